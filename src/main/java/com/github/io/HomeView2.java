package com.github.io;

import android.content.Context;

/** The contract HomeFragment fulfils for its callers. */
public interface HomeView2 {
    Context getContext();
    void hideLoading();
    void initViews();
}
