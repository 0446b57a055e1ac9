/*
 * A dialog fragment configured by chained setters before show is called. onCreateDialog builds an
 * AppCompat alert from the stored fields. Both button clicks pass through onAction, which decides
 * whether to dismiss. Any mode other than 1 behaves like mode 0 and shows no input field.
 */
package ir.norrivio.raadcore.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Message or input dialog built by chained setters. Mode 0 shows the message; mode 1 adds a text
 * field of the given input type. The listener gets action 1 (positive) or 0 (negative) with the
 * entered text (mode 1) or null, and returns true to close the dialog.
 */
public class AlertDialog extends DialogFragment {

    /**
     * Return true to let the dialog close, or false to keep it open, for example after rejecting
     * the entered text.
     */
    public interface OnAlertActionListener {
        boolean onAction(int action, Object data);
    }

    private String title;
    private String message;
    private String positiveAction;
    private String negativeAction;
    private int mode;
    private int inputType;
    private boolean alertCancelable = true;
    private boolean alertCancelableOnTouchOutside = true;
    private OnAlertActionListener onActionListener;

    public AlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public AlertDialog setPositiveAction(String positiveAction) {
        this.positiveAction = positiveAction;
        return this;
    }

    public AlertDialog setNegativeAction(String negativeAction) {
        this.negativeAction = negativeAction;
        return this;
    }

    public AlertDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public AlertDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public AlertDialog setAlertCancelable(boolean cancelable) {
        this.alertCancelable = cancelable;
        return this;
    }

    public AlertDialog setAlertCancelableOnTouchOutside(boolean cancelable) {
        this.alertCancelableOnTouchOutside = cancelable;
        return this;
    }

    public AlertDialog setOnActionListener(OnAlertActionListener listener) {
        this.onActionListener = listener;
        return this;
    }

    /**
     * Shows the dialog under the fixed tag "AlertDialog".
     */
    public void show(FragmentManager manager) {
        show(manager, "AlertDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The text field exists only in mode 1. Elsewhere input stays null, so the positive button
        // later passes null as its data.
        final EditText input = mode == 1 ? new EditText(requireContext()) : null;
        // The buttons get null listeners here so that the real handlers, attached once the dialog
        // is shown, control dismissal instead of the builder's auto-dismiss.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveAction, null)
                .setNegativeButton(negativeAction, null);
        if (input != null) {
            input.setInputType(inputType);
            builder.setView(input);
        }
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        // Cancelability is set on the fragment because DialogFragment applies its own cancelable
        // flag to the dialog. Touch-outside is set on the dialog directly.
        setCancelable(alertCancelable);
        dialog.setCanceledOnTouchOutside(alertCancelableOnTouchOutside);
        // getButton only returns the buttons after the dialog is shown, so the click handlers are
        // installed in the show listener. They replace the builder's handlers and do not dismiss
        // on their own.
        dialog.setOnShowListener(d -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v ->
                    onAction(1, input != null ? input.getText().toString() : null));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> onAction(0, null));
        });
        return dialog;
    }

    /**
     * With no listener every click closes the dialog. With a listener, only a true return closes
     * it; for example, returning false on action 1 keeps the text field open for correction.
     */
    private void onAction(int action, Object data) {
        if (onActionListener == null || onActionListener.onAction(action, data))
            dismiss();
    }
}
