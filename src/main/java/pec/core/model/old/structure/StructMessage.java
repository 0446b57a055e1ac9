/*
 * Public-field message record holding ids, type, body, price text, sender number and a date split
 * into year, month and day.
 */
package pec.core.model.old.structure;

public class StructMessage {
    public int messageId;
    public int messageType;
    public int costIncomeId;
    public String messageBody;
    public String price;
    public String senderNumber;
    public int year;
    public int month;
    public int day;
}
