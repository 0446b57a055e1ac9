/*
 * Converts the three repeat-purchase holders to and from JSON with org.json. Each create method
 * puts the holder's fields into a new JSONObject and returns its string form. Each get method
 * reads the same keys back with getString. Keys match field names except that
 * RepeatPurchaseCharge.number travels under "phone". Every method catches all exceptions and still
 * returns its object, so a failure yields partial output rather than an error reaching the caller.
 */
package pec.database.json_fields.repeat_purchase_data;

import org.json.JSONObject;

public class RepeatPurchaseJsonHelper
{
    /**
     * A null field is dropped by put, so the string lacks that key. A null argument throws inside
     * the try, and "{}" is returned.
     */
    public static String createCharitiyPurchasJson (RepeatPurchaseCharity purchaseCharity)
    {
        JSONObject data = new JSONObject();
        try
        {
            data.put("termNo" , purchaseCharity.termNo);
            data.put("price" , purchaseCharity.price);
            data.put("title" , purchaseCharity.title);
        }catch (Exception ex){}
        return String.valueOf(data);
    }

    public static RepeatPurchaseCharity getCharityFromJson (JSONObject jsonObject)
    {
        RepeatPurchaseCharity purchaseCharity = new RepeatPurchaseCharity();
        try
        {
            // Reads stop at the first missing key. If termNo is absent, price is set while termNo
            // and title stay null.
            purchaseCharity.price = jsonObject.getString("price");
            purchaseCharity.termNo = jsonObject.getString("termNo");
            purchaseCharity.title = jsonObject.getString("title");
        }catch (Exception ex){}

        return purchaseCharity;
    }

    public static String createChargePurchasJson (RepeatPurchaseCharge purchaseCharge)
    {
        JSONObject data = new JSONObject();
        try
        {
            // The key is "phone" while the field is number. getChargeFromJson reads the same key,
            // so both places must change together.
            data.put("phone" , purchaseCharge.number);
            data.put("price" , purchaseCharge.price);
            data.put("operatorId" , purchaseCharge.operatorId);
            data.put("chargeTypeId" , purchaseCharge.chargeTypeId);
        }catch (Exception ex){}

        return String.valueOf(data);
    }

    public static RepeatPurchaseCharge getChargeFromJson (JSONObject jsonObject)
    {
        RepeatPurchaseCharge purchaseCharge = new RepeatPurchaseCharge();
        try
        {
            purchaseCharge.price = jsonObject.getString("price");
            purchaseCharge.number = jsonObject.getString("phone");
            purchaseCharge.chargeTypeId = jsonObject.getString("chargeTypeId");
            purchaseCharge.operatorId = jsonObject.getString("operatorId");
        }catch (Exception ex){}

        return purchaseCharge;
    }

    public static String createTrafficPlanPurchasJson (RepeatPurchaseTrafficPlan purchaseTrafficPlan)
    {
        JSONObject data = new JSONObject();
        try
        {
            data.put("firstNumber", purchaseTrafficPlan.firstNumber);
            data.put("secondNumber", purchaseTrafficPlan.secondNumber);
            data.put("iranNumber", purchaseTrafficPlan.iranNumber);
            data.put("numberPlate", purchaseTrafficPlan.numberPlate);
            data.put("typeId", purchaseTrafficPlan.typeId);
        }catch (Exception ex){}

        return String.valueOf(data);
    }

    public static RepeatPurchaseTrafficPlan getTrafficPlanFromJson (JSONObject jsonObject)
    {
        RepeatPurchaseTrafficPlan purchaseTrafficPlan = new RepeatPurchaseTrafficPlan();
        try
        {
            // Reads run in the same order as the puts. A missing secondNumber leaves it and the
            // three fields after it null.
            purchaseTrafficPlan.firstNumber = jsonObject.getString("firstNumber");
            purchaseTrafficPlan.secondNumber = jsonObject.getString("secondNumber");
            purchaseTrafficPlan.iranNumber = jsonObject.getString("iranNumber");
            purchaseTrafficPlan.numberPlate = jsonObject.getString("numberPlate");
            purchaseTrafficPlan.typeId = jsonObject.getString("typeId");
        }catch (Exception ex){}

       return purchaseTrafficPlan;
    }
}
