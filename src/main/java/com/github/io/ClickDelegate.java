/*
 * Click listener that keeps a PersianFormActivity and runs a loop of string states inside onClick.
 * Each branch either moves to another string, returns, or calls PersianFormActivity.onCloseClick
 * with that activity and the clicked view.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.activity.view.PersianFormActivity;

public final class ClickDelegate implements View.OnClickListener {
    /**
     * Passed unchanged as the first argument to onCloseClick; it is final and set once by the
     * constructor.
     */
    public final PersianFormActivity presenter;

    public ClickDelegate(final PersianFormActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        // state machine driven by the hash codes of the strings below
        String value = "\u06ec\u06e0\u06ec\u06eb\u06d6\u06df\u06e6\u06d9\u06dc\u06d8\u06db\u06d8\u06e4\u06e1\u06d7\u06eb\u06ec\u06e0\u06d8\u06da\u06e8\u06ec\u06e2\u06e5\u06df\u06d8\u06e4\u06d9\u06e6\u06e6\u06db\u06e5\u06e1\u06d6\u06d8\u06ec\u06e8\u06d9\u06e8\u06d8\u06ec\u06df\u06e0\u06e8";
        while (true) {
            // The branch key is the current string's hashCode XORed with four constants. Cases
            // that assign a new string continue the loop, so the next key comes from that string.
            switch (value.hashCode() ^ 0x2B9 ^ 0x30D ^ 0xB6 ^ 0x599119D6) {
                case -380610696: {
                    value = "\u06eb\u06eb\u06d7\u06da\u06e4\u06e7\u06e4\u06e5\u06dc\u06d8\u06d7\u06ec\u06e0\u06d6\u06e5\u06e4\u06dc\u06d8\u06e7\u06df\u06e2\u06e6\u06d8\u06d7\u06e2\u06ec\u06e7\u06e7\u06d6\u06da\u06e5\u06db\u06db\u06e6\u06eb\u06ec\u06e7\u06e1\u06d8\u06e6\u06e8\u06e5\u06d8\u06d6\u06e1\u06e1\u06df\u06df\u06e5\u06da\u06e4\u06e1";
                    continue;
                }
                case -247560153: {
                    value = "\u06e2\u06dc\u06d8\u06d8\u06e4\u06e2\u06d8\u06d8\u06e8\u06d7\u06df\u06e7\u06e1\u06db\u06d8\u06e8\u06d9\u06e6\u06e5\u06e8\u06d8\u06e6\u06d9\u06ec\u06e1\u06df\u06d9\u06e8\u06df\u06e0\u06e6\u06e4\u06e8\u06e2\u06e4\u06e7\u06e4\u06d8\u06dc\u06d8\u06e4\u06e0\u06dc\u06d8\u06e4\u06eb\u06d6\u06e2\u06da";
                    continue;
                }
                case -155664169: {
                    // This case is the only way out of the loop in onClick.
                    return;
                }
                case 872714109: {
                    // Runs the close handler first, then switches to the next string and keeps
                    // looping.
                    PersianFormActivity.onCloseClick(presenter, view);
                    value = "\u06e1\u06d6\u06e0\u06e8\u06e5\u06d8\u06d8\u06d6\u06e8\u06ec\u06e1\u06e2\u06e6\u06e8\u06da\u06d8\u06d8\u06ec\u06e4\u06d6\u06dc\u06d7\u06db\u06d9\u06ec\u06e8\u06e2\u06ec\u06e6\u06d8\u06ec\u06e4\u06e8\u06d8\u06ec\u06df\u06e1\u06e5\u06e6\u06e2\u06df\u06d6\u06e8\u06dc\u06e5\u06d8\u06d8\u06eb\u06dc\u06da\u06db\u06df\u06e7\u06d8\u06e1\u06eb\u06d7\u06d7\u06e8\u06d8";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
