package com.github.io;

/** The name the message dialogs (MessageDialogFragment, MessageOkCancelDialog, ...) give DialogCallback. */
public interface DialogListener extends DialogCallback {
}
