/*
 * Listens for the outcome of a Dexter multi-permission request made for a menu screen, holding the
 * outer MenuPermissions and four strings given at construction. When a rationale is due it
 * continues the request through the token. When the check finishes it branches on whether every
 * permission was granted; its other steps run a four-string task on the outer menu with the stored
 * strings and post a delayed MenuRunnable built from this listener. invokeSafely sets up the web
 * view on the same menu and discards any exception. Each callback is a loop whose next step is
 * picked from the hash of a state string.
 */
package com.telnono.lib.mpl.activity.topMenu;

import android.os.Handler;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class PermissionResultListener implements MultiplePermissionsListener {
    /**
     * Its menu field is the target of both setupWebView and runFourStringAltTask, and it is read
     * when those calls run, not at construction.
     */
    final MenuPermissions outer;
    /**
     * These four strings are captured once, since the fields are final, and passed unchanged in
     * the order url, message, path, tag to runFourStringAltTask; nothing here checks them, so a
     * null reaches that call as given.
     */
    final String url;
    final String message;
    final String path;
    final String tag;

    PermissionResultListener(MenuPermissions outer, String newUrl, String newMessage, String newPath, String newTag) {
        this.outer = outer;
        this.url = newUrl;
        this.message = newMessage;
        this.path = newPath;
        this.tag = newTag;
    }

    /**
     * Static and given the listener explicitly, so code holding a listener reference can trigger
     * web view setup on outer.menu; any Exception thrown by setupWebView is caught and dropped, so
     * a failed setup neither reaches the caller nor leaves any trace.
     */
    public static void invokeSafely(PermissionResultListener caller) {
        try {
            TopMenuActivity.setupWebView(caller.outer.menu);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Control flow is driven by a string-hash state machine.
        String state = "\u06dc\u06eb\u06df\u06e2\u06e1\u06d9\u06db\u06d8\u06d6\u06d8\u06ec\u06d8\u06d6\u06d8\u06d6\u06e0\u06ec\u06ec\u06e6\u06e1\u06da\u06eb\u06e0\u06e8\u06d7\u06dc\u06d8\u06d9\u06eb\u06d9\u06e8\u06dc\u06df\u06dc\u06d9\u06dc\u06e1\u06d8\u06df\u06d9\u06e5\u06e7\u06e8\u06e6\u06d6\u06d8";
        // The loop ends only through the return case; every other case either reassigns state and
        // goes round again or keeps the current state.
        while (true) {
            // The switch key is String.hashCode of the current state XORed with a fixed mask, so
            // each state string selects exactly one case and reassigning state picks the next
            // step.
            switch (state.hashCode() ^ 0x3c3 ^ 0x2de ^ 0x10 ^ 0xeeb78f53) {
                case -686690283:
                    state = "\u06e6\u06ec\u06e7\u06d9\u06e6\u06d7\u06e5\u06df\u06df\u06e4\u06e2\u06e4\u06e2\u06e5\u06d6\u06db\u06e7\u06eb\u06dc\u06e7\u06d8\u06dc\u06db\u06e8\u06d8\u06e1\u06e6\u06e4\u06eb\u06d6\u06d9\u06e7\u06e2\u06e8\u06da\u06e6\u06e5\u06d8";
                    continue;
                case 320223534:
                    state = "\u06db\u06d9\u06dc\u06e0\u06dc\u06d6\u06d8\u06e1\u06d7\u06d7\u06db\u06e7\u06db\u06e6\u06e7\u06d8\u06d7\u06d7\u06e8\u06e2\u06e8\u06e1\u06df\u06e7\u06df\u06ec\u06e7\u06e4\u06e2\u06e4\u06dc\u06d8\u06ec\u06e7\u06d9\u06dc\u06ec\u06d6\u06d8\u06e8\u06df\u06e1\u06d7\u06dc\u06dc\u06d8";
                    continue;
                case 1085681243:
                    return;
                case 1205607303:
                    // Tells Dexter to go ahead with the system permission prompt instead of
                    // stopping at the rationale stage; a Dexter request waits until its token is
                    // continued or cancelled.
                    token.continuePermissionRequest();
                    state = "\u06d9\u06dc\u06d6\u06d8\u06e6\u06e0\u06e1\u06d8\u06db\u06e1\u06d6\u06d8\u06ec\u06e5\u06dc\u06d8\u06da\u06e0\u06eb\u06e8\u06ec\u06e4\u06d8\u06e6\u06db\u06e6\u06d9\u06e5\u06d6\u06e8\u06eb\u06db\u06d9\u06db\u06df\u06d6\u06d8\u06eb\u06e6\u06d8\u06d8\u06da\u06d6\u06e5\u06d7\u06e6\u06d8";
                    continue;
                case 1728279497:
                    state = "\u06d8\u06e1\u06e5\u06e1\u06e6\u06dc\u06d8\u06db\u06e4\u06d9\u06eb\u06d6\u06d6\u06d8\u06dc\u06d9\u06e1\u06d8\u06d6\u06ec\u06da\u06db\u06e6\u06e1\u06e1\u06e5\u06dc\u06d8\u06df\u06eb\u06e7\u06e0\u06d8\u06e2\u06e0\u06e6\u06e5\u06e0\u06d8\u06dc\u06e0\u06e4\u06d8\u06d7\u06d6";
                    continue;
                default:
                    // A key that matches no case loops again with the state unchanged, so every
                    // assignment must produce a string whose key is one of the listed cases for
                    // the loop to move on.
                    continue;
            }
        }
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Control flow is driven by nested string-hash state machines.
        String state = "\u06d7\u06eb\u06e8\u06d8\u06e4\u06dc\u06d8\u06e4\u06e7\u06da\u06e4\u06ec\u06dc\u06d8\u06da\u06d9\u06e6\u06d8\u06da\u06d6\u06eb\u06e6\u06e4\u06d8\u06e1\u06eb\u06db\u06d9\u06d7\u06da\u06e2\u06eb\u06d6\u06d8\u06d8\u06e7\u06db\u06df\u06d9\u06ec\u06d8\u06ec\u06e6\u06d8\u06e6\u06e4\u06da\u06e8\u06d9\u06d6\u06e2\u06e1\u06ec";
        // Labelled so the nested loops can hand control back here with continue stateLoop after
        // setting a new outer state.
        stateLoop: while (true) {
            switch (state.hashCode() ^ 0x239 ^ 0x22a ^ 0x2f8 ^ 0x9c4a7416) {
                case -2085871528:
                    {
                        // Scoped to this block, so innerState starts again from this string each
                        // time the outer switch lands on this case.
                        String innerState = "\u06dc\u06db\u06e6\u06d7\u06db\u06d8\u06d8\u06e4\u06e7\u06d9\u06e4\u06dc\u06dc\u06d8\u06e7\u06e0\u06e0\u06e0\u06eb\u06d8\u06d8\u06e4\u06e2\u06e1\u06e6\u06eb\u06eb\u06e2\u06da\u06e5\u06d8\u06d7\u06d7\u06e4\u06e2\u06eb\u06d6\u06d8\u06e2\u06e8\u06dc\u06dc\u06ec\u06eb\u06d8\u06e5\u06e6\u06e5\u06e0\u06dc\u06ec\u06ec\u06e7";
                        innerLoop: while (true) {
                            // Same dispatch scheme with its own mask: innerState drives this
                            // middle loop, while the cases below can also set the outer state and
                            // jump out.
                            switch (innerState.hashCode() ^ 0x8b338c7) {
                                case -1506024455:
                                    innerState = "\u06e5\u06e8\u06e7\u06d8\u06eb\u06dc\u06e5\u06e8\u06e8\u06e6\u06ec\u06e0\u06e7\u06e6\u06e2\u06d9\u06e0\u06eb\u06e2\u06e8\u06d8\u06ec\u06d9\u06db\u06d7\u06e2\u06e8\u06d7\u06e7\u06d6\u06dc\u06e8\u06e6\u06db\u06e7\u06e8\u06df\u06e5\u06e8\u06d8\u06db\u06e1\u06e2";
                                    continue;
                                case 569075699:
                                    state = "\u06e0\u06d7\u06ec\u06e8\u06d7\u06e6\u06ec\u06e2\u06dc\u06d8\u06e8\u06dc\u06e5\u06e6\u06e6\u06e4\u06d8\u06ec\u06e6\u06eb\u06d9\u06e8\u06d8\u06df\u06e7\u06dc\u06d8\u06df\u06e4\u06e1\u06da\u06d7\u06e8\u06d8\u06db\u06ec\u06e7\u06d6\u06d6\u06e4\u06e2\u06e0\u06e7\u06e6\u06d6\u06e5\u06e7\u06e1\u06e2\u06ec\u06d6\u06d6";
                                    // Leaves both nested loops and dispatches the outer switch on
                                    // the new outer state.
                                    continue stateLoop;
                                case 596315171:
                                    state = "\u06e1\u06e5\u06dc\u06e0\u06e2\u06ec\u06da\u06ec\u06e2\u06d9\u06e0\u06d6\u06d8\u06dc\u06e7\u06d9\u06d6\u06d7\u06e6\u06d8\u06df\u06d9\u06dc\u06dc\u06eb\u06d7\u06ec\u06e8\u06e8\u06d8\u06dc\u06e4\u06dc\u06e7\u06e5\u06e8\u06d8\u06e5\u06e1\u06e1";
                                    continue stateLoop;
                                case 1002328651:
                                    {
                                        // Re-created each time the middle switch reaches this
                                        // case, so the grant decision is made afresh on every
                                        // visit rather than remembered.
                                        String grantState = "\u06e6\u06e4\u06e5\u06ec\u06e0\u06e6\u06db\u06da\u06d6\u06db\u06e8\u06e1\u06e7\u06e7\u06e1\u06d8\u06e2\u06e7\u06da\u06da\u06e8\u06e1\u06d8\u06e5\u06df\u06e8\u06d8\u06e2\u06e7\u06df\u06d7\u06eb\u06e6\u06eb\u06ec\u06e6\u06d8\u06e0\u06d6\u06d6\u06e6\u06e4\u06e1\u06e6\u06e7\u06e8\u06e2\u06e2\u06e1\u06d7\u06e8\u06e6\u06ec\u06eb\u06da\u06e6\u06d7\u06e7";
                                        while (true) {
                                            switch (grantState.hashCode() ^ 0x4c1ed0ac) {
                                                case -860387476:
                                                    innerState = "\u06e8\u06db\u06d8\u06d8\u06d9\u06d8\u06db\u06e0\u06d6\u06dc\u06e8\u06e8\u06e8\u06d8\u06d6\u06e1\u06eb\u06e8\u06d6\u06df\u06db\u06e5\u06e1\u06d8\u06e6\u06e1\u06e6\u06ec\u06e7\u06e8\u06d7\u06e1\u06dc\u06d7\u06e2\u06e8\u06d8\u06d6\u06e4\u06e8\u06e7\u06e6\u06dc\u06d8\u06eb\u06e8\u06e4";
                                                    // Leaves the grant loop and dispatches the middle
                                                    // switch on the new innerState.
                                                    continue innerLoop;
                                                case 66633219:
                                                    innerState = "\u06e7\u06df\u06ec\u06d7\u06d7\u06e1\u06d6\u06db\u06e1\u06d8\u06e6\u06e5\u06e1\u06d7\u06d6\u06d8\u06e0\u06e1\u06e6\u06e8\u06ec\u06df\u06e5\u06d9\u06d7\u06e4\u06db\u06d7\u06e0\u06e8\u06d6\u06d8\u06d9\u06e7\u06e5\u06eb\u06da\u06e0\u06eb\u06d6\u06db\u06e4\u06da\u06d9\u06dc\u06e1\u06d8\u06dc\u06dc\u06e6\u06db\u06df\u06e8\u06d7\u06e4\u06e8";
                                                    continue innerLoop;
                                                case 1340532623:
                                                    // The only step in either callback that depends on
                                                    // input: the report's areAllPermissionsGranted
                                                    // result chooses which of two state strings this
                                                    // loop sees next.
                                                    grantState = report.areAllPermissionsGranted()
                                                            ? "\u06d9\u06d7\u06e5\u06e2\u06d7\u06e6\u06d8\u06e4\u06d8\u06e8\u06d8\u06d8\u06eb\u06eb\u06e1\u06e0\u06e5\u06d8\u06dc\u06df\u06eb\u06e2\u06df\u06e6\u06d8\u06d9\u06e0\u06d8\u06e4\u06e4\u06da\u06d9\u06d7\u06e8\u06eb\u06dc\u06d8\u06e5\u06e8\u06dc\u06da\u06d7\u06e6\u06d8\u06e6\u06eb\u06df\u06e7\u06df\u06dc\u06d8\u06dc\u06d6\u06eb\u06e0\u06db\u06e1\u06e8\u06ec\u06e7"
                                                            : "\u06db\u06d6\u06e6\u06d8\u06e5\u06d9\u06e6\u06d8\u06d7\u06e6\u06e7\u06d8\u06e4\u06e4\u06eb\u06d7\u06db\u06d8\u06e0\u06da\u06e5\u06ec\u06ec\u06e5\u06d8\u06d8\u06e6\u06da\u06da\u06e8\u06d6\u06d8\u06d7\u06e7\u06d9\u06e0\u06ec\u06db\u06e5\u06ec\u06d6";
                                                    continue;
                                                case 1493205359:
                                                    grantState = "\u06e2\u06e1\u06df\u06d8\u06df\u06d8\u06d8\u06d8\u06da\u06e5\u06d8\u06e2\u06e2\u06df\u06e4\u06e4\u06ec\u06e4\u06e8\u06df\u06e0\u06e6\u06d8\u06d7\u06d6\u06e7\u06d8\u06e5\u06e4\u06e4\u06d8\u06e6\u06e0\u06e6\u06e7\u06e5\u06e7\u06d8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Any middle key without a case, including after the grant block,
                                // goes round again on the current innerState.
                                default:
                                    continue;
                            }
                        }
                    }
                case -2083143414:
                    state = "\u06ec\u06d9\u06e5\u06e5\u06d6\u06dc\u06d8\u06e4\u06d9\u06e2\u06e6\u06e8\u06e7\u06d8\u06ec\u06e8\u06d8\u06e8\u06d7\u06e4\u06e8\u06d9\u06df\u06e1\u06db\u06dc\u06d8\u06df\u06eb\u06e0\u06e1\u06e0\u06ec\u06e6\u06e2\u06e6\u06d6\u06d6\u06d8\u06d8\u06d6\u06d7\u06e6\u06d8\u06df\u06d8\u06e4\u06ec\u06da\u06d6\u06d8\u06e8\u06e0\u06e4";
                    continue;
                case -1085806854:
                    state = "\u06d9\u06e0\u06eb\u06d7\u06e4\u06d7\u06e8\u06dc\u06ec\u06d9\u06d6\u06e0\u06e0\u06e7\u06d7\u06d7\u06eb\u06d9\u06e5\u06ec\u06e1\u06d8\u06e7\u06e2\u06dc\u06e5\u06db\u06e6\u06e4\u06e5\u06e2\u06eb\u06ec\u06e4\u06e2\u06da\u06e7\u06e6\u06e0\u06ec\u06e8\u06d6\u06da\u06d7\u06e1\u06ec\u06e7\u06db\u06d9";
                    continue;
                case -1071116718:
                    // Runs the task against the outer menu with all four stored strings; unlike
                    // invokeSafely, nothing here catches an exception it throws, so one would
                    // propagate out of onPermissionsChecked to the Dexter caller.
                    TopMenuActivity.runFourStringAltTask(outer.menu, url, message, path, tag);
                    state = "\u06e0\u06ec\u06dc\u06d8\u06dc\u06dc\u06dc\u06e5\u06eb\u06d9\u06dc\u06e1\u06e0\u06e8\u06d7\u06d6\u06d8\u06e8\u06e7\u06d9\u06e4\u06e6\u06d7\u06d6\u06e5\u06e0\u06e7\u06e6\u06e5\u06d8\u06df\u06e8\u06d6\u06d8\u06ec\u06e8\u06e6\u06d8\u06e0\u06e4\u06e6";
                    continue;
                // Two distinct keys share this exit, so two different state strings end the
                // callback.
                case 254409367:
                case 1016264083:
                    return;
                case 1328714087:
                    {
                        // The no-argument Handler binds to the Looper of the calling thread, so
                        // the runnable runs on that thread 200 ms later and construction fails on
                        // a thread without a Looper; MenuRunnable receives this listener and so
                        // can reach outer and the stored strings.
                        new Handler().postDelayed(new MenuRunnable(this), 200L);
                        state = "\u06d8\u06d9\u06eb\u06d9\u06e1\u06d6\u06e5\u06d8\u06e2\u06ec\u06e8\u06e1\u06d7\u06d8\u06d8\u06d6\u06db\u06e1\u06d8\u06e2\u06e2\u06e1\u06d8\u06dc\u06da\u06d8\u06d8\u06df\u06d8\u06dc\u06da\u06d9\u06e7\u06eb\u06d9\u06df\u06ec\u06e8\u06df\u06d7\u06eb\u06e5\u06d8\u06d9\u06df\u06e0\u06d8\u06e6\u06df\u06e8\u06d8\u06e7\u06d8\u06db\u06e4\u06e5\u06e2\u06d6\u06d6";
                        continue;
                    }
                // Unmatched outer keys repeat the loop with the same state, just as in the
                // rationale callback.
                default:
                    continue;
            }
        }
    }
}
