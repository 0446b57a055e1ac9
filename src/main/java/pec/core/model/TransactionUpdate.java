package pec.core.model;

import java.util.ArrayList;

import shared.JsonField;
import shared.JsonKey;

/**
 * Has no setters, so its values come only through the annotated fields. The status may be null.
 */
public class TransactionUpdate {

    @JsonKey("IsConfirm")
    @JsonField
    private boolean IsConfirmed;
    @JsonKey("Status")
    @JsonField
    private Integer status;
    @JsonKey("AdditionalData")
    @JsonField
    private ArrayList<AdditionalDatum> additionalData = null;

    public boolean isConfirmed() {
        return IsConfirmed;
    }

    public Integer getStatus() {
        return status;
    }

    public ArrayList<AdditionalDatum> getAdditionalData() {
        return additionalData;
    }
}
