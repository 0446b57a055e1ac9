/*
 * Root of the home layout JSON. The Top and Bank keys each hold a list of pages, pages hold rows,
 * and rows hold columns. ServiceList carries the service records.
 */
package pec.core.model.utility.home_layout;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pec.database.model.Service;

public class HomeLayout_Main implements Serializable{

    @SerializedName("Top")
    public ArrayList<HomeLayout_Page> topLayout;

    @SerializedName("Bank")
    public ArrayList<HomeLayout_Page> bankLayout;

    @SerializedName("ServiceList")
    public ArrayList<pec.database.model.Service> serviceList;

}
