/*
 * Shows a list of Distance entries as simple text rows and reports a tapped entry to an
 * AirportDistanceItemEventListener. Each row shows the trimmed name, and only the last row hides
 * its divider. The click handler is set once per holder and looks up the Distance by the holder's
 * current position when tapped, so it follows the current list rather than the position at
 * binding.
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

import pec.core.model.responses.Distance;

public class AirPortDistanceAdapter extends RecyclerView.Adapter<AirPortDistanceAdapter.ViewHolder> {

    private Context context;
    private List<Distance> distances;
    private AirportDistanceItemEventListener listener;


    public AirPortDistanceAdapter(List<Distance> datum, AirportDistanceItemEventListener listener) {
        this.distances = datum;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent when a holder is created, so it stays null until
        // the first row is built.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_simple_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(distances.get(position).getName().trim());
        // Visibility is set both ways because holders are recycled: a holder that showed the last
        // row may later show a middle one.
        if (position == distances.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return distances.size();
    }

    public interface AirportDistanceItemEventListener {
        void onAirPortItemClicked(Distance distance);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            divider = itemView.findViewById(R.id.divider);
            final ViewHolder viewHolder = this;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The list and listener are read at tap time, using the holder's current
                    // adapter position.
                    viewHolder.getOuterAdapter().listener.onAirPortItemClicked(distances.get(viewHolder.getAdapterPosition()));
                }
            });
        }

        final AirPortDistanceAdapter getOuterAdapter() {
            return AirPortDistanceAdapter.this;
        }


    }

}
