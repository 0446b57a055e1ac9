/*
 * Walks a JSON value tree as a ValueVisitor and adds byte arrays to a caller-supplied Set: each
 * visited node's own buffer data and, for objects, each entry's key data. Every public visitor
 * method packs this collector and the node into an Object array and calls dispatchCollect, which
 * computes a case number from its three int arguments and runs a private static handler. The
 * object and array handlers read counts and children through PageCache.dispatch and
 * ElementList.dispatch, then hand each child value to JsonValue.dispatch with this collector, so
 * nested values re-enter these methods depth-first. The two static counters are shared by all
 * instances and are rewritten on every handler call.
 */
package com.app.bytes;

import java.util.Set;

final class KeyCollector implements JsonValue.ValueVisitor {
    /**
     * Receives every collected array; the caller's set is stored by reference, so additions show
     * up in the caller's own set.
     */
    private Set seen;
    /**
     * Static, so all instances share it; handlers recompute it modulo 128, and some of them pick a
     * branch from the parity of the new value.
     */
    private static int dispatchState = 0;
    private static int dispatchSeq = 1;

    KeyCollector(Set set) {
        seen = set;
    }

    /**
     * Reached from the default case of dispatchCollect; it forwards the node with the same
     * constant pair that the public raw method uses, so it takes the raw path.
     */
    private static Object visitValue(Object[] objArr0) {
        KeyCollector thisObj = (KeyCollector) objArr0[0];
        JsonValue arg = (JsonValue) objArr0[1];
        int next = dispatchState + 57;
        dispatchSeq = next % 128;
        if (next % 2 == 0) {
            dispatchCollect(new Object[]{thisObj, arg}, 945559840, -945559839, System.identityHashCode(thisObj));
            throw null;
        }
        dispatchCollect(new Object[]{thisObj, arg}, 945559840, -945559839, System.identityHashCode(thisObj));
        return null;
    }

    /**
     * Passes its own constant pair to dispatchCollect, which picks the handler for this node.
     */
    @Override
    public final void string(JsonValue e) {
        dispatchCollect(new Object[]{this, e}, 104354748, -104354748, System.identityHashCode(this));
    }

    /**
     * The entry count comes from PageCache.dispatch, and each index from 0 up to count minus 1
     * yields a TouchPair; an object with no entries adds only its own buffer.
     */
    private static Object object(Object[] objArr0) {
        KeyCollector thisObj = (KeyCollector) objArr0[0];
        PageCache arg = (PageCache) objArr0[1];
        int s1 = dispatchState;
        int sum = (s1 & 114) + (s1 | 114);
        dispatchSeq = (~sum + (sum << 1)) % 128;
        // The object's own buffer is added first, then each entry's key, and then its value is
        // handed to JsonValue.dispatch with this collector.
        dispatchCollect(new Object[]{thisObj, arg}, 945559840, -945559839, System.identityHashCode(thisObj));
        int count = ((Integer) PageCache.dispatch(new Object[]{arg}, 206574900, -206574866, System.identityHashCode(arg))).intValue();
        dispatchState = (dispatchSeq + 93) % 128;
        int index = 0;
        while (index < count) {
            int step = dispatchState + 66;
            dispatchSeq = (~step + (step << 1)) % 128;
            TouchPair item = (TouchPair) PageCache.dispatch(new Object[]{arg, index}, -476052109, 476052115, index);
            // The key is not visited as a value; only its data array goes into the set.
            thisObj.seen.add(item.key.data);
            JsonValue value = item.value;
            // Visiting the value with this collector lets a nested object or array call back into
            // these handlers before the next entry is read.
            JsonValue.dispatch(new Object[]{value, thisObj}, -207135049, 207135062, System.identityHashCode(value));
            // These steps add 13 and then subtract 12 through bitwise identities, so index grows
            // by exactly one; for index 0 the sum is 13, masked is 4, other is -3, and 4 + -3
            // gives 1.
            int low = index & 13;
            int mixed = -(-(index ^ 13 | low));
            int plus = (low & mixed) + (mixed | low);
            int masked = plus & ~11;
            int other = plus ^ 0xfffffff4 | masked;
            index = ((masked | other) << 1) - (masked ^ other);
            int s2 = dispatchSeq;
            int doubled = (s2 ^ 109 | s2 & 109) << 1;
            int negated = -(~s2 & 109 | s2 & ~109);
            dispatchState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        }
        // Runs once after the loop; its return value is ignored.
        PageCache.dispatch(new Object[]{arg}, 1280391626, -1280391619, System.identityHashCode(arg));
        int s3 = dispatchSeq;
        int flipped = s3 ^ 43;
        int carry = (s3 & 43) << 1;
        dispatchState = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
        return null;
    }

    @Override
    public final void object(PageCache pc) {
        dispatchCollect(new Object[]{this, pc}, -789421392, 789421394, System.identityHashCode(this));
    }

    @Override
    public final void number(JsonValue e) {
        dispatchCollect(new Object[]{this, e}, 408553262, -408553259, System.identityHashCode(this));
    }

    private static Object number(Object[] objArr0) {
        KeyCollector thisObj = (KeyCollector) objArr0[0];
        JsonValue arg = (JsonValue) objArr0[1];
        int s1 = dispatchSeq;
        int sum = (s1 ^ 84) + ((s1 & 84) << 1);
        dispatchState = (~sum + (sum << 1)) % 128;
        dispatchCollect(new Object[]{thisObj, arg}, 945559840, -945559839, System.identityHashCode(thisObj));
        int s2 = dispatchState;
        int doubled = (s2 | 65) << 1;
        int negated = -(~s2 & 65 | s2 & ~65);
        dispatchSeq = ((doubled & negated) + (negated | doubled)) % 128;
        return null;
    }

    @Override
    public final void array(ElementList e) {
        dispatchCollect(new Object[]{this, e}, 1724371083, -1724371079, System.identityHashCode(this));
    }

    /**
     * Adds the array's own buffer, reads the element count from ElementList.dispatch, then visits
     * children by index through JsonValue.dispatch so nested values are collected depth-first.
     */
    private static Object array(Object[] objArr0) {
        KeyCollector thisObj = (KeyCollector) objArr0[0];
        ElementList arg = (ElementList) objArr0[1];
        int s1 = dispatchSeq;
        int both = s1 & 101;
        int either = -(-(s1 ^ 101 | both));
        int sum = (both ^ either) + ((either & both) << 1);
        dispatchState = sum % 128;
        int hits;
        int index;
        if (sum % 2 != 0) {
            dispatchCollect(new Object[]{thisObj, arg}, 945559840, -945559839, System.identityHashCode(thisObj));
            hits = ((Integer) ElementList.dispatch(new Object[]{arg}, -12238436, 12238441,
                    System.identityHashCode(arg))).intValue();
            index = 1;
        } else {
            dispatchCollect(new Object[]{thisObj, arg}, 945559840, -945559839, System.identityHashCode(thisObj));
            hits = ((Integer) ElementList.dispatch(new Object[]{arg}, -12238436, 12238441,
                    System.identityHashCode(arg))).intValue();
            index = 0;
        }
        int s2 = dispatchState;
        int both2 = s2 & 105;
        int either2 = s2 ^ 105 | both2;
        dispatchSeq = ((both2 ^ either2) + ((either2 & both2) << 1)) % 128;
        while (index < hits) {
            int s3 = dispatchState;
            int common = s3 & 45;
            dispatchSeq = (((s3 ^ 45 | common) << 1) - ((s3 | 45) & ~common)) % 128;
            JsonValue child = (JsonValue) ElementList.dispatch(new Object[]{arg, index}, -690092357, 690092363, index);
            JsonValue.dispatch(new Object[]{child, thisObj}, -207135049, 207135062, System.identityHashCode(child));
            // (index | 1) + (index & 1) equals index + 1: for 2 it is 3 + 0 = 3, for 3 it is 3 + 1
            // = 4.
            int low = index & 1;
            int mixed = -(-(index ^ 1 | low));
            index = (mixed | low) + (low & mixed);
            int s4 = dispatchState;
            dispatchSeq = (((s4 | 78) << 1) - (s4 ^ 78) - 1) % 128;
        }
        // Runs once after all children are visited; its return value is ignored.
        ElementList.dispatch(new Object[]{arg}, 1762512117, -1762512116, System.identityHashCode(arg));
        int s5 = dispatchState;
        int common = s5 & 23;
        int either3 = -(-(s5 ^ 23 | common));
        dispatchSeq = (((common | either3) << 1) - (either3 ^ common)) % 128;
        return null;
    }

    // Routes to the handler selected by the key arguments.
    public static Object dispatchCollect(Object[] objArr, int opcode, int junkA, int junkB) {
        // The switch value is a weighted sum of opcode, junkA and bitwise mixes of them with
        // junkB; results 1 to 4 reach raw, object, number and array, and any other result reaches
        // visitValue. Call sites pass fixed constant pairs.
        int notOpcode = ~opcode;
        int both = ~(~junkB | notOpcode);
        switch (opcode * -337 + junkA * 339 + (~(~junkA | opcode) | both | ~(opcode | junkB)) * -338
                + ~(notOpcode | junkA) * 338 + (~(opcode | junkA | junkB) | both) * 338) {
            case 1:
                return raw(objArr);
            case 2:
                return object(objArr);
            case 3:
                return number(objArr);
            case 4:
                return array(objArr);
            default:
                return visitValue(objArr);
        }
    }

    @Override
    public final void raw(JsonValue e) {
        dispatchCollect(new Object[]{this, e}, 945559840, -945559839, System.identityHashCode(this));
    }

    /**
     * Leaf step: puts only the node's own buffer array into the set and visits nothing further.
     */
    private static Object raw(Object[] objArr0) {
        KeyCollector thisObj = (KeyCollector) objArr0[0];
        JsonValue arg = (JsonValue) objArr0[1];
        int s1 = dispatchSeq;
        int sum = (s1 & ~43 | ~s1 & 43) + ((s1 & 43) << 1);
        dispatchState = sum % 128;
        if (sum % 2 != 0) {
            thisObj.seen.add(arg.buffer.data);
            throw null;
        }
        thisObj.seen.add(arg.buffer.data);
        int s2 = dispatchState;
        int flipped = s2 & ~95 | ~s2 & 95;
        int carry = -(-((s2 & 95) << 1));
        int next = ((flipped | carry) << 1) - (carry ^ flipped);
        dispatchSeq = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }
}
