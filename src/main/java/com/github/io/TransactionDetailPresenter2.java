/*
 * Presenter that fills a transaction detail screen from a Transaction passed in the view's
 * arguments. initialize() reads that transaction, then populateView() shows the title, extra
 * fields, time, date and status, requests receipt banners for the transaction's type id, and, for
 * a pending order, requests the order's score details. If the transaction has a server id and is
 * not yet confirmed, an inquiry request copies the server's status and extra data into the same
 * object, saves it and repopulates the screen. Every other public method reads the transaction
 * field, so initialize() has to run first.
 */
package com.github.io;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionJsonHelper;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class TransactionDetailPresenter2 {

    public boolean initialized = false;
    private TransactionDetailsView view;
    /**
     * Set only by loadTransaction(); stays null until initialize() runs.
     */
    private Transaction transaction;

    /**
     * Starts empty, so getAdditionalFields() returns an empty list before the first populate; each
     * loadAdditionalFields() call replaces it.
     */
    private ArrayList<TransactionFields> additionalFields = new ArrayList<>();

    public TransactionDetailPresenter2(TransactionDetailsView view) {
        this.view = view;
    }

    private void loadTransaction() {
        // A value under "transaction" that is not a Transaction throws ClassCastException here.
        transaction = (Transaction) view.getArgs().get("transaction");
    }

    /**
     * Called with the transaction's type_id; the returned list goes straight to showBanners().
     */
    private void loadReceipt(int servicePackage) {
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.RECEIPT_PLACEMENT
                , new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<AdvertisementData>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<AdvertisementData>> response) {
                        view.showBanners(response.data);

                    }
                }));

        apiRequest.addParam("serviceId", servicePackage);
        apiRequest.addParam("placement", "Receipt");
        apiRequest.addParam("os", "android");
        apiRequest.addParam("clientVersion", AppConfig.PackageInfoHelper.getVersionName(view.getContext2()));
        apiRequest.send();

    }

    /**
     * onStart() puts the view into its calculate-button state with points and amounts hidden;
     * onResult() switches back to amounts and shows the score.
     */
    private void fetchOrderDetails(String orderId) {
        view.showLoading();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.ORDER_DETAILS
                , new ErrorResponseListener(view.getContext2(), new ResultCallback6<ScoreClubResponse>() {
            @Override
            public void onStart() {
                view.hideLoyaltyPoints();
                view.showCalculateButton();
                view.hideAmountViews();
            }

            @Override
            public void onResult(ApiResponse<ScoreClubResponse> response) {
                view.hideLoading();
                view.hideLoyaltyPoints();
                view.showAmountViews();
                // OrderInfo carries the club's number (4 shows points rather than lotus).
                String info = response.data.orderInfo;
                // Only an all-digit orderInfo is parsed, so "4" gives 4, while null, "" or "4a"
                // give 0.
                view.showScore(response.data.orderTitle, response.data.orderMessage, info != null && info.matches("\\d+") ? Integer.parseInt(info) : 0);
            }
        }));

        request.addParam("OrderId", orderId);
        request.send();
    }

    private void loadAdditionalFields() {
        // Re-parsed from other_fields_json on each call, so after refreshTransaction() the list
        // reflects the server's additional data.
        additionalFields = TransactionJsonHelper.getAdditionalFields(transaction.other_fields_json);
        view.populateDetails(additionalFields);
    }

    private void populateView() {
        /* Title */
        try {
            // An empty or literal "null" title falls back to the type without asterisks, so
            // "Top*Up" shows "TopUp"; otherwise only the text before the first underscore is
            // shown, so "Bill_123" shows "Bill". Any exception is printed and the remaining fields
            // are still filled.
            if (transaction.title == null || transaction.title.equals("null") || transaction.title.equals("")) {
                /* No title - Use type */
                view.showTitle(transaction.type.replace("*", ""));
            } else {
                /* Has title */
                view.showTitle(transaction.title.split("_")[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Additional fields */
        loadAdditionalFields();

        /* Time */
        view.setTime(transaction.time);

        /* Date */
        view.setDate(transaction.date);

        /* Status */
        view.setTransactionStatus(transaction.status);
        // Sent on every populate, including the repopulate after an inquiry.
        this.loadReceipt(transaction.type_id);

        /* Pending Order - Fetch details */
        if (transaction.status == 0 && transaction.trans_id != null && !transaction.trans_id.equals("justTransaction")) {
            fetchOrderDetails(transaction.trans_id);
        }
    }

    /**
     * On success the status, confirmation flag and extra-field JSON are overwritten, the
     * transaction is saved, and populateView() runs again, resending the banner and possibly the
     * order-details requests.
     */
    private void refreshTransaction() {
        view.dismissDialog();

        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.TRANSACTION_INQUIRY, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ConfirmationResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ConfirmationResponse> response) {
                view.hideLoading();
                transaction.status = response.data.getStatus();
                transaction.isConfirmed = response.data.isConfirm();
                transaction.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(response.data.getAdditionalData());
                TransactionHelper.updateTransaction(view.getContext2(), transaction);
                populateView();
            }
        }));

        apiRequest.addParam("Id", transaction.trans_id);
        apiRequest.send();
    }

    public void showDeleteDialog() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(view.getContext2().getString(R.string.transaction_delete));
        errorDialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Deletes by the local id, not trans_id, then posts an event so other listeners
                // can refresh before the screen closes.
                DaoRegistry.getInstance(view.getContext2()).transactionDao.delete(transaction.id);
                MainThreadDispatcher.getInstance().post(new TransactionDeletedEvent());
                view.navigateBack();
            }
        });

        errorDialog.show(view.getActivityCompat().getSupportFragmentManager(), "delete");
    }

    public ArrayList<TransactionFields> getAdditionalFields() {
        return additionalFields;
    }

    public Transaction getTransaction(){
        return this.transaction;
    }

    public void initialize() {
        view.showProgress();
        view.init();

        loadTransaction();
        populateView();

        // Unlike the pending check, this also skips an empty id and ignores status; a confirmed
        // transaction is never re-queried.
        if (this.transaction.trans_id != null && !transaction.trans_id.isEmpty()
                && !transaction.trans_id.equals("justTransaction") && !transaction.isConfirmed) {
            refreshTransaction();
        }
    }

    /**
     * Repeats populateView()'s pending-order check so the details can be requested again on
     * demand.
     */
    public void refetchPendingOrder(){
        if (transaction.status == 0 && transaction.trans_id != null && !transaction.trans_id.equals("justTransaction")) {
            fetchOrderDetails(transaction.trans_id);
        }
    }

    public String getType(){
        return this.transaction.type;
    }
}
