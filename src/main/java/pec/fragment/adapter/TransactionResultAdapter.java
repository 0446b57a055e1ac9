/*
 * Lays out a transaction statement as a RecyclerView with three fixed header rows followed by one
 * row per TurnOverBundle. Position 0 is a status block stamped with the current date and time,
 * position 1 shows the card number in groups of four, and position 2 is a title built from the
 * from and to dates. From position 3 on, each row lists one bundle's turnovers. Header rows fill
 * themselves in their holder constructors, and only transaction rows are bound by position.
 * onCreateViewHolder saves the parent's Context before building a holder, and the holders use that
 * Context.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tracing.ResourceTracer;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.webservice.models.TurnOverBundle;

public class TransactionResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int TYPE_STATUS = 1, TYPE_CARD = 2, TYPE_TITLE = 3, TYPE_TRANSACTION = 4;
    private String fromDate, toDate, cardNumber;
    private ArrayList<TurnOverBundle> data;

    private Context context;

    /**
     * The given list is emptied and then kept by reference, so transaction rows appear only after
     * the caller adds bundles to that same list and the adapter is notified.
     */
    public TransactionResultAdapter(ArrayList<TurnOverBundle> data, String fromDate, String toDate, String cardNumber) {
        data.clear();
        this.data = data;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.cardNumber = cardNumber;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored before any holder is built, because TitleViewHolder reads it in its constructor
        // and TransactionViewHolder inflates with it.
        context = parent.getContext();
        if (viewType == TYPE_STATUS)
            return new StatusViewHolder(LayoutInflater.from(context).inflate(R.layout.gift_show_details_top, parent, false));
        else if (viewType == TYPE_CARD)
            return new CardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_card, parent, false));
        else if (viewType == TYPE_TITLE)
            return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_title, parent, false));
        else if (viewType == TYPE_TRANSACTION)
            return new TransactionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_result, parent, false));
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header rows are not rebound here; their content is set once when the holder is created.
        if (viewType == TYPE_TRANSACTION) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
            // Skips the three headers: with two bundles getItemCount is 5, and position 4 binds
            // data.get(1).
            transactionViewHolder.setData(data.get(position - 3));
        }
    }


    @Override
    public int getItemCount() {
        // The three header rows are always counted, so an empty list still shows them.
        return data.size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_STATUS;
        else if (position == 1)
            return TYPE_CARD;
        else if (position == 2)
            return TYPE_TITLE;
        else
            return TYPE_TRANSACTION;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        private TransactionResultAdapter adapter;
        private TextView tvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            this.adapter = TransactionResultAdapter.this;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ResourceTracer.trace(R.string.transaction_date_title, "pec.fragment.adapter.TransactionResultAdapter$TitleViewHolder");
            // The title format string receives fromDate and then toDate, in that order.
            tvTitle.setText(String.format(Locale.getDefault(), context.getString(R.string.transaction_date_title), fromDate, toDate));
        }

    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        private TransactionResultAdapter adapter;
        private TextView cardNumberView;

        public CardViewHolder(View itemView) {
            super(itemView);
            this.adapter = TransactionResultAdapter.this;

            itemView.findViewById(R.id.tvCardName).setVisibility(View.GONE);
            itemView.findViewById(R.id.tvCardNameValue).setVisibility(View.GONE);

            cardNumberView = itemView.findViewById(R.id.tvCardNumberValue);
            // Inserts a dash before every fourth character after the first, so 12345678 becomes
            // 1234-5678; a null number throws, and the catch sets the raw value instead.
            try {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < cardNumber.length(); i++) {
                    if (i % 4 == 0 && i != 0) {
                        stringBuilder.append("-");
                    }
                    stringBuilder.append(cardNumber.charAt(i));
                }
                cardNumberView.setText(stringBuilder);
            } catch (Exception e) {
                cardNumberView.setText(cardNumber);
            }
        }

    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        private TransactionResultAdapter adapter;
        private TextViewPersian dateTitle;
        private LinearLayout transactionLayout;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            this.adapter = TransactionResultAdapter.this;
            dateTitle = itemView.findViewById(R.id.tvTitle);
            transactionLayout = itemView.findViewById(R.id.transactionLayout);
        }

        /**
         * Runs on every bind, so it empties the row container first; otherwise a recycled holder
         * would keep the turnovers of earlier bundles.
         */
        private void setData(TurnOverBundle data) {

            dateTitle.setText(data.getDate());
            transactionLayout.removeAllViews();
            for (int i = 0; i < data.getTurnOvers().size(); i++) {
                // Each turnover gets its own detail view, inflated and appended in list order.
                View view = LayoutInflater.from(context).inflate(R.layout.transaction_detail_item, null, false);

                // A turnover whose title equals the fixed text gets the up arrow and any other
                // gets the down arrow. The amount is shown as an absolute value with
                // default-locale grouping, so -1500000 appears as 1,500,000 in an English locale,
                // followed by the currency word.
                if (data.getTurnOvers().get(i).getTitle().equals("واریز")) {
                    ((ImageView) view.findViewById(R.id.transaction_icon)).setImageResource(R.drawable.ic_arrow_up);
                } else {
                    ((ImageView) view.findViewById(R.id.transaction_icon)).setImageResource(R.drawable.ic_arrow_down);
                }
                ((TextViewPersian) view.findViewById(R.id.amountTv)).setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Math.abs(data.getTurnOvers().get(i).getAmount()))));
                ((TextViewPersian) view.findViewById(R.id.descriptionTv)).setText(data.getTurnOvers().get(i).getDescription());
                try {
                    // Parses the Persian date-time text with the yyyy/MM/dd HH:mm:ss pattern only
                    // to take out hour and minute; a value ending in 09:05:30 shows 09:05.
                    Date dateToParse = new SimpleDateFormat("yyyy/MM/dd' 'HH:mm:ss").parse(data.getTurnOvers().get(i).getPersianDateTime());

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateToParse);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    String time = String.format(Locale.getDefault(), "%02d:%02d", hour, minute);

                    ((TextViewPersian) view.findViewById(R.id.timeTv)).setText(time);

                } catch (ParseException e) {
                    // On a parse failure the time view keeps its inflated text, and the row is
                    // still added.
                    e.printStackTrace();
                }
                transactionLayout.addView(view);

            }
        }
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {

        private TransactionResultAdapter adapter;
        private TextViewPersian calendarView;
        private TextViewPersian clockView;
        private TextViewPersian statusView;
        private TextView titleView;

        /**
         * Date and clock are read when the holder is created, so they show that moment, not the
         * time of any transaction; the status text and the hidden title are fixed.
         */
        public StatusViewHolder(View itemView) {
            super(itemView);
            this.adapter = TransactionResultAdapter.this;
            calendarView = itemView.findViewById(R.id.calendar);
            clockView = itemView.findViewById(R.id.clock);
            statusView = itemView.findViewById(R.id.status);
            titleView = itemView.findViewById(R.id.shit_title);

            calendarView.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
            clockView.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
            statusView.setText("موفق");
            titleView.setVisibility(View.GONE);
        }
    }
}
