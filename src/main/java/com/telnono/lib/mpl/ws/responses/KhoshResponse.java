/*
 * Receives a payment response for the KHOSH transaction type, keeping the context, card and price
 * given to its constructor. saveTransaction fills a Transaction from those values and the
 * response's RRN and trace number.
 */
package com.telnono.lib.mpl.ws.responses;

import android.content.Context;

import com.android.volley.Response;
import com.telnono.lib.mpl.R;
import com.github.io.CurrentDate;
import com.telnono.lib.mpl.co.classes.CardUtils;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.stats.TransactionType;
import com.telnono.lib.mpl.ws.models.PaymentCitizenshipResponse;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

public class KhoshResponse
        implements Response.Listener<UniqueResponse<PaymentCitizenshipResponse>>

{
    private Context context;
    private Card card;
    private String price;

    public KhoshResponse(Context context, Card card, String price) {
        this.context = context;
        this.price = price;
        this.card = card;
    }

    @Override
    public void onResponse(UniqueResponse<PaymentCitizenshipResponse> khoshResponse) {
    }

    /**
     * Sets price, card number, current date and time, type label, status, invoice and trace
     * numbers, and timestamp. Expects Data to be non-null.
     */
    private void saveTransaction(UniqueResponse<PaymentCitizenshipResponse> transaction) {
        Transaction trans = new Transaction();
        // The currency word is appended directly to the price, with no space between them.
        trans.price = price + context.getResources().getString(R.string.rial);
        trans.card_number = CardUtils.formatCardNumber(card.number);
        trans.date = new CurrentDate().getDate();
        trans.time = Util.DateAndTime.getCurrentTime();
        // KHOSH.name is a string resource id resolved through the context.
        trans.type = context.getString(TransactionType.KHOSH.name);
        trans.status = transaction.Status;
        // The response's RRN is stored as the invoice number.
        trans.invoice_number = transaction.Data.RRN;
        trans.trace_number = transaction.Data.TraceNo;

        trans.timestamp = System.currentTimeMillis();
    }
}
