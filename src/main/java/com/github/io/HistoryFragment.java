/*
 * Shows the stored transactions as a filterable list. onCreate reads the fixed-type flag and
 * service id from the arguments. onViewCreated creates the TransactionListPresenter, sets the end
 * date to today and, in fixed-type mode, locks the type filter to that service. init wires the
 * views: the apply button and the search box both lead to applyFilter, which turns the chosen
 * Persian dates and the search text into a presenter query whose results come back through
 * updateTransactions. The list's scroll position is saved with the instance state and applied
 * again in onResume.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class HistoryFragment extends BaseFragment implements TransactionListView, View.OnClickListener {

    private TransactionAdapter2 transactionAdapter;
    private RecyclerView transactionRecyclerView;
    private View rootView;
    /**
     * Owned by this instance. Each onViewCreated replaces it with a presenter bound to this
     * fragment.
     */
    private TransactionListPresenter transactionPresenter;
    private TextViewPersian deleteAllText, startDateText, endDateText, typeText, transactionSumText, syncText, transactionCountText;
    private LinearLayout deleteAllLayout, syncLayout;
    private int serviceId = 0;
    private boolean isFixedType = false;
    private ImageView closeIcon, helpIcon;
    private TextViewPersian titleText;
    private EditTextPersian searchView;
    private PersianCalendar2 persianDateHelper;
    private int startYear= 0, startMonth= 0, startDay= 0, endYear= 0, endDay= 0, endMonth= 0;
    private ButtonPersian applyFilterButton;
    private View transactionLayout;
    private LinearLayoutManager layoutManager;
    private Parcelable listState;

    // Accessors used by the date and service selection listeners
    static TextViewPersian getEndDateText(HistoryFragment fragment) {
        return fragment.endDateText;
    }

    static TextViewPersian getStartDateText(HistoryFragment fragment) {
        return fragment.startDateText;
    }

    static TextViewPersian getTypeText(HistoryFragment fragment) {
        return fragment.typeText;
    }

    static void setEndDay(HistoryFragment fragment, int day) {
        fragment.endDay = day;
    }

    static void setEndMonth(HistoryFragment fragment, int month) {
        // The month is kept 1-based, as onViewCreated stores getMonth() + 1, because applyFilter
        // subtracts one before computing the day boundary.
        fragment.endMonth = month;
    }

    static void setEndYear(HistoryFragment fragment, int year) {
        fragment.endYear = year;
    }

    static void setStartDay(HistoryFragment fragment, int day) {
        fragment.startDay = day;
    }

    static void setStartMonth(HistoryFragment fragment, int month) {
        fragment.startMonth = month;
    }

    static void setStartYear(HistoryFragment fragment, int year) {
        fragment.startYear = year;
    }

    static void setServiceId(HistoryFragment fragment, int serviceId) {
        fragment.serviceId = serviceId;
    }

    static void reapplyFilter(HistoryFragment fragment) {
        // applyFilter is private, so this gives other classes a way to rerun the query with
        // whatever dates, service id and search text the fields currently hold.
        fragment.applyFilter();
    }

    @Override
    public void hideProgress() {
        // Besides ending the progress state, this wires the close icon to onClick, where it leads
        // to super.onSuccess(), and shows the title.
        closeIcon = (ImageView) rootView.findViewById(R.id.imgClose);
        closeIcon.setOnClickListener(this);

        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleText.setText("فهرست تراکنش\u200cها");
        titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTransactions(ArrayList<Transaction> transactionsUsd, ArrayList<Transaction> transactionsIrr) {

        // initSelections runs after the list is swapped and before the notify, so it works on the
        // new list.
        transactionAdapter.transactions = transactionsUsd;
        transactionAdapter.initSelections();
        transactionAdapter.notifyDataSetChanged();
        // An empty result hides the list and returns before any animation. A non-empty result
        // makes the list visible again and passes it to UiHelper.runLayoutAnimation, which has the
        // right-to-left controller set in init.
        if (transactionsUsd.size() == 0) {
            transactionRecyclerView.setVisibility(View.GONE);
            return;
        }

        transactionRecyclerView.setVisibility(View.VISIBLE);
        UiHelper.runLayoutAnimation(transactionRecyclerView);
    }

    @Override
    public void onEmptyAction() {
    }

    @Override
    public void onListCleared() {
    }

    @Override
    public void hideDeleteAllLayout() {
        deleteAllLayout.setVisibility(View.GONE);
    }

    @Override
    public void onServicesLoaded(ArrayList<String> list) {
    }

    @Override
    public int getLayoutId() {
        return 7;
    }

    @Override
    public void init() {
        // init dereferences rootView and transactionPresenter, so it must run after onCreateView
        // has inflated the view and onViewCreated has created the presenter.
        applyFilterButton = rootView.findViewById(R.id.apply_filter);
        searchView = (EditTextPersian)rootView.findViewById(R.id.search_view);

        endDateText = (TextViewPersian)rootView.findViewById(R.id.txtEndDate);
        startDateText = (TextViewPersian)rootView.findViewById(R.id.txtStartDate);
        transactionSumText = (TextViewPersian)rootView.findViewById(R.id.trans_sum);
        transactionCountText = (TextViewPersian)rootView.findViewById(R.id.trans_count);
        transactionLayout = rootView.findViewById(R.id.trans_lay);
        transactionLayout.setVisibility(View.GONE);

        // Tapping apply and every change to the search text both run applyFilter with the current
        // field values.
        applyFilterButton.setOnClickListener(v-> applyFilter());
        endDateText.setOnClickListener(v-> {
            com.selreria.persiandatepicker.a_2 datePickerDialog = new com.selreria.persiandatepicker.a_2()
                    .wa("تایید و ادامه")
                    .Ca(true)
                    .X9(-1)
                    .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                    .za(0)
                    .pa(1380)
                    .oa(1410)
                    .la(new EndDateSelectedListener(this));

            // A year of 0 means no end date has been chosen, so the picker is preselected only
            // once one exists. onViewCreated sets the end date to today, so this picker normally
            // opens on the current date.
            if (endYear != 0)
                datePickerDialog.da(endYear, endMonth, endDay);

            datePickerDialog.show(getParentFragmentManager(), "date");
        });
        startDateText.setOnClickListener(v-> {
            com.selreria.persiandatepicker.a_2 datePickerDialog = new com.selreria.persiandatepicker.a_2()
                    .wa("تایید و ادامه")
                    .Ca(true)
                    .X9(-1)
                    .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                    .za(0)
                    .pa(1380)
                    .oa(1410)
                    .la(new StartDateSelectedListener(this));
            // startYear stays 0 until a start date is picked, so on its first open this picker has
            // no preselected date.
            if (startYear != 0)
                datePickerDialog.da(startYear, startMonth, startDay);

            datePickerDialog.show(getParentFragmentManager(), "date");
        });

        transactionRecyclerView = rootView.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        transactionRecyclerView.setLayoutManager(layoutManager);

        transactionAdapter = new TransactionAdapter2(getActivity());
        transactionRecyclerView.setAdapter(transactionAdapter);

        int resId = R.anim.layout_animation_right_to_left;

        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), resId);
        transactionRecyclerView.setLayoutAnimation(controller);

        deleteAllLayout = (LinearLayout) rootView.findViewById(R.id.deleteAllLinear);
        deleteAllText = (TextViewPersian) rootView.findViewById(R.id.deleteAll);
        deleteAllText.setOnClickListener(this);

        syncLayout = (LinearLayout) rootView.findViewById(R.id.syncLinear);
        syncText = (TextViewPersian) rootView.findViewById(R.id.sync);
        syncText.setOnClickListener(this);


        typeText = (TextViewPersian) rootView.findViewById(R.id.typesSpinner);
        // In fixed-type mode no click listener is attached, so the service stays the one given to
        // newInstance; onViewCreated also disables the view.
        if (!isFixedType)
            typeText.setOnClickListener(v -> {
                ServiceSelectFragment filterDialog = ServiceSelectFragment.newInstance();
                filterDialog.setOnServiceSelectedListener(new ServiceSelectedListener(this));
                filterDialog.show(getParentFragmentManager(), "serv");
            });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke issues a new presenter query with the
                // current dates, service and text.
                applyFilter();
            }
        });

        hideDeleteAllLayout();
        hideSyncLayout();
        // Unless the configuration value stored under PrefKeys.TRUPD is exactly "true", the local
        // transaction table is emptied and the presenter fetches a page to refill it.
        if (!DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.TRUPD).equals("true")) {
            DaoRegistry.getInstance(getContext2()).transactionDao.deleteAll();
            transactionPresenter.fetchPage();
        } else
            syncLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideSyncLayout() {
        syncLayout.setVisibility(View.GONE);
    }

    private void applyFilter() {

        // Months are stored 1-based and passed here minus one, and the last argument is true for
        // the start date and false for the end date. For example, a start of 1402/7/1 becomes
        // getDayBoundaryMillis(1402, 6, 1, true).
        long startDate = DateUtils.getDayBoundaryMillis(startYear, startMonth-1, startDay, true);
        long endDate = DateUtils.getDayBoundaryMillis(endYear, endMonth-1, endDay, false);

        // Negative results are clamped to 0, so neither the comparison nor the query sees a
        // negative timestamp.
        if (startDate < 0)
            startDate = 0;
        if (endDate < 0)
            endDate = 0;

        // An inverted range shows an error toast and returns without querying, which leaves the
        // previous list on screen. For example, a start of 1402/7/10 with an end of 1402/7/1 puts
        // the start after the end and is rejected.
        if (startDate > endDate) {
            ToastHelper.show(getActivityCompat(), getContext2().getString(R.string.end_start_date_diff), AppConstants5.MessageType.ERROR);
            return;
        }

        transactionPresenter.filterByDate(serviceId, startDate, endDate, searchView.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields filled in init and hideProgress.
        if (v == deleteAllText) {
            transactionPresenter.confirmDeleteAll(getActivity());
        } else if (v == syncText) {
            transactionPresenter.fetchPage();
        } else if (v == helpIcon) {
            HelpDialog2.newInstance(HelpType.TRANSACTION, getLayoutId()).show(getParentFragmentManager(), "hlp");
        } else if (v == closeIcon) {
            super.onSuccess();
        }
    }

    public static HistoryFragment newInstance(boolean type, int sid) {

        // The keys "type" and "sid" must match the ones read back in onCreate.
        Bundle args = new Bundle();
        args.putBoolean("type", type);
        args.putInt("sid", sid);
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments are read before super.onCreate, so isFixedType and serviceId are set from
        // the start. Without arguments both keep their defaults, false and 0.
        if (getArguments() != null) {
            isFixedType = getArguments().getBoolean("type");
            serviceId = getArguments().getInt("sid");
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.list_of_transactions_fragment2, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listState != null)
            layoutManager.onRestoreInstanceState(listState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The scroll state is also kept in listState, so onResume can apply it without the Bundle.
        listState = layoutManager.onSaveInstanceState();
        outState.putParcelable("LIST_STATE_KEY", listState);
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onTransactionDeleted(TransactionDeletedEvent event) {
        event.toString();
        // After a deletion the current filter is applied again, so the list is re-queried with the
        // same dates, service and text.
        ToastHelper.show(getActivityCompat(), getString(R.string.trans_deleted), AppConstants5.MessageType.SUCCESSFUL);
        applyFilter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter is assigned before super.onViewCreated, so anything reached from there
        // already finds it set.
        transactionPresenter = new TransactionListPresenter(this);
        super.onViewCreated(view, savedInstanceState);

        String tag = getClass().getSimpleName();
        showError(tag);

        transactionPresenter.refresh();
        persianDateHelper = new PersianCalendar2();
        // The end date defaults to today, and PersianCalendar2's month is shifted to the 1-based
        // form kept in endMonth. For example, getMonth() returning 6 stores endMonth 7.
        endYear = persianDateHelper.getYear();
        endMonth = persianDateHelper.getMonth() + 1;
        endDay = persianDateHelper.getDay();

        // endDateText is assigned only in init, so init must have run by this point.
        endDateText.setText(String.format("تا %d/%d/%d", endYear, endMonth, endDay));


        // In fixed-type mode the type view is disabled and labelled with the service's title, and
        // the presenter is filtered to that service id.
        if (isFixedType) {
            typeText.setEnabled(false);
            String unDashTitle = DaoRegistry.getInstance(getContext2()).serviceDao.getService(serviceId).getUnDashTitle();
            typeText.setText(unDashTitle);
            transactionPresenter.filterByType(serviceId);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Only the stored scroll state is read back here; it is applied to the layout manager in
        // onResume.
        if (savedInstanceState != null)
            listState = savedInstanceState.getParcelable("LIST_STATE_KEY");
    }

}
