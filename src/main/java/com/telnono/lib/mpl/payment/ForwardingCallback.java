/*
 * Adapts a StringCallback2 result into a call on a PayRunnable. onResult holds a single step that
 * gives the received id and the stored owner to the static PayRunnable.reportError. That step sits
 * inside a loop that switches on the state string's hashCode XORed with fixed constants. The loop
 * leaves only through its returning case.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.StringCallback2;

public final class ForwardingCallback implements StringCallback2 {
    /**
     * Fixed at construction and the only state this callback keeps. Each result is reported
     * against this owner.
     */
    public final PayRunnable owner;

    public ForwardingCallback(PayRunnable popupContentFactory) {
        this.owner = popupContentFactory;
    }

    @Override
    public final void onResult(String id) {
        String state = "\u06e5\u06e0\u06df\u06df\u06d6\u06e1\u06d8\u06e0\u06e4\u06e5\u06d8\u06db\u06e2\u06e7\u06d6\u06df\u06e6\u06e8\u06df\u06da\u06e6\u06e7\u06e8\u06d8\u06e5\u06d6\u06e1\u06d8\u06e5\u06da\u06e1\u06ec\u06e2\u06e4\u06db\u06e4\u06d8\u06d7\u06d7\u06dc\u06d9\u06eb\u06e8\u06e1\u06df\u06df\u06dc\u06e2\u06e7\u06e0\u06e0\u06e1";
        while (true) {
            int i = state.hashCode();
            // Besides the reportError step and the return, two cases only replace the state
            // string. Keys outside the four cases loop with the state unchanged.
            switch ((i ^ 0x12b) ^ 0x369 ^ 0x347 ^ 0xf1bcdab0) {
                case -2031729711:
                    return;
                case 120761864:
                    state = "\u06e0\u06e1\u06dc\u06e5\u06e2\u06d8\u06e4\u06df\u06e8\u06db\u06e1\u06e1\u06e6\u06df\u06dc\u06da\u06e6\u06eb\u06d6\u06d8\u06d8\u06d9\u06da\u06dc\u06eb\u06eb\u06e5\u06d8\u06da\u06eb\u06ec\u06db\u06db\u06e5\u06e7\u06d8\u06e8\u06e2\u06df\u06eb\u06da\u06df\u06da\u06d9\u06e6\u06e4\u06da\u06d8\u06d8\u06df\u06d8\u06d9\u06e5\u06eb\u06e0";
                    continue;
                case 971772133:
                    state = "\u06eb\u06dc\u06e0\u06e0\u06e4\u06e2\u06db\u06e8\u06df\u06ec\u06ec\u06d8\u06d8\u06da\u06e1\u06df\u06e7\u06db\u06e5\u06d9\u06d8\u06e1\u06d8\u06eb\u06df\u06d6\u06d7\u06e1\u06d8\u06e0\u06e8\u06eb\u06df\u06eb\u06d8\u06d8\u06d9\u06d7\u06d6\u06d7\u06e8\u06e8\u06db\u06e8";
                    continue;
                case 1892468314:
                    // The id is forwarded without any check, and the state is then moved on so the
                    // next pass switches on a new string.
                    PayRunnable.reportError(owner, id);
                    state = "\u06d7\u06dc\u06e7\u06da\u06e1\u06d6\u06eb\u06e1\u06d8\u06d6\u06e1\u06ec\u06d9\u06e8\u06e2\u06d7\u06d8\u06d8\u06e4\u06e0\u06d8\u06d8\u06d6\u06e1\u06e8\u06da\u06e2\u06e1\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
