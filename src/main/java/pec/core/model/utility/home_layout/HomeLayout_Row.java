package pec.core.model.utility.home_layout;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * A row pairs a height with its columns, and either may be left unset.
 */
public class HomeLayout_Row implements Serializable{

    @o.rz("Height")
    public int height;

    @o.rz("ColumnList")
    public ArrayList<HomeLayout_Column> columns;

}
