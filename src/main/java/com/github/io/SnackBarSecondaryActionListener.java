/*
 * Click listener that passes its stored activity and action arguments, plus the tapped view, to
 * ChargeActivity.showAltSnack.
 */
package com.github.io;

import android.view.View;

import ir.cynevik.ChargeActivity;

/**
 * The snack message's second action: ChargeActivity.showAltSnack tracks it as declined.
 */
public final class SnackBarSecondaryActionListener implements View.OnClickListener {
    public final ChargeActivity activity;
    public final ActionArgs actionArgs;

    public SnackBarSecondaryActionListener(ChargeActivity activity, ActionArgs actionArgs) {
        this.activity = activity;
        this.actionArgs = actionArgs;
    }

    @Override
    public void onClick(View view) {
        // Each tap makes the same call with the same arguments, so repeated taps repeat it.
        ChargeActivity.showAltSnack(activity, actionArgs, view);
    }
}
