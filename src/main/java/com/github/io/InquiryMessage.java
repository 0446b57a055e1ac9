package com.github.io;

/**
 * A message of the inquiry process.
 */
public class InquiryMessage {
    private final String message;

    public InquiryMessage(String message) {
        this.message = message;
    }

    /**
     * Retrieves the message.
     * @return the message text.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Returns a fixed label; the message text is read only through getMessage.
        return "InquiryMessage";
    }
}
