/*
 * Card owner lookup result, carrying bank details, the request id, the amount and flags for
 * confirmation, OTP and TSM. Every field has an initializer, so a key missing from the JSON keeps
 * "", 0 or false instead of null.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CardOwnerResponse implements Serializable {

    @SerializedName("OwnerName")
    public String OwnerName = "";

    @SerializedName("BankName")
    public String BankName = "";

    @SerializedName("RequestId")
    public String RequestId = "";

    @SerializedName("Amount")
    public int Amount = 0;

    @SerializedName("BankBin")
    public long BankBin = 0;

    @SerializedName("SourceBankBin")
    public String SourceBankBin = "";

    @SerializedName("PanDestination")
    public String PanDestination = "";

    @SerializedName("IsConfirmCode")
    public Boolean IsConfirmCode = false;

    @SerializedName("ConfirmTitle")
    public String ConfirmTitle = "";

    /**
     * The JSON key "NeedOtp" is stored in NeedNewMobile.
     */
    @SerializedName("NeedOtp")
    public boolean NeedNewMobile = false;

    @SerializedName("IsTsm")
    public boolean IsTsm = false;

    @SerializedName("Url")
    public String Url = "";

    @SerializedName("GetKeyUrl")
    public String GetKeyUrl="";

    @SerializedName("TransactionId")
    public String TransactionId="";
}
