/*
 * Handles clicks on a row's options icon. It keeps the adapter and the row position and inflates
 * the bill option menu into a styled popup anchored at the clicked view. That pair is then handed
 * on through BillMenuItemListener to the edit and delete callbacks.
 */
package com.github.io;

import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.telnono.lib.binding.R;

class BillOptionsClickListener implements View.OnClickListener {
    final BillingAdapter2 adapter;
    final int position;

    BillOptionsClickListener(BillingAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The wrapper applies the popup style to the menu without changing the adapter's own
        // context.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(adapter.context, R.style.popup_th);
        PopupMenu dropDownMenu = new PopupMenu(wrapper, view);
        MenuInflater inflater = dropDownMenu.getMenuInflater();
        inflater.inflate(R.menu.bill_option_menu, dropDownMenu.getMenu());
        dropDownMenu.setOnMenuItemClickListener(new BillMenuItemListener(this));
        dropDownMenu.show();
    }
}
