package pec.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One extra name/value pair of a transaction (TransactionInfo, TransactionUpdate); the database
 * stores the list as JSON through TransactionJsonHelper.
 */
public class AdditionalDatum {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Value")
    @Expose
    private String value;
    @SerializedName("Type")
    @Expose
    private String type;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
