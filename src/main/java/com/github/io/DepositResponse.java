/*
 * Serializable Gson model holding the list read from the JSON key DepositBeans.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DepositResponse implements Serializable {

    /**
     * The JSON name differs from the field, so the annotation maps it. An absent key leaves the
     * list null.
     */
    @SerializedName("DepositBeans")
    private ArrayList<Deposit> depositBeans;

    public ArrayList<Deposit> getDepositBeans() {
        return depositBeans;
    }

    public void setDepositBeans(ArrayList<Deposit> depositBeans) {
        this.depositBeans = depositBeans;
    }

}
