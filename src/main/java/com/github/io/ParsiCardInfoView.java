package com.github.io;

/** The contract ParsiCardInfoFragment fulfils for its callers. */
public interface ParsiCardInfoView {

    void setCardNumber(String cardNumber);
    void setOwnerName(String ownerName);
    void showLoading();
    void setBankName(String bankName);
    void setAmount(String amount);
}
