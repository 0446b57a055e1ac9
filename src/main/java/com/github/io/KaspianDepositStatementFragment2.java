/*
 * Shows a paged transaction statement for one deposit passed in as a serialized argument, with
 * filters for a date range, an amount range and a transaction type. onViewCreated sets things up
 * in a fixed order: it creates the presenter, reads the deposit, binds views in init, fills in
 * default dates, attaches listeners and requests page 1. Every filter change, refresh tap or
 * picked date goes through fetchStatement, which checks the numeric from/to date fields, builds
 * time-bounded date strings and asks the presenter for a page. The presenter answers through the
 * StatementView callbacks, which append rows to the shared statements list behind the adapter, and
 * the endless scroll listener requests later pages through the same method.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Implements StatementView so the presenter created in onViewCreated can push loaded pages, alias
 * changes and list resets back into this screen.
 */
public class KaspianDepositStatementFragment2 extends BaseFragment implements StatementView {

    /**
     * Backing list shared with the adapter; onStatementsLoaded appends to it and clearStatements
     * empties it, and the reference is never reassigned, so every adapter built here reads the
     * same instance.
     */
    ArrayList<StatementBean> statements = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private BillListAdapter2 adapter;
    private EndlessScrollListener scrollListener;
    TextView depositNumberView;
    TextView depositAliasView;
    private RadioGroup typeRadioGroup;
    private EditTextPersian fromAmountField;
    private EditTextPersian toAmountField;
    ImageView helpView;
    ImageView closeButton;
    ImageView bankLogo;
    public static final String TAG = "KaspianDepositStatementFragment2";
    TextView titleView;
    RelativeLayout rootLayout;
    private TextView fromDateView;
    private TextView toDateView;
    /**
     * Numeric copies of the two dates, set by initDefaultDates and the picker callback;
     * validateDateRange compares these fields rather than the text shown in the date views.
     */
    private int fromYear;
    private int fromMonth;
    private int fromDay;
    private int toYear;
    private int toMonth;
    private int toDay;
    /**
     * Tells the shared picker callback whether to write the from fields or the to fields; the
     * date-view click listeners set it just before opening the picker.
     */
    private boolean fromDateSelected;
    DepositListPresenter presenter;
    private Deposit deposit;
    /**
     * Starts at 3, the value the radio listener assigns for the both option, so the first request
     * covers deposits and withdrawals.
     */
    private int transactionType = 3;
    private ImageView filterButton;
    private TextViewPersian filterText;
    private RadioButton radioBoth;
    private RadioButton radioDeposit;
    private RadioButton radioWithdraw;
    private ExpandableLayout expandableLayout;
    View rootView;

    private void setupListeners() {
        // The arrow is chosen after toggling: a collapsed panel shows the up arrow and an expanded
        // one the down arrow.
        filterButton.setOnClickListener(view -> {
            expandableLayout.toggle();
            if (!expandableLayout.isExpanded()) {
                filterButton.setImageResource(R.drawable.ic_action_arrow_up);
            } else {
                filterButton.setImageResource(R.drawable.ic_action_arrow_down);
            }
        });

        // The text label repeats the arrow button's handler, so tapping either one opens or closes
        // the filter panel.
        filterText.setOnClickListener(view -> {
            expandableLayout.toggle();
            if (!expandableLayout.isExpanded()) {
                filterButton.setImageResource(R.drawable.ic_action_arrow_up);
            } else {
                filterButton.setImageResource(R.drawable.ic_action_arrow_down);
            }
        });

        // The flag must be set before the picker opens because the callback reads it only when a
        // date is finally chosen.
        fromDateView.setOnClickListener(view -> {
            fromDateSelected = true;
            showDatePicker(fromDateView);
        });

        toDateView.setOnClickListener(view -> {
            fromDateSelected = false;
            showDatePicker(toDateView);
        });

        closeButton.setOnClickListener(view -> {
            showProgress();
        });


        // 3 = both, 1 = deposits only, 2 = withdrawals only
        typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // An id matching none of the three leaves transactionType unchanged; any checked
            // change still reloads from page 1.
            if (checkedId == R.id.both) {
                transactionType = 3;
            } else if (checkedId == R.id.variz) {
                transactionType = 1;
            } else if (checkedId == R.id.bardasht) {
                transactionType = 2;
            }

            fetchStatement(1);
        });


        // Done on the upper amount field triggers a reload from page 1; returning true consumes
        // the action, while other actions return false and fall through to default handling.
        toAmountField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fetchStatement(1);
                return true;
            }
            return false;
        });
        // Done on the lower amount field only moves focus to the upper field, so no request is
        // sent until the upper field's own Done.
        fromAmountField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                toAmountField.requestFocus();
                return true;
            }
            return false;
        });

    }

    /**
     * Requests one page of the statement with the current filters. Nothing is sent when the
     * numeric dates are out of order or either date view is empty, and page 1 also resets the
     * endless scroll state so later pages count from the start again.
     */
    private void fetchStatement(int page) {
        if (validateDateRange()) {

            String fromDate = "";
            String toDate = "";

            if (fromDateView.getText().toString().equals("") || toDateView.getText().toString().equals("")) {
                ToastHelper.makeText(getContext(), "تاریخ شروع و پایان را انتخاب کنید", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: if normalization yields 1402/05/01, the lower bound becomes 1402-05-01
            // 00:00:00; the upper bound ends at 23:59:59 so the whole last day is included.
            if (!fromDateView.getText().toString().equals(""))
                fromDate = DateUtils.normalizeSlashDate(fromDateView.getText().toString()).concat(" 00:00:00").replaceAll("/", "-");
            if (!toDateView.getText().toString().equals(""))
                toDate = DateUtils.normalizeSlashDate(toDateView.getText().toString()).concat(" 23:59:59").replaceAll("/", "-");
            if (page == 1) {
                scrollListener.resetState();
            }
            // Commas are stripped from both amount fields before sending; argument order is page,
            // from date, to date, deposit number, upper amount, lower amount, type.
            presenter.loadTransactions(page, fromDate, toDate, deposit.getNumber(), toAmountField.getText().toString().replace(",", ""), fromAmountField.getText().toString().replace(",", ""), transactionType);
        }
    }

    /**
     * Sets the header and the default range: today as the to date and two days earlier as the from
     * date, writing both the text and the numeric fields. The month adds 1 to getMonth; with a
     * today of 1402/05/03 the from date becomes 1402/05/01.
     */
    private void initDefaultDates() {
        helpView.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.HBP);

        PersianCalendar2 persianCalendar = new PersianCalendar2();
        persianCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        toDateView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getYear(), persianCalendar.getMonth() + 1, persianCalendar.getDay()));
        toYear = persianCalendar.getYear();
        toMonth = persianCalendar.getMonth() + 1;
        toDay = persianCalendar.getDay();
        persianCalendar.addToField(Calendar.DAY_OF_MONTH, -2);
        fromYear = persianCalendar.getYear();
        fromMonth = persianCalendar.getMonth() + 1;
        fromDay = persianCalendar.getDay();
        fromDateView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", fromYear, fromMonth, fromDay));
        depositNumberView.setText(deposit.getNumber());
        // The alias view is left untouched when the deposit has no alias or an empty one.
        if (deposit.getAlias() != null && !deposit.getAlias().isEmpty()) {
            depositAliasView.setText(deposit.getAlias());
        }
    }

    /**
     * Stores the deposit under the data key that onViewCreated reads back, so Deposit has to be
     * Serializable for putSerializable.
     */
    public static BaseFragment newInstance(Deposit data) {
        KaspianDepositStatementFragment2 fragment = new KaspianDepositStatementFragment2();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds views and wires the list. It reads rootView, so it must run after onCreateView, and
     * initDefaultDates and setupListeners depend on the fields it assigns.
     */
    @Override
    public void init() {

        ImageView refreshButton1 = rootView.findViewById(R.id.refresh1);
        ImageView refreshButton2 = rootView.findViewById(R.id.refresh2);
        refreshButton1.setOnClickListener(it -> {
            fetchStatement(1);
        });
        refreshButton2.setOnClickListener(it -> {
            fetchStatement(1);
        });
        recyclerView = rootView.findViewById(R.id.rvList);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BillListAdapter2(statements, getContext2());
        recyclerView.setAdapter(adapter);
        // Each load-more event passes the scroll listener's page number straight to
        // fetchStatement, so later pages use whatever filters are current at that moment.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                fetchStatement(page);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        depositNumberView = rootView.findViewById(R.id.DepositNumber);
        depositAliasView = rootView.findViewById(R.id.DepositAlias);
        typeRadioGroup = rootView.findViewById(R.id.group);
        fromAmountField = rootView.findViewById(R.id.tvFromAmount);
        toAmountField = rootView.findViewById(R.id.tvToAmount);
        helpView = rootView.findViewById(R.id.imgHelp);
        closeButton = rootView.findViewById(R.id.imgClose);
        bankLogo = rootView.findViewById(R.id.ivBankLogo);
        titleView = rootView.findViewById(R.id.txtTitle);
        rootLayout = rootView.findViewById(R.id.rlRoot);
        fromDateView = rootView.findViewById(R.id.tvFromDate);
        toDateView = rootView.findViewById(R.id.tvToDate);
        filterButton = rootView.findViewById(R.id.filter);
        filterText = rootView.findViewById(R.id.filter2);
        expandableLayout = rootView.findViewById(R.id.expandable_layout);
        radioBoth = rootView.findViewById(R.id.both);
        radioDeposit = rootView.findViewById(R.id.variz);
        radioWithdraw = rootView.findViewById(R.id.bardasht);
        radioBoth.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        radioDeposit.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        radioWithdraw.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        radioBoth.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        radioDeposit.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        radioWithdraw.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        fromAmountField.addTextChangedListener(new AmountTextWatcher(fromAmountField));
        toAmountField.addTextChangedListener(new AmountTextWatcher(toAmountField));


        ImageView editButton = rootView.findViewById(R.id.editAlias);
        // The rename dialog starts from the alias on screen and hands the entered name, with the
        // deposit number, to the presenter.
        editButton.setOnClickListener(view -> {
            AccountNameDialog dialog = AccountNameDialog.newInstance(depositAliasView.getText().toString());
            dialog.setListener(s -> {
                presenter.renameDeposit(s, deposit.getNumber());
            });
            dialog.show(getParentFragmentManager(), "ka_de");
        });
    }

    /**
     * Shown when a future date was picked; confirming reopens the picker for the same view, and
     * fromDateSelected keeps its value, so the retry writes the same fields.
     */
    private void showDateError(TextView textView) {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.pick_date_after_today_error), getString(R.string.pick_date_select_again_text));
        errorDialog.setListener(new DialogListener() {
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
     * Opens the date picker for one of the two date views. When the view already holds text, it is
     * split on slashes and preset in the picker, so the text must be three integers as
     * initDefaultDates and the callback write it, or parseInt throws NumberFormatException.
     */
    private void showDatePicker(TextView textView) {
        com.selreria.persiandatepicker.a_2 picker = new com.selreria.persiandatepicker.a_2()
                .wa("تایید و ادامه")
                .Ca(true)
                .X9(-1)
                .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                .za(0)
                .pa(1300)
                .oa(1410)
                .la(new Callback() {
                    @Override
                    public void onItemSelected(@NotNull TimestampProvider persianCalendar) {
                        persianCalendar.getOffset();
                        persianCalendar.getHour();
                        persianCalendar.getDay();
                        // Any date after the current moment is rejected and the error dialog
                        // offers another try; the view text and numeric fields keep their old
                        // values.
                        boolean checkDate = new DateComparer(persianCalendar.getTimestamp()).isAfter(new DateComparer());
                        if (checkDate) {
                            showDateError(textView);
                            return;
                        } else
                            textView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getOffset(), persianCalendar.getHour(), persianCalendar.getDay()));
                        // getOffset supplies the year and getHour the month, in the same order
                        // they were written into the text above, so the numeric fields match what
                        // is shown.
                        if (fromDateSelected) {
                            fromDay = persianCalendar.getDay();
                            fromMonth = persianCalendar.getHour();
                            fromYear = persianCalendar.getOffset();
                        } else {
                            toDay = persianCalendar.getDay();
                            toMonth = persianCalendar.getHour();
                            toYear = persianCalendar.getOffset();
                        }
                        // Every accepted date reloads from page 1; a from date later than the to
                        // date is caught there by validateDateRange instead of here.
                        fetchStatement(1);
                    }

                    @Override
                    public void onReset() {

                    }
                });
        if (!textView.getText().toString().isEmpty()) {
            String date = textView.getText().toString();
            int year = Integer.parseInt(date.split("/")[0]);
            int month = Integer.parseInt(date.split("/")[1]);
            int day = Integer.parseInt(date.split("/")[2]);
            picker.da(year, month, day);
        }
        picker.show(getParentFragmentManager(), "date");
    }

    /**
     * Compares year, then month, then day: from 1402/05/10 to 1402/05/03 fails at the day step and
     * shows an error, while equal dates pass. Both dialog buttons do nothing, so the range is
     * corrected by picking a date again.
     */
    private boolean validateDateRange() {
        if (fromYear > toYear || (fromYear == toYear && fromMonth > toMonth) || (fromYear == toYear && fromMonth == toMonth && fromDay > toDay)) {
            ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.pick_date_error), getString(R.string.pick_date_select_again_text));
            errorDialog.setListener(new DialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                }
            });
            errorDialog.show(getParentFragmentManager(), "check");
            return false;
        }
        return true;
    }


    @Override
    public void setAlias(String alias) {
        depositAliasView.setText(alias);
    }

    @Override
    public void onCardsLoaded(ArrayList<CardBalance> cards) {

    }

    @Override
    public int getLayoutId() {
        return 201;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showPage() {
        UiHelper.showPage(getContext2(),this,null);
    }

    @Override
    public void dismiss() {
        this.showProgress();
    }

    /**
     * An empty page returns early without touching the list or adapter; otherwise rows are
     * appended, so successive pages accumulate in one list.
     */
    @Override
    public void onStatementsLoaded(StatementResponse response) {
        if (response.getStatementBeans().size() == 0) {
            return;
        }
        statements.addAll(response.getStatementBeans());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Empties the shared list and attaches a fresh adapter over it, dropping any state the old
     * adapter held.
     */
    @Override
    public void clearStatements() {
        statements.clear();
        adapter = new BillListAdapter2(statements, getContext2());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onErrorMessages(ArrayList<String> errorMessages) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated through wrapInflater and kept in rootView, which init reads;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        LayoutInflater localInflater = wrapInflater(getActivity(), inflater);
        rootView = localInflater.inflate(R.layout.fragment_kaspian_deposit_statement2, container,
                false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        showError(getClass().getSimpleName());

        // Order matters: the deposit must be read before initDefaultDates uses its number, init
        // must bind views before defaults and listeners touch them, and the default dates must be
        // set before the first fetch or it would stop at the empty-date toast.
        presenter = new DepositListPresenter(this);
        deposit = (Deposit) getArguments().getSerializable("data");
        init();
        presenter.reset();
        initDefaultDates();
        setupListeners();
        fetchStatement(1);
    }
}
