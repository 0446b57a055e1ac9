/*
 * Gson maps a cheque search reply into this tree: a list of sheets, each holding its amount,
 * dates, Sheba number, description, and lists of named receivers and owners.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The reply of a search over registered cheques: one DepositItem per cheque sheet. */
public class ReportModel implements Serializable {

    @SerializedName("Items")
    public ArrayList<DepositItem> items = new ArrayList<>();

    public static class DepositItem implements Serializable {
        @SerializedName("SayadId")
        public String sayadId;
        @SerializedName("Amount")
        public long amount;
        @SerializedName("DueDate")
        public String dueDate;
        @SerializedName("RequestDate")
        public String requestDate;
        @SerializedName("ShebaNumber")
        public String shebaNumber;
        @SerializedName("Description")
        public String description;
        @SerializedName("Receivers")
        public ArrayList<Person> receivers = new ArrayList<>();
        @SerializedName("AccountOwners")
        public ArrayList<Person> accountOwners = new ArrayList<>();
    }

    /** A cheque's receiver or account owner. */
    public static class Person implements Serializable {
        @SerializedName("Name")
        public String name;
    }
}
