/*
 * Keeps an event's three fields, par, tur and type, in one PageCache under fixed int keys, and
 * reads or writes each one through PageCache.dispatch2, passing the key plus a selector pair that
 * differs by kind of access: String get and opt reads, raw JsonValue reads and writes, and
 * CharSequence and ByteString writes. type is stored as the name() int of CbpsSdkPushEventType,
 * and optType and getType map it back with byName. readFrom and writeTo move the fields through a
 * DataBuffer as tagged entries; par and tur values pass through MessageCodec2 and type is carried
 * as its index(). Two static ints, opState and opCounter, are shared by all instances and
 * rewritten by most methods.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.Element;
import com.app.bytes.PageCache;
import com.app.bytes.DataBuffer;
import com.app.bytes.JsonValue;
import com.app.bytes.ByteString;
import com.app.bytes.MessageCodec2;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Wrapper around one PageCache that holds three fields, each under a fixed key: -149100262
 * for par, 1259044443 for tur and 2045916435 for type. Equality, hashing, text and json() all come
 * from that delegate.
 */
public final class CbpsSdkPushEvent implements Encodable2, Element {
    /**
     * Static, so one value is shared by every instance. Methods overwrite it or opCounter with a
     * result taken modulo 128, and because Java's remainder keeps the sign of the dividend, the
     * stored range is -127 to 127.
     */
    private static int opState;
    /**
     * Starts at 1 while opState starts at 0. The two are read and written in turns, so the values
     * any method sees depend on every earlier call on any instance.
     */
    private static int opCounter = 1;
    /**
     * The only per-instance state: par, tur and type all live in this cache under their keys, and
     * it is never reassigned after construction.
     */
    private final PageCache delegate;

    /**
     * Starts with a fresh, empty PageCache, so every reader finds the fields unset until a setter,
     * a raw setter or readFrom stores them.
     */
    public CbpsSdkPushEvent() {
        this.delegate = new PageCache();
    }

    /**
     * Passes this event to CloseHelper.close; apart from the delegate, the wrapper holds no state
     * of its own.
     */
    @Override // com.github.io.Encodable2
    public void close() {
        CloseHelper.close(this);
    }

    /**
     * Casts the argument to PageCache, so a JsonValue of any other kind throws ClassCastException,
     * then hands it to construct(PageCache). The new event wraps that same cache, not a copy. A
     * null argument passes the cast and is then rejected by the constructor's requireNonNull.
     */
    @Override // com.app.sdk.codec.bytes.Element
    public final Element construct(JsonValue element) {
        int counter = opCounter;
        opState = (-2 - ~((counter ^ 0x7c) + ((counter & 0x7c) << 1))) % 128;
        CbpsSdkPushEvent event = construct((PageCache) element);
        int counter1 = opCounter;
        int i = counter1 & 7;
        opState = (i - ~-(-(counter1 ^ 7 | i)) - 1) % 128;
        return event;
    }

    /**
     * Two events match when they have the exact same runtime class and their delegates are equal,
     * so distinct wrappers over equal caches compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        if (this == obj) {
            int i = opState;
            int i1 = i & 0x7d;
            int i2 = ((i | 0x7d) & ~i1) - ~-(-(i1 << 1)) - 1;
            opCounter = i2 % 128;
            return i2 % 2 != 0;
        }
        if (obj != null) {
            int i = opState;
            int i1 = ((i | 0x22) << 1) - (i ^ 0x22);
            opCounter = (~i1 + (i1 << 1)) % 128;
            Class<?> cls = obj.getClass();
            // An exact class check rather than instanceof; because the class is final, the two
            // tests agree.
            if (CbpsSdkPushEvent.class == cls) {
                boolean equals = this.delegate.equals(((CbpsSdkPushEvent) obj).delegate);
                int counter = opCounter;
                int i2 = counter & 0x1d;
                int i3 = -(-(counter | 0x1d));
                int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                opState = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        // Reached for a null argument and for an argument of any other class.
        int i = opState + 25;
        opCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 63 / 0;
        }
        return false;
    }

    /**
     * Reads par through dispatch2 with the par key and the selector pair -294506830/294506862, the
     * same pair getTur uses, and casts the result to String. The opt readers use a different pair.
     */
    public final String getPar() {
        int i = opState;
        opCounter = (((i | 0x37) << 1) - (i ^ 0x37)) % 128;
        String str = (String) PageCache.dispatch2(new Object[]{this.delegate, -149100262}, -294506830, 294506862, -149100262);
        opState = (opCounter + 125) % 128;
        return str;
    }

    /**
     * Same read as getPar, with the tur key in place of the par key.
     */
    public final String getTur() {
        int i = opState;
        int i1 = i & 0x55;
        int i2 = -(-(i ^ 0x55 | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        opCounter = i3 % 128;
        String str;
        if (i3 % 2 == 0) {
            str = (String) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -294506830, 294506862, 1259044443);
            int i4 = 99 / 0;
        } else {
            str = (String) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -294506830, 294506862, 1259044443);
        }
        int i4 = opState;
        int i5 = i4 & 0x35;
        int i6 = i4 ^ 0x35 | i5;
        int i7 = (i5 & i6) + (i6 | i5);
        opCounter = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 75 / 0;
        }
        return str;
    }

    /**
     * Built on optType(null). When no type is stored, or the stored int matches no
     * CbpsSdkPushEventType name, optType returns the null default and requireNonNull throws
     * NullPointerException, so getType returns only for a known type.
     */
    public final CbpsSdkPushEventType getType() {
        int i = opCounter + 69;
        opState = i % 128;
        if (i % 2 != 0) {
            Objects.requireNonNull(optType(null));
            throw null;
        }
        CbpsSdkPushEventType optType = optType(null);
        Objects.requireNonNull(optType);
        int counter = opCounter;
        int i1 = counter & 0x71;
        opState = (i1 + (counter ^ 0x71 | i1)) % 128;
        return optType;
    }

    /**
     * Hashes the delegate only, matching equals, so equal events give equal hash codes.
     */
    @Override
    public final int hashCode() {
        int i = opState;
        int i1 = i & 0x37;
        int i2 = -(-(i ^ 0x37 | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        int hashCode = this.delegate.hashCode();
        if (i4 == 0) {
            int i5 = 79 / 0;
        }
        return hashCode;
    }

    /**
     * Returns the delegate itself, through jsonDelegate, as the JSON form. PageCache is a
     * JsonValue here, and changes made through the returned value show up in this event.
     */
    @Override
    public final JsonValue json() {
        opCounter = (opState + 53) % 128;
        PageCache jsonDelegate = jsonDelegate();
        int counter = opCounter;
        opState = (((counter | 0x5b) << 1) - (counter ^ 0x5b)) % 128;
        return jsonDelegate;
    }

    /**
     * Reads par like getPar, but through the selector pair -113510719/113510737, which optTur
     * shares, and casts the result to String.
     */
    public final String optPar() {
        int counter = opCounter;
        int i = counter & 5;
        opState = (i + (counter ^ 5 | i)) % 128;
        String str = (String) PageCache.dispatch2(new Object[]{this.delegate, -149100262}, -113510719, 113510737, -149100262);
        int i1 = opState + 99;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Same read as optPar, with the tur key.
     */
    public final String optTur() {
        int i = opState;
        int i1 = ((i | 0x7d) << 1) - (i ^ 0x7d);
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            String str = (String) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -113510719, 113510737, 1259044443);
            throw null;
        }
        String str2 = (String) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -113510719, 113510737, 1259044443);
        int i2 = opState;
        int i3 = -2 - ~((i2 & 0x2a) + (i2 | 0x2a));
        opCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str2;
    }

    /**
     * Reads the int stored under the type key, maps it with CbpsSdkPushEventType.byName and falls
     * back to the argument when nothing matches. For example, after setType(null) the stored int
     * is 0, and optType(d) returns d unless some type has name() 0.
     */
    public final CbpsSdkPushEventType optType(CbpsSdkPushEventType cbpsSdkPushEventType) {
        int counter = opCounter;
        opState = (((counter ^ 0x57 | counter & 0x57) << 1) - (~counter & 0x57 | counter & ~0x57)) % 128;
        // The stored value is cast to Integer and unboxed, because setType and readFrom both store
        // the name() int rather than the enum.
        CbpsSdkPushEventType byName = CbpsSdkPushEventType.byName(((Integer) PageCache.dispatch2(new Object[]{this.delegate,
                2045916435}, 1418429785, -1418429783, 2045916435)).intValue());
        if (byName != null) {
            int i = opState;
            int i1 = i ^ 0x25;
            int i2 = (i & 0x25 | i1) << 1;
            int i3 = -i1;
            int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
            opCounter = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 93 / 0;
            }
            return byName;
        }
        int i = opState;
        int i1 = i & 0x23;
        int i2 = (i | 0x23) & ~i1;
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        opCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return cbpsSdkPushEventType;
    }

    /**
     * Returns the raw JsonValue stored under the par key, not its String form.
     */
    public final JsonValue rawPar() {
        // The identity hash of this object feeds a chain of bit operations whose final comparison
        // picks one of two branches. Both branches issue the same dispatch2 read with the par key.
        int identityHashCode = System.identityHashCode(this);
        int i = ~identityHashCode;
        int i1 = identityHashCode & 0xbaedbe93 | 0xbaedbe93 ^ identityHashCode;
        int i2 = -(-(((i1 | ~i1) & ~i1) * 521));
        int i3 = 0x18c05bae & i2;
        int i4 = (0x18c05bae ^ i2 | i3) << 1;
        int i5 = -((i2 | 0x18c05bae) & ~i3);
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        int i7 = (0x2090411 & i6 | ~i6 & 0xfdf6fbee) + ((i6 & 0xfdf6fbee) << 1);
        int i8 = 0x8885a011 ^ i;
        int i9 = 0x8885a011 & i;
        int i10 = i9 & i8 | i8 ^ i9;
        int i11 = i10 & 0x32689e83;
        int i12 = ~((i10 | 0x32689e83) & ~i11 | i11);
        int i13 = 0x8001 & i12;
        int i14 = ((i12 | 0x8001) & ~i13 | i13) * 521;
        int i15 = i7 & i14;
        int i16 = -(-(i7 ^ i14 | i15));
        int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
        int identityHashCode2 = System.identityHashCode(this);
        int i18 = ~identityHashCode2;
        int i19 = 0x3f5f034c & i18 | 0xc0a0fcb3 & identityHashCode2;
        int i20 = identityHashCode2 & 0x3f5f034c;
        int i21 = i20 & i19 | i19 ^ i20;
        int i22 = (i21 | ~i21) & ~i21;
        int i23 = ~i22 & 0xeeba7c54 | 0x114583ab & i22;
        int i24 = i22 & 0xeeba7c54;
        int i25 = (i24 & i23 | i23 ^ i24) * 191;
        int i26 = ~i25 & 0x58da3367 | 0xa725cc98 & i25;
        int i27 = (i25 & 0x58da3367) << 1;
        int i28 = (i26 & i27) + (i27 | i26);
        int i29 = i18 & 0x3f5f034c;
        int i30 = i29 | (i18 | 0x3f5f034c) & ~i29;
        int i31 = (i30 | ~i30) & ~i30;
        int i32 = ~i31 & 0xc0a07c10 | 0x3f5f83ef & i31;
        int i33 = i31 & 0xc0a07c10;
        int i34 = -(-((i33 & i32 | i32 ^ i33) * 191));
        int i35 = i28 ^ i34;
        int i36 = (i34 & i28 | i35) << 1;
        int i37 = -i35;
        if (i17 > (i36 & i37) + (i36 | i37)) {
            JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -149100262}, -259198221, 259198234,
                    -149100262);
            throw null;
        }
        // The selector pair -259198221/259198234 is shared by rawPar, rawTur and rawType, and only
        // the key differs. These readers return the stored JsonValue without the String cast that
        // the get and opt readers apply.
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -149100262}, -259198221, 259198234, -149100262);
    }

    /**
     * Returns the stored tur JsonValue unconverted, through the same selector pair as rawPar.
     */
    public final JsonValue rawTur() {
        int counter = opCounter;
        int i = counter & 0x73;
        int i1 = (counter ^ 0x73 | i) << 1;
        int i2 = -((counter | 0x73) & ~i);
        int i3 = (i1 & i2) + (i2 | i1);
        opState = i3 % 128;
        JsonValue element;
        if (i3 % 2 != 0) {
            element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -259198221, 259198234, 1259044443);
            int i4 = 67 / 0;
        } else {
            element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -259198221, 259198234, 1259044443);
        }
        int i4 = opState;
        int i5 = (i4 ^ 0x73) + ((i4 & 0x73) << 1);
        opCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return element;
    }

    /**
     * Returns the stored type entry as a JsonValue; it holds the name() int, not the
     * CbpsSdkPushEventType.
     */
    public final JsonValue rawType() {
        int counter = opCounter;
        int i = ((counter | 0x64) << 1) - (counter ^ 0x64) - 1;
        opState = i % 128;
        if (i % 2 != 0) {
            JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 2045916435}, -259198221, 259198234,
                    2045916435);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 2045916435}, -259198221, 259198234, 2045916435);
    }

    // Field tags: 1 = type, 2 = tur, 3 = par.
    @Override
    public final void readFrom(DataBuffer dataStream) {
        // Merges entries from the stream into the delegate. Fields named in the stream are
        // overwritten and the others keep their current values, since nothing is cleared first.
        int i = opState;
        int i1 = (i | 0x65) << 1;
        int i2 = -(i ^ 0x65);
        opCounter = ((i1 & i2) + (i2 | i1)) % 128;
        // The first value read is an entry count. A count of 0 reads no entries, and a negative
        // count switches the loop to reading until the Boolean check below returns true.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataStream}, 815120687, -815120665, System.identityHashCode(dataStream)))
                .intValue();
        opCounter = (opState + 31) % 128;
        int i3 = 0;
        while (true) {
            // With a non-negative count, i3 counts the entries read, and the loop stops once it
            // reaches intValue.
            if (intValue >= 0) {
                int i4 = opState;
                int i5 = ((i4 ^ 0x65) + ((i4 & 0x65) << 1)) % 128;
                opCounter = i5;
                if (i3 >= intValue) {
                    break;
                }
                i5 += 115;
                opState = i5 % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataStream}, -1014706746, 1014706759, System.identityHashCode(dataStream))) {
                break;
            }
            // Each entry begins with a tag, read as a long and narrowed to int. Only tags 1, 2 and
            // 3 are acted on; any other tag stores nothing.
            int i4 = (int) ((Long) DataBuffer.dispatch(new Object[]{dataStream}, 1223668793, -1223668793, System.identityHashCode(dataStream)))
                    .longValue();
            if (i4 != 1) {
                if (i4 != 2) {
                    if (i4 == 3) {
                        // Tag 3 is par. Its value is decoded as an JsonValue and stored under the
                        // par key, replacing any earlier value.
                        PageCache target = this.delegate;
                        JsonValue element = (JsonValue) MessageCodec2.dispatch(new Object[]{dataStream}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue element1 = (JsonValue) PageCache.dispatch2(new Object[]{target, -149100262, element},
                                2116549048, -2116549025, -149100262);
                        int i5 = opState;
                        int i6 = i5 & 0x7d;
                        int i7 = i5 ^ 0x7d | i6;
                        opCounter = ((i6 & i7) + (i7 | i6)) % 128;
                    }
                } else {
                    // Tag 2 is tur. Its value is decoded through MessageCodec2 like par and stored
                    // with the same selector pair that rawTur(JsonValue) uses.
                    PageCache target = this.delegate;
                    JsonValue element = (JsonValue) MessageCodec2.dispatch(new Object[]{dataStream}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue element1 = (JsonValue) PageCache.dispatch2(new Object[]{target, 1259044443, element},
                            2116549048, -2116549025, 1259044443);
                    int i5 = opState;
                    opCounter = ((i5 & 0x57) + (i5 | 0x57)) % 128;
                }
            } else {
                // Tag 1 carries the type as an index, read as a long. byIndex turns it into the
                // type, and its name() int is what gets stored, so the stream and the cache use
                // different numbers for the same type.
                CbpsSdkPushEventType byIndex = CbpsSdkPushEventType.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{dataStream},
                        1223668793, -1223668793, System.identityHashCode(dataStream))).longValue());
                // An index with no matching type stores nothing and leaves any earlier type in
                // place.
                if (byIndex != null) {
                    int counter = opCounter;
                    int i5 = ((counter | 0x45) << 1) - ~-(counter ^ 0x45) - 1;
                    opState = i5 % 128;
                    if (i5 % 2 != 0) {
                        PageCache target = this.delegate;
                        int name = byIndex.name();
                        JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{target, 2045916435, name},
                                -901054084, 901054088, 2045916435);
                        throw null;
                    }
                    // Stored with the selector pair setType uses, so a type read here behaves the
                    // same as one set directly.
                    PageCache target = this.delegate;
                    int name = byIndex.name();
                    JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{target, 2045916435, name}, -901054084,
                            901054088, 2045916435);
                }
            }
            // Adds 1 to i3: ((i3|1) << 1) minus (i3^1) works out to i3 + 1 for both parities. For
            // i3 = 2 it is 6 - 3 = 3; for i3 = 3 it is 6 - 2 = 4.
            i3 = ((i3 ^ 1 | i3 & 1) << 1) - (~i3 & 1 | i3 & ~1);
            int i5 = opState;
            int i6 = i5 & 3;
            opCounter = (i6 + (i5 ^ 3 | i6)) % 128;
        }
        int i4 = opState + 11;
        opCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 8 / 0;
        }
    }

    /**
     * Stores text under the par key through the selector pair -1925167351/1925167393. setTur
     * shares this pair, and it differs from the pair the raw JsonValue setters use.
     */
    public final void setPar(CharSequence charSequence) {
        int i = opState;
        opCounter = (((i | 0x56) << 1) - (i ^ 0x56) - 1) % 128;
        JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -149100262, charSequence}, -1925167351,
                1925167393, -149100262);
        int i1 = opCounter + 35;
        opState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same store as setPar, with the tur key.
     */
    public final void setTur(CharSequence charSequence) {
        opState = (opCounter + 73) % 128;
        JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443, charSequence}, -1925167351,
                1925167393, 1259044443);
        int counter = opCounter;
        int i = ((counter | 0x2e) << 1) - (counter ^ 0x2e);
        int i1 = ~i + (i << 1);
        opState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the type's name() int under the type key. A null type stores 0 rather than removing
     * the entry, and optType then treats 0 as unknown unless some type has name() 0.
     */
    public final void setType(CbpsSdkPushEventType cbpsSdkPushEventType) {
        int i = opState;
        int i1 = (i ^ 0x5d) + ((i & 0x5d) << 1);
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        PageCache cardStateMachine = this.delegate;
        int i2;
        if (cbpsSdkPushEventType == null) {
            int i3 = i & 0x11;
            opCounter = (i3 + (i ^ 0x11 | i3)) % 128;
            i2 = 0;
        } else {
            i2 = cbpsSdkPushEventType.name();
            int i3 = opState;
            int i4 = i3 & 0x43;
            opCounter = (i4 - ~-(-(i3 ^ 0x43 | i4)) - 1) % 128;
        }
        // Uses the selector pair -901054084/901054088, the same one readFrom uses when storing tag
        // 1.
        JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{cardStateMachine, 2045916435, i2}, -901054084, 901054088,
                2045916435);
        int counter = opCounter;
        int i3 = counter & 0x35;
        opState = (i3 + (counter ^ 0x35 | i3)) % 128;
    }

    @Override
    public final String toString() {
        // The text comes from the delegate; the two opCounter writes around the call do not change
        // the returned string.
        opCounter = (opState + 77) % 128;
        String str = this.delegate.toString();
        opCounter = (opState + 93) % 128;
        return str;
    }

    @Override
    public final void writeTo(DataBuffer dataStream) {
        // Writes the delegate's entries to the stream in the tagged form readFrom parses: tag 1
        // with the type index, tag 2 with tur, and tag 3 with par.
        int counter = opCounter;
        opState = ((counter & 5) + (counter | 5)) % 128;
        PageCache source = this.delegate;
        // Asks the delegate for its entry count; the entries are then fetched one by one by
        // position.
        int intValue = ((Integer) PageCache.dispatch2(new Object[]{source}, 206574900, -206574866,
                System.identityHashCode(source))).intValue();
        // An empty cache writes only the value 0 and returns, so no entries and no closing call
        // follow.
        if (intValue == 0) {
            int counter1 = opCounter;
            int i = (counter1 ^ 0x72) + ((counter1 & 0x72) << 1);
            opState = (~i + (i << 1)) % 128;
            DataBuffer.dispatch(new Object[]{dataStream, 0}, 2027605755, -2027605748, 0);
            int counter2 = opCounter;
            int i1 = (counter2 & ~0x15 | ~counter2 & 0x15) - ~-(-((counter2 & 0x15) << 1)) - 1;
            opState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return;
        }
        // A non-empty cache makes one call on the stream before the entries and another after
        // them, and writes no count up front.
        DataBuffer.dispatch(new Object[]{dataStream}, 1208310311, -1208310305, System.identityHashCode(dataStream));
        int counter1 = opCounter;
        opState = (-2 - ~(((counter1 | 0x52) << 1) - (counter1 ^ 0x52))) % 128;
        int i = 0;
        // Entries are visited in the delegate's own order, so the output order follows the cache,
        // not the tag numbers.
        while (i < intValue) {
            int i1 = opState;
            int i2 = i1 & 0x59;
            int i3 = -(-(i1 ^ 0x59 | i2));
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            opCounter = i4 % 128;
            nextEntry: {
                TouchPair touchPair;
                writeTur: {
                    if (i4 % 2 == 0) {
                        touchPair = (TouchPair) PageCache.dispatch2(new Object[]{this.delegate, i}, -476052109, 476052115, i);
                        int hash = touchPair.getHash();
                        int i5 = 20 / 0;
                        if (hash == -149100262) {
                            DataBuffer.dispatch(new Object[]{dataStream, 3L}, -1172939656, 1172939670, System.identityHashCode(dataStream));
                            MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                                    System.identityHashCode(touchPair)), dataStream}, 1204756384, -1204756363,
                                    (int) System.currentTimeMillis());
                            opState = (-2 - ~(opCounter + 58)) % 128;
                            break nextEntry;
                        }
                        if (hash == 1259044443) {
                            break writeTur;
                        }
                        if (hash != 2045916435) {
                            break nextEntry;
                        }
                    } else {
                        touchPair = (TouchPair) PageCache.dispatch2(new Object[]{this.delegate, i}, -476052109, 476052115, i);
                        // The pair's hash is the key the entry was stored under, and it alone
                        // decides which tag, if any, is written. Entries under any other key are
                        // skipped.
                        int hash = touchPair.getHash();
                        // A par entry writes tag 3 and then its JsonValue through MessageCodec2, the
                        // same codec readFrom uses to decode it.
                        if (hash == -149100262) {
                            DataBuffer.dispatch(new Object[]{dataStream, 3L}, -1172939656, 1172939670, System.identityHashCode(dataStream));
                            MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                                    System.identityHashCode(touchPair)), dataStream}, 1204756384, -1204756363,
                                    (int) System.currentTimeMillis());
                            opState = (-2 - ~(opCounter + 58)) % 128;
                            break nextEntry;
                        }
                        if (hash == 1259044443) {
                            break writeTur;
                        }
                        if (hash != 2045916435) {
                            break nextEntry;
                        }
                    }
                    // For type, the stored JsonValue holds the name() int, and byName maps it back
                    // to the type before it is written.
                    JsonValue element = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                            System.identityHashCode(touchPair));
                    // An int that matches no type writes nothing for this entry, so a type set
                    // with setType(null), or an unknown raw type, is left out of the output.
                    CbpsSdkPushEventType byName = CbpsSdkPushEventType.byName(((Integer) JsonValue.dispatch(new Object[]{element},
                            133283821, -133283820, System.identityHashCode(element))).intValue());
                    if (byName != null) {
                        int counter2 = opCounter;
                        int i5 = (counter2 ^ 0x6d | counter2 & 0x6d) << 1;
                        int i6 = -(~counter2 & 0x6d | counter2 & ~0x6d);
                        opState = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                        // Writes tag 1 and then index(), not the stored name(), because readFrom
                        // resolves tag 1 through byIndex.
                        DataBuffer.dispatch(new Object[]{dataStream, 1L}, -1172939656, 1172939670, System.identityHashCode(dataStream));
                        DataBuffer.dispatch(new Object[]{dataStream, (long) byName.index()}, -1172939656, 1172939670,
                                System.identityHashCode(dataStream));
                        int i7 = opState;
                        opCounter = ((i7 & 9) - ~(i7 | 9) - 1) % 128;
                    }
                    break nextEntry;
                }
                // Tag 2 followed by the tur JsonValue, in the same form as par.
                DataBuffer.dispatch(new Object[]{dataStream, 2L}, -1172939656, 1172939670, System.identityHashCode(dataStream));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                        System.identityHashCode(touchPair)), dataStream}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                int counter2 = opCounter;
                int i5 = counter2 & 0x69;
                int i6 = counter2 ^ 0x69 | i5;
                opState = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            }
            // These steps add 1 to i. For i = 0: i5 is -61, i6 is -1, i7 is -2 and i8 is 3, and
            // (i7 & i8) + (i8 | i7) is 2 + (-1) = 1. For i = 1 the same steps give 4 + (-2) = 2.
            int i5 = (i ^ 0xffffffc3) - ~((i & ~0x3c) << 1) - 1;
            int i6 = i5 | 0x3e;
            int i7 = i6 << 1;
            int i8 = -(~(i5 & 0x3e) & i6);
            i = (i7 & i8) + (i8 | i7);
            int counter2 = opCounter;
            int i9 = counter2 & 0x45;
            int i10 = counter2 ^ 0x45 | i9;
            opState = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
        }
        // Runs only when at least one entry exists, and pairs with the call made before the loop.
        DataBuffer.dispatch(new Object[]{dataStream}, -1564088360, 1564088362, System.identityHashCode(dataStream));
        int counter2 = opCounter;
        int i1 = counter2 & 0x27;
        int i2 = counter2 | 0x27;
        int i3 = (i1 & i2) + (i2 | i1);
        opState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Ignores this instance's own delegate and returns a new event wrapping the given cache. A
     * null cache is rejected by the constructor.
     */
    public final CbpsSdkPushEvent construct(PageCache cardStateMachine) {
        CbpsSdkPushEvent cbpsSdkPushEvent = new CbpsSdkPushEvent(cardStateMachine);
        int i = opState;
        int i1 = i & 0x49;
        opCounter = (i1 + (i ^ 0x49 | i1)) % 128;
        return cbpsSdkPushEvent;
    }

    /**
     * Hands out the live delegate, not a copy, so callers share state with this event.
     */
    public final PageCache jsonDelegate() {
        int i = opState;
        int i1 = i & ~0x65 | ~i & 0x65;
        int i2 = (i & 0x65) << 1;
        int i3 = (i1 & i2) + (i1 | i2);
        opCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        PageCache result = this.delegate;
        int i4 = i & ~0x5f | ~i & 0x5f;
        int i5 = -(-((i & 0x5f) << 1));
        opCounter = ((i4 & i5) + (i5 | i4)) % 128;
        return result;
    }

    /**
     * Stores an already encoded JsonValue as par under the par key, with no conversion from text.
     */
    public final void rawPar(JsonValue element) {
        int i = opState;
        opCounter = ((i & 0x7b) + (i | 0x7b)) % 128;
        // The selector pair 2116549048/-2116549025 is the one readFrom uses for tags 2 and 3, so a
        // decoded value and a value passed here are stored the same way.
        JsonValue element2 = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -149100262, element}, 2116549048,
                -2116549025, -149100262);
        int i1 = opState;
        int i2 = i1 ^ 0x41;
        int i3 = (i1 & 0x41 | i2) << 1;
        int i4 = -i2;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        opCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores a raw JsonValue as tur under the tur key.
     */
    public final void rawTur(JsonValue element) {
        int counter = opCounter;
        int i = counter & 0x41;
        opState = (i + (counter ^ 0x41 | i)) % 128;
        // Same store as rawPar(JsonValue), with the tur key.
        JsonValue element2 = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443, element}, 2116549048,
                -2116549025, 1259044443);
        int i1 = opCounter + 9;
        opState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores a raw JsonValue under the type key. The value should hold a name() int, or optType
     * falls back and getType throws.
     */
    public final void rawType(JsonValue element) {
        int counter = opCounter;
        int i = counter & 0x55;
        int i1 = -(-(counter ^ 0x55 | i));
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        opState = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue element2 = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 2045916435, element}, 2116549048,
                    -2116549025, 2045916435);
            throw null;
        }
        // Uses the same raw store as rawPar(JsonValue); nothing here checks that the value holds
        // an int.
        JsonValue element3 = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 2045916435, element}, 2116549048,
                -2116549025, 2045916435);
        int i3 = opState;
        opCounter = ((i3 & ~0x1b | ~i3 & 0x1b) - ~-(-((i3 & 0x1b) << 1)) - 1) % 128;
    }

    /**
     * Adopts the given cache as it is. requireNonNull makes a null cache fail here rather than on
     * first use.
     */
    public CbpsSdkPushEvent(PageCache cardStateMachine) {
        Objects.requireNonNull(cardStateMachine);
        this.delegate = cardStateMachine;
    }

    /**
     * Stores par from a ByteString through its own selector, still under the par key.
     */
    public final void rawPar(ByteString limitStore) {
        int i = opState;
        int i1 = (i | 0x23) << 1;
        int i2 = -(0x23 & ~i | i & ~0x23);
        opCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // The selector pair 457508261/-457508246 is shared by the three ByteString setters, each
        // passing its own key.
        JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -149100262, limitStore}, 457508261, -457508246,
                -149100262);
        int counter = opCounter;
        opState = ((counter & 0xb) + (counter | 0xb)) % 128;
    }

    /**
     * Stores tur from a ByteString, under the tur key.
     */
    public final void rawTur(ByteString limitStore) {
        // As in rawPar(), identity-hash arithmetic chooses between two branches, and both issue
        // the same store with the tur key.
        int identityHashCode = System.identityHashCode(this);
        int i = 0x92d34473 & identityHashCode;
        int i1 = ~i & (0x92d34473 | identityHashCode);
        int i2 = ~identityHashCode;
        int i3 = ~(i & i1 | i1 ^ i);
        int i4 = i3 & 0x4d24b280 | (~i3 & 0x4d24b280 | 0xb2db4d7f & i3);
        int i5 = ~(0xb0884d4d & identityHashCode | 0xb0884d4d ^ identityHashCode);
        int i6 = i4 ^ i5;
        int i7 = i4 & i5;
        int i8 = 836723549 - ~-(-((i7 & i6 | i6 ^ i7) * -880));
        int i9 = 0x92d34473 & i2;
        int i10 = ~i9 & (0x92d34473 | i2);
        int i11 = ~(i9 & i10 | i10 ^ i9);
        int i12 = 0x4f77b2b2 & i11;
        int i13 = (i11 | 0x4f77b2b2) & ~i12;
        int i14 = 0x6d2cbb8c ^ identityHashCode;
        int i15 = 0x6d2cbb8c & identityHashCode;
        int i16 = i14 & i15 | i14 ^ i15;
        int i17 = -~-(-((i13 & i12 | i13 ^ i12 | (i16 | ~i16) & ~i16) * -880));
        int i18 = -2 - ~((i8 ^ i17) + ((i17 & i8) << 1));
        int i19 = identityHashCode & 0x92d34473 | 0x6d2cbb8c & i2;
        int i20 = -(-(~(i19 & i15 | i19 ^ i15) * 880));
        int i21 = (~i20 & i18 | ~i18 & i20) + ((i20 & i18) << 1);
        int identityHashCode2 = System.identityHashCode(this);
        int i22 = ~identityHashCode2;
        int i23 = 0xbc7914c2 & i22;
        int i24 = ~i23 & (0xbc7914c2 | i22);
        int i25 = ~(i23 & i24 | i24 ^ i23);
        int i26 = ~i25 & 0x84e909 | i25 & ~0x84e909;
        int i27 = i25 & 0x84e909;
        int i28 = i27 & i26 | i26 ^ i27;
        int i29 = ~identityHashCode2;
        int i30 = ~i29;
        int i31 = ~0xedf94b & i29;
        int i32 = ~i31 & (0xff1206b4 | i29);
        int i33 = ~(i32 ^ i31 | i31 & i32);
        int i34 = ~i28 & i33 | ~i33 & i28;
        int i35 = i28 & i33;
        int i36 = -(-((i34 & i35 | i34 ^ i35) * -1136));
        int i37 = 0x27cff248 & i36;
        int i38 = i36 ^ 0x27cff248 | i37;
        int i39 = (i37 & i38) + (i38 | i37);
        int i40 = 0xbc7914c2 & i29 | identityHashCode2 & 0x4386eb3d;
        int i41 = 0xbc7914c2 & identityHashCode2;
        int i42 = ~(i40 ^ i41 | i40 & i41);
        int i43 = ~0xedf94b & i29 | identityHashCode2 & 0xedf94b;
        int i44 = ~0xedf94b & identityHashCode2;
        int i45 = ~(i43 ^ i44 | i44 & i43);
        int i46 = i42 & i45;
        int i47 = (i42 | i45) & ~i46 | i46;
        int i48 = i29 & 0xbc7914c2 | i30 & 0x4386eb3d;
        int i49 = i29 & 0x4386eb3d;
        int i50 = i48 & i49 | i48 ^ i49;
        int i51 = i50 & 0xedf94b | i50 ^ 0xedf94b;
        int i52 = (i51 | ~i51) & ~i51;
        int i53 = -~-(-((i47 & i52 | (~i52 & i47 | ~i47 & i52)) * -568));
        int i54 = (i39 & i53) + (i53 | i39) - 1;
        int i55 = i22 & 0xbc7914c2 | ~i22 & 0x4386eb3d;
        int i56 = i22 & 0x4386eb3d;
        int i57 = ~(i55 & i56 | i55 ^ i56);
        int i58 = i22 & (i29 | identityHashCode2);
        int i59 = ~(i58 & 0xedf94b | i58 ^ 0xedf94b);
        int i60 = i57 & i59;
        int i61 = (i57 | i59) & ~i60;
        int i62 = i61 & i60 | i61 ^ i60;
        int i63 = identityHashCode2 & ~0x84e909 | 0xff7b16f6 ^ identityHashCode2;
        int i64 = (i63 | ~i63) & ~i63;
        int i65 = (i62 & i64 | (~i64 & i62 | ~i62 & i64)) * 568;
        if (i21 > ((i54 | i65) << 1) - (i65 ^ i54)) {
            JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443, limitStore}, 457508261, -457508246,
                    1259044443);
            throw null;
        }
        JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443, limitStore}, 457508261, -457508246,
                1259044443);
        int i66 = opState + 4;
        int i67 = ~i66 + (i66 << 1);
        opCounter = i67 % 128;
        if (i67 % 2 == 0) {
            int i68 = 0 / 0;
        }
    }

    /**
     * Stores type from a ByteString, under the type key.
     */
    public final void rawType(ByteString limitStore) {
        int counter = opCounter;
        int i = (counter ^ 0x50) + ((counter & 0x50) << 1) - 1;
        opState = i % 128;
        if (i % 2 != 0) {
            JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 2045916435, limitStore}, 457508261, -457508246,
                    2045916435);
            throw null;
        }
        // Same ByteString store as rawPar(ByteString), with the type key. The bytes are not
        // checked against any CbpsSdkPushEventType.
        JsonValue element = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 2045916435, limitStore}, 457508261, -457508246,
                2045916435);
    }
}
