/*
 * Turns a view click into a static call on ListOfTransactionsFragment. The fragment from the
 * constructor is stored once and passed on every click, and the view is ignored.
 */
package helpers;

import android.view.View;

import pec.fragment.transactionsList.ListOfTransactionsFragment;

/**
 * Transaction list: calls ListOfTransactionsFragment.showEndDatePicker on its fragment.
 */
public final class EndDateClickListener implements View.OnClickListener {
    private final ListOfTransactionsFragment fragment;

    public EndDateClickListener(ListOfTransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ListOfTransactionsFragment.showEndDatePicker(fragment);
    }
}
