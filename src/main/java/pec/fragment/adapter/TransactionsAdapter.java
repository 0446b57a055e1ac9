/*
 * Lists transaction records in a RecyclerView, one row per entry of `transactions`, showing a
 * title built from the record type, its date and time, and a success or failure icon. Tapping a
 * row calls `showTransactionDetails`. That method checks the record's type string and status,
 * parses `other_fields_json` with Gson into the matching model, and opens the fitting detail
 * fragment through `Util.Fragments.addFragment`. `transactions` starts empty and is public, so
 * callers fill it and notify the adapter themselves. `visibilities` follows its size only when
 * `resetVisibilities` runs.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.FireTransactionResponse;
import pec.core.model.LifeTransactionResponse;
import pec.core.model.ThirdPTransactionResponse;
import pec.core.model.TravelTransactionResponse;
import pec.core.tools.Util;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Transaction;
import pec.fragment.buyTrainTicket.Train;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.toll.receiptPlaque.ReceiptPlaqueFragment;
import pec.fragment.tourism.ticketResult.TicketResultFragment;
import pec.fragment.view.InsuranceFireShowDetailsFragment;
import pec.fragment.view.InsuranceLifeShowDetailsFragment;
import pec.fragment.view.InsuranceShowDetailsFragment;
import pec.fragment.view.InsuranceTravelFactorFragment;
import pec.fragment.view.TransactionDetailsFragment;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {
    /**
     * Public and mutable; `getItemCount` and binding read it directly, so a change appears only
     * after the adapter is notified.
     */
    public ArrayList<Transaction> transactions;
    /**
     * Holds one flag per transaction, all false after `resetVisibilities`; its size matches
     * `transactions` only as of the last reset.
     */
    public ArrayList<Boolean> visibilities;
    private Context context;
    /**
     * Nothing here reads this except the generic details fallback, which passes it into the
     * fragment bundle under "filterId".
     */
    private int filterId;

    public TransactionsAdapter(Context context, int filterId) {
        this.context = context;
        this.filterId = filterId;
        this.transactions = new ArrayList<>();
        // Runs while `transactions` is still empty, so `visibilities` also starts empty.
        resetVisibilities();
    }

    /**
     * Each specialised branch also needs status 0, so a record with any other status falls through
     * to the generic `TransactionDetailsFragment`, whatever its type.
     */
    public static void showTransactionDetails(TransactionsAdapter adapter, int position) {

        ResourceTracker.track(R.string.tourism, "pec.fragment.adapter.TransactionsAdapter");
        // The type is matched against the string resource, so the stored type text must equal that
        // resource in the current locale for this branch to run.
        if (adapter.transactions.get(position).type.equals(adapter.context.getString(R.string.tourism)) && adapter.transactions.get(position).status == 0) {
            // `other_fields_json` is read here as one JSON string value, which becomes the code
            // handed to the ticket fragment.
            String code = new Gson().fromJson(adapter.transactions.get(position).other_fields_json, String.class);
            Util.Fragments.addFragment(adapter.context, TicketResultFragment.newInstance(true, code, adapter.transactions.get(position)));
        } else {
            ResourceTracker.track(R.string.toll_transaction, "pec.fragment.adapter.TransactionsAdapter");
            if (adapter.transactions.get(position).type.equals(adapter.context.getString(R.string.toll_transaction)) && adapter.transactions.get(position).status == 0) {
                // If parsing throws, the exception is swallowed, `container` stays null, and the
                // receipt fragment still opens with that null.
                TollContainerPOJO container = null;
                try {
                    container = new Gson().fromJson(adapter.transactions.get(position).other_fields_json, TollContainerPOJO.class);
                } catch (Exception e) {
                }
                Util.Fragments.addFragment(adapter.context, ReceiptPlaqueFragment.newInstance(true, container, adapter.transactions.get(position)));
            } else if (adapter.transactions.get(position).type.equals("\u0628\u06cc\u0645\u0647 \u0639\u0645\u0631") && adapter.transactions.get(position).status == 0) {
                // The `getType()` result is Gson's target type, so the JSON is read as a list of
                // life responses rather than a single object.
                ArrayList<LifeTransactionResponse> container = new Gson().fromJson(adapter.transactions.get(position).other_fields_json, new TransactionsAdapter_3(adapter).getType());
                Util.Fragments.addFragment(adapter.context, InsuranceLifeShowDetailsFragment.newInstance(true, container, adapter.transactions.get(position)));
            } else if (adapter.transactions.get(position).type.equals("\u0628\u06cc\u0645\u0647 \u0645\u0633\u0627\u0641\u0631\u062a") && adapter.transactions.get(position).status == 0) {
                ArrayList<TravelTransactionResponse> container = new Gson().fromJson(adapter.transactions.get(position).other_fields_json, new TransactionsAdapter_2(adapter).getType());
                Util.Fragments.addFragment(adapter.context, InsuranceTravelFactorFragment.newInstance(true, container, adapter.transactions.get(position)));
            } else if (adapter.transactions.get(position).type.equals("\u0628\u06cc\u0645\u0647 \u0622\u062a\u0634 \u0633\u0648\u0632\u06cc") && adapter.transactions.get(position).status == 0) {
                // The fire and third-party branches parse one object each, unlike the life and
                // travel branches, which parse lists.
                FireTransactionResponse container = new Gson().fromJson(adapter.transactions.get(position).other_fields_json, FireTransactionResponse.class);
                Util.Fragments.addFragment(adapter.context, InsuranceFireShowDetailsFragment.newInstance(true, container, adapter.transactions.get(position)));
            } else if (adapter.transactions.get(position).type.equals("\u0628\u06cc\u0645\u0647 \u0634\u062e\u0635 \u062b\u0627\u0644\u062b") && adapter.transactions.get(position).status == 0) {
                ThirdPTransactionResponse container = new Gson().fromJson(adapter.transactions.get(position).other_fields_json, ThirdPTransactionResponse.class);
                Util.Fragments.addFragment(adapter.context, InsuranceShowDetailsFragment.newInstance(true, container, adapter.transactions.get(position)));
            } else {
                // This fallback handles every other type and every non-zero status: the whole
                // Transaction goes into the bundle as a Serializable, plus `filterId`.
                TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("transaction", adapter.transactions.get(position));
                bundle.putInt("filterId", adapter.filterId);
                fragment.setArguments(bundle);

                Util.Fragments.addFragment(adapter.context, fragment);
            }
        }

    }

    @NonNull
    @Override
    public TransactionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated with the parent but not attached, so the parent's layout params
        // apply and RecyclerView can add the row itself.
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.transactions_adapter, viewGroup, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        ///// Set Type
        viewHolder.titleView.setText(transactions.get(i).type);

        // The plain type set above stays as the title unless the train or flight checks below
        // overwrite it.
        ResourceTracker.track(R.string.train_title, "pec.fragment.adapter.TransactionsAdapter");
        // For a train record, only the first field named "NoeBelit" counts. A value equal to
        // JUSTWENT's title appends that title; any other value appends WENTANDRETURNED's title.
        // With no such field, the title stays the bare type.
        if (transactions.get(i).type.equals(context.getString(R.string.train_title))) {
            for (TransactionFields field : TransactionJsonHelper.getFields(transactions.get(i).other_fields_json)) {
                if (field.name.equals("NoeBelit")) {
                    if (field.value.equals(String.valueOf(Train.JUSTWENT.title)))
                        viewHolder.titleView.setText(transactions.get(i).type + " " + String.valueOf(Train.JUSTWENT.title));
                    else
                        viewHolder.titleView.setText(transactions.get(i).type + " " + String.valueOf(Train.WENTANDRETURNED.title));
                    break;
                }
            }
        }

        ResourceTracker.track(R.string.flight_transaction, "pec.fragment.adapter.TransactionsAdapter");
        // Flights follow the same pattern with fixed literal suffixes; any "NoeBelit" value that
        // differs from the first literal gets the longer suffix.
        if (transactions.get(i).type.equals(context.getString(R.string.flight_transaction))) {
            for (TransactionFields field : TransactionJsonHelper.getFields(transactions.get(i).other_fields_json)) {
                if (field.name.equals("NoeBelit")) {
                    if (field.value.equals("\u0631\u0641\u062a"))
                        viewHolder.titleView.setText(transactions.get(i).type + " \u0631\u0641\u062a");

                    else
                        viewHolder.titleView.setText(transactions.get(i).type + " \u0631\u0641\u062a \u0648 \u0628\u0631\u06af\u0634\u062a");
                    break;
                }
            }
        }

        ///// Set Date
        viewHolder.dateView.setText(transactions.get(i).date);

        ///// Set Time
        viewHolder.timeView.setText(transactions.get(i).time);

        ///// Set Status
        if (transactions.get(i).status == 0) {
            // Status 0 counts as success throughout this adapter, and every other value shows the
            // failed icon and colour.
            viewHolder.statusImage.setImageResource(R.drawable.transaction_success);
            ResourceTracker.track(R.color.transaction_status_success, "pec.fragment.adapter.TransactionsAdapter");
            viewHolder.statusImage.setColorFilter(context.getResources().getColor(R.color.transaction_status_success));
        } else {
            viewHolder.statusImage.setImageResource(R.drawable.transaction_failed);
            ResourceTracker.track(R.color.transaction_status_failure, "pec.fragment.adapter.TransactionsAdapter");
            viewHolder.statusImage.setColorFilter(context.getResources().getColor(R.color.transaction_status_failure));
        }

        ///// Set OnClick
        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransactionsAdapter.showTransactionDetails(TransactionsAdapter.this, i);
            }
        });

        ///// Set Ripple
        if (Util.System.checkAndroidVersion(Build.VERSION_CODES.KITKAT))
            viewHolder.mainLayout.setBackgroundResource(R.drawable.ripple_dark);
    }

    /**
     * Builds a fresh list of false flags sized to the current `transactions`; call it after
     * replacing or resizing that list so the two sizes match.
     */
    public void resetVisibilities() {
        this.visibilities = new ArrayList<>();
        for (int i = 0; i < this.transactions.size(); i++)
            this.visibilities.add(false);
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        ImageView statusImage;
        TextViewPersian titleView;
        TextViewPersian dateView;
        TextViewPersian timeView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.mainLayout = (LinearLayout) itemView.findViewById(R.id.main);
            this.statusImage = (ImageView) itemView.findViewById(R.id.statusImage);
            this.titleView = (TextViewPersian) itemView.findViewById(R.id.titleView);
            this.dateView = (TextViewPersian) itemView.findViewById(R.id.dateView);
            this.timeView = (TextViewPersian) itemView.findViewById(R.id.timeView);
        }
    }
}
