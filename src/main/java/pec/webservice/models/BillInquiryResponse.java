package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BillInquiryResponse implements Serializable {
    @SerializedName("DetailMessage")
    public String DetailMessage;
    @SerializedName("InquiryMessage")
    public String InquiryMessage;
    @SerializedName("Token")
    public String Token;
    @SerializedName("DetailList")
    public ArrayList<DetailList> detailList;
    @SerializedName("InqueryList")
    public ArrayList<InqueryList> inquiryList;

    public class DetailList {
        @SerializedName("Code")
        public String Code;
        @SerializedName("Title")
        public String Title;
    }
}
