/*
 * One row of the home layout, with its height and the columns listed under ColumnList.
 */
package pec.core.model.utility.home_layout;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HomeLayout_Row implements Serializable{

    @SerializedName("Height")
    public int height;

    @SerializedName("ColumnList")
    public ArrayList<HomeLayout_Column> columns;

}
