package com.telnono.lib.mpl.ac.bas;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import com.github.io.AppConstants5;
import com.github.io.DialogListener;
import com.github.io.MessageDialog;
import com.github.io.ToastHelper;
import com.telnono.lib.binding.R;

/**
 * Activity that checks a typed password against the field code and ends either with RESULT_OK or
 * by cancelling and closing the whole task.
 */
public class Das extends AppCompatActivity {

    /**
     * Compared with code.equals, so a null here throws inside checkPassword; the outer catch then
     * shows the error toast, cancels and closes the task.
     */
    private String code;
    private int limit = 6;
    /**
     * Incremented once per pass through the attempt case and kept across calls, so repeated checks
     * on the same instance add up.
     */
    private int attemptCount = 0;   // 跟踪尝试次数

    // 校验密码
    private void checkPassword(String count) {
        // The outer try covers every state below; anything not caught deeper ends in the error
        // toast, RESULT_CANCELED and finishAffinity.
        try {
            String state = "\u06d7\u06e2\u06d8\u06d9\u06d6\u06e7\u06d6\u06e2\u06e5\u06d8\u06d9\u06eb\u06d9\u06db\u06e0\u06db\u06e4\u06d9\u06da\u06e5\u06d8\u06e2\u06eb\u06e4\u06e1\u06d8\u06d6\u06e4\u06dc\u06d7\u06d8\u06e0";
            // The flow runs as a state machine: each case sets the next state string and
            // continues, and the hash of that string selects the next case.
            stateLoop:
            while (true) {
                // An unmatched hash falls to default and loops again with the same string, so it
                // spins forever. Any edit to a state string or to this XOR mask must keep every
                // reachable state on one of the case values.
                switch (state.hashCode() ^ 0xf4387dcf) {
                    case -156763472:
                        state = "\u06d9\u06d8\u06e8\u06d8\u06df\u06e8\u06ec\u06ec\u06db\u06e2\u06e8\u06db\u06d9\u06e7\u06d8\u06e4\u06e6\u06d6\u06db\u06d7\u06da\u06e4\u06e4\u06e6\u06d6\u06e6\u06ec\u06e2\u06dc\u06e5\u06da\u06dc\u06d6\u06e6\u06d8\u06d9\u06e1\u06e1\u06d8\u06e6\u06d7\u06d8\u06df\u06e8\u06d8\u06eb\u06e2\u06e1\u06d8\u06e4\u06dc\u06e5\u06d8\u06d7\u06d7\u06e4\u06e1\u06e4\u06e1";
                        continue;
                    case -89512223: {
                        // i holds the count after this increment, e.g. 3 on the third call that
                        // reaches this case. The threshold check below reads i, not the field.
                        int i = ++attemptCount;
                        String state_ = "\u06e1\u06d6\u06d7\u06df\u06d9\u06d8\u06ec\u06ec\u06ec\u06e6\u06df\u06d6\u06e6\u06db\u06e5\u06d8\u06da\u06e5\u06e7\u06d8\u06e1\u06e4\u06e6\u06d8\u06df\u06dc\u06d9\u06e6\u06da\u06e6\u06e6\u06e2\u06d9\u06e7\u06e2\u06e8\u06e0\u06e6\u06df\u06d7\u06db\u06df\u06ec\u06db\u06df\u06eb\u06e7\u06dc\u06e1\u06d8\u06e8\u06d8\u06e1\u06eb\u06e8\u06e7\u06d6\u06e8";
                        // The nested loops use labels so an inner state can jump straight back to
                        // this dispatch with continue attemptLoop.
                        attemptLoop:
                        while (true) {
                            switch (state_.hashCode() ^ 0x624e1c6a) {
                                case -944567959:
                                    try {
                                        // Building and showing this dialog is wrapped in its own
                                        // try; a failure here is only logged and the method
                                        // returns without a dialog, the task staying open.
                                        MessageDialog md = MessageDialog.newInstance(getString(R.string.erronpass));
                                        // Kept in a local because inside the anonymous listener
                                        // this means the listener, not the activity.
                                        Das activity = this;
                                        md.setListener(new DialogListener() {
                                            @Override
                                            public void onPositive() {
                                                String state = "\u06e5\u06eb\u06e8\u06dc\u06d6\u06e6\u06e0\u06e0\u06e2\u06da\u06e8\u06dc\u06df\u06df\u06e0\u06e1\u06e5\u06e0\u06ec\u06ec\u06db\u06d8\u06e0\u06df\u06d7\u06ec\u06e8";
                                                while (true) {
                                                    // Each listener runs its own small state machine
                                                    // with its own mask; the cases here set
                                                    // RESULT_CANCELED, call finishAffinity or return.
                                                    switch (state.hashCode() ^ 0x148 ^ 0xa7 ^ 0xbf ^ 0x76123392) {
                                                        case -1438605964:
                                                            activity.finishAffinity();
                                                            state = "\u06e0\u06e1\u06ec\u06e1\u06e0\u06e1\u06e4\u06e6\u06da\u06da\u06e5\u06d8\u06d6\u06e1\u06d8\u06e7\u06e4\u06e5\u06d8\u06df\u06d7\u06e7\u06da\u06ec\u06e5\u06d8\u06ec\u06db\u06db\u06e1\u06d8\u06e7\u06d8\u06e0\u06d7\u06e8\u06d8\u06e0\u06e8\u06d8";
                                                            continue;
                                                        case -422651686:
                                                            return;
                                                        case -272217817:
                                                            state = "\u06d6\u06dc\u06d6\u06d8\u06d8\u06e8\u06e0\u06e6\u06df\u06ec\u06ec\u06df\u06e8\u06d8\u06d6\u06e4\u06e6\u06ec\u06e8\u06e7\u06d9\u06e0\u06e5\u06e6\u06dc\u06e1\u06d8\u06e4\u06d9\u06e5\u06eb\u06e4\u06e1\u06e1\u06e7\u06da\u06e6\u06e7\u06e5\u06d8\u06dc\u06da\u06dc\u06e1\u06ec\u06d6\u06d8\u06eb\u06d6\u06db\u06df\u06dc\u06e6";
                                                            continue;
                                                        case 658121500:
                                                            activity.setResult(AppCompatActivity.RESULT_CANCELED);
                                                            state = "\u06d9\u06e0\u06e5\u06d9\u06e1\u06da\u06dc\u06e1\u06e8\u06d9\u06e4\u06d9\u06d7\u06e6\u06eb\u06e2\u06ec\u06e5\u06d8\u06ec\u06ec\u06e4\u06d7\u06d9\u06e2\u06d8\u06df\u06e5\u06d8\u06da\u06e4\u06d6\u06d8\u06d7\u06e0\u06e4\u06e2\u06e6\u06dc\u06d8\u06e1\u06d9\u06e1\u06d7\u06db\u06dc\u06dc\u06e7\u06d8\u06e4\u06da\u06db\u06e0\u06ec\u06e8\u06e0\u06e4\u06dc\u06d8";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onNegative() {
                                                String state = "\u06da\u06ec\u06e2\u06e4\u06df\u06eb\u06e6\u06da\u06d9\u06e7\u06eb\u06d9\u06d7\u06e0\u06e6\u06e6\u06d9\u06d8\u06e2\u06ec\u06e2\u06e6\u06da\u06e8\u06df\u06e2\u06dc\u06d6\u06e6\u06e1\u06ec\u06ec\u06d9\u06eb\u06d8\u06d8\u06e6\u06d6\u06e2\u06db\u06e0\u06d8";
                                                while (true) {
                                                    switch (state.hashCode() ^ 0x1d6 ^ 0x1f ^ 0x37a ^ 0xf68a5de) {
                                                        case -2135480242:
                                                            activity.setResult(AppCompatActivity.RESULT_CANCELED);
                                                            state = "\u06e0\u06db\u06db\u06e2\u06e1\u06d7\u06e8\u06d8\u06d8\u06d8\u06ec\u06e2\u06ec\u06e5\u06eb\u06e8\u06e5\u06e8\u06ec\u06dc\u06e6\u06e8\u06dc\u06db\u06e1\u06d8\u06e0\u06eb\u06e0\u06e6\u06d6\u06d9\u06e8\u06da\u06dc\u06d8\u06da\u06df\u06e1";
                                                            continue;
                                                        case -711741994:
                                                            activity.finishAffinity();
                                                            state = "\u06dc\u06e6\u06df\u06ec\u06d6\u06e5\u06d8\u06d6\u06e8\u06e5\u06d9\u06e5\u06d9\u06d7\u06e8\u06d8\u06d8\u06e4\u06db\u06ec\u06d8\u06d8\u06dc\u06dc\u06db\u06d6\u06d8\u06e5\u06e8\u06d8\u06eb\u06ec\u06dc";
                                                            continue;
                                                        case 519729234:
                                                            state = "\u06eb\u06e1\u06e5\u06d8\u06d6\u06e2\u06d9\u06d9\u06e4\u06e1\u06d8\u06eb\u06df\u06db\u06d7\u06e7\u06e7\u06e5\u06e0\u06dc\u06d9\u06db\u06e5\u06e7\u06e5\u06e5\u06d8\u06e0\u06dc\u06d7\u06e5\u06e6\u06e1\u06d8\u06e0\u06df\u06d9\u06d7\u06e5\u06e1";
                                                            continue;
                                                        case 1203045734:
                                                            return;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        });
                                        // The dialog appears later and its buttons decide the
                                        // outcome. The return ends checkPassword right away rather
                                        // than waiting for a choice.
                                        md.show(getSupportFragmentManager(), "check");
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                case 52889799: {
                                    // Unlike the dialog above, this one has no inner try, so a
                                    // failure while building or showing it reaches the outer catch
                                    // and closes the task.
                                    MessageDialog md = MessageDialog.newInstance(getString(R.string.f5));
                                    Das activity = this;
                                    md.setListener(new DialogListener() {
                                        @Override
                                        public void onPositive() {
                                            String state = "\u06e6\u06eb\u06dc\u06d8\u06e7\u06e6\u06e5\u06d9\u06e7\u06d9\u06eb\u06d7\u06d6\u06d8\u06eb\u06d9\u06df\u06d6\u06e8\u06d8\u06db\u06e6\u06e8\u06df\u06dc\u06e1\u06d8\u06e1\u06e0\u06e0\u06e1\u06eb\u06e6\u06d8\u06da\u06e8\u06d8\u06e6\u06eb\u06d9\u06e4\u06e5\u06e1\u06df\u06d8\u06e1\u06eb\u06e0\u06ec\u06da\u06e4\u06ec\u06eb\u06d9\u06e6\u06d6\u06e6\u06da";
                                            while (true) {
                                                switch (state.hashCode() ^ 0x13e ^ 0x1e4 ^ 4 ^ 0x914f6d0b) {
                                                    case 101200262:
                                                        // Clears the typed password so the next try starts
                                                        // from an empty field; both buttons of this dialog
                                                        // do the same.
                                                        Das.getBinding(activity).passwordInput.setText("");
                                                        state = "\u06e4\u06d7\u06db\u06d9\u06e6\u06e6\u06d8\u06e6\u06db\u06eb\u06d6\u06df\u06d6\u06d8\u06e8\u06e6\u06e8\u06e2\u06e2\u06dc\u06db\u06eb\u06d6\u06d8\u06e4\u06d7\u06e4\u06d7\u06e2\u06d6\u06df\u06e1\u06d8";
                                                        continue;
                                                    case 1297701195:
                                                        return;
                                                    case 2145383633:
                                                        state = "\u06e4\u06d7\u06e8\u06d9\u06da\u06eb\u06e2\u06e7\u06d8\u06d8\u06ec\u06e0\u06d6\u06d8\u06e4\u06dc\u06e6\u06db\u06d9\u06da\u06d7\u06e8\u06d6\u06e0\u06d6\u06e7\u06e2\u06e6\u06d8\u06e0\u06d8\u06e8\u06dc\u06ec\u06d8\u06e7\u06dc\u06d8\u06e7\u06d8\u06e6\u06e7\u06e0\u06da\u06db\u06d6\u06d8\u06e1\u06df\u06e1";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }

                                        @Override
                                        public void onNegative() {
                                            String state = "\u06dc\u06df\u06e6\u06d6\u06df\u06e5\u06d7\u06dc\u06dc\u06d8\u06d6\u06d8\u06dc\u06db\u06d8\u06e7\u06d8\u06da\u06e0\u06d7\u06e7\u06eb\u06d6\u06e8\u06da\u06e1\u06d8\u06e1\u06e4\u06e1\u06d8\u06db\u06e7\u06db\u06ec\u06e5\u06df\u06dc\u06e1\u06e6\u06d8\u06db\u06d9\u06d6\u06d8\u06e8\u06e1\u06e5\u06d8";
                                            while (true) {
                                                switch (state.hashCode() ^ 0x311 ^ 0xaf ^ 0x1b3 ^ 0x78eb6e20) {
                                                    case -1613719786:
                                                        return;
                                                    case 551553601:
                                                        state = "\u06ec\u06eb\u06e8\u06d8\u06df\u06db\u06e6\u06d9\u06d7\u06d7\u06eb\u06e6\u06dc\u06e5\u06e0\u06da\u06ec\u06d9\u06d8\u06e1\u06df\u06eb\u06d6\u06ec\u06e2\u06e8\u06e8\u06e4\u06e6\u06db\u06e1\u06ec\u06e1\u06d8\u06d8\u06e1\u06d8\u06e6\u06d8\u06df\u06e8\u06eb\u06e4\u06e4\u06dc";
                                                        continue;
                                                    case 838943843:
                                                        Das.getBinding(activity).passwordInput.setText("");
                                                        state = "\u06e4\u06e5\u06d9\u06d6\u06d6\u06d6\u06e1\u06e6\u06da\u06d6\u06eb\u06e5\u06d8\u06db\u06e1\u06dc\u06d8\u06ec\u06e0\u06e1\u06d8\u06e4\u06da\u06d6\u06e4\u06db\u06d8\u06eb\u06dc\u06dc\u06d8\u06e4\u06e8\u06d7\u06e5\u06ec\u06e1\u06d8\u06e4\u06e5\u06d9\u06e5\u06e7\u06d9\u06e1\u06e1\u06eb\u06d7\u06d6\u06db\u06e2\u06e6\u06d8\u06d8\u06db\u06e8\u06e5\u06db\u06d7\u06e4";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    });
                                    // Same tag as the other dialog, so code looking the dialog up
                                    // by tag finds whichever one was shown last.
                                    md.show(getSupportFragmentManager(), "check");
                                    return;
                                }
                                case 188444798:
                                    state_ = "\u06d9\u06ec\u06da\u06d6\u06da\u06eb\u06db\u06d9\u06d6\u06e8\u06d7\u06e1\u06d8\u06e1\u06e0\u06e8\u06d8\u06e1\u06e6\u06e7\u06d8\u06e5\u06ec\u06e5\u06d8\u06e6\u06d8\u06db\u06d9\u06d6\u06df\u06e7\u06e5\u06e1\u06d8\u06e5\u06da\u06e7\u06e1\u06e0\u06e1\u06d9\u06d8\u06e4\u06e2\u06e1\u06e8\u06d8\u06d7\u06dc\u06df\u06db\u06e2\u06eb";
                                    continue;
                                case 1041859722: {
                                    String state__ = "\u06eb\u06da\u06d6\u06d9\u06dc\u06e6\u06d9\u06da\u06d7\u06e5\u06df\u06d8\u06dc\u06d8\u06dc\u06d6\u06eb\u06d8\u06e0\u06db\u06e1\u06e6\u06e0\u06e1\u06d7\u06e1\u06dc\u06d8\u06e7\u06e7\u06e8\u06da\u06df\u06d8\u06e2\u06e7\u06e5\u06ec\u06ec\u06d6\u06eb\u06eb\u06e5\u06d8\u06d9\u06e7\u06ec\u06d9\u06df\u06d6\u06d8\u06d6\u06e5\u06e4\u06e4\u06e2\u06d6";
                                    while (true) {
                                        // Decision state for the attempt count; one path compares
                                        // i with 3 and picks the next state, and the others send
                                        // control back to attemptLoop.
                                        switch (state__.hashCode() ^ 0xb570383b) {
                                            case -356309853:
                                                state__ = "\u06e7\u06ec\u06ec\u06e2\u06e6\u06d6\u06e8\u06e5\u06e8\u06eb\u06d8\u06e0\u06d9\u06e6\u06e4\u06e4\u06e4\u06e7\u06e5\u06e7\u06e0\u06e1\u06ec\u06d9\u06eb\u06d6\u06e0\u06e1\u06d7";
                                                continue;
                                            case 17552724:
                                                state_ = "\u06e0\u06db\u06d6\u06d8\u06e2\u06d8\u06d9\u06d7\u06e5\u06e6\u06d8\u06e5\u06d6\u06e8\u06e0\u06d9\u06d6\u06d8\u06e7\u06e4\u06eb\u06e6\u06e0\u06d7\u06e2\u06e4\u06d8\u06ec\u06e6\u06e1\u06d8\u06eb\u06e2\u06df\u06d6\u06d8\u06e4\u06d9\u06e0\u06d8\u06d8";
                                                // Leaves this innermost loop and goes back to
                                                // attemptLoop with the new state_, not to the outer
                                                // stateLoop.
                                                continue attemptLoop;
                                            case 1846455324:
                                                // The threshold is fixed at 3 here; the field limit
                                                // plays no part in this check.
                                                state__ = i >= 3 ? "\u06e0\u06dc\u06ec\u06e5\u06ec\u06d7\u06d9\u06e7\u06df\u06e6\u06e4\u06e6\u06e0\u06d6\u06d8\u06df\u06e4\u06e4\u06da\u06e0\u06db\u06df\u06e0\u06d9\u06db\u06d9\u06e8\u06e1\u06da\u06e8\u06d8\u06e4\u06e6\u06e2\u06e6\u06e2\u06d8" : "\u06e7\u06df\u06d8\u06e6\u06eb\u06e8\u06d8\u06ec\u06d6\u06e1\u06eb\u06e6\u06d6\u06e6\u06e0\u06e7\u06da\u06e6\u06e4\u06e5\u06e6\u06e8\u06e4\u06da\u06dc\u06d8\u06e2\u06e2\u06e1\u06d8\u06d6\u06df\u06e6\u06d8\u06eb\u06d6\u06e6\u06e0\u06e8\u06eb";
                                                continue;
                                            case 1937645347:
                                                state_ = "\u06df\u06d8\u06dc\u06d8\u06e8\u06da\u06dc\u06d7\u06e8\u06db\u06e4\u06e7\u06dc\u06d7\u06d6\u06e5\u06db\u06dc\u06d8\u06e0\u06dc\u06e8\u06d8\u06e6\u06dc\u06db\u06eb\u06d8\u06e6\u06d8\u06df\u06e1\u06ec\u06d6\u06dc\u06e7\u06e5\u06e6\u06df\u06d6\u06e7\u06dc\u06d9\u06e6";
                                                continue attemptLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                default:
                                    continue;
                            }
                        }
                    }
                    case 210946274:
                        // An empty Intent is passed so the caller receives a non-null data Intent
                        // with no extras.
                        setResult(AppCompatActivity.RESULT_OK, new Intent());
                        finish();
                        // Must follow finish() directly for the exit animation to apply; 0 means
                        // no enter animation for the screen that comes back.
                        overridePendingTransition(0, R.anim.slide_out_down_);
                        return;
                    case 1622876089: {
                        String state_ = "\u06d9\u06e2\u06e1\u06d8\u06e0\u06e2\u06e7\u06d9\u06e5\u06d8\u06da\u06db\u06e2\u06db\u06dc\u06d8\u06dc\u06e6\u06e6\u06e0\u06e1\u06d8\u06e8\u06e0\u06da\u06e0\u06d6\u06ec\u06e1\u06ec\u06d7";
                        while (true) {
                            // Comparison stage: it checks the input and hands the result to the
                            // outer machine by setting state and jumping to stateLoop.
                            switch (state_.hashCode() ^ 0x8ad6c86) {
                                case -2114453582:
                                    state = "\u06d9\u06eb\u06da\u06dc\u06d9\u06e1\u06d8\u06d8\u06df\u06e5\u06e8\u06d9\u06d8\u06d6\u06d7\u06dc\u06df\u06d6\u06eb\u06da\u06d6\u06e7\u06df\u06db\u06d8\u06d8\u06d6\u06db\u06d7\u06e5\u06d7\u06e0\u06da\u06da\u06ec\u06e5\u06d9\u06e8\u06d8\u06dc\u06d8\u06e1\u06d8\u06ec\u06db\u06d6\u06e2\u06da\u06e2\u06d6\u06e4\u06eb\u06dc\u06dc\u06da\u06e2\u06e7\u06dc\u06d8";
                                    continue stateLoop;
                                case 91119238:
                                    // code is the receiver, so a null count just compares as
                                    // unequal, while a null code throws.
                                    state_ = code.equals(count) ? "\u06eb\u06da\u06df\u06df\u06e4\u06e5\u06e2\u06da\u06eb\u06ec\u06dc\u06d7\u06d9\u06e6\u06e2\u06e1\u06eb\u06d7\u06e2\u06eb\u06ec\u06e1\u06e0\u06e2\u06e6\u06e0\u06d6\u06d8\u06d9\u06e0\u06d9" : "\u06eb\u06d7\u06e5\u06dc\u06ec\u06dc\u06d6\u06d6\u06e5\u06e7\u06e0\u06d6\u06db\u06df\u06d7\u06e2\u06e5\u06e8\u06d8\u06dc\u06dc\u06e6\u06d8\u06d6\u06e5\u06d7\u06e4\u06dc\u06e7\u06d8\u06d7\u06e7\u06e5\u06d8";
                                    continue;
                                case 674514332:
                                    state_ = "\u06e1\u06df\u06e8\u06e1\u06d9\u06e5\u06d8\u06d6\u06df\u06e6\u06d8\u06d7\u06eb\u06e4\u06d7\u06e6\u06df\u06e5\u06ec\u06eb\u06e2\u06da\u06e0\u06d8\u06da\u06d8\u06d8\u06e2\u06ec\u06e1\u06db\u06e5\u06e7\u06e0\u06e1\u06d9\u06e0\u06d8\u06e8\u06d8\u06d8\u06d7\u06db\u06e1\u06e2\u06ec\u06e7\u06e4\u06d8\u06eb\u06ec\u06d8\u06d8\u06e8\u06e8\u06dc\u06db\u06dc";
                                    continue;
                                case 1410808705:
                                    state = "\u06eb\u06d6\u06e5\u06d9\u06db\u06e6\u06d8\u06df\u06d8\u06dc\u06e7\u06eb\u06e1\u06d6\u06d8\u06e5\u06db\u06e0\u06d7\u06e2\u06e0\u06dc\u06e8\u06d6\u06e5\u06d8\u06d9\u06ec\u06e6\u06d7\u06db\u06dc\u06da\u06eb\u06e5\u06e7\u06eb\u06e6\u06d8\u06e0\u06e8\u06eb\u06e0\u06d8\u06ec";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            // The toast has its own try so that a failure to show it still lets the result and
            // finishAffinity below run.
            e.printStackTrace();
            try {
                ToastHelper.show(this, getString(R.string.f6), AppConstants5.MessageType.ERROR);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The result is set before finishAffinity so the caller gets RESULT_CANCELED instead
            // of whatever result was set before.
            setResult(AppCompatActivity.RESULT_CANCELED);
            finishAffinity();
        }
    }

}
