/*
 * Produces a deep copy of a value tree by acting as its visitor. copy() enters visit() with a
 * key/salt pair summing to 3, which reaches finishCopy(). finishCopy() hands the value and this
 * copier to JsonValue.dispatch, then returns the result field. Each visitor callback enters
 * visit() with its own pair, and the branch it reaches stores a new node in result; arrays and
 * objects recurse through copy() for their children. result is per-instance scratch state that
 * every nested visit overwrites, while stateIndex and stateFlag are static counters shared by all
 * instances.
 */
package com.app.bytes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds a deep copy of a value tree by visiting it.
 */
final class TreeCopier implements JsonValue.ValueVisitor {
    private static int stateIndex = 1;

    private static int stateFlag;

    /**
     * Holds the node built by the most recent visit. Nested visits overwrite it, so container
     * branches take children from copy()'s return value rather than from this field.
     */
    private JsonValue result;

    /**
     * Branch for copy(). After JsonValue.dispatch returns, result is expected to hold the copy
     * made by whichever callback was reached, and that is what gets returned.
     */
    private static Object finishCopy(Object[] args) {
        TreeCopier node = (TreeCopier) args[0];
        JsonValue valuePair = (JsonValue) args[1];
        int index = TreeCopier.stateIndex;
        int mix = ((index ^ 0x73 | index & 0x73) << 1) - (0x73 & ~index | index & ~0x73);
        stateFlag = mix % 128;
        if (mix % 2 != 0) {
            JsonValue.dispatch(new Object[]{valuePair, node}, -207135049, 207135062, System.identityHashCode(valuePair));
            JsonValue copied = node.result;
            int fault = 43 / 0;
            return copied;
        }
        JsonValue.dispatch(new Object[]{valuePair, node}, -207135049, 207135062, System.identityHashCode(valuePair));
        return node.result;
    }

    /**
     * Branch for string(): builds a new JsonValue from the original's type and buffer reference
     * and returns null, so the copy comes back only through result.
     */
    private static Object checkCopy(Object[] args) {
        TreeCopier node = (TreeCopier) args[0];
        JsonValue valuePair = (JsonValue) args[1];
        node.result = new JsonValue(valuePair.type, valuePair.buffer);
        int inverted = ~System.identityHashCode(node);
        int mix1 = -1838521516 - ~-(-((0x7e79f0fe ^ inverted | 0x7e79f0fe & inverted) * 495));
        int mix2 = 0x81860f01 & inverted | ~inverted & 0x7e79f0fe;
        int mix3 = inverted & 0x7e79f0fe;
        int mix4 = ~(mix3 & mix2 | mix2 ^ mix3);
        int mix5 = ~mix4 & 0x7069c094 | 0x8f963f6b & mix4;
        int mix6 = mix4 & 0x7069c094;
        int mix7 = -(-((mix6 & mix5 | mix5 ^ mix6) * 495));
        int mix8 = ~mix7 & mix1 | ~mix1 & mix7;
        int mix9 = (mix7 & mix1) << 1;
        int mix10 = ((mix8 | mix9) << 1) - (mix9 ^ mix8);
        int hash = System.identityHashCode(node);
        int hashInverted = ~hash;
        int mix12 = 0xebfdcfde & hash | 0x14023021 & hashInverted;
        int mix13 = hash & 0x14023021;
        int mix14 = -1674155785 - ~-~((mix12 & mix13 | mix12 ^ mix13) * 988);
        int mix15 = ~hash & (hashInverted | hash);
        int mix16 = 0x63dc8344 & mix15 | ~mix15 & 0x9c237cbb;
        int mix17 = mix15 & 0x9c237cbb;
        int mix18 = ~(mix17 & mix16 | mix16 ^ mix17);
        int mix19 = 0x41900244 ^ mix18;
        int mix20 = mix18 & 0x41900244;
        int mix21 = (mix20 & mix19 | mix19 ^ mix20) * -1976;
        int mix22 = mix14 & mix21;
        int mix23 = -(-(mix21 ^ mix14 | mix22));
        int mix24 = ((mix22 | mix23) << 1) - (mix23 ^ mix22);
        int mix25 = 0x364eb121 & hashInverted | hash & 0xc9b14ede;
        int mix26 = hash & 0x364eb121;
        int mix27 = mix26 & mix25 | mix25 ^ mix26;
        int mix28 = (mix27 | ~mix27) & ~mix27;
        int mix29 = mix28 & 0x14023021 | 0x14023021 ^ mix28;
        int mix30 = ~(hashInverted ^ 0xc9b14ede | hashInverted & 0xc9b14ede);
        int mix31 = mix29 ^ mix30;
        int mix32 = mix29 & mix30;
        int mix33 = (mix32 & mix31 | mix31 ^ mix32) * 988;
        if (mix10 > (mix24 & mix33) + (mix33 | mix24)) {
            int fault = 93 / 0;
        }
        return null;
    }

    /**
     * Branch for raw(): the same leaf copy as string(), built from the original's type and buffer
     * reference.
     */
    private static Object copyValue(Object[] args) {
        TreeCopier node = (TreeCopier) args[0];
        JsonValue valuePair = (JsonValue) args[1];
        node.result = new JsonValue(valuePair.type, valuePair.buffer);
        int flag = TreeCopier.stateFlag;
        int mix = (flag ^ 6) + ((flag & 6) << 1) - 1;
        stateIndex = mix % 128;
        if (mix % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Branch for object(): copies every entry through copy(), keeping entry order and passing each
     * original key unchanged.
     */
    private static Object copyObject(Object[] args) {
        TreeCopier node = (TreeCopier) args[0];
        PageCache map = (PageCache) args[1];
        ArrayList<TouchPair> list = map.entries;
        int size = list.size();
        ArrayList<TouchPair> pairs = new ArrayList<>(size);
        Iterator<TouchPair> iterator = list.iterator();
        int index = TreeCopier.stateIndex;
        int mix1 = index ^ 0x2f;
        int mix2 = -(-((index & 0x2f) << 1));
        TreeCopier.stateFlag = ((mix1 & mix2) + (mix2 | mix1)) % 128;
        while (iterator.hasNext()) {
            TouchPair pair = iterator.next();
            // copy() re-enters visit() and overwrites result, so the copied value is taken from
            // its return value.
            pairs.add(new TouchPair(pair.key, node.copy(pair.value)));
            int flag = TreeCopier.stateFlag;
            TreeCopier.stateIndex = ((flag & 0x59) + (flag | 0x59)) % 128;
        }
        // Assigned only after the loop for the same reason. An object with no entries yields a
        // PageCache with an empty list and the original's buffer.
        node.result = new PageCache(map.buffer, pairs);
        int flag = TreeCopier.stateFlag;
        int mix3 = (flag ^ 0x29 | flag & 0x29) << 1;
        int mix4 = -(~flag & 0x29 | flag & ~0x29);
        int mix5 = (mix3 & mix4) + (mix4 | mix3);
        TreeCopier.stateIndex = mix5 % 128;
        if (mix5 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * The selector expression reduces to key + salt, and hash has no effect. For example, copy()
     * passes -1498419475 and 1498419478, which gives 3. Sums 1 to 5 pick object, raw, copy, array
     * and string handling in that order. Any other sum, such as number()'s 0, takes the inline
     * leaf copy. Only the copy branch returns a value; the rest return null and leave their output
     * in result.
     */
    public static Object visit(Object[] args, int key, int salt, int hash) {
        int inverted = ~key;
        int selector = key * -381 + salt * 192 + inverted * -191 + (key | ~(salt | hash)) * 191
                + (~(inverted | salt) | ~(salt | ~hash)) * 191;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // Leaf copy for number(): a new JsonValue from the original's type and
                            // buffer reference.
                            TreeCopier node = (TreeCopier) args[0];
                            JsonValue e = (JsonValue) args[1];
                            node.result = new JsonValue(e.type, e.buffer);
                            int index = TreeCopier.stateIndex;
                            TreeCopier.stateFlag = (((index | 0x1b) << 1) - (index ^ 0x1b)) % 128;
                            return null;
                        }
                        return checkCopy(args);
                    }
                    // Branch for array(): copies items in order using the same pair that copy()
                    // uses, so each element goes through finishCopy().
                    TreeCopier node = (TreeCopier) args[0];
                    ElementList bufCopy = (ElementList) args[1];
                    ArrayList<JsonValue> items = bufCopy.items;
                    int size = items.size();
                    ArrayList<JsonValue> bufCopy2 = new ArrayList<>(size);
                    Iterator<JsonValue> iterator = items.iterator();
                    int index = TreeCopier.stateIndex;
                    int mix1 = index & 0x6b;
                    int mix2 = (index | 0x6b) & ~mix1;
                    int mix3 = -(-(mix1 << 1));
                    TreeCopier.stateFlag = ((mix2 & mix3) + (mix2 | mix3)) % 128;
                    while (iterator.hasNext()) {
                        int flag = TreeCopier.stateFlag;
                        int mix4 = flag & 0x2d;
                        TreeCopier.stateIndex = (((flag | 0x2d) & ~mix4) - ~(mix4 << 1) - 1) % 128;
                        // The returned copy is collected directly because the nested visit has
                        // already replaced result.
                        bufCopy2.add((JsonValue) visit(new Object[]{node, iterator.next()}, -1498419475, 1498419478,
                                System.identityHashCode(node)));
                        int nextFlag = TreeCopier.stateFlag;
                        TreeCopier.stateIndex = ((nextFlag ^ 0x49) + ((nextFlag & 0x49) << 1)) % 128;
                    }
                    // Set only after every item is copied. An empty array yields an ElementList
                    // with an empty list and the original's buffer.
                    node.result = new ElementList(bufCopy.buffer, bufCopy2);
                    int flag = TreeCopier.stateFlag;
                    int mix4 = flag & 0x5f;
                    TreeCopier.stateIndex = (((flag | 0x5f) & ~mix4) - ~(mix4 << 1) - 1) % 128;
                    return null;
                }
                return finishCopy(args);
            }
            return copyValue(args);
        }
        return copyObject(args);
    }

    @Override
    public final void array(ElementList list) {
        // key + salt = 4 selects the array branch.
        visit(new Object[]{this, list}, 50777213, -50777209, System.identityHashCode(this));
    }

    final JsonValue copy(JsonValue valuePair) {
        // key + salt = 3 routes to finishCopy(), whose return value is the copy.
        return (JsonValue) visit(new Object[]{this, valuePair}, -1498419475, 1498419478, System.identityHashCode(this));
    }

    @Override
    public final void number(JsonValue value) {
        // key + salt = 0 fails every selector test and takes the inline leaf copy.
        visit(new Object[]{this, value}, 235368595, -235368595, System.identityHashCode(this));
    }

    @Override
    public final void object(PageCache map) {
        // key + salt = 1 selects copyObject().
        visit(new Object[]{this, map}, -1238445645, 1238445646, System.identityHashCode(this));
    }

    @Override
    public final void raw(JsonValue rawValue) {
        // key + salt = 2 selects copyValue().
        visit(new Object[]{this, rawValue}, -1168283847, 1168283849, System.identityHashCode(this));
    }

    @Override
    public final void string(JsonValue value) {
        // key + salt = 5 selects checkCopy().
        visit(new Object[]{this, value}, 1588572486, -1588572481, System.identityHashCode(this));
    }
}
