/*
 * Click listener that hands the clicked view, with the activity and action arguments captured at
 * construction, to WebViewActivity.openTargetScreen.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.payment.WebViewActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final WebViewActivity controller;
    public final ActionArgs dispatcher;

    public ViewClickListener(WebViewActivity controller, ActionArgs dispatcher) {
        this.controller = controller;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onClick(View it) {
        WebViewActivity.openTargetScreen(this.controller, this.dispatcher, it);
    }
}
