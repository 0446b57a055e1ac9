package com.github.io;

import android.content.Context;

/** The contract TourismLocationFragment fulfils for its callers. */
public interface TicketSelectionView {
    Context getContext2();
    void hideLoading();
    void showMessage(String msg);
}
