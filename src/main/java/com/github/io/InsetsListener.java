/*
 * Applies window insets to a view by handing both the view and the insets to
 * InsetsHandler.applyInsets and returning its result. The one method runs a loop whose next step
 * is picked from a string state rather than from the inputs, so view and insets reach only that
 * final call. No work is done on the view before the handoff.
 */
package com.github.io;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ir.cynevik.InsetsHandler;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Starting state for the dispatch loop; its value only picks which case runs first.
        String state = "\u06e0\u06db\u06e0\u06e1\u06d9\u06e6\u06d8\u06e7\u06d6\u06e6\u06d8\u06e7\u06e6\u06dc\u06d8\u06e2\u06e5\u06eb\u06ec\u06e5\u06d6\u06d8\u06e4\u06e8\u06db\u06df\u06e0\u06d8\u06d8\u06ec\u06df\u06e8\u06dc\u06e4\u06d9";
        while (true) {
            // Each pass derives a case key from the hash of the current state mixed with fixed
            // constants; the loop exits only through the return case.
            switch (state.hashCode() ^ 0xbb ^ 0x3d ^ 0x368 ^ 0x7fa3a6cc) {
                case -383225948:
                    // The sole exit: the insets passed back are whatever InsetsHandler returns,
                    // not necessarily the input object.
                    return InsetsHandler.applyInsets(view, insets);
                case -372303486:
                    // Switches to a different state and re-enters the loop without touching view
                    // or insets.
                    state = "\u06e8\u06e6\u06d6\u06ec\u06df\u06eb\u06eb\u06eb\u06d6\u06da\u06da\u06e8\u06e5\u06df\u06e1\u06d8\u06e5\u06da\u06e6\u06d8\u06e6\u06e1\u06e1\u06eb\u06d6\u06e4\u06e0\u06d9\u06e5\u06d8\u06e7\u06e5\u06e4\u06d8\u06e2\u06e6\u06d8\u06d6\u06eb\u06dc";
                    continue;
                case 133046444:
                    state = "\u06e7\u06e6\u06e7\u06dc\u06e8\u06e1\u06d8\u06d7\u06e4\u06e4\u06db\u06e4\u06e8\u06eb\u06dc\u06d6\u06d8\u06e1\u06e8\u06e1\u06e0\u06eb\u06d6\u06eb\u06d7\u06db\u06df\u06d6\u06dc\u06eb\u06e8\u06e1\u06d8\u06eb\u06eb\u06dc\u06d8\u06e4\u06d9\u06d8";
                    continue;
                case 575515454:
                    state = "\u06db\u06d8\u06e7\u06d8\u06e1\u06db\u06eb\u06e8\u06e2\u06e6\u06d8\u06e5\u06dc\u06d7\u06e0\u06e5\u06d8\u06db\u06e2\u06e8\u06e1\u06df\u06d7\u06e5\u06e2\u06e7\u06e6\u06db\u06d6\u06df\u06db\u06ec\u06e5\u06e1\u06df\u06db\u06d7\u06eb\u06e2\u06e1\u06d8\u06e8\u06d6\u06e6\u06d8\u06e8\u06e4\u06eb\u06e6\u06e6\u06e1";
                    continue;
                // An unmatched key repeats the pass with the same state, so progress depends on
                // the state strings hashing to one of the listed keys.
                default:
                    continue;
            }
        }
    }
}
