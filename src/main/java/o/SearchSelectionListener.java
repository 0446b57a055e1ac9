/*
 * Search-list selection callback for the charity screen: it stores the fragment and forwards each
 * picked SearchListFavDto to the static CharityFragment.onSearchItemSelected with that fragment.
 */
package o;

import pec.core.list.SearchItemSelectedInterface;
import pec.core.model.responses.SearchListFavDto;
import pec.fragment.view.CharityFragment;

/**
 * Hands the institution picked in the search list to CharityFragment.onSearchItemSelected.
 */
public class SearchSelectionListener implements SearchItemSelectedInterface {

    private final CharityFragment fragment;

    public SearchSelectionListener(CharityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(SearchListFavDto item) {
        CharityFragment.onSearchItemSelected(fragment, item);
    }
}
