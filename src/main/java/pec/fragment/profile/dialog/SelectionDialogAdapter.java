/*
 * Shows a list of Asset items by name inside a SelectionDialog and turns a tap on a row into a
 * selection. The adapter keeps the list reference it is given and inflates one row layout per
 * holder. On bind it sets only the name text. Each holder is the click listener of its own row. A
 * tap reads the item at the holder's position, clears the search input through the callback,
 * reports the item to the listener, hides the keyboard and dismisses the dialog.
 */
package pec.fragment.profile.dialog;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.tools.Util;
import pec.fragment.interfaces.OnInputTextCleanCallback;
import pec.fragment.profile.data.Asset;

public class SelectionDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnSelectionDialogItemClickListener itemClickListener;
    /**
     * Bind, count and click all read this list, so any change to it has to be followed by a notify
     * call to keep positions in step.
     */
    private ArrayList<? extends Asset> items;
    private SelectionDialog dialog;
    private OnInputTextCleanCallback cleanCallback;

    public SelectionDialogAdapter(Context context,
                                  ArrayList<? extends Asset> items,
                                  OnSelectionDialogItemClickListener itemClickListener,
                                  SelectionDialog dialog, OnInputTextCleanCallback cleanCallback) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.dialog = dialog;
        this.cleanCallback = cleanCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, which adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_insurance_search_car_dialog, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder itemHolder = (ViewHolder) holder;
        Asset item = items.get(position);
        itemHolder.nameText.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row view is the click target, so a tap anywhere on the row reaches
            // onClick.
            itemView.setOnClickListener(this);
            nameText = (TextView) itemView.findViewById(R.id.tvCarName);
        }

        @Override
        public void onClick(View v) {
            // The search text is cleared through the callback before the listener gets the item
            // and the dialog closes.
            // getAdapterPosition() indexes the current filtered list. It is
            // RecyclerView.NO_POSITION (-1) while a layout update is pending.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The item is read before any callback runs. If the clear callback changes the list,
            // the listener still gets the row that was tapped.
            Asset item = items.get(position);
            cleanCallback.clearInputSearch();
            itemClickListener.onTypeSelected(item);
            Util.UI.hideKeyboard(context);
            dialog.dismiss();
        }
    }
}
