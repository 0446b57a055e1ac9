/*
 * Shows a third-party insurance purchase summary as a RecyclerView list built from a basket item
 * list and an argument Bundle. getItemViewType picks a row type from the position alone,
 * onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder fills the
 * holder according to the type it reports. The first row shows the current date, the current time
 * and a fixed status. Middle rows show amounts computed from the basket item at the same position.
 * When the list has more than one item, the last row shows address details read from the Bundle
 * given to the constructor.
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

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.Address;
import pec.core.model.BasketItem;
import pec.core.tools.Util;

/**
 * Row types are plain ints: 0 top, 1 status, 2 middle, 3 factor and 4 bottom. The same values must
 * agree across getItemViewType, onCreateViewHolder and onBindViewHolder, because each holder is
 * cast to a class according to the type it reports.
 */
public class InsuranceThirdSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Basket items backing the list. The row count is its size, and a middle row reads the item at
     * its own position, so the items at the first and last positions feed the header and address
     * rows instead of any amounts.
     */
    private List<BasketItem> items;
    /**
     * Taken from the parent in onCreateViewHolder and used there to get a LayoutInflater. It is
     * null until the first holder is created.
     */
    private Context context;
    /**
     * Outer Bundle from the constructor. The bottom row expects it to hold a nested Bundle under
     * "arguments", which in turn holds a serializable Address under "address".
     */
    private Bundle arguments;


    /**
     * Stores both references as given, without copying. Nothing is read from them until the first
     * bind.
     */
    public InsuranceThirdSummaryAdapter(List<BasketItem> basketItems, Bundle bundle) {
        items = basketItems;
        arguments = bundle;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Refreshed on every create, so the inflater always uses the context of the parent
        // RecyclerView.
        context = parent.getContext();

        // Each type inflates its own layout with attachToRoot false, which leaves attaching the
        // view to the RecyclerView.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.insurance_show_details_top, parent, false);
            viewHolder = new ViewHolderTop(view);

        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_status_third_person, parent, false);
            viewHolder = new ViewHolderStatus(view);

        } else if (viewType == 2) {
            // Every position between the first and the last maps to type 2, so this layout is the
            // one repeated for basket amounts.
            View view = LayoutInflater.from(context).inflate(R.layout.item_mid_insurance_third_detail, parent, false);
            viewHolder = new ViewHolderMid(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_factor_insurance_third_detail, parent, false);
            viewHolder = new ViewHolderFactor(view);
        } else if (viewType == 4) {
            // Type 4 is only produced for the last position of a list with at least two items.
            View view = LayoutInflater.from(context).inflate(R.layout.item_insurance_bot, parent, false);
            viewHolder = new ViewHolderBot(view);
        }

        return viewHolder;
    }

    /**
     * Branches on holder.getItemViewType(), which is the type getItemViewType gave for this
     * position when the holder was created. For types 0, 2 and 4 the cast therefore matches the
     * holder class built in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The top row reads the clock at bind time rather than storing a value. The date and time
        // shown therefore change whenever the row is rebound, for example after it is scrolled
        // away and back.
        if (holder.getItemViewType() == 0) {

            ((ViewHolderTop) holder).calendar.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));

            ((ViewHolderTop) holder).clock.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));

            ((ViewHolderTop) holder).status.setText("موفق");

        }

        // Each amount is price times quantity for the item at this same position. getPrice() is
        // parsed as a double, so a null price throws NullPointerException and a non-numeric one
        // throws NumberFormatException. The pattern groups digits by three and drops fractions,
        // using default-locale separators. For example, price "12500" with quantity 3 gives 37500
        // and shows "37,500 ریال".
        if (holder.getItemViewType() == 2) {
            ((ViewHolderMid) holder).status.setText("موفق");

            ((ViewHolderMid) holder).country.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));

            ((ViewHolderMid) holder).hour.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));

            ((ViewHolderMid) holder).code.setText("1111");

            ((ViewHolderMid) holder).cardNumber.setText("1111");

            ((ViewHolderMid) holder).rate.setText("1111");

            ((ViewHolderMid) holder).deliveryCost.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            ((Double.parseDouble(items.get(position).getPrice()) * items.get(position).getQuantity())))));

            ((ViewHolderMid) holder).state.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            ((Double.parseDouble(items.get(position).getPrice()) * items.get(position).getQuantity())))));

            ((ViewHolderMid) holder).topDiscount.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            ((Double.parseDouble(items.get(position).getPrice()) * items.get(position).getQuantity())))));

            ((ViewHolderMid) holder).totalPriceWithDiscount.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            ((Double.parseDouble(items.get(position).getPrice()) * items.get(position).getQuantity())))));

        }
        if (holder.getItemViewType() == 3) {
            ((ViewHolderMid) holder).status.setText("موفق");

            ((ViewHolderMid) holder).country.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));

            ((ViewHolderMid) holder).hour.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));

            ((ViewHolderMid) holder).code.setText("1111");

            ((ViewHolderMid) holder).cardNumber.setText("1111");

            ((ViewHolderMid) holder).rate.setText("1111");

            ((ViewHolderMid) holder).deliveryCost.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            ((Double.parseDouble(items.get(position).getPrice()) * items.get(position).getQuantity())))));

            ((ViewHolderMid) holder).state.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            ((Double.parseDouble(items.get(position).getPrice()) * items.get(position).getQuantity())))));

            ((ViewHolderMid) holder).topDiscount.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            ((Double.parseDouble(items.get(position).getPrice()) * items.get(position).getQuantity())))));

            ((ViewHolderMid) holder).totalPriceWithDiscount.setText(String.format(Locale.getDefault(),
                    "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(
                            ((Double.parseDouble(items.get(position).getPrice()) * items.get(position).getQuantity())))));
        }
        // Each of the four lines unpacks the Address again from the nested Bundle. If the
        // "arguments" Bundle is absent, getBundle returns null and the call throws
        // NullPointerException. A missing "address" gives a null Address and the same exception on
        // the getter, and a value of another type throws ClassCastException.
        if (holder.getItemViewType() == 4){
            ((ViewHolderBot) holder).name.setText(((Address) arguments.getBundle("arguments").getSerializable("address")).getAddress());
            ((ViewHolderBot) holder).methodName.setText(((Address) arguments.getBundle("arguments").getSerializable("address")).getAddress());
            ((ViewHolderBot) holder).address.setText(((Address) arguments.getBundle("arguments").getSerializable("address")).getAddress());
            ((ViewHolderBot) holder).sendToNumber.setText(((Address) arguments.getBundle("arguments").getSerializable("address")).getMobile());

        }



    }


    /**
     * Chooses purely by position: 0 for the first row, 4 for the last and 2 for all others. With
     * three items the types are 0, 2 and 4, and with two items they are 0 and 4. With one item the
     * only type is 0, because the position-0 check wins even though that position is also the
     * last.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0)
            return 0;
        else if (position == (items.size() - 1))
            return 4;
        else {
            return 2;
        }
    }


    @Override
    public int getItemCount() {
        // Every basket item is one row. This includes the first and last items, whose rows show
        // the header and the address instead of their own amounts.
        return items.size();
    }

    /**
     * Looks up the status text and the retry image from the status layout once, when the holder is
     * created.
     */
    public class ViewHolderStatus extends RecyclerView.ViewHolder {

        private InsuranceThirdSummaryAdapter adapter;

        private TextViewPersian insuranceStatus;

        private AppCompatImageView retryImage;

        public ViewHolderStatus(View itemView) {
            super(itemView);
            insuranceStatus = itemView.findViewById(R.id.insurance_status);
            retryImage = itemView.findViewById(R.id.retry);

        }
    }

    /**
     * Caches the three text views of the top layout. They are package-private so onBindViewHolder
     * can set them directly.
     */
    public class ViewHolderTop extends RecyclerView.ViewHolder {

        private InsuranceThirdSummaryAdapter adapter;

        TextViewPersian status;
        TextViewPersian calendar;
        TextViewPersian clock;

        public ViewHolderTop(View itemView) {
            super(itemView);
            // The casts are explicit here, so a view of another class under these ids would throw
            // ClassCastException when the holder is created.
            status = (TextViewPersian) itemView.findViewById(R.id.status);

            calendar = (TextViewPersian) itemView.findViewById(R.id.calendar);

            clock = (TextViewPersian) itemView.findViewById(R.id.clock);


        }
    }

    /**
     * Caches the middle layout's text views by id once per holder, so binding does no lookups. An
     * id absent from the inflated layout leaves its field null.
     */
    public class ViewHolderMid extends RecyclerView.ViewHolder {

        private InsuranceThirdSummaryAdapter adapter;

        TextViewPersian status;
        TextViewPersian country;
        TextViewPersian hour;
        TextViewPersian code;
        private TextViewPersian reference;
        TextViewPersian deliveryCost;
        TextViewPersian state;
        TextViewPersian topDiscount;
        TextViewPersian totalPriceWithDiscount;
        TextViewPersian cardNumber;
        TextViewPersian rate;

        public ViewHolderMid(View itemView) {
            super(itemView);
            status = (TextViewPersian) itemView.findViewById(R.id.tvStatus);

            country = (TextViewPersian) itemView.findViewById(R.id.tvCountry);

            hour = (TextViewPersian) itemView.findViewById(R.id.tvHour);

            code = (TextViewPersian) itemView.findViewById(R.id.tvCode);

            reference = (TextViewPersian) itemView.findViewById(R.id.tvRef);

            deliveryCost = (TextViewPersian) itemView.findViewById(R.id.tvDeliveryCost);

            state = (TextViewPersian) itemView.findViewById(R.id.tvState);

            topDiscount = (TextViewPersian) itemView.findViewById(R.id.tvTopDiscount);

            totalPriceWithDiscount = (TextViewPersian) itemView.findViewById(R.id.tvTotalPriceWithDis);

            cardNumber = (TextViewPersian) itemView.findViewById(R.id.tvCardNo);

            rate = (TextViewPersian) itemView.findViewById(R.id.tvRate);


        }
    }

    /**
     * Caches the views of the factor layout. The generic findViewById takes each target type from
     * the field it is assigned to, so no casts are written.
     */
    public class ViewHolderFactor extends RecyclerView.ViewHolder {

        private InsuranceThirdSummaryAdapter adapter;


        private AppCompatImageView cardImage;

        private TextViewPersian title;

        private TextViewPersian cardType;

        private TextViewPersian carType;

        private TextViewPersian insuranceName;

        private TextViewPersian country;

        private TextViewPersian travelDuration;

        private TextViewPersian insuranceCover;

        private TextViewPersian insurancePrice;

        private TextViewPersian state;

        private TextViewPersian city;

        private TextViewPersian postalCode;

        private TextViewPersian address;

        private TextViewPersian raf;

        public ViewHolderFactor(View itemView) {
            super(itemView);


            cardImage = itemView.findViewById(R.id.ivCardImage);

            title = itemView.findViewById(R.id.tvTitle);

            cardType = itemView.findViewById(R.id.tvCardType);

            carType = itemView.findViewById(R.id.carType);

            insuranceName = itemView.findViewById(R.id.tvInsuranceName);

            country = itemView.findViewById(R.id.tvCountry);

            travelDuration = itemView.findViewById(R.id.tvTravelDuration);

            insuranceCover = itemView.findViewById(R.id.tvInsuranceCover);

            insurancePrice = itemView.findViewById(R.id.tvInsurancePrice);

            state = itemView.findViewById(R.id.tvState);

            city = itemView.findViewById(R.id.tvCity);

            postalCode = itemView.findViewById(R.id.tvPostalCode);

            address = itemView.findViewById(R.id.tvAddress);

            raf = itemView.findViewById(R.id.tvRaf);
        }
    }

    /**
     * Holds the four text views of the bottom layout, which onBindViewHolder fills from the
     * Address in the arguments Bundle.
     */
    public class ViewHolderBot extends RecyclerView.ViewHolder{

        private InsuranceThirdSummaryAdapter adapter;

        TextViewPersian methodName;

        TextViewPersian name;

        TextViewPersian address;

        TextViewPersian sendToNumber;

        public ViewHolderBot(View itemView) {
            super(itemView);

            methodName = itemView.findViewById(R.id.tv_method_name);

            name = itemView.findViewById(R.id.tv_name);

            address = itemView.findViewById(R.id.tv_address);

            sendToNumber = itemView.findViewById(R.id.tv_sendto_num);
        }
    }

    /**
     * Wraps the given view and looks up nothing.
     */
    public class ViewHolderRecycler extends RecyclerView.ViewHolder {
        private InsuranceThirdSummaryAdapter adapter;

        public ViewHolderRecycler(View itemView) {
            super(itemView);
        }
    }


}
