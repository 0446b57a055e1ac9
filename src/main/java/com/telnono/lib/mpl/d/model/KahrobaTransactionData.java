/*
 * Public-field record of one transaction row: an integer id plus date, amount, network and card,
 * all held as strings.
 */
package com.telnono.lib.mpl.d.model;

public class KahrobaTransactionData {
    public int id;
    public String date;
    public String amount;
    public String network;
    public String card;
}
