/*
 * Describes one purchasable variant of an insurance: id, duration text, real and discounted
 * prices, a duration type code, flags for discount and installment payment, and optional
 * installment details. Gson accepts "id" or "InsuranceId", "InsuranceDuration" or "durationText",
 * and "realPrice" or "InsurancePrice". discountedPrice, durationType and installment bind only by
 * their exact field names.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceOption implements Serializable {

    @SerializedName(value = "id",alternate = "InsuranceId")
    private String id;
    /**
     * durationText has a getter but no setter, and neither constructor sets it, so it is filled
     * only by deserialization and is null otherwise.
     */
    @SerializedName(value = "InsuranceDuration",alternate = "durationText")
    private String durationText;
    private String discountedPrice;
    @SerializedName(value = "realPrice",alternate = "InsurancePrice")
    private String realPrice;
    private int durationType;
    private boolean isInstallmentPayment;
    /**
     * Neither constructor sets this nested object and it has no setter, so it comes only from
     * deserialization. Callers must expect null, even when isInstallmentPayment is true.
     */
    private Installments installment;
    private boolean isDiscount;

    public InsuranceOption(String id, String discountedPrice, String realPrice, int durationType, boolean isDiscount, boolean isInstallmentPayment) {
        this.id = id;
        this.discountedPrice = discountedPrice;
        this.realPrice = realPrice;
        this.durationType = durationType;
        this.isDiscount = isDiscount;
        this.isInstallmentPayment = isInstallmentPayment;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getDurationText() {
        return durationText;
    }

    public String getId() {
        return id;
    }

    public Installments getInstallment() {
        return installment;
    }

    public int getDurationType() {
        return durationType;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public boolean isInstallmentPayment() {
        return isInstallmentPayment;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    public void setInstallmentPayment(boolean installmentPayment) {
        isInstallmentPayment = installmentPayment;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * Leaves every field at its default of null, 0 or false. Gson builds instances through a
     * no-arg constructor when one exists.
     */
    public InsuranceOption() {

    }
}
