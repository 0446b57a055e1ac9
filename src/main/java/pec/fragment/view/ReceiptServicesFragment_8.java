package pec.fragment.view;

import android.view.View;

import pec.core.dialog.LogoutSureDialog;

/**
 * Logout click for the text label. It behaves like the image logout listener.
 */
final class ReceiptServicesFragment_8 implements View.OnClickListener {
    final ReceiptServicesFragment fragment;

    ReceiptServicesFragment_8(ReceiptServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        new LogoutSureDialog(this.fragment.getContext(), new ReceiptServicesFragment_8_2(this)).showDialog();
    }
}
