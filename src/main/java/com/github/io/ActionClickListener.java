/*
 * Click listener that passes each click on to a WebViewActivity2 back-click handler. It holds the
 * activity it was built with. The click method steps through a small switch-driven state loop
 * until it returns.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.payment.WebViewActivity2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Activity passed to the static back-click handler on each click; final, so fixed when the
     * listener is built.
     */
    public final WebViewActivity2 handler;

    public ActionClickListener(WebViewActivity2 handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = "\u06d9\u06ec\u06ec\u06e1\u06d9\u06e1\u06d8\u06df\u06dc\u06d8\u06e7\u06dc\u06ec\u06e1\u06e8\u06eb\u06df\u06df\u06d8\u06e4\u06e0\u06e8\u06e5\u06dc\u06e7\u06d8\u06da\u06e2\u06dc\u06eb\u06e7\u06e5\u06db\u06d7\u06e5\u06e6\u06d8\u06db\u06e5\u06e5\u06d8\u06e0\u06e1\u06e0\u06e0\u06e6\u06d9\u06e6\u06d6\u06db";
        while (true) {
            // The state is a number derived from str's hashCode. A matching case either calls the
            // back-click handler and moves to a new state, moves to another state without acting,
            // or returns. Any unmatched value loops again with the same str.
            switch (str.hashCode() ^ 0x3ca ^ 0x36e ^ 0x3da ^ 0x11cfd492) {
                case -1181840711:
                    // Static call taking the held activity and the clicked view, so the activity
                    // handles the event.
                    WebViewActivity2.handleBackClick(this.handler, view);
                    str = "\u06e7\u06d9\u06da\u06dc\u06d7\u06d8\u06d8\u06e2\u06d7\u06e4\u06e8\u06eb\u06e5\u06e0\u06d9\u06e4\u06e5\u06da\u06e1\u06d8\u06df\u06e7\u06e6\u06eb\u06ec\u06d6\u06d8\u06db\u06d8\u06e2\u06e4\u06d6\u06eb\u06df\u06ec\u06e4\u06e4\u06db\u06e5";
                    continue;
                case -353114297:
                    return;
                case 111238556:
                    str = "\u06d9\u06e5\u06d6\u06e4\u06d8\u06d6\u06d8\u06e2\u06e2\u06e1\u06d8\u06df\u06e4\u06e0\u06db\u06eb\u06e8\u06da\u06ec\u06ec\u06ec\u06e1\u06df\u06e0\u06e8\u06db\u06d6\u06eb\u06dc\u06d8\u06dc\u06e4\u06e0";
                    continue;
                case 356973620:
                    str = "\u06df\u06d9\u06dc\u06d8\u06d7\u06e1\u06e1\u06d8\u06e2\u06d9\u06e6\u06e0\u06e0\u06e6\u06ec\u06e0\u06e2\u06d7\u06e0\u06e7\u06e0\u06d7\u06db\u06e2\u06d6\u06e1\u06d8\u06d6\u06da\u06dc\u06d8\u06d7\u06e4\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
