package pec.database.model;

import java.io.Serializable;
import java.util.ArrayList;

import o.JsonName;

/**
 * Fields map to JSON keys through JsonName, and some Java names differ from their keys:
 * NeedNationalCode reads CheckProfile and Children reads MenuList.
 */
public class Service implements Serializable {

    public Service() {
    }

    @JsonName("Id")
    public int Id = 0;
    @JsonName("Title")
    public String Title = "تاپ";
    @JsonName("Tel")
    public String Tel = "0210000";
    @JsonName("Comment")
    public String Comment = "";
    @JsonName("ColorId")
    public int ColorId = 1;
    @JsonName("WebUrl")
    public String WebUrl = "";
    @JsonName("ImageUrl")
    public String ImageUrl = "";
    @JsonName("VersionId")
    public int VersionId = 0;
    @JsonName("IsDisable")
    public boolean IsDisable = false;
    @JsonName("IsTransaction")
    public boolean IsTransaction = false;
    @JsonName("IsTsm")
    public boolean IsTsm = false;
    @JsonName("CheckProfile")
    public boolean NeedNationalCode = false;
    @JsonName("OrderId")
    public int OrderId = 0;
    @JsonName("PayType")
    public int PayType = 1;
    @JsonName("IsPlaqueNeed")
    public boolean NeedPlaque = false;
    @JsonName("Key")
    public String Key = "";
    @JsonName("MenuList")
    public ArrayList<Integer> Children;

    public String getTitle() {

        // Removes every asterisk, so "A*B*" gives "AB". getOriginalTitle keeps them.
        return Title.replace("*", "");
    }

    public void setTitle(String title) {

        Title = title;
    }

    public String getOriginalTitle() {

        return Title;
    }

    /**
     * Works on the asterisk-free title. "X_Y" gives "X", and with no underscore the whole title is
     * returned.
     */
    public String getUnDashTitle() {
        String title = getTitle();
        if (title.contains("_"))
            return title.split("_")[0];
        else
            return title;
    }
    /**
     * Returns the second underscore-separated part, so "X_Y_Z" gives "Y". With no underscore the
     * whole title is returned.
     */
    public String getUnDashSubTitle() {
        String title = getTitle();
        if (title.contains("_"))
            return title.split("_")[1];
        else
            return title;
    }
}
