package com.github.io;

/** The contract ParentChildAddCardFragment fulfils for its presenter (CardFormPresenter). */
public interface CardFormContract extends BaseCallbacks {

    /** The fee terms to confirm, shown above the payment PIN. */
    void confirmSubmit(String pin);

    /** The server's answer to the request; the screen shows it and leaves. */
    void onServerError(String message);
}
