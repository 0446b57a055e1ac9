/*
 * Without SerializedName, Gson matches JSON keys to the exact field names StartMessage and
 * CategoryList.
 */
package pec.webservice.models;

import java.util.ArrayList;

public class OtpConfig {
    public String StartMessage = "";
    public ArrayList<CategoryList> CategoryList;

    public class CategoryList {
        public int Id;
        public String Title;
    }
}
