/*
 * Lists IdNameResponse entries by name inside a ChooseTimeOfTravelDialog. Tapping a row hands that
 * entry to TravelTimeInterface.timeSelected and then dismisses the dialog. Every row shows a
 * divider except the last one.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ChooseTimeOfTravelDialog;
import pec.core.model.IdNameResponse;
import pec.fragment.interfaces.TravelTimeInterface;

public class ChooseTimeOfTravelAdapter extends RecyclerView.Adapter<ChooseTimeOfTravelAdapter.ViewHolder> {

    /**
     * Public list of choices. The row count and the click results both read from it by position.
     */
    public List<IdNameResponse> states;
    private FragmentActivity activity;
    private Context context;
    TravelTimeInterface travelTimeInterface;
    ChooseTimeOfTravelDialog dialog;

    public ChooseTimeOfTravelAdapter(FragmentActivity mainActivity, Context mContext, ArrayList<IdNameResponse> states, ChooseTimeOfTravelDialog dialog, TravelTimeInterface travelTimeInterface) {
        this.states = states;
        context = mContext;
        activity = mainActivity;
        this.dialog = dialog;
        this.travelTimeInterface = travelTimeInterface;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is taken from the parent's context, not from the stored context or
        // activity.
        LayoutInflater mInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.choose_state_row, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.text.setText(states.get(position).getName());

        // The click listener is set again on every bind, so a recycled row always reports the
        // entry it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is reported before the dialog is dismissed.
                travelTimeInterface.timeSelected(states.get(position));
                dialog.dismiss();
            }
        });
        // With 3 entries, position 2 hides its divider and positions 0 and 1 show theirs. The else
        // branch restores VISIBLE because a recycled row may still have GONE from an earlier
        // last-row bind.
        if (position == states.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return states.size();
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
