/*
 * Lays toll entries out as a horizontal chart row, one item view per toll, with the title set
 * above or below the line by position parity. The first and last items get fixed end images, hide
 * their outer line segment and take no clicks. Each middle item flips the `isEnabled` flag on its
 * `Toll` object in the list passed to the constructor, so whoever holds that list sees the change.
 * After a flip it redraws that item's image and calls the listener.
 */
package pec.fragment.toll.gatePlaque;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.webservice.responses.TollDataResponse;

public class HorizontalGateTollAdapter extends RecyclerView.Adapter {

    private Context context;
    List<TollDataResponse.TollListResponse.Toll> tolls;
    OnItemClickListener listener;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        final TollDataResponse.TollListResponse.Toll toll = tolls.get(position);

        // Titles alternate above and below the chart line
        if (position % 2 == 0) {
            itemHolder.lowerText.setVisibility(View.GONE);
            itemHolder.upperText.setVisibility(View.VISIBLE);
            itemHolder.upperText.setText(toll.TollTitle);
        } else {
            itemHolder.upperText.setVisibility(View.GONE);
            itemHolder.lowerText.setVisibility(View.VISIBLE);
            itemHolder.lowerText.setText(toll.TollTitle);
        }
        itemHolder.upperText.setSelected(true);
        itemHolder.lowerText.setSelected(true);

        // Lines and the click listener are reset before the position checks, since a recycled
        // holder may still carry a hidden line or a middle item's listener.
        itemHolder.rightLine.setVisibility(View.VISIBLE);
        itemHolder.leftLine.setVisibility(View.VISIBLE);
        itemHolder.itemRoot.setOnClickListener(null);

        // Position 0 is tested first, so a single-toll list shows only the arrow image with its
        // right line hidden.
        if (position == 0 || position == tolls.size() - 1) {

            if (position == 0) {
                itemHolder.mapImage.setImageResource(R.drawable.item_map_arrow);
                itemHolder.rightLine.setVisibility(View.GONE);
            } else {
                itemHolder.mapImage.setImageResource(R.drawable.item_map_ends);
                itemHolder.leftLine.setVisibility(View.GONE);

            }

        } else {

            // Only middle items show the active or inactive image and get a click listener.
            updateMapImage(itemHolder, position);

            itemHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the bind-time position to flip the flag on the shared list's own `Toll`
                    // object, then redraws the same holder.
                    if (tolls.get(position).isEnabled)
                        tolls.get(position).isEnabled = false;
                    else
                        tolls.get(position).isEnabled = true;

                    updateMapImage(itemHolder, position);

                    if (listener != null) {
                        listener.onTollSelected();
                    }

                }
            });
        }

    }

    /**
     * Chooses the active or inactive middle image from the toll's `isEnabled` flag; called both at
     * bind time and after each tap.
     */
    final void updateMapImage(ViewHolder holder, int position) {
        if (tolls.get(position).isEnabled)
            holder.mapImage.setImageResource(R.drawable.item_map_mid_active);
        else
            holder.mapImage.setImageResource(R.drawable.item_map_mid_deactive);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gate_chart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tolls.size();
    }

    /**
     * Keeps the given list and listener as references, not copies; a null listener is allowed
     * because the click handler checks for it.
     */
    HorizontalGateTollAdapter(Context context, ArrayList<TollDataResponse.TollListResponse.Toll> tolls,
                              OnItemClickListener listener) {
        this.context = context;
        this.tolls = tolls;
        this.listener = listener;
    }

    /**
     * Fired after a middle toll's flag has been flipped; it carries no data about which toll
     * changed.
     */
    public interface OnItemClickListener {
        void onTollSelected();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemRoot;
        private TextViewPersian upperText, lowerText;
        private ImageView mapImage;
        private View leftLine, rightLine;


        public ViewHolder(View itemView) {
            super(itemView);
            // Each child is looked up once here so that binding does not repeat `findViewById`.
            itemRoot = itemView.findViewById(R.id.rvItem);
            upperText = itemView.findViewById(R.id.tvUpper);
            lowerText = itemView.findViewById(R.id.tvLower);
            mapImage = itemView.findViewById(R.id.ivMap);
            rightLine = itemView.findViewById(R.id.vRightLine);
            leftLine = itemView.findViewById(R.id.vLeftLine);


        }
    }
}
