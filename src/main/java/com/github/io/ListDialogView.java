package com.github.io;

import java.util.ArrayList;

/** The contract BalanceFragment fulfils for its callers. */
public interface ListDialogView {

    void onSessionExpired();
    void showSources(ArrayList<CardBalance> result);
    void dismiss();
}
