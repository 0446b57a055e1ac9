package com.valvirix.cbps.impl.protocol.hce.app;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Card record for the HCE path. Each field lives in the PageCache under a fixed int key, and every
 * accessor family uses the same key for the same field. The keys are Tur 1259044443, Pur
 * -617910646, Par -149100262, Scheme -628479181, Pan -450685269, EncClass -286004410, EncData
 * 442514281, EncIV 1371007321 and CorrId 2099113864.
 */
public final class HceCbpsCard implements Encodable2, Element {

    // Rolling counters of the control-flow obfuscation; only their parity is tested.
    private static int flowCounter = 1;
    /**
     * flowCounter starts at 1 and flowMark at 0. Both are static, so all instances and all calls
     * share and advance them. Each method adds a constant to one counter and stores the sum mod
     * 128 in the other. The sums are spelled as bit identities: (a|b)*2 - (a^b), (a&b) + (a|b) and
     * (a^b) + ((a&b)<<1) all equal a + b.
     */
    private static int flowMark;

    // Backing store; fields are addressed by the hash of their key.
    private final PageCache delegate;

    public HceCbpsCard() {
        delegate = new PageCache();
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue json) {
        int mark = HceCbpsCard.flowMark;
        // i and i1 together add 0x4b to the mark. With flowMark 0 this gives 75, which is odd, so
        // the wrapped card is returned.
        int i = mark & ~0x4b | ~mark & 0x4b;
        int i1 = -(-((mark & 0x4b) << 1));
        int i2 = (i & i1) + (i1 | i);
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // The argument is cast to PageCache. Any other JsonValue raises ClassCastException before
        // a card is built.
        PageCache cache = (PageCache) json;
        if (i3 == 0) {
            construct(cache);
            throw null;
        }
        return construct(cache);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by the contents of the backing stores, not by identity. A null argument, or
        // any class other than exactly HceCbpsCard, gives false.
        int counter = HceCbpsCard.flowCounter;
        int i = counter ^ 0x79;
        int i1 = (counter & 0x79 | i) << 1;
        int i2 = -i;
        flowMark = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        if (this == o) {
            // With flowCounter 1, this gives (1 | 3) * 2 - (1 ^ 3) = 6 - 2 = 4, which is even, so
            // identity returns true.
            int i3 = ((counter | 3) << 1) - (counter ^ 3);
            flowMark = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (o != null) {
            counter += 47;
            flowMark = counter % 128;
            Class<?> c = o.getClass();
            if (HceCbpsCard.class == c) {
                // Two cards sharing one store are always equal, since the store is compared with
                // itself.
                boolean equals = delegate.equals(((HceCbpsCard) o).delegate);
                int i3 = flowMark + 49;
                HceCbpsCard.flowCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return equals;
            }
        }
        int i3 = HceCbpsCard.flowCounter + 120;
        int i4 = ~i3 + (i3 << 1);
        flowMark = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 28 / 0;
        }
        return false;
    }

    public final String getCorrId() {
        int mark = HceCbpsCard.flowMark;
        int i = mark | 0x19;
        int i1 = i << 1;
        int i2 = -(~(mark & 0x19) & i);
        flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // Reads key 2099113864 through the get dispatch pair. optCorrId and rawCorrId read the
        // same key through their own pairs.
        String s = (String) PageCache.dispatch(new Object[]{delegate, 2099113864}, -294506830, 294506862, 2099113864);
        int mark1 = HceCbpsCard.flowMark;
        int i3 = mark1 & 0xb;
        int i4 = mark1 ^ 0xb | i3;
        flowCounter = ((i3 & i4) + (i4 | i3)) % 128;
        return s;
    }

    /**
     * Throws NullPointerException when the stored int has no EncClass, because optEncClass(null)
     * then returns null. Call optEncClass with a fallback when the field may be unset or unknown.
     */
    public final EncClass getEncClass() {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0xb;
        int i1 = i + (mark ^ 0xb | i);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            Objects.requireNonNull(optEncClass(null));
            throw null;
        }
        EncClass ec = optEncClass(null);
        Objects.requireNonNull(ec);
        return ec;
    }

    public final byte[] getEncData() {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0x49;
        int i1 = mark ^ 0x49 | i;
        HceCbpsCard.flowCounter = ((i & i1) + (i1 | i)) % 128;
        // EncData and EncIV use their own get dispatch pair, separate from the one used for the
        // string fields.
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{delegate, 442514281}, 308722771, -308722762, 442514281);
        int counter = HceCbpsCard.flowCounter;
        int i2 = counter & ~0x2f | ~counter & 0x2f;
        int i3 = (counter & 0x2f) << 1;
        HceCbpsCard.flowMark = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        return bs;
    }

    public final byte[] getEncIV() {
        int mark = HceCbpsCard.flowMark;
        // This adds 3 to the mark. With flowMark 0, i = 3 is odd, so the IV is read once and
        // returned.
        int i = (mark ^ 4) + ((mark & 4) << 1) - 1;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{delegate, 1371007321}, 308722771, -308722762, 1371007321);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[]{delegate, 1371007321}, 308722771, -308722762, 1371007321);
    }

    public final String getPan() {
        int counter = HceCbpsCard.flowCounter;
        // This adds 11 to the counter. With flowCounter 1, i = 12 is even, so the else branch does
        // the read.
        int i = (counter & 0xb) + (counter | 0xb);
        flowMark = i % 128;
        String s;
        if (i % 2 != 0) {
            s = (String) PageCache.dispatch(new Object[]{delegate, -450685269}, -294506830, 294506862, -450685269);
            int i1 = 74 / 0;
        } else {
            s = (String) PageCache.dispatch(new Object[]{delegate, -450685269}, -294506830, 294506862, -450685269);
        }
        int counter1 = HceCbpsCard.flowCounter;
        flowMark = (((counter1 | 0x45) << 1) - (counter1 ^ 0x45)) % 128;
        return s;
    }

    public final String getPar() {
        int mark = HceCbpsCard.flowMark;
        flowCounter = (((mark | 0x31) << 1) - (mark ^ 0x31)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, -149100262}, -294506830, 294506862, -149100262);
        int mark1 = HceCbpsCard.flowMark;
        int i = mark1 & 0x47;
        int i1 = -(-(mark1 | 0x47));
        int i2 = (i & i1) + (i1 | i);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 44 / 0;
        }
        return s;
    }

    public final String getPur() {
        int counter = HceCbpsCard.flowCounter;
        int i = counter & 0x3d;
        int i1 = (counter | 0x3d) & ~i;
        int i2 = -(-(i << 1));
        int i3 = (i1 & i2) + (i1 | i2);
        flowMark = i3 % 128;
        if (i3 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, -617910646}, -294506830, 294506862, -617910646);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{delegate, -617910646}, -294506830, 294506862, -617910646);
        int counter1 = HceCbpsCard.flowCounter;
        flowMark = (((counter1 | 0x5f) << 1) - (counter1 ^ 0x5f)) % 128;
        return s;
    }

    public final String getScheme() {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0x17;
        flowCounter = (i - ~-(-(mark ^ 0x17 | i)) - 1) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, -628479181}, -294506830, 294506862, -628479181);
        int mark1 = HceCbpsCard.flowMark;
        int i1 = mark1 & ~3 | ~mark1 & 3;
        int i2 = -(-((mark1 & 3) << 1));
        flowCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        return s;
    }

    public final String getTur() {
        int counter = HceCbpsCard.flowCounter;
        int i = (counter ^ 0x5f | counter & 0x5f) << 1;
        int i1 = -(~counter & 0x5f | counter & ~0x5f);
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowMark = i2 % 128;
        if (i2 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, 1259044443}, -294506830, 294506862, 1259044443);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{delegate, 1259044443}, -294506830, 294506862, 1259044443);
    }

    @Override
    public final int hashCode() {
        // Takes the store's hash, which keeps it consistent with equals. With flowMark 0, i = 29
        // is odd, so that hash is returned.
        int i = flowMark + 29;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            delegate.hashCode();
            throw null;
        }
        return delegate.hashCode();
    }

    @Override
    public final JsonValue json() {
        // With flowCounter 1, i = (0x39 | 1) * 2 - (1 ^ 0x39) = 114 - 56 = 58, which is even, so
        // the store is fetched without leaving at the first check.
        int counter = HceCbpsCard.flowCounter;
        int i = ((counter | 0x39) << 1) - (counter ^ 0x39);
        HceCbpsCard.flowMark = i % 128;
        int i1 = i % 2;
        PageCache cache = jsonCache();
        if (i1 != 0) {
            int i2 = 7 / 0;
        }
        int mark = HceCbpsCard.flowMark;
        int i2 = mark & 0x1f;
        int i3 = -(-(mark ^ 0x1f | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        HceCbpsCard.flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return cache;
    }

    /**
     * The opt readers share one dispatch pair across all string and byte fields. Only the key
     * selects the field, and it matches the key used by the get, raw and set methods.
     */
    public final String optCorrId() {
        HceCbpsCard.flowCounter = (flowMark + 11) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, 2099113864}, -113510719, 113510737, 2099113864);
        int counter = HceCbpsCard.flowCounter;
        int i = (counter ^ 0x63 | counter & 0x63) << 1;
        int i1 = -(0x63 & ~counter | counter & ~0x63);
        int i2 = (i & i1) + (i | i1);
        flowMark = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Maps the int stored under -286004410 through EncClass.byName. The argument ec is returned
     * only when that lookup yields null, so it acts as the fallback.
     */
    public final EncClass optEncClass(EncClass ec) {
        int counter = HceCbpsCard.flowCounter;
        int i = (counter ^ 0x3a) + ((counter & 0x3a) << 1) - 1;
        HceCbpsCard.flowMark = i % 128;
        if (i % 2 != 0) {
            EncClass.byName(((Integer) PageCache.dispatch(new Object[]{delegate, -286004410}, 1418429785, -1418429783,
                    -286004410)).intValue());
            throw null;
        }
        EncClass ec1 = EncClass.byName(((Integer) PageCache.dispatch(new Object[]{delegate, -286004410}, 1418429785,
                -1418429783, -286004410)).intValue());
        if (ec1 != null) {
            int counter1 = HceCbpsCard.flowCounter;
            int i1 = counter1 ^ 3;
            int i2 = ((counter1 & 3 | i1) << 1) - i1;
            HceCbpsCard.flowMark = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            HceCbpsCard.flowMark = ((counter1 & 5) + (counter1 | 5)) % 128;
            return ec1;
        }
        int mark = HceCbpsCard.flowMark;
        int i1 = mark & 0x3b;
        int i2 = (mark | 0x3b) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        HceCbpsCard.flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return ec;
    }

    public final byte[] optEncData() {
        int mark = HceCbpsCard.flowMark;
        int i = (mark | 0x71) << 1;
        int i1 = -(mark ^ 0x71);
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{delegate, 442514281}, -1095451774, 1095451804, 442514281);
            int i3 = 91 / 0;
            return bs;
        }
        return (byte[]) PageCache.dispatch(new Object[]{delegate, 442514281}, -1095451774, 1095451804, 442514281);
    }

    public final byte[] optEncIV() {
        int i = flowMark + 117;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{delegate, 1371007321}, -1095451774, 1095451804,
                    1371007321);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[]{delegate, 1371007321}, -1095451774, 1095451804, 1371007321);
    }

    public final String optPan() {
        int mark = HceCbpsCard.flowMark;
        int i = ((mark ^ 0x37 | mark & 0x37) << 1) - ~-(0x37 & ~mark | mark & ~0x37) - 1;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, -450685269}, -113510719, 113510737, -450685269);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{delegate, -450685269}, -113510719, 113510737, -450685269);
    }

    public final String optPar() {
        flowMark = (HceCbpsCard.flowCounter + 115) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, -149100262}, -113510719, 113510737, -149100262);
        int counter = HceCbpsCard.flowCounter;
        int i = counter & 0x23;
        int i1 = i + (counter ^ 0x23 | i);
        flowMark = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return s;
    }

    public final String optPur() {
        int mark = HceCbpsCard.flowMark;
        int i = (mark & ~0x5d | ~mark & 0x5d) - ~((mark & 0x5d) << 1) - 1;
        HceCbpsCard.flowCounter = i % 128;
        if (i % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, -617910646}, -113510719, 113510737, -617910646);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{delegate, -617910646}, -113510719, 113510737, -617910646);
        int counter = HceCbpsCard.flowCounter;
        int i1 = counter & 0xd;
        int i2 = counter ^ 0xd | i1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        HceCbpsCard.flowMark = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return s;
    }

    public final String optScheme() {
        int counter = HceCbpsCard.flowCounter;
        int i = counter ^ 0x3f;
        int i1 = (counter & 0x3f | i) << 1;
        int i2 = -i;
        int i3 = (i1 & i2) + (i1 | i2);
        flowMark = i3 % 128;
        if (i3 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, -628479181}, -113510719, 113510737, -628479181);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{delegate, -628479181}, -113510719, 113510737, -628479181);
    }

    public final String optTur() {
        int counter = HceCbpsCard.flowCounter;
        int i = counter & 0x29;
        flowMark = (((counter ^ 0x29 | i) << 1) - ~-((counter | 0x29) & ~i) - 1) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, 1259044443}, -113510719, 113510737, 1259044443);
        int i1 = flowMark + 28;
        int i2 = ~i1 + (i1 << 1);
        HceCbpsCard.flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return s;
    }

    /**
     * The raw readers return the JsonValue held for the key through a third dispatch pair. This is
     * the same slot the matching get and opt readers use.
     */
    public final JsonValue rawCorrId() {
        int counter = HceCbpsCard.flowCounter;
        int i = ((counter | 0x71) << 1) - (counter ^ 0x71);
        HceCbpsCard.flowMark = i % 128;
        if (i % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2099113864}, -259198221, 259198234,
                    2099113864);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2099113864}, -259198221, 259198234,
                2099113864);
        int mark = HceCbpsCard.flowMark;
        int i1 = (mark & ~0x7b | ~mark & 0x7b) - ~((mark & 0x7b) << 1) - 1;
        HceCbpsCard.flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawEncClass() {
        int counter = HceCbpsCard.flowCounter;
        int i = (counter ^ 0x49 | counter & 0x49) << 1;
        int i1 = -(0x49 & ~counter | counter & ~0x49);
        flowMark = ((i & i1) + (i1 | i)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, -286004410}, -259198221, 259198234,
                -286004410);
        int i2 = flowMark + 105;
        HceCbpsCard.flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawEncData() {
        int mark = HceCbpsCard.flowMark;
        int i = mark & ~0x51 | ~mark & 0x51;
        int i1 = (mark & 0x51) << 1;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        HceCbpsCard.flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, 442514281}, -259198221, 259198234,
                    442514281);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, 442514281}, -259198221, 259198234,
                442514281);
        int counter = HceCbpsCard.flowCounter;
        int i3 = counter & 0x41;
        HceCbpsCard.flowMark = (((counter ^ 0x41 | i3) << 1) - ~-((counter | 0x41) & ~i3) - 1) % 128;
        return value;
    }

    public final JsonValue rawEncIV() {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0x55;
        flowCounter = (i + (mark ^ 0x55 | i)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1371007321}, -259198221, 259198234,
                1371007321);
        int mark1 = HceCbpsCard.flowMark;
        flowCounter = (((mark1 | 0x3d) << 1) - ~-(~mark1 & 0x3d | mark1 & ~0x3d) - 1) % 128;
        return value;
    }

    public final JsonValue rawPan() {
        int i = HceCbpsCard.flowCounter + 83;
        flowMark = i % 128;
        JsonValue value;
        if (i % 2 != 0) {
            value = (JsonValue) PageCache.dispatch(new Object[]{delegate, -450685269}, -259198221, 259198234, -450685269);
            int i1 = 89 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch(new Object[]{delegate, -450685269}, -259198221, 259198234, -450685269);
        }
        int counter = HceCbpsCard.flowCounter;
        int i1 = (counter ^ 0x6e) + ((counter & 0x6e) << 1);
        flowMark = (~i1 + (i1 << 1)) % 128;
        return value;
    }

    public final JsonValue rawPar() {
        int counter = HceCbpsCard.flowCounter;
        int i = counter & ~0x25 | ~counter & 0x25;
        int i1 = (counter & 0x25) << 1;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        flowMark = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, -149100262}, -259198221, 259198234,
                    -149100262);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -149100262}, -259198221, 259198234, -149100262);
    }

    public final JsonValue rawPur() {
        int mark = HceCbpsCard.flowMark;
        int i = (mark ^ 0x7b | mark & 0x7b) << 1;
        int i1 = -(~mark & 0x7b | mark & ~0x7b);
        flowCounter = (((i | i1) << 1) - (i1 ^ i)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, -617910646}, -259198221, 259198234,
                -617910646);
        int mark1 = HceCbpsCard.flowMark;
        int i2 = mark1 & 0x6d;
        int i3 = (mark1 ^ 0x6d | i2) << 1;
        int i4 = -((mark1 | 0x6d) & ~i2);
        flowCounter = ((i3 & i4) + (i3 | i4)) % 128;
        return value;
    }

    public final JsonValue rawScheme() {
        int counter = HceCbpsCard.flowCounter;
        int i = counter & 0x75;
        int i1 = -(-(counter ^ 0x75 | i));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        flowMark = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181}, -259198221, 259198234,
                    -628479181);
            int i3 = 20 / 0;
            return value;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181}, -259198221, 259198234, -628479181);
    }

    public final JsonValue rawTur() {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0x25;
        int i1 = ((mark | 0x25) & ~i) - ~-(-(i << 1)) - 1;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1259044443}, -259198221, 259198234,
                    1259044443);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1259044443}, -259198221, 259198234,
                1259044443);
        int i2 = HceCbpsCard.flowMark + 116;
        flowCounter = (~i2 + (i2 << 1)) % 128;
        return value;
    }

    /**
     * Reads a field count, then that many tag/value pairs into this card's store. A negative count
     * switches to reading pairs until the buffer dispatch at the loop head returns true. Fields
     * already in the store are kept unless a tag overwrites them.
     */
    @Override
    public final void readFrom(DataBuffer buffer) {
        int i = HceCbpsCard.flowMark + 73;
        HceCbpsCard.flowCounter = i % 128;
        int fieldCount;
        int i1;
        if (i % 2 == 0) {
            // Both branches read the same count and start at index 0, so reading runs fieldCount
            // times.
            fieldCount = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
                    System.identityHashCode(buffer))).intValue();
            i1 = 0;
        } else {
            fieldCount = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
                    System.identityHashCode(buffer))).intValue();
            i1 = 0;
        }
        int counter = HceCbpsCard.flowCounter;
        int i2 = counter ^ 1;
        int i3 = (counter & 1 | i2) << 1;
        int i4 = -i2;
        HceCbpsCard.flowMark = ((i3 & i4) + (i3 | i4)) % 128;
        while (true) {
            l1: {
                // A count of 0 reads no pairs and returns on the first pass.
                if (fieldCount >= 0) {
                    int mark = HceCbpsCard.flowMark;
                    int i5 = mark | 0xd;
                    int i6 = i5 << 1;
                    int i7 = -(i5 & ~(mark & 0xd));
                    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                    HceCbpsCard.flowCounter = i8 % 128;
                    if (i8 % 2 == 0) {
                        int i9 = 49 / 0;
                        if (i1 < fieldCount) {
                            mark += 85;
                            HceCbpsCard.flowCounter = mark % 128;
                            break l1;
                        }
                    } else if (i1 < fieldCount) {
                        mark += 85;
                        HceCbpsCard.flowCounter = mark % 128;
                        break l1;
                    }
                } else if (!(Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759,
                        System.identityHashCode(buffer))) {
                    break l1;
                }
                int i5 = HceCbpsCard.flowMark + 101;
                HceCbpsCard.flowCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return;
            }
            int i5;
            int i6;
            int i7;
            // Each tag is read as a long and narrowed to int. It must match the number writeTo
            // emits for the same key: 1 Tur, 2 Pur, 3 Par, 4 Scheme, 5 Pan, 6 EncClass, 7 EncData,
            // 8 EncIV, 9 CorrId. Renumbering one side without the other moves values into the
            // wrong field.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793,
                    System.identityHashCode(buffer))).longValue()) {
                case 1:
                    {
                        PageCache cache = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, 1259044443, value},
                                2116549048, -2116549025, 1259044443);
                        HceCbpsCard.flowMark = (HceCbpsCard.flowCounter + 119) % 128;
                        break;
                    }
                case 2:
                    {
                        PageCache cache = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -617910646, value},
                                2116549048, -2116549025, -617910646);
                        int counter1 = HceCbpsCard.flowCounter;
                        i6 = counter1 & 0x67;
                        i7 = counter1 | 0x67;
                        HceCbpsCard.flowMark = (i6 + i7) % 128;
                        break;
                    }
                case 3:
                    {
                        PageCache cache = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -149100262, value},
                                2116549048, -2116549025, -149100262);
                        i5 = HceCbpsCard.flowMark + 77;
                        HceCbpsCard.flowCounter = i5 % 128;
                        break;
                    }
                case 4:
                    {
                        PageCache cache = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -628479181, value},
                                2116549048, -2116549025, -628479181);
                        int counter1 = HceCbpsCard.flowCounter;
                        i6 = counter1 & 0x61;
                        i7 = counter1 | 0x61;
                        HceCbpsCard.flowMark = (i6 + i7) % 128;
                        break;
                    }
                case 5:
                    {
                        PageCache cache = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -450685269, value},
                                2116549048, -2116549025, -450685269);
                        i5 = HceCbpsCard.flowMark + 71;
                        HceCbpsCard.flowCounter = i5 % 128;
                        break;
                    }
                case 6:
                    {
                        // Tag 6 carries an EncClass index read as a long, not a JSON value. An
                        // index with no EncClass stores nothing, and the field keeps whatever it
                        // held before.
                        EncClass ec = EncClass.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{buffer},
                                1223668793, -1223668793, System.identityHashCode(buffer))).longValue());
                        if (ec != null) {
                            int mark = HceCbpsCard.flowMark;
                            HceCbpsCard.flowCounter = ((mark & 0x4f) + (mark | 0x4f)) % 128;
                            PageCache cache = delegate;
                            // Stores the name int, not the index, so optEncClass's byName lookup
                            // finds it again. writeTo turns it back into the index.
                            int name = ec.name();
                            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -286004410, name},
                                    -901054084, 901054088, -286004410);
                            i5 = HceCbpsCard.flowMark + 9;
                            HceCbpsCard.flowCounter = i5 % 128;
                        }
                        break;
                    }
                case 7:
                    {
                        PageCache cache = delegate;
                        // Tags 7 and 8 decode with a different MessageCodec2 dispatch pair than
                        // the other value tags. This matches the separate encode pair writeTo uses
                        // for EncData and EncIV.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, 1044636992, -1044636982,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, 442514281, value},
                                2116549048, -2116549025, 442514281);
                        i5 = HceCbpsCard.flowMark + 41;
                        HceCbpsCard.flowCounter = i5 % 128;
                        break;
                    }
                case 8:
                    {
                        PageCache cache = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, 1044636992, -1044636982,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, 1371007321, value},
                                2116549048, -2116549025, 1371007321);
                        int mark = HceCbpsCard.flowMark;
                        int i8 = mark & 0x47;
                        int i9 = -(-(mark ^ 0x47 | i8));
                        HceCbpsCard.flowCounter = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                        break;
                    }
                case 9:
                    {
                        PageCache cache = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, 2099113864, value},
                                2116549048, -2116549025, 2099113864);
                        int mark = HceCbpsCard.flowMark;
                        int i8 = mark & 0x3b;
                        int i9 = -(-(mark | 0x3b));
                        HceCbpsCard.flowCounter = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                        break;
                    }
                // Other tags store nothing, and no value is read for them.
                default:
                    break;
            }
            // The net step is +1, because i1 += 2 followed by -2 - ~i1 equals i1 - 1. For example,
            // 5 becomes 7, then -2 - (-8) = 6.
            i1 += 2;
            i1 = -2 - ~i1;
            int mark = HceCbpsCard.flowMark;
            int i8 = mark & 0x63;
            HceCbpsCard.flowCounter = (i8 + (mark ^ 0x63 | i8)) % 128;
        }
    }

    /**
     * All CharSequence setters share one dispatch pair, and the key alone picks the field. A later
     * set under the same key replaces the earlier value.
     */
    public final void setCorrId(CharSequence sequence) {
        int counter = HceCbpsCard.flowCounter;
        HceCbpsCard.flowMark = (((counter | 0x23) << 1) - (counter ^ 0x23)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2099113864, sequence}, -1925167351,
                1925167393, 2099113864);
        int mark = HceCbpsCard.flowMark;
        int i = (mark ^ 0x55 | mark & 0x55) << 1;
        int i1 = -(~mark & 0x55 | mark & ~0x55);
        int i2 = (i & i1) + (i1 | i);
        HceCbpsCard.flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 2 / 0;
        }
    }

    /**
     * Stores ec.name() as an int under -286004410, the value optEncClass later maps back with
     * EncClass.byName. A null ec stores a bare 0 or 1 instead of a name.
     */
    public final void setEncClass(EncClass ec) {
        int counter = HceCbpsCard.flowCounter;
        int i = ((counter | 0x5e) << 1) - (counter ^ 0x5e);
        int i1 = ~i + (i << 1);
        int i2 = i1 % 128;
        flowMark = i2;
        PageCache cache;
        int i3;
        l1: {
            l2: {
                if (i1 % 2 != 0) {
                    cache = delegate;
                    int i4 = 49 / 0;
                    if (ec != null) {
                        break l2;
                    }
                } else {
                    cache = delegate;
                    if (ec != null) {
                        break l2;
                    }
                }
                int i4 = i2 & ~9 | ~i2 & 9;
                int i5 = -(-((i2 & 9) << 1));
                int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
                HceCbpsCard.flowCounter = i6 % 128;
                i3 = i6 % 2 == 0 ? 1 : 0;
                break l1;
            }
            i3 = ec.name();
            int counter1 = HceCbpsCard.flowCounter;
            int i4 = counter1 & 0x61;
            int i5 = -(-(counter1 ^ 0x61 | i4));
            flowMark = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -286004410, i3}, -901054084, 901054088,
                -286004410);
        int counter1 = HceCbpsCard.flowCounter;
        int i4 = (counter1 & 0x63) + (counter1 | 0x63);
        flowMark = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The byte-array setters for EncData and EncIV share one dispatch pair, distinct from the
     * CharSequence setters.
     */
    public final void setEncData(byte[] bs) {
        int mark = HceCbpsCard.flowMark;
        flowCounter = ((mark ^ 0x25) + ((mark & 0x25) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 442514281, bs}, 12276464, -12276440,
                442514281);
        flowCounter = (HceCbpsCard.flowMark + 11) % 128;
    }

    public final void setEncIV(byte[] bs) {
        int mark = HceCbpsCard.flowMark;
        int i = (mark ^ 9) + ((mark & 9) << 1);
        flowCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1371007321, bs}, 12276464, -12276440,
                    1371007321);
            int i1 = 62 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1371007321, bs}, 12276464, -12276440,
                1371007321);
    }

    public final void setPan(CharSequence sequence) {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0xd;
        int i1 = (mark | 0xd) & ~i;
        int i2 = -(-(i << 1));
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -450685269, sequence}, -1925167351,
                    1925167393, -450685269);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -450685269, sequence}, -1925167351,
                1925167393, -450685269);
    }

    public final void setPar(CharSequence sequence) {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0x73;
        int i1 = (mark | 0x73) & ~i;
        int i2 = -(-(i << 1));
        flowCounter = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -149100262, sequence}, -1925167351,
                1925167393, -149100262);
        int mark1 = HceCbpsCard.flowMark;
        int i3 = mark1 & ~5 | ~mark1 & 5;
        int i4 = -(-((mark1 & 5) << 1));
        int i5 = (i3 & i4) + (i4 | i3);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public final void setPur(CharSequence sequence) {
        int counter = HceCbpsCard.flowCounter;
        int i = counter ^ 0x33;
        int i1 = (counter & 0x33 | i) << 1;
        int i2 = -i;
        flowMark = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -617910646, sequence}, -1925167351,
                1925167393, -617910646);
        int counter1 = HceCbpsCard.flowCounter;
        int i3 = ((counter1 | 0x46) << 1) - (counter1 ^ 0x46) - 1;
        flowMark = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void setScheme(CharSequence sequence) {
        int counter = HceCbpsCard.flowCounter;
        int i = (counter & 0x69) + (counter | 0x69);
        flowMark = i % 128;
        if (i % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, sequence}, -1925167351,
                    1925167393, -628479181);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, sequence}, -1925167351,
                1925167393, -628479181);
        int counter1 = HceCbpsCard.flowCounter;
        int i1 = counter1 & 0x2d;
        int i2 = counter1 | 0x2d;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        flowMark = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 60 / 0;
        }
    }

    public final void setTur(CharSequence sequence) {
        int i = HceCbpsCard.flowMark + 21;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1259044443, sequence}, -1925167351,
                    1925167393, 1259044443);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1259044443, sequence}, -1925167351,
                1925167393, 1259044443);
        int mark = HceCbpsCard.flowMark;
        int i1 = mark & 0x7d;
        int i2 = (mark ^ 0x7d | i1) << 1;
        int i3 = -((mark | 0x7d) & ~i1);
        int i4 = (i2 & i3) + (i3 | i2);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 86 / 0;
        }
    }

    @Override
    public final String toString() {
        int mark = HceCbpsCard.flowMark;
        int i = mark ^ 0x43;
        int i1 = -(-((mark & 0x43) << 1));
        HceCbpsCard.flowCounter = ((i & i1) + (i1 | i)) % 128;
        // Delegates entirely to the store's text, so the output changes whenever any field is set.
        String s = delegate.toString();
        int counter = HceCbpsCard.flowCounter;
        int i2 = counter & 0x65;
        int i3 = ((counter | 0x65) & ~i2) - ~-(-(i2 << 1)) - 1;
        HceCbpsCard.flowMark = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * An empty store writes only a single 0 through the buffer and returns. Otherwise the entries
     * are written between an opening buffer call and a closing buffer call.
     */
    @Override
    public final void writeTo(DataBuffer buffer) {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0xf;
        int i1 = mark ^ 0xf | i;
        HceCbpsCard.flowCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        PageCache cache = delegate;
        // The number of entries in the store. It bounds the index walk below.
        int count = ((Integer) PageCache.dispatch(new Object[]{cache}, 206574900, -206574866,
                System.identityHashCode(cache))).intValue();
        if (count == 0) {
            int mark1 = HceCbpsCard.flowMark;
            int i2 = mark1 & 0x4d;
            int i3 = mark1 ^ 0x4d | i2;
            HceCbpsCard.flowCounter = ((i2 & i3) + (i3 | i2)) % 128;
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            int counter = HceCbpsCard.flowCounter;
            HceCbpsCard.flowMark = ((counter & 0x6f) + (counter | 0x6f)) % 128;
            return;
        }
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        int counter = HceCbpsCard.flowCounter;
        int i2 = counter & 3;
        int i3 = -(-(counter ^ 3 | i2));
        HceCbpsCard.flowMark = ((i2 & i3) + (i3 | i2)) % 128;
        int i4 = 0;
        // Walks the store's entries by position, 0 to count - 1. Each TouchPair's key hash picks
        // the tag, and that tag must be the same number readFrom switches on for the same key.
        while (i4 < count) {
            int mark1 = HceCbpsCard.flowMark;
            int i5 = (mark1 ^ 0x1b) + ((mark1 & 0x1b) << 1);
            HceCbpsCard.flowCounter = i5 % 128;
            l1: {
                int i6;
                int i7;
                l2: {
                    TouchPair pair;
                    l3: {
                        l4: {
                            l5: {
                                l6: {
                                    l7: {
                                        int i8;
                                        int i9;
                                        l8: {
                                            l9: {
                                                l10: {
                                                    l11: {
                                                        if (i5 % 2 == 0) {
                                                            pair = (TouchPair) PageCache.dispatch(new Object[]{delegate, i4},
                                                                    -476052109, 476052115, i4);
                                                            int hash = pair.getHash();
                                                            int i10 = 62 / 0;
                                                            switch (hash) {
                                                                case -628479181:
                                                                    break l3;
                                                                case -617910646:
                                                                    break l4;
                                                                case -450685269:
                                                                    break l5;
                                                                case -286004410:
                                                                    break l6;
                                                                case -149100262:
                                                                    break l7;
                                                                case 442514281:
                                                                    break l9;
                                                                case 1259044443:
                                                                    break l10;
                                                                case 1371007321:
                                                                    break l11;
                                                                case 2099113864:
                                                                    break;
                                                                default:
                                                                    // Entries under any key not listed here are left out
                                                                    // of the output.
                                                                    break l1;
                                                            }
                                                        } else {
                                                            pair = (TouchPair) PageCache.dispatch(new Object[]{delegate, i4},
                                                                    -476052109, 476052115, i4);
                                                            switch (pair.getHash()) {
                                                                case -628479181:
                                                                    break l3;
                                                                case -617910646:
                                                                    break l4;
                                                                case -450685269:
                                                                    break l5;
                                                                case -286004410:
                                                                    break l6;
                                                                case -149100262:
                                                                    break l7;
                                                                case 442514281:
                                                                    break l9;
                                                                case 1259044443:
                                                                    break l10;
                                                                case 1371007321:
                                                                    break l11;
                                                                case 2099113864:
                                                                    break;
                                                                default:
                                                                    break l1;
                                                            }
                                                        }
                                                        // CorrId goes out as tag 9, followed by its value
                                                        // encoded with the same codec pair as the other
                                                        // string fields.
                                                        DataBuffer.dispatch(new Object[]{buffer, 9L}, -1172939656, 1172939670,
                                                                System.identityHashCode(buffer));
                                                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(
                                                                new Object[]{pair}, 307689326, -307689326,
                                                                System.identityHashCode(pair)), buffer},
                                                                1204756384, -1204756363,
                                                                (int) System.currentTimeMillis());
                                                        int i10 = HceCbpsCard.flowMark + 104;
                                                        HceCbpsCard.flowCounter = (~i10 + (i10 << 1)) % 128;
                                                        break l1;
                                                    }
                                                    // EncIV goes out as tag 8, encoded with the same
                                                    // pair as EncData, which readFrom decodes with its
                                                    // own matching pair.
                                                    DataBuffer.dispatch(new Object[]{buffer, 8L}, -1172939656, 1172939670,
                                                            System.identityHashCode(buffer));
                                                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(
                                                            new Object[]{pair}, 307689326, -307689326,
                                                            System.identityHashCode(pair)), buffer}, 398408985,
                                                            -398408968, (int) System.currentTimeMillis());
                                                    int mark2 = HceCbpsCard.flowMark;
                                                    i8 = mark2 ^ 0x31;
                                                    i9 = (mark2 & 0x31) << 1;
                                                    break l8;
                                                }
                                                DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670,
                                                        System.identityHashCode(buffer));
                                                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(
                                                        new Object[]{pair}, 307689326, -307689326,
                                                        System.identityHashCode(pair)), buffer}, 1204756384, -1204756363,
                                                        (int) System.currentTimeMillis());
                                                int mark2 = HceCbpsCard.flowMark;
                                                int i10 = mark2 & ~0x1d | ~mark2 & 0x1d;
                                                int i11 = (mark2 & 0x1d) << 1;
                                                HceCbpsCard.flowCounter = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                                                break l1;
                                            }
                                            DataBuffer.dispatch(new Object[]{buffer, 7L}, -1172939656, 1172939670,
                                                    System.identityHashCode(buffer));
                                            MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(
                                                    new Object[]{pair}, 307689326, -307689326,
                                                    System.identityHashCode(pair)), buffer}, 398408985, -398408968,
                                                    (int) System.currentTimeMillis());
                                            int mark2 = HceCbpsCard.flowMark;
                                            i8 = mark2 & 5;
                                            i9 = mark2 ^ 5 | i8;
                                        }
                                        HceCbpsCard.flowCounter = (i8 + i9) % 128;
                                        break l1;
                                    }
                                    DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670,
                                            System.identityHashCode(buffer));
                                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                            307689326, -307689326, System.identityHashCode(pair)), buffer},
                                            1204756384, -1204756363, (int) System.currentTimeMillis());
                                    int counter1 = HceCbpsCard.flowCounter;
                                    HceCbpsCard.flowMark = (((counter1 | 0x18) << 1) - (counter1 ^ 0x18) - 1)
                                            % 128;
                                    break l1;
                                }
                                // EncClass is written as tag 6 followed by the EncClass index, not
                                // as a JSON value. A stored int that EncClass.byName does not map
                                // writes nothing for that entry, so the field is dropped from the
                                // output.
                                JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                        System.identityHashCode(pair));
                                EncClass ec = EncClass.byName(((Integer) JsonValue.dispatch(new Object[]{value}, 133283821,
                                        -133283820, System.identityHashCode(value))).intValue());
                                if (ec != null) {
                                    int mark2 = HceCbpsCard.flowMark;
                                    int i8 = mark2 ^ 0x29;
                                    int i9 = -(-((mark2 & 0x29) << 1));
                                    HceCbpsCard.flowCounter = ((i8 & i9) + (i9 | i8)) % 128;
                                    DataBuffer.dispatch(new Object[]{buffer, 6L}, -1172939656, 1172939670,
                                            System.identityHashCode(buffer));
                                    DataBuffer.dispatch(new Object[]{buffer, (long) ec.index()}, -1172939656, 1172939670,
                                            System.identityHashCode(buffer));
                                    HceCbpsCard.flowCounter = (HceCbpsCard.flowMark + 113) % 128;
                                }
                                break l1;
                            }
                            DataBuffer.dispatch(new Object[]{buffer, 5L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326,
                                    -307689326, System.identityHashCode(pair)), buffer}, 1204756384, -1204756363,
                                    (int) System.currentTimeMillis());
                            int counter1 = HceCbpsCard.flowCounter;
                            i6 = counter1 & 0x67;
                            i7 = -(counter1 ^ 0x67 | i6);
                            break l2;
                        }
                        DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326,
                                -307689326, System.identityHashCode(pair)), buffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int counter1 = HceCbpsCard.flowCounter;
                        int i8 = counter1 & 0x41;
                        int i9 = -(-(counter1 | 0x41));
                        HceCbpsCard.flowMark = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                        break l1;
                    }
                    DataBuffer.dispatch(new Object[]{buffer, 4L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326,
                            -307689326, System.identityHashCode(pair)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int counter1 = HceCbpsCard.flowCounter;
                    int i8 = counter1 & 0x5b;
                    i6 = (counter1 ^ 0x5b | i8) << 1;
                    i7 = (counter1 | 0x5b) & ~i8;
                }
                int i8 = -i7;
                HceCbpsCard.flowMark = ((i6 & i8) + (i8 | i6)) % 128;
            }
            // The net step is +1. (i4 | 0x4b) * 2 - (i4 ^ 0x4b) equals i4 + 75, and subtracting 74
            // leaves i4 + 1. For example, 0 gives 150 - 75 - 74 = 1.
            i4 = ((i4 | 0x4b) << 1) - (i4 ^ 0x4b) - 74;
            int mark2 = HceCbpsCard.flowMark;
            HceCbpsCard.flowCounter = ((mark2 ^ 0x4d) + ((mark2 & 0x4d) << 1)) % 128;
        }
        // Closing buffer call, paired with the opening call made before the loop. It is reached
        // only when the store is not empty.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        int counter1 = HceCbpsCard.flowCounter;
        int i5 = counter1 & 0x2d;
        int i6 = i5 + (counter1 ^ 0x2d | i5);
        HceCbpsCard.flowMark = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Wraps the given store as it is, without copying it. The new card and the caller's store stay
     * linked, and a null store throws NullPointerException from the constructor.
     */
    public final HceCbpsCard construct(PageCache cache) {
        HceCbpsCard card = new HceCbpsCard(cache);
        flowMark = (flowCounter + 117) % 128;
        return card;
    }

    /**
     * Returns the live store, not a copy. Changing it changes this card, including what equals,
     * hashCode and writeTo see.
     */
    public final PageCache jsonCache() {
        int mark = HceCbpsCard.flowMark;
        int i = ((mark ^ 0x43 | mark & 0x43) << 1) - (~mark & 0x43 | mark & ~0x43);
        flowCounter = i % 128;
        int i1 = i % 2;
        PageCache cache = delegate;
        if (i1 == 0) {
            int i2 = 89 / 0;
        }
        return cache;
    }

    /**
     * JsonValue setters store through the same dispatch pair readFrom uses for decoded values. A
     * value set here sits in the store exactly as a read of that field would leave it.
     */
    public final void rawCorrId(JsonValue value) {
        int i = -2 - ~(flowMark + 56);
        flowCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2099113864, value}, 2116549048,
                    -2116549025, 2099113864);
            int i1 = 73 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2099113864, value}, 2116549048,
                -2116549025, 2099113864);
    }

    /**
     * Stores the JsonValue as given under the EncClass key. optEncClass later expects an int there
     * that EncClass.byName can map.
     */
    public final void rawEncClass(JsonValue value) {
        int counter = HceCbpsCard.flowCounter;
        int i = counter & 3;
        int i1 = (counter | 3) & ~i;
        int i2 = i << 1;
        int i3 = (i1 & i2) + (i1 | i2);
        HceCbpsCard.flowMark = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -286004410, value}, 2116549048,
                    -2116549025, -286004410);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -286004410, value}, 2116549048,
                -2116549025, -286004410);
        int mark = HceCbpsCard.flowMark;
        HceCbpsCard.flowCounter = (((mark ^ 0x41 | mark & 0x41) << 1)
                - (~mark & 0x41 | mark & ~0x41)) % 128;
    }

    public final void rawEncData(JsonValue value) {
        int mark = HceCbpsCard.flowMark;
        int i = (mark ^ 0x29 | mark & 0x29) << 1;
        int i1 = -(~mark & 0x29 | mark & ~0x29);
        int i2 = (i & i1) + (i1 | i);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 442514281, value}, 2116549048,
                    -2116549025, 442514281);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 442514281, value}, 2116549048,
                -2116549025, 442514281);
        int mark1 = HceCbpsCard.flowMark;
        int i3 = mark1 & 0x6f;
        int i4 = i3 + (mark1 ^ 0x6f | i3);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 73 / 0;
        }
    }

    public final void rawEncIV(JsonValue value) {
        int mark = HceCbpsCard.flowMark;
        int i = mark ^ 0x75;
        HceCbpsCard.flowCounter = (((mark & 0x75 | i) << 1) - ~-i - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1371007321, value}, 2116549048,
                -2116549025, 1371007321);
        int counter = HceCbpsCard.flowCounter;
        int i1 = counter & 0x27;
        HceCbpsCard.flowMark = (((counter ^ 0x27 | i1) << 1) - ~-((counter | 0x27) & ~i1) - 1) % 128;
    }

    public final void rawPan(JsonValue value) {
        int counter = HceCbpsCard.flowCounter;
        int i = counter & 0x77;
        int i1 = (counter | 0x77) & ~i;
        int i2 = -(-(i << 1));
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        HceCbpsCard.flowMark = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -450685269, value}, 2116549048,
                    -2116549025, -450685269);
            int i4 = 20 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -450685269, value}, 2116549048,
                    -2116549025, -450685269);
        }
        int mark = HceCbpsCard.flowMark;
        int i4 = mark | 0x71;
        int i5 = i4 << 1;
        int i6 = -(~(mark & 0x71) & i4);
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        HceCbpsCard.flowCounter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
    }

    public final void rawPar(JsonValue value) {
        // Opaque predicate derived from the identity hash; selects the throwing branch or the normal one.
        int identityHashCode = System.identityHashCode(this);
        int i = 0xbdeaffbb & identityHashCode;
        int i1 = (0xbdeaffbb | identityHashCode) & ~i;
        int i2 = ~identityHashCode;
        int i3 = ~(i1 & i | i1 ^ i);
        int i4 = 0x7bf7f977 & i2 | 0x84080688 & identityHashCode;
        int i5 = 0x7bf7f977 & identityHashCode;
        int i6 = ~(i5 & i4 | i4 ^ i5);
        int i7 = ~i6 & i3 | ~i3 & i6;
        int i8 = i3 & i6;
        int i9 = -(-((i8 & i7 | i7 ^ i8) * 69));
        int i10 = (0x642090c6 & i9) + (i9 | 0x642090c6);
        int i11 = 0x9dea879a & identityHashCode | (0x9dea879a & i2 | 0x62157865 & identityHashCode);
        int i12 = (i11 | ~i11) & ~i11;
        int i13 = 0x20007821 & i12;
        int i14 = (i12 | 0x20007821) & ~i13 | i13;
        int i15 = 0x5bf78156 ^ identityHashCode;
        int i16 = identityHashCode & 0x5bf78156;
        int i17 = i16 & i15 | i15 ^ i16;
        int i18 = (i17 | ~i17) & ~i17;
        int i19 = -(-((i18 & i14 | i14 ^ i18) * -69));
        int i20 = i10 & i19;
        int i21 = (i10 ^ i19 | i20) << 1;
        int i22 = -((i19 | i10) & ~i20);
        int i23 = (i21 & i22) + (i22 | i21);
        int i24 = i23 ^ 0xfa0cc9da;
        int i25 = (0xfa0cc9da & i23 | i24) << 1;
        int i26 = -i24;
        int i27 = ((i25 | i26) << 1) - (i25 ^ i26);
        int identityHashCode1 = System.identityHashCode(this);
        int i28 = ~identityHashCode1;
        int i29 = ~identityHashCode1;
        int i30 = (i29 | identityHashCode1) & i28;
        int i31 = ~i30 & 0x9af99f7d | 0x65066082 & i30;
        int i32 = i30 & 0x9af99f7d;
        int i33 = i32 & i31 | i31 ^ i32;
        int i34 = (i33 | ~i33) & ~i33;
        int i35 = i34 & 0x1a509164;
        int i36 = (i34 | 0x1a509164) & ~i35 | i35;
        int i37 = ~(identityHashCode1 | 0xe50f6892);
        int i38 = i36 ^ i37;
        int i39 = i37 & i36;
        int i40 = 1926317376 - ~((i39 & i38 | i38 ^ i39) * -68);
        int i41 = i28 & 0x9a599974 | 0x9a599974 ^ i28;
        int i42 = i41 & 0x1af0976d | ~i41 & 0xe50f6892;
        int i43 = i41 & 0xe50f6892;
        int i44 = ~(i43 & i42 | i42 ^ i43) * -68;
        int i45 = i40 & i44;
        int i46 = (i44 | i40) & ~i45;
        int i47 = -(-(i45 << 1));
        int i48 = (i46 & i47) + (i46 | i47);
        int i49 = 0x1af0976d ^ i29 | i29 & 0x1af0976d;
        int i50 = (i49 | ~i49) & ~i49;
        int i51 = 0x9a599974 & i50;
        int i52 = (0x9a599974 | i50) & ~i51;
        int i53 = (i52 & i51 | i52 ^ i51) * 68;
        if (i27 > (i48 & i53) + (i53 | i48)) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -149100262, value}, 2116549048,
                    -2116549025, -149100262);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -149100262, value}, 2116549048,
                -2116549025, -149100262);
        int mark = HceCbpsCard.flowMark;
        int i54 = mark & 0x15;
        int i55 = -(-(mark ^ 0x15 | i54));
        int i56 = (i54 ^ i55) + ((i55 & i54) << 1);
        flowCounter = i56 % 128;
        if (i56 % 2 == 0) {
            throw null;
        }
    }

    public final void rawPur(JsonValue value) {
        int mark = HceCbpsCard.flowMark;
        int i = mark & ~0x59 | ~mark & 0x59;
        int i1 = (mark & 0x59) << 1;
        HceCbpsCard.flowCounter = ((i & i1) + (i1 | i)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -617910646, value}, 2116549048,
                -2116549025, -617910646);
        int counter = HceCbpsCard.flowCounter;
        int i2 = (counter ^ 0x40) + ((counter & 0x40) << 1);
        HceCbpsCard.flowMark = (~i2 + (i2 << 1)) % 128;
    }

    public final void rawScheme(JsonValue value) {
        int counter = HceCbpsCard.flowCounter;
        int i = counter & ~0xf | ~counter & 0xf;
        int i1 = -(-((counter & 0xf) << 1));
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowMark = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, value}, 2116549048,
                    -2116549025, -628479181);
            int i3 = 43 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, value}, 2116549048,
                -2116549025, -628479181);
    }

    public final void rawTur(JsonValue value) {
        int mark = HceCbpsCard.flowMark;
        flowCounter = (((mark ^ 0x3d | mark & 0x3d) << 1) - ~-(~mark & 0x3d | mark & ~0x3d) - 1)
                % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1259044443, value}, 2116549048,
                -2116549025, 1259044443);
        int mark1 = HceCbpsCard.flowMark;
        flowCounter = (((mark1 ^ 0x11 | mark1 & 0x11) << 1) - ~-(~mark1 & 0x11 | mark1 & ~0x11)
                - 1) % 128;
    }

    /**
     * Rejects null up front, so delegate is never null for any instance.
     */
    public HceCbpsCard(PageCache cache) {
        Objects.requireNonNull(cache);
        delegate = cache;
    }

    /**
     * The ByteString overloads store through their own dispatch pair, separate from the JsonValue
     * and CharSequence setters, under the same field keys.
     */
    public final void rawEncIV(ByteString bytes) {
        int mark = HceCbpsCard.flowMark;
        int i = (mark ^ 0x4e) + ((mark & 0x4e) << 1);
        HceCbpsCard.flowCounter = (~i + (i << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1371007321, bytes}, 457508261,
                -457508246, 1371007321);
        int counter = HceCbpsCard.flowCounter;
        int i1 = (counter & ~0x75 | ~counter & 0x75) + ((counter & 0x75) << 1);
        HceCbpsCard.flowMark = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 97 / 0;
        }
    }

    public final void rawPur(ByteString bytes) {
        HceCbpsCard.flowCounter = (flowMark + 77) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -617910646, bytes}, 457508261,
                -457508246, -617910646);
        int counter = HceCbpsCard.flowCounter;
        flowMark = (((counter | 0x1f) << 1) - (counter ^ 0x1f)) % 128;
    }

    public final void rawTur(ByteString bytes) {
        int mark = HceCbpsCard.flowMark;
        flowCounter = ((mark ^ 3) + ((mark & 3) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1259044443, bytes}, 457508261,
                -457508246, 1259044443);
        int mark1 = HceCbpsCard.flowMark;
        int i = mark1 & 0x79;
        int i1 = mark1 ^ 0x79 | i;
        flowCounter = (((i | i1) << 1) - (i1 ^ i)) % 128;
    }

    public final void rawCorrId(ByteString bytes) {
        int mark = HceCbpsCard.flowMark;
        flowCounter = ((mark & 0x63) + (mark | 0x63)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2099113864, bytes}, 457508261,
                -457508246, 2099113864);
        int mark1 = HceCbpsCard.flowMark;
        flowCounter = ((mark1 & 0x1e) + (mark1 | 0x1e) - 1) % 128;
    }

    public final void rawScheme(ByteString bytes) {
        int counter = HceCbpsCard.flowCounter;
        int i = counter & 0x53;
        int i1 = ((counter | 0x53) & ~i) - ~-(-(i << 1)) - 1;
        HceCbpsCard.flowMark = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, bytes}, 457508261,
                    -457508246, -628479181);
            int i2 = 50 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, bytes}, 457508261,
                    -457508246, -628479181);
        }
        int mark = HceCbpsCard.flowMark;
        HceCbpsCard.flowCounter = ((mark ^ 5) + ((mark & 5) << 1)) % 128;
    }

    /**
     * Stores the bytes under the EncClass key. optEncClass maps that slot as an int through
     * EncClass.byName.
     */
    public final void rawEncClass(ByteString bytes) {
        int i = flowMark + 62;
        HceCbpsCard.flowCounter = (~i + (i << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -286004410, bytes}, 457508261,
                -457508246, -286004410);
        int counter = HceCbpsCard.flowCounter;
        int i1 = counter & 0x79;
        int i2 = -(-(counter | 0x79));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowMark = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void rawEncData(ByteString bytes) {
        int mark = HceCbpsCard.flowMark;
        flowCounter = ((mark & 0x63) + (mark | 0x63)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 442514281, bytes}, 457508261,
                -457508246, 442514281);
        int mark1 = HceCbpsCard.flowMark;
        flowCounter = (((mark1 ^ 0x1d | mark1 & 0x1d) << 1) - (~mark1 & 0x1d | mark1 & ~0x1d))
                % 128;
    }

    public final void rawPan(ByteString bytes) {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0x27;
        int i1 = (mark | 0x27) & ~i;
        int i2 = -(-(i << 1));
        HceCbpsCard.flowCounter = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -450685269, bytes}, 457508261,
                -457508246, -450685269);
        int counter = HceCbpsCard.flowCounter;
        int i3 = counter & ~7 | ~counter & 7;
        int i4 = (counter & 7) << 1;
        int i5 = (i3 & i4) + (i4 | i3);
        HceCbpsCard.flowMark = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final void rawPar(ByteString bytes) {
        int mark = HceCbpsCard.flowMark;
        int i = mark & 0x31;
        HceCbpsCard.flowCounter = (((mark | 0x31) & ~i) + (i << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -149100262, bytes}, 457508261,
                -457508246, -149100262);
        int counter = HceCbpsCard.flowCounter;
        HceCbpsCard.flowMark = ((counter ^ 0x4d) + ((counter & 0x4d) << 1)) % 128;
    }
}
