package com.github.io;

/** The two buttons of a message dialog: the confirming one and the one that cancels or closes. */
public interface DialogCallback {

   void onConfirm();

   void onCancel();
}
