/*
 * Holds the four strings of a charge purchase, mapped to JSON by RepeatPurchaseJsonHelper.
 */
package pec.database.json_fields.repeat_purchase_data;

public class RepeatPurchaseCharge
{
    public String number;
    public String price;
    public String operatorId;
    public String chargeTypeId;
}
