/*
 * Party info: destination card entries, transaction logs and the user's card numbers.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import pec.core.model.old.TransactionLogListModel;

public class GetPartyInfoResponseModel implements Serializable {
    @SerializedName("DestinationCardNoList")
    public List<DestinationCardNoListModel> DestinationCardNoList;

    /**
     * Initialized empty, so it is never null when the key is absent; the other two lists can be.
     */
    @SerializedName("TransactionLogList")
    public List<TransactionLogListModel> TransactionLogList = new ArrayList<>();

    @SerializedName("CardNoList")
    public List<String> CardNoList;
}
