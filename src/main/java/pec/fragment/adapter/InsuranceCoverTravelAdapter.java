/*
 * Shows each travel insurance cover as a card with its image and prices, and reports the tapped
 * cover to a listener. onCreateViewHolder always builds a NormalLayout. onBindViewHolder fills it
 * from travelCovers at the row position. The click handler in NormalLayout passes that cover,
 * together with the travelData given to the constructor, to onInsuranceChoose. The list is held by
 * reference and read on every bind and click, so its size and order must match what the
 * RecyclerView was last told.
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
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.fragment.interfaces.InsuranceTravelInterface;

public class InsuranceCoverTravelAdapter extends RecyclerView.Adapter<InsuranceCoverTravelAdapter.ViewHolder> {

    private List<InsuranceTravelCoversModel> travelCovers;

    private Context context;

    /**
     * Receives the chosen cover on a row tap, so it must be non-null before any row can be tapped.
     */
    InsuranceTravelInterface insuranceListener;
    TravelData travelData;

    public InsuranceCoverTravelAdapter(List<InsuranceTravelCoversModel> travelCovers, Context context, InsuranceTravelInterface insuranceListener, TravelData travelData) {

        this.travelCovers = travelCovers;
        this.context = context;
        this.insuranceListener = insuranceListener;
        this.travelData = travelData;
    }

    @NonNull
    @Override
    public InsuranceCoverTravelAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View v;

        // The context field is replaced by the parent's context each time a holder is created, so
        // after the first row it no longer refers to the constructor's context.
        context = parent.getContext();

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_travel_covers, parent, false);

        return new NormalLayout(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InsuranceCoverTravelAdapter.ViewHolder holder, int position) {
        // Every holder this adapter creates is a NormalLayout, so this check passes for all
        // holders built by onCreateViewHolder.
        if (holder instanceof NormalLayout) {

            ((NormalLayout) holder).topPrice.setText(String.valueOf(travelCovers.get(position).getDiscountedPrice()));
            ((NormalLayout) holder).price.setText(String.valueOf(travelCovers.get(position).getDiscountedPrice()));
            // Picasso loads the cover image asynchronously into the holder's image view. The price
            // texts set next go through String.valueOf and Double.parseDouble, and DecimalFormat
            // then groups them in threes with no fraction digits. For example, a discounted price
            // of 1200000 shows as "1,200,000 ریال" in topPrice, and a real price of 1500000 shows
            // as "1,500,000 ریال" in price. A value whose text is not numeric throws
            // NumberFormatException.
            Picasso
                    .get()
                    .load(travelCovers.get(position).getImage())
                    .into(((NormalLayout) holder).image);
            ((NormalLayout) holder).topPrice.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(travelCovers.get(position).getDiscountedPrice())))));
            ((NormalLayout) holder).price.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(travelCovers.get(position).getRealPrice())))));

            // Both branches set visibility and the strike-through flag explicitly because a
            // recycled holder keeps the state of the row it last showed. With a discount, the
            // discounted price appears on top and the real price is struck through by OR-ing the
            // flag in. Without one, the top layout and the discount badge are hidden and the flag
            // is masked out with AND NOT.
            if (travelCovers.get(position).isDiscount()){
                ((NormalLayout) holder).discountImage.setVisibility(View.VISIBLE);
                ((NormalLayout) holder).topPriceLayout.setVisibility(View.VISIBLE);
                ((NormalLayout) holder).price.setPaintFlags(((NormalLayout) holder).price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                ((NormalLayout) holder).discountImage.setVisibility(View.GONE);
                ((NormalLayout) holder).topPriceLayout.setVisibility(View.GONE);

                ((NormalLayout) holder).price.setTextColor(Color.parseColor("#000000"));
                ((NormalLayout) holder).price.setPaintFlags(((NormalLayout) holder).price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);


            }
        }
    }

    @Override
    public int getItemCount() {
        return travelCovers.size();
    }

    /**
     * Base holder that keeps a reference to the owning adapter, so listeners in subclasses can
     * reach the adapter's fields through it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        InsuranceCoverTravelAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            adapter = InsuranceCoverTravelAdapter.this;
        }
    }

    /**
     * Holder for item_insurance_travel_covers; its views are looked up once here and reused on
     * every bind.
     */
    public class NormalLayout extends ViewHolder {

        private RelativeLayout normalPriceLayout;
        RelativeLayout topPriceLayout;
        AppCompatImageView image;
        TextViewPersian topPrice, price;
        AppCompatImageView discountImage;

        public NormalLayout(View itemView) {
            super(itemView);
            image = (AppCompatImageView) itemView.findViewById(R.id.ivInsurance);
            normalPriceLayout = (RelativeLayout) itemView.findViewById(R.id.rlNormalPrice);
            topPrice = (TextViewPersian) itemView.findViewById(R.id.tvTopPrice);
            topPriceLayout = (RelativeLayout) itemView.findViewById(R.id.rvTopPrice);
            price = (TextViewPersian) itemView.findViewById(R.id.tvPrice);
            discountImage = (AppCompatImageView) itemView.findViewById(R.id.ivDiscount);
            final NormalLayout holder = this;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // before the layout catches up. Indexing travelCovers with it would throw, so
                    // the tap is dropped.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    travelCovers.get(holder.getAdapterPosition()).setRealPrice(travelCovers.get(holder.getAdapterPosition()).getRealPrice());
                    travelCovers.get(holder.getAdapterPosition()).setDiscountedPrice(travelCovers.get(holder.getAdapterPosition()).getDiscountedPrice());
                    // The listener receives the cover object held in travelCovers, along with the
                    // adapter's travelData.
                    holder.adapter.insuranceListener.onInsuranceChoose(travelCovers.get(holder.getAdapterPosition()), travelData);
                }
            });
        }
    }
}
