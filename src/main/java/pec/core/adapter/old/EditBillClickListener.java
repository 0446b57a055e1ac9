/*
 * Opens the edit dialog for an unpaid bill and writes the edited values back into the list. Taps
 * are throttled through the adapter's shared lastClickTime. On OK, the payment id and date of the
 * Bills at the captured position are replaced with the dialog's values, and the list is refreshed.
 */
package pec.core.adapter.old;

import android.os.SystemClock;
import android.view.View;

import pec.core.dialog.old.BillDialog;
import pec.core.interfaces.SmartDialogBillManagementClickListener;
import pec.database.model.Bills;

final class EditBillClickListener implements View.OnClickListener {

    final BillManagementAdapter.ViewHolder holder;
    final int position;
    private Object item;

    EditBillClickListener(BillManagementAdapter.ViewHolder holder, Object item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // ignore clicks within a second of the last one
        if (SystemClock.elapsedRealtime() - holder.adapter.lastClickTime < 1000) {
            return;
        } else {
            // elapsedRealtime is monotonic, so changing the device clock does not affect the
            // one-second gate.
            holder.adapter.lastClickTime = SystemClock.elapsedRealtime();
        }
        // The adapter's shared bill field is set to this row's item, so the dialog edits that
        // object.
        holder.adapter.bill = (Bills) item;
        new BillDialog(holder.adapter.context).editUnPayBill(holder.adapter.bill, new SmartDialogBillManagementClickListener() {
            @Override
            public final void OnOkButtonClickedListener(Bills bills) {
                ((Bills) holder.adapter.items.get(position)).payment_id = bills.payment_id;
                ((Bills) holder.adapter.items.get(position)).year = bills.year;
                ((Bills) holder.adapter.items.get(position)).month = bills.month;
                ((Bills) holder.adapter.items.get(position)).day = bills.day;
                // Only payment_id, year, month and day are copied; redrawing recomputes the price
                // and the today highlight from them.
                holder.adapter.notifyDataSetChanged();
            }

            @Override
            public final void OnOkButtonClickedListener() {

            }

            @Override
            public final void OnCancelButtonClickedListener() {

            }
        });
    }
}
