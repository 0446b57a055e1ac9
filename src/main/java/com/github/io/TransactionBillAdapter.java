/*
 * Shows statement entries in a RecyclerView, one row each with a grouped amount, a Jalali date and
 * time, and an icon and label picked by the amount's sign. Tapping a row turns that entry into
 * label and value fields, serializes them with Gson into a Transaction, and opens
 * TransactionDetailsFragment through FragmentNavigator. The adapter keeps the list object it was
 * given, and updateItems changes that same list in place.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Transaction;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class TransactionBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself, so clearing and refilling it in updateItems is also seen by
     * whoever passed it in.
     */
    private List<StatementBean> items;
    private Context context;

    public TransactionBillAdapter(List<StatementBean> list, Context context) {
        this.items = list;
        this.context = context;
    }

    /**
     * Receives the position captured when the row was bound and reads that entry's date, amount,
     * branch, reference code and description.
     */
    private void openDetailDialog(int i) {
        String calendarAsJalali = DateUtil.formatCalendarAsJalali(items.get(i).getDate()
                .concat("Z"), false);
        String calendarAsJalali2 = DateUtil.formatCalendarAsJalali(items.get(i).getDate()
                .concat("Z"), true);
        ArrayList item = new ArrayList();
        // The date gets "Z" appended and is formatted twice with different flags. The text after
        // the first space of the second form is joined to the first form, so that form must
        // contain a space.
        item.add(new TransactionFields(0, "زمان و تاریخ", "", String.format("%s - %s", calendarAsJalali, calendarAsJalali2.substring(calendarAsJalali2.indexOf(" "))), 1));
        // The amount goes through String and Double and is grouped, e.g. -1500000 gives "-1,500,000
        // ریال". The minus sign is then removed so the detail shows only the size.
        item.add(new TransactionFields(0, "مبلغ", "", String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###")
                .format(Double.parseDouble(String.valueOf(items.get(i).getAmount())))).replace("-", ""), 1));
        item.add(new TransactionFields(0, "نام شعبه صادر کننده", "", items.get(i).getBranchName(), 1));
        item.add(new TransactionFields(0, "کد شعبه صادرکننده", "", items.get(i).getBranchCode(), 1));
        item.add(new TransactionFields(0, "کدارجاع", "", items.get(i).getReferenceCode(), 1));
        item.add(new TransactionFields(0, "توضیحات", "", items.get(i).getDescription(), 1));
        // The whole field list becomes one JSON string, which is the only place this entry's
        // details are stored in the Transaction.
        String list = new Gson().toJson(item);
        // The title and price are fixed placeholders, and timestamp, date and time record when the
        // dialog opened, not the entry's own date.
        Transaction transaction = new Transaction();
        transaction.title = "";
        transaction.timestamp = System.currentTimeMillis();
        transaction.price = 0 + "";
        transaction.date = new CurrentDate().getDate();
        transaction.time = DateUtils.getCurrentTime();
        transaction.trans_id = "justTransaction";
        transaction.other_fields_json = list;
        TransactionDetailsFragment chargeBillInquiryFragment = new TransactionDetailsFragment();
        Bundle bundle = new Bundle();
        // The Transaction goes in as a Serializable under "transaction", together with a fixed int
        // under "service".
        bundle.putSerializable("transaction", transaction);
        bundle.putInt("service", 624);
        chargeBillInquiryFragment.setArguments(bundle);
        FragmentNavigator.showFragment(context, chargeBillInquiryFragment);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears before adding, so passing the adapter's own list empties it and leaves no rows.
     * notifyDataSetChanged then rebinds every row.
     */
    public void updateItems(List<StatementBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof BillViewHolder) {
            BillViewHolder billViewHolder = (BillViewHolder) viewHolder;
            // The amount goes through String and Double and is grouped with its sign kept, e.g.
            // 2500000 shows as "2,500,000". With no fraction digits in the pattern, any fraction
            // is rounded away.
            billViewHolder.amountText.setText(String.format(Locale.getDefault(), new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(items.get(i).getAmount()))), new Object[0]));
            String calendarAsJalali = DateUtil.formatCalendarAsJalali(items.get(i).getDate()
                    .concat("Z"), false);
            String calendarAsJalali2 = DateUtil.formatCalendarAsJalali(items.get(i).getDate().concat("Z"), true);
            billViewHolder.dateText.setText(String.format("%s - %s", calendarAsJalali, calendarAsJalali2.substring(calendarAsJalali2.indexOf(" "))));
            // The sign is read from the text, so any value whose string contains "-" gets the
            // first icon and label, and zero or positive values get the second pair.
            if (String.valueOf(items.get(i).getAmount()).contains("-")) {
                billViewHolder.statusIcon.setImageResource(R.drawable.wa_red);
                billViewHolder.descText.setText("برداشت");
            } else {
                billViewHolder.statusIcon.setImageResource(R.drawable.wa_up);
                billViewHolder.descText.setText("واریز");
            }
            // The click opens details for the position captured at bind time.
            final int finalI = i;
            billViewHolder.container.setOnClickListener(v -> openDetailDialog(finalI));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout parameters.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_hb_bill_detail, viewGroup, false);
        return new BillViewHolder(inflate);
    }

    public class BillViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian dateText;
        TextViewPersian descText;
        RelativeLayout container;
        AppCompatImageView statusIcon;
        TextViewPersianBold amountText;

        /**
         * Looks up each child view once per holder so binding does not search the layout again.
         */
        public BillViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.date);
            descText = view.findViewById(R.id.desc);
            container = view.findViewById(R.id.view);
            statusIcon = view.findViewById(R.id.status);
            amountText = view.findViewById(R.id.amount);
        }
    }
}
