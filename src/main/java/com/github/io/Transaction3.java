/*
 * Holds one transaction record as public fields with plain getters, and can be written with Java
 * serialization.
 */
package com.github.io;

import java.io.Serializable;

public class Transaction3 implements Serializable {

    public String subtitle;
    public String cardNumber;
    public String code;
    public String title;
    public String status;
    public String date;

    /**
     * count is an int, so an unset record reads 0, while the String fields read null until
     * assigned.
     */
    public int count;
    public String message;

    public String getSubtitle() {
        return subtitle;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }
}
