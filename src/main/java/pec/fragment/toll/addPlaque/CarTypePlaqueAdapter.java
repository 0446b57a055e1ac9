/*
 * Shows car types as a radio list in which each row's image is active when that type's isCurrent
 * flag is set. Tapping a radio image clears the flag on every type and sets it on the tapped one.
 * It also turns every recorded image inactive, rebinds all rows and reports the choice to the
 * listener. The list is shared with the caller, so the flag changes show up outside the adapter.
 */
package pec.fragment.toll.addPlaque;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Iterator;

import pec.core.custom_view.old.TextViewPersian;
import pec.webservice.responses.PlaqueInfoResponse;

public class CarTypePlaqueAdapter extends RecyclerView.Adapter<CarTypePlaqueAdapter.ViewHolder> {
    private Context context;
    private ArrayList<PlaqueInfoResponse.CarType> carTypes;
    private ArrayList<ImageView> selectedViews;
    private OnItemClickListener listener;

    CarTypePlaqueAdapter(Context context, ArrayList<PlaqueInfoResponse.CarType> carTypes, OnItemClickListener listener) {
        this.context = context;
        this.carTypes = carTypes;
        this.listener = listener;
        selectedViews = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_car_type_plaque, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PlaqueInfoResponse.CarType carType = carTypes.get(position);
        holder.titleView.setText(carType.title);
        if (carType.isCurrent) {
            holder.radioImage.setImageResource(R.drawable.item_radiobutton_active_blue);
        } else {
            holder.radioImage.setImageResource(R.drawable.item_radiobutton_deactive_blue);
        }
        // Every bound image is recorded so that a tap can reset them at once; the record is
        // cleared on each selection and filled again as rows rebind.
        selectedViews.add(holder.radioImage);
        holder.radioImage.setOnClickListener(v -> selectCarType(carType));
    }

    @Override
    public int getItemCount() {
        return carTypes.size();
    }

    // Marks the given car type as the only current one and notifies the listener
    private void selectCarType(PlaqueInfoResponse.CarType carType) {
        Iterator<PlaqueInfoResponse.CarType> iterator = carTypes.iterator();
        while (iterator.hasNext()) {
            // After this loop and the next line, exactly one car type in the list is flagged
            // current.
            iterator.next().isCurrent = false;
        }
        carType.isCurrent = true;
        for (ImageView image : selectedViews) {
            image.setImageResource(R.drawable.item_radiobutton_deactive_blue);
        }
        selectedViews.clear();
        // Rebinding redraws each row's image from the updated flags, so only the tapped type ends
        // up active.
        notifyDataSetChanged();
        listener.onTypeSelected(carType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextViewPersian titleView;
        private ImageView radioImage;

        public ViewHolder(View view) {
            super(view);
            titleView = (TextViewPersian) view.findViewById(R.id.title);
            radioImage = (ImageView) view.findViewById(R.id.imgSelected);
        }
    }

    public interface OnItemClickListener {
        void onTypeSelected(PlaqueInfoResponse.CarType carType);
    }
}
