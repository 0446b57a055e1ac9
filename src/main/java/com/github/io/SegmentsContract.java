/*
 * Lets a presenter drive the credit segments screen: it toggles loading and progress, refreshes,
 * and opens a settlement or one of its segments.
 */
package com.github.io;

import android.content.Context;

/** The contract CreditSegmentsFragment fulfils for its callers. */
public interface SegmentsContract {
    Context getContext2();
    void hideLoading();
    void hideProgress();

    void showLoading();

    void onRefresh();

    void openSegment(SettlementResponse settlement);

    void openSegmentItem(SettlementResponse settlement, IdTitleItem segment);
}
