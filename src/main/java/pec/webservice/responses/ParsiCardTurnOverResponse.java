package pec.webservice.responses;

import java.util.ArrayList;

import o.JsonName;

import pec.core.model.TurnOver;

/**
 * Turnover rows plus export data: Excel both as a URL and as an encoded string, and a PDF URL.
 */
public class ParsiCardTurnOverResponse {

    @JsonName("ExcelEncoded")
    private String ExcelEncoded;

    @JsonName("ExcelURL")
    private String ExcelURL;

    @JsonName("data")
    private ArrayList<TurnOver> data;

    @JsonName("PdfURL")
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
