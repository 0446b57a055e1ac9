/*
 * Rebuilds a JSON value tree as a ValueVisitor: wrapNode dispatches a node back to this rewriter
 * and returns whatever the chosen handler left in the target field. Raw values are kept as the
 * same instance, and numbers and strings are routed along the raw path, while arrays and objects
 * are rebuilt with their source buffer and a FrozenList of rewritten children. Children are
 * rewritten by calling dispatchVisit with the wrapNode constant pair, so recursion goes through
 * the same entry point as outside callers. Because target is a single slot that every visit
 * overwrites, each child's result is read right after its visit, before the next sibling is
 * visited.
 */
package com.app.bytes;

import java.util.ArrayList;
import java.util.Iterator;

final class NodeRewriter implements JsonValue.ValueVisitor {
    /**
     * One slot per rewriter; nested visits overwrite it, so the array and object handlers set it
     * last, after all children are done.
     */
    private JsonValue target;
    /**
     * Static, so all instances share it; handlers recompute it modulo 128, and some branch on its
     * parity.
     */
    private static int dispatchState = 0;
    private static int dispatchSeq = 1;

    /**
     * Lets the node's own kind choose the handler via JsonValue.dispatch, then returns the result
     * that handler stored.
     */
    private static Object wrapNode(Object[] objArr) {
        NodeRewriter thisObj = (NodeRewriter) objArr[0];
        JsonValue node = (JsonValue) objArr[1];
        int seq = dispatchSeq;
        int flipped = seq & ~95 | ~seq & 95;
        int carry = (seq & 95) << 1;
        int sum = (flipped & carry) + (carry | flipped);
        dispatchState = sum % 128;
        if (sum % 2 != 0) {
            JsonValue.dispatch(new Object[]{node, thisObj}, -207135049, 207135062, System.identityHashCode(node));
            throw null;
        }
        JsonValue.dispatch(new Object[]{node, thisObj}, -207135049, 207135062, System.identityHashCode(node));
        return thisObj.target;
    }

    /**
     * Outside entry point; the array and object handlers use this same constant pair for every
     * child.
     */
    final JsonValue wrapNode(JsonValue node) {
        return ((JsonValue) dispatchVisit(new Object[]{this, node}, -221554623, 221554628, System.identityHashCode(this)));
    }

    /**
     * Each item is rewritten through the wrapNode path and appended in iteration order; an empty
     * source still produces a new ElementList.
     */
    private static Object array(Object[] objArr) {
        NodeRewriter thisObj = (NodeRewriter) objArr[0];
        ElementList node = (ElementList) objArr[1];
        ArrayList<JsonValue> srcItems = node.items;
        int size = srcItems.size();
        // Presized to the source count, since each item appends one result.
        ArrayList<JsonValue> newItems = new ArrayList<>(size);
        Iterator<JsonValue> it = srcItems.iterator();
        int s1 = dispatchState;
        int low = s1 & 65;
        int high = s1 | 65;
        dispatchSeq = (((low | high) << 1) - (high ^ low)) % 128;

        while (it.hasNext()) {
            int s2 = dispatchSeq;
            int next = (s2 ^ 55) + ((s2 & 55) << 1);
            dispatchState = next % 128;
            if (next % 2 != 0) {
                newItems.add((JsonValue) dispatchVisit(new Object[]{thisObj, it.next()}, -221554623, 221554628,
                        System.identityHashCode(thisObj)));
                int fault = 42 / 0;
                continue;
            }
            newItems.add((JsonValue) dispatchVisit(new Object[]{thisObj, it.next()}, -221554623, 221554628,
                    System.identityHashCode(thisObj)));
        }

        // Keeps the source buffer; only the items are replaced by their rewritten forms.
        thisObj.target = new ElementList(node.buffer, new FrozenList(newItems));
        int s3 = dispatchState;
        int last = ((s3 | 75) << 1) - (s3 ^ 75);
        dispatchSeq = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void array(ElementList node) {
        dispatchVisit(new Object[]{this, node}, 359968796, -359968794, System.identityHashCode(this));
    }

    /**
     * Uses the same constant pair as the public raw method, so numbers take the raw path and are
     * kept as they are.
     */
    private static Object number(Object[] objArr) {
        NodeRewriter thisObj = (NodeRewriter) objArr[0];
        JsonValue node = (JsonValue) objArr[1];
        int s1 = dispatchState;
        int both = s1 & 67;
        dispatchSeq = (((s1 | 67) & ~both) - ~(both << 1) - 1) % 128;
        dispatchVisit(new Object[]{thisObj, node}, 20911801, -20911800, System.identityHashCode(thisObj));
        dispatchSeq = (dispatchState + 107) % 128;
        return null;
    }

    @Override
    public final void number(JsonValue node) {
        dispatchVisit(new Object[]{this, node}, -1017300758, 1017300758, System.identityHashCode(this));
    }

    /**
     * Same routing as number: strings take the raw path through the raw constant pair.
     */
    private static Object string(Object[] objArr) {
        NodeRewriter thisObj = (NodeRewriter) objArr[0];
        JsonValue node = (JsonValue) objArr[1];
        dispatchState = (dispatchSeq + 43) % 128;
        dispatchVisit(new Object[]{thisObj, node}, 20911801, -20911800, System.identityHashCode(thisObj));
        int s1 = dispatchSeq;
        dispatchState = ((s1 & 109) + (s1 | 109)) % 128;
        return null;
    }

    @Override
    public final void string(JsonValue node) {
        dispatchVisit(new Object[]{this, node}, -2084099821, 2084099824, System.identityHashCode(this));
    }

    // Routes to the handler selected by the key arguments.
    public static Object dispatchVisit(Object[] args, int opcode, int x, int y) {
        // Results 1 to 5 reach raw, array, string, object and wrapNode; any other result reaches
        // number. Callers pass fixed constant pairs with an identity hash as y.
        int notOpcode = ~opcode;
        int notX = ~x;
        int eitherNot = notOpcode | notX;
        int notY = ~y;
        int opcodeOrNotY = opcode | notY;
        switch (opcode * 569 + x * 569 + (~eitherNot | ~(notOpcode | notY) | ~(notX | notY)) * -1136
                + (~(notOpcode | y) | ~(notX | y) | ~(opcodeOrNotY | x)) * -568
                + (~opcodeOrNotY | ~(x | notY) | ~(eitherNot | y)) * 568) {
            case 1:
                return raw(args);
            case 2:
                return array(args);
            case 3:
                return string(args);
            case 4:
                return object(args);
            case 5:
                return wrapNode(args);
            default:
                return number(args);
        }
    }

    /**
     * Stores the node itself as the result, so a leaf comes back as the same instance; object
     * relies on this when it compares by identity.
     */
    private static Object raw(Object[] objArr) {
        NodeRewriter thisObj = (NodeRewriter) objArr[0];
        JsonValue node = (JsonValue) objArr[1];
        int s = dispatchState;
        int doubled = (s ^ 5 | s & 5) << 1;
        int negated = -(s & ~5 | ~s & 5);
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        dispatchSeq = next % 128;
        if (next % 2 == 0) {
            thisObj.target = node;
            throw null;
        }
        thisObj.target = node;
        dispatchSeq = (((s ^ 67 | s & 67) << 1) - (s & ~67 | ~s & 67)) % 128;
        return null;
    }

    @Override
    public final void raw(JsonValue node) {
        dispatchVisit(new Object[]{this, node}, 20911801, -20911800, System.identityHashCode(this));
    }

    @Override
    public final void object(PageCache node) {
        dispatchVisit(new Object[]{this, node}, -236397051, 236397055, System.identityHashCode(this));
    }

    /**
     * Rewrites each entry's value in order and keeps its key; pairs whose value comes back
     * unchanged are reused.
     */
    private static Object object(Object[] objArr) {
        NodeRewriter thisObj = (NodeRewriter) objArr[0];
        PageCache node = (PageCache) objArr[1];
        ArrayList<TouchPair> srcList = node.entries;
        int size = srcList.size();
        ArrayList<TouchPair> newList = new ArrayList<>(size);
        Iterator<TouchPair> it = srcList.iterator();
        int s = dispatchState;
        int sum = (s & 84) + (s | 84);
        dispatchSeq = (~sum + (sum << 1)) % 128;

        while (it.hasNext()) {
            int s2 = dispatchState;
            int flipped = s2 & ~51 | ~s2 & 51;
            int carry = -(-((s2 & 51) << 1));
            dispatchSeq = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
            TouchPair item = it.next();
            JsonValue value = item.value;
            JsonValue mapped = (JsonValue) dispatchVisit(new Object[]{thisObj, value}, -221554623, 221554628, System.identityHashCode(thisObj));
            // Identity comparison: for an object with a number under key a and an array under key
            // b, a's value comes back as the same instance, so its pair is reused, while b's array
            // is rebuilt, so a new TouchPair with the same key is made.
            if (value != mapped) {
                item = new TouchPair(item.key, mapped);
                int s4 = dispatchState;
                dispatchSeq = ((s4 & 27) + (s4 | 27)) % 128;
            } else {
                int s3 = dispatchState;
                int mid = ((s3 & 89) + (s3 | 89)) % 128;
                dispatchSeq = mid;
                int doubled = (mid ^ 41 | mid & 41) << 1;
                int negated = -(~mid & 41 | mid & ~41);
                dispatchState = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            }
            newList.add(item);
            int s5 = dispatchState;
            dispatchSeq = ((s5 & 47) + (s5 | 47)) % 128;
        }

        // The rebuilt object keeps the source buffer and records this rewriter as owner.
        thisObj.target = new RewrittenObject(thisObj, node.buffer, new FrozenList(newList));
        int out = dispatchSeq + 77;
        dispatchState = out % 128;
        if (out % 2 != 0) {
            throw null;
        }
        return null;
    }
}
