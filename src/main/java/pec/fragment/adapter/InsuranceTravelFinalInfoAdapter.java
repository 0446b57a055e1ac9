/*
 * Binds the final summary list of a travel insurance purchase, one row per cover: the cover's
 * name, its price in rials, the name of the profile at the same position, and the cover's image
 * fetched by Picasso. The row count comes from covers, but names are read from profiles by the
 * same index, so profiles must hold at least as many entries as covers or onBindViewHolder throws
 * IndexOutOfBoundsException.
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
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.database.model.Profile;

public class InsuranceTravelFinalInfoAdapter extends RecyclerView.Adapter<InsuranceTravelFinalInfoAdapter.FinalInfoViewHolder> {

    /**
     * The constructor always replaces these empty-list initializers with its arguments, so a null
     * argument leaves the field null and the first count or bind call throws.
     */
    private ArrayList<InsuranceTravelCoversModel> covers = new ArrayList<>();
    private ArrayList<Profile> profiles = new ArrayList<>();
    private TravelData travelData;
    private Context context;

    public InsuranceTravelFinalInfoAdapter(ArrayList<InsuranceTravelCoversModel> covers,
                                           ArrayList<Profile> profiles, TravelData travelData,
                                           Context context) {
        this.covers = covers;
        this.profiles = profiles;
        this.travelData = travelData;
        this.context = context;
    }

    @NonNull
    @Override
    public FinalInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_insurance_travel_final, parent, false);
        return new FinalInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FinalInfoViewHolder holder, int position) {
        holder.titleView.setText(covers.get(position).getName());
        // The price text must parse as a number, since a null or non-numeric value makes
        // parseDouble throw. The digits are grouped by thousands with the rial suffix, e.g.
        // "1500000" becomes "1,500,000 ریال".
        holder.priceView.setText(String.format(Locale.getDefault(), "%s ریال",
                new DecimalFormat("#,###,###,###,###")
                        .format(Double.parseDouble(String.valueOf(
                                String.valueOf(covers.get(position).getRealPrice())
                        )))));
        holder.nameView.setText(profiles.get(position).getName());
        // Picasso loads the image asynchronously. Because holders are recycled, loading into the
        // same imageView again makes Picasso replace the earlier request for that view.
        Picasso.get()
                .load(covers.get(position).getImage())
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // Counting covers rather than profiles is what ties the two lists together: with 3 covers
        // and 2 profiles, binding position 2 fails on profiles.get(2).
        return covers.size();
    }

    class FinalInfoViewHolder extends RecyclerView.ViewHolder {

        TextViewPersian nameView;

        TextViewPersian priceView;

        TextViewPersian titleView;

        AppCompatImageView imageView;

        public FinalInfoViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            priceView = view.findViewById(R.id.price);
            titleView = view.findViewById(R.id.tvTitle);
            imageView = view.findViewById(R.id.ivCardImage);
        }
    }
}
