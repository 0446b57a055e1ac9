/*
 * Gson-mapped, serializable report. Turnover rows come from the "data" key, and the encoded Excel
 * text, Excel URL and PDF URL come from capitalized keys. Renaming a field leaves parsing
 * unchanged, but changing an annotation value changes which key is read.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.TurnOver;

import java.io.Serializable;
import java.util.ArrayList;

public class TurnOverReport implements Serializable {

    @SerializedName("data")
    private ArrayList<TurnOver> turnOvers;

    @SerializedName("ExcelEncoded")
    private String excelEncoded;

    public ArrayList<TurnOver> getTurnOvers() {
        return turnOvers;
    }

    public String getExcelEncoded() {
        return excelEncoded;
    }

    public String getExcelUrl() {
        return excelUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    @SerializedName("ExcelURL")
    private String excelUrl;

    @SerializedName("PdfURL")
    private String pdfUrl;
}
