/*
 * Lists deposit accounts, one row per KaspianDepositModel, with its balance formatted in rials,
 * deposit number, branch code and group. The constructor takes an ArrayList but stores it as a
 * List, and only one row layout is ever created, so each holder is a NormalLayout.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.KaspianDepositModel;

public class KaspianDepositBalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<KaspianDepositModel> deposits;
    private Context context;

    public KaspianDepositBalanceAdapter(ArrayList<KaspianDepositModel> deposits, Context context) {
        this.deposits = deposits;
        this.context = context;
    }

    /**
     * viewType is ignored; every row inflates item_kaspian_balance with the parent's layout params
     * and is not attached.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_kaspian_balance, parent, false);
        return new NormalLayout(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        // The balance must parse as a number, since a non-numeric value makes parseDouble throw. It
        // is grouped by thousands with the rial suffix, e.g. 1234567 becomes "1,234,567 ریال".
        if (holder instanceof NormalLayout) {
            ((NormalLayout) holder).balanceView.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###")
                            .format(Double.parseDouble(String.valueOf(deposits.get(i).getBalance())))));
            ((NormalLayout) holder).depositNumberView.setText(deposits.get(i).getDepositNumber());
            ((NormalLayout) holder).branchCodeView.setText(deposits.get(i).getBranchCode());
            ((NormalLayout) holder).groupView.setText(deposits.get(i).getGroup());
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the deposits list, so an empty list shows no rows.
        return deposits.size();
    }

    /**
     * As a public non-static inner class, this holder can only be created through an adapter
     * instance.
     */
    public class NormalLayout extends RecyclerView.ViewHolder {
        TextViewPersian balanceView;
        TextViewPersian depositNumberView;
        TextViewPersian groupView;
        TextViewPersian branchCodeView;

        /**
         * Views are looked up once per holder by their capitalized ids in the row layout and
         * reused on every bind.
         */
        public NormalLayout(View itemView) {
            super(itemView);
            depositNumberView = itemView.findViewById(R.id.DepositNumber);
            groupView = itemView.findViewById(R.id.Group);
            balanceView = itemView.findViewById(R.id.Balance);
            branchCodeView = itemView.findViewById(R.id.BranchCode);
        }
    }
}
