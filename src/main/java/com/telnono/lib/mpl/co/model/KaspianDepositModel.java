/*
 * Gson model of one deposit account entry. Balances and limits are longs, one flag is a boolean,
 * and every other attribute, including several credit amounts, is a raw string. Values come from
 * deserialization, and afterwards only the deposit number and owner can be changed through
 * setters. A missing numeric key reads as 0 and a missing flag as false. A missing string reads as
 * null, so callers must check for null before parsing the string amounts.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

public class KaspianDepositModel {


    /**
     * These three amounts are longs, and Gson rejects a JSON number with a fractional part for a
     * long field, so they can only hold whole values as sent.
     */
    @SerializedName("AvailableBalance")
    private long AvailableBalance;
    @SerializedName("Balance")
    private long Balance;
    @SerializedName("BlockedAmount")
    private long BlockedAmount;
    @SerializedName("BranchCode")
    private String BranchCode;
    @SerializedName("CreditDeposit")
    private String CreditDeposit;
    /**
     * Unlike the balances, the credit amounts are kept as strings, so any arithmetic on them needs
     * parsing first and must handle null when the key was absent.
     */
    @SerializedName("CreditLoanRemainAmount")
    private String CreditLoanRemainAmount;
    @SerializedName("CreditRateAmount")
    private String CreditRateAmount;
    @SerializedName("CreditRemainAmount")
    private String CreditRemainAmount;
    @SerializedName("Currency")
    private String Currency;
    @SerializedName("DayOfDepositInterest")
    private String DayOfDepositInterest;
    @SerializedName("DepositAlias")
    private String DepositAlias;
    @SerializedName("DepositNumber")
    private String DepositNumber;
    @SerializedName("DepositStatus")
    private String DepositStatus;
    @SerializedName("DepositTitle")
    private String DepositTitle;
    @SerializedName("ExpireDate")
    private String ExpireDate;
    @SerializedName("ExtraAvailableBalance")
    private String ExtraAvailableBalance;
    @SerializedName("Group")
    private String Group;
    @SerializedName("InaugurationDate")
    private String InaugurationDate;
    @SerializedName("InterestAccount")
    private String InterestAccount;
    /**
     * This is a primitive boolean, so a missing LotusFlag key reads as false and cannot be told
     * apart from an explicit false.
     */
    @SerializedName("LotusFlag")
    private boolean LotusFlag;
    /**
     * An absent MaximumBalance or MinimumBalance key reads as 0, which looks the same as a real
     * limit of zero.
     */
    @SerializedName("MaximumBalance")
    private long MaximumBalance;
    @SerializedName("MinimumBalance")
    private long MinimumBalance;
    /**
     * Owner and Owners are two independent strings, not a list; any splitting of several owners is
     * left to the caller.
     */
    @SerializedName("Owner")
    private String Owner;
    @SerializedName("Owners")
    private String Owners;
    @SerializedName("Personality")
    private String Personality;
    @SerializedName("Signature")
    private String Signature;
    @SerializedName("SupportCurrency")
    private String SupportCurrency;
    @SerializedName("SupportDepositNumber")
    private String SupportDepositNumber;
    @SerializedName("SupportDepositStatus")
    private String SupportDepositStatus;
    @SerializedName("SupportStatus")
    private String SupportStatus;
    @SerializedName("WithdrawalOption")
    private String WithdrawalOption;

    /**
     * AvailableBalance is not computed here. With Balance 1000 and BlockedAmount 200, it still
     * returns whatever the JSON held, not necessarily 800.
     */
    public long getAvailableBalance() {
        return AvailableBalance;
    }

    public long getBalance() {
        return Balance;
    }

    public long getBlockedAmount() {
        return BlockedAmount;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getCreditDeposit() {
        return CreditDeposit;
    }

    public String getCreditLoanRemainAmount() {
        return CreditLoanRemainAmount;
    }

    public String getCreditRateAmount() {
        return CreditRateAmount;
    }

    public String getCreditRemainAmount() {
        return CreditRemainAmount;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getDayOfDepositInterest() {
        return DayOfDepositInterest;
    }

    public String getDepositAlias() {
        return DepositAlias;
    }

    public String getDepositNumber() {
        return DepositNumber;
    }

    public String getDepositStatus() {
        return DepositStatus;
    }

    public String getDepositTitle() {
        return DepositTitle;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public String getExtraAvailableBalance() {
        return ExtraAvailableBalance;
    }

    public String getGroup() {
        return Group;
    }

    public String getInaugurationDate() {
        return InaugurationDate;
    }

    public String getInterestAccount() {
        return InterestAccount;
    }

    public boolean isLotusFlag() {
        return LotusFlag;
    }

    public long getMaximumBalance() {
        return MaximumBalance;
    }

    public long getMinimumBalance() {
        return MinimumBalance;
    }

    public String getOwner() {
        return Owner;
    }

    public String getOwners() {
        return Owners;
    }

    public String getPersonality() {
        return Personality;
    }

    public String getSignature() {
        return Signature;
    }

    public String getSupportCurrency() {
        return SupportCurrency;
    }

    public String getSupportDepositNumber() {
        return SupportDepositNumber;
    }

    public String getSupportDepositStatus() {
        return SupportDepositStatus;
    }

    public String getSupportStatus() {
        return SupportStatus;
    }

    public String getWithdrawalOption() {
        return WithdrawalOption;
    }

    /**
     * DepositNumber and Owner are the only fields with setters, so every other field keeps its
     * deserialized value for the life of the object.
     */
    public void setDepositNumber(String depositNumber) {
        DepositNumber = depositNumber;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }
}
