/*
 * Wraps one PageCache record and exposes six fields (type, scheme, cumulative amount, Atc,
 * consecutive count and consumer CVM limit) through typed get, set, opt and raw accessors. Each
 * accessor builds an argument array holding the delegate, the field's numeric id and, for writes
 * or defaults, the value. It then calls PageCache.dispatch with a pair of codes and the same id
 * again. Accessors of the same kind and value type reuse one code pair across fields, so only the
 * id differs. The view holds no state besides the delegate, so equality, hashing, text and JSON
 * output all come from it, while writeTo and readFrom drive the DataBuffer through its own
 * dispatch.
 */
package com.valvirix.cbps.impl.protocol.hce;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Typed view over a {@link PageCache} record. Every field is reached through
 * {@link PageCache#dispatch}, keyed by the field's numeric id.
 */
public final class CbpsHceScheme implements Encodable2, Element {

    /**
     * The only state: it is kept by reference and handed out as-is by json_2, so a change made
     * through either side is seen by the other.
     */
    private final PageCache delegate;

    public CbpsHceScheme() {
        this.delegate = new PageCache();
    }

    /**
     * Rejects null with a NullPointerException before storing, and keeps the given cache rather
     * than a copy.
     */
    public CbpsHceScheme(PageCache cache) {
        Objects.requireNonNull(cache);
        this.delegate = cache;
    }

    public final String getType() {
        // Reads the field with id 2045916435 and casts the result to String, so a result of any
        // other type throws ClassCastException here.
        return (String) PageCache.dispatch(new Object[]{delegate, 2045916435}, -294506830, 294506862, 2045916435);
    }

    public final void setType(CharSequence value) {
        PageCache.dispatch(new Object[]{delegate, 2045916435, value}, -1925167351, 1925167393, 2045916435);
    }

    public final String optType() {
        return (String) PageCache.dispatch(new Object[]{delegate, 2045916435}, -113510719, 113510737, 2045916435);
    }

    /**
     * The raw accessors return or accept the untyped JsonValue, or a ByteString, under the same
     * id, with one code pair shared by all six fields.
     */
    public final JsonValue rawType() {
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, 2045916435}, -259198221, 259198234, 2045916435);
    }

    public final void rawType(JsonValue value) {
        PageCache.dispatch(new Object[]{delegate, 2045916435, value}, 2116549048, -2116549025, 2045916435);
    }

    public final void rawType(ByteString value) {
        PageCache.dispatch(new Object[]{delegate, 2045916435, value}, 457508261, -457508246, 2045916435);
    }

    public final String getScheme() {
        return (String) PageCache.dispatch(new Object[]{delegate, -628479181}, -294506830, 294506862, -628479181);
    }

    public final void setScheme(CharSequence value) {
        PageCache.dispatch(new Object[]{delegate, -628479181, value}, -1925167351, 1925167393, -628479181);
    }

    public final String optScheme() {
        return (String) PageCache.dispatch(new Object[]{delegate, -628479181}, -113510719, 113510737, -628479181);
    }

    public final JsonValue rawScheme() {
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181}, -259198221, 259198234, -628479181);
    }

    public final void rawScheme(JsonValue value) {
        PageCache.dispatch(new Object[]{delegate, -628479181, value}, 2116549048, -2116549025, -628479181);
    }

    public final void rawScheme(ByteString value) {
        PageCache.dispatch(new Object[]{delegate, -628479181, value}, 457508261, -457508246, -628479181);
    }

    public final long getCumulativeAmount() {
        // Unboxes a Long, so a null result would throw NullPointerException at longValue.
        return ((Long) PageCache.dispatch(new Object[]{delegate, -1434880225}, -58677266, 58677307, -1434880225))
                .longValue();
    }

    public final void setCumulativeAmount(long value) {
        PageCache.dispatch(new Object[]{delegate, -1434880225, value}, 711052233, -711052208, -1434880225);
    }

    /**
     * The default travels in the argument array as a boxed long and the result is unboxed the same
     * way as in the getter.
     */
    public final long optCumulativeAmount(long def) {
        return ((Long) PageCache.dispatch(new Object[]{delegate, -1434880225, def}, 2078150134, -2078150097,
                -1434880225)).longValue();
    }

    public final JsonValue rawCumulativeAmount() {
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -1434880225}, -259198221, 259198234,
                -1434880225);
    }

    public final void rawCumulativeAmount(JsonValue value) {
        PageCache.dispatch(new Object[]{delegate, -1434880225, value}, 2116549048, -2116549025, -1434880225);
    }

    public final void rawCumulativeAmount(ByteString value) {
        PageCache.dispatch(new Object[]{delegate, -1434880225, value}, 457508261, -457508246, -1434880225);
    }

    public final int getAtc() {
        return ((Integer) PageCache.dispatch(new Object[]{delegate, 2123565203}, -1953940871, 1953940876,
                2123565203)).intValue();
    }

    public final void setAtc(int value) {
        // Widens the int to long so the write uses the same code pair as setCumulativeAmount;
        // setAtc(5), for example, sends 5L.
        PageCache.dispatch(new Object[]{delegate, 2123565203, (long) value}, 711052233, -711052208, 2123565203);
    }

    public final int optAtc(int def) {
        // Unlike the setter, the int default is boxed as Integer, and the code pair differs from
        // the one optCumulativeAmount uses.
        return ((Integer) PageCache.dispatch(new Object[]{delegate, 2123565203, def}, 1124669014, -1124668994,
                2123565203)).intValue();
    }

    public final JsonValue rawAtc() {
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, 2123565203}, -259198221, 259198234, 2123565203);
    }

    public final void rawAtc(JsonValue value) {
        PageCache.dispatch(new Object[]{delegate, 2123565203, value}, 2116549048, -2116549025, 2123565203);
    }

    public final void rawAtc(ByteString value) {
        PageCache.dispatch(new Object[]{delegate, 2123565203, value}, 457508261, -457508246, 2123565203);
    }

    public final int getConsecutiveCount() {
        return ((Integer) PageCache.dispatch(new Object[]{delegate, -536087864}, -1953940871, 1953940876,
                -536087864)).intValue();
    }

    public final void setConsecutiveCount(int value) {
        // Same widening to long as setAtc, under this field's own id.
        PageCache.dispatch(new Object[]{delegate, -536087864, (long) value}, 711052233, -711052208, -536087864);
    }

    public final int optConsecutiveCount(int def) {
        return ((Integer) PageCache.dispatch(new Object[]{delegate, -536087864, def}, 1124669014, -1124668994,
                -536087864)).intValue();
    }

    public final JsonValue rawConsecutiveCount() {
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -536087864}, -259198221, 259198234, -536087864);
    }

    public final void rawConsecutiveCount(JsonValue value) {
        PageCache.dispatch(new Object[]{delegate, -536087864, value}, 2116549048, -2116549025, -536087864);
    }

    public final void rawConsecutiveCount(ByteString value) {
        PageCache.dispatch(new Object[]{delegate, -536087864, value}, 457508261, -457508246, -536087864);
    }

    public final int getConsumerCvmLimit() {
        return ((Integer) PageCache.dispatch(new Object[]{delegate, -653455188}, -1953940871, 1953940876,
                -653455188)).intValue();
    }

    public final void setConsumerCvmLimit(int value) {
        PageCache.dispatch(new Object[]{delegate, -653455188, (long) value}, 711052233, -711052208, -653455188);
    }

    public final int optConsumerCvmLimit(int def) {
        return ((Integer) PageCache.dispatch(new Object[]{delegate, -653455188, def}, 1124669014, -1124668994,
                -653455188)).intValue();
    }

    public final JsonValue rawConsumerCvmLimit() {
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -653455188}, -259198221, 259198234, -653455188);
    }

    public final void rawConsumerCvmLimit(JsonValue value) {
        PageCache.dispatch(new Object[]{delegate, -653455188, value}, 2116549048, -2116549025, -653455188);
    }

    public final void rawConsumerCvmLimit(ByteString value) {
        PageCache.dispatch(new Object[]{delegate, -653455188, value}, 457508261, -457508246, -653455188);
    }

    @Override
    public final void writeTo(DataBuffer out) {
        // Asks the delegate for its entry count, passing the delegate's identity hash as the last
        // argument instead of a field id.
        int size = ((Integer) PageCache.dispatch(new Object[]{delegate}, 206574900, -206574866,
                System.identityHashCode(delegate))).intValue();
        // With a count of 0, a single call carrying 0 is made on the buffer and the method returns
        // without reaching the loop.
        if (size == 0) {
            DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
            return;
        }
        // Otherwise one buffer call comes before the loop and a different one after it; for a
        // count of 3, entries 0, 1 and 2 are fetched as TouchPair in that order.
        DataBuffer.dispatch(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));
        for (int i = 0; i < size; i++) {
            ((TouchPair) PageCache.dispatch(new Object[]{delegate, i}, -476052109, 476052115, i)).getHash();
        }
        DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
    }

    @Override
    public final void readFrom(DataBuffer in) {
        // The length is read first, and its sign decides which loop condition below applies.
        int len = ((Integer) DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665,
                System.identityHashCode(in))).intValue();
        // A negative length means entries follow until the buffer reports its end; entries are skipped.
        int i = 0;
        while (len >= 0 ? i < len
                : !((Boolean) DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759,
                        System.identityHashCode(in)))) {
            // One buffer call per entry: with len 2 this runs twice, with len 0 it never runs, and
            // with len -1 it repeats until the end check returns true.
            DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793, System.identityHashCode(in));
            i++;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Compares exact classes, so only another CbpsHceScheme can match, and then compares the
        // delegates, so two views over equal caches are equal.
        return other != null
            && CbpsHceScheme.class == other.getClass()
            && delegate.equals(((CbpsHceScheme) other).delegate);
    }

    @Override
    public final int hashCode() {
        // Hashes the same delegate that equals compares, which keeps hashCode consistent with
        // equals.
        return delegate.hashCode();
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        // Casts to PageCache, so any other JsonValue throws ClassCastException, and then wraps the
        // value in a new view without copying it.
        return construct((PageCache) value);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final JsonValue json() {
        // Returns the delegate itself through json_2, not a copy, so edits to the returned cache
        // change this view.
        return json_2();
    }

    public final CbpsHceScheme construct(PageCache cache) {
        // Goes through the checking constructor, so a null cache throws NullPointerException.
        return new CbpsHceScheme(cache);
    }

    public final PageCache json_2() {
        return delegate;
    }
}
