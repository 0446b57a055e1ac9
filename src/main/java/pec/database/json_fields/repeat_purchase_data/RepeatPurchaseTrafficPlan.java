/*
 * Holds the five strings of a traffic-plan purchase, mapped to same-named JSON keys by
 * RepeatPurchaseJsonHelper.
 */
package pec.database.json_fields.repeat_purchase_data;

public class RepeatPurchaseTrafficPlan
{
    public String firstNumber;
    public String secondNumber;
    public String iranNumber;
    public String numberPlate;
    public String typeId;
}
