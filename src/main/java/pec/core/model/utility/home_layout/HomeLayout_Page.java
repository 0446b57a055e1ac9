/*
 * One page of the home layout, read as the list of rows under RowList.
 */
package pec.core.model.utility.home_layout;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HomeLayout_Page implements Serializable{

    @SerializedName("RowList")
    public ArrayList<HomeLayout_Row> rows;

}
