package com.telnono.lib.mpl.ac.bas;

import com.github.io.ErrorDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.view.View;
import com.github.io.ClickListener;
import com.github.io.DasClickListener;
import com.github.io.DasClickListener2;
import com.github.io.DasClickListener3;
import com.telnono.lib.mpl.ac.base.DataCleaner;
import com.github.io.AppConstants5;
import com.github.io.DialogListener;
import com.github.io.ToastHelper;
import com.telnono.lib.binding.R;
import androidx.annotation.NonNull;
import com.github.io.SessionManager;
import com.telnono.lib.mpl.co.gold.FingerprintAuth;
import com.github.io.ActivityMainBinding;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.github.io.AesDecryptor;
import com.github.io.DaoRegistry;
import com.github.io.InsetsListener;
import com.github.io.UiHelper;
import com.github.io.PrefKeys;
import com.telnono.lib.platform.tools.Sec;
public class Das extends AppCompatActivity {

    // Static bridge to the private checkPassword, dispatched through a flattened state loop.
    static void reportMessage(Das activity, String message) {
        String state = "\u06d7\u06db\u06dc\u06d8\u06d7\u06e2\u06d8\u06e7\u06d8\u06e6\u06d8\u06d9\u06d8\u06db\u06db\u06db\u06d7\u06df\u06d7\u06da\u06e7\u06d6\u06d6\u06d8\u06e5\u06e8\u06da\u06d6\u06d9\u06e5\u06d8\u06d8\u06e6\u06e8";
        // The loop's only exit is a return case, so every chain of state assignments has to reach
        // a returning case.
        while (true) {
            // Each case label is the hashCode of one state string XORed with these four constants.
            // Changing a state literal or a constant without recomputing the labels sends control
            // to default, which leaves state unchanged.
            switch (state.hashCode() ^ 489 ^ 562 ^ 433 ^ 1172383989) {
                case -1878464854:
                    state = "\u06e4\u06d9\u06e6\u06ec\u06dc\u06df\u06d8\u06ec\u06ec\u06dc\u06d7\u06e5\u06d8\u06dc\u06d9\u06ec\u06da\u06e5\u06e7\u06e0\u06d7\u06eb\u06dc\u06e6\u06e6\u06ec\u06ec\u06db\u06d6\u06d9\u06e8\u06d8\u06d6\u06da\u06e8\u06d8\u06e8\u06d8\u06e1\u06eb\u06ec\u06e6\u06e7\u06e1\u06db\u06e0\u06e0\u06da\u06da\u06da\u06d8\u06d8\u06e4\u06e1\u06e2\u06d7\u06e5\u06d7";
                    break;
                case -1296605453:
                    // An exception from checkPassword leaves the loop at once, so no later state
                    // runs.
                    activity.checkPassword(message);
                    state = "\u06d9\u06e7\u06ec\u06e5\u06d8\u06d9\u06e1\u06da\u06d8\u06e0\u06d8\u06d9\u06db\u06e7\u06d8\u06d8\u06e6\u06e0\u06e5\u06d8\u06eb\u06e0\u06d7\u06dc\u06d6\u06e1\u06dc\u06d8\u06d8\u06eb\u06e2\u06eb\u06e4\u06d6\u06e2\u06ec\u06d8\u06dc\u06d8";
                    break;
                case -484701273:
                    return;
                case -311907479:
                    state = "\u06d8\u06da\u06df\u06e1\u06d7\u06d8\u06eb\u06e2\u06eb\u06df\u06eb\u06e6\u06d8\u06e8\u06dc\u06dc\u06d8\u06e5\u06e4\u06e7\u06e7\u06d6\u06e7\u06db\u06e4\u06e6\u06d8\u06ec\u06dc\u06d6\u06d8\u06d7\u06eb\u06da";
                    break;
                default:
                    break;
            }
        }
    }

    // Static bridge to the private validatePin, dispatched through a flattened state loop.
    static boolean isReady(Das activity) {
        String state = "\u06dc\u06eb\u06e5\u06d8\u06e8\u06d8\u06d6\u06d8\u06ec\u06e6\u06dc\u06da\u06dc\u06d6\u06d8\u06e1\u06e8\u06d8\u06e1\u06e5\u06d6\u06e5\u06e8\u06e5\u06d8\u06ec\u06e4\u06e5\u06e6\u06e7\u06d8\u06e6\u06eb\u06d9\u06d6\u06eb\u06dc\u06d7\u06dc";
        while (true) {
            // Keyed the same way as above, so the state strings, constants and labels must change
            // together.
            switch (state.hashCode() ^ 135 ^ 49 ^ 128 ^ -1197038049) {
                case -744516702:
                    state = "\u06d6\u06df\u06db\u06e4\u06e2\u06d8\u06ec\u06e0\u06e1\u06e2\u06da\u06d8\u06d6\u06d8\u06e2\u06dc\u06d7\u06d9\u06df\u06e4\u06e2\u06ec\u06d7\u06e6\u06df\u06e6\u06e8\u06e6\u06e6\u06d8\u06db\u06e8\u06e6\u06d8\u06df\u06db\u06ec\u06d9\u06ec\u06e8\u06d8\u06e0\u06e7\u06d6\u06da\u06df\u06d8\u06e5\u06dc\u06e5\u06d8";
                    break;
                case 1496236637:
                    // The only exit from this loop, returning validatePin's result unchanged.
                    return activity.validatePin();
                default:
                    break;
            }
        }
    }

    /*
     * Activity that checks a typed password against the field code and ends either with RESULT_OK or
     * by cancelling and closing the whole task.
     */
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
                                        ErrorDialog md = ErrorDialog.newInstance(getString(R.string.erronpass));
                                        // Kept in a local because inside the anonymous listener
                                        // this means the listener, not the activity.
                                        Das activity = this;
                                        md.setListener(new DialogListener() {
                                            @Override
                                            public void onConfirm() {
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
                                            public void onCancel() {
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
                                    ErrorDialog md = ErrorDialog.newInstance(getString(R.string.f5));
                                    Das activity = this;
                                    md.setListener(new DialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            String state = "\u06e6\u06eb\u06dc\u06d8\u06e7\u06e6\u06e5\u06d9\u06e7\u06d9\u06eb\u06d7\u06d6\u06d8\u06eb\u06d9\u06df\u06d6\u06e8\u06d8\u06db\u06e6\u06e8\u06df\u06dc\u06e1\u06d8\u06e1\u06e0\u06e0\u06e1\u06eb\u06e6\u06d8\u06da\u06e8\u06d8\u06e6\u06eb\u06d9\u06e4\u06e5\u06e1\u06df\u06d8\u06e1\u06eb\u06e0\u06ec\u06da\u06e4\u06ec\u06eb\u06d9\u06e6\u06d6\u06e6\u06da";
                                            while (true) {
                                                switch (state.hashCode() ^ 0x13e ^ 0x1e4 ^ 4 ^ 0x914f6d0b) {
                                                    case 101200262:
                                                        // Clears the typed password so the next try starts
                                                        // from an empty field; both buttons of this dialog
                                                        // do the same.
                                                        Das.getBinding(activity).pinInput.setText("");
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
                                        public void onCancel() {
                                            String state = "\u06dc\u06df\u06e6\u06d6\u06df\u06e5\u06d7\u06dc\u06dc\u06d8\u06d6\u06d8\u06dc\u06db\u06d8\u06e7\u06d8\u06da\u06e0\u06d7\u06e7\u06eb\u06d6\u06e8\u06da\u06e1\u06d8\u06e1\u06e4\u06e1\u06d8\u06db\u06e7\u06db\u06ec\u06e5\u06df\u06dc\u06e1\u06e6\u06d8\u06db\u06d9\u06d6\u06d8\u06e8\u06e1\u06e5\u06d8";
                                            while (true) {
                                                switch (state.hashCode() ^ 0x311 ^ 0xaf ^ 0x1b3 ^ 0x78eb6e20) {
                                                    case -1613719786:
                                                        return;
                                                    case 551553601:
                                                        state = "\u06ec\u06eb\u06e8\u06d8\u06df\u06db\u06e6\u06d9\u06d7\u06d7\u06eb\u06e6\u06dc\u06e5\u06e0\u06da\u06ec\u06d9\u06d8\u06e1\u06df\u06eb\u06d6\u06ec\u06e2\u06e8\u06e8\u06e4\u06e6\u06db\u06e1\u06ec\u06e1\u06d8\u06d8\u06e1\u06d8\u06e6\u06d8\u06df\u06e8\u06eb\u06e4\u06e4\u06dc";
                                                        continue;
                                                    case 838943843:
                                                        Das.getBinding(activity).pinInput.setText("");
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

    /*
     * Activity whose startAuth shows the biometric dialog built by AppUtils and handles the outcome in
     * a FingerprintAuth.Callback. The success handler can set a result, finish and override the exit
     * animation. The error handler shows a toast and can cancel the helper.
     */
    /**
     * Only startAuth sets this field. The error handler reads it through getAuthHelper.
     */
    private FingerprintAuth authHelper;
    // also declared above: private int limit = 6;

    // Control flow is dispatched on the hash codes of the state strings.
    private void startAuth() {
        // This stays null until the builder state assigns it. The authenticate state dereferences
        // it, so the build state has to run before it on every path.
        FingerprintAuth fingerprintAuth = null;
        String s = "\u06eb\u06dc\u06e6\u06e8\u06d9\u06ec\u06e6\u06d8\u06d9\u06db\u06e5\u06e6\u06ec\u06e0\u06e8\u06d8\u06d6\u06e5\u06e7\u06d8\u06d9\u06da\u06db\u06d9\u06e0\u06dc\u06d8\u06e4\u06d7\u06e8\u06e7\u06dc\u06e5\u06e8\u06d6\u06eb\u06e5\u06d7\u06d6\u06da\u06d6\u06d7\u06df\u06da\u06d8\u06d8\u06d9\u06d9\u06d8\u06d8\u06d6\u06e8\u06d8";
        while (true) {
            // Each case label is the XOR of one state string's hashCode with these constants.
            // String.hashCode is fixed by the language, so changing a single character of a state
            // string, or any constant, sends the loop to a different case or to default.
            switch (s.hashCode() ^ 0x298 ^ 0x274 ^ 0xd2 ^ 0x7fbae893) {
                case -538550678: {
                    // Inside the anonymous callback "this" is the callback, so the activity is
                    // captured here for finish, setResult, the toast and the helper lookup.
                    Das activity = this;
                    fingerprintAuth.authenticate(SessionManager.buildBiometricDialog(this),
                            new FingerprintAuth.Callback() {
                                @Override
                                public void onSuccess(@NonNull FingerprintAuth.Result result) {
                                    Intent intent = null;
                                    String s1 = "\u06df\u06db\u06ec\u06d8\u06d9\u06d6\u06d8\u06e4\u06e6\u06e5\u06d8\u06ec\u06d6\u06e2\u06e6\u06d6\u06e2\u06ec\u06d8\u06e1\u06ec\u06e1\u06d8\u06eb\u06e0\u06d9\u06eb\u06e2\u06e6\u06d6\u06db\u06e2\u06e2\u06e4\u06e4\u06eb\u06d6";
                                    l1:
                                    while (true) {
                                        // Each nested loop keeps its own state string and its own
                                        // XOR constant. A value meant for one loop has no meaning
                                        // in another.
                                        switch (s1.hashCode() ^ 0x1b8 ^ 0x3eb ^ 0x32d ^ 0xec69ea17) {
                                            case -1958044286:
                                                s1 = "\u06dc\u06db\u06e8\u06d8\u06db\u06eb\u06ec\u06ec\u06d7\u06ec\u06e4\u06e2\u06e0\u06eb\u06e1\u06e5\u06d6\u06d9\u06e0\u06e6\u06e2\u06e2\u06dc\u06dc\u06dc\u06d8\u06e5\u06e7\u06da\u06db\u06ec\u06e2\u06da\u06eb\u06db\u06e0\u06d8\u06dc\u06d8";
                                                continue;
                                            case -513209649:
                                                // The result must already be set when this runs. A
                                                // setResult after finish is not delivered to the
                                                // caller.
                                                activity.finish();
                                                s1 = "\u06d6\u06df\u06d6\u06d8\u06e4\u06e1\u06dc\u06e1\u06db\u06e7\u06e8\u06eb\u06e8\u06d8\u06e7\u06e6\u06da\u06e2\u06d8\u06da\u06eb\u06eb\u06e6\u06e1\u06d8\u06d6\u06dc\u06d9\u06e8\u06d8\u06e6";
                                                continue;
                                            case -287736726:
                                                // The intent stays null
                                                // unless the state that creates it ran earlier, and
                                                // setResult accepts null data.
                                                activity.setResult(RESULT_OK, intent);
                                                s1 = "\u06e2\u06d7\u06df\u06d7\u06eb\u06e5\u06d8\u06e6\u06d6\u06eb\u06df\u06eb\u06e6\u06d8\u06e2\u06d9\u06e2\u06db\u06e5\u06e7\u06eb\u06e4\u06d6\u06d8\u06e6\u06e7\u06e0\u06eb\u06e7\u06d9\u06d6\u06e0\u06dc\u06e2\u06ec\u06da\u06e4\u06e2\u06e8\u06eb\u06e1\u06e8\u06e0\u06dc\u06d8\u06db\u06db\u06d7\u06e5\u06e4\u06e5\u06d8";
                                                continue;
                                            case 435016571: {
                                                String s2 = "\u06ec\u06dc\u06dc\u06d8\u06d9\u06d8\u06e8\u06e8\u06db\u06e8\u06d8\u06d6\u06eb\u06e8\u06da\u06e6\u06e4\u06d7\u06e7\u06d8\u06e5\u06eb\u06df\u06d7\u06d7\u06d6\u06dc\u06e7\u06d6\u06d8\u06e1\u06d7\u06e5\u06d8\u06e7\u06e0\u06e1\u06e1\u06e8\u06df\u06db\u06e5\u06e4\u06df\u06da\u06e6\u06d8\u06d7\u06e2\u06d9\u06e7\u06e4\u06e7\u06da\u06df\u06e7\u06db\u06d9\u06d8";
                                                l2:
                                                while (true) {
                                                    switch (s2.hashCode() ^ 0xbb46475) {
                                                        case -548828573:
                                                            s1 = "\u06d8\u06ec\u06d7\u06e0\u06d7\u06e5\u06d6\u06e4\u06da\u06e8\u06da\u06ec\u06e6\u06e2\u06e8\u06e8\u06dc\u06d9\u06e1\u06d8\u06db\u06da\u06db\u06e5\u06dc\u06eb\u06d8\u06d8\u06e1\u06d7\u06e5\u06d8\u06d6\u06e2\u06e5\u06d8\u06d8\u06df\u06e2";
                                                            // The labeled continue restarts the outer dispatch
                                                            // with the new s1 and abandons the state of this
                                                            // nested loop.
                                                            continue l1;
                                                        case 295544776:
                                                            s2 = "\u06eb\u06e2\u06db\u06ec\u06e6\u06e1\u06d8\u06da\u06ec\u06e8\u06dc\u06e7\u06e6\u06e2\u06e1\u06dc\u06d8\u06e2\u06d7\u06e4\u06e5\u06e5\u06d8\u06d8\u06dc\u06e1\u06df\u06da\u06e5\u06d9\u06df\u06db\u06e4\u06df\u06d6\u06e6\u06d8\u06e5\u06e4\u06e2\u06e4\u06e8\u06e0\u06e6\u06e5\u06d6\u06e6\u06eb\u06e8\u06e6\u06e1\u06d9";
                                                            continue;
                                                        case 844483456: {
                                                            String s3 = "\u06db\u06e6\u06e5\u06d8\u06d9\u06e6\u06ec\u06e1\u06e4\u06ec\u06e1\u06e4\u06e6\u06d9\u06e8\u06d9\u06da\u06e7\u06e6\u06e6\u06e2\u06d7\u06eb\u06e6\u06e7\u06e7\u06e8\u06e8\u06d6\u06df\u06e4\u06ec\u06e4\u06d8\u06d6\u06d8\u06e5\u06d8";
                                                            while (true) {
                                                                switch (s3.hashCode() ^ 0xffa68a00) {
                                                                    case -782496581:
                                                                        s3 = "\u06d8\u06e2\u06d8\u06d8\u06eb\u06d6\u06ec\u06e8\u06d9\u06ec\u06e0\u06da\u06d6\u06e8\u06e4\u06e5\u06e6\u06e0\u06da\u06da\u06e5\u06e2\u06d7\u06d9\u06d6\u06dc\u06da\u06df\u06df\u06e4\u06df\u06e6\u06dc\u06e8\u06d7\u06d9\u06db\u06d8\u06d8\u06d8\u06d8\u06e2\u06eb\u06ec\u06d9\u06db\u06e7\u06e7\u06eb\u06e5\u06d8\u06eb\u06e4\u06e0\u06ec\u06dc\u06d6";
                                                                        continue;
                                                                    case 1041730468:
                                                                        s2 = "\u06ec\u06d7\u06d6\u06d8\u06e1\u06e0\u06e1\u06d6\u06d7\u06e8\u06d8\u06d9\u06e2\u06e8\u06d9\u06e2\u06da\u06e6\u06e1\u06eb\u06e2\u06da\u06d6\u06d6\u06d7\u06e2\u06e1\u06dc\u06d8\u06e0\u06eb\u06e1\u06d8\u06e4\u06e2\u06da\u06e5\u06e0\u06e4\u06e6\u06e1\u06e8\u06d8\u06e8\u06ec\u06da\u06eb\u06e6\u06d8\u06e2\u06e6\u06eb\u06dc\u06d6\u06e8\u06da\u06d8\u06e5";
                                                                        // This jumps back to the middle loop with the new
                                                                        // s2, leaving the innermost loop and its s3 behind.
                                                                        continue l2;
                                                                    case 1092739657:
                                                                        s2 = "\u06d9\u06dc\u06df\u06d9\u06e6\u06eb\u06e5\u06ec\u06eb\u06e4\u06da\u06d6\u06e1\u06e5\u06dc\u06d8\u06d6\u06e8\u06e6\u06d8\u06e4\u06e8\u06d6\u06da\u06e6\u06e6\u06d8\u06e6\u06e5\u06e5\u06d8\u06dc\u06e8\u06e5\u06d8\u06eb\u06eb\u06e7\u06e1\u06ec\u06e8\u06d8\u06e6\u06e4\u06e7\u06e0\u06e7\u06d8\u06d8";
                                                                        continue l2;
                                                                    case 1358376390:
                                                                        // The result state is the only input that chooses a
                                                                        // branch in this handler. Any state other than
                                                                        // AUTHENTICATION_SUCCESS takes the second string.
                                                                        s3 = result.getState() == FingerprintAuth.State.AUTHENTICATION_SUCCESS
                                                                                ? "\u06e4\u06e8\u06e2\u06e5\u06da\u06e6\u06d6\u06e5\u06e4\u06d7\u06df\u06e6\u06d8\u06e4\u06e6\u06d8\u06e6\u06dc\u06e6\u06df\u06e8\u06da\u06ec\u06dc\u06dc\u06d8\u06e5\u06e1\u06df\u06d9\u06d8"
                                                                                : "\u06da\u06df\u06e5\u06d8\u06db\u06d6\u06e7\u06d8\u06d6\u06e7\u06e5\u06e2\u06e4\u06e8\u06d8\u06d6\u06e1\u06e0\u06da\u06df\u06e6\u06dc\u06db\u06e4\u06d6\u06d7\u06e1\u06df\u06df\u06d8\u06d8";
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                        case 1131697368:
                                                            s1 = "\u06e7\u06e4\u06e1\u06d7\u06e5\u06d6\u06d8\u06e2\u06d9\u06d9\u06ec\u06e1\u06da\u06d9\u06d9\u06e4\u06e8\u06ec\u06e8\u06d8\u06d9\u06e8\u06e5\u06d8\u06d7\u06eb\u06eb\u06d8\u06d9\u06dc\u06d8\u06e7\u06da\u06e7\u06d6\u06e8\u06db\u06ec\u06e7\u06df\u06dc\u06e0\u06d9\u06e4\u06dc\u06e7\u06d8";
                                                            continue l1;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                            case 796882038:
                                                s1 = "\u06e7\u06e5\u06dc\u06d8\u06e0\u06e2\u06d9\u06e8\u06d7\u06dc\u06d8\u06eb\u06eb\u06eb\u06e0\u06df\u06e0\u06db\u06e5\u06e8\u06e2\u06d7\u06d7\u06e4\u06e5\u06d8\u06e5\u06d8\u06df\u06e1\u06db\u06d9\u06ec\u06e1\u06e8\u06ec\u06e5\u06d6";
                                                continue;
                                            case 968986473:
                                                // This is the only return in onSuccess. Every path
                                                // through the handler has to reach this state to
                                                // end.
                                                return;
                                            case 988162562:
                                                // 0 means no enter animation. Android honours this
                                                // override only when it comes right after finish or
                                                // startActivity, so it must follow the finish state.
                                                activity.overridePendingTransition(0, R.anim.slide_out_down_);
                                                s1 = "\u06e7\u06e4\u06e1\u06d7\u06e5\u06d6\u06d8\u06e2\u06d9\u06d9\u06ec\u06e1\u06da\u06d9\u06d9\u06e4\u06e8\u06ec\u06e8\u06d8\u06d9\u06e8\u06e5\u06d8\u06d7\u06eb\u06eb\u06d8\u06d9\u06dc\u06d8\u06e7\u06da\u06e7\u06d6\u06e8\u06db\u06ec\u06e7\u06df\u06dc\u06e0\u06d9\u06e4\u06dc\u06e7\u06d8";
                                                continue;
                                            case 1981585723:
                                                // This intent carries no extras. It only supplies
                                                // the data argument for setResult.
                                                intent = new Intent();
                                                s1 = "\u06e2\u06e7\u06df\u06e5\u06e6\u06e2\u06df\u06e0\u06d6\u06df\u06e4\u06d8\u06e1\u06e5\u06e5\u06dc\u06e6\u06e1\u06da\u06e7\u06e5\u06d8\u06dc\u06db\u06df\u06ec\u06d8\u06d8\u06db\u06e0\u06e2\u06d9\u06dc\u06e5\u06d8\u06e4\u06d6\u06e1";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Exception error) {
                                    // A failure while showing the toast is only printed. The state
                                    // loop below still runs afterwards.
                                    try {
                                        Das das = activity;
                                        ToastHelper.showToast(das, das.getString(R.string.authErrorMessage), AppConstants5.MessageType.ERROR);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String s1 = "\u06eb\u06e8\u06e6\u06d9\u06e1\u06d7\u06e2\u06eb\u06d7\u06df\u06e0\u06d8\u06d8\u06db\u06e5\u06eb\u06dc\u06e7\u06e8\u06d9\u06eb\u06e4\u06ec\u06e5\u06e6\u06d8\u06dc\u06d9\u06d8\u06d8\u06df\u06e6\u06e8\u06d8\u06d7\u06da\u06e6\u06d8\u06d8\u06e7\u06d8\u06d8\u06d6\u06dc\u06d7\u06d8\u06e8\u06d8\u06e7\u06e5\u06e8\u06d8\u06dc\u06e6\u06d6\u06d8\u06e8\u06d7\u06df\u06df\u06d7\u06dc\u06d8";
                                    l1:
                                    while (true) {
                                        switch (s1.hashCode() ^ 0xd1d33a2c) {
                                            case 130913642:
                                                // The helper is dereferenced here without a check.
                                                // This state must only be reached from the non-null
                                                // outcome of the test below.
                                                Das.getAuthHelper(activity).cancel();
                                                // Break leaves the switch and falls through to the
                                                // return after it, which ends onError. The other
                                                // break does the same without cancelling.
                                                break;
                                            case 553258672:
                                                break;
                                            case 1513965964:
                                                s1 = "\u06dc\u06e7\u06d8\u06d8\u06e7\u06eb\u06d9\u06da\u06e5\u06e8\u06d8\u06eb\u06dc\u06e8\u06e8\u06d9\u06d9\u06e5\u06ec\u06e6\u06e7\u06eb\u06ec\u06db\u06ec\u06d9\u06da\u06e6\u06e1\u06d8\u06db\u06da\u06e2\u06d9\u06dc\u06eb\u06e2\u06e4\u06e6\u06e4\u06dc\u06e6\u06e1\u06d8\u06e7\u06e8\u06d6\u06eb\u06e4\u06e2\u06dc\u06d8\u06df\u06da\u06d9";
                                                continue;
                                            case 1563390991: {
                                                String s2 = "\u06e0\u06eb\u06e2\u06e7\u06d7\u06e1\u06e6\u06df\u06d6\u06d7\u06e4\u06db\u06dc\u06d6\u06dc\u06dc\u06d8\u06d8\u06d8\u06d9\u06e5\u06df\u06d6\u06e0\u06e8\u06e7\u06d8\u06d8\u06e2\u06d6\u06e5\u06e4\u06db\u06e2\u06e1\u06d8\u06e1\u06e6\u06d6\u06d8\u06d8\u06e4\u06e7\u06e5";
                                                while (true) {
                                                    switch (s2.hashCode() ^ 0x63288418) {
                                                        case -2065373817:
                                                            s1 = "\u06db\u06d7\u06e4\u06d8\u06da\u06d6\u06d8\u06dc\u06eb\u06e0\u06e4\u06d6\u06e1\u06d8\u06d7\u06e0\u06e7\u06da\u06ec\u06e8\u06d8\u06db\u06eb\u06e5\u06eb\u06e2\u06e4\u06d6\u06db\u06e6\u06d8\u06eb\u06df\u06e1\u06d8\u06ec\u06e7\u06eb\u06e2\u06dc\u06e6\u06d8\u06dc\u06e0\u06e1\u06d8\u06df\u06d8\u06e4";
                                                            continue l1;
                                                        case -574893069:
                                                            // Both outcomes of the null test only pick the next
                                                            // state string. No call is made on the helper in
                                                            // this step.
                                                            s2 = Das.getAuthHelper(activity) == null
                                                                    ? "\u06e1\u06dc\u06dc\u06e8\u06db\u06d6\u06e6\u06e4\u06e8\u06d8\u06db\u06d8\u06e7\u06d8\u06e4\u06db\u06d9\u06d6\u06db\u06e8\u06dc\u06e4\u06d7\u06d7\u06e7\u06e7\u06e5\u06e2\u06e5\u06d8\u06eb\u06eb\u06d6\u06e7\u06e8\u06df\u06d9\u06e7\u06eb"
                                                                    : "\u06df\u06e0\u06dc\u06d8\u06d6\u06df\u06eb\u06d8\u06e0\u06dc\u06d8\u06e5\u06e8\u06ec\u06e1\u06e7\u06e7\u06e7\u06d9\u06df\u06df\u06dc\u06da\u06db\u06d7\u06d6\u06e7\u06e0\u06ec\u06e5\u06d7\u06e0\u06df\u06dc\u06e8\u06d8\u06e4\u06d8\u06e8\u06d6\u06d6\u06e5\u06d8\u06db\u06ec\u06da\u06e0\u06e8\u06d9\u06dc\u06e2\u06dc\u06d8";
                                                            continue;
                                                        case -14532808:
                                                            s1 = "\u06d9\u06db\u06d9\u06e6\u06dc\u06df\u06e4\u06d9\u06eb\u06eb\u06eb\u06e6\u06d8\u06d6\u06dc\u06d7\u06e1\u06d9\u06d8\u06d8\u06e1\u06e1\u06e0\u06dc\u06e0\u06df\u06dc\u06e2\u06df\u06e8\u06ec\u06dc\u06d8\u06e1\u06eb\u06e2\u06d7\u06e2\u06e1\u06e2\u06e5\u06e5\u06e4\u06e8\u06d8\u06d8\u06e8\u06e0\u06d6\u06d8\u06e4\u06e7\u06e8\u06d7\u06e4\u06d7\u06dc\u06e6";
                                                            continue l1;
                                                        case 2049393798:
                                                            s2 = "\u06e4\u06e8\u06d9\u06e5\u06dc\u06e7\u06d8\u06e0\u06d9\u06e2\u06dc\u06d9\u06e8\u06dc\u06e1\u06dc\u06d8\u06d8\u06e5\u06e2\u06da\u06db\u06e8\u06e7\u06d6\u06e7\u06d8\u06ec\u06d8\u06d9\u06e4\u06d7\u06e6\u06db\u06e8\u06e1\u06d8\u06d7\u06e6\u06d6\u06d8\u06e7\u06d8\u06e1\u06d8\u06d9\u06df\u06e5\u06d8\u06e4\u06df\u06d6\u06ec\u06e4\u06e4";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                            default:
                                                continue;
                                        }
                                        return;
                                    }
                                }
                            });
                    // The outer state moves on right after authenticate is called, not after the
                    // callback fires.
                    s = "\u06e6\u06da\u06d8\u06d8\u06e8\u06e7\u06ec\u06d6\u06d9\u06e5\u06d8\u06ec\u06da\u06e5\u06e7\u06e5\u06e8\u06e1\u06d6\u06d7\u06db\u06e7\u06e8\u06df\u06dc\u06e4\u06e4\u06dc\u06eb\u06df\u06d8\u06eb\u06da\u06db\u06e5\u06d8\u06e1\u06dc\u06dc\u06d8";
                    continue;
                }
                case -275701064:
                    fingerprintAuth = new FingerprintAuth.Builder(this).build();
                    s = "\u06e6\u06e2\u06e8\u06d8\u06d8\u06e4\u06da\u06e8\u06db\u06dc\u06df\u06eb\u06e7\u06e7\u06ec\u06e8\u06e0\u06e7\u06e1\u06d8\u06df\u06d9\u06e1\u06d8\u06e7\u06e2\u06e1\u06dc\u06dc\u06e8\u06e4\u06e6\u06ec\u06e2\u06d6\u06d6\u06e5\u06e2\u06d9\u06d8\u06d9\u06dc\u06d8\u06eb\u06eb\u06e1\u06e1\u06dc\u06e8\u06da\u06e6";
                    continue;
                // This is the only exit from startAuth. Once authenticate has been called, only
                // the callback reacts to the outcome.
                case 153014552:
                    return;
                case 542865181:
                    s = "\u06e7\u06e6\u06d7\u06db\u06df\u06d9\u06e6\u06e4\u06eb\u06df\u06e2\u06e7\u06d9\u06e6\u06eb\u06da\u06e2\u06e5\u06d8\u06e6\u06db\u06e8\u06df\u06e7\u06db\u06e1\u06d6\u06e4\u06dc\u06e8\u06e5\u06e6\u06eb\u06d7\u06d6\u06e7\u06e5\u06d8\u06d9\u06e4\u06d8\u06da\u06d8\u06d9";
                    continue;
                case 877327380:
                    // The field stays null until this state runs. The error handler tests it for
                    // null before it cancels.
                    this.authHelper = fingerprintAuth;
                    s = "\u06e1\u06e0\u06d9\u06d8\u06da\u06d9\u06e6\u06e8\u06d8\u06df\u06e2\u06e0\u06e4\u06e8\u06da\u06d9\u06e6\u06e2\u06db\u06e5\u06e5\u06e2\u06df\u06eb\u06d9\u06e1\u06d8\u06eb\u06df\u06eb\u06df\u06e4\u06e5\u06e7\u06e0\u06d9\u06e7\u06d8\u06db\u06e5\u06e2\u06e2\u06e2\u06e1\u06ec\u06e7\u06d9";
                    continue;
                // A state string that matches no case leaves s unchanged, so the loop spins
                // forever. Every value assigned to s has to land on a listed case, including the
                // return.
                default:
                    continue;
            }
        }
    }

    /*
     * Activity that checks the PIN typed into binding.pinInput. limit is the exact length the PIN must
     * have: with limit 6, "12345" and "1234567" both fail the length test in validatePin.
     */
    private ActivityMainBinding binding;
    // also declared above: private int limit = 6;

    /**
     * Runs as a state loop. Each state string's hashCode, XORed with fixed constants, picks the
     * next case. The method ends only at the return true or return false cases. Every string
     * assigned to state must hash to one of the listed labels. The default branch leaves state
     * unchanged and loops again.
     */
    private boolean validatePin() {
        ErrorDialog dialog = null;
        String state = "\u06e6\u06e7\u06e8\u06d8\u06e0\u06dc\u06d6\u06e0\u06ec\u06db\u06e6\u06e5\u06d6\u06e1\u06ec\u06d8\u06d8\u06e5\u06d8\u06eb\u06eb\u06db\u06e5\u06d8\u06ec\u06e8\u06d8\u06d8\u06e7\u06d6\u06d8\u06da\u06e0\u06e5\u06d8\u06dc\u06d9\u06e8\u06e2\u06da\u06e1\u06e5\u06d9\u06df\u06eb\u06e8\u06d8";
        // The inner loops hand control back by setting state and then using continue outerLoop.
        // Using a plain continue there would only re-enter the inner loop.
        outerLoop:
        while (true) {
            dispatch:
            switch (state.hashCode() ^ 0xd1 ^ 0x22a ^ 0x1c9 ^ 0x2616ee95) {
                // dialog starts as null. The case that creates it must run before this case and
                // before the one that attaches the listener, or the call here throws
                // NullPointerException.
                case -1061352488:
                    // "check" is the fragment tag under which the support fragment manager adds
                    // the dialog.
                    dialog.show(getSupportFragmentManager(), "check");
                    state = "\u06da\u06e8\u06d7\u06ec\u06d6\u06e5\u06e5\u06e0\u06e1\u06d8\u06ec\u06df\u06e7\u06d7\u06e5\u06e1\u06df\u06db\u06dc\u06dc\u06dc\u06d6\u06dc\u06d7\u06df\u06e0\u06db\u06e6\u06df\u06ec\u06e6\u06d8\u06e6\u06ec\u06d6\u06d8\u06d8\u06e2\u06d6";
                    continue;
                case -976121445:
                    // This is the only place dialog is assigned, and the text comes from a string
                    // resource.
                    dialog = ErrorDialog.newInstance(getString(R.string.check_message));
                    state = "\u06d8\u06e0\u06eb\u06e8\u06e5\u06d6\u06d8\u06d7\u06d9\u06e5\u06ec\u06e2\u06e8\u06e1\u06eb\u06e7\u06d9\u06dc\u06e8\u06d8\u06e8\u06d6\u06dc\u06ec\u06e4\u06eb\u06df\u06e1\u06e5\u06d8\u06e7\u06e4\u06df\u06da\u06e0\u06e7\u06e5\u06db\u06df\u06e2\u06e4\u06ec\u06d6\u06e0\u06d8\u06d8\u06d8\u06db\u06d6\u06e2\u06e5\u06d9";
                    continue;
                case -867547455:
                    {
                        // The anonymous listener reaches the binding through this captured
                        // activity reference, not through an unqualified this.
                        Das activity = this;
                        // Either way the dialog is closed, the PIN field is cleared.
                        dialog.setDialogListener(new DialogListener() {
                            @Override
                            public void onConfirm() {
                                // This state loop clears the field exactly once and then reaches
                                // the return case. No other path leaves the method.
                                String state3 = "\u06e0\u06d8\u06dc\u06eb\u06e4\u06db\u06eb\u06d7\u06e6\u06df\u06d6\u06ec\u06df\u06ec\u06e6\u06e8\u06da\u06ec\u06ec\u06da\u06d8\u06d8\u06e7\u06df\u06eb\u06d9\u06d9\u06eb\u06dc\u06e8\u06db\u06d8\u06e1\u06e8\u06d8\u06e5\u06e8\u06e4\u06d9\u06d9\u06df\u06e8\u06df\u06db\u06e6\u06e5\u06df\u06ec\u06eb\u06da\u06df\u06d8\u06e5\u06d8\u06e5\u06e0\u06e8\u06d8";
                                while (true) {
                                    switch (state3.hashCode() ^ 0x3c8 ^ 0x93 ^ 0xcf ^ 0xad30a935) {
                                        case -428339490:
                                            return;
                                        case 362305841:
                                            state3 = "\u06d6\u06df\u06e5\u06d8\u06e2\u06e1\u06d6\u06e6\u06d8\u06d6\u06d8\u06e7\u06e7\u06d6\u06e1\u06e6\u06e5\u06d8\u06e5\u06d8\u06ec\u06d8\u06d7\u06da\u06e5\u06db\u06e1\u06ec\u06d7\u06e8\u06d6\u06d6";
                                            continue;
                                        case 2138200114:
                                            Das.getBinding(activity).pinInput.setText("");
                                            state3 = "\u06e8\u06d8\u06e2\u06dc\u06e0\u06d8\u06d8\u06da\u06e4\u06d9\u06d7\u06e8\u06e1\u06d8\u06da\u06e4\u06d6\u06e7\u06d7\u06e2\u06df\u06e6\u06e0\u06ec\u06d6\u06d8\u06d6\u06e4\u06e8\u06d8\u06d6\u06da\u06dc\u06e1\u06e8\u06da\u06d7\u06d9\u06d6";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                                // This mirrors onConfirm. Cancelling clears the PIN field the same
                                // way, so neither choice leaves the old digits in place.
                                String state3 = "\u06e8\u06e4\u06db\u06ec\u06e8\u06dc\u06dc\u06df\u06dc\u06d8\u06da\u06e4\u06d9\u06e4\u06d9\u06d7\u06df\u06ec\u06d8\u06d8\u06e6\u06d8\u06e0\u06e8\u06d7\u06dc\u06e8\u06da\u06e8\u06d8\u06e7\u06e0\u06e7\u06d9\u06e2\u06df\u06e8\u06eb\u06e5\u06da\u06db\u06e0\u06dc\u06ec\u06eb\u06da\u06db\u06e8\u06e1\u06e2\u06e7";
                                while (true) {
                                    switch (state3.hashCode() ^ 0x25c ^ 0x1e5 ^ 0x3b6 ^ 0x1e9ab349) {
                                        case -871214348:
                                            return;
                                        case -765091374:
                                            state3 = "\u06d9\u06e8\u06d7\u06e1\u06ec\u06d7\u06e7\u06d9\u06e0\u06eb\u06e7\u06e5\u06e1\u06dc\u06e1\u06d8\u06df\u06d8\u06dc\u06d7\u06ec\u06dc\u06d8\u06e7\u06e6\u06e7\u06d8\u06e8\u06e6\u06d8\u06d8\u06eb\u06d9\u06e1\u06eb\u06ec\u06d6\u06d6\u06d7\u06d6\u06d8\u06e5\u06d7\u06e1\u06d8\u06d6\u06db\u06e1\u06d8\u06e0\u06e6\u06d6\u06e4\u06e8\u06d9\u06e2\u06e1\u06e2\u06d8\u06d8\u06e7\u06d8";
                                            continue;
                                        case 1793248562:
                                            Das.getBinding(activity).pinInput.setText("");
                                            state3 = "\u06e0\u06e5\u06e1\u06e8\u06d7\u06d6\u06dc\u06e5\u06dc\u06d8\u06da\u06e2\u06da\u06eb\u06dc\u06e4\u06e2\u06db\u06e6\u06ec\u06d8\u06e6\u06e2\u06e2\u06e6\u06d8\u06d6\u06e1\u06d8\u06d8\u06d6\u06e4\u06db";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        state = "\u06e2\u06e4\u06e2\u06d8\u06d9\u06dc\u06d8\u06ec\u06d7\u06d9\u06df\u06e0\u06e1\u06da\u06ec\u06ec\u06e4\u06ec\u06d8\u06df\u06d9\u06ec\u06e8\u06e2\u06e5\u06d6\u06d6\u06df\u06dc\u06e0\u06e2\u06e1\u06e2\u06e2\u06eb\u06e6";
                        continue;
                    }
                case -50493209:
                    return true;
                case 433899362:
                    return false;
                case 853674674:
                    {
                        // Nested state machine for the length check. Its result leaves only
                        // through state plus continue outerLoop. The two exits choose different
                        // outer states.
                        String state1 = "\u06d9\u06dc\u06e5\u06d6\u06e0\u06e0\u06df\u06da\u06d9\u06e8\u06e8\u06d6\u06d8\u06e0\u06ec\u06ec\u06d6\u06eb\u06d6\u06d6\u06ec\u06d6\u06e6\u06e7\u06da\u06d8\u06e6\u06d8\u06d8\u06e6\u06d7\u06e1\u06e7\u06e4\u06db\u06d8\u06df\u06ec\u06e2\u06d7\u06e2\u06e5\u06e2\u06d8\u06d9\u06e0";
                        lengthLoop:
                        while (true) {
                            // This switch keys on state1 alone. Its labels are unrelated to those
                            // of the outer switch.
                            switch (state1.hashCode() ^ 0x92172069) {
                                case 1547889:
                                    {
                                        String state2 = "\u06e8\u06e1\u06d6\u06d8\u06ec\u06e0\u06e8\u06d8\u06e2\u06dc\u06d8\u06e2\u06df\u06e1\u06d7\u06e1\u06e4\u06eb\u06e5\u06d8\u06dc\u06d9\u06db\u06d6\u06e7\u06d8\u06da\u06dc\u06e0\u06eb\u06d7\u06e8\u06d8";
                                        while (true) {
                                            // Innermost loop. It stores its verdict in state1 and
                                            // jumps back with continue lengthLoop. Writing state
                                            // here would have no effect until lengthLoop exits.
                                            switch (state2.hashCode() ^ 0x72befde6) {
                                                case -2113102362:
                                                    state2 = "\u06e2\u06d6\u06e7\u06d8\u06e8\u06db\u06e2\u06e5\u06eb\u06d9\u06e2\u06eb\u06dc\u06d8\u06e0\u06e7\u06e6\u06d8\u06e0\u06e0\u06da\u06e4\u06d6\u06e7\u06d8\u06e7\u06e7\u06dc\u06ec\u06d7\u06d8\u06ec\u06da\u06d6\u06d8\u06d6\u06e6\u06e5\u06da\u06e8";
                                                    continue;
                                                case -1326104918:
                                                    state1 = "\u06e4\u06eb\u06eb\u06d6\u06e1\u06df\u06d6\u06e1\u06d6\u06e5\u06e8\u06eb\u06e2\u06d7\u06d6\u06d8\u06e1\u06da\u06e0\u06d7\u06da\u06e6\u06e5\u06d7\u06e5\u06d8\u06d6\u06e0\u06e8\u06d8\u06e8\u06e5\u06dc\u06e1\u06d7\u06df\u06d7\u06d7\u06eb\u06eb\u06e2\u06ec\u06d6\u06e0\u06e6\u06e0\u06d8\u06d8\u06e8\u06da\u06eb\u06e6\u06e4\u06e5\u06e4\u06dc\u06d8\u06d8";
                                                    continue lengthLoop;
                                                case 650104078:
                                                    // The check uses the exact length, not a minimum.
                                                    // Empty text and over-long text both take the "not
                                                    // equal" branch. The comparison reads limit each
                                                    // time, so changing the field changes the rule.
                                                    state2 = binding.pinInput.getText().toString().length() != limit
                                                            ? "\u06e4\u06e5\u06e8\u06dc\u06e8\u06db\u06d6\u06e2\u06d6\u06e5\u06e5\u06db\u06e2\u06df\u06e5\u06dc\u06ec\u06db\u06e8\u06d6\u06d6\u06d8\u06e6\u06e4\u06e5\u06e4\u06d8\u06e1\u06da\u06e4\u06d6\u06d8\u06e1\u06e2\u06e7\u06e7\u06d9\u06e8\u06e8\u06d6\u06dc\u06d8\u06e1\u06e0\u06d6\u06d8\u06e4\u06df\u06e7\u06e2\u06db\u06ec"
                                                            : "\u06e4\u06e1\u06dc\u06d8\u06e1\u06eb\u06e7\u06ec\u06d7\u06dc\u06d6\u06eb\u06d6\u06d8\u06da\u06d7\u06e5\u06d8\u06eb\u06d7\u06d6\u06eb\u06da\u06e8\u06ec\u06e8\u06da\u06db\u06d6\u06d7\u06d8\u06e5\u06e1\u06e8\u06db\u06e5\u06e5\u06d6\u06e5\u06d8\u06e8\u06e1\u06e8\u06e7\u06e5\u06e2\u06e1\u06d7\u06e6\u06d8\u06e1\u06e4\u06e0";
                                                    continue;
                                                case 1872143771:
                                                    state1 = "\u06dc\u06e1\u06eb\u06ec\u06dc\u06d7\u06df\u06d6\u06e0\u06e5\u06e6\u06d8\u06ec\u06d9\u06e5\u06d8\u06d6\u06d7\u06e6\u06d9\u06d6\u06d6\u06db\u06e6\u06d7\u06eb\u06eb\u06dc\u06e8\u06d8\u06dc\u06d8\u06d6\u06e1\u06d6\u06d8\u06e8\u06ec\u06d8\u06d6\u06db\u06e8\u06e6\u06d9\u06e6";
                                                    continue lengthLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1018815555:
                                    state = "\u06e4\u06ec\u06e0\u06e1\u06d8\u06d6\u06d8\u06d6\u06eb\u06e6\u06e0\u06e0\u06eb\u06e8\u06dc\u06d8\u06eb\u06d6\u06d6\u06d8\u06e0\u06d9\u06e6\u06ec\u06dc\u06e4\u06da\u06d6\u06d7\u06e4\u06dc\u06dc\u06df\u06e6\u06e1\u06e6\u06e7";
                                    continue outerLoop;
                                case 1467818641:
                                    state = "\u06e7\u06e0\u06d7\u06da\u06eb\u06d7\u06d6\u06d8\u06dc\u06df\u06dc\u06e5\u06e0\u06e1\u06d8\u06da\u06eb\u06e7\u06e6\u06e4\u06e5\u06d8\u06e0\u06e6\u06e2\u06e5\u06d7\u06e0\u06e7\u06d9\u06eb\u06e4\u06e6\u06e0\u06dc\u06d9\u06da";
                                    continue outerLoop;
                                case 1768170772:
                                    state1 = "\u06d8\u06da\u06e6\u06db\u06e1\u06db\u06d9\u06e0\u06da\u06d7\u06db\u06e6\u06e4\u06dc\u06d9\u06df\u06e5\u06e1\u06d8\u06e8\u06d6\u06e1\u06d7\u06e0\u06db\u06d6\u06df\u06d8\u06d8\u06e5\u06d6\u06e1";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 875316674:
                    // Like break dispatch, this breaks out of the switch to the state assignment
                    // after it instead of looping straight back.
                    break;
                case 1038213542:
                    {
                        // Nested state machine for the empty check. Unlike the length check, one
                        // exit (break dispatch) skips the outer state assignment inside this
                        // block.
                        String state1 = "\u06dc\u06da\u06d8\u06db\u06ec\u06da\u06dc\u06dc\u06d9\u06d9\u06eb\u06d6\u06d8\u06e6\u06e2\u06e6\u06d6\u06d9\u06eb\u06e7\u06d6\u06e7\u06df\u06da\u06e1\u06d8\u06ec\u06d6\u06dc\u06d8\u06d8\u06eb\u06e5\u06e8\u06eb\u06e0\u06e8\u06e2\u06e5\u06d8";
                        emptyLoop:
                        while (true) {
                            switch (state1.hashCode() ^ 0x96bd8a58) {
                                case -684347385:
                                    state = "\u06e7\u06e8\u06d8\u06d8\u06d8\u06e8\u06d8\u06e2\u06d6\u06dc\u06d8\u06d9\u06ec\u06e5\u06df\u06e8\u06da\u06df\u06eb\u06db\u06e8\u06df\u06df\u06e2\u06eb\u06d9\u06e1\u06e1\u06eb\u06da\u06d9\u06db\u06e4\u06e4\u06d6\u06d8\u06dc\u06eb\u06db\u06e1\u06d8\u06d7\u06e8\u06d9\u06dc\u06d8";
                                    continue outerLoop;
                                case -528429740:
                                    {
                                        String state2 = "\u06eb\u06e8\u06eb\u06e7\u06dc\u06df\u06ec\u06e4\u06e5\u06d7\u06e6\u06e2\u06e1\u06e2\u06dc\u06db\u06e2\u06e5\u06df\u06ec\u06e8\u06e4\u06e8\u06d8\u06d9\u06e4\u06e1\u06dc\u06d9\u06e2\u06e5\u06ec\u06e0\u06e1\u06df\u06e5\u06d8\u06e2\u06e1\u06df\u06d9\u06e4\u06e5";
                                        while (true) {
                                            switch (state2.hashCode() ^ 0xa3cea22) {
                                                case -769121333:
                                                    state1 = "\u06e0\u06ec\u06d6\u06d9\u06e7\u06eb\u06d7\u06e5\u06e2\u06db\u06e5\u06e6\u06e1\u06d7\u06e0\u06e7\u06e2\u06d6\u06ec\u06d8\u06e1\u06e0\u06e2\u06e2\u06ec\u06da\u06e8\u06d8\u06db\u06e0\u06d8\u06e6\u06e0\u06e8\u06e1\u06eb\u06d8";
                                                    continue emptyLoop;
                                                case 765282807:
                                                    state1 = "\u06e1\u06dc\u06e1\u06d8\u06e1\u06d9\u06db\u06eb\u06d7\u06d9\u06df\u06e1\u06d9\u06e2\u06e7\u06d8\u06d8\u06d9\u06e5\u06d8\u06da\u06e7\u06e1\u06db\u06eb\u06e2\u06e6\u06d9\u06d9\u06e2\u06e4\u06d6\u06d8\u06e8\u06e6\u06e4\u06df\u06e2\u06eb\u06db\u06d9\u06e8\u06d8\u06eb\u06d7\u06d8\u06da\u06e2\u06e8\u06eb\u06d6\u06d7";
                                                    continue emptyLoop;
                                                case 969625115:
                                                    state2 = "\u06d7\u06da\u06e6\u06d9\u06e1\u06d7\u06d6\u06e0\u06db\u06e6\u06d9\u06e7\u06e7\u06ec\u06df\u06e8\u06df\u06dc\u06d8\u06eb\u06e6\u06e5\u06df\u06db\u06dc\u06e0\u06df\u06e1\u06d6\u06eb\u06dc\u06e1\u06e8\u06e4\u06da\u06e5\u06da\u06df\u06e6\u06e5\u06eb\u06da\u06d7";
                                                    continue;
                                                case 1366580661:
                                                    // The emptiness test runs on the string form of the
                                                    // field. A field holding only spaces counts as not
                                                    // empty here.
                                                    state2 = !binding.pinInput.getText().toString().isEmpty()
                                                            ? "\u06e6\u06d9\u06e6\u06e8\u06da\u06d9\u06df\u06e2\u06d9\u06da\u06d8\u06e4\u06eb\u06da\u06dc\u06d8\u06dc\u06e1\u06d8\u06d8\u06e6\u06db\u06e5\u06ec\u06ec\u06e2\u06e1\u06dc\u06ec\u06e4"
                                                            : "\u06e6\u06da\u06e7\u06d8\u06e1\u06d9\u06e5\u06d8\u06d6\u06d8\u06d7\u06e8\u06e7\u06e7\u06eb\u06e5\u06d8\u06ec\u06e2\u06e5\u06e4\u06db\u06e8\u06e7\u06db\u06db\u06e7\u06e4\u06d8\u06db\u06e5\u06d8\u06d8\u06d9\u06e8\u06d8\u06e2\u06dc\u06d7\u06db\u06e0\u06e4\u06eb\u06ec\u06e8\u06d8\u06db\u06e7\u06e8\u06df\u06ec\u06d9\u06e5\u06eb\u06da\u06d8\u06e2\u06dc\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1553180560:
                                    state1 = "\u06e8\u06d6\u06e1\u06eb\u06e8\u06db\u06e2\u06d9\u06db\u06d8\u06d9\u06db\u06da\u06e4\u06e1\u06d8\u06dc\u06d9\u06e5\u06ec\u06e8\u06e7\u06d8\u06e0\u06e6\u06e2\u06df\u06dc\u06e0\u06e2\u06e6\u06d7\u06e4\u06d7\u06e0\u06e1\u06dc\u06d8\u06d9\u06d8\u06d8\u06e0\u06d7\u06e6";
                                    continue;
                                case 2047661158:
                                    // This leaves the outer switch without returning. Control
                                    // falls to the assignment after the switch, which chooses the
                                    // next outer state.
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1286639506:
                    state = "\u06db\u06d9\u06d7\u06e5\u06d6\u06db\u06ec\u06d8\u06e7\u06e6\u06e8\u06e8\u06d9\u06e6\u06d6\u06d8\u06e5\u06d7\u06df\u06ec\u06d7\u06dc\u06d8\u06e7\u06e5\u06e7\u06d8\u06d9\u06d7\u06e0\u06d9\u06d9\u06d6\u06d8\u06d6\u06e0\u06e5\u06db\u06e1\u06df\u06dc\u06d8\u06e7\u06e1\u06df\u06d7\u06da\u06dc\u06d8\u06d8\u06d8\u06da\u06d8\u06d8\u06e2\u06da\u06e5\u06dc\u06da\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
            // This is reached only by breaking out of the switch. Every case that continues skips
            // it.
            state = "\u06eb\u06d6\u06e6\u06d8\u06ec\u06d7\u06e7\u06e5\u06d7\u06e6\u06d8\u06e0\u06d6\u06df\u06df\u06e8\u06d9\u06e7\u06e6\u06e1\u06e7\u06d7\u06d8\u06d8\u06d8\u06d9\u06dc\u06d8\u06e5\u06e0\u06e2\u06e6\u06dc\u06e1\u06dc\u06d7\u06d8\u06d8\u06e0\u06dc\u06dc\u06d8";
        }
    }

    @Override
    public void onBackPressed() {
        // There is no call to super.onBackPressed(), so the default back handling does not run.
        // The state loop only steps to its return case.
        String state = "\u06e1\u06d6\u06e8\u06d8\u06da\u06dc\u06e4\u06dc\u06e1\u06d8\u06d8\u06d8\u06e8\u06db\u06eb\u06db\u06e2\u06d7\u06e0\u06e8\u06e8\u06e8\u06da\u06d7\u06d7\u06d6\u06e7\u06d9\u06e0\u06e5\u06e6\u06d8\u06e2\u06dc\u06d9\u06d6\u06da\u06e7\u06e2\u06da\u06d8\u06d8\u06e4\u06dc\u06e7\u06d6\u06e7\u06d8\u06d6\u06da\u06d9\u06dc\u06d9\u06db\u06e6\u06d8\u06d9";
        while (true) {
            switch (state.hashCode() ^ 0xbb ^ 0x73 ^ 0x18b ^ 0x2c4a16a0) {
                case -1164268788:
                    state = "\u06da\u06e7\u06e6\u06e4\u06da\u06dc\u06d8\u06db\u06eb\u06e5\u06d7\u06d8\u06e5\u06d8\u06d6\u06e2\u06d7\u06e5\u06d6\u06d8\u06d8\u06d6\u06eb\u06e1\u06d8\u06ec\u06e4\u06e1\u06db\u06e6\u06e4\u06e4\u06e8\u06e4\u06ec\u06e7\u06e0\u06e7\u06d6\u06e2";
                    continue;
                case 1263636183:
                    return;
                default:
                    continue;
            }
        }
    }

    /*
     * Activity that draws edge to edge under transparent system bars and keeps the decrypted TP_TOKEN
     * value in code.
     */
    // also declared above: private ActivityMainBinding binding;
    /**
     * Set only in onCreate from the stored TP_TOKEN entry.
     */
    // also declared above: private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Both locals start null. The steps that use them (status and navigation bar appearance,
        // setContentView) depend on the steps that assign them having run first, or they throw
        // NullPointerException.
        WindowInsetsControllerCompat mWindowInsetsControllerCompat = null;
        // This local shadows the binding field. The field is set only in case 723800976.
        ActivityMainBinding binding = null;

        String state = "\u06e8\u06e0\u06e4\u06e7\u06e7\u06d7\u06e4\u06e1\u06df\u06e0\u06e7\u06e1\u06d8\u06da\u06da\u06e1\u06d6\u06e7\u06e5\u06da\u06e6\u06d6\u06dc\u06df\u06eb\u06ec\u06e5\u06e7\u06e1\u06d8\u06e7\u06db\u06df\u06e8\u06e2\u06ec\u06ec";

        // Flattened control flow: each step picks the next one by the string's hash.
        while (true) {
            // Every case except 75381702 sets a new state and breaks back into the loop, and
            // 75381702 is the only exit. A state whose value matches no case is never changed, so
            // the loop would spin forever.
            switch (state.hashCode() ^ 0x253 ^ 0x10c ^ 0xbb ^ 0x873589ed) {

                case -1911202917:
                    binding = ActivityMainBinding.inflate(getLayoutInflater());
                    state = "\u06e8\u06e2\u06e5\u06e7\u06dc\u06e5\u06d8\u06db\u06db\u06e6\u06d8\u06d9\u06e8\u06ec\u06d9\u06e0\u06df\u06e5\u06e7\u06eb\u06e5\u06e7\u06da\u06e8\u06db\u06e1\u06d8\u06d6\u06db\u06e6\u06ec\u06e2\u06d7";
                    break;

                case -1428019408:
                    // The ! makes status bar icons dark in light mode and light in dark mode, so
                    // they contrast with what is drawn behind the transparent bar.
                    mWindowInsetsControllerCompat.setAppearanceLightStatusBars(!UiHelper.isSystemDarkMode(this));
                    state = "\u06df\u06e4\u06d9\u06e5\u06e7\u06e6\u06e7\u06e2\u06e7\u06db\u06d8\u06e5\u06e2\u06eb\u06eb\u06eb\u06e0\u06e8\u06d8\u06ec\u06e7\u06e5\u06d8\u06e7\u06e4\u06d7\u06d7\u06d7\u06d7\u06eb\u06eb\u06e5\u06d7\u06e7\u06d9\u06db\u06eb\u06e0";
                    break;

                case -1072922385:
                    setupViews();
                    state = "\u06d7\u06dc\u06e7\u06d8\u06e8\u06db\u06df\u06d7\u06dc\u06db\u06e5\u06da\u06e5\u06e6\u06df\u06d6\u06d8\u06e2\u06e4\u06db\u06e5\u06e5\u06d6\u06d8\u06e0\u06e8\u06ec\u06db\u06d7\u06db\u06dc\u06d7\u06e6\u06e7\u06dc\u06da\u06e4\u06d9\u06d6\u06d8\u06da\u06e2\u06e6\u06d8\u06da\u06e8\u06e5\u06df\u06db\u06ec\u06e2\u06df\u06d8\u06dc\u06e7\u06e6\u06ec\u06e6\u06d8";
                    break;

                // This step only advances the state and has no other effect.
                case -838454823:
                    state = "\u06dc\u06db\u06e7\u06e2\u06db\u06e2\u06dc\u06eb\u06d9\u06eb\u06e4\u06db\u06e4\u06db\u06dc\u06d6\u06ec\u06e8\u06d9\u06d6\u06e0\u06e2\u06e7\u06d6\u06e1\u06ec\u06e8\u06d8\u06eb\u06e2\u06d9\u06d9\u06e8\u06e5\u06d8\u06e4\u06da\u06dc\u06d7\u06e5\u06df\u06e8\u06df\u06d6\u06e8\u06dc\u06d7\u06e8\u06dc\u06eb\u06d7\u06db\u06d9\u06e1\u06e5\u06e6\u06d8";
                    break;

                case -371199952:
                    // This controller is used by the two bar appearance steps.
                    mWindowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    state = "\u06e4\u06e0\u06e8\u06d8\u06e7\u06d6\u06e6\u06d8\u06e5\u06e2\u06d8\u06d8\u06d7\u06db\u06db\u06d8\u06d9\u06db\u06e4\u06e2\u06db\u06da\u06d6\u06d9\u06e7\u06e4\u06e5\u06db\u06db\u06ec\u06e8\u06d8\u06d7\u06e5\u06d7\u06eb\u06e6\u06e4\u06d9\u06d8\u06dc\u06e1\u06da\u06df\u06d7\u06d7\u06e7\u06e5\u06df\u06d6\u06d8";
                    break;

                case 28728495:
                    // Uses the same dark mode rule as the status bar.
                    mWindowInsetsControllerCompat.setAppearanceLightNavigationBars(!UiHelper.isSystemDarkMode(this));
                    state = "\u06eb\u06da\u06db\u06e1\u06d6\u06e5\u06d8\u06e4\u06da\u06db\u06d6\u06df\u06e1\u06d8\u06d8\u06d8\u06d7\u06e4\u06e8\u06e0\u06d8\u06d8\u06e2\u06df\u06d7\u06e8\u06d8\u06e7\u06e7\u06e6\u06d8\u06e1\u06d8\u06e5\u06d8\u06df\u06eb\u06da\u06d6\u06e8\u06e8\u06d8\u06eb\u06e4\u06dc\u06e0\u06e8\u06e8\u06e5\u06e4\u06e4\u06df\u06eb\u06eb";
                    break;

                case 75381702:
                    return;

                case 319047731:
                    // A colour of 0 is fully transparent ARGB, so content drawn behind the
                    // navigation bar shows through.
                    getWindow().setNavigationBarColor(0);
                    state = "\u06e8\u06e4\u06e0\u06d6\u06d8\u06e7\u06d9\u06d6\u06e0\u06e8\u06e5\u06ec\u06e0\u06d9\u06d8\u06e0\u06e8\u06e8\u06d8\u06ec\u06ec\u06ec\u06e2\u06d9\u06d6\u06d9\u06da\u06e6\u06d8\u06e1\u06e7\u06e8";
                    break;

                case 723800976:
                    this.binding = binding;
                    state = "\u06ec\u06df\u06e4\u06dc\u06e1\u06e7\u06d8\u06dc\u06dc\u06e5\u06d6\u06d8\u06df\u06e1\u06e7\u06df\u06da\u06e2\u06e1\u06df\u06db\u06d6\u06d8\u06df\u06db\u06e6\u06d8\u06dc\u06e1\u06d8\u06e8\u06e4\u06e6\u06db\u06e8\u06e6\u06d8\u06eb\u06e1\u06d7\u06e4\u06d6\u06d8\u06e2\u06df\u06dc\u06da\u06e6\u06dc\u06d8\u06d6\u06eb\u06e0\u06d6\u06d9\u06db\u06d8\u06eb\u06e4";
                    break;

                case 772447855:
                    state = "\u06eb\u06d7\u06e6\u06d8\u06d9\u06dc\u06dc\u06eb\u06e2\u06e5\u06d9\u06e1\u06e4\u06ec\u06dc\u06df\u06df\u06e4\u06d6\u06db\u06e8\u06e8\u06d8\u06d8\u06d6\u06db\u06d9\u06e8\u06dc\u06d8\u06e4\u06e5\u06e4\u06e6\u06db\u06dc\u06d8\u06df\u06d9\u06d8\u06da\u06e2\u06d8\u06d8\u06d6\u06e1\u06e5\u06e7\u06e4\u06d7\u06e2\u06e4\u06e1\u06e1\u06d8\u06e5\u06d7\u06e6";
                    break;

                case 904547281:
                    // AppCompatActivity needs super.onCreate to be called before the content view
                    // is set.
                    super.onCreate(savedInstanceState);
                    state = "\u06e0\u06df\u06d9\u06dc\u06dc\u06d9\u06e5\u06ec\u06d8\u06d8\u06e6\u06e7\u06df\u06e1\u06e1\u06eb\u06dc\u06eb\u06e8\u06d6\u06d6\u06dc\u06d8\u06d7\u06d8\u06e7\u06d7\u06e8\u06e8\u06eb\u06df\u06d8\u06d8\u06d8\u06db\u06e6\u06d8\u06ec\u06eb\u06eb\u06e5\u06e8\u06d8\u06da\u06d6\u06dc\u06d8\u06e1\u06e1\u06eb\u06dc\u06eb\u06e8\u06d8\u06e5\u06eb\u06ec\u06db\u06e2\u06d9";
                    break;

                case 1088413182:
                    // A colour of 0 is fully transparent ARGB.
                    getWindow().setStatusBarColor(0);
                    state = "\u06db\u06e5\u06e6\u06d8\u06eb\u06dc\u06df\u06d7\u06ec\u06d8\u06e6\u06dc\u06d8\u06d7\u06eb\u06e2\u06e5\u06df\u06e8\u06e5\u06d8\u06db\u06ec\u06db\u06dc\u06d7\u06ec\u06ec\u06eb\u06ec\u06dc";
                    break;

                case 1496335634:
                    // findViewById only finds the root view after setContentView in case
                    // 1958272810. Otherwise it gets null.
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new InsetsListener());
                    state = "\u06e5\u06e6\u06e2\u06e0\u06ec\u06da\u06e8\u06d9\u06e6\u06d8\u06e8\u06d7\u06e8\u06d8\u06e8\u06e0\u06e5\u06d8\u06eb\u06db\u06eb\u06df\u06e7\u06ec\u06e4\u06e4\u06d8\u06e0\u06dc\u06d8\u06e4\u06dc\u06e7\u06d9\u06d8\u06e2\u06da\u06e0\u06d6\u06e8\u06e6\u06dc\u06e0\u06e1\u06ec\u06ec\u06e6\u06e7\u06d8\u06d8\u06d9\u06d8";
                    break;

                case 1537143216:
                    // With false, the layout extends under the system bars, so insets must be
                    // applied by the listener instead.
                    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                    state = "\u06df\u06eb\u06d8\u06d8\u06e8\u06e5\u06e4\u06d7\u06eb\u06d8\u06ec\u06d7\u06d8\u06e0\u06d8\u06e7\u06d8\u06da\u06e2\u06e6\u06d7\u06e2\u06da\u06d6\u06ec\u06d6\u06d7\u06d7\u06e8\u06e5\u06df\u06d9";
                    break;

                case 1958272810:
                    setContentView(binding.getRoot());
                    state = "\u06e0\u06e5\u06eb\u06e2\u06d6\u06db\u06eb\u06d9\u06e6\u06db\u06e1\u06e2\u06e4\u06e6\u06dc\u06d8\u06eb\u06d7\u06e1\u06eb\u06d8\u06dc\u06da\u06df\u06e5\u06d6\u06d9\u06db\u06d9\u06e7\u06eb\u06eb\u06ec\u06dc\u06df\u06e8\u06e6\u06d8\u06d8\u06df\u06d8\u06eb\u06d7\u06e5\u06d8\u06d7\u06ec\u06e1\u06d8\u06e0\u06e6\u06eb\u06e8\u06d9\u06df\u06eb\u06df\u06e6";
                    break;

                case 2031083619:
                    // The key comes from Sec().getTOP for this package name. Any exception from
                    // the lookup or the decryption leaves onCreate.
                    code = new AesDecryptor(new Sec().getTOP("com.telnono.lib.mpl")).decrypt(DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.TP_TOKEN));
                    state = "\u06e4\u06e4\u06df\u06e1\u06e6\u06d8\u06d8\u06d8\u06e2\u06da\u06e1\u06e4\u06d8\u06e2\u06e0\u06e0\u06d7\u06e5\u06e6\u06e6\u06e2\u06e8\u06d8\u06e6\u06dc\u06e7\u06ec\u06e0\u06df\u06e5\u06e8\u06e0\u06e0\u06db\u06e5\u06d8";
                    break;
            }
        }
    }

    // ---- not in any piece: the view set-up onCreate calls, and the members the click listeners
    // (DasClickListener 1-3, ClickListener) and the dialogs call.
    private void setupViews() {
        binding.confirmButton.setOnClickListener(new DasClickListener(this));
        binding.finger.setOnClickListener(new ClickListener(this, false));
        binding.forgetPassword.setOnClickListener(new DasClickListener2(this));
        binding.rlAction.setOnClickListener(new DasClickListener3(this));
        binding.finLay.setVisibility(SessionManager.biometricEnabled ? View.VISIBLE : View.GONE);
    }

    static ActivityMainBinding getBinding(Das activity) {
        return activity.binding;
    }

    static FingerprintAuth getAuthHelper(Das activity) {
        return activity.authHelper;
    }

    // Confirm button: a PIN of the right length is checked against the stored code.
    public static void handleClick(Das activity, View view) {
        if (isReady(activity)) reportMessage(activity, activity.binding.pinInput.getText().toString());
    }

    // Fingerprint icon.
    public static void handleClick(Das activity, boolean dismissOnClick, View view) {
        activity.startAuth();
    }

    // Forgotten password: confirming clears the app's data and logs out (DataCleaner).
    public static void showAttentionDialog(Das activity, View view) {
        ErrorDialog md = ErrorDialog.newInstance(activity.getString(R.string.attention));
        md.setListener(new DataCleaner(activity));
        md.show(activity.getSupportFragmentManager(), "check");
    }

    public static void exitApp(Das activity, View view) {
        activity.setResult(AppCompatActivity.RESULT_CANCELED);
        activity.finishAffinity();
    }
}
