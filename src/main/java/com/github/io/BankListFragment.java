/*
 * Shows a searchable list of banks, narrowed to the service chosen by the "source" argument.
 * onCreateView inflates and binds the layout, onViewCreated creates and starts the presenter, and
 * init asks the presenter to load banks and attaches a search watcher. The presenter's result
 * arrives in showPackages, which keeps only the banks that support the selected service in the
 * shared items list. Each search edit then runs filterBanks over that list and swaps in a fresh
 * adapter.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class BankListFragment extends BaseFragment implements ChargePackageListView {
    private BankListPresenter presenter104;
    private BankListAdapter3 adapter;
    private View rootView;
    private FragmentListOfBanksBinding binding;
    /**
     * Banks that passed the source filter in showPackages; filterBanks searches this list but
     * never changes it.
     */
    private ArrayList<BankInfo> items = new ArrayList<>();

    public BankListFragment() {

    }


    /**
     * Matching is a case-sensitive substring test on title. An empty result hides the list and
     * shows titleText instead, leaving the previous adapter attached but hidden.
     */
    private void filterBanks(String filter) {
        ArrayList<BankInfo> filteredBanks = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).title.contains(filter)) {
                filteredBanks.add(items.get(i));
            }
        }
        if (filteredBanks.size() != 0) {
            binding.titleText.setVisibility(View.GONE);
            binding.banksList.setVisibility(View.VISIBLE);
            // A new adapter is built on every edit rather than updating the old one, and it gets
            // the same source value so rows behave as in the unfiltered list.
            adapter = new BankListAdapter3(getActivity(), this, filteredBanks, getArguments().getInt("source"));
            binding.banksList.setAdapter(adapter);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.banksList.setVisibility(View.GONE);
        }
    }

    /**
     * The source value decides which support flag showPackages filters on: 1 is transfer, 2 is
     * balance and 3 is kahroba. Any other value leaves the list empty.
     */
    public static BankListFragment newInstance(int source) {

        Bundle args = new Bundle();
        args.putInt("source", source);

        BankListFragment fragment = new BankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void hideProgress() {
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> showProgress());
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("بانک های طرف قرارداد");
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        // Needs presenter104 and binding, so this must run after onCreateView has bound the layout
        // and onViewCreated has built the presenter.
        presenter104.loadBanks();
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters with the whole current text, and the search always starts from
                // items, so deleting characters widens the results again.
                filterBanks(s.toString());
            }
        });
    }

    @Override
    public void showPackages(ArrayList<BankInfo> items) {
        // Without arguments there is no source to filter by, so the incoming banks are dropped and
        // the list stays as it was.
        if(getArguments() == null){
            return;
        }
        // Keep only the banks that support the service selected by the "source" argument
        ArrayList<BankInfo> bankInfoItems = new ArrayList<>();
        if (getArguments().getInt("source") == 1) {
            for (BankInfo item : items) {
                if (item.transferSupported) {
                    bankInfoItems.add(item);
                }
            }
        } else if (getArguments().getInt("source") == 2) {
            for (BankInfo item : items) {
                if (item.balanceSupported) {
                    bankInfoItems.add(item);
                }
            }
        } else if (getArguments().getInt("source") == 3) {
            for (BankInfo item : items) {
                if (item.kahrobaSupported) {
                    bankInfoItems.add(item);
                }
            }
        }
        // The field list is cleared and refilled in place, so the adapter built below and later
        // searches both read this one list object.
        this.items.clear();
        this.items.addAll(bankInfoItems);
        binding.banksList.setLayoutManager(new LinearLayoutManager(getContext2()));
        binding.banksList.setNestedScrollingEnabled(false);
        adapter = new BankListAdapter3(getActivity(), this, this.items, getArguments().getInt("source"));
        binding.banksList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_list_of_banks, container, false);
        binding = FragmentListOfBanksBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        presenter104 = new BankListPresenter(this);
        presenter104.start();
    }
}
