/*
 * Shows each StatesResponse as one row of ChooseStateDialog's list, with the item's title as its
 * text. A tap passes that row's item to an AddStateInterface and then dismisses the dialog. Every
 * row has a divider except the last.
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
import pec.core.dialog.old.ChooseStateDialog;
import pec.core.model.responses.StatesResponse;
import pec.fragment.interfaces.AddStateInterface;

/**
 * Lists the provinces of the delivery address. Tapping a row hands it to the listener and closes the dialog. The list is the dialog's own
 * list, so the dialog refills or filters it and calls notifyDataSetChanged.
 */
public class ChooseStateAdapter extends RecyclerView.Adapter<ChooseStateAdapter.ViewHolder> {

    /**
     * Public and read live by onBindViewHolder and getItemCount, so any change must be followed by
     * a notify call; otherwise the RecyclerView may bind a position that no longer exists.
     */
    public List<StatesResponse> items;
    private FragmentActivity activity;
    private Context context;
    AddStateInterface listener;
    ChooseStateDialog dialog;

    public ChooseStateAdapter(FragmentActivity activity, Context context, List<StatesResponse> items, ChooseStateDialog dialog, AddStateInterface listener) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still applies the parent's layout params to the row root.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_state_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The final capture ties the click to this bind's item; a recycled holder gets a new
        // listener on each bind, so a tap never delivers a stale row.
        final StatesResponse item = items.get(position);
        holder.text.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the state before dismiss, so the choice is delivered while the
                // dialog is still showing.
                listener.statesAdded(item);
                dialog.dismiss();
            }
        });
        // Visibility is set in both branches because recycled holders keep their old state. With 4
        // items, positions 0 to 2 show the divider and position 3 hides it.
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
