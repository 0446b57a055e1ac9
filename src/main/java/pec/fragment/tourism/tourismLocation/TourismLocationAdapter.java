/*
 * Shows one row per AmountTypeDto with its type, count and amount, a checkbox and plus and minus
 * buttons. Taps change the dto objects inside the list handed to the constructor, then report the
 * changed item through OnItemClickListener.updatePrice so the caller can work out the price again.
 * The static helpers do the changing, and each reaches the listener through the adapter passed in.
 */
package pec.fragment.tourism.tourismLocation;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.CurrencyUtil;
import pec.fragment.tourism.AmountTypeDto;

public class TourismLocationAdapter extends RecyclerView.Adapter<TourismLocationAdapter.ViewHolder>{

    private ArrayList<AmountTypeDto> amountTypes;

    /**
     * Called after every change the adapter makes to an item: a selection flip, or a count that
     * went up or down.
     */
    public interface OnItemClickListener{
        void updatePrice (AmountTypeDto dto);
    }

    private OnItemClickListener listener;

    TourismLocationAdapter(ArrayList<AmountTypeDto> items, OnItemClickListener listener) {
        this.amountTypes = items;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tourism_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AmountTypeDto amountType = amountTypes.get(position);
        holder.titleView.setText(amountType.getVoucherType());
        // Joining with an empty string passes setText text, so the count is not taken as a
        // resource id.
        holder.countView.setText(amountType.getVoucherCount() + "");
        holder.balanceView.setText(CurrencyUtil.priceWithCurrency(amountType.getAmount(), true));
        holder.titleView.setSelected(true);
        // Clearing the old listener first matters with recycled rows, since setChecked below would
        // otherwise fire the listener bound for an earlier item and flip that item's selection.
        holder.checkBox.setOnCheckedChangeListener(null);

        if(amountType.isSelected())
            holder.checkBox.setChecked(true);
        else
            holder.checkBox.setChecked(false);

        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> toggleSelected(TourismLocationAdapter.this, amountType));
        // The count view is written directly in the helper, so the adapter is never told to redraw
        // the row.
        holder.increaseButton.setOnClickListener(view -> increaseCount(TourismLocationAdapter.this, amountType, holder));
        holder.decreaseButton.setOnClickListener(view -> decreaseCount(TourismLocationAdapter.this, amountType, holder));
    }

    @Override
    public int getItemCount() {
        return amountTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextViewPersian titleView;

        private TextViewPersian countView;

        private TextViewPersian balanceView;

        private ImageView increaseButton;

        private ImageView decreaseButton;

        private TourismLocationAdapter adapter;

        private CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            this.adapter = TourismLocationAdapter.this;
            this.titleView = itemView.findViewById(R.id.title);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.countView = itemView.findViewById(R.id.countValue);
            this.increaseButton = itemView.findViewById(R.id.increaseImgBtn);
            this.decreaseButton = itemView.findViewById(R.id.descreaseImgBtn);
            this.balanceView = itemView.findViewById(R.id.balanceValue);
        }
    }

    public static void toggleSelected(TourismLocationAdapter adapter, AmountTypeDto item){
        item.setSelected(!item.isSelected());
        adapter.listener.updatePrice(item);
    }

    public static void increaseCount(TourismLocationAdapter adapter, AmountTypeDto item, ViewHolder holder){
        item.setVoucherCount(item.getVoucherCount() + 1);
        holder.countView.setText(item.getVoucherCount() + "");
        adapter.listener.updatePrice(item);
    }

    public static void decreaseCount(TourismLocationAdapter adapter, AmountTypeDto item, ViewHolder holder){
        // Keeps the count at 1 or more: from 2 it drops to 1, but at 1 nothing changes and the
        // listener is not called.
        if(item.getVoucherCount() >= 2) {
            item.setVoucherCount(item.getVoucherCount() - 1);
            holder.countView.setText(item.getVoucherCount() + "");
            adapter.listener.updatePrice(item);
        }
    }
}
