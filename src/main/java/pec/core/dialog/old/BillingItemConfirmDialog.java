/*
 * Builds two confirmation dialogs for a billing entry: one to remove it, and one to edit its name
 * and national code. Each reports the user's choice through a
 * SmartDialogBillingButtonClickListener. removeItem and editItem each inflate their own layout,
 * bind views into the shared fields, fill the labels, wire the OK and cancel areas, store the
 * listener and then show the dialog. The click handlers read the listener field only when tapped,
 * so the listener most recently stored by setListener is the one called. In editItem, OK dismisses
 * only after validateTitle succeeds and, for one billing type, checkNationalCode succeeds too.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.helper.Constants;
import pec.core.interfaces.SmartDialogBillingButtonClickListener;
import pec.database.model.BillingItem;

public class BillingItemConfirmDialog extends ParsianDialog {

    private Context dialogContext;

    private TextViewPersian confirmText, cancelText, messageText, secondaryText, subtitleText, extraText;

    private EditTextPersian nationalCodeEdit, titleEdit;

    private LinearLayout okLayout, cancelLayout;

    /**
     * Replaced on every removeItem or editItem call; both handlers of the visible dialog call
     * through it and then dismiss.
     */
    private SmartDialogBillingButtonClickListener buttonListener;

    public BillingItemConfirmDialog(Context context) {
        super(context);
        dialogContext = context;
    }

    /**
     * Shows a delete confirmation whose message is title; OK calls the no-argument
     * OnOkButtonClickedListener and cancel calls OnCancelButtonClickedListener, each followed by
     * dismiss.
     */
    public void removeItem(String title, SmartDialogBillingButtonClickListener listener) {
        parentView = LayoutInflater.from(dialogContext).inflate(R.layout.bill_remove_dialog, null);
        cancelLayout = (LinearLayout) parentView.findViewById(R.id.linearCancel);
        okLayout = (LinearLayout) parentView.findViewById(R.id.linearOk);
        messageText = (TextViewPersian) parentView.findViewById(R.id.txt1);
        secondaryText = (TextViewPersian) parentView.findViewById(R.id.txt2);
        subtitleText = (TextViewPersian) parentView.findViewById(R.id.txt3);
        extraText = (TextViewPersian) parentView.findViewById(R.id.txt4);
        cancelText = (TextViewPersian) parentView.findViewById(R.id.txt6);
        confirmText = (TextViewPersian) parentView.findViewById(R.id.txt5);
        // Alias of this, captured by the anonymous click handlers below to reach the fields and
        // dismiss.
        BillingItemConfirmDialog dialog = BillingItemConfirmDialog.this;
        setParentView(parentView);
        messageText.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.card_delete, "pec.core.dialog.old.BillingItemConfirmDialog");
        confirmText.setText(dialogContext.getResources().getString(R.string.card_delete));
        ResourceTracker.track(R.string.cancel, "pec.core.dialog.old.BillingItemConfirmDialog");
        cancelText.setText(dialogContext.getResources().getString(R.string.cancel));
        messageText.setText(title);
        // The OK and cancel handlers are attached to views looked up again by id, the same ids
        // bound to okLayout and cancelLayout above.
        parentView.findViewById(R.id.linearOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.buttonListener.OnOkButtonClickedListener();
                dialog.dismiss();
            }
        });
        parentView.findViewById(R.id.linearCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.buttonListener.OnCancelButtonClickedListener();
                dialog.dismiss();
            }
        });
        // Stored before show, so the listener is in place before the user can tap either button.
        setListener(listener);
        show();
    }

    /**
     * Prefills the title and national code inputs from billingItem while the message label shows
     * title; the item itself is only read here, never changed.
     */
    public void editItem(final String title, final BillingItem billingItem, SmartDialogBillingButtonClickListener listener) {
        parentView = LayoutInflater.from(dialogContext).inflate(R.layout.bill_edit_dialog, null);
        cancelLayout = (LinearLayout) parentView.findViewById(R.id.linearCancel);
        okLayout = (LinearLayout) parentView.findViewById(R.id.linearOk);
        confirmText = (TextViewPersian) parentView.findViewById(R.id.txt5);
        titleEdit = (EditTextPersian) parentView.findViewById(com.karumi.dexter.R.id.title);
        cancelText = (TextViewPersian) parentView.findViewById(R.id.txt6);
        nationalCodeEdit = (EditTextPersian) parentView.findViewById(R.id.national_code);
        messageText = (TextViewPersian) parentView.findViewById(R.id.txt1);
        BillingItemConfirmDialog dialog = BillingItemConfirmDialog.this;
        setParentView(parentView);
        messageText.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.card_edit, "pec.core.dialog.old.BillingItemConfirmDialog");
        confirmText.setText(dialogContext.getResources().getString(R.string.card_edit));
        ResourceTracker.track(R.string.cancel, "pec.core.dialog.old.BillingItemConfirmDialog");
        cancelText.setText(dialogContext.getResources().getString(R.string.cancel));
        messageText.setText(title);
        titleEdit.setText(billingItem.name);
        nationalCodeEdit.setText(billingItem.n_code);
        // The national code input is visible only for the GHABZ type, matching the OK handler,
        // which validates it only for that type.
        if (billingItem.type == Constants.BillingType.GHABZ.getCode()) {
            nationalCodeEdit.setVisibility(View.VISIBLE);
        } else {
            nationalCodeEdit.setVisibility(View.GONE);
        }
        parentView.findViewById(R.id.linearOk).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                if (billingItem.type == Constants.BillingType.GHABZ.getCode()) {
                    // Short-circuit evaluation means a failing title stops here, so only the title
                    // error is shown and the national code is not checked until the title passes.
                    // Any failure leaves the dialog open with the error on the field.
                    if (dialog.validateTitle(dialog.titleEdit) && dialog.checkNationalCode(dialog.nationalCodeEdit)) {
                        dialog.buttonListener.OnOkButtonClickedListener(
                                dialog.titleEdit.getText().toString().trim(),
                                dialog.nationalCodeEdit.getText().toString().trim());
                        dialog.dismiss();
                    }
                } else {
                    if (dialog.validateTitle(dialog.titleEdit)) {
                        dialog.buttonListener.OnOkButtonClickedListener(
                                dialog.titleEdit.getText().toString().trim(), "");
                        dialog.dismiss();
                    }
                }
            }
        });
        parentView.findViewById(R.id.linearCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.buttonListener.OnCancelButtonClickedListener();
                dialog.dismiss();
            }
        });
        setListener(listener);
        show();
    }

    /**
     * Handlers read the field at tap time, so calling this after show changes which listener the
     * open dialog's buttons report to.
     */
    public void setListener(SmartDialogBillingButtonClickListener listener) {
        buttonListener = listener;
    }

    /**
     * Fails when there are fewer than 2 characters after trimming. "A" fails and "AB" passes. On failure it sets
     * the error and focus on the view.
     */
    final boolean validateTitle(TextView view) {
        boolean result = true;
        if (view.getText().toString().trim().length() < 2) {
            ResourceTracker.track(R.string.err_title, "pec.core.dialog.old.BillingItemConfirmDialog");
            view.setError(dialogContext.getResources().getString(R.string.err_title));
            view.requestFocus();
            result = false;
        }
        return result;
    }

    /**
     * Returns true only for exactly ten characters whose last digit matches the mod-11 check of
     * the first nine. On either failure it sets the same error text and focus on the view and
     * returns false.
     */
    public boolean checkNationalCode(TextView view) {
        boolean result = false;
        ArrayList<Character> characters = new ArrayList<>();
        // Copies the text into a character list so the digits can be read by position below.
        for (int i = 0; i < view.getText().toString().length(); i++) {
            characters.add(view.getText().toString().charAt(i));
        }
        // Length is checked on the raw, untrimmed text, so a ten-digit code with a trailing space
        // has eleven characters and fails here.
        if (view.getText().toString().length() != 10) {
            ResourceTracker.track(R.string.error_message_national_code_is_not_correct,
                    "pec.core.dialog.old.BillingItemConfirmDialog");
            view.setError(dialogContext.getResources().getString(
                    R.string.error_message_national_code_is_not_correct));
            view.requestFocus();
        } else {
            // weighted sum of the first nine digits, checked against the tenth (mod 11)
            int sum = 0;
            for (int i = 0; i < 9; i++) {
                sum += Integer.parseInt(String.valueOf(characters.get(i))) * (10 - i);
            }
            // Example: for 123456789x the weights 10 down to 2 give 10+18+24+28+30+30+28+24+18 =
            // 210, and 210 % 11 = 1.
            int r = sum % 11;
            int c = Integer.parseInt(String.valueOf(characters.get(9)));

            // A remainder below 2 must equal the check digit itself, so 1234567891 passes.
            // Otherwise the check digit must be 11 - r: for 000000001x the sum is 2 and r is 2, so
            // only 0000000019 passes.
            if ((r < 2 && r == c) || (r >= 2 && 11 - r == c)) {
                result = true;
            } else {
                ResourceTracker.track(R.string.error_message_national_code_is_not_correct,
                        "pec.core.dialog.old.BillingItemConfirmDialog");
                view.setError(dialogContext.getResources().getString(
                        R.string.error_message_national_code_is_not_correct));
                view.requestFocus();
            }
        }
        return result;
    }
}
