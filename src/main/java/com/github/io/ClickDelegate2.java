package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.payment.WebViewActivity;

/**
 * Click listener that forwards the clicked view to WebViewActivity.onBackClick on target.
 */
public final class ClickDelegate2 implements View.OnClickListener {
    public final WebViewActivity target;

    public ClickDelegate2(WebViewActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow keyed on string hashes
        String state = "\u06e8\u06e4\u06eb\u06e6\u06eb\u06e8\u06e4\u06eb\u06da\u06db\u06d9\u06da\u06e4\u06da\u06df\u06e0\u06d9\u06e0\u06e1\u06e1\u06d8\u06e4\u06e4\u06e8\u06d8\u06d7\u06d8\u06e0\u06db\u06e1\u06d9\u06d7\u06d7\u06e7\u06e5\u06d6\u06df\u06e6\u06e1\u06ec\u06d9\u06e5\u06d8\u06e2\u06eb\u06d8\u06d8\u06d6\u06d7\u06d9";
        while (true) {
            // Each pass derives a case key from the current state string. Only the onBackClick
            // case does work, and only the return case leaves the loop.
            switch (state.hashCode() ^ 0x229 ^ 0x360 ^ 0x16a ^ 0xd37e9cc0) {
                case -1784187583:
                    state = "\u06d8\u06e8\u06ec\u06db\u06dc\u06dc\u06dc\u06ec\u06d8\u06d8\u06db\u06eb\u06dc\u06ec\u06e8\u06da\u06e4\u06e7\u06df\u06e2\u06d9\u06dc\u06e8\u06e7\u06d6\u06d8\u06eb\u06db\u06e8\u06e0\u06e7\u06e8\u06d8\u06df\u06d9\u06e6\u06d8\u06df\u06e0\u06e7\u06ec\u06e2\u06d8\u06e5\u06d8\u06e2\u06d7\u06d6\u06d8\u06d8\u06db\u06d7";
                    continue;
                case -1473075043:
                    WebViewActivity.onBackClick(target, view);
                    state = "\u06e6\u06da\u06e7\u06e0\u06ec\u06e8\u06d8\u06e7\u06eb\u06d7\u06d9\u06e1\u06db\u06e7\u06d8\u06e6\u06d8\u06dc\u06db\u06d6\u06d8\u06d6\u06eb\u06dc\u06d8\u06d6\u06e5\u06d6\u06d8\u06d6\u06e8\u06df\u06e6\u06dc\u06e2\u06d9\u06eb\u06e6\u06e2\u06ec";
                    continue;
                case 29246697:
                    return;
                case 1986998831:
                    state = "\u06e4\u06dc\u06d7\u06dc\u06db\u06d8\u06e2\u06d8\u06ec\u06ec\u06ec\u06e4\u06e5\u06e0\u06ec\u06e2\u06e1\u06d9\u06e2\u06da\u06e6\u06e2\u06eb\u06db\u06e8\u06d7\u06eb\u06db\u06dc\u06e8\u06e6\u06e5\u06ec\u06e7\u06e8\u06ec\u06dc\u06e6\u06d6\u06dc\u06e2\u06e8\u06ec\u06dc\u06e7\u06da\u06d9\u06e1\u06e2\u06eb\u06e1\u06d8\u06eb\u06db\u06e5\u06d8";
                    continue;
                // An unmatched key repeats with the same state string.
                default:
                    continue;
            }
        }
    }
}
