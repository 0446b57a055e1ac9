/*
 * Handles the two buttons of the error dialog shown when app enrollment fails. Cancel only
 * dismisses it, while confirm reloads user info through the owning manager and then dismisses.
 */
package com.github.io;

class EnrollDialogCallback implements DialogListener {
    final PaymentEnrollmentManager owner;
    final ErrorDialog dialog;

    EnrollDialogCallback(PaymentEnrollmentManager manager, ErrorDialog d) {
        super();
        this.owner = manager;
        this.dialog = d;
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        this.owner.loadUserInfo();
        this.dialog.dismiss();
    }
}
