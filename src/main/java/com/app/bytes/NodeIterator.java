/*
 * Walks a PageCache by position. i is the cursor, base.newEntry turns a position into the element
 * returned, and done marks that the last returned element has already been removed. hasNext, next
 * and remove all go through dispatch, whose switch selects one of two inline cases or falls back
 * to removeLast. hasNext reads the node's size again on every call instead of caching it. The
 * static guardA and guardB are shared by all iterators.
 */
package com.app.bytes;

import java.util.Iterator;

final class NodeIterator implements Iterator
{

    /**
     * base supplies newEntry; an EntryNode, for instance, yields Map entries built from the stored
     * pairs.
     */
    private AbstractCodec.NodeBase base;
    private PageCache node;
    /**
     * Position of the next element to return; it starts at 0 because it is never set in the
     * constructor.
     */
    private int i;
    /**
     * Set by removeLast and cleared by next, so a second remove for the same element fails with
     * UnsupportedOperationException.
     */
    private boolean done;

    NodeIterator(AbstractCodec.NodeBase base, PageCache node)
    {
        this.base = base;
        this.node = node;
    }

    @Override
    public final boolean hasNext() {
        return (Boolean) dispatch(new Object[]{this}, -1076437222, 1076437224, System.identityHashCode(this));
    }

    @Override
    public final Object next() {
        return dispatch(new Object[]{this}, -1398289855, 1398289856, System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        dispatch(new Object[]{this}, 1170547, -1170547, System.identityHashCode(this));
    }

    // Removes the entry before the cursor unless it was already removed since the last next().
    private static Object removeLast(final Object[] args) {
        NodeIterator iterator = (NodeIterator) args[0];
        int current = guardB;
        int sum = ((current | 0x79) << 1) - (current ^ 0x79);
        guardA = sum % 128;
        blocked: {
            if (sum % 2 != 0) {
                boolean removed = iterator.done;
                int quotient = 5 / 0;
                if (removed) {
                    break blocked;
                }
            } else if (iterator.done) {
                break blocked;
            }
            PageCache node = iterator.node;
            // Since ~i equals -i - 1, -2 - ~i is i - 1. For example, i = 3 gives -2 - (-4) = 2,
            // which steps back to the element just returned.
            int previous = -2 - ~iterator.i;
            iterator.i = previous;
            // This uses the same removal selector as BackedList.remove; the returned pair is not
            // used here.
            TouchPair pair = (TouchPair) PageCache.dispatch(new Object[]{node, previous}, -1928660492, 1928660503, previous);
            // Because i was decremented first, the next call to next reads the same position index
            // again.
            iterator.done = true;
            int latest = guardA;
            int step = (latest & 0x1c) + (latest | 0x1c);
            guardB = (~step + (step << 1)) % 128;
            return null;
        }
        throw new UnsupportedOperationException();
    }

    public static Object dispatch(final Object[] model, final int code, final int offset, final int seed) {
        int notCode = ~code;
        int notOffset = ~offset;
        switch(code * 491 + offset * -489 + (notCode | notOffset | ~seed) * -490+
            (~(code | notOffset) | ~(notOffset | seed)) * 490+ notCode * 490) {
        case 1: {
            NodeIterator iterator = (NodeIterator) model[0];
            int current = guardB;
            int both = current & 0x21;
            int either = current | 0x21;
            int sum = (both & either) + (either | both);
            guardA = sum % 128;
            AbstractCodec.NodeBase base;
            PageCache node;
            int position;
            int next;
            if (sum % 2 != 0) {
                base = iterator.base;
                node = iterator.node;
                position = iterator.i;
                next = position % 1;
            } else {
                base = iterator.base;
                node = iterator.node;
                position = iterator.i;
                // (a & b) + (a | b) equals a + b, and -2 - ~x equals x - 1, so this gives position
                // + 1. For example, position 4 gives (0 + 6) = 6, then ~6 = -7 and -2 + 7 = 5.
                next = -2 - ~((position & 2) + (2 | position));
            }
            iterator.i = next;
            // The entry is built from the position saved before i advanced, so next returns the
            // element at the old cursor.
            Object entry = base.newEntry(node, position);
            // Clearing done here allows exactly one remove for the element just returned.
            iterator.done = false;
            int latest = guardB;
            guardA = ((latest & 0x49) + (latest | 0x49)) % 128;
            return entry;
        }
        case 2: {
            NodeIterator iterator = (NodeIterator) model[0];
            int current = guardA;
            int both = current & 0x63;
            int either = (current | 0x63) & ~both;
            int carry = -(-(both << 1));
            int sum = (((either | carry) << 1) - (either ^ carry)) % 128;
            guardB = sum;
            PageCache node = iterator.node;
            // An iterator built with a null node reports no elements and never asks PageCache for
            // a size.
            if (node != null) {
                int masked = sum & 0x31;
                int merged = -(-(sum ^ 0x31 | masked));
                guardA = (((masked | merged) << 1) - (masked ^ merged)) % 128;
                // The size is fetched fresh each time with the same selector BackedList.size uses,
                // so changes made through other views of the node are seen.
                if (iterator.i < ((Integer) PageCache.dispatch(new Object[]{node}, 206574900, -206574866,
                        System.identityHashCode(node))).intValue()) {
                    int latest = guardB;
                    guardB = ((guardA = ((latest & ~0x7d | ~latest & 0x7d) + ((latest & 0x7d) << 1)) % 128) + 17) % 128;
                    return Boolean.TRUE;
                }
            }
            int latest = guardB;
            int differ = latest & ~0x4d | ~latest & 0x4d;
            int shifted = -(-((latest & 0x4d) << 1));
            guardA = (((differ | shifted) << 1) - (shifted ^ differ)) % 128;
            return Boolean.FALSE;
        }
        default:
            // Any selector value other than 1 or 2 reaches removeLast.
            return removeLast(model);
        }
    }

    private static int guardA = 0;
    private static int guardB = 1;

}
