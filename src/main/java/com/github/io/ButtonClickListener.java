/*
 * Click listener that holds an activity and action arguments; the one call it makes is
 * WebViewActivity2.handleActionClick with those two values and the clicked view.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.payment.WebViewActivity2;

public final class ButtonClickListener implements View.OnClickListener {
    public ButtonClickListener(WebViewActivity2 activity, ActionArgs args) {
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on a state string; one state forwards the click to the activity.
        String state = "";
        // The loop ends only through the branch that returns; branches that set the state and
        // continue choose the next branch from the new string's hash.
        while (true) {
            switch (state.hashCode() ^ 0x86 ^ 0x399 ^ 0x357 ^ 0xba6d3f2) {
                case -401032590:
                    state = "";
                    continue;
                case 98862332:
                    state = "";
                    continue;
                case 193589304:
                    return;
                case 195482554:
                    WebViewActivity2.handleActionClick(this.activity, this.args, view);
                    state = "done";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final WebViewActivity2 activity;
    public final ActionArgs args;
}
