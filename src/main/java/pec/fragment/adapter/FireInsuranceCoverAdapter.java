/*
 * Shows a list of fire insurance covers as cards, each with a duration label, a remote image and a
 * price. Where a cover is discounted, it also shows the discounted price. The constructor supplies
 * the covers, a click listener and a shared place model. Rows are inflated in onCreateViewHolder
 * and filled in onBindViewHolder. Each ViewHolder wires its own clicks: a row click hands the
 * cover and the place model to the listener, and the extend icon flags its cover and rebinds that
 * row.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.InsuranceFireCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.fragment.interfaces.InsuranceFireInterface;

public class FireInsuranceCoverAdapter extends RecyclerView.Adapter<FireInsuranceCoverAdapter.ViewHolder> {

    private List<InsuranceFireCovers> covers;
    private Context context;
    private InsuranceFireInterface listener;
    /**
     * Not read during binding; it is passed unchanged to the listener alongside whichever cover
     * was clicked.
     */
    private PlaceInsuranceModel model;

    public FireInsuranceCoverAdapter(List<InsuranceFireCovers> covers, Context context, InsuranceFireInterface listener, PlaceInsuranceModel model) {
        this.covers = covers;
        this.context = context;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, so the field always holds the
        // context of the RecyclerView that last created a row.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_covers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // These views are hidden again on every bind because holders are recycled and may keep
        // visibility from an earlier row.
        holder.cashView.setVisibility(View.GONE);
        holder.installmentsView.setVisibility(View.GONE);
        holder.extendedIcon.setVisibility(View.GONE);
        holder.countryView.setText(covers.get(position).getInsuranceDuration());
        Picasso.get().load(covers.get(position).getImage()).into(holder.insuranceImage);
        String newStringPrice;
        double dPrice;
        // The value is turned into text and parsed as a double, so any value whose text is not
        // numeric throws NumberFormatException here.
        dPrice = Double.parseDouble(String.valueOf(covers.get(position).getDiscountedPrice()));
        // The pattern groups digits in threes and drops decimals, so 1500000.0 becomes "1,500,000"
        // under a locale that uses commas.
        newStringPrice = new DecimalFormat("#,###,###,###,###").format(dPrice);
        holder.topPrice.setText(String.format(Locale.getDefault(), "%s ریال", newStringPrice));
        dPrice = Double.parseDouble(String.valueOf(covers.get(position).getPrice()));
        newStringPrice = new DecimalFormat("#,###,###,###,###").format(dPrice);
        holder.price.setText(String.format(Locale.getDefault(), "%s ریال", newStringPrice));
        // Both branches set the same views, icon, paint flags and colour, so a recycled holder
        // never keeps a previous row's discount styling.
        if (covers.get(position).isDiscount()) {
            holder.discountIcon.setVisibility(View.VISIBLE);
            holder.topPrice.setVisibility(View.VISIBLE);
            holder.topPriceTitle.setVisibility(View.VISIBLE);
            // OR adds strike-through, and the AND NOT in the other branch removes it, in both
            // cases leaving the other paint flags untouched.
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.discountIcon.setVisibility(View.GONE);
            holder.topPrice.setVisibility(View.GONE);
            holder.topPriceTitle.setVisibility(View.GONE);
            holder.price.setPaintFlags(holder.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price.setTextColor(Color.parseColor("#000000"));
        }
    }


    @Override
    public int getItemCount() {
        return covers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian countryView;
        TextViewPersian cashView;
        TextViewPersian installmentsView;
        private RelativeLayout topPriceLayout;
        TextViewPersian topPrice;
        TextViewPersian topPriceTitle;
        private RelativeLayout normalPriceLayout;
        TextViewPersian price;
        AppCompatImageView discountIcon;
        AppCompatImageView insuranceImage;
        AppCompatImageView extendedIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Lets the lambdas below ask for the holder's current adapter position at click time,
            // since a holder moves between rows as it is recycled.
            ViewHolder holder = this;
            insuranceImage = itemView.findViewById(R.id.ivInsurance);
            normalPriceLayout = itemView.findViewById(R.id.rlNormalPrice);
            topPrice = itemView.findViewById(R.id.tvTopPrice);
            topPriceLayout = itemView.findViewById(R.id.rvTopPrice);
            price = itemView.findViewById(R.id.tvPrice);
            installmentsView = itemView.findViewById(R.id.payInstallments);
            cashView = itemView.findViewById(R.id.PayCash);
            extendedIcon = itemView.findViewById(R.id.ivExtended);
            discountIcon = itemView.findViewById(R.id.ivDiscount);
            countryView = itemView.findViewById(R.id.tvCountry);
            topPriceTitle = itemView.findViewById(R.id.tvTopPriceTitle);

            // Marks the cover as extended in the shared list, then asks the adapter to rebind that
            // row.
            extendedIcon.setOnClickListener(view -> {
                int position = holder.getAdapterPosition();
                covers.get(position).setExtended(true);
                notifyItemChanged(position);
            });

            itemView.setOnClickListener(view -> {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to an adapter item, for example
                // after removal, so such clicks are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onInsuranceItemClicked(covers.get(position), model);
                }
            });

        }
    }
}
