package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RayanmehrBoltonResponse  implements Serializable {

    /**
     * Both nested types are inner classes, so each instance keeps a reference to an enclosing
     * RayanmehrBoltonResponse.
     */
    public class BoltonTypeList implements Serializable {
        @SerializedName("ID")
        public int ID;

        @SerializedName("Title")
        public String Title;

        @SerializedName("CategoryId")
        public int CategoryId;
    }


    public class BoltonList implements Serializable {

        @SerializedName("Title")
        public String Title;

        @SerializedName("BoltonID")
        public int BoltonID;

        @SerializedName("ID")
        public int ID;

        @SerializedName("SymTypeId")
        public int SymTypeId;

        @SerializedName("OperatorId")
        public int OperatorId;

        /**
         * Amount and PayAmount are separate int keys, and either fails to parse above
         * 2,147,483,647.
         */
        @SerializedName("Amount")
        public int Amount;

        @SerializedName("PayLabel")
        public String PayLabel;

        @SerializedName("PayAmount")
        public int PayAmount;

        @SerializedName("IsActive")
        public boolean IsActive;

        @SerializedName("PeriodTitle")
        public String PeriodTitle;

        @SerializedName("BoltonTypeID")
        public int BoltonTypeID;


        @SerializedName("Comment")
        public String Comment = "";
    }

    /**
     * Both lists are null, not empty, when their keys are missing.
     */
    @SerializedName("BoltonTypeList")
    public ArrayList<BoltonTypeList> boltonTypes;

    @SerializedName("BoltonList")
    public ArrayList<BoltonList> boltons;
}
