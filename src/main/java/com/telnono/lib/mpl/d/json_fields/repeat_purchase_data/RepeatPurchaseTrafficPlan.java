/*
 * Plain holder for five traffic plan string fields, each null until assigned.
 */
package com.telnono.lib.mpl.d.json_fields.repeat_purchase_data;

public class RepeatPurchaseTrafficPlan {
    public String firstNumber;
    public String secondNumber;
    public String iranNumber;
    public String numberPlate;
    public String typeId;
}
