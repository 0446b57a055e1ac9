package com.github.io;

/** The contract ConfirmInformationFragment fulfils for its callers. */
public interface ConfirmView {
    void showProgress();
    void hideProgress();
}
