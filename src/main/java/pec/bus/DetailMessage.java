/*
 * Immutable holder of one message string; toString returns a fixed label instead of the message.
 */
package pec.bus;

public class DetailMessage {
    private final String message;

    public DetailMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DetailMessage";
    }

    public String getMessage() {
        return message;
    }
}
