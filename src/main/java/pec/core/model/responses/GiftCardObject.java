package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Gift card entry with public fields read from lowercase and snake_case keys.
 */
public class GiftCardObject {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("term_no")
    public int term_no;
    @SerializedName("kind_id")
    public int kind_id;
    @SerializedName("parent_id")
    public int parent_id;
    @SerializedName("IsVIP")
    public String IsVIP;

    public GiftCardObject() {
    }

    /**
     * Sets only title and term_no; for example, new GiftCardObject(t, 5) leaves id, kind_id and
     * parent_id at 0 and IsVIP null.
     */
    public GiftCardObject(String title, int term_no) {
        this.title = title;
        this.term_no = term_no;
    }

}
