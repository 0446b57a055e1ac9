/*
 * Holds one update record as a keyed page (PageCache) and exposes each of its fields through
 * accessor families that all call PageCache.dispatch with a fixed integer key per field, plus a
 * tag-based binary form for DataBuffer. Reads go through get* methods (the enum ones reject a
 * missing value with NullPointerException), opt* methods (the enum ones fall back to a
 * caller-supplied default) and raw* methods that return the stored JsonValue. Writes go through
 * set*, raw*(JsonValue) and raw*(ByteString). writeTo walks the page's entries in position order
 * and emits a numeric tag for each known key, and readFrom maps each tag back to the same key, so
 * a written record reads back into the same keys. Two static counters, shared by every instance,
 * are advanced on nearly every call, and their parity picks between branches.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListCodec;
import com.app.bytes.ListMessage;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.PersianDate;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;
import com.valvirix.cbps.impl.protocol.basic.TokenStatus;
import com.valvirix.cbps.impl.protocol.hce.CbpsSuk;

import java.util.Objects;

/**
 * A thin wrapper around a single PageCache: equality, hashing, text form, JSON form and both
 * binary directions all come from that one page. Key-to-tag pairs used by writeTo and readFrom are
 * 2045916435/1, 1678348498/2, 882901243/3, 1931071374/4, 681994155/5, -1344709797/6, 1259044443/7,
 * 180436919/8, -270556199/9, -221915691/10, -232641414/11, -2096993864/12, -332908308/13,
 * -1348783053/14, -1261995068/15, -1040369234/16 and 387985731/17.
 */
public final class CbpsSdkUpdate implements Encodable2, Element {
    // Shared counters stirred on every call; some parities make a call throw.
    private static int stateCursor = 1;
    /**
     * Starts at 0 while stateCursor starts at 1; the updates shown reduce to another counter plus
     * a constant, taken modulo 128.
     */
    private static int stateSeed;
    /**
     * The record's only instance state; every accessor reads or writes this page through
     * PageCache.dispatch, and no accessor replaces the field itself.
     */
    private final PageCache payload;

    /**
     * Starts with a fresh, empty PageCache, so writeTo on a new instance takes its count-of-0
     * path.
     */
    public CbpsSdkUpdate() {
        payload = new PageCache();
    }

    @Override
    public void close() {
        // Closing is handed entirely to CloseHelper.closeDefault; this class holds no other
        // resource of its own.
        CloseHelper.closeDefault(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        // The bitwise sum (a & b) + (a | b) equals a + b, so stateSeed becomes (stateCursor + 115)
        // % 128; from the initial cursor of 1 that gives 116, and i3 = 0.
        int i1 = stateCursor;
        int i2 = (i1 & 0x73) + (i1 | 0x73);
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        // The cast means the JsonValue must actually be a PageCache, or a ClassCastException is
        // raised before any wrapping happens.
        CbpsSdkUpdate update = construct((PageCache) value);
        if (i3 != 0) {
            int i4 = 20 / 0;
        }
        // stateSeed becomes (stateCursor + 107) % 128; this step reads the cursor again rather
        // than reusing i1.
        int i4 = stateCursor + 107;
        stateSeed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return update;
    }

    @Override
    public final boolean equals(Object o) {
        // ((s | 0x55) << 1) - ~-(s ^ 0x55) - 1 reduces to s + 85, so the cursor is (stateSeed +
        // 85) % 128 before any comparison.
        int seed = stateSeed;
        int i1 = (((seed | 0x55) << 1) - ~-(seed ^ 0x55) - 1) % 128;
        stateCursor = i1;
        if (this == o) {
            seed += 18;
            int i2 = -2 - ~seed;
            stateCursor = i2 % 128;
            return i2 % 2 != 0;
        }
        // For a non-null argument, i3 is i1 | 0x49, and the sum of i2 and i3 gives stateSeed = (i1
        // + 73) % 128.
        if (o != null) {
            int i2 = i1 & 0x49;
            int i3 = -(-(i1 ^ 0x49 | i2));
            stateSeed = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
            Class c = o.getClass();
            // The runtime class is compared exactly, so only another CbpsSdkUpdate can match.
            // Equality then rests wholly on the two payload pages, the same page hashCode uses,
            // which keeps the two methods consistent.
            if (CbpsSdkUpdate.class == c) {
                boolean equals = payload.equals(((CbpsSdkUpdate) o).payload);
                int seed1 = stateSeed;
                // ((s | 5) << 1) - (s ^ 5) is s + 5, so the cursor becomes (stateSeed + 5) % 128
                // after a successful type match.
                stateCursor = (((seed1 | 5) << 1) - (seed1 ^ 5)) % 128;
                return equals;
            }
        }
        int seed1 = stateSeed;
        // For null or another class, i2 + i3 reduces to s + 47, so the cursor is (stateSeed + 47)
        // % 128 and the result is false.
        int i2 = seed1 & 0x2f;
        int i3 = seed1 ^ 0x2f | i2;
        stateCursor = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        return false;
    }

    public final String getAppVersion() {
        int i1 = stateCursor;
        // Adds 67 to the cursor; for example, a cursor of 10 gives stateSeed 77.
        stateSeed = ((i1 & 0x43) + (i1 | 0x43)) % 128;
        // Route pair -294506830/294506862 is the string getter shared by getArtwork,
        // getDataKeyExp, getExp, getLast4 and getTur; only the key differs, and -1261995068 is the
        // key readFrom fills from tag 15.
        String s = (String) PageCache.dispatch(new Object[]{payload, -1261995068}, -294506830, 294506862, -1261995068);
        int i2 = stateCursor;
        // ((i2 | 6) << 1) - (i2 ^ 6) - 1 reduces to i2 + 5.
        stateSeed = (((i2 | 6) << 1) - (i2 ^ 6) - 1) % 128;
        return s;
    }

    public final String getArtwork() {
        int i1 = stateCursor;
        // i3 is 2·(i1 | 0x2f) and i4 is -(i1 ^ 0x2f); their sum is i1 + 47, so a cursor of 3 gives
        // stateSeed 50.
        int i2 = i1 ^ 0x2f;
        int i3 = (i1 & 0x2f | i2) << 1;
        int i4 = -i2;
        stateSeed = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
        // Same string route as getAppVersion, keyed by -232641414, which pairs with tag 11.
        String s = (String) PageCache.dispatch(new Object[]{payload, -232641414}, -294506830, 294506862, -232641414);
        stateSeed = (stateCursor + 57) % 128;
        return s;
    }

    public final String getDataKeyExp() {
        int seed = stateSeed;
        // (s ^ 0x4d) + ((s & 0x4d) << 1) is the carry-sum s + 77.
        stateCursor = ((seed ^ 0x4d) + ((seed & 0x4d) << 1)) % 128;
        // Key -1348783053 pairs with tag 14 in the binary form.
        String s = (String) PageCache.dispatch(new Object[]{payload, -1348783053}, -294506830, 294506862, -1348783053);
        int i1 = stateSeed + 76;
        // ~x + (x << 1) equals x - 1, so with i1 = stateSeed + 76 the cursor is (stateSeed + 75) %
        // 128.
        stateCursor = (~i1 + (i1 << 1)) % 128;
        return s;
    }

    public final CbpsSdkClaimError getError() {
        int seed = stateSeed;
        // i1 and i2 split s + 15 into its xor and carry parts, and (i1 & i2) + (i2 | i1) adds them
        // back.
        int i1 = seed ^ 0xf;
        int i2 = (seed & 0xf) << 1;
        stateCursor = ((i1 & i2) + (i2 | i1)) % 128;
        // Delegates to optError with a null default, so the result is null whenever the stored
        // value has no matching CbpsSdkClaimError; requireNonNull then turns that case into a
        // NullPointerException.
        CbpsSdkClaimError e = optError(null);
        Objects.requireNonNull(e);
        int i3 = stateCursor;
        // (i4 & i5) + (i5 | i4) with i4 = i3 & 0x1f and i5 = i3 | 0x1f is i3 + 31.
        int i4 = i3 & 0x1f;
        int i5 = i3 | 0x1f;
        int i6 = (i4 & i5) + (i5 | i4);
        stateSeed = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return e;
    }

    public final String getExp() {
        int seed = stateSeed;
        int i1 = seed & 3;
        // This long form collapses to s + 3, since 2·(s | 3) minus (s ^ 3) is s + 3 and the ~- and
        // -1 terms cancel.
        stateCursor = (((seed ^ 3 | i1) << 1) - ~-((seed | 3) & ~i1) - 1) % 128;
        // Key -221915691 pairs with tag 10.
        String s = (String) PageCache.dispatch(new Object[]{payload, -221915691}, -294506830, 294506862, -221915691);
        int seed1 = stateSeed;
        // i2 + i3 with i3 = s | 0x61 gives s + 97; for example stateSeed 30 gives 127.
        int i2 = seed1 & 0x61;
        int i3 = -(-(seed1 ^ 0x61 | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateCursor = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return s;
    }

    public final PersianDate getExpireAt() {
        // Adds 57 to stateSeed, so 100 becomes 157 % 128 = 29.
        stateCursor = (stateSeed + 57) % 128;
        // Route -1625242220/1625242251 is the date getter shared with getReplenishAt; key
        // -1040369234 pairs with tag 16.
        PersianDate date = (PersianDate) PageCache.dispatch(new Object[]{payload, -1040369234}, -1625242220, 1625242251,
                -1040369234);
        int seed = stateSeed;
        // With i1 = s & 1 and i2 = s | 1, the sum is s + 1.
        int i1 = seed & 1;
        int i2 = 1 ^ seed | i1;
        stateCursor = ((i1 & i2) + (i2 | i1)) % 128;
        return date;
    }

    public final String getLast4() {
        int i1 = stateCursor;
        // ((i1 | 0x4f) & ~i2) is i1 ^ 0x4f, and adding twice the common bits gives i1 + 79.
        int i2 = i1 & 0x4f;
        int i3 = ((i1 | 0x4f) & ~i2) + (i2 << 1);
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{payload, -270556199}, -294506830, 294506862, -270556199);
            throw null;
        }
        // Key -270556199 pairs with tag 9.
        String s = (String) PageCache.dispatch(new Object[]{payload, -270556199}, -294506830, 294506862, -270556199);
        int seed = stateSeed;
        // i5 is s ^ 0x47 and i6 is twice s & 0x47, so i7 is s + 71.
        int i4 = seed & 0x47;
        int i5 = (seed | 0x47) & ~i4;
        int i6 = i4 << 1;
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        stateCursor = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 35 / 0;
        }
        return s;
    }

    public final byte[] getMsk() {
        int seed = stateSeed;
        // i3 reduces to s + 43, which sets the cursor for the branch below.
        int i1 = seed & 0x2b;
        int i2 = -(-(seed ^ 0x2b | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        stateCursor = i3 % 128;
        if (i3 % 2 == 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, 882901243}, -2043086592, 2043086635, 882901243);
            int i4 = 58 / 0;
            return bs;
        }
        // Route -2043086592/2043086635 is the byte-array getter shared with getMskCv and getSalt;
        // key 882901243 pairs with tag 3.
        return (byte[]) PageCache.dispatch(new Object[]{payload, 882901243}, -2043086592, 2043086635, 882901243);
    }

    public final byte[] getMskCv() {
        // Both updates here take the cursor as their base: +87 before the read and +9 after.
        stateSeed = (stateCursor + 87) % 128;
        // Key -332908308 pairs with tag 13.
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, -332908308}, -2043086592, 2043086635, -332908308);
        stateSeed = (stateCursor + 9) % 128;
        return bs;
    }

    public final long getMskVer() {
        int seed = stateSeed;
        // i1 is s + 98, and ~i1 + (i1 << 1) subtracts one, so the cursor is (s + 97) % 128.
        int i1 = (seed ^ 0x62) + ((seed & 0x62) << 1);
        stateCursor = (~i1 + (i1 << 1)) % 128;
        // The dispatch result is cast to Long and unboxed, so a null result would raise
        // NullPointerException here; key 1931071374 pairs with tag 4.
        long longValue = ((Long) PageCache.dispatch(new Object[]{payload, 1931071374}, -58677266, 58677307, 1931071374))
                .longValue();
        int seed1 = stateSeed;
        int i2 = seed1 & 0x5b;
        // The nested negations cancel to (s & 0x5b) + (s | 0x5b), which is s + 91.
        stateCursor = (i2 - ~-(-(seed1 ^ 0x5b | i2)) - 1) % 128;
        return longValue;
    }

    public final PersianDate getReplenishAt() {
        int seed = stateSeed;
        // i2 is 2·(s | 0x1d) and i3 is -(s ^ 0x1d); their sum i4 is s + 29.
        int i1 = seed & 0x1d;
        int i2 = (seed ^ 0x1d | i1) << 1;
        int i3 = -((seed | 0x1d) & ~i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateCursor = i4 % 128;
        PersianDate date;
        if (i4 % 2 == 0) {
            date = (PersianDate) PageCache.dispatch(new Object[]{payload, 387985731}, -1625242220, 1625242251, 387985731);
            int i5 = 53 / 0;
        } else {
            date = (PersianDate) PageCache.dispatch(new Object[]{payload, 387985731}, -1625242220, 1625242251, 387985731);
        }
        int seed1 = stateSeed;
        // The xor term plus twice the common bits is the sum s + 5.
        int i5 = (seed1 & ~5 | ~seed1 & 5) + ((seed1 & 5) << 1);
        stateCursor = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return date;
    }

    public final byte[] getSalt() {
        int i1 = stateCursor;
        // i2 is stateCursor + 79; its parity picks the branch below.
        int i2 = (i1 ^ 0x4f) + ((i1 & 0x4f) << 1);
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, 681994155}, -2043086592, 2043086635, 681994155);
            throw null;
        }
        // Key 681994155 pairs with tag 5.
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, 681994155}, -2043086592, 2043086635, 681994155);
        int i3 = stateCursor;
        // ((i3 | 0x21) << 1) - (i3 ^ 0x21) is i3 + 33.
        int i4 = ((i3 | 0x21) << 1) - (i3 ^ 0x21);
        stateSeed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return bs;
    }

    /**
     * Builds a new ListCodec view over the payload on each call, under key 180436919, which
     * writeTo emits as tag 8. readFrom's case 8 fills the page through this view.
     */
    public final ListCodec<CbpsSuk> getTokenKeys() {
        // The view is built over this instance's payload itself, so lists read or written through
        // it land in the same page that writeTo walks.
        ListCodec keys = new ListCodec<>(payload, 180436919, new CbpsSuk(PageCache.EMPTY));
        int seed = stateSeed;
        int i1 = seed ^ 0x61;
        // Twice (s | 0x61) minus (s ^ 0x61) gives s + 97; the ~- and -1 terms cancel.
        int i2 = ((seed & 0x61 | i1) << 1) - ~-i1 - 1;
        stateCursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return keys;
    }

    public final TokenStatus getTokenStatus() {
        // The cursor becomes (stateSeed + 83) % 128, and its parity chooses the path below.
        int i1 = stateSeed + 83;
        stateCursor = i1 % 128;
        if (i1 % 2 == 0) {
            Objects.requireNonNull(optTokenStatus(null));
            throw null;
        }
        // Like getError, this runs through the opt variant with a null default and rejects a
        // missing or unmatched status with NullPointerException.
        TokenStatus status = optTokenStatus(null);
        Objects.requireNonNull(status);
        int i2 = stateCursor;
        // ((i2 | 0x69) << 1) - (i2 ^ 0x69) is i2 + 105.
        int i3 = ((i2 | 0x69) << 1) - (i2 ^ 0x69);
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 88 / 0;
        }
        return status;
    }

    public final String getTur() {
        int i1 = stateCursor;
        // The inner sum is i1 + 20, and -2 - ~x is x - 1, so stateSeed is (stateCursor + 19) %
        // 128.
        stateSeed = (-2 - ~((i1 & 0x14) + (i1 | 0x14))) % 128;
        // Key 1259044443 pairs with tag 7.
        String s = (String) PageCache.dispatch(new Object[]{payload, 1259044443}, -294506830, 294506862, 1259044443);
        int seed = stateSeed;
        // i2 = s & 0x2d and i3 = s | 0x2d add to s + 45, which the last expression rebuilds.
        int i2 = seed & 0x2d;
        int i3 = -(-(seed ^ 0x2d | i2));
        stateCursor = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        return s;
    }

    public final CbpsSdkClaimType getType() {
        int i1 = stateCursor;
        // i3 is i1 ^ 0x4b and i4 is twice i1 & 0x4b, so stateSeed is (i1 + 75) % 128.
        int i2 = i1 & 0x4b;
        int i3 = (i1 | 0x4b) & ~i2;
        int i4 = i2 << 1;
        stateSeed = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
        // Uses the opt variant with a null default, so an unmatched stored integer surfaces as
        // NullPointerException.
        CbpsSdkClaimType type = optType(null);
        Objects.requireNonNull(type);
        // Adds 39 to stateSeed for the cursor.
        stateCursor = (stateSeed + 39) % 128;
        return type;
    }

    public final byte[] getWb() {
        int i1 = stateCursor;
        int i2 = i1 ^ 0x37;
        // The ~- and -1 terms cancel, leaving 2·(i1 | 0x37) - (i1 ^ 0x37) = i1 + 55.
        int i3 = ((i1 & 0x37 | i2) << 1) - ~-i2 - 1;
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, -1344709797}, 308722771, -308722762,
                    -1344709797);
            throw null;
        }
        // Unlike the other byte getters, the Wb field uses its own route, 308722771/-308722762,
        // with key -1344709797 that pairs with tag 6.
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, -1344709797}, 308722771, -308722762, -1344709797);
        int seed = stateSeed;
        // (s & 0x6b) + (s | 0x6b) is s + 107.
        stateCursor = ((seed & 0x6b) + (seed | 0x6b)) % 128;
        return bs;
    }

    @Override
    public final int hashCode() {
        int i1 = stateCursor;
        // (i1 & 0x42) + (i1 | 0x42) - 1 is i1 + 65.
        stateSeed = ((i1 & 0x42) + (i1 | 0x42) - 1) % 128;
        // The hash is the page's hash, matching equals, which compares only payload pages.
        int hashCode = payload.hashCode();
        int i2 = stateCursor;
        stateSeed = ((i2 & 0x21) + (i2 | 0x21)) % 128;
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        int i1 = stateCursor;
        // i4 reduces to i1 + 17, so a cursor of 111 gives 128 % 128 = 0.
        int i2 = i1 & 0x11;
        int i3 = -(-(i1 ^ 0x11 | i2));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateSeed = i4 % 128;
        int i5 = i4 % 2;
        // buildPage returns the payload field itself, so changes made through the returned
        // JsonValue show up in this instance.
        PageCache page = buildPage();
        if (i5 != 0) {
            int i6 = 15 / 0;
        }
        return page;
    }

    public final String optAppVersion() {
        int i1 = stateCursor;
        // The three terms add to i1 + 69: the xor part, then the doubled common bits recovered
        // through the ~-(-x) step.
        stateSeed = ((i1 & ~0x45 | ~i1 & 0x45) - ~-(-((i1 & 0x45) << 1)) - 1) % 128;
        // Route -113510719/113510737 is the optional string getter shared by optArtwork,
        // optDataKeyExp, optExp, optLast4 and optTur, with the same keys as the get* methods.
        String s = (String) PageCache.dispatch(new Object[]{payload, -1261995068}, -113510719, 113510737, -1261995068);
        int i2 = stateCursor;
        // ((i2 | 0x1e) << 1) - (i2 ^ 0x1e) - 1 is i2 + 29.
        stateSeed = (((i2 | 0x1e) << 1) - (i2 ^ 0x1e) - 1) % 128;
        return s;
    }

    public final String optArtwork() {
        int i1 = stateCursor;
        // The carry-sum gives i1 + 5, and its parity chooses the branch.
        int i2 = (i1 ^ 5) + ((i1 & 5) << 1);
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{payload, -232641414}, -113510719, 113510737, -232641414);
            throw null;
        }
        // Same optional string route and key as the other -232641414 accessors.
        return (String) PageCache.dispatch(new Object[]{payload, -232641414}, -113510719, 113510737, -232641414);
    }

    public final String optDataKeyExp() {
        int i1 = stateCursor;
        // i2 is 2·(i1 | 0x25) and i3 is -(i1 ^ 0x25), so i4 is i1 + 37.
        int i2 = (i1 ^ 0x25 | i1 & 0x25) << 1;
        int i3 = -(~i1 & 0x25 | i1 & ~0x25);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateSeed = i4 % 128;
        if (i4 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{payload, -1348783053}, -113510719, 113510737, -1348783053);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{payload, -1348783053}, -113510719, 113510737, -1348783053);
        int seed = stateSeed;
        int i5 = seed & 0x2f;
        // (s ^ 0x2f) plus twice (s & 0x2f) gives s + 47 after the - ~x - 1 step.
        stateCursor = (((seed | 0x2f) & ~i5) - ~(i5 << 1) - 1) % 128;
        return s;
    }

    public final CbpsSdkClaimError optError(CbpsSdkClaimError e) {
        int i1 = stateCursor;
        // i3 is i1 | 0x5b, so stateSeed is (i1 + 91) % 128.
        int i2 = i1 & 0x5b;
        int i3 = -(-(i1 ^ 0x5b | i2));
        stateSeed = ((i2 & i3) + (i3 | i2)) % 128;
        // Route 1418429785/-1418429783 reads an Integer, shared with optTokenStatus and optType;
        // unboxing a null result would throw, and byName maps the integer to a constant or to
        // null.
        CbpsSdkClaimError e1 = CbpsSdkClaimError.byName(((Integer) PageCache.dispatch(new Object[]{payload, 1678348498},
                1418429785, -1418429783, 1678348498)).intValue());
        // A matched constant is returned; otherwise the caller's default e is returned unchanged,
        // which may be null.
        if (e1 != null) {
            int seed = stateSeed;
            // i4 - ~(s | 0x3b) - 1 is (s & 0x3b) + (s | 0x3b), i.e. s + 59.
            int i4 = seed & 0x3b;
            int i5 = i4 - ~(seed ^ 0x3b | i4) - 1;
            stateCursor = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 24 / 0;
            }
            return e1;
        }
        int seed = stateSeed;
        // The xor form plus doubled common bits gives s + 89.
        stateCursor = ((seed & ~0x59 | ~seed & 0x59) + ((seed & 0x59) << 1)) % 128;
        return e;
    }

    public final String optExp() {
        int i1 = stateCursor;
        // The carry-sum is i1 + 12, minus 1 gives i1 + 11.
        int i2 = (i1 ^ 0xc) + ((i1 & 0xc) << 1) - 1;
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{payload, -221915691}, -113510719, 113510737, -221915691);
            throw null;
        }
        // Key -221915691, the same field as getExp and tag 10.
        String s = (String) PageCache.dispatch(new Object[]{payload, -221915691}, -113510719, 113510737, -221915691);
        int i3 = stateCursor;
        // i4 + (i3 | 0x7d) equals i3 + 125.
        int i4 = i3 & 0x7d;
        int i5 = i4 + (i3 ^ 0x7d | i4);
        stateSeed = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return s;
    }

    public final PersianDate optExpireAt() {
        int i1 = stateCursor;
        // i2 + i3 is i1 + 67, rebuilt through the final carry-sum.
        int i2 = i1 ^ 0x43;
        int i3 = -(-((i1 & 0x43) << 1));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateSeed = i4 % 128;
        if (i4 % 2 != 0) {
            PersianDate date = (PersianDate) PageCache.dispatch(new Object[]{payload, -1040369234}, -445116649, 445116670,
                    -1040369234);
            throw null;
        }
        // Route -445116649/445116670 is the optional date getter shared with optReplenishAt.
        PersianDate date = (PersianDate) PageCache.dispatch(new Object[]{payload, -1040369234}, -445116649, 445116670,
                -1040369234);
        // -2 - ~x is x - 1, so the cursor is (stateSeed + 91) % 128.
        stateCursor = (-2 - ~(stateSeed + 92)) % 128;
        return date;
    }

    public final String optLast4() {
        int i1 = stateCursor;
        // i3 is i1 | 3, and (i2 & i3) + (i3 | i2) is i1 + 3.
        int i2 = i1 & 3;
        int i3 = -(-(i1 ^ 3 | i2));
        stateSeed = ((i2 & i3) + (i3 | i2)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{payload, -270556199}, -113510719, 113510737, -270556199);
        int seed = stateSeed;
        // The inner carry-sum is s + 68, and -2 - ~ subtracts one, giving s + 67.
        stateCursor = (-2 - ~((seed ^ 0x44) + ((seed & 0x44) << 1))) % 128;
        return s;
    }

    public final byte[] optMsk() {
        int seed = stateSeed;
        // i2 is 2·(s | 0x3b) and i3 is -(s ^ 0x3b), so i4 is s + 59.
        int i1 = seed & 0x3b;
        int i2 = (seed ^ 0x3b | i1) << 1;
        int i3 = -((seed | 0x3b) & ~i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateCursor = i4 % 128;
        if (i4 % 2 == 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, 882901243}, 1045590603, -1045590575, 882901243);
            throw null;
        }
        // Route 1045590603/-1045590575 is the optional byte getter shared with optMskCv and
        // optSalt.
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, 882901243}, 1045590603, -1045590575, 882901243);
        int seed1 = stateSeed;
        // (s & 3) + (s | 3) is s + 3.
        stateCursor = ((seed1 & 3) + (seed1 | 3)) % 128;
        return bs;
    }

    public final byte[] optMskCv() {
        int i1 = stateCursor;
        int i2 = i1 & 0x5d;
        // i2 - ~(i1 | 0x5d) - 1 equals i1 + 93.
        stateSeed = (i2 - ~(i1 ^ 0x5d | i2) - 1) % 128;
        // Same optional byte route as optMsk, keyed by -332908308.
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, -332908308}, 1045590603, -1045590575, -332908308);
        // Adds 61 to the cursor.
        stateSeed = (stateCursor + 61) % 128;
        return bs;
    }

    public final long optMskVer(long l) {
        int seed = stateSeed;
        // i1 and i2 are the xor and carry of s and 0x73, so i3 is s + 115.
        int i1 = seed ^ 0x73;
        int i2 = (seed & 0x73) << 1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        stateCursor = i3 % 128;
        if (i3 % 2 == 0) {
            ((Long) PageCache.dispatch(new Object[]{payload, 1931071374, l}, 2078150134, -2078150097, 1931071374))
                    .longValue();
            throw null;
        }
        // The caller's default l travels as the third array element, so the fallback is chosen on
        // the PageCache side; route 2078150134/-2078150097.
        long longValue = ((Long) PageCache.dispatch(new Object[]{payload, 1931071374, l}, 2078150134, -2078150097,
                1931071374)).longValue();
        int seed1 = stateSeed;
        // i5 is s | 0x11, and (i4 & i5) + (i5 | i4) is s + 17.
        int i4 = seed1 & 0x11;
        int i5 = seed1 ^ 0x11 | i4;
        stateCursor = ((i4 & i5) + (i5 | i4)) % 128;
        return longValue;
    }

    public final PersianDate optReplenishAt() {
        int seed = stateSeed;
        // i2 + i3 is s + 63, and ((i2 | i3) << 1) - (i3 ^ i2) rebuilds that sum.
        int i1 = seed & 0x3f;
        int i2 = (seed ^ 0x3f | i1) << 1;
        int i3 = -((seed | 0x3f) & ~i1);
        stateCursor = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        // Key 387985731 pairs with tag 17.
        PersianDate date = (PersianDate) PageCache.dispatch(new Object[]{payload, 387985731}, -445116649, 445116670,
                387985731);
        int seed1 = stateSeed;
        // i4 is s ^ 0x11 and i5 twice s & 0x11, so i6 is s + 17.
        int i4 = seed1 & ~0x11 | ~seed1 & 0x11;
        int i5 = -(-((seed1 & 0x11) << 1));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        stateCursor = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return date;
    }

    public final byte[] optSalt() {
        int i1 = stateCursor;
        // (i1 & 0x1d) + (i1 | 0x1d) is i1 + 29.
        int i2 = (i1 & 0x1d) + (i1 | 0x1d);
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, 681994155}, 1045590603, -1045590575, 681994155);
            throw null;
        }
        // Key 681994155, the same field as getSalt and tag 5.
        return (byte[]) PageCache.dispatch(new Object[]{payload, 681994155}, 1045590603, -1045590575, 681994155);
    }

    public final TokenStatus optTokenStatus(TokenStatus status) {
        int seed = stateSeed;
        // i1 is s ^ 0x29 and i2 the doubled common bits, so i3 is s + 41.
        int i1 = seed & ~0x29 | ~seed & 0x29;
        int i2 = (seed & 0x29) << 1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateCursor = i3 % 128;
        if (i3 % 2 == 0) {
            TokenStatus.byName(((Integer) PageCache.dispatch(new Object[]{payload, -2096993864}, 1418429785, -1418429783,
                    -2096993864)).intValue());
            throw null;
        }
        // Reads the stored integer through the shared Integer route and maps it with
        // TokenStatus.byName.
        TokenStatus status1 = TokenStatus.byName(((Integer) PageCache.dispatch(new Object[]{payload, -2096993864},
                1418429785, -1418429783, -2096993864)).intValue());
        // A matched status is returned; otherwise the default passed in is returned as-is.
        if (status1 != null) {
            int seed1 = stateSeed;
            // i5 is s ^ 0x37 and i6 the doubled common bits, so i7 is s + 55.
            int i4 = seed1 & 0x37;
            int i5 = (seed1 | 0x37) & ~i4;
            int i6 = i4 << 1;
            int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
            stateCursor = i7 % 128;
            if (i7 % 2 == 0) {
                int i8 = 78 / 0;
            }
            return status1;
        }
        // i4 is stateCursor + 42, and ~i4 + (i4 << 1) is i4 - 1, giving stateCursor + 41.
        int i4 = stateCursor + 42;
        stateSeed = (~i4 + (i4 << 1)) % 128;
        return status;
    }

    public final String optTur() {
        int i1 = stateCursor;
        // ((i1 | 0x1e) << 1) - (i1 ^ 0x1e) - 1 is i1 + 29.
        int i2 = ((i1 | 0x1e) << 1) - (i1 ^ 0x1e) - 1;
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{payload, 1259044443}, -113510719, 113510737, 1259044443);
            throw null;
        }
        // Key 1259044443, the same field as getTur and tag 7.
        String s = (String) PageCache.dispatch(new Object[]{payload, 1259044443}, -113510719, 113510737, 1259044443);
        int i3 = stateCursor;
        // The xor part plus the doubled common bits recovered through ~-(-x) gives i3 + 37.
        stateSeed = ((i3 & ~0x25 | ~i3 & 0x25) - ~-(-((i3 & 0x25) << 1)) - 1) % 128;
        return s;
    }

    public final CbpsSdkClaimType optType(CbpsSdkClaimType type) {
        int i1 = stateCursor;
        // Twice (i1 | 0x45) minus i1 ^ 0x45 is i1 + 69.
        int i2 = ((i1 | 0x45) << 1) - (0x45 & ~i1 | i1 & ~0x45);
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            CbpsSdkClaimType.byName(((Integer) PageCache.dispatch(new Object[]{payload, 2045916435}, 1418429785,
                    -1418429783, 2045916435)).intValue());
            throw null;
        }
        // Maps the stored integer under key 2045916435 through CbpsSdkClaimType.byName, the same
        // lookup writeTo uses for tag 1.
        CbpsSdkClaimType type1 = CbpsSdkClaimType.byName(((Integer) PageCache.dispatch(new Object[]{payload, 2045916435},
                1418429785, -1418429783, 2045916435)).intValue());
        if (type1 != null) {
            int seed = stateSeed;
            // The cursor becomes stateSeed + 51, and stateSeed then becomes that cursor plus 29,
            // both modulo 128.
            int i3 = ((seed ^ 0x33) + ((seed & 0x33) << 1)) % 128;
            stateCursor = i3;
            stateSeed = ((i3 & 0x1d) + (i3 | 0x1d)) % 128;
            return type1;
        }
        int i3 = stateCursor;
        // i4 + (i3 | 0x61) equals i3 + 97 once the nested negations cancel.
        int i4 = i3 & 0x61;
        int i5 = i4 - ~-(-(i3 ^ 0x61 | i4)) - 1;
        stateSeed = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 40 / 0;
        }
        return type;
    }

    public final byte[] optWb() {
        int i1 = stateCursor;
        // i3 is i1 | 0x39, and the final sum is i1 + 57.
        int i2 = i1 & 0x39;
        int i3 = i1 ^ 0x39 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateSeed = i4 % 128;
        if (i4 % 2 != 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{payload, -1344709797}, -1095451774, 1095451804,
                    -1344709797);
            throw null;
        }
        // Route -1095451774/1095451804 is the optional getter for the Wb field only.
        return (byte[]) PageCache.dispatch(new Object[]{payload, -1344709797}, -1095451774, 1095451804, -1344709797);
    }

    public final JsonValue rawAppVersion() {
        int seed = stateSeed;
        // ((s | 0x7d) << 1) - (s ^ 0x7d) is s + 125.
        stateCursor = (((seed | 0x7d) << 1) - (seed ^ 0x7d)) % 128;
        // Route -259198221/259198234 returns the stored JsonValue without conversion and is shared
        // by every raw* getter except rawTokenKeys.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1261995068}, -259198221, 259198234,
                -1261995068);
        // Adds 31 to stateSeed for the cursor.
        stateCursor = (stateSeed + 31) % 128;
        return value;
    }

    public final JsonValue rawArtwork() {
        int seed = stateSeed;
        // i1 + (s | 9) is s + 9.
        int i1 = seed & 9;
        int i2 = i1 + (seed ^ 9 | i1);
        stateCursor = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -232641414}, -259198221, 259198234,
                    -232641414);
            throw null;
        }
        // Same raw route, keyed by -232641414.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -232641414}, -259198221, 259198234,
                -232641414);
        int seed1 = stateSeed;
        // i3 and i4 are s & 0x4d and s | 0x4d; their carry-sum is s + 77.
        int i3 = seed1 & 0x4d;
        int i4 = seed1 ^ 0x4d | i3;
        stateCursor = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        return value;
    }

    public final JsonValue rawDataKeyExp() {
        int seed = stateSeed;
        // i1 is s ^ 0x59 and i2 twice s & 0x59, so i3 is s + 89.
        int i1 = seed & ~0x59 | ~seed & 0x59;
        int i2 = -(-((seed & 0x59) << 1));
        int i3 = (i1 & i2) + (i2 | i1);
        stateCursor = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1348783053}, -259198221, 259198234,
                    -1348783053);
            throw null;
        }
        // Same raw route, keyed by -1348783053.
        return (JsonValue) PageCache.dispatch(new Object[]{payload, -1348783053}, -259198221, 259198234, -1348783053);
    }

    public final JsonValue rawError() {
        int seed = stateSeed;
        // i2 is s | 1, and the carry-sum with i1 is s + 1.
        int i1 = seed & 1;
        int i2 = -(-(seed ^ 1 | i1));
        stateCursor = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // Returns the raw stored value for key 1678348498, the integer that optError maps through
        // byName.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1678348498}, -259198221, 259198234,
                1678348498);
        int i3 = stateCursor;
        // i4 + i5 is i3 + 71, rebuilt by the final expression.
        int i4 = i3 & 0x47;
        int i5 = -(-(i3 ^ 0x47 | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        stateSeed = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawExp() {
        int seed = stateSeed;
        // (i1 & i2) + (i2 | i1) with i2 = s | 0x67 gives s + 103.
        int i1 = seed & 0x67;
        int i2 = seed ^ 0x67 | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        stateCursor = i3 % 128;
        JsonValue value;
        if (i3 % 2 == 0) {
            value = (JsonValue) PageCache.dispatch(new Object[]{payload, -221915691}, -259198221, 259198234, -221915691);
            int i4 = 78 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch(new Object[]{payload, -221915691}, -259198221, 259198234, -221915691);
        }
        int i4 = stateCursor;
        // The carry-sum form is i4 + 107.
        stateSeed = ((i4 ^ 0x6b) + ((i4 & 0x6b) << 1)) % 128;
        return value;
    }

    public final JsonValue rawExpireAt() {
        int seed = stateSeed;
        int i1 = seed & 0x11;
        // i1 + (s | 0x11) is s + 17.
        stateCursor = (i1 + (seed ^ 0x11 | i1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1040369234}, -259198221, 259198234,
                -1040369234);
        int i2 = stateCursor;
        // The carry-sum is i2 + 98, minus one gives i2 + 97.
        int i3 = (i2 ^ 0x62) + ((i2 & 0x62) << 1) - 1;
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawLast4() {
        int i1 = stateCursor;
        // i3 is i1 ^ 0x6f and i4 twice i1 & 0x6f, so stateSeed is i1 + 111 modulo 128.
        int i2 = i1 & 0x6f;
        int i3 = (i1 | 0x6f) & ~i2;
        int i4 = -(-(i2 << 1));
        stateSeed = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -270556199}, -259198221, 259198234,
                -270556199);
        // Adds 93 to the cursor; its parity is checked below.
        int i5 = stateCursor + 93;
        stateSeed = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawMsk() {
        int i1 = stateCursor;
        // ((i1 | 0x1b) << 1) - (i1 ^ 0x1b) is i1 + 27.
        int i2 = ((i1 | 0x1b) << 1) - (i1 ^ 0x1b);
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 882901243}, -259198221, 259198234,
                    882901243);
            throw null;
        }
        // Same raw route, keyed by 882901243.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 882901243}, -259198221, 259198234,
                882901243);
        int i3 = stateCursor;
        // The xor form plus doubled common bits is i3 + 103.
        stateSeed = ((i3 & ~0x67 | ~i3 & 0x67) + ((i3 & 0x67) << 1)) % 128;
        return value;
    }

    public final JsonValue rawMskCv() {
        // The comparison below depends only on this object's identity hash and fixed constants,
        // and neither counter is read or written in this method.
        int identityHashCode = System.identityHashCode(this);
        int i1 = 0xecce0749 ^ identityHashCode | 0xecce0749 & identityHashCode;
        int i2 = (i1 | ~i1) & ~i1;
        int i3 = ~identityHashCode;
        int i4 = i3 & 0x33ba6599 | ~i3 & 0xcc459a66;
        int i5 = i3 & 0xcc459a66;
        int i6 = i4 & i5 | i4 ^ i5;
        int i7 = i6 ^ 0x1331f8b6;
        int i8 = i6 & 0x1331f8b6;
        int i9 = ~(i8 & i7 | i7 ^ i8);
        int i10 = i2 & i9;
        int i11 = (i2 | i9) & ~i10;
        int i12 = 1515529723 - ~-(-((i11 & i10 | i11 ^ i10) * -406));
        int i13 = 0xecce0749 & i3 | 0xecce0749 ^ i3;
        int i14 = i13 & 0xcc459a66;
        int i15 = (i13 | 0xcc459a66) & ~i14;
        int i16 = -~-(-(~(i15 & i14 | i15 ^ i14) * -406));
        int i17 = ((i12 | i16) << 1) - (i16 ^ i12) - 1;
        int i18 = 0x33ba6599 & identityHashCode;
        int i19 = ~i18 & (0x33ba6599 | identityHashCode);
        int i20 = ~(i18 & i19 | i19 ^ i18);
        int i21 = ~identityHashCode;
        int i22 = i21 & 0x1331f8b6;
        int i23 = (i21 | 0x1331f8b6) & ~i22;
        int i24 = ~(i23 & i22 | i23 ^ i22);
        int i25 = i20 & i24;
        int i26 = (i24 | i20) & ~i25;
        int i27 = -(-((i26 & i25 | i26 ^ i25) * 406));
        int i28 = i17 ^ i27;
        int i29 = ((i27 & i17 | i28) << 1) - i28;
        int identityHashCode1 = System.identityHashCode(this);
        int i30 = ~identityHashCode1;
        int i31 = ~i30 & 0x70407bdf | 0x8fbf8420 & i30;
        int i32 = i30 & 0x70407bdf;
        int i33 = i32 & i31 | i31 ^ i32;
        int i34 = (i33 | ~i33) & ~i33;
        int i35 = -(-((i34 & 0xddf87849 | 0xddf87849 ^ i34) * -933));
        int i36 = 0x9151fa28 & i35;
        int i37 = i36 + (i35 ^ 0x9151fa28 | i36);
        int i38 = ~identityHashCode1;
        int i39 = 0xddf87849 & i38;
        int i40 = (i38 | 0xddf87849) & ~i39;
        int i41 = -~((~(i40 & i39 | i40 ^ i39) | 0x20000396) * 933);
        int i42 = (i37 ^ i41) + ((i41 & i37) << 1) - 1;
        // Both outcomes of this comparison fetch the same value through the same raw route and key
        // -332908308.
        if (i29 <= ((i42 | 0x7af6620e) << 1) - (0x7af6620e ^ i42) - 1) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -332908308}, -259198221, 259198234,
                    -332908308);
            int i43 = 38 / 0;
            return value;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{payload, -332908308}, -259198221, 259198234, -332908308);
    }

    public final JsonValue rawMskVer() {
        int seed = stateSeed;
        // i2 is 2·(s | 0x4f) and i3 is -(s ^ 0x4f); their sum is s + 79.
        int i1 = seed & 0x4f;
        int i2 = (seed ^ 0x4f | i1) << 1;
        int i3 = -((seed | 0x4f) & ~i1);
        stateCursor = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        // Returns the raw value behind key 1931071374, which writeTo reads as a long for tag 4.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1931071374}, -259198221, 259198234,
                1931071374);
        // Adds 87 to the cursor.
        stateSeed = (stateCursor + 87) % 128;
        return value;
    }

    public final JsonValue rawReplenishAt() {
        int seed = stateSeed;
        int i1 = seed & 0x7b;
        // The same collapse as in getExp gives s + 123; for example stateSeed 10 gives cursor 5.
        stateCursor = (((seed ^ 0x7b | i1) << 1) - ~-((seed | 0x7b) & ~i1) - 1) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 387985731}, -259198221, 259198234,
                387985731);
        int seed1 = stateSeed;
        // The carry-sum is s + 5, and its parity is tested below.
        int i2 = (seed1 ^ 5) + ((seed1 & 5) << 1);
        stateCursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawSalt() {
        int seed = stateSeed;
        // (s & 0x1b) + (s | 0x1b) is s + 27.
        stateCursor = ((seed & 0x1b) + (seed | 0x1b)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 681994155}, -259198221, 259198234,
                681994155);
        int seed1 = stateSeed;
        // i1 is 2·(s | 0x63) and i2 is -(s ^ 0x63), so i3 is s + 99.
        int i1 = (seed1 ^ 0x63 | seed1 & 0x63) << 1;
        int i2 = -(0x63 & ~seed1 | seed1 & ~0x63);
        int i3 = (i1 & i2) + (i1 | i2);
        stateCursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final ListMessage rawTokenKeys() {
        // Builds a new ListMessage over this payload on each call, under the same key that writeTo
        // emits as tag 8 and getTokenKeys uses.
        ListMessage keys = new ListMessage(payload, 180436919);
        int seed = stateSeed;
        // ((s | 0x76) << 1) - (s ^ 0x76) - 1 is s + 117.
        stateCursor = (((seed | 0x76) << 1) - (seed ^ 0x76) - 1) % 128;
        return keys;
    }

    public final JsonValue rawTokenStatus() {
        int seed = stateSeed;
        // ((s | 0x6d) << 1) - (s ^ 0x6d) is s + 109.
        stateCursor = (((seed | 0x6d) << 1) - (seed ^ 0x6d)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -2096993864}, -259198221, 259198234,
                -2096993864);
        int i1 = stateCursor;
        // (i1 & 0x33) + (i1 | 0x33) is i1 + 51.
        int i2 = (i1 & 0x33) + (i1 | 0x33);
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawTur() {
        int seed = stateSeed;
        // i1 + (s | 0x15) is s + 21.
        int i1 = seed & 0x15;
        stateCursor = (i1 + (seed ^ 0x15 | i1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1259044443}, -259198221, 259198234,
                1259044443);
        int i2 = stateCursor;
        // i3 and i4 are i2 & 0x53 and i2 | 0x53, so i5 is i2 + 83.
        int i3 = i2 & 0x53;
        int i4 = i2 ^ 0x53 | i3;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        stateSeed = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawType() {
        int i1 = stateCursor;
        // i2 is i1 + 20, and ~i2 + (i2 << 1) subtracts one, giving i1 + 19.
        int i2 = (i1 & 0x14) + (i1 | 0x14);
        stateSeed = (~i2 + (i2 << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 2045916435}, -259198221, 259198234,
                2045916435);
        int seed = stateSeed;
        // The xor form plus doubled common bits is s + 5.
        stateCursor = ((seed & ~5 | ~seed & 5) + ((seed & 5) << 1)) % 128;
        return value;
    }

    public final JsonValue rawWb() {
        int i1 = stateCursor;
        // (i1 & 0x7b) + (i1 | 0x7b) is i1 + 123.
        int i2 = (i1 & 0x7b) + (i1 | 0x7b);
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1344709797}, -259198221, 259198234,
                    -1344709797);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1344709797}, -259198221, 259198234,
                -1344709797);
        // Adds 95 to the cursor.
        stateSeed = (stateCursor + 95) % 128;
        return value;
    }

    @Override
    public final void readFrom(DataBuffer buffer) {
        int i1 = stateCursor;
        // i2 is i1 + 82 and i3 is i2 - 1, so stateSeed is (stateCursor + 81) % 128.
        int i2 = ((i1 | 0x52) << 1) - (i1 ^ 0x52);
        int i3 = ~i2 + (i2 << 1);
        stateSeed = i3 % 128;
        int intValue;
        int i4;
        // Both branches read the field count the same way, through route 815120687 keyed by the
        // buffer's identity hash, and both start the position i4 at 0.
        if (i3 % 2 != 0) {
            intValue = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
                    System.identityHashCode(buffer))).intValue();
            i4 = 0;
        } else {
            intValue = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
                    System.identityHashCode(buffer))).intValue();
            i4 = 0;
        }
        int seed = stateSeed;
        // (s & 0x5d) + (s | 0x5d) is s + 93.
        stateCursor = ((seed & 0x5d) + (seed | 0x5d)) % 128;
        // A negative field count reads until the buffer check returns true.
        while (true) {
            // A count of 0 or more bounds the loop by position; a negative count leaves the bound
            // to the buffer check on the else branch.
            if (intValue >= 0) {
                int seed1 = stateSeed;
                // ((s | 0x43) << 1) - (s ^ 0x43) is s + 67.
                stateCursor = (((seed1 | 0x43) << 1) - (seed1 ^ 0x43)) % 128;
                if (i4 >= intValue) {
                    break;
                }
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759,
                    System.identityHashCode(buffer))) {
                break;
            }
            int i5;
            int i6;
            int i7;
            int i8;
            int i9;
            int i10;
            int i11;
            // Each field starts with its tag, read as a long and narrowed to int, so a tag outside
            // the int range wraps before matching a case.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793,
                    System.identityHashCode(buffer))).longValue()) {
                case 1:
                    {
                        // The enum value arrives as an index and is mapped with byIndex. An index
                        // with no constant is still consumed from the buffer, but nothing is
                        // stored.
                        CbpsSdkClaimType type = CbpsSdkClaimType.byIndex((int) ((Long) DataBuffer.dispatch(
                                new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer)))
                                .longValue());
                        if (type != null) {
                            int i12 = stateCursor;
                            int i13 = (i12 & 1) + (i12 | 1);
                            stateSeed = i13 % 128;
                            if (i13 % 2 != 0) {
                                PageCache page = payload;
                                int name = type.name();
                                JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{page, 2045916435, name},
                                        -901054084, 901054088, 2045916435);
                                throw null;
                            }
                            PageCache page = payload;
                            int name = type.name();
                            // Stores the integer from type.name() under key 2045916435 through
                            // route -901054084, the same enum-store route used by setType,
                            // setError and setTokenStatus, so optType can map it back with byName.
                            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{page, 2045916435, name},
                                    -901054084, 901054088, 2045916435);
                        }
                        break;
                    }
                case 2:
                    {
                        CbpsSdkClaimError e = CbpsSdkClaimError.byIndex((int) ((Long) DataBuffer.dispatch(
                                new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer)))
                                .longValue());
                        if (e != null) {
                            int seed1 = stateSeed;
                            // i13 is s ^ 0x67 and i14 twice s & 0x67, so the cursor is s + 103.
                            int i12 = seed1 & 0x67;
                            int i13 = (seed1 | 0x67) & ~i12;
                            int i14 = i12 << 1;
                            stateCursor = ((i13 & i14) + (i13 | i14)) % 128;
                            PageCache page = payload;
                            int name = e.name();
                            // Stores the error's integer name under key 1678348498, the key
                            // optError reads.
                            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{page, 1678348498, name},
                                    -901054084, 901054088, 1678348498);
                            int seed2 = stateSeed;
                            // (~(s & 0x1f) & (s | 0x1f)) is s ^ 0x1f, so i10 is 2·(s | 0x1f) - (s
                            // ^ 0x1f) = s + 31.
                            int i15 = seed2 | 0x1f;
                            i10 = (i15 << 1) - (~(seed2 & 0x1f) & i15);
                            stateCursor = i10 % 128;
                        }
                        break;
                    }
                case 3:
                    {
                        PageCache page = payload;
                        // Byte fields (tags 3, 5 and 13) are read with HexCodec2.UPPER_HEX through
                        // route -1199257055, and the result is stored as a JsonValue.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, HexCodec2.UPPER_HEX},
                                -1199257055, 1199257074, (int) System.currentTimeMillis());
                        // Route 2116549048/-2116549025 stores a JsonValue directly; the
                        // raw*(JsonValue) setters use the same route, so this case matches
                        // rawMsk(value).
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, 882901243, value},
                                2116549048, -2116549025, 882901243);
                        int i12 = stateCursor;
                        // i6 - ~i7 - 1 is i6 + i7, which is i12 + 45.
                        i6 = i12 & 0x2d;
                        i7 = i12 ^ 0x2d | i6;
                        stateSeed = (i6 - ~i7 - 1) % 128;
                        break;
                    }
                case 4:
                    {
                        // The value is a plain long stored through route 711052233, the route
                        // setMskVer also uses.
                        long longValue = ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793,
                                -1223668793, System.identityHashCode(buffer))).longValue();
                        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1931071374, longValue},
                                711052233, -711052208, 1931071374);
                        // Adds 73 to the cursor.
                        i5 = stateCursor + 73;
                        stateSeed = i5 % 128;
                        break;
                    }
                case 5:
                    {
                        PageCache page = payload;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, HexCodec2.UPPER_HEX},
                                -1199257055, 1199257074, (int) System.currentTimeMillis());
                        // Same hex reader and raw store as tag 3, under key 681994155.
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, 681994155, value},
                                2116549048, -2116549025, 681994155);
                        int seed1 = stateSeed;
                        // The carry-sum is s + 46, and -2 - ~ subtracts one, giving s + 45.
                        stateCursor = (-2 - ~((seed1 ^ 0x2e) + ((seed1 & 0x2e) << 1))) % 128;
                        break;
                    }
                case 6:
                    {
                        PageCache page = payload;
                        // Tag 6 uses its own reader, route 1044636992, without the hex codec,
                        // matching the separate route writeTo uses for this key.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, 1044636992,
                                -1044636982, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, -1344709797, value},
                                2116549048, -2116549025, -1344709797);
                        int seed1 = stateSeed;
                        // i12 and i13 are the xor and carry of s and 0x45, so the cursor is s +
                        // 69.
                        int i12 = seed1 ^ 0x45;
                        int i13 = (seed1 & 0x45) << 1;
                        stateCursor = ((i12 ^ i13) + ((i13 & i12) << 1)) % 128;
                        break;
                    }
                case 7:
                    {
                        PageCache page = payload;
                        // Route -241019805 is the reader shared by the string tags 7, 9, 10, 11,
                        // 14 and 15.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, 1259044443, value},
                                2116549048, -2116549025, 1259044443);
                        int i12 = stateCursor;
                        // The xor form plus doubled common bits, recovered through - ~x - 1, is
                        // i12 + 75.
                        stateSeed = ((i12 & ~0x4b | ~i12 & 0x4b) - ~((i12 & 0x4b) << 1) - 1) % 128;
                        break;
                    }
                // Tag 8 hands the buffer to a new ListCodec view over the payload, which reads
                // the nested key list itself.
                case 8:
                    {
                        getTokenKeys().readFrom(buffer);
                        int i12 = stateCursor;
                        // i14 is i12 | 0x3f, and the carry-sum with i13 is i12 + 63.
                        int i13 = i12 & 0x3f;
                        int i14 = -(-(i12 ^ 0x3f | i13));
                        stateSeed = ((i13 ^ i14) + ((i14 & i13) << 1)) % 128;
                        break;
                    }
                case 9:
                    {
                        PageCache page = payload;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, -270556199, value},
                                2116549048, -2116549025, -270556199);
                        int seed1 = stateSeed;
                        int i12 = seed1 & 0x3b;
                        // i12 + (s | 0x3b) is s + 59.
                        i11 = i12 + (seed1 ^ 0x3b | i12);
                        stateCursor = i11 % 128;
                        break;
                    }
                case 10:
                    {
                        PageCache page = payload;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, -221915691, value},
                                2116549048, -2116549025, -221915691);
                        int seed1 = stateSeed;
                        // ((s | 0x65) << 1) - (s ^ 0x65) is s + 101.
                        i11 = ((seed1 | 0x65) << 1) - (seed1 ^ 0x65);
                        stateCursor = i11 % 128;
                        break;
                    }
                case 11:
                    {
                        PageCache page = payload;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, -232641414, value},
                                2116549048, -2116549025, -232641414);
                        int seed1 = stateSeed;
                        // i12 is s ^ 0x6f and i13 twice s & 0x6f; i8 + i9 rebuilds their sum, s +
                        // 111.
                        int i12 = seed1 & ~0x6f | ~seed1 & 0x6f;
                        int i13 = -(-((seed1 & 0x6f) << 1));
                        i8 = i12 & i13;
                        i9 = i13 | i12;
                        i10 = i8 + i9;
                        stateCursor = i10 % 128;
                        break;
                    }
                case 12:
                    {
                        // Same index-then-byIndex pattern as tag 1; an unknown index is consumed
                        // and dropped.
                        TokenStatus status = TokenStatus.byIndex((int) ((Long) DataBuffer.dispatch(
                                new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer)))
                                .longValue());
                        if (status != null) {
                            int seed1 = stateSeed;
                            // i12 and i13 are the xor and carry of s and 0xf, so i14 is s + 15.
                            int i12 = seed1 & ~0xf | ~seed1 & 0xf;
                            int i13 = (seed1 & 0xf) << 1;
                            int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
                            stateCursor = i14 % 128;
                            if (i14 % 2 == 0) {
                                PageCache page = payload;
                                int name = status.name();
                                JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{page, -2096993864, name},
                                        -901054084, 901054088, -2096993864);
                                throw null;
                            }
                            PageCache page = payload;
                            int name = status.name();
                            // Stores the status's integer name under key -2096993864, read back by
                            // optTokenStatus.
                            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{page, -2096993864, name},
                                    -901054084, 901054088, -2096993864);
                            int seed2 = stateSeed;
                            // i16 is 2·(s | 0x3f) and i17 is -(s ^ 0x3f), so i10 is s + 63.
                            int i15 = seed2 ^ 0x3f;
                            int i16 = (seed2 & 0x3f | i15) << 1;
                            int i17 = -i15;
                            i8 = i16 ^ i17;
                            i9 = (i16 & i17) << 1;
                            i10 = i8 + i9;
                            stateCursor = i10 % 128;
                        }
                        break;
                    }
                case 13:
                    {
                        PageCache page = payload;
                        // Same hex reader as tags 3 and 5, stored under key -332908308.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, HexCodec2.UPPER_HEX},
                                -1199257055, 1199257074, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, -332908308, value},
                                2116549048, -2116549025, -332908308);
                        // Adds 115 to the cursor.
                        stateSeed = (stateCursor + 115) % 128;
                        break;
                    }
                case 14:
                    {
                        PageCache page = payload;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        // Tag 14 stores the string under key -1348783053 and, unlike the other
                        // cases, leaves both counters as they are.
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, -1348783053, value},
                                2116549048, -2116549025, -1348783053);
                        break;
                    }
                case 15:
                    {
                        PageCache page = payload;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, -1261995068, value},
                                2116549048, -2116549025, -1261995068);
                        int seed1 = stateSeed;
                        // The xor part plus the doubled common bits gives s + 17.
                        stateCursor = ((seed1 & ~0x11 | ~seed1 & 0x11) - ~((seed1 & 0x11) << 1) - 1) % 128;
                        break;
                    }
                case 16:
                    {
                        PageCache page = payload;
                        // Dates (tags 16 and 17) are read through route -1789894780 with the extra
                        // argument 7; setExpireAt passes the same 7 on the setter side.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, 7}, -1789894780,
                                1789894787, 7);
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, -1040369234, value},
                                2116549048, -2116549025, -1040369234);
                        int i12 = stateCursor;
                        // i6 is 2·(i12 | 0x7d) and i7 is -(i12 ^ 0x7d), so i6 - ~i7 - 1 is i12 +
                        // 125.
                        i6 = (i12 ^ 0x7d | i12 & 0x7d) << 1;
                        i7 = -(0x7d & ~i12 | i12 & ~0x7d);
                        stateSeed = (i6 - ~i7 - 1) % 128;
                        break;
                    }
                case 17:
                    {
                        PageCache page = payload;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, 7}, -1789894780,
                                1789894787, 7);
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{page, 387985731, value},
                                2116549048, -2116549025, 387985731);
                        // Adds 95 to the cursor.
                        i5 = stateCursor + 95;
                        stateSeed = i5 % 128;
                        break;
                    }
                // An unknown tag consumes nothing after the tag itself, and the loop moves on to
                // the next tag.
                default:
                    break;
            }
            // i12 is i4 + 6, and ~i12 + (i12 << 1) - 4 is i12 - 5, so i4 advances by exactly one;
            // for example 2 gives 8, then -9 + 16 - 4 = 3.
            int i12 = (i4 & 6) + (i4 | 6);
            i4 = ~i12 + (i12 << 1) - 4;
            int i13 = stateCursor;
            // i15 is 2·(i13 | 0x35) and i16 is -(i13 ^ 0x35); their sum is i13 + 53.
            int i14 = i13 ^ 0x35;
            int i15 = (i13 & 0x35 | i14) << 1;
            int i16 = -i14;
            stateSeed = (((i15 | i16) << 1) - (i15 ^ i16)) % 128;
        }
        int seed1 = stateSeed;
        // ((s | 8) << 1) - (s ^ 8) - 1 is s + 7.
        stateCursor = (((seed1 | 8) << 1) - (seed1 ^ 8) - 1) % 128;
    }

    public final void setAppVersion(CharSequence sequence) {
        int i1 = stateCursor;
        // i2 is 2·(i1 | 0x2b) and i3 is -(i1 ^ 0x2b), so stateSeed is i1 + 43.
        int i2 = (i1 ^ 0x2b | i1 & 0x2b) << 1;
        int i3 = -(~i1 & 0x2b | i1 & ~0x2b);
        stateSeed = ((i2 & i3) + (i3 | i2)) % 128;
        // Route -1925167351/1925167393 stores a CharSequence and is shared by setArtwork,
        // setDataKeyExp, setExp, setLast4 and setTur.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1261995068, sequence}, -1925167351,
                1925167393, -1261995068);
        int seed = stateSeed;
        // i5 is s ^ 0x79 and i6 twice s & 0x79, so i7 is s + 121.
        int i4 = seed & 0x79;
        int i5 = (seed | 0x79) & ~i4;
        int i6 = -(-(i4 << 1));
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        stateCursor = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 1 / 0;
        }
    }

    public final void setArtwork(CharSequence sequence) {
        int seed = stateSeed;
        // ((s | 0x32) << 1) - (s ^ 0x32) - 1 is s + 49.
        stateCursor = (((seed | 0x32) << 1) - (seed ^ 0x32) - 1) % 128;
        // Stores under key -232641414, the key writeTo emits as tag 11.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -232641414, sequence}, -1925167351,
                1925167393, -232641414);
        int i1 = stateCursor;
        // The same pattern with 0x14 gives the cursor plus 19.
        stateSeed = (((i1 | 0x14) << 1) - (i1 ^ 0x14) - 1) % 128;
    }

    public final void setDataKeyExp(CharSequence sequence) {
        int i1 = stateCursor;
        // i2 + i3 is (i1 & 0x4f) + (i1 | 0x4f), i.e. i1 + 79.
        int i2 = i1 & 0x4f;
        int i3 = -(-(i1 | 0x4f));
        stateSeed = ((i2 & i3) + (i3 | i2)) % 128;
        // Stores under key -1348783053, emitted as tag 14.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1348783053, sequence}, -1925167351,
                1925167393, -1348783053);
        int i4 = stateCursor;
        // i6 is i4 | 0x69, so i7 is i4 + 105.
        int i5 = i4 & 0x69;
        int i6 = -(-(i4 ^ 0x69 | i5));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateSeed = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 44 / 0;
        }
    }

    public final void setError(CbpsSdkClaimError e) {
        // Adds 9 to stateSeed; the parity of the unreduced sum is tested below.
        int i1 = stateSeed + 9;
        int i2 = i1 % 128;
        stateCursor = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        PageCache page = payload;
        int i3;
        // A null error is stored as the integer 0; otherwise the constant's integer name is
        // stored, the form optError maps back through byName.
        if (e == null) {
            // The collapse gives i2 + 83, with i2 the freshly written cursor.
            int i4 = i2 ^ 0x53;
            stateSeed = (((i2 & 0x53 | i4) << 1) - ~-i4 - 1) % 128;
            i3 = 0;
        } else {
            i3 = e.name();
            int seed = stateSeed;
            // ((s | 5) << 1) - (s ^ 5) is s + 5.
            stateCursor = (((seed | 5) << 1) - (seed ^ 5)) % 128;
        }
        // The enum-store route -901054084, shared with setType, setTokenStatus and readFrom tags
        // 1, 2 and 12.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{page, 1678348498, i3}, -901054084, 901054088,
                1678348498);
        int i4 = stateCursor;
        // 2·(i4 | 0x5f) - ((i4 | 0x5f) & ~i5) is 2·(i4 | 0x5f) - (i4 ^ 0x5f), i.e. i4 + 95.
        int i5 = i4 & 0x5f;
        stateSeed = (((i4 ^ 0x5f | i5) << 1) - ((i4 | 0x5f) & ~i5)) % 128;
    }

    public final void setExp(CharSequence sequence) {
        int i1 = stateCursor;
        // The ~- and -1 terms cancel, leaving i1 + 87.
        int i2 = ((i1 | 0x57) << 1) - ~-(i1 ^ 0x57) - 1;
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -221915691, sequence}, -1925167351,
                    1925167393, -221915691);
            int i3 = 94 / 0;
        } else {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -221915691, sequence}, -1925167351,
                    1925167393, -221915691);
        }
        int i3 = stateCursor;
        // i5 is 2·(i3 | 0x3f) and i6 is -(i3 ^ 0x3f), so i7 is i3 + 63.
        int i4 = i3 ^ 0x3f;
        int i5 = (i3 & 0x3f | i4) << 1;
        int i6 = -i4;
        int i7 = (i5 & i6) + (i5 | i6);
        stateSeed = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
    }

    public final void setExpireAt(PersianDate date) {
        int seed = stateSeed;
        // ((s | 0x74) << 1) - (s ^ 0x74) - 1 is s + 115.
        stateCursor = (((seed | 0x74) << 1) - (seed ^ 0x74) - 1) % 128;
        // Route 461294049/-461294037 stores a PersianDate together with the integer 7, the same
        // extra argument readFrom passes to its date reader.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1040369234, 7, date}, 461294049,
                -461294037, -1040369234);
        int seed1 = stateSeed;
        // The xor part plus the doubled common bits gives s + 49.
        stateCursor = ((seed1 & ~0x31 | ~seed1 & 0x31) - ~-(-((seed1 & 0x31) << 1)) - 1) % 128;
    }

    public final void setLast4(CharSequence sequence) {
        int seed = stateSeed;
        // ((s | 7) << 1) - (s ^ 7) is s + 7.
        int i1 = ((seed | 7) << 1) - (seed ^ 7);
        stateCursor = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -270556199, sequence}, -1925167351,
                    1925167393, -270556199);
            int i2 = 55 / 0;
        } else {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -270556199, sequence}, -1925167351,
                    1925167393, -270556199);
        }
        // Adds 87 to stateSeed.
        stateCursor = (stateSeed + 87) % 128;
    }

    public final void setMsk(byte[] bs) {
        // Adds 61 to the cursor.
        stateSeed = (stateCursor + 61) % 128;
        // Route -2010918906/2010918933 stores a byte array and is shared by setMskCv and setSalt.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 882901243, bs}, -2010918906, 2010918933,
                882901243);
        int seed = stateSeed;
        // (s & 0x13) + (s | 0x13) is s + 19.
        stateCursor = ((seed & 0x13) + (seed | 0x13)) % 128;
    }

    public final void setMskCv(byte[] bs) {
        int i1 = stateCursor;
        // i3 is (i1 & 0x49) + (i1 | 0x49), i.e. i1 + 73.
        int i2 = i1 & 0x49;
        int i3 = i2 - ~(i1 ^ 0x49 | i2) - 1;
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -332908308, bs}, -2010918906,
                    2010918933, -332908308);
            throw null;
        }
        // Stores the bytes under key -332908308, emitted as tag 13.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -332908308, bs}, -2010918906, 2010918933,
                -332908308);
    }

    public final void setMskVer(long l) {
        int i1 = stateCursor;
        // i2 is i1 + 62 and ~i2 + (i2 << 1) is i2 - 1, so stateSeed is i1 + 61.
        int i2 = ((i1 | 0x3e) << 1) - (i1 ^ 0x3e);
        int i3 = ~i2 + (i2 << 1);
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1931071374, l}, 711052233, -711052208,
                    1931071374);
            throw null;
        }
        // Route 711052233 matches the store readFrom uses for tag 4, so a value set here and one
        // read from the buffer land in the same form.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1931071374, l}, 711052233, -711052208,
                1931071374);
        int i4 = stateCursor;
        // i6 is i4 ^ 0x57 and i7 twice i4 & 0x57, so i8 is i4 + 87.
        int i5 = i4 & 0x57;
        int i6 = (i4 | 0x57) & ~i5;
        int i7 = -(-(i5 << 1));
        int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
        stateSeed = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
    }

    public final void setReplenishAt(PersianDate date) {
        // Adds 99 to the cursor; the unreduced sum's parity picks the dispatch below.
        int i1 = stateCursor + 99;
        stateSeed = i1 % 128;
        // Both arms use the date-store route 461294049 that setExpireAt uses, under key 387985731.
        JsonValue value = (JsonValue) (i1 % 2 != 0
                ? PageCache.dispatch(new Object[]{payload, Integer.valueOf(387985731), Integer.valueOf(46), date},
                461294049, -461294037, 387985731)
                : PageCache.dispatch(new Object[]{payload, Integer.valueOf(387985731), Integer.valueOf(7), date},
                461294049, -461294037, 387985731));
        // Adds 97 to the cursor.
        int i2 = stateCursor + 97;
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void setSalt(byte[] bs) {
        int i1 = stateCursor;
        // i2 and i3 are the xor and carry of i1 and 0x2d, so stateSeed is i1 + 45.
        int i2 = i1 ^ 0x2d;
        int i3 = -(-((i1 & 0x2d) << 1));
        stateSeed = ((i2 & i3) + (i3 | i2)) % 128;
        // Stores under key 681994155, emitted as tag 5.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 681994155, bs}, -2010918906, 2010918933,
                681994155);
        int i4 = stateCursor;
        // (i4 & 2) + (i4 | 2) - 1 is i4 + 1.
        int i5 = (i4 & 2) + (i4 | 2) - 1;
        stateSeed = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 18 / 0;
        }
    }

    public final void setTokenStatus(TokenStatus status) {
        int seed = stateSeed;
        // i1 + (s | 0x41) is s + 65.
        int i1 = seed & 0x41;
        int i2 = i1 + (seed ^ 0x41 | i1);
        stateCursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        PageCache page = payload;
        int i3;
        // A null status is stored as 0, a non-null one as its integer name, the form
        // optTokenStatus reads back.
        if (status == null) {
            // Built from the seed captured at entry, i4 + i5 gives that seed plus 41.
            int i4 = seed & ~0x29 | ~seed & 0x29;
            int i5 = (seed & 0x29) << 1;
            stateCursor = ((i4 & i5) + (i4 | i5)) % 128;
            i3 = 0;
        } else {
            i3 = status.name();
            // Adds 61 to the current stateSeed.
            stateCursor = (stateSeed + 61) % 128;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{page, -2096993864, i3}, -901054084, 901054088,
                -2096993864);
        int i4 = stateCursor;
        // i5 + (i4 | 0x1d) is i4 + 29.
        int i5 = i4 & 0x1d;
        stateSeed = (i5 + (i4 ^ 0x1d | i5)) % 128;
    }

    public final void setTur(CharSequence sequence) {
        int seed = stateSeed;
        int i1 = seed ^ 0x5d;
        // The ~- and -1 terms cancel, leaving 2·(s | 0x5d) - (s ^ 0x5d) = s + 93.
        stateCursor = (((seed & 0x5d | i1) << 1) - ~-i1 - 1) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1259044443, sequence}, -1925167351,
                1925167393, 1259044443);
        // Adds 23 to the cursor.
        stateSeed = (stateCursor + 23) % 128;
    }

    public final void setType(CbpsSdkClaimType type) {
        int i1 = stateCursor;
        // Twice (i1 | 0x4b) minus (i1 ^ 0x4b) gives i1 + 75.
        int i2 = (((i1 ^ 0x4b | i1 & 0x4b) << 1) - ~-(~i1 & 0x4b | i1 & ~0x4b) - 1) % 128;
        stateSeed = i2;
        PageCache page = payload;
        int i3;
        if (type == null) {
            int i4 = i2 & 0x45;
            int i5 = (i2 | 0x45) & ~i4;
            int i6 = -(-(i4 << 1));
            int i7 = (i5 & i6) + (i6 | i5);
            stateCursor = i7 % 128;
            i3 = i7 % 2 == 0 ? 1 : 0;
        } else {
            // A non-null type is stored as its integer name, the form optType and writeTo map back
            // with byName.
            i3 = type.name();
            int i4 = stateCursor;
            // i5 plus (i4 | 0x53), after the negations cancel, is i4 + 83.
            int i5 = i4 & 0x53;
            stateSeed = (i5 - ~-(-(i4 ^ 0x53 | i5)) - 1) % 128;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{page, 2045916435, i3}, -901054084, 901054088,
                2045916435);
        int i4 = stateCursor;
        // i5 and i6 are the xor and carry of i4 and 0x5b, so i7 is i4 + 91.
        int i5 = i4 ^ 0x5b;
        int i6 = -(-((i4 & 0x5b) << 1));
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        stateSeed = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
    }

    public final void setWb(byte[] bs) {
        int i1 = stateCursor;
        // ((i1 | 0xe) << 1) - (i1 ^ 0xe) - 1 is i1 + 13.
        stateSeed = (((i1 | 0xe) << 1) - (i1 ^ 0xe) - 1) % 128;
        // The Wb field has its own byte store, route 12276464, separate from setMsk, setMskCv and
        // setSalt.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1344709797, bs}, 12276464, -12276440,
                -1344709797);
        int i2 = stateCursor;
        // The nested negations cancel to i3 + (i2 | 0x39), i.e. i2 + 57.
        int i3 = i2 & 0x39;
        stateSeed = (i3 - ~-(-(i2 ^ 0x39 | i3)) - 1) % 128;
    }

    @Override
    public final String toString() {
        int i1 = stateCursor;
        // The carry-sum is i1 + 70, minus one gives i1 + 69.
        int i2 = (i1 ^ 0x46) + ((i1 & 0x46) << 1) - 1;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        // The text form is the page's own toString.
        String s = payload.toString();
        if (i3 != 0) {
            int i4 = 39 / 0;
        }
        return s;
    }

    @Override
    public final void writeTo(DataBuffer buffer) {
        int i1 = stateCursor;
        // i2 is i1 ^ 0x6b and i3 twice i1 & 0x6b, so stateSeed is i1 + 107.
        int i2 = i1 & ~0x6b | ~i1 & 0x6b;
        int i3 = (i1 & 0x6b) << 1;
        stateSeed = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        PageCache page = payload;
        // The entry count comes from route 206574900 keyed by the page's identity hash and bounds
        // the loop below.
        int intValue = ((Integer) PageCache.dispatch(new Object[]{page}, 206574900, -206574866,
                System.identityHashCode(page))).intValue();
        // An empty page writes only 0 and skips both the opening and the closing call. readFrom
        // stops at once on a count of 0, because its position starts at 0.
        if (intValue == 0) {
            // Adds 67 to the cursor before the zero is written through route 2027605755.
            stateSeed = (stateCursor + 67) % 128;
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            int i4 = stateCursor;
            // Twice (i4 | 0x57) minus (i4 ^ 0x57) is i4 + 87.
            stateSeed = (((i4 ^ 0x57 | i4 & 0x57) << 1) - (~i4 & 0x57 | i4 & ~0x57)) % 128;
            return;
        }
        // Opening call on the buffer, route 1208310311; its counterpart at the end of the method
        // is route -1564088360.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        int i4 = stateCursor;
        // i5 and i6 are the xor and carry of i4 and 0xb, so stateSeed is i4 + 11.
        int i5 = i4 ^ 0xb;
        int i6 = -(-((i4 & 0xb) << 1));
        stateSeed = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        // Each set field is written as its tag followed by its value.
        int i7 = 0;
        while (i7 < intValue) {
            int i8 = stateCursor;
            // The xor form plus doubled common bits is i8 + 113.
            int i9 = (i8 & ~0x71 | ~i8 & 0x71) + ((i8 & 0x71) << 1);
            stateSeed = i9 % 128;
            if (i9 % 2 != 0) {
                ((TouchPair) PageCache.dispatch(new Object[]{payload, i7}, -476052109, 476052115, i7)).getHash();
                throw null;
            }
            // Fetches the entry at position i7. Fields go out in the page's position order rather
            // than tag order; readFrom dispatches on each tag, so that order does not matter when
            // reading back.
            TouchPair pair = (TouchPair) PageCache.dispatch(new Object[]{payload, i7}, -476052109, 476052115, i7);
            int i10;
            int i11;
            int i12;
            int i13;
            int i14;
            // The entry's hash is the field key, matched against the same constants the accessors
            // pass to PageCache.dispatch.
            switch (pair.getHash()) {
                case -2096993864:
                    {
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                System.identityHashCode(pair));
                        // The stored integer is mapped with byName. A null result writes neither
                        // tag nor value, so an unmatched status simply drops out of the output.
                        TokenStatus status = TokenStatus.byName(((Integer) JsonValue.dispatch(new Object[]{value},
                                133283821, -133283820, System.identityHashCode(value))).intValue());
                        if (status != null) {
                            int i15 = stateCursor + 5;
                            stateSeed = i15 % 128;
                            if (i15 % 2 != 0) {
                                DataBuffer.dispatch(new Object[]{buffer, 12L}, -1172939656, 1172939670,
                                        System.identityHashCode(buffer));
                                DataBuffer.dispatch(new Object[]{buffer, (long) status.index()}, -1172939656,
                                        1172939670, System.identityHashCode(buffer));
                                throw null;
                            }
                            // Every value is preceded by its tag as a long through route
                            // -1172939656; enum fields then write their index, which readFrom
                            // turns back with byIndex.
                            DataBuffer.dispatch(new Object[]{buffer, 12L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            DataBuffer.dispatch(new Object[]{buffer, (long) status.index()}, -1172939656,
                                    1172939670, System.identityHashCode(buffer));
                            int seed = stateSeed;
                            // i17 and i18 are the xor and carry of s and 0x65; their sum is s +
                            // 101.
                            int i16 = seed & 0x65;
                            int i17 = (seed | 0x65) & ~i16;
                            int i18 = i16 << 1;
                            i13 = i17 ^ i18;
                            i14 = (i17 & i18) << 1;
                            stateCursor = (i13 + i14) % 128;
                        }
                        break;
                    }
                case -1348783053:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 14L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        // String values go out through route 1204756384, shared by tags 7, 9, 10,
                        // 11, 14 and 15.
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int seed = stateSeed;
                        // i13 + i14 is (s & 0x41) + (s | 0x41), i.e. s + 65.
                        int i15 = seed & 0x41;
                        int i16 = seed ^ 0x41 | i15;
                        i13 = i15 & i16;
                        i14 = i16 | i15;
                        stateCursor = (i13 + i14) % 128;
                        break;
                    }
                case -1344709797:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 6L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        // Tag 6 uses its own value writer, route 398408985, matching readFrom's
                        // separate reader for this tag.
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 398408985,
                                -398408968, (int) System.currentTimeMillis());
                        int seed = stateSeed;
                        // i16 is s ^ 0x53 and i17 twice s & 0x53; their sum is s + 83.
                        int i15 = seed & 0x53;
                        int i16 = (seed | 0x53) & ~i15;
                        int i17 = i15 << 1;
                        i13 = i16 & i17;
                        i14 = i16 | i17;
                        stateCursor = (i13 + i14) % 128;
                        break;
                    }
                case -1261995068:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 15L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i15 = stateCursor;
                        // i17 is i15 | 0x19, so i10 is i15 + 25.
                        int i16 = i15 & 0x19;
                        int i17 = -(-(i15 ^ 0x19 | i16));
                        i10 = (i16 & i17) + (i17 | i16);
                        stateSeed = i10 % 128;
                        break;
                    }
                case -1040369234:
                    {
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                System.identityHashCode(pair));
                        // The date is taken out of the stored value through route 962892319; when
                        // it yields null, neither tag 16 nor a value is written.
                        PersianDate date = (PersianDate) JsonValue.dispatch(new Object[]{value}, 962892319,
                                -962892312, System.identityHashCode(value));
                        if (date != null) {
                            int i15 = stateCursor;
                            // i16 + (i15 | 0x1d) is i15 + 29.
                            int i16 = i15 & 0x1d;
                            stateSeed = (i16 + (i15 ^ 0x1d | i16)) % 128;
                            DataBuffer.dispatch(new Object[]{buffer, 16L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            // Dates are written through route 2133055120, the counterpart of
                            // readFrom's -1789894780 reader.
                            MessageCodec2.dispatch(new Object[]{buffer, date}, 2133055120, -2133055120,
                                    (int) System.currentTimeMillis());
                            // Adds 55 to stateSeed for the cursor.
                            i12 = stateSeed + 55;
                            stateCursor = i12 % 128;
                        }
                        break;
                    }
                case -332908308:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 13L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        // Byte values (tags 3, 5 and 13) are written through route 148616186, the
                        // counterpart of readFrom's hex reader.
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 148616186,
                                -148616183, (int) System.currentTimeMillis());
                        int seed = stateSeed;
                        // i15 is 2·(s | 0x55) and i16 is -(s ^ 0x55), so the cursor is s + 85.
                        int i15 = (seed ^ 0x55 | seed & 0x55) << 1;
                        int i16 = -(0x55 & ~seed | seed & ~0x55);
                        stateCursor = ((i15 ^ i16) + ((i16 & i15) << 1)) % 128;
                        break;
                    }
                case -270556199:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 9L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i15 = stateCursor;
                        // ((i15 | 0x27) << 1) - (i15 ^ 0x27) is i15 + 39.
                        i11 = ((i15 | 0x27) << 1) - (i15 ^ 0x27);
                        stateSeed = i11 % 128;
                        break;
                    }
                case -232641414:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 11L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        // Adds 15 to stateSeed.
                        stateCursor = (stateSeed + 15) % 128;
                        break;
                    }
                case -221915691:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 10L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        // Adds 19 to stateSeed for the cursor.
                        i12 = stateSeed + 19;
                        stateCursor = i12 % 128;
                        break;
                    }
                // The key list goes out as tag 8 followed by a ListCodec over its elements. This
                // mirrors readFrom's case 8, which reads through getTokenKeys(). A null list
                // writes nothing.
                case 180436919:
                    {
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                System.identityHashCode(pair));
                        // The stored value is turned into an ElementList through route
                        // -1741918908; rawTokenKeys(ListMessage) stores exactly such an element
                        // list.
                        ElementList elements = (ElementList) JsonValue.dispatch(new Object[]{value}, -1741918908,
                                1741918916, System.identityHashCode(value));
                        if (elements != null) {
                            DataBuffer.dispatch(new Object[]{buffer, 8L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            new ListCodec<>(elements, new CbpsSuk(PageCache.EMPTY)).writeTo(buffer);
                            int i15 = stateCursor;
                            // The carry-sum is i15 + 55.
                            i11 = (i15 ^ 0x37) + ((i15 & 0x37) << 1);
                            stateSeed = i11 % 128;
                        }
                        break;
                    }
                case 387985731:
                    {
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                System.identityHashCode(pair));
                        // Same date extraction as tag 16; a null date drops tag 17 entirely.
                        PersianDate date = (PersianDate) JsonValue.dispatch(new Object[]{value}, 962892319,
                                -962892312, System.identityHashCode(value));
                        if (date != null) {
                            int i15 = stateCursor;
                            // i17 is i15 | 0x2f, so stateSeed is i15 + 47.
                            int i16 = i15 & 0x2f;
                            int i17 = i15 ^ 0x2f | i16;
                            stateSeed = ((i16 & i17) + (i17 | i16)) % 128;
                            DataBuffer.dispatch(new Object[]{buffer, 17L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            MessageCodec2.dispatch(new Object[]{buffer, date}, 2133055120, -2133055120,
                                    (int) System.currentTimeMillis());
                            int seed = stateSeed;
                            // 2·(s | 0x7b) minus (s ^ 0x7b) is s + 123.
                            int i18 = seed ^ 0x7b;
                            i12 = ((seed & 0x7b | i18) << 1) - i18;
                            stateCursor = i12 % 128;
                        }
                        break;
                    }
                case 681994155:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 5L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 148616186,
                                -148616183, (int) System.currentTimeMillis());
                        int seed = stateSeed;
                        // i15 + (s | 0x23) is s + 35.
                        int i15 = seed & 0x23;
                        stateCursor = (i15 + (seed ^ 0x23 | i15)) % 128;
                        break;
                    }
                case 882901243:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 148616186,
                                -148616183, (int) System.currentTimeMillis());
                        int seed = stateSeed;
                        // (s & 0x77) + (s | 0x77) is s + 119.
                        stateCursor = ((seed & 0x77) + (seed | 0x77)) % 128;
                        break;
                    }
                case 1259044443:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 7L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair},
                                307689326, -307689326, System.identityHashCode(pair)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i15 = stateCursor;
                        // (i15 & 0x36) + (i15 | 0x36) - 1 is i15 + 53.
                        i11 = (i15 & 0x36) + (i15 | 0x36) - 1;
                        stateSeed = i11 % 128;
                        break;
                    }
                case 1678348498:
                    {
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                System.identityHashCode(pair));
                        // Same byName mapping as tag 12; an unmatched error integer writes nothing
                        // for this entry.
                        CbpsSdkClaimError e = CbpsSdkClaimError.byName(((Integer) JsonValue.dispatch(
                                new Object[]{value}, 133283821, -133283820, System.identityHashCode(value)))
                                .intValue());
                        if (e != null) {
                            System.identityHashCode(this);
                            System.identityHashCode(this);
                            DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            DataBuffer.dispatch(new Object[]{buffer, (long) e.index()}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                        }
                        break;
                    }
                case 1931071374:
                    {
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                System.identityHashCode(pair));
                        // Unlike the enum and date cases there is no null check: the value is
                        // unboxed to a long and always written after tag 4.
                        long longValue = ((Long) JsonValue.dispatch(new Object[]{value}, -1260180363, 1260180373,
                                System.identityHashCode(value))).longValue();
                        DataBuffer.dispatch(new Object[]{buffer, 4L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        DataBuffer.dispatch(new Object[]{buffer, longValue}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        int i15 = stateCursor;
                        // i16 is 2·(i15 | 0x1d) and i17 is -(i15 ^ 0x1d); their sum is i15 + 29.
                        int i16 = (i15 | 0x1d) << 1;
                        int i17 = -(0x1d & ~i15 | i15 & ~0x1d);
                        i10 = ((i16 | i17) << 1) - (i17 ^ i16);
                        stateSeed = i10 % 128;
                        break;
                    }
                case 2045916435:
                    {
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                System.identityHashCode(pair));
                        // Tag 1 is written only when the stored integer maps to a
                        // CbpsSdkClaimType.
                        CbpsSdkClaimType type = CbpsSdkClaimType.byName(((Integer) JsonValue.dispatch(
                                new Object[]{value}, 133283821, -133283820, System.identityHashCode(value)))
                                .intValue());
                        if (type != null) {
                            int seed = stateSeed;
                            // i16 is 2·(s | 0x51) and i17 is -(s ^ 0x51), so the cursor is s + 81.
                            int i15 = seed & 0x51;
                            int i16 = (seed ^ 0x51 | i15) << 1;
                            int i17 = -((seed | 0x51) & ~i15);
                            stateCursor = ((i16 & i17) + (i17 | i16)) % 128;
                            DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            DataBuffer.dispatch(new Object[]{buffer, (long) type.index()}, -1172939656,
                                    1172939670, System.identityHashCode(buffer));
                        }
                        break;
                    }
                default:
                    break;
            }
            // These steps add -91 and then 92, so i7 advances by exactly one; for example 0
            // becomes -91 and then 1.
            int i15 = i7 & ~0x5a;
            int i16 = (i7 ^ 0xffffffa5 | i15) << 1;
            int i17 = -(~i15 & (i7 | 0xffffffa5));
            int i18 = (i16 ^ i17) + ((i16 & i17) << 1);
            i7 = (i18 & 0x5c) - ~(i18 | 0x5c) - 1;
            // Adds 45 to stateSeed.
            stateCursor = (stateSeed + 45) % 128;
        }
        // Closes what the opening call at the top of the loop path began; the empty-page path
        // returns before both.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        int i8 = stateCursor;
        // i9 is 2·(i8 | 0x67) and i10 is -(i8 ^ 0x67), so i11 is i8 + 103.
        int i9 = (i8 ^ 0x67 | i8 & 0x67) << 1;
        int i10 = -(0x67 & ~i8 | i8 & ~0x67);
        int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
        stateSeed = i11 % 128;
        if (i11 % 2 != 0) {
            int i12 = 24 / 0;
        }
    }

    public final CbpsSdkUpdate construct(PageCache page) {
        // The new instance shares the given page instead of copying it, and the constructor
        // rejects a null page.
        CbpsSdkUpdate update = new CbpsSdkUpdate(page);
        int seed = stateSeed;
        // i1 is 2·(s | 0x53) and i2 is -(s ^ 0x53); their sum is s + 83.
        int i1 = (seed ^ 0x53 | seed & 0x53) << 1;
        int i2 = -(~seed & 0x53 | seed & ~0x53);
        stateCursor = ((i1 & i2) + (i2 | i1)) % 128;
        return update;
    }

    public final PageCache buildPage() {
        int seed = stateSeed;
        PageCache page = payload;
        // i1 is s + 10, and ~i1 + (i1 << 1) is i1 - 1, so the cursor is s + 9.
        int i1 = (seed & 0xa) + (seed | 0xa);
        int i2 = ~i1 + (i1 << 1);
        stateCursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return page;
    }

    public final void rawAppVersion(JsonValue value) {
        int seed = stateSeed;
        int i1 = seed & 0x1b;
        // The same collapse as in getExp gives s + 27.
        int i2 = ((seed ^ 0x1b | i1) << 1) - ~-((seed | 0x1b) & ~i1) - 1;
        stateCursor = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -1261995068, value}, 2116549048,
                    -2116549025, -1261995068);
            int i3 = 24 / 0;
        } else {
            // Stores the JsonValue through the raw store route 2116549048, exactly as readFrom
            // does for tag 15.
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -1261995068, value}, 2116549048,
                    -2116549025, -1261995068);
        }
        // Adds 89 to stateSeed.
        int i3 = stateSeed + 89;
        stateCursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void rawArtwork(JsonValue value) {
        int seed = stateSeed;
        // i2 is s | 0x2b, so the carry-sum is s + 43.
        int i1 = seed & 0x2b;
        int i2 = seed ^ 0x2b | i1;
        stateCursor = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // Same raw store route, keyed by -232641414.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -232641414, value}, 2116549048,
                -2116549025, -232641414);
        int i3 = stateCursor;
        // i4 and i5 are i3 & 0x29 and i3 | 0x29, so stateSeed is i3 + 41.
        int i4 = i3 & 0x29;
        int i5 = i3 | 0x29;
        stateSeed = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
    }

    public final void rawDataKeyExp(JsonValue value) {
        // Adds 101 to the cursor.
        stateSeed = (stateCursor + 101) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -1348783053, value}, 2116549048,
                -2116549025, -1348783053);
        int seed = stateSeed;
        int i1 = seed & 0xf;
        // 2·(s | 0xf) minus (s ^ 0xf) is s + 15.
        int i2 = ((seed ^ 0xf | i1) << 1) - ((seed | 0xf) & ~i1);
        stateCursor = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 87 / 0;
        }
    }

    public final void rawError(JsonValue value) {
        // -2 - ~x is x - 1, so stateSeed is stateCursor + 125 modulo 128.
        stateSeed = (-2 - ~(stateCursor + 126)) % 128;
        // Stores the JsonValue directly under key 1678348498, bypassing the integer-name form that
        // setError writes.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, 1678348498, value}, 2116549048,
                -2116549025, 1678348498);
        // Adds 61 to the cursor.
        stateSeed = (stateCursor + 61) % 128;
    }

    public final void rawExp(JsonValue value) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        // Same raw store route, keyed by -221915691.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -221915691, value}, 2116549048,
                -2116549025, -221915691);
        // Adds 49 to the cursor; the unreduced sum's parity is tested below.
        int i1 = stateCursor + 49;
        stateSeed = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 43 / 0;
        }
    }

    public final void rawExpireAt(JsonValue value) {
        int seed = stateSeed;
        // i2 is 2·(s | 0x19) and i3 is -(s ^ 0x19), so the cursor is s + 25.
        int i1 = seed ^ 0x19;
        int i2 = (seed & 0x19 | i1) << 1;
        int i3 = -i1;
        stateCursor = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        // Stores the raw value under key -1040369234. writeTo later extracts a PersianDate from it
        // and writes nothing for tag 16 if that comes back null.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -1040369234, value}, 2116549048,
                -2116549025, -1040369234);
        int i4 = stateCursor;
        // i6 is i4 ^ 0x27 and i7 twice i4 & 0x27, so stateSeed is i4 + 39.
        int i5 = i4 & 0x27;
        int i6 = (i4 | 0x27) & ~i5;
        int i7 = -(-(i5 << 1));
        stateSeed = ((i6 & i7) + (i6 | i7)) % 128;
    }

    public final void rawLast4(JsonValue value) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        // Same raw store route, keyed by -270556199.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -270556199, value}, 2116549048,
                -2116549025, -270556199);
        int i1 = stateCursor;
        // i3 is i1 ^ 0x1f and i4 twice i1 & 0x1f; their sum is i1 + 31.
        int i2 = i1 & 0x1f;
        int i3 = (i1 | 0x1f) & ~i2;
        int i4 = i2 << 1;
        stateSeed = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
    }

    public final void rawMsk(JsonValue value) {
        int i1 = stateCursor;
        // The ~- and -1 terms cancel, leaving 2·(i1 | 0x57) - (i1 ^ 0x57) = i1 + 87.
        stateSeed = (((i1 | 0x57) << 1) - ~-(0x57 & ~i1 | i1 & ~0x57) - 1) % 128;
        // Same raw store route, keyed by 882901243.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, 882901243, value}, 2116549048,
                -2116549025, 882901243);
        int seed = stateSeed;
        // (i2 & i3) + (i3 | i2) with i2 = s & 0x67 and i3 = s | 0x67 is s + 103.
        int i2 = seed & 0x67;
        int i3 = seed | 0x67;
        int i4 = (i2 & i3) + (i3 | i2);
        stateCursor = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public final void rawMskCv(JsonValue value) {
        // Adds 29 to stateSeed for the cursor.
        stateCursor = (stateSeed + 29) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -332908308, value}, 2116549048,
                -2116549025, -332908308);
        int i1 = stateCursor;
        // ((i1 | 0x50) << 1) - (i1 ^ 0x50) - 1 is i1 + 79.
        int i2 = ((i1 | 0x50) << 1) - (i1 ^ 0x50) - 1;
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
        }
    }

    public final void rawMskVer(JsonValue value) {
        int seed = stateSeed;
        // i1 is 2·(s | 0x23) and i2 is -(s ^ 0x23), so the cursor is s + 35.
        int i1 = (seed | 0x23) << 1;
        int i2 = -(~seed & 0x23 | seed & ~0x23);
        stateCursor = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // Stores the raw value under key 1931071374, which writeTo unboxes as a long for tag 4.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, 1931071374, value}, 2116549048,
                -2116549025, 1931071374);
        int i3 = stateCursor;
        // 2·(i3 | 0x4d) minus (i3 ^ 0x4d) is i3 + 77.
        int i4 = i3 & 0x4d;
        int i5 = ((i3 ^ 0x4d | i4) << 1) - ((i3 | 0x4d) & ~i4);
        stateSeed = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final void rawReplenishAt(JsonValue value) {
        int i1 = stateCursor;
        int i2 = i1 & 0x61;
        // i2 - ~(i1 | 0x61) - 1 is i1 + 97.
        int i3 = i2 - ~(i1 ^ 0x61 | i2) - 1;
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, 387985731, value}, 2116549048,
                    -2116549025, 387985731);
            int i4 = 84 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, 387985731, value}, 2116549048,
                    -2116549025, 387985731);
        }
        // i4 is stateSeed + 60, and ~i4 + (i4 << 1) is i4 - 1, so the cursor is stateSeed + 59.
        int i4 = stateSeed + 60;
        stateCursor = (~i4 + (i4 << 1)) % 128;
    }

    public final void rawSalt(JsonValue value) {
        int i1 = stateCursor;
        // i3 is i1 | 0x45, and ((i2 | i3) << 1) - (i3 ^ i2) is i1 + 69.
        int i2 = i1 & 0x45;
        int i3 = -(-(i1 | 0x45));
        stateSeed = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        // Same raw store route, keyed by 681994155.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, 681994155, value}, 2116549048,
                -2116549025, 681994155);
        int i4 = stateCursor;
        // (i4 & 0x3e) + (i4 | 0x3e) - 1 is i4 + 61.
        stateSeed = ((i4 & 0x3e) + (i4 | 0x3e) - 1) % 128;
    }

    /**
     * A null list stores null under the tag 8 key. Otherwise only the list's elements are stored,
     * and writeTo wraps them again as a ListCodec.
     */
    public final void rawTokenKeys(ListMessage keys) {
        int i1 = stateCursor;
        // i2 and i3 are the xor and carry of i1 and 0x43, so i4 is i1 + 67.
        int i2 = i1 ^ 0x43;
        int i3 = -(-((i1 & 0x43) << 1));
        int i4 = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        stateSeed = i4;
        PageCache page = payload;
        ElementList elements;
        if (keys == null) {
            // The xor part plus the doubled common bits gives i4 + 11.
            int i5 = (i4 ^ 0xb) - ~-(-((i4 & 0xb) << 1)) - 1;
            stateCursor = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 67 / 0;
            }
            // i6 - ~(i4 | 0x2d) - 1 is i4 + 45.
            int i6 = i4 & 0x2d;
            stateCursor = (i6 - ~(i4 ^ 0x2d | i6) - 1) % 128;
            elements = null;
        } else {
            elements = keys.getElements();
            int seed = stateSeed;
            // ((s | 0x71) << 1) - (s ^ 0x71) is s + 113.
            stateCursor = (((seed | 0x71) << 1) - (seed ^ 0x71)) % 128;
        }
        // Stored through the raw store route 2116549048 under the tag-8 key, where writeTo's
        // ElementList extraction finds it.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{page, 180436919, elements}, 2116549048,
                -2116549025, 180436919);
        int i5 = stateCursor;
        // The xor part plus the recovered doubled common bits is i5 + 67.
        stateSeed = ((i5 ^ 0x43) - ~-(-((i5 & 0x43) << 1)) - 1) % 128;
    }

    public final void rawTokenStatus(JsonValue value) {
        int seed = stateSeed;
        // (s & 0x11) + (s | 0x11) is s + 17.
        int i1 = (seed & 0x11) + (seed | 0x11);
        stateCursor = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -2096993864, value}, 2116549048,
                    -2116549025, -2096993864);
            int i2 = 43 / 0;
            return;
        }
        // Stores the raw value under key -2096993864 without the integer-name conversion
        // setTokenStatus applies.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -2096993864, value}, 2116549048,
                -2116549025, -2096993864);
    }

    public final void rawTur(JsonValue value) {
        int seed = stateSeed;
        // ((s | 0x65) << 1) - (s ^ 0x65) is s + 101.
        stateCursor = (((seed | 0x65) << 1) - (seed ^ 0x65)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, 1259044443, value}, 2116549048,
                -2116549025, 1259044443);
        // Adds 109 to the cursor.
        stateSeed = (stateCursor + 109) % 128;
    }

    public final void rawType(JsonValue value) {
        int i1 = stateCursor;
        // i3 is i1 | 9, so i4 is i1 + 9.
        int i2 = i1 & 9;
        int i3 = -(-(i1 ^ 9 | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateSeed = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, 2045916435, value}, 2116549048,
                    -2116549025, 2045916435);
            throw null;
        }
        // Stores the raw value under key 2045916435; writeTo still maps it through byName and
        // skips tag 1 when no type matches.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, 2045916435, value}, 2116549048,
                -2116549025, 2045916435);
    }

    public final void rawWb(JsonValue value) {
        int i1 = stateCursor;
        // i2 and i3 are the xor and carry of i1 and 0x5b, so stateSeed is i1 + 91.
        int i2 = i1 & ~0x5b | ~i1 & 0x5b;
        int i3 = (i1 & 0x5b) << 1;
        stateSeed = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        // The Wb field's raw store goes through the same shared route 2116549048 as every other
        // raw setter, unlike setWb's own route.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{payload, -1344709797, value}, 2116549048,
                -2116549025, -1344709797);
        int i4 = stateCursor;
        // ((i4 | 0x6b) << 1) - (i4 ^ 0x6b) is i4 + 107.
        int i5 = ((i4 | 0x6b) << 1) - (i4 ^ 0x6b);
        stateSeed = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Wraps an existing page without copying it: later changes through either this object or the
     * page are visible to both, and construct(PageCache) relies on this constructor.
     */
    public CbpsSdkUpdate(PageCache page) {
        Objects.requireNonNull(page);
        payload = page;
    }

    public final void rawArtwork(ByteString bytes) {
        // Adds 9 to stateSeed; the unreduced sum's parity is tested below.
        int i1 = stateSeed + 9;
        stateCursor = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -232641414, bytes}, 457508261,
                    -457508246, -232641414);
            throw null;
        }
        // Route 457508261/-457508246 stores a ByteString and is shared by every raw*(ByteString)
        // setter, keyed per field as elsewhere.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -232641414, bytes}, 457508261, -457508246,
                -232641414);
        System.identityHashCode(this);
        System.identityHashCode(this);
    }

    public final void rawDataKeyExp(ByteString bytes) {
        // Adds 81 to the cursor.
        stateSeed = (stateCursor + 81) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1348783053, bytes}, 457508261,
                -457508246, -1348783053);
        int i1 = stateCursor;
        // 2·(i1 | 0x15) minus (i1 ^ 0x15) is i1 + 21.
        int i2 = i1 & 0x15;
        int i3 = ((i1 ^ 0x15 | i2) << 1) - ((i1 | 0x15) & ~i2);
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void rawError(ByteString bytes) {
        // -2 - ~x is x - 1, so stateSeed is stateCursor + 107 modulo 128.
        stateSeed = (-2 - ~(stateCursor + 108)) % 128;
        // Stores the bytes under key 1678348498, bypassing the integer-name form setError writes.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1678348498, bytes}, 457508261, -457508246,
                1678348498);
        int seed = stateSeed;
        // (s & 0x3f) + (s | 0x3f) is s + 63.
        int i1 = (seed & 0x3f) + (seed | 0x3f);
        stateCursor = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void rawExp(ByteString bytes) {
        int seed = stateSeed;
        // The carry-sum is s + 5.
        stateCursor = ((seed ^ 5) + ((seed & 5) << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -221915691, bytes}, 457508261, -457508246,
                -221915691);
        int i1 = stateCursor;
        // i3 is 2·(i1 | 0x51) and i4 is -(i1 ^ 0x51), so stateSeed is i1 + 81.
        int i2 = i1 & 0x51;
        int i3 = (i1 ^ 0x51 | i2) << 1;
        int i4 = -((i1 | 0x51) & ~i2);
        stateSeed = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
    }

    public final void rawExpireAt(ByteString bytes) {
        int i1 = stateCursor;
        // i2 and i3 are i1 & 0x1f and i1 | 0x1f, so stateSeed is i1 + 31.
        int i2 = i1 & 0x1f;
        int i3 = i1 | 0x1f;
        stateSeed = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1040369234, bytes}, 457508261,
                -457508246, -1040369234);
        int seed = stateSeed;
        // i4 is s ^ 0xd and i5 twice s & 0xd; their sum is s + 13.
        int i4 = seed & ~0xd | ~seed & 0xd;
        int i5 = -(-((seed & 0xd) << 1));
        int i6 = (i4 & i5) + (i5 | i4);
        stateCursor = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 22 / 0;
        }
    }

    public final void rawLast4(ByteString bytes) {
        int i1 = stateCursor;
        // i3 is i1 | 0x25, and the carry-sum with i2 is i1 + 37.
        int i2 = i1 & 0x25;
        int i3 = i1 ^ 0x25 | i2;
        stateSeed = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -270556199, bytes}, 457508261, -457508246,
                -270556199);
        int seed = stateSeed;
        // The xor form plus doubled common bits is s + 87.
        stateCursor = ((seed & ~0x57 | ~seed & 0x57) + ((seed & 0x57) << 1)) % 128;
    }

    public final void rawMsk(ByteString bytes) {
        int i1 = stateCursor;
        // i2 and i3 are the xor and carry of i1 and 0x3d, so i4 is i1 + 61.
        int i2 = i1 & ~0x3d | ~i1 & 0x3d;
        int i3 = (i1 & 0x3d) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateSeed = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 882901243, bytes}, 457508261,
                    -457508246, 882901243);
            int i5 = 13 / 0;
        } else {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 882901243, bytes}, 457508261,
                    -457508246, 882901243);
        }
        int seed = stateSeed;
        // i5 is 2·(s | 0x2f) and i6 is -(s ^ 0x2f), so i7 is s + 47.
        int i5 = (seed | 0x2f) << 1;
        int i6 = -(~seed & 0x2f | seed & ~0x2f);
        int i7 = (i5 & i6) + (i6 | i5);
        stateCursor = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
    }

    public final void rawMskCv(ByteString bytes) {
        // Adds 83 to stateSeed; the unreduced sum's parity picks the branch.
        int i1 = stateSeed + 83;
        stateCursor = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -332908308, bytes}, 457508261,
                    -457508246, -332908308);
            throw null;
        }
        // Same ByteString route, keyed by -332908308.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -332908308, bytes}, 457508261, -457508246,
                -332908308);
        int seed = stateSeed;
        // (s & 0x71) + (s | 0x71) is s + 113.
        int i2 = (seed & 0x71) + (seed | 0x71);
        stateCursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void rawMskVer(ByteString bytes) {
        int i1 = stateCursor;
        // The nested negations cancel to (i1 & 7) + (i1 | 7), i.e. i1 + 7.
        int i2 = i1 & 7;
        int i3 = i2 - ~-(-(i1 ^ 7 | i2)) - 1;
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1931071374, bytes}, 457508261,
                    -457508246, 1931071374);
            int i4 = 8 / 0;
        } else {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1931071374, bytes}, 457508261,
                    -457508246, 1931071374);
        }
        // Adds 15 to the cursor.
        stateSeed = (stateCursor + 15) % 128;
    }

    public final void rawSalt(ByteString bytes) {
        int seed = stateSeed;
        // (s & 0x49) + (s | 0x49) is s + 73.
        int i1 = (seed & 0x49) + (seed | 0x49);
        stateCursor = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 681994155, bytes}, 457508261,
                    -457508246, 681994155);
            throw null;
        }
        // Same ByteString route, keyed by 681994155.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 681994155, bytes}, 457508261, -457508246,
                681994155);
    }

    public final void rawTur(ByteString bytes) {
        int i1 = stateCursor;
        // i2 is i1 + 38, and ~i2 + (i2 << 1) subtracts one, giving i1 + 37.
        int i2 = ((i1 | 0x26) << 1) - (i1 ^ 0x26);
        int i3 = ~i2 + (i2 << 1);
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1259044443, bytes}, 457508261,
                    -457508246, 1259044443);
            throw null;
        }
        // Same ByteString route, keyed by 1259044443.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1259044443, bytes}, 457508261, -457508246,
                1259044443);
    }

    public final void rawType(ByteString bytes) {
        // Adds 23 to stateSeed; the unreduced sum's parity picks the branch.
        int i1 = stateSeed + 23;
        stateCursor = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 2045916435, bytes}, 457508261,
                    -457508246, 2045916435);
            int i2 = 79 / 0;
            return;
        }
        // Same ByteString route, keyed by 2045916435, without the integer-name conversion setType
        // applies.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 2045916435, bytes}, 457508261, -457508246,
                2045916435);
    }

    public final void rawWb(ByteString bytes) {
        int i1 = stateCursor;
        // (~(i1 & 0x39) & i2) is i1 ^ 0x39, so i3 is 2·(i1 | 0x39) - (i1 ^ 0x39) = i1 + 57.
        int i2 = i1 | 0x39;
        int i3 = (i2 << 1) - (~(i1 & 0x39) & i2);
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1344709797, bytes}, 457508261,
                    -457508246, -1344709797);
            int i4 = 96 / 0;
            return;
        }
        // The Wb field uses the shared ByteString route here, unlike setWb's dedicated byte route.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1344709797, bytes}, 457508261,
                -457508246, -1344709797);
    }

    public final void rawTokenStatus(ByteString bytes) {
        int seed = stateSeed;
        // The carry-sum is s + 101.
        stateCursor = ((seed ^ 0x65) + ((seed & 0x65) << 1)) % 128;
        // Same ByteString route, keyed by -2096993864.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -2096993864, bytes}, 457508261,
                -457508246, -2096993864);
        int seed1 = stateSeed;
        // The carry-sum is s + 93, taken from stateSeed again rather than from the cursor just
        // written.
        stateCursor = ((seed1 ^ 0x5d) + ((seed1 & 0x5d) << 1)) % 128;
    }

    public final void rawAppVersion(ByteString bytes) {
        int i1 = stateCursor;
        // The inner sum is i1 + 70, and -2 - ~ subtracts one, giving i1 + 69.
        int i2 = -2 - ~((i1 & 0x46) + (i1 | 0x46));
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1261995068, bytes}, 457508261,
                    -457508246, -1261995068);
            int i3 = 55 / 0;
            return;
        }
        // Same ByteString route, keyed by -1261995068.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1261995068, bytes}, 457508261,
                -457508246, -1261995068);
    }

    public final void rawReplenishAt(ByteString bytes) {
        int seed = stateSeed;
        // (i1 & i2) + (i2 | i1) with i1 = s & 0x79 and i2 = s | 0x79 is s + 121.
        int i1 = seed & 0x79;
        int i2 = seed | 0x79;
        int i3 = (i1 & i2) + (i2 | i1);
        stateCursor = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 387985731, bytes}, 457508261,
                    -457508246, 387985731);
            throw null;
        }
        // Same ByteString route, keyed by 387985731; writeTo later extracts a PersianDate from
        // this value for tag 17.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 387985731, bytes}, 457508261, -457508246,
                387985731);
        int seed1 = stateSeed;
        // i4 is s ^ 0x19 and i5 twice s & 0x19, so i6 is s + 25.
        int i4 = seed1 & ~0x19 | ~seed1 & 0x19;
        int i5 = -(-((seed1 & 0x19) << 1));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        stateCursor = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 34 / 0;
        }
    }
}
