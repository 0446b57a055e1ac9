/*
 * Serializable public-field record of one transaction: ids, date and time strings plus a long
 * timestamp, price and amount, card, trace and invoice numbers, status and open flags, and extra
 * car-tag and metro fields. Further values can travel as text in other_fields_json.
 */
package com.telnono.lib.mpl.d.model;

import java.io.Serializable;

public class Transaction implements Serializable {
    public int id;
    public String trans_id = "";
    public String date;
    public String price;
    public String point;
    public String comment = "";
    public String title = "";
    public int type_id;
    /**
     * A double, while price is a String; the code keeps the two separate, so setting one does not
     * update the other.
     */
    public double amount = 0.0;

    public boolean isConfirmed = false;

    public String card_number;
    public String trace_number;
    public String invoice_number;
    public String other_fields_json;
    public String type;
    public int status;
    public boolean isOpen;
    public String time;
    public long timestamp;

    public String eliteCarTag;
    public String eliteFabaRNN;
    public String metroFavaRRN;
    public String metroQuantity;
    public String metroExpireDate;
    public String metroExpireTime;
    /**
     * A separate field from invoice_number, so setting one leaves the other unchanged.
     */
    public String InvoiceNumber;
    public int ver = 0;

    public Transaction() {

    }
}
