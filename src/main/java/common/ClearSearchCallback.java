package common;

import pec.fragment.interfaces.OnInputTextCleanCallback;
import pec.fragment.tourism.provinceList.ProvinceListFragment;

/**
 * Clear button of the province search dialog of the tourism tickets.
 */
public final class ClearSearchCallback implements OnInputTextCleanCallback {
    public static final ClearSearchCallback INSTANCE = new ClearSearchCallback();

    @Override
    public void clearInputSearch() {
        ProvinceListFragment.clearInputSearch();
    }
}
