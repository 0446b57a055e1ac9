/*
 * Lists a deposit's cheque books, each row showing a short nested list of book number, issue date
 * and sheet count, plus a button that opens a detail page. The detail page gets those same three
 * rows followed by the deposit number and six per-state sheet counts. Both lists are built afresh
 * on each bind from the book at that position. The adapter owns its list: setSheets copies new
 * books into it and redraws everything.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * A deposit's cheque books (ChequeSheetsFragment), on the cheque sheet row (item_hb_cheque_sheets_item): each book's
 * number, issue date and sheet count inline; the sheet counts by state on its detail page.
 */
public class ChequeBooksAdapter extends RecyclerView.Adapter<ChequeBooksAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ChequeBookResponse.ChequeBook> sheets;
    /**
     * Shown only on the detail page, and the same for every book.
     */
    private final String depositNumber;

    public ChequeBooksAdapter(Context context, ArrayList<ChequeBookResponse.ChequeBook> sheets, String depositNumber) {
        this.context = context;
        this.sheets = sheets;
        this.depositNumber = depositNumber;
    }

    public void setSheets(ArrayList<ChequeBookResponse.ChequeBook> items) {
        // Skipped when the adapter is handed its own list, since clearing it first would also
        // empty the source and leave no rows.
        if (items != sheets) {
            sheets.clear();
            sheets.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseChequeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hb_cheque_sheets_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChequeBookResponse.ChequeBook book = sheets.get(position);
        ArrayList<KeyValuePair> summary = new ArrayList<>();
        summary.add(new KeyValuePair("شماره دسته چک", String.valueOf(book.number)));
        // The issue date is turned into a string before DateUtils formats it.
        summary.add(new KeyValuePair("تاریخ صدور", DateUtils.formatDateTime(String.valueOf(book.issueDate))));
        summary.add(new KeyValuePair("تعداد برگ", String.valueOf(book.pageCount)));

        // A copy of the summary, so adding the detail rows leaves the inline list at three
        // entries.
        ArrayList<KeyValuePair> details = new ArrayList<>(summary);
        details.add(new KeyValuePair("شماره سپرده", String.valueOf(depositNumber)));
        details.add(new KeyValuePair("استفاده نشده", String.valueOf(book.unusedCount)));
        details.add(new KeyValuePair("پاس شده", String.valueOf(book.passCount)));
        details.add(new KeyValuePair("برگشتی", String.valueOf(book.rejectCount)));
        details.add(new KeyValuePair("نقد شده بخشی", String.valueOf(book.partialCashCount)));
        details.add(new KeyValuePair("مسدود موقت", String.valueOf(book.temporaryBlockedCount)));
        details.add(new KeyValuePair("مسدود دائم", String.valueOf(book.permanentBlockedCount)));

        // The inner list does not scroll on its own inside the outer one. A new layout manager and
        // ItemSimpleAdapter are set on every bind so that a recycled row shows this book and not
        // the one it held before.
        holder.binding.recyclerView.setNestedScrollingEnabled(false);
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.recyclerView.setAdapter(new ItemSimpleAdapter(summary));
        holder.binding.detailsButton.setText("جزئیات");
        // The lambda captures this bind's details list, so each button opens its own book's page.
        holder.binding.detailsButton.setOnClickListener(v -> FragmentNavigator.showFragment(context, ChequeDetailFragment.newInstance(details)));
    }

    @Override
    public int getItemCount() {
        return sheets.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BaseChequeBinding binding;

        ViewHolder(BaseChequeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
