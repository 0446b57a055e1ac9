/*
 * Shows one deposit account's statement as a paged list, with a masked or visible balance header
 * and a filter entry point. The deposit comes in through the "model" argument from newInstance.
 * onViewCreated creates the presenter, runs the first fetch and wires the RecyclerView plus an
 * endless scroll that asks for later pages with the current filter fields. The filter screen's
 * answer comes back through the "selectTurnOver" fragment result registered in onCreate, which
 * clears the list and refetches page 1. Presenter callbacks append each page to the shared
 * transactions list and switch between the list card and the empty layout.
 */
package com.github.io;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AccountTransactionFragment extends BaseFragment implements TransactionListView2 {
    /**
     * Current filter; after loadDefaultDates the dates are dash-separated strings ending in a time
     * of day, but a filter result stores whatever strings the filter screen returned.
     */
    String fromDate;
    String toDate;
    String fromPrice;
    String toPrice;
    LinearLayoutManager layoutManager;
    Deposit deposit = new Deposit();
    /**
     * Accumulates every loaded page; the adapter is built over this same list and updateEmptyState
     * reads its size.
     */
    ArrayList<StatementBean> transactions = new ArrayList<>();
    TransactionBillAdapter adapter;
    /**
     * Filter type sent unchanged to the presenter and the filter screen; 3 is only the starting
     * value.
     */
    int transactionType = 3;
    /**
     * Stays -1 until reset() or a filter result sets it to 1; the endless scroll listener supplies
     * its own page numbers instead.
     */
    int pageNumber = -1;
    private TransactionPresenter2 presenter131;
    private FragmentHbTransactionAccountBinding binding;
    private View rootView;
    private boolean amountVisible = false;


    private void initViews() {

    }

    public static AccountTransactionFragment newInstance(Deposit deposit) {
        AccountTransactionFragment service = new AccountTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", deposit);
        service.setArguments(bundle);
        return service;
    }

    private void setupFilterClick() {

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter state travels in a Transaction3 by reusing its fields: cardNumber
                // carries fromDate, status toDate, code fromPrice, date toPrice and count the
                // type, so the receiving screen has to read them with the same mapping.
                Transaction3 transaction = new Transaction3();
                transaction.cardNumber = fromDate;
                transaction.status = toDate;
                transaction.code = fromPrice;
                transaction.date = toPrice;
                transaction.count = transactionType;

                FragmentNavigator.showFragment(getContext2(), DepositStatementFilterFragment2.newInstance(deposit, transaction));

            }
        });

    }

    private void setupListeners() {


    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 624;
    }

    @Override
    public void init() {
        initViews();
        setupListeners();

        // getLayoutId() also serves as the key for the service lookup, so changing its return
        // value changes this title as well.
        binding.amountText.setText(DaoRegistry
                .getInstance(getContext2())
                .serviceDao
                .getService(getLayoutId())
                .getUnDashTitle());


        // Installs an empty fab handler; setupFilterClick installs the real one, and whichever of
        // the two runs last decides what the fab does.
        binding.fab.setOnClickListener(v -> {

        });

        binding.subtitleText.setText(deposit.getAccountNumber());
        binding.titleText.setText(deposit.getName());
        binding.headerTitle.setText("(" + deposit.getDepositType() + ")");


        // amountVisible starts false, so the balance is masked until the eye icon is tapped.
        if (amountVisible) {

            binding.iconView.setText(getText(R.string.eye));
            // The grouping pattern inserts thousands separators and has no fraction digits, so a
            // balance of 1500000 is shown as "1,500,000".
            binding.descriptionText.setText("موجودی: " + String.format("%s", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(deposit.getBalance())))) + " ریال");
        } else {

            binding.iconView.setText(getText(R.string.eye_off));

            String texBalance = String.valueOf(deposit.getBalance());
            // A char array starts out filled with '\0', so replacing it yields one bullet per
            // character of the balance text; "1500000" becomes seven bullets and the digit count
            // stays visible.
            String text = new String(new char[texBalance.length()]).replace("\0", "•");
            binding.descriptionText.setText("موجودی: " + text + " ریال");
        }

        // Each tap flips the flag first and then redraws the icon and balance text with the same
        // two branches used above.
        binding.iconView.setOnClickListener(v -> {

            amountVisible = !amountVisible;

            if (amountVisible) {

                binding.iconView.setText(getText(R.string.eye));
                binding.descriptionText.setText("موجودی: " + String.format("%s", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(deposit.getBalance())))) + " ریال");
            } else {

                binding.iconView.setText(getText(R.string.eye_off));

                String texBalance = String.valueOf(deposit.getBalance());
                String text = new String(new char[texBalance.length()]).replace("\0", "•");
                binding.descriptionText.setText("موجودی: " + text + " ریال");
            }


        });

    }


    /**
     * Builds a seven-day range ending today from PersianCalendar2 and asks the presenter to
     * refresh it for this account.
     */
    public void loadDefaultDates() {
        PersianCalendar2 date = new PersianCalendar2();
        date.setTimeInMillis(Calendar.getInstance().getTimeInMillis());

        // The +1 turns the calendar's zero-based month into the one-based month written in the
        // date string.
        toDate = String.format(Locale.getDefault(), "%04d/%02d/%02d",
                date.getYear(), date.getMonth() + 1, date.getDay());

        // Moves the same calendar object back seven days, so toDate must be formatted before this
        // call.
        date.addToField(Calendar.DATE, -7);

        fromDate = String.format(Locale.getDefault(), "%04d/%02d/%02d",
                date.getYear(), date.getMonth() + 1, date.getDay());


        // The start of the range gets midnight and the end gets 23:59:59, so both the first and
        // the last day are fully included; slashes then become dashes.
        fromDate = DateUtils.normalizeSlashDate(fromDate).concat(" 00:00:00");
        fromDate = fromDate.replaceAll("/", "-");


        toDate = DateUtils.normalizeSlashDate(toDate).concat(" 23:59:59");
        toDate = toDate.replaceAll("/", "-");
        presenter131.refresh(fromDate,
                toDate,
                deposit.getAccountNumber()
        );
    }

    @Override
    public void showFilter() {
        UiHelper.showPage(getContext2(),
                this, null);
    }

    @Override
    public Intent getIntent2() {
        // Reads and writes the hosting activity's intent, so the fragment must be attached when
        // these are called.
        return getActivity().getIntent();
    }

    @Override
    public void reload() {
        showProgress();
    }

    @Override
    public void onTransactionsLoaded(StatementResponse transactions) {

        this.transactions.addAll(transactions.getStatementBeans());

        ArrayList<StatementBean> items = new ArrayList<>();
        items.addAll(this.transactions);
        adapter.updateItems(items);
        adapter.notifyDataSetChanged();

        // The arguments are ignored; the empty state depends only on the size of the transactions
        // list.
        updateEmptyState(0, 0);

    }

    @Override
    public void clear() {
        transactions.clear();
    }

    @Override
    public void reset() {
        pageNumber = 1;
    }

    @Override
    public void setIntent2(Intent intent) {
        getActivity().setIntent(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered on the parent fragment manager with this fragment as lifecycle owner, so
        // results are delivered only while this fragment is at least started.
        getParentFragmentManager().setFragmentResultListener("selectTurnOver", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {

                // Empties the list and hides the empty layout before the new request, so rows from
                // the old filter do not stay on screen while it loads.
                transactions.clear();
                adapter.updateItems(transactions);
                binding.contentLayout.setVisibility(View.GONE);


                deposit = (Deposit) result.getSerializable("dep");
                fromDate = result.getString("tvFromDate");
                fromPrice = result.getString("FromPrice");
                toDate = result.getString("tvToDate");
                toPrice = result.getString("ToPrice");
                transactionType = result.getInt("type");
                // A new filter always restarts at page 1, and the new values replace the fields
                // that the endless scroll uses afterwards.
                pageNumber = 1;

                presenter131.fetchFilteredTransactions(
                        pageNumber, fromPrice, toPrice, fromDate,
                        toDate, deposit.getAccountNumber(), transactionType
                );


            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hb_transaction_account, container, false);
        binding = FragmentHbTransactionAccountBinding.bindView(rootView);

        // Without arguments no view is returned, and Android then does not call onViewCreated, so
        // no request is made.
        if (getArguments() == null)
            return null;


        return rootView;
    }

    /**
     * Nothing is written to the saved state, so the filter fields are not restored from it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // Must be created before either fetch path below, since both call the presenter.
        presenter131 = new TransactionPresenter2(this);


        if ((Deposit) getArguments().getSerializable("model") != null) {

            deposit = (Deposit) getArguments().getSerializable("model");

            // fromDate is null on a first open, which means the default week; otherwise the stored
            // filter is converted to the dash form for the request.
            if (fromDate == null)
                loadDefaultDates();
            else {
                // The converted dates are kept in locals, and onLoadMore later passes the fromDate
                // and toDate fields as they stand.
                String from = DateUtils.normalizeSlashDate(fromDate).concat(" 00:00:00");
                from = from.replaceAll("/", "-");


                String to = DateUtils.normalizeSlashDate(toDate).concat(" 23:59:59");
                to = to.replaceAll("/", "-");


                presenter131.fetchFilteredTransactions(
                        1,
                        fromPrice, toPrice,
                        from, to,
                        deposit.getAccountNumber(),
                        transactionType

                );
            }


            layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter = new TransactionBillAdapter(transactions, getContext2());
            binding.recyclerView.setAdapter(adapter);

            // Later pages reuse the current filter fields, with the page number supplied by
            // EndlessScrollListener.
            binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                    presenter131.fetchFilteredTransactions(
                            page,
                            fromPrice, toPrice,
                            fromDate, toDate,
                            deposit.getAccountNumber(),
                            transactionType
                    );
                }
            });


            binding.imageView.setOnClickListener(v -> showProgress());

            setupFilterClick();

        }
    }

    @Override
    public void updateEmptyState(long profileId, int currentPageIndex) {
        // A non-empty list shows the list card and hides the empty layout; an empty list does the
        // opposite.
        if (transactions.size() > 0) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.cardView.setVisibility(View.GONE);
        }
    }
}
