/*
 * Binds list rows for several unrelated record kinds with one ArrayAdapter, choosing both the
 * views to look up and the binding logic from the layout resource passed to the constructor.
 * getView inflates or reuses a row, keeps a ViewHolder in the row's tag, then switches on the
 * layout id to cast the item and fill that holder's fields. Delete actions remove the record
 * through Dao by id, drop it from the shared items list at the bound position, and call
 * notifyDataSetChanged so the list redraws. The number layout hands its delete tap to a
 * SpinnerItemClickListener instead of deleting itself.
 */
package pec.core.adapter.old;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracker.ResourceTracker;

import org.json.JSONException;
import org.json.JSONObject;

import pec.App;
import pec.core.custom_view.old.AwesomeTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.CardDialog;
import pec.core.dialog.old.Dialogs;
import pec.core.helper.CurrentDate;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.MerchantTransaction;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharge;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.model.Card;
import pec.database.model.MessageInbox;
import pec.database.model.Purchase;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.fragment.data.ChargeOperatorTypes;
import pec.webservice.models.LastTransactionResponse_TransactionInfo;

/**
 * T must match the type getView casts to for the chosen layout: MerchantTransaction for
 * item_merchant, MessageInbox for item_messagebox, Card for item_my_card_list, String for
 * item_number, Purchase for item_purchases, Transaction for item_transaction and
 * LastTransactionResponse_TransactionInfo for item_transaction_qr; any other pairing throws
 * ClassCastException when the row is bound.
 */
public class FullSupportAdapter<T> extends ArrayAdapter<T> {

    /**
     * The same list object is given to the ArrayAdapter constructor, so removing from it inside
     * the delete handlers changes the rows the adapter reports before notifyDataSetChanged redraws
     * them.
     */
    ArrayList<T> items;
    Context context;
    /**
     * Only the item_number branch calls this listener, so that layout needs the four-argument
     * constructor; the three-argument one leaves it null.
     */
    SpinnerItemClickListener listener;
    /**
     * One adapter serves one layout: this id decides which views ViewHolder looks up and which
     * branch getView runs, so every row of an instance has the same structure.
     */
    private int layoutId;

    /**
     * Builds an adapter without a row listener, suitable for every layout except item_number.
     */
    public FullSupportAdapter(Context context, ArrayList<T> items, int resource) {
        super(context, resource, items);
        this.layoutId = resource;
        this.items = items;
        this.context = context;
    }

    /**
     * Same as the three-argument constructor but also stores the listener that item_number rows
     * call with their position when their delete button is tapped.
     */
    public FullSupportAdapter(Context context, ArrayList<T> items, int resource, SpinnerItemClickListener listener) {
        super(context, resource, items);
        this.layoutId = resource;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the row for position, filling recycled views completely each time because a reused
     * view still carries the text, visibility and click listeners of the item it showed before.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        T data = this.getItem(position);
        ViewHolder holder;

        // A fresh row gets a ViewHolder built for layoutId and stored as its tag; a recycled row
        // came from this same adapter and layout, so its tag is already a matching ViewHolder.
        if (convertView == null) {
            convertView = App.inflater.inflate(this.layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // There is no default case; for a layout without a branch here, such as item_drawer, the
        // inflated row is returned with nothing bound.
        switch (this.layoutId) {

            case R.layout.item_merchant:

                MerchantTransaction merchantItem = (MerchantTransaction) data;

                ResourceTracker.track(R.string.bus_ticket_plan_select_date, "pec.core.adapter.old.FullSupportAdapter$iF");
                // Each label is the localized resource string followed by a space and the raw
                // field, e.g. the date label plus " " plus TransactionDate.
                String date = this.context.getResources().getString(R.string.bus_ticket_plan_select_date) + " " + merchantItem.TransactionDate;
                ResourceTracker.track(R.string.price, "pec.core.adapter.old.FullSupportAdapter$iF");
                String amount = this.context.getResources().getString(R.string.price) + " " + merchantItem.Amount;

                holder.merchantDateText.setText(date);
                // The whole labelled string, not only the number, is passed through
                // Util.Convert.textToNumber before display.
                holder.merchantAmountText.setText(Util.Convert.textToNumber(String.valueOf(amount)));
                // Concatenating with an empty string turns TypeId into its text form for setText.
                holder.merchantTypeIdText.setText(merchantItem.TypeId + "");

                break;

            case R.layout.item_messagebox:

                final MessageInbox inbox = (MessageInbox) data;

                holder.titleText.setText(inbox.title);
                holder.messageText.setText(inbox.message_content);
                // Clears any click listener a previous binding left on the row's parent layout.
                holder.detailsLayout.setOnClickListener(null);

                // A date of 0 means no date: the view is hidden with GONE so it takes no space;
                // otherwise it is converted by CurrentDate and made visible again, which matters
                // for recycled rows.
                if (inbox.date == 0) holder.messageDateText.setVisibility(View.GONE);
                else {
                    String d = new CurrentDate().convertToShamsiDate(inbox.date);

                    holder.messageDateText.setText(String.valueOf(d));
                    holder.messageDateText.setVisibility(View.VISIBLE);
                }

                // Deleting a message asks for confirmation first; only the no-argument OK callback
                // acts, the other callbacks of the dialog interface are left empty.
                holder.messageDeleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ResourceTracker.track(R.string.message_dialog_delete_title, "pec.core.adapter.old.FullSupportAdapter$iF$5");
                        new Dialogs(context).removeItem(
                                context.getString(R.string.message_dialog_delete_title),
                                new SmartDialogButtonClickListener() {

                                    @Override
                                    public void OnOkButtonClickedListener(String text, Card card) {
                                    }

                                    @Override
                                    public void OnOkButtonClickedListener(String name, String number) {
                                    }

                                    @Override
                                    public void OnOkButtonClickedListener() {
                                        // The order is database first, then the adapter list at
                                        // the position captured when this row was bound, then a
                                        // redraw; removing from the list alone would make the
                                        // message return on the next load.
                                        Dao.getInstance().MessageInbox.delete(inbox.id);

                                        items.remove(position);

                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void OnCancelButtonClickedListener() {
                                    }
                                });
                    }
                });

                break;

            case R.layout.item_my_card_list:

                final Card card = (Card) data;
                // Background color and white bank logo are both derived from the card number
                // through CardClass.
                holder.cardParent.setBackgroundColor(CardClass.getCardBackColor(card.number));
                holder.logoImage.setImageDrawable(context.getResources().getDrawable(CardClass.getBnakLogoWhite(context, card.number)));

                // Card Name
                if (card.name.equals("") || card.name.equals("null"))
                    holder.titleText.setText(CardClass.getBankName(context, card.number));
                else
                    holder.titleText.setText(card.name);

                // Masks all but the tail of the number: substring(12) keeps characters from index
                // 12 on, so a 16-digit number shows its last four digits after three masked
                // groups; the number must have at least 12 characters or substring throws.
                holder.messageText.setText("**** **** **** " + card.number.substring(12));
                // Card deletion follows the same confirm, Dao delete by id, list removal and
                // redraw sequence as messages.
                holder.cardDeleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ResourceTracker.track(R.string.card_delete_card, "pec.core.adapter.old.FullSupportAdapter$iF$1");
                        new Dialogs(context).removeItem(context.getResources().getString(R.string.card_delete_card), new SmartDialogButtonClickListener() {
                            @Override
                            public void OnOkButtonClickedListener(String text, Card card) {
                            }

                            @Override
                            public void OnOkButtonClickedListener(String name, String number) {
                            }

                            @Override
                            public void OnOkButtonClickedListener() {
                                Dao.getInstance().Card.delete(card.id);
                                items.remove(position);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void OnCancelButtonClickedListener() {
                            }
                        });
                    }
                });

                // Editing opens CardDialog preloaded with this card; the result arrives through
                // the two-string OK callback as the new name and the entered card number.
                holder.cardEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        CardDialog dialog = new CardDialog(context);
                        dialog.editCard(card, new SmartDialogButtonClickListener() {
                            @Override
                            public void OnOkButtonClickedListener(String input, String cardNumber) {

                                card.name = input;
                                // The entered number is normalized with CardClass.getPureNumber
                                // before it is stored, so the saved number is what the masking and
                                // color logic above read next time.
                                card.number = CardClass.getPureNumber(cardNumber);
                                Dao.getInstance().Card.update(card);

                                // The Card object edited here is the one held in items, so
                                // redrawing shows the new name and number without reloading from
                                // the database.
                                notifyDataSetChanged();
                            }

                            @Override
                            public void OnOkButtonClickedListener(String text, Card card) {
                            }

                            @Override
                            public void OnOkButtonClickedListener() {
                            }

                            @Override
                            public void OnCancelButtonClickedListener() {
                            }
                        });

                    }
                });
                break;

            case R.layout.item_number:

                String number = (String) data;
                holder.numberText.setText(number);
                holder.numberDeleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is passed to the caller's listener, which decides what
                        // deleting a number means; this adapter does not change items itself here.
                        listener.OnItemClickListener(position);
                    }
                });
                break;

            case R.layout.item_purchases:

                final Purchase purchase = (Purchase) data;

                // Defaults shown when the type is neither 1 nor 6 or its JSON cannot be parsed: a
                // price of "0" and an empty description.
                String price = "0";
                String desc = "";
                // TransactionType maps the purchase's type_id to a string resource id, which is
                // then resolved into the type label.
                int typeName = TransactionType.getType(purchase.type_id).name;
                ResourceTracker.track(typeName, "pec.core.adapter.old.FullSupportAdapter$iF");
                String type =
                        getContext().getString(typeName);

                // purchase.data holds JSON whose shape depends on type_id: 1 is read as a charge,
                // 6 as a charity; other types get no price or description from it.
                switch (purchase.type_id) {
                    case 1:
                        // Only JSONException is caught; when it occurs price and desc keep their
                        // defaults and the row still binds.
                        try {
                            RepeatPurchaseCharge charge =
                                    RepeatPurchaseJsonHelper
                                            .getChargeFromJson(new JSONObject(purchase.data));

                            price = charge.price;
                            // The stored operatorId text is parsed as an int and mapped through
                            // ChargeOperatorTypes to the operator's display name.
                            desc = ChargeOperatorTypes
                                    .getEnum(Integer.parseInt(charge.operatorId)).getOperatorName();
                        } catch (JSONException e) {
                        }
                        break;

                    case 6:
                        try {
                            RepeatPurchaseCharity charity =
                                    RepeatPurchaseJsonHelper
                                            .getCharityFromJson(new JSONObject(purchase.data));

                            price = charity.price;
                            desc = charity.title;
                        } catch (JSONException e) {
                        }
                        break;
                }

                // The price text is inserted before a fixed currency suffix, e.g. "5000" becomes
                // "5000" followed by a space and the suffix.
                holder.purchasePriceText.setText(String.format("%s ریال", price));
                holder.purchaseTypeText.setText(type);
                holder.descText.setText(desc);
                holder.nameText.setText(purchase.name);

                holder.purchaseIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping the purchase icon asks with a fixed confirmation prompt, then
                        // deletes the purchase from Dao, the list and the display in that order.
                        new Dialogs(context).removeItem("از حذف این ردیف اطمینان دارید؟", new SmartDialogButtonClickListener() {
                            @Override
                            public void OnOkButtonClickedListener() {

                                Dao.getInstance().Purchase.delete(purchase.id);
                                items.remove(position);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void OnOkButtonClickedListener(String text, Card card) {
                            }

                            @Override
                            public void OnOkButtonClickedListener(String name, String number) {
                            }

                            @Override
                            public void OnCancelButtonClickedListener() {
                            }
                        });
                    }
                });

                break;

            case R.layout.item_transaction:

                final Transaction transaction = (Transaction) data;

                // Type
                ResourceTracker.track(R.string.transaction_type, "pec.core.adapter.old.FullSupportAdapter$iF");
                // Transaction rows separate each label from its value with three spaces.
                holder.transactionTypeText.setText(context.getResources().getString(R.string.transaction_type) + "   " + transaction.type);

                // Price
                if (transaction.price.equals("null") || TextUtils.isEmpty(transaction.price))
                    holder.transactionPriceText.setVisibility(View.INVISIBLE);
                else {
                    // The price is shown as the price label, the amount normalized by
                    // CardClass.getPureNumber and passed through Util.Convert.textToNumber, then a
                    // second resource string after it; missing prices use INVISIBLE, which keeps
                    // the row's layout space.
                    ResourceTracker.track(R.string.traffic_plan_confirm_price, "pec.core.adapter.old.FullSupportAdapter$iF");
                    ResourceTracker.track(R.string.notification_title2, "pec.core.adapter.old.FullSupportAdapter$iF");
                    String priceLabel = context.getResources().getString(R.string.traffic_plan_confirm_price) + "   " +
                            Util.Convert.textToNumber(CardClass.getPureNumber(transaction.price)) + " " +
                            context.getString(R.string.notification_title2);

                    holder.transactionPriceText.setText(priceLabel);
                    holder.transactionPriceText.setVisibility(View.VISIBLE);
                }

                // Date
                ResourceTracker.track(R.string.transaction_date, "pec.core.adapter.old.FullSupportAdapter$iF");
                holder.transactionDateText.setText(context.getResources().getString(R.string.transaction_date) + "   " + transaction.date);

                // Invoice No
                ResourceTracker.track(R.string.transaction_invoice, "pec.core.adapter.old.FullSupportAdapter$iF");
                holder.invoiceText.setText(context.getResources().getString(R.string.transaction_invoice) + "   " + transaction.invoice_number);

                // Trace no
                ResourceTracker.track(R.string.transaction_trace, "pec.core.adapter.old.FullSupportAdapter$iF");
                holder.traceText.setText(context.getResources().getString(R.string.transaction_trace) + "   " + transaction.trace_number);

                // Points are treated like price: the literal text "null" or an empty value hides
                // the view, anything else shows it with the remaining score label.
                if (transaction.point.equals("null") || TextUtils.isEmpty(transaction.point))
                    holder.scoreText.setVisibility(View.INVISIBLE);
                else {
                    holder.scoreText.setVisibility(View.VISIBLE);

                    ResourceTracker.track(R.string.fragment_card_remain_score, "pec.core.adapter.old.FullSupportAdapter$iF");
                    holder.scoreText.setText(
                            context.getResources().getString(R.string.fragment_card_remain_score) + "   " +
                                    transaction.point);

                }

                // Success or failed ?
                if (transaction.status == 0) {
                    // A status of 0 is success; every other value is shown as failed, each with
                    // its own fixed text color.
                    ResourceTracker.track(R.string.transaction_success, "pec.core.adapter.old.FullSupportAdapter$iF");
                    holder.statusText.setText(context.getResources().getString(R.string.transaction_success));
                    holder.statusText.setTextColor(Color.parseColor("#09a262"));
                } else {
                    ResourceTracker.track(R.string.transaction_failed, "pec.core.adapter.old.FullSupportAdapter$iF");
                    holder.statusText.setText(context.getResources().getString(R.string.transaction_failed));
                    holder.statusText.setTextColor(Color.parseColor("#fe1d21"));
                }

                // The expanded state lives on the Transaction object rather than the view, so a
                // recycled row restores the right state from its data on each bind.
                if (transaction.isOpen) {
                    holder.detailsLayout.setVisibility(View.VISIBLE);
                    holder.arrowImage.setImageResource(R.drawable.transaction_arrow_up);
                } else {
                    holder.detailsLayout.setVisibility(View.GONE);
                    holder.arrowImage.setImageResource(R.drawable.transaction_arrow_down);
                }

                // Toggling updates the model flag and the current row's views directly, so no
                // notifyDataSetChanged is needed and the list does not rebind.
                holder.arrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!transaction.isOpen) {
                            transaction.isOpen = true;
                            holder.detailsLayout.setVisibility(View.VISIBLE);
                            holder.arrowImage.setImageResource(R.drawable.transaction_arrow_up);
                        } else {
                            transaction.isOpen = false;
                            holder.detailsLayout.setVisibility(View.GONE);
                            holder.arrowImage.setImageResource(R.drawable.transaction_arrow_down);
                        }
                    }
                });

                // Made visible on every bind so a reused row never keeps an earlier visibility.
                holder.transactionDeleteButton.setVisibility(View.VISIBLE);
                holder.transactionDeleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Unlike messages, cards and purchases, transactions are deleted at once
                        // with no confirmation dialog.
                        Dao.getInstance().Transaction.delete(transaction.id);

                        items.remove(position);
                        notifyDataSetChanged();

                    }
                });

                break;

            case R.layout.item_transaction_qr:

                final LastTransactionResponse_TransactionInfo transactionQr = (LastTransactionResponse_TransactionInfo) data;

                // Transaction No
                ResourceTracker.track(R.string.transaction_number, "pec.core.adapter.old.FullSupportAdapter$iF");
                // QR rows reuse the transaction holder fields; the type text view carries the
                // transaction number label and the RRN value.
                holder.transactionTypeText.setText(context.getResources().getString(R.string.transaction_number) + "   " + transactionQr.RRN);

                // Price
                if (transactionQr.Amount.equals("null") || TextUtils.isEmpty(transactionQr.Amount))
                    holder.transactionPriceText.setVisibility(View.INVISIBLE);
                else {
                    // Same price formatting as item_transaction, applied to the Amount field.
                    holder.transactionPriceText.setVisibility(View.VISIBLE);
                    ResourceTracker.track(R.string.traffic_plan_confirm_price, "pec.core.adapter.old.FullSupportAdapter$iF");
                    ResourceTracker.track(R.string.notification_title2, "pec.core.adapter.old.FullSupportAdapter$iF");
                    holder.transactionPriceText.setText(
                            context.getResources().getString(R.string.traffic_plan_confirm_price) + "   " +
                                    Util.Convert.textToNumber(CardClass.getPureNumber(transactionQr.Amount)) + " " +
                                    context.getString(R.string.notification_title2));
                }

                // Date
                ResourceTracker.track(R.string.transaction_date, "pec.core.adapter.old.FullSupportAdapter$iF");
                holder.transactionDateText.setText(context.getResources().getString(R.string.transaction_date) + "   " + transactionQr.TransactionDate);

                // Trace no
                ResourceTracker.track(R.string.transaction_trace, "pec.core.adapter.old.FullSupportAdapter$iF");
                holder.traceText.setText(context.getResources().getString(R.string.transaction_trace) + "   " + transactionQr.TraceNo);

                // Success or failed ?
                if (transactionQr.StatusText != null &&
                        !transactionQr.StatusText.equals("null") && !TextUtils.isEmpty(transactionQr.StatusText)) {
                    // A usable status text is shown as-is in a fixed color; null, empty or literal
                    // "null" clears the text so a recycled row shows no stale status.
                    holder.statusText.setText(transactionQr.StatusText);
                    holder.statusText.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.statusText.setText("");
                }

                break;
        }

        return convertView;
    }

    /**
     * Holds the child views of one row; only the fields for the adapter's layoutId are looked up,
     * every other field stays null, and getView reads only the fields of the matching layout.
     */
    class ViewHolder {

        // Drawer
        private ImageView drawerIcon;
        private TextViewPersian drawerText;
        private FrameLayout divider;
        private TextViewPersian notificationText;
        /**
         * The drawer fields are filled for item_drawer but getView has no branch that reads them.
         */
        private RelativeLayout drawerParent;

        // Message Box
        TextViewPersian titleText, messageText, messageDateText, messageDeleteText;

        //Transaction
        TextViewPersian transactionTypeText, transactionPriceText, transactionDateText, invoiceText,
                scoreText, traceText;
        TextViewPersian transactionDeleteButton, statusText;
        ImageView arrowImage;
        /**
         * Shared by two layouts with different ids: the message row's parent view and the
         * transaction row's expandable details section.
         */
        RelativeLayout detailsLayout;

        // Card
        ImageView logoImage;
        /**
         * Colored with the card's background color on each bind.
         */
        RelativeLayout cardParent;
        TextViewPersian cardEditText, cardDeleteText;

        // Number field
        AwesomeTextView numberDeleteButton;
        TextViewPersian numberText;

        // Purchase field
        TextViewPersian purchasePriceText, descText, nameText, purchaseTypeText;
        ImageView purchaseIcon;

        // Merchant
        TextViewPersian merchantAmountText, merchantDateText, merchantTypeIdText;

        /**
         * Looks up views by id inside the newly inflated row; it runs once per inflated view, and
         * the result is reused through the view tag.
         */
        public ViewHolder(View convertView) {

            switch (layoutId) {

                case R.layout.item_merchant:
                    merchantDateText = (TextViewPersian) convertView.findViewById(R.id.txt1);
                    merchantAmountText = (TextViewPersian) convertView.findViewById(R.id.txt2);
                    merchantTypeIdText = (TextViewPersian) convertView.findViewById(R.id.txt3);
                    break;

                case R.layout.item_drawer:
                    drawerIcon = (ImageView) convertView.findViewById(R.id.imgDrawer);
                    drawerText = (TextViewPersian) convertView.findViewById(R.id.txtDrawer);
                    divider = (FrameLayout) convertView.findViewById(R.id.devider);
                    notificationText = (TextViewPersian) convertView.findViewById(R.id.notification);
                    drawerParent = (RelativeLayout) convertView.findViewById(R.id.parent);
                    break;

                case R.layout.item_messagebox:
                    titleText = (TextViewPersian) convertView.findViewById(R.id.txt1);
                    messageText = (TextViewPersian) convertView.findViewById(R.id.txt2);
                    detailsLayout = (RelativeLayout) convertView.findViewById(R.id.parent);
                    messageDeleteText = (TextViewPersian) convertView.findViewById(R.id.txt_delete);
                    messageDateText = (TextViewPersian) convertView.findViewById(R.id.txtDate);
                    break;

                case R.layout.item_transaction:
                    // These four views exist only in item_transaction, so for item_transaction_qr
                    // they stay null and the QR branch of getView does not touch them.
                    transactionDeleteButton = (TextViewPersian) convertView.findViewById(R.id.txt8);
                    invoiceText = (TextViewPersian) convertView.findViewById(R.id.txt4);
                    detailsLayout = (RelativeLayout) convertView.findViewById(R.id.r2);
                    arrowImage = (ImageView) convertView.findViewById(R.id.img);
                    // falls through: the transaction layout also has all the QR layout's views

                case R.layout.item_transaction_qr:
                    transactionTypeText = (TextViewPersian) convertView.findViewById(R.id.txt1);
                    transactionPriceText = (TextViewPersian) convertView.findViewById(R.id.txt2);
                    transactionDateText = (TextViewPersian) convertView.findViewById(R.id.txt3);
                    traceText = (TextViewPersian) convertView.findViewById(R.id.txt5);
                    scoreText = (TextViewPersian) convertView.findViewById(R.id.txt6);
                    statusText = (TextViewPersian) convertView.findViewById(R.id.txt7);
                    break;

                case R.layout.item_my_card_list:
                    logoImage = (ImageView) convertView.findViewById(R.id.imgLogo);
                    titleText = (TextViewPersian) convertView.findViewById(R.id.txtCostIncome);
                    // The card layout reuses the message fields titleText and messageText for the
                    // card name and masked number.
                    messageText = (TextViewPersian) convertView.findViewById(R.id.txt4);
                    cardDeleteText = (TextViewPersian) convertView.findViewById(R.id.txtDelete);
                    cardEditText = (TextViewPersian) convertView.findViewById(R.id.txtEdit);
                    cardParent = (RelativeLayout) convertView.findViewById(R.id.parent);
                    break;

                case R.layout.item_number:
                    // This id is read from the R class in the com.karumi.dexter package rather
                    // than the app's own R.
                    numberText = (TextViewPersian) convertView.findViewById(com.karumi.dexter.R.id.text);
                    numberDeleteButton = (AwesomeTextView) convertView.findViewById(R.id.txtDelete);
                    break;

                case R.layout.item_purchases:
                    // Looked up by the txt8 id and typed as an ImageView; getView uses it as the
                    // delete trigger for purchases.
                    purchaseIcon = (ImageView) convertView.findViewById(R.id.txt8);
                    purchaseTypeText = (TextViewPersian) convertView.findViewById(R.id.txtType);
                    nameText = (TextViewPersian) convertView.findViewById(R.id.txtName);
                    purchasePriceText = (TextViewPersian) convertView.findViewById(R.id.txtPrice);
                    descText = (TextViewPersian) convertView.findViewById(R.id.txtDesc);
                    break;
            }

        }
    }

}
