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

/**
 * Lists FavoriteItem names, each row with a delete button. The list is shared by reference with
 * the caller; removeItem and updateItem change it and redraw every row. Delete flips the item's
 * favorite flag and passes it to callback.removeListener. Tapping the name passes it to
 * callback.addListener and dismisses the owning SearchFavoritesFragment.
 */
public class FavoriteDeleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<FavoriteItem> items;
    private Context context;
    private ObserverRegistry2 callback;
    private SearchFavoritesFragment dialog;

    public FavoriteDeleteAdapter(Context context, ArrayList<FavoriteItem> items, ObserverRegistry2 callback, SearchFavoritesFragment dialog) {
        this.context = context;
        // Stored by reference, so later changes made by either side are seen by the other.
        this.items = items;
        this.callback = callback;
        this.dialog = dialog;
    }

    public void removeItem(FavoriteItem item){
        // ArrayList.remove drops only the first equal element; if none matches, the list is
        // unchanged but still redrawn.
        items.remove(item);
        notifyDataSetChanged();
    }

    public void updateItem(FavoriteItem item){
        // A favorite item is appended even if already present, giving a duplicate; a non-favorite
        // one is removed.
        if(item.isFavorite())
            items.add(item);
        else
            items.remove(item);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every viewType.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        FavoriteItem item = items.get(position);
        bindItem(holder, item);
    }

    private void bindItem(final ItemViewHolder holder, final FavoriteItem item) {

        holder.nameView.setText(item.getName());

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is inverted, not forced false, and this adapter's list is left alone;
                // the row stays until removeItem or updateItem runs.
                item.setFav(!item.isFavorite());
                callback.removeListener(item);
            }
        });

        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.addListener(item);
                // The dialog closes right after the callback is told of the chosen item.
                dialog.dismiss();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_list_fav_delete, parent, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        View deleteButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvCarName);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }
    }

}
