/*
 * Handles a payment reply for a ReceiverActivity: it records the payment as a Transaction row and
 * passes the whole reply back as JSON through sendIntent with code -1. A network error passes the
 * error's message with code 0. The context given to the constructor must be a ReceiverActivity,
 * because both callbacks cast it.
 */
package pec.webservice.responses;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import pec.core.model.old.CardClass;
import o.DateHelper;
import o.Numbers;
import com.google.gson.annotations.SerializedName;

import pec.activity.ref.ReceiverActivity;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.webservice.models.PaymentResponseDto;
import pec.webservice.system.UniqueResponse;

public class RecieverPaymentResponse implements Response.Listener<UniqueResponse<PaymentResponseDto>>, Response.ErrorListener {

	private Context context;
	@SerializedName("price") private String price;
	@SerializedName("type") private TransactionType type;
	@SerializedName("card") Card card;


	public RecieverPaymentResponse(Context context, Card card, String price, TransactionType type) {
		this.price = price;
		this.context = context;
		this.type = type;
		this.card = card;
	}
	

	
	@Override
	public void onResponse(UniqueResponse<PaymentResponseDto> response) {

		// saveTransaction reads card without a check, so it must be non-null; a null Data leaves
		// point, invoice and trace unset.
		saveTransaction(response);
		String json =  new Gson().toJson(response);
		((ReceiverActivity) context).sendIntent(json , -1);
		
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		((ReceiverActivity) context).sendIntent(error.getMessage() , 0);
	}


	/**
	 * Builds the row from the constructor's price, card and type, the device's current date and
	 * time, and the reply's Status, Score, InvoiceNumber and TraceNo.
	 */
	private void saveTransaction(UniqueResponse<PaymentResponseDto> response) {
		Transaction transaction = new Transaction();
		transaction.price = price+"";
		transaction.card_number = CardClass.showCardNumber(card.number);
		DateHelper dateHelper = new DateHelper();
		transaction.date = dateHelper.getDate();
		transaction.time = Numbers.TimeProvider.getCurrentTime();
		if (response.Data != null) {
			transaction.point = response.Data.Score+"";
			transaction.invoice_number = String.valueOf(response.Data.InvoiceNumber);
			transaction.trace_number = String.valueOf(response.Data.TraceNo);
		}
		// type.name is used as a string resource id, so the stored type is the localized resource
		// text.
		transaction.type = context.getString(type.name);
		transaction.status = response.Status;
		transaction.timestamp = System.currentTimeMillis();
		Dao.getInstance().Transaction.insert(transaction);
	}
}
