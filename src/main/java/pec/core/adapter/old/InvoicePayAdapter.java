/*
 * Lists the installments of one invoice, each row showing the installment title, its amount and a
 * pay control. getView reuses rows through the PayViewHolder kept in the view tag and hands each
 * row to fill, which writes the texts and attaches a click listener. A click opens PayDialog with
 * an amount chosen from useItemAmount and fixedAmount. When the user confirms with a card, the
 * listener shows loading on MainActivity, builds an INVOICE_PAYMENT WebserviceManager request with
 * the invoice, installment, card and mobile number, and starts it. PaymentResponse's status
 * callbacks hide the loading again.
 */
package pec.core.adapter.old;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import runtime.ResourceLookup;

import pec.App;
import pec.activity.main.MainActivity;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.webservice.models.InvoiceInfoResponse_InvoicePayItem;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class InvoicePayAdapter extends ArrayAdapter<InvoiceInfoResponse_InvoicePayItem> {

    private ArrayList<InvoiceInfoResponse_InvoicePayItem> items;
    private Context context;
    private int layoutId;
    /**
     * When true, every row pays its own item.Amount and fixedAmount is ignored; when false,
     * fixedAmount decides.
     */
    boolean useItemAmount;
    /**
     * Compared with 0 when useItemAmount is false: zero means each row pays its own item.Amount,
     * and any other value is paid by every row instead of the item amount.
     */
    Long fixedAmount;
    /**
     * Sent as the CardNumber parameter of every payment request; the Card picked in PayDialog goes
     * only to PaymentResponse.
     */
    String cardNumber;
    /**
     * Sent unchanged as InvoiceNumber for every installment row; each row adds only its own
     * InstallmentCode.
     */
    String invoiceNumber;


    public InvoicePayAdapter(Context c, ArrayList<InvoiceInfoResponse_InvoicePayItem> objects, Long fixedAmount, String cardNumber, String invoiceNumber , boolean itemAmount) {
        super(c, R.layout.item_invoice, objects);
        this.fixedAmount = fixedAmount;
        layoutId = R.layout.item_invoice;
        this.items = objects;
        this.context = c;
        this.cardNumber = cardNumber;
        this.invoiceNumber = invoiceNumber;
        useItemAmount = itemAmount;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        PayViewHolder viewHolder = null; // view lookup cache stored in tag

        // getItem reads from the list passed to super, which is the same object kept in items.
        final InvoiceInfoResponse_InvoicePayItem data = getItem(position);

        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            convertView = App.inflater.inflate(layoutId, parent, false);
            viewHolder = new PayViewHolder(convertView);
            // Cache the data holder into the view tag
            convertView.setTag(viewHolder);
        } else {
            // View is being recycled, retrieve the view holder, instead of querying widgets
            viewHolder = (PayViewHolder) convertView.getTag();
        }

        // fill runs for new and recycled rows alike, so the texts and the click listener always
        // match the item at this position.
        fill(data, viewHolder);

        // Return the completed view to render on screen

        return convertView;
    }

    /**
     * Called from getView for each bound row; the holder must come from R.layout.item_invoice,
     * since it reads three views from that layout by id.
     */
    public void fill (final InvoiceInfoResponse_InvoicePayItem item, PayViewHolder viewHolder){
        ResourceLookup.onGetString(R.string.installmen_type, "pec.core.adapter.old.InvoicePayAdapter");
        // The title line is the localized label joined by a space to item.InstallmentTitle.
        viewHolder.payTypeView.setText(getContext().getString(R.string.installmen_type) + " " + item.InstallmentTitle);
        ResourceLookup.onGetString(R.string.notification_title2, "pec.core.adapter.old.InvoicePayAdapter");
        // The amount shown is always the item's own Amount, including rows whose payment will use
        // fixedAmount.
        viewHolder.amountView.setText(String.valueOf(item.Amount) + " " + context.getResources().getString(R.string.notification_title2));

        // Setting a new listener on each bind replaces the one left from a previous item, so a
        // recycled row never pays for the item it showed before.
        viewHolder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three branches differ only in the amount shown in PayDialog and recorded by
                // PaymentResponse. After
                // confirmation, the request picks its Amount again using the same useItemAmount
                // and fixedAmount rule.
                if(useItemAmount) {
                    // The dialog amount is item.Amount passed through CardClass.getPureNumber and
                    // then Long.parseLong; a string that does not parse as a long throws
                    // NumberFormatException before the dialog opens.
                    new PayDialog(getContext(),
                            Long.parseLong(CardClass.getPureNumber(String.valueOf(item.Amount))),
                            TransactionType.INVOICE_PAYMENT,
                            new SmartDialogButtonClickListener() {
                                // This callback and the token and cancel ones are empty: loading
                                // starts only after card confirmation, so closing the dialog any
                                // other way leaves nothing to undo.
                                @Override
                                public void OnOkButtonClickedListener() {

                                }

                                // Requires the adapter's context to be a MainActivity, since
                                // loading is shown and hidden through casts to it; this
                                // startLoading is matched by stopLoading in both
                                // PaymentStatusResponse callbacks.
                                @Override
                                public void OnOkButtonClickedListener(String payInfo, Card card) {
                                    ((MainActivity) getContext()).startLoading();

                                    // Passed empty to PaymentResponse, so no extra transaction
                                    // fields go with an invoice payment.
                                    ArrayList<TransactionFields> otherFields = new ArrayList<>();

                                    // PaymentResponse receives the chosen card and, in this
                                    // branch, item.Amount as the amount string, and reports the
                                    // outcome through the PaymentStatusResponse below.
                                    WebserviceManager manager = new WebserviceManager(getContext(), Operation.INVOICE_PAYMENT, new PaymentResponse(getContext(), card, CardClass.getPureNumber(String.valueOf(item.Amount)), TransactionType.INVOICE_PAYMENT, false, null, otherFields, new PaymentStatusResponse() {
                                        @Override
                                        public void OnSuccessResponse() {
                                            ((MainActivity) getContext()).stopLoading();
                                        }

                                        @Override
                                        public void OnFailureResponse() {
                                            ((MainActivity) getContext()).stopLoading();
                                        }
                                    }));
                                    // PayInfo is the string the dialog returns together with the
                                    // chosen card, sent unchanged.
                                    manager.addParams("PayInfo", payInfo);

                                    manager.addParams("CardNumber", cardNumber);

                                    if(useItemAmount)
                                        manager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(item.Amount))));
                                    else {
                                        if (fixedAmount == 0)
                                            manager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(item.Amount))));
                                        else
                                            manager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(fixedAmount))));
                                    }

                                    manager.addParams("InvoiceNumber", invoiceNumber);
                                    // InstallmentCode, not the title shown in the row, identifies
                                    // which installment is being paid.
                                    manager.addParams("Installment", item.InstallmentCode);

                                    // MobileNo is read from the stored preferences when the user
                                    // confirms, not when the row is bound.
                                    String userName = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");
                                    manager.addParams("MobileNo", userName);

                                    manager.start();
                                }

                                @Override
                                public void OnOkButtonClickedListener(String token, String mobile) {

                                }

                                @Override
                                public void OnCancelButtonClickedListener() {

                                }
                            });
                }
                else{
                    // Reached only when useItemAmount is false; a zero fixedAmount falls back to
                    // the item's own amount, so this branch shows and records the same amount as
                    // the first one.
                    if(fixedAmount == 0){
                        new PayDialog(getContext(),
                                Long.parseLong(CardClass.getPureNumber(String.valueOf(item.Amount))),
                                TransactionType.INVOICE_PAYMENT,
                                new SmartDialogButtonClickListener() {
                                    @Override
                                    public void OnOkButtonClickedListener() {

                                    }

                                    @Override
                                    public void OnOkButtonClickedListener(String payInfo, Card card) {
                                        ((MainActivity) getContext()).startLoading();

                                        ArrayList<TransactionFields> otherFields = new ArrayList<>();

                                        // As in the first branch, PaymentResponse records
                                        // item.Amount.
                                        WebserviceManager manager = new WebserviceManager(getContext(), Operation.INVOICE_PAYMENT, new PaymentResponse(getContext(), card, CardClass.getPureNumber(String.valueOf(item.Amount)), TransactionType.INVOICE_PAYMENT, false, null, otherFields, new PaymentStatusResponse() {
                                            @Override
                                            public void OnSuccessResponse() {
                                                ((MainActivity) getContext()).stopLoading();
                                            }

                                            @Override
                                            public void OnFailureResponse() {
                                                ((MainActivity) getContext()).stopLoading();
                                            }
                                        }));
                                        manager.addParams("PayInfo", payInfo);

                                        manager.addParams("CardNumber", cardNumber);

                                        if(useItemAmount)
                                            manager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(item.Amount))));
                                        else {
                                            if (fixedAmount == 0)
                                                manager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(item.Amount))));
                                            else
                                                manager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(fixedAmount))));
                                        }

                                        manager.addParams("InvoiceNumber", invoiceNumber);
                                        manager.addParams("Installment", item.InstallmentCode);

                                        String userName = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");
                                        manager.addParams("MobileNo", userName);

                                        manager.start();
                                    }

                                    @Override
                                    public void OnOkButtonClickedListener(String token, String mobile) {

                                    }

                                    @Override
                                    public void OnCancelButtonClickedListener() {

                                    }
                                });
                    }
                    else{
                        // Non-zero fixedAmount: the dialog shows fixedAmount for every row,
                        // whatever the row's item.Amount is.
                        new PayDialog(getContext(),
                                Long.parseLong(CardClass.getPureNumber(String.valueOf(fixedAmount))),
                                TransactionType.INVOICE_PAYMENT,
                                new SmartDialogButtonClickListener() {
                                    @Override
                                    public void OnOkButtonClickedListener() {

                                    }

                                    // Here both the request Amount and PaymentResponse receive
                                    // fixedAmount.
                                    @Override
                                    public void OnOkButtonClickedListener(String payInfo, Card card) {
                                        ((MainActivity) getContext()).startLoading();

                                        ArrayList<TransactionFields> otherFields = new ArrayList<>();

                                        WebserviceManager manager = new WebserviceManager(getContext(), Operation.INVOICE_PAYMENT, new PaymentResponse(getContext(), card, CardClass.getPureNumber(String.valueOf(fixedAmount)), TransactionType.INVOICE_PAYMENT, false, null, otherFields, new PaymentStatusResponse() {
                                            @Override
                                            public void OnSuccessResponse() {
                                                ((MainActivity) getContext()).stopLoading();
                                            }

                                            @Override
                                            public void OnFailureResponse() {
                                                ((MainActivity) getContext()).stopLoading();
                                            }
                                        }));
                                        manager.addParams("PayInfo", payInfo);

                                        manager.addParams("CardNumber", cardNumber);

                                        if(useItemAmount)
                                            manager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(item.Amount))));
                                        else {
                                            // Example with useItemAmount false: an item.Amount of
                                            // 5000 and fixedAmount 0 sends 5000, while fixedAmount
                                            // 3000 sends 3000 for that row and every other row.
                                            if (fixedAmount == 0)
                                                manager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(item.Amount))));
                                            else
                                                manager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(fixedAmount))));
                                        }

                                        manager.addParams("InvoiceNumber", invoiceNumber);
                                        manager.addParams("Installment", item.InstallmentCode);

                                        String userName = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");
                                        manager.addParams("MobileNo", userName);

                                        manager.start();
                                    }

                                    @Override
                                    public void OnOkButtonClickedListener(String token, String mobile) {

                                    }

                                    @Override
                                    public void OnCancelButtonClickedListener() {

                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to the adapter; it caches the
     * three row views, looked up once per inflated row.
     */
    class PayViewHolder {
        TextViewPersian payTypeView;
        TextViewPersian amountView;
        TextViewPersian payButton;

        public PayViewHolder(View parent) {
            payTypeView = (TextViewPersian) parent.findViewById(R.id.txtPayType);
            amountView = (TextViewPersian) parent.findViewById(R.id.txtAmount);
            // The pay control is a TextViewPersian that reacts through the click listener set in
            // fill.
            payButton = (TextViewPersian) parent.findViewById(R.id.txtPay);
        }
    }
}
