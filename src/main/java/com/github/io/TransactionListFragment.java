/*
 * Shows a list of transactions and switches between the list and an empty label. Data can arrive
 * through updateData before or after the view exists. It is stored in fields, and once init has
 * attached a TransactionListController, that controller receives it and holds this fragment as its
 * TransactionListView.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class TransactionListFragment extends BaseFragment implements TransactionListView {

    private RecyclerView recyclerView;
    private TransactionAdapter2 adapter;

    private TextView emptyLabel;

    private TransactionListController presenter;
    /**
     * Starts empty, so init has a non-null list to pass even if updateData never ran.
     */
    private ArrayList<Transaction> transactions = new ArrayList<>();
    private int selectedIndex = 0;
    private String heading;
    private View rootView;

    @Override
    public void hideProgress() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Called from onViewCreated. It needs the rootView from onCreateView and creates the
     * controller, so any updateData before this point only stores the data.
     */
    @Override
    public void init() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        emptyLabel = rootView.findViewById(R.id.listIsEmpty);
        presenter = new TransactionListController();
        presenter.attach(getActivity(), this);
        presenter.showTransactions(transactions, selectedIndex);
    }

    public void updateData(String heading, int index, ArrayList<Transaction> transactions) {
        this.transactions = transactions;
        this.heading = heading;
        this.selectedIndex = index;
        // The presenter is null until init runs. For example, data handed over before the view is
        // created is kept here and shown when init passes the stored list and index.
        if (presenter != null)
            presenter.showTransactions(transactions, index);
    }

    @Override
    public void showTransactions(ArrayList<Transaction> transactions, int index) {
        // A new adapter is created on every call and given the list. It is attached first, then
        // initSelections and notifyDataSetChanged run in that order.
        adapter = new TransactionAdapter2(getActivity());
        adapter.transactions = transactions;
        recyclerView.setAdapter(adapter);
        adapter.initSelections();
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.transactions_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
    }

    @Override
    public void setRecyclerVisibility(int visibility) {
        recyclerView.setVisibility(visibility);
    }

    @Override
    public void setEmptyVisibility(int visibility) {
        emptyLabel.setVisibility(visibility);
    }

}
