/*
 * Handles a choice in a row's options popup. Edit opens an edit dialog prefilled with the row's
 * item, and delete opens a confirmation. Each dialog gets a callback holding this listener, which
 * reaches the adapter and position through optionsListener.
 */
package com.github.io;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.telnono.lib.binding.R;

class BillMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final BillOptionsClickListener optionsListener;

    BillMenuItemListener(BillOptionsClickListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        // Returning true marks the click as handled; any other menu id returns false, so the
        // popup's default handling applies.
        if (id == R.id.menu_bill_edit) {
            new BillItemConfirmDialog(optionsListener.adapter.context).showEditDialog("ویرایش اطلاعات", optionsListener.adapter.items.get(optionsListener.position), new BillEditCallback(this));
            return true;
        } else if (id == R.id.menu_bill_delete) {
            new BillItemConfirmDialog(optionsListener.adapter.context).showConfirmDialog(optionsListener.adapter.context.getResources().getString(R.string.billing_delete_card), new BillDeleteCallback(this));
            return true;
        }

        return false;
    }
}
