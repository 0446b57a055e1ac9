/*
 * Builds and shows a confirmation dialog with a message, OK and Cancel, and passes each button
 * press to a SmartDialogButtonClickListener before dismissing.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ParsianDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;

/**
 * Two-button confirmation on the bill_remove_dialog layout. Both buttons notify the listener and
 * then close, so the listener must not be null.
 */
public class ConfirmDialog extends ParsianDialog {

    private final Context context;

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void confirmItem(String text, final SmartDialogButtonClickListener clickListener) {
        // The view is inflated again without a parent on every call and replaces parentView, so a
        // second confirmItem rebuilds the whole dialog content.
        parentView = LayoutInflater.from(context).inflate(R.layout.bill_remove_dialog, null);
        TextViewPersian messageText = (TextViewPersian) parentView.findViewById(R.id.txt1);
        // The message view is made visible before its text is set, so the message shows whatever
        // the layout's starting visibility.
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(text);
        ((TextViewPersian) parentView.findViewById(R.id.txt5)).setText(context.getResources().getString(R.string.ok));
        ((TextViewPersian) parentView.findViewById(R.id.txt6)).setText(context.getResources().getString(R.string.cancel));
        // The callback runs before cancelDialog, so the dialog is still open while the listener
        // handles OK.
        parentView.findViewById(R.id.linearOk).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickListener.OnOkButtonClickedListener();
                cancelDialog();
            }
        });
        parentView.findViewById(R.id.linearCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickListener.OnCancelButtonClickedListener();
                cancelDialog();
            }
        });
        // The same listener is also given to the base dialog before show.
        setListener(clickListener);
        show();
    }
}
