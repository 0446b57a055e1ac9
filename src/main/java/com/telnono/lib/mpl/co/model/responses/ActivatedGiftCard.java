/*
 * Mutable result holder with getters and setters and no Gson annotations, so any Gson mapping uses
 * the field names IsSuccessStatus, Message and Status as keys.
 */
package com.telnono.lib.mpl.co.model.responses;

public class ActivatedGiftCard {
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
