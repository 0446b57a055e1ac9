/*
 * Gson model for main-screen data: transaction log entries and card numbers.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.old.TransactionLogListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMainlayoutResponseModel implements Serializable {
    /**
     * Starts as an empty list, so a missing key gives an empty list; CardNoList below stays null
     * instead.
     */
    @SerializedName("TransactionLogList")
    public List<TransactionLogListModel> TransactionLogList = new ArrayList<>();

    @SerializedName("CardNoList")
    public List<String> CardNoList;
}
