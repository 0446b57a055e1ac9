/*
 * RecyclerView adapter for a city picker. onCreateViewHolder inflates the choose_state_row layout,
 * ViewHolder keeps its title and divider views, and onBindViewHolder puts a city's title in the
 * row and sets its tap handler. The items list, listener and dialog come from the constructor and
 * serve every row.
 */
package pec.core.dialog.old.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ChooseCityDialog;
import pec.core.model.responses.CitiesResponse;
import pec.fragment.interfaces.AddCityInterface;

/**
 * Lists the cities of the chosen delivery province. Tapping a row hands it to the listener and closes the dialog. The list is the dialog's own
 * list, so the dialog refills or filters it and calls notifyDataSetChanged.
 */
public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.ViewHolder> {

    /**
     * Stored by reference and public; it must be non-null because getItemCount and
     * onBindViewHolder read its size and elements on each call.
     */
    public List<CitiesResponse> items;
    private FragmentActivity activity;
    private Context context;
    AddCityInterface listener;
    ChooseCityDialog dialog;

    public ChooseCityAdapter(FragmentActivity activity, Context context, List<CitiesResponse> items, ChooseCityDialog dialog, AddCityInterface listener) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_state_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured by the click listener, which is replaced on every bind, so a reused row always
        // reports the city it currently shows.
        final CitiesResponse item = items.get(position);
        holder.text.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cityAdded(item);
                // cityAdded runs first, then the dialog closes.
                dialog.dismiss();
            }
        });
        // The divider is hidden only on the final position; for 5 items only position 4 gets GONE.
        // Setting VISIBLE otherwise clears a GONE left on a recycled holder.
        holder.divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian text;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.dialog_choose_state_row_tv);
            divider = itemView.findViewById(R.id.lineView);
        }
    }
}
