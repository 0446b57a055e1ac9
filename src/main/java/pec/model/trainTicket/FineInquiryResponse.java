/*
 * Models a fine-inquiry reply as a list of Fine entries plus TotalAmount and Plaque strings, each
 * Fine carrying its own list of LabelValue rows. Gson fills the public fields by key; isChecked
 * has no SerializedName, so it maps to the key isChecked by field name, starts false, and can be
 * flipped per entry through setChecked.
 */
package pec.model.trainTicket;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * دریافت لیست تخلفات
 */
public class FineInquiryResponse {
    /**
     * Null when the reply has no FineList key; an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("FineList")
    public ArrayList<Fine> FineList;
    @Expose
    @SerializedName("TotalAmount")
    public String TotalAmount;
    @Expose
    @SerializedName("Plaque")
    public String Plaque;

    public class Fine {
        @Expose
        @SerializedName("DataList")
        public ArrayList<LabelValue> DataList;
        @Expose
        @SerializedName("Date")
        public String Date;
        @Expose
        @SerializedName("Amount")
        public Integer Amount;
        @Expose
        @SerializedName("Token")
        public String Token;
        @Expose
        @SerializedName("Description")
        public String Description;

        @Expose
        private boolean isChecked = false;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    public class LabelValue {
        @Expose
        @SerializedName("Label")
        public String Label;
        @Expose
        @SerializedName("Value")
        public String Value;
        @Expose
        @SerializedName("TypeId")
        public int TypeId;
    }
}
