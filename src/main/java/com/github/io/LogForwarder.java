/*
 * Callback that receives a result string and runs a state loop whose openResult branch passes that
 * string, with the held WebViewActivity, to WebViewActivity.openResult.
 */
package com.github.io;

import com.telnono.lib.mpl.payment.WebViewActivity;

public final class LogForwarder implements StringCallback2 {
    /**
     * Activity handed to openResult together with each result string.
     */
    public final WebViewActivity log;

    public LogForwarder(WebViewActivity log) {
        this.log = log;
    }

    @Override
    public final void onResult(String str) {
        // The loop switches on a value computed from the hash of the current state string. One
        // case calls openResult and then replaces the state, another returns, two others only
        // replace the state, and any other value loops again with the state unchanged.
        String surrender = "\u06e2\u06d9\u06da\u06e2\u06da\u06eb\u06e2\u06df\u06e0\u06d9\u06eb\u06e8\u06e8\u06e8\u06d7\u06e0\u06e5\u06dc\u06da\u06e0\u06e7\u06e7\u06e8\u06d8\u06e8\u06ec\u06da\u06d6\u06e1\u06e7\u06d8";
        while (true) {
            switch ((((surrender.hashCode() ^ 89) ^ 6) ^ 387) ^ 0xd87500d6) {
                case -2044221712:
                    WebViewActivity.openResult(this.log, str);
                    surrender = "\u06e8\u06df\u06e6\u06d8\u06e5\u06e2\u06e6\u06d8\u06e1\u06eb\u06d8\u06e7\u06e7\u06d9\u06e5\u06e2\u06eb\u06da\u06e6\u06d8\u06df\u06e0\u06e1\u06df\u06db\u06e1\u06e2\u06e4\u06d8\u06e1\u06db\u06da";
                    continue;
                case -1718632582:
                    return;
                case -1541892841:
                    surrender = "\u06d6\u06e5\u06e1\u06d8\u06db\u06e4\u06df\u06e6\u06d8\u06e8\u06e2\u06e6\u06d9\u06d7\u06df\u06d6\u06d8\u06e8\u06e4\u06eb\u06d8\u06d7\u06e4\u06e7\u06e5\u06df\u06dc\u06d9\u06e0\u06d7\u06e2\u06e8\u06d8\u06d6\u06da\u06e2\u06d7\u06e2\u06d9\u06db\u06e5\u06ec\u06d8\u06d7\u06d6\u06d8\u06e8\u06e6\u06e5\u06d9\u06da\u06db";
                    continue;
                case 1652466963:
                    surrender = "\u06e7\u06db\u06d8\u06d8\u06e2\u06eb\u06d6\u06e5\u06da\u06e6\u06d8\u06e6\u06ec\u06df\u06dc\u06e2\u06dc\u06e8\u06eb\u06d7\u06df\u06df\u06dc\u06e1\u06ec\u06e5\u06d7\u06d9\u06e5\u06d8\u06eb\u06ec\u06d6\u06e4\u06da\u06e7\u06e1\u06d8\u06d6\u06d8\u06e4\u06e1\u06d8\u06d8\u06d6\u06e6\u06da\u06e1\u06d6\u06da\u06e1\u06d9\u06e1\u06d8\u06eb\u06d8\u06dc\u06e4\u06da\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
