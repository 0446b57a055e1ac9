/*
 * Gson model of a cheque inquiry reply: a list of accepted cheques, each with its Sayad id,
 * business date, accepted flag, acceptor and description. Every class is Serializable.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChequeInquiryResponse implements Serializable {
    @SerializedName("inquiryAcceptedChequesResult")
    public ArrayList<AcceptedCheque> acceptedCheques;

    public class Acceptor implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("customerID")
        public String customerId;
        @SerializedName("pichakCustomerType")
        public String pichakCustomerType;
        /**
         * This JSON key starts with a capital P, unlike the others, and Gson matches keys
         * case-sensitively.
         */
        @SerializedName("PichakCustomerTypeFa")
        public String pichakCustomerTypeFa;
        /**
         * Read as a boolean, so the JSON value must be true or false rather than an id string.
         */
        @SerializedName("shahabId")
        public boolean shahabId;
    }

    public class AcceptedCheque implements Serializable {
        @SerializedName("sayadId")
        public String sayadId;
        @SerializedName("businessDate")
        public String businessDate;
        @SerializedName("accepted")
        public boolean accepted;
        @SerializedName("acceptor")
        public Acceptor acceptor;
        @SerializedName("acceptDescription")
        public String acceptDescription;
    }
}
