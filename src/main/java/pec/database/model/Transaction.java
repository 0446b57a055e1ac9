/*
 * Serializable transaction record in which price, card number, date and time are strings, while
 * timestamp, status and the flags are numeric or boolean. A new object already has trans_id set to
 * empty, isConfirmed set to false and ver set to 0. Fields in the Elite and MetroQuantity regions
 * stay null unless a caller fills them.
 */
package pec.database.model;

import java.io.Serializable;

public class Transaction implements Serializable {
    public int id;
    public int type_id;
    public String type;
    public String price;
    public String point;
    public String card_number;
    public String date;
    public String time;
    public String trace_number;
    public String invoice_number;
    public String other_fields_json;
    public String trans_id = "";
    public long timestamp;
    public int status;
    public boolean isOpen;
    public boolean isConfirmed = false;
    public int ver = 0;

    // region Elite
    public String eliteCarTag;
    public String eliteFabaRNN;

    public String InvoiceNumber;

    // endregion Elite

    // region MetroQuantity
    public String metroExpireTime;
    public String metroExpireDate;
    public String metroQuantity;
    public String metroFavaRRN;

    // endregion MetroQuantity

}
