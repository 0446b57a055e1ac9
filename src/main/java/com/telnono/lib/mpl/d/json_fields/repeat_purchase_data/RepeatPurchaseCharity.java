/*
 * Plain holder for a repeat charity purchase; every field starts null.
 */
package com.telnono.lib.mpl.d.json_fields.repeat_purchase_data;

public class RepeatPurchaseCharity {
    public String price;
    public String termNo;
    public String title;
}
