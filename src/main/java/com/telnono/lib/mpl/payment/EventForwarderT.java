/*
 * Delivers each StringCallback2 result to an EventSinkT by calling the static
 * EventSinkT.showMessage with the stored sink and the received string. onResult steps through a
 * loop that picks a case from a hash of a state string. One case shows the message, one returns,
 * and two only replace the state.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.StringCallback2;

public final class EventForwarderT implements StringCallback2 {
    /**
     * The sink is set once in the constructor and handed to showMessage as its first argument.
     */
    public final EventSinkT sink;

    public EventForwarderT(EventSinkT sink) {
        this.sink = sink;
    }

    // Forwards the result to the sink.
    @Override // com.github.io.StringCallback2
    public final void onResult(String data) {
        // This is the start state, and the switch label it maps to decides where the walk begins.
        String state = "\u06d9\u06dc\u06e7\u06d8\u06df\u06e0\u06e4\u06d9\u06db\u06dc\u06d8\u06e5\u06d6\u06dc\u06e7\u06d8\u06ec\u06e6\u06d6\u06e7\u06dc\u06d8\u06e8\u06e6\u06eb\u06e8\u06d8\u06e2\u06d7\u06e0\u06e1\u06e1\u06d7\u06d8\u06e4\u06d8\u06d9\u06e6\u06d8\u06da\u06e7\u06ec\u06e5\u06eb\u06d6\u06dc\u06e2\u06d8\u06e8\u06d8\u06e2\u06e4\u06d6\u06d8\u06e1\u06e8\u06d6";
        while (true) {
            // Only the return case leaves the loop. Each string assigned below must hash to a
            // label here; otherwise state stays the same and the loop runs forever.
            switch (state.hashCode() ^ 0x2a4 ^ 0x49 ^ 0x2e4 ^ 0x821be5b9) {
                // This case is a transition only: it sets a new state and leaves the sink and the
                // data alone.
                case -526740644:
                    state = "\u06df\u06eb\u06e7\u06e6\u06e0\u06d6\u06d8\u06e8\u06d9\u06e2\u06e8\u06e2\u06e6\u06d8\u06d8\u06eb\u06e5\u06e1\u06d8\u06d7\u06d7\u06d9\u06ec\u06d8\u06e7\u06d8\u06e0\u06eb\u06eb\u06d9\u06e1\u06d6\u06ec\u06d9\u06d7\u06df\u06e1\u06e1";
                    break;
                // This is the sole way out of the loop and of onResult.
                case -480269194:
                    return;
                case 195522626:
                    // data is passed through untouched, with no null check in this method.
                    EventSinkT.showMessage(this.sink, data);
                    // After the call the state changes, so the following pass is routed by this
                    // new string.
                    state = "\u06ec\u06e2\u06db\u06d7\u06e1\u06e1\u06d9\u06e0\u06d7\u06e5\u06d8\u06e8\u06d8\u06e1\u06e8\u06e5\u06d8\u06dc\u06e8\u06eb\u06e8\u06df\u06e1\u06db\u06e6\u06e7\u06d8\u06e1\u06d9\u06e1\u06eb\u06d9\u06db";
                    break;
                // Like the case above it, this case only swaps in another state string.
                case 420059558:
                    state = "\u06e1\u06e5\u06e5\u06d8\u06e1\u06d7\u06da\u06d9\u06e6\u06d6\u06dc\u06e6\u06ec\u06d7\u06e2\u06d7\u06e8\u06df\u06e8\u06e5\u06e2\u06e2\u06dc\u06dc\u06e1\u06d8\u06e2\u06d7\u06d8";
                    break;
            }
        }
    }
}
