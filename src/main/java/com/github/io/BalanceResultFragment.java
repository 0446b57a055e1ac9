/*
 * Displays one card's balances as a list of rows under a fixed title, with the current date and
 * time. newInstance stores the list and card number in the fragment arguments. onCreateView
 * inflates the layout into rootView. onViewCreated then binds the views, reads both values back
 * from the arguments, and sets the title, listeners and rows in that order. Every setup method
 * uses view fields that only bindViews assigns, so it must run first.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shows the balances of one card with the current date and time. balances and cardNumber are given
 * to newInstance, whose arguments keep them across recreation.
 */
public class BalanceResultFragment extends BaseFragment {
    public static final String TAG = "ParsiCardBalanceResultFragment";
    /**
     * Reassigned from the arguments in onViewCreated. A null value leaves the list with no rows.
     */
    private ArrayList<AccountBalance> balances;
    private String cardNumber;

    TextView subtitleView;
    TextView titleView;
    LinearLayout balanceListLayout;
    TextView calendarView;
    TextView clockView;
    TextView cardNumberView;
    ImageView closeButton;
    LinearLayout rootLayout;

    View rootView;

    /**
     * The direct field writes serve only this instance. The Bundle copies are what a fragment
     * rebuilt by the system through its no-argument constructor gets back.
     */
    public static BalanceResultFragment newInstance(ArrayList<AccountBalance> balances, String cardNumber) {
        BalanceResultFragment fragment = new BalanceResultFragment();
        fragment.balances = balances;
        fragment.cardNumber = cardNumber;
        Bundle args = new Bundle();
        args.putSerializable("balances", balances);
        args.putString("cardNumber", cardNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Appends one inflated balance_list_item per entry, in list order, without clearing earlier
     * rows. A null or empty list adds no rows, but the card number, date and time are still
     * filled.
     */
    private void populateBalances() {
        cardNumberView.setText(cardNumber);
        calendarView.setText(DateUtils.formatPersianDate(Calendar.getInstance().getTimeInMillis()));
        clockView.setText(DateUtils.formatTime(Calendar.getInstance().getTimeInMillis()));
        if (balances != null) {
            for (int i = 0; i < balances.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.balance_list_item, null, false);
                TextView tvBalance = view.findViewById(R.id.tvBalance);
                TextView tvBalanceValue = view.findViewById(R.id.tvBalanceValue);
                tvBalance.setText(balances.get(i).getAccountName());
                // Puts the Rial label after the amount, so an amount of 250000 gives "250000
                // ریال". The %s format uses the value's string form and adds no digit grouping.
                tvBalanceValue.setText(String.format(Locale.getDefault(), "%s ریال", balances.get(i).getBalanceAmount()));
                balanceListLayout.addView(view);
            }
        }
    }

    private void setupListeners() {
        // An empty listener still makes the root clickable, so taps on its background are consumed
        // here.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
    }

    private void setupTitle() {
        showError(getClass().getSimpleName());
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("جزئیات موجودی");
        subtitleView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return 119;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept because bindViews looks up every view through it.
        rootView = wrapInflater(getContext2(), inflater).inflate(R.layout.fragment_balance_result, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        // Unchecked cast of the stored Serializable. A missing key yields null, which
        // populateBalances treats as no rows. requireArguments throws if the fragment has no
        // arguments, which newInstance always sets.
        balances = (ArrayList<AccountBalance>) requireArguments().getSerializable("balances");
        cardNumber = requireArguments().getString("cardNumber");
        setupTitle();
        setupListeners();
        populateBalances();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void init() {

    }

    /**
     * A view of another type throws ClassCastException here. A missing id leaves a null field that
     * fails later in the setup methods.
     */
    private void bindViews() {
        rootLayout = (LinearLayout) rootView.findViewById(R.id.llRoot);
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        cardNumberView = (TextView) rootView.findViewById(R.id.tvCardNumberValue);
        calendarView = (TextView) rootView.findViewById(R.id.calendar);
        clockView = (TextView) rootView.findViewById(R.id.clock);
        balanceListLayout = (LinearLayout) rootView.findViewById(R.id.balance_list_layout);
        subtitleView = (TextView) rootView.findViewById(R.id.shit_title);
    }
}
