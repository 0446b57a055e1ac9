/*
 * Gson model for a turnover statement. It holds the TurnOver rows, the Excel data as an encoded
 * string and as a URL, and a PDF URL, all read through getters.
 */
package pec.webservice.responses;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pec.core.model.TurnOver;

public class ParsiCardTurnOverResponse {

    @SerializedName("ExcelEncoded")
    private String ExcelEncoded;

    @SerializedName("ExcelURL")
    private String ExcelURL;

    /**
     * The only key in lower case, so it must match "data" exactly in the JSON.
     */
    @SerializedName("data")
    private ArrayList<TurnOver> data;

    @SerializedName("PdfURL")
    private String PdfURL;

    public ArrayList<TurnOver> getData() {
        return data;
    }

    public String getExcelURL() {
        return ExcelURL;
    }

    public String getExcelEncoded() {
        return ExcelEncoded;
    }

    public String getPdfURL() {
        return PdfURL;
    }
}
