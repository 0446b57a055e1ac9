/*
 * Shows customer details as a list of additional-data rows loaded by CustomerInfoPresenter.
 * onViewCreated creates the presenter and calls load, and the results arrive in showItems, which
 * builds a fresh TransactionDetailAdapter for the list. The submit button, onCloseRequested and
 * the header's close button all call showProgress.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

public class CustomerInfoFragment extends BaseFragment implements CustomerInfoView {

    private View rootView;
    private CustomerInfoPresenter presenter108;

    private ButtonListBinding binding;

    /**
     * The header uses a fixed title; the help and history listeners are attached, but both buttons
     * are hidden.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).
                setOnClickListener(v -> showProgress());

        TextViewPersian txtTitle = ((TextViewPersian) rootView.findViewById(R.id.txtTitle));
        txtTitle.setText("مشخصات مشتری");
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v ->
                new HelpDialog(getActivity()).show(HelpType.CHARGE, getLayoutId())
        );

        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);

        ImageView imgHistory = (ImageView) rootView.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.GONE);
        imgHistory.setOnClickListener(v -> FragmentNavigator.showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId())));
    }

    @Override
    public int getLayoutId() {
        // Returns 0, which is the id the help and history listeners pass on.
        return 0;
    }

    @Override
    public void init() {
        binding.submitButton.setOnClickListener((view) -> {

            showProgress();
        });

        // showItems later sets an adapter on itemList, and rows are laid out only once this layout
        // manager is in place.
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext2()));
    }

    @Override
    public void showItems(AdditionalDataContainer additionalDataContainer) {
        // Each call builds a new adapter that replaces any earlier one, so repeated results are
        // not merged.
        TransactionDetailAdapter adapter = new TransactionDetailAdapter(getActivity(), additionalDataContainer.additionalData);

        binding.itemList.setAdapter(adapter);
    }

    @Override
    public void onCloseRequested() {
        showProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_ham_b_p, container, false);

        binding = ButtonListBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());

        // The presenter gets this fragment as its view, and load is called right after it is
        // constructed.
        presenter108 = new CustomerInfoPresenter(this);
        presenter108.load();


    }
}
