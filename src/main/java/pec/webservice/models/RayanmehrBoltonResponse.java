/*
 * Holds a JSON response, mapped by Gson through the SerializedName keys, made of two lists: bolton
 * entries and bolton types. Each entry carries a BoltonTypeID, and the whole object graph is
 * Serializable so it can be passed or stored as one unit.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RayanmehrBoltonResponse implements Serializable {

    /**
     * Gson leaves this null, not empty, when the response has no "BoltonList" key.
     */
    @SerializedName("BoltonList")
    public ArrayList<BoltonList> boltons;

    @SerializedName("BoltonTypeList")
    public ArrayList<BoltonTypeList> boltonTypes;


    public class BoltonList implements Serializable {
        @SerializedName("ID")
        public int ID;

        @SerializedName("Title")
        public String Title;

        /**
         * Starts as an empty string rather than null when built through its constructor.
         */
        @SerializedName("Comment")
        public String Comment = "";

        @SerializedName("Amount")
        public int Amount;

        @SerializedName("PayLabel")
        public String PayLabel;

        @SerializedName("PayAmount")
        public int PayAmount;

        @SerializedName("BoltonTypeID")
        public int BoltonTypeID;

        @SerializedName("PeriodTitle")
        public String PeriodTitle;

        @SerializedName("SymTypeId")
        public int SymTypeId;

        @SerializedName("IsActive")
        public boolean IsActive;

        @SerializedName("OperatorId")
        public int OperatorId;

        @SerializedName("BoltonID")
        public int BoltonID;
    }

    /**
     * Java field names match the JSON keys.
     */
    public class BoltonTypeList implements Serializable {
        @SerializedName("ID")
        public int ID;

        @SerializedName("CategoryId")
        public int CategoryId;

        @SerializedName("Title")
        public String Title;
    }
}
