/*
 * Handles Dexter's multi-permission callbacks on behalf of a WebViewActivity. The constructor
 * stores the owning activity and four strings. onPermissionsChecked runs a string-hash state
 * machine that reads report.areAllPermissionsGranted(). Depending on the state reached, it
 * forwards the four strings to WebViewActivity.handleCallbackParams, or it posts a StartTask
 * wrapping this listener to run 200 ms later. onPermissionRationaleShouldBeShown uses the same
 * state scheme to call continuePermissionRequest on the supplied token. retryOwnerSafely is a
 * static helper that re-runs WebViewActivity.initializeViews on a listener's owner.
 */
package com.telnono.lib.mpl.payment;

import android.os.Handler;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class PermissionListener2 implements MultiplePermissionsListener {
    /**
     * Activity the callbacks act on. In this class it is read only when passed to
     * handleCallbackParams and to initializeViews in retryOwnerSafely.
     */
    final WebViewActivity owner;
    /**
     * Four values captured at construction and forwarded unchanged, in this order, to
     * handleCallbackParams. Nothing here reads or alters them otherwise.
     */
    final String firstText, secondText, thirdText, fourthText;

    /**
     * Only stores references. No permission work happens until Dexter invokes one of the callbacks
     * below.
     */
    PermissionListener2(WebViewActivity owner, final String firstText, final String secondText, final String thirdText, final String fourthText) {
        this.owner = owner;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    // Flattened control flow: the hash of each state string selects the next step.
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Starting state. The string's hash picks every step of the method, and each branch
        // replaces the string to choose the next step.
        String state = "\u06e4\u06ec\u06e2\u06e6\u06d8\u06d8\u06d8\u06e1\u06e2\u06d6\u06d8\u06e2\u06dc\u06dc\u06d8\u06d8\u06e1\u06e2\u06e4\u06e1\u06da\u06dc\u06d6\u06e8\u06dc\u06df\u06e2\u06e1\u06e6\u06da\u06e4\u06e4\u06d6\u06d8\u06d8\u06dc\u06ec\u06d7\u06d9\u06e1";

        outer_loop:
        while (true) {
            // The four XOR constants fold into one fixed mask applied to the hash, so each case
            // label is the masked hash of some state string. A hash matching no label takes the
            // default branch and loops again with state unchanged.
            switch (state.hashCode() ^ 0x157 ^ 0x2e4 ^ 0x126 ^ 0x89286879) {
                case -1860438632:
                    state = "\u06e6\u06dc\u06e8\u06df\u06d6\u06d8\u06d8\u06eb\u06d8\u06ec\u06e1\u06d8\u06eb\u06e8\u06e8\u06eb\u06df\u06dc\u06e7\u06e0\u06e6\u06df\u06e2\u06e8\u06d8\u06ec\u06da\u06e0\u06ec\u06e1\u06e8\u06ec\u06e7\u06df\u06ec\u06dc\u06d6\u06d8\u06e2\u06e1\u06d8\u06e1\u06da\u06e1";
                    continue;
                // Both labels share one exit. These are the only return statements in the method,
                // so every path that ends does so by reaching one of these two states.
                case -1624456216:
                case 609663523:
                    return;
                case -1558902966:
                    // Passes the owner and the four stored strings, in constructor order, to the
                    // activity's static handler. It then assigns a new state instead of returning,
                    // so the outer loop decides what follows.
                    WebViewActivity.handleCallbackParams(this.owner, firstText, secondText, thirdText, fourthText);
                    state = "\u06d9\u06d7\u06e5\u06e1\u06e0\u06eb\u06e8\u06e4\u06d9\u06e8\u06e4\u06e8\u06d8\u06e7\u06d8\u06d6\u06d6\u06e5\u06d8\u06d8\u06dc\u06d8\u06d8\u06e7\u06da\u06d7\u06e2\u06dc\u06e1\u06d8\u06db\u06e6\u06e4\u06d9\u06df\u06e1\u06d8\u06ec\u06e8\u06d8\u06d8\u06df\u06d8\u06ec\u06ec\u06e0\u06e6\u06d9\u06df\u06e2\u06e6\u06e8\u06e5";
                    continue;
                case -941864008:
                    // A no-argument Handler attaches to the calling thread's Looper, so StartTask
                    // runs on that thread about 200 ms later, after this callback has returned.
                    // The listener itself is handed to StartTask.
                    new Handler().postDelayed(new StartTask(this), 200);
                    state = "\u06eb\u06d6\u06dc\u06d8\u06d6\u06e6\u06dc\u06d8\u06eb\u06e2\u06d6\u06d8\u06d7\u06eb\u06d6\u06d8\u06e2\u06e2\u06db\u06dc\u06d6\u06df\u06e7\u06e6\u06e5\u06d6\u06d9\u06eb\u06e0\u06d6\u06e8\u06d8\u06e1\u06e2\u06d9";
                    continue;
                case -662755966:
                    {
                        // Second-level state, kept apart from state. This block has no break, so
                        // control never falls through to the next case label; it leaves only
                        // through continue outer_loop.
                        String permissionState = "\u06e1\u06eb\u06ec\u06ec\u06d8\u06ec\u06e4\u06d6\u06e4\u06db\u06db\u06df\u06e4\u06d7\u06d9\u06e7\u06eb\u06e8\u06d8\u06d9\u06e4\u06e6\u06d7\u06e5\u06e7\u06d8\u06e5\u06db\u06da\u06e2\u06e5\u06ec\u06ec\u06eb\u06e6\u06d8\u06ec\u06db\u06da";
                        outer_loop2:
                        while (true) {
                            // This nested loop uses its own mask, separate from the outer one. Its
                            // state is carried in permissionState, and it only leaves by
                            // assigning state and continuing outer_loop.
                            switch (permissionState.hashCode() ^ 0x6086e778) {
                                // Leaves the middle loop by handing a new state to the outer
                                // switch. permissionState is discarded and rebuilt from its
                                // initial value if this branch is entered again.
                                case -1709989576:
                                    state = "\u06e4\u06e2\u06dc\u06d8\u06db\u06e4\u06e4\u06ec\u06eb\u06d8\u06d8\u06e5\u06e6\u06e1\u06d8\u06db\u06d7\u06d6\u06d8\u06df\u06e1\u06e7\u06db\u06ec\u06d6\u06d8\u06eb\u06e7\u06dc\u06d8\u06d6\u06dc\u06db\u06e4\u06e6\u06e1\u06d8\u06e5\u06e2\u06da\u06da\u06e2\u06d7\u06e7\u06d8\u06ec\u06db\u06d6\u06d8\u06e4\u06e4\u06d6\u06d8\u06e0\u06e7\u06e5";
                                    continue outer_loop;
                                case -1022852846:
                                    {
                                        // Third-level state. The loop below exits only through
                                        // continue outer_loop2, so this block cannot fall through
                                        // into the following case either.
                                        String innerState = "\u06d7\u06d8\u06e6\u06d8\u06eb\u06e8\u06d8\u06da\u06e1\u06ec\u06d8\u06da\u06e8\u06db\u06e1\u06e5\u06e6\u06ec\u06e5\u06e6\u06d6\u06d8\u06e5\u06d6\u06d8\u06db\u06e7\u06dc\u06db\u06e7\u06e4\u06d9\u06e7\u06e0\u06e8\u06e4\u06e5\u06e0\u06db\u06dc\u06e4\u06e2\u06e8\u06e5\u06eb\u06e1\u06d8\u06d8";
                                        while (true) {
                                            switch (innerState.hashCode() ^ 0x8ca12a77) {
                                                case -1991666308:
                                                    // The only place report is read. The permission
                                                    // result picks one of two next state strings, which
                                                    // is how the granted and non-granted outcomes reach
                                                    // different steps of the machine.
                                                    innerState = report.areAllPermissionsGranted()
                                                            ? "\u06d8\u06e6\u06dc\u06d8\u06eb\u06e5\u06e8\u06d8\u06df\u06ec\u06e5\u06dc\u06dc\u06eb\u06d9\u06e8\u06e8\u06df\u06db\u06d6\u06e7\u06e1\u06e5\u06e4\u06e2\u06e0\u06e4\u06df\u06da\u06e1\u06e7\u06e5\u06d8\u06e1\u06e1\u06e8\u06e0\u06ec\u06db"
                                                            : "\u06e5\u06eb\u06d7\u06d6\u06e8\u06db\u06e7\u06e5\u06d8\u06e5\u06d8\u06da\u06da\u06ec\u06d8\u06e1\u06ec\u06ec\u06d9\u06e7\u06d6\u06e1\u06d6\u06d6\u06d8\u06df\u06e2\u06e7\u06e1\u06e5\u06d6\u06d8\u06e2\u06e0\u06df\u06da\u06d9\u06e4\u06e2\u06d8\u06d8\u06d8\u06db\u06da\u06e4";
                                                    continue;
                                                case -1401953449:
                                                    permissionState = "\u06e8\u06ec\u06dc\u06e4\u06e0\u06e1\u06e4\u06e0\u06d8\u06db\u06d7\u06e4\u06e1\u06e7\u06e6\u06e6\u06df\u06d8\u06e5\u06e1\u06d8\u06e6\u06d8\u06e6\u06d8\u06e2\u06e6\u06e7\u06d8\u06e2\u06e8\u06d7\u06d6\u06eb\u06e2\u06e8\u06e7\u06e5\u06df\u06e7\u06e8\u06d8\u06e1\u06e2\u06e6\u06d8\u06d7\u06e6\u06df\u06e4\u06d8\u06d8\u06ec\u06e1\u06e5\u06e5\u06e5\u06dc\u06d8";
                                                    // This continue restarts the middle loop, and the
                                                    // inner switch state is discarded. A fresh innerState
                                                    // is built if this branch is entered again.
                                                    continue outer_loop2;
                                                case 956993975:
                                                    innerState = "\u06e6\u06e1\u06da\u06df\u06e4\u06e7\u06e6\u06e6\u06e8\u06da\u06d8\u06e1\u06df\u06e8\u06d8\u06da\u06df\u06d7\u06e0\u06e2\u06d9\u06eb\u06e0\u06e2\u06d7\u06e7\u06eb\u06db\u06d6\u06e1\u06d8\u06e0\u06e1\u06e8\u06e1\u06e2\u06e0";
                                                    continue;
                                                case 1472092473:
                                                    // Sets the middle loop's next state directly, then
                                                    // restarts that loop so its switch evaluates the new
                                                    // value.
                                                    permissionState = "\u06e1\u06e5\u06e6\u06db\u06da\u06e8\u06d8\u06e7\u06d8\u06d8\u06d7\u06e7\u06e4\u06e8\u06ec\u06e1\u06da\u06e5\u06e8\u06db\u06e0\u06e8\u06dc\u06d6\u06e1\u06d8\u06d9\u06d8\u06e7\u06d8\u06db\u06da\u06e0\u06eb\u06e5\u06e6\u06d8\u06d8\u06d6\u06dc\u06d8\u06e0\u06e0\u06e1\u06db\u06e7\u06d6";
                                                    continue outer_loop2;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -887426990:
                                    // Stays inside the middle loop; only the outer_loop continues
                                    // above and below leave it.
                                    permissionState = "\u06e0\u06ec\u06dc\u06e8\u06dc\u06e7\u06d9\u06d7\u06e1\u06d8\u06df\u06e5\u06db\u06e8\u06e6\u06dc\u06da\u06da\u06d6\u06d8\u06da\u06dc\u06eb\u06dc\u06d8\u06eb\u06df\u06d9\u06e2\u06eb\u06e8\u06d8\u06d6\u06eb\u06e8\u06d9\u06db\u06e8\u06ec\u06d7\u06ec\u06e6\u06e2\u06e8\u06d8\u06e5\u06e7\u06d6\u06d8\u06e6\u06eb\u06e5\u06d8";
                                    continue;
                                case 54091682:
                                    // Returns control to the top-level switch with a new state,
                                    // ending this pass through the nested machine.
                                    state = "\u06e7\u06d7\u06e0\u06eb\u06d8\u06d6\u06d8\u06e2\u06d8\u06da\u06ec\u06db\u06ec\u06ec\u06e6\u06e8\u06e6\u06e7\u06e2\u06e0\u06e6\u06d7\u06e6\u06d9\u06e8\u06e4\u06e5\u06d8\u06da\u06eb\u06df";
                                    continue outer_loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1122737976:
                    state = "\u06d8\u06e0\u06eb\u06e5\u06d9\u06d6\u06db\u06e8\u06dc\u06d8\u06e5\u06e7\u06e4\u06e8\u06e5\u06d6\u06d8\u06da\u06db\u06e4\u06df\u06e6\u06e7\u06e6\u06e2\u06d9\u06d6\u06e5\u06d6\u06d8\u06e7\u06ec\u06e8\u06e5\u06d8\u06e0\u06df\u06e0\u06e8\u06d8\u06da\u06e7\u06e2\u06d6\u06dc\u06e7\u06e1\u06e0\u06d9\u06e2\u06e8\u06d8\u06d8\u06da\u06db\u06e1\u06d8\u06dc\u06db\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

        // Starting state for the rationale callback. It uses the same hash-switch scheme as
        // onPermissionsChecked, but with its own XOR mask.
        String stateString = "\u06e6\u06e8\u06e8\u06d8\u06e7\u06d8\u06d6\u06e0\u06e1\u06e2\u06e1\u06dc\u06d8\u06e4\u06e0\u06e8\u06d8\u06d7\u06e7\u06e7\u06d7\u06eb\u06dc\u06da\u06db\u06e8\u06ec\u06db\u06e8\u06e1\u06eb\u06e5\u06e1\u06eb\u06d8\u06e1\u06e2\u06e5\u06d8\u06db\u06ec\u06dc\u06e6\u06e2\u06e5";

        while (true) {
            // As above, the XOR constants combine into one mask. The listed labels are the only
            // states that change stateString or exit; any other hash loops with it unchanged.
            switch (stateString.hashCode() ^ 0x278 ^ 0xa2 ^ 0x86 ^ 0x696c2c41) {
                case -2097449560:
                    stateString = "\u06dc\u06ec\u06e0\u06e4\u06d8\u06da\u06e1\u06d6\u06e8\u06d8\u06e0\u06e6\u06e5\u06d8\u06eb\u06d8\u06ec\u06da\u06db\u06dc\u06e4\u06d9\u06e6\u06db\u06e2\u06df\u06e7\u06e0\u06df\u06d8\u06d6\u06d9\u06d9\u06d8\u06e5\u06d8\u06e7\u06e1\u06d6\u06d8\u06e6\u06d7\u06e0\u06d7\u06d6\u06d9";
                    continue;
                case -596079412:
                    // Only exit of this method. Reaching it is the sole way the rationale callback
                    // returns to Dexter.
                    return;
                case 813158904:
                    stateString = "\u06d9\u06d9\u06d8\u06d8\u06eb\u06d8\u06e8\u06da\u06e7\u06e4\u06dc\u06e5\u06d9\u06e6\u06e0\u06e8\u06df\u06e1\u06e1\u06d8\u06db\u06e4\u06db\u06df\u06e5\u06e4\u06df\u06e8\u06e7\u06d8\u06e6\u06db\u06e6\u06e5\u06e2\u06d7\u06db\u06e2\u06d6\u06d8\u06e8\u06d6\u06e8\u06d8\u06dc\u06e8\u06e6\u06d8";
                    continue;
                case 1018477054:
                    stateString = "\u06df\u06d7\u06dc\u06df\u06e2\u06e0\u06d6\u06e6\u06e5\u06d6\u06d8\u06e8\u06e0\u06d8\u06db\u06e0\u06ec\u06e2\u06e2\u06df\u06d8\u06d8\u06df\u06eb\u06da\u06d8\u06dc\u06d8\u06d8\u06d9\u06e5\u06da\u06ec\u06db\u06df\u06d6\u06d8\u06e8\u06d6\u06d8\u06d8\u06d9\u06db\u06e5\u06eb\u06e1\u06e1\u06d8\u06e4\u06eb\u06e2";
                    continue;
                case 1959649562:
                    // Tells Dexter to continue with the permission request. This callback shows no
                    // rationale UI of its own before the system dialog proceeds.
                    token.continuePermissionRequest();
                    stateString = "\u06dc\u06d9\u06d8\u06d9\u06e8\u06e1\u06d8\u06dc\u06e7\u06e2\u06e4\u06ec\u06d7\u06e6\u06d9\u06eb\u06db\u06dc\u06e6\u06e2\u06d9\u06e1\u06d9\u06e6\u06d7\u06ec\u06e1\u06dc\u06d8\u06e8\u06dc\u06d6\u06da\u06e6\u06e1\u06e5\u06da\u06df\u06df\u06d9\u06d8\u06d8\u06e2\u06d7\u06d7\u06df\u06ec\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }

    }

    /**
     * Re-runs the owner's view setup through the activity's static method. It returns normally
     * even when initializeViews throws an Exception, because the catch block swallows it. Errors,
     * which are not Exceptions, still propagate to the caller.
     */
    public static void retryOwnerSafely(PermissionListener2 listener) {
        try {
            WebViewActivity.initializeViews(listener.owner);
        } catch (Exception e) {
        }
    }
}
