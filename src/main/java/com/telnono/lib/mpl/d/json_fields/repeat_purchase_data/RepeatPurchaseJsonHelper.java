/*
 * Converts the three repeat purchase holders to compact JSON text and back, using org.json. Each
 * create method copies fields into a new JSONObject and returns its string form, and each get
 * method reads the same keys back with getString. Both directions discard any exception, so a
 * failure yields a partial result rather than an error. Keys match the field names, except that a
 * charge's number travels under "phone" in both directions.
 */
package com.telnono.lib.mpl.d.json_fields.repeat_purchase_data;

import org.json.JSONObject;

public class RepeatPurchaseJsonHelper {
    /**
     * A null argument throws inside the try, so the result is "{}"; org.json's put with a null
     * value removes the key, so unset fields are simply absent from the text.
     */
    public static String createChargePurchasJson(RepeatPurchaseCharge repeatPurchaseCharge) {
        JSONObject result = new JSONObject();
        try {
            result.put("phone", repeatPurchaseCharge.number);
            result.put("price", repeatPurchaseCharge.price);

            result.put("operatorId", repeatPurchaseCharge.operatorId);
            result.put("chargeTypeId", repeatPurchaseCharge.chargeTypeId);
        } catch (Exception e) {
        }
        return String.valueOf(result);
    }

    public static String createCharitiyPurchasJson(RepeatPurchaseCharity repeatPurchaseCharity) {
        JSONObject result = new JSONObject();
        try {
            result.put("termNo", repeatPurchaseCharity.termNo);
            result.put("price", repeatPurchaseCharity.price);

            result.put("title", repeatPurchaseCharity.title);
        } catch (Exception e) {
        }
        return String.valueOf(result);
    }


    public static String createTrafficPlanPurchasJson(RepeatPurchaseTrafficPlan repeatPurchaseTrafficPlan) {
        JSONObject result = new JSONObject();
        try {
            result.put("firstNumber", repeatPurchaseTrafficPlan.firstNumber);
            result.put("secondNumber", repeatPurchaseTrafficPlan.secondNumber);
            result.put("iranNumber", repeatPurchaseTrafficPlan.iranNumber);
            result.put("numberPlate", repeatPurchaseTrafficPlan.numberPlate);
            result.put("typeId", repeatPurchaseTrafficPlan.typeId);
        } catch (Exception e) {
        }
        return String.valueOf(result);
    }




    /**
     * getString throws when a key is missing, which stops the copy at that point: fields read
     * earlier keep their values and later ones stay null. For example, an object with price and
     * phone but no chargeTypeId gives price and number set, while chargeTypeId and operatorId stay
     * null.
     */
    public static RepeatPurchaseCharge getChargeFromJson(JSONObject result) {
        RepeatPurchaseCharge item = new RepeatPurchaseCharge();
        try {
            item.price = result.getString("price");
            item.number = result.getString("phone");
            item.chargeTypeId = result.getString("chargeTypeId");
            item.operatorId = result.getString("operatorId");
        } catch (Exception e) {

        }
        return item;
    }

    public static RepeatPurchaseCharity getCharityFromJson(JSONObject result) {
        RepeatPurchaseCharity item = new RepeatPurchaseCharity();
        try {
            item.price = result.getString("price");
            item.termNo = result.getString("termNo");
            item.title = result.getString("title");
        } catch (Exception e) {

        }
        return item;
    }

    public static RepeatPurchaseTrafficPlan getTrafficPlanFromJson(JSONObject result) {
        RepeatPurchaseTrafficPlan item = new RepeatPurchaseTrafficPlan();
        try {
            item.firstNumber = result.getString("firstNumber");
            item.secondNumber = result.getString("secondNumber");
            item.iranNumber = result.getString("iranNumber");
            item.numberPlate = result.getString("numberPlate");
            item.typeId = result.getString("typeId");

        } catch (Exception e) {

        }
        return item;
    }

}
