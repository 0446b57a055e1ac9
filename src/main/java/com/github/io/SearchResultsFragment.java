/*
 * Lists source items, lets the user filter them or type a number, and reports the choice to a
 * host. newInstance stores the list and a mode flag as arguments. onViewCreated reads them back
 * and either has a TransferController, with this fragment as its view, load items when the list is
 * empty, or passes the list straight to onCardsLoaded. onCardsLoaded copies each item with "IR"
 * stripped from its value, then calls init. init sets visibility for the mode, installs the
 * adapter, and adds watchers that swap the adapter's items for filtered copies. Both list taps and
 * the confirm button reach the host through dispatchSelection.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public class SearchResultsFragment extends BaseFragment implements BankListAdapter2.OnBankClickListener, CardListView {

    /**
     * Holds the full unfiltered list. Every filter starts from it, so shortening a query below the
     * threshold restores all items.
     */
    private ArrayList<SourceItem> items;
    private IbanSelectBinding binding;
    /**
     * Taken from the parent fragment, or else from the activity; it stays null when neither
     * implements CardListView3.
     */
    private CardListView3 listener;
    private BankListAdapter2 adapter;
    private TransferController searchHelper;
    /**
     * Read from the "search" argument. When true, the info card and confirm button are hidden and
     * the hint card is shown; when false, the opposite.
     */
    private boolean searchMode;

    public static SearchResultsFragment newInstance(ArrayList<SourceItem> list, boolean isIban) {
        SearchResultsFragment searchResultsFragment = new SearchResultsFragment();
        Bundle args = new Bundle();
        // The isIban parameter is stored under "search" and comes back as searchMode.
        args.putBoolean("search", isIban);
        args.putSerializable("list", list);
        searchResultsFragment.setArguments(args);
        return searchResultsFragment;
    }

    private void dispatchSelection(SourceItem item, boolean isCustom) {
        if (listener != null) {
            // Always sends action code 3 and false as the last argument. isCustom is true for a
            // typed value and false for a list pick.
            listener.onCardAction(item, 3, isCustom, false);
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onCardsLoaded(ArrayList<SourceItem> sources, int numberType) {
        // The host receives the original sources, before "IR" is removed.
        if (listener != null)
            listener.showCardsFiltered(sources);
        ArrayList<SourceItem> newList = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            SourceItem sourceItem = new SourceItem();
            sourceItem.setComment(sources.get(i).getComment());
            // Every occurrence of "IR" is removed, not only a leading one; "IR1200" becomes
            // "1200". Only the comment and value are copied.
            sourceItem.setValue(sources.get(i).getValue().replace("IR", ""));
            newList.add(sourceItem);
        }
        items = newList;
        // Each call builds a new adapter and attaches another pair of text watchers to the inputs.
        init();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {
        if (searchMode) {
            binding.infoCard.setVisibility(View.GONE);
            binding.hintCard.setVisibility(View.VISIBLE);
            binding.confirmButton.setVisibility(View.GONE);
        } else {
            binding.hintCard.setVisibility(View.GONE);
            binding.infoCard.setVisibility(View.VISIBLE);
            binding.confirmButton.setVisibility(View.VISIBLE);
        }

        binding.bankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When the list is empty, an empty adapter is still installed so the watchers always have
        // an adapter to assign to; the list and title are hidden.
        if (items.size() > 0) {
            binding.bankList.setVisibility(View.VISIBLE);
            adapter = new BankListAdapter2(getActivity(), items, false, this);
            binding.bankList.setAdapter(adapter);
        } else {
            adapter = new BankListAdapter2(getActivity(), new ArrayList<>(), false, this);
            binding.bankList.setAdapter(adapter);
            binding.bankList.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }

        binding.confirmButton.setOnClickListener(v -> {
            // Empty input shows an error toast. Otherwise dashes and "IR" are stripped; "IR12-34"
            // becomes "1234" and is sent as a custom selection.
            if (binding.ibanInput.getText().toString().isEmpty())
                ToastHelper.showMessage(getActivityCompat(), "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", AppConstants5.MessageType.ERROR);
            else {
                SourceItem sourceItem = new SourceItem();
                sourceItem.setValue(binding.ibanInput.getText().toString().replaceAll("-", "").replace("IR", ""));
                dispatchSelection(sourceItem, true);
            }
        });
        binding.ibanInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.ibanInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bank logo is refreshed on every edit from the text with "IR" removed.
                binding.logoImage.setImageDrawable(getResources().getDrawable
                        ( BankCardUtils.getIbanBankIcon(getActivityCompat(), s.toString().replace("IR", ""))));
                // Filtering starts at three characters. Dashes are removed from the query, so
                // "12-3" matches any value containing "123".
                if (s.length() > 2) {
                    adapter.items = filterByNumber(items, s.toString().replaceAll("-", ""));
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name filtering starts at two characters and matches against either the value or
                // the comment.
                if (s.length() > 1) {
                    adapter.items = filterByNameOrNumber(items, s.toString().replaceAll("-", ""));
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Performs a case-sensitive substring match and returns a new list, leaving the source list
     * unchanged.
     */
    private ArrayList<SourceItem> filterByNumber(ArrayList<SourceItem> items, String number) {
        ArrayList<SourceItem> filteredList = new ArrayList<>();
        for (SourceItem item : items) {
            if (item.getValue().contains(number))
                filteredList.add(item);
        }
        return filteredList;
    }

    private ArrayList<SourceItem> filterByNameOrNumber(ArrayList<SourceItem> items, String query) {
        ArrayList<SourceItem> filteredList = new ArrayList<>();
        for (SourceItem item : items) {
            // Keeps an item if the query appears in either field; an item matching both is added
            // only once.
            if (item.getValue().contains(query) || item.getComment().contains(query))
                filteredList.add(item);
        }
        return filteredList;
    }

    @Override
    public void showEmpty() {
        listener.showEmpty();
    }

    @Override
    public void showLoading() {
        listener.showLoading();
    }

    @Override
    public void showError() {
        listener.showError();
    }

    @Override
    public void onBankSelected(SourceItem item) {
        dispatchSelection(item, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the activity when both implement
        // CardListView3.
        if (getParentFragment() instanceof CardListView3)
            listener = (CardListView3) getParentFragment();
        else if (context instanceof CardListView3)
            listener = (CardListView3) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IbanSelectBinding.inflateViewInto(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, nothing is loaded and init never runs.
        if (getArguments() != null) {
            searchMode = getArguments().getBoolean("search");
            // The list stored by newInstance must be non-null, because size() is called on it
            // next.
            items = (ArrayList<SourceItem>) getArguments().getSerializable("list");
            searchHelper = new TransferController(this);
            // An empty list triggers a load through TransferController; otherwise the given items
            // go straight to onCardsLoaded with type 3.
            if (items.size() == 0)
                searchHelper.loadTransferTypeThree();
            else
                onCardsLoaded(items, 3);
        }
    }
}
