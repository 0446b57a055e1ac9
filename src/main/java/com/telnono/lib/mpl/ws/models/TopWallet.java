/*
 * Holds one wallet entry as Gson fills it from a JSON object, with each field bound to the key in
 * its SerializedName annotation rather than to its Java name. Money values are kept as long, ids
 * as int and flags as boxed Boolean.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopWallet implements Serializable {

    @SerializedName("CorporationUserId")
    public int    corporationUserId;

    @SerializedName("CorporationUserTitle")
    public String corporationUserTitle;

    @SerializedName("CustomerId")
    public String customerId;

    @SerializedName(value = "StatusComment")
    public String statusComment;

    @SerializedName(value = "StatusId")
    public int    statusId;

    @SerializedName(value = "CustomerFirstName")
    public String customerFirstName;

    @SerializedName(value = "CustomerLastName")
    public String customerLastName;

    @SerializedName(value = "GroupWalletId")
    public int    groupWalletId;

    /**
     * The JSON key CustomerWalletId lands in walletId, separate from groupWalletId above.
     */
    @SerializedName(value = "CustomerWalletId")
    public int    walletId;

    @SerializedName(value = "GroupWalletTitle")
    public String title;

    /**
     * Both money values stay 0 when their keys are absent from the JSON.
     */
    @SerializedName(value = "Amount")
    public long   amount;

    @SerializedName(value = "CashableAmount")
    public long   cashable;

    @SerializedName(value = "AmountInfo")
    public String amountInfo;

    @SerializedName(value = "BalanceInfo")
    public String balanceInfo;

    @SerializedName(value = "ImgLink")
    public String ImgLink;

    /**
     * These boxed flags stay null, not false, when their key is absent, so callers must null-check
     * before unboxing.
     */
    @SerializedName(value = "IsEnable")
    public Boolean isEnabled;

    @SerializedName(value = "IsTransfer")
    public Boolean isTransfer;

    @SerializedName(value = "IsChargeable")
    public Boolean isChargeable;

    @SerializedName(value = "IsSettlement")
    public Boolean isSettlement;

    @SerializedName(value = "IsAgreed")
    public Boolean isAgreed;

    @SerializedName(value = "IsSupportMain")
    public Boolean isSupportMain;

    @SerializedName(value = "IsActive")
    public Boolean isActive;

    @SerializedName(value = "IsMain")
    public Boolean isMain;

    @SerializedName(value = "WalletToken")
    public String  walletToken;

    /**
     * These two flags start at false, so an absent key leaves false rather than null, because Gson
     * builds the object through the implicit no-argument constructor, which runs these
     * initializers.
     */
    @SerializedName(value = "IsInvoiceable")
    public Boolean isInvoice  = false;

    @SerializedName(value = "IsWpg")
    public Boolean IsWpg  = false;
}
