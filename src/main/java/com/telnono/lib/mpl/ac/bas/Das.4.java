package com.telnono.lib.mpl.ac.bas;

import androidx.appcompat.app.AppCompatActivity;
import com.github.io.MessageDialog;
import com.github.io.ActivityMainBinding;
import com.github.io.DialogListener;
import com.telnono.lib.binding.R;

/**
 * Activity that checks the PIN typed into binding.pinInput. limit is the exact length the PIN must
 * have: with limit 6, "12345" and "1234567" both fail the length test in validatePin.
 */
public class Das extends AppCompatActivity {
    private ActivityMainBinding binding;
    private int limit = 6;

    /**
     * Runs as a state loop. Each state string's hashCode, XORed with fixed constants, picks the
     * next case. The method ends only at the return true or return false cases. Every string
     * assigned to state must hash to one of the listed labels. The default branch leaves state
     * unchanged and loops again.
     */
    private boolean validatePin() {
        MessageDialog dialog = null;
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
                    dialog = MessageDialog.newInstance(getString(R.string.check_message));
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
}
