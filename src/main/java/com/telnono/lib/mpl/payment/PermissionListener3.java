/*
 * Reacts to the Dexter permission-check results for a WebViewActivity2 and to Dexter's rationale
 * prompt. Both callbacks run a loop that picks its next step by hashing a state string.
 * onPermissionsChecked can post a WorkerRunnable built from this listener after a 200 ms delay,
 * and can pass the five stored values back through WebViewActivity2.continueAfterPermissions.
 * Which step is taken depends on report.areAllPermissionsGranted(). The static retry method goes
 * back to the owner through handleSecondStep.
 */
package com.telnono.lib.mpl.payment;

import android.os.Handler;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Holds the owner activity and four strings that are forwarded unchanged to
 * continueAfterPermissions; the listener has no mutable state, so one instance can receive
 * repeated callbacks.
 */
class PermissionListener3 implements MultiplePermissionsListener {

    /**
     * Static entry point that takes the listener explicitly and only uses its owner field, so it
     * can be called from code that holds just the listener, such as the WorkerRunnable built from
     * it.
     */
    public static void retry(PermissionListener3 permListener) {
        // Any Exception thrown by handleSecondStep is caught and dropped, so a failure there never
        // reaches the caller and leaves no trace.
        try {
            WebViewActivity2.handleSecondStep(permListener.owner);
        } catch (Exception e) {
        }
    }

    /**
     * Activity passed to every WebViewActivity2 static call made from this listener.
     */
    final WebViewActivity2 owner;
    final String script;
    final String function;
    final String argument;
    final String fallback;

    /**
     * All five values are stored as given, without null checks; whatever they hold is what
     * continueAfterPermissions later receives.
     */
    PermissionListener3(WebViewActivity2 owner, String script, String function, String argument, String fallback) {
        this.owner = owner;
        this.script = script;
        this.function = function;
        this.argument = argument;
        this.fallback = fallback;
    }

    /**
     * Invoked by Dexter once the requested permissions have been resolved; report carries the
     * outcome that decides the branch taken below.
     */
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Control flow is driven by state strings whose hash selects the next step
        String tag = "\u06db\u06da\u06e7\u06d7\u06e1\u06d8\u06d9\u06e4\u06db\u06d8\u06e2\u06d7\u06e2\u06e6\u06eb\u06d8\u06d7\u06d8\u06e2\u06e5\u06da\u06db\u06e0\u06df\u06e4\u06e8\u06d6\u06e6\u06d7\u06d6\u06d8\u06e7\u06eb\u06d7\u06e0\u06db\u06dc\u06ec\u06e2\u06e4\u06e5\u06e8\u06d6\u06d8\u06dc\u06e0\u06d8\u06d8\u06d8\u06df";
        // Labeled so that the nested switches can jump straight back to this dispatch with a new
        // tag through continue outer.
        outer: while (true) {
            // String.hashCode is fixed by the Java specification, so each tag always maps to the
            // same int after the XOR with the folded constants, and that int selects exactly one
            // case; the method ends only when a case that returns is reached.
            switch (tag.hashCode() ^ 0x23b ^ 0x89 ^ 0x327 ^ 0x23ab5c2f) {
                case -1715429794:
                    // new Handler() binds to the calling thread's Looper, so the delayed runnable
                    // runs on that same thread about 200 ms later, and only if the thread has a
                    // Looper.
                    new Handler().postDelayed(new WorkerRunnable(this), 200L);
                    tag = "\u06db\u06d6\u06e0\u06eb\u06e0\u06dc\u06dc\u06e1\u06e0\u06eb\u06e2\u06db\u06e2\u06e4\u06d7\u06d9\u06da\u06d9\u06da\u06e4\u06e2\u06e2\u06e1\u06d8\u06e0\u06df\u06d9\u06e7\u06e7\u06e6\u06d8\u06df\u06da\u06e5\u06db\u06da\u06d9\u06d8\u06e7\u06dc\u06e0\u06e4\u06e2\u06ec\u06e0\u06db\u06db\u06d9\u06e6\u06d8";
                    continue;
                case -1058701115:
                    tag = "\u06db\u06d8\u06da\u06da\u06db\u06e5\u06dc\u06e1\u06eb\u06e5\u06e7\u06e5\u06d6\u06dc\u06e0\u06e6\u06e5\u06d8\u06dc\u06da\u06d6\u06e7\u06d8\u06e5\u06d8\u06da\u06da\u06e1\u06d9\u06da\u06dc\u06d8\u06da\u06eb\u06d6\u06e4\u06db\u06e8";
                    continue;
                case -966767943:
                    tag = "\u06e6\u06e8\u06d8\u06d8\u06d8\u06e1\u06d8\u06d8\u06e5\u06d8\u06e8\u06d8\u06db\u06e6\u06e1\u06d7\u06d6\u06e1\u06db\u06e6\u06e8\u06d8\u06dc\u06e2\u06e5\u06d8\u06df\u06d7\u06ec\u06df\u06dc\u06e7\u06d8\u06ec\u06d9\u06da\u06e1\u06df\u06e1\u06d7\u06e8\u06da";
                    continue;
                case -477291381: {
                    // Second-level state machine; its cases either move on to another branchTag or
                    // set tag and jump back to the outer dispatch.
                    String branchTag = "\u06d8\u06e5\u06da\u06e5\u06df\u06d9\u06e0\u06eb\u06e8\u06d8\u06e0\u06df\u06e2\u06da\u06ec\u06df\u06e1\u06eb\u06eb\u06ec\u06d8\u06e5\u06d8\u06e8\u06eb\u06dc\u06d8\u06e5\u06e2\u06df\u06d9\u06db\u06d8\u06d6\u06e8\u06e0\u06e8\u06e5\u06e2\u06e6\u06d7\u06d8\u06df\u06d9\u06e5\u06e6\u06e8\u06da\u06e5\u06e5\u06eb\u06e2\u06e0\u06d8\u06d9\u06d8\u06d8";
                    branch: while (true) {
                        switch (branchTag.hashCode() ^ 0xeacc6183) {
                            case -2044851187:
                                branchTag = "\u06e5\u06dc\u06e8\u06d6\u06e7\u06e8\u06d8\u06e5\u06eb\u06e6\u06e5\u06e8\u06e6\u06d8\u06d8\u06e2\u06d7\u06e0\u06e8\u06e6\u06e5\u06db\u06dc\u06d8\u06df\u06e1\u06df\u06e4\u06e4\u06e5\u06df\u06e1\u06e5\u06d8\u06db\u06ec\u06e5\u06d8\u06eb\u06da\u06e0\u06df\u06db\u06e1\u06d7\u06df\u06e8";
                                continue;
                            case 336954433:
                                tag = "\u06db\u06e0\u06e1\u06d8\u06e6\u06d8\u06e8\u06dc\u06d7\u06dc\u06d8\u06ec\u06dc\u06e8\u06e4\u06e6\u06d6\u06d8\u06eb\u06d9\u06e7\u06d7\u06d6\u06d6\u06d8\u06e4\u06e2\u06e6\u06d8\u06eb\u06e8\u06e4\u06d8\u06db\u06e5\u06e2\u06e1\u06d8\u06e4\u06d7\u06d6\u06e1\u06ec\u06dc\u06d8\u06e5\u06eb\u06dc\u06d8\u06db\u06db\u06e0\u06e4\u06d7\u06e7\u06eb\u06eb\u06e1\u06d8\u06db\u06eb\u06ec";
                                continue outer;
                            // Innermost state machine; it is the only place that reads the report,
                            // and it leaves by assigning branchTag and continuing the middle loop.
                            case 1554307754: {
                                String checkTag = "\u06e7\u06db\u06dc\u06e0\u06d6\u06e4\u06d6\u06e4\u06df\u06e0\u06e6\u06e6\u06e6\u06ec\u06d7\u06ec\u06e7\u06e5\u06d6\u06e7\u06e7\u06e6\u06df\u06d7\u06ec\u06df\u06e6\u06e8\u06e0\u06df\u06ec\u06d8\u06d8\u06dc\u06e6\u06d8";
                                while (true) {
                                    switch (checkTag.hashCode() ^ 0xb45652a2) {
                                        case -943928527:
                                            branchTag = "\u06ec\u06e2\u06dc\u06d8\u06e0\u06e2\u06d7\u06e2\u06e8\u06e5\u06d8\u06dc\u06e4\u06d6\u06d8\u06e1\u06ec\u06da\u06da\u06e1\u06e1\u06da\u06e8\u06dc\u06d6\u06e1\u06e6\u06d8\u06ec\u06e4\u06e1\u06d8\u06dc\u06e0\u06d9\u06eb\u06e8\u06e1\u06df\u06e4\u06df";
                                            continue branch;
                                        case -550625747:
                                            checkTag = "\u06d7\u06d9\u06e6\u06db\u06e8\u06d9\u06e8\u06e8\u06e6\u06d8\u06d9\u06da\u06da\u06e7\u06df\u06e2\u06d7\u06e7\u06eb\u06da\u06dc\u06e6\u06d7\u06e6\u06d8\u06e4\u06e1\u06e8\u06df\u06e5\u06e5\u06da\u06eb\u06e0\u06d9\u06d6\u06d8\u06ec\u06e8\u06e8\u06d8\u06ec\u06e8\u06d6\u06d9\u06e2\u06da\u06e4\u06e6\u06d6\u06d8";
                                            continue;
                                        case 456346926:
                                            // Chooses between two next states depending on whether
                                            // every requested permission was granted, so granted
                                            // and denied outcomes reach different cases.
                                            checkTag = report.areAllPermissionsGranted()
                                                    ? "\u06db\u06da\u06d7\u06df\u06e0\u06dc\u06d8\u06d7\u06df\u06df\u06da\u06d8\u06e6\u06ec\u06df\u06d6\u06d9\u06eb\u06da\u06e1\u06dc\u06d6\u06d8\u06e8\u06e0\u06d8\u06d9\u06d6\u06ec\u06db\u06e1\u06d8\u06ec\u06e6\u06e6\u06e7\u06e5\u06da\u06da\u06e5\u06d8\u06d8\u06eb\u06df\u06d6\u06ec\u06e4\u06df\u06d9\u06da\u06e0\u06dc\u06e7\u06e8\u06e7\u06db\u06dc"
                                                    : "\u06e5\u06da\u06df\u06d9\u06e7\u06d6\u06e8\u06e7\u06d9\u06dc\u06eb\u06da\u06e4\u06d8\u06e7\u06e7\u06e5\u06e4\u06e7\u06e4\u06eb\u06da\u06d8\u06df\u06db\u06ec\u06e5\u06d8\u06eb\u06df\u06e0\u06d8\u06eb\u06e1\u06e8\u06e4\u06e6\u06e6\u06e1\u06df\u06da\u06d9\u06e7";
                                            continue;
                                        case 1942383390:
                                            branchTag = "\u06d8\u06df\u06dc\u06e4\u06da\u06e0\u06eb\u06e1\u06ec\u06d7\u06e2\u06e8\u06d8\u06e4\u06d9\u06df\u06e8\u06e4\u06e4\u06d7\u06e1\u06e0\u06e6\u06e5\u06d6\u06e4\u06e1\u06d7\u06d7\u06e6\u06e7\u06d8\u06e7\u06e1\u06d8\u06d8\u06e7\u06df\u06e5\u06d8\u06e4\u06e6\u06d8\u06d8\u06db\u06d6\u06db\u06ec\u06e1\u06e7\u06d7\u06ec\u06db";
                                            continue branch;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 1936537734:
                                tag = "\u06d9\u06dc\u06d9\u06ec\u06e5\u06d8\u06e4\u06e2\u06d6\u06da\u06dc\u06d8\u06ec\u06df\u06e7\u06e5\u06dc\u06e2\u06eb\u06e1\u06e0\u06ec\u06d8\u06d8\u06da\u06da\u06e6\u06d8\u06d9\u06db\u06dc\u06d8\u06e8\u06e4\u06e6\u06d8\u06e7\u06e0\u06e6\u06d8\u06e4\u06e0\u06e1\u06d6\u06dc\u06e1\u06d6\u06e0\u06e1\u06d8\u06e8\u06ec\u06db";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                // Both values end onPermissionsChecked; nothing is returned to Dexter.
                case 159188547:
                case 1662051130:
                    return;
                case 1080354445:
                    // Passes the stored script, function, argument and fallback back to the owner
                    // in the order they were given to the constructor.
                    WebViewActivity2.continueAfterPermissions(owner, script, function, argument, fallback);
                    tag = "\u06d9\u06ec\u06df\u06ec\u06d8\u06da\u06d6\u06e0\u06e1\u06e4\u06e1\u06e8\u06d8\u06e8\u06d9\u06e5\u06d9\u06da\u06e8\u06d6\u06e8\u06da\u06e7\u06e5\u06e5\u06d8\u06d9\u06dc\u06e6\u06d8\u06eb\u06d7\u06e6\u06d8\u06d8\u06d8\u06e6\u06df\u06dc\u06e7\u06d8\u06e0\u06d7\u06df\u06e6\u06e5\u06e7\u06e6\u06e0\u06ec\u06ec\u06e2\u06e1\u06dc\u06ec\u06e5\u06d8\u06e7\u06e7\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Dexter calls this when the system reports that a rationale should be shown for some of the
     * requested permissions.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        String tag = "\u06e1\u06e4\u06e6\u06da\u06e4\u06d8\u06d8\u06dc\u06d8\u06d6\u06e2\u06e2\u06e4\u06d7\u06e6\u06dc\u06d6\u06e8\u06d8\u06d8\u06da\u06e4\u06e1\u06e0\u06e5\u06d9\u06d8\u06e8\u06d8\u06e8\u06e7\u06e6\u06ec\u06ec\u06e6\u06db\u06d9\u06d6\u06d8";
        while (true) {
            // Same hash dispatch as above with its own constants; the loop exits only through the
            // case that returns.
            switch (tag.hashCode() ^ 0x39c ^ 0x28e ^ 0x1c5 ^ 0x38b3a93) {
                case -1739706748:
                    tag = "\u06e2\u06d6\u06d8\u06d8\u06d6\u06e5\u06dc\u06d8\u06ec\u06d6\u06dc\u06da\u06d6\u06d7\u06da\u06e6\u06e5\u06d9\u06e4\u06dc\u06d8\u06d8\u06db\u06d8\u06d8\u06d6\u06d6\u06e4\u06e1\u06da\u06e8\u06d8\u06db\u06dc\u06e4\u06d6\u06da\u06db\u06e8\u06e8\u06ec\u06df\u06d7\u06e1\u06e4\u06df\u06e2\u06e0\u06e5\u06e4\u06d6\u06d6\u06eb\u06e1\u06d6\u06d8\u06d9\u06d6\u06eb";
                    continue;
                case 274016132:
                    tag = "\u06d6\u06da\u06d6\u06e1\u06da\u06e6\u06e5\u06d6\u06d7\u06d9\u06da\u06e1\u06d8\u06d9\u06dc\u06e6\u06d8\u06dc\u06eb\u06df\u06e1\u06eb\u06ec\u06e8\u06ec\u06e1\u06e0\u06dc\u06e4\u06d9\u06e0\u06dc";
                    continue;
                // Returning without calling the token is only reached here after the token step
                // has set a new tag, if the states follow that order.
                case 634115082:
                    return;
                case 1189455487:
                    // Tells Dexter to go on with the request without showing any rationale, so the
                    // system permission dialog can appear again.
                    token.continuePermissionRequest();
                    tag = "\u06eb\u06db\u06dc\u06df\u06da\u06ec\u06d9\u06d6\u06e0\u06df\u06e5\u06d6\u06d6\u06d6\u06dc\u06e4\u06e2\u06e6\u06ec\u06e6\u06e7\u06df\u06e1\u06d8\u06d8\u06e5\u06e4\u06e1\u06e6\u06da\u06da\u06e8\u06ec\u06e1\u06dc\u06e1\u06e2\u06dc\u06d6\u06d8\u06e6\u06db\u06d9\u06eb\u06e5\u06e5\u06e0\u06e6\u06e4";
                    continue;
                case 1973121734:
                    tag = "\u06e0\u06d6\u06e8\u06d8\u06e7\u06e2\u06dc\u06ec\u06d9\u06db\u06df\u06e2\u06da\u06e4\u06d8\u06d8\u06e2\u06eb\u06e1\u06d8\u06eb\u06e5\u06d6\u06e7\u06e2\u06d9\u06d6\u06d9\u06d6\u06d7\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
