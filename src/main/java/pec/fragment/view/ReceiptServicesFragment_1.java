package pec.fragment.view;

import android.view.View;

import pec.core.dialog.LogoutSureDialog;

/**
 * Logout click for the image control. It asks for confirmation before clearing anything.
 */
final class ReceiptServicesFragment_1 implements View.OnClickListener {
    final ReceiptServicesFragment fragment;

    ReceiptServicesFragment_1(ReceiptServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        new LogoutSureDialog(this.fragment.getContext(), new ReceiptServicesFragment_1_2(this)).showDialog();
    }
}
