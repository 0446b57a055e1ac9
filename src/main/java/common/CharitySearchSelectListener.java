/*
 * Search-list selection callback bound to one charity fragment; the chosen SearchListFavDto is
 * passed through unchanged with that fragment to the static selection handler.
 */
package common;

import pec.core.list.SearchItemSelectedInterface;
import pec.core.model.responses.SearchListFavDto;
import pec.fragment.view.charity.CharityNewFragment;

/**
 * Hands the institution picked in the search list to CharityNewFragment.onCharitySelected.
 */
public class CharitySearchSelectListener implements SearchItemSelectedInterface {

    private final CharityNewFragment fragment;

    public CharitySearchSelectListener(CharityNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(SearchListFavDto item) {
        // The item is passed as received, with no copy or check.
        CharityNewFragment.onCharitySelected(fragment, item);
    }
}
