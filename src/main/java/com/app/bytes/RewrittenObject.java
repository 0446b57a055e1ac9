/*
 * A PageCache produced by the node rewriter that keeps a reference to the rewriter which built it.
 * getOrCreate passes the index through dispatchParent, which uses only its args array and calls
 * asObject. asObject looks the index up through PageCache.dispatch and returns the match, or the
 * shared PageCache.EMPTY when the lookup yields null.
 */
package com.app.bytes;

import java.util.ArrayList;

final class RewrittenObject extends PageCache {
    private static int lastState;
    private NodeRewriter owner;
    private static int nextState = 1;

    RewrittenObject(NodeRewriter nodeRewriter, ByteString data, ArrayList table) {
        super(data, table);
        owner = nodeRewriter;
    }

    /**
     * The three int parameters are not used for routing; only args reaches asObject.
     */
    public static Object dispatchParent(Object[] args, int packedLoc, int packedHash, int argsHash) {
        return asObject(args);
    }

    // Looks up the entry through the parent; falls back to the shared empty object.
    private static Object asObject(Object[] objArr) {
        RewrittenObject o = (RewrittenObject) objArr[0];
        // The index arrives boxed from getOrCreate.
        int i = ((Number) objArr[1]).intValue();
        int r = nextState;
        lastState = ((r | 47) + (r & 47)) % 128;
        // The lookup runs on this object through PageCache.dispatch, keyed by the same index.
        PageCache pc = (PageCache) PageCache.dispatch(new Object[]{o, i}, 1749838292, -1749838273, i);
        if (pc != null) {
            int s = lastState;
            int flipped = s ^ 35;
            int carry = -(-((s & 35) << 1));
            int sum = (flipped & carry) + (carry | flipped);
            int next = sum % 128;
            nextState = next;
            if (sum % 2 == 0) {
                throw null;
            }
            next += 55;
            lastState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return pc;
        }
        // Because the null case returns EMPTY, getOrCreate returns a non-null PageCache whenever
        // it returns normally.
        PageCache local = PageCache.EMPTY;
        int t = nextState;
        lastState = ((t & ~125 | ~t & 125) - ~-(-((t & 125) << 1)) - 1) % 128;
        return local;
    }

    @Override
    public final PageCache getOrCreate(int i) {
        return (PageCache) dispatchParent(new Object[]{this, i}, -830908621, 830908621, i);
    }

}
