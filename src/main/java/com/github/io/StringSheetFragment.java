package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Bottom sheet listing plain strings (PaymentHistoryFragment's branches and cheque kinds). A tap
 * reports the text and its index, then closes the sheet. The list travels in the arguments under
 * "items", the caller's kind under "type".
 */
public class StringSheetFragment extends BaseBottomSheetFragment {

    private OnItemSelectedListener listener;

    public static StringSheetFragment newInstance(ArrayList<String> items, String type) {
        StringSheetFragment fragment = new StringSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("items", items);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        ArrayList<String> items = getArguments() == null ? new ArrayList<>() : getArguments().getStringArrayList("items");
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
                holder.itemView.setOnClickListener(v -> {
                    int index = holder.getAdapterPosition();
                    if (listener != null) {
                        listener.onItemSelected(items.get(index), index);
                    }
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return list;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String selectedItem, int index);
    }
}
