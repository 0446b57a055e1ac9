/*
 * Gson fills the private fields from the JSON keys named in each @SerializedName, and the class
 * exposes them only through getters with no setters. Because it is Serializable, a whole
 * transaction can travel in a Bundle or Intent between screens.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One transaction of a merchant's terminal (TerminalTransactions, the receipt history). The type
 * is 1 purchase, 2 bill, 3 top-up, 4 balance, 5 a typed item with serials; status 1 is success.
 * dateTime is an ISO local time such as "2024-01-31T14:30:00".
 */
public class Transaction2 implements Serializable {
    /**
     * Both amounts are long, so values beyond the int range still fit.
     */
    @SerializedName("Price")
    private long price;
    @SerializedName("DiscountedPrice")
    private long discountedPrice;
    @SerializedName("Comment")
    private String comment;
    @SerializedName("TransactionName")
    private String transactionName;
    @SerializedName("TransactionType")
    private int transactionType;
    @SerializedName("PaymentId")
    private String paymentId;
    @SerializedName("BillId")
    private String billId;
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @SerializedName("TypeTitle")
    private String typeTitle;
    /**
     * Gson leaves this null when the reply has no Serials key, so callers must check it before
     * iterating.
     */
    @SerializedName("Serials")
    private ArrayList<String> serials;
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("Rrn")
    private String rrn;
    /**
     * transactionNumber and payId are numeric, while paymentId, billId, rrn and transactionSerial
     * stay as strings exactly as sent.
     */
    @SerializedName("TransactionNumber")
    private long transactionNumber;
    @SerializedName("PayId")
    private long payId;
    @SerializedName("TransactionSerial")
    private String transactionSerial;
    /**
     * A missing Status key leaves the default 0, which does not count as success.
     */
    @SerializedName("Status")
    private int status;
    /**
     * This is kept as text, so callers must parse it themselves.
     */
    @SerializedName("DateTime")
    private String dateTime;

    public long getPrice() {
        return price;
    }

    public long getDiscountedPrice() {
        return discountedPrice;
    }

    public String getComment() {
        return comment;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getBillId() {
        return billId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    /**
     * The stored list itself is returned, so any change a caller makes to it also changes this
     * transaction.
     */
    public ArrayList<String> getSerials() {
        return serials;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getRrn() {
        return rrn;
    }

    public long getTransactionNumber() {
        return transactionNumber;
    }

    public long getPayId() {
        return payId;
    }

    public String getTransactionSerial() {
        return transactionSerial;
    }

    public int getStatus() {
        return status;
    }

    public String getDateTime() {
        return dateTime;
    }
}
