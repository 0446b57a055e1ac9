/*
 * Wallet entry that Gson fills from JSON: owner corporation and customer details, status, balance
 * amounts and display strings, the wallet token, and flags for what the wallet allows.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TopWallet implements Serializable {
    @SerializedName("CorporationUserTitle")
    public String corporationUserTitle;
    @SerializedName("CorporationUserId")
    public int corporationUserId;
    /**
     * Several Java names differ from the keys: cashable reads CashableAmount, title reads
     * GroupWalletTitle and walletId reads CustomerWalletId.
     */
    @SerializedName("CashableAmount")
    public long cashable;
    /**
     * The flags are boxed Booleans, so an absent key leaves them null, and unboxing them would
     * throw.
     */
    @SerializedName("IsSettlement")
    public Boolean isSettlement;
    @SerializedName("IsChargeable")
    public Boolean isChargeable;
    @SerializedName("IsTransfer")
    public Boolean isTransfer;
    @SerializedName("GroupWalletId")
    public int groupWalletId;
    @SerializedName("IsMain")
    public Boolean isMain;
    @SerializedName("ImgLink")
    public String ImgLink;

    @SerializedName("CustomerFirstName")
    public String customerFirstName;

    @SerializedName("CustomerLastName")
    public String customerLastName;

    @SerializedName("CustomerId")
    public String customerId;

    @SerializedName("StatusComment")
    public String statusComment;

    @SerializedName("StatusId")
    public int statusId;

    @SerializedName("IsActive")
    public Boolean isActive;

    @SerializedName("Amount")
    public long amount;

    @SerializedName("AmountInfo")
    public String amountInfo;

    @SerializedName("BalanceInfo")
    public String balanceInfo;

    @SerializedName("WalletToken")
    public String walletToken;

    @SerializedName("GroupWalletTitle")
    public String title;

    @SerializedName("CustomerWalletId")
    public int walletId;

    @SerializedName("IsSupportMain")
    public Boolean isSupportMain;

    /**
     * isInvoice reads IsInvoiceable and starts as false, so it stays false, not null, when the key
     * is absent.
     */
    @SerializedName("IsInvoiceable")
    public Boolean isInvoice = false;


}
