/*
 * Holds one statement line as read by Gson: date and document serial as strings, amount and
 * balance as long, plus a description, with each @SerializedName naming the JSON key that fills
 * its field. Only getters exist, so after parsing the values are read-only to code outside the
 * package.
 */
package pec.core.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class KaspianBill implements Serializable {

    @SerializedName(value = "Date")
    String            Date;
    @SerializedName(value = "DocumentSerial")
    String            DocumentSerial;
    @SerializedName(value = "Amount")
    long              Amount;
    @SerializedName(value = "Balance")
    long              Balance;
    @SerializedName(value = "Description")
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
