/*
 * RecyclerView adapter over a list of RequestData that shows header rows and request rows. Each
 * row's type field picks its view type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it. Tapping a request row opens RequestDetailsFragment through
 * FragmentNavigator, passing the source tag given at construction. The list is held by reference,
 * not copied.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants are the view types, but onCreateViewHolder tests the literals 0 and 1, so
     * the values must stay 0 for items and 1 for headers.
     */
    private static final int TYPE_ITEM = 0;

    private static final int TYPE_HEADER = 1;

    private ArrayList<RequestData> items;
    private ParentChildRequestFragment mainFragment;

    private Context context;
    /**
     * Tag passed unchanged to each RequestDetailsFragment opened from a row.
     */
    private final String sourceTag;


    public PaymentAdapter(Context context, ParentChildRequestFragment fragmentMainPaymentV21, ArrayList<RequestData> items, String str) {

        this.mainFragment = fragmentMainPaymentV21;
        this.items = items;
        this.context = context;
        this.sourceTag = str;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A data type of 0 marks a header row, and every other value is a request row, so type 0
        // gives view type 1 and type 3 gives view type 0.
        if (items.get(position).type == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                bindItem((ItemViewHolder) holder, position);
                break;
            case TYPE_HEADER:
                bindHeader((HeaderViewHolder) holder, position);
                break;
        }
    }

    private void bindHeader(HeaderViewHolder holder, int position) {
        holder.getBinding().title.setText(items.get(position).title);
    }

    private void bindItem(ItemViewHolder holder, int position) {
        holder.getBinding().nameText.setText(items.get(position).firstName + " " + items.get(position).lastName);
        holder.getBinding().descriptionText.setText(items.get(position).description);

        // Types 1 to 4 load the orange, green, gray and red status drawables in that order; any
        // other type loads nothing and leaves the icon as it was.
        if (items.get(position).type == 1) {
            Picasso.get().load(R.drawable.pch_orange).into(holder.getBinding().statusIcon);
        } else if (items.get(position).type == 2) {
            Picasso.get().load(R.drawable.pch_green).into(holder.getBinding().statusIcon);
        } else if (items.get(position).type == 3) {
            Picasso.get().load(R.drawable.pch_gray).into(holder.getBinding().statusIcon);
        } else if (items.get(position).type == 4) {
            Picasso.get().load(R.drawable.pch_red).into(holder.getBinding().statusIcon);
        }


        // The lambda reads items at this position only when tapped, so it opens details for
        // whatever item sits at that index at click time.
        holder.getBinding().itemRoot.setOnClickListener(view ->
        {

            FragmentNavigator.showFragment(context, RequestDetailsFragment.newInstance(items.get(position),sourceTag));

        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Item rows use the generated inflate method, while both other branches inflate through
        // DataBindingUtil into ItemPaChTitleBinding, one with the title layout and one with the
        // banner layout.
        if (viewType == 0) {
            ItemPaChReqBinding binding = ItemPaChReqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        } else if (viewType == 1) {
            ItemPaChTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pa_ch_title, parent, false);
            return new HeaderViewHolder(binding);
        } else {
            ItemPaChTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_layout_adapter, parent, false);
            return new HeaderViewHolder(binding);
        }
    }

    /**
     * Holds the title binding so bindHeader can set its text without view lookups.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private ItemPaChTitleBinding binding;

        public HeaderViewHolder(ItemPaChTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemPaChTitleBinding getBinding() {
            return binding;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ItemPaChReqBinding binding;

        public ItemViewHolder(ItemPaChReqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemPaChReqBinding getBinding() {
            return binding;
        }
    }
}
