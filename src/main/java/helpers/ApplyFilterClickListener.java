/*
 * Turns a view click into a static call on ListOfTransactionsFragment. It keeps the fragment given
 * at construction and passes it on every click, ignoring the clicked view.
 */
package helpers;

import android.view.View;

import pec.fragment.transactionsList.ListOfTransactionsFragment;

/**
 * Transaction list: calls ListOfTransactionsFragment.triggerFilter on its fragment.
 */
public final class ApplyFilterClickListener implements View.OnClickListener {
    private final ListOfTransactionsFragment fragment;

    public ApplyFilterClickListener(ListOfTransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ListOfTransactionsFragment.triggerFilter(fragment);
    }
}
