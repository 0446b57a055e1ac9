/*
 * Handles a ticketing reply whose Data is a RepairResponse. It stops the MainActivity loading
 * indicator, stores a Transaction only when Status is 0, and always shows the server's message in
 * a dialog. The context must be a MainActivity for the cast to succeed.
 */
package pec.webservice.responses;

import android.content.Context;

import com.android.volley.Response;

import o.DateHelper;
import pec.core.dialog.old.DialogWebserviceResponse;
import o.Numbers;

import pec.activity.main.MainActivity;
import pec.database.Dao;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.webservice.models.RepairResponse;
import pec.webservice.system.UniqueResponse;

@Deprecated
public class TicketingResponse implements Response.Listener<UniqueResponse<RepairResponse>> {

	private Context context;
	private TransactionType type;
	
	public TicketingResponse(Context context, TransactionType type){
		this.context = context;
		this.type = type;
	}
	
	@Override
	public void onResponse(UniqueResponse<RepairResponse> response) {
		((MainActivity) context).stopLoading();
		if(response.Status == 0){
			saveTransaction(response);
		}
		DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
	}

	private void saveTransaction(UniqueResponse<RepairResponse> response) {
		Transaction transaction = new Transaction();
		// The stored row has an empty card number. Price, point and trace number are never set;
		// only the invoice number, date, time, type and status are filled.
		transaction.card_number = "";
		DateHelper dateHelper = new DateHelper();
		transaction.date = dateHelper.getDate();
		transaction.time = Numbers.TimeProvider.getCurrentTime();
		transaction.invoice_number = String.valueOf(response.Data.InvoiceNumber);
		transaction.type = context.getString(type.name);
		transaction.status = response.Status;
		transaction.timestamp = System.currentTimeMillis();
		Dao.getInstance().Transaction.insert(transaction);
	}
}
