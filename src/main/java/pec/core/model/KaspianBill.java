package pec.core.model;

import java.io.Serializable;

import o.rz;

/**
 * Fields are package-private with no setters, so the getters return null or 0 until the fields are
 * filled. Amount and Balance are long while Date stays text.
 */
public class KaspianBill implements Serializable {

    @rz(value = "Date")
    String            Date;
    @rz(value = "DocumentSerial")
    String            DocumentSerial;
    @rz(value = "Amount")
    long              Amount;
    @rz(value = "Balance")
    long              Balance;
    @rz(value = "Description")
    String            Description;

    public long getAmount() {
        return Amount;
    }

    public long getBalance() {
        return Balance;
    }

    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }

    public String getDocumentSerial() {
        return DocumentSerial;
    }
}
