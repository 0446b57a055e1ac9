/*
 * Public-field record of one item: an amount string, bolton_id and type_id integers and a title;
 * Internet3gBoltonTypes holds lists of these.
 */
package com.telnono.lib.mpl.d.model;

public class Internet3GBoltonTypesSubList {
    public String amount;
    public int bolton_id;
    public int type_id;
    public String title;
}
