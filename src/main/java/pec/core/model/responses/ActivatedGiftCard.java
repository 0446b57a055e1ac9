/*
 * Holds an int status, a success flag and a message, all settable; with no @SerializedName, JSON
 * keys must match the field names exactly.
 */
package pec.core.model.responses;

public class ActivatedGiftCard {
    private int Status;
    private boolean IsSuccessStatus;
    private String Message;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isSuccessStatus() {
        return IsSuccessStatus;
    }

    public void setSuccessStatus(boolean successStatus) {
        IsSuccessStatus = successStatus;
    }
}
