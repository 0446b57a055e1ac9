/*
 * Shows the locally stored transaction history and keeps it in step with the server. init moves
 * rows from the old table into the new one when needed, fills in missing timestamps, then loads
 * the list. The filter methods reload the list by type name, and optionally by date range, using
 * typeFilter as shared state where an empty string means no type filter. syncTransactions asks the
 * server for party info, and handlePartyInfoResponse stores the returned transactions and cards
 * before refreshing the view. updateEmptyState follows each full reload and switches between the
 * sync prompt and the delete button.
 */
package pec.fragment.transactionsList;

import android.content.Context;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.Dialogs;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.TransactionLogListModel;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.fragment.interfaces.ListOfTransactionsFragmentnterface;
import pec.webservice.models.DestinationCardNoListModel;
import pec.webservice.models.GetPartyInfoResponseModel;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ListOfTransactionsPresenter {
    /**
     * Filter labels in spinner order. Index 0 is the no-filter label, so a selected position maps
     * straight to an entry here. setTypes rebuilds it.
     */
    private ArrayList<String> typeNames;
    private ListOfTransactionsFragmentnterface view;
    /**
     * Type name passed to the DAO when filtering; the empty string means all types.
     */
    private String typeFilter = "";
    private List<TransactionLogListModel> transactionLogs;
    private List<String> cardNumbers;
    private List<DestinationCardNoListModel> destinationCards;

    public ListOfTransactionsPresenter(ListOfTransactionsFragmentnterface view) {
        this.view = view;
    }

    /**
     * Order matters: the view is bound and the type list filled before any data is read.
     * loadTransactions runs only after migration and timestamp repair, so the first list shown
     * already includes the merged and repaired rows.
     */
    public void init() {
        this.view.bindView();
        this.view.setHeader();
        setTypes();
        ArrayList<Transaction> oldTransactions = new ArrayList<>();
        ArrayList<Transaction> newTransactions = new ArrayList<>();

        // If either table cannot be read, migration and timestamp repair are skipped and whatever
        // the DAO returns is shown.
        try {
            oldTransactions = Dao.getInstance().Transaction.getOldTransactions();
            newTransactions = Dao.getInstance().Transaction.getNewTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            loadTransactions();
            updateEmptyState();
            return;
        }

        // Move transactions from the old table into the new one
        if (oldTransactions.size() > 0 && newTransactions.size() <= 10) {
            // Migration runs only when old rows exist and the new table has at most 10 rows. For
            // example, 5 old and 3 new rows migrate, but 5 old and 11 new rows do not. Loading
            // stays visible while it runs.
            this.view.showLoading();
            try {
                // Clearing first means the new rows read above are written back after the old ones
                // rather than duplicated. If the clear fails, the method falls back to a plain
                // load.
                Dao.getInstance().Transaction.deleteAll();
            } catch (Exception e) {
                e.printStackTrace();
                loadTransactions();
                updateEmptyState();
                return;
            }
            for (Transaction oldTransaction : oldTransactions) {
                // Each old row is removed from the old table only after its insert succeeds. A
                // failure on one row is printed and the loop moves on, leaving that row in the old
                // table.
                try {
                    Dao.getInstance().Transaction.insert(oldTransaction);
                    Dao.getInstance().Transaction.deleteOld(oldTransaction.id);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (Transaction newTransaction : newTransactions) {
                try {
                    Dao.getInstance().Transaction.insert(newTransaction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.view.hideLoading();
        }

        // Read again after migration so the timestamp pass sees the merged rows.
        ArrayList<Transaction> transactionList = Dao.getInstance().Transaction.getNewTransactions();

        for (Transaction transaction : transactionList) {
            try {
                // A timestamp below 1 marks a row without one. It is rebuilt from the stored
                // Shamsi date and time strings and written back; a conversion error only skips
                // that row.
                if (transaction.timestamp < 1) {
                    transaction.timestamp = Util.DateAndTime.convertShamsiStrToMiladiMillis(transaction.date, transaction.time);
                    Dao.getInstance().Transaction.updateTransactionTimestampById(transaction);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadTransactions();
        updateEmptyState();
    }

    /**
     * Shows all rows, or only those matching typeFilter, without touching the empty-state
     * controls.
     */
    private void loadTransactions() {
        ArrayList<Transaction> transactions;
        if (typeFilter.equals("")) {
            transactions = Dao.getInstance().Transaction.getTransactions();
        } else {
            transactions = Dao.getInstance().Transaction.getTransactionsByType(typeFilter);
        }
        this.view.showTransactions(transactions, transactions);
    }

    /**
     * TransactionType constants are walked in declaration order, so label positions after index 0
     * follow that order minus the skipped types.
     */
    public void setTypes() {
        TransactionType[] transactionTypes = TransactionType.class.getEnumConstants();

        typeNames = new ArrayList<>();
        typeNames.add("همه تراکنش ها");
        for (int i = 0; i < transactionTypes.length; i++) {

            // Types with no name resource, a few listed resources and id 17 are left out of the
            // filter list.
            if (transactionTypes[i].name != 0)
                if (transactionTypes[i].name != R.string.pose_merchant)
                    if (transactionTypes[i].name != R.string.role)
                        if (transactionTypes[i].name != R.string.citizenship)
                            if (transactionTypes[i].name != R.string.purchase_receive)
                                if (transactionTypes[i].id != 17)
                                    typeNames.add(this.view.getAppContext().getResources().getString(transactionTypes[i].name));
        }
        this.view.fillTypes(typeNames);
    }

    /**
     * Position 0 clears the filter and shows the delete button; any other position selects the
     * label at that index and hides delete. Both button changes are skipped on an empty table, so
     * the buttons stay as updateEmptyState left them.
     */
    public void handleFilterSelection(int position) {
        Logger.i("handleFilterSelection", String.valueOf(position));
        if (position == 0) {
            boolean isEmpty = Dao.getInstance().Transaction.count() == 0;
            if (!isEmpty)
                this.view.showDelete();
            typeFilter = "";

        } else {
            boolean isEmpty = Dao.getInstance().Transaction.count() == 0;
            if (!isEmpty)
                this.view.hideDelete();
            typeFilter = typeNames.get(position);
        }
        loadTransactions();
    }

    /**
     * Applies the same filter selection as the single-argument overload, then limits rows to the
     * fromDate to toDate range, with or without the type name.
     */
    public void handleFilterSelection(int position, long fromDate, long toDate) {
        Logger.i("handleFilterSelection position:", position + " " + fromDate + " " + toDate);
        if (position == 0) {
            boolean isEmpty = Dao.getInstance().Transaction.count() == 0;
            if (!isEmpty)
                this.view.showDelete();
            typeFilter = "";

        } else {
            boolean isEmpty = Dao.getInstance().Transaction.count() == 0;
            if (!isEmpty)
                this.view.hideDelete();
            typeFilter = typeNames.get(position);
        }
        ArrayList<Transaction> transactions;
        if (typeFilter.equals("")) {
            transactions = Dao.getInstance().Transaction.getTransactionsByDate(fromDate, toDate);
        } else {
            transactions = Dao.getInstance().Transaction.getTransactionsByDate(typeFilter, fromDate, toDate);
        }
        this.view.showTransactions(transactions, transactions);
    }

    /**
     * Asks for confirmation first. Only the no-argument OK callback deletes every row and
     * refreshes the list and empty state; the other callbacks do nothing.
     */
    public void deleteAllTransactions(final Context context) {
        Dialogs dialogs = new Dialogs(context);
        dialogs.removeItem(context.getResources().getString(R.string.transaction_delete_all), new SmartDialogButtonClickListener() {

            @Override
            public void OnOkButtonClickedListener(String monthID, Card card) {

            }

            @Override
            public void OnOkButtonClickedListener() {
                Dao.getInstance().Transaction.deleteAll();
                loadTransactions();
                updateEmptyState();
            }

            @Override
            public void OnOkButtonClickedListener(String identifier, String message) {

            }

            @Override
            public void OnCancelButtonClickedListener() {

            }
        });
    }


    /**
     * An empty table shows the sync prompt and hides delete; a non-empty table does the reverse.
     */
    private void updateEmptyState() {
        boolean isEmpty = Dao.getInstance().Transaction.count() == 0;
        if (isEmpty) {
            this.view.showSync();
            this.view.hideDelete();
        } else {
            this.view.hideSync();
            this.view.showDelete();
        }
    }

    /**
     * The filter is cleared and the type list rebuilt so the view is back in the all-transactions
     * state before server rows are inserted. The response callback hands this presenter to the
     * static handler.
     */
    public void syncTransactions() {
        typeFilter = "";
        setTypes();
        this.view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(this.view.getAppContext(), Operation.GET_PARTY_INFO, response -> handlePartyInfoResponse(this, (UniqueResponse) response));
        webserviceManager.start();

    }

    /**
     * Only status 0 rows count. Prices are parsed as double, so a non-numeric price throws. The
     * total is truncated to long before formatting, e.g. "1500" and "2500" give 4000.
     */
    public String getSum(ArrayList<Transaction> transactions) {
        double sum = 0;
        for (Transaction transaction : transactions) {
            if (transaction.status == 0)
                sum += Double.parseDouble(transaction.price);
        }
        return CurrencyUtil.priceWithCurrency((long) sum, true);
    }

    /**
     * Counts only status 0 rows, the same rows getSum totals; for example, statuses 0, 1 and 0
     * give "2".
     */
    public String getCount(ArrayList<Transaction> transactions) {
        int count = 0;
        for (Transaction transaction : transactions) {
            if (transaction.status == 0)
                count++;
        }
        return String.valueOf(count);
    }

    /**
     * Loading is hidden before anything else, so it closes on both success and error. Status 0
     * means success; any other status only shows the server message.
     */
    public static void handlePartyInfoResponse(ListOfTransactionsPresenter Iam, UniqueResponse Response) {
        Iam.view.hideLoading();
        if (Response.Status == 0) {
            Iam.transactionLogs = ((GetPartyInfoResponseModel) Response.Data).TransactionLogList;
            Iam.cardNumbers = ((GetPartyInfoResponseModel) Response.Data).CardNoList;
            Iam.destinationCards = ((GetPartyInfoResponseModel) Response.Data).DestinationCardNoList;
            if (Iam.transactionLogs.size() > 0) {
                // Logs are read from last to first, so the last log is inserted first. The empty
                // state and list are refreshed after every insert, so the view updates row by row.
                for (int i = Iam.transactionLogs.size() - 1; i >= 0; i--) {
                    Transaction transaction = new Transaction();
                    transaction.date = Util.DateAndTime.convertTimeStampToShamsiDate(Iam.transactionLogs.get(i).TransDateTime);
                    transaction.time = Util.DateAndTime.convertTimeStampToTime(Iam.transactionLogs.get(i).TransDateTime);
                    transaction.price = String.valueOf(Iam.transactionLogs.get(i).Amount);
                    transaction.card_number = Iam.transactionLogs.get(i).CardNo;
                    transaction.invoice_number = Iam.transactionLogs.get(i).RRN;
                    transaction.trace_number = String.valueOf(Iam.transactionLogs.get(i).TraceNo);
                    transaction.point = String.valueOf(Iam.transactionLogs.get(i).Score);
                    transaction.isOpen = false;
                    transaction.status = Iam.transactionLogs.get(i).TransStatus;
                    transaction.type = Util.Convert.getRealType(Iam.view.getAppContext(), Iam.transactionLogs.get(i).TransType);
                    transaction.type_id = Iam.transactionLogs.get(i).TransType;
                    transaction.timestamp = Iam.transactionLogs.get(i).TransDateTime;
                    transaction.eliteFabaRNN = Iam.transactionLogs.get(i).fabaRrn;
                    transaction.eliteCarTag = Iam.transactionLogs.get(i).carTag;
                    // If the additional data cannot be parsed, the row is still saved, with an
                    // empty JSON array as its extra fields.
                    try {
                        transaction.other_fields_json = Util.Convert.getParsedAdditionalData(Iam.view.getAppContext(), transaction.type, Iam.transactionLogs.get(i).AdditionalData, String.valueOf(Iam.transactionLogs.get(i).FinalAmount));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        transaction.other_fields_json = "[]";
                    }
                    Dao.getInstance().Transaction.insert(transaction);
                    Iam.updateEmptyState();
                    Iam.loadTransactions();
                }

            } else {
                // An empty log list shows a no-transactions dialog, but card syncing below still
                // runs.
                DialogWebserviceResponse.showDialogWebserviceResponse(Iam.view.getAppContext(), Iam.view.getAppContext().getString(R.string.no_server_transactions_error));
            }

            // Saved cards are cleared and rebuilt from the response. Own card numbers that are
            // null or contain "*" are skipped, and each save failure is ignored so one bad entry
            // does not stop the rest.
            Dao.getInstance().Card.deleteAll();
            for (int i = 0; i < Iam.cardNumbers.size(); i++) {
                try {
                    if (Iam.cardNumbers.get(i) != null && !Iam.cardNumbers.get(i).contains("*")) {
                        Card card = new Card();
                        card.number = Iam.cardNumbers.get(i);
                        CardClass.checkSaveCard(Iam.view.getAppContext(), card, false);
                    }
                } catch (Exception ignored) {

                }

            }

            // Destination cards keep the server id and title and are saved with the flag set to
            // true, unlike own cards above.
            for (int i = 0; i < Iam.destinationCards.size(); i++) {
                try {
                    DestinationCardNoListModel destCard = Iam.destinationCards.get(i);
                    if (destCard != null) {
                        Card card = new Card();
                        card.number = destCard.Code;
                        card.id = destCard.Id;
                        card.name = destCard.Title;
                        CardClass.checkSaveCard(Iam.view.getAppContext(), card , true);
                    }
                } catch (Exception ignored) {

                }

            }

        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(Iam.view.getAppContext(), Response.Message);
        }
    }
}
