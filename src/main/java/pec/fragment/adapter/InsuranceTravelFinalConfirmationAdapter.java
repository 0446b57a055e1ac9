/*
 * Lists travel insurance persons in a RecyclerView, one row per Profile, and draws each row
 * compact or expanded according to that profile's isExtended flag. getItemViewType turns the flag
 * into a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * from the profile and from the cover at the same position. The expand and collapse buttons flip
 * the flag on the shared profiles list and call notifyItemChanged. The RecyclerView then asks for
 * the type again and rebinds that row in the other layout.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.InsuranceTravelCoversModel;
import pec.database.model.Profile;

/**
 * The holders are inner classes so that their click listeners can change profiles and call
 * notifyItemChanged on this adapter.
 */
public class InsuranceTravelFinalConfirmationAdapter extends RecyclerView.Adapter<InsuranceTravelFinalConfirmationAdapter.ViewHolder> {
    /**
     * View type values for expanded and compact rows. onCreateViewHolder treats any type other
     * than extended as compact.
     */
    public static final int extended = 1;
    public static final int unExtended = 2;
    /**
     * Overwritten with the parent's context on each create, so the value passed to the constructor
     * is only kept until the first holder exists.
     */
    private Context context;
    /**
     * Source of the row count and of each row's expanded state. The click listeners write
     * isExtended back into these same objects.
     */
    private ArrayList<Profile> profiles;
    /**
     * Read by position alongside profiles. Because it is an ArrayList, covers.get throws
     * IndexOutOfBoundsException if it holds fewer entries than profiles.
     */
    private ArrayList<InsuranceTravelCoversModel> covers;

    public InsuranceTravelFinalConfirmationAdapter(Context context, ArrayList<Profile> profiles, ArrayList<InsuranceTravelCoversModel> covers) {
        this.context = context;
        this.profiles = profiles;
        this.covers = covers;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the flag on every call, so a flag changed by a click takes effect when the
        // RecyclerView next asks for this position's type after notifyItemChanged.
        return profiles.get(position).isExtended() ? extended : unExtended;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        context = parent.getContext();

        // Both branches inflate with attachToRoot false and return a ViewHolder subclass, so
        // onBindViewHolder can tell them apart with instanceof.
        if( viewType == extended) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expanded_preson_travel_insurance, parent, false);
            viewHolder = new ExtendedLayoutViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_person_travel_normal, parent, false);
            viewHolder = new NormalLayoutViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The holder's class decides the binding. Both layouts format getRealPrice() through
        // String.valueOf and a double parse, grouped by three with fractions dropped. For example,
        // 1500000 shows as "1,500,000 ریال".
        if (holder instanceof ExtendedLayoutViewHolder) {

            if (profiles != null && profiles.get(position) != null) {
                ((ExtendedLayoutViewHolder) holder).name.setText(profiles.get(position).getName());
            }

            ((ExtendedLayoutViewHolder) holder).insuranceName.setText(profiles.get(position).getNationalCode());


            ((ExtendedLayoutViewHolder) holder).price.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            Double.parseDouble(String.valueOf(covers.get(position).getRealPrice())))));

            ((ExtendedLayoutViewHolder) holder).country.setText(profiles.get(position).getBirthday());

            ((ExtendedLayoutViewHolder) holder).travelDuration.setText(profiles.get(position).getEmail());

            ((ExtendedLayoutViewHolder) holder).insuranceCover.setText(profiles.get(position).getMobile());
        } else if (holder instanceof NormalLayoutViewHolder) {
            ((NormalLayoutViewHolder) holder).name.setText(profiles.get(position).getName());

            ((NormalLayoutViewHolder) holder).price.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            Double.parseDouble(String.valueOf(covers.get(position).getRealPrice())))));
        }
    }

    @Override
    public int getItemCount() {
        // Counted from profiles alone. covers is not checked here.
        return profiles.size();
    }




    /**
     * Common base class, so the adapter can be typed on a single holder class while creating two
     * layouts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private InsuranceTravelFinalConfirmationAdapter adapter;


        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class NormalLayoutViewHolder extends ViewHolder{

        TextViewPersian name, price;

        private TextViewPersian priceTitle;

        private AppCompatImageView editButton, extendButton;


        public NormalLayoutViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);

            editButton = itemView.findViewById(R.id.edit);

            price = itemView.findViewById(R.id.price);

            priceTitle = itemView.findViewById(R.id.price_title);

            extendButton = itemView.findViewById(R.id.ivExtended);

            // The holder is captured so the listener asks for its current adapter position on each
            // click, instead of using the position it was first bound at.
            final ViewHolder holder = this;
            extendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int   position = holder.getAdapterPosition();
                    // NO_POSITION is returned while the holder has no position, for example during
                    // removal. Returning here keeps profiles.get from being called with -1.
                    if (position == RecyclerView.NO_POSITION) return;
                    // Setting the flag and then notifying makes getItemViewType return extended,
                    // so the row is rebound with an expanded holder.
                    profiles.get(position).setExtended(true);
                    notifyItemChanged(position);
                }
            });


        }
    }

    public class ExtendedLayoutViewHolder extends ViewHolder{

        TextViewPersian name, price;

        TextViewPersian insuranceName;

        TextViewPersian country;

        TextViewPersian travelDuration;

        TextViewPersian insuranceCover;

        private TextViewPersian insurancePrice;

        private TextViewPersian state;

        private TextViewPersian city;

        private TextViewPersian postalCode;

        private TextViewPersian address;

        private AppCompatImageView editButton, extendButton;


        private RelativeLayout addressLayout, postalCodeLayout, cityLayout;

        private AppCompatImageView collapseButton;

        public ExtendedLayoutViewHolder(View itemView) {
            super(itemView);
            insuranceName = itemView.findViewById(R.id.tvInsuranceName);

            country = itemView.findViewById(R.id.tvCountry);

            travelDuration = itemView.findViewById(R.id.tvTravelDuration);

            insuranceCover = itemView.findViewById(R.id.tvInsuranceCover);

            insurancePrice = itemView.findViewById(R.id.tvInsurancePrice);

            state = itemView.findViewById(R.id.tvState);

            city = itemView.findViewById(R.id.tvCity);

            postalCode = itemView.findViewById(R.id.tvPostalCode);

            address = itemView.findViewById(R.id.tvAddress);

            name = itemView.findViewById(R.id.name);

            editButton = itemView.findViewById(R.id.edit);

            extendButton = itemView.findViewById(R.id.ivExtended);

            price = itemView.findViewById(R.id.tvPrice);

            addressLayout = itemView.findViewById(R.id.rlAddress);

            postalCodeLayout = itemView.findViewById(R.id.rlPostalCode);

            cityLayout = itemView.findViewById(R.id.rlCity);

            collapseButton = itemView.findViewById(R.id.ivCollapse);
            // Made visible from code, so the collapse control shows whenever this layout is used.
            collapseButton.setVisibility(View.VISIBLE);

            final ViewHolder holder = this;
            collapseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int   position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Clearing the flag makes the next getItemViewType call return unExtended, so
                    // the row goes back to the compact layout.
                    profiles.get(position).setExtended(false);
                    notifyItemChanged(position);
                }
            });

        }
    }


}
