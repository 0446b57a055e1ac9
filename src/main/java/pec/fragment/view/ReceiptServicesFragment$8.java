package pec.fragment.view;

import android.view.View;

import pec.core.dialog.LogoutSureDialog;

/**
 * Logout click for the text label. It behaves like the image logout listener.
 */
final class ReceiptServicesFragment$8 implements View.OnClickListener {
    final ReceiptServicesFragment fragment;

    ReceiptServicesFragment$8(ReceiptServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        new LogoutSureDialog(this.fragment.getContext(), new ReceiptServicesFragment$8$2(this)).showDialog();
    }
}
