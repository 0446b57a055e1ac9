/*
 * Receives a payment reply for an Activity and hands it back to the caller. On a reply, the
 * transaction is recorded locally, the whole reply is serialized to JSON with Gson, and the
 * Activity finishes with RESULT_OK and that JSON under the "RESULT" extra. On a network error it
 * finishes with RESULT_CANCELED and the error's message under the same key. The context must be an
 * Activity, since both paths cast it.
 */
package com.telnono.lib.mpl.ws.responses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.classes.CardUtils;
import com.telnono.lib.mpl.co.tools.Util;
import com.github.io.CurrentDate;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.stats.TransactionType;
import com.telnono.lib.mpl.ws.models.PaymentResponseDto;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

public class RecieverPaymentResponse implements
        Response.ErrorListener, Response.Listener<UniqueResponse<PaymentResponseDto>> {
    @SerializedName("price")
    private String price;
    private Context context;
    @SerializedName("type")
    private TransactionType type;
    @SerializedName("card")
    Card card;

    public RecieverPaymentResponse(Context context, Card card, String price,
                                   TransactionType type) {
        this.price = price;
        this.context = context;
        this.type = type;
        this.card = card;
    }

    /**
     * Needs a non-null card. Point, invoice and trace stay unset when Data is null. A null price
     * is stored as the text "null".
     */
    private void saveTransaction(UniqueResponse<PaymentResponseDto> response) {
        Transaction transaction = new Transaction();
        transaction.price = price + "";
        // The card number is normalized before it is stored.
        transaction.card_number = CardUtils.normalizeCardNumber(card.number);
        // Date and time come from the device clock at save time, not from the reply.
        transaction.date = new CurrentDate().getDate();
        transaction.time = Util.DateAndTime.getCurrentTime();
        if (response.Data != null) {
            transaction.point = response.Data.Score + "";
            transaction.invoice_number = String.valueOf(response.Data.InvoiceNumber);
            transaction.trace_number =  String.valueOf(response.Data.TraceNo);
        }
        // type.name is a string resource id, resolved to text through the context.
        transaction.type = context.getString(type.name);
        transaction.status = response.Status;
        transaction.timestamp = System.currentTimeMillis();
        Dao.getInstance(context).Transaction.insert(transaction);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ((Activity) context).setResult(Activity.RESULT_CANCELED,
                new Intent().putExtra("RESULT", error.getMessage()));
        ((Activity) context).finish();
    }

    @Override
    public void onResponse(UniqueResponse<PaymentResponseDto> response) {
        // Saved before finishing so the record exists whatever status the reply carries; the
        // status is stored, not checked.
        saveTransaction(response);
        String result = new Gson().toJson(response);
        ((Activity) context).setResult(Activity.RESULT_OK,
                new Intent().putExtra("RESULT", result));
        ((Activity) context).finish();
    }
}
