/*
 * Holds the JSON list under DepositBeans, with one KaspianDepositModel per entry. The setter
 * replaces the list reference, and the getter returns the list without copying it.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class KaspianDepositBeans {
    @SerializedName("DepositBeans")
    private ArrayList<KaspianDepositModel> DepositBeans;

    public ArrayList<KaspianDepositModel> getDepositBeans() {
        return DepositBeans;
    }

    public void setDepositBeans(ArrayList<KaspianDepositModel> depositBeans) {
        DepositBeans = depositBeans;
    }
}
