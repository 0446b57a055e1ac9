/*
 * Handles the two answers of a dialog through DialogListener: cancelling only runs its state loop
 * until it returns, while confirming holds a call that wipes this app's user data through
 * ActivityManager and a call that logs the session out for the owning Das. Both methods loop over
 * a switch whose key is the current state string's hashCode XORed with fixed constants. A matching
 * case either runs one step and assigns a new state, assigns a state alone, or returns. A key that
 * matches no case loops again with the state unchanged.
 */
package com.telnono.lib.mpl.ac.base;

import android.app.ActivityManager;

import com.github.io.DialogListener;
import com.github.io.SessionManager;
import com.telnono.lib.mpl.ac.bas.Das;

public class DataCleaner implements DialogListener {
    /**
     * Set once in the constructor. It supplies the Context used for getSystemService and is the
     * argument handed to SessionManager.logout.
     */
    final Das owner;

    public DataCleaner(Das owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        String state = "\u06e2\u06e0\u06d8\u06d8\u06da\u06e1\u06d8\u06db\u06e8\u06db\u06d8\u06dc\u06eb\u06e6\u06d6\u06ec\u06d8\u06e4\u06e5\u06eb\u06e1\u06dc\u06d8\u06d6\u06d8\u06e8\u06d8\u06da\u06d7\u06ec\u06e5\u06da\u06e8";
        while (true) {
            // The XOR constants are fixed, so each state string always maps to the same case. The
            // case that returns is the only way out of the loop.
            switch ((state.hashCode() ^ 0x393) ^ 0x3ef ^ 0x14e ^ 0x3c6a1e58) {
                case 107599924:
                    return;
                case 1516850587:
                    state = "\u06d9\u06e2\u06db\u06d9\u06e6\u06dc\u06e1\u06e2\u06e6\u06d8\u06d7\u06e5\u06eb\u06e2\u06d9\u06eb\u06d9\u06e1\u06e4\u06e5\u06e0\u06dc\u06da\u06da\u06d6\u06dc\u06e8\u06d9\u06d9\u06d8\u06d8\u06da\u06e7\u06e4\u06df\u06ec\u06e6\u06d8\u06db\u06d9\u06e6\u06df\u06e5\u06d8\u06e6\u06d7\u06ec\u06db\u06e6\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onConfirm() {
        String state = "\u06e0\u06d6\u06df\u06e6\u06e6\u06d8\u06da\u06d7\u06e6\u06d8\u06e8\u06e5\u06d8\u06d8\u06da\u06d9\u06d6\u06d8\u06d8\u06e2\u06da\u06d6\u06e4\u06e5\u06d8\u06e1\u06e4\u06e5\u06d8\u06e0\u06e6\u06da\u06d9\u06e2\u06e6\u06d8\u06df\u06e8\u06e5\u06d8\u06dc\u06eb\u06e6\u06d8\u06e1\u06d6\u06e4\u06ec\u06df\u06d6\u06d8\u06d6\u06d7\u06d6\u06e2\u06d8\u06d7";
        while (true) {
            switch ((state.hashCode() ^ 0x1d0) ^ 0x3ef ^ 0x176 ^ 0xf447d937) {
                case -2102208132:
                    return;
                case -1765765045:
                    ((ActivityManager) this.owner.getSystemService("activity")).clearApplicationUserData();
                    state = "\u06d8\u06d9\u06dc\u06dc\u06df\u06dc\u06e7\u06e6\u06d8\u06d8\u06e6\u06da\u06ec\u06dc\u06e7\u06dc\u06d9\u06e0\u06d8\u06e6\u06e8\u06da\u06eb\u06d9\u06d8\u06e1\u06d8\u06dc\u06d6\u06e0";
                    continue;
                case -1184296815:
                    state = "\u06d8\u06e1\u06e1\u06e4\u06e4\u06e8\u06e4\u06e8\u06e1\u06d7\u06d6\u06d8\u06db\u06e4\u06dc\u06d8\u06e2\u06e7\u06e8\u06d8\u06d9\u06db\u06d6\u06eb\u06eb\u06d8\u06e8\u06da\u06d9\u06db\u06e2\u06ec\u06d7\u06e4\u06e6\u06d8\u06e5\u06dc\u06dc\u06dc\u06e4\u06d8\u06eb\u06ec\u06e2\u06d6\u06d7\u06e8\u06d8\u06e6\u06e8\u06d6\u06e6\u06dc\u06d7\u06eb\u06e0\u06d8";
                    continue;
                case -466435736:
                    // Like the other working cases, this one assigns the next state before
                    // continue, so the following pass switches on a different string.
                    SessionManager.logout(this.owner);
                    state = "\u06eb\u06d8\u06dc\u06d8\u06e8\u06e0\u06e4\u06d8\u06db\u06e2\u06db\u06e6\u06d9\u06da\u06e5\u06ec\u06e7\u06d8\u06d8\u06e5\u06e1\u06e0\u06e2\u06dc\u06e6\u06da\u06e8\u06eb\u06dc\u06d8\u06df\u06d7\u06d8\u06e7\u06db\u06d6\u06e0\u06e2\u06dc\u06e7\u06d8\u06d8\u06e5\u06d6\u06e7\u06db\u06e5\u06d8\u06db\u06e4\u06da\u06e2\u06e0\u06e4\u06d7\u06ec\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
