/*
 * Wraps a PageCache that holds one profile's msk, mskVer, salt, cards and schemes fields, each
 * addressed by the integer id listed in the class comment. The scalar getters, opt and raw
 * accessors and setters pass the backing cache and a field id to PageCache.invoke, where the
 * selector pair chooses the kind of access and the id chooses the field. Cards and schemes are
 * exposed through new wrapper objects built over the same backing on each call. writeTo and
 * readFrom move the whole profile through a DataBuffer using tags 1 cards, 2 schemes, 3 msk, 4
 * mskVer and 5 salt, so both must keep that mapping in step. Most methods also update the two
 * static counters, which every instance shares.
 */
package com.valvirix.cbps.impl.protocol.hce.app;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.MessageCodec;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.app.bytes.ListCodec;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;

import java.util.Objects;

/**
 * Profile object model backed by a {@link PageCache}.
 *
 * Field ids: 882901243 msk, 1931071374 mskVer, 681994155 salt,
 * -993875253 cards, -1334210135 schemes.
 */
public final class HceCbpsProfile implements Encodable2, Element {

    // Counters stepped on every call; their parity decides the guard branches that throw.
    private static int sequenceToken;
    /**
     * Starts at 1 while sequenceToken starts at 0. For example, a first getCards call on fresh
     * state computes (1 ^ 0x1d) + ((1 & 0x1d) << 1) = 28 + 2 = 30 for sequenceToken. Java's %
     * keeps the sign of its left operand, so either counter can go negative. The parity checks are
     * written as == 0 or != 0, so a remainder of -1 still reads as odd.
     */
    private static int sequenceGuard = 1;
    /**
     * The backing
     *
     * @see PageCache
     */
    private final PageCache backing;

    /**
     * Constructs a new profile
     */
    public HceCbpsProfile() {
        // A fresh PageCache gives an empty profile; the other constructor wraps a cache supplied
        // by the caller instead.
        backing = new PageCache();
    }

    @Override
    public void close() {
        // Hands the whole profile to CloseHelper rather than closing the backing cache directly.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        int i1 = sequenceToken + 83;
        sequenceGuard = i1 % 128;
        int i2 = i1 % 2;
        // The cast fails with ClassCastException for any JsonValue that is not a PageCache.
        PageCache object = (PageCache) value;
        if (i2 == 0) {
            construct(object);
            throw null;
        }
        // Delegates to construct(PageCache), so this profile is left untouched and a separate
        // instance over the given cache is returned.
        HceCbpsProfile profile = construct(object);
        int i3 = sequenceToken;
        int i4 = i3 & 0xb;
        // i5 is sequenceToken ^ 0xb and i6 is twice the bits it shares with 0xb, so the guard
        // below reduces to sequenceToken + 11 modulo 128; for example, token 4 gives 15 + 0 = 15.
        int i5 = (i3 | 0xb) & ~i4;
        int i6 = i4 << 1;
        sequenceGuard = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
        return profile;
    }

    @Override
    public final boolean equals(Object o) {
        int i1 = sequenceToken;
        int i2 = i1 & 0x5f;
        int i3 = (i1 ^ 0x5f | i2) << 1;
        int i4 = -(~i2 & (i1 | 0x5f));
        int i5 = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
        HceCbpsProfile.sequenceGuard = i5;
        // Identity returns true before any class or content check, so a profile always equals
        // itself.
        if (this == o) {
            int i6 = ((i1 | 0x6e) << 1) - (i1 ^ 0x6e) - 1;
            HceCbpsProfile.sequenceGuard = i6 % 128;
            return true;
        }
        // A null argument skips straight to the final false.
        if (o != null) {
            i5++;
            sequenceToken = i5 % 128;
            if (i5 % 2 != 0) {
                o.getClass();
                throw null;
            }
            Class c = o.getClass();
            // Exact class comparison; because the class is final, this accepts the same objects an
            // instanceof test would.
            if (HceCbpsProfile.class == c) {
                // Equality rests entirely on the two backing caches, and hashCode delegates to the
                // backing as well, which keeps the two methods consistent.
                boolean equals = backing.equals(((HceCbpsProfile) o).backing);
                int guard = HceCbpsProfile.sequenceGuard;
                int i6 = guard & 0x15;
                int i7 = 0x15 ^ guard | i6;
                sequenceToken = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                return equals;
            }
        }
        // Reached for null or for an object of any other class.
        int i6 = sequenceToken;
        HceCbpsProfile.sequenceGuard = (((i6 ^ 0x15 | i6 & 0x15) << 1) - ~-(~i6 & 0x15 | i6 & ~0x15) - 1) % 128;
        return false;
    }

    /**
     * A new ListCodec is created on every call over the cards field -993875253. Two calls never
     * return the same object.
     */
    public final ListCodec<HceCbpsCard> getCards() {
        // The HceCbpsCard built over PageCache.EMPTY goes to the ListCodec together with the
        // backing and the cards id; writeTo builds its ListCodec with the same kind of HceCbpsCard
        // around the stored ElementList.
        ListCodec cards = new ListCodec<>(backing, -993875253, new HceCbpsCard(PageCache.EMPTY));
        int guard = HceCbpsProfile.sequenceGuard;
        sequenceToken = ((guard ^ 0x1d) + ((guard & 0x1d) << 1)) % 128;
        return cards;
    }

    public final byte[] getMsk() {
        int i1 = sequenceToken + 11;
        sequenceGuard = i1 % 128;
        byte[] bs;
        if (i1 % 2 == 0) {
            // The selector pair -2043086592/2043086635 is shared with getSalt, so only the field
            // id separates the two byte[] getters. The result is cast straight to byte[], so a
            // non-null value of another type under this id fails with ClassCastException.
            bs = (byte[]) PageCache.invoke(new Object[]{backing, 882901243}, -2043086592, 2043086635, 882901243);
            int i2 = 49 / 0;
        } else {
            bs = (byte[]) PageCache.invoke(new Object[]{backing, 882901243}, -2043086592, 2043086635, 882901243);
        }
        // -2 - ~x equals x - 1, so this is sequenceGuard + 115; for example, guard 5 gives -2 -
        // ~121 = 120.
        int i2 = -2 - ~(sequenceGuard + 116);
        sequenceToken = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return bs;
    }

    public final String getMskVer() {
        int guard = HceCbpsProfile.sequenceGuard;
        // (g ^ 0x36) + ((g & 0x36) << 1) equals g + 54, so with the trailing - 1 the token becomes
        // sequenceGuard + 53 modulo 128.
        sequenceToken = ((guard ^ 0x36) + ((guard & 0x36) << 1) - 1) % 128;
        // mskVer has its own selector pair, and its result is cast to String, unlike the byte[]
        // getters.
        String s = (String) PageCache.invoke(new Object[]{backing, 1931071374}, -294506830, 294506862, 1931071374);
        int i1 = HceCbpsProfile.sequenceGuard + 43;
        sequenceToken = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return s;
    }

    public final byte[] getSalt() {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = ((guard ^ 0x37 | guard & 0x37) << 1) - (0x37 & ~guard | guard & ~0x37);
        sequenceToken = i1 % 128;
        if (i1 % 2 != 0) {
            byte[] bs = (byte[]) PageCache.invoke(new Object[]{backing, 681994155}, -2043086592, 2043086635, 681994155);
            throw null;
        }
        // Same call as in getMsk, with the salt id 681994155 in both the argument array and the
        // last parameter.
        byte[] bs = (byte[]) PageCache.invoke(new Object[]{backing, 681994155}, -2043086592, 2043086635, 681994155);
        int i2 = sequenceToken;
        int i3 = i2 & 0x67;
        int i4 = -(-(i2 ^ 0x67 | i3));
        HceCbpsProfile.sequenceGuard = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        return bs;
    }

    public final HceCbpsSchemes getSchemes() {
        // Schemes are wrapped, not copied: HceCbpsSchemes receives the backing cache and the
        // schemes id, and readFrom fills the schemes field through this same wrapper.
        HceCbpsSchemes schemes = new HceCbpsSchemes(backing, -1334210135);
        sequenceGuard = (sequenceToken + 83) % 128;
        return schemes;
    }

    @Override
    public final int hashCode() {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = guard ^ 0x4b;
        int i2 = (guard & 0x4b | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 & i3) + (i2 | i3);
        sequenceToken = i4 % 128;
        int i5 = i4 % 2;
        PageCache backing = this.backing;
        if (i5 != 0) {
            backing.hashCode();
            throw null;
        }
        // Hashes the backing only, matching equals, so two profiles over equal caches hash alike.
        int hashCode = backing.hashCode();
        int guard1 = HceCbpsProfile.sequenceGuard;
        int i6 = (guard1 ^ 0x6b | guard1 & 0x6b) << 1;
        int i7 = -(~guard1 & 0x6b | guard1 & ~0x6b);
        sequenceToken = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        int i1 = sequenceToken;
        sequenceGuard = ((i1 & 0x2d) + (i1 | 0x2d)) % 128;
        // json() returns whatever jsonObject() returns, which is the backing instance itself, so
        // changes made through the returned value show up in this profile.
        PageCache object = jsonObject();
        int i2 = sequenceToken;
        int i3 = i2 & 0x39;
        int i4 = (i2 | 0x39) & ~i3;
        int i5 = i3 << 1;
        int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
        sequenceGuard = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return object;
    }

    public final byte[] optMsk() {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = guard & 0x79;
        int i2 = -(-(guard ^ 0x79 | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        sequenceToken = i3 % 128;
        byte[] bs;
        if (i3 % 2 != 0) {
            // The opt accessors use the pair 1045590603/-1045590575 for both msk and salt,
            // separate from the get pair; the cast to byte[] is the same.
            bs = (byte[]) PageCache.invoke(new Object[]{backing, 882901243}, 1045590603, -1045590575, 882901243);
            int i4 = 4 / 0;
        } else {
            bs = (byte[]) PageCache.invoke(new Object[]{backing, 882901243}, 1045590603, -1045590575, 882901243);
        }
        int i4 = sequenceToken;
        int i5 = i4 & 0x1b;
        int i6 = (i4 ^ 0x1b | i5) << 1;
        int i7 = -((i4 | 0x1b) & ~i5);
        HceCbpsProfile.sequenceGuard = ((i6 & i7) + (i7 | i6)) % 128;
        return bs;
    }

    public final String optMskVer() {
        int i1 = sequenceToken;
        int i2 = i1 & 0x2f;
        HceCbpsProfile.sequenceGuard = (i2 - ~(i1 ^ 0x2f | i2) - 1) % 128;
        // optMskVer uses its own selector pair, distinct from getMskVer's, and likewise casts the
        // result to String.
        String s = (String) PageCache.invoke(new Object[]{backing, 1931071374}, -113510719, 113510737, 1931071374);
        int guard = HceCbpsProfile.sequenceGuard;
        int i3 = guard & 0x55;
        sequenceToken = (((guard | 0x55) & ~i3) - ~-(-(i3 << 1)) - 1) % 128;
        return s;
    }

    public final byte[] optSalt() {
        int guard = HceCbpsProfile.sequenceGuard;
        sequenceToken = ((guard & 0x2e) + (guard | 0x2e) - 1) % 128;
        // Same opt selector pair as optMsk, with the salt id in its place.
        byte[] bs = (byte[]) PageCache.invoke(new Object[]{backing, 681994155}, 1045590603, -1045590575, 681994155);
        int i1 = sequenceToken;
        int i2 = (i1 ^ 0xc) + ((i1 & 0xc) << 1);
        HceCbpsProfile.sequenceGuard = (~i2 + (i2 << 1)) % 128;
        return bs;
    }

    public final ListMessage rawCards() {
        // Exposes the cards field as a ListMessage over the backing and the cards id, without the
        // HceCbpsCard argument that getCards passes.
        ListMessage cards = new ListMessage(backing, -993875253);
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = guard & 0x5d;
        int i2 = -(-(guard ^ 0x5d | i1));
        int i3 = (i1 & i2) + (i2 | i1);
        sequenceToken = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return cards;
    }

    public final JsonValue rawMsk() {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = guard & ~0x19 | ~guard & 0x19;
        int i2 = (guard & 0x19) << 1;
        sequenceToken = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // The three raw getters share the pair -259198221/259198234 and return the stored
        // JsonValue without a narrower cast; they differ only in the field id.
        JsonValue value = (JsonValue) PageCache.invoke(new Object[]{backing, 882901243}, -259198221, 259198234,
                882901243);
        int i3 = sequenceToken;
        int i4 = i3 & 0x33;
        int i5 = i3 | 0x33;
        HceCbpsProfile.sequenceGuard = ((i4 & i5) + (i5 | i4)) % 128;
        return value;
    }

    public final JsonValue rawMskVer() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        JsonValue value = (JsonValue) PageCache.invoke(new Object[]{backing, 1931071374}, -259198221, 259198234,
                1931071374);
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = ((guard ^ 0x5f | guard & 0x5f) << 1) - (~guard & 0x5f | guard & ~0x5f);
        sequenceToken = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawSalt() {
        int guard = HceCbpsProfile.sequenceGuard;
        sequenceToken = ((guard & 0x63) + (guard | 0x63)) % 128;
        JsonValue value = (JsonValue) PageCache.invoke(new Object[]{backing, 681994155}, -259198221, 259198234,
                681994155);
        int i1 = HceCbpsProfile.sequenceGuard + 26;
        int i2 = ~i1 + (i1 << 1);
        sequenceToken = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final MessageCodec rawSchemes() {
        // MessageCodec counterpart of rawCards, for the schemes id; like getSchemes, it builds a
        // new wrapper on each call.
        MessageCodec schemes = new MessageCodec(backing, -1334210135);
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = guard & ~0x15 | ~guard & 0x15;
        int i2 = (guard & 0x15) << 1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        sequenceToken = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return schemes;
    }

    @Override
    public final void readFrom(DataBuffer stream) {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = guard & 0x2d;
        sequenceToken = (((guard ^ 0x2d | i1) << 1) - ((guard | 0x2d) & ~i1)) % 128;
        // The Integer read first decides how the loop runs. A count of zero or more reads exactly
        // that many tagged fields. A negative count keeps reading until the Boolean dispatch
        // checked on each pass returns true.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665,
                System.identityHashCode(stream))).intValue();
        int i2 = sequenceToken;
        int i3 = i2 ^ 0x2f;
        int i4 = (i2 & 0x2f | i3) << 1;
        int i5 = -i3;
        HceCbpsProfile.sequenceGuard = ((i4 & i5) + (i4 | i5)) % 128;
        int i6 = 0;
        while (true) {
            // Counted mode, in which i6 holds the number of fields read so far.
            if (intValue >= 0) {
                int i7 = sequenceToken;
                int i8 = ((i7 ^ 0x25 | i7 & 0x25) << 1) - (~i7 & 0x25 | i7 & ~0x25);
                int i9 = i8 % 128;
                HceCbpsProfile.sequenceGuard = i9;
                if (i8 % 2 == 0) {
                    throw null;
                }
                // With a count of 0 the loop ends here before any tag is read.
                if (i6 >= intValue) {
                    break;
                }
                i9 += 82;
                sequenceToken = (~i9 + (i9 << 1)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{stream}, -1014706746, 1014706759,
                    System.identityHashCode(stream))) {
                break;
            }
            // Each field starts with a tag, read as a long and narrowed to int; it has to match
            // the tags writeTo emits.
            int i7 = (int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793,
                    System.identityHashCode(stream))).longValue();
            // Tag 1 is cards, read into the ListCodec from getCards, and tag 2 is schemes. A tag
            // outside 1 to 5 falls through with no value read but still counts toward i6.
            if (i7 != 1) {
                if (i7 != 2) {
                    if (i7 != 3) {
                        if (i7 != 4) {
                            if (i7 == 5) {
                                // salt
                                PageCache backing = this.backing;
                                // Salt and msk are read with HexCodec2.UPPER_HEX as a second
                                // argument, and mskVer without it. Each value is then stored under
                                // its field id with the same selector pair the raw JsonValue
                                // setters use.
                                JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream,
                                        HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
                                        (int) System.currentTimeMillis());
                                JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 681994155,
                                        value}, 2116549048, -2116549025, 681994155);
                                sequenceToken = (HceCbpsProfile.sequenceGuard + 19) % 128;
                            }
                        } else {
                            // mskVer
                            PageCache backing = this.backing;
                            // mskVer uses a different MessageCodec2 selector pair from msk and
                            // salt, and it passes only the stream.
                            JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805,
                                    241019823, (int) System.currentTimeMillis());
                            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 1931071374, value},
                                    2116549048, -2116549025, 1931071374);
                            int i8 = sequenceToken + 28;
                            HceCbpsProfile.sequenceGuard = (~i8 + (i8 << 1)) % 128;
                        }
                    } else {
                        // msk
                        PageCache backing = this.backing;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream, HexCodec2.UPPER_HEX},
                                -1199257055, 1199257074, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 882901243, value},
                                2116549048, -2116549025, 882901243);
                        HceCbpsProfile.sequenceGuard = (-2 - ~(sequenceToken + 16)) % 128;
                    }
                } else {
                    // getSchemes returns a wrapper over this backing, so reading into it fills
                    // this profile's schemes field.
                    getSchemes().readFrom(stream);
                    int i8 = sequenceToken;
                    int i9 = i8 ^ 0x49;
                    int i10 = -(-((i8 & 0x49) << 1));
                    HceCbpsProfile.sequenceGuard = ((i9 & i10) + (i10 | i9)) % 128;
                }
            } else {
                // Likewise, the ListCodec from getCards puts the decoded cards into the backing
                // under the cards id.
                getCards().readFrom(stream);
                int guard1 = HceCbpsProfile.sequenceGuard;
                int i8 = guard1 & ~0x3b | ~guard1 & 0x3b;
                int i9 = -(-((guard1 & 0x3b) << 1));
                sequenceToken = ((i8 & i9) + (i9 | i8)) % 128;
            }
            // These two lines add one to i6. From i6 = 0, i8 = ~(0 ^ 0x10) + 0 = -17. Then ((-17 |
            // 0x12) << 1) = -2, the subtracted term ~-(16 | -19) is -4, and i6 = -2 + 4 - 1 = 1.
            int i8 = (i6 & 0x10 | ~i6 & ~0x10) + ((i6 & ~0x10) << 1);
            i6 = ((i8 | 0x12) << 1) - ~-(0x12 & ~i8 | i8 & ~0x12) - 1;
            sequenceToken = (HceCbpsProfile.sequenceGuard + 53) % 128;
        }
        int i7 = sequenceToken;
        int i8 = (i7 & 0x42) + (i7 | 0x42) - 1;
        HceCbpsProfile.sequenceGuard = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
    }

    public final void setMsk(byte[] bs) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        // setMsk and setSalt share the byte[] selector pair -2010918906/2010918933 and differ only
        // in the field id.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 882901243, bs}, -2010918906, 2010918933,
                882901243);
        int i1 = sequenceToken;
        int i2 = -2 - ~((i1 ^ 0x6c) + ((i1 & 0x6c) << 1));
        sequenceGuard = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void setMskVer(CharSequence sequence) {
        int i1 = sequenceToken + 11;
        sequenceGuard = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 1931071374, sequence}, -1925167351,
                    1925167393, 1931071374);
            throw null;
        }
        // The CharSequence setter has its own selector pair and places the argument in the array
        // unchanged.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 1931071374, sequence}, -1925167351,
                1925167393, 1931071374);
        int i2 = sequenceToken;
        int i3 = (i2 ^ 0x41) + ((i2 & 0x41) << 1);
        sequenceGuard = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void setSalt(byte[] bs) {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = (guard & ~1 | ~guard & 1) + ((guard & 1) << 1);
        sequenceToken = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 681994155, bs}, -2010918906,
                    2010918933, 681994155);
            int i2 = 97 / 0;
            return;
        }
        // Same selector pair as setMsk, with the salt id.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 681994155, bs}, -2010918906, 2010918933,
                681994155);
    }

    @Override
    public final String toString() {
        int i1 = sequenceToken;
        int i2 = -2 - ~((i1 & 0x56) + (i1 | 0x56));
        sequenceGuard = i2 % 128;
        if (i2 % 2 == 0) {
            String s = backing.toString();
            int i3 = 11 / 0;
            return s;
        }
        // The profile's text form is exactly the backing cache's text form.
        return backing.toString();
    }

    @Override
    public final void writeTo(DataBuffer stream) {
        sequenceToken = (HceCbpsProfile.sequenceGuard + 35) % 128;
        PageCache backing = this.backing;
        // The entry count from the backing decides what gets written. With zero entries, a single
        // 0 is written to the stream. Otherwise an opening write, one tagged value per recognised
        // entry, and a closing write follow.
        int intValue = ((Integer) PageCache.invoke(new Object[]{backing}, 206574900, -206574866,
                System.identityHashCode(backing))).intValue();
        if (intValue == 0) {
            int i1 = sequenceToken;
            int i2 = i1 & 0x65;
            int i3 = i1 | 0x65;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            HceCbpsProfile.sequenceGuard = i4 % 128;
            if (i4 % 2 == 0) {
                // Both branches make the same call, so an empty profile always produces the same
                // output.
                DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
            } else {
                DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
            }
            sequenceToken = (-2 - ~(HceCbpsProfile.sequenceGuard + 110)) % 128;
            return;
        }
        DataBuffer.dispatch(new Object[]{stream}, 1208310311, -1208310305, System.identityHashCode(stream));
        int guard = HceCbpsProfile.sequenceGuard;
        sequenceToken = ((guard & 9) + (guard | 9)) % 128;
        int i1 = 0;
        while (i1 < intValue) {
            sequenceToken = (HceCbpsProfile.sequenceGuard + 29) % 128;
            // Entries are fetched by index, from 0 to count - 1, and identified by their hash,
            // which is compared with the field ids.
            TouchPair entry = (TouchPair) PageCache.invoke(new Object[]{this.backing, i1}, -476052109, 476052115, i1);
            int i2;
            int i3;
            // The tag written before each value matches readFrom: 1 cards, 2 schemes, 3 msk, 4
            // mskVer, 5 salt. An entry whose hash is none of the five ids reaches default and
            // writes nothing.
            switch (entry.getHash()) {
                case -1334210135:
                    {
                        // schemes
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        PageCache schemes = (PageCache) JsonValue.dispatch(new Object[]{value}, 1821810299, -1821810299,
                                System.identityHashCode(value));
                        // Only a value that converts to a non-null PageCache gets tag 2 and a
                        // body; otherwise this entry writes nothing.
                        if (schemes != null) {
                            DataBuffer.dispatch(new Object[]{stream, 2L}, -1172939656, 1172939670,
                                    System.identityHashCode(stream));
                            // The converted cache is rewrapped in a new HceCbpsSchemes, which
                            // writes its own contents to the stream.
                            new HceCbpsSchemes(schemes).writeTo(stream);
                            HceCbpsProfile.sequenceGuard = (sequenceToken + 63) % 128;
                        }
                        break;
                    }
                case -993875253:
                    {
                        // cards
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        ElementList cards = (ElementList) JsonValue.dispatch(new Object[]{value}, -1741918908,
                                1741918916, System.identityHashCode(value));
                        // Same rule for cards: only a non-null ElementList produces tag 1 and a
                        // body.
                        if (cards != null) {
                            DataBuffer.dispatch(new Object[]{stream, 1L}, -1172939656, 1172939670,
                                    System.identityHashCode(stream));
                            // The list is written through a ListCodec built with the same
                            // HceCbpsCard over PageCache.EMPTY that getCards uses.
                            new ListCodec<>(cards, new HceCbpsCard(PageCache.EMPTY)).writeTo(stream);
                            int i4 = sequenceToken;
                            int i5 = i4 & 0x63;
                            int i6 = i4 ^ 0x63 | i5;
                            HceCbpsProfile.sequenceGuard = ((i5 & i6) + (i6 | i5)) % 128;
                        }
                        break;
                    }
                case 681994155:
                    {
                        // salt
                        DataBuffer.dispatch(new Object[]{stream, 5L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        // The msk and salt values are written with one MessageCodec2 selector pair
                        // and mskVer with another. This mirrors readFrom, which reads msk and salt
                        // with UPPER_HEX and mskVer without it.
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                                -307689326, System.identityHashCode(entry)), stream}, 148616186, -148616183,
                                (int) System.currentTimeMillis());
                        sequenceToken = (-2 - ~(HceCbpsProfile.sequenceGuard + 26)) % 128;
                        break;
                    }
                case 882901243:
                    {
                        // msk
                        DataBuffer.dispatch(new Object[]{stream, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                                -307689326, System.identityHashCode(entry)), stream}, 148616186, -148616183,
                                (int) System.currentTimeMillis());
                        int guard1 = HceCbpsProfile.sequenceGuard;
                        i2 = (guard1 | 0x6e) << 1;
                        i3 = guard1 ^ 0x6e;
                        sequenceToken = (i2 - i3 - 1) % 128;
                        break;
                    }
                case 1931071374:
                    {
                        // mskVer
                        DataBuffer.dispatch(new Object[]{stream, 4L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                                -307689326, System.identityHashCode(entry)), stream}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int guard1 = HceCbpsProfile.sequenceGuard;
                        i2 = (guard1 | 0x68) << 1;
                        i3 = guard1 ^ 0x68;
                        sequenceToken = (i2 - i3 - 1) % 128;
                        break;
                    }
                default:
                    break;
            }
            // Adds one to i1: i4 = 2 * (i1 | 1) and i5 = -(i1 ^ 1), so i1 becomes i4 + i5. For
            // example, 0 gives 2 - 1 = 1, and 1 gives 2 - 0 = 2.
            int i4 = (i1 ^ 1 | i1 & 1) << 1;
            int i5 = -(~i1 & 1 | i1 & ~1);
            i1 = ((i5 & i4) << 1) + (i4 ^ i5);
            int guard1 = HceCbpsProfile.sequenceGuard;
            int i6 = (guard1 & 8) + (guard1 | 8);
            sequenceToken = (~i6 + (i6 << 1)) % 128;
        }
        // The closing write runs only on the non-empty path, because the empty path has already
        // returned.
        DataBuffer.dispatch(new Object[]{stream}, -1564088360, 1564088362, System.identityHashCode(stream));
        HceCbpsProfile.sequenceGuard = (sequenceToken + 83) % 128;
    }

    public final HceCbpsProfile construct(PageCache object) {
        // Builds through the checking constructor, so a null cache fails with NullPointerException
        // before either counter changes.
        HceCbpsProfile profile = new HceCbpsProfile(object);
        int i1 = sequenceToken + 67;
        sequenceGuard = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 32 / 0;
        }
        return profile;
    }

    public final PageCache jsonObject() {
        int i1 = sequenceToken;
        int i2 = (i1 ^ 9 | i1 & 9) << 1;
        int i3 = -(~i1 & 9 | i1 & ~9);
        // i2 = (i1 | 9) << 1 and i3 = -(i1 ^ 9), so their sum is sequenceToken + 9; for example,
        // token 2 gives 6 + 5 = 11.
        int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        sequenceGuard = i4;
        PageCache backing = this.backing;
        int i5 = i4 & 0x47;
        int i6 = ((i4 | 0x47) & ~i5) - ~-(-(i5 << 1)) - 1;
        sequenceToken = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 28 / 0;
        }
        // Returns the field itself rather than a copy, so callers share this profile's state.
        return backing;
    }

    /**
     * A null argument stores null under the cards id. Otherwise the ElementList taken from
     * cards.getElements() is stored.
     */
    public final void rawCards(ListMessage cards) {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = ((guard | 0x57) << 1) - (guard ^ 0x57);
        sequenceToken = i1 % 128;
        PageCache backing;
        ElementList list;
        l1: {
            l2: {
                if (i1 % 2 != 0) {
                    backing = this.backing;
                    int i2 = 67 / 0;
                    if (cards != null) {
                        break l2;
                    }
                } else {
                    backing = this.backing;
                    if (cards != null) {
                        break l2;
                    }
                }
                int i2 = (guard ^ 0x5a) + ((guard & 0x5a) << 1) - 1;
                int i3 = i2 % 128;
                sequenceToken = i3;
                int i4 = i2 % 2;
                list = null;
                if (i4 != 0) {
                    throw null;
                }
                HceCbpsProfile.sequenceGuard = ((i3 & 0x1d) + (i3 | 0x1d)) % 128;
                break l1;
            }
            list = cards.getElements();
            int i2 = sequenceToken;
            int i3 = i2 & 0xd;
            int i4 = -(-(i2 ^ 0xd | i3));
            HceCbpsProfile.sequenceGuard = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        }
        // Both the null path and the non-null path end in this one call, which uses the same
        // JsonValue selector pair as readFrom's stores and the raw setters.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, -993875253, list}, 2116549048,
                -2116549025, -993875253);
        int i2 = sequenceToken;
        int i3 = i2 & 1;
        int i4 = (i2 ^ 1 | i3) << 1;
        int i5 = -((i2 | 1) & ~i3);
        HceCbpsProfile.sequenceGuard = ((i4 & i5) + (i5 | i4)) % 128;
    }

    public final void rawMsk(JsonValue value) {
        sequenceToken = (HceCbpsProfile.sequenceGuard + 53) % 128;
        // Stores the JsonValue unchanged under the msk id; the mskVer and salt variants below
        // differ only in the field id.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 882901243, value}, 2116549048,
                -2116549025, 882901243);
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = (guard ^ 0x20) + ((guard & 0x20) << 1);
        sequenceToken = (~i1 + (i1 << 1)) % 128;
    }

    public final void rawMskVer(JsonValue value) {
        int i1 = sequenceToken;
        HceCbpsProfile.sequenceGuard = ((i1 ^ 0xb) + ((i1 & 0xb) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 1931071374, value}, 2116549048,
                -2116549025, 1931071374);
        int guard = HceCbpsProfile.sequenceGuard;
        sequenceToken = ((guard ^ 0x37) + ((guard & 0x37) << 1)) % 128;
    }

    public final void rawSalt(JsonValue value) {
        int i1 = sequenceToken;
        int i2 = i1 & 0x13;
        HceCbpsProfile.sequenceGuard = (((i1 | 0x13) & ~i2) - ~-(-(i2 << 1)) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 681994155, value}, 2116549048,
                -2116549025, 681994155);
        int guard = HceCbpsProfile.sequenceGuard;
        int i3 = guard & 0x61;
        int i4 = guard ^ 0x61 | i3;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        sequenceToken = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 26 / 0;
        }
    }

    /**
     * Constructs a new profile
     *
     * @param json The backing <code>PageCache</code>
     */
    public HceCbpsProfile(final PageCache json) {
        // The backing field is final, and both constructors leave it non-null, so the accessors
        // use it without null checks.
        Objects.requireNonNull(json);
        this.backing = json;
    }

    public final void rawMsk(ByteString value) {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = (guard ^ 0x50) + ((guard & 0x50) << 1);
        sequenceToken = (~i1 + (i1 << 1)) % 128;
        // The three ByteString setters share the pair 457508261/-457508246, which differs from
        // both the byte[] setter pair and the JsonValue setter pair.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 882901243, value}, 457508261,
                -457508246, 882901243);
        int i2 = sequenceToken;
        int i3 = i2 & 0x1b;
        int i4 = -(-(i2 ^ 0x1b | i3));
        HceCbpsProfile.sequenceGuard = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
    }

    public final void rawMskVer(ByteString value) {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = guard & 0x69;
        int i2 = (guard ^ 0x69 | i1) << 1;
        int i3 = -((guard | 0x69) & ~i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        sequenceToken = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 1931071374, value}, 457508261,
                    -457508246, 1931071374);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 1931071374, value}, 457508261,
                -457508246, 1931071374);
        int guard1 = HceCbpsProfile.sequenceGuard;
        int i5 = guard1 & 0x17;
        int i6 = ((guard1 | 0x17) & ~i5) + (i5 << 1);
        sequenceToken = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 3 / 0;
        }
    }

    public final void rawSalt(ByteString value) {
        int guard = HceCbpsProfile.sequenceGuard;
        int i1 = guard & 0x51;
        int i2 = guard ^ 0x51 | i1;
        sequenceToken = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{backing, 681994155, value}, 457508261,
                -457508246, 681994155);
        int i3 = sequenceToken;
        int i4 = (i3 & 0x27) + (i3 | 0x27);
        HceCbpsProfile.sequenceGuard = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
