/*
 * Shows a list of Transaction4 records as RecyclerView rows built from the
 * item_kaspian_bill_detail layout, using one view holder type. onCreateViewHolder inflates a row,
 * and BillViewHolder looks up its child views once. onBindViewHolder then formats the balance,
 * amount, description and date for the position. It picks an up or down arrow and a label from the
 * amount's sign, and hides the divider on the last row. The list given to the constructor is
 * stored as is, not copied, so the caller's list is what gets shown.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * Card Adapter for showing bill details in kaspian page.
 * </p>
 */

@Deprecated
public class BillDetailAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * This is the row source: getItemCount and every bind read it directly, so any change to the
     * list must be followed by a notify call on this adapter.
     */
    private List<Transaction4> items;

    public BillDetailAdapter3(List<Transaction4> itemList, Context context) {
        this.items = itemList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BillViewHolder) {

            BillDetailAdapter3.BillViewHolder CharForecastHolder = (BillDetailAdapter3.BillViewHolder) holder;

            // The pattern has no decimal part and groups digits by three, so a balance of
            // 1234567.4 shows as 1,234,567. The separator symbol comes from the default locale.
            DecimalFormat decimalFormat = new DecimalFormat("#,###,###,###,###");

            // getBalance is turned into text and then parsed with Double.parseDouble, so its text
            // form must be a plain number or NumberFormatException is thrown.
            CharForecastHolder.balanceView.setText(String.format(Locale.getDefault(),"%s ریال", decimalFormat.format(Double.parseDouble(String.valueOf(items.get(position).getBalance())))));
            // The minus sign is removed after formatting, so -50000 shows as 50,000; the arrow and
            // label show the direction instead.
            CharForecastHolder.amountView.setText(String.format(Locale.getDefault(),"%s ریال", decimalFormat.format(Double.parseDouble(String.valueOf(items.get(position).getAmount())))).replace("-", ""));
            CharForecastHolder.shebaView.setText(items.get(position).getDescription());

            // The date is passed with the ISO 8601 UTC designator Z appended for the Jalali date.
            // For the time, its T separator is replaced by a space before formatting hours and
            // minutes.
            String dateText = DateUtil.formatCalendarAsJalali(items.get(position).getDate().concat("Z"), false);
            String timeText = DateUtils.formatHourMinute(items.get(position).getDate().replaceAll("T", " "));
            CharForecastHolder.timeView.setText(String.format("%s - %s", dateText, timeText));


            // The direction is decided from text: any '-' in the amount's string form picks the
            // down arrow and its label. Anything else, zero included, picks the up arrow.
            if (String.valueOf(items.get(position).getAmount()).contains("-")) {

                CharForecastHolder.arrowImage.setImageResource(R.drawable.ic_arrow_down);
                CharForecastHolder.typeView.setText("برداشت");


            } else {

                CharForecastHolder.arrowImage.setImageResource(R.drawable.ic_arrow_up);
                CharForecastHolder.typeView.setText("واریز");
            }
            // The listener captures the position given to this bind, not the holder's current
            // adapter position.
            CharForecastHolder.moreDetailsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position);
                }
            });

            }


        // Only the last row hides its divider. The else branch is needed because a recycled holder
        // may still be INVISIBLE from an earlier last-row bind.
        if (position == items.size() - 1)
            ((BillViewHolder) holder).divider.setVisibility(View.INVISIBLE);
        else
            ((BillViewHolder) holder).divider.setVisibility(View.VISIBLE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View layoutView = inflater.inflate(R.layout.item_kaspian_bill_detail, parent, false);
        return new BillDetailAdapter3.BillViewHolder(layoutView);

    }

    /**
     * Caches the row's child views so each bind does not search the view hierarchy again.
     */
    public class BillViewHolder extends RecyclerView.ViewHolder {

        TextViewPersian balanceView, amountView, shebaView, timeView, bankNameView, moreDetailsView;
        AppCompatImageView arrowImage;
        TextViewPersianBold typeView;
        View  divider;

        public BillViewHolder(View itemView) {
            super(itemView);

            balanceView = itemView.findViewById(R.id.tvBalance);
            amountView = itemView.findViewById(R.id.tvAmount);
            shebaView = itemView.findViewById(R.id.tvSheba);
            timeView = itemView.findViewById(R.id.tvTime);
            divider = itemView.findViewById(R.id.view);
            arrowImage = itemView.findViewById(R.id.ivArrow);
            moreDetailsView = itemView.findViewById(R.id.tvMoreDetails);
            bankNameView = itemView.findViewById(R.id.tvBankName);
            typeView = itemView.findViewById(R.id.tvType);

        }

    }
    private void onItemClick(int position) {
    }
}
