package com.github.io;

import java.io.Serializable;

/**
 * A card's secret data for one request: number, second PIN, CVV2 and expiry ("**" keeps the stored
 * expiry). The screens fill it and StringUtils seals it as JSON (keys are the field names); the
 * readers (card add, bill details) take the expiry and password under their own names.
 */
public class ResultEvent implements Serializable {
    public String cardNumber;
    public String pan;
    public String pin;
    public String password;
    public String secondPassword;
    public String cvv2;
    public String month;
    public String year;
    public String expMonth;
    public String expYear;
    public String expireMonth;
    public String expireYear;
}
