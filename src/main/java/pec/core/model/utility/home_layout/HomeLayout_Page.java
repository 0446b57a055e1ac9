package pec.core.model.utility.home_layout;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

public class HomeLayout_Page implements Serializable{

    /**
     * A page is only its list of rows, and the list may be null.
     */
    @o.rz("RowList")
    public ArrayList<HomeLayout_Row> rows;

}
