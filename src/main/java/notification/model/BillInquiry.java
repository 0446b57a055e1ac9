package notification.model;

import com.google.gson.annotations.SerializedName;

/** Reply of the bill inquiry: the bill id the server holds for the asked one ("" or "0" when none). */
public class BillInquiry {
    @SerializedName("BillId")
    public String id;
}
