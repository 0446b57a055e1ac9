/*
 * Gson model for party info: destination card entries, transaction log entries and card numbers,
 * the last two as in GetMainlayoutResponseModel.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.old.TransactionLogListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPartyInfoResponseModel implements Serializable {
    @SerializedName("DestinationCardNoList")
    public List<DestinationCardNoListModel> DestinationCardNoList;

    /**
     * Defaults to an empty list when the key is missing; the other two lists default to null.
     */
    @SerializedName("TransactionLogList")
    public List<TransactionLogListModel> TransactionLogList = new ArrayList<>();

    @SerializedName("CardNoList")
    public List<String> CardNoList;
}
