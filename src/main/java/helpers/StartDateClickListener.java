/*
 * Turns a view click into a static call on ListOfTransactionsFragment. It passes the fragment held
 * since construction on every click and ignores the view.
 */
package helpers;

import android.view.View;

import pec.fragment.transactionsList.ListOfTransactionsFragment;

/**
 * Transaction list: calls ListOfTransactionsFragment.showStartDatePicker on its fragment.
 */
public final class StartDateClickListener implements View.OnClickListener {
    private final ListOfTransactionsFragment fragment;

    public StartDateClickListener(ListOfTransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ListOfTransactionsFragment.showStartDatePicker(fragment);
    }
}
