package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Field names differ from annotation values: cashable/"CashableAmount", title/"GroupWalletTitle",
 * walletId/"CustomerWalletId", isInvoice/"IsInvoiceable".
 */
public class TopWallet implements Serializable {
    @rz("CorporationUserTitle")
    public String corporationUserTitle;
    @rz("CorporationUserId")
    public int corporationUserId;
    @rz("CashableAmount")
    public long cashable;
    /**
     * The flags are boxed Booleans and can be null, and unboxing a null throws
     * NullPointerException.
     */
    @rz("IsSettlement")
    public Boolean isSettlement;
    @rz("IsChargeable")
    public Boolean isChargeable;
    @rz("IsTransfer")
    public Boolean isTransfer;
    @rz("GroupWalletId")
    public int groupWalletId;
    @rz("IsMain")
    public Boolean isMain;
    @rz("ImgLink")
    public String ImgLink;

    @rz("CustomerFirstName")
    public String customerFirstName;

    @rz("CustomerLastName")
    public String customerLastName;

    @rz("CustomerId")
    public String customerId;

    @rz("StatusComment")
    public String statusComment;

    @rz("StatusId")
    public int statusId;

    @rz("IsActive")
    public Boolean isActive;

    /**
     * amount and cashable are longs, so values past 2,147,483,647 fit.
     */
    @rz("Amount")
    public long amount;

    @rz("AmountInfo")
    public String amountInfo;

    @rz("BalanceInfo")
    public String balanceInfo;

    @rz("WalletToken")
    public String walletToken;

    @rz("GroupWalletTitle")
    public String title;

    @rz("CustomerWalletId")
    public int walletId;

    @rz("IsSupportMain")
    public Boolean isSupportMain;

    /**
     * The only flag with a default, false until assigned.
     */
    @rz("IsInvoiceable")
    public Boolean isInvoice = false;


}
