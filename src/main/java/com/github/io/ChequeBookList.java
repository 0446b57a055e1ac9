/*
 * Holds one page of cheque-book records parsed by Gson: a record total plus a list of books, each
 * with its own counts. Several JSON keys differ from the Java field names. Fields can be renamed
 * freely, but the annotation strings must match the JSON exactly.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChequeBookList implements Serializable {


    /**
     * This is an inner class, not a static one, so each book carries a hidden reference to an
     * enclosing ChequeBookList.
     */
    public class ChequeBook implements Serializable {

        @SerializedName("number")
        public String number;

        @SerializedName("pageCount")
        public int pageCount;

        @SerializedName("issueDate")
        public String issueDate;

        /**
         * This key spells "Block" without "ed", unlike the permanent key below. Both spellings
         * must stay as written.
         */
        @SerializedName("numberOfTemporaryBlockCheque")
        public int temporaryBlockedChequeCount;

        @SerializedName("numberOfPermanentBlockedCheque")
        public int permanentBlockedChequeCount;

        @SerializedName("numberOfPassCheque")
        public int passChequeCount;

        @SerializedName("numberOfRejectCheque")
        public int rejectChequeCount;

        @SerializedName("numberOfUnusedCheque")
        public int unusedChequeCount;

        @SerializedName("numberOfPartialCashCheque")
        public int partialCashChequeCount;
    }

    @SerializedName("totalRecord")
    public int totalRecord ;


    /**
     * Stays null when the JSON has no chequeBookDtos key, because no default list is assigned.
     */
    @SerializedName("chequeBookDtos")
    public ArrayList<ChequeBook> chequeBooks ;
}
