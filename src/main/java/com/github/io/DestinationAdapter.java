/*
 * Binds each Deposit in items to a row inflated from item_hb_select_destination, filling in the
 * icon, the name with its optional label, the number and a divider. Row clicks go to
 * OnItemSelectedListener. The list is held by reference and read on every bind, so changes to it
 * appear only after the adapter is notified.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.util.ArrayList;

/**
 * Lists Deposit entries. A row click passes the entry to the listener, if one is set.
 */
public class DestinationAdapter extends RecyclerView.Adapter<DestinationAdapter.DestinationViewHolder> {

    private Context context;
    /**
     * The same list object the caller passed in; getItemCount and every bind read it directly.
     */
    public ArrayList<Deposit> items;
    private OnItemSelectedListener listener;

    public DestinationAdapter(Context context, ArrayList<Deposit> items, OnItemSelectedListener listener) {
        new ArrayList<>();
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(DestinationViewHolder holder, int position) {

        // Marks the holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        holder.setIsRecyclable(false);

        // Every row gets the same bank icon, looked up with one fixed argument whatever the entry
        // holds.
        holder.logoView.setImageDrawable
                (context.getResources().getDrawable(BankCardUtils.getBankIcon(context,
                        "622106")));
        // Shows the name alone when the label is null, otherwise "name - label"; for example, name
        // Savings with label Main shows "Savings - Main".
        if (items.get(position).getLabel() != null){
            holder.nameView.setText(items.get(position).getName() +
                    " - " + items.get(position).getLabel());
        }else {
            holder.nameView.setText(items.get(position).getName());
        }

        // The divider is hidden only on the last row, so separators appear between rows but not
        // after the final one.
        if (position == items.size() - 1){
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" turns the number into text whatever its type.
        holder.numberView.setText(items.get(position).getNumber() + "");

        // The position is captured at bind time, and with a null listener clicks are ignored.
        holder.container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(items.get(position));
            }
        });
    }
    @Override
    public DestinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_hb_select_destination, parent, false);
        return new DestinationViewHolder(view);
    }
    public class DestinationViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView logoView, menuView;
        TextViewPersian nameView, balanceView, titleView;
        TextViewPersianBold numberView;
        View divider;

        /**
         * Looks up each view once when the holder is created, so binding only sets values.
         */
        public DestinationViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.main);
            logoView = view.findViewById(R.id.logo_imgview);
            nameView = view.findViewById(R.id.name_tv);
            balanceView = view.findViewById(R.id.balance);
            numberView = view.findViewById(R.id.number_tv);
            menuView = view.findViewById(R.id.optionMenu);
            divider = view.findViewById(R.id.line);
        }
    }

    /**
     * Receives the Deposit of the clicked row.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(Deposit item);
    }

}
