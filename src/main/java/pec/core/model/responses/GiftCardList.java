package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * A tree of entries: each node has a title, term number and VIP string, plus child nodes in
 * DetailList.
 */
public class GiftCardList implements Serializable {

    @SerializedName("DetailList")
    public ArrayList<GiftCardList> DetailList;

    @SerializedName("Title")
    public String Title;

    @SerializedName("TermNo")
    public int TermNo;

    @SerializedName("IsVIP")
    public String IsVIP;

}
