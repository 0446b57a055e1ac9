/*
 * Tap handler of the deposit operations menu; it adds a screen through Util.Fragments using the
 * menu fragment's getAppContext().
 */
package pec.fragment.view.kaspian;

import android.view.View;

import pec.core.tools.Util;

/**
 * btn4 opens KaspianS2Sh. Each tap adds a fresh instance.
 */
final class KaspianDepositOperationFragment_4 implements View.OnClickListener {
    private KaspianDepositOperationFragment fragment;

    /**
     * Keeps the menu fragment whose context each tap reads.
     */
    KaspianDepositOperationFragment_4(KaspianDepositOperationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Util.Fragments.addFragment(this.fragment.getAppContext(), new KaspianS2Sh());
    }
}
