/*
 * Wraps the list of KaspianBill entries that Gson reads from the JSON key CardStatements; the list
 * stays null if that key is absent.
 */
package pec.core.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class KaspianBillDetails {

    @SerializedName(value = "CardStatements")
    ArrayList<KaspianBill> kaspianBillArrayList;

    public KaspianBillDetails() {
    }

    public ArrayList<KaspianBill> getKaspianBillArrayList() {
        return kaspianBillArrayList;
    }
}
