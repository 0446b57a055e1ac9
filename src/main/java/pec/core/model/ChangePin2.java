/*
 * Outcome of a PIN change, with a status code, a message and a success flag, all mutable through
 * setters. The success flag is read through isSuccessStatus.
 */
package pec.core.model;

public class ChangePin2 {

    private int Status;

    private String Message;
    private boolean IsSuccessStatus;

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
