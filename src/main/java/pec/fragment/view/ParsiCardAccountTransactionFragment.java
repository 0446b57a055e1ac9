/*
 * Collects a card number (kept on the 622106 prefix), a second password and a Shamsi date range,
 * then closes itself and opens ParsiCardAccountTransactionResultFragment with those values.
 * onViewCreated finds the views and attaches all listeners. The date fields open showDatePicker,
 * which writes both the displayed text and the year/month/day int fields. The submit button runs
 * the validators, and they in turn fill cardNumber and secondPassword. Click handlers must set
 * pickingFromDate before opening the picker, because the picker's listener reads that flag to
 * decide which int fields to update.
 */
package pec.fragment.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.App;
import pec.core.adapter.refactor.CardAutoCompleteAdapter;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.old.CardClass;
import pec.core.tools.Logger;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragment;

public class ParsiCardAccountTransactionFragment extends BaseFragment {
    public static final String TAG = "TransactionFragment";
    CardAutoCompleteTextViewFont cardNumberView;
    /**
     * Card digits with dashes removed; set by a suggestion click, by the 19-character watcher, or
     * by isCardNumberValid, and passed on to the result fragment.
     */
    String cardNumber;
    EditTextPersian secondPasswordInput;
    String secondPassword;
    TextView fromDateView;
    TextView toDateView;
    /**
     * Shamsi parts of the chosen start date; they stay 0 until the picker sets them, but submit
     * also requires fromDateView to have text, which only the picker writes.
     */
    int fromYear;
    int fromMonth;
    int fromDay;
    /**
     * Set by the from/to click handlers just before showDatePicker, so the picker's listener
     * stores the chosen date in the matching int fields.
     */
    boolean pickingFromDate;
    /**
     * Shamsi parts of the end date; onViewCreated starts them at today so submission works without
     * picking an end date.
     */
    int toYear;
    int toMonth;
    int toDay;
    private TextView submitView;
    private View rootView;
    private TextView titleView;
    private ImageView closeImage;
    private ImageView helpImage;
    private RelativeLayout rootLayout;
    private ImageView bankLogoView;

    /**
     * Compares (year, month, day) in order, so equal dates pass; for example from 1402/05/10 to
     * 1402/04/20 fails on month 5 > 4. On failure it shows an error dialog whose button only
     * dismisses it, and returns false.
     */
    private boolean isDateRangeValid() {
        if (fromYear > toYear ||
                (fromYear == toYear && fromMonth > toMonth) ||
                (fromYear == toYear && fromMonth == toMonth && fromDay > toDay)
                ) {
            final MessageButtonDialog dialog = new MessageButtonDialog();
            Resources resources = getAppContext().getResources();
            ResourceTracker.track(R.string.pick_date_error, "pec.fragment.view.ParsiCardAccountTransactionFragment");
            dialog.setMessage(resources.getString(R.string.pick_date_error));
            Resources buttonResources = getAppContext().getResources();
            ResourceTracker.track(R.string.pick_date_select_again_text, "pec.fragment.view.ParsiCardAccountTransactionFragment");
            dialog.setButtonText(buttonResources.getString(R.string.pick_date_select_again_text));
            dialog.setListener(new MessageButtonDialogListener() {
                @Override
                public void onOkButtonClicked() {
                    dialog.dismiss();
                }
            });
            Util.UI.ShowDialogs(dialog, getAppContext());
            return false;
        } else {
            return true;
        }

    }

    /**
     * Opens a Shamsi date picker for the given TextView; the chosen date is accepted only if it is
     * not after today.
     */
    private void showDatePicker(final TextView view) {
        final PersianDatePickerDialog basePicker = new PersianDatePickerDialog(getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300);
        Resources resources = getAppContext().getResources();
        ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark,
                "pec.fragment.view.ParsiCardAccountTransactionFragment");
        final PersianDatePickerDialog picker = basePicker
                .setActionTextColor(resources.getColor(com.karumi.dexter.R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Today's Shamsi date comes from ShamsiCalendar as strings and is parsed
                        // to ints, then compared field by field like isDateRangeValid.
                        int year = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                        int month = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                        int day = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
                        int selectedYear = persianCalendar.getPersianYear();
                        int selectedMonth = persianCalendar.getPersianMonth();
                        int selectedDay = persianCalendar.getPersianDay();
                        if (selectedYear > year ||
                                (selectedYear == year && selectedMonth > month) ||
                                (selectedYear == year && selectedMonth == month && selectedDay > day)
                                ) {
                            // A future date leaves both the text and the int fields unchanged; the
                            // error dialog then reopens this picker for the same view.
                            showAfterTodayError(view);
                            return;
                        } else {
                            // Writes the date zero-padded, e.g. 1402/5/3 becomes "1402/05/03",
                            // which is also the form the pre-fill below splits on "/".
                            view.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(),
                                    persianCalendar.getPersianMonth(),
                                    persianCalendar.getPersianDay()));
                        }
                        if (pickingFromDate) {
                            fromDay = persianCalendar.getPersianDay();
                            fromMonth = persianCalendar.getPersianMonth();
                            fromYear = persianCalendar.getPersianYear();
                        } else {
                            toDay = persianCalendar.getPersianDay();
                            toMonth = persianCalendar.getPersianMonth();
                            toYear = persianCalendar.getPersianYear();
                        }
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
        // Pre-fills the picker from the current text, which must be three slash-separated integers
        // as written by this class; an empty from-date skips this and uses the picker's default.
        if (!view.getText().toString().isEmpty()) {
            String date = view.getText().toString();
            PersianCalendar initDate = new PersianCalendar();
            Logger.e(TAG, "showDatePicker: " + String.format("%d/%d/%d", Integer.parseInt(date.split("/")[0]),
                    Integer.parseInt(date.split("/")[1]),
                    Integer.parseInt(date.split("/")[2])));
            initDate.setPersianDate(Integer.parseInt(date.split("/")[0]),
                    Integer.parseInt(date.split("/")[1]),
                    Integer.parseInt(date.split("/")[2]));
            picker.setInitDate(initDate);
        }
        picker.show();
    }

    /**
     * Unlike isDateRangeValid's dialog, the OK button here calls showDatePicker again on the same
     * view; pickingFromDate is not changed, so the reopened picker still updates the same fields.
     */
    private void showAfterTodayError(final TextView view) {
        MessageButtonDialog dialog = new MessageButtonDialog();
        Resources resources = getAppContext().getResources();
        ResourceTracker.track(R.string.pick_date_after_today_error, "pec.fragment.view.ParsiCardAccountTransactionFragment");
        dialog.setMessage(resources.getString(R.string.pick_date_after_today_error));
        Resources buttonResources = getAppContext().getResources();
        ResourceTracker.track(R.string.pick_date_select_again_text, "pec.fragment.view.ParsiCardAccountTransactionFragment");
        dialog.setButtonText(buttonResources.getString(R.string.pick_date_select_again_text));
        dialog.setListener(new MessageButtonDialogListener() {
            @Override
            public void onOkButtonClicked() {
                showDatePicker(view);
            }
        });
        Util.UI.ShowDialogs(dialog, getAppContext());
    }

    /**
     * Text starting with "*" is not checked and leaves cardNumber as it was, relying on the number
     * stored when a saved card was picked. Other text has its dashes stripped and must pass
     * CardClass.PanCalCheckDigit2; on failure the field shows an error and takes focus.
     */
    private boolean isCardNumberValid() {
        if (!cardNumberView.getText().toString().startsWith("*")) {
            if (CardClass.PanCalCheckDigit2(String.valueOf(cardNumberView.getText()).replaceAll("-", "")) == false) {
                cardNumberView.setError("شماره کارت وارد شده صحیح نمی باشد.");
                cardNumberView.requestFocus();
                return false;
            } else {
                cardNumber = String.valueOf(cardNumberView.getText()).replaceAll("-", "");
            }
        }
        return true;
    }

    /**
     * Accepts four or more characters and stores them in secondPassword. Empty input and too-short
     * input get different error messages.
     */
    private boolean isSecondPasswordValid() {
        if (secondPasswordInput.getText().length() > 3) {
            secondPassword = secondPasswordInput.getText().toString();
            return true;
        } else {
            if (secondPasswordInput.getText().toString().length() == 0) {
                secondPasswordInput.setError("رمز عبور را وارد کنید");
                secondPasswordInput.requestFocus();
            } else {
                secondPasswordInput.setError("رمز وارد شده صحیح نیست");
                secondPasswordInput.requestFocus();
            }
            return false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through getTheme and kept in rootView, which onViewCreated uses
        // for every view lookup.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_transaction_account, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helpImage = rootView.findViewById(R.id.imgHelp);
        closeImage = rootView.findViewById(R.id.imgClose);
        titleView = rootView.findViewById(R.id.txtTitle);
        rootLayout = rootView.findViewById(R.id.rlRoot);
        submitView = rootView.findViewById(R.id.tvSubmit);
        fromDateView = rootView.findViewById(R.id.tvFromDate);
        toDateView = rootView.findViewById(R.id.tvToDate);
        bankLogoView = rootView.findViewById(R.id.ivBankLogo);
        cardNumberView = rootView.findViewById(R.id.autoCompleteCardNumber);
        secondPasswordInput = rootView.findViewById(R.id.autoCompleteSecondPassword);

        setFragmentTAG(TAG);
        titleView.setVisibility(View.VISIBLE);
        helpImage.setVisibility(View.GONE);
        ResourceTracker.track(R.string.account_transaction, "pec.fragment.view.ParsiCardAccountTransactionFragment");
        titleView.setText(R.string.account_transaction);

        // On gaining focus the card field opens its suggestions and clears any error. It also
        // clears text starting with "*", so a picked saved card must be chosen again or typed out
        // in full.
        cardNumberView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    cardNumberView.showDropDown();
                    cardNumberView.setError(null);
                    if (cardNumberView.getText().toString().startsWith("*"))
                        cardNumberView.setText("");
                }
            }
        });
        // Saved cards from the DAO become the suggestions; this must run after cardNumberView is
        // found, since setAutoCompleteCards uses it.
        setAutoCompleteCards(Dao.getInstance().ParsiCard.getCards(false));
        final PersianCalendar pc = new PersianCalendar();
        // The end date defaults to today's date converted to the Shamsi calendar, and both its
        // text and its int fields are set.
        pc.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        toDateView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", pc.getPersianYear(),
                pc.getPersianMonth(),
                pc.getPersianDay()));
        toYear = pc.getPersianYear();
        toMonth = pc.getPersianMonth();
        toDay = pc.getPersianDay();

        // The empty listener makes the root layout clickable, so taps on the background are
        // consumed.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks short-circuit in this order: password, card, both date texts non-empty,
                // then range, so only the first failing check shows its error. An empty date field
                // fails without any message.
                if (isSecondPasswordValid()
                        && isCardNumberValid()
                        && !toDateView.getText().toString().isEmpty()
                        && !fromDateView.getText().toString().isEmpty() && isDateRangeValid()) {
                    finish();
                    // Passes the date strings as displayed (yyyy/MM/dd) rather than the int
                    // fields.
                    Util.Fragments.addFragment(getContext(), ParsiCardAccountTransactionResultFragment.newInstance(cardNumber, secondPassword, fromDateView.getText().toString(), toDateView.getText().toString()));
                }
            }
        });

        // The order of the watchers matters: the three below are added before the prefix is set,
        // so they see "6221-06", while the prefix guard added after it does not.
        cardNumberView.addTextChangedListener(new CardNumberTextWatcher(cardNumberView));
        cardNumberView.addTextChangedListener(new BankLogoTextWatcher(cardNumberView, bankLogoView));
        cardNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 19 characters is a full card in dashed form, for example "6221-0612-3456-7890"
                // (16 digits plus 3 dashes). At that point focus moves to the password and the
                // digits are stored.
                if (editable.length() == 19) {
                    secondPasswordInput.requestFocus();
                    cardNumber = editable.toString().replaceAll("-", "");
                }
            }
        });
        // Starts the field with the prefix before the guard watcher exists, so this setText does
        // not trigger the guard.
        cardNumberView.setText("6221-06");
        // Keeps the card number starting with the 622106 prefix
        cardNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only on text shorter than 7 characters; for example deleting back to
                // "6221-0" gives "62210", which lacks the prefix, so the text is reset to
                // "6221-06" with the cursor at the end (position 7). The reset text is 7 long, so
                // the nested call from setText does nothing.
                if (editable.toString().length() < 7) {
                    if (!editable.toString().replace("-", "").startsWith("622106")) {
                        cardNumberView.setText("6221-06");
                        cardNumberView.setSelection(7);
                        cardNumberView.requestFocus();
                    }
                }
            }
        });
        secondPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Right-aligned while empty and left-aligned once something is typed.
                if (editable.toString().isEmpty()) {
                    secondPasswordInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    secondPasswordInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }
        });

        fromDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before showDatePicker, because the picker's listener reads
                // it when a date is chosen.
                pickingFromDate = true;
                showDatePicker(fromDateView);
            }
        });

        toDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickingFromDate = false;
                showDatePicker(toDateView);
            }
        });
    }

    @Override
    public int getServiceIdCode() {
        return 119;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    /**
     * The adapter shows the given cards. Picking one stores the raw number from the adapter in
     * cardNumber, while the field shows CardClass.showCardNumber's form of it. If that form begins
     * with "*", isCardNumberValid skips it and keeps the stored number.
     */
    public void setAutoCompleteCards(ArrayList<Card> model) {
        // A threshold of 0 asks for suggestions without typed input; the focus listener also calls
        // showDropDown directly.
        cardNumberView.setThreshold(0);
        CardAutoCompleteAdapter adapter = new CardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, model);
        cardNumberView.setAdapter(adapter);
        cardNumberView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String number = ((CardAutoCompleteAdapter) cardNumberView.getAdapter()).getNumber(position);
                cardNumberView.setText(CardClass.showCardNumber(number));
                cardNumber = number;
            }
        });
    }
}
