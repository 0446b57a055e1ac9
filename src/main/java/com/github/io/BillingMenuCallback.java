/*
 * Handles the options chosen for one bill row by routing them back into BillingListAdapter. It
 * keeps the adapter and the row position from bind time, and reads adapter.items at that position
 * each time an option runs. Edit goes through BillPayDialog, delete goes through a confirmation
 * dialog, and auto-pay changes go straight to setAutoPay.
 */
package com.github.io;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;

class BillingMenuCallback implements BillOptionsDialog.OptionsListener {
    final int position;
    final BillingListAdapter adapter;

    BillingMenuCallback(BillingListAdapter billingListAdapter, int position) {
        this.adapter = billingListAdapter;
        this.position = position;
    }

    @Override
    public void onEdit() {
        BillPayDialog dialog = BillPayDialog.newInstance(adapter.items.get(position));
        // The submitted title and code are passed on unchanged. The adapter saves them only after
        // its request returns a result.
        dialog.setOnSubmitListener((title1, code) -> {
            BillingListAdapter.editItemWithArgs(adapter, position, adapter.items.get(position), title1, code);
        });
        dialog.show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "check");
    }

    @Override
    public void onAutoPayChanged(boolean b) {
        adapter.setAutoPay(position, adapter.items.get(position), b);
    }

    @Override
    public void onDelete() {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(adapter.context.getString(R.string.billing_delete_card));
        dialog.setListener(new DialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                BillingListAdapter.deleteItemWithArgs(adapter, adapter.items.get(position), position);
            }
        });
        dialog.show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "check");

    }
}
