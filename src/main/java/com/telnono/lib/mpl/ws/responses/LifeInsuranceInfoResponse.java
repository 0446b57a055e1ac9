/*
 * Life insurance options read from JSON: a minimum fee and lists of durations, payment methods and
 * yearly fee increments, each an InsuranceLifeInfo list. Getters return the lists themselves.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.responses.InsuranceLifeInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class LifeInsuranceInfoResponse implements Serializable {
    /**
     * Mapped from MinimumInsuranceFee as a long.
     */
    @SerializedName("MinimumInsuranceFee")
    private long insuranceFee;
    @SerializedName("InsuranceDurations")
    private ArrayList<InsuranceLifeInfo> duration;
    @SerializedName("PaymentMethods")
    private ArrayList<InsuranceLifeInfo> paymentMethod;
    @SerializedName("IncrementYearlyFees")
    private ArrayList<InsuranceLifeInfo> incrementList;

    public ArrayList<InsuranceLifeInfo> getDuration() {
        return duration;
    }

    public ArrayList<InsuranceLifeInfo> getIncrementList() {
        return incrementList;
    }

    public long getInsuranceFee() {
        return insuranceFee;
    }

    public ArrayList<InsuranceLifeInfo> getPaymentMethod() {
        return paymentMethod;
    }
}
