/*
 * Lists life-insurance brands in one layout showing each brand's name and image. Tapping a row
 * hands that brand to the InsuranceLifeInterface listener. The brands list is read by adapter
 * position in both binding and clicks.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.fragment.interfaces.InsuranceLifeInterface;

public class InsuranceCoverLifeAdapter extends RecyclerView.Adapter<InsuranceCoverLifeAdapter.ViewHolder> {
    private List<InsuranceLifeBrand> brands;
    private Context context;
    private InsuranceLifeInterface listener;

    public InsuranceCoverLifeAdapter(List<InsuranceLifeBrand> brands, Context context, InsuranceLifeInterface listener) {
        this.brands = brands;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the one given to the constructor.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_life_covers, parent, false);
        return new NormalLayoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // onCreateViewHolder only creates NormalLayoutViewHolder, so this check passes for every
        // holder this adapter makes.
        if (viewHolder instanceof NormalLayoutViewHolder) {
            ((NormalLayoutViewHolder) viewHolder).insuranceName.setText(brands.get(position).getName());
            // Picasso loads the brand image asynchronously into the row's image view.
            Picasso.get().load(brands.get(position).getImage()).into(((NormalLayoutViewHolder) viewHolder).insuranceImage);
        }
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class NormalLayoutViewHolder extends ViewHolder {
        AppCompatImageView insuranceImage;
        TextViewPersian insuranceName;

        public NormalLayoutViewHolder(View itemView) {
            super(itemView);
            insuranceImage = itemView.findViewById(R.id.ivInsurance);
            insuranceName = itemView.findViewById(R.id.tvInsuranceLife);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps while the row has no adapter position, such as after removal or
                    // before layout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    brands.get(getAdapterPosition()).setImage(brands.get(getAdapterPosition()).getImage());
                    // The listener receives the brand object from the list itself.
                    listener.onInsuranceChoose(brands.get(getAdapterPosition()));
                }
            });
        }
    }
}
