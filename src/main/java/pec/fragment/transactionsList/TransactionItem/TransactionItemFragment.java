/*
 * Shows one list of transactions in a RecyclerView with an empty-state label. Data may arrive
 * through init before or after the view exists. init stores the list and mode and forwards them
 * only when a presenter exists, while bindView, run from onViewCreated, creates a fresh presenter
 * and pushes the stored data. The presenter then calls back into setData and the two visibility
 * setters.
 */
package pec.fragment.transactionsList.TransactionItem;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.database.model.Transaction;
import pec.fragment.adapter.TransactionsAdapter;
import pec.fragment.ref.BaseFragment;

public class TransactionItemFragment extends BaseFragment implements TransactionItemView {
    private String fragmentTag;
    private View rootView;
    private int mode;
    private RecyclerView recyclerView;
    private TransactionItemPresenter presenter;
    private TransactionsAdapter adapter;
    private ArrayList<Transaction> transactions;
    private TextView emptyView;

    /**
     * Starts with an empty list and mode 0 so bindView has something to show if init never ran.
     */
    public TransactionItemFragment() {
        transactions = new ArrayList<Transaction>();
        mode = 0;
    }

    /**
     * presenter stays null until bindView runs; in that case the stored fields are picked up there
     * instead.
     */
    public void init(String common_string_key, int mode, ArrayList<Transaction> transactions) {
        this.transactions = transactions;
        this.fragmentTag = common_string_key;
        this.mode = mode;
        if (presenter != null)
            presenter.showTransactions(transactions, mode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.transactions_fragment, container, false);
        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fragmentTag is set only if init ran before the view was created; otherwise null is
        // passed.
        setFragmentTAG(this.fragmentTag);
        bindView();
    }


    @Override
    public void bindView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        emptyView = (TextView) rootView.findViewById(R.id.listIsEmpty);

        // A new presenter is made on every view creation, wired to this fragment and the hosting
        // activity, and immediately given the stored data.
        presenter = new TransactionItemPresenter();
        presenter.context = this.getActivity();
        presenter.view = this;
        presenter.showTransactions(transactions, mode);
    }

    @Override
    public void setData(ArrayList<Transaction> transactions, int mode) {
        // A new TransactionsAdapter is built on every call so that the current mode applies; the
        // list reference is assigned directly, not copied.
        adapter = new TransactionsAdapter(getActivity(), mode);
        adapter.transactions = transactions;
        recyclerView.setAdapter(adapter);
        adapter.resetVisibilities();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRecyclerViewVisibile(int visibility) {
        recyclerView.setVisibility(visibility);
    }

    @Override
    public void setListIsEmptyVisibile(int visibility) {
        emptyView.setVisibility(visibility);
    }

}
