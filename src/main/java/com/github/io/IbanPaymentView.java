package com.github.io;

import android.content.Context;

/** The IBAN payment screen IbanPaymentPresenter reports to. */
public interface IbanPaymentView {
    Context getContext();

    void showProgress();

    void hideProgress();

    void showInitialInfo(InitialInfo info);

    void onPaymentCompleted();

    /** dateTime is the time the caller passed to purchase. */
    void showPaymentResult(String dateTime);

    void showBankAccountInfo(BankAccountInfo info);

    void showInquiryError(String message);
}
