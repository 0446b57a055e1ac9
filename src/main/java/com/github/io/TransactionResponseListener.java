/*
 * Handles a Volley response to an invoice request. It posts StopLoadingSignal, records a
 * Transaction through the DAO when the status is 0, and shows the response message as a short
 * toast whatever the status.
 */
package com.github.io;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.stats.TransactionType;

@Deprecated
public class TransactionResponseListener implements Response.Listener<ApiResponse<InvoiceResult>> {

    private Context context;
    private TransactionType transactionType;

    public TransactionResponseListener(Context context, TransactionType transactionType) {
        this.context = context;
        this.transactionType = transactionType;
    }


    private void saveTransaction(ApiResponse<InvoiceResult> response) {

        // The record gets an empty card number, the current date and time, the invoice number as
        // text, a type label from transactionType's string resource and the current time in
        // milliseconds.
        Transaction transaction = new Transaction();

        transaction.card_number = "";
        transaction.date = new CurrentDate().getDate();
        transaction.time = DateUtils.getCurrentTime();
        transaction.invoice_number = String.valueOf(response.data.invoiceNumber);
        transaction.type = context.getString(transactionType.name);
        transaction.status = response.status;
        transaction.timestamp = System.currentTimeMillis();

        DaoRegistry.getInstance(context).transactionDao.insert(transaction);

    }

    @Override
    public void onResponse(ApiResponse<InvoiceResult> response) {
        // Posted first, so loading stops even when the status is not 0.
        MainThreadDispatcher.getInstance().post(new StopLoadingSignal());
        if (response.status == 0)
            saveTransaction(response);
        Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show();
    }

}
