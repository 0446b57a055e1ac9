/*
 * Click listener that passes its stored activity and action arguments, plus the tapped view, to
 * ChargeActivity.showPaySnack.
 */
package com.github.io;

import android.view.View;

import ir.cynevik.ChargeActivity;

/**
 * The snack message's action: ChargeActivity.showPaySnack opens the message's service.
 */
public final class SnackBarActionListener implements View.OnClickListener {
    /**
     * Both fields are public and final, fixed when the listener is built.
     */
    public final ChargeActivity activity;
    public final ActionArgs actionArgs;

    public SnackBarActionListener(ChargeActivity activity, ActionArgs actionArgs) {
        this.activity = activity;
        this.actionArgs = actionArgs;
    }

    @Override
    public void onClick(View view) {
        ChargeActivity.showPaySnack(activity, actionArgs, view);
    }
}
