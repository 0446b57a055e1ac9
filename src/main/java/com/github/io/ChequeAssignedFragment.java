/*
 * Lists the cheque sheets of a deposit and lets the user open a deposit statement. newInstance
 * stores the Deposit under "list". onViewCreated builds a ChequePresenter, prepares the views, and
 * if arguments exist requests sheets for a seven-day window ending today. Results come back
 * through showItems, and a fragment result under "TransferChequeDto" can also replace the list and
 * the model. The items list is shared by showItems, updateEmptyState and that listener, and its
 * size alone decides whether the empty message or the list is shown.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.Calendar;
import com.telnono.lib.binding.R;

public class ChequeAssignedFragment extends BaseFragment implements ChequeAssignedView {

    private ChequeSheetAdapter adapter;
    private FragmentChequeAssignedSheetsBinding binding;
    /**
     * Starts as an empty Deposit so the add button always has a model. It is replaced from the
     * arguments in onViewCreated and from any "TransferChequeDto" result.
     */
    Deposit model = new Deposit();
    /**
     * Running list used only for the empty check. Callers clear it before a fresh batch, or the
     * counts accumulate.
     */
    private ArrayList<ChequeRecord.Item> items = new ArrayList<>();
    private ChequePresenter presenter;

    private View rootView;

    public ChequeAssignedFragment() {
    }

    public static ChequeAssignedFragment newInstance(Deposit sheetQuantity) {
        ChequeAssignedFragment fragment = new ChequeAssignedFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onViewCreated.
        args.putSerializable("list", sheetQuantity);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> {
            showProgress();
        });

        final TextViewPersian txtTitle = ((TextViewPersian) rootView.findViewById(R.id.txtTitle));
        // The service DAO is looked up with getLayoutId, 631, as the service key, and its undashed
        // title becomes the header text.
        String TITLE = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle();
        txtTitle.setText(TITLE);
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return 631;
    }

    @Override
    public void init() {
        // Both the empty container and the list container start hidden, so neither shows until
        // updateEmptyState runs.
        binding.emptyContainer.setVisibility(View.GONE);
        binding.titleText.setText("موردی یافت نشد.");
        binding.sheetsContainer.setVisibility(View.GONE);
        binding.sheetsList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.sheetsList.setLayoutManager(manager);
        binding.sheetsList.setItemAnimator(new DefaultItemAnimator());
        binding.sheetsList.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            }
        });

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statement screen gets whichever model is current when the button is clicked.
                DepositStatementFragment fragment = DepositStatementFragment.newInstance(model);
                FragmentNavigator.showFragment(getActivityCompat(), fragment);
            }
        });
    }

    @Override
    public void openDatePicker() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void onDataLoaded(ArrayList<ChequeSummary> data) {


    }

    @Override
    public void showItems(ArrayList<ChequeRecord.Item> data) {
        // items grows by this batch, but the new adapter holds only data. The visible list
        // therefore shows the latest batch, while the empty check uses the running total.
        items.addAll(data);
        adapter = new ChequeSheetAdapter(getActivityCompat(), data);
        binding.sheetsList.setAdapter(adapter);
        updateEmptyState();
    }

    @Override
    public void updateEmptyState() {
        // For example, an empty result after a clear leaves items at size 0, so the empty
        // container with the not-found text is shown and the list is hidden.
        if (items.size() > 0) {
            binding.emptyContainer.setVisibility(View.GONE);
            binding.sheetsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.emptyContainer.setVisibility(View.VISIBLE);
            binding.titleText.setText("موردی یافت نشد.");
            binding.sheetsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate with this fragment as lifecycle owner, so results delivered while
        // the fragment is stopped wait until it is started again.
        getParentFragmentManager().setFragmentResultListener("TransferChequeDto", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                try {

                    // Clearing first makes the result replace the list instead of adding to it.
                    items.clear();

                    // If the bundle has no "items", mList is null and addAll throws. The catch
                    // below then handles it after items has already been cleared, and the model
                    // assignment is skipped.
                    ArrayList<ChequeRecord.Item> mList = (ArrayList<ChequeRecord.Item>) result.getSerializable("items");
                    showItems(mList);

                   model = (Deposit) result.getSerializable("model");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_cheque_assigned_sheets, container, false);
        binding = FragmentChequeAssignedSheetsBinding.bind(rootView);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());

        // Created here, before the load below, with this fragment as the view that receives
        // showItems and onDataLoaded.
        presenter = new ChequePresenter(this);

        init();
        hideProgress();

        // Without arguments nothing is requested, and the list stays hidden after init.
        if (getArguments() != null) {
            model = (Deposit) getArguments().getSerializable("list");
            items.clear();
            Calendar c = Calendar.getInstance();
            // The start date is seven days before now, fixed at 00:00:00. The Persian date is
            // normalized and then switched from slash to dash separators.
            c.add(Calendar.DAY_OF_YEAR, -7);

            String date1 = DateUtils.formatPersianDate(c.getTimeInMillis());
            date1 = DateUtils.normalizeSlashDate(date1);
            date1 = date1.concat(" 00:00:00");
            date1 = date1.replaceAll("/", "-");

            PersianCalendar2 persianCalendar = new PersianCalendar2();
            persianCalendar.setTimeInMillis(java.util.Calendar.getInstance().getTimeInMillis());

            // The end date is today at 23:59:59, so the window covers the previous seven days plus
            // all of today.
            String date2 = DateUtils.formatPersianDate(java.util.Calendar.getInstance().getTimeInMillis());
            date2 = DateUtils.normalizeSlashDate(date2);
            date2 = date2.concat(" 23:59:59");
            date2 = date2.replaceAll("/", "-");


            // Only the deposit number and the two dates are filled in. The other filters are
            // passed as empty strings.
            presenter.loadSheets(model.getDepositNumber(), "", "", "", date1, date2, "", "");
        }
    }
}
