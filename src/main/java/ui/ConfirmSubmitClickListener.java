/*
 * Click listener bound to one ConfirmPlaqueFragment. A tap passes that fragment to the static
 * showPaymentDialog, so repeated taps call it again each time with the same instance.
 */
package ui;

import android.view.View;

import pec.fragment.toll.confirmPlaque.ConfirmPlaqueFragment;

/**
 * ConfirmPlaqueFragment's pay button: opens the payment dialog.
 */
public final class ConfirmSubmitClickListener implements View.OnClickListener {
    private final ConfirmPlaqueFragment fragment;

    public ConfirmSubmitClickListener(ConfirmPlaqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ConfirmPlaqueFragment.showPaymentDialog(fragment);
    }
}
