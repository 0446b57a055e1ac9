/*
 * Lists NamedItem entries in a search dialog, with one text row per item. A row click runs a fixed
 * sequence. The BeforeClickListener is told first, then the selected item goes to the
 * ResultListener5, then the keyboard is hidden and the dialog is dismissed. The items list is kept
 * by reference, so later binds read whatever it holds at that time.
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

public class CarSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<NamedItem> items;
    private SearchListDialog dialogHelper;
    private BeforeClickListener progressController;
    private ResultListener5 carSelectListener;

    public CarSearchAdapter(Context context, ArrayList<NamedItem> items, ResultListener5 carSelectListener, SearchListDialog dialogHelper, BeforeClickListener progressController) {
        this.context = context;
        this.items = items;
        this.carSelectListener = carSelectListener;
        this.dialogHelper = dialogHelper;
        this.progressController = progressController;
    }

    /**
     * Registers itself as the click listener of the whole row, so a tap anywhere on the row
     * selects the item, not just a tap on the text.
     */
    public class CarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView carNameView;

        public CarViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            carNameView = itemView.findViewById(R.id.tvCarName);
        }

        @Override
        public void onClick(View view) {
            progressController.onBeforeClick();
            // Looks the item up by the holder's adapter position at click time, so it reads the
            // list as it is now rather than as it was at bind time.
            carSelectListener.onResult(items.get(getAdapterPosition()));
            UiHelper.hideKeyboard(context);
            dialogHelper.dismissDialog();
        }
    }

    private void bindCarName(final CarViewHolder holder, NamedItem car) {
        holder.carNameView.setText(car.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
        bindCarName((CarViewHolder) holder, items.get(pos));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // Every row uses the same layout; the second argument is not read.
        View view = LayoutInflater.from(context).inflate(R.layout.item_insurance_search_car_dialog, parent, false);
        return new CarViewHolder(view);
    }

}
