package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A bottom sheet listing items to filter or choose by (card segments, parent/child cards, package filters), one
 * row each under its title (else its name). A tap hands the item to the listener and closes the sheet.
 */
public class FilterBottomSheet extends BaseBottomSheetFragment {

    public interface Listener {
        void onSelect(CardItem item);
    }

    private ArrayList<CardItem> items = new ArrayList<>();
    private Listener listener;

    public static FilterBottomSheet newInstance(ArrayList<CardItem> items) {
        FilterBottomSheet sheet = new FilterBottomSheet();
        sheet.items = items;
        return sheet;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++)
            labels[i] = items.get(i).title != null ? items.get(i).title : items.get(i).name;
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new ReasonAdapter(inflater.getContext(), labels, position -> {
            dismiss();
            if (listener != null) listener.onSelect(items.get(position));
        }));
        return list;
    }
}
