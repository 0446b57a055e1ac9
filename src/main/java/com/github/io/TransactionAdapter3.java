/*
 * Shows a list of inter-bank transfer records in a RecyclerView, one row per record with the
 * amount, date and time, a fixed label and an icon. Tapping a row builds a receipt: openReceipt
 * turns the record into label/value rows, serializes them to JSON inside a Transaction, and opens
 * a details fragment with it. The adapter keeps the caller's list and replaceAll changes that same
 * list in place.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.SatnaReportDetail;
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
public class TransactionAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate rows and to open the receipt fragment.
     */
    private Context context;
    /**
     * Holds the constructor's list reference, so replaceAll clears and refills the caller's list
     * as well.
     */
    private ArrayList<SatnaReportDetail> transactions;

    public TransactionAdapter3(ArrayList<SatnaReportDetail> transactions, Context context) {
        this.transactions = transactions;
        this.context = context;
    }

    /**
     * Builds five label/value rows in order (date and time, amount, source account, destination
     * account, destination bank). Gson turns them into JSON, which is set as other_fields_json on
     * a Transaction whose other fields get placeholder values.
     */
    private void openReceipt(int position) {
        // "Z" is appended to mark the register date as UTC before conversion; the false and true
        // flags give the two forms combined on the next lines.
        String dateAsJalali = DateUtil.formatCalendarAsJalali(transactions.get(position).getRegisterDate().concat("Z"), false);
        String dateAsJalali2 = DateUtil.formatCalendarAsJalali(transactions.get(position).getRegisterDate().concat("Z"), true);
        ArrayList arrayList = new ArrayList();

        // The substring starts at the first space of the second form, so that form must contain a
        // space. For example, "1402/01/05 14:30" gives " 14:30", which keeps its leading space.
        String format = String.format("%s - %s", new Object[]{dateAsJalali, dateAsJalali2.substring(dateAsJalali2.indexOf(" "))});
        TransactionFields fields = new TransactionFields(0, "زمان و تاریخ", "", format, 1);
        arrayList.add(fields);


        String format2 = String.format(Locale.getDefault(), "%s ریال",
                new Object[]{new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(transactions.get(position).getAmount())))}).replace("-", "");
        fields = new TransactionFields(0, "مبلغ", "", format2, 1);
        arrayList.add(fields);

        String sourcePan = transactions.get(position).getSourceDepositNumber();
        fields = new TransactionFields(0, "حساب مبدا", "", sourcePan, 1);
        arrayList.add(fields);

        String destinationPan = transactions.get(position).getDestinationDepositNumber();
        fields = new TransactionFields(0, "حساب مقصد", "", destinationPan, 1);
        arrayList.add(fields);

        // getDestinationBank() must not return null here.
        String destinationName = transactions.get(position).getDestinationBank().getName();
        fields = new TransactionFields(0, "بانک مقصد", "", destinationName, 1);
        arrayList.add(fields);


        String benefitDetailJson = new Gson().toJson(arrayList);


        Transaction transaction = new Transaction();
        transaction.title = "";
        transaction.timestamp = System.currentTimeMillis();
        transaction.price = 0 + "";
        transaction.date = new CurrentDate().getDate();
        transaction.time = DateUtils.getCurrentTime();
        transaction.trans_id = "justTransaction";
        transaction.other_fields_json = benefitDetailJson;

        TransactionDetailsFragment fragment = new TransactionDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("transaction", transaction);
        // The service code is passed as is, alongside the record's own message.
        bundle.putInt("service", 622);
        bundle.putString("message", transactions.get(position).getMessage());
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(context, fragment);
    }

    /**
     * Clears first and then copies, so passing this adapter's own list would leave it empty.
     */
    public void replaceAll(ArrayList<SatnaReportDetail> transfers) {
        this.transactions.clear();
        this.transactions.addAll(transfers);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int index) {
        if (viewHolder instanceof TransactionViewHolder) {
            final TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
            // Unlike the receipt, the sign is kept here, so a negative amount shows with its
            // minus.
            holder.amountView.setText(String.format(Locale.getDefault(),
                    new DecimalFormat("#,###,###,###,###")
                            .format(Double.parseDouble(String.valueOf(transactions.get(index).getAmount())))
            ));

            String dateAsJalali = DateUtil.formatCalendarAsJalali(transactions.get(index).getRegisterDate().concat("Z"), false);
            String dateAsJalali2 = DateUtil.formatCalendarAsJalali(transactions.get(index).getRegisterDate().concat("Z"), true);
            holder.dateView.setText(String.format("%s - %s", dateAsJalali, dateAsJalali2.substring(dateAsJalali2.indexOf(" "))));
            holder.descView.setText("انتقال");
            holder.statusIcon.setImageResource(R.drawable.wa_down);
            // The lambda captures the bind-time position, which stays correct only while the list
            // is replaced through replaceAll.
            holder.container.setOnClickListener(v -> openReceipt(index));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        // Passing false lets RecyclerView attach the row itself while still using the parent's
        // layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_hb_bill_detail, parent, false);
        return new TransactionViewHolder(view);
    }

    /**
     * Looks up the row's views once so that binding does not repeat findViewById.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian dateView;
        TextViewPersian descView;
        RelativeLayout container;
        AppCompatImageView statusIcon;
        TextViewPersianBold amountView;

        public TransactionViewHolder(View view) {
            super(view);
            this.dateView = view.findViewById(R.id.date);
            this.descView = view.findViewById(R.id.desc);
            this.container = view.findViewById(R.id.view);
            this.statusIcon = view.findViewById(R.id.status);
            this.amountView = view.findViewById(R.id.amount);
        }
    }

}
