package com.github.io;


import android.content.Context;
/**
 * Callers read the entered password, card, phone and national code through these getters, and push
 * results back with showDetails and showResult.
 */
public interface PasswordView extends BaseCallback {
    void setLoading(boolean b);

    boolean isLoading();

    void setInputCode(String code);

    String getInputCode();

    void onConfirm();

    String getPhone();

    void dismiss();

    String getPassword();

    String getCardNumber();

    String getNationalCode();

    void showDetails(String name, String cardNo, String phone);

    void showResult(final BalanceItem entry);

    ResultEvent getSession();

    Context getContext();
}
