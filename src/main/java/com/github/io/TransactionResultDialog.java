/*
 * Builds and shows a modal transaction result dialog that lists label/value receipt rows, styles
 * itself as success, failure, unknown or informational, and routes the user onward. Each
 * constructor stores its flags and lists, then either calls inflateView directly or goes through
 * showSuccess, which inflates with the pending flag set, moves the balance row into the message
 * view, fills FieldsAdapter and picks a button state; most constructors then call showDialog.
 * Button listeners created in inflateView notify the dismiss listener, save a named Purchase, post
 * ReceiptViewedEvent, open a detail screen for the last stored Transaction and may trigger a
 * review prompt. Sharing goes through an alert that offers plain text built from the rows or a
 * bitmap of the share layout.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.annotation.SuppressLint;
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
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.model.old.InsuranceType;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Every constructor must set title, showShare, hasConfirm and showDoneAction before inflation,
 * because inflateView reads them once to wire the layout. Constructors that never call showDialog
 * only build the view, so the caller must follow with one of the public show methods.
 */
@Deprecated
public class TransactionResultDialog extends BaseDialog {

    /**
     * Kept separately from the BaseDialog context and used for resources, inflation, preferences,
     * DAO access and starting activities.
     */
    private Context ownerContext;
    private View dialogView;
    private LinearLayout confirmLayout;
    private LinearLayout doneLayout;
    /**
     * Filled from the constructors' hasConfirm parameter; it decides only whether the share button
     * is visible.
     */
    boolean showShare;
    /**
     * Chooses the button set: false gives the pending state with Done and Details, true gives the
     * details state where only Download is visible.
     */
    boolean showActions;
    private LinearLayout shareButtonLayout;
    private LinearLayout shareLayout;
    private EditTextPersian nameEdit;
    private TextViewPersianBold statusView;
    private RecyclerView fieldsRecycler;
    /**
     * Package-private so code in the same package can reach it; showError shows it in place of the
     * field list.
     */
    TextViewPersian errorView;
    TextViewPersian messageView;
    private LinearLayout editLayout;
    /**
     * Holds the caller's list itself, so removeBalanceMessage changes the caller's data in place;
     * index i lines up with fieldValues at index i.
     */
    private ArrayList<String> fieldNames;
    private ArrayList<String> fieldValues;
    private TextViewPersian doneButton;
    private TextViewPersian textView;
    LinearLayout cancelLayout;
    LinearLayout continueLayout;
    private TextViewPersian detailsButton;
    private TextViewPersian downloadButton;
    private ImageView closeImage;
    /**
     * When true, the download button still notifies the listener and closes, but it skips saving
     * and opening the details screen.
     */
    boolean ticketDownloaded = false;
    /**
     * Unlike showShare, this turns on the confirm/continue wiring in inflateView; among the
     * constructors only the Boolean confirm overload sets it.
     */
    boolean hasConfirm = false;
    InsuranceType insuranceType;
    private FieldsAdapter adapter;
    private String title;
    private Purchase purchase;
    /**
     * Stored by the Bundle overloads; nothing in the shown methods reads it after that.
     */
    private Bundle transactionBundle;
    /**
     * When true, inflateView gives the done button the short path: notify the listener, dismiss,
     * then maybe prompt for a review.
     */
    private boolean showDoneAction;
    /**
     * Only the Bundle overload without flags sets it; together with the pending flag it makes the
     * done and details buttons run PendingSubmitter.
     */
    Bundle extraBundle;
    boolean pendingFlag = false;
    /**
     * Zero means no special routing; 129 and 130 pick the ticket or toll receipt screens in the
     * details handler.
     */
    private int transactionType = 0;
    private boolean reviewFlag = false;
    /**
     * In the pending state it changes the details button label; the overload whose last parameter
     * is a boolean also fills it.
     */
    private boolean showBalance = false;

    /**
     * Only inflates and does not show the dialog, so a call such as showFailed or
     * showUnknownOrFailed must follow; those inflate again with the same flags.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions) {
        super(context);
        ownerContext = context;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        inflateView(false);
    }

    /**
     * Same as the basic overload but also records ticketDownloaded, which the download button
     * checks when clicked.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, boolean ticketDownloaded) {
        super(context);
        ownerContext = context;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        this.ticketDownloaded = ticketDownloaded;
        inflateView(false);
    }

    /**
     * Error overload: inflates, replaces the field list with the message when it is non-empty, and
     * shows the dialog right away.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String Gotit, String message) {
        super(context);
        ownerContext = context;
        title = Gotit;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        inflateView(false);
        showError(message);
        showDialog();
    }

    /**
     * The listener is stored before inflation, and the iscontinue value sets cancelability, so a
     * false value keeps back-press and outside taps from closing the dialog.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String Gotit, String error, Boolean iscontinue, PaymentCallback listener) {
        super(context);
        ownerContext = context;
        title = Gotit;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        setDismissListener(listener);
        inflateView(false);
        showError(error);
        setCancelable(iscontinue);
        showDialog();
    }

    /**
     * Stores the rows but neither pushes them to the adapter nor shows the dialog; it only hides
     * the details button, leaving the next steps to the caller.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, String dL, ArrayList<String> fieldNames, ArrayList<String> fieldValues) {
        super(context);
        ownerContext = context;
        this.showShare = hasConfirm;
        this.fieldNames = fieldNames;
        this.fieldValues = fieldValues;
        inflateView(false);
        detailsButton.setVisibility(View.GONE);
    }

    /**
     * Basic success overload; showSuccess inflates in pending mode and fills the list, and
     * showActions then picks between the Done/Details and Download button sets.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        showSuccess();
        showDialog();
    }

    /**
     * Success overload that also offers a tappable description, shown only when the success status
     * is set and both strings are non-empty.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, String desc, String link) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        showSuccess();
        showDescription(desc, link);
        showDialog();
    }

    /**
     * Same as the plain success overload, except that the final boolean feeds showBalance and so
     * relabels the details button in the pending state.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, boolean token) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        this.showBalance = token;
        showSuccess();
        showDialog();
    }

    /**
     * Inflates in pending mode but shows the failure look: the status text is set to "failed" and
     * then hidden, while the error icon and textView stay visible. Button state still follows
     * showActions.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String title, boolean showBalance, ArrayList<String> fieldName, ArrayList<String> fieldValues) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        this.showBalance = showBalance;
        inflateView(true);
        removeBalanceMessage();
        updateAdapter();
        // getColor(int) on Resources is deprecated in newer API levels but still returns the
        // resource color.
        statusView.setTextColor(context.getResources().getColor(R.color.card_parsian));
        statusView.setText(context.getString(R.string.transaction_failed));
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        statusView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        if (!showActions) {
            showPendingState();
        } else {
            showDetailsState();
        }
        showDialog();
    }

    /**
     * Success overload that keeps the Bundle in extraBundle; because showSuccess inflates with
     * pending true, the done and details clicks then also run PendingSubmitter.
     */
    public TransactionResultDialog(Context context, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, Bundle bundle) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.extraBundle = bundle;
        showSuccess();
        showDialog();
    }

    /**
     * The Boolean confirm is unboxed into the hasConfirm field, so it must not be null. Setting
     * the field before inflateView is what wires the continue and cancel layouts and puts the
     * title on the done button.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, Boolean confirm, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, PaymentCallback listener) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.showShare = hasConfirm;
        this.hasConfirm = confirm;
        setDismissListener(listener);
        inflateView(false);
        removeBalanceMessage();
        updateAdapter();
        // Confirm mode hides done, details and download, so continue and cancel are the only ways
        // forward.
        showConfirmState();
        showDialog();
    }

    /**
     * Success overload tied to a Purchase, which must be non-null because its key is read right
     * away.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, Purchase purchase) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.purchase = purchase;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        showSuccess();
        // Let the user name the purchase only if it has not been saved before
        if (!DaoRegistry.getInstance(context).purchaseDao.isExist(purchase.key))
            editLayout.setVisibility(View.VISIBLE);
        showDialog();
    }

    /**
     * Like the Purchase overload, plus the tappable description; the description check reads the
     * status text that showSuccess just set.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, Purchase purchase, String desc, String link) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.purchase = purchase;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        showSuccess();
        // The name field is offered only for unsaved purchases; the click handlers later save
        // whatever name was typed there.
        if (!DaoRegistry.getInstance(context).purchaseDao.isExist(purchase.key)) {
            editLayout.setVisibility(View.VISIBLE);
        }
        showDescription(desc, link);
        showDialog();
    }

    /**
     * Shows the description only after a success status. Tapping it opens the link with
     * ACTION_VIEW; any other case hides the view, so a later call with an empty desc or link
     * clears an earlier one.
     */
    private void showDescription(final String desc, final String link) {
        if (statusView.getText().equals(ownerContext.getString(R.string.transaction_success))
                && desc != null && link != null && !desc.isEmpty() && !link.isEmpty()) {
            TextViewPersian descView = dialogView.findViewById(R.id.desc);

            descView.setText(desc);
            descView.setVisibility(View.VISIBLE);
            descView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    // Started from the dialog's context; it throws if no activity can handle the
                    // URI.
                    ownerContext.startActivity(browserIntent);
                }
            });

        } else {
            dialogView.findViewById(R.id.desc).setVisibility(View.GONE);
        }
    }

    /**
     * Success overload with a Purchase and a Bundle; transactionType stays 0, so details always
     * open the generic transaction screen.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, Purchase purchase, Bundle b) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.purchase = purchase;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        this.transactionBundle = b;
        showSuccess();
        showDialog();
    }

    /**
     * Adds the type code, so a details click on a version-1 transaction may open the toll (130) or
     * ticket (129) screen.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, Purchase purchase, Bundle b, int type) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.purchase = purchase;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        this.transactionBundle = b;
        this.transactionType = type;
        showSuccess();
        showDialog();
    }

    /**
     * Type-aware Purchase overload with the optional description link.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, Purchase purchase, Bundle b, int type, String desc, String link) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.purchase = purchase;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        this.transactionBundle = b;
        this.transactionType = type;
        showSuccess();
        showDescription(desc, link);
        showDialog();
    }

    /**
     * The listener is set before showSuccess so all button handlers can notify it;
     * ticketDownloaded makes the download button close without opening details.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, boolean ticketDownloaded, ArrayList<String> fieldName, ArrayList<String> fieldValues, String title, PaymentCallback listener) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        this.ticketDownloaded = ticketDownloaded;
        setDismissListener(listener);
        showSuccess();
        showDialog();
    }

    /**
     * showDoneAction must be set before inflateView so the done button gets the short dismissal
     * path. The dialog then gets success styling with details and download hidden, while the done
     * button keeps its visibility from the layout.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, boolean showDoneAction, String title, ArrayList<String> fieldName, ArrayList<String> fieldValues, boolean showBalance, PaymentCallback listener) {
        super(context);
        ownerContext = context;
        this.title = title;
        this.fieldNames = fieldName;
        this.fieldValues = fieldValues;
        this.showShare = hasConfirm;
        this.showActions = showActions;
        this.showBalance = showBalance;
        this.showDoneAction = showDoneAction;
        setDismissListener(listener);
        inflateView(false);
        removeBalanceMessage();
        updateAdapter();
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.transaction_success));
        textView.setVisibility(View.VISIBLE);
        closeImage.setImageResource(R.drawable.dialog_success_icon);
        detailsButton.setVisibility(View.GONE);
        downloadButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadButton.setVisibility(View.GONE);
        showDialog();
    }

    /**
     * Hides every action button and shows only the text label, leaving the confirm layout controls
     * from inflateView as the user's choices.
     */
    private void showConfirmState() {
        doneButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneButton.setVisibility(View.GONE);
        detailsButton.setVisibility(View.GONE);
        downloadButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadButton.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }

    // Moves the balance row out of the field list into the message view
    private void removeBalanceMessage() {
        try {
            // indexOf returns -1 when no row carries the balance label; get(-1) then throws and
            // the catch leaves both lists unchanged. A null list fails the same way. For example,
            // names [Amount, Balance] and values [1000, 5000] leave the message view showing 5000
            // and the lists holding only the Amount row.
            int sayfId = fieldNames.indexOf(ownerContext.getResources().getString(R.string.balance_message));
            messageView.setText(fieldValues.get(sayfId));
            // Values are removed before names by the same index so the two lists stay aligned for
            // the adapter and buildReceiptText.
            fieldValues.remove(sayfId);
            fieldNames.remove(sayfId);
        } catch (Exception e) {
        }
    }

    /**
     * Inflates with pending true, so the done and details handlers may submit pending data when
     * extraBundle is set. The balance row must be moved out before updateAdapter so it does not
     * show up twice.
     */
    private void showSuccess() {
        inflateView(true);

        removeBalanceMessage();
        updateAdapter();
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(ownerContext.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(ownerContext.getString(R.string.transaction_success));
        textView.setVisibility(View.VISIBLE);
        closeImage.setImageResource(R.drawable.dialog_success_icon);

        if (!showActions) {
            showPendingState();
        } else {
            showDetailsState();
        }
    }

    /**
     * Details state: only the Download button is visible, and the details button is only restyled.
     */
    private void showDetailsState() {
        doneButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneButton.setVisibility(View.GONE);
        detailsButton.setBackgroundResource(R.drawable.payment_response_details_bg);
        detailsButton.setVisibility(View.GONE);
        downloadButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadButton.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty message leaves the field list visible and the error view as the layout
     * defines it.
     */
    private void showError(String message) {
        if (message != null && !message.toString().equals("")) {
            fieldsRecycler.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);
        }
    }

    /**
     * Pending state: Done and Details are visible and Download is hidden; with showBalance the
     * details label is replaced by the fixed text.
     */
    private void showPendingState() {
        doneButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneButton.setVisibility(View.VISIBLE);
        detailsButton.setVisibility(View.VISIBLE);
        downloadButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadButton.setVisibility(View.GONE);
        if (showBalance)
            detailsButton.setText("نمایش جزییات و دانلود بلیت");
    }

    /**
     * Rules are checked in order: any unsuccessful transaction today blocks the prompt, then a
     * past rating blocks it, and otherwise it shows only when the last prompt is old enough.
     */
    private boolean shouldShowReview() {

        if (TransactionHelper.hasUnsuccessfulToday(ownerContext))
            return false;

        if (wasReviewRated())
            return false;

        if (isReviewDue())
            return true;

        return false;
    }

    // True when the last review prompt is more than a week old
    private boolean isReviewDue() {
        // The default 0 stands for "never prompted", so the check passes on first use.
        Long lastReview = Dao.getInstance(ownerContext).Preferences.getLong(Preferenses.LastReview, 0L);
        // Compares now minus seven days with the stored time; a prompt eight days ago gives true,
        // one six days ago gives false.
        return System.currentTimeMillis() - 7 * DateUtils.DAY_IN_MILLIS > lastReview;
    }

    private boolean wasReviewRated() {
        return Dao.getInstance(ownerContext).Preferences.getBoolean(Preferenses.LastReviewRated, false);
    }

    /**
     * Called after the done button's dismissal, so any review UI appears once the dialog is
     * closing.
     */
    private void showReviewDialog() {
        if (!shouldShowReview())
            return;

        new ReviewRequester(ownerContext).request();
    }

    /**
     * The int parameter only selects this overload. It shows an informational message with the
     * "dear user" status and the success icon, and does not set any button state.
     */
    public TransactionResultDialog(Context context, boolean hasConfirm, boolean showActions, String Gotit, String message, int d) {
        super(context);
        ownerContext = context;
        this.title = Gotit;
        this.showShare = hasConfirm;
        this.showActions = showActions;

        inflateView(false);
        showError(message);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.dear_user));
        textView.setVisibility(View.VISIBLE);
        closeImage.setImageResource(R.drawable.dialog_success_icon);
        showDialog();
    }

    /**
     * Keeps the current view instead of inflating again, so the new title reaches the layout only
     * through a later inflation. It hides the text label and status and switches to the error
     * icon.
     */
    public void showErrorMessage(String error) {
        title = ownerContext.getString(R.string.dialog_btn_gotit);

        showError(error);
        textView.setVisibility(View.INVISIBLE);
        statusView.setVisibility(View.GONE);
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        showDialog();
    }

    /**
     * Inflates again, so any earlier content is thrown away; the error replaces the list and the
     * status line is hidden.
     */
    public void showErrorWithoutStatus(String error) {
        title = ownerContext.getString(R.string.dialog_btn_gotit);

        inflateView(false);
        showError(error);
        statusView.setVisibility(View.GONE);
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        showDialog();
    }

    /**
     * A t of 1 shows the "unknown" status and any other value shows "failed". The buttons are set
     * up after showDialog, and details and download are hidden at the end, so only the done button
     * can remain.
     */
    public void showUnknownOrFailed(int t, String message) {
        title = ownerContext.getString(R.string.dialog_btn_gotit);

        inflateView(false);
        showError(message);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(ownerContext.getResources().getColor(R.color.card_parsian));
        if (t == 1)
            statusView.setText(ownerContext.getString(R.string.transaction_unknown));
        else
            statusView.setText(ownerContext.getString(R.string.transaction_failed));
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        showDialog();
        if (!showActions) {
            showPendingState();
        } else {
            showDetailsState();
        }
        detailsButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
    }

    /**
     * Same as showUnknownOrFailed with a failure status; after the button state is applied only
     * the done button can stay visible.
     */
    public void showFailed(String message) {

        title = ownerContext.getString(R.string.dialog_btn_gotit);
        inflateView(false);
        showError(message);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(ownerContext.getResources().getColor(R.color.card_parsian));
        statusView.setText(ownerContext.getString(R.string.transaction_failed));
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        showDialog();
        if (!showActions) {
            showPendingState();
        } else {
            showDetailsState();
        }
        detailsButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
    }

    /**
     * Inflates a new layout, finds the views and wires every click handler, then sets it as the
     * content view. The pending argument is captured by the done and details handlers, and
     * hasConfirm and showDoneAction pick which handlers get attached.
     */
    private void inflateView(final boolean pending) {

        dialogView = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_webservice_responce, null);
        shareButtonLayout = dialogView.findViewById(R.id.shareButton);
        shareButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

        if (this.showShare)
            shareButtonLayout.setVisibility(View.VISIBLE);
        else shareButtonLayout.setVisibility(View.GONE);

        shareLayout = dialogView.findViewById(R.id.linearToShare);

        fieldsRecycler = dialogView.findViewById(R.id.fieldsRecyclerView);
        fieldsRecycler.setLayoutManager(new LinearLayoutManager(ownerContext));
        adapter = new FieldsAdapter(ownerContext);
        fieldsRecycler.setAdapter(adapter);
        errorView = dialogView.findViewById(R.id.errorView);
        messageView = dialogView.findViewById(R.id.messageView);
        editLayout = dialogView.findViewById(R.id.llEdt);
        closeImage = dialogView.findViewById(R.id.imgClose);
        doneButton = dialogView.findViewById(R.id.txtDone);

        // In confirm mode the done row replaces the confirm row, and the title becomes both the
        // done button label and the text label.
        if (hasConfirm) {
            textView = dialogView.findViewById(R.id.txt);
            textView.setVisibility(View.VISIBLE);

            confirmLayout = dialogView.findViewById(R.id.linear_confirm);
            doneLayout = dialogView.findViewById(R.id.linearDone);
            cancelLayout = dialogView.findViewById(R.id.linear_cancel);
            continueLayout = dialogView.findViewById(R.id.linear_continue);

            confirmLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.VISIBLE);
            doneButton.setText(title);
            textView.setText(title);

            continueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Continue notifies the listener before closing; cancel only closes, so the
                    // caller can tell the two apart.
                    dismissListener.onDismiss();
                    animateCloseAndDismiss();
                }
            });

            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateCloseAndDismiss();
                }
            });
        }

        if (showDoneAction) {
            doneButton.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    // With no listener this handler does nothing and the dialog stays open.
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                        dismissDialog();
                        showReviewDialog();
                    }
                }
            });
        } else {
            doneButton.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    // Order: submit pending data, notify the caller, save the purchase name,
                    // announce the receipt was viewed, close, then maybe ask for a review.
                    if (pending && extraBundle != null)
                        new PendingSubmitter(ownerContext).submit();
                    if (dismissListener != null)
                        dismissListener.onDismiss();
                    // An empty name skips saving, so an untouched name field never stores a
                    // purchase.
                    if (nameEdit.getText() != null && !nameEdit.getText().toString().equals(""))
                        savePurchase();
                    // A failure to post the event is printed and does not stop the dialog from
                    // closing.
                    try {
                        MainThreadDispatcher.getInstance().post(new ReceiptViewedEvent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    animateCloseAndDismiss();
                    showReviewDialog();
                }
            });
        }

        detailsButton = dialogView.findViewById(R.id.txtDetails);
        detailsButton.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                if (pending && extraBundle != null)
                    new PendingSubmitter(ownerContext).submit();

                if (dismissListener != null)
                    dismissListener.onDismiss();
                if (nameEdit.getText() != null && !nameEdit.getText().toString().equals(""))
                    savePurchase();
                try {
                    MainThreadDispatcher.getInstance().post(new ReceiptViewedEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Always reads the most recent stored transaction, so details reflect the last
                // write to the transaction table and not necessarily this dialog's rows.
                Transaction lastTransaction = DaoRegistry.getInstance(ownerContext).transactionDao.getLastTransaction();

                // Transactions with version above 1 always use the generic details screen;
                // type-based routing applies only to older records. For example, ver 1 with type
                // 129 opens the ticket screen, and ver 2 with type 129 opens generic details.
                if (lastTransaction.ver > 1) {
                    TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("transaction", lastTransaction);
                    fragment.setArguments(bundle);
                    FragmentNavigator.showFragment(ownerContext, fragment);
                } else {

                    // Toll (130) and ticket (129) receipts have their own detail screens
                    if (transactionType != 0 && transactionType == 130) {
                        // The toll payload is parsed from other_fields_json into TollContainerPOJO
                        // before the toll receipt screen opens.
                        TollContainerPOJO list = new Gson().fromJson(lastTransaction.other_fields_json, TollContainerPOJO.class);
                        FragmentNavigator.showFragment(ownerContext, TollReceiptFragment.newInstance(true, list, lastTransaction));
                    } else

                        if (transactionType != 0 && transactionType == 129) {
                            // For tickets the same JSON column is parsed as a single string and
                            // passed to the ticket screen as its URL.
                            String url = new Gson().fromJson(lastTransaction.other_fields_json, String.class);
                            FragmentNavigator.showFragment(ownerContext, TicketResultFragment.newInstance(true, url, lastTransaction));
                        } else {
                            TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                            Bundle args = new Bundle();
                            args.putSerializable("transaction", lastTransaction);
                            fragment.setArguments(args);
                            FragmentNavigator.showFragment(ownerContext, fragment);
                        }
                }
                // The dialog closes only after the next screen has been requested.
                animateCloseAndDismiss();
            }
        });


        downloadButton = dialogView.findViewById(R.id.txtDownloadTicket);
        downloadButton.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                // The listener is notified whether or not the ticket was already downloaded.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                if (!ticketDownloaded) {
                    if (nameEdit.getText() != null && !nameEdit.getText().toString().equals(""))
                        savePurchase();
                    try {
                        MainThreadDispatcher.getInstance().post(new ReceiptViewedEvent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("transaction", DaoRegistry.getInstance(ownerContext).transactionDao.getLastTransaction());
                    fragment.setArguments(bundle);
                    FragmentNavigator.showFragment(ownerContext, fragment);
                }
                animateCloseAndDismiss();
            }
        });

        // These views are looked up at the end, yet the click handlers read nameEdit only when
        // clicked, so the order works; textView is looked up again here for non-confirm mode.
        statusView = dialogView.findViewById(R.id.txtStatus);
        textView = dialogView.findViewById(R.id.txt);
        nameEdit = dialogView.findViewById(R.id.edt);

        setContentView(dialogView);
    }

    /**
     * Puts each row on its own line as name, a space and value, starting with a newline. For
     * example, names [Amount] and values [1000] give "\nAmount 1000". Empty lists give "", and
     * fieldValues must be at least as long as fieldNames.
     */
    public String buildReceiptText() {
        String receiptText = "";
        for (int i = 0; i < fieldNames.size(); i++)
            receiptText += "\n" + fieldNames.get(i) + " " + fieldValues.get(i);

        return receiptText;
    }

    /**
     * Gives the stored Purchase the typed name and inserts it; any exception, including a null
     * purchase, is swallowed, so a failed save is silent.
     */
    public void savePurchase() {
        try {
            purchase.name = nameEdit.getText().toString();
            DaoRegistry.getInstance(ownerContext).purchaseDao.insert(purchase);
        } catch (Exception e) {

        }
    }

    /**
     * The positive button shares the receipt heading plus buildReceiptText as plain text through a
     * chooser; the negative button shares an image of the share layout. Either choice then
     * dismisses this dialog.
     */
    private void showShareDialog() {
        new AlertDialog.Builder(ownerContext, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(ownerContext.getResources().getString(R.string.alert_share_reciept_title))
                .setMessage(ownerContext.getResources().getString(R.string.alert_share_reciept_desc))
                .setPositiveButton(ownerContext.getResources().getString(R.string.alert_share_reciept_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, ownerContext.getResources().getString(R.string.reciept) + "\n" + buildReceiptText());
                        ownerContext.startActivity(Intent.createChooser(shareIntent, ownerContext.getResources().getString(R.string.alert_share_reciept_title)));
                        dismissDialog();
                    }
                })
                .setNegativeButton(ownerContext.getResources().getString(R.string.alert_share_reciept_image), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shareReceiptImage();
                        dismissDialog();
                    }
                })
                .show();
    }

    /**
     * The empty text means no caption is added to the share.
     */
    private void shareReceiptImage() {
        ReceiptSharer sharer = new ReceiptSharer(shareLayout, "");
        sharer.share();
    }

    /**
     * The adapter gets the same list references, not copies, so later edits to fieldNames or
     * fieldValues show after the next notify.
     */
    private void updateAdapter() {
        adapter.keys = fieldNames;
        adapter.values = fieldValues;
        adapter.notifyDataSetChanged();
    }

    /**
     * The constructor shows the dialog itself, so no reference needs to be kept.
     */
    public static void showGotIt(Context context, String message) {
        new TransactionResultDialog(context, false, false, context.getResources().getString(R.string.dialog_btn_gotit), message);
    }

    /**
     * The 0 only selects the informational overload with the "dear user" status.
     */
    public static void showGotItWithType(Context context, String message) {
        new TransactionResultDialog(context, false, false, context.getResources().getString(R.string.dialog_btn_gotit), message, 0);
    }

    /**
     * Captures the share layout as a bitmap and hands it off for sharing; share() is the only path
     * the dialog uses.
     */
    private class ReceiptSharer {
        View view;
        String text;
        File imageFile;
        File sharedFile;

        public ReceiptSharer(LinearLayout shareLayout, String s) {
            this.view = shareLayout;
            text = s;
        }

        /**
         * Draws the view to a bitmap and passes it to Analytics2 with a fixed caption.
         */
        private void shareBitmap() {
            Bitmap b = captureView(view);
            Analytics2.shareImage(TransactionResultDialog.this.getContext(), b, "اشتراک گذاری رسید");
        }

        private Bitmap captureView(View view) {
            // Uses the view's current measured size, so the dialog must already be laid out; a
            // zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            int bgColor = Color.parseColor("#ffffff");
            // SRC mode replaces every pixel with white, so transparent parts of the layout come
            // out white in the image.
            canvas.drawColor(bgColor, PorterDuff.Mode.SRC);
            // Lays the view out to its layout-param size before drawing so it renders at that size
            // onto the canvas.
            view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
            view.draw(canvas);
            return bitmap;
        }

        /**
         * Shares the file through a file URI with the receipt label plus the stored text, both in
         * the extra and in the chooser title.
         */
        private void shareFile(File sharedFile) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, ownerContext.getResources().getString(R.string.reciept) + text);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(sharedFile));
            shareIntent.setType("image/jpg");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ownerContext.startActivity(Intent.createChooser(shareIntent, ownerContext.getResources().getString(R.string.send_reciept) + text));
        }

        /**
         * Writes the bitmap as a full-quality PNG to a fixed file in external storage, overwriting
         * it each time. It then gets a FileProvider URI under the given authority and shares it;
         * any I/O or provider error is only printed.
         */
        public void saveAndShareImage(Context context, Bitmap savedImage, String caption) {
            try {
                File imagePath = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
                FileOutputStream fos = new FileOutputStream(imagePath);
                savedImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                imagePath.setReadable(true, false);
                final Uri imageUri = FileProvider.getUriForFile(context, "ir.quavilin.cynevik", imagePath);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "اشتراک گذاری رسید - دانلود اپلیکیشن نمونه از:\nhttps://app.example");
                shareIntent.setType("image/png");
                // Grant every app that can receive the share access to the image
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                // Each activity that matches the share intent gets read and write grants for the
                // URI before the share starts.
                for (ResolveInfo resolveInfo : resInfoList) {

                    String packageName = resolveInfo.activityInfo.packageName;

                    context.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                context.startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void share() {
            shareBitmap();
        }
    }

    /**
     * Holds one text label set at construction.
     */
    public static class LabeledValue {
        public String label;

        public LabeledValue(final String t) {
            label = t;
        }
    }
}
