/*
 * Forwards a view click to WebViewActivity2.handleClick together with the activity given at
 * construction. The click handler runs a loop keyed by a string. Each pass hashes the current
 * string and picks a case, which either moves to another string, makes the call, or returns.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.payment.WebViewActivity2;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Activity handed to the static click handler; set once in the constructor and never
     * reassigned.
     */
    public final WebViewActivity2 target;

    public ActionClickListener2(WebViewActivity2 webViewActivity2) {

        this.target = webViewActivity2;
    }

    @Override
    public final void onClick(View view) {
        // Starting state; its hash, combined with the fixed XOR constants below, selects the first
        // case.
        String str = "\u06da\u06df\u06e7\u06e4\u06e7\u06d8\u06db\u06d8\u06d8\u06e4\u06d7\u06e6\u06ec\u06dc\u06ec\u06e8\u06e6\u06e7\u06d8\u06ec\u06db\u06d8\u06d8\u06dc\u06ec\u06eb\u06e7\u06eb\u06df\u06ec\u06df\u06d8\u06d8\u06e2\u06dc\u06ec\u06e0\u06e8\u06e5\u06d8\u06dc\u06db\u06db\u06ec\u06e6\u06d8\u06e8\u06d7\u06e2\u06e6\u06e5\u06e4";
        while (true) {
            // The XOR constants are fixed, so a given state string always lands on the same case.
            // Cases that reassign str move to the next state, and only the return case leaves the
            // loop.
            switch (str.hashCode() ^ 645 ^ 749 ^ 357 ^ 729741208) {
                case -1481764071:
                    return;
                case -567585173:
                    str = "\u06e8\u06d9\u06da\u06e0\u06df\u06da\u06df\u06d9\u06dc\u06dc\u06e2\u06d8\u06e0\u06df\u06e7\u06e6\u06dc\u06d8\u06e1\u06e8\u06e8\u06d7\u06e0\u06eb\u06df\u06e7\u06d6\u06e4\u06e8\u06df\u06e5\u06e1\u06e5\u06d8\u06dc\u06e0\u06d8\u06d8";
                    break;
                case -355694936:
                    // The actual click work: the static handler receives both the owning activity
                    // and the clicked view.
                    WebViewActivity2.handleClick(this.target, view);
                    str = "\u06e2\u06d9\u06eb\u06e7\u06e0\u06e0\u06e4\u06e1\u06e6\u06e6\u06eb\u06db\u06ec\u06eb\u06ec\u06db\u06d7\u06d6\u06d7\u06d7\u06da\u06db\u06e7\u06e1\u06ec\u06d8\u06d8\u06ec\u06e1\u06e5\u06d8\u06e4\u06d8\u06db\u06d8\u06e6\u06e1\u06d8\u06da\u06e7\u06e0\u06d9\u06d6\u06e1\u06dc\u06df\u06e0";
                    break;
                case 56513642:
                    str = "\u06e8\u06dc\u06e0\u06eb\u06eb\u06e8\u06d8\u06eb\u06e8\u06d8\u06d8\u06d6\u06e4\u06e2\u06e8\u06e4\u06e1\u06d8\u06dc\u06e2\u06e4\u06d9\u06e1\u06e2\u06e1\u06d9\u06e8\u06d8\u06db\u06d6\u06e7\u06e0\u06da\u06e8\u06d8\u06e5\u06ec\u06d8\u06db\u06ec";
                    break;
            }
        }
    }
}
