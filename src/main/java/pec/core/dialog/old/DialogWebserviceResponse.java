/*
 * Builds and shows a modal result dialog for a web-service transaction: a success or failure
 * status, a list of name/value receipt rows, an optional error text, and buttons for done,
 * details, ticket download and sharing. Every constructor stores its inputs in fields and then
 * calls inflateViews, directly or through showSuccessState. inflateViews builds a fresh view tree
 * and wires the click handlers, so flags it reads while wiring (showShare, hasConfirmButtons,
 * forceOkButton) must be set before it runs. showSuccessState and the public failure methods then
 * set the status, icon and visible buttons, and most constructors call show() themselves. The
 * details button routes to a detail fragment built from the last stored transaction, and the share
 * button sends the rows as text or as a PNG screenshot.
 */
package pec.core.dialog.old;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pec.activity.main.MainActivity;
import pec.core.classes.DownloadFileProvider;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.adapter.ResponseFieldsAdapter;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.FireTransactionResponse;
import pec.core.model.LifeTransactionResponse;
import pec.core.model.ThirdPTransactionResponse;
import pec.core.model.TravelTransactionResponse;
import pec.core.model.old.InsuranceType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Purchase;
import pec.database.stats.TransactionType;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.toll.receiptPlaque.ReceiptPlaqueFragment;
import pec.fragment.tourism.ticketResult.TicketResultFragment;
import pec.fragment.view.FrontFragment;
import pec.fragment.view.GiftShowDetailsFragment;
import pec.fragment.view.InsuranceFireShowDetailsFragment;
import pec.fragment.view.InsuranceLifeShowDetailsFragment;
import pec.fragment.view.InsuranceShowDetailsFragment;
import pec.fragment.view.InsuranceTravelFactorFragment;
import pec.fragment.view.TransactionDetailsFragment;

/**
 * Builds on ParsianDialog, whose listener field, setListener, setParentView, cancelDialog and
 * setForce are used here. inflateViews hands the finished view tree to the parent through
 * setParentView.
 */
public class DialogWebserviceResponse extends ParsianDialog {

    EditTextPersian editText;
    LinearLayout shareLayout;
    /**
     * Receipt values, paired by index with fieldNames. The caller's own list objects are kept and
     * passed to the adapter, so removeBalanceField's removals also change the lists the caller
     * holds.
     */
    ArrayList<String> fieldValues;
    Context context;
    /**
     * Only the constructor that takes a Bundle without a Purchase sets this. Together with callYou
     * it opens CallYouDialog, and its insuranceType entry picks the insurance detail screen.
     */
    Bundle extraArgs;
    /**
     * Set by the constructors that take both a Purchase and a Bundle. When it is non-null and no
     * toll or tourism type applies, the details button opens the gift screen with this bundle
     * nested under the key arguments.
     */
    Bundle giftArgs;
    /**
     * Picks the toll or tourism detail route in the details handler. Null falls through to the
     * bundle checks.
     */
    TransactionType transactionType = null;
    private RecyclerView fieldsRecyclerView;
    private ResponseFieldsAdapter fieldsAdapter;
    private LinearLayout shareButton;
    private View rootView;
    private LinearLayout continueLayout;
    private LinearLayout cancelLayout;
    private ImageView closeImage2;
    private TextViewPersian errorView;
    private TextViewPersian messageView;
    private LinearLayout editLayout;
    private TextViewPersian doneText;
    private TextViewPersian detailsText;
    /**
     * Picks the button set. False shows done and details through showConfirmButtons; true shows
     * only the ticket-download button through showDetailsState.
     */
    private boolean detailsMode = false;
    private TextViewPersian infoText;
    private TextViewPersianBold statusView;
    private LinearLayout confirmLayout;
    private LinearLayout linearDone;
    private TextViewPersian downloadTicketText;
    /**
     * Read only while inflateViews wires the views, so it must be assigned before that call, as
     * the constructor that takes it does.
     */
    private boolean hasConfirmButtons = false;
    /**
     * Read once in inflateViews to show or hide the share button. Changing it after the views are
     * built has no visible effect.
     */
    private boolean showShare = false;

    private boolean standaloneFlag = false;
    private boolean unusedFlag = false;
    /**
     * When true, showConfirmButtons replaces the details label with a fixed ticket text.
     */
    private boolean showTicketLink = false;
    private ArrayList<String> fieldNames;
    private String buttonText;
    /**
     * Read in inflateViews. True makes the done button only call the listener and dismiss, and
     * only when a listener is set.
     */
    private boolean forceOkButton;
    /**
     * When true, the ticket-download handler skips saving, the drawer reset and the details
     * screen, and only calls the listener before cancelling.
     */
    boolean callYouEnabled = false;
    
    /**
     * Saved by savePurchase under the name typed into editText. It is only set by the constructors
     * that take a Purchase.
     */
    private Purchase purchase;
    
    /**
     * Builds the views without status, rows or a button set, and does not show. The caller
     * finishes the dialog through one of the public failure methods or by calling show.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode) {
        super(context);
        this.context = context;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        inflateViews(false);
    }


    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, boolean callYouEnabled) {
        super(context);
        this.context = context;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        this.callYouEnabled = callYouEnabled;
        inflateViews(false);
    }

    /**
     * Success dialog with a listener. callYouEnabled changes only the ticket-download handler, and
     * in details mode that is the only visible button.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, boolean callYouEnabled, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, String buttonTittle, SmartDialogButtonClickListener listener) {
        super(context);
        this.context = context;
        this.buttonText = buttonTittle;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        this.callYouEnabled = callYouEnabled;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        setListener(listener);
        showSuccessState();
        show();
    }



    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        showSuccessState();
        show();
    }


    /**
     * Success dialog that leaves only the done button: details and download are hidden below.
     * forceOkButton is assigned before inflateViews, so done only calls the listener and
     * dismisses. The status is styled inline rather than through showSuccessState, so no
     * button-set method runs and callYou stays false.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, boolean forceOkButton, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, boolean showTicketLink, SmartDialogButtonClickListener listener) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        this.showTicketLink = showTicketLink;
        this.forceOkButton = forceOkButton;
        setListener(listener);
        inflateViews(false);
        removeBalanceField();
        fieldsAdapter.textNames = fieldNames;
        fieldsAdapter.textValues = fieldValues;
        fieldsAdapter.notifyDataSetChanged();
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.transaction_success));
        infoText.setVisibility(View.VISIBLE);
        closeImage2.setImageResource(R.drawable.dialog_success_icon);
        detailsText.setVisibility(View.GONE);
        downloadTicketText.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketText.setVisibility(View.GONE);
        show();
    }

    /**
     * Failure dialog that still lists rows. It inflates with callYou true as the success path
     * does, but uses the error icon and hides the status line.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, boolean showTicketLink, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        this.showTicketLink = showTicketLink;
        inflateViews(true);
        removeBalanceField();
        fieldsAdapter.textNames = fieldNames;
        fieldsAdapter.textValues = fieldsValue;
        fieldsAdapter.notifyDataSetChanged();
        statusView.setTextColor(context.getResources().getColor(R.color.card_parsian));
        statusView.setText(context.getString(R.string.transaction_failed));
        closeImage2.setImageResource(R.drawable.dialog_error_icon);
        statusView.setVisibility(View.GONE);
        infoText.setVisibility(View.VISIBLE);

        if (!detailsMode) {
            showConfirmButtons();
        } else {
            showDetailsState();
        }

        show();
    }


    /**
     * Error-only dialog. fieldNames stays null, so removeBalanceField's lookup throws and is
     * swallowed, and a non-empty desc replaces the row list.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, String desc) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        inflateViews(false);
        showErrorMessage(desc);
        show();
    }


    /**
     * Same as the error-only constructor, plus a listener and the force flag, which is passed on
     * to the inherited setForce.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, String desc, Boolean force, SmartDialogButtonClickListener listener) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        setListener(listener);
        inflateViews(false);
        showErrorMessage(desc);
        setForce(force);
        show();
    }


    /**
     * Success dialog followed by an optional link line. linkDescription runs after
     * showSuccessState because it checks the status text that showSuccessState sets.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, String descTtitle, String link) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        showSuccessState();
        linkDescription(descTtitle, link);
        show();
    }

    /**
     * The name row for saving the purchase appears only when Dao holds no purchase with this key.
     * The purchase must be non-null, or reading its key throws.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, Purchase purchase) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.purchase = purchase;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        showSuccessState();
        if (!Dao.getInstance().Purchase.isExist(purchase.key)) {
            editLayout.setVisibility(View.VISIBLE);
        }
        show();
    }

    /**
     * The Bundle is stored as giftArgs, not extraArgs, so it feeds the gift details route and
     * never opens CallYouDialog.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, Purchase purchase, Bundle extraArgs) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.purchase = purchase;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        this.giftArgs = extraArgs;
        showSuccessState();
        show();
    }

    /**
     * Same as the gift constructor, plus transactionType. A toll or tourism type takes precedence
     * over giftArgs when details is tapped.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, Purchase purchase, Bundle extraArgs, TransactionType transactionType) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.purchase = purchase;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        this.giftArgs = extraArgs;
        this.transactionType = transactionType;
        showSuccessState();
        show();
    }

    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, Purchase purchase, Bundle extraArgs, TransactionType transactionType, String descTitle, String link) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.purchase = purchase;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        this.giftArgs = extraArgs;
        this.transactionType = transactionType;
        showSuccessState();

        linkDescription(descTitle, link);
        show();
    }

    /**
     * Combines the purchase-name row check with the optional link line. The link is added after
     * the success state has been applied.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, Purchase purchase, String descTtitle, String link) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.purchase = purchase;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        showSuccessState();
        if (!Dao.getInstance().Purchase.isExist(purchase.key)) {
            editLayout.setVisibility(View.VISIBLE);
        }

        linkDescription(descTtitle, link);
        show();
    }

    /**
     * Shows the underlined link text only when the status reads the success string and both
     * arguments are non-empty. Otherwise the description view is hidden. Every caller runs
     * showSuccessState first, which sets that success text. Tapping the text opens the link with
     * ACTION_VIEW through context.
     */
    private void linkDescription(String descTtitle, final String link) {

        if (statusView.getText().equals(context.getString(R.string.transaction_success))
                && descTtitle != null
                && link != null
                && !descTtitle.isEmpty()
                && !link.isEmpty()
                ) {
            TextViewPersian txtDesc = (TextViewPersian) rootView.findViewById(R.id.desc);
            SpannableString str = new SpannableString(descTtitle);
            // The underline covers the whole title, from index 0 to its length.
            str.setSpan(new UnderlineSpan(), 0, str.length(), 0);
            txtDesc.setText(str);
            txtDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(link));
                    context.startActivity(i);

                }
            });
        } else{
            rootView.findViewById(R.id.desc).setVisibility(View.GONE);
        }
    }

    /**
     * Success dialog whose details label may be replaced by the ticket text when showTicketLink is
     * true and detailsMode is false.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, boolean detailsMode, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, boolean showTicketLink) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.showShare = showShare;
        this.detailsMode = detailsMode;
        this.showTicketLink = showTicketLink;
        showSuccessState();
        show();
    }

    /**
     * The only constructor that sets extraArgs. Because showSuccessState inflates with callYou
     * true, tapping done or details here opens CallYouDialog before anything else runs.
     */
    public DialogWebserviceResponse(Context context, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, Bundle extraArgs) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.extraArgs = extraArgs;
        showSuccessState();
        show();
    }

    /**
     * Builds the views and hides details but does not show. The rows are kept for getShareString
     * but are not handed to the adapter here.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue) {
        super(context);
        this.context = context;
        this.showShare = showShare;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        inflateViews(false);
        detailsText.setVisibility(View.GONE);
    }

    /**
     * Confirm-style dialog. hasConfirmButtons is set before inflateViews so the continue and
     * cancel wiring is built. Done, details and download are then hidden, leaving buttonText
     * visible through infoText.
     */
    public DialogWebserviceResponse(Context context, boolean showShare, Boolean hasConfirmButtons, String titleButton, ArrayList<String> fieldsNames, ArrayList<String> fieldsValue, SmartDialogButtonClickListener listener) {
        super(context);
        this.context = context;
        this.buttonText = titleButton;
        this.fieldNames = fieldsNames;
        this.fieldValues = fieldsValue;
        this.showShare = showShare;
        this.hasConfirmButtons = hasConfirmButtons;
        setListener(listener);
        inflateViews(false);
        removeBalanceField();
        fieldsAdapter.textNames = fieldNames;
        fieldsAdapter.textValues = fieldsValue;
        fieldsAdapter.notifyDataSetChanged();
        doneText.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneText.setVisibility(View.GONE);
        detailsText.setVisibility(View.GONE);
        downloadTicketText.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketText.setVisibility(View.GONE);
        infoText.setVisibility(View.VISIBLE);
        show();
    }

    /**
     * Shared success setup. It rebuilds the views with callYou true, moves the balance row out,
     * hands both lists to the adapter, styles the status as success, and then applies the button
     * set chosen by detailsMode.
     */
    private void showSuccessState() {
        inflateViews(true);
        removeBalanceField();
        fieldsAdapter.textNames = fieldNames;
        fieldsAdapter.textValues = fieldValues;
        fieldsAdapter.notifyDataSetChanged();
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.transaction_success));
        infoText.setVisibility(View.VISIBLE);
        closeImage2.setImageResource(R.drawable.dialog_success_icon);
        if (!detailsMode) {
            showConfirmButtons();
        } else {
            showDetailsState();
        }
    }


    // Moves the balance entry out of the field list into the message view.
    private void removeBalanceField() {
        // Example: names [Amount, Balance, Ref] with values [100, 500, 77] give index 1. The
        // message then shows 500, and the lists become [Amount, Ref] and [100, 77]. With no
        // balance name, indexOf returns -1 and get(-1) throws; the catch leaves both lists and the
        // message as they were, and a null list ends the same way.
        try {
            int index = fieldNames.indexOf(context.getResources().getString(R.string.balance_message));
            messageView.setText(fieldValues.get(index));
            fieldValues.remove(index);
            fieldNames.remove(index);
        } catch (Exception ex) {
        }
    }

    /**
     * Shows an error dialog with an OK button. The constructor shows the dialog itself, so the new
     * instance is not kept.
     */
    public static void showDialogWebserviceResponse(Context context, String desc) {
        new DialogWebserviceResponse(context,false,false,context.getResources().getString(R.string.OK),desc);
    }

    /**
     * The same error dialog with a listener attached and force passed as false.
     */
    public static void showDialogWebserviceResponse(Context context, String desc, SmartDialogButtonClickListener listener) {
        new DialogWebserviceResponse(context, false, false, context.getResources().getString(R.string.OK), desc, false, listener);
    }

    /** Success dialog with no receipt rows; the message stands in the message line. */
    public static void showDialogWebserviceResponseSuccess(Context context, String desc) {
        // The text is set after the constructor has already shown the dialog. With empty lists,
        // removeBalanceField finds nothing to move.
        new DialogWebserviceResponse(context, false, false, context.getResources().getString(R.string.OK), new ArrayList<>(), new ArrayList<>()).messageView.setText(desc);
    }

    /**
     * Rebuilds the whole view tree with callYou false, so rows set earlier are replaced by a
     * fresh, empty adapter before the error text goes in.
     */
    public void DialogWebserviceFailedPaymentResponse(String desc) {
        buttonText = context.getString(R.string.OK);
        inflateViews(false);
        showErrorMessage(desc);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.card_parsian));
        statusView.setText(context.getString(R.string.transaction_failed));
        closeImage2.setImageResource(R.drawable.dialog_error_icon);

        show();
        // These visibility changes come after show(), and the views are live, so they still
        // appear. The two lines that follow hide details and download in both modes. Confirm mode
        // therefore keeps only done.
        if (!detailsMode) {
            showConfirmButtons();
        } else {
            showDetailsState();
        }
        detailsText.setVisibility(View.GONE);
        downloadTicketText.setVisibility(View.GONE);
    }

    /**
     * Like the failed-payment method, except that only the download button is hidden afterwards.
     * Confirm mode keeps both done and details.
     */
    public void DialogWebserviceFailedFlightPaymentResponse(String desc) {
        buttonText = context.getString(R.string.OK);
        inflateViews(false);
        showErrorMessage(desc);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.card_parsian));
        statusView.setText(context.getString(R.string.transaction_failed));
        closeImage2.setImageResource(R.drawable.dialog_error_icon);
        show();
        if (!detailsMode) {
            showConfirmButtons();
        } else {
            showDetailsState();
        }

        downloadTicketText.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the views and sets only the error text and icon. No button-set method runs, so
     * button visibility is whatever the layout declares.
     */
    public void DialogWebserviceFailedFlightResponse(String desc) {
        buttonText = context.getString(R.string.OK);
        inflateViews(false);
        showErrorMessage(desc);
        statusView.setVisibility(View.GONE);
        closeImage2.setImageResource(R.drawable.dialog_error_icon);
        show();
    }

    /**
     * Works on the views already built, without rebuilding them. Rows loaded earlier stay visible
     * unless desc is non-empty. INVISIBLE keeps infoText's space in the layout, unlike GONE.
     */
    public void DialogShowError(String desc) {
        buttonText = context.getString(R.string.OK);
        showErrorMessage(desc);
        infoText.setVisibility(View.INVISIBLE);
        statusView.setVisibility(View.GONE);
        closeImage2.setImageResource(R.drawable.dialog_error_icon);
        show();
    }

    /**
     * When showTicketLink is false, detailsText keeps the label it already has.
     */
    private void showConfirmButtons() {
        doneText.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneText.setVisibility(View.VISIBLE);
        detailsText.setVisibility(View.VISIBLE);
        downloadTicketText.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketText.setVisibility(View.GONE);
        if (showTicketLink) {
            detailsText.setText("نمایش جزییات و دانلود بلیت");
        }
    }

    /**
     * After this, the download handler is the only way forward. It opens the generic details
     * unless callYouEnabled is set.
     */
    private void showDetailsState() {
        doneText.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneText.setVisibility(View.GONE);
        detailsText.setBackgroundResource(R.drawable.payment_response_details_bg);
        detailsText.setVisibility(View.GONE);
        downloadTicketText.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketText.setVisibility(View.VISIBLE);
    }

    /**
     * Each call inflates a new tree and reassigns every view field, so it must run before any code
     * that touches those fields. The callYou argument is captured by the done and details
     * handlers.
     */
    @SuppressLint("NewApi")
    private void inflateViews(final boolean callYou) {
        // Inflated with a null parent, the root gets no parent layout params. setParentView at the
        // end hands it to the dialog.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_webservice_responce, null);

        shareButton = (LinearLayout) rootView.findViewById(R.id.shareButton);
        // Tapping share opens a second dialog that asks whether to send the receipt as text or as
        // an image.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder;
                // The Material alert theme exists only from API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(context);
                }
                builder.setTitle(context.getResources().getString(R.string.alert_share_reciept_title))
                        .setMessage(context.getResources().getString(R.string.alert_share_reciept_desc))
                        .setPositiveButton(context.getResources().getString(R.string.alert_share_reciept_text), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                // Text form: the receipt title, a newline, and then
                                // getShareString's lines. For example, a single row Amount with
                                // value 100 gives the title, an empty line and then Amount 100.
                                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, context.getResources().getString(R.string.reciept) + "\n" + getShareString());
                                context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.alert_share_reciept_title)));
                                dismiss();
                            }
                        }).setNegativeButton(context.getResources().getString(R.string.alert_share_reciept_image), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // context must be an Activity here, or this cast throws.
                        Dexter.withActivity((Activity) context)
                                .withPermission(
                                        "android.permission.WRITE_EXTERNAL_STORAGE")
                                .withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        // Runs 200 ms later, after the dismiss() below has already
                                        // been called. If capture or sharing throws, the receipt
                                        // is offered as text instead.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    ScreenshotSharer shareView = new ScreenshotSharer(shareLayout, "");
                                                    Bitmap bitmap = ScreenshotSharer.captureView(shareView.view);
                                                    ScreenshotSharer.shareBitmap(getContext(), bitmap, "share");
                                                } catch (Exception e) {
                                                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                                                    sharingIntent.setType("text/plain");
                                                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, context.getResources().getString(R.string.reciept) + "\n" + getShareString());
                                                    context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.alert_share_reciept_title)));
                                                }
                                            }
                                        }, 200);

                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                        // Denial shows a message dialog after the same 200 ms
                                        // delay. Its button listener does nothing, and any
                                        // exception while building or showing it is ignored.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    MessageButtonDialog dialog = new MessageButtonDialog();
                                                    dialog.setMessage(context.getString(R.string.permission_error));
                                                    dialog.setButtonText(context.getResources().getString(R.string.permission_error_button));
                                                    dialog.setListener(new MessageButtonDialogListener() {
                                                        @Override
                                                        public void onOkButtonClicked() {
                                                        }
                                                    });
                                                    Util.UI.ShowDialogs(dialog, context);
                                                } catch (Exception e) {
                                                }
                                            }
                                        }, 200);
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        // Continues the request without a rationale of its own.
                                        token.continuePermissionRequest();
                                    }
                                }).check();


                        dismiss();
                    }
                }).show();
            }
        });
        if (showShare) {
            shareButton.setVisibility(View.VISIBLE);

        } else {
            shareButton.setVisibility(View.GONE);
        }
        // This layout is the region captured as the image when sharing.
        shareLayout = (LinearLayout) rootView.findViewById(R.id.linearToShare);
        fieldsRecyclerView = (RecyclerView) rootView.findViewById(R.id.fieldsRecyclerView);
        fieldsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A fresh adapter starts empty. Callers fill textNames and textValues afterwards and then
        // call notifyDataSetChanged.
        fieldsAdapter = new ResponseFieldsAdapter(context);

        fieldsRecyclerView.setAdapter(fieldsAdapter);
        errorView = (TextViewPersian) rootView.findViewById(R.id.errorView);
        messageView = (TextViewPersian) rootView.findViewById(R.id.messageView);
        editLayout = (LinearLayout) rootView.findViewById(R.id.llEdt);
        closeImage2 = (ImageView) rootView.findViewById(R.id.imgClose);
        doneText = (TextViewPersian) rootView.findViewById(R.id.txtDone);

        // Only the constructor that sets hasConfirmButtons takes this branch. infoText is looked
        // up here because it is used before the general lookup below.
        if (hasConfirmButtons) {
            infoText = (TextViewPersian) rootView.findViewById(R.id.txt);
            infoText.setVisibility(View.VISIBLE);
            confirmLayout = (LinearLayout) rootView.findViewById(R.id.linear_confirm);
            linearDone = (LinearLayout) rootView.findViewById(R.id.linearDone);
            cancelLayout = (LinearLayout) rootView.findViewById(R.id.linear_cancel);
            continueLayout = (LinearLayout) rootView.findViewById(R.id.linear_continue);
            confirmLayout.setVisibility(View.GONE);
            linearDone.setVisibility(View.VISIBLE);
            // buttonText goes to both done and infoText. That constructor later hides done, so
            // infoText is what shows it.
            doneText.setText(buttonText);
            infoText.setText(buttonText);

            // Continue runs the listener and then closes through cancelDialog; cancel only closes.
            continueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnOkButtonClickedListener();
                    cancelDialog();
                }
            });

            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog();
                }
            });
        }

        // With forceOkButton, a tap does nothing unless a listener is set, so the dialog stays
        // open without one. CallYouDialog, saving and the drawer reset are all skipped.
        if (forceOkButton) {

            doneText.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.OnOkButtonClickedListener();
                        dismiss();
                    }
                }
            });

        } else {
            doneText.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    // CallYouDialog opens only when callYou was true at inflate time and extraArgs
                    // is set. That combination comes only from the Bundle-only success
                    // constructor.
                    if (callYou && extraArgs != null) {
                        new CallYouDialog(context).showDialog();
                    }
                    if (listener != null) {
                        listener.OnOkButtonClickedListener();
                    }
                    // Saves only when a name was typed. savePurchase then relies on purchase being
                    // set.
                    if (editText.getText() != null && !editText.getText().toString().equals("")) {
                        savePurchase();
                    }
                    // resetDrawer runs only when context is MainActivity. Any other context makes
                    // the cast throw, and the catch ignores it.
                    try {
                        ((MainActivity) context).resetDrawer();
                    } catch (Exception e) {

                    }

                    cancelDialog();
                }
            });
        }

        detailsText = (TextViewPersian) rootView.findViewById(R.id.txtDetails);

        // The details handler runs the same steps as done, then opens one detail screen, checked
        // in order: toll, tourism, gift bundle, insurance bundle, and otherwise the generic
        // transaction details. Every route except the gift one reads Dao's last stored
        // transaction.
        detailsText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                if (callYou && extraArgs != null) {
                    new CallYouDialog(context).showDialog();
                }

                if (listener != null) {
                    listener.OnOkButtonClickedListener();
                }

                if (editText.getText() != null && !editText.getText().toString().equals("")) {
                    savePurchase();

                }


                try {
                    ((MainActivity) context).resetDrawer();
                } catch (Exception e) {

                }
                if (transactionType != null && transactionType == TransactionType.TOLL) {

                    Gson gson = new Gson();
                    // other_fields_json of the last transaction is parsed as a TollContainerPOJO,
                    // and the transaction is fetched again to pass to the fragment.
                    TollContainerPOJO tollContainerPOJO = gson.fromJson(Dao.getInstance().Transaction.getLastTransaction().other_fields_json, TollContainerPOJO.class);
                    Util.Fragments.addFragment(context, ReceiptPlaqueFragment.newInstance(true, tollContainerPOJO, Dao.getInstance().Transaction.getLastTransaction()));
                } else if (transactionType != null && transactionType == TransactionType.TOURISM) {

                    Gson gson = new Gson();
                    // For tourism, the stored JSON is parsed as a single string value, not as an
                    // object.
                    String ticketResult = gson.fromJson(Dao.getInstance().Transaction.getLastTransaction().other_fields_json, String.class);
                    Util.Fragments.addFragment(context, TicketResultFragment.newInstance(true, ticketResult, Dao.getInstance().Transaction.getLastTransaction()));
                } else if (giftArgs != null) {
                    // Removes screens until the first FrontFragment is reached, then adds the gift
                    // screen in the callback.
                    Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, new Util.onNavigationDone() {
                        @Override
                        public void onNavigationDone() {
                            GiftShowDetailsFragment fragment = new GiftShowDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBundle("arguments", giftArgs);
                            // Reads values 0 to 2 after the balance row was removed. Gift callers
                            // must pass at least three remaining values, in the order scores,
                            // titles, id.
                            bundle.putString("scores", fieldValues.get(0));
                            bundle.putString("refTitles", fieldValues.get(1));
                            bundle.putString("id", fieldValues.get(2));
                            fragment.setArguments(bundle);

                            Util.Fragments.addFragment(context, fragment);
                        }
                    });
                } else if (extraArgs != null) {
                    // A missing insuranceType gives null and opens no screen, but the dialog is
                    // still cancelled below.
                    InsuranceType insuranceType = (InsuranceType) extraArgs.getSerializable("insuranceType");

                    if (insuranceType != null) {
                        switch (insuranceType) {
                            case TYPE_FIRE: {

                                Gson gson = new Gson();
                                FireTransactionResponse fireTransactionResponse = gson.fromJson(Dao.getInstance().Transaction.getLastTransaction().other_fields_json, FireTransactionResponse.class);
                                Util.Fragments.addFragment(context, InsuranceFireShowDetailsFragment.newInstance(true, fireTransactionResponse, Dao.getInstance().Transaction.getLastTransaction()));
                                break;
                            }

                            case TYPE_LIFE: {

                                Gson gson = new Gson();
                                // The TypeToken keeps the generic list type, so Gson builds
                                // LifeTransactionResponse elements instead of generic maps.
                                java.lang.reflect.Type type = new TypeToken<ArrayList<LifeTransactionResponse>>() {
                                }.getType();
                                ArrayList<LifeTransactionResponse> lifeTransactionResponse = gson.fromJson(Dao.getInstance().Transaction.getLastTransaction().other_fields_json, type);
                                Util.Fragments.addFragment(context, InsuranceLifeShowDetailsFragment.newInstance(true, lifeTransactionResponse, Dao.getInstance().Transaction.getLastTransaction()));
                                break;
                            }

                            case TYPE_TRAVEL: {

                                Gson gson = new Gson();
                                java.lang.reflect.Type type = new TypeToken<ArrayList<TravelTransactionResponse>>() {
                                }.getType();
                                ArrayList<TravelTransactionResponse> TravelTransactionResponse = gson.fromJson(Dao.getInstance().Transaction.getLastTransaction().other_fields_json, type);
                                Util.Fragments.addFragment(context, InsuranceTravelFactorFragment.newInstance(true, TravelTransactionResponse, Dao.getInstance().Transaction.getLastTransaction()));
                                break;
                            }

                            // An insurance type not listed in this switch opens no screen.
                            case TYPE_THIRD_PERSON:

                                Gson gson = new Gson();
                                ThirdPTransactionResponse thirdPTransactionResponses = gson.fromJson(Dao.getInstance().Transaction.getLastTransaction().other_fields_json
                                        , ThirdPTransactionResponse.class);
                                Util.Fragments.addFragment(context, InsuranceShowDetailsFragment.newInstance(true, thirdPTransactionResponses, Dao.getInstance().Transaction.getLastTransaction()));

                                break;
                        }
                    }
                } else {
                    TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("transaction", Dao.getInstance().Transaction.getLastTransaction());
                    fragment.setArguments(bundle);
                    Util.Fragments.addFragment(context, fragment);
                }
                cancelDialog();
            }
        });

        downloadTicketText = (TextViewPersian) rootView.findViewById(R.id.txtDownloadTicket);

        downloadTicketText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.OnOkButtonClickedListener();
                }

                // With callYouEnabled true, only the listener runs before cancel. Otherwise the
                // handler saves the purchase, resets the drawer and opens the generic details for
                // the last transaction.
                if (!callYouEnabled) {
                    if (editText.getText() != null && !editText.getText().toString().equals("")) {
                        savePurchase();
                    }
                    try {
                        ((MainActivity) context).resetDrawer();
                    } catch (Exception e) {

                    }
                    TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("transaction", Dao.getInstance().Transaction.getLastTransaction());
                    fragment.setArguments(bundle);
                    Util.Fragments.addFragment(context, fragment);
                }
                cancelDialog();
            }
        });
        // These lookups come last. The handlers above read statusView, infoText and editText only
        // when tapped, so the fields are set by then.
        statusView = (TextViewPersianBold) rootView.findViewById(R.id.txtStatus);
        infoText = (TextViewPersian) rootView.findViewById(R.id.txt);
        editText = (EditTextPersian) rootView.findViewById(R.id.edt);
        // Each rebuild hands a new root to the parent, replacing the previous tree.
        setParentView(rootView);

    }

    /**
     * Takes the name from editText and inserts the purchase through Dao. purchase must be non-null
     * here.
     */
    public void savePurchase() {
        purchase.name = editText.getText().toString();
        Dao.getInstance().Purchase.insert(purchase);
    }

    /**
     * A null or empty desc changes nothing, so the row list stays visible. Otherwise the rows are
     * hidden and the error text is shown instead.
     */
    private void showErrorMessage(String desc) {
        if (desc != null && !desc.toString().equals("")) {
            fieldsRecyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(desc);
        }
    }

    /**
     * Builds one line per row, each starting with a newline. For example, names [Amount, Ref] with
     * values [100, 77] give a newline, Amount 100, a newline, Ref 77. Values are matched to names
     * by index, so fieldValues needs at least as many entries as fieldNames. An empty name list
     * returns an empty string.
     */
    public String getShareString() {
        String res = "";
        for (int i = 0; i < fieldNames.size(); i++) {
            res += "\n" +
                    fieldNames.get(i) + " " +
                    fieldValues.get(i);

        }
        return res;
    }

    /**
     * Carries a single purchase name.
     */
    public static class AddPurchaseEvent {
        public String name;

        public AddPurchaseEvent(String name) {
            this.name = name;
        }
    }


    /**
     * Holds the view to capture. The static captureView and shareBitmap do the capture and the
     * sharing.
     */
    static class ScreenshotSharer {

        View view;
        private String text;

        public ScreenshotSharer(LinearLayout relativeLayout, String tv) {
            this.view = relativeLayout;
            this.text = tv;
        }

        static Bitmap captureView(View v) {
            // The bitmap takes the view's current measured size. A width or height of zero makes
            // createBitmap throw; the caller then shares the receipt as text.
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // SRC mode fills the bitmap with opaque white first, so transparent areas of the view
            // come out white rather than clear.
            c.drawColor(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC);
            // Re-applies the view's current bounds before it is drawn onto the canvas.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return b;
        }


        /**
         * Writes the bitmap to one fixed file in the external storage root, overwriting any
         * earlier capture, and then shares it through a content URI.
         */
        public static void shareBitmap(Context context, Bitmap b, String screenShotText) {

            try {
                File mediaStorage = new File(Environment.
                        getExternalStorageDirectory(), "pic.jpg");
                OutputStream outStream = new FileOutputStream(mediaStorage);

                // The image is written as PNG, which is lossless, so the quality value 100 is
                // ignored.
                b.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                outStream.flush();
                outStream.close();
                mediaStorage.setReadable(true, false);
                // Turns the file into a content URI through the app's file provider, so the
                // receiving app reads it through that URI rather than a file path.
                Uri bmpUri = DownloadFileProvider.getUriForFile(context,
                        "ir.quavilin.cynevik",
                        mediaStorage);

                Intent shareIntent = new Intent();

                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        context.getResources().getString(R.string.reciept) + screenShotText);
                shareIntent.setType("image/png");

                // Each activity that can handle the share intent is granted read and write access
                // to the URI explicitly.
                List<ResolveInfo> resInfoList = context.getPackageManager()
                        .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, bmpUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                }

                context.startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
