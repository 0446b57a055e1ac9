/*
 * A RecyclerView adapter that shows favorite items as rows, each with a name and, if enabled, a
 * favorite toggle. Tapping a name runs the before-click callback, passes the item to the
 * observer's onAdd, hides the keyboard and dismisses the owning search fragment. The toggle flips
 * the item's favorite flag in place and reports it through onRemove. updateFavorite lets outside
 * code push a changed favorite flag back into the list.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class FavoriteCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<FavoriteItem> items;
    /**
     * Final, so every row of one adapter either shows the toggle or hides it. That keeps recycled
     * rows consistent even though only the hidden case sets visibility.
     */
    private final boolean showToggle;
    private SearchFavoritesFragment dialog;
    private ObserverRegistry listener;
    private BeforeClickListener callback;

    public FavoriteCarAdapter(Context context, ArrayList<FavoriteItem> items, boolean showToggle, ObserverRegistry listener, SearchFavoritesFragment dialog, BeforeClickListener callback) {
        this.context = context;
        this.items = items;
        this.showToggle = showToggle;
        this.listener = listener;
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * The click handlers capture this row's item, so each rebind of a recycled holder replaces
     * them with handlers for the new item.
     */
    private void bindCarItem(CarViewHolder holder, FavoriteItem item) {
        holder.nameText.setText(item.getName());
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before onAdd and before the dialog is dismissed.
                callback.onBeforeClick();
                listener.onAdd(item);
                UiHelper.hideKeyboard(context);
                dialog.dismiss();
            }
        });

        if (showToggle) {
            holder.favoriteToggle.setChecked(item.isFavorite());
            holder.favoriteToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onRemove is called after the flag is flipped either way, so the listener
                    // must read isFavorite to learn the new state.
                    item.setFav(!item.isFavorite());
                    listener.onRemove(item);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the row layout the same width as rows with a
            // toggle.
            holder.favoriteToggle.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast always holds, because onCreateViewHolder builds a CarViewHolder for every view
        // type.
        CarViewHolder vHolder = (CarViewHolder) viewHolder;
        //binds the data to the textviews in each row
        FavoriteItem item = items.get(position);
        bindCarItem(vHolder, item);
    }

    /**
     * Returns the total number of items in the data set
     *
     * @return the total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_fav, parent, false));
    }

    /**
     * Copies the item's favorite flag onto every list entry with the same id, and refreshes the
     * whole list once per match. For example, if two entries share id 7, the list is redrawn
     * twice.
     */
    public void updateFavorite(FavoriteItem item) {
        for (FavoriteItem model : items) {
            if (model.getId() == item.getId()) {
                if (item.isFavorite()) {
                    model.setFav(true);
                    notifyDataSetChanged();
                } else {
                    model.setFav(false);
                    notifyDataSetChanged();
                }
            }
        }
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        ToggleButton favoriteToggle;

        public CarViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvCarName);
            favoriteToggle = itemView.findViewById(R.id.button_favorite);
        }
    }
}
