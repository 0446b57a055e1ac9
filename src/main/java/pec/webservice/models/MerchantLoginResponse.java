/*
 * Merchant login result carrying only the TermList of MerchandLoginResponse_TermList terminals;
 * the list is null when the key is absent.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MerchantLoginResponse implements Serializable {
    @SerializedName("TermList")
    public ArrayList<MerchandLoginResponse_TermList> TermList;
}
