/*
 * Shows a wallet's transactions in a paged list, filtered by a date range picked as
 * Persian-calendar dates. newInstance stores the wallet token in the arguments. onViewCreated
 * wires the views through init and hideProgress, then builds the TransactionRepository from that
 * token, passing this fragment as its callback. Pages are requested by the search button (page 1,
 * after clearing the list) and by the endless scroll listener (with its page number), and
 * onCardsReceived appends results. Both paths share fromDate and toDate, so scrolling uses the
 * range last applied by the button, or 0 and 0 before that.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class TransactionsFragment extends BaseFragment implements CardListCallback2 {

    /**
     * Backing list shared with the adapter; onCardsReceived appends to it and the search button
     * clears it, each followed by notifyDataSetChanged.
     */
    private ArrayList<Transaction5> transactions = new ArrayList<>();
    private WalletTransactionAdapter adapter;
    private TransactionRepository presenter;
    /**
     * Range bounds in milliseconds sent with every fetch; they stay 0 until the search button
     * parses both date fields.
     */
    private long fromDate = 0;
    private long toDate = 0;
    private TopWalletTransactionsBinding binding;
    private View rootView;

    /**
     * The token is read back under the same key in onViewCreated, where a missing or empty token
     * shows an error toast instead of creating the repository.
     */
    public static BaseFragment newInstance(Wallet wallet) {
        Bundle arguments = new Bundle();
        TransactionsFragment fragment = new TransactionsFragment();
        arguments.putString("walletToken", wallet.walletToken);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Shown when a picked date lies after the current moment; confirming reopens the picker for
     * the same field, while cancelling leaves it closed.
     */
    private void showPastDateError(TextView textView) {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.pick_date_before_today_error), getString(R.string.pick_date_select_again_text));
        errorDialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                showDatePicker(textView);
            }
        });
        errorDialog.show(getParentFragmentManager(), "check");
    }
    
    /**
     * Opens the Persian date picker for one of the two date fields and writes the picked values
     * back zero-padded as year/month/day, so 1402, 5 and 9 become 1402/05/09.
     */
    private void showDatePicker(TextView textView) {
        com.selreria.persiandatepicker.a_2 datePicker = new com.selreria.persiandatepicker.a_2()
                .wa("تایید و ادامه").Ca(true).X9(-1).Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext())).za(0).pa(1300).oa(1410).la(new Callback() {
            @Override
            public void onReset() {
            }

            @Override
            public void onItemSelected(@NotNull TimestampProvider selectedDate) {
                String tag = TransactionsFragment.this.tag;
                selectedDate.getOffset();
                selectedDate.getHour();
                selectedDate.getDay();
                // A date later than the current moment is rejected, and the field keeps its old
                // text.
                if (new DateComparer(selectedDate.getTimestamp()).isAfter(new DateComparer())) {
                    showPastDateError(textView);
                    return;
                }
                textView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                        selectedDate.getOffset(),
                        selectedDate.getHour(),
                        selectedDate.getDay()));
            }
        });
        // When the field already holds a date, it is split on slashes and handed to the picker, so
        // 1402/05/09 gives 1402, 5 and 9; this relies on the text being in the format this class
        // writes.
        if (!textView.getText().toString().isEmpty()) {
            String date = textView.getText().toString();
            int year = Integer.parseInt(date.split("/")[0]);
            int month = Integer.parseInt(date.split("/")[1]);
            int day = Integer.parseInt(date.split("/")[2]);
            datePicker.da(year, month, day);
        }
        datePicker.show(getParentFragmentManager(), "date");
    }
    
    @Override
    public void onCardsReceived(ArrayList<Transaction5> cards) {
        // Results are appended rather than replacing the list, so scrolled pages accumulate. If
        // the list is still empty after appending, the card is hidden and the header text is shown
        // instead.
        transactions.addAll(cards);
        if (transactions.isEmpty()) {
            binding.cardView.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.VISIBLE);
        } else {
            binding.cardView.setVisibility(View.VISIBLE);
            binding.headerText.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Sets up the toolbar views: the service text for this layout id, a close icon that calls
     * showProgress, the title text, and a help listener on an icon that is then hidden.
     */
    @Override
    public void hideProgress() {
        ((ServiceTextView) rootView.findViewById(R.id.desc)).setServiceLinear(getLayoutId());
        TransactionsFragment fragment = this;
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> fragment.showProgress());

        TextViewPersian textViewPersian = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        textViewPersian.setText(R.string.m1120);

        ImageView imageView = (ImageView) rootView.findViewById(R.id.imgHelp);
        imageView.setOnClickListener(view -> new HelpDialog(fragment.getActivity()).show(HelpType.BILL_PAY, fragment.getLayoutId()));
        imageView.setVisibility(View.GONE);
        textViewPersian.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return 127;
    }

    @Override
    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext2());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // presenter is read when the callback runs, not when it is registered, so creating it
        // after init in onViewCreated is enough for scroll fetches.
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.fetchTransactions(page, fromDate, toDate);
            }
        });
        adapter = new WalletTransactionAdapter(getActivity(), transactions);
        binding.recyclerView.setAdapter(adapter);

        binding.amountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(binding.amountText);
            }
        });
        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(binding.statusText);
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date fields must be filled before a search is made.
                if (binding.amountText.getText().toString().equals("") || binding.statusText.getText().toString().equals("")) {
                    ToastHelper.show(getActivityCompat(), "تاریخ شروع و پایان را انتخاب کنید", AppConstants5.MessageType.ERROR);
                } else {
                    // The start date is taken at 00:00:00 and the end date at 23:59:59, so
                    // transactions throughout the end day fall inside the range.
                    fromDate = DateUtils.getDateTimeMillisZeroBased(binding.amountText.getText().toString(), "00:00:00");
                    toDate = DateUtils.getDateTimeMillisZeroBased(binding.statusText.getText().toString(), "23:59:59");

                    // Clearing before fetching page 1 keeps results from an earlier range from
                    // mixing with the new one.
                    transactions.clear();
                    adapter.notifyDataSetChanged();
                    presenter.fetchTransactions(1, fromDate, toDate);
                }
            }
        });


        // Defaults the range to three calendar days: statusText gets today and amountText the date
        // two days earlier. Both use the same padded format the picker writes, so showDatePicker
        // can parse them back. No fetch is made here.
        PersianCalendar2 persianDate = new PersianCalendar2();
        persianDate.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        binding.statusText.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                persianDate.getYear(),
                persianDate.getMonth() + 1,
                persianDate.getDay()));
        persianDate.addToField(Calendar.DATE, -2);
        int year = persianDate.getYear();
        int month = persianDate.getMonth() + 1;
        int day = persianDate.getDay();
        binding.amountText.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                year,
                month,
                day));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_top_wallet_transactions, container, false);
        binding = TopWalletTransactionsBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before the repository exists; only its listeners use presenter, and they run
        // later.
        showError(getClass().getSimpleName());
        init();
        hideProgress();

        // A missing Bundle, a missing key or an empty token all take the error branch.
        if (getArguments() != null && !getArguments().getString("walletToken", "").equals("")) {
            presenter = new TransactionRepository(this, getArguments().getString("walletToken"));
        } else {
            ToastHelper.show(getActivityCompat(), "خطا در نمایش اطلاعات کیف پول", AppConstants5.MessageType.ERROR);
            showProgress();
        }
    }
}
