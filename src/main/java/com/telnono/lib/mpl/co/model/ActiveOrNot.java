/*
 * Carries one response's data string, numeric status, message and success flag. All four are set
 * once in the constructor and only exposed through getters, so an instance cannot change after it
 * is built.
 */
package com.telnono.lib.mpl.co.model;

public class ActiveOrNot {

    private String data;
    private int status;
    private String message;
    private boolean isSuccessful;

    public ActiveOrNot(String data, int status, String message, boolean isSuccessful) {
        this.data = data;
        this.status = status;
        this.message = message;
        this.isSuccessful = isSuccessful;
    }

    public String getData() {
        return data;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
