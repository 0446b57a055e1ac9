/*
 * Drives a transaction detail screen through the TransactionCallback. load must be called before
 * the getters, because it reads the transaction, service, target id and message from the screen's
 * arguments. It then shows the header, the additional fields, the time, the date and the status.
 * For a transaction with a real id that is not yet confirmed, it sends a confirmation request. The
 * response updates the transaction's status, confirmation flag and field JSON, stores it through
 * TransactionHelper, and binds the screen again with the new values.
 */
package com.github.io;

import android.os.BaseBundle;

import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionJsonHelper;

import java.util.ArrayList;

public class TransactionDetailPresenter {

    private String message;
    private Transaction transaction;
    private int service;

    public boolean hasChanged = false;

    private ArrayList<TransactionFields> additionalFields = new ArrayList<>();
    private int targetId;
    public TransactionDetailPresenter(TransactionCallback screen) {
        this.screen = screen;
    }

    private TransactionCallback screen;

    /**
     * Fills the presenter's state from the bundle keys transaction, service, targetId and message.
     * Until load runs, getTransaction returns null and getType would throw.
     */
    private void readArguments(){
        BaseBundle args      = screen.getArgs();

        transaction = (Transaction)args.get("transaction");
        service     = args.getInt("service");
        targetId    = args.getInt("targetId");
        message    = args.getString("message");
    }


    private void loadAdditionalFields(){
        /* Fill additional fields */
        additionalFields = TransactionJsonHelper.getAdditionalFields(transaction.other_fields_json);
        screen.showTransactionFields(additionalFields);
    }

    private void bindTransactionInfo(){
        try {
            // A title that is null, the text "null" or empty falls back to the type with every '*'
            // removed, so "*Top*up" becomes "Topup". Otherwise only the text before the first
            // underscore is shown, so "Charge_123" becomes "Charge".
            if (transaction.title == null || transaction.title.equals("null") || transaction.title.equals("")) {
                screen.showHeader(transaction.type != null ? transaction.type.replace("*", "") : "");
            } else {
                screen.showHeader(transaction.title.split("_")[0]);
            }
        }catch (Exception ex) {ex.printStackTrace();}

        this.loadAdditionalFields();

        screen.showTime(transaction.time);
        screen.showTitle(transaction.date);
        screen.setProgress(transaction.status);
    }

    private void confirmTransaction(){
        screen.dismissDialog();
        ApiRequest request = new ApiRequest(screen.getHostContext() , RequestType.CONFIRM_TRANSACTION , new ErrorResponseListener(screen.getHostContext() , new ResultCallback6<ConfirmationResponse>() {
            @Override
            public void onStart() {
                screen.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ConfirmationResponse> result) {
                screen.hideLoading();
                // The server's status, confirmation flag and additional data overwrite the local
                // transaction before it is stored and shown again.
                transaction.status = result.data.getStatus();
                transaction.isConfirmed = result.data.isConfirm();
                transaction.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(result.data.getAdditionalData());

                /* Store the updated transaction */
                TransactionHelper.updateTransaction(screen.getHostContext() , transaction);
                bindTransactionInfo();
            }
        }));
        // The request identifies the transaction by its trans_id under the key "Id".
        request.addParam("Id" , transaction.trans_id);
        request.send();
    }

    public ArrayList<TransactionFields> getAdditionalFields() { return additionalFields;}

    public String getMessage() { return  message;}

    public int getService() { return service;}

    public int getTargetId() { return targetId; }

    public Transaction getTransaction() { return transaction;}

    public void load() {
        screen.showProgress();
        screen.hideProgress();
        readArguments();
        bindTransactionInfo();
        /* if transaction is not confirmed, confirm it */
        if(transaction.trans_id != null && !transaction.trans_id.isEmpty() && !transaction.trans_id.equals("justTransaction") && !transaction.isConfirmed) {
            confirmTransaction();
        }
    }

    public String getType(){
        return transaction.type;
    }
}
