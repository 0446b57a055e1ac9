/*
 * Hands a click on a saved purchase row's delete button to PurchaseListAdapter.confirmRemove, with
 * the adapter and the row's position.
 */
package o;

import android.view.View;

import pec.fragment.adapter.PurchaseListAdapter;

/**
 * Delete button of a saved purchase row.
 */
public final class DeleteClickListener implements View.OnClickListener {
    private final PurchaseListAdapter adapter;
    /**
     * Fixed when the listener is built; if rows move afterwards, this listener still reports the
     * old index.
     */
    private final int position;

    public DeleteClickListener(PurchaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PurchaseListAdapter.confirmRemove(adapter, position);
    }
}
