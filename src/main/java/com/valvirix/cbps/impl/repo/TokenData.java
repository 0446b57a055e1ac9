/*
 * Wraps one PageCache, rawData, as a token record with up to three sections, each reached through
 * a fixed int key: -908710103 for provisioning data, -1567476176 for replenishment data and
 * -628479181 for the card scheme. For each section there are typed getters that wrap the cache in
 * ProvisioningData, ReplenishmentData or CardScheme, opt getters that can return null, raw getters
 * and setters working on JsonValue or ByteString, and typed setters. readFrom and writeTo move the
 * sections through a DataBuffer as entries tagged 1, 2 or 3. Most members also advance two static
 * counters, phase and opCounter, which every instance shares.
 */
package com.valvirix.cbps.impl.repo;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.cbps.impl.protocol.hce.CardScheme;
import com.valvirix.cbps.impl.protocol.hce.ReplenishmentData;

import java.util.Objects;

/**
 * Implements Encodable2 through readFrom and writeTo, and Element through construct and json;
 * equality, hashing and toString all defer to rawData.
 */
public final class TokenData implements Encodable2, Element {

    /**
     * Starts with a newly constructed PageCache of its own, so sections come only from later
     * setters or readFrom.
     */
    public TokenData() {
        rawData = new PageCache();
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    /**
     * Casts the value to PageCache, so a JsonValue of another runtime class raises
     * ClassCastException; the result is a new TokenData over that same cache, and this instance is
     * left unchanged.
     */
    @Override
    public final Element construct(JsonValue value) {
        // ((x | 0x2b) << 1) - (x ^ 0x2b) equals x + 43; for example opCounter 5 gives 94 - 46 =
        // 48.
        phase = (((opCounter | 0x2b) << 1) - (opCounter ^ 0x2b)) % 128;
        TokenData tokendata = construct((PageCache) value);
        int next = ((opCounter | 0x33) << 1) - (opCounter ^ 0x33);
        phase = next % 128;
        if (next % 2 == 0)
            phase = 84 / 0;
        return tokendata;
    }

    /**
     * Equal only to another TokenData whose backing cache is equal by PageCache.equals, so two
     * wrappers over equal caches compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        int current = phase;
        // (c ^ 0xc) + ((c & 0xc) << 1) is c + 12, so start is phase + 11; phase 1 gives 13 - 1 =
        // 12.
        int start = ((current ^ 0xc) + ((current & 0xc) << 1) - 1) % 128;
        opCounter = start;
        boolean flag = false;
        if (this == obj) {
            int next = start + 101;
            phase = next % 128;
            boolean flag1 = next % 2 != 0 ? true : flag;
            phase = (-2 - ~((start ^ 0x24) + ((start & 0x24) << 1))) % 128;
            return flag1;
        }
        if (obj != null) {
            current += 27;
            opCounter = current % 128;
            if (current % 2 != 0) {
                obj.getClass();
                throw null;
            }
            Class<?> objClass = obj.getClass();
            // Compares exact classes rather than using instanceof; since TokenData is final, both
            // tests accept the same objects.
            if (TokenData.class == objClass) {
                boolean flag2 = rawData.equals(((TokenData) obj).rawData);
                int counter = opCounter;
                int xor = counter & ~0x25 | ~counter & 0x25;
                int carry = (counter & 0x25) << 1;
                phase = (((xor | carry) << 1) - (carry ^ xor)) % 128;
                return flag2;
            }
        }
        int next = phase + 17;
        opCounter = next % 128;
        if (next % 2 != 0)
            throw null;
        return false;
    }

    /**
     * Wraps whatever rawData.getOrCreate returns for the provisioning key in a new
     * ProvisioningData on each call; the same key appears in optProvisioningData, both
     * rawProvisioningData forms, setProvisioningData and the matching writeTo case.
     */
    public final ProvisioningData getProvisioningData() {
        PageCache pagecache = rawData.getOrCreate(-908710103);
        ProvisioningData provisioningdata = new ProvisioningData(pagecache);
        int current = phase;
        int and = current & 0xd;
        int xor = (current | 0xd) & ~and;
        int carry = and << 1;
        opCounter = (((xor | carry) << 1) - (xor ^ carry)) % 128;
        return provisioningdata;
    }

    /**
     * Same pattern as getProvisioningData, using the replenishment key -1567476176, which readFrom
     * reaches through tag 2.
     */
    public final ReplenishmentData getReplenishmentData() {
        PageCache pagecache = rawData.getOrCreate(-1567476176);
        ReplenishmentData replenishmentdata = new ReplenishmentData(pagecache);
        int current = opCounter;
        int and = current & 0x3b;
        int or = -(-(current ^ 0x3b | and));
        int next = ((and | or) << 1) - (or ^ and);
        phase = next % 128;
        if (next % 2 == 0)
            throw null;
        return replenishmentdata;
    }

    /**
     * Same pattern for the card scheme key -628479181, which readFrom reaches through tag 3.
     */
    public final CardScheme getScheme() {
        PageCache pagecache = rawData.getOrCreate(-628479181);
        CardScheme cardscheme = new CardScheme(pagecache);
        int current = phase;
        int xor = current ^ 0x75;
        int carry = (current & 0x75) << 1;
        int next = (xor ^ carry) + ((carry & xor) << 1);
        opCounter = next % 128;
        if (next % 2 != 0)
            phase = 3 / 0;
        return cardscheme;
    }

    /**
     * Returns rawData.hashCode(), which agrees with equals because both compare only the backing
     * cache.
     */
    @Override
    public final int hashCode() {
        int next = opCounter + 107;
        phase = next % 128;
        if (next % 2 == 0) {
            rawData.hashCode();
            throw null;
        }
        int i = rawData.hashCode();
        int current = opCounter;
        int and = current & 0x63;
        int after = ((current | 0x63) & ~and) + (and << 1);
        phase = after % 128;
        if (after % 2 == 0)
            throw null;
        return i;
    }

    /**
     * Returns the backing cache from json_2 typed as JsonValue, so the JSON form and the live
     * record are the same object.
     */
    @Override
    public final JsonValue json() {
        // (x ^ 0x27) + ((x & 0x27) << 1) is x + 39; opCounter 10 gives phase 49.
        phase = ((opCounter ^ 0x27) + ((opCounter & 0x27) << 1)) % 128;
        JsonValue jsonvalue = json_2();
        int current = phase;
        opCounter = ((current ^ 1) + ((current & 1) << 1)) % 128;
        return jsonvalue;
    }

    /**
     * Unlike getProvisioningData, returns null when the lookup dispatch yields no PageCache for
     * the provisioning key, so callers must check for null before use.
     */
    public final ProvisioningData optProvisioningData() {
        int next = phase + 5;
        opCounter = next % 128;
        if (next % 2 != 0) {
            PageCache pagecache = (PageCache) PageCache.dispatch2(new Object[]{rawData, -908710103}, 1749838292,
                    -1749838273, -908710103);
            throw null;
        }
        // Passes rawData and the provisioning key; optReplenishmentData and optScheme make the
        // same call and differ only in the key.
        PageCache pagecache = (PageCache) PageCache.dispatch2(new Object[]{rawData, -908710103}, 1749838292,
                -1749838273, -908710103);
        if (pagecache == null) {
            int current = phase;
            int and = current & 0x55;
            opCounter = (((current ^ 0x55 | and) << 1) - ~-((current | 0x55) & ~and) - 1) % 128;
            return null;
        }
        // A wrapper is built only around a non-null cache.
        ProvisioningData provisioningdata = new ProvisioningData(pagecache);
        int current = phase;
        int sum = (current & 0x28) + (current | 0x28);
        int after = ~sum + (sum << 1);
        opCounter = after % 128;
        if (after % 2 != 0)
            phase = 50 / 0;
        return provisioningdata;
    }

    /**
     * Returns null when the lookup for the replenishment key yields no PageCache, otherwise a new
     * ReplenishmentData over it.
     */
    public final ReplenishmentData optReplenishmentData() {
        // Counter values are reduced with %, so a positive sum wraps: opCounter 40 gives 131 % 128
        // = 3.
        phase = (opCounter + 91) % 128;
        PageCache pagecache = (PageCache) PageCache.dispatch2(new Object[]{rawData, -1567476176}, 1749838292,
                -1749838273, -1567476176);
        if (pagecache == null) {
            int current = opCounter;
            int and = current & 0x21;
            phase = (and - ~(current ^ 0x21 | and) - 1) % 128;
            return null;
        }
        ReplenishmentData replenishmentdata = new ReplenishmentData(pagecache);
        phase = (opCounter + 11) % 128;
        return replenishmentdata;
    }

    /**
     * Returns null when the lookup for the scheme key yields no PageCache, otherwise a new
     * CardScheme over it.
     */
    public final CardScheme optScheme() {
        phase = (opCounter + 125) % 128;
        PageCache pagecache = (PageCache) PageCache.dispatch2(new Object[]{rawData, -628479181}, 1749838292,
                -1749838273, -628479181);
        if (pagecache == null) {
            int current = opCounter;
            int sum = (current & 0x2b) + (current | 0x2b);
            int reduced = sum % 128;
            phase = reduced;
            if (sum % 2 == 0)
                throw null;
            int after = ((reduced | 0x3a) << 1) - (reduced ^ 0x3a) - 1;
            opCounter = after % 128;
            if (after % 2 != 0)
                throw null;
            return null;
        }
        CardScheme cardscheme = new CardScheme(pagecache);
        int current = phase;
        int and = current & 0x43;
        int xor = (current | 0x43) & ~and;
        int carry = and << 1;
        opCounter = ((xor ^ carry) + ((xor & carry) << 1)) % 128;
        return cardscheme;
    }

    /**
     * Hands back the provisioning section as a JsonValue, with no typed wrapper, through a
     * dispatch shared with rawReplenishmentData and rawScheme.
     */
    public final JsonValue rawProvisioningData() {
        int current = phase;
        int and = current & 0x17;
        int next = and - ~-(-(current ^ 0x17 | and)) - 1;
        opCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue jsonvalue = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -908710103}, -259198221,
                    259198234, -908710103);
            phase = 41 / 0;
            return jsonvalue;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{rawData, -908710103}, -259198221, 259198234,
                -908710103);
    }

    /**
     * Returns the replenishment section as a JsonValue through the same dispatch as the other raw
     * getters.
     */
    public final JsonValue rawReplenishmentData() {
        int current = opCounter;
        int and = current & 0x73;
        int or = -(-(current ^ 0x73 | and));
        phase = ((and & or) + (or | and)) % 128;
        JsonValue jsonvalue = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -1567476176}, -259198221,
                259198234, -1567476176);
        // opCounter 20 gives phase 137 % 128 = 9.
        phase = (opCounter + 117) % 128;
        return jsonvalue;
    }

    /**
     * Returns the scheme section as a JsonValue through the same dispatch as the other raw
     * getters.
     */
    public final JsonValue rawScheme() {
        int current = phase;
        int xor = current & ~0x4d | ~current & 0x4d;
        int carry = (current & 0x4d) << 1;
        opCounter = ((xor ^ carry) + ((carry & xor) << 1)) % 128;
        JsonValue jsonvalue = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -628479181}, -259198221,
                259198234, -628479181);
        int counter = opCounter;
        phase = ((counter & 0x7b) + (counter | 0x7b)) % 128;
        return jsonvalue;
    }

    @Override
    public final void readFrom(DataBuffer databuffer) {
        opCounter = (phase + 81) % 128;
        // The count is read first and decides which way the loop ends.
        int count = ((Integer) DataBuffer.dispatch(new Object[]{databuffer}, 815120687, -815120665,
                System.identityHashCode(databuffer))).intValue();
        int current = opCounter;
        // (c ^ 0x7d) + ((c & 0x7d) << 1) is c + 125.
        phase = ((current ^ 0x7d) + ((current & 0x7d) << 1)) % 128;
        int index = 0;
        // A negative count means the entries run until the buffer reports its end
        while (true) {
            // With a known count, index counts entries read; a count of 0 leaves the loop before
            // any tag is read.
            if (count >= 0) {
                int next = (phase + 109) % 128;
                opCounter = next;
                if (index >= count)
                    break;
                int and = next & 9;
                int xor = (next | 9) & ~and;
                int carry = and << 1;
                phase = (((xor | carry) << 1) - (xor ^ carry)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{databuffer}, -1014706746, 1014706759,
                    System.identityHashCode(databuffer))) {
                break;
            }
            // The tag is read as a long and narrowed by the cast to its low 32 bits, so
            // 4294967297L becomes 1 and selects provisioning data.
            int key = (int) ((Long) DataBuffer.dispatch(new Object[]{databuffer}, 1223668793, -1223668793,
                    System.identityHashCode(databuffer))).longValue();
            // A tag other than 1, 2 or 3 reads no section here, yet still counts as an entry for
            // index.
            if (key != 1) {
                if (key != 2) {
                    if (key == 3) {
                        // Decodes in place into the CardScheme view, so the data lands in rawData
                        // under the scheme key.
                        getScheme().readFrom(databuffer);
                        int counter = opCounter;
                        int doubled = (counter ^ 0x13 | counter & 0x13) << 1;
                        int negXor = -(~counter & 0x13 | counter & ~0x13);
                        phase = ((doubled & negXor) + (negXor | doubled)) % 128;
                    }
                } else {
                    // Decodes into the ReplenishmentData view over the replenishment key's cache.
                    getReplenishmentData().readFrom(databuffer);
                    int counter = phase;
                    int and = counter & 0x59;
                    int xor = (counter | 0x59) & ~and;
                    int carry = -(-(and << 1));
                    opCounter = ((xor & carry) + (xor | carry)) % 128;
                }
            } else {
                // Decodes into the ProvisioningData view over the provisioning key's cache.
                getProvisioningData().readFrom(databuffer);
                int counter = phase;
                int doubled = (counter | 0x25) << 1;
                int negXor = -(~counter & 0x25 | counter & ~0x25);
                opCounter = ((doubled & negXor) + (negXor | doubled)) % 128;
            }
            // index + 1
            int low = index & ~0x49;
            int high = (index | 0xffffffb6) & ~low;
            int lowShifted = low << 1;
            int shifted = (high & lowShifted) + (high | lowShifted);
            int xorStep = shifted ^ 0x4b;
            int carryStep = -(-((shifted & 0x4b) << 1));
            index = (xorStep | carryStep) + (xorStep & carryStep);
            int counter = phase;
            int and = counter & 0x41;
            opCounter = (and - ~-(-(counter ^ 0x41 | and)) - 1) % 128;
        }
        int counter = opCounter;
        int and = counter & 0x17;
        int or = -(-(counter ^ 0x17 | and));
        phase = ((and ^ or) + ((or & and) << 1)) % 128;
    }

    /**
     * A null argument stores null under the provisioning key; otherwise the value stored is the
     * cache returned by the argument's json_2.
     */
    public final void setProvisioningData(ProvisioningData provisioningdata) {
        int current = phase;
        int xor = current & ~0x2f | ~current & 0x2f;
        int carry = -(-((0x2f & current) << 1));
        opCounter = ((xor & carry) + (carry | xor)) % 128;
        PageCache pagecache = rawData;
        PageCache pagecache1;
        // The counter arithmetic on both branches only advances phase and opCounter; the argument
        // decides just the value stored.
        if (provisioningdata == null) {
            int and = current & 0x73;
            int rest = (current | 0x73) & ~and;
            int doubled = -(-(and << 1));
            opCounter = ((rest ^ doubled) + ((doubled & rest) << 1)) % 128;
            pagecache1 = null;
        } else {
            pagecache1 = provisioningdata.json_2();
            int counter = opCounter;
            int and = counter & 0x79;
            int or = -(-(counter ^ 0x79 | and));
            phase = (((and | or) << 1) - (or ^ and)) % 128;
        }
        // The store result is discarded; the same dispatch selector is used by all three typed
        // setters and the JsonValue raw setters, differing only in key and value.
        JsonValue jsonvalue = (JsonValue) PageCache.dispatch2(new Object[]{pagecache, -908710103, pagecache1},
                2116549048, -2116549025, -908710103);
        int counter = phase;
        int sum = (counter & 0x18) + (counter | 0x18);
        int next = ~sum + (sum << 1);
        opCounter = next % 128;
        if (next % 2 != 0)
            phase = 65 / 0;
    }

    /**
     * Like setProvisioningData, but the stored value comes from ReplenishmentData.jsonStore rather
     * than json_2.
     */
    public final void setReplenishmentData(ReplenishmentData replenishmentdata) {
        int current = opCounter;
        int next = ((current | 0x2d) << 1) - (current ^ 0x2d);
        int reduced = next % 128;
        phase = reduced;
        PageCache pagecache1 = null;
        if (next % 2 == 0)
            throw null;
        PageCache pagecache = rawData;
        // A null argument leaves pagecache1 null, so null is stored under the replenishment key.
        if (replenishmentdata == null) {
            reduced += 113;
            opCounter = reduced % 128;
        } else {
            pagecache1 = replenishmentdata.jsonStore();
            int counter = opCounter;
            int and = counter & 0xd;
            phase = (and + (counter ^ 0xd | and)) % 128;
        }
        JsonValue jsonvalue = (JsonValue) PageCache.dispatch2(new Object[]{pagecache, -1567476176, pagecache1},
                2116549048, -2116549025, -1567476176);
        int shifted = phase + 86;
        opCounter = (~shifted + (shifted << 1)) % 128;
    }

    /**
     * Stores the argument's json_2 cache under the scheme key, or null when the argument is null.
     */
    public final void setScheme(CardScheme cardscheme) {
        int current = phase;
        int xor = current & ~0x1b | ~current & 0x1b;
        int carry = (current & 0x1b) << 1;
        opCounter = (((xor | carry) << 1) - (xor ^ carry)) % 128;
        PageCache pagecache = rawData;
        PageCache pagecache1;
        if (cardscheme == null) {
            int and = current & 0x2d;
            int reduced = (and - ~-(-(current ^ 0x2d | and)) - 1) % 128;
            opCounter = reduced;
            phase = ((reduced & 0x4b) + (reduced | 0x4b)) % 128;
            pagecache1 = null;
        } else {
            pagecache1 = cardscheme.json_2();
            int counter = opCounter;
            int or = counter | 0x6d;
            phase = ((or << 1) - (~(counter & 0x6d) & or)) % 128;
        }
        JsonValue jsonvalue = (JsonValue) PageCache.dispatch2(new Object[]{pagecache, -628479181, pagecache1},
                2116549048, -2116549025, -628479181);
        int counter = phase;
        int and = counter & 0xb;
        opCounter = (and - ~(counter ^ 0xb | and) - 1) % 128;
    }

    /**
     * Delegates to rawData.toString, so the text is the backing cache's own form.
     */
    @Override
    public final String toString() {
        // -2 - ~y equals y - 1, so next is phase + 55; phase 1 gives 56.
        int next = -2 - ~(phase + 56);
        opCounter = next % 128;
        if (next % 2 != 0) {
            rawData.toString();
            throw null;
        }
        String s = rawData.toString();
        int counter = opCounter;
        int and = counter & 0xb;
        int xor = (counter | 0xb) & ~and;
        int carry = -(-(and << 1));
        int after = ((xor | carry) << 1) - (xor ^ carry);
        phase = after % 128;
        if (after % 2 == 0)
            phase = 7 / 0;
        return s;
    }

    /**
     * Writes the sections in rawData's index order, each as a long tag (1, 2 or 3) followed by the
     * section's own encoding, between an opening and a closing dispatch on the buffer.
     */
    @Override
    public final void writeTo(DataBuffer databuffer) {
        int current = phase;
        int sum = (current & 0x6b) + (current | 0x6b);
        opCounter = sum % 128;
        if (sum % 2 != 0) {
            PageCache pagecache = rawData;
            ((Integer) PageCache.dispatch2(new Object[]{pagecache}, 206574900, -206574866,
                    System.identityHashCode(pagecache))).intValue();
            throw null;
        }
        PageCache pagecache1 = rawData;
        // i is the number of indexed pairs in rawData and bounds the loop below.
        int i = ((Integer) PageCache.dispatch2(new Object[]{pagecache1}, 206574900, -206574866,
                System.identityHashCode(pagecache1))).intValue();
        // With no pairs, a single dispatch carrying 0 is written and the method returns without
        // the opening or closing dispatch.
        if (i == 0) {
            DataBuffer.dispatch(new Object[]{databuffer, 0}, 2027605755, -2027605748, 0);
            int shifted = opCounter + 106;
            phase = (~shifted + (shifted << 1)) % 128;
            return;
        }
        // Issued once before the first entry, paired with the dispatch after the loop.
        DataBuffer.dispatch(new Object[]{databuffer}, 1208310311, -1208310305, System.identityHashCode(databuffer));
        int startPhase = phase;
        int startXor = startPhase ^ 0x35;
        opCounter = (((startPhase & 0x35 | startXor) << 1) - startXor) % 128;
        int j = 0;
        while (j < i) {
            int counter = opCounter;
            int next = (counter ^ 0x32) + ((counter & 0x32) << 1) - 1;
            phase = next % 128;
            // Fetches pair j by index; its hash is compared with the three section keys to choose
            // the tag and wrapper.
            TouchPair touchpair = (TouchPair) PageCache.dispatch2(new Object[]{rawData, j}, -476052109, 476052115, j);
            int hash = touchpair.getHash();
            if (next % 2 == 0)
                phase = 44 / 0;
            // Entries are written with the key the reader expects: 1, 2 or 3
            switch (hash) {
            // Pairs whose hash matches no section key write nothing.
            default:
                break;

            case -628479181:
                JsonValue jsonvalue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchpair}, 307689326,
                        -307689326, System.identityHashCode(touchpair));
                PageCache pagecache2 = (PageCache) JsonValue.dispatch(new Object[]{jsonvalue}, 1821810299,
                        -1821810299, System.identityHashCode(jsonvalue));
                // A pair whose value yields no PageCache is skipped, so no tag is written for it.
                if (pagecache2 != null) {
                    // Tag 3 is passed as a long, matching the Long that readFrom reads for each
                    // tag.
                    DataBuffer.dispatch(new Object[]{databuffer, 3L}, -1172939656, 1172939670,
                            System.identityHashCode(databuffer));
                    (new CardScheme(pagecache2)).writeTo(databuffer);
                    opCounter = (phase + 69) % 128;
                }
                break;

            case -1567476176:
                JsonValue jsonvalue1 = (JsonValue) TouchPair.dispatchValue(new Object[]{touchpair}, 307689326,
                        -307689326, System.identityHashCode(touchpair));
                PageCache pagecache3 = (PageCache) JsonValue.dispatch(new Object[]{jsonvalue1}, 1821810299,
                        -1821810299, System.identityHashCode(jsonvalue1));
                if (pagecache3 != null) {
                    // Tag 2 marks replenishment data, the value readFrom sends to
                    // getReplenishmentData.
                    DataBuffer.dispatch(new Object[]{databuffer, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(databuffer));
                    (new ReplenishmentData(pagecache3)).writeTo(databuffer);
                    int value = opCounter;
                    int bits = value & 0x31;
                    phase = (bits - ~(value ^ 0x31 | bits) - 1) % 128;
                }
                break;

            case -908710103:
                JsonValue jsonvalue2 = (JsonValue) TouchPair.dispatchValue(new Object[]{touchpair}, 307689326,
                        -307689326, System.identityHashCode(touchpair));
                PageCache pagecache4 = (PageCache) JsonValue.dispatch(new Object[]{jsonvalue2}, 1821810299,
                        -1821810299, System.identityHashCode(jsonvalue2));
                if (pagecache4 != null) {
                    // Tag 1 marks provisioning data, the value readFrom sends to
                    // getProvisioningData.
                    DataBuffer.dispatch(new Object[]{databuffer, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(databuffer));
                    (new ProvisioningData(pagecache4)).writeTo(databuffer);
                    int value = opCounter;
                    int bits = value & 0x33;
                    phase = (bits + (value ^ 0x33 | bits)) % 128;
                }
                break;
            }
            // j + 1
            int shifted = (j & 0x7e) + (j | 0x7e);
            int masked = shifted & ~0x7c;
            j = masked - ~-(-(shifted ^ 0xffffff83 | masked)) - 1;
            int after = phase;
            opCounter = ((after ^ 0x77) + ((after & 0x77) << 1)) % 128;
        }
        // Closes the sequence opened before the loop; for example a cache holding a scheme pair at
        // index 0 and a provisioning pair at index 1 writes the opening dispatch, 3, the scheme,
        // 1, the provisioning data, then this call.
        DataBuffer.dispatch(new Object[]{databuffer}, -1564088360, 1564088362, System.identityHashCode(databuffer));
        int endPhase = phase;
        int endXor = endPhase & ~0x3f | ~endPhase & 0x3f;
        int endCarry = -(-((endPhase & 0x3f) << 1));
        int end = (endXor & endCarry) + (endCarry | endXor);
        opCounter = end % 128;
        if (end % 2 != 0)
            throw null;
    }

    /**
     * Builds a new TokenData over the given cache without touching this instance; a null cache is
     * rejected by the constructor.
     */
    public final TokenData construct(PageCache pagecache) {
        TokenData tokendata = new TokenData(pagecache);
        int counter = opCounter;
        int sum = (counter & 0x21) + (counter | 0x21);
        phase = sum % 128;
        if (sum % 2 == 0)
            throw null;
        return tokendata;
    }

    /**
     * Returns the rawData reference itself, so changes made through the result change this record.
     */
    public final PageCache json_2() {
        int current = phase;
        int and = current & 0x7d;
        int or = -(-(current ^ 0x7d | and));
        int next = (and & or) + (and | or);
        opCounter = next % 128;
        if (next % 2 != 0)
            throw null;
        PageCache pagecache = rawData;
        // (c ^ 0x25) + ((c & 0x25) << 1) is c + 37; phase 3 gives 40.
        opCounter = ((current & ~0x25 | ~current & 0x25) + ((current & 0x25) << 1)) % 128;
        return pagecache;
    }

    /**
     * Uses the same store dispatch and key as setProvisioningData, but takes the value as a
     * JsonValue instead of a typed view; the result is discarded.
     */
    public final void rawProvisioningData(JsonValue jsonvalue) {
        int counter = opCounter;
        int and = counter & 0x41;
        int or = counter ^ 0x41 | and;
        phase = ((and ^ or) + ((or & and) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -908710103, jsonvalue}, 2116549048,
                -2116549025, -908710103);
        int after = opCounter;
        int doubled = (after ^ 0x59 | after & 0x59) << 1;
        int negXor = -(~after & 0x59 | after & ~0x59);
        phase = ((doubled & negXor) + (negXor | doubled)) % 128;
    }

    /**
     * Stores a JsonValue under the replenishment key through the setter dispatch; the result is
     * discarded.
     */
    public final void rawReplenishmentData(JsonValue jsonvalue) {
        int counter = opCounter;
        int and = counter & 0x6d;
        phase = (((counter | 0x6d) & ~and) + (and << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -1567476176, jsonvalue},
                2116549048, -2116549025, -1567476176);
        int current = phase;
        opCounter = (((current ^ 0x1f | current & 0x1f) << 1) - (~current & 0x1f | current & ~0x1f)) % 128;
    }

    /**
     * Stores a JsonValue under the scheme key through the setter dispatch; the result is
     * discarded.
     */
    public final void rawScheme(JsonValue jsonvalue) {
        int counter = opCounter;
        int and = counter & 0xd;
        int doubled = (counter ^ 0xd | and) << 1;
        int negOr = -((counter | 0xd) & ~and);
        phase = (((doubled | negOr) << 1) - (negOr ^ doubled)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -628479181, jsonvalue}, 2116549048,
                -2116549025, -628479181);
        int after = opCounter;
        phase = (((after ^ 0x33 | after & 0x33) << 1) - (~after & 0x33 | after & ~0x33)) % 128;
    }

    /**
     * Requires a non-null cache and wraps that same object, so changes through either reference
     * show up in both.
     */
    public TokenData(PageCache pagecache) {
        Objects.requireNonNull(pagecache);
        rawData = pagecache;
    }

    /**
     * Passes a ByteString for the provisioning key through a dispatch selector separate from the
     * JsonValue setter; the result is discarded.
     */
    public final void rawProvisioningData(ByteString bytestring) {
        int current = phase;
        int next = -2 - ~((current & 0x52) + (current | 0x52));
        opCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -908710103, bytestring},
                    457508261, -457508246, -908710103);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -908710103, bytestring}, 457508261,
                -457508246, -908710103);
        int after = opCounter + 5;
        phase = after % 128;
        if (after % 2 == 0)
            throw null;
    }

    /**
     * ByteString form for the replenishment key, through the same selector as the other ByteString
     * raw setters.
     */
    public final void rawReplenishmentData(ByteString bytestring) {
        int next = phase + 13;
        opCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -1567476176, bytestring},
                    457508261, -457508246, -1567476176);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -1567476176, bytestring},
                457508261, -457508246, -1567476176);
        int current = phase;
        int doubled = (current | 0x7b) << 1;
        int negXor = -(current ^ 0x7b);
        opCounter = ((doubled ^ negXor) + ((negXor & doubled) << 1)) % 128;
    }

    /**
     * ByteString form for the scheme key, through the same selector as the other ByteString raw
     * setters.
     */
    public final void rawScheme(ByteString bytestring) {
        int current = phase;
        int xor = current & ~0x17 | ~current & 0x17;
        int carry = -(-((current & 0x17) << 1));
        int next = (xor & carry) + (carry | xor);
        opCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -628479181, bytestring},
                    457508261, -457508246, -628479181);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{rawData, -628479181, bytestring}, 457508261,
                -457508246, -628479181);
        int after = phase;
        int end = ((after | 0x59) << 1) - (~after & 0x59 | after & ~0x59);
        opCounter = end % 128;
        if (end % 2 != 0)
            phase = 62 / 0;
    }

    // Shared counters that every member advances
    private static int opCounter;
    /**
     * The only per-instance state; every section lookup, store, comparison and encoding goes
     * through it, and it is never reassigned after construction.
     */
    private final PageCache rawData;
    /**
     * Starts at 1 while opCounter starts at 0; being static, both are updated by every instance
     * with no synchronization, and % keeps a negative sum negative, so values lie in -127..127.
     */
    private static int phase = 1;
}
