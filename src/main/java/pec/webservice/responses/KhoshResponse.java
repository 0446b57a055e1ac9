/*
 * Handles the reply to a KHOSH payment. It stops the MainActivity loading indicator, saves a
 * Transaction, and on status 0 shows a dialog with the reply's RRN and trace number; on any other
 * status it shows the server message instead. context must be a MainActivity, because it is cast
 * to one.
 */
package pec.webservice.responses;

import android.content.Context;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.old.CardClass;
import o.DateUtils;
import pec.core.dialog.old.DialogWebserviceResponse;
import o.Numbers;

import pec.activity.main.MainActivity;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.webservice.models.PaymentCitizenshipResponse;
import pec.webservice.system.UniqueResponse;

public class KhoshResponse implements Response.Listener<UniqueResponse<PaymentCitizenshipResponse>> {
    private Context context;
    private Card card;
    private String price;

    public KhoshResponse(Context context, Card card, String price) {
        this.context = context;
        this.price = price;
        this.card = card;
    }

    @Override
    public void onResponse(UniqueResponse<PaymentCitizenshipResponse> response) {
        ((MainActivity) context).stopLoading();
        // Values are built before the status check, so response.Data must be non-null even when
        // the payment failed.
        ArrayList<String> textValue = new ArrayList<String>();
        textValue.add(response.Data.RRN + "");
        textValue.add(response.Data.TraceNo + "");
        // Runs for every status, so failed attempts are saved too.
        saveTransaction(response);
        ((MainActivity) context).stopLoading();
        if (response.Status == 0) {
            ArrayList<String> textName = new ArrayList<String>();
            // The invoice-number label is paired with the RRN added first to textValue, and the
            // trace label with TraceNo.
            textName.add(context.getResources().getString(R.string.balance_invoice_number));
            textName.add(context.getResources().getString(R.string.balance_trace_no));
            DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context, false, false, context.getString(R.string.dialog_btn_gotit), textName, textValue);
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
        }
    }

    private void saveTransaction(UniqueResponse<PaymentCitizenshipResponse> response) {
        Transaction transaction = new Transaction();
        // The rial string is appended straight to the price with no space between them.
        transaction.price = price + context.getResources().getString(R.string.rial);
        transaction.card_number = CardClass.showCardNumber(card.number);
        transaction.date = new DateUtils().getDate();
        transaction.time = Numbers.clock.getCurrentTime();
        transaction.type = context.getString(TransactionType.KHOSH.name);
        transaction.status = response.Status;
        // The reply's RRN is saved as the invoice number.
        transaction.invoice_number = response.Data.RRN;
        transaction.trace_number = response.Data.TraceNo;
        transaction.timestamp = System.currentTimeMillis();
        Dao.getInstance().Transaction.insert(transaction);
    }
}
