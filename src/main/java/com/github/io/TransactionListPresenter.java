/*
 * Drives a transaction list screen. It reads stored transactions through the transaction DAO from
 * DaoRegistry, optionally narrowed by a type code, or by a date range and search query, and passes
 * the result to the TransactionListView. refresh migrates older rows and fills missing timestamps
 * before the first load. fetchPage pulls pages from a server, stores them and reloads once paging
 * stops. typeFilter, attempt and isFinished are shared by the filter calls, the paging callback
 * and the delete-all dialog, and a typeFilter of 0 means no type restriction.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;
import java.util.List;

public class TransactionListPresenter {


    /**
     * Type code used by both load methods, where 0 selects every type. Only filterByType and
     * filterByDate set it, just before they load.
     */
    private int typeFilter = 0;
    /**
     * Page number sent as PageNo by fetchPage. It starts at 1, grows by one for each further page,
     * and returns to 1 when paging stops or all rows are deleted.
     */
    private int attempt = 1;
    private List<String> items;

    /**
     * Copied from each page response's finished flag, and reset to false once paging stops.
     */
    private boolean isFinished = false;


    private TransactionListView view;

    public TransactionListPresenter(TransactionListView view) {
        this.view = view;
    }


    private void onStart() {
        // No extra work is needed after the list has been loaded.
    }


    /**
     * Reads the whole list, or only rows of typeFilter, and pushes it to the view, passing the
     * same list as both arguments.
     */
    private void loadTransactions() {
        ArrayList<Transaction> transactions;

        if (typeFilter == 0) {
            transactions = DaoRegistry.getInstance(view.getAppContext()).transactionDao.getTransactions();
        } else {
            transactions = DaoRegistry.getInstance(view.getAppContext()).transactionDao.getTransactionsByType(typeFilter);
        }

        view.updateTransactions(transactions, transactions);
    }

    /**
     * Branches like loadTransactions but narrows the rows to startTime..endTime and searchQuery.
     * The DAO overload with a leading type argument is used only when typeFilter is not 0.
     */
    private void loadTransactionsByDate(long startTime, long endTime, String searchQuery) {
        ArrayList<Transaction> transactions;

        if (typeFilter == 0) {
            transactions = DaoRegistry.getInstance(view.getAppContext()).transactionDao.getTransactionsByDate(startTime, endTime, searchQuery);
        } else {
            transactions = DaoRegistry.getInstance(view.getAppContext()).transactionDao.getTransactionsByDate(typeFilter, startTime, endTime, searchQuery);
        }

        view.updateTransactions(transactions, transactions);

    }


    /**
     * Maps a type text to a numeric code by checking whether it contains each localized string,
     * top to bottom, so the first match wins. For example, a text holding both the charge and bill
     * strings gives 104, because charge is tested first. Some branches also accept a fixed literal
     * besides the resource string. Several labels map to 0, the same value as no match, and some
     * codes such as 100 and 121 are shared. A null type throws NullPointerException at the first
     * contains call.
     */
    private int getTypeCode(String type) {
        int code = 0;

        if (type.contains(view.getAppContext().getString(R.string.charge))) {
            code = 104;
        } else if (type.contains(view.getAppContext().getString(R.string.bill)) || type.contains("پرداخت قبض")) {
            code = 100;
        } else if (type.contains(view.getAppContext().getString(R.string.qr_pay)) || type.contains("پرداخت بدون کارت")) {
            code = 108;
        } else if (type.contains(view.getAppContext().getString(R.string.mulct_title))) {
            code = 106;
        } else if (type.contains(view.getAppContext().getString(R.string.citizenship))) {
            code = 0;

        } else if (type.contains(view.getAppContext().getString(R.string.charity))) {
            code = 102;
        } else if (type.contains(view.getAppContext().getString(R.string.purchase_receive))) {
            code = 0;
        } else if (type.contains(view.getAppContext().getString(R.string.pose_merchant))) {
            code = 0;
        } else if (type.contains(view.getAppContext().getString(R.string.role_merchant))) {
            code = 0;

        } else if (type.contains(view.getAppContext().getString(R.string.traffic_plan_purchase))) {
            code = 105;
        } else if (type.contains(view.getAppContext().getString(R.string.fragment_charge_card_title)) || type.contains("شارژ کارت پیش پرداخت")) {
            code = 111;
        } else if (type.contains(view.getAppContext().getString(R.string.fragment_aghsat_title)) || type.contains("اقساط کارت اعتباری")) {
            code = 109;
        } else if (type.contains(view.getAppContext().getString(R.string.charge_internet)) || type.contains("بسته اینترنتی")) {
            code = 103;
        } else if (type.contains(view.getAppContext().getString(R.string.card_transaction))) {
            code = 101;
        } else if (type.contains(view.getAppContext().getString(R.string.bus_transaction))) {
            code = 113;
        } else if (type.contains(view.getAppContext().getString(R.string.train_transaction))) {
            code = 115;
        } else if (type.contains(view.getAppContext().getString(R.string.parsicard_transaction))) {
            code = 119;
        } else if (type.contains(view.getAppContext().getString(R.string.insurance_transaction))) {
            code = 121;
        } else if (type.contains(view.getAppContext().getString(R.string.flight_transaction))) {
            code = 147;
        } else if (type.contains(view.getAppContext().getString(R.string.wallet_transaction))) {
            code = 127;
        } else if (type.contains(view.getAppContext().getString(R.string.toll_transaction)) || type.contains("عوارضی")) {
            code = 130;
        } else if (type.contains(view.getAppContext().getString(R.string.tourism))) {
            code = 129;
        } else if (type.contains(view.getAppContext().getString(R.string.card_remain_title))) {
            code = 114;
        } else if (type.contains(view.getAppContext().getString(R.string.webViewPurchase))) {
            code = 0;
        } else if (type.contains(view.getAppContext().getString(R.string.sabet))) {
            code = 100;
        } else if (type.contains(view.getAppContext().getString(R.string.elite_transaction))) {
            code = 136;
        } else if (type.contains(view.getAppContext().getString(R.string.metro_transaction))) {
            code = 137;
        } else if (type.contains(view.getAppContext().getString(R.string.Qr_transaction))) {
            code = 135;
        } else if (type.contains(view.getAppContext().getString(R.string.ghabzBargh))) {
            code = 100;
        } else if (type.contains(view.getAppContext().getString(R.string.cpay_transaction))) {
            code = 138;
        } else if (type.contains(view.getAppContext().getString(R.string.payla))) {
            code = 139;
        }else if (type.contains(view.getAppContext().getString(R.string.aniro))) {
            code = 143;
        }else if (type.contains(view.getAppContext().getString(R.string.webimeh))) {
            code = 121;
        }else if (type.contains(view.getAppContext().getString(R.string.zone))) {
            code = 145;
        }

        return code;
    }


    /**
     * True only when the DAO reports a row count of exactly 0.
     */
    private boolean isDatabaseEmpty() {
        int count = DaoRegistry.getInstance(view.getAppContext()).transactionDao.count();
        return count == 0;
    }

    /**
     * Moves rows from the old store into the current one, but only when the old store has rows and
     * the current one has at most 10. For example, 3 old and 10 new rows trigger the move, while 3
     * old and 11 new do not. The current store is cleared, then the old rows are inserted, then
     * the previously read new rows are re-inserted after them.
     */
    private void migrateTransactions() {

        ArrayList<Transaction> oldTransactions;
        ArrayList<Transaction> newTransactions;

        // If either read fails, the method returns at once, so the timestamp pass at the end is
        // skipped too.
        try {
            oldTransactions = DaoRegistry.getInstance(view.getAppContext()).transactionDao.getOldTransactions();
            newTransactions = DaoRegistry.getInstance(view.getAppContext()).transactionDao.getNewTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if(oldTransactions.size() > 0 && newTransactions.size() <= 10) {
            view.showLoading();
            try {
                // A failed clear returns before any insert, so no row is removed from the old
                // store.
                DaoRegistry.getInstance(view.getAppContext()).transactionDao.deleteAll();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // Insert and deleteOld share one try, so a row leaves the old store only after its
            // insert succeeded. A failing row is logged and the loop continues.
            for (Transaction old : oldTransactions) {
                try {
                    DaoRegistry.getInstance(view.getAppContext()).transactionDao.insert(old);
                    DaoRegistry.getInstance(view.getAppContext()).transactionDao.deleteOld(old.id);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // These rows were read before deleteAll, so re-inserting them puts them after the
            // migrated old rows.
            for (Transaction item : newTransactions) {
                try {
                    DaoRegistry.getInstance(view.getAppContext()).transactionDao.insert(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            view.hideLoading();
        }


        // Runs on every call, whether or not rows were migrated. Rows with a timestamp below 1 get
        // one computed from their date and time strings and saved by id. A row whose conversion
        // throws keeps its old value.
        ArrayList<Transaction> oldSortedItems = DaoRegistry.getInstance(view.getAppContext()).transactionDao.getNewTransactions();
        for (Transaction item : oldSortedItems) {
            try {
                if (item.timestamp < 1L) {
                    item.timestamp = DateUtils.getDateTimeMillis(item.date, item.time);
                    DaoRegistry.getInstance(view.getAppContext()).transactionDao.updateTransactionTimestampById(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * For each row from getTransactionsByVersion, sets type_id from getTypeCode on its type text,
     * sets ver to 1 and saves by id. A failing row, such as one with a null type, is logged and
     * the rest continue.
     */
    private void upgradeTransactionVersions() {

        ArrayList<Transaction> items;

        try {
            items = DaoRegistry.getInstance(view.getAppContext()).transactionDao.getTransactionsByVersion();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        for (Transaction item : items) {
            try {
                item.type_id = getTypeCode(item.type);
                item.ver = 1;
                DaoRegistry.getInstance(view.getAppContext()).transactionDao.updateTransactionServiceById(item);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a confirmation dialog under the tag "check" on the host activity's fragment manager.
     * Only onConfirm acts: it deletes every row, resets the paging state and reloads the now empty
     * list.
     */
    public void confirmDeleteAll(Context ignored) {
        ErrorDialog checkDialog = ErrorDialog.newInstance(view.getAppContext().getString(R.string.transaction_delete));
        checkDialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {


                DaoRegistry.getInstance(view.getAppContext()).transactionDao.deleteAll();

                // Resets paging so that a later fetchPage starts again from page 1 with a clean
                // finished flag.
                attempt = 1;
                isFinished = false;
                loadTransactions();
                onStart();

            }

            @Override
            public void onCancel() {

            }
        });
        checkDialog.show(view.getHostActivity().getSupportFragmentManager(), "check");
    }


    /**
     * Counts rows with status 0 and returns the count as text, so an empty list gives "0".
     */
    public String countPending(ArrayList<Transaction> transactions) {
        int notRegisteredCount = 0;

        for (Transaction tran : transactions) {
            if (tran.status == 0) {
                notRegisteredCount++;
            }
        }

        return String.valueOf(notRegisteredCount);
    }

    /**
     * Sums prices of status-0 rows. Unparseable prices are logged and left out. The sum is
     * truncated to long, e.g. 1500.5 + 200 gives 1700.
     */
    public String formatTotalPrice(ArrayList<Transaction> items) {

        double totalPrice = 0;

        for (Transaction tran : items) {
            if (tran.status == 0) {
                try {
                    totalPrice += Double.parseDouble(tran.price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return PriceFormatter.format((long)totalPrice, true);

    }


    /**
     * Tells the view whether all types or one type is selected, skipping that notice when the
     * store is empty, then stores the filter and loads by date. Any non-zero value is kept as
     * given, so the branches differ only in which view callback runs.
     */
    public void filterByDate(int typeFilter, long startDate, long stopDate, String searchQuery) {

        if (typeFilter == 0) {
            if (!isDatabaseEmpty()) {
                view.onAllTypesSelected();

            }
            this.typeFilter = 0;
        } else {
            if (!isDatabaseEmpty()) {
                view.onTypeSelected();

            }
            this.typeFilter = typeFilter;
        }


        loadTransactionsByDate(startDate, stopDate, searchQuery);

    }

    /**
     * Works like filterByDate but reloads without a date range or search query.
     */
    public void filterByType(int typeFilter) {

        if (typeFilter == 0) {
            if (!isDatabaseEmpty()) {
                view.onAllTypesSelected();

            }

            this.typeFilter = 0;
        } else {
            if (!isDatabaseEmpty()) {
                view.onTypeSelected();

            }
           this.typeFilter = typeFilter;
        }


        loadTransactions();

    }

    /**
     * The order matters: the views are set up before migration may show the loading indicator, and
     * migration with timestamp repair finishes before the first load, so the list shows the
     * migrated rows.
     */
    public void refresh() {

        view.initViews();
        view.setupToolbar();
        migrateTransactions();
        loadTransactions();
        onStart();

    }



    /**
     * Requests page number attempt from the server. Each response is stored through
     * TransactionHelper. While the server reports more pages and attempt is below 5, the method
     * calls itself for the next page, so at most pages 1 to 5 are fetched. When paging stops, it
     * resets paging state, saves TRUPD as "true", hides the sync layout and reloads from the
     * store.
     */
    public void fetchPage() {

        view.showLoading();

        ApiRequest client = new ApiRequest(view.getAppContext(), RequestType.GET_TRANSACTIONS, new ErrorResponseListener(view.getAppContext(), new ResultCallback6<TransactionPage>() {


            @Override
            public void onStart() {

                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<TransactionPage> response) {

                // Rows are stored before the finished check, so the rows of the stopping page are
                // kept as well.
                TransactionHelper.insertTransactions(view.getAppContext(), response.data.transactions);

                isFinished = response.data.finished;

                // For example, with attempt 4 and more pages pending, attempt becomes 5 and page 5
                // is requested. Its response then takes the else branch even if the server still
                // reports more pages.
                if (!isFinished && attempt < 5) {

                    // Keep requesting the next page, at most up to page 5.
                    if (attempt < 5) {
                        attempt++;
                        TransactionListPresenter.this.fetchPage();
                    }
                } else {

                    attempt = 1;
                    isFinished = false;

                    view.hideLoading();

                    // This flag is written only on the stopping branch, after every fetched page
                    // has been stored.
                    DaoRegistry.getInstance(view.getAppContext()).configurationDao.set(PrefKeys.TRUPD, "true");

                    view.hideSyncLayout();

                    loadTransactions();

                }

            }

        }));
        // PageNo takes attempt's value when the request is built, which is why attempt is
        // incremented before the recursive call.
        client.addParam("PageNo", attempt);
        client.send();

    }
}
