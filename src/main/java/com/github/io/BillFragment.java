/*
 * Collects a bank card, a password, a from/to date range and one of three period choices, checks
 * them when the submit button is tapped, and then opens AccountTransactionFragment2 with the card
 * number, password, both date strings and the period index. onCreateView inflates and binds the
 * layout, and onViewCreated then runs setupViews before setupListeners, so the to-date text and
 * its numeric fields already hold today's date before any tap can reach validation. The card
 * picker dialog reports back through onCardPicked, and the date picker callback writes into either
 * the from or the to fields according to the isPickingFromDate flag set by the tapped input.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import static com.github.io.AppConstants5.MessageType.ERROR;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.Calendar;
import java.util.Locale;

public class BillFragment extends BaseFragment
        implements CardPickerDialog.Listener {

    public static final String TAG = "TransactionFragment";

    private FragmentTransactionAccountBinding binding;
    private View rootView;

    /**
     * Index of the tapped period button: 0 for periodOneButton, 1 for periodTwoButton, 2 for
     * periodThreeButton; it is passed unchanged to the next fragment on submit and stays 0 if no
     * button is tapped.
     */
    private int selectedPeriod = 0;

    // Selected from date (from picker)
    private int selectedDay, selectedMonth, selectedYear;

    // To date, defaults to today
    private int todayDay, todayMonth, todayYear;

    // Track whether user is picking from date or to date
    private boolean isPickingFromDate = false;
    /**
     * cardNumber is written only by onCardPicked, and password only by a validatePassword call
     * that returns true; the submit handler reads both after its checks.
     */
    private String cardNumber,password;

    @Override
    public int getLayoutId() {
        // The same number is passed to serviceDao.getService in setupViews to look up the screen
        // title.
        return 462;
    }

    @Override
    public void init() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The root is kept in rootView because setupViews and setupListeners find the title, help
        // and close views on it directly rather than through the binding.
        rootView = wrapInflater(getActivity(), inflater)
                .inflate(R.layout.fragment_transaction_account, container, false);

        binding = FragmentTransactionAccountBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        setupListeners();
    }

    // ==================== Setup ====================

    private void setupViews() {
        logScreenName(getClass().getSimpleName());
        // Set default to date
        PersianCalendar2 today = new PersianCalendar2();
        // Copies the current time into the Persian calendar so the year, month and day read below
        // describe today.
        today.setTimeInMillis(Calendar.getInstance().getTimeInMillis()); // to today
        binding.toDateInput.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                today.getYear(), today.getMonth() + 1, today.getDay()));

        // Initialize to-date fields with today's Persian date
        todayYear = today.getYear();
        // The stored month uses the same +1 as the text written above, so validateDate compares
        // against the month the user sees.
        todayMonth = today.getMonth() + 1;
        todayDay = today.getDay();

        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> showProgress());

    }

    private void setupListeners() {

        binding.periodOneButton.setOnClickListener(v -> {
            // Each period listener marks its own button with the bordered box and selected color,
            // clears the other two with background resource 0 and the unselected color, then
            // records its index; the three listeners differ only in button and index.
            binding.periodOneButton.setBackgroundResource(R.drawable.bordered_box);
            binding.periodOneButton.setTextColor(getResources().getColor(R.color.red)); // selected text
            binding.periodTwoButton.setBackgroundResource(0);
            binding.periodTwoButton.setTextColor(getResources().getColor(R.color.transaction_date_title)); // unselected text
            binding.periodThreeButton.setBackgroundResource(0);
            binding.periodThreeButton.setTextColor(getResources().getColor(R.color.transaction_date_title)); // unselected text
            selectedPeriod = 0;
        });

        binding.periodThreeButton.setOnClickListener(v -> {
            binding.periodThreeButton.setBackgroundResource(R.drawable.bordered_box);
            binding.periodThreeButton.setTextColor(getResources().getColor(R.color.red)); // selected text
            binding.periodTwoButton.setBackgroundResource(0);
            binding.periodTwoButton.setTextColor(getResources().getColor(R.color.transaction_date_title)); // unselected text
            binding.periodOneButton.setBackgroundResource(0);
            binding.periodOneButton.setTextColor(getResources().getColor(R.color.transaction_date_title)); // unselected text
            selectedPeriod = 2;
        });

        binding.periodTwoButton.setOnClickListener(v -> {
            binding.periodTwoButton.setBackgroundResource(R.drawable.bordered_box);
            binding.periodTwoButton.setTextColor(getResources().getColor(R.color.red)); // selected text
            binding.periodOneButton.setBackgroundResource(0);
            binding.periodOneButton.setTextColor(getResources().getColor(R.color.transaction_date_title)); // unselected text
            binding.periodThreeButton.setBackgroundResource(0);
            binding.periodThreeButton.setTextColor(getResources().getColor(R.color.transaction_date_title)); // unselected text
            selectedPeriod = 1;
        });

        binding.filterRow.setOnClickListener(v -> {
        });

        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());
        // Card picker
        binding.cardNumberText.setOnClickListener(v -> {
            // The dialog reports the chosen card through onCardPicked, which fills the
            // cardNumberText that validateCard later checks.
            CardPickerDialog.newParsiCardInstance().show(getChildFragmentManager(), "select_card");
        });

        binding.submitButton.setCustomClickListener(v -> {
            // Checks run in the order card, password, date, and the first failure shows its own
            // message and stops. If no from date was picked, the selected fields are still 0, so
            // validateDate passes and the empty-text check below reports the missing range
            // instead.
            if (!validateCard()) return;
            if (!validatePassword()) return;
            if (!validateDate()) return;
            if (binding.toDateInput.getText().toString().isEmpty()||
                    binding.fromDateInput.getText().toString().isEmpty()
            ) {
                ToastHelper.showAlert(getActivityCompat(), "بازه زمانی را انتخاب کنید ", ERROR);
                return;
            }
            FragmentNavigator.showFragment(getContext(), AccountTransactionFragment2.newInstance(cardNumber, password, binding.fromDateInput.getText().toString(), binding.toDateInput.getText().toString(), selectedPeriod));

        });

        // From date picker
        binding.fromDateInput.setOnClickListener(v -> {
            // The flag must be set before the picker opens because the shared callback reads it to
            // choose which fields to update; it stays set if showFutureDateError reopens the
            // picker for the same view.
            isPickingFromDate = true; // mark from-date
            openDatePicker(binding.fromDateInput);
        });

// To date picker
        binding.toDateInput.setOnClickListener(v -> {
            isPickingFromDate = false; // mark to-date
            openDatePicker(binding.toDateInput);
        });
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onCardPicked(Card card) {
        cardNumber = card.number;

        binding.bankIcon.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.number.toString().replace("-", ""))));
        binding.bankIcon.setVisibility(View.VISIBLE);
        binding.cardNumberText.setText(
                BankCardUtils.maskWithDashes(card.number));
    }

    @Override
    public void onAddCardRequested() {

    }

    private void showFutureDateError(TextView textView) {
        MessageDialogFragment messageDialog = MessageDialogFragment.newInstance(getString(R.string.pick_date_after_today_error),
                getString(R.string.pick_date_select_again_text));
        messageDialog.setListener(new DialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Confirming reopens the picker on the same text view so the user can pick again
                // without tapping the input; cancelling leaves the view unchanged.
                openDatePicker(textView);
            }
        });
        messageDialog.show(getParentFragmentManager(), "check");
    }

    private void openDatePicker(TextView targetTextView) {
        com.selreria.persiandatepicker.a_2 persianDatePicker = new com.selreria.persiandatepicker.a_2()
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
                    public void onItemSelected(@NotNull TimestampProvider timestampProvider) {
                        // The year, month and day come from getOffset, getHour and getDay, the
                        // same getters used below for the stored fields.
                        int year = timestampProvider.getOffset();
                        int month = timestampProvider.getHour();
                        int day = timestampProvider.getDay();

                        DateComparer pickedDate = new DateComparer(timestampProvider.getTimestamp());
                        // A picked date after now shows the future-date dialog and returns before
                        // the text or any stored field changes, so the previous value stays.
                        boolean isFuture = pickedDate.isAfter(new DateComparer());
                        if (isFuture) {
                            showFutureDateError(targetTextView);
                            return;
                        } else
                            targetTextView.setText(String.format(Locale.getDefault(),
                                    "%04d/%02d/%02d", year, month + 0, day));

                        // From-date picks fill the selected fields, while to-date picks overwrite
                        // the today fields, so after a to-date pick validateDate compares against
                        // that date rather than the real today.
                        if (isPickingFromDate) {
                            selectedDay = timestampProvider.getDay();
                            selectedMonth = timestampProvider.getHour();
                            selectedYear = timestampProvider.getOffset();
                        } else {
                            todayDay = timestampProvider.getDay();
                            todayMonth = timestampProvider.getHour();
                            todayYear = timestampProvider.getOffset();
                        }
                    }
                });
        // On a filled input the yyyy/MM/dd text is split into three integers so the picker starts
        // at that date; an empty input skips this.
        if (!targetTextView.getText().toString().isEmpty()) {
            // If date is already selected, start persian date picker from already selecred date
            String[] date = targetTextView.getText().toString().split("/");
            persianDatePicker.da(Integer.parseInt(date[0]),
                    Integer.parseInt(date[1]),
                    Integer.parseInt(date[2])
            );
        }
        persianDatePicker.show(getParentFragmentManager(), "date");
    }

    private boolean validateDate() {

        // Passes when the from date is on or before the to date, comparing year, then month, then
        // day. With from year, month, day of 5, 3, 10 and to of 5, 3, 8, years and months match
        // and 10 > 8, so the third clause fails and the error dialog appears; from 4, 12, 30 and
        // to 5, 1, 1 pass because the earlier year makes the last two clauses true.
        if (selectedYear <= todayYear && (selectedYear != todayYear || !(selectedMonth > todayMonth)) && (selectedYear != todayYear || selectedMonth != todayMonth || !(selectedDay > todayDay))) {
            return true;
        }
        // Both dialog buttons do nothing; returning false is what stops the submit handler from
        // navigating.
        MessageDialogFragment messageDialog = MessageDialogFragment.newInstance(getString(R.string.pick_date_error),
                getString(R.string.pick_date_select_again_text));
        messageDialog.setListener(new DialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
            }
        });
        messageDialog.show(getParentFragmentManager(), "check");
        return false;
    }

    private boolean validatePassword() {
        // Four or more characters pass and are stored in password; an empty field and a field of
        // one to three characters each show a different alert and move focus back to the input.
        // For example, "123" has length 3, fails the first test and is not empty, so it gets the
        // invalid-key alert.
        if (binding.passwordInput.getText().length() > 3) {
            password = binding.passwordInput.getText().toString();
            return true;
        } else if (binding.passwordInput.getText().toString().length() == 0) {
            ToastHelper.showAlert(getActivityCompat(), getString(R.string.err_enter_pass), ERROR);
            binding.passwordInput.requestFocus();
            return false;
        } else {
            ToastHelper.showAlert(getActivityCompat(), getString(R.string.err_key_invalid), ERROR);
            binding.passwordInput.requestFocus();
            return false;
        }
    }

    private boolean validateCard() {
        // Checks the shown card text, which onCardPicked fills, rather than the cardNumber field.
        if (binding.cardNumberText.getText().toString().length() > 0)
            return true;
        else {
            ToastHelper.showAlert(getActivityCompat(), "کارت خود را انتخاب کنید", ERROR);
            return false;
        }
    }

}
