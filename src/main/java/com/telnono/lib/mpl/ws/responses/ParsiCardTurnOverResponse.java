/*
 * Card turnover report: a list of TurnOver rows mapped from the "data" key, with PDF and Excel URL
 * strings and an encoded Excel string, all read through getters.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.TurnOver;

import java.util.ArrayList;

public class ParsiCardTurnOverResponse {
    @SerializedName("data")
    private ArrayList<TurnOver> data;
    @SerializedName("PdfURL")
    private String PdfURL;
    @SerializedName("ExcelURL")
    private String ExcelURL;
    /**
     * Kept as the raw string from the reply; nothing here decodes it.
     */
    @SerializedName("ExcelEncoded")
    private String ExcelEncoded;

    public ArrayList<TurnOver> getData() {
        return data;
    }

    public String getExcelEncoded() {
        return ExcelEncoded;
    }

    public String getExcelURL() {
        return ExcelURL;
    }

    public String getPdfURL() {
        return PdfURL;
    }
}
