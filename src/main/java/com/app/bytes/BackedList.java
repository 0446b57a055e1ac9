/*
 * A list view over whatever PageCache the Binder yields when each operation runs, with subclasses
 * deciding through extract how a stored TouchPair becomes an element. get, remove, size and clear
 * each start by resolving the node through node(), which passes through dispatch and resolveNode
 * to source.get(). When the binder yields null, clear, get and remove stop without calling
 * PageCache. Otherwise the work goes to PageCache.dispatch with either an index or the node's
 * identity hash as the last argument. The static index and counter fields are shared by every
 * instance and rewritten on each call.
 */
package com.app.bytes;

import java.util.AbstractList;

abstract class BackedList<V> extends AbstractList<V>
{

    /**
     * The Binder is read again on every operation rather than cached, so the view follows
     * whichever PageCache it currently holds.
     */
    private Binder<PageCache> source;

    BackedList(Binder<PageCache> source)
    {
        this.source = source;
    }

    /**
     * Turns one stored pair into an element. KeyView returns the key; ValueView returns the value
     * after owner.wrapRequest.
     */
    abstract V extract(TouchPair pair);

    /**
     * dispatch ignores its three integers and always returns resolveNode's result, which casts
     * args[0] back to BackedList and returns its source.get() as a PageCache.
     */
    private PageCache node()
    {
        return (PageCache) dispatch(new Object[]{this}, 1897003876, -1897003876, System.identityHashCode(this));
    }

    @Override
    public void clear()
    {
        int current = index;
        int both = current & 0x21;
        int sum = both + (current ^ 0x21 | both);
        counter = sum % 128;
        PageCache node;
        if (sum % 2 == 0) {
            node = node();
            int quotient = 99 / 0;
            if (node == null) {
                index = (counter + 53) % 128;
                return;
            }
        } else {
            node = node();
            if (node == null) {
                index = (counter + 53) % 128;
                return;
            }
        }
        int previous = counter;
        int masked = previous & 0x2d;
        int merged = -(-(previous | 0x2d));
        index = (((masked | merged) << 1) - (merged ^ masked)) % 128;
        // A non-null node hands the clear to PageCache.dispatch, using the node's identity hash as
        // the seed.
        PageCache.dispatch(new Object[]{node}, 1280391626, -1280391619, System.identityHashCode(node));
        int latest = index;
        counter = ((latest & 0x47) + (latest | 0x47)) % 128;
        index = (counter + 53) % 128;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(final int relId)
    {
        counter = (index + 117) % 128;
        PageCache node = node();
        if(node == null) {
            int current = counter;
            int doubled = (current | 0x45) << 1;
            int negated = -(~current & 0x45 | current & ~0x45);
            int sum = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            index = sum;
            int flipped = sum ^ 7;
            int shifted = (sum & 7 | flipped) << 1;
            int negFlipped = -flipped;
            counter = ((shifted & negFlipped) + (negFlipped | shifted)) % 128;
            return null;
        }
        // The pair at relId comes from PageCache.dispatch and goes through extract, so KeyView
        // yields the key and ValueView the wrapped value. relId is forwarded as given, so range
        // handling rests with PageCache.
        V value = extract((TouchPair) PageCache.dispatch(new Object[]{node, relId}, -476052109, 476052115, relId));
        int step = counter + 62;
        index = (~step + (step << 1)) % 128;
        return value;
    }

    @Override
    public V remove(final int relId)
    {
        int current = index;
        int sum = ((current | 0x20) << 1) - (current ^ 0x20);
        int next = ~sum + (sum << 1);
        counter = next % 128;
        if (next % 2 == 0) {
            PageCache node = node();
            throw null;
        }
        PageCache node = node();
        if (node == null) {
            int latest = index;
            counter = (((latest | 3) << 1) - (latest ^ 3)) % 128;
            return null;
        }
        // Removal uses a different selector pair from get, but the returned pair still goes
        // through extract, so the removed element has the same form get would return.
        V value = extract((TouchPair) PageCache.dispatch(new Object[]{node, relId}, -1928660492, 1928660503, relId));
        int latest = index;
        counter = ((latest & 0x45) + (latest | 0x45)) % 128;
        return value;
    }

    @Override
    public int size() {
        int result = 0;
        int current = index;
        int differ = current & ~0x13 | ~current & 0x13;
        int carry = -(-((current & 0x13) << 1));
        counter = ((differ ^ carry) + ((carry & differ) << 1)) % 128;
        PageCache node = node();
        if (node == null) {
            int latest = index;
            int both = latest & 0x15;
            int either = ~both & (latest | 0x15);
            int shifted = both << 1;
            int sum = (either & shifted) + (shifted | either);
            counter = sum % 128;
            if (sum % 2 == 0) {
                result = 1;
            }
            int next = (latest ^ 0x27) + ((latest & 0x27) << 1);
            counter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return result;
        }
        // The size is unboxed from the Integer that PageCache.dispatch returns.
        // NodeIterator.hasNext uses the same selector pair to read the size.
        int size = ((Integer) PageCache.dispatch(new Object[]{node}, 206574900, -206574866, System.identityHashCode(node)))
                .intValue();
        int latest = index;
        int both = latest & 0x39;
        int doubled = (latest ^ 0x39 | both) << 1;
        int negated = -((latest | 0x39) & ~both);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        counter = sum % 128;
        if (sum % 2 == 0) {
            int quotient = 42 / 0;
        }
        return size;
    }

    /**
     * code, offset and seed are not read here; each caller gets the node from resolveNode.
     */
    public static Object dispatch(final Object[] args, final int code, final int offset, final int seed) {
        return resolveNode(args);
    }

    private static Object resolveNode(final Object[] args) {
        BackedList list = (BackedList) args[0];
        int current = index;
        int sum = ((current ^ 0x49 | current & 0x49) << 1) - (~current & 0x49 | current & ~0x49);
        counter = sum % 128;
        int parity = sum % 2;
        PageCache node = (PageCache) list.source.get();
        if (parity == 0) {
            int quotient = 59 / 0;
        }
        return node;
    }

    /**
     * These are static, shared by all BackedList subclasses and instances. Each update reduces
     * with Java's %, which keeps the dividend's sign. For example, get with index 0 sets counter
     * to (0 + 117) % 128 = 117.
     */
    private static int counter = 1, index = 0;

}
