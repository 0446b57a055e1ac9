package com.github.io;

import android.content.Context;

/** The contract ChargeCardFragment fulfils for its callers. */
public interface CardChargeView {
    void dismissDialog();
    Context getContext2();
    void hideLoading();
}
