package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * The view holder that will be shown inside our list.
 */
public class TicketViewHolder extends RecyclerView.ViewHolder {

    private TextViewPersian ticketView;

    private TextViewPersian countView;

    private TextViewPersian priceView;

    /**
     * Defines a view holder.
     */
    public TicketViewHolder(@NonNull View itemView) {
        super(itemView);
        ticketView = itemView.findViewById(R.id.txt_ticket);
        countView = itemView.findViewById(R.id.txt_count);
        priceView = itemView.findViewById(R.id.txt_price);
    }

    /**
     * Binds a voucher to the row views.
     */
    public void bind(Voucher item, int position) {
        ticketView.setText(item.getVoucherType());
        countView.setText(item.getStatus() + "");
        // Amount is formatted by PriceFormatter before display.
        priceView.setText(PriceFormatter.format(item.getAmount(), true));
    }

}
