/*
 * Builds the summary rows for the life insurance finalize screen, one per profile. Each row shows
 * the person's name, a title and card image taken from the first brand, and a price taken from the
 * brand at the row's position. There is a single view type and no click handling, so ViewHolder
 * alone looks up and holds all four views.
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.database.model.Profile;

public class InsuranceLifeFinalizeAdapter extends RecyclerView.Adapter<InsuranceLifeFinalizeAdapter.ViewHolder> {

    /**
     * These empty lists are replaced by the constructor arguments, which are kept by reference.
     */
    private ArrayList<Profile> profiles = new ArrayList<>();
    private ArrayList<InsuranceLife> insurances = new ArrayList<>();
    private ArrayList<InsuranceLifeBrand> brands;
    private Context context;

    public InsuranceLifeFinalizeAdapter(Context context, ArrayList<InsuranceLife> insurances, ArrayList<Profile> profiles, ArrayList<InsuranceLifeBrand> brands) {
        this.insurances = insurances;
        this.profiles = profiles;
        this.brands = brands;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor, not the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_summary_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The title and image read brands.get(0), so brands must not be empty. The price reads
        // brands.get(position), so brands needs at least as many entries as profiles.
        holder.title.setText(brands.get(0).getName());
        holder.name.setText(profiles.get(position).getName());
        // The price is parsed as a double and grouped in threes, e.g. 750000 becomes "750,000
        // ریال". A value that does not parse throws NumberFormatException.
        holder.price.setText(String.format(Locale.getDefault(), "%s ریال",
                new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(brands.get(position).getRealPrice())))));
        // Picasso loads the first brand's image asynchronously into cardImage, so every row shows
        // the same picture.
        Picasso
                .get()
                .load(brands.get(0).getImage())
                .into(holder.cardImage);

    }

    @Override
    public int getItemCount() {
        // One row per profile; an empty profiles list shows nothing and reads no brand.
        return profiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private InsuranceLifeFinalizeAdapter adapter;
        private AppCompatImageView cardImage;
        TextViewPersian name, price,title;

        public ViewHolder(View itemView) {
            super(itemView);
            adapter = InsuranceLifeFinalizeAdapter.this;
            name = (TextViewPersian) itemView.findViewById(R.id.name);
            title = (TextViewPersian) itemView.findViewById(R.id.tvTitle);
            price = (TextViewPersian) itemView.findViewById(R.id.price);
            cardImage = (AppCompatImageView) itemView.findViewById(R.id.ivCardImage);

        }
    }
}
