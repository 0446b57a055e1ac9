/*
 * Shows a completed purchase as a list: a status row with the current date and time, item rows,
 * and a closing row with the total, address and reference data. getItemViewType marks position 0
 * as the top row and the last position as the bottom row; each position between them is an item
 * row bound from the item at that same index. The item count equals the list size, so the first
 * and last positions belong to the top and bottom rows rather than to item rows. The bottom row
 * reads "scores", "refTitles" and "id" from the bundle and the total, address and method from its
 * nested "arguments" bundle.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.Address;
import pec.core.model.BasketItem;
import pec.core.tools.Util;

public class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are indexed directly by adapter position.
     */
    private List<BasketItem> items;
    private Context context;
    private Bundle bundle;

    public SummaryAdapter(List<BasketItem> items, Bundle bundle) {
        this.items=items;
        this.bundle =bundle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent and used to inflate each layout.
        context=parent.getContext();
        RecyclerView.ViewHolder viewHolder=null;
        // Type codes 0, 1 and 2 come from getItemViewType; an unknown type returns a null holder.
        if(viewType==0){
            View itemView= LayoutInflater.from(context).inflate(R.layout.gift_show_details_top, parent, false);
            viewHolder=new ViewHolderTop(itemView);
        }
        if(viewType==1){
            View itemView= LayoutInflater.from(context).inflate(R.layout.item_after_purchase, parent, false);
            viewHolder=new ViewHolderMid(itemView);
        }
        if(viewType==2){
            View itemView= LayoutInflater.from(context).inflate(R.layout.gift_show_details_bot, parent, false);
            viewHolder=new ViewHolderBot(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Date and time come from the clock at bind time, so a rebind shows a later time; the
        // status text is fixed.
        if (holder.getItemViewType()==0) {
            ((ViewHolderTop) holder).calendarView.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
            ((ViewHolderTop) holder).clockView.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
            ((ViewHolderTop) holder).statusView.setText("موفق");
        }

        if (holder.getItemViewType()==1) {
            ((ViewHolderMid) holder).descriptionView.setText(items.get(position).getTextOnCard());
            ((ViewHolderMid) holder).numberView.setText(String.valueOf(items.get(position).getQuantity()));
            ((ViewHolderMid) holder).priceView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(items.get(position).getPrice()))));
            ((ViewHolderMid) holder).priceTotalView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(items.get(position).getPrice()) * items.get(position).getQuantity())));
            ((ViewHolderMid)holder).cardTypeView.setText(items.get(position).getPocket());

            // Card and envelope images load asynchronously through Picasso from the item's own
            // image sources.
            Picasso.get().load(items.get(position).getImage()).into(((ViewHolderMid)holder).cardImage);
            Picasso.get().load(items.get(position).getPocketImage()).into(((ViewHolderMid)holder).envelopeImage);
        }

        if (holder.getItemViewType()==2) {
            ((ViewHolderBot) holder).totalPriceView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(bundle.getBundle("arguments").getLong("totalPrice"))));
            ((ViewHolderBot) holder).addressView.setText(((Address)bundle.getBundle("arguments").getSerializable("address")).getAddress());
            ((ViewHolderBot) holder).mobileView.setText(((Address)bundle.getBundle("arguments").getSerializable("address")).getMobile());
            ((ViewHolderBot)holder).pointsView.setText(bundle.getString("scores"));
            ((ViewHolderBot)holder).refView.setText(bundle.getString("refTitles"));
            ((ViewHolderBot)holder).idView.setText(bundle.getString("id"));
            ((ViewHolderBot)holder).methodView.setText(bundle.getBundle("arguments").getString("method"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list gives only a top row; with 4 items the
        // types are 0, 1, 1, 2.
        return position==0?0:position==items.size()-1?2:1;
    }

    @Override
    public int getItemCount() {
        // No extra rows are added beyond the list entries.
        return items.size();
    }

    public class ViewHolderTop extends RecyclerView.ViewHolder {

        /**
         * Filled once in the constructor and written on every bind of the top row.
         */
        TextViewPersian calendarView,clockView,statusView;

        public ViewHolderTop(View itemView) {
            super(itemView);
            calendarView=(TextViewPersian) itemView.findViewById(R.id.calendar);
            clockView=(TextViewPersian) itemView.findViewById(R.id.clock);
            statusView=(TextViewPersian) itemView.findViewById(R.id.status);
        }
    }

    public class ViewHolderMid extends RecyclerView.ViewHolder {

        AppCompatImageView cardImage,envelopeImage;
        TextViewPersian descriptionView,cardTypeView,numberView,priceView,priceTotalView;

        public ViewHolderMid(View itemView) {
            super(itemView);
            cardImage=(AppCompatImageView) itemView.findViewById(R.id.ivCardImage);
            envelopeImage=(AppCompatImageView) itemView.findViewById(R.id.ivEnvelopeImage);
            descriptionView=(TextViewPersian) itemView.findViewById(R.id.tvDescription);
            cardTypeView=(TextViewPersian) itemView.findViewById(R.id.tvCardType);
            numberView=(TextViewPersian) itemView.findViewById(R.id.tvNumber);
            priceView=(TextViewPersian)itemView.findViewById(R.id.price);
            priceTotalView=(TextViewPersian) itemView.findViewById(R.id.tvPriceTotal);
        }
    }

    public class ViewHolderBot extends RecyclerView.ViewHolder {

        /**
         * Filled once in the constructor and written on every bind of the bottom row.
         */
        TextViewPersian methodView,addressView,mobileView,totalPriceView,pointsView,refView,idView;

        public ViewHolderBot(View itemView) {
            super(itemView);
            methodView=(TextViewPersian) itemView.findViewById(R.id.tv_method_name);
            addressView=(TextViewPersian) itemView.findViewById(R.id.tv_address);
            mobileView=(TextViewPersian) itemView.findViewById(R.id.tv_sendto_num);
            totalPriceView=(TextViewPersian) itemView.findViewById(R.id.tv_totalprice);
            pointsView=(TextViewPersian)itemView.findViewById(R.id.tv_points);
            refView=(TextViewPersian) itemView.findViewById(R.id.tv_ref);
            idView=(TextViewPersian) itemView.findViewById(R.id.tv_id);
        }
    }

    public class ViewHolderRecycler extends RecyclerView.ViewHolder{
        public ViewHolderRecycler(View itemView) {
            super(itemView);
        }
    }
}
