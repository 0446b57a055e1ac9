/*
 * Callbacks the card transfer screen receives: dialog and loading control, recent payments with a
 * total count, contact picking and the loaded contact cards.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.old.User;
import java.util.ArrayList;

import android.content.Context;

/** The contract CardTransferFragment fulfils for its callers. */
public interface CardPresenter {
    void dismissDialog();
    Context getContext2();
    void hideLoading();

    void onRecentPaymentsLoaded(ArrayList<User> payments, int total);
    void openContactPicker();
    void onContactsLoaded(ArrayList<CardBalance> cards);
}
