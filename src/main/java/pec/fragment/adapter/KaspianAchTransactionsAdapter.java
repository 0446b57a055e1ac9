/*
 * Shows ACH transfer records. Each row binds the amount in Rial, a Persian date and time built
 * from the issue date, the recipient name and the status text. Tapping a row opens a detail
 * fragment for that record. Separately, convertStatus maps a Latin status code to its display
 * title, using a JSON list of statuses held in the stored configuration.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.Gson;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.AchReportDetail;
import pec.core.model.responses.TransactionStatus;
import pec.core.tools.DateUtil;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.view.kaspian.KaspianAchTransactionsResultDetails;

public class KaspianAchTransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<AchReportDetail> transactions = new ArrayList<>();
    Context context;

    public KaspianAchTransactionsAdapter(ArrayList<AchReportDetail> transactions, Context context) {
        this.transactions = transactions;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.kaspian_item_ach_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast always holds because onCreateViewHolder creates only this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The amount is passed straight to DecimalFormat, which accepts a Number here. For
        // example, 1234567 becomes "1,234,567" followed by the Rial suffix.
        viewHolder.amountView.setText(String.format(Locale.getDefault(), "%s ریال",
                new DecimalFormat("#,###,###,###,###")
                        .format(transactions.get(position).getAmount())));
        // A "Z", the ISO-8601 marker for UTC, is appended to the issue date before both
        // conversions. The result of the call with true is the one cut at its first space below to
        // fill the time view.
        String date = DateUtil.getPersianDate(transactions.get(position).getIssueDate().concat("Z"), false);
        String datTime = DateUtil.getPersianDate(transactions.get(position).getIssueDate().concat("Z"), true);
        viewHolder.dateView.setText(date);
        viewHolder.nameView.setText(String.format("گیرنده: %s", transactions.get(position).getIbanOwnerName()));
        // The substring starts at the first space, so the shown time keeps that leading space. If
        // the string has no space, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        viewHolder.timeView.setText(datTime.substring(datTime.indexOf(" ")));
        viewHolder.statusView.setText(transactions.get(position).getStatus());
        // A new listener is set on every bind and captures this bind's position. A tap therefore
        // opens details for the record that was at that index when the row was bound.
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.Fragments.addFragment(context,
                        KaspianAchTransactionsResultDetails.newInstance(transactions.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Reads the bank API configuration string, parses it with Gson into TransactionStatus objects,
     * and scans them in order. It returns the title of the first entry whose Latin title equals
     * status, or null when none match. If the configuration value is null, fromJson returns null
     * and the first loop throws NullPointerException.
     */
    public String convertStatus(String status) {
        String log = Dao.getInstance().Configuration.get(Configuration.config_bank_api);
        ArrayList<TransactionStatus> llog = new ArrayList<>();
        TransactionStatus[] log3 = new Gson().fromJson(log, TransactionStatus[].class);
        for (TransactionStatus aLog3 : log3) {
            llog.add(aLog3);
        }
        for (TransactionStatus item : llog) {
            if (item.getLatinTitle().equals(status))
                return item.getTitle();
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextViewPersian amountView;
        TextViewPersian dateView;
        TextViewPersian timeView;
        RelativeLayout rootLayout;
        TextViewPersian statusView;
        TextViewPersian nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tvAmount);
            dateView = itemView.findViewById(R.id.tvDate);
            timeView = itemView.findViewById(R.id.tvTime);
            rootLayout = itemView.findViewById(R.id.root);
            statusView = itemView.findViewById(R.id.tvStatus);
            nameView = itemView.findViewById(R.id.tvName);
        }
    }
}
