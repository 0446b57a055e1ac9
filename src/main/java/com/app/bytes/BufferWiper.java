/*
 * Keeps two identity sets of byte arrays taken from values and zero-fills some of them on request.
 * Both entry points call clearBuffers(), whose key/salt test sends releaseValue() into
 * trackBuffer() and clear() into the wiping branch. trackBuffer() files each value's array into
 * one set or the other, based on the value's type and on a count returned for arrays and objects.
 * The wipe clears only arrays found in the second set but not in the first. Two static counters,
 * shared by every instance, are stepped along the way.
 */
package com.app.bytes;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Tracks the byte buffers of values by identity and zero-fills the tracked ones on clear.
 */
final class BufferWiper {
    /**
     * Arrays of values that trackBuffer() did not flag: values that are neither arrays nor
     * objects, and arrays or objects whose count call returned nonzero. The set is identity-based,
     * so equal-content arrays are separate entries, and any array found here is never wiped.
     */
    private Set<byte[]> buffers = Collections.newSetFromMap(new IdentityHashMap<byte[], Boolean>());
    /**
     * Arrays of arrays and objects whose count call returned 0. clearBuffers() prunes this set and
     * zero-fills what remains, but leaves the wiped arrays in it.
     */
    private Set<byte[]> retainedBuffers = Collections.newSetFromMap(new IdentityHashMap<byte[], Boolean>());

    /**
     * stateSeed and stateCounter are static, so every instance and both entry points read and
     * overwrite the same two values; each update takes its result % 128.
     */
    private static int stateSeed = 1;

    private static int stateCounter;

    /**
     * Expects args[0] to be the wiper and args[1] a JsonValue. A '[' value is treated as an
     * ElementList and a '{' value as a PageCache, and for those a returned count of 0 sets empty.
     * Any other type leaves empty false. Returns empty boxed as a Boolean.
     */
    private static Object trackBuffer(Object[] args) {
        boolean empty = false;
        BufferWiper wiper = (BufferWiper) args[0];
        JsonValue value = (JsonValue) args[1];
        int hash = System.identityHashCode(wiper);
        int mix1 = 0xdd3f76df & hash;
        int inverted = ~hash;
        int mix2 = ~((0xdd3f76df | hash) & ~mix1 | mix1) * 521;
        int mix3 = 0x41f57830 & mix2;
        int mix4 = mix3 + (mix2 ^ 0x41f57830 | mix3);
        int mix5 = (mix4 ^ 0x9e1c5ee1) + ((0x9e1c5ee1 & mix4) << 1) - 1;
        int mix6 = ~inverted & 0x513a7697 | 0xaec58968 & inverted;
        int mix7 = inverted & 0x513a7697;
        int mix8 = mix7 & mix6 | mix6 ^ mix7;
        int mix9 = 0x63eacfa7 & mix8 | ~mix8 & 0x9c153058;
        int mix10 = mix8 & 0x9c153058;
        int mix11 = ~(mix10 & mix9 | mix9 ^ mix10);
        int mix12 = (mix11 & 0x10103010 | 0x10103010 ^ mix11) * 521;
        int mix13 = mix5 & mix12;
        int mix14 = -(-(mix12 ^ mix5 | mix13));
        int secondHash = System.identityHashCode(wiper);
        int mix15 = ~secondHash & (~secondHash | secondHash);
        int mix16 = mix15 & 0xab82f90a | 0xab82f90a ^ mix15;
        int mix17 = 0x3257598d & mix16 | ~mix16 & 0xcda8a672;
        int mix18 = mix16 & 0xcda8a672;
        int mix19 = -(-(~(mix18 & mix17 | mix17 ^ mix18) * 130));
        int mix20 = 0x99feafed & mix19;
        int mix21 = mix20 - ~-(-(mix19 ^ 0x99feafed | mix20)) - 1;
        int mix22 = ~(secondHash & 0xefaaff7a | 0xefaaff7a ^ secondHash);
        if ((mix13 & mix14) + (mix14 | mix13) <= (mix21 ^ 0x69ab78ec) + ((0x69ab78ec & mix21) << 1)
                - ~((mix22 & 0x8980a002 | (~mix22 & 0x8980a002 | 0x767f5ffd & mix22)) * 130) - 1) {
            byte[] buffer = value.buffer.data;
            throw null;
        }
        // The backing array is read before the type test, so every kind of value contributes
        // exactly one array.
        byte[] buffer = value.buffer.data;
        // 91 is '[' and 123 is '{'
        int type = value.type;
        if (type != 91) {
            if (type != 123) {
                int counter = BufferWiper.stateCounter;
                int mix23 = (counter | 0x49) << 1;
                int mix24 = -(counter ^ 0x49);
                BufferWiper.stateSeed = ((mix23 & mix24) + (mix24 | mix23)) % 128;
            } else {
                PageCache object = (PageCache) value;
                // The cast relies on '{' values being PageCache instances; any other class here
                // throws ClassCastException.
                if (((Integer) PageCache.invoke(new Object[]{object}, 206574900, -206574866, System.identityHashCode(object)))
                        .intValue() == 0) {
                    int seed = BufferWiper.stateSeed;
                    int mix23 = seed & 7;
                    BufferWiper.stateCounter = (((seed | 7) & ~mix23) + (mix23 << 1)) % 128;
                    empty = true;
                } else {
                    int seed = BufferWiper.stateSeed;
                    int mix23 = seed & 0xb;
                    int mix24 = (seed ^ 0xb | mix23) << 1;
                    int mix25 = -((seed | 0xb) & ~mix23);
                    BufferWiper.stateCounter = (((mix24 | mix25) << 1) - (mix25 ^ mix24)) % 128;
                }
                int seed = BufferWiper.stateSeed;
                int mix23 = seed & 0x25;
                BufferWiper.stateCounter = (((seed | 0x25) & ~mix23) - ~-(-(mix23 << 1)) - 1) % 128;
            }
        } else {
            ElementList array = (ElementList) value;
            // Same rule for '[': the value must be an ElementList, and a count of 0 marks it
            // empty.
            if (((Integer) ElementList.dispatch3(new Object[]{array}, -12238436, 12238441, System.identityHashCode(array))).intValue()
                    == 0) {
                BufferWiper.stateCounter = ((BufferWiper.stateSeed = (BufferWiper.stateCounter + 31) % 128) + 111) % 128;
                empty = true;
            } else {
                BufferWiper.stateSeed = (BufferWiper.stateCounter + 21) % 128;
            }
            int seed = BufferWiper.stateSeed;
            int mix23 = seed & 0xf;
            int mix24 = seed ^ 0xf | mix23;
            BufferWiper.stateCounter = ((mix23 & mix24) + (mix24 | mix23)) % 128;
        }
        Set<byte[]> target;
        // Empty arrays and objects go to retainedBuffers and everything else to buffers; this
        // split later decides whether clear() may wipe the array.
        if (empty) {
            int counter = BufferWiper.stateCounter;
            int mix23 = counter & 7;
            int mix24 = BufferWiper.stateSeed = (mix23 + (counter ^ 7 | mix23)) % 128;
            target = wiper.retainedBuffers;
            BufferWiper.stateCounter = (mix24 + 29) % 128;
        } else {
            target = wiper.buffers;
            int counter = BufferWiper.stateCounter;
            int mix23 = counter & 0x65;
            int mix24 = -(-(counter ^ 0x65 | mix23));
            BufferWiper.stateSeed = ((mix23 & mix24) + (mix24 | mix23)) % 128;
        }
        // Adding the same array again leaves one entry, so repeated calls on one value do not grow
        // either set.
        target.add(buffer);
        int seed = BufferWiper.stateSeed;
        int mix23 = seed & 0x2d;
        int mix24 = seed ^ 0x2d | mix23;
        int mix25 = (mix23 ^ mix24) + ((mix24 & mix23) << 1);
        BufferWiper.stateCounter = mix25 % 128;
        if (mix25 % 2 != 0) {
            throw null;
        }
        return empty;
    }

    /**
     * The arithmetic test reduces to key + salt, whatever hash is. clear() passes a pair summing
     * to 1 and gets the wipe; releaseValue() passes a pair summing to 0 and is sent to
     * trackBuffer(). The wipe branch uses only args[0] and returns null.
     */
    public static Object clearBuffers(Object[] args, int key, int salt, int hash) {
        int inverted = ~hash;
        if (key * -159 + salt * -159 + (~key | salt) * 160 + (~(inverted | key) | ~(key | salt)) * -160
                + (key | ~(~salt | inverted)) * 160 != 1) {
            return trackBuffer(args);
        }
        BufferWiper wiper = (BufferWiper) args[0];
        int seed = BufferWiper.stateSeed;
        int mix4 = seed & 0x4f;
        int mix5 = -(-(seed ^ 0x4f | mix4));
        BufferWiper.stateCounter = ((mix4 & mix5) + (mix5 | mix4)) % 128;
        // Whatever ResourceTable.data refers to is taken out first, so this call never zero-fills
        // it, even if an empty value was backed by it.
        wiper.retainedBuffers.remove(ResourceTable.data);
        // Arrays also recorded for a non-empty value are dropped before wiping. Without this step,
        // an array shared by an empty and a non-empty value would be zeroed under the non-empty
        // one.
        wiper.retainedBuffers.removeAll(wiper.buffers);
        Iterator<byte[]> iterator = wiper.retainedBuffers.iterator();
        int nextSeed = BufferWiper.stateSeed;
        int mix6 = nextSeed ^ 0x73;
        int mix7 = (nextSeed & 0x73 | mix6) << 1;
        int mix8 = -mix6;
        BufferWiper.stateCounter = ((mix7 & mix8) + (mix7 | mix8)) % 128;
        // Each remaining array is zero-filled in place. Because the arrays stay in
        // retainedBuffers, a later clear() fills them again.
        while (iterator.hasNext()) {
            int counter = BufferWiper.stateCounter;
            int mix9 = (counter & 0x6d) + (counter | 0x6d);
            BufferWiper.stateSeed = mix9 % 128;
            if (mix9 % 2 == 0) {
                Arrays.fill(iterator.next(), (byte) 0);
            } else {
                Arrays.fill(iterator.next(), (byte) 0);
            }
            int loopSeed = BufferWiper.stateSeed;
            int mix10 = loopSeed ^ 0x31;
            BufferWiper.stateCounter = (((loopSeed & 0x31 | mix10) << 1) - ~-mix10 - 1) % 128;
        }
        BufferWiper.stateCounter = (BufferWiper.stateSeed + 119) % 128;
        return null;
    }

    /**
     * Zero-fills every tracked buffer that is not held by a non-empty array or object.
     */
    final void clear() {
        // key + salt = 1 selects the wiping branch; its null result is discarded.
        clearBuffers(new Object[]{this}, 1873620663, -1873620662, System.identityHashCode(this));
    }

    /**
     * Tracks the buffer of this value.
     * @return true if the value is an empty array or object
     */
    final boolean releaseValue(JsonValue valuePair) {
        // key + salt = 0 sends this to trackBuffer(), whose Boolean result is unboxed here.
        return (Boolean) clearBuffers(new Object[]{this, valuePair}, -1623897283, 1623897283, System.identityHashCode(this));
    }
}
