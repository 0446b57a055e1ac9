/*
 * Shows a message dialog with an optional title and two buttons. Static factories pack title,
 * message, button texts and a one-button flag into the arguments bundle, so these survive when the
 * system recreates the fragment. onCreateView reads them back into the dialog_error layout and
 * falls back to the confirm and cancel string resources when a button text is null. The callback
 * sits in a plain field set by any of the setters, so a recreated dialog has none until it is set
 * again.
 */
package com.github.io;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telnono.lib.binding.R;

/**
 * The app's message dialog: an optional title, the message, a confirming button and a cancel button. The
 * callback hears onConfirm for the first and onCancel for the second; both close the dialog first.
 */
public class ErrorDialog extends DialogFragment {

    /**
     * Bundle keys shared by arguments and onCreateView; both must use the same constants.
     */
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String CONFIRM = "confirm";
    private static final String CANCEL = "cancel";
    private static final String ONE_BUTTON = "one_button";

    /**
     * Not kept in the arguments; while null, a button tap only closes the dialog.
     */
    private DialogCallback callback;

    public static ErrorDialog newInstance(String message) {
        // No title and default button texts, with both buttons shown.
        return newInstance(null, message, null, null, false);
    }

    /** The message and the confirming button's text. */
    public static ErrorDialog newInstance(String message, String confirmText) {
        return newInstance(null, message, confirmText, null, false);
    }

    public static ErrorDialog newInstance(String title, String message, String confirmText) {
        return newInstance(title, message, confirmText, null, false);
    }

    /** oneButton: only the confirming button is shown (a notice to acknowledge). */
    public static ErrorDialog newInstance(String title, String message, String confirmText, boolean oneButton) {
        return newInstance(title, message, confirmText, null, oneButton);
    }

    /** A confirmation about one card: its number is shown under the message. */
    public static ErrorDialog newInstance(String message, String title, String confirmText, CardBalance card) {
        // Takes the message before the title, unlike the three-string overload. A non-null card
        // adds its getPan value on a new line, e.g. "Confirm payment?" becomes "Confirm
        // payment?\n" plus the pan; a null card leaves the message unchanged.
        return newInstance(title, card == null ? message : message + "\n" + card.getPan(), confirmText, null, false);
    }

    /**
     * Same result as newInstance(message).
     */
    public static ErrorDialog create(String message) {
        return newInstance(message);
    }

    public static ErrorDialog create(String title, String message, String confirmText) {
        return newInstance(title, message, confirmText);
    }

    public static ErrorDialog createWithMessage(String message) {
        return newInstance(message);
    }

    public static ErrorDialog createWithActions(String title, String message, String confirmText, String cancelText) {
        // The only public factory that sets a custom cancel text.
        return newInstance(title, message, confirmText, cancelText, false);
    }

    private static ErrorDialog newInstance(String title, String message, String confirmText, String cancelText,
                                           boolean oneButton) {
        ErrorDialog dialog = new ErrorDialog();
        // Stored as arguments rather than fields so the values are restored if the fragment is
        // recreated.
        dialog.setArguments(arguments(title, message, confirmText, cancelText, oneButton));
        return dialog;
    }

    static Bundle arguments(String title, String message, String confirmText, String cancelText, boolean oneButton) {
        // Null strings are stored as null; later a null title keeps the title view as the layout
        // has it, and a null button text selects the default string.
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(CONFIRM, confirmText);
        args.putString(CANCEL, cancelText);
        args.putBoolean(ONE_BUTTON, oneButton);
        return args;
    }

    public void setCallback(DialogCallback callback) {
        // Each setter below ends here, so the callback set last replaces any earlier one.
        this.callback = callback;
    }

    public void setListener(DialogCallback listener) {
        setCallback(listener);
    }

    public void setDialogListener(DialogCallback listener) {
        setCallback(listener);
    }

    public void setDialogCallback(DialogCallback listener) {
        setCallback(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_error, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // requestFeature must come before the dialog's content is set, so it runs during view
            // creation. The transparent background lets the layout's own shape show instead of the
            // default dialog frame.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Throws if the dialog was built without arguments, i.e. not through one of the factories.
        Bundle args = requireArguments();
        TextView titleView = rootView.findViewById(R.id.title_tv);
        TextView messageView = rootView.findViewById(R.id.message_tv);
        TextView confirmButton = rootView.findViewById(R.id.confirm_btn);
        TextView cancelButton = rootView.findViewById(R.id.cancel_btn);
        String title = args.getString(TITLE);
        // The title view is made visible only when a title was given.
        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        messageView.setText(args.getString(MESSAGE));
        String confirmText = args.getString(CONFIRM);
        confirmButton.setText(confirmText != null ? confirmText : getString(R.string.confirm));
        String cancelText = args.getString(CANCEL);
        cancelButton.setText(cancelText != null ? cancelText : getString(R.string.cancel));
        // In one-button mode the cancel button is GONE, so it takes no space.
        cancelButton.setVisibility(args.getBoolean(ONE_BUTTON) ? View.GONE : View.VISIBLE);
        confirmButton.setOnClickListener(v -> {
            // Dismissing before the callback means the callback runs with this dialog already
            // closing, so it can open another dialog.
            dismiss();
            if (callback != null) callback.onConfirm();
        });
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onCancel();
        });
        return rootView;
    }
}
