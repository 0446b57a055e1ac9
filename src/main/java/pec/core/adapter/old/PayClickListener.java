/*
 * Starts payment of one bill from its pay frame and ignores taps within a second of the last edit
 * or pay tap. The amount given to PayDialog is Bill.getBillPrice of the payment id, parsed as a
 * long. The payment method the user picks is handled by a PaymentClickListener built for this bill
 * and row.
 */
package pec.core.adapter.old;

import android.os.SystemClock;
import android.view.View;

import pec.core.dialog.old.PayDialog;
import pec.core.model.old.Bill;
import pec.database.model.Bills;

final class PayClickListener implements View.OnClickListener {

    private BillManagementAdapter.ViewHolder holder;
    private int position;

    PayClickListener(BillManagementAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // ignore clicks within a second of the last one
        if (SystemClock.elapsedRealtime() - holder.adapter.lastClickTime < 1000) {
            return;
        } else {
            holder.adapter.lastClickTime = SystemClock.elapsedRealtime();
        }
        Bills bill = (Bills) holder.adapter.items.get(position);
        // Long.parseLong throws NumberFormatException if getBillPrice returns non-numeric text.
        new PayDialog(holder.adapter.context, Long.valueOf(Long.parseLong(Bill.getBillPrice(bill.payment_id))), new PaymentClickListener(
                holder.adapter, bill.bill_id, bill.payment_id, position));
    }
}
