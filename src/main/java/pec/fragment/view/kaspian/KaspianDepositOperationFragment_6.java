/*
 * Tap handler that closes the deposit operations menu by calling finish() on the menu fragment it
 * was built with; nothing else runs.
 */
package pec.fragment.view.kaspian;

import android.view.View;

/**
 * The close icon finishes the operations menu.
 */
final class KaspianDepositOperationFragment_6 implements View.OnClickListener {
    private KaspianDepositOperationFragment fragment;

    KaspianDepositOperationFragment_6(KaspianDepositOperationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.finish();
    }
}
