package com.telnono.lib.mpl.payment;

import com.github.io.StringCallback2;

/**
 * Hands each result to PayTask2.setBusy, along with the tag fixed at construction.
 */
public final class EventForwarderR implements StringCallback2 {
    public final PayTask2 sink;
    public final String tag;

    public EventForwarderR(PayTask2 sink, String tag) {
        this.sink = sink;
        this.tag = tag;
    }

    // Forwards the result to the sink together with the tag.
    @Override // com.github.io.StringCallback2
    public final void onResult(String data) {
        String state = "\u06e0\u06ec\u06d6\u06d8\u06e5\u06e8\u06dc\u06e2\u06e0\u06e1\u06e0\u06d6\u06e4\u06e6\u06e6\u06eb\u06e4\u06db\u06dc\u06ec\u06d8\u06eb\u06eb\u06e5\u06e1\u06e6\u06d6\u06e8\u06d8\u06e1\u06da\u06e4";
        while (true) {
            // Which case runs depends on the hash of the whole string, so editing any character of
            // state reroutes the flow. A string matching no label loops forever.
            switch (state.hashCode() ^ 0x84 ^ 0x2cf ^ 0xec ^ 0x9432364e) {
                case -1722889809:
                    return;
                case -690423296:
                    // This is the sole call out of this method; tag and data go to the sink as
                    // given.
                    PayTask2.setBusy(this.sink, this.tag, data);
                    state = "\u06ec\u06e1\u06dc\u06d8\u06e7\u06d6\u06e5\u06df\u06e4\u06d9\u06dc\u06d8\u06d8\u06e1\u06e4\u06dc\u06d8\u06e7\u06e0\u06e5\u06d8\u06d6\u06dc\u06e2\u06e8\u06d6\u06e5\u06d8\u06e5\u06eb\u06da\u06e5\u06e7\u06d7\u06e6\u06e6\u06d6\u06d8\u06e4\u06eb\u06eb\u06eb\u06e5\u06e4\u06d8\u06d9\u06d7\u06df\u06e1\u06e6\u06d8\u06e7\u06e0\u06e0\u06da\u06d8\u06e5\u06d8\u06e2\u06dc\u06e8\u06d8";
                    break;
                case 214394816:
                    state = "\u06d8\u06df\u06db\u06df\u06e4\u06e1\u06d8\u06eb\u06da\u06e4\u06e0\u06db\u06e1\u06e5\u06ec\u06d6\u06d8\u06d8\u06e8\u06e8\u06d6\u06e5\u06d8\u06ec\u06e6\u06e5\u06d8\u06ec\u06eb\u06dc\u06e6\u06e5\u06e5\u06d8\u06d7\u06d6\u06e5\u06d8\u06e7\u06dc\u06e0\u06dc\u06e8\u06dc\u06e2\u06df\u06db\u06e2\u06da\u06da\u06eb";
                    break;
                case 1218525210:
                    state = "\u06d6\u06ec\u06e2\u06e1\u06d6\u06e7\u06e5\u06d8\u06e6\u06d8\u06db\u06dc\u06da\u06e8\u06e7\u06e1\u06eb\u06e7\u06e6\u06d8\u06e8\u06e1\u06e6\u06e5\u06e8\u06d6\u06e4\u06db\u06e8\u06dc\u06eb\u06d9\u06df\u06e6\u06d7\u06e7\u06e1";
                    break;
            }
        }
    }
}
