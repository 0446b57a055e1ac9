package ir.norrivio.raadcore.model;

/**
 * Error body of the wallet API.
 */
public class ErrorResponse {
    public String message;
    public String error;
}
