/*
 * Receives Dexter permission request errors and passes each DexterError, together with the owning
 * MenuPermissions, to MenuPermissions.showAccessError. onError walks a hash-keyed switch loop in
 * which two cases only replace the current string, one makes the forwarding call and one returns.
 */
package com.telnono.lib.mpl.activity.topMenu;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorListener implements PermissionRequestErrorListener {
    /**
     * Given as the first argument to showAccessError; set only by the constructor.
     */
    public final MenuPermissions owner;
    @Override
    public final void onError(final DexterError dexterError) {
        // State machine driven by the hash of the current state string
        String string = "\u06e1\u06e4\u06db\u06db\u06dc\u06e2\u06dc\u06e7\u06da\u06dc\u06df\u06e7\u06eb\u06d6\u06ec\u06d9\u06e5\u06d8\u06e5\u06db\u06dc\u06d8\u06e4\u06e8\u06da\u06d6\u06e8\u06e8\u06d8\u06eb\u06d7\u06e1\u06d8\u06e1\u06e2\u06e5\u06d7\u06ec\u06d6";
        dispatch:
        while (true) {
            // Key is the current string's hashCode XORed with four constants, so each replacement
            // of the string selects the next case.
            switch (string.hashCode() ^ 0x89 ^ 0x11A ^ 0x215 ^ 0xA49DA75C) {
                case -1502368953:
                    string = "\u06e0\u06e5\u06e7\u06d8\u06e4\u06df\u06e1\u06d8\u06d9\u06e4\u06da\u06db\u06ec\u06d8\u06d8\u06e8\u06dc\u06e6\u06d8\u06da\u06d8\u06e8\u06e0\u06ec\u06dc\u06e5\u06ec\u06e6\u06d8\u06e2\u06e7\u06e2\u06d8\u06da\u06d6\u06e0\u06d7\u06d6\u06d8\u06df\u06da\u06e4\u06d6\u06db\u06e6\u06d9\u06da\u06e2";
                    continue dispatch;
                case 442433838:
                    // Only exit from onError.
                    return;
                case 1014981830:
                    // The error object is forwarded unchanged, so showAccessError sees exactly
                    // what Dexter reported.
                    MenuPermissions.showAccessError(this.owner, dexterError);
                    string = "\u06e0\u06e6\u06d6\u06d8\u06e4\u06db\u06e5\u06d8\u06db\u06d7\u06ec\u06d8\u06e0\u06e4\u06d9\u06d8\u06db\u06d7\u06e4\u06dc\u06d8\u06e1\u06dc\u06df\u06d8\u06db\u06db\u06e4\u06db\u06eb\u06e5\u06e7\u06e0\u06d6\u06e7\u06da\u06d6\u06e2\u06e4";
                    continue dispatch;
                case 1069084359:
                    string = "\u06dc\u06dc\u06e8\u06d8\u06da\u06e1\u06d8\u06ec\u06da\u06e7\u06d8\u06d8\u06e1\u06e7\u06dc\u06d9\u06d7\u06e4\u06e5\u06d8\u06e4\u06e6\u06d8\u06d9\u06e1\u06db\u06e6\u06da\u06dc\u06d8\u06e6\u06e5\u06d7\u06e8\u06da\u06e5\u06ec\u06d7\u06ec\u06e6\u06e1\u06d6\u06da\u06d9\u06d9";
                    continue dispatch;
                default:
                    // An unmatched key leaves the string as it is and runs the loop again.
                    continue dispatch;
            }
        }
    }
    
    /**
     * The owner given here is the instance whose showAccessError receives every error this
     * listener handles.
     */
    public PermissionErrorListener(final MenuPermissions owner) {
        this.owner = owner;
    }
}
