/*
 * Listener that answers each insets dispatch by calling WebViewActivity.applyWindowInsets with the
 * same view and insets and returning what it returns.
 */
package com.github.io;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.telnono.lib.mpl.payment.WebViewActivity;

public final class WindowInsetsApplier2 implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Starting state; every later state is also a constant, so the number of passes never
        // depends on view or insets.
        String str = "\u06e1\u06d9\u06e2\u06dc\u06e2\u06e6\u06eb\u06e7\u06e8\u06e7\u06e5\u06dc\u06d8\u06e4\u06e2\u06db\u06e1\u06ec\u06eb\u06e0\u06e6\u06e8\u06d6\u06e6\u06d8\u06e1\u06df\u06df\u06da\u06e5\u06dc\u06d8\u06e7\u06eb\u06d7\u06d6\u06e7\u06d8";
        // string-hash state loop; the final state delegates to WebViewActivity
        while (true) {
            // Each pass hashes the current string, XORs the hash with four constants and picks a
            // case; three cases swap in a new string and loop again.
            switch ((((str.hashCode() ^ 629) ^ 518) ^ 555) ^ 0x2f536a6c) {
                case -951263081:
                    str = "\u06d7\u06d7\u06d6\u06d8\u06dc\u06da\u06e2\u06db\u06e6\u06df\u06ec\u06e4\u06db\u06e7\u06d8\u06ec\u06e8\u06d7\u06e5\u06d8\u06e1\u06e4\u06d9\u06e2\u06d6\u06e8\u06ec\u06e2\u06df\u06ec\u06e7\u06e8\u06d8\u06dc\u06d7\u06e6\u06e5\u06df\u06ec\u06e0\u06df\u06e8\u06e6\u06e8\u06df\u06e8\u06e1\u06e2\u06e8\u06e6\u06e5\u06d8\u06df\u06dc\u06e2\u06e0\u06e8\u06da";
                    continue;
                case -338348448:
                    str = "\u06e5\u06d7\u06e1\u06d8\u06e4\u06d6\u06e6\u06db\u06e6\u06db\u06d8\u06e8\u06d6\u06da\u06d9\u06e6\u06d8\u06dc\u06eb\u06d7\u06e8\u06d6\u06d8\u06e5\u06e7\u06ec\u06e4\u06d8\u06d8\u06e4\u06e0\u06e7\u06eb\u06e5\u06e6\u06d8\u06d8\u06e0\u06db\u06e5\u06eb\u06d9\u06e2\u06e2\u06d8\u06e6\u06e4\u06dc\u06d8\u06db\u06e0\u06e6\u06d8";
                    continue;
                case 1329157558:
                    str = "\u06d9\u06eb\u06d6\u06e6\u06eb\u06dc\u06d6\u06e7\u06eb\u06e5\u06d7\u06da\u06d9\u06d6\u06d8\u06eb\u06d8\u06e5\u06df\u06e5\u06d8\u06eb\u06d8\u06e2\u06e4\u06da\u06e7\u06e2\u06d7\u06e8\u06ec\u06da\u06dc\u06d8\u06e0\u06e0\u06eb\u06d9\u06ec\u06e5\u06d8\u06d7\u06d6\u06e7\u06d8\u06e5\u06db\u06e2\u06dc\u06d8\u06e8";
                    continue;
                case 2140593268:
                    // The only exit from the loop; view and insets are untouched before this call.
                    return WebViewActivity.applyWindowInsets(view, insets);
                default:
                    // An unmatched value loops again with the same string, so this branch alone
                    // does not advance the state.
                    continue;
            }
        }
    }
}
