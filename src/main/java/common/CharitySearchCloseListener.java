package common;

import pec.fragment.interfaces.OnInputTextCleanCallback;
import pec.fragment.view.charity.CharityNewFragment;

/**
 * Clean-input callback of the charity search list; hands it to CharityNewFragment.onSearchClosed.
 */
public enum CharitySearchCloseListener implements OnInputTextCleanCallback {
    INSTANCE;

    @Override
    public void clearInputSearch() {
        CharityNewFragment.onSearchClosed();
    }
}
