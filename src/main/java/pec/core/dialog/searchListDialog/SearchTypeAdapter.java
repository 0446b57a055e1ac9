/*
 * Shows each item's name in a row, reading from the same list that SearchListDialog refills while
 * filtering. Because the list is shared, positions are looked up at bind and click time against
 * whatever the current filter left. A tap first calls clearInputSearch, then passes the item to
 * the listener, hides the keyboard and closes the parent dialog.
 */
package pec.core.dialog.searchListDialog;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.core.tools.Util;
import pec.fragment.interfaces.OnInputTextCleanCallback;

public class SearchTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<TypicalPolyMorphismDto> items;
    private Context context;
    private SearchItemClickedInterface itemClickListener;
    private SearchListDialog parentDialog;
    private OnInputTextCleanCallback cleanCallback;

    public SearchTypeAdapter(Context context, ArrayList<TypicalPolyMorphismDto> items, SearchItemClickedInterface itemClickListener, SearchListDialog parentDialog, OnInputTextCleanCallback cleanCallback) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.parentDialog = parentDialog;
        this.cleanCallback = cleanCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_search_car_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // position indexes the current filtered list, not allItems.
        TypicalPolyMorphismDto type = items.get(position);
        vh.nameText.setText(type.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class, so each row reaches the adapter's list, listener, callback and parent dialog.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameText = itemView.findViewById(R.id.tvCarName);
        }

        @Override
        public void onClick(View v) {
            cleanCallback.clearInputSearch();
            // getAdapterPosition is read when the row is tapped, so the item comes from the list
            // as filtered at that moment rather than when the row was bound.
            itemClickListener.onTypeSelected(items.get(getAdapterPosition()));
            Util.UI.hideKeyboard(context);
            // Closing goes through the dialog's dismiss override, which also hides the keyboard.
            parentDialog.dismiss();
        }
    }
}
