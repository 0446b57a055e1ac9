/*
 * Shows a list of cheque types in a bottom sheet, filters it as the user types, and passes the
 * tapped item to a registered listener before closing. newInstance puts the list into the
 * arguments under "data", and onViewCreated reads it back and binds the first adapter. A text
 * watcher then calls filterList after each edit. setOnItemSelectedListener needs to be called
 * before any item is tapped, because onItemClick calls the listener directly.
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

public class SearchDialogFragment extends BaseBottomSheetFragment implements ChequeTypeAdapter.OnItemClickListener {

    private DialogSearchBinding binding;
    private ArrayList<ChequeTypeList.ChequeType> items = new ArrayList<>();
    ChequeTypeAdapter adapter;
    private OnItemSelectedListener listener;

    /**
     * The list goes into the fragment arguments, which onViewCreated reads back under the same
     * "data" key.
     */
    public static SearchDialogFragment newInstance(ArrayList<ChequeTypeList.ChequeType> bra) {
        SearchDialogFragment bottomSheetFragment = new SearchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bra);
        bottomSheetFragment.setArguments(bundle);
        return bottomSheetFragment;
    }

    /**
     * An item matches when its code as a string, or its name, contains the query as a
     * case-sensitive substring. For example, the query "12" matches code 3124. An empty query
     * shows the full list again and leaves the title and list visibility as they were last set.
     */
    private void filterList(String query) {
        ArrayList<ChequeTypeList.ChequeType> filteredList = new ArrayList<ChequeTypeList.ChequeType>();
        if (!query.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (String.valueOf(items.get(i).code).contains(query) || items.get(i).name.contains(query)) {
                    filteredList.add(items.get(i));
                }
            }
            // When nothing matches, the title view is shown in place of the empty list.
            if (filteredList.size() != 0) {
                binding.title.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.title.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            // Each keystroke builds a new adapter over the filtered copy rather than changing the
            // existing one.
            adapter = new ChequeTypeAdapter(getActivity(), filteredList, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = new ChequeTypeAdapter(getActivity(), items, this);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments there is no list to show, so the sheet closes at once.
        if (getArguments() == null) {
            this.dismiss();
            return;
        }

        binding.icon.setOnClickListener(v -> dismiss());
        // This replaces the empty default list with the one passed to newInstance.
        items = (ArrayList<ChequeTypeList.ChequeType>) getArguments().getSerializable("data");
        binding.submitText.setText("شعبه");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChequeTypeAdapter(getActivity(), items, this);
        binding.recyclerView.setAdapter(adapter);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after the edit is applied, so it sees the field's complete
                // current text.
                filterList(s.toString());
            }

        });
    }

    @Override
    public void onItemClick(ChequeTypeList.ChequeType chequeTypeList, int pos) {
        // pos is whatever the current adapter reports, and that adapter holds the filtered list
        // while a query is active.
        listener.onItemSelected(chequeTypeList, pos);
        dismiss();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ChequeTypeList.ChequeType result, int pos);
    }
}
