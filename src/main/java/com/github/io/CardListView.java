package com.github.io;

import android.content.Context;
import java.util.ArrayList;

/** The contract BankCardListFragment, CardSearchFragment, CardSelectionFragment, IbanSelectFragment, SearchResultsFragment fulfils for its callers. */
public interface CardListView {
    void showLoading();
    Context getContext();
    void hideLoading();
    Context getContext2();
    void onCardsLoaded(ArrayList<SourceItem> cards, int type);
    /** Nothing to show. */
    void showEmpty();
    /** The session has expired. */
    void showError();
}
