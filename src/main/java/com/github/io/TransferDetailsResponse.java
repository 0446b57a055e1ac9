/*
 * Gson model for transfer details: a list of detail records and a total count, read from the JSON
 * keys named in the annotations; the class is Java-serializable.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.SatnaReportDetail;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TransferDetailsResponse implements Serializable {
    @SerializedName("TransferDetailsDtos")
    ArrayList<SatnaReportDetail> transferDetails;
    /**
     * Stays 0, and the list stays null, when the JSON lacks the key.
     */
    @SerializedName("TotalRecord")
    int TotalRecord;

    public int getTotalRecord() {
        return TotalRecord;
    }

    public ArrayList<SatnaReportDetail> getTransferDetails() {
        return transferDetails;
    }
}
