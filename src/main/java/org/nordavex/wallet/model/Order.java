package org.nordavex.wallet.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import ir.norrivio.raadcore.model.Account;
import ir.norrivio.raadcore.model.Auth;

/**
 * One order (payment, transfer, cash-out, ...) of the wallet. Amounts are in rials, times in
 * epoch milliseconds.
 */
public class Order implements Serializable {
    @SerializedName("_id")
    public String id;
    @SerializedName("order_type")
    public int orderType;
    public int state;
    public long amount;
    @SerializedName("paid_amount")
    public long paidAmount;
    @SerializedName("discount_price")
    public long discountPrice;
    @SerializedName("additional_fee")
    public long additionalFee;
    public long tax;
    @SerializedName("delivery_price")
    public long deliveryPrice;
    @SerializedName("is_paid")
    public boolean isPaid;
    @SerializedName("created_micro_time")
    public long createdMicroTime;
    @SerializedName("paid_micro_time")
    public long paidMicroTime;
    public Account sender;
    public Account receiver;
    @SerializedName("card_number")
    public String cardNumber;
    @SerializedName("target_card_number")
    public String targetCardNumber;
    @SerializedName("target_sheba_number")
    public String targetShebaNumber;
    @SerializedName("trace_number")
    public long traceNumber;
    @SerializedName("invoice_number")
    public long invoiceNumber;
    @SerializedName("transaction_type")
    public int transactionType;

    /** True when the signed-in user sent this order. */
    public boolean isPay() {
        return sender != null && sender.id != null && sender.id.equals(Auth.getCurrentAuth().getId());
    }

    /** The price before discount and additions: amount = total - discount + fee + tax + delivery. */
    public long getTotalPrice() {
        return amount + discountPrice - additionalFee - tax - deliveryPrice;
    }
}
