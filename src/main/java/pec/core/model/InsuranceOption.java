/*
 * Describes one selectable duration option of an insurance product: an id, real and discounted
 * prices as strings, a numeric duration type with optional text, discount and installment flags,
 * and an attached Installments object. Several accessors use names that differ from their fields.
 * getPrice and setPrice work on realPrice, getInsuranceDuration and setInsuranceDuration work on
 * the int durationType, and isPayInstallments and setPayInstallments work on isInstallmentPayment.
 */
package pec.core.model;

import java.io.Serializable;

public class InsuranceOption implements Serializable {

    public String id;
    public String realPrice;
    public String discountedPrice;
    public int durationType;
    public String durationText;
    public boolean isDiscount;
    public boolean isInstallmentPayment;
    public Installments installment;

    public String getDurationText() {
        return durationText;
    }

    /**
     * Parameters come as discountedPrice then realPrice, the reverse of the field order;
     * durationText and installment are not set here and stay null.
     */
    public InsuranceOption(String id, String discountedPrice, String realPrice, int durationType, boolean isDiscount,
                           boolean isInstallmentPayment) {
        this.id = id;
        this.discountedPrice = discountedPrice;
        this.realPrice = realPrice;
        this.durationType = durationType;
        this.isDiscount = isDiscount;
        this.isInstallmentPayment = isInstallmentPayment;
    }

    public InsuranceOption() {
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getPrice() {
        return realPrice;
    }

    public void setPrice(String price) {
        this.realPrice = price;
    }

    public int getInsuranceDuration() {
        return durationType;
    }

    public void setInsuranceDuration(int insuranceDuration) {
        this.durationType = insuranceDuration;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isPayInstallments() {
        return isInstallmentPayment;
    }

    public void setPayInstallments(boolean payInstallments) {
        this.isInstallmentPayment = payInstallments;
    }

    /**
     * There is no setter for installment, so code assigns it through the public field.
     */
    public Installments getInstallment() {
        return installment;
    }
}
