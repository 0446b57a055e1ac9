/*
 * Gson fills these fields from the JSON keys "IsEnable" and "BankBins"; as a Set, BankBins keeps
 * no duplicate strings.
 */
package pec.webservice.models;

import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_CardTransferConfig {

    @SerializedName(value = "IsEnable")
    public boolean IsEnable;

    @SerializedName(value = "BankBins")
    public Set<String> BankBins;
}
