/*
 * Fragment that inflates and binds its own transaction list layout. When its view is created, it
 * builds a KahrobaTransactionLoader with itself as the view, asks it to load, and sets up the
 * header. setupTransactionList reads the loader's transactions field, so the binding from
 * onCreateView and the loader from onViewCreated must both exist first. It shows the recycler view
 * with a new adapter when the list has entries, and the empty view otherwise.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.KahrobaTransactionData;

import java.util.ArrayList;
import java.util.Collections;

public class TransactionListFragment2 extends BaseFragment implements TransactionListView {

    private View rootView;
    KahrobaTransactionAdapter adapter;
    KahrobaTransactionLoader presenter17;
    ListOfTransactionsBinding binding;

    /**
     * Returns 0; the layout is inflated in onCreateView instead.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater localInflater = wrapInflater(getActivity(), inflater);
        rootView = ((localInflater.inflate(R.layout.list_of_transactions_kahroba, container, false)));
        // The binding wraps the inflated root, so setupTransactionList can reach recyclerView and
        // emptyView through it.
        binding = ListOfTransactionsBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        presenter17 = new KahrobaTransactionLoader(this);
        presenter17.loadTransactions(getContext2());
        hideProgress();
        init();
    }

    @Override
    public void hideProgress() {
        // Sets the header title text and makes it visible; clicking the close image calls
        // showProgress.
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("لیست تراکنش ها");
        txtTitle.setVisibility(View.VISIBLE);
        ImageView close = rootView.findViewById(R.id.imgClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });
    }

    @Override
    public void setupTransactionList(Context context) {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext2()));
        binding.recyclerView.setNestedScrollingEnabled(false);

        ArrayList<KahrobaTransactionData> transactions = presenter17.transactions;
        // Reverses the loader's own list in place, so a second call would restore the original
        // order.
        Collections.reverse(transactions);
        if (transactions.size() != 0) {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // The adapter receives the same list object, now reversed.
            adapter = new KahrobaTransactionAdapter(getActivity(), transactions);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

}
