/*
 * Wraps a PageCache that holds a profile record and exposes each stored field through typed get,
 * opt and set accessors, raw JsonValue and ByteString accessors, and list views for cards, schemes
 * and features. Every field access goes through PageCache.dispatch with the delegate, a fixed
 * numeric key for that field and a dispatch pair for the kind of operation. Most methods also
 * rewrite the two static counters, and many test the parity of an updated sum and end in an
 * exception on one parity, so whether a call completes depends on the calls made before it on any
 * instance. Equality, hashing and text come only from the delegate, and writeTo and readFrom move
 * it through a DataBuffer.
 */
package com.valvirix.cbps.impl.protocol.hce;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.ListMessage;
import com.app.bytes.JsonValue;
import com.app.bytes.ListCodec;
import com.app.bytes.PageCache;
import com.app.bytes.ByteString;
import com.app.bytes.TouchPair;
import com.valvirix.cbps.impl.protocol.hce.app.HceCbpsCard;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

// Fields are read and written through PageCache.dispatch with numeric field keys.
public final class CbpsHceProfile implements Encodable2, Element {
    /**
     * The only per-instance state; every accessor reads or writes it under its own key, so
     * profiles built over the same PageCache see each other's writes.
     */
    private final PageCache delegate;

    // State counters advanced on every call; some parities deliberately fail.
    private static int opCounter = 1;
    /**
     * Every update in this class adds a positive constant to one of the counters and reduces it
     * modulo 128, so from the start values 1 and 0 both stay in 0..127; being static, they are
     * shared by all instances.
     */
    private static int phaseCounter = 0;

    /**
     * Starts from a fresh PageCache, so no field holds a value until a setter or raw writer stores
     * one.
     */
    public CbpsHceProfile() {
        delegate = new PageCache();
    }

    /**
     * Keeps the given store by reference rather than copying it; a null argument fails in
     * Objects.requireNonNull before the field is assigned.
     */
    public CbpsHceProfile(PageCache delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public void close() {
        // Hands this profile itself to CloseHelper; the delegate is not touched directly here.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue json) {
        // The masked sum t^u plus twice u&t reduces to s + 0x77, so opCounter becomes phaseCounter
        // + 119 mod 128; from the initial counters that is 119.
        int s = phaseCounter;
        int t = s & 0x77;
        int u = -(-(s ^ 0x77 | t));
        opCounter = ((t ^ u) + ((u & t) << 1)) % 128;
        // The JsonValue is cast to PageCache, so any other implementation fails with
        // ClassCastException; the overload creates the profile and runs its own counter check.
        CbpsHceProfile profile = construct((PageCache) json);
        int s2 = phaseCounter;
        // r2 reduces to phaseCounter + 33, because s^k plus twice s&k equals s + k. Traced from a
        // fresh start: opCounter is 119, the overload sets phaseCounter to (119 + 49) % 128 = 40,
        // and r2 = 73 is odd, so the profile is returned.
        int r2 = (s2 & ~0x21 | ~s2 & 0x21) - ~((s2 & 0x21) << 1) - 1;
        opCounter = r2 % 128;
        // An even r2 reaches an integer division by zero, which raises ArithmeticException before
        // the return.
        if (r2 % 2 == 0) {
            int trap = 73 / 0;
        }
        return profile;
    }

    public final CbpsHceProfile construct(PageCache json) {
        // The new profile shares json by reference. It is built before the parity check, so if the
        // check throws it is discarded.
        CbpsHceProfile profile = new CbpsHceProfile(json);
        // phaseCounter becomes opCounter + 49 mod 128. An odd sum, meaning an even opCounter, ends
        // in throw null, which raises NullPointerException.
        int r = opCounter + 49;
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            throw null;
        }
        return profile;
    }

    public final PageCache jsonObject() {
        int s = phaseCounter;
        // Returns the delegate itself rather than a copy, so a caller that changes it changes this
        // profile.
        PageCache json = this.delegate;
        // The call completes only when phaseCounter + 95 is odd, that is when phaseCounter is
        // even. For example, phaseCounter 40 gives r = 135 and opCounter 7.
        int r = s + 95;
        opCounter = r % 128;
        if (r % 2 == 0) {
            throw null;
        }
        return json;
    }

    @Override
    public final boolean equals(Object obj) {
        // t is s^0x6b and u is twice s&0x6b, and twice t|u minus t^u equals t + u, so r is
        // opCounter + 107.
        int s = opCounter;
        int t = s & ~0x6b | ~s & 0x6b;
        int u = -(-((s & 0x6b) << 1));
        int r = ((t | u) << 1) - (t ^ u);
        phaseCounter = r % 128;
        // This check comes before any comparison, so an even opCounter ends the call with
        // NullPointerException even when obj is this profile.
        if (r % 2 != 0) {
            throw null;
        }
        // On identity the delegate is not consulted. s is still the opCounter read on entry, so
        // phaseCounter becomes that value + 41 mod 128 and opCounter becomes phaseCounter + 27.
        if (this == obj) {
            s += 41;
            int s2 = s % 128;
            phaseCounter = s2;
            int t2 = s2 & 0x1b;
            int r2 = ((s2 | 0x1b) & ~t2) + (t2 << 1);
            opCounter = r2 % 128;
            if (r2 % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            // t2 is s + 50, and ~t2 + 2*t2 is t2 - 1, so r2 = opCounter + 49. Reaching this point
            // needed an odd opCounter, so r2 is even and the class check runs. For example,
            // opCounter 3 gives 52.
            int t2 = (s ^ 0x32) + ((s & 0x32) << 1);
            int r2 = ~t2 + (t2 << 1);
            phaseCounter = r2 % 128;
            if (r2 % 2 != 0) {
                obj.getClass();
                throw null;
            }
            Class type = obj.getClass();
            // The classes must match exactly, and the result then rests only on PageCache.equals
            // of the two delegates, which agrees with hashCode using the delegate's hash.
            if (CbpsHceProfile.class == type) {
                boolean same = delegate.equals(((CbpsHceProfile) obj).delegate);
                int s3 = phaseCounter;
                // r3 = phaseCounter + 81. On this path phaseCounter holds opCounter + 49 with an
                // odd opCounter, so it is even, r3 is odd and the result is returned. For example,
                // 52 gives 133.
                int r3 = (s3 ^ 0x51) + ((s3 & 0x51) << 1);
                opCounter = r3 % 128;
                if (r3 % 2 == 0) {
                    int trap = 42 / 0;
                }
                return same;
            }
        }
        // t4 - ~x - 1 equals t4 + x, and t4 plus s4|0x51 is s4 + 81. opCounter is still the odd
        // entry value for a null or foreign obj, so r4 is even and false is returned.
        int s4 = opCounter;
        int t4 = s4 & 0x51;
        int r4 = t4 - ~(s4 ^ 0x51 | t4) - 1;
        phaseCounter = r4 % 128;
        if (r4 % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // phaseCounter becomes opCounter + 59 mod 128 before the delegate's hash is read.
        phaseCounter = (opCounter + 59) % 128;
        int hash = delegate.hashCode();
        int s = phaseCounter;
        // t + u with t = s&0x65 and u = s|0x65 is s + 101, so opCounter ends as phaseCounter + 101
        // mod 128, with no parity check.
        int t = s & 0x65;
        int u = s | 0x65;
        opCounter = ((t ^ u) + ((u & t) << 1)) % 128;
        return hash;
    }

    @Override
    public final JsonValue json() {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 77 mod 128. phaseCounter is not touched, and jsonObject
        // needs it even, so json() completes only when it is entered with an even phaseCounter.
        int t = s & 0x4d;
        opCounter = (((s | 0x4d) & ~t) + (t << 1)) % 128;
        PageCache json = jsonObject();
        // Adds 35 to the opCounter that jsonObject has just stored, not to the value set on entry.
        phaseCounter = (opCounter + 35) % 128;
        return json;
    }

    @Override
    public final String toString() {
        // u is twice s|0x53 and v is -(s^0x53), and (u&v) + (u|v) equals u + v = s + 83, so
        // opCounter becomes phaseCounter + 83 mod 128.
        int s = phaseCounter;
        int t = s & 0x53;
        int u = (s ^ 0x53 | t) << 1;
        int v = -((s | 0x53) & ~t);
        opCounter = ((u & v) + (v | u)) % 128;
        String text = delegate.toString();
        int s2 = opCounter;
        // The same pattern with 0x5b sets phaseCounter to opCounter + 91 mod 128. This method has
        // no parity check.
        int t2 = (s2 ^ 0x5b | s2 & 0x5b) << 1;
        int u2 = -(~s2 & 0x5b | s2 & ~0x5b);
        phaseCounter = ((t2 & u2) + (u2 | t2)) % 128;
        return text;
    }

    public final CbpsHceSupport getSupport() {
        // getOrCreate under key -1100855371 supplies the PageCache that the returned
        // CbpsHceSupport wraps. The opt, set and raw support accessors use the same key.
        PageCache json = delegate.getOrCreate(-1100855371);
        CbpsHceSupport support = new CbpsHceSupport(json);
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 99 mod 128. This getter has no parity check.
        opCounter = ((s ^ 0x63) + ((s & 0x63) << 1)) % 128;
        return support;
    }

    public final CbpsHceSupport optSupport() {
        // -2 - ~x equals x - 1, so r = opCounter + 109. An odd r, meaning an even opCounter, looks
        // the entry up and then throws. For example, opCounter 1 gives 110, and the lookup
        // proceeds.
        int r = -2 - ~(opCounter + 110);
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            PageCache json = (PageCache) PageCache.dispatch(new Object[]{delegate, -1100855371}, 1749838292,
                    -1749838273, -1100855371);
            throw null;
        }
        PageCache json = (PageCache) PageCache.dispatch(new Object[]{delegate, -1100855371}, 1749838292,
                -1749838273, -1100855371);
        // With no support entry, null is returned. r2 = phaseCounter + 125, and phaseCounter holds
        // the even r from above, so r2 is odd and the null return is reached. For example, 110
        // gives 235.
        if (json == null) {
            int s2 = phaseCounter;
            int t2 = s2 & 0x7d;
            int u2 = -(-(s2 | 0x7d));
            int r2 = ((t2 | u2) << 1) - (u2 ^ t2);
            opCounter = r2 % 128;
            if (r2 % 2 == 0) {
                throw null;
            }
            return null;
        }
        // A found entry is wrapped, and opCounter becomes phaseCounter + 37 mod 128.
        CbpsHceSupport support = new CbpsHceSupport(json);
        int s3 = phaseCounter;
        opCounter = ((s3 ^ 0x25) + ((s3 & 0x25) << 1)) % 128;
        return support;
    }

    public final void setSupport(CbpsHceSupport value) {
        int s = phaseCounter;
        // (s & k) - ~(s | k) - 1 equals s + k, so r = phaseCounter + 115. Only an even
        // phaseCounter makes r odd and lets the method go on; otherwise throw null fires before
        // anything is stored.
        int r = (s & 0x73) - ~(s | 0x73) - 1;
        int next = r % 128;
        opCounter = next;
        int parity = r % 2;
        PageCache json = null;
        if (parity == 0) {
            throw null;
        }
        PageCache target = this.delegate;
        // A null value leads to null being written under the support key. next is odd on this path
        // and r2 = next + 89 is even, so the division is skipped.
        if (value == null) {
            int t2 = next & 0x59;
            int u2 = next ^ 0x59 | t2;
            int r2 = ((t2 | u2) << 1) - (t2 ^ u2);
            phaseCounter = r2 % 128;
            if (r2 % 2 != 0) {
                int trap = 39 / 0;
            }
        } else {
            // Otherwise the support's jsonPayload is what gets stored, and phaseCounter becomes
            // opCounter + 29.
            json = value.jsonPayload();
            phaseCounter = (opCounter + 29) % 128;
        }
        // The write takes the delegate, the support key and the payload in that order, through the
        // same dispatch pair as the raw JsonValue writers.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{target, -1100855371, json}, 2116549048,
                -2116549025, -1100855371);
        int s3 = phaseCounter;
        // opCounter ends as phaseCounter + 121 mod 128.
        int t3 = s3 & 0x79;
        int u3 = -(-(s3 ^ 0x79 | t3));
        opCounter = ((t3 & u3) + (u3 | t3)) % 128;
    }

    public final String getId() {
        int s = opCounter;
        // phaseCounter becomes opCounter + 39 mod 128 before the read.
        phaseCounter = ((s ^ 0x27) + ((s & 0x27) << 1)) % 128;
        // The string getters for Id, Scheme, ExpDate, Expts and Tpi share this dispatch pair and
        // differ only in the key.
        String value = (String) PageCache.dispatch(new Object[]{delegate, -1737061407}, -294506830, 294506862,
                -1737061407);
        int s2 = phaseCounter;
        // r2 reduces to phaseCounter + 7, which is opCounter + 46 from entry. An even entry
        // opCounter leads to a division by zero after the value has been read.
        int t2 = s2 & 7;
        int u2 = -(-(s2 ^ 7 | t2));
        int r2 = (t2 ^ u2) + ((u2 & t2) << 1);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            int trap = 51 / 0;
        }
        return value;
    }

    public final String optId() {
        // r = phaseCounter + 71, by -2 - ~x = x - 1. An even r, meaning an odd phaseCounter, reads
        // the value and then throws.
        int r = -2 - ~(phaseCounter + 72);
        opCounter = r % 128;
        if (r % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[]{delegate, -1737061407}, -113510719, 113510737,
                    -1737061407);
            throw null;
        }
        // The opt string readers use a dispatch pair distinct from the one the get readers use.
        String value = (String) PageCache.dispatch(new Object[]{delegate, -1737061407}, -113510719, 113510737,
                -1737061407);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 79. Only opCounter changed since entry, so r2 has the same parity as
        // r, and once the first check has passed this one passes too.
        int r2 = (s2 & 0x4f) - ~-(-(s2 | 0x4f)) - 1;
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final void setId(CharSequence value) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 5 mod 128. There is no parity check, so the write goes
        // ahead in any counter state.
        int t = s & 5;
        int u = s ^ 5 | t;
        opCounter = (((t | u) << 1) - (u ^ t)) % 128;
        // The CharSequence is passed to dispatch as it is, together with the Id key.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1737061407, value}, -1925167351,
                1925167393, -1737061407);
        int s2 = opCounter;
        // phaseCounter ends as opCounter + 103 mod 128.
        phaseCounter = ((s2 ^ 0x67) + ((s2 & 0x67) << 1)) % 128;
    }

    public final ListCodec<HceCbpsCard> getCards() {
        // Builds a ListCodec over the cards key, with an HceCbpsCard on PageCache.EMPTY as its
        // element template; it is built before the parity check.
        ListCodec list = new ListCodec<>(delegate, -993875253, new HceCbpsCard(PageCache.EMPTY));
        int s = phaseCounter;
        // Twice s|k minus s^k is s + k, so r = phaseCounter + 87. An even r, meaning an odd
        // phaseCounter, divides by zero.
        int r = ((s | 0x57) << 1) - (s ^ 0x57);
        opCounter = r % 128;
        if (r % 2 == 0) {
            int trap = 51 / 0;
        }
        return list;
    }

    public final ListCodec<CbpsHceScheme> getSchemes() {
        // Built the same way as in getCards, but with the schemes key and a CbpsHceScheme
        // template.
        ListCodec list = new ListCodec<>(delegate, -1334210135, new CbpsHceScheme(PageCache.EMPTY));
        // r = opCounter + 107. Here an odd r, meaning an even opCounter, divides by zero. This
        // method reads opCounter, while getCards reads phaseCounter.
        int s = opCounter;
        int t = s & 0x6b;
        int u = s | 0x6b;
        int r = (t ^ u) + ((u & t) << 1);
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            int trap = 60 / 0;
        }
        return list;
    }

    public final String getScheme() {
        // t is twice s|0x3f and u is -(s^0x3f), and their sum gives r = opCounter + 63. Only an
        // odd opCounter makes r even and lets the read return.
        int s = opCounter;
        int t = (s | 0x3f) << 1;
        int u = -(s ^ 0x3f);
        int r = (t ^ u) + ((u & t) << 1);
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{delegate, -628479181}, -294506830, 294506862,
                    -628479181);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{delegate, -628479181}, -294506830, 294506862, -628479181);
    }

    public final String optScheme() {
        int s = phaseCounter;
        // (s^9 | s&9) is s|9, so opCounter becomes phaseCounter + 9 mod 128.
        opCounter = (((s ^ 9 | s & 9) << 1) - (9 & ~s | s & ~9)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{delegate, -628479181}, -113510719, 113510737,
                -628479181);
        int s2 = opCounter;
        // phaseCounter becomes opCounter + 1 mod 128. Neither update is followed by a parity
        // check.
        phaseCounter = ((s2 & ~1 | ~s2 & 1) + ((s2 & 1) << 1)) % 128;
        return value;
    }

    public final void setScheme(CharSequence value) {
        int s = phaseCounter;
        // r = phaseCounter + 27. An even r, from an odd phaseCounter, writes the scheme and then
        // throws, so the stored value changes even though the caller sees an exception.
        int t = (s ^ 0x1b | s & 0x1b) << 1;
        int u = -(~s & 0x1b | s & ~0x1b);
        int r = (t ^ u) + ((u & t) << 1);
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, value},
                    -1925167351, 1925167393, -628479181);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, value}, -1925167351,
                1925167393, -628479181);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 43, and phaseCounter has not changed since r, so r2 has the same
        // parity as r and this check passes whenever the first did.
        int t2 = s2 & 0x2b;
        int u2 = -(-(s2 ^ 0x2b | t2));
        int r2 = (t2 & u2) + (u2 | t2);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
    }

    public final int getAtc() {
        int s = phaseCounter;
        // r = phaseCounter + 77. Both branches perform the same read, and the even one then
        // divides by zero.
        int r = ((s | 0x4d) << 1) - (~s & 0x4d | s & ~0x4d);
        opCounter = r % 128;
        int value;
        if (r % 2 == 0) {
            // The result is unboxed from Integer, so a result of another type fails with
            // ClassCastException and a null one with NullPointerException.
            value = ((Integer) PageCache.dispatch(new Object[]{delegate, 2123565203}, -1953940871, 1953940876,
                    2123565203)).intValue();
            int trap = 66 / 0;
        } else {
            value = ((Integer) PageCache.dispatch(new Object[]{delegate, 2123565203}, -1953940871, 1953940876,
                    2123565203)).intValue();
        }
        int s2 = phaseCounter;
        // opCounter becomes phaseCounter + 81 mod 128.
        opCounter = ((s2 ^ 0x51) + ((s2 & 0x51) << 1)) % 128;
        return value;
    }

    public final int optAtc(int fallback) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 77, since 0x4e is 78 and one is taken off.
        opCounter = ((s ^ 0x4e) + ((s & 0x4e) << 1) - 1) % 128;
        // fallback is passed as the third argument. The int readers for Atc, Amc and MaxAtc share
        // this dispatch pair.
        int value = ((Integer) PageCache.dispatch(new Object[]{delegate, 2123565203, fallback}, 1124669014,
                -1124668994, 2123565203)).intValue();
        int s2 = phaseCounter;
        // r2 = phaseCounter + 15, and phaseCounter is unchanged since entry, so an odd entry
        // phaseCounter makes r2 even and the call throws after the read.
        int t2 = s2 & 0xf;
        int u2 = -(-(s2 ^ 0xf | t2));
        int r2 = ((t2 | u2) << 1) - (u2 ^ t2);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final void setAtc(int value) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 67 mod 128.
        opCounter = (((s ^ 0x43 | s & 0x43) << 1) - (0x43 & ~s | s & ~0x43)) % 128;
        // The int is widened to long and boxed as Long for the write, while the int getters cast
        // what they read to Integer.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2123565203, (long) value},
                711052233, -711052208, 2123565203);
        int s2 = phaseCounter;
        int t2 = s2 & 0x2b;
        // t2 + (s2^k | t2) is s2 + 43. An odd entry phaseCounter makes r2 even, and the exception
        // comes after the value has been written.
        int r2 = t2 + (s2 ^ 0x2b | t2);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
    }

    public final int getAmc() {
        int s = opCounter;
        // u is -(s^0x55) and t is twice s|0x55, so phaseCounter becomes opCounter + 85 mod 128.
        int t = (s | 0x55) << 1;
        int u = -(~s & 0x55 | s & ~0x55);
        phaseCounter = ((t ^ u) + ((u & t) << 1)) % 128;
        int value = ((Integer) PageCache.dispatch(new Object[]{delegate, -649436324}, -1953940871, 1953940876,
                -649436324)).intValue();
        int s2 = phaseCounter;
        // opCounter becomes phaseCounter + 17, since 0x12 is 18 and one is taken off. There is no
        // check.
        opCounter = (((s2 | 0x12) << 1) - (s2 ^ 0x12) - 1) % 128;
        return value;
    }

    public final int optAmc(int fallback) {
        // r = opCounter + 69. An odd r, from an even opCounter, reads the value and throws;
        // otherwise the read result is returned directly.
        int r = opCounter + 69;
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            ((Integer) PageCache.dispatch(new Object[]{delegate, -649436324, fallback}, 1124669014, -1124668994,
                    -649436324)).intValue();
            throw null;
        }
        return ((Integer) PageCache.dispatch(new Object[]{delegate, -649436324, fallback}, 1124669014, -1124668994,
                -649436324)).intValue();
    }

    public final void setAmc(int value) {
        // phaseCounter becomes opCounter + 7 mod 128. This setter has no parity check.
        phaseCounter = (opCounter + 7) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -649436324, (long) value},
                711052233, -711052208, -649436324);
        int s = opCounter;
        // opCounter is unchanged in this method, so phaseCounter is rewritten as that same
        // opCounter + 31.
        phaseCounter = (((s | 0x20) << 1) - (s ^ 0x20) - 1) % 128;
    }

    public final int getMaxAtc() {
        int s = opCounter;
        int t = s ^ 0x3f;
        // With t = s^0x3f, (s&k | t) is s|k and ~-t is t - 1, so r = opCounter + 63. The odd
        // branch reads the value and then divides by zero.
        int r = ((s & 0x3f | t) << 1) - ~-t - 1;
        phaseCounter = r % 128;
        int value;
        if (r % 2 != 0) {
            value = ((Integer) PageCache.dispatch(new Object[]{delegate, 379308288}, -1953940871, 1953940876,
                    379308288)).intValue();
            int trap = 50 / 0;
        } else {
            value = ((Integer) PageCache.dispatch(new Object[]{delegate, 379308288}, -1953940871, 1953940876,
                    379308288)).intValue();
        }
        // opCounter becomes phaseCounter + 45 mod 128.
        opCounter = (phaseCounter + 45) % 128;
        return value;
    }

    public final int optMaxAtc(int fallback) {
        int s = opCounter;
        int t = s & 0x39;
        // t + (s^k | t) is s + k, so phaseCounter becomes opCounter + 57.
        phaseCounter = (t + (s ^ 0x39 | t)) % 128;
        int value = ((Integer) PageCache.dispatch(new Object[]{delegate, 379308288, fallback}, 1124669014,
                -1124668994, 379308288)).intValue();
        int s2 = opCounter;
        // r2 = opCounter + 101, with opCounter unchanged since entry. An even entry opCounter
        // gives an odd r2 and a division by zero after the read.
        int t2 = s2 & 0x65;
        int u2 = -(-(s2 ^ 0x65 | t2));
        int r2 = (t2 ^ u2) + ((u2 & t2) << 1);
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            int trap = 98 / 0;
        }
        return value;
    }

    public final void setMaxAtc(int value) {
        int s = opCounter;
        int t = s ^ 0x71;
        // This is the same form as in getMaxAtc, giving r = opCounter + 113. An odd r writes the
        // value and then throws.
        int r = ((s & 0x71 | t) << 1) - ~-t - 1;
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 379308288, (long) value},
                    711052233, -711052208, 379308288);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 379308288, (long) value},
                711052233, -711052208, 379308288);
        int s2 = phaseCounter;
        // opCounter becomes phaseCounter + 99 mod 128.
        opCounter = ((s2 ^ 0x63) + ((s2 & 0x63) << 1)) % 128;
    }

    public final String getExpDate() {
        int s = phaseCounter;
        int t = s & 0x23;
        // r = phaseCounter + 35. An even r, from an odd phaseCounter, reads the value and then
        // throws.
        int r = t + (s ^ 0x23 | t);
        opCounter = r % 128;
        if (r % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[]{delegate, -521546338}, -294506830, 294506862,
                    -521546338);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{delegate, -521546338}, -294506830, 294506862,
                -521546338);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 33, since 0x22 is 34 and one is taken off. phaseCounter is unchanged
        // since r, so the parities match and this check cannot fire once the first has passed.
        int r2 = (s2 ^ 0x22) + ((s2 & 0x22) << 1) - 1;
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            int trap = 13 / 0;
        }
        return value;
    }

    public final String optExpDate() {
        int s = opCounter;
        // u is twice s|0xb and v is -(s^0xb), and twice u|v minus u^v is u + v = s + 11, so
        // phaseCounter becomes opCounter + 11.
        int t = s ^ 0xb;
        int u = (s & 0xb | t) << 1;
        int v = -t;
        phaseCounter = (((u | v) << 1) - (u ^ v)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{delegate, -521546338}, -113510719, 113510737,
                -521546338);
        int s2 = phaseCounter;
        int t2 = s2 & 0x5b;
        int u2 = s2 | 0x5b;
        // (t2&u2) + (u2|t2) is s2 + 0x5b, so opCounter becomes phaseCounter + 91 mod 128.
        opCounter = ((t2 & u2) + (u2 | t2)) % 128;
        return value;
    }

    public final void setExpDate(CharSequence value) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 121, since 0x7a is 122 and one is taken off.
        opCounter = (((s | 0x7a) << 1) - (s ^ 0x7a) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -521546338, value}, -1925167351,
                1925167393, -521546338);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 87. An odd entry phaseCounter makes r2 even, and the division by
        // zero follows the completed write.
        int r2 = (s2 & 0x57) + (s2 | 0x57);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            int trap = 51 / 0;
        }
    }

    public final String getExpts() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        // Reads under the Expts key with the shared string-getter pair. No counter check guards
        // this getter.
        String value = (String) PageCache.dispatch(new Object[]{delegate, 158590211}, -294506830, 294506862,
                158590211);
        int s = phaseCounter;
        // s^k plus twice s&k gives opCounter = phaseCounter + 121 mod 128.
        opCounter = ((s & ~0x79 | ~s & 0x79) + ((s & 0x79) << 1)) % 128;
        return value;
    }

    public final String optExpts() {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 77 mod 128.
        int t = s & ~0x4d | ~s & 0x4d;
        int u = (s & 0x4d) << 1;
        opCounter = ((t & u) + (u | t)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{delegate, 158590211}, -113510719, 113510737,
                158590211);
        int s2 = opCounter;
        // r2 = opCounter + 81, since s&k plus s|k, minus one, is s + 81. An odd r2 throws after
        // the read. For example, phaseCounter 0 gives opCounter 77 and r2 158, which is even, so
        // the value is returned.
        int r2 = (s2 & 0x52) + (s2 | 0x52) - 1;
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final void setExpts(CharSequence value) {
        // phaseCounter becomes opCounter + 45. There is no check.
        phaseCounter = (opCounter + 45) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 158590211, value}, -1925167351,
                1925167393, 158590211);
        int s = opCounter;
        int t = s & 0xd;
        // opCounter is unchanged here, so phaseCounter is replaced by opCounter + 13.
        phaseCounter = (t - ~(s ^ 0xd | t) - 1) % 128;
    }

    public final ListMessage getFeatures() {
        // Wraps the delegate and the features key in a ListMessage, built before the parity check.
        ListMessage features = new ListMessage(delegate, -1801964169);
        int s = opCounter;
        // r = opCounter + 13. An odd r, from an even opCounter, divides by zero.
        int t = s & ~0xd | ~s & 0xd;
        int u = -(-((s & 0xd) << 1));
        int r = ((t | u) << 1) - (u ^ t);
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            int trap = 84 / 0;
        }
        return features;
    }

    public final byte[] getMsk() {
        int s = opCounter;
        // u is s^0x71 and v is twice s&0x71, so phaseCounter becomes opCounter + 113.
        int t = s & 0x71;
        int u = (s | 0x71) & ~t;
        int v = t << 1;
        phaseCounter = ((u & v) + (u | v)) % 128;
        // The byte-array getters for Msk and Salt share this dispatch pair, and the array is
        // returned as dispatch gives it.
        byte[] data = (byte[]) PageCache.dispatch(new Object[]{delegate, 882901243}, -2043086592, 2043086635,
                882901243);
        int s2 = opCounter;
        // r2 = opCounter + 69, with opCounter unchanged since entry. An even entry opCounter makes
        // r2 odd, and the call throws after the read.
        int t2 = s2 & 0x45;
        int u2 = -(-(s2 ^ 0x45 | t2));
        int r2 = (t2 ^ u2) + ((u2 & t2) << 1);
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            throw null;
        }
        return data;
    }

    public final byte[] optMsk() {
        int s = opCounter;
        // t + u is s + 0x37, so phaseCounter becomes opCounter + 55.
        int t = s & ~0x37 | ~s & 0x37;
        int u = -(-((s & 0x37) << 1));
        phaseCounter = (((t | u) << 1) - (u ^ t)) % 128;
        byte[] data = (byte[]) PageCache.dispatch(new Object[]{delegate, 882901243}, 1045590603, -1045590575,
                882901243);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 95. An even r2 throws after the read. For example, opCounter 1 gives
        // phaseCounter 56 and r2 151, which is odd, so the array is returned.
        int t2 = s2 & ~0x5f | ~s2 & 0x5f;
        int u2 = (s2 & 0x5f) << 1;
        int r2 = ((t2 | u2) << 1) - (u2 ^ t2);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
        return data;
    }

    public final void setMsk(byte[] value) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 103 mod 128.
        opCounter = ((s & 0x67) - ~-(-(s | 0x67)) - 1) % 128;
        // The byte array is handed to dispatch as it is. The Msk and Salt setters use different
        // dispatch pairs from each other.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 882901243, value}, -328193955,
                328193969, 882901243);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 65. An odd entry phaseCounter gives an even r2, and the exception
        // follows the write.
        int r2 = (s2 & 0x41) + (s2 | 0x41);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
    }

    public final byte[] getSalt() {
        // r = phaseCounter + 5. An even r, from an odd phaseCounter, reads and throws; an odd r
        // returns the read directly.
        int r = phaseCounter + 5;
        opCounter = r % 128;
        if (r % 2 == 0) {
            byte[] data = (byte[]) PageCache.dispatch(new Object[]{delegate, 681994155}, -2043086592, 2043086635,
                    681994155);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[]{delegate, 681994155}, -2043086592, 2043086635, 681994155);
    }

    public final byte[] optSalt() {
        // phaseCounter becomes opCounter + 93 mod 128.
        phaseCounter = (opCounter + 93) % 128;
        byte[] data = (byte[]) PageCache.dispatch(new Object[]{delegate, 681994155}, 1045590603, -1045590575,
                681994155);
        // r = phaseCounter + 79. For example, opCounter 1 gives phaseCounter 94 and r = 173, which
        // is odd, so the array is returned.
        int r = phaseCounter + 79;
        opCounter = r % 128;
        if (r % 2 == 0) {
            throw null;
        }
        return data;
    }

    public final void setSalt(byte[] value) {
        int s = phaseCounter;
        int t = s & 0x29;
        // (s|k) & ~(s&k) is s^k, and adding twice s&k gives r = phaseCounter + 41. The even branch
        // writes the value and then divides by zero.
        int r = ((s | 0x29) & ~t) - ~(t << 1) - 1;
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 681994155, value},
                    -2010918906, 2010918933, 681994155);
            int trap = 22 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 681994155, value}, -2010918906,
                2010918933, 681994155);
    }

    public final String getTpi() {
        // r = opCounter + 55. An odd r, from an even opCounter, reads the value and then throws.
        int r = opCounter + 55;
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{delegate, 1626663448}, -294506830, 294506862,
                    1626663448);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{delegate, 1626663448}, -294506830, 294506862,
                1626663448);
        int s2 = opCounter;
        // phaseCounter becomes opCounter + 73 mod 128.
        phaseCounter = ((s2 ^ 0x49) + ((s2 & 0x49) << 1)) % 128;
        return value;
    }

    public final String optTpi() {
        // r = opCounter + 37. An odd r reads and throws; an even r returns the read directly.
        int r = opCounter + 37;
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{delegate, 1626663448}, -113510719, 113510737,
                    1626663448);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{delegate, 1626663448}, -113510719, 113510737, 1626663448);
    }

    public final void setTpi(CharSequence value) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        // No counter check comes before this write.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1626663448, value}, -1925167351,
                1925167393, 1626663448);
        int s = opCounter;
        // t + (s^k | t) equals s + k, so phaseCounter becomes opCounter + 105.
        int t = s & 0x69;
        phaseCounter = (t + (s ^ 0x69 | t)) % 128;
    }

    public final JsonValue rawAmc() {
        int s = phaseCounter;
        // t is s^0x19 and u is twice s&0x19, and their sum gives r = phaseCounter + 25. An even r
        // reads the value and then throws.
        int t = s & ~0x19 | ~s & 0x19;
        int u = (s & 0x19) << 1;
        int r = (t & u) + (u | t);
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, -649436324}, -259198221,
                    259198234, -649436324);
            throw null;
        }
        // The raw readers share one dispatch pair and differ only in key; the result is cast to
        // JsonValue.
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -649436324}, -259198221, 259198234,
                -649436324);
    }

    public final JsonValue rawAtc() {
        // opCounter becomes phaseCounter + 61 mod 128.
        opCounter = (phaseCounter + 61) % 128;
        JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2123565203}, -259198221, 259198234,
                2123565203);
        int s = opCounter;
        // r = opCounter + 29. An odd r divides by zero after the read.
        int t = s ^ 0x1d;
        int u = -(-((s & 0x1d) << 1));
        int r = ((t | u) << 1) - (u ^ t);
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            int trap = 36 / 0;
        }
        return raw;
    }

    public final ListMessage rawCards() {
        // A ListMessage over the cards key, the same key that getCards wraps in a typed ListCodec.
        ListMessage list = new ListMessage(delegate, -993875253);
        int s = phaseCounter;
        // t + u is twice s|k minus s^k, so r = phaseCounter + 111. An even r, from an odd
        // phaseCounter, divides by zero.
        int t = (s | 0x6f) << 1;
        int u = -(s ^ 0x6f);
        int r = (t & u) + (u | t);
        opCounter = r % 128;
        if (r % 2 == 0) {
            int trap = 85 / 0;
        }
        return list;
    }

    public final JsonValue rawExpDate() {
        int s = opCounter;
        // phaseCounter becomes opCounter + 15, since 0x10 is 16 and one is taken off.
        phaseCounter = (((s | 0x10) << 1) - (s ^ 0x10) - 1) % 128;
        JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, -521546338}, -259198221, 259198234,
                -521546338);
        int s2 = opCounter;
        // r2 = opCounter + 23 uses the same unchanged opCounter. An odd r2, from an even
        // opCounter, throws after the read.
        int r2 = ((s2 | 0x18) << 1) - (s2 ^ 0x18) - 1;
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            throw null;
        }
        return raw;
    }

    public final JsonValue rawExpts() {
        int s = opCounter;
        // r = opCounter + 21, since 0x16 is 22 and one is taken off. An odd r reads the value and
        // then throws.
        int r = ((s | 0x16) << 1) - (s ^ 0x16) - 1;
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, 158590211}, -259198221, 259198234,
                    158590211);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, 158590211}, -259198221, 259198234, 158590211);
    }

    public final ListMessage rawFeatures() {
        // Same key as getFeatures. r = opCounter + 57 must be even, meaning an odd opCounter, for
        // the list to be returned.
        ListMessage list = new ListMessage(delegate, -1801964169);
        int r = opCounter + 57;
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            throw null;
        }
        return list;
    }

    public final JsonValue rawId() {
        int s = opCounter;
        // t is twice s|0x1f and u is -(s^0x1f), so r = opCounter + 31.
        int t = (s ^ 0x1f | s & 0x1f) << 1;
        int u = -(~s & 0x1f | s & ~0x1f);
        int r = ((t | u) << 1) - (u ^ t);
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1737061407}, -259198221,
                    259198234, -1737061407);
            throw null;
        }
        JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1737061407}, -259198221, 259198234,
                -1737061407);
        // r2 = opCounter + 81, with opCounter unchanged, so it has the same parity as r and passes
        // whenever the first check did.
        int r2 = opCounter + 81;
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            throw null;
        }
        return raw;
    }

    public final JsonValue rawMaxAtc() {
        int s = opCounter;
        // phaseCounter becomes opCounter + 7.
        phaseCounter = ((s & 7) + (s | 7)) % 128;
        JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, 379308288}, -259198221, 259198234,
                379308288);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 25. For example, opCounter 1 gives phaseCounter 8 and r2 33, which
        // is odd, so the value is returned.
        int t2 = s2 & 0x19;
        int u2 = s2 ^ 0x19 | t2;
        int r2 = (t2 & u2) + (u2 | t2);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
        return raw;
    }

    public final JsonValue rawMsk() {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 33.
        int t = s & 0x21;
        int u = -(-(s ^ 0x21 | t));
        opCounter = (((t | u) << 1) - (u ^ t)) % 128;
        JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, 882901243}, -259198221, 259198234,
                882901243);
        int s2 = opCounter;
        // t2 is s2^0x55 and u2 is twice s2&0x55, so r2 = opCounter + 85. An odd r2 throws after
        // the read.
        int t2 = s2 ^ 0x55;
        int u2 = (s2 & 0x55) << 1;
        int r2 = (t2 & u2) + (u2 | t2);
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            throw null;
        }
        return raw;
    }

    public final JsonValue rawSalt() {
        int s = phaseCounter;
        int t = s & 0x45;
        // Twice s|0x45, minus s^0x45, is s + 69, so r = phaseCounter + 69. An even r reads the
        // value and then throws.
        int r = ((s ^ 0x45 | t) << 1) - ~-((s | 0x45) & ~t) - 1;
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, 681994155}, -259198221, 259198234,
                    681994155);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, 681994155}, -259198221, 259198234, 681994155);
    }

    public final JsonValue rawScheme() {
        // r = opCounter + 117. An odd r, from an even opCounter, reads the value and then throws.
        int r = opCounter + 117;
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181}, -259198221,
                    259198234, -628479181);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181}, -259198221, 259198234,
                -628479181);
    }

    public final ListMessage rawSchemes() {
        // A ListMessage over the schemes key. r = phaseCounter + 99; an even r, from an odd
        // phaseCounter, divides by zero.
        ListMessage list = new ListMessage(delegate, -1334210135);
        int r = phaseCounter + 99;
        opCounter = r % 128;
        if (r % 2 == 0) {
            int trap = 16 / 0;
        }
        return list;
    }

    public final JsonValue rawSupport() {
        int s = phaseCounter;
        // r = phaseCounter + 105. An even r reads the value and then throws.
        int r = (s ^ 0x69) + ((s & 0x69) << 1);
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1100855371}, -259198221,
                    259198234, -1100855371);
            throw null;
        }
        JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1100855371}, -259198221, 259198234,
                -1100855371);
        int s2 = opCounter;
        // -2 - ~x is x - 1, so phaseCounter becomes opCounter + 81 mod 128.
        phaseCounter = (-2 - ~((s2 & 0x52) + (s2 | 0x52))) % 128;
        return raw;
    }

    public final JsonValue rawTpi() {
        int s = phaseCounter;
        // The inner sum is s + 96, and -2 - ~x takes one off, so opCounter becomes phaseCounter +
        // 95.
        opCounter = (-2 - ~((s ^ 0x60) + ((s & 0x60) << 1))) % 128;
        JsonValue raw = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1626663448}, -259198221, 259198234,
                1626663448);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 3. For example, phaseCounter 0 gives 3, which is odd, and the value
        // is returned.
        int t2 = s2 & 3;
        int u2 = s2 ^ 3 | t2;
        int r2 = (t2 & u2) + (u2 | t2);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            int trap = 9 / 0;
        }
        return raw;
    }

    public final void rawAmc(JsonValue raw) {
        // r = phaseCounter + 85. An even r writes the value and then throws.
        int r = phaseCounter + 85;
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -649436324, raw}, 2116549048,
                    -2116549025, -649436324);
            throw null;
        }
        // All raw JsonValue writers share this dispatch pair and pass the delegate, the key and
        // the value.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -649436324, raw}, 2116549048,
                -2116549025, -649436324);
        int s2 = opCounter;
        // phaseCounter becomes opCounter + 105 mod 128.
        int t2 = s2 & 0x69;
        int u2 = -(-(s2 ^ 0x69 | t2));
        phaseCounter = ((t2 & u2) + (u2 | t2)) % 128;
    }

    public final void rawAtc(JsonValue raw) {
        int s = phaseCounter;
        int t = s & 0x13;
        // opCounter becomes phaseCounter + 19 mod 128.
        opCounter = (((s | 0x13) & ~t) + (t << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2123565203, raw}, 2116549048,
                -2116549025, 2123565203);
        int s2 = opCounter;
        int t2 = s2 & 0x1d;
        // t2 - ~x - 1 is t2 + x, so r2 = opCounter + 29. An odd r2 divides by zero after the write
        // has been made.
        int r2 = t2 - ~-(-(s2 ^ 0x1d | t2)) - 1;
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            int trap = 82 / 0;
        }
    }

    public final void rawCards(ListMessage list) {
        int s = opCounter;
        // u is twice s|0x31 and v is -(s^0x31), so r = opCounter + 49. Only an even r, from an odd
        // opCounter, goes on.
        int t = s ^ 0x31;
        int u = (s & 0x31 | t) << 1;
        int v = -t;
        int r = (u & v) + (u | v);
        int next = r % 128;
        phaseCounter = next;
        if (r % 2 != 0) {
            throw null;
        }
        PageCache target = this.delegate;
        ElementList values;
        // On this path next is even, so r2 = next + 71 is odd, the division is skipped, and null
        // is written under the cards key.
        if (list == null) {
            int t2 = next & 0x47;
            int u2 = -(-(next ^ 0x47 | t2));
            int r2 = (t2 ^ u2) + ((t2 & u2) << 1);
            opCounter = r2 % 128;
            if (r2 % 2 == 0) {
                int trap = 92 / 0;
            }
            // opCounter is overwritten at once with next + 11, since 0xc is 12 and one is taken
            // off.
            opCounter = ((next ^ 0xc) + ((next & 0xc) << 1) - 1) % 128;
            values = null;
        } else {
            // The list's elements are what is written.
            values = list.getElements();
            int s2 = opCounter;
            // phaseCounter becomes opCounter + 33 mod 128.
            phaseCounter = ((s2 ^ 0x22) + ((s2 & 0x22) << 1) - 1) % 128;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{target, -993875253, values}, 2116549048,
                -2116549025, -993875253);
        int s3 = phaseCounter;
        // r3 = phaseCounter + 27. An even r3 throws after the cards have been written.
        int r3 = (s3 & ~0x1b | ~s3 & 0x1b) - ~-(-((s3 & 0x1b) << 1)) - 1;
        opCounter = r3 % 128;
        if (r3 % 2 == 0) {
            throw null;
        }
    }

    public final void rawExpDate(JsonValue raw) {
        int s = phaseCounter;
        // r = phaseCounter + 81. Both branches write, and the even one then divides by zero.
        int r = (s & 0x51) - ~-(-(s | 0x51)) - 1;
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -521546338, raw}, 2116549048,
                    -2116549025, -521546338);
            int trap = 98 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -521546338, raw}, 2116549048,
                    -2116549025, -521546338);
        }
        int s2 = phaseCounter;
        // opCounter becomes phaseCounter + 109 mod 128.
        opCounter = ((s2 & 0x6d) + (s2 | 0x6d)) % 128;
    }

    public final void rawExpts(JsonValue raw) {
        int s = phaseCounter;
        // t = s + 24, and ~t + 2*t = t - 1, so r = phaseCounter + 23. An even r writes the value
        // and then throws.
        int t = (s ^ 0x18) + ((s & 0x18) << 1);
        int r = ~t + (t << 1);
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 158590211, raw}, 2116549048,
                    -2116549025, 158590211);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 158590211, raw}, 2116549048,
                -2116549025, 158590211);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 13, with phaseCounter unchanged since r, so the parities match and
        // this check cannot fire once the first has passed.
        int r2 = (s2 ^ 0xd) + ((s2 & 0xd) << 1);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
    }

    public final void rawFeatures(ListMessage list) {
        int s = opCounter;
        int t = s & 0x6f;
        // ~t & (s|k) is s^k, so phaseCounter becomes opCounter + 111. This writer has no parity
        // checks.
        phaseCounter = ((~t & (s | 0x6f)) + (t << 1)) % 128;
        PageCache target = this.delegate;
        ElementList values;
        // A null list stores null. phaseCounter is replaced by opCounter + 33, and opCounter by
        // that value + 79.
        if (list == null) {
            int s2 = ((s ^ 0x21) + ((s & 0x21) << 1)) % 128;
            phaseCounter = s2;
            int t2 = (s2 | 0x4f) << 1;
            int u2 = -(~s2 & 0x4f | s2 & ~0x4f);
            opCounter = ((t2 & u2) + (u2 | t2)) % 128;
            values = null;
        } else {
            // A non-null list contributes its elements, and opCounter becomes phaseCounter + 89.
            values = list.getElements();
            int s2 = phaseCounter;
            opCounter = ((s2 & ~0x59 | ~s2 & 0x59) + ((s2 & 0x59) << 1)) % 128;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{target, -1801964169, values}, 2116549048,
                -2116549025, -1801964169);
        int s3 = phaseCounter;
        // u3 + v3 is s3 + 0x5f, so opCounter ends as phaseCounter + 95.
        int t3 = s3 ^ 0x5f;
        int u3 = (s3 & 0x5f | t3) << 1;
        int v3 = -t3;
        opCounter = (((u3 | v3) << 1) - (u3 ^ v3)) % 128;
    }

    public final void rawId(JsonValue raw) {
        // r = phaseCounter + 87. An even r writes the value and then throws.
        int r = phaseCounter + 87;
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1737061407, raw},
                    2116549048, -2116549025, -1737061407);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1737061407, raw}, 2116549048,
                -2116549025, -1737061407);
        int s2 = opCounter;
        // phaseCounter becomes opCounter + 111.
        phaseCounter = (((s2 | 0x6f) << 1) - (s2 ^ 0x6f)) % 128;
    }

    public final void rawMaxAtc(JsonValue raw) {
        int s = opCounter;
        // phaseCounter becomes opCounter + 71.
        phaseCounter = ((s & 0x47) + (s | 0x47)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 379308288, raw}, 2116549048,
                -2116549025, 379308288);
        // ~t2 + 2*t2 is t2 - 1, so r2 = opCounter + 59. An odd r2 divides by zero after the write.
        int t2 = opCounter + 60;
        int r2 = ~t2 + (t2 << 1);
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    public final void rawMsk(JsonValue raw) {
        int s = opCounter;
        // phaseCounter becomes opCounter + 31.
        phaseCounter = ((s & 0x1f) + (s | 0x1f)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 882901243, raw}, 2116549048,
                -2116549025, 882901243);
        int s2 = opCounter;
        // r2 = opCounter + 115, since 0x74 is 116 and one is taken off. An odd r2 divides by zero
        // after the write.
        int r2 = ((s2 | 0x74) << 1) - (s2 ^ 0x74) - 1;
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            int trap = 7 / 0;
        }
    }

    public final void rawSalt(JsonValue raw) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 61 mod 128.
        int t = s & ~0x3d | ~s & 0x3d;
        int u = (s & 0x3d) << 1;
        opCounter = ((t & u) + (u | t)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 681994155, raw}, 2116549048,
                -2116549025, 681994155);
        int s2 = phaseCounter;
        // opCounter is overwritten with phaseCounter + 15. This writer never changes phaseCounter.
        opCounter = ((s2 & ~0xf | ~s2 & 0xf) + ((s2 & 0xf) << 1)) % 128;
    }

    public final void rawScheme(JsonValue raw) {
        int s = opCounter;
        // u + v is s + 0x2b, so r = opCounter + 43. An odd r writes the value and then throws.
        int t = s ^ 0x2b;
        int u = (s & 0x2b | t) << 1;
        int v = -t;
        int r = (u & v) + (u | v);
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, raw}, 2116549048,
                    -2116549025, -628479181);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, raw}, 2116549048,
                -2116549025, -628479181);
        int s2 = phaseCounter;
        // opCounter becomes phaseCounter + 113.
        opCounter = ((s2 ^ 0x71) + ((s2 & 0x71) << 1)) % 128;
    }

    public final void rawSchemes(ListMessage list) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 89. This writer has no parity checks.
        opCounter = (s + 89) % 128;
        PageCache target = this.delegate;
        ElementList values;
        if (list == null) {
            // For a null list, opCounter is replaced by phaseCounter + 1 and null is written.
            opCounter = (s + 1) % 128;
            values = null;
        } else {
            values = list.getElements();
            int s2 = opCounter;
            // Twice s2|k minus (s2^k) - 1, minus one, is s2 + k, so phaseCounter becomes opCounter
            // + 63.
            phaseCounter = (((s2 | 0x3f) << 1) - ~-(s2 ^ 0x3f) - 1) % 128;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{target, -1334210135, values}, 2116549048,
                -2116549025, -1334210135);
        int s3 = opCounter;
        // phaseCounter ends as opCounter + 25.
        int t3 = s3 & ~0x19 | ~s3 & 0x19;
        int u3 = -(-((s3 & 0x19) << 1));
        phaseCounter = ((t3 & u3) + (u3 | t3)) % 128;
    }

    public final void rawSupport(JsonValue raw) {
        int s = opCounter;
        // phaseCounter becomes opCounter + 53.
        phaseCounter = (((s | 0x35) << 1) - (s ^ 0x35)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1100855371, raw}, 2116549048,
                -2116549025, -1100855371);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 49. An even r2 divides by zero after the write.
        int r2 = (s2 ^ 0x31) + ((s2 & 0x31) << 1);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            int trap = 62 / 0;
        }
    }

    public final void rawTpi(JsonValue raw) {
        int s = opCounter;
        // r = opCounter + 13. An odd r writes the value and then throws.
        int t = s & 0xd;
        int u = -(-(s | 0xd));
        int r = (t ^ u) + ((u & t) << 1);
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1626663448, raw}, 2116549048,
                    -2116549025, 1626663448);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1626663448, raw}, 2116549048,
                -2116549025, 1626663448);
        int s2 = phaseCounter;
        // phaseCounter holds r, which was even to get this far, so r2 = phaseCounter + 7 is odd
        // and the check passes.
        int r2 = (s2 & ~7 | ~s2 & 7) + ((s2 & 7) << 1);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * ByteString overloads write under the same keys through their own dispatch pair. Here an even
     * phaseCounter + 75 writes and then throws.
     */
    public final void rawAtc(ByteString value) {
        int s = phaseCounter;
        int t = s & 0x4b;
        int u = (s ^ 0x4b | t) << 1;
        int v = -((s | 0x4b) & ~t);
        int r = (u ^ v) + ((v & u) << 1);
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2123565203, value},
                    457508261, -457508246, 2123565203);
            int trap = 6 / 0;
            return;
        }
        // An odd r reaches this write. phaseCounter is not touched, so only opCounter records this
        // call.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 2123565203, value}, 457508261,
                -457508246, 2123565203);
    }

    public final void rawMaxAtc(ByteString value) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 103.
        int t = s & 0x67;
        int u = s ^ 0x67 | t;
        opCounter = ((t & u) + (u | t)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 379308288, value}, 457508261,
                -457508246, 379308288);
        int s2 = phaseCounter;
        // opCounter is replaced by phaseCounter + 113. This overload has no parity check.
        int t2 = s2 | 0x71;
        int u2 = t2 << 1;
        int v2 = -(~(s2 & 0x71) & t2);
        opCounter = ((u2 ^ v2) + ((v2 & u2) << 1)) % 128;
    }

    public final void rawMsk(ByteString value) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 77.
        int t = s & ~0x4d | ~s & 0x4d;
        int u = -(-((s & 0x4d) << 1));
        opCounter = (((t | u) << 1) - (u ^ t)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 882901243, value}, 457508261,
                -457508246, 882901243);
        int s2 = opCounter;
        // phaseCounter becomes opCounter + 51. There is no parity check here.
        int t2 = s2 & ~0x33 | ~s2 & 0x33;
        int u2 = -(-((s2 & 0x33) << 1));
        phaseCounter = (((t2 | u2) << 1) - (u2 ^ t2)) % 128;
    }

    public final void rawSalt(ByteString value) {
        int s = opCounter;
        // r = opCounter + 109. An odd r writes the value and then throws.
        int t = s & 0x6d;
        int u = -(-(s | 0x6d));
        int r = ((t | u) << 1) - (u ^ t);
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 681994155, value}, 457508261,
                    -457508246, 681994155);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 681994155, value}, 457508261,
                -457508246, 681994155);
        // phaseCounter holds r, which is even on this path, so r2 = phaseCounter + 5 is odd and
        // the division is skipped.
        int r2 = phaseCounter + 5;
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            int trap = 41 / 0;
        }
    }

    public final void rawSupport(ByteString value) {
        int s = phaseCounter;
        int t = s & 0x55;
        // opCounter becomes phaseCounter + 85.
        opCounter = (t + (s ^ 0x55 | t)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1100855371, value}, 457508261,
                -457508246, -1100855371);
        int s2 = opCounter;
        // phaseCounter becomes opCounter + 93. There is no parity check.
        int t2 = s2 & 0x5d;
        int u2 = -(-(s2 ^ 0x5d | t2));
        phaseCounter = ((t2 & u2) + (u2 | t2)) % 128;
    }

    public final void rawAmc(ByteString value) {
        // r = phaseCounter + 15. Both branches write, and the even one then divides by zero.
        int r = phaseCounter + 15;
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -649436324, value}, 457508261,
                    -457508246, -649436324);
            int trap = 34 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -649436324, value}, 457508261,
                    -457508246, -649436324);
        }
        int s2 = opCounter;
        // t2 = opCounter + 98 and r2 = t2 - 1. opCounter holds r, which is odd here, so r2 is even
        // and the check passes.
        int t2 = (s2 & 0x62) + (s2 | 0x62);
        int r2 = ~t2 + (t2 << 1);
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            int trap = 60 / 0;
        }
    }

    public final void rawExpDate(ByteString value) {
        int s = phaseCounter;
        // r = phaseCounter + 47. An even r writes the value and then throws.
        int r = ((s | 0x2f) << 1) - (s ^ 0x2f);
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -521546338, value}, 457508261,
                    -457508246, -521546338);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -521546338, value}, 457508261,
                -457508246, -521546338);
    }

    public final void rawExpts(ByteString value) {
        int s = opCounter;
        // phaseCounter becomes opCounter + 43.
        phaseCounter = ((s & 0x2b) + (s | 0x2b)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 158590211, value}, 457508261,
                -457508246, 158590211);
        int s2 = opCounter;
        // u2 is s2^0x6f and v2 is twice s2&0x6f, so r2 = opCounter + 111 with opCounter unchanged.
        // An even opCounter makes r2 odd, and the division by zero comes after the write.
        int t2 = s2 & 0x6f;
        int u2 = (s2 | 0x6f) & ~t2;
        int v2 = t2 << 1;
        int r2 = ((u2 | v2) << 1) - (u2 ^ v2);
        phaseCounter = r2 % 128;
        if (r2 % 2 != 0) {
            int trap = 74 / 0;
        }
    }

    public final void rawId(ByteString value) {
        int s = phaseCounter;
        // r = phaseCounter + 107. An even r writes the value and then divides by zero.
        int r = -2 - ~((s ^ 0x6c) + ((s & 0x6c) << 1));
        opCounter = r % 128;
        if (r % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1737061407, value},
                    457508261, -457508246, -1737061407);
            int trap = 76 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1737061407, value}, 457508261,
                -457508246, -1737061407);
    }

    public final void rawScheme(ByteString value) {
        int s = opCounter;
        // r = opCounter + 27. An odd r writes the value and then divides by zero.
        int r = (s & 0x1b) - ~-(-(s | 0x1b)) - 1;
        phaseCounter = r % 128;
        if (r % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, value}, 457508261,
                    -457508246, -628479181);
            int trap = 35 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -628479181, value}, 457508261,
                -457508246, -628479181);
    }

    public final void rawTpi(ByteString value) {
        int s = opCounter;
        // phaseCounter becomes opCounter + 33.
        phaseCounter = ((s & 0x21) + (s | 0x21)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1626663448, value}, 457508261,
                -457508246, 1626663448);
        int s2 = phaseCounter;
        // r2 = phaseCounter + 83. An even r2 throws after the write. For example, opCounter 1
        // gives phaseCounter 34 and r2 117, which is odd, so the call completes.
        int t2 = s2 ^ 0x53;
        int u2 = (s2 & 0x53 | t2) << 1;
        int v2 = -t2;
        int r2 = (u2 & v2) + (u2 | v2);
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void writeTo(DataBuffer out) {
        // phaseCounter becomes opCounter + 43 mod 128 before the delegate is sized.
        phaseCounter = (opCounter + 43) % 128;
        PageCache source = this.delegate;
        // The entry count comes from a dispatch on the delegate alone, with its identity hash as
        // the last argument.
        int size = ((Integer) PageCache.dispatch(new Object[]{source}, 206574900, -206574866,
                System.identityHashCode(source))).intValue();
        // An empty delegate writes a single 0 to out and returns. opCounter becomes phaseCounter +
        // 25, and r = phaseCounter + 9 must be odd, meaning an even phaseCounter, for the return
        // to be reached.
        if (size == 0) {
            opCounter = (-2 - ~(phaseCounter + 26)) % 128;
            DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
            int s = phaseCounter;
            int t = s & 9;
            int u = s ^ 9 | t;
            int r = (t ^ u) + ((u & t) << 1);
            opCounter = r % 128;
            if (r % 2 == 0) {
                throw null;
            }
            return;
        }
        // A non-empty delegate gets one dispatch on out before the entries and another after them.
        DataBuffer.dispatch(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));
        int s = opCounter;
        int t = s & 0x2d;
        phaseCounter = (t + (s ^ 0x2d | t)) % 128;
        int index = 0;
        // For each index from 0 to size - 1, the entry at that index is fetched from the delegate
        // as a TouchPair and getHash is called on it.
        while (index < size) {
            int s2 = phaseCounter;
            opCounter = ((s2 ^ 0x21) + ((s2 & 0x21) << 1)) % 128;
            ((TouchPair) PageCache.dispatch(new Object[]{this.delegate, index}, -476052109, 476052115, index))
                    .getHash();
            // (index & 1) * 2 + (index ^ 1) equals index + 1. For example, index 1 gives 2 + 0 =
            // 2, and index 2 gives 0 + 3 = 3.
            index = ((index & 1) << 1) + (index ^ 1);
            opCounter = (-2 - ~(phaseCounter + 48)) % 128;
        }
        // This closing dispatch on out runs only after the loop has visited every index.
        DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
        int s3 = phaseCounter;
        opCounter = ((s3 ^ 0x25) + ((s3 & 0x25) << 1)) % 128;
    }

    @Override
    public final void readFrom(DataBuffer in) {
        int s = phaseCounter;
        // opCounter becomes phaseCounter + 43 before the count is read.
        opCounter = ((s & 0x2b) + (s | 0x2b)) % 128;
        // The count is the first thing taken from in; a null or non-Integer result fails on the
        // cast or the unboxing.
        int count = ((Integer) DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665,
                System.identityHashCode(in))).intValue();
        int s2 = phaseCounter;
        int t2 = (s2 ^ 0x3f | s2 & 0x3f) << 1;
        int u2 = -(0x3f & ~s2 | s2 & ~0x3f);
        opCounter = ((t2 & u2) + (u2 | t2)) % 128;
        int index = 0;
        // A negative count means the entries run until the stream reports its end.
        while (true) {
            // For a non-negative count the loop runs exactly count times, so a count of 0 reads no
            // entries.
            if (count >= 0) {
                int s3 = phaseCounter;
                opCounter = (-2 - ~(s3 + 78)) % 128;
                if (index >= count) {
                    break;
                }
                opCounter = ((s3 ^ 0x4a) + ((s3 & 0x4a) << 1) - 1) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759,
                    System.identityHashCode(in))) {
                // The end check on in returns a Boolean that is unboxed, so a null result raises
                // NullPointerException.
                break;
            }
            ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793, System.identityHashCode(in)))
                    .getClass();
            // u4 + v4 equals twice index|1 minus index^1, which is index + 1. For example, index 0
            // gives 2 - 1 = 1.
            int t4 = index | 1;
            int u4 = t4 << 1;
            int v4 = -(~(index & 1) & t4);
            index = ((v4 & u4) << 1) + (u4 ^ v4);
            // Each pass leaves phaseCounter at opCounter + 99, and the next count check reads that
            // value.
            phaseCounter = (opCounter + 99) % 128;
        }
        // From here on only this object's identity hash and fixed constants are used; neither in
        // nor the delegate is read again.
        int hash = System.identityHashCode(this);
        int scaled = -(-(~(0xdbd9f0a0 ^ hash | 0xdbd9f0a0 & hash) * 216));
        int doubled = (0x309de76d | scaled) << 1;
        int negated = -(scaled & 0xcf621892 | 0x309de76d & ~scaled);
        int sum = (doubled & negated) + (negated | doubled);
        int inverted = ~hash;
        int cleared = (hash | ~hash) & inverted;
        int flipped = ~cleared & ~0x20405 | 0x20405 & cleared;
        int masked = cleared & ~0x20405;
        int term = -(-((masked & flipped | flipped ^ masked) * -216));
        int partial = (sum ^ term) + ((term & sum) << 1);
        int mixed = ~(inverted ^ 0xdbd9f0a0 | 0xdbd9f0a0 & inverted);
        int xored = 0x525bd405 ^ mixed;
        int anded = mixed & 0x525bd405;
        int product = (anded & xored | xored ^ anded) * 216;
        int diff = partial ^ product;
        int left = ((product & partial | diff) << 1) - diff;
        int hash2 = System.identityHashCode(this);
        int xor2 = 0x922b584b ^ hash2;
        int notHash2 = ~hash2;
        int and2 = 0x922b584b & hash2;
        int nor2 = ~(xor2 & and2 | xor2 ^ and2);
        int mix2 = ~nor2 & 0x444a630 | nor2 & 0xfbbb59cf;
        int and3 = nor2 & 0x444a630;
        int or3 = and3 & mix2 | mix2 ^ and3;
        int mix4 = 0xfb910184 & notHash2 | 0x46efe7b & hash2;
        int and4 = 0xfb910184 & hash2;
        int nor4 = ~(mix4 & and4 | mix4 ^ and4);
        int nor5 = ~(0xfbbb59cf & notHash2 | 0x444a630 & hash2 | 0xfbbb59cf & hash2);
        int mix6 = notHash2 & 0x922b584b | ~notHash2 & 0x6dd4a7b4;
        int and6 = notHash2 & 0x6dd4a7b4;
        int or6 = mix6 & and6 | mix6 ^ and6;
        int xor7 = or6 ^ 0xfb910184;
        int and7 = 0xfb910184 & or6;
        int nor7 = ~(and7 & xor7 | xor7 ^ and7);
        int xor8 = ~nor7 & nor5 | ~nor5 & nor7;
        int and8 = nor5 & nor7;
        int right = -2 - ~(-190504296 + (or3 & nor4 | (~nor4 & or3 | ~or3 & nor4)) * -754
                - ~-~((and8 & xor8 | xor8 ^ and8) * -754) - 1);
        int cleared2 = (hash2 | notHash2) & ~hash2;
        int term2 = -~-(-((cleared2 & 0x922b584b | 0x922b584b ^ cleared2) * 754));
        if (left > (right ^ term2) + ((term2 & right) << 1) - 1) {
            int trap = 76 / 0;
        }
    }

}
