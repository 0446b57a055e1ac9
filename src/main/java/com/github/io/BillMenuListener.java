/*
 * Handles the options menu for one bill row. Edit, auto-pay and delete each read the item from the
 * adapter's list by the stored position when they run, then call the adapter's request methods.
 * Delete first asks for confirmation.
 */
package com.github.io;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;

class BillMenuListener implements BillOptionsDialog.OptionsListener {
    final BillingAdapter adapter;
    final int position;

    BillMenuListener(BillingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onEdit() {
        BillPayDialog dialog = BillPayDialog.newInstance(adapter.billItems.get(position));
        // The dialog submits two values, and they become the title and national code that
        // renameItem sends to the server. The item is looked up again when the submit fires.
        dialog.setOnSubmitListener((amount, id) -> BillingAdapter.updateItem(adapter, position,
                adapter.billItems.get(position), amount, id));
        // The adapter's context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        dialog.show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "check");
    }

    @Override
    public void onAutoPayChanged(boolean state) {
        adapter.setAutoPay(position, adapter.billItems.get(position), state);
    }

    @Override
    public void onDelete() {
        ConfirmDialog dialog = ConfirmDialog.newInstance("حذف قبض",
                "از حذف این قبض اطمینان دارید؟", "حذف قبض",
                adapter.billItems.get(position),
                adapter.context.getString(R.string.deletei));
        dialog.setListener(new DialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                BillingAdapter.deleteAt(adapter, adapter.billItems.get(position), position);
            }
        });
        dialog.show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "delete");
    }
}
