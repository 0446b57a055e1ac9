/*
 * Holds an error message whose status, description and result entries live in one PageCache body,
 * each under a fixed integer key that the getters, setters and codec methods share. Typed getters
 * cast what PageCache.dispatch2 returns to String or int. Raw accessors hand back or accept
 * JsonValue, ByteString or ListMessage forms, and the setters store into the same slots. readFrom
 * decodes tagged fields from a DataBuffer into the body, and writeTo walks the body's entries and
 * emits them with the same tag numbers. Two static counters, shared by all instances, are updated
 * along the way but never reach the body or the encoded output.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.MessageCodec2;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.PageCache;
import com.app.core.wire.bytes.ResultMessage;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class ErrorResponse implements Encodable2, Element {

    // 控制流计数器，不携带业务数据
    private static int state = 1;
    /**
     * Paired with state: most methods derive one counter from the other with a % 128 step, and
     * their values only choose between branches without feeding any stored field.
     */
    private static int lastState = 0;
    /**
     * All field accessors read and write through this single cache. It is final, so an instance
     * never swaps its storage, though its contents change through the setters and readFrom.
     */
    private final PageCache body;

    public ErrorResponse() {
        // A newly built PageCache is used here, so a response made this way starts with no
        // caller-supplied entries.
        this.body = new PageCache();
    }

    @Override
    public void close() {
        // Closing is handed to CloseHelper with this instance; the body is not touched directly
        // here.
        CloseHelper.closeResource(this);
    }

    @Override
    public final Element construct(JsonValue body) {
        int i1 = state;
        lastState = ((i1 ^ 118) + ((i1 & 118) << 1) - 1) % 128;
        // The argument is cast to PageCache, so any other JsonValue implementation raises
        // ClassCastException. The result is a new response, and the receiver is left unchanged.
        ErrorResponse construct = construct((PageCache) body);
        state = (lastState + 25) % 128;
        return construct;
    }

    @Override
    public final boolean equals(Object other) {
        // Both identity hash results are discarded and do not affect the comparison.
        System.identityHashCode(this);
        System.identityHashCode(this);
        if (this == other) {
            state = (lastState + 13) % 128;
            return true;
        }
        if (other != null) {
            state = (lastState + 47) % 128;
            Class<?> otherClass = other.getClass();
            // An exact class match is required, so an object of any other class compares unequal
            // even if it holds the same cache.
            if (ErrorResponse.class == otherClass) {
                // Equality rests entirely on the two bodies, which matches hashCode using
                // body.hashCode, so two responses over equal caches are equal and hash alike.
                boolean equals = this.body.equals(((ErrorResponse) other).body);
                int current = lastState;
                int i1 = current ^ 59;
                int i2 = -(-((current & 59) << 1));
                int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
                state = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 71 / 0;
                }
                return equals;
            }
        }
        int i1 = state;
        int i2 = i1 ^ 19;
        int i3 = -(-((i1 & 19) << 1));
        lastState = ((i2 & i3) + (i3 | i2)) % 128;
        return false;
    }

    public final String getDescription() {
        int i1 = state;
        lastState = (((i1 | 97) << 1) - (i1 ^ 97)) % 128;
        // Looks up the entry under the description key, which setDescription and the readFrom
        // tag-2 branch also write. The cast means an entry that dispatch2 returns as a non-String
        // raises ClassCastException.
        String description = (String) PageCache.dispatch2(new Object[]{this.body, -162253460},
                -294506830, 294506862, -162253460);
        int i2 = state;
        int i3 = i2 ^ 9;
        int i4 = (i2 & 9) << 1;
        lastState = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        return description;
    }

    public final ResultMessage<Reason> getResult() {
        // Each call builds a fresh ResultMessage over the body with the result key and a Reason
        // built on PageCache.EMPTY. Holding one result does not tie it to later calls.
        ResultMessage<Reason> result = new ResultMessage<>(this.body, 442064690, new Reason(PageCache.EMPTY));
        int current = lastState;
        int i1 = (current ^ 80) + ((current & 80) << 1);
        state = (~i1 + (i1 << 1)) % 128;
        return result;
    }

    public final int getStatus() {
        int i1 = state;
        lastState = ((i1 & ~125 | ~i1 & 125) - ~((i1 & 125) << 1) - 1) % 128;
        // The lookup result is cast to Integer and unboxed, so if dispatch2 returns null the
        // intValue call throws NullPointerException.
        int status = ((Integer) PageCache.dispatch2(new Object[]{this.body, -900543307}, -1953940871, 1953940876,
                -900543307)).intValue();
        int current = lastState;
        int i2 = (current & 111) + (current | 111);
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return status;
    }

    @Override
    public final int hashCode() {
        int current = lastState;
        state = (((current | 14) << 1) - (current ^ 14) - 1) % 128;
        // The hash comes solely from the body, keeping it consistent with equals.
        int hashCode = this.body.hashCode();
        int i1 = lastState + 70;
        int i2 = ~i1 + (i1 << 1);
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        int identityHashCode = System.identityHashCode(this);
        int i1 = 0xe13fb52d | identityHashCode;
        int i2 = (i1 | ~i1) & ~i1;
        int i3 = 0x12800890 ^ i2;
        int i4 = i2 & 0x12800890;
        int i5 = -(-((i4 & i3 | i3 ^ i4) * -140));
        int i6 = (0xd1563d2e & i5) + (i5 | 0xd1563d2e)
                - ~-~-(-(~(0xf3bfbdbd & identityHashCode | 0xf3bfbdbd ^ identityHashCode) * 70)) - 2;
        int i7 = -(-((~(identityHashCode & 0xb295a9b9 | 0xb295a9b9 ^ identityHashCode) | 0x53aa1c94) * 70));
        int i8 = (~i7 & i6 | ~i6 & i7) + ((i7 & i6) << 1);
        int identityHashCode1 = System.identityHashCode(this);
        int i9 = ~(0xce5f62f0 & identityHashCode1 | 0xce5f62f0 ^ identityHashCode1);
        int i10 = (i9 & 0x30000401 | 0x30000401 ^ i9) * 1504;
        int i11 = 0x29a710f0 & i10;
        int i12 = i10 | 0x29a710f0;
        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
        int i14 = 0xfe5f66f1 ^ identityHashCode1;
        int i15 = identityHashCode1 & 0xfe5f66f1;
        int i16 = -(-(~(i15 & i14 | i14 ^ i15) * -1504));
        int i17 = i13 ^ i16;
        int i18 = (i16 & i13) << 1;
        int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
        int i20 = (i19 | 0xc4222b20) << 1;
        int i21 = -(0xc4222b20 ^ i19);
        if (i8 > ((i20 | i21) << 1) - (i21 ^ i20)) {
            getBody();
            throw null;
        }
        // The returned JsonValue is the live body object itself, not a copy made here, so later
        // setters on this response are visible through it.
        PageCache body = getBody();
        int i22 = state;
        lastState = (((i22 | 41) << 1) - (i22 ^ 41)) % 128;
        return body;
    }

    public final String optDescription() {
        int current = lastState;
        int i1 = current & 65;
        int i2 = -(-(current ^ 65 | i1));
        state = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // Uses the same body and key as getDescription but a different selector pair, so any
        // difference in how the two behave lies inside PageCache.dispatch2.
        String description = (String) PageCache.dispatch2(new Object[]{this.body, -162253460},
                -113510719, 113510737, -162253460);
        int i3 = state;
        int i4 = (i3 ^ 42) + ((i3 & 42) << 1);
        int i5 = ~i4 + (i4 << 1);
        lastState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 82 / 0;
        }
        return description;
    }

    public final int optStatus(int status) {
        int i2 = state;
        int i3 = i2 & 79;
        int i4 = -(-(i2 ^ 79 | i3));
        lastState = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        // The caller's status travels as the third array element next to the status key, and the
        // returned Integer is unboxed. A null return would throw NullPointerException.
        int value = ((Integer) PageCache.dispatch2(new Object[]{this.body, -900543307, status},
                1124669014, -1124668994, -900543307)).intValue();
        int current = lastState;
        int i5 = current ^ 87;
        int i6 = ((current & 87 | i5) << 1) - i5;
        state = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawDescription() {
        int i1 = lastState + 21;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue description = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -162253460},
                    -259198221, 259198234, -162253460);
            throw null;
        }
        // Returns the stored description as a JsonValue with no cast to String. The selector pair
        // is the one rawStatus uses, with only the key differing.
        JsonValue description = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -162253460},
                -259198221, 259198234, -162253460);
        int i2 = state;
        int i3 = ((i2 | 27) << 1) - (i2 ^ 27);
        lastState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 52 / 0;
        }
        return description;
    }

    public final ListMessage rawResult() {
        // A new ListMessage is made per call over the body and the same result key that getResult
        // and rawResult(ListMessage) use.
        ListMessage result = new ListMessage(this.body, 442064690);
        int current = lastState;
        int i1 = current & 83;
        int i2 = (current ^ 83 | i1) << 1;
        int i3 = -((current | 83) & ~i1);
        int i4 = (i2 & i3) + (i3 | i2);
        state = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawStatus() {
        int identityHashCode = System.identityHashCode(this);
        int i1 = ~identityHashCode;
        int i2 = ~i1 & 0xddbffeff | i1 & 0x22400100;
        int i3 = 0xddbffeff & i1;
        int i4 = i2 & i3 | i2 ^ i3;
        int i5 = (i4 | ~i4) & ~i4;
        int i6 = 0xfed56b7b & identityHashCode;
        int i7 = (0xfed56b7b | identityHashCode) & ~i6;
        int i8 = ~(i7 & i6 | i7 ^ i6);
        int i9 = i5 & i8 | i5 ^ i8;
        int i10 = 0x376ed785 & identityHashCode;
        int i11 = ~((0x376ed785 | identityHashCode) & ~i10 | i10);
        int i12 = i9 & i11;
        int i13 = (i9 | i11) & ~i12;
        int i14 = -1338952061 - ~((i13 & i12 | i13 ^ i12) * 765);
        int i15 = ~identityHashCode & (i1 | identityHashCode);
        int i16 = ~(i15 & 0xdc956a7b | 0xdc956a7b ^ i15);
        int i17 = -~((i16 & 0x22400100 | 0x22400100 ^ i16) * 1530);
        int i18 = -2 - ~(((i14 | i17) << 1) - (i17 ^ i14));
        int i19 = 0xdc956a7b & identityHashCode;
        int i20 = (identityHashCode | 0xdc956a7b) & ~i19;
        int i21 = ~(i20 & i19 | i20 ^ i19);
        int i22 = 0x152ed685 & i1;
        int i23 = (i1 | 0x152ed685) & ~i22;
        int i24 = i23 & i22 | i23 ^ i22;
        int i25 = i24 & 0xdc956a7b | ~i24 & 0x236a9584;
        int i26 = i24 & 0x236a9584;
        int i27 = ~(i26 & i25 | i25 ^ i26);
        int i28 = i21 & i27;
        int i29 = (i21 | i27) & ~i28;
        int i30 = (i29 & i28 | i29 ^ i28) * 765;
        int i31 = i18 & i30;
        int i32 = (i30 | i18) & ~i31;
        int i33 = -(-(i31 << 1));
        int i34 = (i32 & i33) + (i32 | i33);
        int identityHashCode1 = System.identityHashCode(this);
        int i35 = 0x59ca61e9 & identityHashCode1;
        int i36 = ~i35 & (0x59ca61e9 | identityHashCode1);
        int i37 = ~(i35 & i36 | i36 ^ i35);
        int i38 = 0xa6050204 & i37;
        int i39 = (i37 | 0xa6050204) & ~i38;
        int i40 = -(-((i39 & i38 | i39 ^ i38) * 992));
        int i41 = ((0x9647895a | i40) << 1) - (i40 ^ 0x9647895a);
        int i42 = ~(0x59ca61e9 ^ identityHashCode1 | 0x59ca61e9 & identityHashCode1);
        int i43 = i42 & 0xa6050204 | 0xa6050204 ^ i42;
        int i44 = ~identityHashCode1 & (~identityHashCode1 | identityHashCode1);
        int i45 = 0x59ca61e9 & i44 | ~i44 & 0xa6359e16;
        int i46 = i44 & 0xa6359e16;
        int i47 = i45 & i46 | i45 ^ i46;
        int i48 = ~(i47 & 0xa60743a4 | i47 ^ 0xa60743a4);
        int i49 = -(-((i48 & i43 | i43 ^ i48) * -496));
        int i50 = ~i49 & i41 | ~i41 & i49;
        int i51 = (i49 & i41) << 1;
        int i52 = ((i50 | i51) << 1) - (i51 ^ i50);
        int i53 = 0xa60743a4 & identityHashCode1;
        int i54 = -(-(((identityHashCode1 | 0xa60743a4) & ~i53 | i53) * 496));
        int i55 = i52 & i54;
        if (i34 > i55 + (i54 ^ i52 | i55)) {
            JsonValue status = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -900543307},
                    -259198221, 259198234, -900543307);
            throw null;
        }
        // Same selector pair as rawDescription, here paired with the status key, so the stored
        // status comes back in its JsonValue form.
        JsonValue status = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -900543307},
                -259198221, 259198234, -900543307);
        lastState = (state + 111) % 128;
        return status;
    }

    @Override
    public final void readFrom(DataBuffer reader) {
        int i1 = state;
        int i2 = i1 & 125;
        int i3 = i1 | 125;
        int i4 = (i2 & i3) + (i3 | i2);
        lastState = i4 % 128;
        int count;
        int index;
        if (i4 % 2 != 0) {
            // The first value read from the reader is the field count, and it decides how the loop
            // below ends.
            count = ((Integer) DataBuffer.dispatch(new Object[]{reader}, 815120687, -815120665,
                    System.identityHashCode(reader))).intValue();
            index = 0;
        } else {
            count = ((Integer) DataBuffer.dispatch(new Object[]{reader}, 815120687, -815120665,
                    System.identityHashCode(reader))).intValue();
            index = 0;
        }
        while (true) {
            // A non-negative count reads exactly that many fields. A negative count instead reads
            // until the reader's boolean check returns true, and that check is made before each
            // tag.
            if (count >= 0) {
                int i6 = state;
                int i7 = i6 & 7;
                int i8 = i7 + (i6 ^ 7 | i7);
                lastState = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
                if (index >= count) {
                    break;
                }
                int i9 = i6 & 111;
                int i10 = (i6 | 111) & ~i9;
                int i11 = -(-(i9 << 1));
                lastState = ((i10 ^ i11) + ((i10 & i11) << 1)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{reader}, -1014706746, 1014706759,
                    System.identityHashCode(reader))) {
                break;
            }
            // 字段编号：1 状态，2 描述，3 结果
            int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{reader}, 1223668793, -1223668793,
                    System.identityHashCode(reader))).longValue();
            // Tags other than 1, 2 and 3 fall through with only the tag itself consumed; nothing
            // after it is read in that case.
            if (tag != 1) {
                if (tag != 2) {
                    if (tag == 3) {
                        // The nested result is decoded by a ResultMessage built by getResult over
                        // this body and the result key, rather than by code in this class.
                        getResult().readFrom(reader);
                        lastState = (-2 - ~(state + 52)) % 128;
                    }
                } else {
                    PageCache target = this.body;
                    // The description value is decoded by MessageCodec2 and stored with the
                    // selector that rawDescription(JsonValue) uses, so a decoded description sits
                    // in the same form as one set that way.
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{reader}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{target, -162253460, value},
                            2116549048, -2116549025, -162253460);
                    state = (lastState + 27) % 128;
                }
            } else {
                // The status is read as a long, narrowed to int and widened back to long for
                // storage. A wire value of 4294967301 (2^32 + 5) keeps only its low 32 bits and is
                // stored as 5.
                int status = (int) ((Long) DataBuffer.dispatch(new Object[]{reader}, 1223668793, -1223668793,
                        System.identityHashCode(reader))).longValue();
                JsonValue previous = (JsonValue) PageCache.dispatch2(
                        new Object[]{this.body, -900543307, (long) status}, 711052233, -711052208, -900543307);
                int i8 = state;
                int i9 = (i8 ^ 3 | i8 & 3) << 1;
                int i10 = -(~i8 & 3 | i8 & ~3);
                lastState = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
            }
            // The index counts every tag read, unknown ones included. In the negative-count mode
            // it still advances but is never compared.
            index++;
            int current = lastState;
            int i7 = current & 57;
            state = (((current ^ 57 | i7) << 1) - ~-((current | 57) & ~i7) - 1) % 128;
        }
        int current = lastState;
        int i6 = current & ~95 | ~current & 95;
        int i7 = -(-((current & 95) << 1));
        state = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
    }

    public final void setDescription(CharSequence description) {
        int current = lastState;
        int i1 = ((current | 109) << 1) - (current ^ 109);
        state = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -162253460, description},
                    -1925167351, 1925167393, -162253460);
            int i2 = 18 / 0;
            return;
        }
        // A CharSequence is stored with its own selector, distinct from the JsonValue and
        // ByteString description setters, so how it is kept is decided inside dispatch2.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -162253460, description},
                -1925167351, 1925167393, -162253460);
    }

    public final void setStatus(int status) {
        state = (lastState + 23) % 128;
        // The status is widened to long and stored with the same selector as the readFrom tag-1
        // branch, so a status set here and one decoded from a reader are stored alike.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -900543307, (long) status},
                711052233, -711052208, -900543307);
        int i2 = state;
        lastState = ((i2 ^ 17) + ((i2 & 17) << 1)) % 128;
    }

    @Override
    public final String toString() {
        int i1 = state;
        int i2 = i1 & 85;
        int i3 = i2 - ~-(-(i1 ^ 85 | i2)) - 1;
        lastState = i3 % 128;
        int i4 = i3 % 2;
        PageCache target = this.body;
        if (i4 != 0) {
            target.toString();
            throw null;
        }
        // The text form is exactly the body's toString.
        return target.toString();
    }

    @Override
    public final void writeTo(DataBuffer writer) {
        int i1 = lastState + 15;
        state = i1 % 128;
        int count;
        int numerator;
        check: {
            if (i1 % 2 == 0) {
                PageCache target = this.body;
                count = ((Integer) PageCache.dispatch2(new Object[]{target}, 206574900, -206574866,
                        System.identityHashCode(target))).intValue();
                int i3 = 75 / 0;
                if (count != 0) {
                    break check;
                }
            } else {
                PageCache target = this.body;
                // Counts the body's entries; the write path splits on whether this count is zero.
                count = ((Integer) PageCache.dispatch2(new Object[]{target}, 206574900, -206574866,
                        System.identityHashCode(target))).intValue();
                if (count != 0) {
                    break check;
                }
            }
            int i3 = state;
            int i4 = i3 & ~113 | ~i3 & 113;
            int i5 = (i3 & 113) << 1;
            lastState = ((i4 & i5) + (i5 | i4)) % 128;
            // With an empty body, a single 0 goes to the writer and the method returns before the
            // opening and closing writer calls used for a non-empty body.
            DataBuffer.dispatch(new Object[]{writer, 0}, 2027605755, -2027605748, 0);
            int i6 = state;
            int i7 = i6 & 49;
            int i8 = i7 + (i6 ^ 49 | i7);
            lastState = i8 % 128;
            if (i8 % 2 != 0) {
                numerator = 38;
                int i9 = numerator / 0;
                return;
            }
            return;
        }
        // For a non-empty body, this opening writer call comes first, then one encoding per
        // recognised entry, then the closing call after the loop.
        DataBuffer.dispatch(new Object[]{writer}, 1208310311, -1208310305, System.identityHashCode(writer));
        int current = lastState;
        int i3 = current & 79;
        int i4 = -(-(current ^ 79 | i3));
        state = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        int index = 0;
        while (index < count) {
            int loopState = lastState;
            int i6 = loopState & 75;
            int i7 = (loopState | 75) & ~i6;
            int i8 = -(-(i6 << 1));
            int i9 = (i7 & i8) + (i7 | i8);
            state = i9 % 128;
            if (i9 % 2 == 0) {
                ((TouchPair) PageCache.dispatch2(new Object[]{this.body, index}, -476052109, 476052115, index))
                        .getHash();
                throw null;
            }
            // Entries are fetched by position, and each entry's hash is matched against the three
            // field keys to pick its tag.
            TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[]{this.body, index}, -476052109, 476052115,
                    index);
            int hash = entry.getHash();
            int i10;
            // An entry whose hash matches none of the three keys writes nothing, yet it still
            // advances the index.
            if (hash != -900543307) {
                if (hash == -162253460) {
                    // The description is written as tag 2 followed by its value, which
                    // MessageCodec2 encodes straight from the entry's JsonValue.
                    DataBuffer.dispatch(new Object[]{writer, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(writer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), writer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int i11 = state;
                    lastState = (((i11 | 41) << 1) - (i11 ^ 41)) % 128;
                } else if (hash == 442064690) {
                    JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                            System.identityHashCode(entry));
                    // The result entry's value is turned into an ElementList. If that yields null,
                    // neither tag 3 nor any payload is written for it.
                    ElementList elements = (ElementList) JsonValue.dispatch(new Object[]{value}, -1741918908,
                            1741918916, System.identityHashCode(value));
                    if (elements != null) {
                        DataBuffer.dispatch(new Object[]{writer, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(writer));
                        // The elements are re-wrapped in a ResultMessage with a Reason over
                        // PageCache.EMPTY, the same pairing getResult uses, and that message
                        // writes itself.
                        new ResultMessage<>(elements, new Reason(PageCache.EMPTY)).writeTo(writer);
                        int i11 = state;
                        int i12 = ((i11 | 86) << 1) - (i11 ^ 86);
                        i10 = ~i12 + (i12 << 1);
                        lastState = i10 % 128;
                    }
                }
            } else {
                JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                        System.identityHashCode(entry));
                // The stored status is converted to Integer and widened to long. Tag 1 and the
                // value then go out through the same writer selector, one after the other.
                int status = ((Integer) JsonValue.dispatch(new Object[]{value}, 1668574130, -1668574118,
                        System.identityHashCode(value))).intValue();
                DataBuffer.dispatch(new Object[]{writer, 1L}, -1172939656, 1172939670,
                        System.identityHashCode(writer));
                DataBuffer.dispatch(new Object[]{writer, (long) status}, -1172939656, 1172939670,
                        System.identityHashCode(writer));
                i10 = state + 89;
                lastState = i10 % 128;
            }
            // The bit steps below first add ~44, which is -45, and then add 46, so the index grows
            // by exactly one. For example, 0 becomes -45 and then 1.
            int i11 = index & ~44;
            int i12 = (index | 0xffffffd3) & ~i11;
            int i13 = i11 << 1;
            int i14 = (i12 ^ i13) + ((i12 & i13) << 1);
            int i15 = i14 & 46;
            int i16 = -(-(i14 ^ 46 | i15));
            index = (i15 | i16) + (i15 & i16);
            int nextState = lastState;
            int i17 = nextState ^ 115;
            int i18 = (nextState & 115) << 1;
            state = (((i17 | i18) << 1) - (i18 ^ i17)) % 128;
        }
        // This closing writer call runs only on the non-empty path, after every entry has been
        // handled.
        DataBuffer.dispatch(new Object[]{writer}, -1564088360, 1564088362, System.identityHashCode(writer));
        int identityHashCode = System.identityHashCode(this);
        int i6 = 0xc3df8a9c & identityHashCode;
        int i7 = (0xc3df8a9c | identityHashCode) & ~i6;
        int i8 = ~(i7 & i6 | i7 ^ i6);
        int i9 = ~i8 & 0x28202141 | 0xd7dfdebe & i8;
        int i10 = i8 & 0x28202141;
        int i11 = (i10 & i9 | i9 ^ i10) * -283;
        int i12 = 0x58a71dc0 & i11;
        int i13 = i11 ^ 0x58a71dc0 | i12;
        int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
        int i15 = i14 ^ 0xd602f730;
        int i16 = ((0xd602f730 & i14 | i15) << 1) - i15;
        int i17 = 0xebffabdd & identityHashCode;
        int i18 = -(-(~((identityHashCode | 0xebffabdd) & ~i17 | i17) * 283));
        int i19 = ((i16 | i18) << 1) - (i18 ^ i16);
        int identityHashCode1 = System.identityHashCode(this);
        int i20 = ~(~identityHashCode1 & 0x3e6966c9 | 0xc1969936 & identityHashCode1
                | 0x3e6966c9 & identityHashCode1);
        int i21 = 0x160920 ^ i20;
        int i22 = i20 & 0x160920;
        int i23 = -(-((i22 & i21 | i21 ^ i22) * 1504));
        int i24 = (0xedb8758f ^ i23 | 0xedb8758f & i23) << 1;
        int i25 = -(i23 & 0x12478a70 | 0xedb8758f & ~i23);
        int i26 = (i24 & i25) + (i25 | i24);
        int i27 = -~-(-(~(identityHashCode1 & 0x3e7f6fe9 | 0x3e7f6fe9 ^ identityHashCode1) * -1504));
        int i28 = ((i26 | i27) << 1) - (i27 ^ i26) - 1;
        int i29 = i28 ^ 0x6487b710;
        int i30 = (0x6487b710 & i28) << 1;
        if (i19 <= (i29 & i30) + (i30 | i29)) {
            return;
        }
        numerator = 54;
        int i31 = numerator / 0;
    }

    public final ErrorResponse construct(PageCache body) {
        // The new response wraps the given cache and ignores the receiver's body. A null argument
        // fails in the constructor's null check.
        ErrorResponse response = new ErrorResponse(body);
        int i1 = state + 71;
        lastState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 57 / 0;
        }
        return response;
    }

    public final PageCache getBody() {
        int current = lastState;
        int i1 = current & 105;
        int i2 = -(-(current | 105));
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        state = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        // The same cache object the response uses is returned, so changes made through it show up
        // in this response.
        PageCache body = this.body;
        int i4 = current ^ 71;
        int i5 = -(-((current & 71) << 1));
        state = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        return body;
    }

    public final void rawDescription(JsonValue value) {
        int i1 = state;
        int i2 = (i1 & ~63 | ~i1 & 63) - ~((i1 & 63) << 1) - 1;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -162253460, value},
                    2116549048, -2116549025, -162253460);
            throw null;
        }
        // Stores the JsonValue under the description key with the selector that the readFrom tag-2
        // branch also uses.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -162253460, value},
                2116549048, -2116549025, -162253460);
        int i3 = state;
        int i4 = i3 & 89;
        lastState = (i4 + (i3 ^ 89 | i4)) % 128;
    }

    public final void rawResult(ListMessage result) {
        int identityHashCode = System.identityHashCode(this);
        int i1 = ~identityHashCode;
        int i2 = ~identityHashCode & (i1 | identityHashCode);
        int i3 = 0xa0d2ba9f ^ i2;
        int i4 = i2 & 0xa0d2ba9f;
        int i5 = ~(i4 & i3 | i3 ^ i4);
        int i6 = i5 & 0x7290020;
        int i7 = (i5 | 0x7290020) & ~i6;
        int i8 = -(-((i7 & i6 | i7 ^ i6) * -245));
        int i9 = 0x5caba94 ^ i8;
        int i10 = -(-((i8 & 0x5caba94) << 1));
        int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
        int i12 = 0xa0d2ba9f & i1 | identityHashCode & 0x5f2d4560 | 0xa0d2ba9f & identityHashCode;
        int i13 = -~-(-(((i12 | ~i12) & ~i12) * -245));
        int i14 = ((i11 | i13) << 1) - (i13 ^ i11) - 1;
        int i15 = 0xa0d2ba9f & i1 | identityHashCode & 0x5f2d4560;
        int i16 = identityHashCode & 0xa0d2ba9f;
        int i17 = ~(i16 & i15 | i15 ^ i16);
        int i18 = 0xd896c747 & i17;
        int i19 = (i17 | 0xd896c747) & ~i18;
        int i20 = -(-((i19 & i18 | i19 ^ i18) * 245));
        int i21 = i14 & i20;
        int i22 = (i20 | i14) & ~i21;
        int i23 = -(-(i21 << 1));
        int i24 = ((i22 | i23) << 1) - (i22 ^ i23);
        int identityHashCode1 = System.identityHashCode(this);
        int i25 = ~identityHashCode1;
        int i26 = i25 & 0x370f83ff;
        int i27 = (0x370f83ff | i25) & ~i26 | i26;
        int i28 = 0xc5274bd0 & i27 | ~i27 & 0x3ad8b42f;
        int i29 = i27 & 0x3ad8b42f;
        int i30 = ~(i29 & i28 | i28 ^ i29);
        int i31 = 0x3208802f & i30;
        int i32 = (i30 | 0x3208802f) & ~i31;
        int i33 = (i32 & i31 | i32 ^ i31) * -828;
        int i34 = (~i33 & 0xdcfdecf6 | 0x23021309 & i33) - ~((i33 & 0xdcfdecf6) << 1) - 1;
        int i35 = (identityHashCode1 | ~identityHashCode1) & i25;
        int i36 = 0x3fdfb7ff & i35;
        int i37 = ((i35 | 0x3fdfb7ff) & ~i36 | i36) * -828;
        int i38 = (~i37 & i34 | ~i34 & i37) + ((i37 & i34) << 1);
        int i39 = i38 ^ 0x6868e000;
        int i40 = (0x6868e000 & i38 | i39) << 1;
        int i41 = -i39;
        ElementList elements = null;
        if (i24 > (i40 & i41) + (i40 | i41)) {
            throw null;
        }
        PageCache target = this.body;
        // A null ListMessage stores null elements under the result key. Otherwise the list taken
        // from result.getList() is stored.
        if (result == null) {
            int current = lastState;
            state = ((current ^ 83) + ((current & 83) << 1)) % 128;
        } else {
            elements = result.getList();
            int current = lastState;
            int i42 = current & 67;
            state = (i42 - ~(current ^ 67 | i42) - 1) % 128;
        }
        // The same setter selector serves the description and status JsonValue setters, with only
        // the key changing.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{target, 442064690, elements},
                2116549048, -2116549025, 442064690);
        state = (lastState + 99) % 128;
    }

    public final void rawStatus(JsonValue value) {
        int current = lastState;
        int i1 = (current & 7) + (current | 7);
        state = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -900543307, value},
                    2116549048, -2116549025, -900543307);
            throw null;
        }
        // Stores a JsonValue status directly, without the int narrowing and long widening that
        // setStatus and readFrom apply.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -900543307, value},
                2116549048, -2116549025, -900543307);
    }

    public ErrorResponse(PageCache body) {
        // A null cache is rejected with NullPointerException here, so the body field is never null
        // when built this way.
        Objects.requireNonNull(body);
        this.body = body;
    }

    public final void rawStatus(ByteString status) {
        int i1 = state;
        lastState = ((i1 & 117) + (i1 | 117)) % 128;
        // The ByteString form uses a selector shared with rawDescription(ByteString), distinct
        // from the JsonValue and long setters.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -900543307, status},
                457508261, -457508246, -900543307);
        int i2 = state;
        int i3 = i2 & 19;
        lastState = (((i2 | 19) & ~i3) + (i3 << 1)) % 128;
    }

    public final void rawDescription(ByteString value) {
        int i1 = state;
        int i2 = i1 & 19;
        int i3 = i2 + (i1 ^ 19 | i2);
        lastState = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -162253460, value},
                    457508261, -457508246, -162253460);
            throw null;
        }
        // Stores a ByteString description with the same selector as rawStatus(ByteString), here
        // under the description key.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.body, -162253460, value},
                457508261, -457508246, -162253460);
    }
}
