/*
 * Keeps the deposit operations fragment only to take its app context when a tap hands a new screen
 * to Util.Fragments.addFragment; no other fragment state is read or changed.
 */
package pec.fragment.view.kaspian;

import android.view.View;

import pec.core.tools.Util;

/**
 * btn5 opens KaspianSh2S. Each tap adds a fresh instance.
 */
final class KaspianDepositOperationFragment_2 implements View.OnClickListener {
    private KaspianDepositOperationFragment fragment;

    KaspianDepositOperationFragment_2(KaspianDepositOperationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Util.Fragments.addFragment(this.fragment.getAppContext(), new KaspianSh2S());
    }
}
