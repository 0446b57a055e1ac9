/*
 * Holds the three strings of a charity purchase, stored under same-named JSON keys by
 * RepeatPurchaseJsonHelper.
 */
package pec.database.json_fields.repeat_purchase_data;

public class RepeatPurchaseCharity
{
    public String termNo;
    public String price;
    public String title;

}
