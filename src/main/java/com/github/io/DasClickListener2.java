/*
 * Forwards a click to Das.showAttentionDialog, passing the Das given at construction and the
 * clicked view. The call is made from inside a loop that moves between states held in a string.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.ac.bas.Das;

public final class DasClickListener2 implements View.OnClickListener {
    /**
     * The Das handed to showAttentionDialog; set once by the constructor.
     */
    public final Das target;

    public DasClickListener2(Das target) {
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // str is the state. Each pass switches on str.hashCode() XORed with fixed constants. A
        // matching case either calls the dialog and moves to a new string, moves to a new string
        // directly, or returns. The default branch continues the loop without changing str.
        String str = "\u06e7\u06e4\u06dc\u06d8\u06e1\u06e0\u06dc\u06ec\u06e5\u06d6\u06db\u06e2\u06df\u06e1\u06e6\u06d8\u06eb\u06e2\u06d9\u06d8\u06e1\u06e0\u06e8\u06e5\u06dc\u06d8\u06d8\u06e6\u06d8\u06db\u06d9\u06e0\u06db\u06e1\u06d6\u06e7\u06e6\u06da\u06db\u06df\u06d8\u06d8\u06dc\u06d7\u06dc\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x364 ^ 0x3d5 ^ 0x313 ^ 0x51b82207) {
                case -686171791:
                    Das.showAttentionDialog(target, it);
                    str = "\u06e5\u06e0\u06e8\u06dc\u06dc\u06ec\u06d7\u06e4\u06d6\u06e5\u06db\u06e2\u06d6\u06db\u06e8\u06e6\u06e5\u06d8\u06d8\u06e0\u06e4\u06d9\u06e1\u06e0\u06e5\u06d8\u06dc\u06eb\u06eb\u06d7\u06db\u06dc\u06d8\u06d9\u06e8\u06e8\u06d8\u06eb\u06e0\u06e5\u06e5\u06ec\u06d6\u06eb\u06da\u06e5";
                    continue;
                case 275687046:
                    return;
                case 566677858:
                    str = "\u06db\u06e8\u06e6\u06d8\u06df\u06e8\u06e4\u06df\u06e7\u06df\u06da\u06dc\u06e7\u06e6\u06e7\u06d7\u06d9\u06e8\u06dc\u06d8\u06dc\u06e0\u06e0\u06e6\u06e1\u06e1\u06d8\u06d9\u06e7\u06e1\u06d8\u06db\u06e8\u06eb\u06e0\u06e0\u06e1\u06d8\u06ec\u06d8\u06eb\u06e2\u06da\u06e8\u06d6\u06da\u06e8\u06d8\u06df\u06eb\u06e6\u06d8\u06ec\u06e7\u06e6\u06d8\u06e7\u06dc\u06e0\u06dc\u06e1\u06db";
                    continue;
                case 2054153093:
                    str = "\u06d8\u06d6\u06db\u06e4\u06d9\u06d6\u06e4\u06dc\u06d7\u06e2\u06df\u06d9\u06d9\u06d9\u06dc\u06d9\u06e1\u06e0\u06d9\u06d7\u06e8\u06db\u06e2\u06df\u06ec\u06ec\u06e2\u06dc\u06e4\u06e4\u06e6\u06da\u06d6\u06e1\u06e4\u06e7\u06e6\u06e5\u06d9\u06e7\u06e5\u06e6\u06d8\u06e0\u06e4\u06e6\u06e6\u06eb\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
