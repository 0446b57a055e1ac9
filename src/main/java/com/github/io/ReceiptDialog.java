/*
 * Shows a payment-result dialog that lists receipt data as key/value rows and marks the outcome as
 * success, failure, pending or plain information, with done, details, download-ticket, share and
 * optional banner actions. Each constructor stores its arguments in fields and then calls
 * buildView, either directly or through showSuccessState. buildView inflates a fresh layout, wires
 * the click handlers and installs that layout as the content view. Later state methods only toggle
 * visibility on the views the latest build created. The done, details and download handlers share
 * one sequence: notify the dismiss listener, save a typed purchase name, post ReceiptViewedEvent,
 * navigate, then close. Sharing renders the receipt layout into a bitmap, and a score request
 * drives the loading, progress and retry views through static accessors.
 */
package com.github.io;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.model.old.InsuranceType;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.Transaction;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ReceiptDialog extends BaseDialog {
    /**
     * Read by the details handler and the banner click when they fire. Only the value 130 sends
     * the details button to the toll receipt screen, and zero or any other value falls through to
     * the plain transaction details.
     */
    private int responseCode = 0;
    /**
     * Read inside buildView while the done button is being wired, so it must be set before
     * buildView runs. When true, the done button only notifies the listener and dismisses.
     */
    private boolean doneOnly;
    private View rootView;
    private LinearLayout confirmLayout, doneLayout;
    private TextViewPersian messageView, detailsButton, downloadTicketButton, doneButton;
    private EditTextPersian nameEdit;
    private LinearLayout cancelLayout, continueLayout;
    private LinearLayout shareButtonLayout, shareLayout;
    private RecyclerView fieldsRecycler;
    private FieldsAdapter fieldsAdapter;
    private TextViewPersian errorView;
    private TextViewPersianBold statusView;
    private InsuranceType insuranceType;
    private LinearLayout nameLayout;
    private Context ownerContext;
    private ImageView closeImage;
    /**
     * Parallel to values: index i of each list forms one receipt row, both in the adapter and in
     * buildShareText.
     */
    private ArrayList<String> keys;
    private ArrayList<String> values;
    /**
     * Used as the done-button and message text only in the confirm branch of buildView. The
     * failure and pending methods overwrite it with the "got it" label before rebuilding.
     */
    private String message;
    boolean showShareButton;
    boolean showFinalButtons;
    boolean disableDownload = false;
    boolean showConfirmButtons = false;
    private Bundle bundle;
    boolean editable = false;
    private Purchase purchase;
    /**
     * When non-null and the view was built with pending set to true, the done and details buttons
     * submit a PendingSubmitter before closing. Only the constructor taking a Bundle as its last
     * argument sets it.
     */
    private Bundle extraBundle;
    private boolean pending = false;
    private View retryView;
    private ProgressBar progressBar;
    private TextViewPersian scoreView;
    private View contentView3;
    private View loadingView;

    /**
     * When true, showDetailsState replaces the details button label with a fixed text.
     */
    private boolean showDetailsText = false;

    /**
     * Builds the view but neither fills the rows nor shows the dialog. A caller must follow up
     * with one of the show methods, such as showFailure.
     */
    public ReceiptDialog(Context context, boolean showShareButton, boolean showFinalButtons) {
        super(context);
        this.ownerContext = context;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        buildView(false);
    }


    /**
     * Hands the current key and value lists to the adapter. buildView creates a new adapter each
     * time, so this must run after every rebuild, or the new list stays empty.
     */
    private void refreshFields() {
        fieldsAdapter.keys = keys;
        fieldsAdapter.values = values;
        fieldsAdapter.notifyDataSetChanged();
    }

    /**
     * Each call inflates a new layout and replaces the content view, so views and handlers from an
     * earlier call are dropped. The parameter shadows the field of the same name, so the handlers
     * see the argument passed here. showSuccessState passes true, while the other callers pass
     * false.
     */
    private void buildView(final boolean pending) {
        rootView = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_webservice_responce, null);
        loadingView = rootView.findViewById(R.id.v1);
        contentView3 = rootView.findViewById(R.id.v2);
        progressBar = rootView.findViewById(R.id.scoreProgress);
        scoreView = rootView.findViewById(R.id.scoreView);
        retryView = rootView.findViewById(R.id.scoreRetry);
        shareButtonLayout = rootView.findViewById(R.id.shareButton);
        shareButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        // Visibility is fixed at build time, so changing showShareButton afterwards has no effect
        // until the view is rebuilt.
        if (showShareButton)
            shareButtonLayout.setVisibility(View.VISIBLE);
        else
            shareButtonLayout.setVisibility(View.GONE);
        shareLayout = rootView.findViewById(R.id.linearToShare);
        fieldsRecycler = rootView.findViewById(R.id.fieldsRecyclerView);
        fieldsRecycler.setLayoutManager(new LinearLayoutManager(ownerContext));
        fieldsAdapter = new FieldsAdapter(ownerContext);
        fieldsRecycler.setAdapter(fieldsAdapter);
        errorView = rootView.findViewById(R.id.errorView);
        nameLayout = rootView.findViewById(R.id.llEdt);
        closeImage = rootView.findViewById(R.id.imgClose);
        doneButton = rootView.findViewById(R.id.txtDone);
        // showConfirmButtons is read here, so the confirm constructor sets it before calling
        // buildView. The confirm row is hidden and the done row is shown, with message used as the
        // text of both the done button and the message view.
        if (showConfirmButtons) {
            messageView = rootView.findViewById(R.id.txt);
            messageView.setVisibility(View.VISIBLE);
            confirmLayout = rootView.findViewById(R.id.linear_confirm);
            doneLayout = rootView.findViewById(R.id.linearDone);
            cancelLayout = rootView.findViewById(R.id.linear_cancel);
            continueLayout = rootView.findViewById(R.id.linear_continue);
            confirmLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.VISIBLE);
            doneButton.setText(message);
            messageView.setText(message);

            // Calls the dismiss listener without a null check, so this path expects a listener to
            // have been set.
            continueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissListener.onDismiss();
                    dismissDialog();
                }
            });

            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateCloseAndDismiss();
                }
            });

        }

        // Handlers read nameEdit, dismissListener and extraBundle when they are clicked, not when
        // they are attached, so the lookups near the end of this method are in place by then.
        if (doneOnly) {
            doneButton.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    // With no listener set, the done-only button does nothing at all, not even
                    // close the dialog.
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                        dismissDialog();
                    }
                }
            });
        } else {
            doneButton.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {

                    // Both conditions are needed: the build must have been made with pending set
                    // to true, and extraBundle must be non-null.
                    if (pending && extraBundle != null) {
                        PendingSubmitter manager = new PendingSubmitter(ownerContext);
                        manager.submit();
                    }

                    if (dismissListener != null)
                        dismissListener.onDismiss();

                    // An empty field is skipped, so no name is written for a purchase the user
                    // left unnamed.
                    if (nameEdit.getText() != null && !nameEdit.getText().toString().equals("")) {
                        saveName();
                    }

                    // A failure to post the event is printed and swallowed, so the dialog still
                    // closes.
                    try {
                        MainThreadDispatcher.getInstance().post(new ReceiptViewedEvent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    animateCloseAndDismiss();
                }
            });
        }


        // Follows the same submit, notify, save-name and event sequence as the done button, then
        // picks a screen from the most recently stored transaction.
        detailsButton = rootView.findViewById(R.id.txtDetails);
        detailsButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                if (pending && extraBundle != null) {
                    PendingSubmitter manager = new PendingSubmitter(ownerContext);
                    manager.submit();
                }

                if (dismissListener != null)
                    dismissListener.onDismiss();


                if (nameEdit.getText() != null && !nameEdit.getText().toString().equals("")) {
                    saveName();
                }

                try {
                    MainThreadDispatcher.getInstance().post(new ReceiptViewedEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Transaction transaction = DaoRegistry.getInstance(ownerContext).transactionDao.getLastTransaction();
                // Transactions with ver above 1 always get the generic details screen, whatever
                // responseCode holds.
                if (transaction.ver > 1) {
                    TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("transaction", transaction);
                    fragment.setArguments(bundle);
                    FragmentNavigator.showFragment(ownerContext, fragment);
                } else {
                    // For ver 1 or below with responseCode 130, other_fields_json is parsed by
                    // Gson into a TollContainerPOJO and passed to the toll receipt screen. Any
                    // other code falls back to the generic details screen.
                    if (responseCode != 0 && responseCode == 130) {
                        Gson gson = new Gson();
                        TollContainerPOJO container = gson.fromJson(transaction.other_fields_json, TollContainerPOJO.class);
                        FragmentNavigator.showFragment(ownerContext, TollReceiptFragment.newInstance(true, container, transaction));
                    } else {
                        TransactionDetailsFragment transactionFragment = new TransactionDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("transaction", transaction);
                        transactionFragment.setArguments(bundle);

                        FragmentNavigator.showFragment(ownerContext, transactionFragment);
                    }
                }

                animateCloseAndDismiss();
            }
        });

        downloadTicketButton = rootView.findViewById(R.id.txtDownloadTicket);
        downloadTicketButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {


                // The listener is notified even when downloading is disabled.
                if (dismissListener != null)
                    dismissListener.onDismiss();

                // With disableDownload set, the name is not saved, no event is posted and no
                // screen opens, but the dialog still closes below.
                if (!disableDownload) {
                    if (nameEdit.getText() != null && !nameEdit.getText().toString().equals("")) {
                        saveName();
                    }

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

        // These lookups come after the handlers are attached. That order is fine because the
        // handlers only dereference them when clicked.
        statusView = rootView.findViewById(R.id.txtStatus);
        messageView = rootView.findViewById(R.id.txt);
        nameEdit = rootView.findViewById(R.id.edt);


        setContentView(rootView);
    }

    private void initEmpty() {
    }

    /**
     * Rebuilds with pending set to true, loads the rows, and applies the success text, colour and
     * icon. setBanner later compares the status text against this same success string, so a banner
     * can appear only after this method or the doneOnly constructor has run. showFinalButtons
     * false leads to showDetailsState, and true leads to showDownloadState.
     */
    private void showSuccessState() {
        buildView(true);
        initEmpty();
        refreshFields();
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(ownerContext.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(ownerContext.getString(R.string.transaction_success));
        messageView.setVisibility(View.VISIBLE);
        closeImage.setImageResource(R.drawable.dialog_success_icon);

        if (!showFinalButtons) {
            showDetailsState();
        } else {
            showDownloadState();
        }
    }

    /**
     * Hides done, details and download together. The confirm constructor relies on this so that
     * only the confirm, continue and cancel layouts act as buttons.
     */
    private void hideActionButtons() {
        doneButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneButton.setVisibility(View.GONE);
        detailsButton.setVisibility(View.GONE);
        downloadTicketButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketButton.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Offers two choices. Sending text prefixes the receipt title and a newline to buildShareText.
     * Sending an image captures shareLayout through ReceiptSharer. Either choice dismisses this
     * dialog after starting the share.
     */
    private void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ownerContext, android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle(ownerContext.getResources().getString(R.string.alert_share_reciept_title))
                .setMessage(ownerContext.getResources().getString(R.string.alert_share_reciept_desc))
                .setPositiveButton(ownerContext.getResources().getString(R.string.alert_share_reciept_text),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                                        ownerContext.getResources().getString(R.string.reciept) + "\n" + buildShareText());
                                ownerContext.startActivity(
                                        Intent.createChooser(sharingIntent, ownerContext.getResources().getString(R.string.alert_share_reciept_title)));
                                dismissDialog();
                            }
                        })
                .setNegativeButton(ownerContext.getResources().getString(R.string.alert_share_reciept_image),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                new ReceiptSharer(shareLayout, "").share();
                                dismissDialog();
                            }
                        })
                .show();
    }

    /**
     * These helpers construct a dialog whose constructor also shows it, so nothing needs to be
     * kept. The int overloads add the "dear user" status and success icon; the others show only
     * the error message.
     */
    public static void showMessage(Context context, String message) {
        new ReceiptDialog(context, false, false, context.getResources().getString(R.string.dialog_btn_gotit), message);
    }

    public static void showMessageWithListener(Context context, String message, PaymentCallback listener) {
        new ReceiptDialog(context, false, false, context.getResources().getString(R.string.dialog_btn_gotit), message, listener);
    }

    public static void showInfo(Context context, String message) {
        new ReceiptDialog(context, false, false, context.getResources().getString(R.string.dialog_btn_gotit), message, 0);
    }

    public static void showInfoWithListener(Context context, String message, PaymentCallback listener) {
        new ReceiptDialog(context, false, false, context.getResources().getString(R.string.dialog_btn_gotit), message, 0,
                listener);
    }

    /**
     * Holds the view to capture and an optional text suffix. share only captures the view and
     * hands the bitmap to Analytics2.shareBitmap.
     */
    private class ReceiptSharer {
        View receiptView;
        String shareText;
        File tempFile;
        File imageFile;

        public ReceiptSharer(LinearLayout sendview, String upitr) {
            this.receiptView = sendview;
            this.shareText = upitr;
        }

        private void shareAsImage() {
            Bitmap bitmap = captureView(receiptView);

            Analytics2.shareBitmap(getContext(), bitmap , "اشتراک گذاری رسید");
        }

        /**
         * The view must already be laid out with a non-zero size, because Bitmap.createBitmap
         * rejects zero width or height. The view is then laid out again from its layout params
         * before drawing.
         */
        private Bitmap captureView(View view) {
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            // SRC mode fills every pixel with the colour, so the bitmap starts white.
            c.drawColor(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC);
            view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
            view.draw(c);
            return returnedBitmap;
        }

        /**
         * Builds an ACTION_SEND intent with a file URI and the receipt title followed by
         * shareText, then opens a chooser.
         */
        private void shareFile(File imageFile) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, ownerContext.getResources().getString(R.string.reciept) + shareText);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
            share.setType("image/jpg");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ownerContext.startActivity(Intent.createChooser(share,
                    ownerContext.getResources().getString(R.string.send_reciept) + shareText));
        }

        /**
         * Writes the bitmap to pic.jpg at the external storage root, then shares it through a
         * FileProvider URI. Quality 100 has no effect for PNG, which is lossless. Read and write
         * access is granted to every package that can handle the intent, and any failure is
         * printed and swallowed.
         */
        public void saveBitmapAndShare(Context context, Bitmap imageBitmap, String title) {
            try {
                File imageFile = new File(Environment.getExternalStorageDirectory(), "pic.jpg");

                FileOutputStream fos = new FileOutputStream(imageFile);
                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                imageFile.setReadable(true, false);
                Uri uri = FileProvider.getUriForFile(context, "ir.quavilin.cynevik", imageFile);

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "اشتراک گذاری رسید - دانلود اپلیکیشن نمونه از:\nhttps://app.example");
                sharingIntent.setType("image/png");
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                context.startActivity(sharingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void share() {
            shareAsImage();
        }
    }

    /**
     * Shows done and details while hiding download. Callers such as showFailureWithCode may hide
     * more buttons afterwards.
     */
    private void showDetailsState() {
        doneButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneButton.setVisibility(View.VISIBLE);
        detailsButton.setVisibility(View.VISIBLE);
        downloadTicketButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketButton.setVisibility(View.GONE);

        if (showDetailsText) {
            detailsButton.setText("نمایش جزییات و دانلود بلیت");
        }
    }

    /**
     * Leaves download as the only visible action button.
     */
    private void showDownloadState() {
        doneButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        doneButton.setVisibility(View.GONE);
        detailsButton.setBackgroundResource(R.drawable.payment_response_details_bg);
        detailsButton.setVisibility(View.GONE);
        downloadTicketButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketButton.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty message leaves the view unchanged. Otherwise the error text replaces the row
     * list.
     */
    private void showErrorMessage(String message) {
        if (message != null && !message.toString().equals("")) {
            fieldsRecycler.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);
        }
    }

    // Accessors used by ScoreStatusCallback
    static ProgressBar getProgressBar(ReceiptDialog dialog) {
        return dialog.progressBar;
    }

    static View getRetryView(ReceiptDialog dialog) {
        return dialog.retryView;
    }

    static TextViewPersian getScoreView(ReceiptDialog dialog) {
        return dialog.scoreView;
    }

    static View getLoadingView(ReceiptDialog dialog) {
        return dialog.loadingView;
    }

    static View getContentView(ReceiptDialog dialog) {
        return dialog.contentView3;
    }

    /**
     * Exceptions from building or sending the request reach the caller here, unlike
     * retryWithMessage, which catches them.
     */
    static void retryLoad(ReceiptDialog dialog, String orderId) throws Exception {
        dialog.requestScore(orderId);
    }

    /**
     * The typed name is stored on purchase, which is then inserted through purchaseDao. Any
     * failure is swallowed, including a null purchase when the dialog was built without one.
     */
    public void saveName() {
        try {
            purchase.name = nameEdit.getText().toString();
            DaoRegistry.getInstance(ownerContext).purchaseDao.insert(purchase);
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilding resets the view, so rows loaded before are no longer shown. The status line is
     * hidden and the error icon is used.
     */
    public void showFailure(String message) {
        this.message = ownerContext.getString(R.string.dialog_btn_gotit);
        buildView(false);
        showErrorMessage(message);
        statusView.setVisibility(View.GONE);
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        showDialog();
    }

    public void showFailureWithCode(int code, String message) {
        this.message = ownerContext.getString(R.string.dialog_btn_gotit);
        buildView(false);
        showErrorMessage(message);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(ownerContext.getResources().getColor(R.color.card_parsian));
        // Code 1 selects the unknown-result text, and any other code the failed text.
        if (code == 1)
            statusView.setText(ownerContext.getString(R.string.transaction_unknown));
        else
            statusView.setText(ownerContext.getString(R.string.transaction_failed));
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        showDialog();

        // Choosing a state and then hiding details and download leaves only done when
        // showFinalButtons is false, and no action button at all when it is true.
        if (!showFinalButtons) {
            showDetailsState();
        } else {
            showDownloadState();
        }

        detailsButton.setVisibility(View.GONE);
        downloadTicketButton.setVisibility(View.GONE);
    }

    /**
     * The dialog becomes cancelable and is shown before the score request starts. Request errors
     * are printed, not rethrown.
     */
    public void retryWithMessage(String orderId) {
        this.setCancelable(true);

        showDialog();

        try {
            requestScore(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other failure methods, this one does not rebuild and works on the current views.
     * INVISIBLE keeps the message view's space in the layout.
     */
    public void showPending(String message) {
        this.message = ownerContext.getString(R.string.dialog_btn_gotit);
        showErrorMessage(message);
        messageView.setVisibility(View.INVISIBLE);
        statusView.setVisibility(View.GONE);
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        showDialog();
    }

    /**
     * Same flow as showFailureWithCode, with the failed text fixed.
     */
    public void showFailed(String message) {
        this.message = ownerContext.getString(R.string.dialog_btn_gotit);
        buildView(false);
        showErrorMessage(message);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(ownerContext.getResources().getColor(R.color.card_parsian));
        statusView.setText(ownerContext.getString(R.string.transaction_failed));
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        showDialog();
        if (!showFinalButtons) {
            showDetailsState();
        } else {
            showDownloadState();
        }
        detailsButton.setVisibility(View.GONE);
        downloadTicketButton.setVisibility(View.GONE);
    }
    /**
     * Each row adds a newline, the key, a space and the value. For keys ["Amount","Date"] and
     * values ["1000","D"], the result is "\nAmount 1000\nDate D". values must be at least as long
     * as keys, and an empty keys list yields "".
     */
    public String buildShareText() {
        String shareText = "";
        for (int i = 0; i < keys.size(); i++) {
            shareText = shareText + "\n"
                    + keys.get(i) + " "
                    + values.get(i);
        }
        return shareText;
    }

    /**
     * Like the basic constructor, but with a dismiss listener; the dialog is still not shown.
     */
    public ReceiptDialog(Context context, boolean showShareButton, boolean showFinalButtons,
                         PaymentCallback listener) {
        super(context);
        this.ownerContext = context;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.setDismissListener(listener);
        buildView(false);
    }

    public ReceiptDialog(Context context, boolean showShareButton, boolean showFinalButtons, boolean disableDownload) {
        super(context);
        this.ownerContext = context;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.disableDownload = disableDownload;
        buildView(false);
    }

    /**
     * Loads the rows and hides the details button without showing the dialog. showFinalButtons
     * keeps its default of false.
     */
    public ReceiptDialog(Context context, boolean showShareButton, String message, ArrayList<String> keys, ArrayList<String> values) {
        super(context);
        this.ownerContext = context;
        this.showShareButton = showShareButton;
        this.keys = keys;
        this.values = values;
        buildView(false);
        refreshFields();
        detailsButton.setVisibility(View.GONE);
    }


    /**
     * Shows a dialog that displays only the error message, with the listener notified by the
     * handlers.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , String errorMessage
            , PaymentCallback listener) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.setDismissListener(listener);
        buildView(false);

        showErrorMessage(errorMessage);
        showDialog();
    }

    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , String errorMessage) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        buildView(false);

        showErrorMessage(errorMessage);
        showDialog();
    }

    /**
     * Shows the "dear user" status with the success icon above the error text.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , String errorMessage
            , int cancelable) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        buildView(false);

        showErrorMessage(errorMessage);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.dear_user));
        messageView.setVisibility(View.VISIBLE);
        closeImage.setImageResource(R.drawable.dialog_success_icon);
        showDialog();
    }

    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , String errorMessage
            , int cancelable
            , PaymentCallback listener) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        buildView(false);

        showErrorMessage(errorMessage);
        this.setDismissListener(listener);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.dear_user));
        messageView.setVisibility(View.VISIBLE);
        closeImage.setImageResource(R.drawable.dialog_success_icon);
        showDialog();
    }

    /**
     * cancelable is unboxed when passed to setCancelable, so a null value throws.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , String errorMessage
            , Boolean cancelable
            , PaymentCallback listener) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.setDismissListener(listener);
        buildView(false);

        showErrorMessage(errorMessage);
        setCancelable(cancelable);
        showDialog();
    }

    /**
     * Standard success receipt: rows filled, the button state chosen from showFinalButtons, then
     * shown.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        showSuccessState();
        showDialog();
    }

    /**
     * Adds the banner after the success state. Unlike most success constructors, it does not call
     * showDialog.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values
            , String bannerTitle
            , final String bannerLink
            , String bannerImage) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        showSuccessState();
        setBanner(bannerTitle,bannerLink,bannerImage);
    }


    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values
            , boolean showDetailsText) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.showDetailsText = showDetailsText;
        showSuccessState();
        showDialog();
    }

    /**
     * Builds with pending set to true and applies the failed colour, text and icon, but hides the
     * status line, so only the rows, message and buttons remain visible.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , boolean showDetailsText
            , ArrayList<String> keys
            , ArrayList<String> values) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.showDetailsText = showDetailsText;
        buildView(true);
        initEmpty();
        refreshFields();
        statusView.setTextColor(context.getResources().getColor(R.color.card_parsian));
        statusView.setText(context.getString(R.string.transaction_failed));
        closeImage.setImageResource(R.drawable.dialog_error_icon);
        statusView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        if (!showFinalButtons) {
            showDetailsState();
        } else {
            showDownloadState();
        }
        showDialog();
    }


    /**
     * doneOnly is set before buildView because buildView reads it while wiring the done button.
     * Details and download are then hidden, leaving done as the only action button.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , boolean doneOnly
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values
            , boolean showDetailsText, PaymentCallback paymentCallback) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.showDetailsText = showDetailsText;
        this.doneOnly = doneOnly;
        this.setDismissListener(paymentCallback);
        buildView(false);
        initEmpty();
        refreshFields();
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(context.getResources().getColor(R.color.aplus_dialog));
        statusView.setText(context.getString(R.string.transaction_success));
        messageView.setVisibility(View.VISIBLE);
        closeImage.setImageResource(R.drawable.dialog_success_icon);
        detailsButton.setVisibility(View.GONE);
        downloadTicketButton.setBackgroundResource(R.drawable.payment_response_confirm_bg);
        downloadTicketButton.setVisibility(View.GONE);
        showDialog();

    }

    /**
     * Share and final-button flags stay false, so the share button is hidden and the details state
     * is used. Because showSuccessState builds with pending set to true, a non-null extraBundle
     * makes done and details submit a PendingSubmitter.
     */
    public ReceiptDialog(Context context
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values
            , Bundle extraBundle) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.extraBundle = extraBundle;
        showSuccessState();
        showDialog();
    }

    /**
     * confirm is unboxed into showConfirmButtons before buildView reads it, so a null value
     * throws. The regular action buttons are then hidden.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , Boolean confirm
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values, PaymentCallback paymentCallback) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.showShareButton = showShareButton;
        this.showConfirmButtons = confirm;
        this.setDismissListener(paymentCallback);
        buildView(false);
        initEmpty();
        refreshFields();
        hideActionButtons();
        showDialog();
    }

    /**
     * purchase must be non-null here because its key is read. The name field appears only when
     * purchaseDao has no entry for that key, so a purchase that already has an entry is not asked
     * for a name again.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values
            , Purchase purchase) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.purchase = purchase;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        showSuccessState();

        if (!DaoRegistry.getInstance(context).purchaseDao.isExist(purchase.key)) {
            nameLayout.setVisibility(View.VISIBLE);
        }
        showDialog();
    }

    /**
     * Same as the purchase constructor plus a banner, and this one does not call showDialog.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values
            , Purchase purchase,String bannerTitle
            , final String bannerLink
            , String bannerImage) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.purchase = purchase;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        showSuccessState();

        if (!DaoRegistry.getInstance(context).purchaseDao.isExist(purchase.key)) {
            nameLayout.setVisibility(View.VISIBLE);
        }
        setBanner(bannerTitle,bannerLink,bannerImage);
    }


    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values
            , Purchase purchase
            , Bundle bundle) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.purchase = purchase;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.bundle = bundle;

        showSuccessState();
        showDialog();
    }


    /**
     * responseCode is stored for the details handler and the banner analytics event, both of which
     * read it when clicked.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values
            , Purchase purchase
            , Bundle bundle
            , int responseCode) {
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.purchase = purchase;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.bundle = bundle;
        this.responseCode = responseCode;

        showSuccessState();
        showDialog();
    }

    /**
     * Combines the response code constructor with a banner and does not call showDialog.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , String message
            , ArrayList<String> keys
            , ArrayList<String> values
            , Purchase purchase
            , Bundle bundle
            , int responseCode,   String bannerTitle
            , final String bannerLink
            , String bannerImage){
        super(context);
        this.ownerContext = context;
        this.message = message;
        this.keys = keys;
        this.values = values;
        this.purchase = purchase;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.bundle = bundle;
        this.responseCode = responseCode;

        showSuccessState();
        setBanner(bannerTitle,bannerLink,bannerImage);
    }

    /**
     * results and points become the row keys and values, and startDate is stored as the message.
     * disableDownload makes the download button close without opening details.
     */
    public ReceiptDialog(Context context, boolean showShareButton
            , boolean showFinalButtons
            , boolean disableDownload
            , ArrayList<String> results
            , ArrayList<String> points
            , String startDate, PaymentCallback paymentCallback) {
        super(context);
        this.ownerContext = context;
        this.message = startDate;
        this.showShareButton = showShareButton;
        this.showFinalButtons = showFinalButtons;
        this.disableDownload = disableDownload;
        this.keys = results;
        this.values = points;
        this.setDismissListener(paymentCallback);
        showSuccessState();
        showDialog();
    }

    private void setBanner(String bannerTitle, final String bannerLink, String bannerImage) {
        // The banner is shown only when the status text equals the success string and both the
        // image and the link are non-empty. Otherwise it is hidden.
        if (statusView.getText().equals(ownerContext.getString(R.string.transaction_success)) && bannerImage != null && bannerLink != null && !bannerImage.isEmpty() && !bannerLink.isEmpty()) {
            ImageView imageView = rootView.findViewById(R.id.banner);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A failure to open the link, for example when no app handles it, is printed,
                    // and the analytics event is then skipped.
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(bannerLink));
                        ownerContext.startActivity(browserIntent);

                        Analytics2.logEvent(ownerContext, responseCode, "ReceiptBanner");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Picasso loads the image asynchronously into the banner view.
            Picasso.get().load(bannerImage).into(imageView);

        } else {
            rootView.findViewById(R.id.banner).setVisibility(View.GONE);

        }
    }

    /**
     * Hides the retry view and shows progress before sending. The response arrives in
     * ScoreStatusCallback, wrapped by ErrorResponseListener, which updates these views through the
     * static accessors and can call retryLoad with the same orderId.
     */
    private void requestScore(String orderId) throws Exception {
        retryView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        scoreView.setVisibility(View.VISIBLE);
        ApiRequest request = new ApiRequest(ownerContext
                , RequestType.SCORE_STATUS
                , new ErrorResponseListener(ownerContext, new ScoreStatusCallback(this, orderId)));
        request.addParam("OrderId", orderId);
        request.send();
    }

}
