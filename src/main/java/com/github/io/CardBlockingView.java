package com.github.io;

/** The contract CardBlockingFragment fulfils for its callers. */
public interface CardBlockingView {

    void setupViews();
    void onCardBlocked();
}
