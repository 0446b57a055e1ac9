/*
 * Handles the reply to a payment request: it turns the reply and the caller's card, price and
 * fields into receipt rows, saves the transaction, shows a receipt or failure dialog, and reports
 * the outcome to a ResponseListener. onResponse checks that Data is present and then hands off to
 * checkResponse, which branches on Status. On success or an unlisted status,
 * handleAdditionalValues and handleAdditionalNames fill textValues and textNames, two lists read
 * side by side, before the dialog receives them. Negative statuses open an error, retry, update or
 * maintenance screen. The instance keeps the request's card, fields and purchase for reading when
 * the reply arrives.
 */
package pec.webservice.responses;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.old.CardClass;
import o.DateHelper;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.fragment.view.FrontFragment;
import o.MaintenanceFragment;
import o.MessageDialog;
import o.Numbers;
import o.ResponseListener;
import o.RetryFragment;
import o.ServerErrorFragment;
import pec.fragment.view.old.UpdateFragment;
import com.google.gson.annotations.SerializedName;

import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsCardToCard;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsTrafficPlan;
import pec.database.model.Card;
import pec.database.model.Purchase;
import pec.core.helper.Constants;
import pec.database.stats.TransactionType;
import pec.core.interfaces.PaymentStatusResponse;
import pec.webservice.models.PaymentResponseDto;
import pec.webservice.system.UniqueResponse;

public class PaymentResponse implements Response.Listener<UniqueResponse<PaymentResponseDto>> {

	@SerializedName("context") private Context context;
	@SerializedName("price") private String price;
	@SerializedName("listener") private ResponseListener listener;
	@SerializedName("fields") private ArrayList<TransactionFields> fields;
	@SerializedName("card") public Card card;
	/**
	 * Picks which extra receipt rows are built and which receipt dialog is used; the branches test
	 * the literal ids 101, 105, 113, 119, 129 and 130.
	 */
	private final int service_id;
	/**
	 * Stays null unless the purchase is marked repeative, because setIsRepeative only stores it in
	 * that case.
	 */
	@SerializedName("purchase") private Purchase purchase;
	@SerializedName("isSharable") public boolean isSharable = false;
	@SerializedName("isTicket") public boolean isTicket = false;
	@SerializedName("isRepeativePurchase") private boolean isRepeativePurchase = false;
	/**
	 * Row labels: entry i here is shown beside entry i of textValues, so both lists must grow
	 * under the same conditions.
	 */
	@SerializedName("textNames") public ArrayList<String> textNames;
	@SerializedName("textValues") public ArrayList<String> textValues;
	/**
	 * Stays null unless the Bundle constructor is used; it is passed to saveTransaction and to the
	 * receipt for services 119, 130 and 129.
	 */
	@SerializedName("parsiCardData") private Bundle parsiCardData = null;
	/**
	 * Assigned only by the TransactionType constructors, so with the int constructors it stays
	 * null when passed to saveTransaction and the receipt.
	 */
	private TransactionType type;

	public PaymentResponse(Context context,  Card card, String price, int service_id, boolean isRepeativePurchase, Purchase purchase, ArrayList<TransactionFields> fields, ResponseListener listener) {
		this.price = price;
		this.context = context;
		this.listener = listener;
		this.fields = fields;
		this.card = card;
		this.service_id = service_id;
		this.isRepeativePurchase = isRepeativePurchase;
		this.textValues = new ArrayList<>();
		this.textNames = new ArrayList<>();
		this.isSharable = setIsSharable(service_id);
		this.isTicket = setIsTicket(service_id);
		setIsRepeative(isRepeativePurchase , purchase);
	}

	public PaymentResponse(Context context,  Card card, String price, int service_id, boolean isRepeativePurchase, Purchase purchase, ArrayList<TransactionFields> fields, Bundle parsiCardData, ResponseListener listener) {
		this.price = price;
		this.context = context;
		this.listener = listener;
		this.fields = fields;
		this.card = card;
		this.service_id = service_id;
		this.isRepeativePurchase = isRepeativePurchase;
		this.textValues = new ArrayList<>();
		this.textNames = new ArrayList<>();
		this.isSharable = setIsSharable(service_id);
		this.isTicket = setIsTicket(service_id);
		setIsRepeative(isRepeativePurchase , purchase);
		this.parsiCardData = parsiCardData;
	}

	/**
	 * The form the screens call: the type picks the service id, and a failure
	 * reaches the PaymentStatusResponse without its message.
	 */
	public PaymentResponse(Context context,  Card card, String price, TransactionType type, boolean isRepeativePurchase, Purchase purchase, ArrayList<TransactionFields> fields, PaymentStatusResponse listener) {
		// type is assigned after delegation because the int constructor has no type parameter; a
		// null type makes the switch in serviceId throw NullPointerException.
		this(context, card, price, serviceId(type), isRepeativePurchase, purchase, fields, ResponseListener.of(listener));
		this.type = type;
	}

	public PaymentResponse(Context context,  Card card, String price, TransactionType type, boolean isRepeativePurchase, Purchase purchase, ArrayList<TransactionFields> fields, Bundle parsiCardData, PaymentStatusResponse listener) {
		this(context, card, price, serviceId(type), isRepeativePurchase, purchase, fields, parsiCardData, ResponseListener.of(listener));
		this.type = type;
	}

	/** The service id that the checks below test for a type that has its own receipt; other types keep their id. */
	private static int serviceId(TransactionType type) {
		switch (type) {
			case CARD_TO_CARD: return Constants.CART_TO_CARD;
			case TRAFFIC_PLAN_PURCHASE: return Constants.TRAFFIC_PLAN;
			case BUS_TICKET: return Constants.BUS_TICKET;
			case PARSICARD: return Constants.PARSI_CARD;
			case TOURISM: return Constants.TOURISM;
			case TOLL: return Constants.TOLL;
			default: return type.id;
		}
	}

	/**
	 * Returns false whatever the id, so isSharable is false for every instance.
	 */
	private boolean setIsSharable(int serviceId) {
		return false;
	}

	/**
	 * Only id 113 marks the payment as a ticket, which the receipt dialogs receive as isTicket.
	 */
	private boolean setIsTicket(int serviceId) {
		if(serviceId == 113)
			return true;
		return false;
	}


	private void setIsRepeative(boolean isRepeativePurchase , Purchase purchase) {
		if(isRepeativePurchase)
			this.purchase = purchase;
	}

	@Override
	public void onResponse(UniqueResponse<PaymentResponseDto> response) {
		
		// A missing Data shows the failure dialog and reports failure without reading Status, so
		// checkResponse can dereference Data in every branch.
		if(response.Data==null){
            new DialogWebserviceResponse(context, false, false).DialogWebserviceFailedPaymentResponse(response.Message);
            listener.OnFailureResponse(response.Message);
		}else
			checkResponse(response);
		
	}

	/**
	 * Labels are added in the same order and under the same conditions as handleAdditionalValues;
	 * for service 105 with a server message the labels are score, invoice number, message and
	 * tracking code, matching Score, InvoiceNumber, TransMessage and TrackingCode.
	 */
	private void handleAdditionalNames(UniqueResponse<PaymentResponseDto> response) {
		textNames.add(context.getResources().getString(R.string.balance_score));
		textNames.add(context.getResources().getString(R.string.balance_invoice_number));
		if(isMessageRecievedFromServer(response))
			textNames.add(context.getResources().getString(R.string.balance_message));
		
		if(service_id == 105) {
			textNames.add(TransactionFieldsTrafficPlan.trackingCode.title + ":");
		}else if(service_id == 101) {
			textNames.add(context.getResources().getString(R.string.source_card) + ":");
			textNames.add(TransactionFieldsCardToCard.destinationBankName.title + ":");
			textNames.add(TransactionFieldsCardToCard.destinationBankBin.title + ":");
			textNames.add(TransactionFieldsCardToCard.destinationOwnerName.title + ":");
			textNames.add(TransactionFieldsCardToCard.description.title + ":");
			textNames.add(context.getResources().getString(R.string.bill_price) + ":");
			textNames.add(context.getResources().getString(R.string.time) + ":");
		}else if(service_id == 113){
			textNames.add(context.getResources().getString(R.string.customer_no)+":");
			textNames.add(context.getResources().getString(R.string.ticket_no)+":");
		}
	}

	private void handleAdditionalValues(UniqueResponse<PaymentResponseDto> response) {
		textValues.add(response.Data.Score + "");
		textValues.add(response.Data.InvoiceNumber + "");
		if(isMessageRecievedFromServer(response))
			textValues.add(response.Data.TransMessage + "");
		
		// The branch conditions here mirror those in handleAdditionalNames, keeping each value at
		// the same index as its label.
		if(service_id == 105) {
			textValues.add(response.Data.TrackingCode + "");
		}else if(service_id == 101) {
			// Each loop adds the value of every field whose name matches, so a missing field adds
			// no value and a repeated one adds several, which changes how many values sit under
			// the seven card-to-card labels.
			textValues.add(CardClass.showCardNumberWithoutStartingMask(card.number));
			for (int i = 0; i < fields.size(); i++) {
				if(fields.get(i).name == TransactionFieldsCardToCard.destinationBankName.name)
					textValues.add(fields.get(i).value);
			}
			for (int i = 0; i < fields.size(); i++) {
				if(fields.get(i).name == TransactionFieldsCardToCard.destinationBankBin.name)
					textValues.add(fields.get(i).value);
			}
			for (int i = 0; i < fields.size(); i++) {
				if(fields.get(i).name == TransactionFieldsCardToCard.destinationOwnerName.name)
					textValues.add(fields.get(i).value);
			}
			for (int i = 0; i < fields.size(); i++) {
				if(fields.get(i).name == TransactionFieldsCardToCard.description.name)
					textValues.add(fields.get(i).value);
			}
			// The price string is shown as given, followed by a space and the rial resource text.
			textValues.add(price + " " + context.getResources().getString(R.string.rial));
			DateHelper dateHelper = new DateHelper();
			// The receipt time is the device's current date and time joined by " - ", not a time
			// taken from the reply.
			textValues.add(dateHelper.getDate() + " - " + Numbers.TimeProvider.getCurrentTime());

		}else if(service_id == 113){
			textValues.add(response.Data.CustomerNo+"");
			textValues.add(response.Data.TicketNo+"");
		}
	}

	/**
	 * True when TransMessage is non-null, non-empty and not the text "null" in the casings "null",
	 * "Null" or "NULL"; a mixed casing such as "nUll" counts as a message.
	 */
	private boolean isMessageRecievedFromServer(UniqueResponse<PaymentResponseDto> response) {
		String transMessage = response.Data.TransMessage;
		return !(transMessage == null || transMessage.equals("") || transMessage.equals("null") | transMessage.equals("Null") || transMessage.equals("NULL"));
	}
	
	/**
	 * Status 0 is success; -2, -3, -4 and -5 open a screen; 10 only shows the failure dialog;
	 * every other status is recorded as a failed transaction with its receipt rows.
	 */
	private void checkResponse(UniqueResponse<PaymentResponseDto> response) {
		switch (response.Status) {
		case 0:
			handleAdditionalValues(response);
			handleAdditionalNames(response);
			// The transaction is saved before any dialog is built, so it is recorded even when a
			// dialog throws or HideBill hides the receipt.
			Numbers.TransactionSaver.saveTransaction(context, response, card, type, parsiCardData);
			// Services 119, 130 and 129 use the receipt that also takes parsiCardData and
			// the transaction type.
			if(service_id != 119 && service_id != 130 && service_id != 129){
				// A repeative purchase always gets a receipt that carries the purchase; otherwise
				// HideBill can suppress it, and any exception while building the dialog is
				// swallowed so the listener is still notified.
				if(isRepeativePurchase){
					new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues, purchase , response.Data.UrlTitle, response.Data.Url);
				}else {
					try {
						if (!response.Data.HideBill) {
							new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues, response.Data.UrlTitle, response.Data.Url);
						}
					} catch (Exception e) {
					}
				}
			}else{
				new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues, purchase , parsiCardData , type, response.Data.UrlTitle, response.Data.Url);
			}
			// The success event carries the service id and the amount from the reply.
			Numbers.SecurityChecker.sendEvent(context, true, service_id, response.Data.TransAmount);
			// The card's expiry is set to "**" before checkSaveCard, so the real expiry values are
			// not passed on with it.
			if (card != null) {
				card.ExpM = "**";
				card.ExpY = "**";
				CardClass.checkSaveCard(context, card, false);
			}
			listener.OnSuccessResponse();
			break;

		// An empty message opens ServerErrorFragment at once; otherwise a MessageDialog shows the
		// message and its callback opens the fragment. Cases -4 and -5 follow the same pattern
		// with UpdateFragment and MaintenanceFragment.
		case -2:
			if(TextUtils.isEmpty(response.Message))
				Numbers.FragmentRouter.addFragment(context, new ServerErrorFragment());
			else
				new MessageDialog(context,
						response.Message, () -> Numbers.FragmentRouter.addFragment(context, new ServerErrorFragment())).showDialog();
			listener.OnFailureResponse(response.Message);
			break;

		// The retry action pops the stack back to the first FrontFragment and adds a new one; the
		// retry screen is tagged with its simple class name.
		case -3:
			if(TextUtils.isEmpty(response.Message))
				Numbers.FragmentRouter.addFragmentByTag(context, RetryFragment.newInstance(() -> {
					Numbers.FragmentRouter.removeAllUntilFirstMatch(context, FrontFragment.class, null);
					Numbers.FragmentRouter.addFragment(context, new FrontFragment());
				}), RetryFragment.class.getSimpleName());
			else
				new MessageDialog(context,
						response.Message, () -> Numbers.FragmentRouter.addFragmentByTag(context, RetryFragment.newInstance(() -> {
					Numbers.FragmentRouter.removeAllUntilFirstMatch(context, FrontFragment.class, null);
					Numbers.FragmentRouter.addFragment(context, new FrontFragment());
				}), RetryFragment.class.getSimpleName())).showDialog();
			listener.OnFailureResponse(response.Message);
			break;
			
		case -4:
			if(TextUtils.isEmpty(response.Message))
				Numbers.FragmentRouter.addFragment(context, new UpdateFragment());
			else
				new MessageDialog(context,
						response.Message, () -> Numbers.FragmentRouter.addFragment(context, new UpdateFragment())).showDialog();
			listener.OnFailureResponse(response.Message);
			break;
			
		case -5:
			if(TextUtils.isEmpty(response.Message))
				Numbers.FragmentRouter.addFragment(context, new MaintenanceFragment());
			else
				new MessageDialog(context,
						response.Message, () -> Numbers.FragmentRouter.addFragment(context, new MaintenanceFragment())).showDialog();
			listener.OnFailureResponse(response.Message);
			break;

        // Status 10 saves nothing, leaves the card unchanged and sends no event.
        case 10:
            try{ new DialogWebserviceResponse(context, false, false).DialogWebserviceFailedPaymentResponse(response.Message); }catch (Exception e) {}
            listener.OnFailureResponse(response.Message);
            break;
			
		// Failures here save the transaction like a success, but the card's expiry is blanked and
		// checkSaveCardAndRemove is called, and the failure event is sent after the listener has
		// been told.
		default:
			handleAdditionalValues(response);
			handleAdditionalNames(response);
			Numbers.TransactionSaver.saveTransaction(context, response, card, type, parsiCardData);
			try{if(!response.Data.HideBill)
			new DialogWebserviceResponse(context, false, false).DialogWebserviceFailedPaymentResponse(response.Message);}catch (Exception e) {}
			if (card != null) {
				card.ExpM = "";
				card.ExpY = "";
				CardClass.checkSaveCardAndRemove(context,card,false);
			}
			listener.OnFailureResponse(response.Message);
			Numbers.SecurityChecker.sendEvent(context, false, service_id, response.Data.TransAmount);
			break;
		}
	}
}
