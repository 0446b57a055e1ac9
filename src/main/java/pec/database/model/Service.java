/*
 * Serializable service record whose fields map to JSON keys through Gson annotations, plus title
 * accessors that strip asterisks and split the title at underscores into a main part and a
 * subtitle part.
 */
package pec.database.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Service implements Serializable {

    public Service() {
    }

    @SerializedName("Id")
    public int Id = 0;
    @SerializedName("Title")
    public String Title = "تاپ";
    @SerializedName("Tel")
    public String Tel = "0210000";
    @SerializedName("Comment")
    public String Comment = "";
    @SerializedName("ColorId")
    public int ColorId = 1;
    @SerializedName("WebUrl")
    public String WebUrl = "";
    @SerializedName("ImageUrl")
    public String ImageUrl = "";
    @SerializedName("VersionId")
    public int VersionId = 0;
    @SerializedName("IsDisable")
    public boolean IsDisable = false;
    @SerializedName("IsTransaction")
    public boolean IsTransaction = false;
    @SerializedName("IsTsm")
    public boolean IsTsm = false;
    /**
     * The field name differs from its JSON key, so Gson reads and writes this flag as
     * "CheckProfile".
     */
    @SerializedName("CheckProfile")
    public boolean NeedNationalCode = false;
    @SerializedName("OrderId")
    public int OrderId = 0;
    @SerializedName("PayType")
    public int PayType = 1;
    @SerializedName("IsPlaqueNeed")
    public boolean NeedPlaque = false;
    @SerializedName("Key")
    public String Key = "";
    /**
     * No initializer, so this stays null after the constructor until it is assigned.
     */
    @SerializedName("MenuList")
    public ArrayList<Integer> Children;

    public String getTitle() {

        // Removes every asterisk, leaving the stored Title unchanged; "A*B*" returns "AB".
        return Title.replace("*", "");
    }

    public void setTitle(String title) {

        Title = title;
    }

    public String getOriginalTitle() {

        return Title;
    }

    public String getUnDashTitle() {
        String title = getTitle();
        // Takes the text before the first underscore; "Bus_Line" gives "Bus".
        if (title.contains("_"))
            return title.split("_")[0];
        else
            return title;
    }
    public String getUnDashSubTitle() {
        String title = getTitle();
        // The limit of -1 keeps trailing empty pieces, so "Bus_" yields "" instead of failing on
        // index 1; "A_B_C" yields "B".
        if (title.contains("_"))
            return title.split("_", -1)[1];
        else
            return title;
    }
}
