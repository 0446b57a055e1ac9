/*
 * Shows a filterable list of transactions. The user picks a type in a spinner, a start and an end
 * date on a Persian calendar, and a search text. Every change calls loadTransactions, which checks
 * the choices, converts the dates to millisecond bounds and passes them to the presenter's filter.
 * The presenter answers through the TransactionListView methods (showTransactions,
 * showTransactionTypes, hideSyncLayout, hideDeleteAll). The presenter is a static field created in
 * onViewCreated, and bindView calls it, so it must exist first. The list's scroll position is kept
 * in listState across state saves.
 */
package com.telnono.lib.mpl.fr.tl;


import com.github.io.PrefKeys;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.squareup.otto.Subscribe;
import com.telnono.appbuss.bus.TransactionDeleted;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.dialog.old.DialogWebserviceResponse;
import com.telnono.lib.mpl.co.dialog.old.HelpDialog;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.fr.view.TransactionListView;
import com.telnono.lib.mpl.fr.adapter.TransactionAdapter;
import com.telnono.lib.mpl.fr.ref.BF;
import com.telnono.lib.mpl.fr.presenter.TransactionListPresenter;

import java.util.ArrayList;

public class ListOfTransactionsFragment extends BF implements View.OnClickListener, TransactionListView
{


    /**
     * Because this field is static, all instances share it, and each onViewCreated replaces it
     * with a presenter bound to the newest fragment.
     */
    private static TransactionListPresenter presenter;

    private TransactionAdapter adapter;

    private View rootView;
    private View transLayout;

    private RecyclerView recyclerView;
    private ImageView closeImage;
    private ImageView helpImage;

    private TextViewPersian startDateText;
    private TextViewPersian titleText;
    private TextViewPersian endDateText;

    /**
     * A zero means no date has been chosen yet, and the picker then opens on today. Months are
     * stored 1-based because the date handlers add 1 to the picker's month.
     */
    private int startDay = 0;
    private int startYear = 0;
    private int startMonth = 0;
    private int endDay = 0;
    private int endYear = 0;
    private int endMonth = 0;

    private ButtonPersian applyFilterButton;

    private View clearTextButton;

    private Spinner typesSpinner;

    private boolean hasPresetType = false;
    /**
     * serviceId stays -1 unless newInstance or the arguments set it. While typeIndex is -1, no
     * spinner item has been selected and loadTransactions refuses to filter.
     */
    private int serviceId = -1;
    private int typeIndex = -1;

    private EditTextPersian searchEdit;

    private PersianCalendar calendar;

    private LinearLayout syncLayout;
    private TextViewPersian syncText;
    private LinearLayout deleteAllLayout;
    private TextViewPersian deleteAllText;

    private LinearLayoutManager layoutManager;

    private Parcelable listState;


    private void showStartDatePicker(View view)
    {
        DatePickerDialog.OnDateSetListener listener = this::onStartDateSet;
        // Unset fields fall back to today's date. A stored month is turned back into the picker's
        // 0-based month, for example stored startMonth 3 opens the picker on month 2.
        int D = startYear == 0 ? calendar.getPersianYear() : startYear;
        int p = startMonth == 0 ? calendar.getPersianMonth() : startMonth - 1;
        int p1 = startDay == 0 ? calendar.getPersianDay() : startDay;
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(listener, D, p, p1);
        datePickerDialog.b("iransans");
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }


    /**
     * serviceId is kept in the field and in the arguments, so a fragment rebuilt from its
     * arguments keeps it.
     */
    public static ListOfTransactionsFragment newInstance(int serviceId)
    {
        ListOfTransactionsFragment fragment = new ListOfTransactionsFragment();
        Bundle args = new Bundle();
        // The "type" flag is read back in onCreate as hasPresetType. It makes onViewCreated lock
        // the spinner to this service's type.
        args.putBoolean("type", true);
        args.putInt("serviceId", serviceId);
        fragment.setArguments(args);
        fragment.serviceId = serviceId;
        return fragment;
    }

    private void onSearchEditClick(View view)
    {
        searchEdit.setText("");
    }

    private void onEndDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
    {
        endYear = year;
        // The picker's month is 0-based, so monthOfYear 0 is stored as endMonth 1 and shown as
        // year/1/day.
        endMonth = monthOfYear + 1;
        endDay = dayOfMonth;

        endDateText.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
        loadTransactions();
    }

    private void showEndDatePicker(View view)
    {
        DatePickerDialog.OnDateSetListener listener = this::onEndDateSet;
        int D = endYear == 0 ? calendar.getPersianYear() : endYear;
        int p = endMonth == 0 ? calendar.getPersianMonth() : endMonth - 1;
        int p1 = endDay == 0 ? calendar.getPersianDay() : endDay;
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(listener, D, p, p1);
        datePickerDialog.b("iransans");
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }


    @Override
    public void bindView()
    {

        applyFilterButton = rootView.findViewById(R.id.apply_filter);

        clearTextButton = rootView.findViewById(R.id.clear_text);

        searchEdit = rootView.findViewById(R.id.search_view);



        endDateText = rootView.findViewById(R.id.txtEndDate);
        startDateText = rootView.findViewById(R.id.txtStartDate);

        rootView.findViewById(R.id.trans_sum);
        rootView.findViewById(R.id.trans_count);

        transLayout = rootView.findViewById(R.id.trans_lay);
        transLayout.setVisibility(View.GONE);

        // Each control triggers loadTransactions, so the current type, dates and search text are
        // applied together every time.
        applyFilterButton.setOnClickListener(this::onApplyFilter);


        endDateText.setOnClickListener(this::showEndDatePicker);

        startDateText.setOnClickListener(this::showStartDatePicker);


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new TransactionAdapter(getActivity());
        recyclerView.setAdapter(adapter);


        int resId = R.anim.layout_animation_right_to_left;
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), resId);
        recyclerView.setLayoutAnimation(animation);

        deleteAllLayout = (LinearLayout) rootView.findViewById(R.id.deleteAllLinear);
        deleteAllText = (TextViewPersian) rootView.findViewById(R.id.deleteAll);
        deleteAllText.setOnClickListener(this);


        syncLayout = (LinearLayout) rootView.findViewById(R.id.syncLinear);
        syncText = (TextViewPersian) rootView.findViewById(R.id.sync);
        syncText.setOnClickListener(this);

        typesSpinner = (Spinner) rootView.findViewById(R.id.typesSpinner);



        // The chosen position is stored as typeIndex, which loadTransactions hands to the
        // presenter unchanged.
        typesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                ListOfTransactionsFragment.this.typeIndex = position;
                loadTransactions();
            }

            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });






        searchEdit.setOnClickListener(this::onSearchEditClick);
        searchEdit.addTextChangedListener(new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            public void afterTextChanged(Editable s)
            {
                // Only text of three or more characters reloads the list. Shorter text just hides
                // the clear button, so deleting down to two characters keeps the previous results
                // until some other filter change.
                if (s.length() > 2)
                {
                    clearTextButton.setVisibility(View.VISIBLE);
                    loadTransactions();
                }
                else
                {
                    clearTextButton.setVisibility(View.INVISIBLE);
                }
            }
        });

        clearTextButton.setOnClickListener(this::onClearSearchClick);

        // Both action rows start hidden.
        this.deleteAllLayout.setVisibility(View.GONE);
        this.syncLayout.setVisibility(View.GONE);
        // If the TRANSACTIONS_SYNCED setting is not "true", local transactions are deleted and
        // presenter.sync is asked to fetch them again. This line needs presenter to be assigned
        // already.
        if(!Dao.getInstance(getAppContext()).Configuration.get(PrefKeys.TRANSACTIONS_SYNCED).equals("true")){
            Dao.getInstance(getAppContext()).Transaction.deleteAll();
            presenter.sync();
        }else{
            this.syncLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v)
    {

        // Views are matched by identity. bindView registers this listener on deleteAllText and
        // syncText, and setHeader registers it on closeImage and helpImage.
        if (v == this.deleteAllText)
        {
            presenter.deleteAll(getActivity());
        }
        else if (v == this.syncText)
        {
            presenter.sync();
        }
        else if (v == helpImage)
        {
            new HelpDialog(getActivity()).addHelp(HelpType.TRANSACTION, getServiceIdCode());

        }else if (v == closeImage)
        {
            super.onBack();
        }


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The argument values override the fields set in newInstance. When the "serviceId" key is
        // missing, the value already in the field is kept.
        if (getArguments() != null)
        {
            hasPresetType = getArguments().getBoolean("type");
            serviceId = getArguments().getInt("serviceId", serviceId);
        }



        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.list_of_transactions_fragment2, container, false);


        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

    }


    @Override
    public void onResume()
    {
        super.onResume();

        // listState is filled by onViewStateRestored or onSaveInstanceState. Restoring it here,
        // after the view exists, brings back the scroll position.
        if (listState != null)
        {
            layoutManager.onRestoreInstanceState(listState);
        }
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // Save list state
        listState = layoutManager.onSaveInstanceState();
        // The key must match the one read in onViewStateRestored.
        outState.putParcelable("LIST_STATE_KEY", listState);
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onTransactionDeleted(TransactionDeleted transactionDeletedEvent)
    {
        Toast.makeText(getActivity(), getString(R.string.trans_deleted), Toast.LENGTH_LONG).show();
        // Reloading with the current filters drops the deleted transaction from the list.
        loadTransactions();
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // The presenter is assigned before super.onViewCreated so it is ready for anything that
        // runs there, such as the sync call in bindView.
        presenter = new TransactionListPresenter(this);
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG(getClass().getSimpleName());

        presenter.start();

        calendar = new PersianCalendar();

        // The end date defaults to today. The month is stored 1-based, hence getPersianMonth() +
        // 1.
        endYear = calendar.getPersianYear();
        endMonth = calendar.getPersianMonth() + 1;
        endDay = calendar.getPersianDay();

        endDateText.setText(String.format("%d/%d/%d", endYear, endMonth, endDay));

        if (hasPresetType)
        {
            // With a preset type the user cannot change the spinner. The loop below selects the
            // first entry whose text equals the service's title, and nothing is selected if no
            // entry matches.
            typesSpinner.setEnabled(false);

            String headerName = Dao.getInstance(getAppContext()).Service.getService(serviceId).getUnDashTitle();

            for (int i = 0; i < presenter.types.size(); i++)
            {
                if (presenter.types.get(i).equals(headerName))
                {
                    typesSpinner.setSelection(i);

                    presenter.selectType(i - 1);
                    break;
                }
            }
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null)
        {
            // Retrieve list state
            listState = savedInstanceState.getParcelable("LIST_STATE_KEY");
        }
    }

    @Override
    public void setHeader()
    {

        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(this);
        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleText.setText("\u0644\u06cc\u0633\u062a \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627");
        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        helpImage.setOnClickListener(this);

    }



    /**
     * @param view : apply filter button clicked
     */
    private void onApplyFilter(View view)
    {
        loadTransactions();
    }

    /**
     * @param view : clear search clicked
     */
    private void onClearSearchClick(View view)
    {
        searchEdit.setText("");
        loadTransactions();
    }


    private void onStartDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
    {
        startYear = year;
        startMonth = monthOfYear + 1;
        startDay = dayOfMonth;
        startDateText.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
        loadTransactions();
    }

    private void loadTransactions()
    {
        if (typeIndex == -1)
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), getAppContext().getString(R.string.select_trans_type));
            return;
        }

        // Stored 1-based months go back to 0-based for the converter. For example, startMonth 3 is
        // passed as 2. The start and end dates pass different boolean flags.
        long startEpoch = Util.DateAndTime.convertShamsiStrToMiladiMillis(startYear, startMonth - 1, startDay, true);
        long endEpoch = Util.DateAndTime.convertShamsiStrToMiladiMillis(endYear, endMonth - 1, endDay, false);

        // Negative results are clamped to 0, for example -5 becomes 0, so the comparison below and
        // the filter always see values of 0 or more.
        startEpoch = startEpoch < 0 ? 0 : startEpoch;
        endEpoch = endEpoch < 0 ? 0 : endEpoch;

        // A range whose start is after its end, for example start 1000 and end 500, shows an error
        // and filters nothing.
        if (startEpoch > endEpoch)
        {
            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), getAppContext().getString(R.string.end_start_date_diff));
            return;
        }

        // The search text is passed even when it is shorter than three characters, so a date
        // change while "ab" is in the box still filters on "ab".
        presenter.filter(typeIndex, startEpoch, endEpoch, searchEdit.getText().toString());
    }


    @Override
    public final void hideSyncLayout()
    {
        this.syncLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showTransactionTypes(ArrayList<String> transTypes)
    {
        Util.UI.fillWhiteSpinnerCenter(getActivity(), typesSpinner, transTypes);
    }


    @Override
    public final void hideDeleteAll()
    {
        this.deleteAllLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showTransactions(ArrayList<Transaction> list)
    {
        // The adapter's list is replaced and prepareItems runs before the notify, so the adapter's
        // prepared items match the new list when it redraws.
        adapter.transactions = list;
        adapter.prepareItems();
        adapter.notifyDataSetChanged();
        // An empty result hides the list. Otherwise the list is shown and the layout animation
        // plays again.
        if (list.size() == 0)
        {
            recyclerView.setVisibility(View.GONE);
        }
        else {
            recyclerView.setVisibility(View.VISIBLE);
            Util.UI.runLayoutAnimation(recyclerView);
        }

    }

    @Override
    public int getServiceIdCode()
    {
        // This fixed code is what onClick passes to HelpDialog.addHelp.
        return 7;
    }

}
