package com.github.io;

/** The contract SimOperatorFragment fulfils for its callers. */
public interface SimOperatorView extends BaseCallbacks {
    void onOperatorSelected(MobileOperator operator);

    void restoreSavedNumber();
    void proceedToConfirm();
}
