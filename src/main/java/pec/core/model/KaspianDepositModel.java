/*
 * Carries one deposit account's details as parsed by Gson, each field bound through
 * @SerializedName to the JSON key of the same name. Five amounts are typed long: AvailableBalance,
 * Balance, BlockedAmount, MaximumBalance and MinimumBalance. The credit amounts,
 * ExtraAvailableBalance and the dates are kept as strings exactly as received, so any number in
 * them has to be parsed by the caller. DepositNumber is the only field with a setter, and every
 * other field is only read after parsing.
 */
package pec.core.model;

import com.google.gson.annotations.SerializedName;

public class KaspianDepositModel {
    @SerializedName(value = "DepositNumber")
    private String DepositNumber;
    /**
     * When a key is missing from the JSON, a long field stays at 0, so a 0 here cannot be told
     * apart from an absent value.
     */
    @SerializedName(value = "AvailableBalance")
    private long   AvailableBalance;
    @SerializedName(value = "Balance")
    private long   Balance;
    @SerializedName(value = "BlockedAmount")
    private long   BlockedAmount;
    @SerializedName(value = "BranchCode")
    private String BranchCode;
    /**
     * CreditDeposit and the three credit amount fields that follow are strings, not numbers;
     * unlike the long amounts, they are null when their keys are absent.
     */
    @SerializedName(value = "CreditDeposit")
    private String CreditDeposit;
    @SerializedName(value = "CreditLoanRemainAmount")
    private String CreditLoanRemainAmount;
    @SerializedName(value = "CreditRateAmount")
    private String CreditRateAmount;
    @SerializedName(value = "CreditRemainAmount")
    private String CreditRemainAmount;
    @SerializedName(value = "Currency")
    private String Currency;
    @SerializedName(value = "DayOfDepositInterest")
    private String DayOfDepositInterest;
    @SerializedName(value = "DepositAlias")
    private String DepositAlias;
    @SerializedName(value = "DepositStatus")
    private String DepositStatus;
    @SerializedName(value = "DepositTitle")
    private String DepositTitle;
    /**
     * ExpireDate and InaugurationDate are plain strings and are not parsed here, so their format
     * is whatever the JSON sends.
     */
    @SerializedName(value = "ExpireDate")
    private String ExpireDate;
    @SerializedName(value = "ExtraAvailableBalance")
    private String ExtraAvailableBalance;
    @SerializedName(value = "Group")
    private String Group;
    @SerializedName(value = "InaugurationDate")
    private String InaugurationDate;
    @SerializedName(value = "InterestAccount")
    private String InterestAccount;
    /**
     * A missing LotusFlag key leaves it false, the same as an explicit false.
     */
    @SerializedName(value = "LotusFlag")
    private boolean LotusFlag;
    @SerializedName(value = "MaximumBalance")
    private long MaximumBalance;
    @SerializedName(value = "MinimumBalance")
    private long   MinimumBalance;
    @SerializedName(value = "WithdrawalOption")
    private String WithdrawalOption;
    @SerializedName(value = "Owner")
    private String Owner;
    /**
     * Owners is a single String, not a list, so Gson accepts only a JSON string or null under this
     * key; an array there fails to parse.
     */
    @SerializedName(value = "Owners")
    private String Owners;
    @SerializedName(value = "Personality")
    private String Personality;
    @SerializedName(value = "Signature")
    private String Signature;
    @SerializedName(value = "SupportCurrency")
    private String SupportCurrency;
    @SerializedName(value = "SupportDepositNumber")
    private String SupportDepositNumber;
    @SerializedName(value = "SupportDepositStatus")
    private String SupportDepositStatus;
    @SerializedName(value = "SupportStatus")
    private String SupportStatus;

    /**
     * This is the only way to change a field after construction; all other fields are set by Gson
     * or left at their defaults.
     */
    public void setDepositNumber(String depositNumber) {
        DepositNumber = depositNumber;
    }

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

    public String getWithdrawalOption() {
        return WithdrawalOption;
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
}
