/*
 * Builds and shows a two-button message dialog in several preset forms: a generic confirm, a
 * delete confirm, an update prompt and a mobile-number check. Every public method first calls
 * initViews, which inflates a fresh layout, rebinds the view fields and passes the new view to
 * BaseDialog through setParentView. It then sets the labels and message, wires the two buttons,
 * stores the listener and calls show. Because the views are rebuilt on each call, texts and click
 * handlers never carry over from an earlier use of the same instance.
 */
package com.telnono.lib.mpl.co.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.interfaces.SmartDialogButtonClickListener;

public class Dialogs extends BaseDialog {

    private Context context;
    private LinearLayout cancelLayout;
    private TextViewPersian cancelText;
    private TextViewPersian okText;
    private LinearLayout okLayout;
    private TextViewPersian messageText;
    private TextViewPersian secondText;
    private TextViewPersian thirdText;
    private TextViewPersian fourthText;

    public Dialogs(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Both ok and cancel report to the listener and then close the dialog through cancelDialog, so
     * the listener must be non-null because neither handler checks it.
     */
    public void confirmItem(String text, final SmartDialogButtonClickListener clickListener) {
        initViews();

        messageText.setVisibility(View.VISIBLE);
        okText.setText(context.getResources().getString(R.string.ok));
        cancelText.setText(context.getResources().getString(R.string.cancel));
        messageText.setText(text);
        final Dialogs dialounited = this;
        // The buttons are looked up by id on the freshly inflated parentView, so they are the same
        // views that initViews stored in okLayout and cancelLayout.
        parentView.findViewById(R.id.linearOk).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickListener.OnOkButtonClickedListener();
                dialounited.cancelDialog();
            }
        });
        parentView.findViewById(R.id.linearCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickListener.OnCancelButtonClickedListener();
                dialounited.cancelDialog();
            }
        });
        this.setListener(clickListener);
        this.show();
    }
    
    /**
     * Follows the same flow as confirmItem, and only the ok label differs: it reads delete instead
     * of ok.
     */
    public final void showDelete(String text, final SmartDialogButtonClickListener clickListener) {
        initViews();

        messageText.setVisibility(View.VISIBLE);
        okText.setText(context.getResources().getString(R.string.delete));
        cancelText.setText(context.getResources().getString(R.string.cancel));
        messageText.setText(text);
        final Dialogs dialogs = this;
        parentView.findViewById(R.id.linearOk).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickListener.OnOkButtonClickedListener();
                dialogs.cancelDialog();
            }
        });
        parentView.findViewById(R.id.linearCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickListener.OnCancelButtonClickedListener();
                dialogs.cancelDialog();
            }
        });
        this.setListener(clickListener);
        this.show();
    }

    /**
     * Unlike the other forms, this one hides the three extra text rows and uses literal labels
     * instead of string resources. Its buttons also behave differently from each other: ok
     * notifies a possibly null listener and then calls dismiss, while cancel only calls
     * cancelDialog and notifies no one. message must be non-null because isEmpty is called on it,
     * and an empty string selects the update_dialog_text resource.
     */
    public final void showUpdate(final SmartDialogButtonClickListener clickListener, boolean force, String message) {
        this.listener = clickListener;
        initViews();
        messageText.setVisibility(View.VISIBLE);
        secondText.setVisibility(View.GONE);
        thirdText.setVisibility(View.GONE);
        fourthText.setVisibility(View.GONE);
        cancelText.setText("خیر");
        okText.setText("بله");
        if(message.isEmpty())
            messageText.setText(context.getString(R.string.update_dialog_text));
        else
            messageText.setText(message);
        final Dialogs dialog = this;

        okLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View lView) {
                if (clickListener != null) {
                    clickListener.OnOkButtonClickedListener();
                }
                dialog.dismiss();
            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancelDialog();
            }
        });

        setListener(clickListener);
        // The force flag is handed to BaseDialog before show is called.
        setForce(force);
        show();
    }


    /**
     * Ok notifies the listener, which must be non-null, and then closes the dialog. Cancel,
     * labelled edit, closes without calling the listener.
     */
    public final void showConfirmMobile(String mobileNumber, final SmartDialogButtonClickListener clickListener) {
        this.listener = clickListener;
        initViews();
        messageText.setVisibility(View.VISIBLE);
        okText.setText(R.string.confirm);
        cancelText.setText(R.string.edit);
        // The message is the confirmation prompt on one line with the raw mobileNumber on the
        // next.
        messageText.setText(context.getString(R.string.interview_confirm_mobile).toString() + "\n" + mobileNumber);
        final Dialogs dialog = this;

        okLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View lView) {
                clickListener.OnOkButtonClickedListener();
                dialog.cancelDialog();
            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancelDialog();
            }
        });

        setListener(clickListener);
        show();
    }

    /**
     * Inflating with a null root means the layout's own root layout params are not applied here,
     * and the view is attached later through setParentView. txt5 carries the ok label, txt6 the
     * cancel label, and txt1 to txt4 are the message rows.
     */
    private void initViews() {

        LayoutInflater inflater = LayoutInflater.from(context);
        parentView = inflater.inflate(R.layout.bill_remove_dialog, null);

        cancelLayout = parentView.findViewById(R.id.linearCancel);
        okLayout = parentView.findViewById(R.id.linearOk);
        messageText = parentView.findViewById(R.id.txt1);
        secondText = parentView.findViewById(R.id.txt2);
        thirdText = parentView.findViewById(R.id.txt3);
        fourthText = parentView.findViewById(R.id.txt4);
        cancelText = parentView.findViewById(R.id.txt6);
        okText = parentView.findViewById(R.id.txt5);

        setParentView(parentView);
    }
}
