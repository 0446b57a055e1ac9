/*
 * Builds its own view in onCreateView from fragment_iban_card_result, because getLayoutId returns
 * 0. newInstance packs the reply and the card number into the arguments. onViewCreated then runs
 * hideProgress, which sets the title and the close icon's click, and init, which fills the number
 * and the row list from those arguments.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

/**
 * IbanCardFragment's result page: the card number and the CARD_TO_IBAN reply's title/value rows
 * (TransactionAdapter5). The reply and the number travel as the arguments "data" and "pan".
 */
public class ResultDialogFactory extends BaseFragment {

    private View rootView;

    /**
     * The values are stored as fragment arguments rather than fields, so they are still there when
     * the system recreates the fragment.
     */
    public static ResultDialogFactory newInstance(CardResult data, String cardNumber) {
        ResultDialogFactory fragment = new ResultDialogFactory();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("pan", cardNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getContext2(), inflater).inflate(R.layout.fragment_iban_card_result, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        hideProgress();
        init();
    }

    /**
     * This method reads rootView, so it only works after onCreateView has run; onViewCreated calls
     * it after that point.
     */
    @Override
    public void hideProgress() {
        ((TextView) rootView.findViewById(R.id.txtTitle)).setText("شبا کارت");
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());
    }

    @Override
    public void init() {
        // When the "data" argument is missing, this yields null. The adapter then gets an empty
        // list, and the page still shows the card number.
        CardResult data = (CardResult) getArguments().getSerializable("data");
        ((TextView) rootView.findViewById(R.id.tvCardNumberValue)).setText(getArguments().getString("pan"));
        RecyclerView list = rootView.findViewById(R.id.recyclerView1);
        list.setLayoutManager(new LinearLayoutManager(getContext2()));
        list.setAdapter(new TransactionAdapter5(getContext2(), data == null ? new java.util.ArrayList<>() : data.items));
    }
}
