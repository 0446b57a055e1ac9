/*
 * Shows the user's deposits in a list. newInstance stores the list in the fragment's arguments as
 * a Serializable; onCreateView inflates and binds the layout, and onViewCreated then calls init,
 * which reads the list back and fills the view. A tap on a deposit shows the fragment that
 * newInstance of AccountTransactionFragment builds for it.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * The transactions tab of the bank dashboard (DashboardFragment): the user's deposits, as TokenPresenter loaded
 * them; a tap on one opens its transactions (AccountTransactionFragment). With none, the empty text shows.
 */
public class DepositTransactionsFragment extends BaseFragment {

    private DepositListBinding binding;

    /**
     * ArrayList is Serializable, so the whole list travels in the Bundle and survives the fragment
     * being recreated from its arguments.
     */
    public static DepositTransactionsFragment newInstance(ArrayList<Deposit> deposits) {
        DepositTransactionsFragment fragment = new DepositTransactionsFragment();
        Bundle args = new Bundle();
        args.putSerializable("deposits", deposits);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 258;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so init, called later from onViewCreated, can reach the
        // recycler view and empty text.
        View rootView = inflater.inflate(R.layout.fragment_hb_deposit_list, container, false);
        binding = DepositListBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        // A missing argument becomes an empty list, so the adapter gets a list and the empty text
        // shows.
        ArrayList<Deposit> deposits = (ArrayList<Deposit>) requireArguments().getSerializable("deposits");
        if (deposits == null) deposits = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The last argument to CardSelectAdapter is false; taps are passed to
        // FragmentNavigator.showFragment with the deposit's transaction screen.
        binding.recyclerView.setAdapter(new CardSelectAdapter(getContext2(), deposits,
                deposit -> FragmentNavigator.showFragment(getContext2(), AccountTransactionFragment.newInstance(deposit)), false));
        // The empty text is visible only when there are no deposits; with one or more it is
        // removed from layout with GONE.
        binding.emptyText.setVisibility(deposits.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress() {
    }
}
