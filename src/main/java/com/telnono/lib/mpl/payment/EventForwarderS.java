/*
 * Relays each StringCallback2 result to an EventSinkS through the static EventSinkS.forwardEvent,
 * passing the stored sink and the received string. Unlike the tagged forwarders, it carries no
 * extra value. onResult runs a loop that picks a case from a hash of a state string. One case
 * makes the call, one returns, and two only reassign the state.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.StringCallback2;
import com.telnono.lib.mpl.ac.payment.EventSinkS;

public final class EventForwarderS implements StringCallback2 {
    /**
     * This is the only field the forwarder holds, and it is given to forwardEvent as an argument
     * on each call.
     */
    public final EventSinkS sink;

    public EventForwarderS(EventSinkS sink) {
        this.sink = sink;
    }

    // Forwards the result to the sink.
    @Override // com.github.io.StringCallback2
    public final void onResult(String data) {
        // This is the initial state, and its hash under the switch mask selects the first case
        // taken.
        String state = "\u06e6\u06d7\u06e8\u06e1\u06df\u06d8\u06d8\u06e6\u06e1\u06e5\u06d8\u06e6\u06eb\u06d7\u06e0\u06db\u06d6\u06db\u06e1\u06dc\u06e7\u06d9\u06e1\u06d6\u06d9\u06df\u06d8\u06e6\u06d8\u06df\u06ec\u06e1\u06e5\u06e6\u06d6\u06d8\u06e4\u06da\u06e8";
        while (true) {
            // There is no default branch. A value matching no case leaves state as it was, and the
            // loop never exits.
            switch (state.hashCode() ^ 0x3e3 ^ 0x239 ^ 0x159 ^ 0x93d3fa42) {
                // Returning here ends both the loop and the method.
                case -1888672032:
                    return;
                // This case only changes the state and does not touch the sink or the data, so the
                // loop goes round again.
                case -848917691:
                    state = "\u06e4\u06eb\u06dc\u06d8\u06dc\u06e2\u06da\u06eb\u06e8\u06d6\u06d9\u06e0\u06dc\u06d8\u06eb\u06db\u06e4\u06e4\u06e7\u06df\u06e5\u06dc\u06d7\u06db\u06e5\u06e4\u06e6\u06e7\u06e8\u06d6\u06e8\u06e6\u06e5\u06d8\u06dc\u06e2\u06ec\u06d6\u06e1\u06da\u06e6\u06db\u06e6\u06d8\u06e7\u06db\u06e1\u06ec\u06db\u06d6";
                    break;
                case 713949903:
                    state = "\u06dc\u06db\u06e6\u06d8\u06d6\u06da\u06e6\u06d8\u06e7\u06e1\u06ec\u06e8\u06e6\u06e8\u06dc\u06e2\u06e7\u06dc\u06e6\u06dc\u06d8\u06db\u06e6\u06d7\u06e4\u06e5\u06da\u06eb\u06da\u06e6\u06d8\u06e4\u06ec\u06e5\u06d8\u06dc\u06dc\u06e5\u06d8\u06d6\u06d9\u06ec\u06e1\u06e0\u06d9\u06e5\u06d6\u06d6\u06e8\u06e1\u06e0\u06db\u06e5\u06e5";
                    break;
                case 2066507318:
                    // The sink receives data exactly as passed in, because this method does no
                    // checks or conversion.
                    EventSinkS.forwardEvent(this.sink, data);
                    // Replacing the state after the call means the next pass takes its case from
                    // the new string.
                    state = "\u06e0\u06eb\u06eb\u06e0\u06d8\u06e5\u06d8\u06e0\u06e1\u06e8\u06d8\u06d7\u06e6\u06e8\u06dc\u06d6\u06e5\u06e1\u06d9\u06e5\u06d8\u06eb\u06d6\u06e4\u06db\u06e4\u06d9\u06d6\u06d6\u06dc\u06e7\u06da\u06dc\u06d8\u06d8\u06df\u06df\u06eb\u06d6\u06d6\u06d8\u06e8\u06e7\u06d8\u06d8\u06e4\u06e7\u06e8\u06d8\u06da\u06e1\u06e5\u06e1\u06e8\u06e8\u06d8\u06d8\u06e6\u06e7\u06da\u06db\u06d8\u06d8";
                    break;
            }
        }
    }
}
