/*
 * Shows purchased tourism tickets in a RecyclerView, one row per TypicalDto, with the title, date
 * and name filled from each item. Each bound row's details view gets a TourismTicketClickListener
 * built from this adapter and that row's item. The static dispatchItemClick passes an item to the
 * listener given at construction.
 */
package pec.fragment.tourism.ListOfTourismTicketsPurchased;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.List;

import o.TourismTicketClickListener;

import pec.core.custom_view.old.TextViewPersian;
import pec.model.trainTicket.TypicalDto;

public class ListOfTourismTicketsPurchasedAdapter extends RecyclerView.Adapter<ListOfTourismTicketsPurchasedAdapter.ViewHolder> {
    private List<TypicalDto> items;
    private OnItemClickListener listener;


    /**
     * Stores the caller's list and listener references as given; a null list would fail in
     * getItemCount.
     */
    ListOfTourismTicketsPurchasedAdapter(List<TypicalDto> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ListOfTourismTicketsPurchasedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater myInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because RecyclerView attaches the row itself.
        View listView = myInflater.inflate(R.layout.list_of_tickets_purchased_list_item, parent, false);
        return new ViewHolder(listView);
    }

    @Override
    public void onBindViewHolder(@NonNull ListOfTourismTicketsPurchasedAdapter.ViewHolder holder, int position) {
        TypicalDto item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.buyDateView.setText(item.getDate());
        holder.ostanView.setText(item.getName());
        // A fresh listener is set on every bind so a recycled row's click carries its current
        // item, not the one it showed before.
        holder.showDetailsView.setOnClickListener(new TourismTicketClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextViewPersian titleView;
        private TextViewPersian ostanView;
        private TextViewPersian buyDateView;
        private TextViewPersian showDetailsView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The casts expect these ids to be TextViewPersian in the row layout.
            titleView = (TextViewPersian) itemView.findViewById(R.id.title);
            ostanView = (TextViewPersian) itemView.findViewById(R.id.ostan);
            buyDateView = (TextViewPersian) itemView.findViewById(R.id.buyDatevalue);
            showDetailsView = (TextViewPersian) itemView.findViewById(R.id.showDetails);
        }
    }

    /**
     * Reads the listener from the given adapter; a null listener passed to the constructor would
     * throw here.
     */
    public static void dispatchItemClick(@NonNull ListOfTourismTicketsPurchasedAdapter adapter,@NonNull TypicalDto itemData) {

        adapter.listener.onItemClick(itemData);
    }

    public  interface OnItemClickListener {
        void onItemClick(TypicalDto itemData);
    }
}
