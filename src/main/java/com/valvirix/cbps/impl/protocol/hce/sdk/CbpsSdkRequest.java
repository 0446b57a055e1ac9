/*
 * Stores a request as one PageCache of keyed entries, gives typed access to each entry, and reads
 * and writes the whole request as a tagged binary stream. The getters and setters reach the cache
 * only through PageCache.dispatch, which picks the operation by a selector pair and the entry by
 * its key. The nested parts, DeviceAppId, DeviceInfo and the claims list, wrap caches or lists
 * stored under their own keys. readFrom reads one tag per entry and stores the decoded value under
 * the matching key, and writeTo walks the entries and writes the same tag for each key; all twenty
 * tags agree in both directions. Every method also updates two static counters that all instances
 * share, and no value stored in core is taken from them.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.app.bytes.ListCodec;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.types.basic.DeviceAppId;
import com.valvirix.cbps.impl.types.common.DeviceInfo;

import java.util.Objects;

/**
 * A request whose fields all live in one PageCache, each under a fixed int key. Most fields have
 * several access styles: get, opt (sometimes with a default), raw (the stored JsonValue) and set
 * (from a CharSequence, a JsonValue or a ByteString). Each style passes the field key with its own
 * dispatch selector. readFrom and writeTo move the same fields over a DataBuffer using small
 * numeric tags. A field key must therefore match across every accessor of that field and across
 * both stream methods.
 */
public final class CbpsSdkRequest implements Encodable2, Element {
    // Control-flow counters; their parity only selects between equivalent code paths.
    private static int flowCounter = 1;
    /**
     * Starts at 0 while flowCounter starts at 1. Each method reads one counter of the pair, writes
     * the other, and reduces each new value modulo 128. Because the fields are static, calls on
     * any instance advance the same pair.
     */
    private static int flowState;
    /**
     * The only store for every field. The no-argument constructor creates it, the PageCache
     * constructor adopts the caller's object, and json() and asPageCache() return this same
     * reference. Any change made through those references therefore changes this request.
     */
    private final PageCache core;

    /**
     * Each request built this way gets its own new cache object, so two such requests share no
     * entries until a caller passes one request's cache to the other constructor.
     */
    public CbpsSdkRequest() {
        core = new PageCache();
    }

    @Override
    public void close() {
        // Passes this request to CloseHelper. Nothing in this class clears core or resets the
        // counters on close, so accessors still reach the same cache afterwards.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(final JsonValue value) {
        // The mix reduces to flowState + 13, because 2 * (s | 13) - (s ^ 13) equals s + 13. With
        // flowState at 0, flowCounter becomes 13, and the step after the construct call adds 0x55,
        // turning 13 into 98.
        int state = flowState;
        int i1 = state | 0xd;
        flowCounter = ((i1 << 1) - (~(state & 0xd) & i1)) % 128;
        // The cast makes any JsonValue that is not a PageCache fail with ClassCastException. The
        // new request wraps value itself, not this request's core, so the receiver serves only as
        // a factory.
        CbpsSdkRequest request = construct((PageCache) value);
        int i2 = flowCounter;
        int i3 = i2 ^ 0x55;
        int i4 = (i2 & 0x55) << 1;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return request;
    }

    @Override
    public final boolean equals(final Object other) {
        int i1 = flowCounter;
        int i2 = i1 + 125;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 17 / 0;
            if (this == other) {
                System.identityHashCode(this);
                System.identityHashCode(this);
                return true;
            }
        } else if (this == other) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            return true;
        }
        if (other != null) {
            // (i1 & 0x51) + (i1 | 0x51) is i1 + 81, so a flowCounter of 10 puts 91 in flowState
            // before the class test.
            flowState = ((i1 & 0x51) + (i1 | 0x51)) % 128;
            Class<?> otherClass = other.getClass();
            // Uses an exact class comparison rather than instanceof. Because the class is final,
            // this admits only other requests, and the result then depends only on the two caches.
            if (CbpsSdkRequest.class == otherClass) {
                boolean equals = this.core.equals(((CbpsSdkRequest) other).core);
                int i3 = flowCounter;
                int i4 = (i3 & ~0x6f | ~i3 & 0x6f) + ((i3 & 0x6f) << 1);
                flowState = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        int i3 = flowCounter;
        // (i3 ^ 2) + ((i3 & 2) << 1) is i3 + 2, and ~i4 + (i4 << 1) is i4 - 1. On a mismatch
        // flowState therefore ends at flowCounter + 1, so 40 becomes 41.
        int i4 = (i3 ^ 2) + ((i3 & 2) << 1);
        flowState = (~i4 + (i4 << 1)) % 128;
        return false;
    }

    /**
     * Calls optAction with a null default and then requires a non-null result. A missing action,
     * or a stored int that CbpsSdkAction.byName cannot map, ends in NullPointerException instead
     * of a null return.
     */
    public final CbpsSdkAction getAction() {
        int state = flowState;
        // The shift of (s | 0x45) minus (s ^ 0x45) gives s + 69 after the and/or sum. With
        // flowState at 60, flowCounter becomes 129 % 128 = 1.
        int i1 = (state ^ 0x45 | state & 0x45) << 1;
        int i2 = -(~state & 0x45 | state & ~0x45);
        flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
        CbpsSdkAction optAction = this.optAction(null);
        Objects.requireNonNull(optAction);
        int i3 = flowCounter;
        int i4 = i3 & 0x39;
        int i5 = -(-(i3 ^ 0x39 | i4));
        flowState = ((i4 & i5) + (i5 | i4)) % 128;
        return optAction;
    }

    /**
     * Reads the card entry with the String get selector pair -294506830, 294506862. Every String
     * getter in this class passes the same pair and differs only in its key, which appears both in
     * the argument array and as the last argument.
     */
    public final String getCard() {
        int state = flowState;
        int i1 = state & 0x13;
        // i1 - ~x - 1 equals i1 + x, and (s ^ 0x13) | (s & 0x13) is s | 0x13, so the whole
        // expression is s + 19. A flowState of 0 gives a flowCounter of 19.
        flowCounter = (i1 - ~(state ^ 0x13 | i1) - 1) % 128;
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -245350191}, -294506830, 294506862, -245350191);
        int i2 = flowCounter;
        int i3 = i2 ^ 0x1b;
        int i4 = (i2 & 0x1b | i3) << 1;
        int i5 = -i3;
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return stringValue;
    }

    public final ListCodec<CbpsSdkClaim> getClaims() {
        // Builds a new ListCodec view on each call, over core, the claims key and a CbpsSdkClaim
        // on PageCache.EMPTY as element prototype. readFrom tag 19 reads straight into such a
        // view, and rawClaims() exposes the same key as a ListMessage.
        ListCodec<CbpsSdkClaim> claims = new ListCodec<>(this.core, -321705280, new CbpsSdkClaim(PageCache.EMPTY));
        int state = flowState;
        int i1 = state & 0xf;
        // (s & 0xf) + (s | 0xf) is s + 15. With flowState at 0 the counter becomes 15.
        int i2 = i1 + (state ^ 0xf | i1);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return claims;
    }

    /**
     * Reads the cvc2 entry with the shared String get selector pair. readFrom tag 9 and setCvc2
     * write the key that this method reads.
     */
    public final String getCvc2() {
        int state = flowState;
        // 2 * (s | 0x31) - (s ^ 0x31) equals s + 49, so a flowState of 100 gives a flowCounter of
        // 149 % 128 = 21.
        flowCounter = (((state | 0x31) << 1) - (state ^ 0x31)) % 128;
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -626163561}, -294506830, 294506862, -626163561);
        int state1 = flowState;
        int i1 = state1 & 0x47;
        flowCounter = (i1 - ~(state1 ^ 0x47 | i1) - 1) % 128;
        return stringValue;
    }

    public final DeviceAppId getDeviceAppId() {
        // Goes through core.getOrCreate, not the opt selector that optDeviceAppId uses. readFrom
        // tag 3 calls this method and then reads into the result, so nested values land in
        // whatever cache getOrCreate returns for the key.
        PageCache data = this.core.getOrCreate(-1899826270);
        DeviceAppId deviceAppId = new DeviceAppId(data);
        int i1 = flowCounter;
        int i2 = i1 & 0x53;
        // Reduces to flowCounter + 83, because twice (i1 | 0x53) less (i1 ^ 0x53) is i1 + 0x53.
        flowState = (((i1 ^ 0x53 | i2) << 1) - ((i1 | 0x53) & ~i2)) % 128;
        return deviceAppId;
    }

    public final DeviceInfo getDeviceInfo() {
        // Like getDeviceAppId, this creates or fetches the nested cache through getOrCreate.
        // readFrom tag 6 reads the DeviceInfo fields into the returned object.
        PageCache data = this.core.getOrCreate(549953928);
        DeviceInfo deviceInfoValue = new DeviceInfo(data);
        int state = flowState;
        int i1 = state & 3;
        // The double negation cancels, so the expression is (s & 3) + (s | 3), which is s + 3.
        flowCounter = (i1 - ~-(-(state ^ 3 | i1)) - 1) % 128;
        return deviceInfoValue;
    }

    /**
     * Both branches issue the same String get dispatch for the exp key. Only the counter parity,
     * computed as flowState + 117, picks between them.
     */
    public final String getExp() {
        int state = flowState;
        int i1 = (state ^ 0x75) + ((state & 0x75) << 1);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            // The expression uses the exp key, which readFrom stores under tag 8 and writeTo emits
            // as tag 8.
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -221915691}, -294506830, 294506862, -221915691);
            int i2 = 27 / 0;
            return stringValue;
        }
        return (String) PageCache.dispatch(new Object[]{this.core, -221915691}, -294506830, 294506862, -221915691);
    }

    public final String getGcmToken() {
        int i1 = flowCounter;
        // i2 = i1 ^ 0x77 and i3 = 2 * (i1 & 0x77), so the later sum is i1 + 119. A flowCounter of
        // 9 therefore gives 128 % 128 = 0.
        int i2 = i1 ^ 0x77;
        int i3 = -(-((i1 & 0x77) << 1));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1415445116}, -294506830, 294506862, 1415445116);
            throw null;
        }
        // This is the normal read path for the gcmToken key, which uses the same get selector pair
        // as every other String getter.
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1415445116}, -294506830, 294506862, 1415445116);
        int i5 = flowCounter;
        int i6 = i5 & 0x79;
        int i7 = (i5 ^ 0x79 | i6) << 1;
        int i8 = -((i5 | 0x79) & ~i6);
        flowState = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
        return stringValue;
    }

    public final String getLabel() {
        int i1 = flowCounter;
        // i3 is i1 ^ 11 and i4 is twice i1 & 11, so i5 = i1 + 11.
        int i2 = i1 & 0xb;
        int i3 = (i1 | 0xb) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        flowState = i5 % 128;
        String stringValue;
        if (i5 % 2 != 0) {
            // Both branches fetch the label entry with the same arguments. The counter only
            // decides which branch runs.
            stringValue = (String) PageCache.dispatch(new Object[]{this.core, -1937911219}, -294506830, 294506862, -1937911219);
            int i6 = 94 / 0;
        } else {
            stringValue = (String) PageCache.dispatch(new Object[]{this.core, -1937911219}, -294506830, 294506862, -1937911219);
        }
        int state = flowState;
        int i6 = (state | 0x7d) << 1;
        int i7 = -(0x7d & ~state | state & ~0x7d);
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        flowCounter = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
        return stringValue;
    }

    public final String getLanguagePreferred() {
        // This works out to flowCounter + 31, because (i1 ^ 0x1f | i2) is i1 | 0x1f and the
        // negated term is i1 ^ 0x1f.
        int i1 = flowCounter;
        int i2 = i1 & 0x1f;
        int i3 = (i1 ^ 0x1f | i2) << 1;
        int i4 = -((i1 | 0x1f) & ~i2);
        flowState = ((i3 & i4) + (i4 | i3)) % 128;
        // Reads the languagePreferred key, which readFrom fills from tag 12.
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1137830689}, -294506830, 294506862, 1137830689);
        int state = flowState;
        flowCounter = ((state ^ 0x39) + ((state & 0x39) << 1)) % 128;
        return stringValue;
    }

    public final String getName() {
        int i1 = flowCounter;
        // (i1 ^ 5) + ((i1 & 5) << 1) is i1 + 5. From 3 this gives 8, which is even and selects the
        // second branch.
        int i2 = (i1 ^ 5) + ((i1 & 5) << 1);
        flowState = i2 % 128;
        String stringValue;
        if (i2 % 2 != 0) {
            stringValue = (String) PageCache.dispatch(new Object[]{this.core, -609270800}, -294506830, 294506862, -609270800);
            int i3 = 20 / 0;
        } else {
            stringValue = (String) PageCache.dispatch(new Object[]{this.core, -609270800}, -294506830, 294506862, -609270800);
        }
        int state = flowState;
        // Reduces to flowState + 33, because the shifted or-term minus the xor-term is s + 0x21.
        flowCounter = (((state ^ 0x21 | state & 0x21) << 1) - (~state & 0x21 | state & ~0x21)) % 128;
        return stringValue;
    }

    public final String getPhone() {
        int i1 = flowCounter;
        int i2 = i1 & 0x57;
        // (i1 & 0x57) + (i1 | 0x57) is i1 + 87.
        int i3 = i2 + (i1 ^ 0x57 | i2);
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -1942502812}, -294506830, 294506862, -1942502812);
            throw null;
        }
        // Reads the phone key, which readFrom fills from tag 14 and writeTo emits as tag 14.
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -1942502812}, -294506830, 294506862, -1942502812);
        int state = flowState;
        int i4 = state & 0x6d;
        int i5 = i4 - ~(state ^ 0x6d | i4) - 1;
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 24 / 0;
        }
        return stringValue;
    }

    public final String getPin() {
        int state = flowState;
        int i1 = state & 0x7b;
        // i2 is twice (s | 0x7b) and i3 is -(s ^ 0x7b), so i4 = s + 123. A flowState of 5 gives
        // 128 % 128 = 0.
        int i2 = (state ^ 0x7b | i1) << 1;
        int i3 = -((state | 0x7b) & ~i1);
        int i4 = (i2 & i3) + (i3 | i2);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1082867806}, -294506830, 294506862, 1082867806);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{this.core, 1082867806}, -294506830, 294506862, 1082867806);
    }

    /**
     * Uses an Integer get selector pair (-1953940871, 1953940876) instead of the String one and
     * unboxes the result. If the dispatch returns null, intValue() throws NullPointerException.
     * setProtocolVersion and readFrom tag 2 store the value as a long under the same key.
     */
    public final int getProtocolVersion() {
        int state = flowState;
        int i1 = state & 1;
        flowCounter = (((state ^ 1 | i1) << 1) - ((state | 1) & ~i1)) % 128;
        int intValue = ((Integer) PageCache.dispatch(new Object[]{this.core, 1770865346}, -1953940871, 1953940876, 1770865346)).intValue();
        int state1 = flowState;
        int i2 = state1 | 0x19;
        // The expression reduces to flowState + 25, because ~(-y) is y - 1, which turns the middle
        // term back into -(s ^ 0x19).
        flowCounter = ((i2 << 1) - ~-(~(state1 & 0x19) & i2) - 1) % 128;
        return intValue;
    }

    public final String getPur() {
        int state = flowState;
        // i1 is s ^ 0x7d and i2 is 2 * (s & 0x7d), so the sum is s + 125. A flowState of 5 wraps
        // to 130 % 128 = 2.
        int i1 = state & ~0x7d | ~state & 0x7d;
        int i2 = -(-((state & 0x7d) << 1));
        flowCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // Reads the pur key, which readFrom fills from tag 16.
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -617910646}, -294506830, 294506862, -617910646);
        int i3 = flowCounter;
        int i4 = i3 ^ 0x53;
        int i5 = (i3 & 0x53 | i4) << 1;
        int i6 = -i4;
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        flowState = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return stringValue;
    }

    public final String getRst() {
        int i1 = flowCounter;
        // 2 * (i1 | 0x69) - (i1 ^ 0x69) is i1 + 105, so a flowCounter of 30 gives 135 % 128 = 7,
        // which is odd.
        int i2 = (i1 | 0x69) << 1;
        int i3 = -(i1 ^ 0x69);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 2145634555}, -294506830, 294506862, 2145634555);
            throw null;
        }
        // Reads the rst key, which readFrom fills from tag 15.
        return (String) PageCache.dispatch(new Object[]{this.core, 2145634555}, -294506830, 294506862, 2145634555);
    }

    public final String getTrace() {
        // A flowCounter of 1 puts 74 in flowState, and the step after the read computes 1 + 97 =
        // 98.
        flowState = (flowCounter + 73) % 128;
        // Reads the trace key, which readFrom fills from tag 20, the highest tag either stream
        // method uses.
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1752981687}, -294506830, 294506862, 1752981687);
        int i1 = flowCounter + 97;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return stringValue;
    }

    public final String getUid() {
        int state = flowState;
        // i1 is s ^ 0x37 and i2 is twice s & 0x37, so i3 = s + 55.
        int i1 = state & ~0x37 | ~state & 0x37;
        int i2 = (state & 0x37) << 1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1253280768}, -294506830, 294506862, 1253280768);
            throw null;
        }
        // Reads the uid key, which readFrom fills from tag 4.
        return (String) PageCache.dispatch(new Object[]{this.core, 1253280768}, -294506830, 294506862, 1253280768);
    }

    public final String getUidType() {
        // Adds 111 to flowCounter. The follow-up at i2..i4 reduces to flowCounter + 17.
        flowState = (flowCounter + 111) % 128;
        // Reads the uidType key, which readFrom fills from tag 5.
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -725869738}, -294506830, 294506862, -725869738);
        int i1 = flowCounter;
        int i2 = i1 & 0x11;
        int i3 = i1 ^ 0x11 | i2;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 38 / 0;
        }
        return stringValue;
    }

    @Override
    public final int hashCode() {
        int state = flowState;
        // 2 * (s | 0xb) - (s ^ 0xb) is s + 11.
        flowCounter = (((state | 0xb) << 1) - (state ^ 0xb)) % 128;
        int hashCode = this.core.hashCode();
        int i1 = flowCounter + 59;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 69 / 0;
        }
        return hashCode;
    }

    /**
     * Calls optTermsAccepted with false as the default. Unlike the String fields, this field has
     * no separate get selector, so "absent" and "false" come back alike.
     */
    public final boolean isTermsAccepted() {
        flowCounter = (flowState + 15) % 128;
        boolean optTermsAccepted = this.optTermsAccepted(false);
        int state = flowState;
        // i1 + i2 with i1 = s ^ 0x13 and i2 = twice s & 0x13 gives s + 19.
        int i1 = state ^ 0x13;
        int i2 = (state & 0x13) << 1;
        flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
        return optTermsAccepted;
    }

    @Override
    public final JsonValue json() {
        int state = flowState;
        // Reduces to flowState + 29. The next step, at i4..i6, adds 0x33, which is 51.
        int i1 = (state ^ 0x1d | state & 0x1d) << 1;
        int i2 = -(~state & 0x1d | state & ~0x1d);
        int i3 = (i1 & i2) + (i2 | i1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            this.asPageCache();
            throw null;
        }
        PageCache data = this.asPageCache();
        int state1 = flowState;
        int i4 = (state1 | 0x33) << 1;
        int i5 = -(state1 ^ 0x33);
        int i6 = (i4 & i5) + (i5 | i4);
        flowCounter = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return data;
    }

    /**
     * Reads the stored int with its own Integer selector pair and maps it through
     * CbpsSdkAction.byName. A null mapping returns defaultValue, so the stored int is never
     * exposed here; rawAction() returns it unconverted.
     */
    public final CbpsSdkAction optAction(final CbpsSdkAction defaultValue) {
        int state = flowState;
        // -2 - ~x equals x - 1, and x here is flowState + 0x52. The counter therefore becomes
        // flowState + 81, so 0 gives 81.
        flowCounter = (-2 - ~((state ^ 0x52) + ((state & 0x52) << 1))) % 128;
        CbpsSdkAction byName = CbpsSdkAction.byName(((Integer) PageCache.dispatch(new Object[]{this.core, 913951781},
                1418429785, -1418429783, 913951781)).intValue());
        if (byName != null) {
            int i1 = flowCounter;
            // The two steps compose: i2 is i1 + 0x58, the stored value is i2 - 1, and i6 adds 0x59
            // to that. A flowCounter of 0 thus yields flowState 87 and then flowCounter 176 % 128
            // = 48.
            int i2 = (i1 ^ 0x58) + ((i1 & 0x58) << 1);
            int i3 = (~i2 + (i2 << 1)) % 128;
            flowState = i3;
            int i4 = (i3 ^ 0x59 | i3 & 0x59) << 1;
            int i5 = -(~i3 & 0x59 | i3 & ~0x59);
            int i6 = (i4 & i5) + (i5 | i4);
            flowCounter = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return byName;
        }
        int state1 = flowState;
        int i1 = state1 & 0x3d;
        flowCounter = (i1 + (state1 ^ 0x3d | i1)) % 128;
        return defaultValue;
    }

    /**
     * Uses the String opt selector pair -113510719, 113510737. Every opt String reader in this
     * class shares this pair, so get and opt on the same field differ only in the selector, never
     * in the key.
     */
    public final String optCard() {
        int state = flowState;
        int i1 = state & 0x29;
        int i2 = -(-(state ^ 0x29 | i1));
        // (i1 ^ i2) + ((i2 & i1) << 1) is i1 + i2, which here is (s & 0x29) + (s | 0x29), that is
        // s + 41.
        flowCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -245350191}, -113510719, 113510737, -245350191);
        int state1 = flowState;
        int i3 = state1 & 0x49;
        int i4 = state1 ^ 0x49 | i3;
        int i5 = (i3 & i4) + (i4 | i3);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return stringValue;
    }

    public final String optCvc2() {
        int state = flowState;
        // The xor term plus twice the and term is s + 0x47, so a flowState of 0 gives 71.
        flowCounter = ((state & ~0x47 | ~state & 0x47) + ((state & 0x47) << 1)) % 128;
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -626163561}, -113510719, 113510737, -626163561);
        int i1 = flowCounter;
        int i2 = ((i1 | 0x51) << 1) - (i1 ^ 0x51);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return stringValue;
    }

    /**
     * Looks the key up with the PageCache opt selector pair shared with optDeviceInfo. When
     * nothing is stored it returns null and, unlike getDeviceAppId, creates nothing, so a later
     * writeTo still emits no tag 3.
     */
    public final DeviceAppId optDeviceAppId() {
        int state = flowState;
        int i1 = (state | 0x17) << 1;
        int i2 = -(state ^ 0x17);
        // 2 * (s | 0x17) - (s ^ 0x17) combined through the xor/and sum is s + 23.
        flowCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        PageCache pageCacheValue = (PageCache) PageCache.dispatch(new Object[]{this.core, -1899826270}, 1749838292, -1749838273,
                -1899826270);
        if (pageCacheValue == null) {
            int state1 = flowState;
            int i3 = ((state1 ^ 0x23) + ((state1 & 0x23) << 1)) % 128;
            flowCounter = i3;
            int i4 = i3 & 0x1f;
            int i5 = (i3 ^ 0x1f | i4) << 1;
            int i6 = -(~i4 & (i3 | 0x1f));
            flowState = ((i5 & i6) + (i5 | i6)) % 128;
            return null;
        }
        // This wraps the stored nested cache, so edits made through the returned DeviceAppId reach
        // core.
        DeviceAppId deviceAppId = new DeviceAppId(pageCacheValue);
        int state1 = flowState;
        int i3 = state1 & ~0x45 | ~state1 & 0x45;
        int i4 = -(-((state1 & 0x45) << 1));
        flowCounter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        return deviceAppId;
    }

    /**
     * Mirrors optDeviceAppId for the DeviceInfo key. It returns null for an empty entry, and
     * otherwise wraps the stored cache in a new DeviceInfo on each call.
     */
    public final DeviceInfo optDeviceInfo() {
        int state = flowState;
        int i1 = state & 0x11;
        int i2 = (state | 0x11) & ~i1;
        int i3 = i1 << 1;
        // i2 is s ^ 0x11 and i3 is twice s & 0x11, so the counter becomes s + 17.
        flowCounter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        PageCache pageCacheValue = (PageCache) PageCache.dispatch(new Object[]{this.core, 549953928}, 1749838292, -1749838273,
                549953928);
        if (pageCacheValue == null) {
            int state1 = flowState;
            int i4 = (state1 | 0x47) << 1;
            int i5 = -(state1 ^ 0x47);
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            flowCounter = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return null;
        }
        DeviceInfo deviceInfo = new DeviceInfo(pageCacheValue);
        int i4 = flowCounter;
        int i5 = i4 & 9;
        flowState = (i5 - ~-(-(i4 ^ 9 | i5)) - 1) % 128;
        return deviceInfo;
    }

    public final String optExp() {
        int i1 = flowCounter;
        // (i1 ^ 0x52) + ((i1 & 0x52) << 1) - 1 is i1 + 81, so 47 becomes 128 % 128 = 0.
        flowState = ((i1 ^ 0x52) + ((i1 & 0x52) << 1) - 1) % 128;
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -221915691}, -113510719, 113510737, -221915691);
        int state = flowState;
        flowCounter = (((state | 0x2f) << 1) - (state ^ 0x2f)) % 128;
        return stringValue;
    }

    public final String optGcmToken() {
        int i1 = flowCounter;
        int i2 = i1 & 0x31;
        int i3 = -(-(i1 | 0x31));
        // (i1 & 0x31) + (i1 | 0x31) is i1 + 49, and the later step adds 65.
        int i4 = (i2 & i3) + (i3 | i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1415445116}, -113510719, 113510737, 1415445116);
            throw null;
        }
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1415445116}, -113510719, 113510737, 1415445116);
        flowState = (flowCounter + 65) % 128;
        return stringValue;
    }

    public final String optLabel() {
        int state = flowState;
        // Reduces to flowState + 3. A flowState of 1 gives 4, which is even and takes the first
        // branch.
        int i1 = (state ^ 3) + ((state & 3) << 1);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -1937911219}, -113510719, 113510737, -1937911219);
            throw null;
        }
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -1937911219}, -113510719, 113510737, -1937911219);
        int i2 = flowCounter;
        int i3 = i2 & 0x65;
        int i4 = (i2 ^ 0x65 | i3) << 1;
        int i5 = -((i2 | 0x65) & ~i3);
        flowState = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        return stringValue;
    }

    public final String optLanguagePreferred() {
        int state = flowState;
        int i1 = state & 0x29;
        int i2 = state ^ 0x29 | i1;
        // i2 is s | 0x29, so the or/xor difference gives (s & 0x29) + (s | 0x29), which is s + 41.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1137830689}, -113510719, 113510737, 1137830689);
            throw null;
        }
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1137830689}, -113510719, 113510737, 1137830689);
        int state1 = flowState;
        int i4 = (state1 ^ 0x5f) + ((state1 & 0x5f) << 1);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return stringValue;
    }

    public final String optName() {
        // The identity-hash arithmetic from here to the if only feeds the comparison that picks a
        // branch. Both branches issue the same opt read for the name key, and none of these values
        // is stored in core or in the counters.
        int identityHashCode = System.identityHashCode(this);
        int i1 = ~identityHashCode;
        int i2 = 0xda6368c0 & i1;
        int i3 = (i1 | 0xda6368c0) & ~i2;
        int i4 = i3 & i2 | i3 ^ i2;
        int i5 = i4 & 0xcf6e7f65 | ~i4 & 0x3091809a;
        int i6 = i4 & 0x3091809a;
        int i7 = -(-(~(i6 & i5 | i5 ^ i6) * 433));
        int i8 = 0xde6ccac4 ^ i7;
        int i9 = ((i7 & 0xde6ccac4 | i8) << 1) - i8;
        int i10 = 0xcf6e7f65 & identityHashCode | 0xcf6e7f65 ^ identityHashCode;
        int i11 = (i10 | ~i10) & ~i10;
        int i12 = (i11 & 0xda6368c0 | 0xda6368c0 ^ i11) * -433;
        int i13 = 0xda6368c0 & identityHashCode;
        int i14 = (identityHashCode | 0xda6368c0) & ~i13;
        int i15 = i14 & i13 | i14 ^ i13;
        int i16 = (i15 | ~i15) & ~i15;
        int i17 = 0x359d97bf & i16 | ~i16 & 0xca626840;
        int i18 = i16 & 0xca626840;
        int i19 = ((i9 | i12) << 1) - (i9 ^ i12) - ~-(-((i18 & i17 | i17 ^ i18) * 433)) - 1;
        int identityHashCode1 = System.identityHashCode(this);
        int i20 = ~identityHashCode1;
        int i21 = 0xae8c12ba & i20;
        int i22 = (i20 | 0xae8c12ba) & ~i21;
        int i23 = ~(i22 & i21 | i22 ^ i21);
        int i24 = 0x11010141 & i23;
        int i25 = (i23 | 0x11010141) & ~i24;
        int i26 = -(-((i25 & i24 | i25 ^ i24) * 446));
        int i27 = ~i26 & 0x79454810 | 0x86bab7ef & i26;
        int i28 = (i26 & 0x79454810) << 1;
        int i29 = ((i27 | i28) << 1) - (i28 ^ i27);
        int i30 = 0xbf8d13fb ^ identityHashCode1;
        int i31 = identityHashCode1 & 0xbf8d13fb;
        int i32 = ~(i31 & i30 | i30 ^ i31);
        int i33 = ~i32 & 0x68c102a | 0xf973efd5 & i32;
        int i34 = i32 & 0x68c102a;
        int i35 = -(-((i34 & i33 | i33 ^ i34) * 446));
        int i36 = (i29 ^ i35) + ((i35 & i29) << 1);
        int i37 = i36 ^ 0x9fc02f3e;
        int i38 = -(-((0x9fc02f3e & i36) << 1));
        if (i19 > (i37 & i38) + (i38 | i37)) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -609270800}, -113510719, 113510737, -609270800);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{this.core, -609270800}, -113510719, 113510737, -609270800);
    }

    public final String optPhone() {
        int i1 = flowCounter;
        int i2 = i1 & 1;
        int i3 = (i1 ^ 1 | i2) << 1;
        int i4 = -((i1 | 1) & ~i2);
        // i3 is twice (i1 | 1) and i4 is -(i1 ^ 1), so flowState becomes flowCounter + 1. The next
        // line then adds 99 to that.
        flowState = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -1942502812}, -113510719, 113510737, -1942502812);
        flowCounter = (flowState + 99) % 128;
        return stringValue;
    }

    public final String optPin() {
        int i1 = flowCounter;
        // Reduces to flowCounter + 123, so 5 wraps to 0.
        int i2 = (i1 ^ 0x7b | i1 & 0x7b) << 1;
        int i3 = -(0x7b & ~i1 | i1 & ~0x7b);
        flowState = ((i2 & i3) + (i3 | i2)) % 128;
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1082867806}, -113510719, 113510737, 1082867806);
        int i4 = flowCounter;
        flowState = ((i4 ^ 1) - ~((i4 & 1) << 1) - 1) % 128;
        return stringValue;
    }

    /**
     * Unlike the String opt readers, this passes defaultValue as a third array element, with its
     * own selector pair 1124669014, -1124668994. The Integer result is then unboxed.
     */
    public final int optProtocolVersion(final int defaultValue) {
        int i2 = flowCounter;
        int i3 = i2 & 0x29;
        // i3 ^ ... reduces to i2 + 0x29, so a flowCounter of 0 gives 41, which is odd and takes
        // the first branch.
        int i4 = ((i2 ^ 0x29 | i3) << 1) - ((i2 | 0x29) & ~i3);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Integer) PageCache.dispatch(new Object[]{this.core, 1770865346, defaultValue}, 1124669014, -1124668994, 1770865346))
                    .intValue();
            throw null;
        }
        return ((Integer) PageCache.dispatch(new Object[]{this.core, 1770865346, defaultValue}, 1124669014, -1124668994, 1770865346))
                .intValue();
    }

    public final String optPur() {
        int i1 = flowCounter;
        // (i1 ^ 0x43) - ~(2 * (i1 & 0x43)) - 1 equals i1 + 67.
        int i2 = (i1 & ~0x43 | ~i1 & 0x43) - ~((i1 & 0x43) << 1) - 1;
        flowState = i2 % 128;
        String stringValue;
        if (i2 % 2 != 0) {
            stringValue = (String) PageCache.dispatch(new Object[]{this.core, -617910646}, -113510719, 113510737, -617910646);
            int i3 = 73 / 0;
        } else {
            stringValue = (String) PageCache.dispatch(new Object[]{this.core, -617910646}, -113510719, 113510737, -617910646);
        }
        int i3 = flowCounter;
        int i4 = (i3 & ~3 | ~i3 & 3) - ~((i3 & 3) << 1) - 1;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return stringValue;
    }

    public final String optRst() {
        int i1 = flowCounter;
        int i2 = i1 & 0x35;
        // i2 - ~x - 1 is i2 + x, with x = i1 | 0x35, so the result is i1 + 53.
        int i3 = i2 - ~(i1 ^ 0x35 | i2) - 1;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 2145634555}, -113510719, 113510737, 2145634555);
            int i4 = 67 / 0;
            return stringValue;
        }
        return (String) PageCache.dispatch(new Object[]{this.core, 2145634555}, -113510719, 113510737, 2145634555);
    }

    /**
     * defaultValue travels inside the argument array. The Boolean result is unboxed on assignment
     * to a boolean, so a null return throws NullPointerException.
     */
    public final boolean optTermsAccepted(final boolean defaultValue) {
        flowState = (flowCounter + 51) % 128;
        boolean booleanValue = (Boolean) PageCache.dispatch(new Object[]{this.core, 190839516, defaultValue}, -266217537, 266217573,
                190839516);
        int i1 = flowCounter + 72;
        // i1 is flowCounter + 72, and ~i1 + (i1 << 1) is i1 - 1, so flowState becomes flowCounter
        // + 71.
        int i2 = ~i1 + (i1 << 1);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return booleanValue;
    }

    public final String optTrace() {
        // Adds 37. The step after the read adds 0x63, that is 99, to flowCounter.
        flowState = (flowCounter + 37) % 128;
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1752981687}, -113510719, 113510737, 1752981687);
        int i1 = flowCounter;
        int i2 = (i1 ^ 0x63) + ((i1 & 0x63) << 1);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return stringValue;
    }

    public final String optUid() {
        int i1 = flowCounter;
        int i2 = i1 & 0x11;
        int i3 = -(-(i1 | 0x11));
        // i3 is i1 | 0x11, so the xor/and sum gives (i1 & 0x11) + (i1 | 0x11), which is i1 + 17.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowState = i4 % 128;
        String stringValue;
        if (i4 % 2 != 0) {
            stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1253280768}, -113510719, 113510737, 1253280768);
            int i5 = 63 / 0;
        } else {
            stringValue = (String) PageCache.dispatch(new Object[]{this.core, 1253280768}, -113510719, 113510737, 1253280768);
        }
        int state = flowState;
        flowCounter = ((state & 0x2f) + (state | 0x2f)) % 128;
        return stringValue;
    }

    public final String optUidType() {
        int state = flowState;
        int i1 = state & 0x19;
        int i2 = state ^ 0x19 | i1;
        // (i1 & i2) + (i2 | i1) with i2 = s | 0x19 gives s + 25.
        flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
        String stringValue = (String) PageCache.dispatch(new Object[]{this.core, -725869738}, -113510719, 113510737, -725869738);
        int i3 = flowCounter;
        int i4 = i3 & ~0x5f | ~i3 & 0x5f;
        int i5 = (i3 & 0x5f) << 1;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return stringValue;
    }

    /**
     * Returns the stored JsonValue under the action key with the raw get selector pair -259198221,
     * 259198234, which every raw getter except rawClaims() uses. The value is the stored int form,
     * not a CbpsSdkAction, and no byName check is applied.
     */
    public final JsonValue rawAction() {
        int state = flowState;
        int i1 = state & 0x2d;
        // (s & 0x2d) + (s | 0x2d) is s + 45.
        int i2 = i1 + (state ^ 0x2d | i1);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 913951781}, -259198221, 259198234,
                    913951781);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 913951781}, -259198221, 259198234,
                913951781);
        flowCounter = (flowState + 21) % 128;
        return jsonValue;
    }

    public final JsonValue rawCard() {
        int i1 = flowCounter;
        int i2 = i1 & 0x37;
        // The expression reduces to flowCounter + 0x37, that is 55, because ~(-y) is y - 1 and the
        // two extra minus-ones cancel.
        flowState = (((i1 ^ 0x37 | i2) << 1) - ~-((i1 | 0x37) & ~i2) - 1) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -245350191}, -259198221, 259198234,
                -245350191);
        int state = flowState;
        int i3 = (state & 0x21) + (state | 0x21);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 12 / 0;
        }
        return jsonValue;
    }

    public final ListMessage rawClaims() {
        // Wraps core and the claims key in a new ListMessage on each call. This is the same key
        // that getClaims() views through ListCodec and that writeTo emits as tag 19.
        ListMessage listMessage = new ListMessage(this.core, -321705280);
        int state = flowState;
        flowCounter = ((state & 0x3f) + (state | 0x3f)) % 128;
        return listMessage;
    }

    public final JsonValue rawCvc2() {
        // A flowState of 1 gives 32, which is even, and both branches read the same cvc2 entry.
        int i1 = flowState + 31;
        flowCounter = i1 % 128;
        JsonValue jsonValue;
        if (i1 % 2 == 0) {
            jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -626163561}, -259198221, 259198234, -626163561);
            int i2 = 13 / 0;
        } else {
            jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -626163561}, -259198221, 259198234, -626163561);
        }
        int state = flowState;
        int i2 = ((state ^ 0x4d | state & 0x4d) << 1) - (~state & 0x4d | state & ~0x4d);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 16 / 0;
        }
        return jsonValue;
    }

    public final JsonValue rawDeviceAppId() {
        // Adds 125, which wraps 10 to 7. The value is read with the raw selector, so nothing is
        // created under the key, unlike getDeviceAppId.
        flowState = (flowCounter + 125) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1899826270}, -259198221, 259198234,
                -1899826270);
        int i1 = flowCounter;
        int i2 = (i1 ^ 0x6b | i1 & 0x6b) << 1;
        int i3 = -(0x6b & ~i1 | i1 & ~0x6b);
        int i4 = (i2 & i3) + (i2 | i3);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 10 / 0;
        }
        return jsonValue;
    }

    public final JsonValue rawDeviceInfo() {
        int i1 = flowCounter;
        int i2 = i1 & 3;
        int i3 = (i1 | 3) & ~i2;
        int i4 = -(-(i2 << 1));
        // i3 is i1 ^ 3 and i4 is twice i1 & 3, so flowState becomes flowCounter + 3.
        flowState = ((i3 & i4) + (i3 | i4)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 549953928}, -259198221, 259198234,
                549953928);
        int state = flowState;
        int i5 = state & 0x3b;
        // (s ^ 0x3b) + 2 * (s & 0x3b) gives s + 59.
        int i6 = ((state | 0x3b) & ~i5) + (i5 << 1);
        flowCounter = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 70 / 0;
        }
        return jsonValue;
    }

    public final JsonValue rawExp() {
        int state = flowState;
        // s + 0x11. A flowState of 3 gives 20, which is even.
        int i1 = (state ^ 0x11) + ((state & 0x11) << 1);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -221915691}, -259198221, 259198234,
                    -221915691);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -221915691}, -259198221, 259198234,
                -221915691);
        flowState = (flowCounter + 71) % 128;
        return jsonValue;
    }

    public final JsonValue rawGcmToken() {
        int i1 = flowCounter;
        int i2 = i1 & 0x25;
        int i3 = -(-(i1 ^ 0x25 | i2));
        // i3 is i1 | 0x25, so the sum is (i1 & 0x25) + (i1 | 0x25), which is i1 + 37.
        flowState = ((i2 & i3) + (i3 | i2)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1415445116}, -259198221, 259198234,
                1415445116);
        int state = flowState;
        int i4 = state & 0x19;
        int i5 = ((state | 0x19) & ~i4) + (i4 << 1);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return jsonValue;
    }

    public final JsonValue rawLabel() {
        int state = flowState;
        int i1 = state & ~0x79 | ~state & 0x79;
        int i2 = (state & 0x79) << 1;
        // Reduces to flowState + 0x79, so 10 becomes 131 % 128 = 3.
        flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1937911219}, -259198221, 259198234,
                -1937911219);
        int i3 = flowCounter;
        int i4 = (i3 & 0xa) + (i3 | 0xa);
        // i4 is i3 + 10, and ~i4 + (i4 << 1) is i4 - 1, so the result is flowCounter + 9.
        int i5 = ~i4 + (i4 << 1);
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return jsonValue;
    }

    public final JsonValue rawLanguagePreferred() {
        int state = flowState;
        // (s & 1) + (s | 1) is s + 1. An even flowState gives an odd counter and skips the first
        // branch.
        int i1 = (state & 1) + (state | 1);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1137830689}, -259198221, 259198234,
                    1137830689);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1137830689}, -259198221, 259198234,
                1137830689);
        int i2 = flowCounter;
        int i3 = i2 & 0x7b;
        flowState = (i3 + (i2 ^ 0x7b | i3)) % 128;
        return jsonValue;
    }

    public final JsonValue rawName() {
        int i1 = flowCounter;
        flowState = ((i1 & 0x79) + (i1 | 0x79)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -609270800}, -259198221, 259198234,
                -609270800);
        int i2 = flowCounter;
        // -2 - ~y is y - 1, and y is i2 + 28, so flowState becomes flowCounter + 27.
        int i3 = -2 - ~((i2 & 0x1c) + (i2 | 0x1c));
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return jsonValue;
    }

    public final JsonValue rawPhone() {
        int i1 = flowCounter;
        int i2 = i1 & 0x25;
        int i3 = -(-(i1 ^ 0x25 | i2));
        // Reduces to flowCounter + 37. This is the only raw getter that follows its read with
        // identity-hash calls instead of a counter step.
        flowState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1942502812}, -259198221, 259198234,
                -1942502812);
        System.identityHashCode(this);
        System.identityHashCode(this);
        return jsonValue;
    }

    public final JsonValue rawPin() {
        int state = flowState;
        int i1 = state ^ 0x43;
        int i2 = (state & 0x43) << 1;
        // i1 + i2 with i1 = s ^ 0x43 and i2 = twice s & 0x43 is s + 67.
        flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1082867806}, -259198221, 259198234,
                1082867806);
        int state1 = flowState;
        int i3 = state1 & 7;
        int i4 = -(-(state1 | 7));
        int i5 = (i3 & i4) + (i4 | i3);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return jsonValue;
    }

    /**
     * Returns the protocolVersion entry as stored, before any Integer conversion, so the long
     * written by setProtocolVersion or readFrom tag 2 comes back unconverted.
     */
    public final JsonValue rawProtocolVersion() {
        int state = flowState;
        int i1 = state & 0x6b;
        flowCounter = (i1 + (state ^ 0x6b | i1)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1770865346}, -259198221, 259198234,
                1770865346);
        flowCounter = (flowState + 83) % 128;
        return jsonValue;
    }

    public final JsonValue rawPur() {
        int state = flowState;
        int i1 = state & 0xd;
        // The tail -~-(x) - 1 cancels to -x, so the expression is 2 * (s | 0xd) - (s ^ 0xd), which
        // is s + 13.
        flowCounter = (((state ^ 0xd | i1) << 1) - ~-((state | 0xd) & ~i1) - 1) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -617910646}, -259198221, 259198234,
                -617910646);
        int state1 = flowState;
        int i2 = state1 & 0x33;
        int i3 = (state1 ^ 0x33 | i2) << 1;
        int i4 = -((state1 | 0x33) & ~i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 25 / 0;
        }
        return jsonValue;
    }

    public final JsonValue rawRst() {
        int i1 = flowCounter;
        int i2 = (i1 | 0x39) << 1;
        int i3 = -(i1 ^ 0x39);
        // 2 * (i1 | 0x39) - (i1 ^ 0x39) is i1 + 57.
        flowState = ((i2 & i3) + (i3 | i2)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 2145634555}, -259198221, 259198234,
                2145634555);
        int i4 = flowCounter;
        int i5 = i4 & 0x67;
        int i6 = (i4 | 0x67) & ~i5;
        int i7 = -(-(i5 << 1));
        int i8 = (i6 & i7) + (i7 | i6);
        flowState = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
        return jsonValue;
    }

    public final JsonValue rawTermsAccepted() {
        int state = flowState;
        int i1 = state & 0xf;
        // i1 - ~x - 1 is i1 + x, so the value is (s & 0xf) + (s | 0xf), which is s + 15.
        int i2 = i1 - ~(state ^ 0xf | i1) - 1;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 190839516}, -259198221, 259198234,
                    190839516);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{this.core, 190839516}, -259198221, 259198234, 190839516);
    }

    public final JsonValue rawTrace() {
        int i1 = flowCounter;
        int i2 = i1 & 0x49;
        // (i1 & 0x49) + (i1 | 0x49) is i1 + 73.
        flowState = (i2 + (i1 ^ 0x49 | i2)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1752981687}, -259198221, 259198234,
                1752981687);
        int i3 = flowCounter;
        int i4 = i3 & 0x5f;
        int i5 = ((i3 | 0x5f) & ~i4) + (i4 << 1);
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 35 / 0;
        }
        return jsonValue;
    }

    public final JsonValue rawUid() {
        int i1 = flowCounter;
        int i2 = i1 & 0x5f;
        int i3 = (i1 | 0x5f) & ~i2;
        int i4 = -(-(i2 << 1));
        // i3 is i1 ^ 0x5f and i4 is twice i1 & 0x5f, so i5 = i1 + 95.
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1253280768}, -259198221, 259198234,
                    1253280768);
            int i6 = 76 / 0;
            return jsonValue;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{this.core, 1253280768}, -259198221, 259198234, 1253280768);
    }

    public final JsonValue rawUidType() {
        int i1 = flowCounter;
        // 2 * (i1 | 0x64) - (i1 ^ 0x64) - 1 is i1 + 99, so 29 becomes 128 % 128 = 0.
        flowState = (((i1 | 0x64) << 1) - (i1 ^ 0x64) - 1) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.core, -725869738}, -259198221, 259198234,
                -725869738);
        int state = flowState;
        int i2 = state & 0x77;
        int i3 = i2 + (state ^ 0x77 | i2);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return jsonValue;
    }

    /**
     * Reads an entry count, then one numeric tag per entry, and stores the decoded value under the
     * key that the tag stands for; writeTo writes the same tag for each key. Scalars go through
     * the same dispatch selectors as the matching setters. The nested DeviceAppId, DeviceInfo and
     * claims parts read themselves through their get methods, so they land in the caches held by
     * core.
     */
    @Override
    public final void readFrom(final DataBuffer input) {
        // Adds 77 to flowState. Both branches below read the size the same way and start the index
        // at 0.
        int i1 = flowState + 77;
        flowCounter = i1 % 128;
        int size;
        int index;
        if (i1 % 2 == 0) {
            size = ((Integer) DataBuffer.dispatch(new Object[]{input}, 815120687, -815120665, System.identityHashCode(input)))
                    .intValue();
            index = 0;
        } else {
            size = ((Integer) DataBuffer.dispatch(new Object[]{input}, 815120687, -815120665, System.identityHashCode(input)))
                    .intValue();
            index = 0;
        }
        while (true) {
            // A non-negative size is an entry count, and the loop stops once index reaches it. A
            // size of 0 reads no tag at all, which matches the single 0 that writeTo emits for an
            // empty cache.
            if (size >= 0) {
                int state = flowState;
                // (s & 0x16) + (s | 0x16) - 1 is s + 21.
                int i3 = (state & 0x16) + (state | 0x16) - 1;
                int i4 = i3 % 128;
                flowCounter = i4;
                if (i3 % 2 == 0) {
                    throw null;
                }
                if (index >= size) {
                    break;
                }
                // Reduces to i4 + 113 before the tag is read.
                flowState = (((i4 | 0x71) << 1) - (i4 ^ 0x71)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{input}, -1014706746, 1014706759, System.identityHashCode(input))) {
                break;
            }
            int i3;
            int i4;
            int i5;
            int i6;
            int i7;
            // The tag is read as a long and cast to int. Only 1 to 20 are handled; any other
            // value, including a long outside int range, falls to default.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{input}, 1223668793, -1223668793, System.identityHashCode(input)))
                    .longValue()) {
                // The stream carries the action's index, so byIndex maps it and name() gives the
                // int that is stored. An index that byIndex cannot map stores nothing, but the
                // value has still been read.
                case 1: {
                    CbpsSdkAction action = CbpsSdkAction.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{input},
                            1223668793, -1223668793, System.identityHashCode(input))).longValue());
                    if (action != null) {
                        int i8 = flowCounter;
                        int i9 = i8 & ~0x6f | ~i8 & 0x6f;
                        int i10 = -(-((i8 & 0x6f) << 1));
                        flowState = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                        PageCache data = this.core;
                        int name = action.name();
                        // Uses the same selector pair (-901054084, 901054088) as setAction, so a
                        // stored action looks the same whichever way it arrived.
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, 913951781, name}, -901054084,
                                901054088, 913951781);
                        int state = flowState;
                        int i11 = state & 1;
                        flowCounter = (i11 + (state ^ 1 | i11)) % 128;
                    }
                    break;
                }
                // The long is truncated to int and then widened back to long for storage. A value
                // of 4294967301 therefore arrives as 5.
                case 2: {
                    int i8 = (int) ((Long) DataBuffer.dispatch(new Object[]{input}, 1223668793, -1223668793,
                            System.identityHashCode(input))).longValue();
                    // Uses the long setter selector pair shared with setProtocolVersion.
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1770865346, (long) i8},
                            711052233, -711052208, 1770865346);
                    int state = flowState;
                    int i9 = state & 0x61;
                    int i10 = state | 0x61;
                    flowCounter = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                    break;
                }
                case 3:
                    // Reads through getDeviceAppId, so the nested cache is created if absent and
                    // filled in place.
                    this.getDeviceAppId().readFrom(input);
                    break;
                // Each String field decodes one JsonValue with MessageCodec2 and stores it with
                // the raw setter selector pair (2116549048, -2116549025), the same pair
                // rawUid(JsonValue) uses. Tags 4, 5, 7 to 16, 18 and 20 follow this pattern and
                // differ only in key.
                case 4: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, 1253280768, jsonValue},
                            2116549048, -2116549025, 1253280768);
                    flowCounter = (flowState + 25) % 128;
                    break;
                }
                case 5: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, -725869738, jsonValue},
                            2116549048, -2116549025, -725869738);
                    int i8 = flowCounter;
                    i5 = i8 & 0x57;
                    i6 = i8 ^ 0x57 | i5;
                    flowState = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                    break;
                }
                case 6: {
                    // Reads through getDeviceInfo, so nested fields land in the cache stored under
                    // the DeviceInfo key.
                    this.getDeviceInfo().readFrom(input);
                    int i8 = flowCounter;
                    int i9 = i8 & 0xf;
                    int i10 = i8 ^ 0xf | i9;
                    i3 = i9 ^ i10;
                    i4 = (i10 & i9) << 1;
                    flowState = (i3 + i4) % 128;
                    break;
                }
                case 7: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, -245350191, jsonValue},
                            2116549048, -2116549025, -245350191);
                    flowState = (flowCounter + 115) % 128;
                    break;
                }
                case 8: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, -221915691, jsonValue},
                            2116549048, -2116549025, -221915691);
                    break;
                }
                case 9: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, -626163561, jsonValue},
                            2116549048, -2116549025, -626163561);
                    int i8 = flowCounter;
                    i7 = (i8 & ~0x33 | ~i8 & 0x33) - ~((i8 & 0x33) << 1) - 1;
                    flowState = i7 % 128;
                    break;
                }
                case 10: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, -1937911219, jsonValue},
                            2116549048, -2116549025, -1937911219);
                    int i8 = flowCounter;
                    int i9 = i8 & 0x77;
                    int i10 = (i8 ^ 0x77 | i9) << 1;
                    int i11 = -((i8 | 0x77) & ~i9);
                    flowState = ((i10 & i11) + (i11 | i10)) % 128;
                    break;
                }
                case 11: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, 1415445116, jsonValue},
                            2116549048, -2116549025, 1415445116);
                    break;
                }
                case 12: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, 1137830689, jsonValue},
                            2116549048, -2116549025, 1137830689);
                    break;
                }
                case 13: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, -609270800, jsonValue},
                            2116549048, -2116549025, -609270800);
                    int i8 = flowCounter;
                    i7 = (i8 & 0x75) + (i8 | 0x75);
                    flowState = i7 % 128;
                    break;
                }
                case 14: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, -1942502812, jsonValue},
                            2116549048, -2116549025, -1942502812);
                    break;
                }
                case 15: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, 2145634555, jsonValue},
                            2116549048, -2116549025, 2145634555);
                    int i8 = flowCounter;
                    int i9 = i8 & 3;
                    i5 = (i8 ^ 3 | i9) << 1;
                    i6 = -((i8 | 3) & ~i9);
                    flowState = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                    break;
                }
                case 16: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, -617910646, jsonValue},
                            2116549048, -2116549025, -617910646);
                    flowState = (flowCounter + 121) % 128;
                    break;
                }
                case 17: {
                    // Reads a Boolean. The booleanValue() call throws NullPointerException if the
                    // read returns null, before anything is stored.
                    Boolean accepted = (Boolean) DataBuffer.dispatch(new Object[]{input}, -1733313076, 1733313094,
                            System.identityHashCode(input));
                    accepted.booleanValue();
                    // Uses the same selector pair (-998178901, 998178941) as setTermsAccepted.
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 190839516, accepted}, -998178901,
                            998178941, 190839516);
                    int i8 = flowCounter;
                    int i9 = i8 & 0x75;
                    int i10 = i8 ^ 0x75 | i9;
                    i3 = i9 & i10;
                    i4 = i10 | i9;
                    flowState = (i3 + i4) % 128;
                    break;
                }
                case 18: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, 1082867806, jsonValue},
                            2116549048, -2116549025, 1082867806);
                    int state = flowState;
                    int i8 = state & 0x69;
                    int i9 = (state | 0x69) & ~i8;
                    int i10 = i8 << 1;
                    flowCounter = ((i9 & i10) + (i9 | i10)) % 128;
                    break;
                }
                case 19: {
                    // The claims list reads itself through a fresh getClaims() view over the
                    // claims key.
                    this.getClaims().readFrom(input);
                    int i8 = flowCounter;
                    int i9 = i8 & 0x6d;
                    int i10 = (i8 ^ 0x6d | i9) << 1;
                    int i11 = -((i8 | 0x6d) & ~i9);
                    flowState = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                    break;
                }
                case 20: {
                    PageCache data = this.core;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, 1752981687, jsonValue},
                            2116549048, -2116549025, 1752981687);
                    int state = flowState;
                    int i8 = ((state | 0x7a) << 1) - (state ^ 0x7a);
                    flowCounter = (~i8 + (i8 << 1)) % 128;
                    break;
                }
                // An unknown tag consumes nothing past the tag itself. If a value follows it in
                // the stream, the next pass reads that value as a tag, so any tag that writeTo
                // emits needs a case here.
                default:
                    break;
            }
            // index ^ 1 plus twice (index & 1) is index + 1. From 0, i8 = 1 and i9 = 0, giving 1;
            // from 1, i8 = 0 and i9 = 2, giving 2.
            int i8 = index ^ 1;
            int i9 = (index & 1) << 1;
            index = ((i8 | i9) << 1) - (i8 ^ i9);
            int i10 = flowCounter;
            // i12 is i10 ^ 0x43 and i13 is twice i10 & 0x43, so the sum is flowCounter + 67.
            int i11 = i10 & 0x43;
            int i12 = (i10 | 0x43) & ~i11;
            int i13 = i11 << 1;
            flowState = ((i12 & i13) + (i12 | i13)) % 128;
        }
        int i3 = flowCounter;
        // (i3 & 0x6c) + (i3 | 0x6c) - 1 is i3 + 107.
        int i4 = (i3 & 0x6c) + (i3 | 0x6c) - 1;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the action's name() int through the same selector as readFrom tag 1. A null argument
     * stores 0, not an absent entry, and optAction later maps that 0 through byName like any other
     * int.
     */
    public final void setAction(final CbpsSdkAction value) {
        int i1 = flowCounter;
        // Reduces to flowCounter + 77, because the last three terms together add twice i1 & 0x4d
        // to i1 ^ 0x4d.
        flowState = ((i1 & ~0x4d | ~i1 & 0x4d) - ~-(-((0x4d & i1) << 1)) - 1) % 128;
        PageCache pageCacheValue = this.core;
        int intValue;
        if (value == null) {
            int i3 = i1 & 0x4f;
            // Reads from i1, the old flowCounter, not from the flowState just written, so this
            // gives flowCounter + 79; the next step adds 13.
            int i4 = (((i1 ^ 0x4f | i3) << 1) - ((i1 | 0x4f) & ~i3)) % 128;
            flowState = i4;
            int i5 = i4 & 0xd;
            int i6 = i4 ^ 0xd | i5;
            flowCounter = ((i5 & i6) + (i6 | i5)) % 128;
            intValue = 0;
        } else {
            intValue = value.name();
            // Adds 63 to flowState on the non-null path.
            flowCounter = (flowState + 63) % 128;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCacheValue, 913951781, intValue}, -901054084, 901054088, 913951781);
        int i3 = flowCounter;
        // 2 * (i3 | 0x31) - (i3 ^ 0x31) is i3 + 49.
        int i4 = (i3 ^ 0x31 | i3 & 0x31) << 1;
        int i5 = -(~i3 & 0x31 | i3 & ~0x31);
        flowState = ((i4 & i5) + (i5 | i4)) % 128;
    }

    /**
     * Stores the card text with the CharSequence setter selector pair -1925167351, 1925167393,
     * which every String setter shares. Both branches send the same arguments, and the counter
     * only picks between them.
     */
    public final void setCard(final CharSequence value) {
        int i1 = flowCounter;
        // 2 * (i1 | 0x45) - (i1 ^ 0x45) is i1 + 69. A flowCounter of 0 gives 69, which is odd.
        int i2 = ((i1 | 0x45) << 1) - (i1 ^ 0x45);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -245350191, value}, -1925167351,
                    1925167393, -245350191);
            int i3 = 70 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -245350191, value}, -1925167351,
                    1925167393, -245350191);
        }
        int i3 = flowCounter;
        int i4 = i3 & 0x4f;
        flowState = (i4 + (i3 ^ 0x4f | i4)) % 128;
    }

    public final void setCvc2(final CharSequence value) {
        int i1 = flowCounter;
        // The trailing -~-(y) - 1 cancels to -y, so flowState becomes flowCounter + 0x13, that is
        // 19.
        flowState = (((i1 ^ 0x13 | i1 & 0x13) << 1) - ~-(0x13 & ~i1 | i1 & ~0x13) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -626163561, value}, -1925167351,
                1925167393, -626163561);
        int state = flowState;
        int i2 = state | 0x4f;
        int i3 = i2 << 1;
        int i4 = -(~(state & 0x4f) & i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 44 / 0;
        }
    }

    /**
     * A null argument stores null under the key. Otherwise the value's delegate() is stored with
     * the raw setter selector, the same pair readFrom uses for the String tags and
     * rawDeviceAppId(JsonValue) uses.
     */
    public final void setDeviceAppId(final DeviceAppId value) {
        int state = flowState;
        // 2 * (s | 0x61) - (s ^ 0x61) is s + 97, and i1 keeps that value for the null path.
        int i1 = (((state | 0x61) << 1) - (state ^ 0x61)) % 128;
        flowCounter = i1;
        PageCache pageCacheValue = this.core;
        PageCache value2;
        if (value == null) {
            // ~(-x) is x - 1, so i2 is (i1 & 0x39) + (i1 | 0x39), which is i1 + 57.
            int i2 = (i1 & 0x39) - ~-(-(i1 | 0x39)) - 1;
            int i3 = i2 % 128;
            flowState = i3;
            if (i2 % 2 != 0) {
                throw null;
            }
            int i4 = i3 & 0x5f;
            int i5 = (i3 ^ 0x5f | i4) << 1;
            int i6 = -((i3 | 0x5f) & ~i4);
            flowCounter = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
            value2 = null;
        } else {
            value2 = value.delegate();
            int state1 = flowState;
            flowCounter = (((state1 ^ 0x53 | state1 & 0x53) << 1) - (0x53 & ~state1 | state1 & ~0x53))
                    % 128;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCacheValue, -1899826270, value2}, 2116549048, -2116549025,
                -1899826270);
        int i2 = flowCounter;
        int i3 = i2 & ~0x6f | ~i2 & 0x6f;
        int i4 = (i2 & 0x6f) << 1;
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores null for a null value and otherwise the value's getHandle(), through the same raw
     * setter selector that setDeviceAppId uses.
     */
    public final void setDeviceInfo(final DeviceInfo value) {
        int state = flowState;
        int i1 = state & 0x51;
        int i2 = (((state | 0x51) & ~i1) + (i1 << 1)) % 128;
        flowCounter = i2;
        PageCache pageCacheValue = this.core;
        PageCache nextPageId;
        if (value == null) {
            // The inner value is i2 + 13, by the same or/xor cancellation as elsewhere, and
            // flowCounter then adds 59 to it.
            flowCounter = ((flowState = (((i2 ^ 0xd | i2 & 0xd) << 1) - ~-(~i2 & 0xd | i2 & ~0xd) - 1)
                    % 128) + 59) % 128;
            nextPageId = null;
        } else {
            nextPageId = value.getHandle();
            int i3 = flowCounter;
            // -2 - ~x is x - 1, with x = i3 + 0x68, so flowState becomes flowCounter + 103.
            flowState = (-2 - ~((i3 ^ 0x68) + ((i3 & 0x68) << 1))) % 128;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCacheValue, 549953928, nextPageId}, 2116549048, -2116549025,
                549953928);
        int i3 = flowCounter + 70;
        // i3 is flowCounter + 70, and ~i3 + (i3 << 1) is i3 - 1, so flowState ends at flowCounter
        // + 69.
        flowState = (~i3 + (i3 << 1)) % 128;
    }

    public final void setExp(final CharSequence value) {
        // A flowCounter of 0 gives 115, which is odd. Both branches send the same exp arguments.
        int i1 = flowCounter + 115;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -221915691, value}, -1925167351,
                    1925167393, -221915691);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -221915691, value}, -1925167351,
                1925167393, -221915691);
        flowState = (flowCounter + 13) % 128;
    }

    public final void setGcmToken(final CharSequence value) {
        int state = flowState;
        // 2 * (s | 7) - (s ^ 7) is s + 7. The step after the store adds 0x15 to flowState.
        flowCounter = (((state | 7) << 1) - (state ^ 7)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1415445116, value}, -1925167351,
                1925167393, 1415445116);
        int state1 = flowState;
        flowCounter = ((state1 & 0x15) + (state1 | 0x15)) % 128;
    }

    public final void setLabel(final CharSequence value) {
        int i1 = flowCounter;
        int i2 = i1 & 0x4b;
        // (i1 ^ 0x4b) + twice (i1 & 0x4b) is i1 + 75.
        flowState = (((i1 | 0x4b) & ~i2) + (i2 << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1937911219, value}, -1925167351,
                1925167393, -1937911219);
        int i3 = flowCounter;
        int i4 = i3 & 9;
        int i5 = i4 + (i3 ^ 9 | i4);
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final void setLanguagePreferred(final CharSequence value) {
        int state = flowState;
        // Reduces to flowState + 0x49, that is 73, by the same cancellation as in setCvc2.
        flowCounter = (((state ^ 0x49 | state & 0x49) << 1) - ~-(0x49 & ~state | state & ~0x49) - 1)
                % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1137830689, value}, -1925167351,
                1925167393, 1137830689);
        int state1 = flowState;
        int i1 = (state1 ^ 0xf) + ((state1 & 0xf) << 1);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void setName(final CharSequence value) {
        // Adds 13. The line after the store applies -2 - ~(x), which is x - 1, to x = flowCounter
        // + 118, so flowState becomes flowCounter + 117.
        flowCounter = (flowState + 13) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -609270800, value}, -1925167351,
                1925167393, -609270800);
        flowState = (-2 - ~(flowCounter + 118)) % 128;
    }

    public final void setPhone(final CharSequence value) {
        int state = flowState;
        // i1 is s + 0x76, and ~i1 + (i1 << 1) is i1 - 1, so the counter becomes s + 117.
        int i1 = (state & 0x76) + (state | 0x76);
        int i2 = ~i1 + (i1 << 1);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1942502812, value}, -1925167351,
                    1925167393, -1942502812);
            int i3 = 33 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1942502812, value}, -1925167351,
                    1925167393, -1942502812);
        }
        int state1 = flowState;
        int i3 = state1 & 0x7b;
        int i4 = -(-(state1 ^ 0x7b | i3));
        flowCounter = ((i3 & i4) + (i4 | i3)) % 128;
    }

    public final void setPin(final CharSequence value) {
        int i1 = flowCounter;
        // Reduces to flowCounter + 15. The later step, at i4, adds 3.
        int i2 = (i1 ^ 0xf | i1 & 0xf) << 1;
        int i3 = -(~i1 & 0xf | i1 & ~0xf);
        flowState = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1082867806, value}, -1925167351,
                1925167393, 1082867806);
        int state = flowState;
        int i4 = (state ^ 3) + ((state & 3) << 1);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Widens the int to long and stores it with the same long setter selector as readFrom tag 2.
     * getProtocolVersion reads it back through its own Integer selector.
     */
    public final void setProtocolVersion(final int value) {
        // -2 - ~(x) is x - 1, so flowState becomes flowCounter + 121. The closing step likewise
        // gives flowState + 75.
        flowState = (-2 - ~(flowCounter + 122)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1770865346, (long) value}, 711052233,
                -711052208, 1770865346);
        int state = flowState;
        flowCounter = (-2 - ~(((state | 0x4c) << 1) - (state ^ 0x4c))) % 128;
    }

    public final void setPur(final CharSequence value) {
        int state = flowState;
        int i1 = state & 0x35;
        int i2 = (state ^ 0x35 | i1) << 1;
        int i3 = -((state | 0x35) & ~i1);
        // i2 + i3 through the xor/and sum is s + 0x35, that is 53.
        flowCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -617910646, value}, -1925167351,
                1925167393, -617910646);
        int state1 = flowState;
        // 2 * (s | 0x10) - (s ^ 0x10) - 1 is s + 15.
        flowCounter = (((state1 | 0x10) << 1) - (state1 ^ 0x10) - 1) % 128;
    }

    public final void setRst(final CharSequence value) {
        int state = flowState;
        // s + 0x11. From 1 this gives 18, which is even.
        int i1 = (state ^ 0x11) + ((state & 0x11) << 1);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 2145634555, value}, -1925167351,
                    1925167393, 2145634555);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 2145634555, value}, -1925167351,
                1925167393, 2145634555);
    }

    /**
     * Stores the boolean with the selector pair that readFrom tag 17 uses. Both branches send the
     * same arguments.
     */
    public final void setTermsAccepted(final boolean value) {
        int i1 = flowCounter;
        int i2 = i1 & 0x63;
        int i3 = i1 ^ 0x63 | i2;
        // i3 is i1 | 0x63, so the or/xor difference is (i1 & 0x63) + (i1 | 0x63), which is i1 +
        // 99.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 190839516, value}, -998178901, 998178941,
                    190839516);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 190839516, value}, -998178901, 998178941,
                190839516);
        int state = flowState;
        int i5 = (state ^ 0x1f) + ((state & 0x1f) << 1);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 21 / 0;
        }
    }

    public final void setTrace(final CharSequence value) {
        // Adds 25 before the store. The step after it reduces to flowState + 43.
        flowCounter = (flowState + 25) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1752981687, value}, -1925167351,
                1925167393, 1752981687);
        int state = flowState;
        int i1 = state & 0x2b;
        int i2 = (state | 0x2b) & ~i1;
        int i3 = i1 << 1;
        flowCounter = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
    }

    public final void setUid(final CharSequence value) {
        int state = flowState;
        // 2 * (s | 0x5c) - (s ^ 0x5c) is s + 92, and -2 - ~ of that is s + 91.
        flowCounter = (-2 - ~(((state | 0x5c) << 1) - (state ^ 0x5c))) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1253280768, value}, -1925167351,
                1925167393, 1253280768);
        int state1 = flowState;
        int i1 = state1 & 0x6d;
        int i2 = (state1 ^ 0x6d | i1) << 1;
        int i3 = -((state1 | 0x6d) & ~i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public final void setUidType(final CharSequence value) {
        int i1 = flowCounter;
        // (i1 ^ 0x51) + ((i1 & 0x51) << 1) is i1 + 81. This setter ends with identity-hash calls
        // instead of a second counter step.
        flowState = ((i1 ^ 0x51) + ((i1 & 0x51) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -725869738, value}, -1925167351,
                1925167393, -725869738);
        System.identityHashCode(this);
        System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        int state = flowState;
        // (s & 0x7a) + (s | 0x7a) - 1 is s + 121. The text returned is whatever core.toString()
        // produces.
        int i1 = (state & 0x7a) + (state | 0x7a) - 1;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String stringValue = this.core.toString();
        if (i2 == 0) {
            int i3 = 61 / 0;
        }
        System.identityHashCode(this);
        System.identityHashCode(this);
        return stringValue;
    }

    /**
     * Writes every entry of core as a tag followed by its value, using the same tag numbers that
     * readFrom maps back to keys. An empty cache is written as a single 0. A non-empty one is
     * written as an opening call with no count, the tagged entries, and a closing call, a form
     * readFrom takes through its negative-size branch.
     */
    @Override
    public final void writeTo(final DataBuffer output) {
        int state = flowState;
        // (s & 0x1d) + (s | 0x1d) is s + 29.
        int i1 = (state & 0x1d) + (state | 0x1d);
        flowCounter = i1 % 128;
        PageCache data = this.core;
        // This size bounds the index loop below, and each index from 0 up to size - 1 is fetched
        // as a TouchPair.
        int size = ((Integer) PageCache.dispatch(new Object[]{data}, 206574900, -206574866,
                System.identityHashCode(data))).intValue();
        if (i1 % 2 == 0) {
            int i2 = 26 / 0;
        }
        // An empty cache writes only 0, which readFrom takes as a count of 0 and stops on at once.
        // Both branches write the same value.
        if (size == 0) {
            int i2 = flowState + 37;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                DataBuffer.dispatch(new Object[]{output, 0}, 2027605755, -2027605748, 0);
                return;
            }
            DataBuffer.dispatch(new Object[]{output, 0}, 2027605755, -2027605748, 0);
            return;
        }
        // For a non-empty cache this opening call passes no count, unlike the 0 written above.
        DataBuffer.dispatch(new Object[]{output}, 1208310311, -1208310305, System.identityHashCode(output));
        int state1 = flowState;
        int i2 = state1 & 0x61;
        // i2 is s & 0x61 and i3 is s | 0x61, so the sum is s + 97.
        int i3 = state1 ^ 0x61 | i2;
        flowCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        int index = 0;
        while (index < size) {
            int i5 = flowCounter;
            int i6 = i5 & 0x1d;
            int i7 = i6 + (i5 ^ 0x1d | i6);
            flowState = i7 % 128;
            // Each pair's getHash() is compared with the field keys that the accessors use, so the
            // switch below turns a key into its stream tag.
            TouchPair touchPairValue = (TouchPair) PageCache.dispatch(new Object[]{this.core, index}, -476052109, 476052115, index);
            int hash = touchPairValue.getHash();
            if (i7 % 2 != 0) {
                int i10 = 27 / 0;
            }
            // Maps each key to its tag, checked case by case against readFrom: phone 14, label 10,
            // deviceAppId 3, uidType 5, cvc2 9, pur 16, name 13, claims 19, card 7, exp 8,
            // termsAccepted 17, deviceInfo 6, action 1, pin 18, languagePreferred 12, uid 4,
            // gcmToken 11, trace 20, protocolVersion 2 and rst 15. Each String case writes the tag
            // as a long and then encodes the JsonValue with MessageCodec2.
            switch (hash) {
                case -1942502812: {
                    DataBuffer.dispatch(new Object[]{output, 14L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    break;
                }
                case -1937911219: {
                    DataBuffer.dispatch(new Object[]{output, 10L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i8 = flowCounter;
                    int i9 = i8 & ~0xd | ~i8 & 0xd;
                    int i10 = -(-((i8 & 0xd) << 1));
                    flowState = ((i9 & i10) + (i10 | i9)) % 128;
                    break;
                }
                // Writes tag 3 only if the stored value converts to a PageCache. Otherwise the
                // entry is counted by the loop but produces no output.
                case -1899826270: {
                    JsonValue jsonValueValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue}, 307689326,
                            -307689326, System.identityHashCode(touchPairValue));
                    PageCache pageCacheValue = (PageCache) JsonValue.dispatch(new Object[]{jsonValueValue}, 1821810299,
                            -1821810299, System.identityHashCode(jsonValueValue));
                    if (pageCacheValue != null) {
                        DataBuffer.dispatch(new Object[]{output, 3L}, -1172939656, 1172939670, System.identityHashCode(output));
                        new DeviceAppId(pageCacheValue).writeTo(output);
                    }
                    break;
                }
                case -725869738: {
                    DataBuffer.dispatch(new Object[]{output, 5L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    break;
                }
                case -626163561: {
                    DataBuffer.dispatch(new Object[]{output, 9L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i8 = flowCounter;
                    flowState = (-2 - ~((i8 & 0x50) + (i8 | 0x50))) % 128;
                    break;
                }
                case -617910646: {
                    DataBuffer.dispatch(new Object[]{output, 16L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int state2 = flowState;
                    int i8 = state2 & 5;
                    flowCounter = (((state2 | 5) & ~i8) + (i8 << 1)) % 128;
                    break;
                }
                case -609270800: {
                    DataBuffer.dispatch(new Object[]{output, 13L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i8 = flowCounter;
                    flowState = (-2 - ~((i8 ^ 0x58) + ((i8 & 0x58) << 1))) % 128;
                    break;
                }
                // Writes tag 19 only if the stored value converts to an ElementList, and then
                // writes the list through a ListCodec with the same CbpsSdkClaim prototype that
                // getClaims uses.
                case -321705280: {
                    JsonValue jsonValueValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue}, 307689326,
                            -307689326, System.identityHashCode(touchPairValue));
                    ElementList list = (ElementList) JsonValue.dispatch(new Object[]{jsonValueValue}, -1741918908,
                            1741918916, System.identityHashCode(jsonValueValue));
                    if (list != null) {
                        DataBuffer.dispatch(new Object[]{output, 19L}, -1172939656, 1172939670, System.identityHashCode(output));
                        new ListCodec<>(list, new CbpsSdkClaim(PageCache.EMPTY)).writeTo(output);
                        // flowState + 20 minus one, by the ~x + 2x identity, gives flowState + 19.
                        int i8 = flowState + 20;
                        flowCounter = (~i8 + (i8 << 1)) % 128;
                    }
                    break;
                }
                case -245350191: {
                    DataBuffer.dispatch(new Object[]{output, 7L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int state2 = flowState;
                    int i8 = ((state2 | 1) << 1) - (state2 ^ 1);
                    flowCounter = i8 % 128;
                    break;
                }
                case -221915691: {
                    DataBuffer.dispatch(new Object[]{output, 8L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i9 = flowCounter + 115;
                    flowState = i9 % 128;
                    break;
                }
                // The Boolean is unboxed before anything is written, so a null conversion throws
                // NullPointerException without leaving tag 17 in the stream.
                case 190839516: {
                    JsonValue jsonValueValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue}, 307689326,
                            -307689326, System.identityHashCode(touchPairValue));
                    Boolean accepted = (Boolean) JsonValue.dispatch(new Object[]{jsonValueValue}, -142015533, 142015547,
                            System.identityHashCode(jsonValueValue));
                    accepted.booleanValue();
                    DataBuffer.dispatch(new Object[]{output, 17L}, -1172939656, 1172939670, System.identityHashCode(output));
                    DataBuffer.dispatch(new Object[]{output, accepted}, -279122820, 279122829, System.identityHashCode(output));
                    int i10 = flowCounter;
                    int i11 = i10 & 0x5b;
                    int i9 = ((i10 | 0x5b) & ~i11) + (i11 << 1);
                    flowState = i9 % 128;
                    break;
                }
                // DeviceInfo follows the same rule as DeviceAppId: tag 6 and the nested fields are
                // written only for a stored PageCache.
                case 549953928: {
                    JsonValue jsonValueValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue}, 307689326,
                            -307689326, System.identityHashCode(touchPairValue));
                    PageCache pageCacheValue = (PageCache) JsonValue.dispatch(new Object[]{jsonValueValue}, 1821810299,
                            -1821810299, System.identityHashCode(jsonValueValue));
                    if (pageCacheValue != null) {
                        DataBuffer.dispatch(new Object[]{output, 6L}, -1172939656, 1172939670, System.identityHashCode(output));
                        new DeviceInfo(pageCacheValue).writeTo(output);
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                    }
                    break;
                }
                // Turns the stored int back into an action with byName and writes its index(), the
                // form readFrom tag 1 expects. An int that byName cannot map writes nothing. Both
                // branches below write the same two values.
                case 913951781: {
                    JsonValue jsonValueValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue}, 307689326,
                            -307689326, System.identityHashCode(touchPairValue));
                    CbpsSdkAction action = CbpsSdkAction.byName(((Integer) JsonValue.dispatch(new Object[]{jsonValueValue},
                            133283821, -133283820, System.identityHashCode(jsonValueValue))).intValue());
                    if (action != null) {
                        int i10 = flowCounter;
                        int i11 = i10 & 0x51;
                        // The -~-(x) - 1 tail cancels to -x, so flowState becomes flowCounter +
                        // 81.
                        int i12 = ((i10 ^ 0x51 | i11) << 1) - ~-((i10 | 0x51) & ~i11) - 1;
                        flowState = i12 % 128;
                        if (i12 % 2 != 0) {
                            DataBuffer.dispatch(new Object[]{output, 1L}, -1172939656, 1172939670,
                                    System.identityHashCode(output));
                            DataBuffer.dispatch(new Object[]{output, (long) action.index()}, -1172939656, 1172939670,
                                    System.identityHashCode(output));
                        } else {
                            DataBuffer.dispatch(new Object[]{output, 1L}, -1172939656, 1172939670,
                                    System.identityHashCode(output));
                            DataBuffer.dispatch(new Object[]{output, (long) action.index()}, -1172939656, 1172939670,
                                    System.identityHashCode(output));
                        }
                    }
                    break;
                }
                case 1082867806: {
                    DataBuffer.dispatch(new Object[]{output, 18L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    break;
                }
                case 1137830689: {
                    DataBuffer.dispatch(new Object[]{output, 12L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i10 = flowCounter;
                    flowState = ((i10 ^ 0xc) + ((i10 & 0xc) << 1) - 1) % 128;
                    break;
                }
                case 1253280768: {
                    DataBuffer.dispatch(new Object[]{output, 4L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i10 = flowCounter;
                    int i11 = i10 & 5;
                    flowState = (i11 - ~-(-(i10 ^ 5 | i11)) - 1) % 128;
                    break;
                }
                case 1415445116: {
                    DataBuffer.dispatch(new Object[]{output, 11L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int state2 = flowState;
                    int i8 = (state2 & 0x78) + (state2 | 0x78) - 1;
                    flowCounter = i8 % 128;
                    break;
                }
                case 1752981687: {
                    DataBuffer.dispatch(new Object[]{output, 20L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i10 = flowCounter;
                    flowState = ((i10 ^ 0x6b) + ((i10 & 0x6b) << 1)) % 128;
                    break;
                }
                // The stored value is read as an Integer and widened to long after tag 2. readFrom
                // then truncates it back to int.
                case 1770865346: {
                    JsonValue jsonValueValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue}, 307689326,
                            -307689326, System.identityHashCode(touchPairValue));
                    int intValue = ((Integer) JsonValue.dispatch(new Object[]{jsonValueValue}, 1668574130, -1668574118,
                            System.identityHashCode(jsonValueValue))).intValue();
                    DataBuffer.dispatch(new Object[]{output, 2L}, -1172939656, 1172939670, System.identityHashCode(output));
                    DataBuffer.dispatch(new Object[]{output, (long) intValue}, -1172939656, 1172939670,
                            System.identityHashCode(output));
                    int state2 = flowState;
                    flowCounter = ((state2 & 0x65) + (state2 | 0x65)) % 128;
                    break;
                }
                case 2145634555: {
                    DataBuffer.dispatch(new Object[]{output, 15L}, -1172939656, 1172939670, System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPairValue},
                            307689326, -307689326, System.identityHashCode(touchPairValue)), output},
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                    int state2 = flowState;
                    int i10 = state2 & ~0x33 | ~state2 & 0x33;
                    int i11 = (state2 & 0x33) << 1;
                    flowCounter = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                    break;
                }
                // Entries whose hash matches no field key write nothing. Such entries still count
                // toward size, but the reader never sees them.
                default:
                    break;
            }
            // i9 is index + 82, because twice (index | 0x52) less (index ^ 0x52) is index + 0x52.
            // Adding (i9 & ~0x4f) + (i9 | ~0x4f) is adding ~0x4f, which is -80, so with the -1 the
            // index rises by exactly 1. From 0: i9 = 82, and 16 + (-14) - 1 = 1.
            int i8 = index & 0x52;
            int i9 = ((index ^ 0x52 | i8) << 1) - ((index | 0x52) & ~i8);
            index = (i9 & ~0x4f) + (i9 | 0xffffffb0) - 1;
            int state2 = flowState;
            // (s ^ 0x1e) + 2 * (s & 0x1e) - 1 is s + 29.
            flowCounter = ((state2 ^ 0x1e) + ((state2 & 0x1e) << 1) - 1) % 128;
        }
        // Closes the sequence that the opening call started on the non-empty path.
        DataBuffer.dispatch(new Object[]{output}, -1564088360, 1564088362, System.identityHashCode(output));
        int i5 = flowCounter;
        // i7 is i5 ^ 0x17 and i8 is twice i5 & 0x17, so the sum is flowCounter + 23.
        int i6 = i5 & 0x17;
        int i7 = (i5 | 0x17) & ~i6;
        int i8 = i6 << 1;
        int i9 = (i7 & i8) + (i7 | i8);
        flowState = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a new request over data, and the constructor rejects null with NullPointerException.
     * The receiver's own core plays no part.
     */
    public final CbpsSdkRequest construct(final PageCache data) {
        CbpsSdkRequest request = new CbpsSdkRequest(data);
        int state = flowState;
        // s + 0x65 by the xor/and identity, so a flowState of 27 gives 128 % 128 = 0.
        int i1 = (state ^ 0x65) + ((state & 0x65) << 1);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 75 / 0;
        }
        return request;
    }

    /**
     * Returns the backing cache itself. json() relies on this, so both hand out the same
     * reference.
     */
    public final PageCache asPageCache() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        PageCache data = this.core;
        // Adds 87 to flowCounter.
        int i1 = flowCounter + 87;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return data;
    }

    /**
     * Stores the JsonValue under the action key with the raw setter selector and skips the byName
     * and index checks. optAction can then map the stored value to null, and getAction throws on
     * it.
     */
    public final void rawAction(final JsonValue value) {
        int i1 = flowCounter;
        // 2 * (i1 | 0x6d) - (i1 ^ 0x6d) is i1 + 109.
        flowState = (((i1 | 0x6d) << 1) - (i1 ^ 0x6d)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 913951781, value}, 2116549048,
                -2116549025, 913951781);
        int i2 = flowState + 9;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Uses the raw JsonValue setter pair (2116549048, -2116549025), as readFrom does for tag 7, so
     * a card set here and one read from a stream are stored the same way.
     */
    public final void rawCard(final JsonValue value) {
        int state = flowState;
        // (s & 0x55) + (s | 0x55) is s + 85, so a flowState of 1 gives 86, which is even.
        int i1 = (state & 0x55) + (state | 0x55);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -245350191, value}, 2116549048,
                    -2116549025, -245350191);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -245350191, value}, 2116549048,
                -2116549025, -245350191);
    }

    /**
     * A null ListMessage stores null under the claims key. Otherwise its getElements() list is
     * stored, the value that writeTo later converts to an ElementList for tag 19.
     */
    public final void rawClaims(final ListMessage claims) {
        int i1 = flowCounter;
        // (i1 & 0x4b) + (i1 | 0x4b) is i1 + 75.
        int i2 = ((i1 & 0x4b) + (i1 | 0x4b)) % 128;
        flowState = i2;
        PageCache data = this.core;
        ElementList list;
        if (claims == null) {
            // The inner term is i2 + 0x7e, and -2 - ~ of that is i2 + 125.
            int i3 = -2 - ~(((i2 | 0x7e) << 1) - (i2 ^ 0x7e));
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            list = null;
        } else {
            list = claims.getElements();
            int state = flowState;
            flowCounter = ((state ^ 0x73) + ((state & 0x73) << 1)) % 128;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, -321705280, list}, 2116549048, -2116549025,
                -321705280);
        int i3 = flowCounter;
        int i4 = i3 & 0x77;
        int i5 = i3 ^ 0x77 | i4;
        int i6 = (i4 & i5) + (i5 | i4);
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }

    public final void rawCvc2(final JsonValue value) {
        // Adds 33 before the store. The step after it gives flowState + 0x6f, that is 111.
        flowCounter = (flowState + 33) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -626163561, value}, 2116549048,
                -2116549025, -626163561);
        int state = flowState;
        int i1 = state & 0x6f;
        int i2 = state ^ 0x6f | i1;
        flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    }

    public final void rawDeviceAppId(final JsonValue value) {
        // The JsonValue goes in unchecked. writeTo emits tag 3 only if this value converts to a
        // PageCache.
        flowCounter = (flowState + 75) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1899826270, value}, 2116549048,
                -2116549025, -1899826270);
        int i1 = flowCounter;
        int i2 = i1 ^ 0x11;
        int i3 = (i1 & 0x11 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final void rawDeviceInfo(final JsonValue value) {
        int i1 = flowCounter;
        // i2 is i1 ^ 0x4b and i3 is twice i1 & 0x4b, so flowState becomes flowCounter + 75.
        int i2 = i1 & ~0x4b | ~i1 & 0x4b;
        int i3 = (i1 & 0x4b) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 549953928, value}, 2116549048,
                    -2116549025, 549953928);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 549953928, value}, 2116549048,
                -2116549025, 549953928);
        int state = flowState;
        int i5 = (state & 0x40) + (state | 0x40) - 1;
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public final void rawExp(final JsonValue value) {
        int i1 = flowCounter;
        int i2 = i1 & 0x59;
        // ~(-x) is x - 1, so the expression reduces to (i1 ^ 0x59) + 2 * (i1 & 0x59), which is i1
        // + 89.
        int i3 = ((i1 | 0x59) & ~i2) - ~-(-(i2 << 1)) - 1;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -221915691, value}, 2116549048,
                    -2116549025, -221915691);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -221915691, value}, 2116549048,
                -2116549025, -221915691);
    }

    public final void rawGcmToken(final JsonValue value) {
        int i1 = flowCounter;
        int i2 = i1 & 0x7d;
        int i3 = (i1 | 0x7d) & ~i2;
        int i4 = -(-(i2 << 1));
        // i3 is i1 ^ 0x7d and i4 is twice i1 & 0x7d, so i5 = i1 + 125.
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1415445116, value}, 2116549048,
                    -2116549025, 1415445116);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1415445116, value}, 2116549048,
                -2116549025, 1415445116);
        int state = flowState;
        int i6 = state & 3;
        int i7 = -(-(state ^ 3 | i6));
        flowCounter = ((i6 & i7) + (i7 | i6)) % 128;
    }

    public final void rawLabel(final JsonValue value) {
        int i1 = flowCounter;
        int i2 = i1 & 0x5b;
        // (i1 & 0x5b) + (i1 | 0x5b) is i1 + 91.
        int i3 = i2 + (i1 ^ 0x5b | i2);
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1937911219, value}, 2116549048,
                    -2116549025, -1937911219);
            int i4 = 26 / 0;
            return;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1937911219, value}, 2116549048,
                -2116549025, -1937911219);
    }

    public final void rawLanguagePreferred(final JsonValue value) {
        int state = flowState;
        int i1 = state & 0x71;
        int i2 = (state ^ 0x71 | i1) << 1;
        int i3 = -((state | 0x71) & ~i1);
        // i2 is twice (s | 0x71) and i3 is -(s ^ 0x71), so the counter becomes s + 113.
        flowCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1137830689, value}, 2116549048,
                -2116549025, 1137830689);
        int i4 = flowCounter;
        int i5 = (i4 & 0x66) + (i4 | 0x66) - 1;
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 81 / 0;
        }
    }

    public final void rawName(final JsonValue value) {
        // A flowState of 1 gives 36, which is even. Both branches store the same name value.
        int i1 = flowState + 35;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -609270800, value}, 2116549048,
                    -2116549025, -609270800);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -609270800, value}, 2116549048,
                -2116549025, -609270800);
    }

    public final void rawPhone(final JsonValue value) {
        // Adds 121. After the store, i2 is flowCounter + 64 and ~i2 + 2 * i2 is i2 - 1, which
        // gives flowCounter + 63.
        int i1 = flowState + 121;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1942502812, value}, 2116549048,
                    -2116549025, -1942502812);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1942502812, value}, 2116549048,
                -2116549025, -1942502812);
        int i2 = flowCounter + 64;
        int i3 = ~i2 + (i2 << 1);
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 23 / 0;
        }
    }

    public final void rawPin(final JsonValue value) {
        int state = flowState;
        // Reduces to s + 0x25, that is 37, by the same cancellation as in setCvc2.
        int i1 = ((state ^ 0x25 | state & 0x25) << 1) - ~-(0x25 & ~state | state & ~0x25) - 1;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1082867806, value}, 2116549048,
                    -2116549025, 1082867806);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1082867806, value}, 2116549048,
                -2116549025, 1082867806);
    }

    /**
     * Stores any JsonValue as the protocol version. getProtocolVersion and writeTo later read it
     * as an Integer, and unlike setProtocolVersion nothing here converts it to a long.
     */
    public final void rawProtocolVersion(final JsonValue value) {
        int i1 = flowCounter;
        // -2 - ~x is x - 1, with x = i1 + 0x36, so flowState becomes flowCounter + 53.
        flowState = (-2 - ~((i1 ^ 0x36) + ((i1 & 0x36) << 1))) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1770865346, value}, 2116549048,
                -2116549025, 1770865346);
        flowCounter = (flowState + 11) % 128;
    }

    public final void rawPur(final JsonValue value) {
        int i1 = flowCounter;
        int i2 = i1 & ~0x47 | ~i1 & 0x47;
        int i3 = (i1 & 0x47) << 1;
        // i2 is i1 ^ 0x47 and i3 is twice i1 & 0x47, so the result is i1 + 71.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -617910646, value}, 2116549048,
                    -2116549025, -617910646);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -617910646, value}, 2116549048,
                -2116549025, -617910646);
        int i5 = flowState + 47;
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public final void rawRst(final JsonValue value) {
        int state = flowState;
        int i1 = state & 0x49;
        // 2 * (s | 0x49) - (s ^ 0x49) is s + 73.
        int i2 = ((state ^ 0x49 | i1) << 1) - ((state | 0x49) & ~i1);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 2145634555, value}, 2116549048,
                    -2116549025, 2145634555);
            int i3 = 2 / 0;
            return;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 2145634555, value}, 2116549048,
                -2116549025, 2145634555);
    }

    public final void rawTermsAccepted(final JsonValue value) {
        int i1 = flowCounter;
        // 2 * (i1 | 0x7c) - (i1 ^ 0x7c) - 1 is i1 + 123.
        int i2 = ((i1 | 0x7c) << 1) - (i1 ^ 0x7c) - 1;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 190839516, value}, 2116549048,
                    -2116549025, 190839516);
            throw null;
        }
        // A value stored here is read as a Boolean by optTermsAccepted and by writeTo tag 17.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 190839516, value}, 2116549048,
                -2116549025, 190839516);
    }

    public final void rawTrace(final JsonValue value) {
        int state = flowState;
        // (s & 0x41) + (s | 0x41) is s + 65.
        flowCounter = ((state & 0x41) + (state | 0x41)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1752981687, value}, 2116549048,
                -2116549025, 1752981687);
        int state1 = flowState;
        int i1 = state1 ^ 0x57;
        int i2 = -(-((state1 & 0x57) << 1));
        flowCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
    }

    public final void rawUid(final JsonValue value) {
        int i1 = flowCounter;
        int i2 = i1 & 0x27;
        int i3 = (i1 | 0x27) & ~i2;
        int i4 = i2 << 1;
        // i3 is i1 ^ 0x27 and i4 is twice i1 & 0x27, so flowState becomes flowCounter + 39.
        flowState = ((i3 & i4) + (i3 | i4)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1253280768, value}, 2116549048,
                -2116549025, 1253280768);
        int i5 = flowCounter;
        flowState = (((i5 | 0x2d) << 1) - (i5 ^ 0x2d)) % 128;
    }

    public final void rawUidType(final JsonValue value) {
        int i1 = flowCounter;
        int i2 = i1 & 0x75;
        int i3 = -(-(i1 | 0x75));
        // i3 is i1 | 0x75, so the or/xor difference is i1 + 117.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -725869738, value}, 2116549048,
                    -2116549025, -725869738);
            int i5 = 85 / 0;
            return;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -725869738, value}, 2116549048,
                -2116549025, -725869738);
    }

    /**
     * Rejects a null cache with NullPointerException and keeps the given reference as core. The
     * caller and this request therefore share one set of entries; construct relies on this to wrap
     * an existing cache.
     */
    public CbpsSdkRequest(final PageCache data) {
        Objects.requireNonNull(data);
        core = data;
    }

    /**
     * Stores a ByteString under the action key with the selector pair 457508261, -457508246, which
     * every ByteString overload shares. Like the JsonValue overload it skips the byName check, so
     * optAction may map the result to null.
     */
    public final void rawAction(final ByteString value) {
        int i1 = flowCounter;
        // i2 is i1 ^ 0x79 and i3 is twice i1 & 0x79, so i4 = i1 + 121.
        int i2 = i1 & ~0x79 | ~i1 & 0x79;
        int i3 = (i1 & 0x79) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 913951781, value}, 457508261, -457508246,
                    913951781);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 913951781, value}, 457508261, -457508246,
                913951781);
        int i5 = flowCounter;
        int i6 = i5 & ~0x19 | ~i5 & 0x19;
        int i7 = (i5 & 0x19) << 1;
        flowState = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
    }

    public final void rawCard(final ByteString value) {
        int state = flowState;
        // 2 * (s | 0x27) - (s ^ 0x27) is s + 39. After the store the counter becomes flowState +
        // 37.
        flowCounter = (((state | 0x27) << 1) - (state ^ 0x27)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -245350191, value}, 457508261, -457508246,
                -245350191);
        flowCounter = (flowState + 37) % 128;
    }

    public final void rawCvc2(final ByteString value) {
        int i1 = flowCounter;
        // (i1 ^ 0x2f) + 2 * (i1 & 0x2f) is i1 + 47.
        int i2 = i1 & ~0x2f | ~i1 & 0x2f;
        int i3 = (i1 & 0x2f) << 1;
        flowState = ((i2 & i3) + (i3 | i2)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -626163561, value}, 457508261, -457508246,
                -626163561);
        int i4 = flowCounter;
        int i5 = i4 & 0x63;
        flowState = (i5 - ~(i4 ^ 0x63 | i5) - 1) % 128;
    }

    public final void rawDeviceAppId(final ByteString value) {
        // Adds 41. The later step, i2 - ~x - 1, is (i1 & 0x4b) + (i1 | 0x4b), which is i1 + 75.
        flowState = (flowCounter + 41) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1899826270, value}, 457508261, -457508246,
                -1899826270);
        int i1 = flowCounter;
        int i2 = i1 & 0x4b;
        int i3 = i2 - ~(i1 ^ 0x4b | i2) - 1;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void rawExp(final ByteString value) {
        int i1 = flowCounter;
        int i2 = i1 & 0x59;
        // (i1 & 0x59) + (i1 | 0x59) is i1 + 89.
        flowState = (i2 + (i1 ^ 0x59 | i2)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -221915691, value}, 457508261, -457508246,
                -221915691);
        int state = flowState;
        int i3 = state ^ 0x71;
        int i4 = (state & 0x71) << 1;
        int i5 = (i3 & i4) + (i4 | i3);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 13 / 0;
        }
    }

    public final void rawLanguagePreferred(final ByteString value) {
        // Adds 125, which wraps 3 to 0. The step after the store adds 5.
        flowState = (flowCounter + 125) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1137830689, value}, 457508261, -457508246,
                1137830689);
        int state = flowState;
        int i1 = state & 5;
        int i2 = (state | 5) & ~i1;
        int i3 = -(-(i1 << 1));
        flowCounter = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
    }

    public final void rawName(final ByteString value) {
        int i1 = flowCounter;
        // i2 is i1 ^ 0x33 and i3 is twice i1 & 0x33, so i4 = i1 + 51. Both branches store the same
        // name value.
        int i2 = i1 & ~0x33 | ~i1 & 0x33;
        int i3 = (i1 & 0x33) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -609270800, value}, 457508261, -457508246,
                    -609270800);
            int i5 = 94 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -609270800, value}, 457508261, -457508246,
                    -609270800);
        }
        int i5 = flowCounter;
        int i6 = i5 & 3;
        flowState = (i6 - ~-(-(i5 ^ 3 | i6)) - 1) % 128;
    }

    public final void rawPin(final ByteString value) {
        int i1 = flowCounter;
        int i2 = i1 ^ 0x59;
        // i3 is twice (i1 | 0x59) and i4 is -(i1 ^ 0x59), so flowState becomes flowCounter + 89.
        int i3 = (i1 & 0x59 | i2) << 1;
        int i4 = -i2;
        flowState = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1082867806, value}, 457508261, -457508246,
                1082867806);
        int i5 = flowCounter;
        int i6 = i5 & 7;
        int i7 = i6 - ~(i5 ^ 7 | i6) - 1;
        flowState = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 72 / 0;
        }
    }

    /**
     * Stores a ByteString as the protocol version. getProtocolVersion and writeTo then read the
     * key through their Integer conversions.
     */
    public final void rawProtocolVersion(final ByteString value) {
        int i1 = flowCounter;
        // The xor/and sum gives i1 + 0x23, that is 35, so 1 becomes 36, which is even.
        int i2 = i1 & ~0x23 | ~i1 & 0x23;
        int i3 = (i1 & 0x23) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1770865346, value}, 457508261, -457508246,
                    1770865346);
            int i5 = 72 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1770865346, value}, 457508261, -457508246,
                    1770865346);
        }
        int i5 = flowCounter;
        int i6 = i5 & 0x57;
        int i7 = (i5 | 0x57) & ~i6;
        int i8 = i6 << 1;
        flowState = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
    }

    public final void rawTermsAccepted(final ByteString value) {
        int state = flowState;
        int i1 = state ^ 0x15;
        // i2 is twice (s | 0x15) and i3 is -(s ^ 0x15), so i4 = s + 21.
        int i2 = (state & 0x15 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 190839516, value}, 457508261, -457508246,
                    190839516);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 190839516, value}, 457508261, -457508246,
                190839516);
    }

    public final void rawTrace(final ByteString value) {
        int state = flowState;
        int i1 = state & 0x1f;
        // (s & 0x1f) + (s | 0x1f) is s + 31. Both branches store the same trace value.
        int i2 = i1 + (state ^ 0x1f | i1);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1752981687, value}, 457508261, -457508246,
                    1752981687);
            int i3 = 36 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1752981687, value}, 457508261, -457508246,
                    1752981687);
        }
        flowState = (flowCounter + 25) % 128;
    }

    public final void rawUid(final ByteString value) {
        int state = flowState;
        // (s & 6) + (s | 6) - 1 is s + 5.
        int i1 = (state & 6) + (state | 6) - 1;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1253280768, value}, 457508261, -457508246,
                    1253280768);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1253280768, value}, 457508261, -457508246,
                1253280768);
        int state1 = flowState;
        int i2 = state1 & ~0x65 | ~state1 & 0x65;
        int i3 = -(-((state1 & 0x65) << 1));
        int i4 = (i2 & i3) + (i3 | i2);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public final void rawLabel(final ByteString value) {
        int i1 = flowCounter;
        // (i1 ^ 7) + 2 * (i1 & 7) is i1 + 7.
        int i2 = (i1 ^ 7) + ((i1 & 7) << 1);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1937911219, value}, 457508261,
                    -457508246, -1937911219);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1937911219, value}, 457508261, -457508246,
                -1937911219);
    }

    public final void rawRst(final ByteString value) {
        int state = flowState;
        int i1 = state & 7;
        // (s & 7) + (s | 7) is s + 7. The step after the store adds 0x75, that is 117.
        flowCounter = (i1 + (state ^ 7 | i1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 2145634555, value}, 457508261, -457508246,
                2145634555);
        int i2 = flowCounter;
        int i3 = i2 & 0x75;
        int i4 = ((i2 | 0x75) & ~i3) + (i3 << 1);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public final void rawUidType(final ByteString value) {
        // Adds 3, so an even flowCounter gives an odd value and the first branch.
        int i1 = flowCounter + 3;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -725869738, value}, 457508261, -457508246,
                    -725869738);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -725869738, value}, 457508261, -457508246,
                -725869738);
        int state = flowState;
        flowCounter = ((state & ~0x17 | ~state & 0x17) - ~((state & 0x17) << 1) - 1) % 128;
    }

    /**
     * Stores a ByteString under the DeviceInfo key. writeTo emits tag 6 only if that value
     * converts to a PageCache.
     */
    public final void rawDeviceInfo(final ByteString value) {
        int state = flowState;
        int i1 = state & 0x3f;
        // The double negation cancels, so the counter becomes (s & 0x3f) + (s | 0x3f), which is s
        // + 63.
        int i2 = -(-(state ^ 0x3f | i1));
        flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 549953928, value}, 457508261, -457508246,
                549953928);
        flowCounter = (flowState + 5) % 128;
    }

    public final void rawGcmToken(final ByteString value) {
        // Runs two identity-hash calls instead of a leading counter step, then stores the value
        // under the gcmToken key.
        System.identityHashCode(this);
        System.identityHashCode(this);
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, 1415445116, value}, 457508261, -457508246,
                1415445116);
        int i1 = flowCounter + 69;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 43 / 0;
        }
    }

    public final void rawPhone(final ByteString value) {
        int state = flowState;
        // s + 0x23, so a flowState of 1 gives 36, which is even.
        int i1 = (state ^ 0x23) + ((state & 0x23) << 1);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1942502812, value}, 457508261,
                    -457508246, -1942502812);
            int i2 = 0 / 0;
            return;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -1942502812, value}, 457508261, -457508246,
                -1942502812);
    }

    public final void rawPur(final ByteString value) {
        int state = flowState;
        int i1 = state & 0x75;
        int i2 = state ^ 0x75 | i1;
        // (i1 ^ i2) + 2 * (i1 & i2) is i1 + i2, which here is (s & 0x75) + (s | 0x75), that is s +
        // 117.
        flowCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.core, -617910646, value}, 457508261, -457508246,
                -617910646);
        int i3 = flowCounter;
        // Reduces to flowCounter + 0x4f, that is 79, because twice (i3 | 0x4f) less (i3 ^ 0x4f) is
        // their sum.
        int i4 = (i3 ^ 0x4f | i3 & 0x4f) << 1;
        int i5 = -(~i3 & 0x4f | i3 & ~0x4f);
        flowState = ((i4 & i5) + (i5 | i4)) % 128;
    }
}
