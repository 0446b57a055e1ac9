package pec.core.model.responses;

import o.rz;

public class GiftCardObject {
    @rz("id")
    public int id;
    @rz("title")
    public String title;
    @rz("term_no")
    public int term_no;
    @rz("kind_id")
    public int kind_id;
    @rz("parent_id")
    public int parent_id;
    @rz("IsVIP")
    public String IsVIP;

    /**
     * Leaves every int at 0 and every String null.
     */
    public GiftCardObject() {
    }

    /**
     * Sets only title and term_no. The other ints stay 0 and IsVIP stays null.
     */
    public GiftCardObject(String title, int term_no) {
        this.title = title;
        this.term_no = term_no;
    }

}
