package com.github.io;

import android.content.Context;

/** The contract CreditSegmentsFragment fulfils for its callers. */
public interface SegmentsContract {
    Context getContext2();
    void hideLoading();
    void hideProgress();

    void showLoading();

    void resetViews();

    void showSettlements(SettlementResponse data, IdTitleItem item);

    void showNoSettlements(SettlementResponse data);
}
