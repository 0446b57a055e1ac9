/*
 * Lets Gson read a JSON object whose DepositBeans key holds an array into a list of
 * KaspianDepositModel; the setter replaces the list reference without copying it.
 */
package pec.core.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class KaspianDepositBeans {
    @SerializedName(value = "DepositBeans")
    private ArrayList<KaspianDepositModel> DepositBeans;

    public ArrayList<KaspianDepositModel> getDepositBeans() {
        return DepositBeans;
    }

    public void setDepositBeans(ArrayList<KaspianDepositModel> depositBeans) {
        DepositBeans = depositBeans;
    }
}
