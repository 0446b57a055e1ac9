/*
 * Forwards Dexter permission-request errors to the WebViewActivity2 it was built with. In onError,
 * a loop lets a string's hash pick each branch. One branch calls WebViewActivity2.handleError with
 * the stored activity and the error, one returns, and two only replace the string.
 */
package com.github.io;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.telnono.lib.mpl.payment.WebViewActivity2;

public final class PermissionErrorHandler implements PermissionRequestErrorListener {
    /**
     * This activity is the first argument in every call to WebViewActivity2.handleError.
     */
    public final WebViewActivity2 owner;

    public PermissionErrorHandler(WebViewActivity2 webViewActivity2) {
        this.owner = webViewActivity2;
    }

    @Override
    public final void onError(DexterError dexterError) {
        // control flow is driven by the hash of the state string
        String str = "\u06e7\u06d9\u06df\u06d6\u06e7\u06e2\u06e2\u06e1\u06db\u06d9\u06d8\u06e1\u06e1\u06e7\u06e8\u06ec\u06d9\u06dc\u06ec\u06d9\u06db\u06db\u06d7\u06e0\u06eb\u06d8\u06d8\u06d9\u06dc\u06e7\u06e8\u06eb\u06dc\u06d8\u06e5\u06d9\u06da";
        // The loop ends only through the return branch. Each break leaves the switch and re-enters
        // it with the new string.
        while (true) {
            switch (str.hashCode() ^ 0x376 ^ 0x3e5 ^ 0x216 ^ 0x1d3bc8ec) {
                case -869094118:
                    return;
                case -863113208:
                    str = "\u06e1\u06eb\u06d6\u06e8\u06da\u06d9\u06e2\u06e2\u06e4\u06e6\u06d7\u06e4\u06e1\u06e6\u06e5\u06e1\u06d8\u06eb\u06df\u06ec\u06e2\u06e5\u06e8\u06d8\u06eb\u06df\u06e1\u06d8\u06d6\u06e5\u06e5\u06e1\u06df\u06e6\u06e2\u06e2\u06d6";
                    break;
                case -471984846:
                    str = "\u06e4\u06df\u06e4\u06eb\u06dc\u06e0\u06e8\u06df\u06e5\u06d8\u06e8\u06da\u06e5\u06e8\u06db\u06e2\u06ec\u06eb\u06e4\u06df\u06e6\u06d8\u06da\u06d8\u06e2\u06d9\u06e5\u06e5\u06d8\u06dc\u06e2\u06da\u06e8\u06e4\u06e6\u06d8\u06d7\u06e0\u06e5\u06e7\u06e4\u06e6\u06e5\u06d9\u06e5\u06d8\u06e2\u06d8\u06ec\u06e2\u06e1\u06e8";
                    break;
                case 992852631:
                    // handleError is static, so the stored owner is passed in explicitly next to
                    // the error.
                    WebViewActivity2.handleError(this.owner, dexterError);
                    str = "\u06e1\u06eb\u06e8\u06d8\u06ec\u06df\u06d7\u06e2\u06e2\u06e6\u06d6\u06e2\u06e8\u06e4\u06e5\u06e5\u06d8\u06dc\u06da\u06e5\u06e5\u06d7\u06db\u06e7\u06eb\u06e8\u06e0\u06e8\u06d7\u06e1\u06e2\u06e8\u06e6\u06e8\u06d9\u06d9\u06e4\u06e5\u06d8\u06d7\u06e2\u06e2\u06e6\u06db\u06da\u06d8\u06db\u06d6\u06d8\u06d7\u06dc\u06da";
                    break;
            }
        }
    }
}
