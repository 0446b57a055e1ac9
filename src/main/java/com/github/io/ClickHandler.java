/*
 * Click listener that runs a loop whose next step is chosen from a value derived from a state
 * string. One branch calls PersianFormActivity.onInfoClick with the clicked view, one returns, and
 * the others replace the state string.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.activity.view.PersianFormActivity;

public final class ClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Control flow runs as a state machine keyed by the hash of the state string.
        String s = "\u06e2\u06e5\u06e7\u06e2\u06d7\u06e0\u06e2\u06e6\u06e5\u06d8\u06ec\u06ec\u06e2\u06df\u06eb\u06dc\u06e2\u06e8\u06e1\u06e7\u06e7\u06ec\u06e7\u06e4\u06e8\u06ec\u06e6\u06dc\u06d8\u06d7\u06e1\u06e0\u06dc\u06e0\u06da\u06dc\u06eb\u06dc\u06d9\u06d9\u06e5\u06db\u06df\u06db\u06da\u06d8\u06d8\u06ec\u06d6\u06df\u06e8\u06e2\u06db\u06e8\u06da";
        while (true) {
            // The key is the string's hashCode XORed with fixed constants, so each state string
            // maps to exactly one key, and a key with no case falls to default.
            switch (s.hashCode() ^ 0x66 ^ 0x1ca ^ 0x278 ^ 0xad8c0774) {
                case -289232708:
                    PersianFormActivity.onInfoClick(view);
                    // After the info click the method does not return here; the loop goes on with
                    // the new state string.
                    s = "\u06e2\u06dc\u06e2\u06e7\u06d8\u06d6\u06d8\u06ec\u06e4\u06df\u06e4\u06e5\u06d6\u06d8\u06ec\u06e8\u06d6\u06d8\u06e0\u06e8\u06e6\u06da\u06df\u06e8\u06d8\u06d8\u06da\u06e7\u06ec\u06d6\u06d6\u06d8\u06e1\u06d6\u06d8\u06db\u06eb\u06d6\u06d8\u06e0\u06e1\u06e4";
                    break;
                case 176152793:
                    return;
                case 998571005:
                    s = "\u06e8\u06e0\u06e8\u06d8\u06dc\u06df\u06d9\u06d6\u06e5\u06db\u06df\u06e8\u06d8\u06e8\u06e4\u06e5\u06d7\u06eb\u06ec\u06d6\u06d9\u06df\u06e2\u06eb\u06ec\u06e6\u06dc\u06d6\u06d8\u06df\u06eb\u06d7";
                    break;
                case 1012297100:
                    s = "\u06df\u06eb\u06da\u06db\u06e0\u06d9\u06eb\u06d8\u06e0\u06e7\u06d6\u06e1\u06d8\u06e6\u06ec\u06e7\u06d7\u06e6\u06db\u06e5\u06e2\u06d6\u06d8\u06e8\u06db\u06e6\u06df\u06e8\u06ec\u06eb\u06df\u06e8\u06d8\u06da\u06e7\u06e4\u06dc\u06e8\u06db\u06e4\u06e2\u06e6\u06e7\u06e7\u06ec\u06e5\u06dc\u06d8\u06df\u06da\u06e6\u06d8\u06e0\u06d7\u06e4\u06ec\u06e8\u06e4";
                    break;
                default:
                    // Default restarts the loop without changing s, so the same key is computed
                    // again on the next pass.
                    continue;
            }
        }
    }
}
