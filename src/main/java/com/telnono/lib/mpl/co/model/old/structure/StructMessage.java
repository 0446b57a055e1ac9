/*
 * Mutable message record holding its body, sender and price, with the date split into year, month
 * and day fields.
 */
package com.telnono.lib.mpl.co.model.old.structure;

public class StructMessage {
    public int messageId;
    public int messageType;
    public String messageBody;
    public int costIncomeId;
    public String senderNumber;
    public int year;
    public int month;
    public int day;
    public String price;
}
