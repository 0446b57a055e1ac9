/*
 * Removes values from JSON arrays and objects whenever the BufferWiper context returns true for
 * them, walking each container from its last element to its first. Each public visitor method
 * calls the static dispatch with a fixed key pair. The pair selects the array pruner, the object
 * pruner, or one of three handlers that only update the static counters. Before its removal check,
 * each child is handed with this visitor to JsonValue.dispatch. The two static counters are shared
 * by every instance and are rewritten on every call.
 */
package com.app.bytes;

import java.util.ArrayList;

final class ArrayPruningVisitor implements JsonValue.ValueVisitor {

    /**
     * Decides removal: the clearBuffers result for each child value chooses whether that child
     * stays in its container.
     */
    private BufferWiper context;


    /**
     * Static counters shared by all instances. Each update reduces the new value modulo 128, and
     * several branches test its parity.
     */
    private static int stateC = 1;


    private static int stateB;

    ArrayPruningVisitor(BufferWiper context) {
        this.context = context;
    }

    /**
     * Reached for raw values. It only recomputes stateC from stateB; the value it reads from input
     * is not used.
     */
    private static Object processStep(Object[] input) {
        ArrayPruningVisitor self = (ArrayPruningVisitor) input[0];
        JsonValue value = (JsonValue) input[1];
        int state = stateB;
        int next = ((state | 0x60) << 1) - (state ^ 0x60) - 1;
        stateC = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }


    // Picks the handler from the two keys and the caller's identity hash
    public static Object dispatch(Object[] input, int first, int second, int discriminator) {
        int notFirst = ~first;
        int notDiscriminator = ~discriminator;
        int masked = ~(~second | discriminator);
        // The bitwise terms cancel bit by bit, so index always equals first plus second, whatever
        // the discriminator is. For example, array passes 1330098716 and -1330098713, giving 3 and
        // so pruneAll.
        int index = first * -574 + second * -574 + (~(notFirst | notDiscriminator) | masked) * 1150
                + (~(second | notDiscriminator) | masked) * -575
                + (~(first | notDiscriminator) | ~(notFirst | discriminator)) * 575;
        switch (index) {
            case 1: {
                ArrayPruningVisitor self = (ArrayPruningVisitor) input[0];
                JsonValue value = (JsonValue) input[1];
                // Number values are left in place; this case only advances stateB.
                stateB = (stateC + 99) % 128;
                return null;
            }
            case 2:
                return processStep(input);
            case 3:
                return pruneAll(input);
            case 4:
                return resetState(input);
            default:
                // A key sum of 0, which object produces, lands here.
                return pruneEntries(input);
        }
    }

    /**
     * Reached for string values. Like processStep, it only moves the counters and leaves the value
     * untouched.
     */
    private static Object resetState(Object[] input) {
        ArrayPruningVisitor self = (ArrayPruningVisitor) input[0];
        JsonValue value = (JsonValue) input[1];
        int state = stateC;
        int common = state & 0x59;
        int next = ((state ^ 0x59 | common) << 1) - ~-((state | 0x59) & ~common) - 1;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Walks the entries backwards, removing those for which the context check returns true
    private static Object pruneEntries(Object[] input) {
        ArrayPruningVisitor self = (ArrayPruningVisitor) input[0];
        PageCache page = (PageCache) input[1];

        int state = stateB;
        int left = (state ^ 0x47 | state & 0x47) << 1;
        int right = -(~state & 0x47 | state & ~0x47);
        stateC = (((left | right) << 1) - (right ^ left)) % 128;
        ArrayList<TouchPair> entries = page.entries;
        int size = entries.size();
        // These steps reduce to size - 1: doubled is always -2 and negated is size + 1. A 3-entry
        // page starts at index 2, and an empty page gives -1 and skips the loop.
        int inverted = ~size;
        int doubled = (size | inverted) << 1;
        int negated = -inverted;
        int index = (doubled & negated) + (doubled | negated);
        int current = stateC;
        stateB = (((current | 0x29) << 1) - (current ^ 0x29)) % 128;

        // Walking backwards means a removal shifts only entries already visited, so no entry is
        // skipped.
        while (index >= 0) {
            int step = stateC + 115;
            stateB = step % 128;
            if (step % 2 == 0) {
                JsonValue rawVal = entries.get(index).value;
                // The entry's value goes with this visitor to JsonValue.dispatch before the
                // value's own removal check runs.
                JsonValue.dispatch(new Object[]{rawVal, self}, -207135049, 207135062, System.identityHashCode(rawVal));
                BufferWiper ctx = self.context;
                // A true result from clearBuffers drops the entry from the page's list in place.
                if ((Boolean) BufferWiper.clearBuffers(new Object[]{ctx, rawVal}, -1623897283, 1623897283, System.identityHashCode(ctx))) {
                    int before = stateB;
                    int mixed = (before & ~0x73 | ~before & 0x73) + ((before & 0x73) << 1);
                    stateC = mixed % 128;
                    if (mixed % 2 == 0) {
                        entries.remove(index);
                        throw null;
                    }
                    entries.remove(index);
                    int after = stateB;
                    stateC = (((after ^ 0x1b | after & 0x1b) << 1) - (~after & 0x1b | after & ~0x1b)) % 128;
                }
                // allBits is always -1, so the update is ~index + 2*index, which is index - 1. For
                // example, 2 becomes 1.
                int allBits = ~index | index;
                index = (index ^ allBits) + ((allBits & index) << 1);
                int latest = stateC;
                int shared = latest & 0x77;
                stateB = (shared + (latest ^ 0x77 | shared)) % 128;
                continue;
            }
            JsonValue rawVal = entries.get(index).value;
            JsonValue.dispatch(new Object[]{rawVal, self}, -207135049, 207135062, System.identityHashCode(rawVal));
            BufferWiper ctx = self.context;
            ((Boolean) BufferWiper.clearBuffers(new Object[]{ctx, rawVal}, -1623897283, 1623897283, System.identityHashCode(ctx))).booleanValue();
            throw null;
        }

        int last = stateB;
        int result = (last ^ 3) - ~((last & 3) << 1) - 1;
        stateC = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Walks the items backwards, removing those for which the context check returns true
    private static Object pruneAll(Object[] input) {
        ArrayPruningVisitor self = (ArrayPruningVisitor) input[0];
        ElementList list = (ElementList) input[1];

        int state = stateC;
        int common = state & 0x5b;
        int left = (state ^ 0x5b | common) << 1;
        int right = -((state | 0x5b) & ~common);
        stateB = ((left ^ right) + ((right & left) << 1)) % 128;
        ArrayList<JsonValue> items = list.items;
        // Starts at the last item; an empty list gives -1 and the loop never runs.
        int index = items.size() - 1;
        int current = stateB;
        int shared = current & 0x35;
        int upper = (current ^ 0x35 | shared) << 1;
        int lower = -((current | 0x35) & ~shared);
        stateC = ((upper ^ lower) + ((lower & upper) << 1)) % 128;

        while (index >= 0) {
            int counter = stateC;
            stateB = (((counter | 0xb) << 1) - (counter ^ 0xb)) % 128;
            JsonValue value = items.get(index);
            // Each item is first passed with this visitor to JsonValue.dispatch, then tested for
            // removal.
            JsonValue.dispatch(new Object[]{value, self}, -207135049, 207135062, System.identityHashCode(value));
            BufferWiper ctx = self.context;
            // True means the item is removed from list.items itself, not from a copy.
            if ((Boolean) BufferWiper.clearBuffers(new Object[]{ctx, value}, -1623897283, 1623897283, System.identityHashCode(ctx))) {
                int before = stateB;
                int overlap = before & 0x3d;
                int mixed = ((before ^ 0x3d | overlap) << 1) - ~-((before | 0x3d) & ~overlap) - 1;
                stateC = mixed % 128;
                if (mixed % 2 == 0) {
                    items.remove(index);
                    throw null;
                }
                items.remove(index);
                stateC = (-2 - ~(stateB + 80)) % 128;
            }
            // raised is index + 107, and the next three lines work out to raised - 107 - 1, so
            // index drops by one. For example, 4 becomes 111 and then 3.
            int raised = -2 - ~((index & 0x6c) + (index | 0x6c));
            int kept = raised & 0x6b | ~raised & ~0x6b;
            int carry = (raised & ~0x6b) << 1;
            index = ((kept | carry) << 1) - (carry ^ kept);
            stateB = (stateC + 105) % 128;
        }

        // After the loop only the counters change; the list has already been pruned in place and
        // the method returns null.
        int d = stateC;
        int left2 = (d ^ 0x5d | d & 0x5d) << 1;
        int right2 = -(~d & 0x5d | d & ~0x5d);
        stateB = ((left2 & right2) + (right2 | left2)) % 128;

        return null;
    }

    @Override
    public final void array(ElementList list) {
        // The keys sum to 3, so arrays go to pruneAll.
        dispatch(new Object[]{this, list}, 1330098716, -1330098713, System.identityHashCode(this));
    }

    @Override
    public final void number(JsonValue value) {
        // The keys sum to 1, so numbers reach the case that only touches the counters.
        dispatch(new Object[]{this, value}, 1113345206, -1113345205, System.identityHashCode(this));
    }

    @Override
    public final void object(PageCache page) {
        // The keys sum to 0, so objects fall to the default case, pruneEntries.
        dispatch(new Object[]{this, page}, 1563306089, -1563306089, System.identityHashCode(this));
    }

    @Override
    public final void raw(JsonValue value) {
        // The keys sum to 2, so raw values go to processStep.
        dispatch(new Object[]{this, value}, -223659850, 223659852, System.identityHashCode(this));
    }

    @Override
    public final void string(JsonValue value) {
        // The keys sum to 4, so strings go to resetState.
        dispatch(new Object[]{this, value}, 1720839777, -1720839773, System.identityHashCode(this));
    }
}
