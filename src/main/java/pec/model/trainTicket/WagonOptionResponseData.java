/*
 * Holds one optional service for a wagon; ApiInterface.getOptionalServices returns a list of these
 * inside WebResponse. Gson fills the private fields by their annotated keys. The class exposes
 * only getters, apart from a single setter for ServicTypeName.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WagonOptionResponseData implements Serializable {

    @SerializedName("Active")
    private int Active;


    @SerializedName("Description")
    private String Description;


    /**
     * SecondExpire and TimeExpire are kept as the raw Strings from the reply, with no parsing or
     * validation here.
     */
    @SerializedName("SecondExpire")
    private String SecondExpire;


    @SerializedName("ServicTypeName")
    private String ServicTypeName;


    @SerializedName("ServiceTypeCode")
    private int ServiceTypeCode;


    @SerializedName("ShowMoney")
    private int ShowMoney;


    @SerializedName("TimeExpire")
    private String TimeExpire;


    @SerializedName("Total")
    private int Total;


    @SerializedName("Value")
    private int Value;

    public int getServiceTypeCode() {
        return ServiceTypeCode;
    }

    public String getServicTypeName() {
        return ServicTypeName;
    }

    /**
     * This is the only mutator, so every other value changes only through deserialization.
     */
    public void setServicTypeName(String servicTypeName) {
        ServicTypeName = servicTypeName;
    }

    public String getTimeExpire() {
        return TimeExpire;
    }

    public String getSecondExpire() {
        return SecondExpire;
    }

    public int getValue() {
        return Value;
    }

    public int getTotal() {
        return Total;
    }
    public int getShowMoney() {
        return ShowMoney;
    }

    public String getDescription() {
        return Description;
    }

    public int getActive() {
        return Active;
    }
}
