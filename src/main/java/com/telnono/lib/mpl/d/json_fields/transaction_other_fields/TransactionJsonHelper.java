/*
 * Converts between lists of TransactionFields or AdditionalDatum and JSON array strings using
 * org.json. createJson and getFields form one round trip over order, name, value and title.
 * createJsonFromAdditionalData and getAdditionalFields form another over name, value and type.
 * Each method drops an element that fails to convert instead of throwing.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

import com.telnono.lib.mpl.co.model.AdditionalDatum;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionJsonHelper {

    /**
     * Writes one object per field with keys order, name, value and title, in list order. An
     * element that throws while being written is left out, and an empty list returns "[]".
     */
    public static String createJson(ArrayList<TransactionFields> TransactionFields) {
        JSONObject jsonobject;
        JSONArray jsonarray = new JSONArray();
        for (int i = 0; i < TransactionFields.size(); i++) {
            jsonobject = new JSONObject();
            try {
                jsonobject.put("order", TransactionFields.get(i).order);
                jsonobject.put("name", TransactionFields.get(i).name);
                jsonobject.put("value", TransactionFields.get(i).value);
                jsonobject.put("title", TransactionFields.get(i).title);
                jsonarray.put(jsonobject);
            } catch (Exception e) {
            }
        }
        return String.valueOf(jsonarray);
    }

    /**
     * Writes only name, value and type, taken from each datum's key, value and type, so getFields
     * cannot read this output back.
     */
    public static String createJsonFromAdditionalData(ArrayList<AdditionalDatum> fields) {
        JSONObject jsonobject;
        JSONArray jsonarray = new JSONArray();
        for (int i = 0; i < fields.size(); i++) {
            jsonobject = new JSONObject();
            try {
                jsonobject.put("name", fields.get(i).getKey());
                jsonobject.put("value", fields.get(i).getValue());
                jsonobject.put("type", fields.get(i).getType());
                jsonarray.put(jsonobject);
            } catch (Exception e) {
            }
        }
        return String.valueOf(jsonarray);
    }

    /**
     * Text that is not a JSON array prints a stack trace and yields an empty list. An element
     * lacking name, value or an integer type is skipped. For example,
     * [{"name":"a","value":"1","type":2}] gives one field built from 0, a, an empty string, 1 and
     * 2.
     */
    public static ArrayList<TransactionFields> getAdditionalFields(String value) {
        ArrayList<TransactionFields> TransactionFields = new ArrayList<>();
        JSONObject jsonobject;
        JSONArray jsonarray = new JSONArray();
        try {
            jsonarray = new JSONArray(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < jsonarray.length(); i++) {
            try {
                jsonobject = jsonarray.getJSONObject(i);
                TransactionFields.add(new TransactionFields(0, jsonobject.getString("name"), "", jsonobject.getString("value"), jsonobject.getInt("type")));
            } catch (Exception ignored) {
            }
        }
        return TransactionFields;
    }

    /**
     * Unlike getAdditionalFields, a parse failure here is silent. An element must have an integer
     * order plus name, title and value strings or it is dropped, and any type key is ignored.
     */
    public static ArrayList<TransactionFields> getFields(String jsonData) {
        ArrayList<TransactionFields> TransactionFields = new ArrayList<>();
        JSONObject jsonobject;
        JSONArray jsonarray = new JSONArray();
        try {
            jsonarray = new JSONArray(jsonData);
        } catch (Exception ignored) {
        }
        for (int i = 0; i < jsonarray.length(); i++) {
            try {
                jsonobject = jsonarray.getJSONObject(i);
                TransactionFields.add(new TransactionFields(jsonobject.getInt("order"), jsonobject.getString("name"), jsonobject.getString("title"), jsonobject.getString("value")));
            } catch (Exception ignored) {
            }
        }
        return TransactionFields;
    }
}
