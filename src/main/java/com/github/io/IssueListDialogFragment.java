/*
 * Shows a bottom sheet that lists issue items, with a search box that narrows the list by title.
 * The caller builds the sheet with newInstance, supplies items with setItems and a listener with
 * setOnItemSelectedListener, then shows it. onCreateView inflates the layout, and onViewCreated
 * wires the close icon and the text watcher before the first showItems. Each edit rebuilds the
 * adapter from the full list or from a filtered copy, and a row tap forwards the item to the
 * listener and closes the sheet.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public class IssueListDialogFragment extends BaseBottomSheetFragment implements IssueAdapter.ItemClickListener {

    private ArrayList<IssueItem> items;
    private OnIssueSelectedListener listener;

    /**
     * Attaches an empty Bundle so that getArguments is non-null and onViewCreated does not return
     * early.
     */
    public static IssueListDialogFragment newInstance() {
        IssueListDialogFragment fragment = new IssueListDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Creates a new adapter over the given list and sets a fresh layout manager on every call.
     */
    private void showItems(ArrayList<IssueItem> items) {
        if (items.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new IssueAdapter(getActivity(), items, this);
            binding.list.setAdapter(adapter);
        } else {
            binding.list.setVisibility(View.GONE);
        }
    }

    private SearchListBinding2 binding;
    private IssueAdapter adapter;

    public void setOnItemSelectedListener(OnIssueSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before the view is created, because onViewCreated reads items.size() through
     * showItems.
     */
    public void setItems(ArrayList<IssueItem> items) {
        this.items = items;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SearchListBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) return;

        binding.iconView.setOnClickListener(v -> dismiss());

        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box restores the full list, while any text, even a single
                // character, filters it.
                if (editable.length() >= 1) {
                    filter(editable.toString());
                } else
                    showItems(items);
            }
        });
        showItems(items);
    }

    private void filter(String text) {
        ArrayList<IssueItem> filterdList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Matching is a plain substring test on the title and is case-sensitive; for example,
            // "net" matches "Internet" but not "NET".
            if ((items.get(i).title).contains(text)) {
                filterdList.add(items.get(i));
            }
        }
        if (filterdList.size() != 0) {
            binding.emptyText.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            adapter = new IssueAdapter(getActivity(), filterdList, this);
            binding.list.setAdapter(adapter);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText("نتیجه ای یافت نشد!");
            binding.list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(IssueItem issueItem) {
        // The sheet is dismissed even when no listener has been set.
        if (listener != null) listener.onSelected(issueItem);
        dismiss();
    }


    public interface OnIssueSelectedListener {
        void onSelected(IssueItem data);
    }


}
