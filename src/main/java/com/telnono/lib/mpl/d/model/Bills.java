/*
 * Public-field record of one bill: day, month and year as separate ints, payment and bill ids, and
 * paid and automatic markers held as ints.
 */
package com.telnono.lib.mpl.d.model;

public class Bills {
    public int id;
    public int month;
    public int year;
    public int day;
    public String payment_id;
    public int payed;
    public int isAutomatic;
    public String bill_id;
}
