/*
 * Lists the travellers of a travel insurance order, one row per profile, with the profile's name
 * and the price of the cover at the same index, and an edit button that opens
 * InsuranceTravelEditAddressFragment for that row. The fragment receives this adapter, its profile
 * and cover lists, both listeners and the Uri at the row's index, so it holds the same list
 * objects the adapter renders. The count comes from profiles, so covers and uris need at least as
 * many entries as profiles.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.fragment.interfaces.PassportChangeInterface;
import pec.fragment.interfaces.ProfileSelectInterface;
import pec.fragment.view.InsuranceTravelEditAddressFragment;

public class InsuranceTravelNameAdapter extends RecyclerView.Adapter<InsuranceTravelNameAdapter.NameViewHolder> {

    /**
     * These package-private fields hold the caller's lists as passed, and the holder's click
     * handler reads them through the adapter instance.
     */
    ArrayList<Profile> profiles = new ArrayList<>();
    Context context;
    ProfileSelectInterface profileSelectListener;
    ArrayList<Uri> uris;
    ArrayList<InsuranceTravelCoversModel> covers;
    PassportChangeInterface passportChangeListener;

    public InsuranceTravelNameAdapter(Context context, ArrayList<Profile> profiles,
                                      ProfileSelectInterface profileSelectListener,
                                      ArrayList<Uri> uris, ArrayList<InsuranceTravelCoversModel> covers, PassportChangeInterface passportChangeListener) {
        this.context = context;
        this.profiles = profiles;
        this.profileSelectListener = profileSelectListener;
        this.uris = uris;
        this.covers = covers;
        this.passportChangeListener = passportChangeListener;
    }

    @NonNull
    @Override
    public NameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_insurance_travel_name, parent, false);
        return new NameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NameViewHolder holder, int position) {
        holder.nameView.setText(profiles.get(position).getName());
        // The price is written only when realPrice is neither null nor the literal text "null",
        // because either would make parseDouble throw. Otherwise priceView is cleared.
        if (covers.get(position).getRealPrice() != null && !covers.get(position).getRealPrice().equals("null"))
            holder.priceView.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###")
                            .format(Double.parseDouble(String.valueOf(covers.get(position).getRealPrice())))));
        else
            holder.priceView.setText("");
    }

    @Override
    public int getItemCount() {
        // With 2 profiles and only 1 cover, binding position 1 throws on covers.get(1).
        return profiles.size();
    }


    class NameViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView editButton;
        TextViewPersian nameView;
        TextViewPersian priceView;

        public NameViewHolder(View view) {
            super(view);
            editButton = view.findViewById(R.id.edit);
            nameView = view.findViewById(R.id.name);
            priceView = view.findViewById(R.id.insurancePrice);
            // The listener is attached once per holder, not on each bind, so it reads
            // getAdapterPosition at click time to find the row that the holder currently shows.
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is -1 and is returned while the holder's position is unknown,
                    // for example after a removal or while data changes are pending. Without this
                    // return, the lists would be indexed with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The fragment gets the adapter itself along with the shared lists, so it
                    // holds references to the same adapter and lists that this row reads from.
                    InsuranceTravelEditAddressFragment newFragment = InsuranceTravelEditAddressFragment.newInstance(profiles.get(getAdapterPosition()),
                            InsuranceTravelNameAdapter.this,
                            InsuranceTravelNameAdapter.this.profiles,
                            InsuranceTravelNameAdapter.this.profileSelectListener,
                            uris.get(getAdapterPosition()),
                            InsuranceTravelNameAdapter.this.covers,
                            InsuranceTravelNameAdapter.this.passportChangeListener);
                    Util.Fragments.addFragment(context, newFragment);
                    // Rebinds every row from the current lists right after the fragment is added.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
