/*
 * Immutable holder of one message string; toString returns a fixed label instead of the message.
 */
package pec.bus;

public class InquiryMessage {
    private final String message;

    public InquiryMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "InquiryMessage";
    }

    public String getMessage() {
        return message;
    }
}
