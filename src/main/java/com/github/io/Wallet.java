/*
 * Gson and Serializable model of one wallet. It carries balances, status and permission flags,
 * owner and group identity, a Pan string and an optional tag/value extra. Numeric fields default
 * to 0. Boolean wrappers without an initializer stay null when their key is absent, because Gson
 * builds the object through the implicit no-argument constructor and keeps the field initializers.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Wallet implements Serializable {
    @SerializedName("Amount")
    public long amount;
    @SerializedName("CashableAmount")
    public long cashableAmount;
    @SerializedName("ImgLink")
    public String imgLink;
    @SerializedName("AmountInfo")
    public String amountInfo;
    @SerializedName("BalanceInfo")
    public String balanceInfo;
    /**
     * A Boolean wrapper with no default, so it is null when the JSON omits it; unboxing it then
     * throws. isEnable, isChargeable, isAgreed, isSettlement, isMain and isTransfer behave the
     * same.
     */
    @SerializedName("IsSupportMain")
    public Boolean isSupportMain;
    @SerializedName("StatusId")
    public int statusId;
    @SerializedName("StatusComment")
    public String statusComment;
    @SerializedName("IsEnable")
    public Boolean isEnable;

    @SerializedName("IsChargeable")
    public Boolean isChargeable;
    @SerializedName("IsAgreed")
    public Boolean isAgreed;
    @SerializedName("IsSettlement")
    public Boolean isSettlement;
    @SerializedName("AccountTypeId")
    public int accountTypeId;
    /**
     * Null unless the JSON contains AdditionalData.
     */
    @SerializedName("AdditionalData")
    public WalletExtra additionalData;
    @SerializedName("CorporationUserTitle")
    public String corporationUserTitle;
    @SerializedName("CorporationUserId")
    public int corporationUserId;
    @SerializedName("CustomerWalletId")
    public int customerWalletId;
    @SerializedName("WalletToken")
    public String walletToken;
    @SerializedName("CustomerId")
    public String customerId;
    @SerializedName("CustomerFirstName")
    public String customerFirstName;
    @SerializedName("CustomerLastName")
    public String customerLastName;
    @SerializedName("GroupWalletId")
    public int groupWalletId;
    @SerializedName("GroupWalletTitle")
    public String groupWalletTitle;
    /**
     * These flags keep their initial false, or true for isActive, when the key is missing, and
     * become null only if the JSON sends null.
     */
    @SerializedName("IsInvoiceable")
    public Boolean isInvoiceable = false;

    @SerializedName("IsWpg")
    public Boolean isWpg = false;
    @SerializedName("IsBlock")
    public Boolean isBlock = false;
    @SerializedName("IsConnect")
    public Boolean isConnect = false;
    @SerializedName("IsActive")
    public Boolean isActive = true;

    /**
     * Starts as an empty string rather than null when the key is absent.
     */
    @SerializedName("Pan")
    public String pan = "";

    @SerializedName("IsMain")
    public Boolean isMain;
    @SerializedName("IsTransfer")
    public Boolean isTransfer;

    /**
     * Tag and value both start as empty strings, so an extra object sent without them yields empty
     * text rather than null.
     */
    public class WalletExtra implements Serializable {
        @SerializedName("Tag")
        public String tag = "";
        @SerializedName("Value")
        public String value = "";
    }

}
