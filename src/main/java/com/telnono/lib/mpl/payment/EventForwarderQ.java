/*
 * Adapts a StringCallback2 result into a call on an EventSinkQ. The constructor stores a sink and
 * a tag, and onResult passes both, along with the received string, to the static
 * EventSinkQ.setLoading. onResult walks a loop in which a hash of the current state string picks
 * the case. One case makes the sink call, one returns, and the other two only replace the state.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.StringCallback2;
import com.telnono.lib.mpl.ui.payment.EventSinkQ;

public final class EventForwarderQ implements StringCallback2 {
    /**
     * The sink is passed as the first argument to the static setLoading rather than used as a
     * receiver, so each call hands this reference in explicitly.
     */
    public final EventSinkQ sink;
    /**
     * The tag is fixed at construction and sent unchanged with each forwarded result.
     */
    public final String tag;

    public EventForwarderQ(EventSinkQ sink, String tag) {
        this.sink = sink;
        this.tag = tag;
    }

    // Forwards the result to the sink together with the tag.
    @Override // com.github.io.StringCallback2
    public final void onResult(String data) {
        // This is the starting state, and the label it hashes to decides which case runs first.
        String state = "\u06e1\u06da\u06e0\u06e2\u06e0\u06d6\u06ec\u06e7\u06d8\u06e0\u06df\u06e7\u06e0\u06eb\u06ec\u06e6\u06ec\u06d8\u06d8\u06ec\u06e1\u06e8\u06dc\u06e8\u06d9\u06e7\u06d8\u06d8\u06e1\u06d8\u06db\u06e2\u06e7\u06e1\u06d8\u06d6\u06e7\u06e7\u06e8\u06d7\u06e1\u06d8\u06e1\u06e7\u06d6\u06e1\u06d8\u06db\u06d7\u06e4\u06d6\u06d8";
        while (true) {
            // The loop ends only at the return case. Every string assigned to state must hash to one
            // of these labels; a string that matches none leaves state unchanged, and the loop spins
            // forever.
            switch (state.hashCode() ^ 0x160 ^ 0x2ae ^ 0x89 ^ 0x655212b4) {
                // This case is a pure transition: it swaps in another state string without
                // touching the sink or the data.
                case -1879475854:
                    state = "\u06e4\u06e0\u06d8\u06d8\u06e7\u06d8\u06ec\u06db\u06e5\u06e6\u06dc\u06d8\u06e6\u06e1\u06d7\u06db\u06ec\u06e8\u06e6\u06e4\u06e1\u06e5\u06e0\u06e1\u06eb\u06df\u06e5\u06d8\u06d8\u06df\u06d7\u06d6\u06d8\u06da\u06e1\u06e4\u06dc\u06ec\u06e2\u06e6\u06e2\u06e5\u06d8\u06e6\u06dc\u06db\u06e8\u06d8\u06e5\u06e5\u06d7\u06e5";
                    break;
                case -1301305192:
                    state = "\u06dc\u06d9\u06e5\u06d8\u06d6\u06d9\u06db\u06e0\u06e0\u06df\u06e8\u06d9\u06ec\u06db\u06e6\u06e2\u06e0\u06e5\u06e0\u06e4\u06e6\u06d6\u06d8\u06e8\u06d6\u06d8\u06d6\u06e6\u06d9\u06eb\u06e7\u06d7\u06e6\u06ec\u06e6\u06d8\u06ec\u06da\u06df\u06e5\u06d9\u06d8\u06e5\u06e6\u06d9\u06df\u06d7\u06e5\u06d8\u06e1\u06d8\u06d9\u06e5\u06e8\u06d8\u06e7\u06ec\u06e7";
                    break;
                case 20123380:
                    // data goes to the sink as received, with no check or conversion here.
                    EventSinkQ.setLoading(this.sink, this.tag, data);
                    // The state is replaced after the call, so the next pass picks its case from
                    // this new string.
                    state = "\u06df\u06e6\u06e8\u06d8\u06e7\u06db\u06dc\u06d8\u06e6\u06e2\u06e2\u06dc\u06d9\u06da\u06d9\u06e8\u06e8\u06d8\u06e2\u06eb\u06dc\u06ec\u06e0\u06d6\u06d7\u06da\u06d8\u06e5\u06e4\u06eb\u06d8\u06eb\u06e8\u06d8";
                    break;
                // This is the only exit from both the loop and the method, and the callback yields
                // no value.
                case 1848243029:
                    return;
            }
        }
    }
}
