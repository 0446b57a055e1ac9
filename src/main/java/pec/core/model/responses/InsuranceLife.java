package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable holder for life insurance choices: price increment, payment method, duration and average
 * monthly price, with an id string where one exists. Every field is a string with a getter and a
 * setter, so an instance can be filled field by field and passed on through Java serialization.
 */
public class InsuranceLife implements Serializable {

    @SerializedName("priceIncrement")
    private String priceIncrement;
    @SerializedName("priceIncrementId")
    private String priceIncrementId;
    private String paymentMethod;
    private String paymentMethodId;
    /**
     * Stores only the id; the duration value itself lives in insuranceDuration.
     */
    private String durationMethodId;
    @SerializedName("insuranceDuration")
    private String insuranceDuration;
    @SerializedName("avgMonthlyPrice")
    private String avgMonthlyPrice;

    public String getPriceIncrementId() {
        return priceIncrementId;
    }

    public void setPriceIncrementId(String priceIncrementId) {
        this.priceIncrementId = priceIncrementId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getDurationMethodId() {
        return durationMethodId;
    }

    public void setDurationMethodId(String durationMethodId) {
        this.durationMethodId = durationMethodId;
    }

    public String getAvgMonthlyPrice() {
        return avgMonthlyPrice;
    }

    public void setAvgMonthlyPrice(String avgMonthlyPrice) {
        this.avgMonthlyPrice = avgMonthlyPrice;
    }

    public String getInsuranceDuration() {
        return insuranceDuration;
    }

    public void setInsuranceDuration(String insuranceDuration) {
        this.insuranceDuration = insuranceDuration;
    }

    /**
     * getPriceIncement and setPriceIncement read and write priceIncrement; the accessor names
     * differ from the field name.
     */
    public String getPriceIncement() {
        return priceIncrement;
    }

    public void setPriceIncement(String priceIncrement) {
        this.priceIncrement = priceIncrement;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

}
