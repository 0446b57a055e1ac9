package pec.core.model;

import o.rz;

/**
 * setDepositNumber is the only mutator. Every other private field has only a getter, so it keeps
 * its default unless assigned inside this class.
 */
public class KaspianDepositModel {
    @rz(value = "DepositNumber")
    private String DepositNumber;
    /**
     * The five balance fields (available, balance, blocked, maximum, minimum) are long. The credit
     * amounts and ExtraAvailableBalance are Strings, so combining the two groups needs parsing
     * first.
     */
    @rz(value = "AvailableBalance")
    private long   AvailableBalance;
    @rz(value = "Balance")
    private long   Balance;
    @rz(value = "BlockedAmount")
    private long   BlockedAmount;
    @rz(value = "BranchCode")
    private String BranchCode;
    @rz(value = "CreditDeposit")
    private String CreditDeposit;
    @rz(value = "CreditLoanRemainAmount")
    private String CreditLoanRemainAmount;
    @rz(value = "CreditRateAmount")
    private String CreditRateAmount;
    @rz(value = "CreditRemainAmount")
    private String CreditRemainAmount;
    @rz(value = "Currency")
    private String Currency;
    @rz(value = "DayOfDepositInterest")
    private String DayOfDepositInterest;
    @rz(value = "DepositAlias")
    private String DepositAlias;
    @rz(value = "DepositStatus")
    private String DepositStatus;
    @rz(value = "DepositTitle")
    private String DepositTitle;
    @rz(value = "ExpireDate")
    private String ExpireDate;
    @rz(value = "ExtraAvailableBalance")
    private String ExtraAvailableBalance;
    @rz(value = "Group")
    private String Group;
    @rz(value = "InaugurationDate")
    private String InaugurationDate;
    @rz(value = "InterestAccount")
    private String InterestAccount;
    /**
     * A primitive boolean, so an unfilled value reads as false.
     */
    @rz(value = "LotusFlag")
    private boolean LotusFlag;
    @rz(value = "MaximumBalance")
    private long MaximumBalance;
    @rz(value = "MinimumBalance")
    private long   MinimumBalance;
    @rz(value = "WithdrawalOption")
    private String WithdrawalOption;
    @rz(value = "Owner")
    private String Owner;
    /**
     * Owners is a single String like Owner, not a list.
     */
    @rz(value = "Owners")
    private String Owners;
    @rz(value = "Personality")
    private String Personality;
    @rz(value = "Signature")
    private String Signature;
    @rz(value = "SupportCurrency")
    private String SupportCurrency;
    @rz(value = "SupportDepositNumber")
    private String SupportDepositNumber;
    @rz(value = "SupportDepositStatus")
    private String SupportDepositStatus;
    @rz(value = "SupportStatus")
    private String SupportStatus;

    public void setDepositNumber(String depositNumber) {
        DepositNumber = depositNumber;
    }

    /**
     * Numeric getters return 0 when the field was never filled, which cannot be told apart from a
     * real zero balance.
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
