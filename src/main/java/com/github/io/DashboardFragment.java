/*
 * Hosts a three-tab dashboard in which each clickable layout swaps a child fragment into
 * R.id.containerhb and colors one icon/title pair brown and the other two darker_gray2.
 * onCreateView creates the binding that every other method uses, so it must run first.
 * onViewCreated then starts a TokenPresenter with this fragment as its view, shows the deposit tab
 * and wires the clicks. Data comes back through showBillEntries and showBillGroups, which replace
 * the lists that later tab clicks pass on.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class DashboardFragment extends BaseFragment implements LoadingIndicator {

    private boolean loaded = true;
    private View rootView;
    private DashboardBinding binding;
    /**
     * Card balances given to CardsFragment on a layoutQ click; showBillEntries replaces the whole
     * list.
     */
    public ArrayList<CardBalance> hbItems = new ArrayList<>();

    /**
     * Deposits given to DepositTransactionsFragment; on first display this is still the initial
     * empty list unless showBillGroups has already run.
     */
    public ArrayList<Deposit> transactions = new ArrayList<>();
    private TokenPresenter presenter15;


    /**
     * Replaces the current child in containerhb, so only one tab fragment is shown at a time; the
     * child manager ties the tabs to this fragment's lifecycle.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.containerhb, fragment);
        transaction.commit();
    }



    /**
     * Each listener reads hbItems or transactions when the click happens, so data that arrives
     * later reaches tabs opened afterwards. layoutQ highlights iconA/titleL, layoutS highlights
     * iconB/titleM and layoutD highlights iconY/titleH.
     */
    public void init() {

        binding.layoutQ.setOnClickListener(view -> {
            showFragment(CardsFragment.newInstance(hbItems));
            binding.iconY.setTextColor(getResources().getColor(R.color.darker_gray2));
            binding.titleH.setTextColor(getResources().getColor(R.color.darker_gray2));

            binding.iconA.setTextColor(getResources().getColor(R.color.brown));
            binding.titleL.setTextColor(getResources().getColor(R.color.brown));

            binding.iconB.setTextColor(getResources().getColor(R.color.darker_gray2));
            binding.titleM.setTextColor(getResources().getColor(R.color.darker_gray2));
        });

        binding.layoutS.setOnClickListener(view -> {
            showFragment(new ProfileFragment());
            binding.iconY.setTextColor(getResources().getColor(R.color.darker_gray2));
            binding.titleH.setTextColor(getResources().getColor(R.color.darker_gray2));

            binding.iconA.setTextColor(getResources().getColor(R.color.darker_gray2));
            binding.titleL.setTextColor(getResources().getColor(R.color.darker_gray2));

            binding.iconB.setTextColor(getResources().getColor(R.color.brown));
            binding.titleM.setTextColor(getResources().getColor(R.color.brown));
        });

        binding.layoutD.setOnClickListener(view -> {
            showFragment(DepositTransactionsFragment.newInstance(transactions));
            binding.iconY.setTextColor(getResources().getColor(R.color.brown));
            binding.titleH.setTextColor(getResources().getColor(R.color.brown));

            binding.iconA.setTextColor(getResources().getColor(R.color.darker_gray2));
            binding.titleL.setTextColor(getResources().getColor(R.color.darker_gray2));

            binding.iconB.setTextColor(getResources().getColor(R.color.darker_gray2));
            binding.titleM.setTextColor(getResources().getColor(R.color.darker_gray2));
        });

    }

    @Override
    public void showLoading() {
        // Same result as a layoutD click: the deposit tab is shown again and highlighted.
        showFragment(DepositTransactionsFragment.newInstance(transactions));
        binding.iconY.setTextColor(getResources().getColor(R.color.brown));
        binding.titleH.setTextColor(getResources().getColor(R.color.brown));

        binding.iconA.setTextColor(getResources().getColor(R.color.darker_gray2));
        binding.titleL.setTextColor(getResources().getColor(R.color.darker_gray2));

        binding.iconB.setTextColor(getResources().getColor(R.color.darker_gray2));
        binding.titleM.setTextColor(getResources().getColor(R.color.darker_gray2));
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void finishView() {

    }

    @Override
    public void showEmpty() {
        // Empties the lists currently referenced in place instead of replacing them.
        transactions.clear();
        hbItems.clear();
    }

    @Override
    public void hideLoading4() {
        dismissDialog();
    }

    @Override
    public void showError() {
        this.hideLoading();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void showBillEntries(ArrayList<CardBalance> r) {
        // Keeps the caller's list by reference; the shown child is not refreshed until its tab is
        // opened again.
        hbItems = r;
    }

    @Override
    public void showBillGroups(ArrayList<Deposit> r) {
        transactions = r;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_hb_dashboard, container, false);
        binding = DashboardBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(DashboardFragment.this.getClass().getSimpleName());

        // The presenter is started before the first child is created, so data it delivers
        // synchronously is already in transactions.
        presenter15 = new TokenPresenter(this);
        presenter15.onStart();

        showFragment(DepositTransactionsFragment.newInstance(transactions));
        init();

        // Only the deposit pair is set brown here; the other pairs keep their layout colors until
        // a tab is clicked.
        binding.iconY.setTextColor(getResources().getColor(R.color.brown));
        binding.titleH.setTextColor(getResources().getColor(R.color.brown));



    }

    @Override
    public void setupViews() {
    }

    @Override
    public void refresh() {
    }
}
