/*
 * A click listener holding a TopMenuActivity whose onClick runs a state loop. One branch of that
 * loop passes the activity and the clicked view to TopMenuActivity.onBackButtonClick.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.activity.topMenu.TopMenuActivity;

public final class TopMenuClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and passed to the static handler in onClick.
     */
    public final TopMenuActivity menu;

    public TopMenuClickListener(TopMenuActivity topMenuActivity) {
        this.menu = topMenuActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each step is picked by the hash of the current state string.
        String state = "\u06e6\u06df\u06d7\u06e4\u06d7\u06dc\u06d6\u06d7\u06e6\u06d8\u06e0\u06e7\u06dc\u06d8\u06df\u06e2\u06e6\u06d8\u06e2\u06e4\u06d8\u06d8\u06ec\u06e1\u06d8\u06d8\u06ec\u06e6\u06ec\u06da\u06eb\u06d6\u06d8\u06d7\u06d6\u06e2\u06df\u06d6\u06d7\u06e8\u06eb\u06db\u06e1\u06df\u06d6\u06d8\u06d7\u06e8\u06e8\u06df\u06d9\u06ec\u06e5\u06dc\u06e5\u06e6\u06d9\u06ec\u06dc\u06d7\u06e6";
        while (true) {
            // A mixed hash of the current state string selects the branch. Each branch either
            // returns or assigns a new state and loops. A value matching no case loops again with
            // the same state.
            switch (state.hashCode() ^ 0x2bb ^ 0x1dd ^ 0xe ^ 0xb4eaa7ba) {
                case -1884977608:
                    // Calls the static handler with this listener's activity and the clicked view,
                    // then moves to a new state.
                    TopMenuActivity.onBackButtonClick(this.menu, view);
                    state = "\u06e8\u06e6\u06d8\u06da\u06dc\u06da\u06ec\u06dc\u06db\u06ec\u06d9\u06e0\u06e8\u06e8\u06e7\u06d8\u06d8\u06dc\u06e1\u06e1\u06df\u06e8\u06dc\u06e4\u06e2\u06e5\u06dc\u06e5\u06eb\u06e4\u06df\u06e7\u06db\u06e6\u06d8\u06d9\u06dc\u06dc";
                    continue;
                case -586269897:
                    return;
                case -260973264:
                    state = "\u06d8\u06e1\u06e0\u06da\u06df\u06e6\u06d8\u06e1\u06ec\u06e5\u06e1\u06db\u06da\u06e1\u06d9\u06e0\u06d7\u06d8\u06df\u06e2\u06e4\u06e7\u06e0\u06e2\u06da\u06da\u06e0\u06e2\u06dc\u06da\u06d9\u06e7\u06db\u06e1\u06d8\u06e0\u06d7\u06ec\u06eb\u06e7\u06d6\u06e6\u06e1\u06e5\u06eb\u06d7\u06e8\u06d8\u06df\u06eb\u06da";
                    continue;
                case 205916550:
                    state = "\u06e4\u06df\u06d8\u06d8\u06d8\u06e5\u06e6\u06e5\u06e8\u06d6\u06d8\u06d6\u06e1\u06db\u06d6\u06e8\u06d7\u06df\u06e7\u06e7\u06dc\u06e7\u06d8\u06e4\u06e5\u06e7\u06e2\u06d8\u06e2\u06e7\u06d6\u06e8\u06d8\u06eb\u06e7\u06e4\u06db\u06e8\u06da\u06e0\u06e0\u06e8\u06e0\u06e5\u06e8\u06d8\u06d7\u06e2\u06e1\u06d6\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
