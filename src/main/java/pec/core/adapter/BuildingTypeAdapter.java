/*
 * Lists each PlaceType's name in a simple text row and passes the tapped PlaceType to a listener.
 * It shares its row layout with the other simple-text adapters. Each holder's click handler looks
 * up the item at its current adapter position.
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

import pec.webservice.models.PlaceType;

public class BuildingTypeAdapter extends RecyclerView.Adapter<BuildingTypeAdapter.ViewHolder> {

    private Context context;
    private List<PlaceType> placeTypes;
    private BuildingTypeItemEventListener listener;


    public BuildingTypeAdapter(List<PlaceType> datum, BuildingTypeItemEventListener listener) {
        this.placeTypes = datum;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_simple_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is set as is, without the trimming the distance adapter applies.
        holder.title.setText(placeTypes.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return placeTypes.size();
    }

    public interface BuildingTypeItemEventListener {
        void onBuildingItemClicked(PlaceType placeType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            final ViewHolder viewHolder = this;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The tapped row's current adapter position selects the PlaceType, which is
                    // then passed to the stored listener.
                    viewHolder.getOuterAdapter().listener.onBuildingItemClicked(placeTypes.get(viewHolder.getAdapterPosition()));
                }
            });
        }

        final BuildingTypeAdapter getOuterAdapter() {
            return BuildingTypeAdapter.this;
        }
    }

}
