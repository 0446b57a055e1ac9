/*
 * Wraps the JSON array under the key CardStatements as a list of KaspianBill. The getter returns
 * that list itself, or null when the key is absent.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class KaspianBillDetails {
    public ArrayList<KaspianBill> getKaspianBillArrayList() {
        return kaspianBillArrayList;
    }

    @SerializedName("CardStatements")
    ArrayList<KaspianBill> kaspianBillArrayList;
}
