package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * Both lists stay null until assigned.
 */
public class RayanmehrBoltonResponse implements Serializable {

    @rz("BoltonList")
    public ArrayList<BoltonList> boltons;

    @rz("BoltonTypeList")
    public ArrayList<BoltonTypeList> boltonTypes;


    /**
     * Non-static inner class: each instance holds a reference to its enclosing
     * RayanmehrBoltonResponse.
     */
    public class BoltonList {
        @rz("ID")
        public int ID;

        @rz("Title")
        public String Title;

        /**
         * Comment is the only field here with a non-null default.
         */
        @rz("Comment")
        public String Comment = "";

        @rz("Amount")
        public int Amount;

        @rz("PayLabel")
        public String PayLabel;

        @rz("PayAmount")
        public int PayAmount;

        @rz("BoltonTypeID")
        public int BoltonTypeID;

        @rz("PeriodTitle")
        public String PeriodTitle;

        @rz("SymTypeId")
        public int SymTypeId;

        @rz("IsActive")
        public boolean IsActive;

        @rz("OperatorId")
        public int OperatorId;

        /**
         * Carries BoltonID as an int separate from ID.
         */
        @rz("BoltonID")
        public int BoltonID;
    }

    /**
     * Also a non-static inner class, like BoltonList.
     */
    public class BoltonTypeList {
        @rz("ID")
        public int ID;

        @rz("CategoryId")
        public int CategoryId;

        @rz("Title")
        public String Title;
    }
}
