/*
 * Shows stored transactions in a list that the user narrows by a type spinner and a
 * Persian-calendar start and end date, and can delete all or sync. A ListOfTransactionsPresenter
 * kept in a static field drives it, and the fragment implements the view methods its interface
 * expects: showTransactions, fillTypes and the delete and sync toggles. applyFilter is the one
 * path from the spinner position and date fields to the presenter's ranged query. It runs on the
 * apply button, on each spinner selection and after a TransactionDeleted bus event. When created
 * with type true, the spinner is locked and the list is pinned to a preset type chosen from
 * filterId.
 */
package pec.fragment.view;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.squareup.otto.Subscribe;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracing.ResourceTracer;

import pec.bus.TransactionDeleted;
import pec.core.custom_view.old.ButtonPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.fragment.adapter.TransactionsAdapter;
import pec.fragment.interfaces.ListOfTransactionsFragmentnterface;
import pec.fragment.ref.BaseFragment;
import pec.fragment.transactionsList.ListOfTransactionsPresenter;

public class ListOfTransactionsFragment extends BaseFragment implements ListOfTransactionsFragmentnterface, View.OnClickListener {

    private View view;
    private RecyclerView recyclerView;
    /**
     * Static, so every instance of this fragment shares one presenter; each onViewCreated replaces
     * it with one bound to the newest fragment.
     */
    private static ListOfTransactionsPresenter presenter;
    private LinearLayoutManager mLayoutManager;
    private TransactionsAdapter adapter;
    private LinearLayout deleteAllLinear, syncLinear;
    private TextViewPersian deleteAll, sync;
    private Spinner typesSpinner;
    private ButtonPersian apply_filter;
    /**
     * -1 means no preset type; otherwise it is compared with TransactionType ids in onViewCreated
     * and onClick and handed to TransactionsAdapter.
     */
    private int filterId = -1;
    /**
     * Last spinner position; it stays -1 until the first selection, and while it is -1 applyFilter
     * shows the select-type prompt instead of filtering.
     */
    private int spinnerPosition = -1;
    private PersianCalendar persianCalendar;
    /**
     * When true, the spinner is disabled and the list is pinned to the type that matches filterId.
     */
    private boolean type = false;
    private TextViewPersian txtEndDate, txtStartDate, trans_sum, trans_count;
    /**
     * Start date as Persian year, 1-based month and day; all three stay zero until the user picks
     * a start date, and while they are zero the picker opens on today.
     */
    private int originYear = 0;
    private int originMonthOfYear = 0;
    private int originDayOfMonth = 0;
    /**
     * End date in the same 1-based form; onViewCreated fills it with today, so an end bound exists
     * before any pick.
     */
    private int destinationYear = 0;
    private int destinationMonthOfYear = 0;
    private int destinationDayOfMonth = 0;
    private View trans_lay;
    private TextViewPersian txtTitle;
    private ImageView help, imgClose;

    public ListOfTransactionsFragment() {
    }

    /**
     * @return new instance of ListOfTransactionsFragment
     */
    public static ListOfTransactionsFragment newInstance(boolean type) {
        ListOfTransactionsFragment fragment = new ListOfTransactionsFragment();
        Bundle args = new Bundle();
        args.putBoolean("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores filterId both in the arguments, which onCreate reads back, and directly in the field.
     */
    public static ListOfTransactionsFragment newInstance(boolean type, int filterId) {
        ListOfTransactionsFragment fragment = new ListOfTransactionsFragment();
        Bundle args = new Bundle();
        args.putBoolean("type", type);
        args.putInt("filterId", filterId);
        fragment.setArguments(args);
        fragment.filterId = filterId;
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // on create
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments override the field here; the one-argument newInstance stores no filterId,
        // so getInt falls back to -1.
        if (getArguments() != null) {
            type = getArguments().getBoolean("type");
            filterId = getArguments().getInt("filterId", -1);
        }
        super.onCreate(savedInstanceState);
    }

    // inflate view
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.list_of_transactions_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("TRANSACTION");
        // txtEndDate and typesSpinner are assigned only in bindView and are used right after init
        // below, so they must already be found by this point.
        presenter = new ListOfTransactionsPresenter(ListOfTransactionsFragment.this);
        presenter.init();
        persianCalendar = new PersianCalendar();
        txtEndDate.setText(persianCalendar.getPersianShortDate());
        destinationYear = persianCalendar.getPersianYear();
        // getPersianMonth is treated as 0-based, so 1 is added to store a 1-based month; the
        // pickers subtract it again.
        destinationMonthOfYear = persianCalendar.getPersianMonth() + 1;
        destinationDayOfMonth = persianCalendar.getPersianDay();
        // Preset mode gives each known filterId a fixed spinner position and a filter index one
        // below it, e.g. TRAIN_TICKET selects position 12 and filters with 11; any other id
        // filters with 12 and leaves the spinner as it is.
        if (type) {
            Log.i("toplog", "bindView: ");
            typesSpinner.setEnabled(false);
            if (filterId == TransactionType.TRAIN_TICKET.id) {
                typesSpinner.setSelection(12);
                presenter.handleFilterSelection(11);
            } else if (filterId == TransactionType.INSURANCE.id) {
                presenter.handleFilterSelection(13);
                typesSpinner.setSelection(14);
            } else if (filterId == TransactionType.Flight_TICKET.id) {
                typesSpinner.setSelection(15);
                presenter.handleFilterSelection(14);
            } else if (filterId == TransactionType.WALLET.id) {
                typesSpinner.setSelection(16);
                presenter.handleFilterSelection(15);
            } else if (filterId == TransactionType.TOLL.id) {
                typesSpinner.setSelection(17);
                presenter.handleFilterSelection(16);
            } else if (filterId == TransactionType.TOURISM.id) {
                typesSpinner.setSelection(18);
                presenter.handleFilterSelection(17);
            } else if (filterId == TransactionType.ELITE.id) {
                typesSpinner.setSelection(19);
                presenter.handleFilterSelection(18);
            } else if (filterId == TransactionType.METRO.id) {
                typesSpinner.setSelection(20);
                presenter.handleFilterSelection(19);
            } else if (filterId == TransactionType.QR.id) {
                typesSpinner.setSelection(21);
                presenter.handleFilterSelection(20);
            } else {
                presenter.handleFilterSelection(12);
            }
        }
    }

    @Override
    public int
    getServiceIdCode() {
        // Passed to HelpDialog.addHelp when the help icon is tapped.
        return 0;
    }

    @Override
    public void bindView() {
        apply_filter = (ButtonPersian) view.findViewById(R.id.apply_filter);
        txtEndDate = (TextViewPersian) view.findViewById(R.id.txtEndDate);
        txtStartDate = (TextViewPersian) view.findViewById(R.id.txtStartDate);
        trans_sum = (TextViewPersian) view.findViewById(R.id.trans_sum);
        trans_count = (TextViewPersian) view.findViewById(R.id.trans_count);
        trans_lay = view.findViewById(R.id.trans_lay);
        // The sum and count row stays hidden until checkTransactionsSum finds rows for a chosen
        // type.
        trans_lay.setVisibility(View.GONE);
        apply_filter.setOnClickListener(this::onApplyFilterClick);
        txtEndDate.setOnClickListener(this::onDestinationPickClick);
        txtStartDate.setOnClickListener(this::onOriginPickClick);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter gets filterId only once, at construction; later results replace
        // adapter.transactions instead of building a new adapter.
        adapter = new TransactionsAdapter(getActivity(), filterId);
        recyclerView.setAdapter(adapter);
        // set layout animations
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_right_to_left);
        recyclerView.setLayoutAnimation(controller);

        deleteAllLinear = (LinearLayout) view.findViewById(R.id.deleteAllLinear);
        deleteAll = (TextViewPersian) view.findViewById(R.id.deleteAll);
        deleteAll.setOnClickListener(this);

        syncLinear = (LinearLayout) view.findViewById(R.id.syncLinear);
        sync = (TextViewPersian) view.findViewById(R.id.sync);
        sync.setOnClickListener(this);

        typesSpinner = (Spinner) view.findViewById(R.id.typesSpinner);
        // Each selection records the position and filters at once, so choosing a type does not
        // need the apply button.
        typesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long itemId) {
                spinnerPosition = position;
                applyFilter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        if (Util.System.checkAndroidVersion(19)) {
            deleteAll.setBackgroundResource(R.drawable.ripple);
            sync.setBackgroundResource(R.drawable.ripple);
        }
    }

    private void onApplyFilterClick(View view) {
        applyFilter();
    }

    private void onDestinationPickClick(View view) {
        // A zero day means no end date was picked, and the day field then decides the month as
        // well, so today's values are used; otherwise the stored 1-based month goes back to the
        // picker's 0-based form.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this::onDestinationDateSet,
                destinationYear == 0 ? persianCalendar.getPersianYear() : destinationYear,
                destinationDayOfMonth == 0 ? persianCalendar.getPersianMonth() : destinationMonthOfYear - 1,
                destinationDayOfMonth == 0 ? persianCalendar.getPersianDay() : destinationDayOfMonth);

        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    private void onDestinationDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        this.destinationYear = year;
        // The picker gives a 0-based month that is stored and shown 1-based, so month 6 from the
        // picker is stored as 7 and shown as year/7/day.
        this.destinationMonthOfYear = monthOfYear + 1;
        this.destinationDayOfMonth = dayOfMonth;

        txtEndDate.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
    }

    private void onOriginPickClick(View view) {
        // Same defaults as the end picker, but here each origin field is checked on its own.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this::onOriginDateSet,
                originYear == 0 ? persianCalendar.getPersianYear() : originYear,
                originMonthOfYear == 0 ? persianCalendar.getPersianMonth() : originMonthOfYear - 1,
                originDayOfMonth == 0 ? persianCalendar.getPersianDay() : originDayOfMonth);

        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    private void onOriginDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        this.originYear = year;
        this.originMonthOfYear = monthOfYear + 1;
        this.originDayOfMonth = dayOfMonth;

        txtStartDate.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
    }

    private void applyFilter() {
        // No type chosen yet, so show the prompt and skip the query.
        if (spinnerPosition == -1) {
            ResourceTracer.trace(R.string.select_trans_type, "pec.fragment.view.ListOfTransactionsFragment");
            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(),
                    getAppContext().getString(R.string.select_trans_type));
        } else {
            // The start bound is converted with true and the end bound with false; if no start
            // date was picked, zeros are passed for year, month and day.
            long startDate = Util.DateAndTime.convertShamsiStrToMiladiMillis
                    (originYear, originMonthOfYear, originDayOfMonth, true);
            long endDate =
                    Util.DateAndTime.convertShamsiStrToMiladiMillis(destinationYear, destinationMonthOfYear,
                            destinationDayOfMonth, false);
            // Negative results are clamped to 0, so a bound that converts below zero becomes the
            // epoch.
            if (startDate < 0) startDate = 0;
            if (endDate < 0) endDate = 0;
            // An end before the start shows an error instead of querying; e.g. start 5000 and end
            // 3000 stops here, while equal values go through.
            if (startDate > endDate) {
                ResourceTracer.trace(R.string.end_start_date_diff, "pec.fragment.view.ListOfTransactionsFragment");
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(),
                        getAppContext().getString(R.string.end_start_date_diff));
            } else {
                // The three-argument call is the only one that sends a date range; the preset
                // branches use the one-argument form.
                presenter.handleFilterSelection(spinnerPosition, startDate, endDate);
            }
        }
    }

    @Override
    public void showTransactions(ArrayList<Transaction> transactions, ArrayList<Transaction> originaTransactions) {
        // Replaces the adapter's list reference, then resets its visibility state before
        // notifyDataSetChanged redraws every row.
        adapter.transactions = transactions;
        adapter.resetVisibilities();
        adapter.notifyDataSetChanged();
        // An empty result hides the list, and a non-empty one replays the layout animation set in
        // bindView.
        if (transactions.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            Util.UI.runLayoutAnimation(recyclerView);
        }
        checkTransactionsSum(transactions);
    }

    private void checkTransactionsSum(ArrayList<Transaction> transactions) {
        if (transactions.size() == 0) {
            trans_lay.setVisibility(View.GONE);
        } else {
            // Totals appear only for spinner positions other than 0 and -1; the presenter formats
            // both sum and count from the same list.
            if (spinnerPosition == 0 || spinnerPosition == -1) {

                trans_lay.setVisibility(View.GONE);
            } else {
                trans_sum.setText(presenter.getSum(transactions));
                trans_count.setText(presenter.getCount(transactions));
                trans_lay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setHeader() {
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(this);
        txtTitle = ((TextViewPersian) view.findViewById(R.id.txtTitle));
        txtTitle.setText("لیست تراکنش ها");
        help = (ImageView) view.findViewById(R.id.imgHelp);
        help.setOnClickListener(this);

    }

    // fill types spinner
    @Override
    public void fillTypes(ArrayList<String> items) {
        // The spinner positions used in onViewCreated, onClick and applyFilter index into the
        // items given here.
        Util.UI.fillWhiteSpinnerCenter(getActivity(), typesSpinner, items);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields set in bindView and setHeader.
        if (v == deleteAll) {
            presenter.deleteAllTransactions(getActivity());
        } else if (v == sync) {
            // After a sync in preset mode, the pinned type is reapplied with the same position and
            // index pairs as on first display, without a date range.
            presenter.syncTransactions();
            if (type) {
                Logger.i("toplog", "bindView: ");
                typesSpinner.setEnabled(false);
                // The same positions and indexes as on first display.
                if (filterId == TransactionType.TRAIN_TICKET.id) {
                    typesSpinner.setSelection(12);
                    presenter.handleFilterSelection(11);
                } else if (filterId == TransactionType.INSURANCE.id) {
                    presenter.handleFilterSelection(13);
                    typesSpinner.setSelection(14);
                } else if (filterId == TransactionType.Flight_TICKET.id) {
                    typesSpinner.setSelection(15);
                    presenter.handleFilterSelection(14);
                } else if (filterId == TransactionType.WALLET.id) {
                    typesSpinner.setSelection(16);
                    presenter.handleFilterSelection(15);
                } else if (filterId == TransactionType.TOLL.id) {
                    typesSpinner.setSelection(17);
                    presenter.handleFilterSelection(16);
                } else if (filterId == TransactionType.TOURISM.id) {
                    typesSpinner.setSelection(18);
                    presenter.handleFilterSelection(17);
                } else if (filterId == TransactionType.ELITE.id) {
                    typesSpinner.setSelection(19);
                    presenter.handleFilterSelection(18);
                } else if (filterId == TransactionType.METRO.id) {
                    typesSpinner.setSelection(20);
                    presenter.handleFilterSelection(19);
                } else if (filterId == TransactionType.QR.id) {
                    typesSpinner.setSelection(21);
                    presenter.handleFilterSelection(20);
                } else
                    presenter.handleFilterSelection(12);
            }
        } else if (v == help) {
            new HelpDialog(getActivity()).addHelp(HelpType.TRANSACTION, getServiceIdCode());
        } else if (v == imgClose) {
            super.onBack();
        }
    }

    @Override
    public void hideDelete() {
        deleteAllLinear.setVisibility(View.GONE);
    }

    @Override
    public void showDelete() {
        deleteAllLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSync() {
        syncLinear.setVisibility(View.GONE);
    }

    @Override
    public void showSync() {
        syncLinear.setVisibility(View.VISIBLE);
    }

    private static final String LIST_STATE_KEY = "LIST_STATE_KEY";
    /**
     * Scroll state of the layout manager: saved in onSaveInstanceState, read back in
     * onViewStateRestored and applied in onResume.
     */
    private Parcelable mListState;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Save the list state (includes scroll position) in the Bundle
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(LIST_STATE_KEY, mListState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Retrieve the list state (includes the scroll position) from the Bundle
        if (savedInstanceState != null)
            mListState = savedInstanceState.getParcelable(LIST_STATE_KEY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restoring in onResume applies the saved scroll once the view and adapter exist; it is
        // skipped when nothing was saved.
        if (mListState != null)
            mLayoutManager.onRestoreInstanceState(mListState);
    }

    /**
     * Otto delivers posted TransactionDeleted events here while the fragment is registered on the
     * bus; after the toast, the list reloads through applyFilter with the current spinner and
     * dates, which shows the select-type prompt if no type was chosen yet.
     */
    @Subscribe
    public void onTransactionDeleted(TransactionDeleted event) {
        Logger.i(TAG, event.toString());
        Toast.makeText(getActivity(), "تراکنش حذف گردید", Toast.LENGTH_LONG).show();

        applyFilter();
    }
}
