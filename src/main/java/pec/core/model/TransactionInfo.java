package pec.core.model;

import java.util.ArrayList;

import shared.JsonField;
import shared.JsonKey;

/**
 * Each field's payload key comes from its JsonKey and differs from the field name for several,
 * such as Id for transId and IsConfirm for IsConfirmed.
 */
public class TransactionInfo {

    @JsonKey("TransDate")
    @JsonField
    private String transDate;
    /**
     * Integer rather than int, so an absent status stays null; check before unboxing.
     */
    @JsonKey("Status")
    @JsonField
    private Integer status;
    /**
     * Stays null until set. No empty list is created.
     */
    @JsonKey("AdditionalData")
    @JsonField
    private ArrayList<AdditionalDatum> additionalData = null;
    /**
     * Primitives read 0 or false when never filled.
     */
    @JsonKey("ServiceId")
    @JsonField
    private int ServiceId;
    @JsonKey("Id")
    @JsonField
    private String transId;
    @JsonKey("IsConfirm")
    @JsonField
    private boolean IsConfirmed;

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String value) {
        this.transDate = value;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer value) {
        this.status = value;
    }

    public ArrayList<AdditionalDatum> getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(ArrayList<AdditionalDatum> value) {
        this.additionalData = value;
    }

    public int getServiceId() {
        return ServiceId;
    }

    public void setServiceId(int serviceId) {
        ServiceId = serviceId;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public boolean isConfirmed() {
        return IsConfirmed;
    }

    public void setConfirmed(boolean confirmed) {
        IsConfirmed = confirmed;
    }
}
