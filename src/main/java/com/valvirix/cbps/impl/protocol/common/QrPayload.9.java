package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.ByteString;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Each setter forwards one field value to the shared PageCache dispatch, tagged with a per-field
 * selector, and steps the static flow counters around the call.
 */
public final class QrPayload implements Encodable2, Element {

    // Flow counters stepped around every dispatch; some parities abort the call with an exception.
    private static int flowIndex = 1;
    /**
     * Starts at 0. Every update adds a positive amount and reduces modulo 128, so both counters
     * always stay within 0..127. Being static, they are shared by all instances, so each call sees
     * whatever the previous call in any instance left.
     */
    private static int flowState;

    private final PageCache dispatcher;

    public QrPayload(final PageCache dispatcher) {
        // A null dispatcher fails here with NullPointerException, so every later dispatch gets a
        // non-null first array element.
        this.dispatcher = Objects.requireNonNull(dispatcher);

    }

    public final void rawAcquirer(ByteString value) {
        flowState = (flowIndex + 29) % 128;
        // ByteString setters pass the 457508261/-457508246 pair and JsonValue setters the
        // 2116549048/-2116549025 pair. In every call the field selector appears both as the second
        // array element and as the last argument.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1066669013, value}, 457508261,
                -457508246, 1066669013);
        flowState = (flowIndex + 37) % 128;

    }

    public final void rawAdfName(ByteString value) {
        int step = flowIndex + 71;
        flowState = step % 128;
        // Both branches dispatch exactly once, and parity only decides whether the call then ends
        // in an exception, so the dispatch happens either way. From the initial state (flowIndex
        // 1), step is 72, which is even, so this branch is skipped.
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1577042714, value}, 457508261,
                    -457508246, -1577042714);
            // The dispatch above has already completed by the time this exception is thrown.
            throw new ArithmeticException("/ by zero");
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1577042714, value}, 457508261,
                -457508246, -1577042714);
        // Continuing that example, flowState is 72, step becomes 149 and flowIndex becomes 21.
        // Since 149 is odd, the method returns normally.
        step = flowState + 77;
        // Reducing modulo 128 keeps the parity of step, so the stored counter has the same parity
        // as the value tested below.
        flowIndex = step % 128;
        if (step % 2 == 0) {
            // throw null raises NullPointerException.
            throw null;
        }

    }

    public final void rawAip(ByteString value) {
        flowIndex = (flowState + 37) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1177257913, value}, 457508261,
                -457508246, 1177257913);
        flowIndex = (flowState + 119) % 128;

    }

    public final void rawAtc(ByteString value) {
        // Identity-hash check; the dispatch is aborted when it holds.
        int hash = System.identityHashCode(this);
        int left = (~(0x13433675 | hash) | 0x6c380188) * 336 + 0x929a2036
                - (~(0x7f39179c | hash) | 0x422061) * 168
                + (0x13433675 | hash & ~0x7f39179c) * 168;
        int otherHash = System.identityHashCode(this);
        int right = (otherHash & ~0xd0036ee4 | ~(0x2abce6ab | otherHash)) * 959 + 0xee166a11 + 0xc32397e5 - 1
                + (~(otherHash | 0xd0036ee4) | otherHash & ~0x2abce6ab) * 959;
        // Both outcomes dispatch the same field once; the comparison only decides whether
        // NullPointerException follows.
        if (left <= right) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 2123565203, value}, 457508261,
                    -457508246, 2123565203);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 2123565203, value}, 457508261,
                -457508246, 2123565203);

    }

    public final void rawUnpredictableNumber(JsonValue value) {
        flowIndex = (flowState + 61) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1717167407, value}, 2116549048,
                -2116549025, -1717167407);
        flowState = (flowIndex + 73) % 128;

    }

    public final void rawApplicationCryptogram(ByteString value) {
        int step = flowState + 113;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1116436577, value}, 457508261,
                    -457508246, -1116436577);
            throw new ArithmeticException("/ by zero");
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1116436577, value}, 457508261,
                -457508246, -1116436577);
        step = flowIndex + 17;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

    }

    public final void rawTrack2(JsonValue value) {
        flowIndex = (flowState + 17) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1262789974, value}, 2116549048,
                -2116549025, 1262789974);
        int step = flowIndex + 83;
        flowState = step % 128;
        // The value has already been dispatched when this NullPointerException is raised.
        if (step % 2 != 0) {
            throw null;
        }

    }

    public final void rawAdditionalData1(ByteString value) {
        int step = flowIndex + 17;
        flowState = step % 128;
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1045393655, value}, 457508261,
                    -457508246, -1045393655);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1045393655, value}, 457508261,
                -457508246, -1045393655);
        step = flowState + 103;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }

    }

    public final void rawPaymentAccountReference(JsonValue value) {
        int step = flowState + 89;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -2021355022, value}, 2116549048,
                    -2116549025, -2021355022);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -2021355022, value}, 2116549048,
                -2116549025, -2021355022);
        flowIndex = (flowState + 17) % 128;

    }

    public final void rawAdditionalData3(ByteString value) {
        int step = flowIndex + 7;
        flowState = step % 128;
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1817387567, value}, 457508261,
                    -457508246, 1817387567);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1817387567, value}, 457508261,
                -457508246, 1817387567);

    }

    public final void rawTransactionCurrencyCode(JsonValue value) {
        flowIndex = (flowState + 9) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 497662524, value}, 2116549048,
                -2116549025, 497662524);
        int step = flowState + 115;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }

    }

    public final void rawTransactionTrace(JsonValue value) {
        flowIndex = (flowState + 105) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1714243554, value}, 2116549048,
                -2116549025, -1714243554);
        int step = flowIndex + 1;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

    }

    public final void rawTransactionType(JsonValue value) {
        // From the initial state this sets flowState to 18 and then flowIndex to (18 + 111) % 128
        // = 1, so the call leaves flowIndex where it found it.
        flowState = (flowIndex + 17) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 552246113, value}, 2116549048,
                -2116549025, 552246113);
        flowIndex = (flowState + 111) % 128;

    }

    public final void rawTransactionDate(JsonValue value) {
        flowIndex = (flowState + 11) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1684012955, value}, 2116549048,
                -2116549025, 1684012955);
        int step = flowState + 73;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }

    }

    public final void rawApplicationLabel(ByteString value) {
        int step = flowIndex + 9;
        flowState = step % 128;
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -2120557579, value}, 457508261,
                    -457508246, -2120557579);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -2120557579, value}, 457508261,
                -457508246, -2120557579);
        System.identityHashCode(this);
        System.identityHashCode(this);

    }

    public final void rawApplicationVersionNumber(ByteString value) {
        int step = flowIndex + 23;
        flowState = step % 128;
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1280057684, value}, 457508261,
                    -457508246, 1280057684);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1280057684, value}, 457508261,
                -457508246, 1280057684);

    }

    public final void rawMerchantName(JsonValue value) {
        flowIndex = (flowState + 45) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -543904578, value}, 2116549048,
                -2116549025, -543904578);
        flowIndex = (flowState + 53) % 128;

    }

    public final void rawMerchantCode(JsonValue value) {
        flowState = (flowIndex + 49) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -860793985, value}, 2116549048,
                -2116549025, -860793985);
        flowIndex = (flowState + 115) % 128;

    }

    public final void rawTerminalCode(JsonValue value) {
        flowState = (flowIndex + 7) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -231968504, value}, 2116549048,
                -2116549025, -231968504);
        int step = flowState + 39;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }

    }

    public final void rawPosSerialNumber(JsonValue value) {
        int step = flowState + 87;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 408069262, value}, 2116549048,
                    -2116549025, 408069262);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 408069262, value}, 2116549048,
                -2116549025, 408069262);
        step = flowState + 107;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }

    }

    public final void rawPosApplicationVersion(JsonValue value) {
        int step = flowState + 1;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 816211635, value}, 2116549048,
                    -2116549025, 816211635);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 816211635, value}, 2116549048,
                -2116549025, 816211635);
        flowState = (flowIndex + 49) % 128;

    }

    public final void rawQrNoOnlinePinLimit(JsonValue value) {
        flowState = (flowIndex + 37) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1365372684, value}, 2116549048,
                -2116549025, 1365372684);
        flowIndex = (flowState + 85) % 128;

    }

}
