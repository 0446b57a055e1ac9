/*
 * Click listener that hands the clicked view, together with the Das instance it was built with, to
 * Das.exitApp. Its onClick runs a loop whose switch key is computed from the hash of a local state
 * string. Each case either moves to a new state, calls exitApp, or returns.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.ac.bas.Das;

public final class DasClickListener3 implements View.OnClickListener {

    /**
     * Das given to the constructor; it is passed unchanged as the first argument of exitApp.
     */
    public final Das target;

    public DasClickListener3(Das das) {
        this.target = das;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06e4\u06e1\u06da\u06df\u06db\u06e7\u06ec\u06db\u06ec\u06d9\u06dc\u06e8\u06d9\u06ec\u06e1\u06eb\u06e2\u06dc\u06d8\u06e5\u06d9\u06dc\u06d8\u06e5\u06e4\u06e7\u06e2\u06ec\u06e0\u06e0\u06e5\u06df";
        while (true) {
            // The key is the state string's hashCode XORed with four constants. Only the four
            // listed keys do anything, and the return case is the loop's only exit, because break
            // only leaves the switch.
            switch ((((state.hashCode() ^ 843) ^ 515) ^ 207) ^ 0x84efeb5f) {
                case -55151237:
                    state = "\u06e7\u06d9\u06e5\u06da\u06d9\u06e8\u06d8\u06df\u06e2\u06e5\u06d8\u06e8\u06e2\u06e8\u06d6\u06e0\u06db\u06e7\u06e6\u06e5\u06e7\u06e2\u06e5\u06d8\u06d8\u06e6\u06d7\u06e2\u06e0\u06e6\u06e5\u06e7\u06d6";
                    break;
                case 617544393:
                    state = "\u06e4\u06d8\u06dc\u06d8\u06d7\u06e0\u06db\u06e5\u06d8\u06e8\u06d8\u06e2\u06d9\u06e8\u06d8\u06e0\u06e7\u06d8\u06db\u06e6\u06dc\u06d7\u06d7\u06dc\u06d8\u06e2\u06e0\u06e1\u06d8\u06db\u06d7\u06d9\u06e5\u06e1\u06e7\u06d8\u06e6\u06e5\u06d8\u06df\u06d8\u06e8";
                    break;
                case 1133406404:
                    // Passes both the stored target and the clicked view, then sets a new state
                    // instead of returning here.
                    Das.exitApp(this.target, view);
                    state = "\u06d7\u06e2\u06e7\u06e8\u06e6\u06d6\u06d8\u06d6\u06d6\u06e6\u06d9\u06e2\u06e8\u06d7\u06e5\u06d8\u06d7\u06eb\u06eb\u06d9\u06ec\u06e5\u06d8\u06da\u06e6\u06eb\u06db\u06d6\u06d8\u06e8\u06d6\u06e0\u06db\u06ec\u06dc\u06d8\u06e6\u06da\u06d8\u06df\u06e8\u06d6\u06d8\u06d9\u06e6\u06df\u06ec\u06d9\u06d8\u06d8\u06d7\u06eb\u06db";
                    break;
                case 1594660294:
                    return;
            }
        }
    }
}
