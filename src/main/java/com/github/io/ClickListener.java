/*
 * Click handler that keeps an owner and a dismiss flag. On a click it runs a state loop driven by
 * a string, and its only outside effect is passing the owner, the flag and the clicked view to
 * Das.handleClick.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.ac.bas.Das;

public final class ClickListener implements View.OnClickListener {
    public final Das owner;
    public final boolean dismissOnClick;

    public ClickListener(Das owner, boolean dismissOnClick) {
        this.owner = owner;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onClick(View view) {
        // The loop starts from this string. On each pass the current string's hashCode is XORed
        // with fixed constants, and the result selects a case.
        String state = "\u06e7\u06d6\u06df\u06e2\u06d6\u06d9\u06e7\u06e4\u06db\u06e0\u06e8\u06e5\u06e2\u06e0\u06d8\u06d8\u06d6\u06eb\u06d8\u06ec\u06e5\u06e7\u06e2\u06dc\u06d8\u06d8\u06eb\u06ec\u06dc\u06d8\u06e8\u06d6\u06df";
        while (true) {
            // Each case either replaces state and breaks back to the top of the loop, or calls
            // Das.handleClick before moving on, or returns; the return is the only normal exit
            // from onClick.
            switch (state.hashCode() ^ 0x167 ^ 0x194 ^ 0x207 ^ 0xbef95f5) {
                case -644276660:
                    state = "\u06d7\u06e4\u06d8\u06d8\u06e1\u06e1\u06d6\u06d8\u06e8\u06e1\u06e8\u06d8\u06e1\u06e8\u06dc\u06d8\u06e2\u06e8\u06e1\u06d9\u06ec\u06e6\u06d8\u06db\u06e4\u06e7\u06eb\u06e7\u06d8\u06d9\u06e8\u06e1\u06e8\u06d9\u06e0\u06d9\u06d9\u06e5\u06d8\u06d6\u06d8\u06d8\u06d8\u06d7\u06e6\u06e5\u06d8\u06e2\u06df\u06db\u06e2\u06e7\u06d8\u06dc\u06d8";
                    break;
                case -937782903:
                    // Both fields are final and set only in the constructor, so every call made
                    // here uses the values given at construction.
                    Das.handleClick(owner, dismissOnClick, view);
                    state = "\u06e0\u06d8\u06eb\u06d9\u06df\u06ec\u06e5\u06d9\u06e8\u06e8\u06e0\u06df\u06e5\u06e4\u06e5\u06d6\u06e6\u06e8\u06d8\u06ec\u06e4\u06eb\u06d6\u06e5\u06da\u06e7\u06e7\u06d8\u06da\u06e2\u06e1\u06d8";
                    break;
                case 1376427164:
                    state = "\u06da\u06db\u06d8\u06da\u06e8\u06e6\u06db\u06d6\u06d7\u06eb\u06e7\u06e7\u06e5\u06e0\u06dc\u06d6\u06e6\u06e5\u06df\u06da\u06db\u06df\u06e4\u06eb\u06e0\u06d7\u06d7\u06d6\u06e8\u06e7\u06da\u06db\u06d8\u06e4\u06e7\u06d9\u06ec\u06dc\u06e7\u06d8\u06da\u06d7\u06e8\u06e7\u06e4\u06dc\u06ec\u06df\u06e7\u06ec\u06d6\u06d8";
                    break;
                case -61822562:
                    return;
            }
        }
    }
}
