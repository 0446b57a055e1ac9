/*
 * Shows InsuranceLifeInfo titles as selectable duration options inside a dialog. The list starts
 * empty and is filled through setData. Tapping a row sends that item to onDurationSelected when a
 * listener exists, then dismisses the dialog.
 */
package pec.core.dialog.old.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ParsianDialog;
import pec.core.model.responses.InsuranceLifeInfo;
import pec.fragment.interfaces.InsuranceLifeAddressInterface;

public class InsuranceSelectDurationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the dialog shows no rows until setData is called.
     */
    private ArrayList<InsuranceLifeInfo> items = new ArrayList<>();
    private final ParsianDialog dialog;
    private InsuranceLifeAddressInterface listener;

    public InsuranceSelectDurationAdapter(InsuranceLifeAddressInterface listener, ParsianDialog dialog) {

        this.listener = listener;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DurationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_select_duration_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DurationViewHolder durationViewHolder = (DurationViewHolder) holder;
        InsuranceLifeInfo info = items.get(position);
        durationViewHolder.textView.setText(info.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class DurationViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian textView;

        public DurationViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            // Attached once per holder at creation; getAdapterPosition is read at click time, so
            // the item reported follows whatever the recycled holder currently shows.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDurationSelected(items.get(getAdapterPosition()));
                }
                // Dismissal happens even when the listener is null.
                dialog.dismiss();
            });
        }
    }

    /**
     * Appends rather than replaces: calling it twice with the same 3 items yields 6 rows. A full
     * refresh follows.
     */
    public void setData(ArrayList<InsuranceLifeInfo> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }
}
