/*
 * A deprecated screen collects a source account, a Persian-calendar date range and a transaction
 * type, then opens KaspianDepositStatementFragment2 for the chosen account. onViewCreated sets the
 * order: the presenter is created, init binds the views, the accounts are requested,
 * setDefaultDates fills the range, and setupUi wires the listeners. The picker callback uses the
 * pickingFromDate flag to decide which int triple to update, and validateDateRange compares those
 * triples rather than the text. The chosen transaction type is saved under
 * PrefKeys.KASPIAN_ACTION_TYPE so that a later visit preselects it.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.selreria.persiandatepicker.a_2;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.SpinnerViewSmall;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

@Deprecated
public class KaspianDepositStatementFragment extends BaseFragment implements DepositStatementView {
    public static final String TAG = "KaspianDepositStatementFragment";
    StatementPresenter presenter;

    RelativeLayout rootLayout;
View rootView;
    ImageView helpIcon;
    ImageView closeIcon;
    ImageView bankLogo;
    TextView titleText;
    MainButtonPersian submitButton;

    Spinner accountSpinner;
    private TextView fromDateView;
    private TextView toDateView;
    private String sourceAccount;
    /**
     * Set by the two date-view listeners just before the picker opens. The shared picker callback
     * reads it to choose between the from triple and the current triple.
     */
    private boolean pickingFromDate;

    /**
     * Persian year, 1-based month and day of the end of the range. It starts as today and is
     * replaced only by an accepted pick on toDateView.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Persian start of the range, kept apart from the text so validateDateRange can compare plain
     * ints.
     */
    private int fromYear;
    private int fromMonth;
    private int fromDay;
    /**
     * Position 0 of typeLabels is a prompt, so typeIds.get(p - 1) is the id for spinner position
     * p.
     */
    ArrayList<String> typeLabels = new ArrayList<>();
    ArrayList<Integer> typeIds = new ArrayList<>();
    /**
     * Remains -1 until the account spinner reports a position other than 0, and hasAccountSelected
     * tests only this.
     */
    int selectedIndex = -1;

    @Override
    public int getLayoutId() {
        return 201;
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void openAccountPicker() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void onStatementReceived(StatementResponse response) {

    }

    @Override
    public void onErrorMessage(String errorMsg) {


    }

    @Override
    public void showAccountList(ArrayList<String> cards) {
        // The spinner is filled, then moved to the index the presenter finds for the current
        // sourceAccount.
        UiHelper.setSpinnerItemsDisablingFirst(getActivity(), accountSpinner,
                cards);
        accountSpinner.setSelection(presenter.indexOfAccount(sourceAccount));
    }


    @Override
    public void dismiss() {
        showProgress();
    }

    @Override
    public void onCancel() {

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_deposit_statement, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter must exist before setupUi, because the stored transaction type is passed
        // to it there.
        presenter = new StatementPresenter(this);
        // init binds every view field, so it must run before setDefaultDates and setupUi use them.
        init();
        presenter.loadAccounts();

        setDefaultDates();
        setupUi();


    }

    /**
     * Wires the date fields, submit and close buttons, and builds the transaction-type spinner,
     * restoring any saved type.
     */
    private void setupUi() {


        // persian calendar click listener
        fromDateView.setOnClickListener(view -> {
            pickingFromDate = true;
            showDatePicker(fromDateView);

        });
        toDateView.setOnClickListener(view -> {
            pickingFromDate = false;
            showDatePicker(toDateView);

        });

        // Checks run in order: an account must be chosen, the range must not run backwards, and
        // both date texts must be non-empty. Any failure shows a message and stops.
        submitButton.setCustomClickListener(v -> {
            if (!hasAccountSelected()) {
                ToastHelper.makeText(getContext(), "شماره حساب مبدا انتخاب نشده است", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!validateDateRange()) {
                return;
            }

            if (fromDateView.getText().toString().equals("") || toDateView.getText().toString().equals("")) {
                ToastHelper.makeText(getContext(), "تاریخ شروع و پایان را انتخاب کنید", Toast.LENGTH_SHORT).show();
                return;
            }

            String fromDate = fromDateView.getText().toString().equals("")
                    ? ""
                    : DateUtils.normalizeSlashDate(fromDateView.getText().toString()).concat(" 00:00:00").replaceAll("/", "-");

            String toDate = toDateView.getText().toString().equals("")
                    ? ""
                    : DateUtils.normalizeSlashDate(toDateView.getText().toString()).concat(" 23:59:59").replaceAll("/", "-");

            // The statement screen asks for its own date range; it opens on the chosen account.
            Deposit deposit = new Deposit();
            // Only the account number travels to the next screen, which asks for its own date
            // range.
            deposit.setNumber(sourceAccount);
            FragmentNavigator.showFragment(getContext2(), KaspianDepositStatementFragment2.newInstance(deposit));
        });

        closeIcon.setOnClickListener(v -> {
            showProgress();

        });


        // The small spinner is built in code, its arrow image is resized to 35x23 dp and pinned
        // left, and it is added to the rlPassSpinner container.
        SpinnerViewSmall spinnerViewSmall = new SpinnerViewSmall(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) AmountFormatter.dpToPx(35.0F, getContext()), (int) AmountFormatter.dpToPx(23.0F, getContext()));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        ((ImageView) spinnerViewSmall.findViewById(R.id.imgArrow)).setLayoutParams(params);
        ((ImageView) spinnerViewSmall.findViewById(R.id.imgArrow)).setImageDrawable(getResources().getDrawable(R.drawable.drop_down_icon_grey));
        ((ImageView) spinnerViewSmall.findViewById(R.id.imgArrow)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        ((RelativeLayout) rootView.findViewById(R.id.rlPassSpinner)).addView(spinnerViewSmall);
        typeLabels.add("نوع تراکنش را انتخاب کنید");
        typeLabels.add("واریز");
        typeLabels.add("برداشت");
        typeLabels.add("هردو");
        typeIds.add(1);
        typeIds.add(2);
        typeIds.add(3);
        spinnerViewSmall.setItems(typeLabels);
        spinnerViewSmall.setSelection(0);
        // A saved value of 1, 2 or 3 selects the same spinner position and is also handed to the
        // presenter. Any other integer leaves the prompt selected, and Integer.parseInt throws on
        // a non-numeric value.
        if (!DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.KASPIAN_ACTION_TYPE).equals("")) {
            presenter.setTransactionType(Integer.parseInt(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.KASPIAN_ACTION_TYPE)));
            switch (Integer.parseInt(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.KASPIAN_ACTION_TYPE))) {
                case 1:
                    spinnerViewSmall.setSelection(1);
                    break;
                case 2:
                    spinnerViewSmall.setSelection(2);
                    break;
                case 3:
                    spinnerViewSmall.setSelection(3);
                    break;
            }
        }


        // the first item is the prompt, so real type ids start at position 1
        spinnerViewSmall.setListener(position -> {
            if (position != 0) {

                // For example, position 2 gives typeIds.get(1) = 2, which goes to the presenter
                // and is saved as "2".
                presenter.setTransactionType((typeIds.get(position - 1)));
                DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.KASPIAN_ACTION_TYPE, String.valueOf(typeIds.get(position - 1)));

            }
        });

    }

    @Override
    public void init() {
        helpIcon = rootView.findViewById(R.id.imgHelp);
        closeIcon = rootView.findViewById(R.id.imgClose);
        bankLogo = rootView.findViewById(R.id.ivBankLogo);
        titleText = rootView.findViewById(R.id.txtTitle);
        submitButton = rootView.findViewById(R.id.tvSubmit);
        rootLayout = rootView.findViewById(R.id.rlRoot);
        accountSpinner = rootView.findViewById(R.id.spinner);
        fromDateView = rootView.findViewById(R.id.tvFromDate);
        toDateView = rootView.findViewById(R.id.tvToDate);
    }

    /**
     * Confirming the dialog reopens the picker on the same field, so the user can pick again until
     * the date is accepted or they cancel.
     */
    private void showInvalidDateError(TextView textView) {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.pick_date_after_today_error),
                getString(R.string.pick_date_select_again_text)
                );
        errorDialog.setCallback(new DialogCallback() {
                    @Override
                    public void onCancel() { }

                    @Override
                    public void onConfirm() {
                        showDatePicker(textView);
                    }
                });
        errorDialog.show(getParentFragmentManager(), "check");
    }

    /**
     * If the field already holds a date, the dialog is preset to it by splitting the text on "/".
     * This relies on the "yyyy/MM/dd" form this class writes.
     */
    private void showDatePicker(TextView textView) {
        a_2 persianDialog = new a_2()
                .wa("تایید و ادامه")
                .Ca(true)
                .X9(-1)
                .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                .za(0)
                .pa(1300)
                .oa(1410)
                .la(new Callback() {
                    @Override
                    public void onItemSelected(@NotNull TimestampProvider pz) {
                        int year = pz.getYear();
                        int month = pz.getMonth();
                        int day = pz.getDay();

                        // A date that DateComparer reports as after today is rejected, and neither
                        // the text nor the fields change.
                        DateComparer pickedDate = new DateComparer(Long.valueOf(pz.getTimestamp()));
                        DateComparer today = new DateComparer();

                        boolean isFutureOrToday = pickedDate.isAfter(today);

                        if (isFutureOrToday) {
                            showInvalidDateError(textView);
                            return;
                        } else {
                            // For example, year 1402, month 5 and day 8 are written as
                            // "1402/05/08".
                            textView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", year, month, day));
                        }

                        // These fields are updated only when the date was accepted above, so
                        // validateDateRange sees the same date as the text.
                        if (pickingFromDate) {
                            fromDay = pz.getDay();
                            fromMonth = pz.getMonth();
                            fromYear = pz.getYear();
                        } else {
                            currentDay = pz.getDay();
                            currentMonth = pz.getMonth();
                            currentYear = pz.getYear();
                        }
                    }

                    @Override
                    public void onReset() { }
                });

        if (!textView.getText().toString().isEmpty()) {
            String dateString = textView.getText().toString();
            persianDialog.da(
                    Integer.parseInt(dateString.split("/")[0]),
                    Integer.parseInt(dateString.split("/")[1]),
                    Integer.parseInt(dateString.split("/")[2])
            );
        }
        persianDialog.show(getParentFragmentManager(), "date");



    }

    /**
     * Position 0 is skipped. Any other position indexes presenter.accounts directly, so that list
     * must line up with the spinner items, its first entry included.
     */
    private void setupAccountSpinner() {
        accountSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) return;
                presenter.setSourceAccount(presenter.accounts.get(position).getIssueDate());
                sourceAccount = presenter.accounts.get(position).getIssueDate();
                selectedIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * Besides hiding the help icon, setting the title and attaching the account listener, this
     * sets the range to two days ago through today.
     */
    private void setDefaultDates() {
        helpIcon.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.HBP);
        setupAccountSpinner();

        PersianCalendar today = new PersianCalendar();
        // PersianCalendar months are 0-based, so 1 is added wherever a month is stored or shown.
        today.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        toDateView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", today.getPersianYear(), today.getPersianMonth() + 1, today.getPersianDay()));
        currentYear = today.getPersianYear();
        currentMonth = today.getPersianMonth() + 1;
        currentDay = today.getPersianDay();

        // The start is moved back two days from the same instant. If today is 1402/05/10, the
        // start becomes 1402/05/08.
        today.addPersianField(Calendar.DAY_OF_MONTH, -2);
        fromYear = today.getPersianYear();
        fromMonth = today.getPersianMonth() + 1;
        fromDay = today.getPersianDay();
        fromDateView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", fromYear, fromMonth, fromDay));
    }

    /**
     * The start is compared with the end by year, then month, then day. Equal dates pass. A start
     * of 1402/06/01 with an end of 1402/05/30 fails on the month and shows an error dialog whose
     * buttons do nothing else.
     */
    private boolean validateDateRange() {
        if (fromYear > currentYear
                || (fromYear == currentYear && fromMonth > currentMonth)
                || (fromYear == currentYear && fromMonth == currentMonth && fromDay > currentDay)) {

            ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.pick_date_error),
                    getString(R.string.pick_date_select_again_text));
            errorDialog.setCallback(new DialogCallback() {
                        @Override
                        public void onCancel() { }

                        @Override
                        public void onConfirm() { }
                    });
            errorDialog.show(getParentFragmentManager(), "check");
            return false;
        }
        return true;
    }

    @Override
    public void onTransactionsReceived(ArrayList<CardBalance> cardInfo4s) {
    }

    private boolean hasAccountSelected() {
        return selectedIndex != -1;
    }

    @Override
    public void hideProgress() {

    }



}
