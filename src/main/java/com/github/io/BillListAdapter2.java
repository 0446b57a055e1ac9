/*
 * Binds each StatementBean to a row. The row shows balance and unsigned amount as grouped rial
 * figures, the sheba, the bank name, a Jalali date and time, and a deposit or withdrawal label
 * with an arrow. onCreateViewHolder creates only BillViewHolder, so the instanceof check in
 * onBindViewHolder passes for every holder this adapter makes.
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

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

@Deprecated
public class BillListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept as-is; changes to it show after a notify call.
     */
    private List<StatementBean> items;
    private Context context;

    private void onDetailsClick(int pos) {
    }


    public BillListAdapter2(List<StatementBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BillViewHolder) {
            BillViewHolder bvh = (BillViewHolder) holder;
            // BigDecimal parses the trimmed text; 2500000 shows as "2,500,000 ریال". Text that is
            // not numeric throws NumberFormatException.
            bvh.balanceView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(new BigDecimal(String.valueOf(items.get(position).getBalance()).trim()))));
            // The minus is removed after formatting, so -120000 shows as "120,000 ریال"; the
            // direction comes from the label set below.
            bvh.amountView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(new BigDecimal(String.valueOf(items.get(position).getAmount()).trim()))).replace("-", ""));
            bvh.shebaView.setText(items.get(position).getSheba());
            // "Z" is appended to the raw date-time for both calls. The time shown is the text from
            // the first space of the second result on, leading space included; a result with no
            // space makes substring(-1) throw.
            String date = DateUtil.formatCalendarAsJalali(items.get(position).getDateTime().concat("Z"), false);
            String time = DateUtil.formatCalendarAsJalali(items.get(position).getDateTime().concat("Z"), true);
            bvh.timeView.setText(String.format("%s - %s", date, time.substring(time.indexOf(" "))));
            bvh.bankNameView.setVisibility(View.VISIBLE);
            bvh.bankNameView.setText(items.get(position).getBankName());

            // A minus anywhere in the amount's text selects the down arrow and withdrawal label;
            // anything else counts as a deposit.
            if (String.valueOf(items.get(position).getAmount()).contains("-")) {
                bvh.arrowView.setImageResource(R.drawable.ic_arrow_down);
                bvh.typeView.setText("برداشت");
            } else {
                bvh.arrowView.setImageResource(R.drawable.ic_arrow_up);
                bvh.typeView.setText("واریز");
            }

            bvh.moreDetailsView.setOnClickListener(view -> onDetailsClick(position));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets RecyclerView layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kaspian_bill_detail, parent, false);
        return new BillViewHolder(view);
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the view tree each
     * time.
     */
    public class BillViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian balanceView;
        TextViewPersian amountView;
        TextViewPersian shebaView;
        TextViewPersian timeView;
        View divider;
        AppCompatImageView arrowView;
        TextViewPersian moreDetailsView;
        TextViewPersian bankNameView;
        TextViewPersianBold typeView;

        public BillViewHolder(View itemView) {
            super(itemView);
            balanceView = itemView.findViewById(R.id.tvBalance);
            amountView = itemView.findViewById(R.id.tvAmount);
            shebaView = itemView.findViewById(R.id.tvSheba);
            timeView = itemView.findViewById(R.id.tvTime);
            divider = itemView.findViewById(R.id.view);
            arrowView = itemView.findViewById(R.id.ivArrow);
            moreDetailsView = itemView.findViewById(R.id.tvMoreDetails);
            bankNameView = itemView.findViewById(R.id.tvBankName);
            typeView = itemView.findViewById(R.id.tvType);
        }

    }
}
