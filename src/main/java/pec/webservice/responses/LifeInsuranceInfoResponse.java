/*
 * Gson model of life insurance options. It holds lists of durations, yearly fee increments and
 * payment methods as InsuranceLifeInfo entries, plus a minimum fee, all read through getters. It
 * is Serializable so it can be passed between screens.
 */
package pec.webservice.responses;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pec.core.model.responses.InsuranceLifeInfo;

public class LifeInsuranceInfoResponse implements Serializable {
    @SerializedName("InsuranceDurations")
    private ArrayList<InsuranceLifeInfo> duration;
    @SerializedName("IncrementYearlyFees")
    private ArrayList<InsuranceLifeInfo> incrementList;
    @SerializedName("PaymentMethods")
    private ArrayList<InsuranceLifeInfo> paymentMethod;
    /**
     * A primitive long, so Gson leaves it 0 when the key is missing.
     */
    @SerializedName("MinimumInsuranceFee")
    private long insuranceFee;

    public ArrayList<InsuranceLifeInfo> getDuration() {
        return duration;
    }

    public ArrayList<InsuranceLifeInfo> getPaymentMethod() {
        return paymentMethod;
    }

    public ArrayList<InsuranceLifeInfo> getIncrementList() {
        return incrementList;
    }

    public long getInsuranceFee() {
        return insuranceFee;
    }
}
