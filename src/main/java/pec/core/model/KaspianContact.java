/*
 * Holds a Comment and a Value string, mapped by Gson from keys of the same names; both start as
 * empty strings rather than null.
 */
package pec.core.model;

import com.google.gson.annotations.SerializedName;

public class KaspianContact {

    @SerializedName(value = "Comment")
    private String Comment = "";
    @SerializedName(value = "Value")
    private String Value = "";

    public String getComment() { return Comment; }

    public void setComment(String comment) { Comment = comment;}

    public String getValue() { return Value; }

    public void setValue(String value) { Value = value; }

    public KaspianContact(){}
}
