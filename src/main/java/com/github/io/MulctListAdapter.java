/*
 * Binds a list of fine bills into cards showing the date, the amount in rials, the title, the
 * location and an icon chosen by type. Taps on a card are filtered by billStatus: status 1 shows a
 * fixed toast, status 2 shows the constructor's message if it is not empty, and any other status
 * goes to the OnItemClickListener. updateItems swaps in a new list and redraws every row.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class MulctListAdapter extends
        RecyclerView.Adapter<MulctListAdapter.MulctViewHolder> {
    /**
     * The list backing every row; getItemCount and onBindViewHolder read it, and updateItems
     * replaces it.
     */
    public ArrayList<BillsResponse.Bill2> items;
    Context context;
    private final MulctListAdapter.OnItemClickListener listener;
    /**
     * Toast text for taps on status 2 bills; null or empty shows nothing.
     */
    private String message;


    public MulctListAdapter(Context context, String message, ArrayList<BillsResponse.Bill2> items, MulctListAdapter.OnItemClickListener listener) {
        this.context = context;
        this.message = message;
        this.items = items;
        this.listener = listener;
    }

    /**
     * When a different list object is passed, the old one is cleared first, which also empties it
     * for any caller still holding it. Passing the same object skips the clear so its contents are
     * kept. notifyDataSetChanged then rebinds all rows.
     */
    public void updateItems(ArrayList<BillsResponse.Bill2> items) {
        if (this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(BillsResponse.Bill2 item);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(MulctListAdapter.MulctViewHolder viewHolder, int i) {
        // Rows are not recycled, so each bind starts from a freshly inflated view. The status
        // colors below are set only for statuses 1 and 2, and other statuses keep the layout
        // defaults.
        viewHolder.setIsRecyclable(false);
        // The position is read from the holder rather than the parameter i.
        BillsResponse.Bill2 item = items.get(viewHolder.getAbsoluteAdapterPosition());

        viewHolder.dateText.setText(item.date);
        // The amount goes through its string form to a double and gets grouping separators with no
        // fraction digits; for example, 250000 becomes "250,000" followed by a space and the rial
        // word. Separators follow the default locale.
        viewHolder.amountText.setText(String.format(Locale.getDefault(), "%s " + "ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(item.amount)))));
        viewHolder.titleText.setText(item.title);
        viewHolder.locationText.setText(item.location);

        // Both paid states gray the amount, location and icon tint; only status 1 also shows the
        // status icon.
        if (item.billStatus == 1) {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.amountText.setTextColor(context.getResources().getColor(R.color.dark_gray));
            viewHolder.locationText.setTextColor(context.getResources().getColor(R.color.dark_gray));
            viewHolder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.dark_gray));
        } else if (item.billStatus == 2) {
            viewHolder.statusIcon.setVisibility(View.GONE);
            viewHolder.amountText.setTextColor(context.getResources().getColor(R.color.dark_gray));
            viewHolder.locationText.setTextColor(context.getResources().getColor(R.color.dark_gray));
            viewHolder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.dark_gray));
        }

        // The lambda captures this row's item, so the tap handles the bill that was bound here.
        viewHolder.card.setOnClickListener(view -> {
            if (item.billStatus == 1) {
                ToastHelper.makeText(context, "این قبض قبلا پرداخت شده است. لطفا منتظر بروزرسانی سامانه پلیس راهور باشید.", Toast.LENGTH_SHORT).show();
            } else if (item.billStatus == 2) {
                if (message != null && message.length() > 0 ) {
                    ToastHelper.makeText(context, message, Toast.LENGTH_SHORT).show();
                }

            }else{
                listener.onItemClick(item);
            }
        });

        // Type ids 1 to 4 map to the drawables ic_fine_2, ic_fine_3, ic_fine_1 and ic_fine_4, in
        // that order. Any other id, including 0, uses ic_fine_0.
        switch (item.typeId) {
            case 1:
                viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fine_2));
                break;
            case 2:
                viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fine_3));
                break;
            case 3:
                viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fine_1));
                break;
            case 4:
                viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fine_4));
                break;
            default:
                viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fine_0));
                break;
        }
    }


    @Override
    public MulctListAdapter.MulctViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row itself.
        LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.item_mulct_main_list, viewGroup, false);
        return new MulctListAdapter.MulctViewHolder(v);
    }


    /**
     * Caches the card and its child views by id from item_mulct_main_list, so binding does not
     * look them up again.
     */
    public class MulctViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextViewPersian dateText;
        TextViewPersian amountText;
        TextViewPersian titleText;
        TextViewPersian locationText;
        ImageView statusIcon;
        ImageView iconView;

        public MulctViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.main);
            dateText = view.findViewById(R.id.date);
            amountText = view.findViewById(R.id.amount);
            titleText = view.findViewById(R.id.title);
            locationText = view.findViewById(R.id.loc);
            statusIcon = view.findViewById(R.id.status);
            iconView = view.findViewById(R.id.image);
        }

    }

}
