/*
 * Handles a reply carrying a RepairResponse: it posts StopLoading on the main-thread dispatcher,
 * stores a transaction only when Status is 0, and then always shows the server message in a
 * dialog.
 */
package com.telnono.lib.mpl.ws.responses;

import android.content.Context;

import com.android.volley.Response;
import com.github.io.MainThreadDispatcher;
import com.telnono.appbuss.bus.StopLoading;
import com.telnono.lib.mpl.co.dialog.old.DialogWebserviceResponse;
import com.telnono.lib.mpl.co.tools.Util;
import com.github.io.CurrentDate;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.stats.TransactionType;
import com.telnono.lib.mpl.ws.models.RepairResponse;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

@Deprecated
public class TicketingResponse implements Response.Listener<UniqueResponse<RepairResponse>> {
    private Context context;
    private TransactionType type;

    public TicketingResponse(Context context, TransactionType type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Reads response.Data, so a payload is needed; card number is stored empty and no price, point
     * or trace number is set.
     */
    private void saveTransaction(UniqueResponse<RepairResponse> response) {
        Transaction transaction = new Transaction();
        transaction.card_number = "";
        transaction.date = new CurrentDate().getDate();
        transaction.time = Util.DateAndTime.getCurrentTime();
        transaction.invoice_number = String.valueOf(response.Data.InvoiceNumber);
        transaction.type = context.getString(type.name);
        transaction.status = response.Status;
        transaction.timestamp = System.currentTimeMillis();
        Dao.getInstance(context).Transaction.insert(transaction);
    }

    @Override
    public void onResponse(UniqueResponse<RepairResponse> response) {
        // Posted before any saving or dialog, so loading stops for every reply status.
        MainThreadDispatcher.getInstance().post(new StopLoading());
        if (response.Status == 0) {
            saveTransaction(response);
        }
        // Shown for every status, success or not.
        DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
    }
}
