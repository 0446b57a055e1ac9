/*
 * Plain holder for a repeat charge purchase; every field starts null.
 */
package com.telnono.lib.mpl.d.json_fields.repeat_purchase_data;

public class RepeatPurchaseCharge {
    public String price;
    public String number;
    public String operatorId;
    public String chargeTypeId;
}
