/*
 * Writes a tree of JSON values into a PacketBuffer, acting as the visitor that a JsonValue calls
 * back for each kind of value. Each of the five visitor methods calls the static dispatch with a
 * fixed key pair, and the sum of that pair picks the handler. The object and array handlers write
 * an opening byte and walk their children by index. They write byte 44 before every child but the
 * first, and hand each child and this same visitor to JsonValue.dispatch, so nested output lands
 * in the same buffer. The string and number paths both end in the raw handler, which copies the
 * value's ByteString buffer. The static stateB and stateC are shared by all instances and
 * rewritten modulo 128 on every call, and some handlers branch on their parity.
 */
package com.app.bytes;

import com.e.stream.PacketBuffer;

final class JsonWritingVisitor implements JsonValue.ValueVisitor {

    /**
     * These counters are static, so every instance and every nested call reads and overwrites
     * them; each update stores a value reduced modulo 128, and some handlers choose a branch by
     * whether that value is even.
     */
    private static int stateC = 1;


    private static int stateB;



    /**
     * Number handler: it forwards the same visitor and value to dispatch with the raw key pair,
     * whose sum is 2, so a number is written exactly as a raw value is.
     */
    private static Object handleRaw(Object[] input) {
        JsonWritingVisitor jsonWritingVisitor = (JsonWritingVisitor) input[0];
        JsonValue jsonValue = (JsonValue) input[1];
        stateC = (stateB + 97) % 128;
        dispatch(new Object[]{jsonWritingVisitor, jsonValue}, -1685214056, 1685214058, System.identityHashCode(jsonWritingVisitor));
        int next = -2 - ~(stateB + 102);
        stateC = next % 128;
        if (next % 2 == 0) {
            int fault = 45 / 0;
        }
        return null;
    }

    /**
     * Object handler: it asks PageCache for the entry count, then fetches TouchPair entries by
     * index from 0 up to that count and writes each key followed by its value.
     */
    private static Object writeObjectEntries(Object[] input) {
        JsonWritingVisitor self = (JsonWritingVisitor) input[0];
        PageCache objectValue = (PageCache) input[1];
        int k = stateB;
        int common = k & 0x79;
        int start = ((k | 0x79) & ~common) + (common << 1);
        stateC = start % 128;
        Object count;
        // write "{"
        if (start % 2 == 0) {
            PacketBuffer.dispatch(new Object[]{self.out, 0}, 1117947646, -1117947645, 0);
            count = PageCache.dispatch2(new Object[]{objectValue}, 206574900, -206574866, System.identityHashCode(objectValue));
        } else {
            PacketBuffer.dispatch(new Object[]{self.out, 123}, 1117947646, -1117947645, 123);
            count = PageCache.dispatch2(new Object[]{objectValue}, 206574900, -206574866, System.identityHashCode(objectValue));
        }
        // The count comes back boxed as an Integer; with a size of zero the loop never runs and
        // only the opening and closing bytes are written.
        int size = ((Integer) count).intValue();
        stateB = (stateC + 41) % 128;
        int index = 0;
        int first = 1;
        while (index < size) {
            int s = stateB;
            stateC = ((s & ~0x79 | ~s & 0x79) - ~-(-((s & 0x79) << 1)) - 1) % 128;
            TouchPair fileEntry = (TouchPair) PageCache.dispatch2(new Object[]{objectValue, index}, -476052109, 476052115, index);
            // The first flag only suppresses the separator before entry 0; every later entry is
            // preceded by byte 44.
            if (first != 0) {
                int current = stateB;
                stateC = (-2 - ~((current & 0x34) + (current | 0x34))) % 128;
                int mixed = current ^ 0x65;
                int carry = -(-((current & 0x65) << 1));
                stateC = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
                first = 0;
            } else {
                PacketBuffer.dispatch(new Object[]{self.out, 44}, 1117947646, -1117947645, 44);
                int current = stateB;
                stateC = (((current | 0x59) << 1) - (current ^ 0x59)) % 128;
            }
            // The key's ByteString goes between two bytes 34 and is followed by byte 58; the value
            // is then handed to JsonValue.dispatch together with this visitor.
            PacketBuffer.dispatch(new Object[]{self.out, 34}, 1117947646, -1117947645, 34);
            ByteString key = fileEntry.key;
            ByteString.dispatch(new Object[]{key, self.out}, -604057698, 604057713, System.identityHashCode(key));
            PacketBuffer.dispatch(new Object[]{self.out, 34}, 1117947646, -1117947645, 34);
            PacketBuffer.dispatch(new Object[]{self.out, 58}, 1117947646, -1117947645, 58);
            JsonValue value = fileEntry.value;
            JsonValue.dispatch(new Object[]{value, self}, -207135049, 207135062, System.identityHashCode(value));
            // These lines through the assignment to index compute index + 1: for index 0, sum
            // works out to -41, and the low/high step adds 0x2a (42), giving 1.
            int flipped = index ^ 0xffffffd7;
            int shifted = (index & ~0x28 | flipped) << 1;
            int negated = -flipped;
            int sum = (shifted ^ negated) + ((negated & shifted) << 1);
            int low = sum & ~0x2a | ~sum & 0x2a;
            int high = (sum & 0x2a) << 1;
            index = (low ^ high) + ((low & high) << 1);
            int latest = stateC;
            stateB = (((latest | 0x52) << 1) - (latest ^ 0x52) - 1) % 128;
        }
        // The closing byte is written after the loop whatever the entry count.
        PacketBuffer.dispatch(new Object[]{self.out, 125}, 1117947646, -1117947645, 125);
        int end = stateC;
        int b2 = (end ^ 0x75) + ((end & 0x75) << 1);
        stateB = b2 % 128;
        if (b2 % 2 != 0) {
            throw null;
        }
        return null;
    }


    /**
     * Destination for every byte any handler writes; it is set once by the constructor and not
     * checked for null here.
     */
    private PacketBuffer out;

    JsonWritingVisitor(PacketBuffer out) {
        this.out = out;
    }

    // Picks the handler from the two keys and the caller's identity hash
    public static Object dispatch(Object[] input, int first, int second, int discriminator) {
        int notSecond = ~second;
        int notDiscriminator = ~discriminator;
        // The expression reduces to first + second because the discriminator terms cancel, so the
        // identity hash never changes the case; for example, number's keys 975385802 and
        // -975385801 sum to 1 and select handleRaw.
        int index = first * 960 + second * -1917
                + (~(notSecond | notDiscriminator) | ~(first | discriminator)) * 959
                + notSecond * -959
                + (~(first | notDiscriminator) | ~(notSecond | discriminator)) * 959;
        // Cases: 1 is number, 2 is raw, 3 is string and 4 is object; array's pair sums to 0 and
        // falls through to default.
        switch (index) {
            case 1:
                return handleRaw(input);

            case 2:{
                    JsonWritingVisitor self = (JsonWritingVisitor) input[0];
                    JsonValue value = (JsonValue) input[1];
                    // Raw handler: it copies value.buffer into out unchanged through
                    // ByteString.dispatch, adding no delimiters.
                    stateC = (stateB + 21) % 128;
                    ByteString buffer = value.buffer;
                    ByteString.dispatch(new Object[]{buffer, self.out}, -604057698, 604057713, System.identityHashCode(buffer));
                    int current = stateC;
                    int t = current & 0x4b;
                    stateB = (((current | 0x4b) & ~t) + (t << 1)) % 128;
                    break;
                }

            case 3: {
                JsonWritingVisitor self = (JsonWritingVisitor) input[0];
                JsonValue value = (JsonValue) input[1];
                int current = stateC;
                int mixed = current & ~0x79 | ~current & 0x79;
                int a = (current & 0x79) << 1;
                int b = (mixed & a) + (a | mixed);
                stateB = b % 128;
                if (b % 2 != 0) {
                    PacketBuffer.dispatch(new Object[]{self.out, 94}, 1117947646, -1117947645, 94);
                    dispatch(new Object[]{self, value}, -1685214056, 1685214058, System.identityHashCode(self));
                    PacketBuffer.dispatch(new Object[]{self.out, 21}, 1117947646, -1117947645, 21);
                } else {
                    // On the even branch, the raw output of the value is wrapped in byte 34 on
                    // both sides.
                    PacketBuffer.dispatch(new Object[]{self.out, 34}, 1117947646, -1117947645, 34);
                    dispatch(new Object[]{self, value}, -1685214056, 1685214058, System.identityHashCode(self));
                    PacketBuffer.dispatch(new Object[]{self.out, 34}, 1117947646, -1117947645, 34);
                }
                break;
            }
            case 4:
                return writeObjectEntries(input);

            default:{
                JsonWritingVisitor self = (JsonWritingVisitor) input[0];
                ElementList value = (ElementList) input[1];

                // Array handler: the element count comes from ElementList.dispatch3, and each
                // element is fetched by its position with a second key pair.
                int count;
                int firstItem;
                int position;
                // write '['
                int b = stateB;
                int start = -2 - ~((b ^ 0x5a) + ((b & 0x5a) << 1));
                stateC = start % 128;
                if (start % 2 == 0) {
                    PacketBuffer.dispatch(new Object[]{self.out, 92}, 1117947646, -1117947645, 92);
                    count = ((Integer) ElementList.dispatch3(new Object[]{value}, -12238436, 12238441, System.identityHashCode(value))).intValue();
                    firstItem = 0;
                    position = 1;
                } else {
                    PacketBuffer.dispatch(new Object[]{self.out, 91}, 1117947646, -1117947645, 91);
                    count = ((Integer) ElementList.dispatch3(new Object[]{value}, -12238436, 12238441, System.identityHashCode(value))).intValue();
                    firstItem = 1;
                    position = 0;
                }
                // Each element after the first is preceded by byte 44 and is then handed to
                // JsonValue.dispatch with this visitor.
                while (position < count) {
                    int b2 = stateB;
                    stateC = (((b2 | 0x33) << 1) - (b2 ^ 0x33)) % 128;
                    JsonValue element = (JsonValue) ElementList.dispatch3(new Object[]{value, position}, -690092357, 690092363, position);
                    if (firstItem != 0) {
                        int b1 = stateB;
                        int shared = b1 & 0x17;
                        stateC = (((b1 ^ 0x17 | shared) << 1) - ((b1 | 0x17) & ~shared)) % 128;
                        firstItem = 0;
                    } else {
                        PacketBuffer.dispatch(new Object[]{self.out, 44}, 1117947646, -1117947645, 44);
                        int b1 = stateB;
                        stateC = ((b1 & 0x3b) + (b1 | 0x3b)) % 128;
                    }
                    JsonValue.dispatch(new Object[]{element, self}, -207135049, 207135062, System.identityHashCode(element));
                    position += 2;
                    // (p << 1) + ~p equals 2p - p - 1 = p - 1, so together with the += 2 the net
                    // step is one; position 0 becomes 2 and then 1.
                    position = (position << 1) + ~position;
                    int latest = stateB;
                    int shared = latest & 0x17;
                    int low = (latest | 0x17) & ~shared;
                    int high = shared << 1;
                    stateC = ((low ^ high) + ((low & high) << 1)) % 128;
                }
                // write ']'
                PacketBuffer.dispatch(new Object[]{self.out, 93}, 1117947646, -1117947645, 93);
                int last = stateB;
                stateC = ((last & 0x23) + (last | 0x23)) % 128;
                break;
            }
        }

        return null;
    }

    @Override
    public final void array(ElementList list) {
        dispatch(new Object[]{this, list}, 1747504931, -1747504931, System.identityHashCode(this));
    }

    @Override
    public final void number(JsonValue value) {
        dispatch(new Object[]{this, value}, 975385802, -975385801, System.identityHashCode(this));
    }

    @Override
    public final void object(PageCache page) {
        dispatch(new Object[]{this, page}, -1623185504, 1623185508, System.identityHashCode(this));
    }

    @Override
    public final void raw(JsonValue value) {
        // The key pair sums to 2; handleRaw reuses this same pair, which is how numbers end up on
        // the raw path.
        dispatch(new Object[]{this, value}, -1685214056, 1685214058, System.identityHashCode(this));
    }

    @Override
    public final void string(JsonValue value) {
        // The key pair sums to 3 and selects the case that wraps the raw output.
        dispatch(new Object[]{this, value}, -368808172, 368808175, System.identityHashCode(this));
    }
}
