package com.github.io;

import android.content.Context;

import java.util.ArrayList;

/** What TransactionRequester (deposit, IBAN and transfer-source inquiries) asks of its screen. */
public interface AccountInquiryView {
    Context getContext();

    void showLoading();

    void hideLoading();

    /** The transfer sources of the requested type. */
    void showTransferSources(ArrayList<SourceItem> items, int type);

    /** The session has expired: the login page. */
    void onSessionExpired();
}
