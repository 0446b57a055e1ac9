/*
 * Lists each insured person on the life insurance confirmation screen. A person appears either as
 * a one-line summary with a price or as an expanded card with their profile, the chosen plan and
 * its payment terms. profiles, insurances and brands are read at the same position, so insurances
 * and brands must hold at least as many items as profiles, which sets the row count. Each
 * Profile's extended flag chooses the view type. Tapping the expand or collapse icon flips that
 * flag and calls notifyItemChanged, so RecyclerView asks getItemViewType again and rebinds the row
 * with the other layout.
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.database.model.Profile;

public class InsuranceLifeFinalConfirmationAdapter extends RecyclerView.Adapter<InsuranceLifeFinalConfirmationAdapter.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; any value
     * other than extended gets the normal layout.
     */
    public static final int unExtended = 2;
    public static final int extended = 1;
    private ArrayList<Profile> profiles;
    private ArrayList<InsuranceLife> insurances;
    private Context context;
    private ArrayList<InsuranceLifeBrand> brands;

    public InsuranceLifeFinalConfirmationAdapter(Context context, ArrayList<InsuranceLife> insurances, ArrayList<Profile> profiles, ArrayList<InsuranceLifeBrand> brands) {
        this.context = context;
        this.profiles = profiles;
        this.insurances = insurances;
        this.brands = brands;
    }

    /**
     * A profile whose isExtended is true maps to extended (1); otherwise it maps to unExtended
     * (2).
     */
    @Override
    public int getItemViewType(int position) {

        if (profiles.get(position).isExtended())
            return extended;
        else return unExtended;
    }

    @NonNull
    @Override
    public InsuranceLifeFinalConfirmationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        InsuranceLifeFinalConfirmationAdapter.ViewHolder holder;

        // The context field is overwritten with the parent's context on every holder creation.
        context = parent.getContext();
        // Type 1 inflates the expanded person layout, and every other type falls through to the
        // normal row, so only extended needs an explicit check.
        if (viewType == extended) {

            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expanded_preson_life_insurance, parent, false);
            holder = new ExtendedLayoutViewHolder(v);

        } else {

            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_person_travel_normal, parent, false);
            holder = new NormalLayoutViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InsuranceLifeFinalConfirmationAdapter.ViewHolder holder, int position) {

        // The holder's class, not a fresh read of the profile's flag, decides which fields are
        // filled, so each holder only gets the views its own layout contains.
        if (holder instanceof ExtendedLayoutViewHolder) {
            ExtendedLayoutViewHolder holder1 = (ExtendedLayoutViewHolder) holder;
            holder1.name.setText(profiles.get(position).getName());
            holder1.nationalCode.setText(profiles.get(position).getNationalCode());
            holder1.birthday.setText(profiles.get(position).getBirthday());
            holder1.email.setText(profiles.get(position).getEmail());
            holder1.insuranceCover.setText(brands.get(position).getName());
            // The average monthly price is shown as returned, with the currency word appended but
            // no digit grouping, unlike insurancePrice below.
            holder1.avgMonthlyPrice.setText(insurances.get(position).getAvgMonthlyPrice() + " ریال");
            holder1.insuranceDate.setText(insurances.get(position).getInsuranceDuration());
            holder1.pay.setText(insurances.get(position).getPaymentMethod());
            holder1.incrementFee.setText(insurances.get(position).getPriceIncement());
            // The brand's real price string is parsed as a double and grouped in threes, e.g.
            // "2500000" becomes "2,500,000 ريال". A non-numeric string throws
            // NumberFormatException.
            holder1.insurancePrice.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(brands.get(position).getRealPrice()))));

        } else if (holder instanceof NormalLayoutViewHolder) {
            // The collapsed row shows only the name and the brand's real price, formatted the same
            // way as on the expanded card.
            NormalLayoutViewHolder holder1 = (NormalLayoutViewHolder) holder;
            holder1.name.setText(profiles.get(position).getName());
            holder1.price.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(brands.get(position).getRealPrice()))));

        }
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    /**
     * Base holder that stores the owning adapter, so click handlers can reach profiles and
     * notifyItemChanged through holder.adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        InsuranceLifeFinalConfirmationAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            adapter = InsuranceLifeFinalConfirmationAdapter.this;
        }
    }

    /**
     * Holder for the expanded card; a tap on its collapse icon sets the profile's extended flag to
     * false.
     */
    public class ExtendedLayoutViewHolder extends ViewHolder {
        private AppCompatImageView edit;
        private AppCompatImageView expandImage;
        private AppCompatImageView collapseImage;
        TextViewPersian name, nationalCode, birthday, email, insuranceCover, avgMonthlyPrice, insuranceDate, pay, incrementFee, insurancePrice;


        public ExtendedLayoutViewHolder(View itemView) {
            super(itemView);
            nationalCode = (TextViewPersian) itemView.findViewById(R.id.tvNationalCode);
            birthday = (TextViewPersian) itemView.findViewById(R.id.tvBirthDay);
            email = (TextViewPersian) itemView.findViewById(R.id.tvEmail);
            insuranceCover = (TextViewPersian) itemView.findViewById(R.id.tvInsuranceCover);
            avgMonthlyPrice = (TextViewPersian) itemView.findViewById(R.id.tvAvrageMonthlyPrice);
            insuranceDate = (TextViewPersian) itemView.findViewById(R.id.tvInsuranceDate);
            insurancePrice = (TextViewPersian) itemView.findViewById(R.id.tvInsurancePrice);
            incrementFee = (TextViewPersian) itemView.findViewById(R.id.tvIncrementFee);
            pay = (TextViewPersian) itemView.findViewById(R.id.tvPay);
            name = (TextViewPersian) itemView.findViewById(R.id.name);
            edit = (AppCompatImageView) itemView.findViewById(R.id.edit);
            expandImage = (AppCompatImageView) itemView.findViewById(R.id.ivExtended);
            collapseImage = (AppCompatImageView) itemView.findViewById(R.id.ivCollapse);
            // The collapse icon is made visible here whatever the inflated layout declares.
            collapseImage.setVisibility(View.VISIBLE);

            final ExtendedLayoutViewHolder holder = this;
            collapseImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    // A row being removed or not yet laid out reports NO_POSITION, and reading
                    // profiles with it would throw.
                    if (position == RecyclerView.NO_POSITION) return;
                    // The flag lives on the Profile object itself, so the state survives recycling
                    // and the next getItemViewType call for this row returns unExtended.
                    holder.adapter.profiles.get(position).setExtended(false);
                    holder.adapter.notifyItemChanged(position);
                }
            });

        }
    }

    /**
     * Holder for the collapsed row; a tap on expandImage sets extended to true and goes through
     * the same rebind as a collapse.
     */
    public class NormalLayoutViewHolder extends ViewHolder {
        private AppCompatImageView edit;
        private AppCompatImageView expandImage;
        TextViewPersian name, price;
        public NormalLayoutViewHolder(View itemView) {
            super(itemView);
            name = (TextViewPersian) itemView.findViewById(R.id.name);
            edit = (AppCompatImageView) itemView.findViewById(R.id.edit);
            expandImage = (AppCompatImageView) itemView.findViewById(R.id.ivExtended);
            price = (TextViewPersian) itemView.findViewById(R.id.price);

            final NormalLayoutViewHolder holder = this;
            expandImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // After this, getItemViewType returns extended for the row and
                    // onCreateViewHolder supplies an ExtendedLayoutViewHolder for it.
                    holder.adapter.profiles.get(position).setExtended(true);
                    holder.adapter.notifyItemChanged(position);
                }
            });

        }
    }
}
