package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

public class GiftCardList implements Serializable {

    /**
     * Entries are of this same type, so the structure nests; each level may carry its own
     * DetailList.
     */
    @rz("DetailList")
    public ArrayList<GiftCardList> DetailList;

    @rz("Title")
    public String Title;

    @rz("TermNo")
    public int TermNo;

    @rz("IsVIP")
    public String IsVIP;

}
