/*
 * Wraps a PageCache body that holds the five fields of a token status request, keyed by the hashes
 * listed below. Its typed, optional and raw accessors all reach that shared body through
 * PageCache.invoke, getStatus doing so through optStatus. writeTo walks the body's entries and
 * emits each recognized field as a numeric tag (trace 1, token requestor id 2, correlation id 3,
 * token unique reference 4, status 5) followed by its value, and readFrom maps those tags back
 * into the body. The status is stored in the body as its name but crosses the buffer as its
 * TokenStatus index. Equality, hashing and text form all come from the body.
 */
package com.valvirix.cbps.impl.protocol.wallet;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.basic.TokenStatus;

import java.util.Objects;

// Fields are keyed by hash: trace 1752981687, token requestor id -1004478178,
// correlation id -1842058026, token unique reference 1790522850, status -900543307.
public final class TokenStatusRq implements Encodable2, Element {

    /**
     * The get methods differ from the matching opt methods only in the two numeric arguments they
     * pass to PageCache.invoke, along with the same field hash.
     */
    public final String getTokenRequestorId() {
        return (String) PageCache.invoke(new Object[]{body, -1004478178}, -294506830, 294506862, -1004478178);
    }

    public final String getCorrelationId() {
        return (String) PageCache.invoke(new Object[]{body, -1842058026}, -294506830, 294506862, -1842058026);
    }

    public final String getTokenUniqueReference() {
        return (String) PageCache.invoke(new Object[]{body, 1790522850}, -294506830, 294506862, 1790522850);
    }

    /**
     * Throws NullPointerException when optStatus yields null, that is, when the stored value maps
     * to no TokenStatus, so callers that can face a missing status should call optStatus instead.
     */
    public final TokenStatus getStatus() {
        final TokenStatus status = optStatus(null);
        Objects.requireNonNull(status);
        return status;
    }

    public final String getTrace() {
        return (String) PageCache.invoke(new Object[]{body, 1752981687}, -294506830, 294506862, 1752981687);
    }

    public final String optTokenRequestorId() {
        return (String) PageCache.invoke(new Object[]{body, -1004478178}, -113510719, 113510737, -1004478178);
    }

    public final String optCorrelationId() {
        return (String) PageCache.invoke(new Object[]{body, -1842058026}, -113510719, 113510737, -1842058026);
    }

    public final String optTokenUniqueReference() {
        return (String) PageCache.invoke(new Object[]{body, 1790522850}, -113510719, 113510737, 1790522850);
    }

    /**
     * Fetches the stored Integer for the status hash and converts it with TokenStatus.byName; when
     * that gives null the caller's fallback is returned, which is how getStatus, passing null,
     * detects absence.
     */
    public final TokenStatus optStatus(TokenStatus fallback) {
        final TokenStatus status = TokenStatus.byName(((Integer) PageCache.invoke(new Object[]{body, -900543307},
                1418429785, -1418429783, -900543307)).intValue());

        if (status != null) {
            return status;
        }

        return fallback;
    }

    public final String optTrace() {
        return (String) PageCache.invoke(new Object[]{body, 1752981687}, -113510719, 113510737, 1752981687);
    }

    public final void setTokenRequestorId(final CharSequence tokenRequestorId) {
        PageCache.invoke(new Object[]{body, -1004478178, tokenRequestorId}, -1925167351, 1925167393, -1004478178);
    }

    public final void setCorrelationId(final CharSequence correlationId) {
        PageCache.invoke(new Object[]{body, -1842058026, correlationId}, -1925167351, 1925167393, -1842058026);
    }

    public final void setTokenUniqueReference(final CharSequence tokenUniqueReference) {
        PageCache.invoke(new Object[]{body, 1790522850, tokenUniqueReference}, -1925167351, 1925167393, 1790522850);
    }

    /**
     * A null status is stored as 0 rather than a name; otherwise the enum's name is stored,
     * through the same call readFrom uses for tag 5.
     */
    public final void setStatus(final TokenStatus status) {
        PageCache.invoke(new Object[]{body, -900543307, status == null ? 0 : status.name()}, -901054084, 901054088,
                -900543307);
    }

    public final void setTrace(final CharSequence trace) {
        PageCache.invoke(new Object[]{body, 1752981687, trace}, -1925167351, 1925167393, 1752981687);
    }

    /**
     * The raw getters return the stored JsonValue itself, with no conversion to String or
     * TokenStatus.
     */
    public final JsonValue rawTokenRequestorId() {
        return (JsonValue) PageCache.invoke(new Object[]{body, -1004478178}, -259198221, 259198234, -1004478178);
    }

    public final JsonValue rawCorrelationId() {
        return (JsonValue) PageCache.invoke(new Object[]{body, -1842058026}, -259198221, 259198234, -1842058026);
    }

    public final JsonValue rawTokenUniqueReference() {
        return (JsonValue) PageCache.invoke(new Object[]{body, 1790522850}, -259198221, 259198234, 1790522850);
    }

    public final JsonValue rawStatus() {
        return (JsonValue) PageCache.invoke(new Object[]{body, -900543307}, -259198221, 259198234, -900543307);
    }

    public final JsonValue rawTrace() {
        return (JsonValue) PageCache.invoke(new Object[]{body, 1752981687}, -259198221, 259198234, 1752981687);
    }

    /**
     * Stores a JsonValue as-is; readFrom uses this same call for tags 1 to 4, so values set here
     * and values decoded from a buffer reach the body the same way.
     */
    public final void rawTokenRequestorId(final JsonValue tokenRequestorId) {
        PageCache.invoke(new Object[]{body, -1004478178, tokenRequestorId}, 2116549048, -2116549025, -1004478178);
    }

    public final void rawCorrelationId(final JsonValue correlationId) {
        PageCache.invoke(new Object[]{body, -1842058026, correlationId}, 2116549048, -2116549025, -1842058026);
    }

    public final void rawTokenUniqueReference(final JsonValue tokenUniqueReference) {
        PageCache.invoke(new Object[]{body, 1790522850, tokenUniqueReference}, 2116549048, -2116549025, 1790522850);
    }

    public final void rawStatus(final JsonValue status) {
        PageCache.invoke(new Object[]{body, -900543307, status}, 2116549048, -2116549025, -900543307);
    }

    public final void rawTrace(final JsonValue trace) {
        PageCache.invoke(new Object[]{body, 1752981687, trace}, 2116549048, -2116549025, 1752981687);
    }

    /**
     * The ByteString overloads take a separate path through PageCache.invoke, with numeric
     * arguments different from the JsonValue overloads for the same field.
     */
    public final void rawTokenRequestorId(final ByteString tokenRequestorId) {
        PageCache.invoke(new Object[]{body, -1004478178, tokenRequestorId}, 457508261, -457508246, -1004478178);
    }

    public final void rawCorrelationId(final ByteString correlationId) {
        PageCache.invoke(new Object[]{body, -1842058026, correlationId}, 457508261, -457508246, -1842058026);
    }

    public final void rawTokenUniqueReference(final ByteString tokenUniqueReference) {
        PageCache.invoke(new Object[]{body, 1790522850, tokenUniqueReference}, 457508261, -457508246, 1790522850);
    }

    public final void rawStatus(final ByteString status) {
        PageCache.invoke(new Object[]{body, -900543307, status}, 457508261, -457508246, -900543307);
    }

    public final void rawTrace(final ByteString trace) {
        PageCache.invoke(new Object[]{body, 1752981687, trace}, 457508261, -457508246, 1752981687);
    }

    /**
     * Starts from a fresh PageCache, which then belongs to this wrapper alone.
     */
    public TokenStatusRq() {
        this(new PageCache());
    }

    /**
     * Wraps the given body without copying it, so the new object and any other holder of that body
     * see each other's changes.
     */
    public final TokenStatusRq construct(final PageCache body) {
        return new TokenStatusRq(body);
    }

    public final PageCache getBody() {
        return body;
    }

    private final PageCache body;

    /**
     * A null body fails here with NullPointerException, which lets every accessor use body without
     * checks.
     */
    public TokenStatusRq(final PageCache body) {
        this.body = Objects.requireNonNull(body);
    }

    @Override
    public final Element construct(final JsonValue body) {
        // Casts to PageCache, so any other JsonValue type fails with ClassCastException.
        return construct((PageCache) body);
    }

    @Override
    public final JsonValue json() {
        // Hands out the live body, not a copy; edits made through it change this message.
        return getBody();
    }

    @Override
    public final void writeTo(final DataBuffer buffer) {
        // Number of entries in the body, which bounds the loop below.
        final int size = ((Integer) PageCache.invoke(new Object[]{body}, 206574900, -206574866,
                System.identityHashCode(body))).intValue();

        // With no entries, 0 is passed to the buffer and the method returns before the opening and
        // closing buffer calls that non-empty bodies get.
        if (size == 0) {
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            return;
        }

        // Opening call on the buffer before the fields, paired with the closing call after the
        // loop.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));

        // Each field is written as its tag followed by its value.
        for (int i = 0; i < size; i++) {
            // Fetches the i-th entry; its hash picks the tag, and entries whose hash matches none
            // of the five cases are skipped without writing anything.
            final TouchPair entry = (TouchPair) PageCache.invoke(new Object[]{body, i}, -476052109, 476052115, i);

            switch (entry.getHash()) {
                case 1752981687:
                    // Tag 1 marks the trace; the entry's JsonValue is then encoded into the buffer
                    // by MessageCodec2, as for tags 2 to 4.
                    DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                            -307689326, System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    break;

                case -1004478178:
                    DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                            -307689326, System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    break;

                case -1842058026:
                    DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                            -307689326, System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    break;

                case 1790522850:
                    DataBuffer.dispatch(new Object[]{buffer, 4L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                            -307689326, System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    break;

                case -900543307:
                    // The status entry is turned into an Integer and then through
                    // TokenStatus.byName; if that gives null the whole field, tag included, is
                    // left out, so tag 5 is never written without an index after it.
                    final JsonValue item = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                            System.identityHashCode(entry));
                    final TokenStatus statusItem = TokenStatus.byName(((Integer) JsonValue.dispatch(new Object[]{item},
                            133283821, -133283820, System.identityHashCode(item))).intValue());

                    if (statusItem == null) {
                        break;
                    }

                    DataBuffer.dispatch(new Object[]{buffer, 5L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    // The status is written as its index, not its name, and readFrom turns it back
                    // with TokenStatus.byIndex; for example, a status whose index() is 2 goes out
                    // as the long 5 followed by the long 2.
                    DataBuffer.dispatch(new Object[]{buffer, (long) statusItem.index()}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    break;
            }
        }

        // Closing call on the buffer, made only for non-empty bodies.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
    }

    @Override
    public final void readFrom(final DataBuffer buffer) {
        // A negative count means fields follow until the buffer reports its end.
        final int iterator = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
                System.identityHashCode(buffer))).intValue();
        // j counts tags read so far and is compared only when the count is non-negative; cursor
        // holds each field's tag.
        int j = 0, cursor;

        // Example: a count of 3 reads exactly three tags, while a count of -1 keeps reading until
        // the buffer's end check returns true.
        while (iterator >= 0 ? j < iterator : !(Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746,
                1014706759, System.identityHashCode(buffer))) {
            // The tag is read as a long and narrowed to int before the switch.
            cursor = (int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793,
                    System.identityHashCode(buffer))).longValue();

            switch (cursor) {
                case 1:
                    // Tags 1 to 4 decode a JsonValue with MessageCodec2 and store it under the
                    // field hash that writeTo mapped to that tag.
                    PageCache.invoke(new Object[]{body, 1752981687, (JsonValue) MessageCodec2.dispatch(
                            new Object[]{buffer}, -241019805, 241019823, (int) System.currentTimeMillis())},
                            2116549048, -2116549025, 1752981687);
                    break;

                case 2:
                    PageCache.invoke(new Object[]{body, -1004478178, (JsonValue) MessageCodec2.dispatch(
                            new Object[]{buffer}, -241019805, 241019823, (int) System.currentTimeMillis())},
                            2116549048, -2116549025, -1004478178);
                    break;

                case 3:
                    PageCache.invoke(new Object[]{body, -1842058026, (JsonValue) MessageCodec2.dispatch(
                            new Object[]{buffer}, -241019805, 241019823, (int) System.currentTimeMillis())},
                            2116549048, -2116549025, -1842058026);
                    break;

                case 4:
                    PageCache.invoke(new Object[]{body, 1790522850, (JsonValue) MessageCodec2.dispatch(
                            new Object[]{buffer}, -241019805, 241019823, (int) System.currentTimeMillis())},
                            2116549048, -2116549025, 1790522850);
                    break;

                case 5:
                    // Reads the status index; one that TokenStatus.byIndex does not recognize is
                    // dropped, and the body's status is left as it was.
                    final TokenStatus status0 = TokenStatus.byIndex((int) ((Long) DataBuffer.dispatch(
                            new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer)))
                            .longValue());

                    if (status0 == null) {
                        break;
                    }

                    PageCache.invoke(new Object[]{body, -900543307, status0.name()}, -901054084, 901054088,
                            -900543307);
                    break;
            }

            // Counts every tag read, recognized or not, toward the expected count.
            j++;
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the body so it agrees with equals.
        return body.hashCode();
    }

    @Override
    public void close() {
        // Close handling is left entirely to CloseHelper, which receives this wrapper.
        CloseHelper.close(this);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same class, then compares bodies, so two wrappers over equal bodies
        // are equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            final TokenStatusRq that = (TokenStatusRq) o;
            return body.equals(that.body);
        }
    }

    @Override
    public final String toString() {

        // The text form is whatever the body produces; the wrapper adds nothing.
        return body.toString();
    }
}
