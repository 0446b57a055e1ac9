/*
 * Shows a list of Wagon offers as ticket cards in a RecyclerView and turns a tap on a card into a
 * chosen leg of a shared Travel. onCreateViewHolder inflates one item layout, TicketViewHolder
 * looks up its views once, and onBindViewHolder fills them from wagons.get(position): logo, price
 * labels, facility icons and whether the card can be tapped. The holder is an inner class, so its
 * click handler reads the adapter's wagons, travel, travelType and activity directly. On a tap the
 * wagon is stored on the Travel as the outbound or return leg and the registered listener is told.
 */
package pec.fragment.adapter;

import android.graphics.Paint;
import androidx.fragment.app.FragmentActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import o.ResourceTracker;

import pec.core.custom_view.old.TextViewRezvan;
import pec.core.tools.CurrencyUtil;
import pec.fragment.buyTrainTicket.Train;
import pec.model.trainTicket.Travel;
import pec.model.trainTicket.Wagon;

/**
 * A single view type is used, and every position maps straight to the same index in wagons.
 */
public class AvailableTicketsAdapter extends RecyclerView.Adapter<AvailableTicketsAdapter.TicketViewHolder> {

    /**
     * Kept as the list passed in; getItemCount and every wagons.get call index into it, so it must
     * not change without the adapter being notified.
     */
    private List<Wagon> wagons;
    /**
     * Read only while binding, where it changes which cards stay enabled; the click path goes by
     * travelType instead.
     */
    private boolean isReturnTrip = false;
    private FragmentActivity activity;
    /**
     * Shared with the caller: a click writes the chosen wagon into it before it is handed to the
     * listener.
     */
    Travel travel;
    int travelType;

    public AvailableTicketsAdapter(FragmentActivity activity, List<Wagon> wagons,Travel travel,boolean isReturnTrip,int travelType) {
        this.activity = activity;
        this.wagons = wagons;
        this.isReturnTrip = isReturnTrip;
        this.travel = travel;
        this.travelType = travelType;
    }

    /**
     * Must be set before any enabled card is tapped, since onClick calls it without a null check.
     */
    private AvailableTicketsCommunication communication;

    public void setAvailableTicketsCommunication(AvailableTicketsCommunication communication) {
        this.communication = communication;
    }

    /**
     * Parses a yyyy-MM-dd'T'HH:mm:ss string as UTC and returns epoch milliseconds. A string that
     * does not match returns 0 rather than throwing. Passing a time alone prefixed with
     * 1970-01-01T gives milliseconds since midnight; for example 08:30:00 gives 8.5 × 3,600,000 =
     * 30,600,000.
     */
    public long milliseconds(String aDate){
        long milliseconds = 0L;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // UTC keeps the result independent of the device's zone, so two values parsed here can be
        // compared directly.
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = null;
        try {
            d = f.parse(aDate);
            milliseconds = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        return new TicketViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ticket_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        Wagon wagon = wagons.get(position);
        int image;

        /**
         * find image
         */
        switch (wagon.getOwner()) {
            case "1":
                image = R.drawable.raja;
                break;
            case "2":
                image = R.drawable.bonyad;
                break;
            case "3":
                image = R.drawable.raja;
                break;
            case "4":
                image = R.drawable.joopar;
                break;
            case "5":
                image = R.drawable.raja;
                break;
            case "6":
                image = R.drawable.raja;
                break;
            case "7":
                image = R.drawable.hastia;
                break;
            case "8":
                image = R.drawable.vania;
                break;
            case "9":
                image = R.drawable.raad;
                break;
            case "10":
                image = R.drawable.kosar;
                break;
            case "11":
                image = R.drawable.raja;
                break;
            case "12":
                image = R.drawable.raja;
                break;
            case "13":
                image = R.drawable.joopar;
                break;
            case "14":
                image = R.drawable.mahtab;
                break;
            case "15":
                image = R.drawable.saba;
                break;
            case "16":
                image = R.drawable.raja;
                break;
            case "18":
                image = R.drawable.raad;
                break;
            case "19":
                image = R.drawable.bonyad;
                break;
            case "20":
                image = R.drawable.joopar;
                break;
            case "21":
                image = R.drawable.kosar;
                break;
            case "22":
                image = R.drawable.joopar;
                break;
            case "23":
                image = R.drawable.raja;
                break;
            case "24":
                image = R.drawable.raja;
                break;
            case "25":
                image = R.drawable.fadak;
                break;
            case "26":
                image = R.drawable.fadak;
                break;
            case "27":
                image = R.drawable.raja;
                break;
            default:
                image = R.drawable.raja;
                break;
        }
        holder.trainLogo.setImageResource(image);

        /**
         * fill data
         */
        if (wagon.getFullPrice() == wagon.getCost()) {
            holder.fullPrice.setVisibility(View.INVISIBLE);
            holder.fullPriceText.setVisibility(View.INVISIBLE);
            ResourceTracker.track(R.string.main_price, "pec.fragment.adapter.AvailableTicketsAdapter");
            holder.trainCostText.setText(R.string.main_price);
        } else {
            holder.fullPrice.setVisibility(View.VISIBLE);
            holder.fullPriceText.setVisibility(View.VISIBLE);
            ResourceTracker.track(R.string.discount_price, "pec.fragment.adapter.AvailableTicketsAdapter");
            holder.trainCostText.setText(R.string.discount_price);

        }
        holder.trainCost.setText(CurrencyUtil.priceWithCurrency(wagon.getCost(), true));
        // Flags come from trainCost rather than fullPrice, so repeated binds of a recycled holder
        // give the same result instead of building on the previous value.
        holder.fullPrice.setPaintFlags(holder.trainCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.fullPrice.setText(CurrencyUtil.priceWithCurrency(wagon.getFullPrice(), true));
        holder.trainNumber.setText(String.valueOf(wagon.getTrainNumber()));
        // Shows the first five characters of the exit time, for example 08:30:00 becomes 08:30; a
        // shorter string would throw here.
        holder.startHour.setText(wagon.getExitTime().substring(0, 5));
        holder.typeText.setText(wagon.getWagonName());
        // Compares the first ten characters of the move and exit dates after removing spaces; when
        // they differ the seat count is shown with an extra marker suffix.
        if (!wagon.getMoveDate().replace(" ", "").substring(0, 10).equals(wagon.getExitDate().replace(" ", "").substring(0, 10)))
            holder.soldCounting.setText(wagon.getCounting() + " نفر (بین راهی)");
        else holder.soldCounting.setText(wagon.getCounting() + " نفر");
        // A value of 0 selects the open-saloon label, where the capacity is a row count; any other
        // value selects the compartment label, where it is a per-compartment person count.
        if (wagon.getIsCompartment() == 0)
            holder.coupeType.setText(" سالنی " + wagon.getCompartmentCapacity() + " ردیفی");
        else holder.coupeType.setText(" کوپه ای " + wagon.getCompartmentCapacity() + " نفره");
        if (wagon.isMedia())
            holder.mediaIcon.setVisibility(View.VISIBLE);
        else holder.mediaIcon.setVisibility(View.GONE);
        if (wagon.isAirConditioning())
            holder.conditionerIcon.setVisibility(View.VISIBLE);
        else holder.conditionerIcon.setVisibility(View.GONE);
        // The top divider is shown only when both the media and the air-conditioning icons are
        // visible.
        if (wagon.isAirConditioning() && wagon.isMedia())
            holder.dividerTop.setVisibility(View.VISIBLE);
        else holder.dividerTop.setVisibility(View.GONE);

        // Holders are recycled, so each branch below sets every view attribute it relies on. The
        // later expired and non-expired blocks override this one except for a non-expired
        // return-trip wagon with fewer seats than its capacity, which keeps this block's disabled
        // card with the extra text showing.
        if (!isReturnTrip && wagon.getCounting() != 0)
        {
            holder.card.setEnabled(true);
            holder.extraText.setVisibility(View.GONE);
            holder.dividerBottom.setVisibility(View.GONE);
        }
        else
        {
            holder.dividerBottom.setVisibility(View.VISIBLE);
            holder.extraText.setVisibility(View.VISIBLE);
            holder.card.setEnabled(false);
        }

        holder.card.setBackgroundResource(R.drawable.boarder_light);

        // An expired wagon is always disabled and grey, whatever its seat count.
        if (wagon.isExpired())
        {
            holder.dividerBottom.setVisibility(View.VISIBLE);
            holder.extraText.setVisibility(View.VISIBLE);
            holder.extraText.setText("قطار حرکت کرده است.");
            holder.card.setEnabled(false);
            holder.card.setBackgroundResource(R.drawable.boarder_grey);
        }
        else
        {
            holder.card.setBackgroundResource(R.drawable.boarder_light);
        }

        // For a live wagon: a count of 0 disables it, a return trip with fewer seats than
        // compartment capacity only greys it with a warning, and otherwise the card is enabled
        // with the extra text hidden. For example, with isReturnTrip true, capacity 4 and count 2
        // the warning applies, while count 6 re-enables the card.
        if (!wagon.isExpired())
        {
            if (wagon.getCounting() == 0)
            {
                holder.dividerBottom.setVisibility(View.VISIBLE);
                holder.extraText.setVisibility(View.VISIBLE);
                holder.card.setEnabled(false);
                holder.card.setBackgroundResource(R.drawable.boarder_grey);
                holder.extraText.setText("سهمیه فروش به پایان رسیده است");
            }
            else if (isReturnTrip && wagon.getCounting() < wagon.getCompartmentCapacity())
            {
                holder.extraText.setText("به میزان درخواستی ظرفیت ندارد.");
                holder.card.setBackgroundResource(R.drawable.boarder_grey);
            }
            else
            {
                holder.dividerBottom.setVisibility(View.GONE);
                holder.extraText.setVisibility(View.GONE);
                holder.card.setEnabled(true);
                holder.card.setBackgroundResource(R.drawable.boarder_light);
            }
        }
    }

    @Override
    public int getItemCount() {
        return wagons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, which returns the same type for every position, so
        // onCreateViewHolder ignores viewType.
        return super.getItemViewType(position);
    }

    /**
     * Non-static so the click handler can reach the adapter's wagons, travel, travelType, activity
     * and listener.
     */
    class TicketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView trainCostText, fullPrice, fullPriceText, trainCost, trainNumber, coupeType, startHour, soldCounting, extraText, typeText;
        ImageView trainLogo, mediaIcon, conditionerIcon;
        CardView card;
        View dividerTop, dividerBottom;

        TicketViewHolder(View itemView) {
            super(itemView);
            trainCostText = (TextView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_cost_text);
            fullPrice = (TextView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_full_price);
            fullPriceText = (TextView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_full_price_text);
            trainCost = (TextView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_cost);
            trainNumber = (TextView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_number);
            trainLogo = (ImageView) itemView.findViewById(R.id.imageView_view_ticket_list_item_train_logo);
            coupeType = (TextView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_coupe_type);
            startHour = (TextView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_start_hour);
            soldCounting = (TextView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_sold_conuting);
            mediaIcon = (ImageView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_media);
            conditionerIcon = (ImageView) itemView.findViewById(R.id.textView_view_ticket_list_item_train_conditionar);
            extraText = (TextViewRezvan) itemView.findViewById(R.id.textView_view_ticket_list_item_train_extra);
            typeText = (TextViewRezvan) itemView.findViewById(R.id.textView_view_ticket_list_item_train_type);
            dividerTop = itemView.findViewById(R.id.view7);
            dividerBottom = itemView.findViewById(R.id.view8);
            card = (CardView) itemView.findViewById(R.id.cardView_list_available);
            // Only the card is clickable; a card disabled during binding does not deliver onClick.
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // For the return leg, the tapped wagon is stored on the travel before the check, so it
            // stays set even when the choice is rejected.
            if(travelType == Train.RETUREND.id)
            {
                travel.setReturnedWagon(wagons.get(getAdapterPosition()));
                // Dates and times are converted separately: exit dates as full timestamps and exit
                // times as milliseconds since midnight, using the 1970-01-01T prefix.
                long exitWentDate = milliseconds(travel.getWentWagon().getExitDate().toString());
                long exitReturnedDate = milliseconds(travel.getReturnedWagon().getExitDate().toString());
                long exitWentTime = milliseconds("1970-01-01T"+travel.getWentWagon().getExitTime().toString());
                long exitReturnedTime = milliseconds("1970-01-01T"+travel.getReturnedWagon().getExitTime().toString());

                // Only the same-date case is rejected here: equal exit dates with an outbound time
                // at or after the return time. For example 10:00:00 (36,000,000) against 09:00:00
                // (32,400,000) shows the toast and does not call the listener.
                if(exitWentDate == exitReturnedDate && exitWentTime>=exitReturnedTime)
                {
                    Toast.makeText(activity,"تاریخ برگشت باید بعد از تاریخ رفت باشد .",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The first argument is always false on this path, whatever the leg.
                    communication.onAvailableTicketClicked(false, travel, getAdapterPosition());
                }
            }
            else
            {
                // Any travelType other than the return id is treated as choosing the outbound
                // wagon, which is passed on without a time check.
                travel.setWentWagon(wagons.get(getAdapterPosition()));
                communication.onAvailableTicketClicked(false, travel, getAdapterPosition());
            }

        }
    }

    /**
     * Implemented by the screen hosting the list, which receives the updated travel and the tapped
     * position.
     */
    public interface AvailableTicketsCommunication {
        void onAvailableTicketClicked(boolean isReturnTrip, Travel travel, int position);
    }

}
