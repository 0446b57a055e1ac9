/*
 * Shows stored transactions that the user narrows by type through a spinner and by a Shamsi start
 * and end date. It acts as the view for a ListOfTransactionsPresenter, which loads data and calls
 * back into showTransactions, fillTypes and the show and hide methods. Every spinner selection
 * change and every deleted-transaction event runs applyFilter, which checks the inputs and asks
 * the presenter to load. With the type filter on, the spinner is locked to a fixed position chosen
 * from the transaction type id, both when the view is created and after a sync. Dates are held as
 * year, 1-based month and day, with 0 meaning not chosen.
 */
package pec.fragment.transactionsList;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import helpers.ApplyFilterClickListener;
import helpers.ResourceTracker;
import helpers.EndDateClickListener;
import helpers.EndDateSetListener;
import helpers.StartDateClickListener;
import helpers.StartDateSetListener;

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

public class ListOfTransactionsFragment extends BaseFragment implements ListOfTransactionsFragmentnterface, View.OnClickListener {

    /**
     * Static, so one presenter is shared by every instance of this fragment. Each onViewCreated
     * replaces it with one bound to the newest fragment, and all handlers here use whichever was
     * created last.
     */
    private static ListOfTransactionsPresenter presenter;
    private View                               view;
    private RecyclerView                       recyclerView;
    private ImageView                          imgHelp;
    private TextViewPersian startDateText;
    private TextViewPersian endDateText;
    private TextViewPersian txtTitle;
    private ImageView                          imgClose;
    private LinearLayoutManager                layoutManager;
    /**
     * Scroll position of the list, captured in onSaveInstanceState and applied again in onResume.
     */
    private Parcelable                         listState;
    private LinearLayout deleteAllLinear;
    private TextViewPersian deleteAll;
    /**
     * -1 means no type was passed. It is read from the arguments in onCreate and handed to the
     * adapter in bindView.
     */
    private int transactionTypeId = -1;
    private ButtonPersian applyFilter;
    private PersianCalendar calendar;
    private LinearLayout syncLinear;
    private TextViewPersian sync;
    private TransactionsAdapter adapter;
    private TextViewPersian transSum;
    private TextViewPersian transCount;
    private View transLay;
    private Spinner typeSpinner;
    /**
     * Spinner position of the chosen type, -1 until the spinner reports a selection. applyFilter
     * refuses to load while it is -1, and showTransactions hides the totals for -1 and 0.
     */
    private int selectedTypePosition = -1;
    private boolean typeFilterEnabled = false;

    public ListOfTransactionsFragment() {
    }

    /**
     * Only the type flag is stored, so onCreate leaves transactionTypeId at -1 and the locked-type
     * branch of onViewCreated falls to its final else.
     */
    public static ListOfTransactionsFragment newInstance(boolean typeFilterEnabled) {

        ListOfTransactionsFragment fragment = new ListOfTransactionsFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("type", typeFilterEnabled);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The id goes into the arguments, so it survives recreation when onCreate reads it back, and
     * it is also set on the field directly.
     */
    public static ListOfTransactionsFragment newInstance(boolean typeFilterEnabled, int transactionTypeId) {

        ListOfTransactionsFragment fragment = new ListOfTransactionsFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("type", typeFilterEnabled);
        bundle.putInt("transactionTypeId", transactionTypeId);

        fragment.setArguments(bundle);

        fragment.transactionTypeId = transactionTypeId;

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Arguments are read before super.onCreate, so both fields are set before later lifecycle
        // steps use them. A missing transactionTypeId gives -1.
        if (getArguments() != null) {
            typeFilterEnabled = getArguments().getBoolean("type");
            transactionTypeId = getArguments().getInt("transactionTypeId", -1);
        }

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.list_of_transactions_fragment, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("TRANSACTION");

        // endDateText and typeSpinner are assigned only in bindView, so presenter.init() has to
        // lead to bindView before the lines below use them.
        presenter = new ListOfTransactionsPresenter(this);
        presenter.init();

        calendar = new PersianCalendar();

        // End date defaults to today. PersianCalendar months are zero-based, so one is added to
        // match the 1-based months stored by setEndDate; for example, zero-based 6 is stored as 7.
        // The start date stays 0, meaning unset.
        endDateText.setText(calendar.getPersianShortDate());
        endYear = calendar.getPersianYear();
        endMonth = calendar.getPersianMonth() + 1;
        endDay = calendar.getPersianDay();

        // With the type filter on, the user cannot change the spinner. The type id picks a fixed
        // spinner position and the matching list index.
        if (typeFilterEnabled) {

            Logger.i("toplog", "bindView: ");
            typeSpinner.setEnabled(false);

            if (transactionTypeId == TransactionType.TRAIN_TICKET.id) {
                // For each type, the spinner position is one more than the index passed to
                // handleFilterSelection, for example position 13 and index 12. Changing the
                // selection also fires the item-selected listener, which runs applyFilter() with
                // the spinner position.
                typeSpinner.setSelection(13);
                presenter.handleFilterSelection(12);
            }else if(transactionTypeId == TransactionType.INSURANCE.id){
                presenter.handleFilterSelection(13);
                typeSpinner.setSelection(14);
            }else if(transactionTypeId == TransactionType.Flight_TICKET.id){
                typeSpinner.setSelection(15);
                presenter.handleFilterSelection(14);
            } else if(transactionTypeId == TransactionType.WALLET.id) {
                typeSpinner.setSelection(16);
                presenter.handleFilterSelection(15);
            } else if(transactionTypeId == TransactionType.TOLL.id){
                typeSpinner.setSelection(17);
                presenter.handleFilterSelection(16);
            } else if(transactionTypeId == TransactionType.ELITE.id){
                typeSpinner.setSelection(22);
                presenter.handleFilterSelection(21);
            } else if(transactionTypeId == TransactionType.CPAY.id){
                typeSpinner.setSelection(26);
                presenter.handleFilterSelection(25);
            }else if(transactionTypeId == TransactionType.TOURISM.id){
                typeSpinner.setSelection(18);
                presenter.handleFilterSelection(17);
            }else if(transactionTypeId == TransactionType.METRO.id){
                typeSpinner.setSelection(20);
                presenter.handleFilterSelection(19);
            }else if(transactionTypeId == TransactionType.QR.id){
                typeSpinner.setSelection(21);
                presenter.handleFilterSelection(20);
            }else if(transactionTypeId == TransactionType.ZONE.id) {
                typeSpinner.setSelection(29);
                presenter.handleFilterSelection(28);
            }else {
                presenter.handleFilterSelection(12);

            }

        }

    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    /**
     * Finds and wires every view. onViewCreated, showTransactions, onClick and onSaveInstanceState
     * use the fields set here, so this must run before them.
     */
    @Override
    public void bindView() {

        applyFilter = (ButtonPersian) view.findViewById(R.id.apply_filter);
        endDateText = (TextViewPersian) view.findViewById(R.id.txtEndDate);
        startDateText = (TextViewPersian) view.findViewById(R.id.txtStartDate);
        transSum = (TextViewPersian) view.findViewById(R.id.trans_sum);
        transCount = (TextViewPersian) view.findViewById(R.id.trans_count);
        transLay = view.findViewById(R.id.trans_lay);

        // The totals row starts hidden. showTransactions shows it only for a non-empty list with a
        // type other than position 0 selected.
        transLay.setVisibility(View.GONE);

        applyFilter.setOnClickListener(new ApplyFilterClickListener(this));
        endDateText.setOnClickListener(new EndDateClickListener(this));
        startDateText.setOnClickListener(new StartDateClickListener(this));

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives transactionTypeId, so onCreate must already have read the
        // arguments.
        adapter = new TransactionsAdapter(getActivity(),transactionTypeId);
        recyclerView.setAdapter(adapter);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_right_to_left);
        recyclerView.setLayoutAnimation(animation);

        deleteAllLinear = (LinearLayout) view.findViewById(R.id.deleteAllLinear);
        deleteAll = (TextViewPersian) view.findViewById(R.id.deleteAll);
        deleteAll.setOnClickListener(this);

        syncLinear = (LinearLayout) view.findViewById(R.id.syncLinear);
        sync = (TextViewPersian) view.findViewById(R.id.sync);
        sync.setOnClickListener(this);

        typeSpinner = (Spinner) view.findViewById(R.id.typesSpinner);

        // User picks and programmatic setSelection calls both land here, so every selection change
        // reloads the list with the current dates.
        typeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedTypePosition = position;
                        applyFilter();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

        if (Util.System.checkAndroidVersion(19)) {
            deleteAll.setBackgroundResource(R.drawable.ripple);
            sync.setBackgroundResource(R.drawable.ripple);
        }
    }

    /**
     * A 0 in any date part means not chosen yet, and the pickers then open on today. Months here
     * are 1-based.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int startDay = 0;

    private int endYear = 0;
    private int endMonth = 0;
    private int endDay = 0;

    private void applyFilter() {

        if (selectedTypePosition == -1) {
            ResourceTracker.track(R.string.select_trans_type, "pec.fragment.transactionsList.ListOfTransactionsFragment");
            DialogWebserviceResponse.showDialogWebserviceResponse(
                    getAppContext(),
                    getAppContext().getString(R.string.select_trans_type)
            );
        } else {

            // The boolean flag differs between the start and end bounds. Negative results are
            // clamped to 0 below, so the comparison and the query never see a negative time.
            long start = Util.DateAndTime.convertShamsiStrToMiladiMillis(startYear, startMonth, startDay, true);
            long end = Util.DateAndTime.convertShamsiStrToMiladiMillis(endYear, endMonth, endDay, false);

            if (start < 0) {
                start = 0;
            }

            if (end < 0) {
                end = 0;
            }

            // For example, start 1402/5/10 and end 1402/5/1 make start greater than end, so the
            // error dialog shows and nothing reloads.
            if (start > end) {
                ResourceTracker.track(R.string.end_start_date_diff, "pec.fragment.transactionsList.ListOfTransactionsFragment");
                DialogWebserviceResponse.showDialogWebserviceResponse(
                        getAppContext(),
                        getAppContext().getString(R.string.end_start_date_diff)
                );
            } else {
                // This overload receives the raw spinner position, while the one-argument calls in
                // onViewCreated and onClick pass one less.
                presenter.handleFilterSelection(selectedTypePosition, start, end);
            }


        }

    }

    /**
     * Static entry to the private applyFilter for code that holds a reference to the fragment.
     */
    public static void triggerFilter(ListOfTransactionsFragment listOfTransactionsFragment) {
        listOfTransactionsFragment.applyFilter();
    }

    /**
     * Replaces the adapter's list with loadedTransactions and redraws it. The totals come from
     * presenter.getSum and getCount over that same list.
     */
    @Override
    public void showTransactions(ArrayList<Transaction> loadedTransactions, ArrayList<Transaction> transactions) {

        adapter.transactions = loadedTransactions;
        adapter.resetVisibilities();
        adapter.notifyDataSetChanged();

        // An empty result hides the list. Otherwise the entry animation set in bindView runs
        // again.
        if (loadedTransactions.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            pec.core.tools.Util.UI.runLayoutAnimation(recyclerView);
        }

        // Totals stay hidden for an empty list and for spinner positions 0 and -1.
        if (loadedTransactions.size() == 0) {
            transLay.setVisibility(View.GONE);
        } else if (selectedTypePosition == 0) {
            transLay.setVisibility(View.GONE);
        } else if(selectedTypePosition == -1){
            transLay.setVisibility(View.GONE);
        } else {
            transSum.setText(presenter.getSum(loadedTransactions));
            transCount.setText(presenter.getCount(loadedTransactions));
            transLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the close and help icons to onClick and sets the screen title.
     */
    @Override
    public void setHeader() {

        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(this);

        txtTitle = (TextViewPersian) view.findViewById(R.id.txtTitle);
        txtTitle.setText("لیست تراکنش ها");

        imgHelp = (ImageView) view.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(this);
    }

    /**
     * Spinner positions follow the order of the given types, which the fixed positions in
     * onViewCreated and onClick rely on.
     */
    @Override
    public void fillTypes(ArrayList<String> types) {
        pec.core.tools.Util.UI.fillWhiteSpinnerCenter(getActivity(), typeSpinner, types);
    }

    @Override
    public void onClick(View view) {

        if (view == deleteAll) {

            presenter.deleteAllTransactions(getActivity());

        } else if (view == sync) {
            // After syncing, a locked type repeats the same position and index mapping as
            // onViewCreated, so the two tables must be changed together.
            presenter.syncTransactions();

            if (typeFilterEnabled) {

                Logger.i("toplog", "bindView: ");
                typeSpinner.setEnabled(false);

                if (transactionTypeId == TransactionType.TRAIN_TICKET.id) {
                    typeSpinner.setSelection(13);
                    presenter.handleFilterSelection(12);
                }else if(transactionTypeId == TransactionType.INSURANCE.id){
                    presenter.handleFilterSelection(13);
                    typeSpinner.setSelection(14);
                }else if(transactionTypeId == TransactionType.Flight_TICKET.id){
                    typeSpinner.setSelection(15);
                    presenter.handleFilterSelection(14);
                } else if(transactionTypeId == TransactionType.WALLET.id) {
                    typeSpinner.setSelection(16);
                    presenter.handleFilterSelection(15);
                } else if(transactionTypeId == TransactionType.TOLL.id){
                    typeSpinner.setSelection(17);
                    presenter.handleFilterSelection(16);
                } else if(transactionTypeId == TransactionType.ELITE.id){
                    typeSpinner.setSelection(22);
                    presenter.handleFilterSelection(21);
                } else if(transactionTypeId == TransactionType.CPAY.id){
                    typeSpinner.setSelection(26);
                    presenter.handleFilterSelection(25);
                }else if(transactionTypeId == TransactionType.TOURISM.id){
                    typeSpinner.setSelection(18);
                    presenter.handleFilterSelection(17);
                }else if(transactionTypeId == TransactionType.METRO.id){
                    typeSpinner.setSelection(20);
                    presenter.handleFilterSelection(19);
                }else if(transactionTypeId == TransactionType.QR.id){
                    typeSpinner.setSelection(21);
                    presenter.handleFilterSelection(20);
                }else if(transactionTypeId == TransactionType.ZONE.id) {
                    typeSpinner.setSelection(29);
                    presenter.handleFilterSelection(28);
                }else {
                    presenter.handleFilterSelection(12);
                }

            }

        } else if (view == imgHelp) {

            // getServiceIdCode returns 0, so help is requested with service id 0.
            HelpDialog helpDialog = new HelpDialog(getActivity());
            helpDialog.addHelp(HelpType.TRANSACTION, getServiceIdCode());

        } else if (view == imgClose) {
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

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Save list state
        listState = layoutManager.onSaveInstanceState();
        // layoutManager is set in bindView, so saving assumes the view was bound.
        outState.putParcelable("LIST_STATE_KEY", listState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Retrieve list state
        if (savedInstanceState != null)
            listState = savedInstanceState.getParcelable("LIST_STATE_KEY");

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restoring in onResume, after the view is rebuilt, returns the list to its saved scroll
        // position. listState is null when nothing was saved.
        if (listState != null) {
            layoutManager.onRestoreInstanceState(listState);
        }

    }

    /**
     * Otto calls this for each posted TransactionDeleted while this object is registered with the
     * bus. The reload keeps the current type and dates, and shows the select-type dialog if no
     * type is selected.
     */
    @Subscribe
    public void onTransactionDeleted(TransactionDeleted event) {
        Logger.i(TAG, event.toString());
        Toast.makeText(getActivity(), "تراکنش حذف گردید", Toast.LENGTH_LONG).show();
        applyFilter();
    }

    /**
     * Opens the Persian date picker on the stored end date, or on today when it is unset. The
     * stored 1-based month is turned back into the zero-based month the picker takes; for example,
     * 7 becomes 6. Both month and day fall back on endDay being 0.
     */
    public static void showEndDatePicker(ListOfTransactionsFragment fragment) {

        DatePickerDialog.newInstance(
                new EndDateSetListener(fragment),
                fragment.endYear == 0 ? fragment.calendar.getPersianYear()      : fragment.endYear,
                fragment.endDay  == 0 ? fragment.calendar.getPersianMonth()     : fragment.endMonth - 1,
                fragment.endDay  == 0 ? fragment.calendar.getPersianDay()       : fragment.endDay
        ).show(fragment.getActivity().getFragmentManager(), "Datepickerdialog");

    }

    /**
     * Works like showEndDatePicker for the start bound. Since onViewCreated leaves the start
     * unset, the first opening shows today.
     */
    public static void showStartDatePicker(ListOfTransactionsFragment fragment) {

        DatePickerDialog.newInstance(
                new StartDateSetListener(fragment),
                fragment.startYear  == 0 ? fragment.calendar.getPersianYear()      : fragment.startYear,
                fragment.startMonth == 0 ? fragment.calendar.getPersianMonth()     : fragment.startMonth - 1,
                fragment.startDay   == 0 ? fragment.calendar.getPersianDay()       : fragment.startDay
        ).show(fragment.getActivity().getFragmentManager(), "Datepickerdialog");

    }

    /**
     * The picker month is zero-based, so it is stored and shown plus one, without zero padding.
     * For example, year 1402, month 0, day 5 is stored as month 1 and shown as 1402/1/5. The list
     * is not reloaded here.
     */
    public static void setStartDate(ListOfTransactionsFragment fragment, int year, int month, int day) {
        fragment.startYear = year;
        fragment.startMonth = month + 1;
        fragment.startDay = day;

        fragment.startDateText.setText(year + "/" + (month + 1) + "/" + day);
    }

    /**
     * Mirrors setStartDate for the end bound, and it also leaves reloading to applyFilter.
     */
    public static void setEndDate(ListOfTransactionsFragment fragment, int year, int month, int day) {
        fragment.endYear = year;
        fragment.endMonth = month + 1;
        fragment.endDay = day;

        fragment.endDateText.setText(year + "/" + (month + 1) + "/" + day);
    }
}
