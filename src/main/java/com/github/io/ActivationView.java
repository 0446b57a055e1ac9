package com.github.io;

import android.content.Context;

/** The contract CardActivationFragment, CardChargeFragment fulfils for its callers. */
public interface ActivationView {
    void dismissDialog();
    Context getContext2();
    void hideLoading();
}
