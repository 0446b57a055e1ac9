/*
 * Holds the outcome of a request as a success flag, a message and an integer status code. Each
 * value is set and read on its own through plain accessors, with no check on any of them.
 */
package com.telnono.lib.mpl.co.model;

public class ChangePin2 {
    private boolean IsSuccessStatus;
    private String Message;
    private int Status;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isSuccessStatus() {
        return IsSuccessStatus;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSuccessStatus(boolean successStatus) {
        IsSuccessStatus = successStatus;
    }
}
