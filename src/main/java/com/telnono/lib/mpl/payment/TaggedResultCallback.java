/*
 * Forwards a StringCallback2 result to a PayTask together with a tag chosen when the callback is
 * built. onResult holds one call to the static PayTask.notifyResult, passing owner, tag and the
 * received id in that order. The call sits in a loop keyed on the state string's hashCode XORed
 * with fixed constants. Two cases there only replace the state, and the loop ends at its returning
 * case.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.StringCallback2;

public final class TaggedResultCallback implements StringCallback2 {
    public final PayTask owner;
    /**
     * Fixed in the constructor and sent with every result. Results from callbacks made with
     * different tags therefore arrive at notifyResult each carrying their own value.
     */
    public final String tag;

    public TaggedResultCallback(PayTask categoryRepository, String item) {
        this.owner = categoryRepository;
        this.tag = item;
    }

    @Override
    public final void onResult(String id) {
        String state = "\u06eb\u06d9\u06e6\u06d8\u06eb\u06dc\u06e1\u06d8\u06e6\u06eb\u06db\u06e0\u06e1\u06d9\u06d6\u06e5\u06e7\u06d8\u06e6\u06e2\u06df\u06e1\u06e6\u06e4\u06d6\u06df\u06e5\u06d7\u06d6\u06e7\u06d9\u06dc\u06dc\u06da\u06d6\u06d6\u06ec\u06d7\u06ec\u06e1\u06d8\u06db\u06e8\u06d8\u06e7\u06d8\u06e8\u06d8\u06d8\u06e2";
        while (true) {
            int i = state.hashCode();
            // A key outside the four listed values loops again with the same state string, so only
            // a matching case moves the loop forward.
            switch ((i ^ 0x19b) ^ 0xc0 ^ 0x8f ^ 0x9b3066ae) {
                case -329808353:
                    state = "\u06d6\u06d7\u06e5\u06d8\u06d8\u06e5\u06e4\u06e1\u06e6\u06e1\u06d8\u06ec\u06da\u06d7\u06d7\u06eb\u06df\u06eb\u06d7\u06ec\u06d6\u06ec\u06e5\u06d8\u06da\u06e0\u06e6\u06d8\u06ec\u06e6\u06e2\u06d7\u06e6\u06e1\u06e0\u06dc\u06e6\u06d8\u06e8\u06ec\u06e8";
                    continue;
                case 987005318:
                    return;
                case 2076988310:
                    // The id is passed on without checks, so a null or empty id reaches
                    // notifyResult as received. The next state is assigned right after.
                    PayTask.notifyResult(owner, tag, id);
                    state = "\u06e7\u06db\u06df\u06d8\u06d9\u06d6\u06d8\u06e7\u06d8\u06dc\u06e2\u06d8\u06da\u06e1\u06e2\u06e7\u06e6\u06d7\u06d9\u06d6\u06d7\u06e7\u06e4\u06d6\u06d8\u06e8\u06e5\u06d8\u06e5\u06d7\u06d9\u06db\u06d6\u06d6\u06d8\u06eb\u06e0\u06e0\u06e7\u06df\u06d6\u06d8\u06e4\u06eb\u06da\u06d7\u06d9\u06e0\u06e6\u06db\u06dc\u06db\u06dc\u06d8\u06e4\u06e1\u06e7\u06d8";
                    continue;
                case 2124738411:
                    state = "\u06d6\u06eb\u06d7\u06e0\u06e4\u06e7\u06da\u06e8\u06e4\u06e8\u06e0\u06d9\u06e8\u06d9\u06ec\u06e6\u06e7\u06db\u06d8\u06e7\u06d8\u06ec\u06d9\u06d7\u06da\u06d6\u06e8\u06e5\u06e4\u06d6\u06d8\u06df\u06dc\u06dc\u06d8\u06da\u06d8\u06dc\u06e2\u06ec\u06ec\u06e0\u06e5\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
