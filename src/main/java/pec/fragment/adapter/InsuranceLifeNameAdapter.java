/*
 * Lists the insured people by name and lets each one be edited in an
 * InsuranceLifeEditAddressFragment. The adapter passes that fragment itself, its profiles and
 * insurances lists, the edit listener and the brand, so the fragment works on the same objects
 * this adapter displays. The expand arrow of the row layout is hidden, which leaves the edit icon
 * as the only action on a row.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.fragment.view.InsuranceLifeEditAddressFragment;

public class InsuranceLifeNameAdapter extends RecyclerView.Adapter<InsuranceLifeNameAdapter.LifeNameViewHolder> {
    Context context;
    ArrayList<Profile> profiles;
    InsuranceLifeEditAddressFragment.LifeEditEventListener listener;
    ArrayList<InsuranceLife> insurances;
    private InsuranceLifeBrand brand;

    /**
     * The lists are held by reference. insurances is read at the same index as profiles, so it
     * needs at least as many entries.
     */
    public InsuranceLifeNameAdapter(Context context, ArrayList<Profile> profiles, InsuranceLifeEditAddressFragment.LifeEditEventListener lifeEditEventListener, ArrayList<InsuranceLife> insurances, InsuranceLifeBrand brand) {
        this.context = context;
        this.profiles = profiles;
        listener = lifeEditEventListener;
        this.insurances = insurances;
        this.brand = brand;

    }

    @NonNull
    @Override
    public LifeNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the constructor's context rather than the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.item_insurance_life_name, parent, false);
        return new LifeNameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LifeNameViewHolder holder, int position) {

        holder.name.setText(profiles.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    class LifeNameViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian name;
        private AppCompatImageView edit;
        private AppCompatImageView expandImage;

        public LifeNameViewHolder(View itemView) {
            super(itemView);
            edit = (AppCompatImageView) itemView.findViewById(R.id.edit);
            name = (TextViewPersian) itemView.findViewById(R.id.name);
            expandImage = (AppCompatImageView) itemView.findViewById(R.id.ivExtended);
            // The expand arrow is hidden because this list has no expanded state.
            expandImage.setVisibility(View.GONE);


            final LifeNameViewHolder holder = this;
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A row being removed or not yet laid out reports NO_POSITION, so the tap is
                    // ignored instead of indexing the lists with it.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The fragment gets the profile and insurance at the tapped position, plus
                    // this adapter and the full lists, so any change to those objects shows here
                    // the next time a row is bound.
                    InsuranceLifeEditAddressFragment frg = InsuranceLifeEditAddressFragment.newInstance(profiles.get(holder.getAdapterPosition()),
                            InsuranceLifeNameAdapter.this, InsuranceLifeNameAdapter.this.profiles, InsuranceLifeNameAdapter.this.listener,
                            InsuranceLifeNameAdapter.this.insurances, InsuranceLifeNameAdapter.this.insurances.get(holder.getAdapterPosition()),
                            InsuranceLifeNameAdapter.this.brand);
                    Util.Fragments.addFragment(context, frg);

                    // Rebinds every row as soon as the fragment has been handed to
                    // Util.Fragments.addFragment, not when editing ends.
                    InsuranceLifeNameAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
