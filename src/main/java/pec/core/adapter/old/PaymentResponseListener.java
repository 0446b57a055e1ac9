/*
 * Handles the BILL_PAYMENT web service reply for one row of the bill management list. It stops the
 * loading indicator and stores a Transaction for the reply whatever its status. On success it
 * shows the score, invoice and trace numbers and drops the paid bill; otherwise it shows the
 * server's message.
 */
package pec.core.adapter.old;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.helper.CurrentDate;
import pec.core.model.old.Bill;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Bills;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.webservice.models.PaymentResponseDto;
import pec.webservice.system.UniqueResponse;

class PaymentResponseListener implements Response.Listener {

    private BillManagementAdapter adapter;
    private String billId;
    private Card card;
    private int position;

    PaymentResponseListener(BillManagementAdapter adapter, String billId, Card card, int position) {
        this.adapter = adapter;
        this.billId = billId;
        this.card = card;
        this.position = position;
    }

    @Override
    public void onResponse(Object object) {
        UniqueResponse<PaymentResponseDto> response = (UniqueResponse<PaymentResponseDto>) object;
        ((MainActivity) adapter.context).stopLoading();
        // Values are added in the same order as the labels in list below, so the dialog pairs each
        // label with its score, invoice number or trace number.
        ArrayList<String> message = new ArrayList<>();
        message.add(response.Data.Score + "");
        message.add(response.Data.InvoiceNumber + "");
        message.add(response.Data.TraceNo + "");
        Transaction transaction = new Transaction();
        transaction.status = response.Status;
        // billId holds the payment id passed by PaymentClickListener, so the amount is derived
        // from the payment id, as in PayClickListener.
        transaction.price = String.valueOf(Bill.getBillPrice(billId));
        transaction.date = new CurrentDate().getDate();
        transaction.card_number = CardClass.showCardNumber(card.number);
        transaction.time = Util.DateAndTime.getCurrentTime();
        transaction.point = String.valueOf(response.Data.Score);
        transaction.invoice_number = String.valueOf(response.Data.InvoiceNumber);
        transaction.trace_number = String.valueOf(response.Data.TraceNo);
        ResourceTracker.track(TransactionType.BILL.name, "pec.core.adapter.old.BillManagementAdapter");
        transaction.type = adapter.context.getResources().getString(TransactionType.BILL.name);
        transaction.timestamp = System.currentTimeMillis();
        // The transaction is inserted before Status is checked, so failed payments are also logged
        // with their status.
        Dao.getInstance().Transaction.insert(transaction);
        // Status 0 is the success case; any other value only shows response.Message.
        if (response.Status == 0) {
            ArrayList<String> list = new ArrayList<>();
            ResourceTracker.track(R.string.balance_score, "pec.core.adapter.old.BillManagementAdapter$5");
            list.add(adapter.context.getResources().getString(R.string.balance_score));
            ResourceTracker.track(R.string.balance_invoice_number, "pec.core.adapter.old.BillManagementAdapter$5");
            list.add(adapter.context.getResources().getString(R.string.balance_invoice_number));
            ResourceTracker.track(R.string.balance_trace_no, "pec.core.adapter.old.BillManagementAdapter$5");
            list.add(adapter.context.getResources().getString(R.string.balance_trace_no));
            ResourceTracker.track(R.string.OK, "pec.core.adapter.old.BillManagementAdapter$5");
            new DialogWebserviceResponse(adapter.context, false, false,
                    adapter.context.getString(R.string.OK), list,
                    message);
            // The paid bill is removed from the database and from items at the stored position.
            // The id is read before the removal shifts the list.
            Dao.getInstance().Bill.delete(((Bills) adapter.items.get(position)).id);
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
        } else
            DialogWebserviceResponse.showDialogWebserviceResponse(adapter.getContext(), response.Message);
    }

}
