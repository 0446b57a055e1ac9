package com.telnono.lib.mpl.ac.bas;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.github.io.AppUtils;
import com.github.io.ToastHelper;
import com.github.io.ToastStyles;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.gold.FingerprintAuth;

/**
 * Activity whose startAuth shows the biometric dialog built by AppUtils and handles the outcome in
 * a FingerprintAuth.Callback. The success handler can set a result, finish and override the exit
 * animation. The error handler shows a toast and can cancel the helper.
 */
public class Das extends AppCompatActivity {

    /**
     * Only startAuth sets this field. The error handler reads it through getAuthHelper.
     */
    private FingerprintAuth authHelper;

    private int limit = 6;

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
                    fingerprintAuth.authenticate(AppUtils.buildBiometricDialog(this),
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
                                                // -1 is Activity.RESULT_OK. The intent stays null
                                                // unless the state that creates it ran earlier, and
                                                // setResult accepts null data.
                                                activity.setResult(-1, intent);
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
                                        ToastHelper.showToast(das, das.getString(R.string.authErrorMessage), ToastStyles.MessageType.ERROR);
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
}
