/*
 * Drives a transaction-details screen. It reads one stored Transaction from the view's bundle,
 * decides which of the download, try-again and cancel buttons to show, builds the label/value rows
 * for the adapter, and handles the delete, share, ticket-download, retry and cancel actions. init
 * must run first, because it fills the transaction and request fields that the other methods read.
 * Ticket actions branch on the transaction type, which is compared against localized string
 * resources. They then read named values from other_fields_json and call either a Retrofit service
 * or WebserviceManager, and results come back through view callbacks, dialogs or a browser launch.
 */
package pec.fragment.presenter;

import android.content.res.Resources;
import android.os.Bundle;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import o.ResourceTracker;

import org.json.JSONException;
import org.json.JSONObject;

import pec.activity.main.MainActivity;
import pec.bus.AppBus;
import pec.bus.TransactionDeleted;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.Dialogs;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsBusTicket;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsFlightTicket;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.fragment.buyPlaneTicket.cancelFlight.CancelFragment;
import pec.fragment.buyTrainTicket.AppConstant;
import pec.fragment.interfaces.TransactionDetailsFragmentnterface;
import pec.model.trainTicket.FlightTicketResult;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.TicketURL;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;
import pec.network.Web;
import pec.webservice.models.BusTicketPrintResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

import retrofit2.Call;

public class TransactionDetailsPresenter {
    /**
     * The screen this presenter drives. Every visibility change, row list, dialog and network
     * result is routed through it, and its context is also cast to MainActivity to start and stop
     * the loading indicator.
     */
    TransactionDetailsFragmentnterface view;
    /**
     * Set by init from the bundle. The other public methods read it without a null check, so
     * calling them before init throws NullPointerException.
     */
    Transaction transaction;
    /**
     * Request-info string generated once in init. tryAgain and the flight download reuse it, while
     * the train download generates a fresh one for each call.
     */
    private String request;
    public boolean type = false;

    public TransactionDetailsPresenter(TransactionDetailsFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        // Built before the bundle is read, so it is ready for any later action whatever the
        // transaction type.
        request = GenerateRequestInfo.getRequest(view.getAppContext());
        view.bindView();
        view.setHeader();
        // The bundle must hold a Transaction under the key "transaction". If the key is absent,
        // the cast yields null and the first type check throws NullPointerException.
        Bundle b = view.getLastBundle();
        transaction = (Transaction) b.get("transaction");

        // start set visibility for download ticket
        if (transaction.type != null) {
            ResourceTracker.track(R.string.bus_ticklet, "pec.fragment.presenter.TransactionDetailsPresenter");
            // Bus and train share one rule: download shows only for a successful transaction
            // (status 0), cancel is always hidden, and try-again is not touched at all.
            boolean isBusOrTrain = transaction.type
                    .equals(view.getAppContext().getResources().getString(R.string.bus_ticklet));
            if (!isBusOrTrain) {
                ResourceTracker.track(R.string.train_title, "pec.fragment.presenter.TransactionDetailsPresenter");
                isBusOrTrain = transaction.type
                        .equals(view.getAppContext().getResources().getString(R.string.train_title));
            }
            if (isBusOrTrain) {
                if (transaction.status == 0)
                    view.setDownloadVisibility(true);
                else
                    view.setDownloadVisibility(false);
                view.setCancleVisibility(false);
            } else {
                ResourceTracker.track(R.string.flight_transaction, "pec.fragment.presenter.TransactionDetailsPresenter");
                if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.flight_transaction))) {
                    // For flights the stored extra fields decide. The loop applies the status rule
                    // once for each field until it meets the ReturnStatus field, whose value then
                    // overrides and ends the loop. Example: fields [A, ReturnStatus="2001"] first
                    // apply the status rule for A, then show try-again alone.
                    ArrayList<TransactionFields> ImpFields = TransactionJsonHelper.getFields(transaction.other_fields_json);
                    if (ImpFields.size() != 0) {
                        for (int i = 0; i < ImpFields.size(); i++) {
                            if (ImpFields.get(i).name.equals(TransactionFieldsFlightTicket.ReturnStatus.name)) {
                                // Values are compared as strings: "2001" shows try-again alone,
                                // "0" shows download and cancel, and any other value hides all
                                // three.
                                if (ImpFields.get(i).value.equals("2001")) {
                                    view.setTryAgainVisibility(true);
                                    view.setDownloadVisibility(false);
                                    view.setCancleVisibility(false);
                                    break;
                                } else if (ImpFields.get(i).value.equals("0")) {
                                    view.setDownloadVisibility(true);
                                    view.setTryAgainVisibility(false);
                                    view.setCancleVisibility(true);
                                    break;
                                } else {
                                    view.setDownloadVisibility(false);
                                    view.setTryAgainVisibility(false);
                                    view.setCancleVisibility(false);
                                    break;
                                }
                            } else {
                                // Fields before ReturnStatus, or all fields when it is absent,
                                // repeat the same status rule, so the outcome equals the
                                // empty-list case below.
                                if (transaction.status == 0) {
                                    view.setDownloadVisibility(true);
                                    view.setTryAgainVisibility(false);
                                    view.setCancleVisibility(true);
                                } else {
                                    view.setDownloadVisibility(false);
                                    view.setTryAgainVisibility(false);
                                    view.setCancleVisibility(false);

                                }
                            }
                        }

                    } else {
                        // With no parsed fields the status rule applies: status 0 shows download
                        // and cancel, and any other status hides all three.
                        if (transaction.status == 0) {
                            view.setDownloadVisibility(true);
                            view.setTryAgainVisibility(false);
                            view.setCancleVisibility(true);
                        } else {
                            view.setDownloadVisibility(false);
                            view.setTryAgainVisibility(false);
                            view.setCancleVisibility(false);
                        }
                    }


                } else {
                    ResourceTracker.track(R.string.nordavex_card, "pec.fragment.presenter.TransactionDetailsPresenter");
                    if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.nordavex_card))) {
                        // A nordavex transaction with a non-zero status makes no visibility call,
                        // so the three buttons keep whatever state the view already had.
                        if (transaction.status == 0) {
                            view.setDownloadVisibility(false);
                            view.setTryAgainVisibility(false);
                            view.setCancleVisibility(false);
                        }
                    } else {
                        // Every other non-null type hides all three buttons.
                        view.setDownloadVisibility(false);
                        view.setTryAgainVisibility(false);
                        view.setCancleVisibility(false);
                    }
                }
            }
        } else {
            // A null type also hides all three buttons.
            view.setDownloadVisibility(false);
            view.setTryAgainVisibility(false);
            view.setCancleVisibility(false);
        }
        // end set visibility for download ticket

        view.setTitle(transaction.type);

        // Rows parsed from the stored JSON form the tail of the list, and the rows built below are
        // prepended to it.
        ArrayList<TransactionFields> fields = TransactionJsonHelper.getFields(transaction.other_fields_json);
        String status;
        // Only status 0 counts as success. Any other value, negative ones included, is labelled as
        // failed.
        if (transaction.status == 0) {
            ResourceTracker.track(R.string.transaction_success, "pec.fragment.presenter.TransactionDetailsPresenter");
            status = view.getAppContext().getResources().getString(R.string.transaction_success);
        } else {
            ResourceTracker.track(R.string.transaction_failed, "pec.fragment.presenter.TransactionDetailsPresenter");
            status = view.getAppContext().getResources().getString(R.string.transaction_failed);
        }

        // Header row with name "0". Its value is a fixed prefix followed by the type, so a null
        // type is appended as the text "null".
        TransactionFields btn = new TransactionFields(0, "0", "اپلیکیشن تاپ", "رسید "
                + transaction.type);
        ResourceTracker.track(R.string.insurance_third_person_status, "pec.fragment.presenter.TransactionDetailsPresenter");
        TransactionFields Status = new TransactionFields(0, "status", view.getAppContext()
                .getResources().getString(R.string.insurance_third_person_status), status);
        ResourceTracker.track(R.string.bus_ticket_plan_select_date, "pec.fragment.presenter.TransactionDetailsPresenter");
        TransactionFields date = new TransactionFields(0, "date", view.getAppContext()
                .getResources().getString(R.string.bus_ticket_plan_select_date), transaction.date);
        ResourceTracker.track(R.string.insurance_third_person_hour, "pec.fragment.presenter.TransactionDetailsPresenter");
        TransactionFields time = new TransactionFields(0, "time", view.getAppContext()
                .getResources().getString(R.string.insurance_third_person_hour), transaction.time);
        ResourceTracker.track(R.string.insurance_third_person_code, "pec.fragment.presenter.TransactionDetailsPresenter");
        TransactionFields invoiceNumber =
                new TransactionFields(0, "invoiceNumber", view.getAppContext().getResources().getString(R.string.insurance_third_person_code),
                        transaction.invoice_number);
        // These stay null unless the matching type is detected. Each one is added to the list only
        // under that same type check, so no null row reaches the adapter.
        TransactionFields metroExpireDate = null;
        TransactionFields metroExpireTime = null;
        TransactionFields metroReferenceCode = null;
        TransactionFields metroQuantity = null;
        TransactionFields eliteCarTag = null;
        TransactionFields eliteFabaRRN = null;
        TransactionFields cardNordaVexType = null;

        if (transaction.type != null) {
            ResourceTracker.track(R.string.metro_transaction, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.metro_transaction))) {
                ResourceTracker.track(R.string.expire_date, "pec.fragment.presenter.TransactionDetailsPresenter");
                metroExpireDate =
                        new TransactionFields(0, "metroExpireDate", view.getAppContext().getResources().getString(R.string.expire_date), transaction.metroExpireDate);
                ResourceTracker.track(R.string.transaction_details_metro_expire_time, "pec.fragment.presenter.TransactionDetailsPresenter");
                metroExpireTime =
                        new TransactionFields(0, "expireTime", view.getAppContext().getResources().getString(R.string.transaction_details_metro_expire_time), transaction.metroExpireTime);
                ResourceTracker.track(R.string.reference_code, "pec.fragment.presenter.TransactionDetailsPresenter");
                metroReferenceCode =
                        new TransactionFields(0, "metroFabaRRN", view.getAppContext().getResources().getString(R.string.reference_code), transaction.metroFavaRRN);
                ResourceTracker.track(R.string.bus_ticket_plan_select_passenger_count, "pec.fragment.presenter.TransactionDetailsPresenter");
                metroQuantity =
                        new TransactionFields(0, "metroQuantity", view.getAppContext().getResources().getString(R.string.bus_ticket_plan_select_passenger_count), transaction.metroQuantity);
            }
        }
        if (transaction.type != null) {
            ResourceTracker.track(R.string.elite_transaction, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.elite_transaction))) {
                ResourceTracker.track(R.string.transaction_details_elite_car_tag, "pec.fragment.presenter.TransactionDetailsPresenter");
                eliteCarTag =
                        new TransactionFields(0, "eliteCarTag", view.getAppContext().getResources().getString(R.string.transaction_details_elite_car_tag), transaction.eliteCarTag);
                ResourceTracker.track(R.string.reference_code, "pec.fragment.presenter.TransactionDetailsPresenter");
                eliteFabaRRN =
                        new TransactionFields(0, "eliteFabaRNN", view.getAppContext().getResources().getString(R.string.reference_code), transaction.eliteFabaRNN);
            }
        }
        TransactionFields traceNumber;

        TransactionFields amount;
        // Train transactions use different labels for the trace number and the total. Every other
        // type, null included, gets the default labels.
        boolean isTrain = false;
        if (transaction.type != null) {
            ResourceTracker.track(R.string.train_title, "pec.fragment.presenter.TransactionDetailsPresenter");
            isTrain = transaction.type.equals(view.getAppContext().getResources().getString(R.string.train_title));
        }
        if (isTrain) {
            ResourceTracker.track(R.string.transaction_details_trace_no, "pec.fragment.presenter.TransactionDetailsPresenter");
            traceNumber =
                    new TransactionFields(0, "traceNumber", view.getAppContext().getResources().getString(R.string.transaction_details_trace_no), transaction.trace_number);
            ResourceTracker.track(R.string.insurance_third_person_total_price, "pec.fragment.presenter.TransactionDetailsPresenter");
            ResourceTracker.track(R.string.notification_title2, "pec.fragment.presenter.TransactionDetailsPresenter");
            // The value is the price, a space, then the notification_title2 string; for example,
            // price 50000 becomes "50000 " followed by that string.
            amount =
                    new TransactionFields(0, "amount", view.getAppContext().getResources().getString(R.string.insurance_third_person_total_price),
                            transaction.price + " " + view.getAppContext().getResources().getString(R.string.notification_title2));

        } else {
            ResourceTracker.track(R.string.result_ticket_transaction_code, "pec.fragment.presenter.TransactionDetailsPresenter");
            traceNumber =
                    new TransactionFields(0, "traceNumber", view.getAppContext().getResources().getString(R.string.result_ticket_transaction_code), transaction.trace_number);
            ResourceTracker.track(R.string.bill_price, "pec.fragment.presenter.TransactionDetailsPresenter");
            ResourceTracker.track(R.string.notification_title2, "pec.fragment.presenter.TransactionDetailsPresenter");
            amount =
                    new TransactionFields(0, "amount", view.getAppContext().getResources().getString(R.string.bill_price),
                            transaction.price + " " + view.getAppContext().getResources().getString(R.string.notification_title2));

        }
        if (transaction.type != null) {
            ResourceTracker.track(R.string.nordavex_card, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.nordavex_card))) {
                ResourceTracker.track(R.string.nordavex_card, "pec.fragment.presenter.TransactionDetailsPresenter");
                // The nordavex row shows the type itself as its value, under a label taken from
                // the same resource used for the type comparison.
                cardNordaVexType =
                        new TransactionFields(0, "type", view.getAppContext().getResources().getString(R.string.nordavex_card), transaction.type);
            }
        }
        ResourceTracker.track(R.string.card_no, "pec.fragment.presenter.TransactionDetailsPresenter");
        TransactionFields cardNumber =
                new TransactionFields(0, "cardNumber", view.getAppContext().getResources().getString(R.string.card_no), transaction.card_number);
        ResourceTracker.track(R.string.fragment_card_remain_score, "pec.fragment.presenter.TransactionDetailsPresenter");
        TransactionFields score =
                new TransactionFields(0, "score", view.getAppContext().getResources().getString(R.string.fragment_card_remain_score), transaction.point);

        // Each row below is inserted at index 0, so rows show in reverse order of insertion. Top
        // to bottom the result is: card type (nordavex only), header, status, date, time, metro
        // expire date, expire time, quantity, reference, invoice number, elite reference, car tag,
        // trace number, amount, card number, score, then the rows parsed from other_fields_json.
        if (transaction.point != null)
            fields.add(0, score);
        if (transaction.card_number != null && !transaction.card_number.equals("null"))
            fields.add(0, cardNumber);
        // No amount row is added when the type is null or equals the fixed "خرید شارژ" literal.
        if (transaction.type != null && !transaction.type.equals("خرید شارژ"))
            fields.add(0, amount);

        // The trace number, invoice number, time, date, status and header rows are added for every
        // transaction, whatever its type.
        fields.add(0, traceNumber);

        if (transaction.type != null) {
            ResourceTracker.track(R.string.elite_transaction, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.elite_transaction))) {
                // Both elite rows are added or neither. If either value is the text "null", the
                // pair is dropped.
                if (!eliteCarTag.value.equals("null") && !eliteFabaRRN.value.equals("null")) {
                    fields.add(0, eliteCarTag);
                    fields.add(0, eliteFabaRRN);
                }
            }
        }

        fields.add(0, invoiceNumber);
        if (transaction.type != null) {
            ResourceTracker.track(R.string.metro_transaction, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.metro_transaction))) {
                fields.add(0, metroReferenceCode);
                fields.add(0, metroQuantity);
                fields.add(0, metroExpireTime);
                fields.add(0, metroExpireDate);
            }
        }
        fields.add(0, time);
        fields.add(0, date);
        fields.add(0, Status);
        fields.add(0, btn);

        if (transaction.type != null) {
            ResourceTracker.track(R.string.nordavex_card, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.nordavex_card))) {
                fields.add(0, cardNordaVexType);
            }
        }

        // Runs after every insert because it searches the whole list by name; without a match it
        // removes nothing.
        removeUnnecessaryFields(fields);

        // The adapter receives the list only after the single removal above. Time, date and status
        // then go to separate view fields, and the status shows as success only for status 0.
        view.setAdapter(fields);
        view.showTime(transaction.time);
        view.showDate(transaction.date);

        if (transaction.status == 0)
            view.showStatus(true);
        else
            view.showStatus(false);

    }

    /**
     * Removes at most one row: for a bus ticket, a row named like
     * TransactionFieldsBusTicket.token; for a flight, a ReturnStatus row. Other types and a null
     * type remove nothing. The search covers the finished list, synthetic rows included.
     */
    private void removeUnnecessaryFields(ArrayList<TransactionFields> fields) {
        int removePosition = -1;
        boolean isBusTicket = false;
        if (transaction.type != null) {
            ResourceTracker.track(R.string.bus_ticklet, "pec.fragment.presenter.TransactionDetailsPresenter");
            isBusTicket = transaction.type.equals(view.getAppContext().getResources().getString(R.string.bus_ticklet));
        }
        if (isBusTicket) {
            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).name.equals(TransactionFieldsBusTicket.token.name)) {
                    removePosition = i;
                }
            }
        } else if (transaction.type != null) {
            ResourceTracker.track(R.string.flight_transaction, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.flight_transaction))) {
                for (int i = 0; i < fields.size(); i++) {
                    if (fields.get(i).name.equals(TransactionFieldsFlightTicket.ReturnStatus.name)) {
                        removePosition = i;
                        Logger.i("", "removeUnNessecaryFields: busTicketToken".concat(String.valueOf(i)));
                    }
                }
            }
        }
        // When nothing matched, no row is removed. For bus and flight the last matching row is
        // removed, because neither loop breaks.
        if (removePosition >= 0) {
            fields.remove(removePosition);
        }
    }

    /**
     * Nothing changes until the user confirms the dialog. The cancel callback is empty, so
     * cancelling leaves the transaction in place.
     */
    public void delete() {
        Dialogs dialogManager = new Dialogs(view.getAppContext());
        ResourceTracker.track(R.string.transaction_delete, "pec.fragment.presenter.TransactionDetailsPresenter");
        dialogManager.removeItem(view.getAppContext().getResources().getString(R.string.transaction_delete), new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {
                // The row is deleted by id, then TransactionDeleted is queued on the app bus, then
                // the fragment closes, so the event is posted only after the database change.
                Dao.getInstance().Transaction.delete(transaction.id);
                AppBus.getInstance().postQueue(new TransactionDeleted());
                view.finishFragment();
            }

            // The two overloads with arguments belong to the listener interface and do nothing for
            // this dialog.
            @Override
            public void OnOkButtonClickedListener(String msg, Card card) {
            }

            @Override
            public void OnOkButtonClickedListener(String msg, String validSMS) {
            }

            @Override
            public void OnCancelButtonClickedListener() {

            }
        });
    }

    /**
     * Returns the raw type, which is null when the transaction has none.
     */
    public String shareTitle() {
        return transaction.type;
    }

    /**
     * Flight asks for a ticket URL by receipt number. Train asks for a one-way or a two-way URL
     * and returns. Every other type reaches the print service with a token. Parse errors from
     * Integer.valueOf reach the caller through throws Exception, before any request is sent.
     */
    public void downloadTicket() throws Exception {
        String busTicketToken = "";

        boolean isFlight = false;
        if (transaction.type != null) {
            ResourceTracker.track(R.string.flight_transaction, "pec.fragment.presenter.TransactionDetailsPresenter");
            isFlight = transaction.type.equals(view.getAppContext().getResources().getString(R.string.flight_transaction));
        }
        // Flight does not return after its request. The later bus check and the print request are
        // both skipped for flight, so only flightTicketURL runs.
        if (isFlight) {
            ArrayList<TransactionFields> fields = TransactionJsonHelper.getFields(transaction.other_fields_json);
            String invoiceNumber = "";
            // Only the first "ShomareResid" value is used. If there is none, the empty string
            // makes Integer.valueOf throw NumberFormatException.
            for (TransactionFields field : fields) {
                if (field.name.equals("ShomareResid")) {
                    invoiceNumber = field.value;
                    break;
                }
            }
            flightTicketURL(Integer.valueOf(invoiceNumber), request);
        } else if (transaction.type != null) {
            ResourceTracker.track(R.string.train_title, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.train_title))) {
                ArrayList<TransactionFields> fields = TransactionJsonHelper.getFields(transaction.other_fields_json);
                String busTicketType = "";
                String onewayTicketNo = "";
                String returnTicketNo = "";
                for (TransactionFields field : fields) {
                    // Only the first "NoeBelit" value counts. If it is missing, the type stays
                    // empty and the two-way branch is taken.
                    if (field.name.equals("NoeBelit")) {
                        busTicketType = field.value;
                        break;
                    }

                }
                // The literal "رفت" selects the one-way path, which reads "shomarebelit". Any
                // other value reads both "raftshomarebelit" and "bargashtshomarebelit".
                if (busTicketType.equals("رفت")) {
                    for (TransactionFields field : fields) {
                        if (field.name.equals("shomarebelit")) {
                            onewayTicketNo = field.value;
                            break;
                        }
                    }
                } else {
                    for (TransactionFields field : fields) {
                        if (field.name.equals("raftshomarebelit")) {
                            onewayTicketNo = field.value;
                            break;
                        }
                    }
                    for (TransactionFields field : fields) {
                        if (field.name.equals("bargashtshomarebelit")) {
                            returnTicketNo = field.value;
                            break;
                        }
                    }
                }
                if (busTicketType.equals("رفت")) {
                    // busTicketToken is still empty here and is passed as ticketURL's second
                    // argument. A fresh request string is generated rather than the one stored by
                    // init.
                    ticketURL(Integer.valueOf(onewayTicketNo), busTicketToken, GenerateRequestInfo.getRequest(view.getAppContext()));
                } else {
                    ticketURLTwoWay(Integer.valueOf(onewayTicketNo), Integer.valueOf(returnTicketNo), GenerateRequestInfo.getRequest(view.getAppContext()));

                }
                // Returning here keeps train transactions away from the print request below.
                return;
            }
        }

        if (transaction.type != null) {
            ResourceTracker.track(R.string.bus_ticklet, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type
                    .equals(view.getAppContext().getResources().getString(R.string.bus_ticklet))) {
                ArrayList<TransactionFields> fields = TransactionJsonHelper.getFields(transaction.other_fields_json);
                // The loop has no break, so the last row named like the bus token supplies the
                // value. Non-bus types leave the token empty.
                for (int i = 0; i < fields.size(); i++) {
                    if (fields.get(i).name.equals(TransactionFieldsBusTicket.token.name))
                        busTicketToken = fields.get(i).value;
                }
            }
        }

        ResourceTracker.track(R.string.flight_transaction, "pec.fragment.presenter.TransactionDetailsPresenter");
        // Every type except flight reaches this print request, including types whose token was
        // never filled.
        if (!transaction.type.equals(view.getAppContext().getResources().getString(R.string.flight_transaction))) {
            view.showLoading();
            WebserviceManager manager = new WebserviceManager(view.getAppContext(),
                    Operation.BUS_TICKET_PRINT, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    // The response is cast to UniqueResponse and the context to MainActivity.
                    // Loading stops before the result is checked, so every response clears it.
                    UniqueResponse result = (UniqueResponse) response;
                    ((MainActivity) view.getAppContext()).stopLoading();
                    // Status 0 with data opens a viewer page that wraps the returned TicketUrl.
                    // Status 0 with null data shows nothing. Any other status shows the service
                    // message in a dialog.
                    if (result.Status == 0) {
                        if (result.Data != null)
                            view.openBrowser("https://docs.google.com/viewerng/viewer?url=" + ((BusTicketPrintResponse) result.Data).TicketUrl);
                    } else {
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), result.Message);
                    }
                }
            });
            // The token is the only parameter added, and start sends the request with it.
            manager.addParams("Token", busTicketToken);
            manager.start();
        }

    }

    /**
     * Only flights are retried; other types and a null type do nothing. This loop has no break, so
     * the last "ShomareResid" row supplies the number sent to the server. PaymentResponse is built
     * from the transaction's own invoice number, trace number and point.
     */
    public void tryAgain() {
        String invoiceNumber = "";
        if (transaction.type != null) {
            ResourceTracker.track(R.string.flight_transaction, "pec.fragment.presenter.TransactionDetailsPresenter");
            if (transaction.type.equals(view.getAppContext().getResources().getString(R.string.flight_transaction))) {
                ArrayList<TransactionFields> _fields = TransactionJsonHelper.getFields(transaction.other_fields_json);
                for (TransactionFields field : _fields) {
                    field.name.equals("ReturnStatus");
                    if (field.name.equals("ShomareResid")) {
                        invoiceNumber = field.value;
                    }

                }

                // Long.valueOf and Integer.valueOf throw NumberFormatException when
                // invoice_number or trace_number is null or not numeric, or point is not numeric.
                // A null point is sent as 0. This happens before any request is sent.
                PaymentResponse paymentResponse = new PaymentResponse(Long.valueOf(transaction.invoice_number), Integer.valueOf(transaction.trace_number), transaction.point == null ? 0 : Integer.valueOf(transaction.point));
                // Loading starts after the call is enqueued. The handlers in
                // getProductViewTryAgain never stop it themselves.
                getProductViewTryAgain(request, invoiceNumber, paymentResponse);
                ((MainActivity) view.getAppContext()).startLoading();
            }
        }

    }

    /**
     * Opens CancelFragment with the first "ShomareResid" value as the int argument
     * "invoiceNumber". With no such row it passes 0, and a non-numeric value throws
     * NumberFormatException. The type is not checked here, and init makes cancel visible only in
     * its flight branch.
     */
    public void cancleTicket() {
        ArrayList<TransactionFields> fields = TransactionJsonHelper.getFields(transaction.other_fields_json);
        int shomareResid = 0;
        for (TransactionFields field : fields) {
            if (field.name.equals("ShomareResid")) {
                shomareResid = Integer.valueOf(field.value);
                break;
            }
        }
        CancelFragment cancelFragment = new CancelFragment();
        Bundle b = new Bundle();
        b.putInt("invoiceNumber", shomareResid);
        // The static AppConstant.isFirstTime flag is set before the fragment is added.
        AppConstant.isFirstTime = true;

        cancelFragment.setArguments(b);
        Util.Fragments.addFragment(view.getAppContext(), cancelFragment);
    }

    /**
     * Sends the retry for invoiceNumber and maps the reply to view callbacks. Statuses -3006 and
     * 2001 both go to saveFailDataAfter2001 with the server message, and status 0 goes to
     * saveDataAfter2001. Any other status, HTTP error or transport failure goes to
     * onPaymentRequestFaild.
     */
    public void getProductViewTryAgain(String request, final String invoiceNumber, final PaymentResponse paymentResponse) {
        Web.getInstance().getProductViewTryAgain(request, invoiceNumber).enqueue(new retrofit2.Callback<WebResponse<Void>>() {
            @Override
            public void onResponse(Call<WebResponse<Void>> call, retrofit2.Response<WebResponse<Void>> response) {
                if (response == null) {
                    Logger.i("registerTicket", "onNull");
                    view.onPaymentRequestFaild("پاسخی دریافت نشد");
                } else if (response.isSuccessful()) {
                    if (response.body().getStatus() == -3006) {
                        // Score and trace number are unboxed with intValue, and the invoice number
                        // is passed as PaymentResponse returns it.
                        view.saveFailDataAfter2001(response.body().getStatus(),response.body().getMessage(), invoiceNumber, paymentResponse.getScore().intValue(), paymentResponse.getInvoiceNumber(), paymentResponse.getTraceNo().intValue());
                    } else if (response.body().getStatus() == 2001) {
                        view.saveFailDataAfter2001(response.body().getStatus(),response.body().getMessage(), invoiceNumber, paymentResponse.getScore().intValue(), paymentResponse.getInvoiceNumber(), paymentResponse.getTraceNo().intValue());
                    } else if (response.body().getStatus() == 0) {
                        view.saveDataAfter2001(response.body().getStatus(), invoiceNumber, paymentResponse.getScore().intValue(), (paymentResponse.getInvoiceNumber()), paymentResponse.getTraceNo().intValue());
                    } else {
                        Logger.i("registerTicket", "2");
                        view.onPaymentRequestFaild(response.body().getMessage());
                    }
                } else if (response.code() == 500) {
                    view.onPaymentRequestFaild("خطای ۵۰۰");
                } else {
                    Logger.i("getStatins", response.code() + " ");
                    try {
                        // If the error body is not JSON or has no "Message", JSONObject.get
                        // throws. The exception is printed and the view gets a failure
                        // callback with the response code.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        view.onPaymentRequestFaild(jObjError.get("Message").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onPaymentRequestFaild("خطای " + response.code());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Logger.i("registerTicket", "3");
                }

            }

            @Override
            public void onFailure(Call<WebResponse<Void>> call, Throwable t) {
                // The exception text is passed on as it is, and Throwable.getMessage can be null.
                view.onPaymentRequestFaild(t.getMessage());
                Logger.i("registerTicket", "onFailed");
                Logger.i("registerTicket", t.getMessage() + " = message");

            }
        });
    }

    /**
     * Starts loading, then requests the flight ticket URL by receipt number. When the body carries
     * data, the URL opens in a browser. Otherwise the dialog shows the body message, a fixed 500
     * text, the error body's "Message" or the response code.
     */
    public void flightTicketURL(int invoiceNumber, String request) {
        view.showLoading();
        Web.getInstance().getFlightTicketURLByTokens(request, invoiceNumber).enqueue(new retrofit2.Callback<WebResponse<TicketURL>>() {
            @Override
            public void onResponse(Call<WebResponse<TicketURL>> call, retrofit2.Response<WebResponse<TicketURL>> response) {
                ((MainActivity) view.getAppContext()).stopLoading();
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                } else if (response.isSuccessful()) {
                    // A successful HTTP reply with null data shows the body's message instead of
                    // opening anything.
                    if (response.body().getData() != null) {
                        view.openBrowser(response.body().getData().getURL());
                    } else {
                        Logger.i("ticketURL", "2");
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.body().getMessage().toString());
                    }
                } else if (response.code() == 500) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای ۵۰۰");
                } else {
                    Logger.i("getStatins", response.code() + " ");
                    try {
                        // A non-JSON error body, or one without "Message", shows a dialog
                        // with the response code.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), jObjError.get("Message").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                    } catch (IOException e) {
                        // Loading has already stopped here, and an IOException shows no dialog.
                        e.printStackTrace();
                    }
                    Logger.i("ticketURL", "3");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<TicketURL>> call, Throwable t) {
                // On transport failure a localized timeout message is shown instead of the
                // exception text, unlike ticketURL and ticketURLTwoWay.
                if (view != null) {
                    ((MainActivity) view.getAppContext()).stopLoading();
                }
                ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.presenter.TransactionDetailsPresenter$2");
                final String errorMessage = view.getAppContext().getResources().getString(R.string.webservice_timeout_error_normal);
                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), errorMessage);
            }
        });
    }

    /**
     * Sends access_token, which downloadTicket fills with the one-way ticket number, together with
     * request. The handling matches flightTicketURL, except that a transport failure shows the
     * exception message.
     */
    public void ticketURL(int access_token, String invoiceNumber, String request) {
        view.showLoading();
        Web.getInstance().TicketURLByTicketNo(access_token, request).enqueue(new retrofit2.Callback<WebResponse<TicketURL>>() {
            @Override
            public void onResponse(Call<WebResponse<TicketURL>> call, retrofit2.Response<WebResponse<TicketURL>> response) {
                ((MainActivity) view.getAppContext()).stopLoading();
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                } else if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        view.openBrowser(response.body().getData().getURL());
                    } else {
                        Logger.i("ticketURL", "2");
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.body().getMessage().toString());
                    }
                } else if (response.code() == 500) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای ۵۰۰");
                } else {
                    Logger.i("getStatins", response.code() + " ");
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), jObjError.get("Message").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Logger.i("ticketURL", "3");
                }

            }

            @Override
            public void onFailure(Call<WebResponse<TicketURL>> call, Throwable t) {
                ((MainActivity) view.getAppContext()).stopLoading();
                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), t.getMessage());
            }
        });
    }

    /**
     * Requests one URL covering an outbound and a return ticket. downloadTicket passes the
     * outbound number as access_token and the return number as invoiceNumber, and the response
     * handling matches ticketURL.
     */
    public void ticketURLTwoWay(int access_token, int invoiceNumber, String request) {
        Web.getInstance().TicketURLTwoWayByTicketNo(access_token, invoiceNumber, request).enqueue(new retrofit2.Callback<WebResponse<TicketURL>>() {
            @Override
            public void onResponse(Call<WebResponse<TicketURL>> call, retrofit2.Response<WebResponse<TicketURL>> response) {
                ((MainActivity) view.getAppContext()).stopLoading();
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                } else if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        view.openBrowser(response.body().getData().getURL());
                    } else {
                        Logger.i("ticketURL", "2");
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.body().getMessage().toString());
                    }
                } else if (response.code() == 500) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای ۵۰۰");
                } else {
                    Logger.i("getStatins", response.code() + " ");
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), jObjError.get("Message").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "خطای " + response.code());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Logger.i("ticketURL", "3");
                }

            }

            @Override
            public void onFailure(Call<WebResponse<TicketURL>> call, Throwable t) {
                ((MainActivity) view.getAppContext()).stopLoading();

                DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), t.getMessage());
            }
        });
    }

    /**
     * Fetches flight ticket details by receipt number and forwards the body, with the caller's
     * paymentResponse, to view.getLink. Failures go to onServerRequestFaild instead of a dialog,
     * and the loading indicator is not touched.
     */
    public void getFlightTicketInfoByToken(int invoiceNumber, String request, final WebResponse<PaymentResponse> paymentResponse) {
        Web.getInstance().getFlightTicketInfoByToken(request, invoiceNumber).enqueue(new retrofit2.Callback<WebResponse<FlightTicketResult>>() {
            @Override
            public void onResponse(Call<WebResponse<FlightTicketResult>> call, retrofit2.Response<WebResponse<FlightTicketResult>> response) {
                if (response == null) {
                    Logger.i("ticketURL", "onNull");
                    view.onServerRequestFaild("پاسخی دریافت نشد");

                } else if (response.isSuccessful()) {
                    // Either non-null data or status 0 counts as success, so a status-0 body with
                    // null data still reaches getLink.
                    if (response.body().getData() != null || response.body().getStatus() == 0) {
                        view.getLink(response.body(), paymentResponse);
                    } else {
                        Logger.i("ticketURL", "2");
                        view.onServerRequestFaild(response.body().getMessage().toString());

                    }
                } else if (response.code() == 500) {
                    view.onServerRequestFaild("خطای ۵۰۰");

                } else {
                    Logger.i("getStatins", response.code() + " ");
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        view.onServerRequestFaild(jObjError.get("Message").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onServerRequestFaild("خطای " + response.code());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Logger.i("ticketURL", "3");

                }
            }

            @Override
            public void onFailure(Call<WebResponse<FlightTicketResult>> call, Throwable t) {
                // The exception text goes to the view unchanged, and it may be null.
                view.onServerRequestFaild(t.getMessage());
            }
        });
    }
}
