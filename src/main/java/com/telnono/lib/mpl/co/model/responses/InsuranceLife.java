/*
 * Serializable life insurance option holding price, duration, payment method and price increment
 * values as strings, each with a getter and a setter.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceLife implements Serializable {


    /**
     * Each annotated key equals its field name, so the annotation only pins the JSON key in case
     * the field is renamed.
     */
    @SerializedName(value = "avgMonthlyPrice")
    private String avgMonthlyPrice;
    /**
     * Unannotated, like paymentMethod and paymentMethodId, so its JSON key follows the Java field
     * name and would change if the field were renamed.
     */
    private String durationMethodId;
    @SerializedName(value = "insuranceDuration")
    private String insuranceDuration;
    private String paymentMethod;
    private String paymentMethodId;
    @SerializedName(value = "priceIncrement")
    private String priceIncrement;
    @SerializedName(value = "priceIncrementId")
    private String priceIncrementId;

    public String getAvgMonthlyPrice() {
        return avgMonthlyPrice;
    }

    public String getDurationMethodId() {
        return durationMethodId;
    }

    public String getInsuranceDuration() {
        return insuranceDuration;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPriceIncrement() {
        return priceIncrement;
    }

    public String getPriceIncrementId() {
        return priceIncrementId;
    }

    /**
     * Setters store values exactly as given, with no number parsing or validation, so prices stay
     * whatever text the caller or the JSON supplied.
     */
    public void setAvgMonthlyPrice(String avgMonthlyPrice) {
        this.avgMonthlyPrice = avgMonthlyPrice;
    }

    public void setDurationMethodId(String durationMethodId) {
        this.durationMethodId = durationMethodId;
    }

    public void setInsuranceDuration(String insuranceDuration) {
        this.insuranceDuration = insuranceDuration;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPriceIncrement(String priceIncrement) {
        this.priceIncrement = priceIncrement;
    }

    public void setPriceIncrementId(String priceIncrementId) {
        this.priceIncrementId = priceIncrementId;
    }



}
