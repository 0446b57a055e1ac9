package pec.webservice.responses;

import java.io.Serializable;
import java.util.ArrayList;

import o.JsonName;

import pec.core.model.responses.InsuranceLifeInfo;

/**
 * Life insurance options: durations, yearly fee increments, payment methods, and the minimum
 * insurance fee.
 */
public class LifeInsuranceInfoResponse implements Serializable {
    @JsonName("InsuranceDurations")
    private ArrayList<InsuranceLifeInfo> duration;
    @JsonName("IncrementYearlyFees")
    private ArrayList<InsuranceLifeInfo> incrementList;
    @JsonName("PaymentMethods")
    private ArrayList<InsuranceLifeInfo> paymentMethod;
    @JsonName("MinimumInsuranceFee")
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
