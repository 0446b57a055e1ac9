/*
 * Binds a list of issues into single-line rows of the platform's simple list item. Each title goes
 * in text1, and taps are routed to the listener given at construction.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Issues to pick from (IssueListDialogFragment): one title row each; a tap hands the issue to the
 * listener.
 */
public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.IssueViewHolder> {

    private final Context context;
    private final ArrayList<IssueItem> items;
    private final ItemClickListener listener;

    public IssueAdapter(Context context, ArrayList<IssueItem> items, ItemClickListener listener) {
        this.context = context;
        // The list is kept by reference, not copied, so the caller's later edits appear after a
        // notify call.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public IssueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IssueViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IssueViewHolder holder, int position) {
        IssueItem item = items.get(position);
        holder.title.setText(item.title);
        // Set on each bind, so a recycled row reports the issue now at its position.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    public class IssueViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public IssueViewHolder(View itemView) {
            super(itemView);
            // android.R.id.text1 is the single text view of simple_list_item_1.
            title = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface ItemClickListener {
        void onItemClick(IssueItem item);
    }
}
