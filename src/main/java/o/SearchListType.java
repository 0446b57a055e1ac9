package o;

import pec.fragment.interfaces.OnInputTextCleanCallback;
import pec.fragment.view.CharityFragment;

/**
 * The search lists' clean-input callbacks, one per list kind; clearing the charity search changes
 * nothing on the charity screen.
 */
public enum SearchListType implements OnInputTextCleanCallback {
    CHARITY;

    @Override
    public void clearInputSearch() {
        CharityFragment.doNothing();
    }
}
