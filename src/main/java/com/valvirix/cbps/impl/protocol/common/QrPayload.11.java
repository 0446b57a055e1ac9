package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.ByteString;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.Encodable2;

public final class QrPayload implements Encodable2, Element {
    // Two counters that are stirred on every call; their parity picks the path taken.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private final PageCache dispatcher;

    public final void rawPaymentAccountReference(ByteString byteString) {
        int state = primaryCounter;
        int mask = state & 0x59;
        // Equals state + 89, so an even state takes the else branch; from the initial 1 this gives
        // 90.
        int mixed = ((state ^ 0x59 | mask) << 1) - ((state | 0x59) & ~mask);
        secondaryCounter = mixed % 128;
        // Both branches make the same dispatch; the odd branch then throws NullPointerException.
        if (mixed % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, -2021355022, byteString},
                    457508261, -457508246, -2021355022);
            throw null;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, -2021355022, byteString},
                    457508261, -457508246, -2021355022);
        }
        int current = secondaryCounter;
        int tailMask = current & 21;
        // Equals secondaryCounter + 21, mod 128; 90 gives 111.
        primaryCounter = (((current | 21) & (~tailMask)) - ~(tailMask << 1) - 1) % 128;
    }

    public final void rawPosApplicationVersion(ByteString byteString) {
        int state = primaryCounter;
        int mask = state & 39;
        // Equals state + 39, so only an odd state avoids the throw.
        int mixed = mask - ~-(-(state ^ 39 | mask)) - 1;
        secondaryCounter = mixed % 128;
        if (mixed % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, 816211635, byteString},
                    457508261, -457508246, 816211635);
            throw null;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, 816211635, byteString},
                    457508261, -457508246, 816211635);
        }
        int current = primaryCounter;
        int tailMask = current ^ 67;
        // Reads primaryCounter, not the value just stored; equals it plus 67, so an even
        // primaryCounter throws.
        int tailMixed = ((current & 67 | tailMask) << 1) - tailMask;
        secondaryCounter = tailMixed % 128;
        if (tailMixed % 2 != 0) {
            throw null;
        }
    }

    public final void rawPosSerialNumber(ByteString byteString) {
        // Equals secondaryCounter + 5, mod 128.
        primaryCounter = ((~((secondaryCounter + 6) ^ (-1))) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, 408069262, byteString},
                457508261, -457508246, 408069262);
        int current = secondaryCounter;
        // Equals current + 103; an odd current makes this even, and the division by zero throws
        // ArithmeticException.
        int mixed = ((current | 103) << 1) - (current ^ 103);
        primaryCounter = mixed % 128;
        if (mixed % 2 == 0) {
            int trap = 45 / 0;
        }
    }
}
