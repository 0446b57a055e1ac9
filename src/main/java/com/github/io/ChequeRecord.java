/*
 * Gson model of a cheque search reply, the list that ChequePresenter passes to the screens. Each
 * Item holds one sheet's amount, status, dates and sheet number, plus the obligor's bank and
 * deposit. Only the amount is numeric; every other field keeps the server's string.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The reply of a search over the cheques assigned to a deposit: one Item per cheque sheet. */
public class ChequeRecord implements Serializable {

    /**
     * Starts as an empty list, so a newly built record holds no null list.
     */
    @SerializedName("Items")
    public ArrayList<Item> items = new ArrayList<>();

    public static class Item implements Serializable {
        @SerializedName("Amount")
        public long amount;
        @SerializedName("ObligorBankName")
        public String obligorBankName;
        @SerializedName("DepositNumber")
        public String depositNumber;
        @SerializedName("Status")
        public String status;
        @SerializedName("ChequeDate")
        public String chequeDate;
        @SerializedName("SheetNumber")
        public String sheetNumber;
        @SerializedName("ObligorBankCode")
        public String obligorBankCode;
        @SerializedName("ObligorDepositNumber")
        public String obligorDepositNumber;
        @SerializedName("CollectionDate")
        public String collectionDate;
        @SerializedName("IssueDate")
        public String issueDate;
    }
}
