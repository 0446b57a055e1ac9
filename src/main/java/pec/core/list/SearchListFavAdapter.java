/*
 * Binds the filtered search results to rows, each with a name and an optional favorite toggle.
 * Tapping a name clears the search input, reports the item through MainListInterface and closes
 * the owning fragment. Tapping the toggle flips the item's flag and lets the listener persist the
 * change. recheck brings rows in line with a favorite change made elsewhere, matching by item id.
 */
package pec.core.list;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.responses.SearchListFavDto;
import pec.core.tools.Util;
import pec.fragment.interfaces.OnInputTextCleanCallback;

public class SearchListFavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    MainListInterface mainListener;
    Context context;
    /**
     * This is the fragment's displayedItems list itself, so filtering in the fragment changes what
     * this adapter shows.
     */
    private ArrayList<SearchListFavDto> items;
    private final boolean showToggle;
    SearchListFav fragment;
    OnInputTextCleanCallback inputCleanCallback;

    public SearchListFavAdapter(Context context, ArrayList<SearchListFavDto> data, boolean showToggle, MainListInterface mainListener, SearchListFav fragment, OnInputTextCleanCallback inputCleanCallback) {
        this.context = context;
        items = data;
        this.showToggle = showToggle;
        this.mainListener = mainListener;
        this.fragment = fragment;
        this.inputCleanCallback = inputCleanCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_fav, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SearchListFavDto dto = items.get(position);
        viewHolder.nameView.setText(dto.getName());
        viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search text is cleared and the item reported before the fragment is
                // dismissed.
                inputCleanCallback.clearInputSearch();
                mainListener.onItemSelected(dto);
                Util.UI.hideKeyboard(context);
                fragment.dismiss();
            }
        });
        // INVISIBLE rather than GONE, so the toggle keeps its space in the row layout.
        if (showToggle) {
            // Set on every bind because recycled holders keep the checked state of the row they
            // showed before.
            viewHolder.favToggle.setChecked(dto.isActive());
            viewHolder.favToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the inverse of isActive() through setFav before calling the listener,
                    // which then branches on isActive() to insert or delete.
                    dto.setFav(!dto.isActive());
                    mainListener.onItemFavClicked(dto);

                }
            });
        } else viewHolder.favToggle.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ToggleButton favToggle;

        public ViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tvCarName);
            this.favToggle = itemView.findViewById(R.id.button_favorite);
        }


    }


    /**
     * Items coming from the favorites list may be separate objects from the rows here, so matching
     * goes by item id. Each match copies the flag from isActive() and refreshes the list.
     */
    public void recheck(SearchListFavDto item) {
        for (SearchListFavDto thisItem : items)
            if (thisItem.getItemId() == item.getItemId()) {
                if (item.isActive()) {
                    thisItem.setFav(true);
                    notifyDataSetChanged();
                } else {
                    thisItem.setFav(false);
                    notifyDataSetChanged();
                }
            }
    }
}
