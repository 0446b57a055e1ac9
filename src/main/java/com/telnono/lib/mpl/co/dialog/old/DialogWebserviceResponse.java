/*
 * Shows the result of a server call or payment in a dialog built from one inflated layout: a
 * success view with a title/value list, an error view with a message, or an info view. Every path
 * goes through setupView, which inflates a fresh layout and rebinds all view fields and click
 * handlers, so a later method that calls it discards earlier view state. Constructors store the
 * lists, flags and purchase first, then call showSuccess or the error helpers, then show(). The
 * bottom buttons notify the listener, may store a receipt or a named purchase, post a
 * RestartDrawer event, and may open a transaction fragment before the dialog closes.
 */
package com.telnono.lib.mpl.co.dialog.old;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.github.io.MainThreadDispatcher;
import com.telnono.appbuss.bus.RestartDrawer;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.github.io.FieldsAdapter;
import com.telnono.lib.mpl.co.interfaces.SmartDialogButtonClickListener;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.Transaction;
import com.github.io.Analytics2;
import com.github.io.TicketResultFragment;
import com.github.io.TollReceiptFragment;
import com.github.io.TransactionDetailsFragment;

import java.util.ArrayList;

public class DialogWebserviceResponse extends BaseDialog {
    /**
     * Used for inflation, resources, database access and starting activities.
     */
    private Context context;
    private TextViewPersianBold statusView;
    private TextViewPersian errorView;
    private TextViewPersian messageView;
    private LinearLayout editLayout;
    private ImageView closeImage;
    private TextViewPersian doneButton;
    private TextViewPersian detailsButton;
    private TextViewPersian downloadTicketView;
    private TextViewPersian infoView;
    private RecyclerView fieldsList;
    private FieldsAdapter fieldsAdapter;
    /**
     * Titles and values are parallel lists: entry i of each forms one row in the field list and
     * one line of the shared text.
     */
    private ArrayList<String> titles;
    private ArrayList<String> values;
    private View contentView;
    /**
     * Chooses the button set: false shows done and details, true shows only the download button.
     */
    private boolean isSuccess = false;
    /**
     * Read by setupView when it inflates, so it must be set before that call.
     */
    private boolean showShare = false;
    private LinearLayout shareButton;
    /**
     * Stays null unless a purchase constructor supplies it; savePurchase names and stores it.
     */
    private Purchase purchase;
    private EditTextPersian nameEdit;
    private LinearLayout shareContainer;

    /**
     * When non-null and the view was built for success, done and details clicks save a receipt
     * through ReceiptSaver.
     */
    Bundle extras;

    /**
     * Only the constructor taking an int type sets this; 129 and 130 pick special receipt
     * fragments in the details handler, and any other value picks the generic one.
     */
    private int transactionType = 0;




    /**
     * Inflates the error-style layout without showing it; the caller follows with showPlainError,
     * showTransactionError or showFailure, which display it.
     */
    public DialogWebserviceResponse(Context context) {
        super(context);
        this.context = context;
        showShare = false;
        isSuccess = false;
        setupView(false);
    }

    /**
     * Reuses the view the constructor already inflated instead of rebuilding it, showing only the
     * message and the error icon with the info and status lines hidden.
     */
    public void showPlainError(String errorMessage) {
        context.getString(R.string.dialog_btn_gotit);
        showError(errorMessage);
        infoView.setVisibility(View.INVISIBLE);
        statusView.setVisibility(View.GONE);
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        show();
    }

    /**
     * Rebuilds the view, then shows the message and a status line: errorType 1 gives the
     * unknown-transaction text and any other value gives the failed text.
     */
    public void showTransactionError(int errorType, String errorMessage) {
        String buttonString = context.getString(R.string.dialog_btn_gotit);
        setupView(false);
        showError(errorMessage);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.card_parsian));
        if (errorType == 1) statusView.setText(context.getString(R.string.transaction_unknown));
        else statusView.setText(context.getString(R.string.transaction_failed));
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        show();

        // The two lines after the branch hide details and download whichever set was chosen, so
        // with isSuccess false only the done button stays visible.
        if (!isSuccess) showDoneButtons();
        else showDownloadOnly();
        detailsButton.setVisibility(View.GONE);
        downloadTicketView.setVisibility(View.GONE);

    }

    /**
     * Same steps as showTransactionError, but always with the failed status text.
     */
    public void showFailure(String errorMessage) {
        context.getString(R.string.dialog_btn_gotit);
        setupView(false);
        showError(errorMessage);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.card_parsian));
        statusView.setText(context.getString(R.string.transaction_failed));
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        show();
        if (!isSuccess) showDoneButtons();
        else showDownloadOnly();
        detailsButton.setVisibility(View.GONE);
        downloadTicketView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the view with flag true, so the done and details handlers may save a receipt. The
     * balance row is moved out of the lists into the message line before the adapter gets them.
     */
    private void showSuccess() {
        setupView(true);
        fillFromLists();
        // The adapter receives the same list objects, not copies, so later changes to titles or
        // values appear after the next refresh.
        fieldsAdapter.keys = titles;
        fieldsAdapter.values = values;
        fieldsAdapter.notifyDataSetChanged();
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.transaction_success));

        infoView.setVisibility(View.VISIBLE);

        closeImage.setImageResource(R.drawable.dialog_success_icon);
        if (!isSuccess) showDoneButtons();
        else showDownloadOnly();
    }

    /**
     * Default button set for results not flagged as success.
     */
    private void showDoneButtons() {
        doneButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneButton.setVisibility(View.VISIBLE);
        detailsButton.setVisibility(View.VISIBLE);
        downloadTicketView.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketView.setVisibility(View.GONE);
    }

    /**
     * Button set for results flagged as success: only the download button, which opens the last
     * transaction's details.
     */
    private void showDownloadOnly() {
        doneButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneButton.setVisibility(View.GONE);
        detailsButton.setBackgroundResource(R.drawable.payment_response_details_bg);
        detailsButton.setVisibility(View.GONE);
        downloadTicketView.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketView.setVisibility(View.VISIBLE);
    }

    /**
     * flag is captured by the done and details handlers and is true only when called from
     * showSuccess. Each call replaces every view field, the adapter and all handlers with new ones
     * from a fresh inflation and sets that view as the dialog's content.
     */
    private void setupView(boolean flag) {

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_webservice_responce, null);

        shareButton = (LinearLayout) contentView.findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

        // Visibility comes from showShare as it is at the moment the layout is built.
        if (showShare)
            shareButton.setVisibility(View.VISIBLE);
        else
            shareButton.setVisibility(View.GONE);

        shareContainer = (LinearLayout) contentView.findViewById(R.id.linearToShare);
        fieldsList = (RecyclerView) contentView.findViewById(R.id.fieldsRecyclerView);
        fieldsList.setLayoutManager(new LinearLayoutManager(context));
        fieldsAdapter = new FieldsAdapter(context);
        fieldsList.setAdapter(fieldsAdapter);
        errorView = (TextViewPersian) contentView.findViewById(R.id.errorView);
        messageView = (TextViewPersian) contentView.findViewById(R.id.messageView);

        editLayout = (LinearLayout) contentView.findViewById(R.id.llEdt);
        closeImage = (ImageView) contentView.findViewById(R.id.imgClose);
        doneButton = (TextViewPersian) contentView.findViewById(R.id.txtDone);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // A receipt is saved only for a success view that was given extras.
                if (flag) {
                    if (extras != null)
                        (new ReceiptSaver(context)).save();
                }
                if (listener != null)
                    listener.OnOkButtonClickedListener();
                // A non-empty name in the edit box stores the purchase under that name.
                if (nameEdit.getText() != null && !nameEdit.getText().toString().equals("")) {
                    savePurchase();
                }
                // The drawer-restart event is posted inside a try block so a dispatcher failure
                // still lets the dialog close.
                try {
                    MainThreadDispatcher.getInstance().post(new RestartDrawer());
                } catch (Exception x) {
                    x.printStackTrace();
                }
                cancelDialog();
            }
        });

        detailsButton = (TextViewPersian) contentView.findViewById(R.id.txtDetails);
        detailsButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                if (flag) {
                    if (extras != null)
                        (new ReceiptSaver(context)).save();
                }
                if (listener != null)
                    listener.OnOkButtonClickedListener();
                if (nameEdit.getText() != null && !nameEdit.getText().toString().equals("")) {
                    savePurchase();
                }
                try {
                    MainThreadDispatcher.getInstance().post(new RestartDrawer());
                } catch (Exception x) {
                    x.printStackTrace();
                }

                // The fragment shows the most recent stored transaction, not data held by this
                // dialog.
                Transaction transaction = Dao.getInstance(context).Transaction.getLastTransaction();
              // Transactions with ver above 1 always get the generic details fragment; for older
              // ones transactionType decides. Example: ver 1 with type 130 parses
              // other_fields_json into a TollContainerPOJO for the toll receipt.
              if(transaction.ver>1){
                  TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                  final Bundle args = new Bundle();
                  args.putSerializable("transaction", transaction);
                  fragment.setArguments(args);
                  Util.Fragments.addFragment(context, fragment);
              }
              else {
                  // 130: toll receipt, 129: message receipt
                  if (transactionType != 0 && transactionType == 130)
                      Util.Fragments.addFragment(context, TollReceiptFragment.newInstance(true, new Gson().fromJson(transaction.other_fields_json, TollContainerPOJO.class), transaction));
                  else if (transactionType != 0 && transactionType == 129) {
                      // Here other_fields_json is read as a JSON string holding the message text.
                      String msg = new Gson().fromJson(transaction.other_fields_json, String.class);
                      Util.Fragments.addFragment(context, TicketResultFragment.newInstance(true, msg, transaction));
                  } else {
                      TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                      final Bundle args = new Bundle();
                      args.putSerializable("transaction", transaction);
                      fragment.setArguments(args);
                      Util.Fragments.addFragment(context, fragment);
                  }
              }
                cancelDialog();

            }
        });

        downloadTicketView = (TextViewPersian) contentView.findViewById(R.id.txtDownloadTicket);
        downloadTicketView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // Unlike done and details, this handler never saves a receipt, whatever the flag.
                if (listener != null)
                    listener.OnOkButtonClickedListener();
                if (nameEdit.getText() != null && !nameEdit.getText().toString().equals("")) {
                    savePurchase();
                }
                try {
                    MainThreadDispatcher.getInstance().post(new RestartDrawer());
                } catch (Exception x) {
                    x.printStackTrace();
                }

                TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                final Bundle args = new Bundle();

                Transaction transaction = Dao.getInstance(context).Transaction.getLastTransaction();
                args.putSerializable("transaction", transaction);
                fragment.setArguments(args);
                Util.Fragments.addFragment(context, fragment);
                cancelDialog();
            }
        });

        statusView = (TextViewPersianBold) contentView.findViewById(R.id.txtStatus);
        infoView = (TextViewPersian) contentView.findViewById(R.id.txt);
        nameEdit = (EditTextPersian) contentView.findViewById(R.id.edt);
        setParentView(contentView);
    }

    /**
     * Takes the name from the edit box and inserts the purchase; any exception, including one from
     * a null purchase, is caught and ignored, so nothing is reported to the user.
     */
    public void savePurchase() {
        try {
            purchase.name = nameEdit.getText().toString();
            Dao.getInstance(context).Purchase.insert(purchase);
        } catch (Exception e) {

        }
    }

    /**
     * Moves the balance row out of the parallel lists into the message line. Example: titles
     * [Amount, balance, Ref] with values [100, 50, 7] show 50 and leave [Amount, Ref] and [100,
     * 7]. If the balance title is absent, indexOf gives -1, get throws, and the catch leaves
     * everything unchanged.
     */
    private void fillFromLists() {
        try {
            int balanceIndex = titles.indexOf(context.getResources().getString(R.string.balance_message));
            messageView.setText(values.get(balanceIndex));
            values.remove(balanceIndex);
            titles.remove(balanceIndex);
        } catch (Exception e) {

        }
    }

    /**
     * A null or empty message changes nothing, leaving the field list as inflated; otherwise the
     * list is hidden and the error text shown in its place.
     */
    private void showError(String error) {
        if (null != error && !error.toString().equals("")) {
            fieldsList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(error);
        }
    }

    /**
     * Success dialog whose done and details clicks save a receipt from extras; share stays hidden
     * and the done and details buttons show, since both flags keep their false defaults.
     */
    public DialogWebserviceResponse(Context context, String string1, ArrayList<String> titles, ArrayList<String> values, Bundle extras) {
        super(context);
        this.context = context;
        this.titles = titles;
        this.values = values;
        this.extras = extras;
        showSuccess();
        show();
    }

    /**
     * Fields are assigned before showSuccess because setupView reads showShare and the button
     * choice reads isSuccess.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean isSuccess, String string1, ArrayList<String> titles, ArrayList<String> values) {
        super(context);
        this.context = context;
        this.titles = titles;
        this.values = values;
        this.showShare = showShare;
        this.isSuccess = isSuccess;
        showSuccess();
        show();
    }

    /**
     * Same as the previous constructor, plus an optional link line below the result.
     */
    public DialogWebserviceResponse(Context context, boolean isShare, boolean isSuccess, String string1, ArrayList<String> titles, ArrayList<String> values, String titleLink, String addressLink) {
        super(context);
        this.context = context;
        this.titles = titles;
        this.values = values;
        this.showShare = isShare;
        this.isSuccess = isSuccess;
        showSuccess();
        showLinkText(titleLink, addressLink);
        show();
    }

    /**
     * The link line appears only when the status shows the success text and both strings are
     * non-null and non-empty; otherwise it is hidden. A click opens addressLink with ACTION_VIEW,
     * and a failure to start the activity is caught and printed.
     */
    private void showLinkText(String titleLink, String addressLink) {
        if(statusView.getText().equals(context.getString(R.string.transaction_success)) && titleLink != null && addressLink != null && !titleLink.isEmpty() && !addressLink.isEmpty()) {
            TextViewPersian linkTextView = (TextViewPersian) contentView.findViewById(R.id.desc);
            linkTextView.setText(titleLink);
            linkTextView.setVisibility(View.VISIBLE);
            linkTextView.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           try {
                               Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                               browserIntent.setData(Uri.parse(addressLink));
                               context.startActivity(browserIntent);
                           } catch (Exception e) {
                               e.printStackTrace();
                           }
                       }
                   }
            );
        }
        else {
            TextViewPersian linkTextView = (TextViewPersian) contentView.findViewById(R.id.desc);
            linkTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The name box is shown only when the database has no purchase with this key, so a purchase
     * can be named once; a name typed there is saved on a button click.
     */
    public DialogWebserviceResponse(final Context context, boolean isShare, boolean isSuccess, String string1, ArrayList<String> titles, ArrayList<String> values, Purchase purchase) {
        super(context);
        this.context = context;
        this.titles = titles;
        this.values = values;
        this.purchase = purchase;
        this.showShare = isShare;
        this.isSuccess = isSuccess;
        showSuccess();
        if (!Dao.getInstance(context).Purchase.isExist(purchase.key))
            editLayout.setVisibility(View.VISIBLE);
        show();
    }

    /**
     * Same as the previous constructor, with the link line added after the name-box check.
     */
    public DialogWebserviceResponse(final Context context, boolean isShare, boolean isSuccess, String string1, ArrayList<String> titles, ArrayList<String> values, Purchase purchase,String titleLink,
                                    String addressLink) {
        super(context);
        this.context = context;
        this.titles = titles;
        this.values = values;
        this.purchase = purchase;
        this.showShare = isShare;
        this.isSuccess = isSuccess;
        showSuccess();
        if (!Dao.getInstance(context).Purchase.isExist(purchase.key))
            editLayout.setVisibility(View.VISIBLE);
        showLinkText(titleLink,addressLink);
        show();
    }

    /**
     * The byte argument selects this overload: it keeps the purchase but does not check or reveal
     * the name box.
     */
    public DialogWebserviceResponse(final Context context, boolean isShare, boolean isSuccess, String string1, ArrayList<String> titles, ArrayList<String> values, Purchase purchase, byte b) {
        super(context);
        this.context = context;
        this.titles = titles;
        this.values = values;
        this.purchase = purchase;
        this.showShare = isShare;
        this.isSuccess = isSuccess;
        showSuccess();
        show();
    }

    /**
     * The only constructor that sets transactionType, which steers the details button for older
     * transactions; it does not reveal the name box.
     */
    public DialogWebserviceResponse(final Context context, boolean isShare, boolean isSuccess, String string1, ArrayList<String> titles, ArrayList<String> values, Purchase purchase, int transactionType, String titleLink,
                                    String addressLink) {
        super(context);
        this.context = context;
        this.titles = titles;
        this.values = values;
        this.purchase = purchase;
        this.showShare = isShare;
        this.isSuccess = isSuccess;
        this.transactionType = transactionType;
        showSuccess();
        showLinkText(titleLink,addressLink);
        show();
    }

    /**
     * Offers two ways to share the result: as text or as an image of the share container. Either
     * choice dismisses this dialog after starting the share. On Lollipop and later the builder
     * uses the Material alert theme.
     */
    private void showShareDialog() {
        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle(context.getResources().getString(R.string.alert_share_reciept_title))
                .setMessage(context.getResources().getString(R.string.alert_share_reciept_desc))
                .setPositiveButton(context.getResources().getString(R.string.alert_share_reciept_text), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, context.getResources().getString(R.string.reciept) + "\n" + buildReceiptText());
                        context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.alert_share_reciept_title)));
                        DialogWebserviceResponse.this.dismiss();
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.alert_share_reciept_image), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        new ViewSharer(shareContainer).share();
                        DialogWebserviceResponse.this.dismiss();
                    }
                }).show();
    }

    /**
     * Joins the rows, each as a newline followed by the title, a space and the value. Example:
     * [Amount, Ref] with [100, 7] gives a newline, Amount 100, a newline, Ref 7. values must have
     * at least as many entries as titles.
     */
    public String buildReceiptText() {
        String receiptText = "";
        for (int i = 0; i < titles.size(); i++) {
            receiptText += "\n" + titles.get(i) + " " + values.get(i);
        }

        return receiptText;
    }


    /**
     * Renders the container view into a bitmap and hands it to the share helper.
     */
    final class ViewSharer {
        private DialogWebserviceResponse dialog = DialogWebserviceResponse.this;
        private View view;

        public ViewSharer(LinearLayout linearToShare) {
            view = linearToShare;
        }

        /**
         * The bitmap takes the view's current size, so the view must already be laid out with
         * non-zero width and height, or createBitmap throws. Painting white with SRC first makes
         * transparent areas opaque before the view draws over them.
         */
        public void share() {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            final int backgroundColor = Color.parseColor("#ffffff");
            canvas.drawColor(backgroundColor, PorterDuff.Mode.SRC);

            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);
            Analytics2.shareBitmap(dialog.getContext(), bitmap, "اشتراک گذاری رسید");
        }
    }

    /**
     * Plain error-text dialog with no status line; the byte argument only selects this overload.
     * showDialogWebserviceResponse uses it.
     */
    public DialogWebserviceResponse(Context context, String string, String message, byte b){
        super(context);
        this.context = context;
        showShare = false;
        isSuccess = false;
        setupView(false);
        showError(message);
        show();
    }

    /**
     * Info-style dialog: success icon, dear-user status line and the message shown in the error
     * area.
     */
    private DialogWebserviceResponse(Context context, String button, String desc){
        super(context);
        this.context = context;
        showShare = false;
        isSuccess = false;
        setupView(false);
        showError(desc);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.dear_user));
        infoView.setVisibility(View.VISIBLE);
        closeImage.setImageResource(R.drawable.dialog_success_icon);
        show();
    }

    /**
     * Same as the previous constructor, with a listener that the done, details and download
     * handlers notify on click.
     */
    private DialogWebserviceResponse(Context context, String button, String desc, SmartDialogButtonClickListener listener){
        super(context);
        this.context = context;
        showShare = false;
        isSuccess = false;
        setupView(false);
        showError(desc);
        setListener(listener);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.dear_user));
        infoView.setVisibility(View.VISIBLE);
        closeImage.setImageResource(R.drawable.dialog_success_icon);
        show();
    }

    /**
     * Bare message dialog with a listener, no status line and no icon change.
     */
    private DialogWebserviceResponse(Context context, String button, String desc, SmartDialogButtonClickListener listener, byte b){
        super(context);
        this.context = context;
        showShare = false;
        isSuccess = false;
        setListener(listener);
        setupView(false);
        showError(desc);
        show();
    }

    /**
     * Each static helper builds a dialog whose constructor also shows it, so callers need not keep
     * the instance. This one gives the info style with a listener.
     */
    public static void showInfoDialog(Context context,String message, SmartDialogButtonClickListener listener){
        new DialogWebserviceResponse(context,context.getResources().getString(R.string.dialog_btn_gotit),message,listener);
    }

    /**
     * Info style without a listener.
     */
    public static void showMessageDialog(Context context,String message){
        new DialogWebserviceResponse(context,context.getResources().getString(R.string.dialog_btn_gotit),message);
    }

    /**
     * Plain message with no status line.
     */
    public static void showDialogWebserviceResponse(Context context,String message){
        new DialogWebserviceResponse(context,context.getResources().getString(R.string.dialog_btn_gotit),message,(byte) 0);
    }

    /**
     * Plain message with no status line that notifies the listener on click.
     */
    public static void showGotItDialog(Context context,String message,SmartDialogButtonClickListener listener){
        new DialogWebserviceResponse(context,context.getResources().getString(R.string.dialog_btn_gotit),message,listener,(byte) 0);
    }

    /**
     * Like the bare listener dialog, but also passes forceTrue to setForce before showing.
     */
    public DialogWebserviceResponse(Context context, String button, String desc,Boolean forceTrue, SmartDialogButtonClickListener listener){
        super(context);
        this.context = context;
        showShare = false;
        isSuccess = false;
        setListener(listener);
        setupView(false);
        showError(desc);
        setForce(forceTrue);
        show();
    }

}
