/*
 * Volley listener for transaction responses that holds the context, card and amount needed to
 * describe a payment. onResponse does nothing, and buildTransaction fills a local Transaction from
 * the response and those stored values.
 */
package com.github.io;

import android.content.Context;

import com.android.volley.Response;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.stats.TransactionType;

public class TransactionResponseListener2 implements Response.Listener<ApiResponse<TransactionReference>> {

    private Context context;
    private String amount;
    private Card card;

    public TransactionResponseListener2(Context context, Card card, String amount) {
        this.context = context;
        this.amount = amount;
        this.card = card;
    }



    @Override
    public void onResponse(ApiResponse<TransactionReference> response) {
    }

    private void buildTransaction(ApiResponse<TransactionReference> response) {
        Transaction transaction = new Transaction();
        // Price is the amount text with the rial string resource appended, for example "5000"
        // followed by that string.
        transaction.price = amount + context.getResources().getString(R.string.rial);
        // The card number is stored only in masked form.
        transaction.card_number = BankCardUtils.maskCardNumber(card.number);
        transaction.date = new CurrentDate().getDate();
        transaction.time = DateUtils.getCurrentTime();
        transaction.type = context.getString(TransactionType.KHOSH.name);
        transaction.status = response.status;
        // The invoice and trace numbers come from response.data, so it must be non-null when this
        // runs.
        transaction.invoice_number = response.data.rrn;
        transaction.trace_number = response.data.traceNo;
        transaction.timestamp = System.currentTimeMillis();
    }
}
