/*
 * Binds the favorites strip, one row per stored favorite, each with a name and a delete button.
 * Delete flips the item's flag and hands it to FavListInterface, whose handler removes it from the
 * database and calls recheck here. Tapping a name reports the item and closes the fragment. The
 * items list is the fragment's favItems, so changes made here are what the fragment sees.
 */
package pec.core.list;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.responses.SearchListFavDto;

public class SearchListFavListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<SearchListFavDto> items;
    FavListInterface favListener;
    SearchListFav fragment;

    public SearchListFavListAdapter(Context context, ArrayList<SearchListFavDto> data, FavListInterface favListener, SearchListFav fragment) {
        this.context = context;
        items = data;
        this.favListener = favListener;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_fav_delete, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SearchListFavDto dto = items.get(position);
        viewHolder.nameView.setText(dto.getName());
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a listed favorite this turns the flag off, so the recheck triggered by the
                // listener removes the row.
                dto.setFav(!dto.isActive());
                favListener.onDeleteItemFromFav(dto);
            }
        });
        viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favListener.onItemSelected(dto);
                // The selection is reported before the fragment closes.
                fragment.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        View deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tvCarName);
            this.deleteButton = itemView.findViewById(R.id.btn_delete);
        }
    }


    /**
     * Active items are appended to the end of the list and inactive ones removed.
     * ArrayList.remove(Object) matches with equals, so the passed item must equal a listed element
     * to be taken out.
     */
    public void recheck(SearchListFavDto item) {
        if (item.isActive()) {
            items.add(item);
            notifyDataSetChanged();
        } else {
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Drops the item from the shown list and refreshes it, without touching the database.
     */
    public void remove(SearchListFavDto item) {
        items.remove(item);
        notifyDataSetChanged();
    }
}
