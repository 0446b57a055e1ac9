package com.github.io;

/**
 * Offers the new version: confirming goes to the update, cancelling continues (or, for a forced update, the
 * listener closes the app). A forced update cannot be dismissed by back or an outside tap.
 */
public class UpdateDialog extends ErrorDialog {

    public static UpdateDialog newInstance(String title, String message, String confirmText, boolean oneButton,
                                           boolean forceUpdate) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(arguments(title, message, confirmText, null, oneButton));
        dialog.setCancelable(!forceUpdate);
        return dialog;
    }
}
