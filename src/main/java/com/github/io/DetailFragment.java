package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.AppStrings;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class DetailFragment extends BaseFragment {
    View rootView;
    ListView transactionList;
    TextViewPersian titleView;
    FrameLayout deleteAllFrame;
    ImageView closeButton;

    @Override
    public void hideProgress() {
        closeButton = rootView.findViewById(AppStrings.ViewIds.imgClose);
        // Tapping the close icon ends the screen through onSuccess.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });
        titleView = rootView.findViewById(AppStrings.ViewIds.txtTitle);
        titleView.setText(getString(AppStrings.StringIds.qr_title));
        View imgCard = rootView.findViewById(AppStrings.ViewIds.imgHelp);
        imgCard.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return 108;
    }

    @Override
    public void setupList() {
        transactionList = rootView.findViewById(AppStrings.ViewIds.lst);
        deleteAllFrame = rootView.findViewById(AppStrings.ViewIds.frmDeleteAllTransactions);
        // Needs arguments holding an ArrayList under this key. Null arguments throw here, and a
        // value of another type fails the cast.
        ArrayList transactions = (ArrayList) getArguments().getSerializable("pec/core/model");
        ItemAdapter adapter = new ItemAdapter<>(getActivity(), transactions, AppStrings.LayoutIds.item_transaction_qr);
        transactionList.setAdapter(adapter);
        // The delete-all frame from the shared layout is always hidden on this screen.
        deleteAllFrame.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inflater2 = wrapInflater(getActivity(), inflater);
        rootView = inflater2.inflate(AppStrings.LayoutIds.fragment_transaction, container, false);
        return rootView;
    }

    /**
     * rootView is assigned in onCreateView, which runs before this, so setupList and hideProgress
     * can both look up views in it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        setupList();
        hideProgress();
    }
}
