/*
 * Lists AchReportDetail records as rows and opens a detail screen when a row is tapped.
 * onBindViewHolder shows the grouped amount, the issue date as a Jalali date and time, a fixed
 * label and an icon. openBillDetail turns the tapped record into label/value TransactionFields,
 * serializes them with Gson into a Transaction's other_fields_json and shows a
 * TransactionDetailsFragment. The adapter keeps the list it is given and replaceItems refills that
 * list in place.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.AchReportDetail;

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
import java.util.Locale;

@Deprecated
public class BillDetailAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<AchReportDetail> items;
    private Context context;

    public BillDetailAdapter5(ArrayList<AchReportDetail> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Fills the detail screen entirely from the tapped record; the Transaction built here only
     * carries the JSON fields and placeholder values.
     */
    private void openBillDetail(int position) {

        // "Z" is appended to the issue date before formatting; the date and the time come from two
        // calls that differ only in the boolean flag.
        String date = DateUtil.formatCalendarAsJalali(items.get(position).getIssueDate().concat("Z"), false);
        String time = DateUtil.formatCalendarAsJalali(items.get(position).getIssueDate().concat("Z"), true);
        ArrayList<TransactionFields> values = new ArrayList<>();
        // Keeps the time text from its first space onward, giving "date - time"; the time string
        // has to contain a space, because indexOf returns -1 otherwise.
        values.add(new TransactionFields(0, "زمان و تاریخ", "", String.format("%s - %s", date, time.substring(time.indexOf(" "))), 1));
        // The amount is grouped and then every "-" is removed, so -250000 is shown as "250,000"
        // followed by the currency word, with no sign.
        values.add(new TransactionFields(0, "مبلغ", "", String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(items.get(position).getAmount())))).replace("-",""), 1));
        values.add(new TransactionFields(0, "شماره شبا", "", items.get(position).getIbanNumber(), 1));
        values.add(new TransactionFields(0, "صاحب حساب شبا", "", items.get(position).getIbanOwnerName(), 1));
        values.add(new TransactionFields(0, "کدارجاع", "", items.get(position).getReferenceId(), 1));
        values.add(new TransactionFields(0, "وضعیت", "", items.get(position).getStatus(), 1));
        values.add(new TransactionFields(0, "توضیحات", "", items.get(position).getDescription(), 1));

        String json = new Gson().toJson(values);


        Transaction transaction = new Transaction();
        transaction.title = "";
        // The timestamp, date and time are taken from the current moment, not from the record's
        // issue date.
        transaction.timestamp = System.currentTimeMillis();
        transaction.price = "" + 0 + "";
        transaction.date = new CurrentDate().getDate();
        transaction.time = DateUtils.getCurrentTime();
        transaction.trans_id = "justTransaction";
        transaction.other_fields_json = json;

        TransactionDetailsFragment menuListFragment = new TransactionDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("transaction", transaction);
        bundle.putInt("service", 622);
        bundle.putString("message", items.get(position).getDescription());
        menuListFragment.setArguments(bundle);
        FragmentNavigator.showFragment(context, menuListFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof BillDetailViewHolder) {
            BillDetailViewHolder billDetailViewHolder = (BillDetailViewHolder) holder;

            // The grouped amount is used as the format string; grouped digits contain no '%', so
            // it passes through unchanged.
            billDetailViewHolder.amountView.setText(String.format(Locale.getDefault(), new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(items.get(position).getAmount())))));

            String date = DateUtil.formatCalendarAsJalali(items.get(position).getIssueDate().concat("Z"), false);
            String time = DateUtil.formatCalendarAsJalali(items.get(position).getIssueDate().concat("Z"), true);

            billDetailViewHolder.dateView.setText(String.format("%s - %s", date, time.substring(time.indexOf(" "))));


            billDetailViewHolder.descView.setText("انتقال");


            billDetailViewHolder.statusIcon.setImageResource(R.drawable.wa_down);

            // The position captured at bind time is the one opened when the row is tapped.
            billDetailViewHolder.container.setOnClickListener(v -> openBillDetail(position));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_hb_bill_detail, parent, false);
        return new BillDetailViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears the held list and then copies from the argument, so passing the list the adapter
     * already holds leaves it empty.
     */
    public void replaceItems(ArrayList<AchReportDetail> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    /**
     * Looks up the row views once per holder so binding only sets their values.
     */
    public class BillDetailViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian dateView;
        TextViewPersian descView;
        RelativeLayout container;
        AppCompatImageView statusIcon;
        TextViewPersianBold amountView;


        public BillDetailViewHolder(View view) {
            super(view);

            dateView = view.findViewById(R.id.date);
            descView = view.findViewById(R.id.desc);
            container = view.findViewById(R.id.view);
            statusIcon = view.findViewById(R.id.status);
            amountView = view.findViewById(R.id.amount);
        }
    }
}
