/*
 * Gson-mapped account record: a type id, its display name and an integer amount.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AccountInfo implements Serializable {
    @SerializedName("AccountTypeId")
    public int AccountTypeId;

    @SerializedName("AccountTypeName")
    public String AccountTypeName;

    @SerializedName("Amount")
    public int Amount;
}
