/*
 * Hands a click on a saved purchase row's details button to PurchaseListAdapter.openDetails, with
 * the adapter and the row's position.
 */
package o;

import android.view.View;

import pec.fragment.adapter.PurchaseListAdapter;

/**
 * Details button of a saved purchase row.
 */
public final class DetailsClickListener implements View.OnClickListener {
    private final PurchaseListAdapter adapter;
    /**
     * Fixed when the listener is built; a row that moves later still reports this index.
     */
    private final int position;

    public DetailsClickListener(PurchaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PurchaseListAdapter.openDetails(adapter, position);
    }
}
