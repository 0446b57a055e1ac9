/*
 * Fills a transaction details screen from a Transaction object passed in the view's extras.
 * bindView loads the transaction, sets which ticket and refund buttons and refunded label are
 * visible, builds an ordered list of label/value rows and passes it to the view. Most branches
 * compare transaction.type with localized resource strings, so a branch is taken only when the
 * stored type equals that resource text. The transaction field is null until bindView runs
 * loadTransaction, and every other method reads it, so bindView must come first. onDeleteClick
 * asks for confirmation, then deletes the stored record, posts an event and closes the view.
 */
package com.github.io;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsBusTicket;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsFlightTicket;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionJsonHelper;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

@Deprecated
public class TransactionPresenter {
    /**
     * Null until loadTransaction assigns it from the view's extras during bindView.
     */
    Transaction transaction;
    TransactionView2 view;
    public boolean detailsLoaded = false;

    public TransactionPresenter(TransactionView2 view) {
        this.view = view;
    }

    private void buildDetailFields() {
        // Starts from the rows parsed out of other_fields_json. Every fixed row below is inserted
        // at index 0, so the final order is the reverse of the insertion order. For a transaction
        // that is neither metro nor elite and has a type, point and card, the list reads: payment
        // method, status, date, time, invoice, trace, amount, card, point, type, then the parsed
        // rows.
        ArrayList<TransactionFields> details = TransactionJsonHelper.getFields(transaction.other_fields_json);
        String transaction_status = "";
        // Status 0 counts as success; any other value is shown as failed.
        if (transaction.status == 0) {
            transaction_status = view.getViewContext().getResources().getString(R.string.transaction_success);
        } else {
            transaction_status = view.getViewContext().getResources().getString(R.string.transaction_failed);
        }
        TransactionFields payment_method_field = new TransactionFields(0, "0", "\u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0645\u0648\u0646\u0647", "\u0631\u0633\u06cc\u062f " + transaction.type);
        TransactionFields status = new TransactionFields(0, "status", view.getViewContext().getResources().getString(R.string.transaction_details_status), transaction_status);
        TransactionFields date = new TransactionFields(0, "date", view.getViewContext().getResources().getString(R.string.transaction_details_date), transaction.date);
        TransactionFields time = new TransactionFields(0, "time", view.getViewContext().getResources().getString(R.string.transaction_details_time), transaction.time);
        TransactionFields invoiceNumber = new TransactionFields(0, "invoiceNumber", view.getViewContext().getResources().getString(R.string.transaction_details_invoice), transaction.invoice_number);
        TransactionFields metroExpireDate = null;
        TransactionFields metroExpireDateTime = null;
        TransactionFields metroFabaRRN = null;
        TransactionFields metroQuantity = null;
        TransactionFields metroMessage = null;
        // Metro rows are only built here for type_id 137. They are inserted further down under the
        // same check, so that they land between time and invoice.
        if (transaction.type_id == 137) {
            metroExpireDate = new TransactionFields(0, "metroExpireDate", view.getViewContext().getResources().getString(R.string.transaction_details_metro_expire_date), transaction.metroExpireDate);
            metroExpireDateTime = new TransactionFields(0, "expireTime", view.getViewContext().getResources().getString(R.string.transaction_details_metro_expire_time), transaction.metroExpireTime);
            metroFabaRRN = new TransactionFields(0, "metroFabaRRN", view.getViewContext().getResources().getString(R.string.transaction_details_metro_faba_rrn), transaction.metroFavaRRN);
            metroQuantity = new TransactionFields(0, "metroQuantity", view.getViewContext().getResources().getString(R.string.transaction_details_metro_quntity), transaction.metroQuantity);
            // Both message rows (metro here, elite below) show the raw other_fields_json string as
            // their value, not a parsed field.
            metroMessage = new TransactionFields(0, "metroMessage", view.getViewContext().getResources().getString(R.string.balance_message), transaction.other_fields_json);
        }
        TransactionFields eliteCarTag = null;
        TransactionFields eliteFabaRRN = null;
        TransactionFields eliteMessage = null;
        // eliteCarTag and eliteFabaRRN stay null unless this branch runs; the insertion step
        // further down repeats the same test before reading them.
        if (transaction.type != null && transaction.type.equals(view.getViewContext().getResources().getString(R.string.elite_transaction))) {
            eliteCarTag = new TransactionFields(0, "eliteCarTag", view.getViewContext().getResources().getString(R.string.transaction_details_elite_car_tag), transaction.eliteCarTag);
            eliteFabaRRN = new TransactionFields(0, "eliteFabaRNN", view.getViewContext().getResources().getString(R.string.transaction_details_elite_faba_rrn), transaction.eliteFabaRNN);
            eliteMessage = new TransactionFields(0, "eliteMessage", view.getViewContext().getResources().getString(R.string.balance_message), transaction.other_fields_json);

        }
        TransactionFields traceNumberField;
        TransactionFields amount;
        // Train transactions get different labels for the trace and amount rows; the values are
        // the same in both branches, with the price followed by the rial resource string.
        if (transaction.type != null && transaction.type.equals(view.getViewContext().getResources().getString(R.string.train_transaction))) {
            traceNumberField = new TransactionFields(0, "traceNumber", view.getViewContext().getResources().getString(R.string.transaction_details_trace_no), transaction.trace_number);
            amount = new TransactionFields(0, "amount", view.getViewContext().getResources().getString(R.string.transaction_details_total_amount), transaction.price + " " + view.getViewContext().getResources().getString(R.string.rial));
        } else {
            traceNumberField = new TransactionFields(0, "traceNumber", view.getViewContext().getResources().getString(R.string.transaction_details_trace), transaction.trace_number);
            amount = new TransactionFields(0, "amount", view.getViewContext().getResources().getString(R.string.transaction_details_amount), transaction.price + " " + view.getViewContext().getResources().getString(R.string.rial));
        }
        TransactionFields cart = new TransactionFields(0, "cardNumber", view.getViewContext().getResources().getString(R.string.transaction_details_card_number), transaction.card_number);
        TransactionFields point = new TransactionFields(0, "score", view.getViewContext().getResources().getString(R.string.transaction_details_point), transaction.point);

        if (transaction.type != null && transaction.type.equals(view.getViewContext().getResources().getString(R.string.elite_transaction))) {
            // The elite message is skipped when the JSON is null or the literal text "null".
            if (transaction.other_fields_json != null && !transaction.other_fields_json.equals("null")) {
                details.add(0, eliteMessage);
            }
        }
        if (metroMessage != null) {
            if (transaction.other_fields_json != null && !transaction.other_fields_json.equals("null")) {
                // The metro message also skips an empty JSON array "[]". It is inserted after the
                // elite message, so it ends up above it.
                if (!transaction.other_fields_json.equals("[]")) {
                    details.add(0, metroMessage);
                }
            }
        }
        if (transaction.type != null) {
            TransactionFields type = new TransactionFields(0, "type", view.getViewContext().getResources().getString(R.string.transaction_type), transaction.type);
            details.add(0, type);
        }
        if (transaction.point != null) {
            details.add(0, point);
        }
        if (transaction.card_number != null) {
            if (!transaction.card_number.equals("null"))
                details.add(0, cart);
        }
        // The amount row is left out when type is null or equals this one fixed type string.
        if (transaction.type != null && !transaction.type.equals("\u062e\u0631\u06cc\u062f \u0634\u0627\u0631\u0698")) {
            details.add(0, amount);
        }
        // The trace row is always present, whatever the type.
        details.add(0, traceNumberField);

        if (transaction.type != null && transaction.type.equals(view.getViewContext().getResources().getString(R.string.elite_transaction))) {
            // Both elite rows are added only when neither value is the literal text "null".
            // Because of the reverse order, the RRN row shows above the car tag row.
            if (!eliteCarTag.value.equals("null") && !eliteFabaRRN.value.equals("null")) {
                details.add(0, eliteCarTag);
                details.add(0, eliteFabaRRN);
            }
        }
        details.add(0, invoiceNumber);
        if (transaction.type_id == 137) {
            details.add(0, metroFabaRRN);
            details.add(0, metroQuantity);
            details.add(0, metroExpireDateTime);
            details.add(0, metroExpireDate);
        }
        details.add(0, time);
        details.add(0, date);
        details.add(0, status);
        details.add(0, payment_method_field);
        // Runs after every insert, so it searches the complete list, fixed rows included.
        removeReturnField(details);

        view.showDetails(details);
    }

    /**
     * Only sets visibility. Each branch reached sets the ticket and refund buttons; the bus and
     * train branch does not set the refunded label.
     */
    private void updateButtons() {
        if (transaction.type != null) {
            // Bus and train: the ticket button shows only on status 0, and the refund button is
            // never shown.
            if (transaction.type.equals(view.getViewContext().getResources().getString(R.string.bus_transaction)) || transaction.type.equals(view.getViewContext().getResources().getString(R.string.train_transaction))) {
                if (transaction.status == 0) {
                    view.setTicketButtonVisible(true);
                    view.setRefundButtonVisible(false);
                } else {
                    view.setTicketButtonVisible(false);
                    view.setRefundButtonVisible(false);
                }
            } else if (transaction.type.equals(view.getViewContext().getResources().getString(R.string.flight_transaction))) {

                ArrayList<TransactionFields> details = TransactionJsonHelper.getFields(transaction.other_fields_json);
                // With no parsed fields, the flight buttons follow the status alone: ticket and
                // refund on status 0, all hidden otherwise.
                if(details.size() == 0)
                {
                    if (transaction.status == 0) {
                        view.setTicketButtonVisible(true);
                        view.setRefundedLabelVisible(false);
                        view.setRefundButtonVisible(true);
                    } else {
                        view.setTicketButtonVisible(false);
                        view.setRefundedLabelVisible(false);
                        view.setRefundButtonVisible(false);
                    }
                }

                // Rows before the ReturnStatus row set the buttons from the status, and the
                // ReturnStatus row then overrides them and stops the loop. If no row is
                // ReturnStatus, the setting from the last row stands.
                for (int i = 0; i < details.size(); i++) {

                    if (details.get(i).name.equals(TransactionFieldsFlightTicket.ReturnStatus.name)) {
                        // Value "2001" shows only the refunded label, "0" shows the ticket and
                        // refund buttons, and any other value hides all three.
                        if (details.get(i).value.equals("2001")) {
                            view.setRefundedLabelVisible(true);
                            view.setTicketButtonVisible(false);
                            view.setRefundButtonVisible(false);
                            break;
                        } else if (details.get(i).value.equals("0")) {
                            view.setTicketButtonVisible(true);
                            view.setRefundedLabelVisible(false);
                            view.setRefundButtonVisible(true);
                            break;
                        } else {
                            view.setTicketButtonVisible(false);
                            view.setRefundedLabelVisible(false);
                            view.setRefundButtonVisible(false);
                            break;
                        }
                    } else {
                        if (transaction.status == 0) {
                            view.setTicketButtonVisible(true);
                            view.setRefundedLabelVisible(false);
                            view.setRefundButtonVisible(true);
                        } else {
                            view.setTicketButtonVisible(false);
                            view.setRefundedLabelVisible(false);
                            view.setRefundButtonVisible(false);
                        }
                    }
                }

            } else if (transaction.type.equals(view.getViewContext().getResources().getString(R.string.wallet_transaction))) {
                view.setTicketButtonVisible(false);
                view.setRefundedLabelVisible(false);
                view.setRefundButtonVisible(false);
            } else {
                view.setTicketButtonVisible(false);
                view.setRefundedLabelVisible(false);
                view.setRefundButtonVisible(false);
            }
        } else {
            view.setTicketButtonVisible(false);
            view.setRefundedLabelVisible(false);
            view.setRefundButtonVisible(false);
        }
    }

    private void loadTransaction() {
        // The "transaction" extra is cast straight to Transaction, so an extra of another type
        // throws ClassCastException here.
        transaction = (Transaction) view.getExtras().get("transaction");
    }

    /**
     * Removes at most one row: the token row for bus transactions, the ReturnStatus row for
     * flights, and nothing for other types.
     */
    private void removeReturnField(ArrayList<TransactionFields> details) {
        int index = -1;
        if (transaction.type != null && transaction.type.equals(view.getViewContext().getResources().getString(R.string.bus_transaction))) {
            for (int i = 0; i < details.size(); i++) {
                if (details.get(i).name.equals(TransactionFieldsBusTicket.token.name)) {
                    // No break here, so with duplicate names the last match is the one removed.
                    index = i;
                }
            }
        } else if (transaction.type != null && transaction.type.equals(view.getViewContext().getResources().getString(R.string.flight_transaction))) {
            for (int i = 0; i < details.size(); i++) {

                if (details.get(i).name.equals(TransactionFieldsFlightTicket.ReturnStatus.name)) {
                    index = i;
                }
            }
        }

        if (index >= 0) {
            details.remove(index);
        }


    }

    /**
     * Uses the same rule as the status row: only status 0 marks the screen as successful.
     */
    private void updateStatusVisibility() {
        if (transaction.status == 0) {
            view.setSuccessful(true);
        } else {
            view.setSuccessful(false);
        }
    }

    public void onDeleteClick() {
        // The dialog's cancel callback does nothing, so the transaction stays.
        ErrorDialog errorDialog = ErrorDialog.newInstance(view.getViewContext().getString(R.string.transaction_delete));
        errorDialog.setListener(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Deletes by id, posts TransactionDeletedEvent so that listeners can refresh, and
                // only then closes the view.
                DaoRegistry.getInstance(view.getViewContext()).transactionDao.delete(transaction.id);
                MainThreadDispatcher.getInstance().post(new TransactionDeletedEvent());
                view.close();
            }
        });
        errorDialog.show(view.getHostActivity().getSupportFragmentManager(), "check");
    }

    /**
     * Order matters: the views are set up first, loadTransaction must run before anything reads
     * transaction, and setTitle receives type even when it is null.
     */
    public void bindView() {
        view.setupToolbar();
        view.setupViews();
        loadTransaction();
        updateButtons();
        view.setTitle(transaction.type);
        buildDetailFields();
        view.setTime(transaction.time);
        view.setDate(transaction.date);
        updateStatusVisibility();
    }

    /**
     * Throws NullPointerException if called before bindView has loaded the transaction.
     */
    public String getType() {
        return transaction.type;
    }
}
