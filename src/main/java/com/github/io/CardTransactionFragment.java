/*
 * Lets the user pick a child card, a segment and a date range for a parent card, then requests
 * that card's transactions. init fills the two date fields, masks the card id passed in through
 * newInstance, and wires the clicks that ask CardReportPresenter for cards, segments or
 * transactions. The presenter answers through the CardListView5 callbacks: showCardList and
 * showBankList open pickers that store cardNumber and selectedSegment, and showTransactionList
 * opens the detail screen. Both date fields are edited through showDatePicker, which refuses dates
 * after today.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import com.telnono.lib.mpl.d.model.Card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selreria.persiandatepicker.a_2;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CardTransactionFragment extends BaseFragment implements CardListView5 {
    /**
     * Parent card id, read from the "card" argument in init and passed to fetchCards,
     * fetchSegments, fetchTransactions and ChildCardFragment.
     */
    private String cardId = "";
    /**
     * Child card number; stays empty until a card is picked in showCardList, and the pay button
     * refuses to continue while it is empty.
     */
    private String cardNumber = "";
    private CardReportPresenter filterPresenter;
    private View rootView;
    private ParentChildBinding2 binding;
    /**
     * Set only when a segment is picked in showBankList; until then fetchTransactions receives
     * null.
     */
    private CardItem selectedSegment;

    /**
     * The "card" key must match the one read in init.
     */
    public static CardTransactionFragment newInstance(String cardId) {
        CardTransactionFragment f = new CardTransactionFragment();
        Bundle b = new Bundle();
        b.putString("card", cardId);
        f.setArguments(b);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_child_trans, container, false);
        // binding wraps the same rootView that hideProgress searches with findViewById.
        binding = ParentChildBinding2.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // Without arguments no presenter is created, so the click handlers set up in init would
        // have nothing to call.
        if (getArguments() == null) {
            showProgress();
            return;
        }

        // The presenter gets this fragment as its view and reports back through the show callbacks
        // below.
        filterPresenter = new CardReportPresenter(this);
        filterPresenter.refresh();

    }

    @Override
    public void hideProgress() {
        // Reveals the title and close icon; tapping the close icon calls showProgress.
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("گردش حساب فرزند");
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> showProgress());
    }

    @Override
    public int getLayoutId() {
        return 472;
    }


    @Override
    public void init() {
        // Relies on the arguments that newInstance always sets.
        cardId = getArguments().getString("card");
        binding.cardText.setText(BankCardUtils.maskWithDashes(cardId));
        binding.payButton.setCustomClickListener(view1 -> {
            // The checks run in order and stop at the first missing value: card, then the
            // footerText date, then the amountText date.
            if (cardNumber.isEmpty()) {
                ToastHelper.show(getActivityCompat(), "کارت فرزند را انتخاب نمایید", AppConstants5.MessageType.ERROR);
                return;
            }

            if (binding.footerText.getText().toString().isEmpty()) {
                ToastHelper.show(getActivityCompat(), "تاریخ را انتخاب نمایید", AppConstants5.MessageType.ERROR);
                return;
            }

            if (binding.amountText.getText().toString().isEmpty()) {
                ToastHelper.show(getActivityCompat(), "تاریخ را انتخاب نمایید", AppConstants5.MessageType.ERROR);
                return;
            }

            // The amountText date (one week back by default) is passed before the footerText date
            // (today by default), both as yyyy/MM/dd text.
            filterPresenter.fetchTransactions(cardId, cardNumber, selectedSegment, binding.amountText.getText().toString(), binding.footerText.getText().toString());
        });
        // Card and segment lists are requested again on each tap, not cached here.
        binding.titleText.setOnClickListener(v -> filterPresenter.fetchCards(cardId));
        binding.subtitleText.setOnClickListener(v -> filterPresenter.fetchSegments(cardId));

        PersianCalendar2 cal = new PersianCalendar2();
        // getMonth() is incremented before printing, so a month value of 0 prints as 01.
        binding.footerText.setText(String.format("%04d/%02d/%02d",
                cal.getYear(),
                cal.getMonth() + 1,
                cal.getDay()));

        // the start date defaults to one week back
        cal.add(Calendar.DAY_OF_YEAR, -7);

        binding.amountText.setText(String.format("%04d/%02d/%02d",
                cal.getYear(),
                cal.getMonth() + 1,
                cal.getDay()));


        // Both fields share showDatePicker, which writes back into whichever TextView was tapped.
        binding.amountText.setOnClickListener(v -> showDatePicker(binding.amountText));
        binding.footerText.setOnClickListener(v -> showDatePicker(binding.footerText));
    }

    @Override
    public void showBankList(ArrayList<CardItem> items) {
        // An empty segment list opens nothing and shows no message.
        if (items.size() > 0) {
            FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(items);
            // The picked item updates both the label and the selectedSegment that the pay button
            // sends.
            bottomSheet.setListener(selectedItem -> {
                binding.subtitleText.setText(selectedItem.title);
                selectedSegment = selectedItem;
            });
            bottomSheet.show(getParentFragmentManager(), "sh_seg");
        }
    }

    @Override
    public void showTransactionList(ArrayList<StatementSegment> list) {
        if (list.size() > 0) {
            // A non-empty result opens the detail fragment with the whole list; an empty one only
            // shows a toast.
            FragmentNavigator.showFragment(getContext2(), ParentChildTransDetailFragment.newInstance(list));
        } else
            ToastHelper.show(getActivityCompat(), "تراکنشی یافت نشد", AppConstants5.MessageType.ERROR);
    }

    @Override
    public void showCardList(ArrayList<ChildCard> items) {
        if (items.size() > 0) {
            CardPickerDialogFragment cardPicker = CardPickerDialogFragment.newInstance(items);
            // Only the card number is kept; the label shows it masked with dashes.
            cardPicker.setListener(selectedItem -> {
                binding.titleText.setText(BankCardUtils.maskWithDashes(selectedItem.number));
                cardNumber = selectedItem.number;
            });
            cardPicker.show(getParentFragmentManager(), "sh_ch");
        } else {
            // With no child cards, an error dialog is shown instead of a picker.
            ErrorDialog dialog = ErrorDialog.newInstance(
                    "کارت فرزند فعالی وجود ندارد",
                    "درخواست کارت فرزند");

            dialog.setListener(new DialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // Replaces this fragment with ChildCardFragment for the same parent card id,
                    // so the user leaves this screen.
                    FragmentNavigator.replaceFragment(getContext2(), CardTransactionFragment.this, ChildCardFragment.newInstance(cardId));
                }
            });

            dialog.show(getParentFragmentManager(), "check");
        }
    }

    /**
     * Shown when the picked date is after today; confirming reopens the picker on the same field,
     * and cancelling keeps the old text.
     */
    private void showFutureDateError(TextView tv) {
        ErrorDialog dialog = ErrorDialog.newInstance(
                getString(R.string.pick_date_after_today_error),
                getString(R.string.pick_date_select_again_text));

        dialog.setListener(new DialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                showDatePicker(tv);
            }
        });

        dialog.show(getParentFragmentManager(), "check");
    }

    /**
     * Writes the chosen date into tv as yyyy/MM/dd. A date after today is rejected and tv stays
     * as it was.
     */
    private void showDatePicker(TextView tv) {
        a_2 picker = new a_2()
                .wa("تایید و ادامه")
                .Ca(true)
                .X9(-1)
                .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                .za(0)
                .pa(1300)
                .oa(1410)
                .la(new Callback() {
                    @Override
                    public void onReset() {
                    }

                    @Override
                    public void onItemSelected(
                            @NotNull TimestampProvider item) {
                        String LOG_TAG = CardTransactionFragment.this.tag;
                        // Year, month and day are read from getOffset, getHour and getDay in that
                        // order and printed as yyyy/MM/dd with the default locale.
                        Integer dateInt =
                                item.getOffset();

                        Integer month =
                                item.getHour();

                        Integer day =
                                item.getDay();


                        Long millis = item.getTimestamp();

                        DateComparer selectedDate = new DateComparer(millis);

                        DateComparer today = new DateComparer();

                        // The picked timestamp is compared with a DateComparer built with no
                        // arguments; a pick after it stops here and tv keeps its text.
                        if (today.isBefore(selectedDate)) {
                            showFutureDateError(tv);
                            return;
                        }

                        String format = String.format(Locale.getDefault(), "%04d/%02d/%02d", dateInt
                                , month,
                                day);
                        tv.setText(format);
                    }
                });

        // A non-empty field is split on "/" into three integers that preset the picker, so the
        // text must keep the yyyy/MM/dd shape or parseInt throws.
        if (!tv.getText().toString().isEmpty()) {
            String d = tv.getText().toString();
            picker.da(Integer.parseInt(d.split("/")[0]), Integer.parseInt(d.split("/")[1]), Integer.parseInt(d.split("/")[2]));
        }
        picker.show(getParentFragmentManager(), "date");
    }
}
