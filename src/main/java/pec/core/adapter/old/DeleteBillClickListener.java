/*
 * Asks for confirmation before deleting a bill from the bill management list. The dialog's OK
 * callback removes the bill from the database by its id and from the adapter's items at the
 * captured position, then refreshes the list. The other dialog callbacks do nothing.
 */
package pec.core.adapter.old;

import android.view.View;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.dialog.old.Dialogs;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.Dao;
import pec.database.model.Bills;
import pec.database.model.Card;

class DeleteBillClickListener implements View.OnClickListener {

    final BillManagementAdapter.ViewHolder holder;
    final int position;

    DeleteBillClickListener(BillManagementAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ResourceTracker.track(R.string.bill_dialog_delete_title, "pec.core.adapter.old.BillManagementAdapter$iF$5");
        // The dialog is titled with bill_dialog_delete_title, and nothing is removed until OK is
        // pressed.
        new Dialogs(holder.adapter.context).removeItem(
                holder.adapter.context.getString(R.string.bill_dialog_delete_title),
                new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {
                        // The id is read from the list before the entry is removed. Removing first
                        // would shift the items and point the database delete at the wrong row, or
                        // past the end of the list.
                        Dao.getInstance().Bill.delete(((Bills) holder.adapter.items.get(position)).id);
                        holder.adapter.items.remove(position);
                        holder.adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnCancelButtonClickedListener() {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String password, String secondPassword) {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String cvv2, Card card) {

                    }
                });

    }
}
