/*
 * Click listener that holds one Das instance and hands each click, together with the clicked view,
 * to the static Das.handleClick. Control runs through a loop whose next step is picked from a
 * value derived from a state string.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.ac.bas.Das;

public final class DasClickListener implements View.OnClickListener {
    /**
     * The Das passed to Das.handleClick on every click. It is set once in the constructor and is
     * never reassigned.
     */
    public final Das das;

    public DasClickListener(Das das) {
        this.das = das;
    }

    @Override
    public final void onClick(View view) {
        // state machine keyed on the string's hash; forwards the click once, then returns
        String state = "\u06e7\u06e7\u06e5\u06d8\u06e4\u06e7\u06e6\u06e8\u06df\u06db\u06e1\u06e1\u06d9\u06d6\u06e6\u06e5\u06d9\u06e1\u06e1\u06d8\u06eb\u06e1\u06e7\u06d8\u06e5\u06e8\u06e1\u06d8\u06eb\u06da\u06e1\u06dc\u06e8\u06d8\u06d8\u06d9\u06ec\u06df\u06db\u06e6\u06d8\u06e8\u06d7\u06e0\u06ec\u06dc\u06d6\u06d8\u06e8\u06d8\u06d6\u06e7\u06e0\u06e5\u06d8";
        while (true) {
            // The case is chosen by the state string's hashCode XORed with fixed constants. Each
            // case either assigns a new state string and continues the loop or ends it.
            switch (state.hashCode() ^ 0x231 ^ 0x75 ^ 0x29e ^ 0xb7257787) {
                case -1847855720:
                    // The clicked view and the stored Das go to the static handler. The state is
                    // then replaced, so the following pass takes a different case.
                    Das.handleClick(das, view);
                    state = "\u06d7\u06db\u06d8\u06d8\u06d9\u06e8\u06e7\u06db\u06dc\u06da\u06e0\u06e5\u06db\u06ec\u06e6\u06db\u06db\u06e6\u06d8\u06e8\u06e1\u06e6\u06d8\u06e0\u06da\u06d8\u06d8\u06da\u06df\u06e8\u06d8\u06d8\u06e4\u06e0\u06da\u06e4\u06df\u06e1\u06df\u06e8\u06e2\u06e8\u06d8\u06e1\u06e5\u06e6\u06d8\u06eb\u06e6\u06e4\u06d6\u06e1\u06d8\u06da\u06d6\u06d6\u06d8\u06e6\u06d6\u06dc";
                    continue;
                case -1608290973:
                    state = "\u06e8\u06dc\u06e2\u06d8\u06df\u06d8\u06d8\u06eb\u06db\u06e2\u06d7\u06e7\u06e4\u06eb\u06d9\u06d6\u06e2\u06d7\u06e8\u06d8\u06eb\u06e0\u06df\u06e2\u06e4\u06d7\u06e0\u06dc\u06d7\u06db\u06e5\u06e7\u06d8";
                    continue;
                case -1079703735:
                    // This is the only exit from the loop.
                    return;
                case 850273800:
                    state = "\u06db\u06db\u06e5\u06e1\u06df\u06db\u06e4\u06e1\u06e5\u06e1\u06e4\u06df\u06d8\u06e6\u06e7\u06db\u06db\u06e6\u06d8\u06d7\u06db\u06eb\u06e5\u06df\u06d6\u06d8\u06d7\u06e8\u06d7\u06eb\u06e6\u06ec\u06dc\u06db\u06e0\u06dc\u06d9\u06e0\u06e0\u06eb\u06d6\u06d8\u06e0\u06e1\u06e7\u06e5\u06ec\u06e6\u06e7\u06d8\u06d6\u06db\u06e2\u06d8\u06d8\u06e7\u06ec\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
