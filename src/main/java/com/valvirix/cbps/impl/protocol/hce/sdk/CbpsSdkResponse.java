/*
 * Wraps a PageCache that holds four keyed fields of an SDK response: protocol version, result,
 * trace and an update list. It offers typed, optional and raw accessors, and most of them reach
 * the cache through PageCache.dispatch2 with the field's key. readFrom fills the cache from a
 * stream of numbered tags (1 version, 2 result, 3 trace, 4 update), and writeTo emits the same
 * tags for each stored entry, so the two mirror each other. Most methods also advance two static
 * counters that all instances share, and in many methods the parity of the new value chooses
 * between a normal return and a path that throws.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.DataBuffer;
import com.app.bytes.PageCache;
import com.app.bytes.JsonValue;
import com.app.bytes.ElementList;
import com.app.bytes.ListMessage;
import com.app.bytes.ByteString;
import com.app.bytes.TouchPair;
import com.app.bytes.ListCodec;
import com.app.bytes.Element;
import com.app.bytes.MessageCodec2;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Implements both Encodable2 and Element. construct ignores this instance's own data, so any
 * instance can produce new wrappers from a cache.
 */
public final class CbpsSdkResponse implements Encodable2, Element
{
    // Rolling state counters mixed on every call; the parity checks guard branches that always throw.
    private static int cursorState = 1;
    /**
     * Starts at the int default 0 while cursorState starts at 1, which fixes the first parities;
     * for example, hashCode on fresh counters computes 1 + 15 = 16, which is even, and returns
     * normally.
     */
    private static int guardState;
    // Field keys: 1770865346 protocol version, 442064690 result, 1752981687 trace, -544304585 update.
    private final PageCache delegate;
    public CbpsSdkResponse()
    {
        // The no-argument form gives the wrapper a new PageCache of its own instead of one
        // supplied by a caller.
        this.delegate = new PageCache();
    }
    @Override
    public void close()
    {
        CloseHelper.close(this);
    }
    @Override
    public final Element construct(final JsonValue jsonValue)
    {
        final int before = CbpsSdkResponse.cursorState;
        final int masked = before & 0x5F;
        // Subtracting the complement and then 1 adds the two masked parts, which equals before +
        // 95; from the starting value 1, guardState becomes 96.
        CbpsSdkResponse.guardState = (masked - ~(before ^ 0x5F | masked) - 1) % 128;
        // The cast requires jsonValue to be a PageCache at run time, otherwise ClassCastException
        // is raised; the result is a new wrapper, not this one.
        final CbpsSdkResponse construct = this.construct((PageCache)jsonValue);
        final int after = CbpsSdkResponse.cursorState;
        // Equals after + 97; the nested construct only changes guardState, so with cursorState 1
        // this gives 98, which is even, and the wrapper is returned.
        final int next = (after ^ 0x62) + ((after & 0x62) << 1) - 1;
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return construct;
    }
    @Override
    public final boolean equals(final Object o)
    {
        int guard = CbpsSdkResponse.guardState;
        final int mixed = guard ^ 0x23;
        final int doubled = -(-((guard & 0x23) << 1));
        // mixed plus doubled equals guard + 35, reduced mod 128.
        CbpsSdkResponse.cursorState = ((mixed & doubled) + (mixed | doubled)) % 128;
        // Identity short-cut: the same object is equal without consulting the delegate.
        if (this == o) {
            final int masked = guard & 0x71;
            final int merged = -(-(guard ^ 0x71 | masked));
            // masked plus (guard | 0x71) equals guard + 113, and the next step adds 95 more to
            // pick the parity.
            final int cursor = ((masked & merged) + (masked | merged)) % 128;
            CbpsSdkResponse.cursorState = cursor;
            final int next = (cursor & 0x5F) + (cursor | 0x5F);
            CbpsSdkResponse.guardState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        notEqual: {
            if (o != null) {
                guard += 2;
                // After the +2, ~guard + 2*guard is guard - 1, so the net value is the original
                // guardState + 1.
                final int next = ~guard + (guard << 1);
                CbpsSdkResponse.cursorState = next % 128;
                // Both branches compare exact runtime classes, so only another CbpsSdkResponse can
                // be equal; the even branch also divides by zero before the class check.
                if (next % 2 == 0) {
                    final Class<?> type = o.getClass();
                    final int trap = 64 / 0;
                    if (CbpsSdkResponse.class != type) {
                        break notEqual;
                    }
                }
                else {
                    final Class<?> type = o.getClass();
                    if (CbpsSdkResponse.class != type) {
                        break notEqual;
                    }
                }
                // Only here do two distinct wrappers compare, and they do so by their delegates'
                // equals.
                final boolean equals = this.delegate.equals(((CbpsSdkResponse)o).delegate);
                final int after = CbpsSdkResponse.guardState + 99;
                CbpsSdkResponse.cursorState = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return equals;
            }
        }
        // Reached for null or for an object of another class.
        final int after = CbpsSdkResponse.guardState + 19;
        CbpsSdkResponse.cursorState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return false;
    }
    public final int getProtocolVersion()
    {
        final int guard = CbpsSdkResponse.guardState;
        final int masked = guard & 0x17;
        final int merged = -(-(guard ^ 0x17 | masked));
        // Twice the OR minus the XOR of two values equals their sum, giving guard + 23; an even
        // value takes the branch that still does the lookup and then throws.
        final int next = ((masked | merged) << 1) - (merged ^ masked);
        CbpsSdkResponse.cursorState = next % 128;
        if (next % 2 == 0) {
            ((Integer)PageCache.dispatch2(new Object[] { this.delegate, 1770865346 }, -1953940871, 1953940876, 1770865346)).intValue();
            throw null;
        }
        // The reply is unboxed to int, so a null reply from the lookup would raise
        // NullPointerException.
        final int intValue = (int)PageCache.dispatch2(new Object[] { this.delegate, 1770865346 }, -1953940871, 1953940876, 1770865346);
        final int after = CbpsSdkResponse.guardState + 19;
        CbpsSdkResponse.cursorState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return intValue;
    }
    public final String getResult() {
        // No parity test in this getter: guard + 85 and then guard + 101 only update cursorState
        // before the looked-up String is returned.
        CbpsSdkResponse.cursorState = (CbpsSdkResponse.guardState + 85) % 128;
        final String result = (String)PageCache.dispatch2(new Object[] { this.delegate, 442064690 }, -294506830, 294506862, 442064690);
        final int guardState = CbpsSdkResponse.guardState;
        CbpsSdkResponse.cursorState = ((guardState & 0x66) + (guardState | 0x66) - 1) % 128;
        return result;
    }
    public final String getTrace() {
        // Uses the same dispatch code as getResult but with the trace key; guard + 97 returns when
        // odd, and when even it repeats the lookup and throws.
        final int next = CbpsSdkResponse.guardState + 97;
        CbpsSdkResponse.cursorState = next % 128;
        if (next % 2 == 0) {
            PageCache.dispatch2(new Object[] { this.delegate, 1752981687 }, -294506830, 294506862, 1752981687);
            throw null;
        }
        return (String)PageCache.dispatch2(new Object[] { this.delegate, 1752981687 }, -294506830, 294506862, 1752981687);
    }
    public final ListCodec<CbpsSdkUpdate> getUpdate() {
        // Builds a fresh ListCodec over the delegate and the update key on every call, with an
        // update wrapping PageCache.EMPTY as third argument; readFrom uses this for each tag 4.
        final ListCodec<CbpsSdkUpdate> updateCodec = new ListCodec<CbpsSdkUpdate>(this.delegate, -544304585, new CbpsSdkUpdate(PageCache.EMPTY));
        final int guard = CbpsSdkResponse.guardState;
        final int mixed = guard ^ 0x7D;
        // Twice (guard | 0x7D) minus (guard ^ 0x7D) equals guard + 125.
        final int next = ((guard & 0x7D | mixed) << 1) - mixed;
        CbpsSdkResponse.cursorState = next % 128;
        if (next % 2 == 0) {
            final int trap = 96 / 0;
        }
        return updateCodec;
    }
    @Override
    public final int hashCode()
    {
        // cursorState 1 gives 16, which is even, so the delegate's hash is returned; an odd sum
        // computes the hash and then divides by zero.
        final int next = CbpsSdkResponse.cursorState + 15;
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            final int hashCode = this.delegate.hashCode();
            final int trap = 78 / 0;
            return hashCode;
        }
        return this.delegate.hashCode();
    }
    @Override
    public final JsonValue json()
    {
        final int cursor = CbpsSdkResponse.cursorState;
        final int masked = cursor & 0x5F;
        final int rest = (cursor | 0x5F) & ~masked;
        final int doubled = masked << 1;
        // rest plus doubled reduces to cursor + 95; the JSON view is the delegate reference
        // itself, fetched through getDelegate.
        final int next = (rest ^ doubled) + ((rest & doubled) << 1);
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            this.getDelegate();
            throw null;
        }
        return this.getDelegate();
    }
    public final int optProtocolVersion(final int intValue) {
        final int guard = CbpsSdkResponse.guardState;
        // Equals guard + 31.
        final int next = (guard ^ 0x1F) + ((guard & 0x1F) << 1);
        CbpsSdkResponse.cursorState = next % 128;
        if (next % 2 == 0) {
            ((Integer)PageCache.dispatch2(new Object[] { this.delegate, 1770865346, intValue }, 1124669014, -1124668994, 1770865346)).intValue();
            throw null;
        }
        // Unlike getProtocolVersion, this passes intValue as a third array element and uses its
        // own dispatch code.
        return (int)PageCache.dispatch2(new Object[] { this.delegate, 1770865346, intValue }, 1124669014, -1124668994, 1770865346);
    }
    public final String optResult() {
        final int guard = CbpsSdkResponse.guardState;
        final int doubled = (guard ^ 9 | guard & 9) << 1;
        final int negated = -(9 & ~guard | guard & ~9);
        // doubled is 2*(guard | 9) and negated is -(guard ^ 9), so the stored value is guard + 9.
        CbpsSdkResponse.cursorState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        final String result = (String)PageCache.dispatch2(new Object[] { this.delegate, 442064690 }, -113510719, 113510737, 442064690);
        final int cursor = CbpsSdkResponse.cursorState;
        final int masked = cursor & 0x31;
        // Equals cursor + 49; an odd value throws after the lookup has already run.
        final int next = ((cursor ^ 0x31 | masked) << 1) - ((cursor | 0x31) & ~masked);
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }
    public final String optTrace() {
        final int guard = CbpsSdkResponse.guardState;
        CbpsSdkResponse.cursorState = ((guard ^ 0x23) + ((guard & 0x23) << 1)) % 128;
        final String s = (String)PageCache.dispatch2(new Object[] { this.delegate, 1752981687 }, -113510719, 113510737, 1752981687);
        final int cursor = CbpsSdkResponse.cursorState;
        // sum is cursor + 10, and ~sum + 2*sum is sum - 1, leaving cursor + 9 for guardState.
        final int sum = ((cursor | 0xA) << 1) - (cursor ^ 0xA);
        CbpsSdkResponse.guardState = (~sum + (sum << 1)) % 128;
        return s;
    }
    public final JsonValue rawProtocolVersion() {
        final int cursor = CbpsSdkResponse.cursorState;
        // Splitting into XOR and doubled AND adds the parts, giving cursor + 63.
        final int next = (cursor & ~0x3F | ~cursor & 0x3F) + ((cursor & 0x3F) << 1);
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            PageCache.dispatch2(new Object[] { this.delegate, 1770865346 }, -259198221, 259198234, 1770865346);
            throw null;
        }
        // Returns the stored value as a JsonValue, without converting it to int; rawResult and
        // rawTrace use the same dispatch code.
        final JsonValue rawValue = (JsonValue)PageCache.dispatch2(new Object[] { this.delegate, 1770865346 }, -259198221, 259198234, 1770865346);
        final int after = CbpsSdkResponse.cursorState;
        // -2 - ~x equals x - 1, so this is cursor + 77; an odd value divides by zero after the
        // read.
        final int check = -2 - ~((after & 0x4E) + (after | 0x4E));
        CbpsSdkResponse.guardState = check % 128;
        if (check % 2 != 0) {
            final int trap = 93 / 0;
        }
        return rawValue;
    }
    public final JsonValue rawResult() {
        // Equals cursor + 39; an odd value reads the result and then divides by zero.
        final int next = CbpsSdkResponse.cursorState + 39;
        CbpsSdkResponse.guardState = next % 128;
        JsonValue rawValue;
        if (next % 2 != 0) {
            rawValue = (JsonValue)PageCache.dispatch2(new Object[] { this.delegate, 442064690 }, -259198221, 259198234, 442064690);
            final int trap = 74 / 0;
        }
        else {
            rawValue = (JsonValue)PageCache.dispatch2(new Object[] { this.delegate, 442064690 }, -259198221, 259198234, 442064690);
        }
        final int guard = CbpsSdkResponse.guardState;
        final int sum = (guard ^ 0x4A) + ((0x4A & guard) << 1);
        // sum is guard + 74, and ~sum + 2*sum lowers it by one to guard + 73; an even value
        // throws.
        final int check = ~sum + (sum << 1);
        CbpsSdkResponse.cursorState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return rawValue;
    }
    public final JsonValue rawTrace() {
        final int guard = CbpsSdkResponse.guardState;
        // Equals guard + 43; this method has no parity test.
        CbpsSdkResponse.cursorState = ((guard & 0x2B) + (guard | 0x2B)) % 128;
        final JsonValue rawValue = (JsonValue)PageCache.dispatch2(new Object[] { this.delegate, 1752981687 }, -259198221, 259198234, 1752981687);
        final int cursor = CbpsSdkResponse.cursorState;
        // Equals cursor + 1.
        CbpsSdkResponse.guardState = ((cursor & 2) + (2 | cursor) - 1) % 128;
        return rawValue;
    }
    public final ListMessage rawUpdate() {
        // A new ListMessage over the delegate and update key on each call; it is the raw
        // counterpart of getUpdate.
        final ListMessage listMessage = new ListMessage(this.delegate, -544304585);
        final int cursor = CbpsSdkResponse.cursorState;
        // XOR minus the complement of the doubled AND, minus 1, adds up to cursor + 5.
        CbpsSdkResponse.guardState = ((cursor & ~5 | ~cursor & 5) - ~((cursor & 5) << 1) - 1) % 128;
        return listMessage;
    }
    @Override
    public final void readFrom(final DataBuffer dataStream) {
        final int cursor = CbpsSdkResponse.cursorState;
        final int masked = cursor & 0x23;
        final int rest = (cursor | 0x23) & ~masked;
        final int doubled = -(-(masked << 1));
        CbpsSdkResponse.guardState = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
        // The first value read is the entry count that bounds the loop below.
        final int intValue = (int)DataBuffer.dispatch(new Object[] { dataStream }, 815120687, -815120665, System.identityHashCode(dataStream));
        final int guard = CbpsSdkResponse.guardState;
        final int merged = guard | 0x19;
        // Twice (guard | 25) minus (guard ^ 25) equals guard + 25.
        CbpsSdkResponse.cursorState = ((merged << 1) - (~(guard & 0x19) & merged)) % 128;
        int i = 0;
        // A negative count means the stream marks its own end.
        while (true) {
            // With a non-negative count the loop runs exactly intValue times, and the counter is
            // remixed to guard + 73 before each bound check.
            if (intValue >= 0) {
                final int guardNow = CbpsSdkResponse.guardState;
                final int cursorNow = ((guardNow & 0x4A) + (guardNow | 0x4A) - 1) % 128;
                CbpsSdkResponse.cursorState = cursorNow;
                // A count of zero exits here, before any tag is read.
                if (i >= intValue) {
                    break;
                }
                CbpsSdkResponse.guardState = ((cursorNow ^ 0xB) + ((cursorNow & 0xB) << 1)) % 128;
            }
            else if ((boolean)DataBuffer.dispatch(new Object[] { dataStream }, -1014706746, 1014706759, System.identityHashCode(dataStream))) {
                // For a negative count, this boolean query on the stream is made before each tag
                // and decides when to stop.
                break;
            }
            // Each entry starts with a tag read as a long and narrowed to int.
            final int tag = (int)(long)DataBuffer.dispatch(new Object[] { dataStream }, 1223668793, -1223668793, System.identityHashCode(dataStream));
            if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        // A tag outside 1 to 4 reads nothing further and only counts as one entry.
                        if (tag == 4) {
                            // Hands the stream to a fresh ListCodec bound to the update key; the
                            // element count is left to that codec.
                            this.getUpdate().readFrom(dataStream);
                            final int cursorNow = CbpsSdkResponse.cursorState;
                            final int maskedNow = cursorNow & 0x23;
                            final int mergedNow = -(-(cursorNow ^ 0x23 | maskedNow));
                            CbpsSdkResponse.guardState = (((maskedNow | mergedNow) << 1) - (mergedNow ^ maskedNow)) % 128;
                        }
                    }
                    else {
                        final PageCache delegate = this.delegate;
                        // The trace is decoded as a JsonValue by MessageCodec2 and stored with the
                        // dispatch code that rawTrace(JsonValue) uses.
                        final JsonValue jsonValue = (JsonValue)MessageCodec2.dispatch(new Object[] { dataStream }, -241019805, 241019823, (int)System.currentTimeMillis());
                        PageCache.dispatch2(new Object[] { delegate, 1752981687, jsonValue }, 2116549048, -2116549025, 1752981687);
                        final int guardNow = CbpsSdkResponse.guardState;
                        final int maskedNow = guardNow & 0x25;
                        final int doubledNow = (guardNow ^ 0x25 | maskedNow) << 1;
                        final int negated = -((guardNow | 0x25) & ~maskedNow);
                        CbpsSdkResponse.cursorState = (((doubledNow | negated) << 1) - (negated ^ doubledNow)) % 128;
                    }
                }
                else {
                    final PageCache delegate = this.delegate;
                    final JsonValue jsonValue = (JsonValue)MessageCodec2.dispatch(new Object[] { dataStream }, -241019805, 241019823, (int)System.currentTimeMillis());
                    // The result is decoded the same way as the trace and stored under the result
                    // key, as rawResult(JsonValue) does.
                    PageCache.dispatch2(new Object[] { delegate, 442064690, jsonValue }, 2116549048, -2116549025, 442064690);
                    CbpsSdkResponse.guardState = (CbpsSdkResponse.cursorState + 23) % 128;
                }
            }
            else {
                // The version travels as a long, is narrowed to int and is widened back to long
                // for the store, so a value outside int range keeps only its low 32 bits.
                final int version = (int)(long)DataBuffer.dispatch(new Object[] { dataStream }, 1223668793, -1223668793, System.identityHashCode(dataStream));
                // Uses the same dispatch code as setProtocolVersion.
                PageCache.dispatch2(new Object[] { this.delegate, 1770865346, (long)version }, 711052233, -711052208, 1770865346);
                final int guardNow = CbpsSdkResponse.guardState;
                CbpsSdkResponse.cursorState = (((guardNow ^ 0x2B | guardNow & 0x2B) << 1) - ~-(~guardNow & 0x2B | guardNow & ~0x2B) - 1) % 128;
            }
            ++i;
            // -2 - ~(c + 60) equals c + 59.
            CbpsSdkResponse.guardState = (-2 - ~(CbpsSdkResponse.cursorState + 60)) % 128;
        }
        final int guardEnd = CbpsSdkResponse.guardState;
        final int flipped = guardEnd & ~0x71 | ~guardEnd & 0x71;
        final int doubledEnd = (guardEnd & 0x71) << 1;
        // Equals guard + 113; an even value divides by zero after the loop, when every field read
        // has already been stored.
        final int check = (flipped ^ doubledEnd) + ((doubledEnd & flipped) << 1);
        CbpsSdkResponse.cursorState = check % 128;
        if (check % 2 == 0) {
            final int trap = 52 / 0;
        }
    }
    public final void setProtocolVersion(final int intValue) {
        final int guard = CbpsSdkResponse.guardState;
        // Subtracting the complement of (guard | 0x39) and then 1 adds it to the masked part,
        // giving guard + 57; an even value stores and then throws.
        final int next = (guard & 0x39) - ~-(-(guard | 0x39)) - 1;
        CbpsSdkResponse.cursorState = next % 128;
        if (next % 2 == 0) {
            // The int is widened to long, which is the form readFrom stores for tag 1.
            PageCache.dispatch2(new Object[] { this.delegate, 1770865346, (long)intValue }, 711052233, -711052208, 1770865346);
            throw null;
        }
        PageCache.dispatch2(new Object[] { this.delegate, 1770865346, (long)intValue }, 711052233, -711052208, 1770865346);
    }
    public final void setResult(final CharSequence charSequence) {
        final int guard = CbpsSdkResponse.guardState;
        final int masked = guard & 0x23;
        // Equals guard + 35; an even value stores the result and then throws.
        final int next = masked - ~(guard ^ 0x23 | masked) - 1;
        CbpsSdkResponse.cursorState = next % 128;
        if (next % 2 == 0) {
            PageCache.dispatch2(new Object[] { this.delegate, 442064690, charSequence }, -1925167351, 1925167393, 442064690);
            throw null;
        }
        PageCache.dispatch2(new Object[] { this.delegate, 442064690, charSequence }, -1925167351, 1925167393, 442064690);
        final int cursor = CbpsSdkResponse.cursorState;
        final int maskedAfter = cursor & 0x67;
        final int rest = (cursor | 0x67) & ~maskedAfter;
        final int doubled = maskedAfter << 1;
        // rest plus doubled equals cursor + 103; an odd value throws after the store.
        final int check = (rest ^ doubled) + ((rest & doubled) << 1);
        CbpsSdkResponse.guardState = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }
    public final void setTrace(final CharSequence charSequence) {
        // Equals cursor + 87; an odd value writes the trace and then divides by zero, so the write
        // happens either way.
        final int next = CbpsSdkResponse.cursorState + 87;
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            PageCache.dispatch2(new Object[] { this.delegate, 1752981687, charSequence }, -1925167351, 1925167393, 1752981687);
            final int trap = 29 / 0;
            return;
        }
        PageCache.dispatch2(new Object[] { this.delegate, 1752981687, charSequence }, -1925167351, 1925167393, 1752981687);
    }
    @Override
    public final String toString() {
        final int cursor = CbpsSdkResponse.cursorState;
        final int masked = cursor & 0x2F;
        final int merged = -(-(cursor ^ 0x2F | masked));
        // Adds the masked and merged parts, giving cursor + 47.
        final int next = (masked ^ merged) + ((merged & masked) << 1);
        CbpsSdkResponse.guardState = next % 128;
        final int parity = next % 2;
        final PageCache delegate = this.delegate;
        if (parity != 0) {
            delegate.toString();
            throw null;
        }
        return delegate.toString();
    }
    @Override
    public final void writeTo(final DataBuffer dataStream) {
        // Equals cursor + 105.
        CbpsSdkResponse.guardState = (CbpsSdkResponse.cursorState + 105) % 128;
        final PageCache delegate = this.delegate;
        // The number of entries in the delegate, obtained by a dispatch call on the delegate
        // alone.
        final int intValue = (int)PageCache.dispatch2(new Object[] { delegate }, 206574900, -206574866, System.identityHashCode(delegate));
        if (intValue == 0) {
            final int cursor = CbpsSdkResponse.cursorState;
            final int masked = cursor & 0x37;
            final int doubled = (cursor ^ 0x37 | masked) << 1;
            final int negated = -((cursor | 0x37) & ~masked);
            // doubled plus negated equals cursor + 55; with no entries a single 0 or 1 is written
            // in place of a framed list, for example cursor 1 gives 56, which is even, so 0 is
            // written.
            final int next = (doubled ^ negated) + ((negated & doubled) << 1);
            CbpsSdkResponse.guardState = next % 128;
            if (next % 2 != 0) {
                DataBuffer.dispatch(new Object[] { dataStream, 1 }, 2027605755, -2027605748, 1);
                return;
            }
            DataBuffer.dispatch(new Object[] { dataStream, 0 }, 2027605755, -2027605748, 0);
            return;
        }
        // A stream call made once before the entries, paired with another made once after the
        // loop.
        DataBuffer.dispatch(new Object[] { dataStream }, 1208310311, -1208310305, System.identityHashCode(dataStream));
        CbpsSdkResponse.guardState = (CbpsSdkResponse.cursorState + 79) % 128;
        int i = 0;
        // Visits the entries by index from 0 to intValue - 1 and writes a tag and value for each
        // of the four known keys.
        while (i < intValue) {
            final int guard = CbpsSdkResponse.guardState;
            final int maskedGuard = guard & 0x69;
            // Adding the parts gives guard + 105; an even step fetches the entry and then divides
            // by zero before the switch.
            final int step = ((guard ^ 0x69 | maskedGuard) << 1) - ~-((guard | 0x69) & ~maskedGuard) - 1;
            CbpsSdkResponse.cursorState = step % 128;
            done: {
                TouchPair touchPair;
                beforeUpdate: {
                    beforeResult: {
                        beforeTrace: {
                            if (step % 2 == 0) {
                                touchPair = (TouchPair)PageCache.dispatch2(new Object[] { this.delegate, i }, -476052109, 476052115, i);
                                final int hash = touchPair.getHash();
                                final int trap = 4 / 0;
                                switch (hash) {
                                    case -544304585:
                                        break beforeUpdate;
                                    case 442064690:
                                        break beforeResult;
                                    case 1752981687:
                                        break beforeTrace;
                                    case 1770865346:
                                        break;
                                    default:
                                        break done;
                                }
                            }
                            else {
                                touchPair = (TouchPair)PageCache.dispatch2(new Object[] { this.delegate, i }, -476052109, 476052115, i);
                                // Entries are matched on their key hash; any other key jumps to
                                // the end without writing.
                                switch (touchPair.getHash()) {
                                    case -544304585:
                                        break beforeUpdate;
                                    case 442064690:
                                        break beforeResult;
                                    case 1752981687:
                                        break beforeTrace;
                                    case 1770865346:
                                        break;
                                    default:
                                        break done;
                                }
                            }
                            // Protocol version: tag 1 followed by the value.
                            final JsonValue jsonValue = (JsonValue)TouchPair.dispatchValue(new Object[] { touchPair }, 307689326, -307689326, System.identityHashCode(touchPair));
                            // The version is unboxed from the entry's JsonValue to int and then
                            // written as a long, the width readFrom expects.
                            final int intValue2 = (int)JsonValue.dispatch(new Object[] { jsonValue }, 1668574130, -1668574118, System.identityHashCode(jsonValue));
                            DataBuffer.dispatch(new Object[] { dataStream, 1L }, -1172939656, 1172939670, System.identityHashCode(dataStream));
                            DataBuffer.dispatch(new Object[] { dataStream, (long)intValue2 }, -1172939656, 1172939670, System.identityHashCode(dataStream));
                            CbpsSdkResponse.cursorState = (-2 - ~(CbpsSdkResponse.guardState + 26)) % 128;
                            break done;
                        }
                        // Trace: tag 3 followed by the value.
                        DataBuffer.dispatch(new Object[] { dataStream, 3L }, -1172939656, 1172939670, System.identityHashCode(dataStream));
                        // MessageCodec2 encodes the trace value straight to the stream, the
                        // inverse of the decode done in readFrom.
                        MessageCodec2.dispatch(new Object[] { (JsonValue)TouchPair.dispatchValue(new Object[] { touchPair }, 307689326, -307689326, System.identityHashCode(touchPair)), dataStream }, 1204756384, -1204756363, (int)System.currentTimeMillis());
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        break done;
                    }
                    // Result: tag 2 followed by the value.
                    DataBuffer.dispatch(new Object[] { dataStream, 2L }, -1172939656, 1172939670, System.identityHashCode(dataStream));
                    // The result value is encoded the same way as the trace, after its tag.
                    MessageCodec2.dispatch(new Object[] { (JsonValue)TouchPair.dispatchValue(new Object[] { touchPair }, 307689326, -307689326, System.identityHashCode(touchPair)), dataStream }, 1204756384, -1204756363, (int)System.currentTimeMillis());
                    final int cursor = CbpsSdkResponse.cursorState;
                    CbpsSdkResponse.guardState = ((cursor ^ 0x1D) + ((cursor & 0x1D) << 1)) % 128;
                    break done;
                }
                // Update: tag 4 followed by the list, only when present.
                final JsonValue jsonValue = (JsonValue)TouchPair.dispatchValue(new Object[] { touchPair }, 307689326, -307689326, System.identityHashCode(touchPair));
                // The list is pulled from the entry's value; when it is null, nothing is written
                // for this entry, so readFrom sees no tag 4.
                final ElementList list = (ElementList)JsonValue.dispatch(new Object[] { jsonValue }, -1741918908, 1741918916, System.identityHashCode(jsonValue));
                if (list != null) {
                    DataBuffer.dispatch(new Object[] { dataStream, 4L }, -1172939656, 1172939670, System.identityHashCode(dataStream));
                    // A new ListCodec over the extracted list writes the items, mirroring
                    // getUpdate().readFrom on the read side.
                    new ListCodec<CbpsSdkUpdate>(list, new CbpsSdkUpdate(PageCache.EMPTY)).writeTo(dataStream);
                    final int guardNow = CbpsSdkResponse.guardState;
                    final int maskedNow = guardNow & 0x43;
                    CbpsSdkResponse.cursorState = (((guardNow | 0x43) & ~maskedNow) + (maskedNow << 1)) % 128;
                }
            }
            final int low = i & 1;
            // (i & 1) + (i | 1) equals i + 1, so the index advances by one; for example, i = 2
            // gives 0 + 3 = 3.
            i = low - ~(i ^ 1 | low) - 1;
            final int guardEnd = CbpsSdkResponse.guardState;
            final int maskedEnd = guardEnd & 0x5D;
            final int doubledEnd = (guardEnd ^ 0x5D | maskedEnd) << 1;
            final int negatedEnd = -((guardEnd | 0x5D) & ~maskedEnd);
            // doubledEnd plus negatedEnd equals guard + 93.
            CbpsSdkResponse.cursorState = ((doubledEnd & negatedEnd) + (negatedEnd | doubledEnd)) % 128;
        }
        // The closing stream call that pairs with the one made before the loop.
        DataBuffer.dispatch(new Object[] { dataStream }, -1564088360, 1564088362, System.identityHashCode(dataStream));
        final int guardAfter = CbpsSdkResponse.guardState;
        // Equals guard + 121; an even value divides by zero after the output is complete.
        final int check = (guardAfter & 0x79) + (guardAfter | 0x79);
        CbpsSdkResponse.cursorState = check % 128;
        if (check % 2 == 0) {
            final int trap = 31 / 0;
        }
    }
    public final CbpsSdkResponse construct(final PageCache pageCache) {
        // The constructor rejects a null cache, and the new wrapper shares the given cache.
        final CbpsSdkResponse response = new CbpsSdkResponse(pageCache);
        // Equals cursor + 83; cursorState 1 gives 84, which is even, so the wrapper is returned.
        final int next = CbpsSdkResponse.cursorState + 83;
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return response;
    }
    public final PageCache getDelegate() {
        // Equals guard + 61.
        final int cursor = (CbpsSdkResponse.guardState + 61) % 128;
        CbpsSdkResponse.cursorState = cursor;
        final PageCache delegate = this.delegate;
        final int masked = cursor & 7;
        // The XOR part plus the doubled mask equals cursor + 7; an odd value throws instead of
        // returning the delegate.
        final int next = ((cursor | 7) & ~masked) - ~(masked << 1) - 1;
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return delegate;
    }
    public final void rawProtocolVersion(final JsonValue jsonValue) {
        final int next = CbpsSdkResponse.cursorState + 5;
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            // Uses the store code that readFrom uses for result and trace; the odd branch still
            // stores before it throws.
            PageCache.dispatch2(new Object[] { this.delegate, 1770865346, jsonValue }, 2116549048, -2116549025, 1770865346);
            throw null;
        }
        PageCache.dispatch2(new Object[] { this.delegate, 1770865346, jsonValue }, 2116549048, -2116549025, 1770865346);
        final int guard = CbpsSdkResponse.guardState;
        // Equals guard + 63; an even value divides by zero after the store.
        final int check = (guard ^ 0x3F) + ((guard & 0x3F) << 1);
        CbpsSdkResponse.cursorState = check % 128;
        if (check % 2 == 0) {
            final int trap = 50 / 0;
        }
    }
    public final void rawResult(final JsonValue jsonValue) {
        final int cursor = CbpsSdkResponse.cursorState;
        final int mixed = cursor ^ 5;
        // Twice (cursor | 5) minus (cursor ^ 5) equals cursor + 5.
        CbpsSdkResponse.guardState = (((cursor & 5 | mixed) << 1) - mixed) % 128;
        PageCache.dispatch2(new Object[] { this.delegate, 442064690, jsonValue }, 2116549048, -2116549025, 442064690);
        final int guard = CbpsSdkResponse.guardState;
        final int masked = guard & 0x65;
        final int merged = -(-(guard ^ 0x65 | masked));
        // Equals guard + 101; this setter has no parity test.
        CbpsSdkResponse.cursorState = (((masked | merged) << 1) - (merged ^ masked)) % 128;
    }
    public final void rawTrace(final JsonValue jsonValue) {
        final int guard = CbpsSdkResponse.guardState;
        // Equals guard + 71.
        CbpsSdkResponse.cursorState = ((guard & 0x48) + (guard | 0x48) - 1) % 128;
        PageCache.dispatch2(new Object[] { this.delegate, 1752981687, jsonValue }, 2116549048, -2116549025, 1752981687);
        // Equals guard + 113.
        CbpsSdkResponse.cursorState = (-2 - ~(CbpsSdkResponse.guardState + 114)) % 128;
    }
    public final void rawUpdate(final ListMessage listMessage) {
        final int guard = CbpsSdkResponse.guardState;
        final int masked = guard & 0x59;
        // masked plus (guard | 0x59) equals guard + 89.
        CbpsSdkResponse.cursorState = (masked + (guard ^ 0x59 | masked)) % 128;
        final PageCache delegate = this.delegate;
        ElementList list;
        if (listMessage == null) {
            final int mixed = guard ^ 0x7B;
            final int doubled = (guard & 0x7B | mixed) << 1;
            final int negated = -mixed;
            // Uses guard as read on entry and works out to guard + 123; an even value throws
            // before anything is stored, so a null can clear the field only when that sum is odd.
            final int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            final int cursor = sum % 128;
            CbpsSdkResponse.cursorState = cursor;
            final int parity = sum % 2;
            list = null;
            if (parity == 0) {
                throw null;
            }
            final int low = cursor & 0x73;
            final int high = cursor | 0x73;
            // Equals cursor + 115.
            CbpsSdkResponse.guardState = ((low ^ high) + ((high & low) << 1)) % 128;
        }
        else {
            // The message's element list is stored, not the ListMessage itself.
            list = listMessage.getElements();
            final int guardNow = CbpsSdkResponse.guardState;
            CbpsSdkResponse.cursorState = (((guardNow | 0x33) << 1) - (guardNow ^ 0x33)) % 128;
        }
        // A null list is stored as is when listMessage was null.
        PageCache.dispatch2(new Object[] { delegate, -544304585, list }, 2116549048, -2116549025, -544304585);
        CbpsSdkResponse.guardState = (CbpsSdkResponse.cursorState + 71) % 128;
    }
    public CbpsSdkResponse(final PageCache pageCache) {
        // Null is rejected before assignment, and the caller's cache is kept by reference and
        // shared with this wrapper.
        Objects.requireNonNull(pageCache);
        this.delegate = pageCache;
    }
    public final void rawResult(final ByteString byteString) {
        final int guard = CbpsSdkResponse.guardState;
        final int masked = guard & 0x75;
        final int rest = (guard | 0x75) & ~masked;
        final int doubled = -(-(masked << 1));
        // Equals guard + 117; an even value stores the ByteString and then throws.
        final int next = (rest ^ doubled) + ((rest & doubled) << 1);
        CbpsSdkResponse.cursorState = next % 128;
        if (next % 2 == 0) {
            PageCache.dispatch2(new Object[] { this.delegate, 442064690, byteString }, 457508261, -457508246, 442064690);
            throw null;
        }
        PageCache.dispatch2(new Object[] { this.delegate, 442064690, byteString }, 457508261, -457508246, 442064690);
    }
    public final void rawTrace(final ByteString byteString) {
        final int cursor = CbpsSdkResponse.cursorState;
        final int masked = cursor & 0x2D;
        final int merged = cursor ^ 0x2D | masked;
        // masked plus (cursor | 0x2D) equals cursor + 45; an odd value stores the trace and then
        // divides by zero.
        final int next = (masked ^ merged) + ((merged & masked) << 1);
        CbpsSdkResponse.guardState = next % 128;
        if (next % 2 != 0) {
            PageCache.dispatch2(new Object[] { this.delegate, 1752981687, byteString }, 457508261, -457508246, 1752981687);
            final int trap = 9 / 0;
        }
        else {
            PageCache.dispatch2(new Object[] { this.delegate, 1752981687, byteString }, 457508261, -457508246, 1752981687);
        }
        final int after = CbpsSdkResponse.cursorState;
        // Equals cursor + 101.
        CbpsSdkResponse.guardState = ((after ^ 0x66) + ((after & 0x66) << 1) - 1) % 128;
    }
    public final void rawProtocolVersion(final ByteString byteString) {
        final int cursor = CbpsSdkResponse.cursorState;
        // -2 - ~x equals x - 1 applied to cursor + 34, giving cursor + 33.
        CbpsSdkResponse.guardState = (-2 - ~((cursor ^ 0x22) + ((cursor & 0x22) << 1))) % 128;
        PageCache.dispatch2(new Object[] { this.delegate, 1770865346, byteString }, 457508261, -457508246, 1770865346);
        final int guard = CbpsSdkResponse.guardState;
        final int flipped = guard & ~0x29 | ~guard & 0x29;
        final int doubled = (guard & 0x29) << 1;
        // Equals guard + 41; an even value divides by zero after the version has been stored.
        final int check = (flipped & doubled) + (doubled | flipped);
        CbpsSdkResponse.cursorState = check % 128;
        if (check % 2 == 0) {
            final int trap = 68 / 0;
        }
    }
}
