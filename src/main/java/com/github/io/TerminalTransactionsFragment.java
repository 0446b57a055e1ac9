/*
 * Shows a list of terminal transaction receipts filtered by a date range. On view creation it
 * binds the views, sets the "to" date to today in the Persian calendar, attaches the receipt
 * adapter and wires the click handlers. Picked dates are kept both as text and as day, month and
 * year fields, and submit checks the range before requesting transactions. The request result
 * refills the transactions list that the adapter holds. The stored ReceiptLogin preference decides
 * whether a terminal must be chosen and whether the terminal picker shows, and in NOTIFICATION
 * mode whether terminals or transactions load at once.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.SpinnerView;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

@Deprecated
public class TerminalTransactionsFragment extends BaseFragment {
    public static final String TAG = "TerminalTransPosFragment";

    RelativeLayout terminalsContainer;
    SpinnerView terminalSpinner;
    private TextView fromDateView, toDateView, submitView, dateView;
    private RelativeLayout rootLayout;
    private RecyclerView recyclerView;
    private TextView titleView;
    private ImageView helpImage, closeImage;

    private TransactionReceiptAdapter adapter;
    /**
     * The adapter receives this exact list in initAdapterAndDate, and fetchTransactions clears and
     * refills it in place, so assigning a new list here would leave the adapter showing stale
     * rows.
     */
    private ArrayList<Transaction2> transactions = new ArrayList<>();
    private ArrayList<Terminal> terminals = new ArrayList<>();

    /**
     * Only the date dialog sets the from fields, so they stay 0 until the user picks a from date.
     * checkDateRange compares these fields, not the text views, so with fromYear 0 any to date
     * passes.
     */
    private int fromDay, fromMonth, fromYear;
    private int toDay, toMonth, toYear;
    /**
     * Tells the shared dialog callback which set of fields to write. Each date view's click
     * handler sets it just before opening the picker.
     */
    private boolean fromDatePicked;

    private View rootView;

    public enum FilterMode {
        NORMAL,
        NOTIFICATION
    }

    /**
     * Assigned only in newInstance. If it stays null, neither mode branch runs, and bindViews
     * hides the terminal container.
     */
    private FilterMode mode;

    @Override
    public int getLayoutId() {
        return 112;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_terminal_trans_pos, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews must run before initAdapterAndDate and setupClickListeners because both use
        // the bound views. The NOTIFICATION fetch below runs after the to date has been set to
        // today.
        init();
        hideProgress();
        showError(getClass().getSimpleName());

        bindViews();
        initAdapterAndDate();
        setupClickListeners();

        // In NOTIFICATION mode only the from text is set to today, not the from fields. With the
        // to date also today, the request spans today from 00:00:00 to 23:59:59.
        if (mode == FilterMode.NOTIFICATION) {
            PersianCalendar2 persianCalendar = new PersianCalendar2();
            persianCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
            fromDateView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getYear(),
                    persianCalendar.getMonth() + 1, persianCalendar.getDay()));
            // The "false" default stands for no stored login. Only the merchant value leads to
            // loading the terminal list; any other value fetches transactions.
            if (Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals(Preferenses.ReceiptTypeMerchant)) {
                fetchMerchantData();
            } else {
                fetchTransactions();
            }
        }
        // Terminal logins always send TermNo "0" in fetchTransactions, so the picker has no use
        // and is hidden.
        if (Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals(Preferenses.ReceiptTypeTerminal)) {
            terminalsContainer.setVisibility(View.GONE);
        }
    }

    private void setupClickListeners() {
        // The empty listener makes the root clickable, so taps on blank areas are consumed here.
        rootLayout.setOnClickListener(v -> {});
        fromDateView.setOnClickListener(v -> {
            fromDatePicked = true;
            showDatePickerDialog(fromDateView);
        });
        toDateView.setOnClickListener(v -> {
            fromDatePicked = false;
            showDatePickerDialog(toDateView);
        });
        // The summary label is updated and the request sent only after checkDateRange passes.
        submitView.setOnClickListener(v -> {
            if (checkDateRange()) {
                dateView.setText("از " + fromDateView.getText().toString() + " تا " + toDateView.getText().toString());
                fetchTransactions();
            }
        });
        closeImage.setOnClickListener(v -> {
           showProgress();
        });
    }

    private void showDatePickerDialog(TextView tv) {
        PersianCalendar2 pc1 = new PersianCalendar2();
        // Opens the picker on the date already shown. The text is split on slashes as year, month
        // and day, and one is taken off the month because the picker counts months from zero; a
        // month slot of 05 becomes index 4.
        if (!tv.getText().toString().isEmpty()) {
            String dt = tv.getText().toString();
            pc1 = new PersianCalendar2();
            pc1.setPersianDate(
                    Integer.parseInt(dt.split("/")[0]),
                    Integer.parseInt(dt.split("/")[1]) - 1,
                    Integer.parseInt(dt.split("/")[2])
            );
        }
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        int currentYear = Integer.valueOf(DateFormatter.getYear());
                        int currentMonth = Integer.valueOf(DateFormatter.getMonth());
                        int currentDay = Integer.valueOf(DateFormatter.getDay());

                        // Converts the zero-based month to match DateFormatter and the displayed
                        // format. The comparison checks year, then month, then day, so a date in
                        // the current month one day past today is rejected. On rejection the
                        // method returns before storing, so the text and fields keep their earlier
                        // values.
                        monthOfYear += 1;
                        if (year > currentYear || (year == currentYear && monthOfYear > currentMonth) ||
                                (year == currentYear && monthOfYear == currentMonth && dayOfMonth > currentDay)) {
                            showFutureDateError(tv);
                            return;
                        } else {
                            tv.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", year, monthOfYear, dayOfMonth));
                        }
                        // Only accepted dates reach this point, so the fields always hold a date
                        // shown in a text view.
                        if (fromDatePicked) {
                            fromDay = dayOfMonth;
                            fromMonth = monthOfYear;
                            fromYear = year;
                        } else {
                            toDay = dayOfMonth;
                            toMonth = monthOfYear;
                            toYear = year;
                        }
                    }
                }, pc1.getYear(), pc1.getMonth(), pc1.getDay());
        datePickerDialog.setTypeface("iransans");
        datePickerDialog.setThemeDark(UiHelper.isNightMode(getContext2()));
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Confirm reopens the picker for the same view, so the user is asked again until they pick a
     * non-future date or cancel.
     */
    private void showFutureDateError(TextView tv) {
        MessageDialogFragment mdf = new MessageDialogFragment();
        mdf.setMessage(getContext2().getResources().getString(R.string.pick_date_after_today_error));
        mdf.setConfirmText(getContext2().getResources().getString(R.string.pick_date_select_again_text));
        mdf.setListener(new DialogCallback() {
            @Override
            public void onConfirm() { showDatePickerDialog(tv); }
            @Override
            public void onCancel() {}
        });
        UiHelper.showLoadingDialog(mdf, getContext2());
    }

    /**
     * Compares year, then month, then day, and equal dates pass. For example, from month 6 day 1
     * against to month 5 day 30 in the same year fails on the month. The dialog's callbacks do
     * nothing, and returning false stops the submit.
     */
    private boolean checkDateRange() {
        if (fromYear > toYear ||
                (fromYear == toYear && fromMonth > toMonth) ||
                (fromYear == toYear && fromMonth == toMonth && fromDay > toDay)) {
            MessageDialogFragment mdf = new MessageDialogFragment();
            mdf.setMessage(getContext2().getResources().getString(R.string.pick_date_error));
            mdf.setConfirmText(getContext2().getResources().getString(R.string.pick_date_select_again_text));
            mdf.setListener(new DialogCallback() {
                @Override
                public void onConfirm() { }
                @Override
                public void onCancel() { }
            });
            UiHelper.showLoadingDialog(mdf, getContext2());
            return false;
        }
        return true;
    }

    private void bindViews() {
        helpImage = rootView.findViewById(R.id.imgHelp);
        closeImage = rootView.findViewById(R.id.imgClose);
        titleView = rootView.findViewById(R.id.txtTitle);
        submitView = rootView.findViewById(R.id.tvSubmit);
        rootLayout = rootView.findViewById(R.id.rlRoot);
        fromDateView = rootView.findViewById(R.id.tvFromDate);
        toDateView = rootView.findViewById(R.id.tvToDate);
        recyclerView = rootView.findViewById(R.id.recycler);
        dateView = rootView.findViewById(R.id.tvDate);
        terminalsContainer = rootView.findViewById(R.id.spTerminals);

        // The spinner is built in code and added to the container, so the container must exist in
        // the layout even when it is later hidden.
        terminalSpinner = new SpinnerView(getContext());
        if (mode == FilterMode.NORMAL || mode == FilterMode.NOTIFICATION) {
            terminalSpinner.setTxtHint("انتخاب پایانه");
            terminalSpinner.setUnderLineColor(R.color.bill_back_color);
            terminalsContainer.addView(terminalSpinner);

            onTerminalsLoaded();
            terminalSpinner.setListener(new ValueCallback3() {
                @Override
                public void onIndexSelected(int index) {
                    // Entries are read as space-separated text. The second token becomes the
                    // adapter title, or null when there is a single token, while fetchTransactions
                    // uses the first token as TermNo.
                    if (adapter != null) {
                        String s = terminalSpinner.getSelectedItemText().split(" ").length > 1 ?
                                terminalSpinner.getSelectedItemText().split(" ")[1] :
                                null;
                        adapter.setTitle(s);
                    }
                    terminalSpinner.getSelectedItemText();
                }
            });
        } else {
            terminalsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the spinner is set up and after a merchant terminal load that returns at least
     * one terminal.
     */
    private void onTerminalsLoaded() {
    }

    private void initAdapterAndDate() {
        helpImage.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("رسید الکترونیکی کارتخوان‌های من");

        // Today is converted to the Persian calendar, and one is added to its zero-based month.
        // The to fields are set together with the text, so checkDateRange has values even if the
        // user never opens the to picker.
        PersianCalendar2 persianCalendar = new PersianCalendar2();
        persianCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        toDateView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getYear(),
                persianCalendar.getMonth() + 1, persianCalendar.getDay()));
        toYear = persianCalendar.getYear();
        toMonth = persianCalendar.getMonth() + 1;
        toDay = persianCalendar.getDay();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Casts the host activity, so it must be an AppCompatActivity or the cast throws.
        adapter = new TransactionReceiptAdapter(transactions, getContext(), (AppCompatActivity) getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * The only place mode is assigned, so the fragment should be created through this method.
     */
    public static TerminalTransactionsFragment newInstance(FilterMode mode) {
        TerminalTransactionsFragment fragment = new TerminalTransactionsFragment();
        fragment.mode = mode;
        return fragment;
    }

    private void fetchTransactions() {
        // If no terminal is selected and the login is not the terminal type, the method returns
        // without sending a request or showing any message.
        if (
                (terminalSpinner.getSelectedItemText() == null ||
                        terminalSpinner.getSelectedItemText().equals(""))

                        && !Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals(Preferenses.ReceiptTypeTerminal)) {
            return;
        }
        // Normalizes the shown text, then adds a start-of-day or end-of-day time and turns slashes
        // into dashes, so a from text of Y/MM/DD becomes "Y-MM-DD 00:00:00" and the range includes
        // the whole to day.
        String fromDate = DateUtils.normalizeSlashDateV2(fromDateView.getText().toString()).concat(" 00:00:00").replaceAll("/", "-");
        String toDate = DateUtils.normalizeSlashDateV2(toDateView.getText().toString()).concat(" 23:59:59").replaceAll("/", "-");

        dismissDialog();
        ApiRequest request = new ApiRequest(getContext2(), RequestType.TERMINAL_TRANSACTIONS, new ErrorResponseListener(getContext2(), new ResultCallback6<ArrayList<Transaction2>>() {

            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<Transaction2>> response) {
                hideLoading();

                // Clears and refills the list the adapter holds, then notifies it so the rows
                // redraw.
                transactions.clear();
                hideLoading();
                transactions.addAll(response.data);
                adapter.notifyDataSetChanged();

                if (mode == FilterMode.NOTIFICATION) {
                    // After a notification-mode load, the last-ID preference is set to "0", and
                    // the next notification-mode request sends that value as entityId.
                    Dao.getInstance(getContext2()).Preferences.setString(Preferenses.ReceiptNotificationLastID, "0");
                }
            }
        }));
        if (Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals(Preferenses.ReceiptTypeTerminal)) {
            request.addParam("TermNo", "0");
        } else {
            // One fixed label maps to "0"; any other entry sends its first space-separated token
            // as the terminal number.
            request.addParam("TermNo", terminalSpinner.getSelectedItemText().equals("همه") ? "0" : terminalSpinner.getSelectedItemText().split(" ")[0]);
        }
        // entityId is sent only in NOTIFICATION mode, and is read from the stored last-ID
        // preference.
        if (mode == FilterMode.NOTIFICATION)
            request.addParam("entityId", Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ReceiptNotificationLastID, ""));
        request.addParam("FromDate", fromDate);
        request.addParam("ToDate", toDate);
        request.send();
    }

    /**
     * Requests the receipt terminals using the stored national code and mobile number. The stored
     * login preference is checked before sending.
     */
    private void fetchMerchantData() {
        dismissDialog();
        ApiRequest request = new ApiRequest(getContext2(), RequestType.RECEIPT_TERMINALS, new ErrorResponseListener(getContext2(), new ResultCallback6<ArrayList<Terminal>>() {

            @Override
            public void onStart() {
                hideLoading();
                RequestCallbackHelper.showDialog(getContext(), DialogHelper.confirm());
            }

            @Override
            public void onResult(ApiResponse<ArrayList<Terminal>> response) {
                hideLoading();

                if (terminals == null) {
                    terminals = new ArrayList<>();
                }
                terminals.clear();
                terminals.addAll(response.data);
                // An empty result resets ReceiptLogin to "false" and shows the confirm dialog, so
                // the next view creation treats the user as not logged in.
                if (terminals == null || terminals.size() == 0) {
                    Dao.getInstance(getContext2()).Preferences.setString(Preferenses.ReceiptLogin, "false");
                    RequestCallbackHelper.showDialog(getContext(), DialogHelper.confirm());
                    return;
                }
                onTerminalsLoaded();
            }
        }));
        // The request is sent only when a login is stored and it is either the terminal type or a
        // mobile number is present. Otherwise the login is reset and the dialog shown; with no
        // login at all, only the dialog is shown.
        if (!Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals("false")) {
            String mobile = Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ReceiptPhoneNumber, "");
            String nc = Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ReceiptNationalCode, "");
            if (Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ReceiptLogin, "false").equals(Preferenses.ReceiptTypeTerminal) ||
                    (mobile != null && !mobile.isEmpty())) {
                dismissDialog();
                request.addParam("NationalCode", nc);
                request.addParam("MobileToRegister", mobile);
                request.send();
            } else {
                Dao.getInstance(getContext2()).Preferences.setString(Preferenses.ReceiptLogin, "false");
                RequestCallbackHelper.showDialog(getContext(), DialogHelper.confirm());
            }
        } else {
            RequestCallbackHelper.showDialog(getContext(), DialogHelper.confirm());
        }
    }

    /**
     * Has an empty body, so the hideProgress call in onViewCreated has no effect here.
     */
    @Override
    public void hideProgress() {
        // خالی برای این فرگمنت
    }

    /**
     * Has an empty body, so the init call at the start of onViewCreated does nothing.
     */
    @Override
    public void init() {
    }
}
