/*
 * Shows a list of search items as rows of names in a RecyclerView. Tapping a row runs the
 * before-click callback, sends the tapped item's name and code to the result listener, hides the
 * keyboard and dismisses the dialog. The list is kept by reference, so counting and binding read
 * whatever it holds at call time.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class CarNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<? extends SearchItem> items;
    private ItemClickListener itemClickListener;
    private BeforeClickListener beforeClickListener;
    /**
     * Only dismissDialog is called on this, as the last step of a row click.
     */
    private SearchListDialog2 afterClickListener;

    public CarNameAdapter(Context context, ArrayList<? extends SearchItem> items, ItemClickListener itemClickListener, SearchListDialog2 afterClickListener, BeforeClickListener beforeClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.afterClickListener = afterClickListener;
        this.beforeClickListener = beforeClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        return new CarNameAdapter.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_search_car_dialog, parent, false));
    }

    private void bindItem(ItemViewHolder holder, SearchItem searchItem) {
        holder.nameView.setText(searchItem.getName());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        SearchItem data = items.get(position);
        bindItem(itemViewHolder, data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The listener is on the whole row, so a tap anywhere on it picks the item.
            itemView.setOnClickListener(this);
            nameView = itemView.findViewById(R.id.tvCarName);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A holder can report NO_POSITION while its row is being removed; returning here keeps
            // -1 from indexing the list.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            beforeClickListener.onBeforeClick();
            SearchItem item = items.get(position);
            // Only the name and code go to the listener, wrapped in a new NamedItem rather than
            // passing the item itself.
            itemClickListener.onResult(new NamedItem<>(item.getName(), item.getCode()));
            UiHelper.hideKeyboard(context);
            afterClickListener.dismissDialog();
        }
    }
}
