/*
 * Shows OffPeriod titles as plain text rows and passes the tapped OffPeriod to the listener given
 * at construction. onCreateViewHolder inflates item_off_period and stores its context, and
 * onBindViewHolder copies getTitle into the row. Each ViewHolder turns a click into an
 * onItemSelected call with the item at its current adapter position.
 */
package pec.core.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.model.OffPeriod;

public class OffPeriodAdapter extends RecyclerView.Adapter<OffPeriodAdapter.ViewHolder> {

    private Context context ;
    private List<OffPeriod> periods ;
    private OffPeriodEventListener eventListener;

    public OffPeriodAdapter(List<OffPeriod> periods, OffPeriodEventListener eventListener) {
        this.periods = periods;
        this.eventListener = eventListener;
    }

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_off_period,parent,false)) ;
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(periods.get(position).getTitle());
    }

    @Override public int getItemCount() {
        return periods.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title ;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the click happens, so the reported period
                    // matches the row's current place in periods, even after the list has changed
                    // and been notified.
                    eventListener.onItemSelected(periods.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Receives the whole OffPeriod the user tapped, not its index.
     */
    public interface OffPeriodEventListener {
        void onItemSelected(OffPeriod offPeriod);
    }

}
