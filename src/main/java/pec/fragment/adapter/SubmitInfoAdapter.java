/*
 * Builds the order-review list for a gift-card basket: a title row, one row per basket item, a
 * totals row and a delivery-address row. getItemCount and getItemViewType lay these rows out by
 * position, onCreateViewHolder inflates the layout for each type, and onBindViewHolder hands each
 * holder to its showData with the index it needs. The constructor's bundle holds the "address" and
 * "method" entries that the address row reads, and onAddressEdited merges new entries into it and
 * redraws every row. The context field is taken from the parent in onCreateViewHolder and used
 * later during binding, so binding depends on a holder having been created first.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.core.model.Address;
import pec.core.model.BasketItem;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.fragment.view.GiftCardChooseDetailsFragment;
import pec.fragment.view.GiftCardFinalizeOrderFragment;

public class SubmitInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GiftCardFinalizeOrderFragment.OnAddressEditedListener{

    /**
     * Basket rows in display order; adapter row i+1 shows element i.
     */
    private ArrayList<BasketItem> basketItems;
    private Bundle bundle;
    private Context context;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value leaves the switch with a null holder.
     */
    private final int typeHeader=1;
    private final int typeCard=2;
    private final int typeSum=3;
    private final int typeAddress=4;
    /**
     * Delivery cost as text; SumViewHolder parses it with Float.parseFloat, so it must hold a
     * plain number.
     */
    private String deliveryCost;

    public SubmitInfoAdapter(ArrayList<BasketItem> basketItems, Bundle bundle, String deliveryCost) {
        this.basketItems=basketItems;
        this.bundle =bundle;
        this.deliveryCost=deliveryCost;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder and the holders, which use it to fetch strings and colors.
        context=parent.getContext();
        RecyclerView.ViewHolder viewHolder=null;
        switch (viewType) {
            case typeHeader:
                viewHolder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_submit_header, parent, false));
                break;
            case typeCard:
                viewHolder = new CardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_submit_card, parent, false));
                break;
            case typeSum:
                viewHolder = new SumViewHolder(LayoutInflater.from(context).inflate(R.layout.item_submit_sum, parent, false));
                break;
            case typeAddress:
                viewHolder = new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_submit_address, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ResourceTracker.track(R.string.buying_summery, "pec.fragment.adapter.SubmitInfoAdapter");
            ((HeaderViewHolder) holder).titleView.setText(context.getString(R.string.buying_summery));
        }

        // Card rows begin after the header, so adapter position 1 maps to basket index 0.
        if (holder.getItemViewType()==typeCard) {
            ((CardViewHolder) holder).showData(position - 1);
        }

        if (holder.getItemViewType()==typeSum) {
            ((SumViewHolder)holder).showData(position);
        }

        if (holder.getItemViewType()==typeAddress) {
            ((AddressViewHolder)holder).showData(position);
        }
    }

    @Override
    public int getItemCount() {
        // Three fixed rows (header, sum, address) plus one per basket item; an empty basket still
        // yields 3 rows.
        return basketItems.size()+3;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 items, position 0 is the header, 1 and 2 are cards, 3 (size+1) is the sum and 4
        // (size+2) is the address; every other position falls through to typeCard.
        return position==0?typeHeader:position==basketItems.size()+1?typeSum:position==basketItems.size()+2?typeAddress:typeCard;
    }

    @Override
    public void onAddressEdited(Bundle bundle) {
        // putAll overwrites matching keys such as "address" and "method" in the shared bundle, and
        // notifyDataSetChanged rebinds all rows so the address row reads the new values.
        this.bundle.putAll(bundle);
        notifyDataSetChanged();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder{
        TextView  titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView= (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    public class CardViewHolder extends RecyclerView.ViewHolder{
        private AppCompatImageView cardImage;
        private AppCompatImageView envelopeImage;
        private TextView titleView;
        private TextView descriptionView;
        private TextView numberView;
        private TextView priceView;
        private TextView priceTotalView;
        private RelativeLayout spinnerContainer;

        public CardViewHolder(View itemView) {
            super(itemView);
            cardImage= (AppCompatImageView) itemView.findViewById(R.id.ivCardImage);
            envelopeImage= (AppCompatImageView) itemView.findViewById(R.id.ivEnvelopeImage);
            titleView= (TextView) itemView.findViewById(R.id.tvTitle);
            descriptionView= (TextView) itemView.findViewById(R.id.tvDescription);
            numberView= (TextView) itemView.findViewById(R.id.tvNumber);
            priceView= (TextView) itemView.findViewById(R.id.tvPrice);
            priceTotalView= (TextView) itemView.findViewById(R.id.tvPriceTotal);
            spinnerContainer= (RelativeLayout) itemView.findViewById(R.id.rlSpinnerContainer);
        }

        /**
         * Takes a basket index, not an adapter position; the envelope image is read from Dao's
         * basket list at that same index, so both lists are expected in the same order.
         */
        public void showData(final int position) {
            titleView.setText(basketItems.get(position).getProduct().getProductName());
            descriptionView.setText(basketItems.get(position).getTextOnCard());

            // The price string is parsed as a float and shown with thousands grouping and no
            // fraction digits, followed by a fixed suffix; the total multiplies it by quantity,
            // e.g. "5000" with quantity 3 gives "15,000".
            priceView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Float.parseFloat(basketItems.get(position).getPrice()))));
            priceTotalView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Float.parseFloat(basketItems.get(position).getPrice()) * basketItems.get(position).getQuantity())));

            // The label is set first and the quantity is appended as a separate span, so only the
            // number takes the black color; the leading space separates it from the label.
            numberView.setText("تعداد:");
            SpannableString ss = new SpannableString(" " + basketItems.get(position).getQuantity());
            Resources resources = context.getResources();
            ResourceTracker.track(R.color.Black, "pec.fragment.adapter.SubmitInfoAdapter$CardViewHolder");
            int foregroundcolor = resources.getColor(R.color.Black);
            // The span end is computed from the same text, so it covers the whole appended string,
            // e.g. " 3" has length 2.
            ss.setSpan(new ForegroundColorSpan(foregroundcolor), 0, (" " + basketItems.get(position).getQuantity()).length(), 0);
            numberView.append(ss);

            Picasso.get().load(basketItems.get(position).getImage()).into(cardImage);
            Picasso.get().load(Dao.getInstance().Basket.getBaskets().get(position).getPocketImage()).into(envelopeImage);
        }
    }

    public class SumViewHolder extends RecyclerView.ViewHolder{
        private TextView deliveryCostView;
        private TextView totalPriceView;

        public SumViewHolder(View itemView) {
            super(itemView);
            deliveryCostView= (TextView) itemView.findViewById(R.id.deliveryCost);
            totalPriceView= (TextView) itemView.findViewById(R.id.totalPrice);
        }

        /**
         * Recomputes the total from the basket on every bind rather than from any stored value.
         */
        public void showData(final int position) {
            int totalPrice=0;
            for(int i=0;i<basketItems.size();i++) {
                // Commas are stripped before parsing, so "12,000" becomes 12000.
                float price=Float.parseFloat(basketItems.get(i).getPrice().replaceAll(",",""));
                // The compound assignment narrows the float product back to int, dropping any
                // fraction; 12000 with quantity 3 adds 36000.
                totalPrice+= ((price)*basketItems.get(i).getQuantity());
            }

            totalPriceView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(totalPrice)));
            // Delivery cost is shown with the same grouping pattern and is not added to totalPrice
            // here.
            deliveryCostView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Float.parseFloat(deliveryCost))));
        }
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView editView;
        private TextView addressView;
        private TextView nameView;
        private TextView contactView;
        private TextView methodView;

        public AddressViewHolder(View itemView) {
            super(itemView);

            editView= (TextView) itemView.findViewById(R.id.tvEdit);

            addressView= (TextView) itemView.findViewById(R.id.tvAddress);
            nameView= (TextView) itemView.findViewById(R.id.tvUserName);
            contactView= (TextView) itemView.findViewById(R.id.tvContactNumber);
            methodView=(TextView)itemView.findViewById(R.id.tv_method_name);

            // The row is filled once at creation from the bundle's Serializable "address" entry
            // cast to Address; showData repeats this so later changes to the bundle appear on
            // rebind.
            nameView.setText(((Address)bundle.getSerializable("address")).getFirstName()+" "+((Address)bundle.getSerializable("address")).getLastName());
            addressView.setText(((Address)bundle.getSerializable("address")).getAddress());
            contactView.setText(((Address)bundle.getSerializable("address")).getMobile());
        }

        public void showData(final int position) {
            // The listener is attached on each bind, and this holder itself handles the click.
            editView.setOnClickListener(this);

            nameView.setText(((Address)bundle.getSerializable("address")).getFirstName()+" "+((Address)bundle.getSerializable("address")).getLastName());
            addressView.setText(((Address)bundle.getSerializable("address")).getAddress());
            contactView.setText(((Address)bundle.getSerializable("address")).getMobile());

            // An empty "method" string hides the method line entirely; any other value is shown in
            // it.
            if(bundle.getString("method").equals("")){
                methodView.setVisibility(View.GONE);
            }else {
                methodView.setVisibility(View.VISIBLE);
                methodView.setText(bundle.getString("method"));
            }

        }

        @Override
        public void onClick(View view) {

            // Opens the choose-details fragment with a true flag and this adapter as the
            // OnAddressEditedListener whose onAddressEdited merges edited details into the bundle.
            GiftCardChooseDetailsFragment fragment= GiftCardChooseDetailsFragment.newInstance(true,SubmitInfoAdapter.this);
            Util.Fragments.addFragment(itemView.getContext(),fragment);
        }
    }
}
