/*
 * Keeps a card's list of single-use keys (CbpsSuk) and moves each key's application cryptogram key
 * and local CDCVM key between a cipher-protected form and a usable form. Every operation goes
 * through the static dispatch method, which picks one of five routines or the expiry purge from
 * three integer arguments. The instance methods and the helpers isSukConsumed, consumeSuk and
 * fetchKeyCountFor are thin wrappers around it. encryptStoredKeys and decryptStoredKeys build and
 * read the same slot layout, and nextSuk takes the head key off the list and hands out its keys. A
 * per-key flag, set through consumeSuk and read through isSukConsumed, decides whether a key's
 * application cryptogram key is left out of encryption and returned as stored.
 */
package com.valvirix.cbps.impl;

import androidx.annotation.NonNull;

import com.app.bytes.JsonValue;
import com.app.bytes.PersianDate;
import com.app.bytes.ListCodec;
import com.app.bytes.PageCache;
import com.e.stream.BlockCipher;
import com.github.io.BufferWiper;
import com.github.io.ResourceScope;
import com.valvirix.codec.AccountRecord;
import com.valvirix.codec.SessionContext;
import com.valvirix.cbps.AccessDeniedException;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.cbps.impl.protocol.hce.CbpsSuk;
import com.valvirix.cbps.impl.repo.TokenData;

import java.util.Objects;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Uses the replenishmentData, provisioningData and dirty members inherited from SessionContext.
 * The purge, decryptStoredKeys and nextSuk set dirty after they change the key list or its stored
 * bytes.
 */
class TapAndGoCard extends SessionContext {

    /**
     * Supplies the BlockCipher on each call, and get() may return null. Callers handle null in
     * different ways: decryptStoredKeys returns 0, encryptStoredKeys throws AccessDeniedException,
     * and nextSuk returns null for an unflagged key.
     */
    private PrivateKeyCipherProvider cipherProvider;
    /**
     * Static, so every instance and thread shares it. Together with stateIndex it is rewritten
     * along each dispatch path, and each write is reduced modulo 128.
     */
    private static int stateCounter;
    /**
     * Starts at 1, while stateCounter starts at 0.
     */
    private static int stateIndex = 1;

    // the operation is chosen from the three keys; any selector other than 1..5 removes expired keys
    static public Object dispatch(final Object[] args, final int k, final int h, final int hp) {
        // Becomes true only when the purge drops at least one key, and is then folded into the
        // card's dirty flag.
        boolean removedAny = false;
        int notK = ~k;
        int mixed = ~(notK | hp) | ~(~h | notK);
        // Combines the three arguments with bitwise mixing and fixed multipliers. A caller picks a
        // branch by the triple it passes, and its argument array must match what that branch
        // casts: selector 1 expects a ProvisioningData, selectors 2 and 5 a CbpsSuk, selectors 3
        // and 4 a card, and the purge a card plus a Number.
        int selector = k * -495 + h * -495 + mixed * 992 + (~(k | ~hp | h) | mixed) * -496 + (h | hp) * 496;
        if (selector == 1) {
            return readMaxConsecutiveWithoutCvm(args);
        }
        if (selector == 2) {
            return readJsonFlag(args);
        }
        if (selector == 3) {
            return encryptStoredKeys(args);
        }
        if (selector == 4) {
            return decryptStoredKeys(args);
        }
        if (selector == 5) {
            // Calls PageCache.dispatch for the key's card with Boolean.TRUE; selector 2 passes the
            // same card and integer with Boolean.FALSE. Both arms of the conditional make the same
            // call, and this branch returns null.
            CbpsSuk suk = (CbpsSuk) args[0];
            int state = stateCounter;
            int next = ((state | 0x6a) << 1) - (state ^ 0x6a) - 1;
            stateIndex = next % 128;
            JsonValue updated = (JsonValue) (next % 2 == 0
                    ? PageCache.dispatch(new Object[]{suk.getCard(), Integer.valueOf(1841213413), Boolean.TRUE},
                    -998178901, 998178941, 1841213413)
                    : PageCache.dispatch(new Object[]{suk.getCard(), Integer.valueOf(1841213413), Boolean.TRUE},
                    -998178901, 998178941, 1841213413));
            int index = stateIndex;
            stateCounter = ((index & ~0x2d | ~index & 0x2d) + ((index & 0x2d) << 1)) % 128;
            return null;
        }
        // Purge branch: args[0] is the card and args[1] the current time in milliseconds. It walks
        // the list from the end toward index 0, so removing an entry never shifts a key that has
        // not been visited yet.
        TapAndGoCard card = (TapAndGoCard) args[0];
        long now = ((Number) args[1]).longValue();
        int index = stateIndex;
        int both = index & 0x41;
        int doubled = (index ^ 0x41 | both) << 1;
        int negated = -((index | 0x41) & ~both);
        int mix = (doubled & negated) + (negated | doubled);
        stateCounter = mix % 128;
        ListCodec<CbpsSuk> keys;
        int position;
        if (mix % 2 != 0) {
            keys = card.replenishmentData.getSingleUseKeys();
            position = -(-keys.size());
        } else {
            keys = card.replenishmentData.getSingleUseKeys();
            int size = keys.size();
            // Works out to size - 1, the last index. For size 4: ~4 - ~8 - 1 = -5 + 9 - 1 = 3. An
            // empty list gives -1, so the loop does not run.
            position = ~size - ~-(-(size << 1)) - 1;
        }
        int removed = 0;
        while (position >= 0) {
            int state = stateCounter;
            int doubledState = (state | 0x3f) << 1;
            int negatedState = -(~state & 0x3f | state & ~0x3f);
            stateIndex = ((doubledState & negatedState) + (negatedState | doubledState)) % 128;
            // Each key's expiry comes from TspExpiryPolicy.dispatch. A key counts as expired only
            // when now is strictly later than that date in milliseconds, so a key expiring exactly
            // at now is kept.
            PersianDate expiry = (PersianDate) TspExpiryPolicy.dispatch(new Object[]{keys.get(position)},
                    -776238498, 776238501, (int) System.currentTimeMillis());
            if (now > expiry.toMillis()) {
                int current = stateCounter;
                int step = (current ^ 0x3f) - ~-(-((current & 0x3f) << 1)) - 1;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    keys.remove(position);
                    int raised = ((removed | 0x87) << 1) - (removed ^ 0x87);
                    removed = (raised & ~0x76) + (raised | 0xffffff89);
                } else {
                    keys.remove(position);
                    removed = (removed & 1) + (removed | 1);
                }
            }
            // The date is closed on every pass, whether or not the key was removed, after its
            // millisecond value has been read.
            expiry.close();
            // These four steps compute position - 1: raised is position + 0x5c, and the rest takes
            // away 0x5c + 1. For position 5: raised = 97, cleared = 33, and 33 + (-29) = 4.
            int low = position & 0x5c;
            int raised = low - ~(position ^ 0x5c | low) - 1;
            int cleared = raised & ~0x5c;
            position = cleared + (raised ^ 0xffffffa3 | cleared);
            int current = stateIndex;
            int common = current & 0x45;
            int either = current ^ 0x45 | common;
            stateCounter = (((common | either) << 1) - (either ^ common)) % 128;
        }
        boolean wasDirty = card.dirty;
        // removed starts at 0 and only grows, so it is positive exactly when the loop dropped at
        // least one key.
        if (removed > 0) {
            int state = stateCounter;
            int next = (-2 - ~((state & 0x72) + (state | 0x72))) % 128;
            stateIndex = next;
            stateCounter = ((next ^ 9) + ((next & 9) << 1)) % 128;
            removedAny = true;
        } else {
            int state = stateCounter;
            stateIndex = ((state & 0x6d) + (state | 0x6d)) % 128;
        }
        // These lines reduce to dirty = wasDirty | removedAny, because (a ^ b) & (a & b) is always
        // 0 and (a ^ b) ^ (a & b) equals a | b. A card that is already dirty stays dirty.
        boolean differs = wasDirty ^ removedAny;
        boolean bothSet = wasDirty & removedAny;
        card.dirty = bothSet & differs | differs ^ bothSet;
        stateCounter = (stateIndex + 71) % 128;
        return removed;
    }

    /**
     * Restores, in one decryptAll call, the application cryptogram keys of the unflagged keys
     * among the first total entries, then flags each restored key. Returns how many were
     * decrypted, or 0 when no cipher is available or every key in range was already flagged. CDCVM
     * keys stay encrypted here; nextSuk decrypts them one key at a time.
     */
    private static Object decryptStoredKeys(Object[] params) {
        try {
            Integer none = 0;
            TapAndGoCard instance = (TapAndGoCard) params[0];
            int index = stateIndex;
            int both = index & 0x1d;
            stateCounter = (((index | 0x1d) & ~both) + (both << 1)) % 128;
            BlockCipher cipher = instance.cipherProvider.get();
            if (cipher == null) {
                int current = stateIndex;
                stateCounter = (((current | 0x45) << 1) - (current ^ 0x45)) % 128;
                stateCounter = (-2 - ~(current + 30)) % 128;
                return none;
            }
            final ListCodec<CbpsSuk> keys = instance.replenishmentData.getSingleUseKeys();
            // The scope closes when this block ends, whether by the early return, the normal
            // return or a throw. That happens after the cipher call has used the arrays passed
            // through ResourceScope.dispatch.
            try (ResourceScope heap = new ResourceScope()) {
                // With 10 keys and a limit of 3, total is 3 and only indexes 0 to 2 are looked at.
                // A list shorter than the limit caps total at its own size.
                final int total = Math.min(keys.size(), fetchKeyCountFor(instance.provisioningData));
                final AbstractCollection<byte[]> applicationCryptograms = new ArrayList<>(total);
                int state = stateCounter;
                int differs = state ^ 0x47;
                int doubled = (state & 0x47 | differs) << 1;
                int negated = -differs;
                stateIndex = ((doubled & negated) + (doubled | negated)) % 128;
                int position = 0;
                // First pass: collects, in list order, the stored application cryptogram key of
                // each unflagged key in range. Flagged keys add nothing.
                while (position < total) {
                    int current = stateCounter;
                    stateIndex = (((current ^ 0x7b | current & 0x7b) << 1) - (current & ~0x7b | ~current & 0x7b)) % 128;
                    final CbpsSuk suk = keys.get(position);
                    boolean consumed = isSukConsumed(suk);
                    if (!consumed) {
                        int flag = stateCounter;
                        int flipped = flag & ~0x4b | ~flag & 0x4b;
                        int carry = -(-((flag & 0x4b) << 1));
                        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
                        stateIndex = sum % 128;
                        if (sum % 2 == 0) {
                            applicationCryptograms.add((byte[]) ResourceScope.dispatch(new Object[]{heap,
                                    suk.getApplicationCryptogramKey()}, 1074955465, -1074955463,
                                    System.identityHashCode(heap)));
                            throw null;
                        }
                        applicationCryptograms.add((byte[]) ResourceScope.dispatch(new Object[]{heap,
                                suk.getApplicationCryptogramKey()}, 1074955465, -1074955463,
                                System.identityHashCode(heap)));
                    }
                    // These steps add one to position. sum is position - 112, and adding 0x71
                    // (113) gives position + 1. For position 0, sum = -112 and the result is 1.
                    int flipped = position ^ 0xffffff90;
                    int carry = -(-((position & ~0x6f) << 1));
                    int sum = (flipped ^ carry) + ((flipped & carry) << 1);
                    int common = sum & 0x71;
                    position = (~common & (sum | 0x71)) + (common << 1);
                    int after = stateIndex;
                    stateCounter = ((after & 0xd) + (after | 0xd)) % 128;
                }
                final int size = applicationCryptograms.size();
                // If every key in range was already flagged, nothing is decrypted and 0 is
                // returned without touching dirty.
                if (size == 0) {
                    int current = stateCounter;
                    int common = current & 0x29;
                    stateIndex = (((current | 0x29) & ~common) - ~-(-(common << 1)) - 1) % 128;
                    int after = stateIndex;
                    stateCounter = (((after | 0x5b) << 1) - (after ^ 0x5b)) % 128;
                    return none;
                }
                // decryptAll receives the collected arrays in collection order. Entry j of the
                // result therefore belongs to the j-th unflagged key found by the first pass.
                final byte[][] decryptedKeys = (byte[][]) ResourceScope.dispatch(new Object[]{heap,
                        cipher.decryptAll(applicationCryptograms.toArray(new byte[0][]))}, -265281945, 265281945,
                        System.identityHashCode(heap));
                int afterDecrypt = stateIndex;
                stateCounter = ((afterDecrypt ^ 0x11) + ((afterDecrypt & 0x11) << 1)) % 128;
                int i = 0;
                int slot = 0;
                // Second pass: it must visit the same range in the same order and test the flag
                // before consumeSuk sets it. That way slot moves only on the keys the first pass
                // collected and stays lined up with decryptedKeys.
                while (i < total) {
                    int current = stateIndex;
                    int next = ((current | 0x15) << 1) - (current ^ 0x15);
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        isSukConsumed(keys.get(i));
                        throw null;
                    }
                    final CbpsSuk suk = keys.get(i);
                    boolean consumed = isSukConsumed(suk);
                    if (!consumed) {
                        int flag = stateCounter;
                        int flipped = flag & ~0x6f | ~flag & 0x6f;
                        int carry = (flag & 0x6f) << 1;
                        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
                        stateIndex = sum % 128;
                        int nextSlot;
                        if (sum % 2 == 0) {
                            int left = (slot ^ 0xb | slot & 0xb) << 1;
                            int right = -(slot & ~0xb | ~slot & 0xb);
                            int merged = ((left | right) << 1) - (left ^ right);
                            nextSlot = (merged & ~0x6f | 0x6f & ~merged) - ~((merged & 0x6f) << 1) - 1;
                            suk.setApplicationCryptogramKey(decryptedKeys[slot]);
                            consumeSuk(suk);
                        } else {
                            int incremented = -~slot;
                            int adjusted = (0xfffffffe ^ incremented) + ((~1 & incremented) << 1);
                            suk.setApplicationCryptogramKey(decryptedKeys[slot]);
                            consumeSuk(suk);
                            nextSlot = -2 - ~(((adjusted | 3) << 1) - (adjusted ^ 3));
                        }
                        stateIndex = (stateCounter + 111) % 128;
                        slot = nextSlot;
                    }
                    // Advances i by one. For i = 0, stepped is 20, left is -6 and right is 7, so i
                    // becomes 1.
                    int stepped = (i ^ 0x15) + ((i & 0x15) << 1) - 1;
                    int kept = stepped & ~0x12;
                    int left = (stepped ^ 0xffffffed | kept) << 1;
                    int right = -((stepped | 0xffffffed) & ~kept);
                    i = (left ^ right) + ((right & left) << 1);
                    stateIndex = (stateCounter + 125) % 128;
                }
                instance.dirty = true;
                int last = stateCounter;
                int result = (last & 0x57) + (last | 0x57);
                stateIndex = result % 128;
                if (result % 2 == 0) {
                    throw null;
                }
                // size is the number of keys collected in the first pass, which is the number of
                // keys decrypted.
                return size;
            }
        } catch (Throwable tttt) {
            // Any Throwable, checked or unchecked, leaves through rethrow unchanged.
            throw rethrow(tttt);
        }
    }

    /**
     * The only dispatch branch that reads a ProvisioningData is selector 1. It returns
     * getMaxConsecutiveNumberWithoutCvm narrowed to int, and both key routines use that value as
     * their limit, total.
     */
    private static int fetchKeyCountFor(final ProvisioningData pData) {
        return ((Integer) dispatch(new Object[]{pData}, -91407572, 91407573, (int) System.currentTimeMillis()))
                .intValue();
    }

    /**
     * Encrypts in one encryptAll call every key's local CDCVM key, plus the application cryptogram
     * key of each key at or past the limit; keys under the limit are flagged instead. Throws
     * AccessDeniedException when no cipher is available, and returns total.
     */
    private static Object encryptStoredKeys(Object[] params) {
        try {
            TapAndGoCard instance = (TapAndGoCard) params[0];
            int state = stateCounter;
            stateIndex = ((state & 0x2d) + (state | 0x2d)) % 128;
            BlockCipher cipher = instance.cipherProvider.get();
            if (cipher == null) {
                throw new AccessDeniedException();
            }
            final ListCodec<CbpsSuk> keys = instance.replenishmentData.getSingleUseKeys();
            final int keySize = keys.size();
            final int total = Math.min(keySize, fetchKeyCountFor(instance.provisioningData));
            // Holds one CDCVM key per key plus one application cryptogram key per key past the
            // limit: keySize + (keySize - total). With 3 keys and a limit of 1 the length is 5,
            // filled as cdcvm0, ack1, cdcvm1, ack2, cdcvm2.
            final byte[][] applicationCryptograms = new byte[(keySize << 1) - total][];
            try (ResourceScope heap = new ResourceScope()) {
                int index = stateIndex;
                int both = index & 0x17;
                int either = index ^ 0x17 | both;
                stateCounter = ((both & either) + (either | both)) % 128;
                int position = 0;
                int slot = 0;
                while (position < keySize) {
                    int current = stateIndex;
                    int masked = current & 0x33;
                    stateCounter = (masked - ~(current ^ 0x33 | masked) - 1) % 128;
                    final CbpsSuk suk = keys.get(position);
                    // only keys beyond the limit get their application cryptogram key encrypted
                    if (position >= total) {
                        int flag = stateCounter;
                        int common = flag & 0x29;
                        int merged = -(-(flag ^ 0x29 | common));
                        int sum = ((common | merged) << 1) - (merged ^ common);
                        stateIndex = sum % 128;
                        if (sum % 2 == 0) {
                            int raised = -2 - ~((slot ^ 0x5d) + ((slot & 0x5d) << 1));
                            applicationCryptograms[slot] = (byte[]) ResourceScope.dispatch(new Object[]{heap,
                                    suk.getApplicationCryptogramKey()}, 1074955465, -1074955463,
                                    System.identityHashCode(heap));
                            slot = (raised ^ 5) + ((raised & 5) << 1) - 1;
                        } else {
                            // Stores the application cryptogram key at slot and moves slot up by
                            // one. (~low & (slot | 1)) equals slot ^ 1, and adding 2·low gives
                            // slot + 1.
                            int low = slot & 1;
                            applicationCryptograms[slot] = (byte[]) ResourceScope.dispatch(new Object[]{heap,
                                    suk.getApplicationCryptogramKey()}, 1074955465, -1074955463,
                                    System.identityHashCode(heap));
                            slot = (~low & (slot | 1)) - ~(low << 1) - 1;
                        }
                    }
                    // nextSlot is slot + 1: shifted is slot - 106, and adding 0x6b (107) back
                    // gives slot + 1. The CDCVM key takes slot itself, right after any application
                    // cryptogram key just written.
                    int cleared = slot & ~0x69;
                    int shifted = (~cleared & (slot | 0xffffff96)) + (cleared << 1);
                    int top = shifted & 0x6b;
                    int merged = -(-(shifted ^ 0x6b | top));
                    int nextSlot = (top | merged) + (top & merged);
                    applicationCryptograms[slot] = (byte[]) ResourceScope.dispatch(new Object[]{heap, suk.getLocalCdcvmKey()},
                            1074955465, -1074955463, System.identityHashCode(heap));
                    int low = position & 1;
                    // Adds one to position, since 2·(position | 1) - (position ^ 1) equals
                    // position + 1.
                    position = ((position ^ 1 | low) << 1) - ((position | 1) & ~low);
                    int after = stateIndex;
                    int common = after & 0x1d;
                    stateCounter = (((after ^ 0x1d | common) << 1) - ~-((after | 0x1d) & ~common) - 1) % 128;
                    slot = nextSlot;
                }
                // The encryptAll result follows the input's slot order. The second pass must
                // therefore rebuild exactly the slot sequence the first pass used.
                final byte[][] encryptedKeys = (byte[][]) ResourceScope.dispatch(new Object[]{heap,
                        cipher.encryptAll(applicationCryptograms)}, -265281945, 265281945,
                        System.identityHashCode(heap));
                int afterEncrypt = stateCounter;
                int common = afterEncrypt & 0x7b;
                int merged = -(-(afterEncrypt ^ 0x7b | common));
                stateIndex = ((common ^ merged) + ((merged & common) << 1)) % 128;
                int index2 = 0;
                int slot2 = 0;
                while (index2 < keySize) {
                    int current = stateIndex;
                    int shared = current & 0x69;
                    int rest = (current | 0x69) & ~shared;
                    int carry = shared << 1;
                    int sum = ((rest | carry) << 1) - (rest ^ carry);
                    stateCounter = sum % 128;
                    final CbpsSuk suk;
                    if (sum % 2 != 0) {
                        suk = keys.get(index2);
                        int trap = 58 / 0;
                    } else {
                        suk = keys.get(index2);
                    }
                    // Mirrors the first pass. Keys under the limit keep their application
                    // cryptogram key as stored and are flagged, while a key past the limit takes
                    // its encrypted application cryptogram key at slot2 before its CDCVM key.
                    if (index2 < total) {
                        consumeSuk(suk);
                        int flag = stateIndex;
                        int flipped = flag ^ 7;
                        int doubled = (flag & 7 | flipped) << 1;
                        int negated = -flipped;
                        stateCounter = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                    } else {
                        int flag = stateIndex;
                        stateCounter = ((flag ^ 2) + ((flag & 2) << 1) - 1) % 128;
                        // Together these give nextSlot = slot2 + 1: total2 is slot2 - 45, and
                        // adding 0x2f minus one adds 46.
                        int kept = slot2 & ~0x2c;
                        int mixed = slot2 ^ 0xffffffd3 | kept;
                        int total2 = (kept & mixed) + (kept | mixed);
                        int nextSlot = (total2 & 0x2f) + (total2 | 0x2f) - 1;
                        suk.setApplicationCryptogramKey(encryptedKeys[slot2]);
                        int after = stateIndex;
                        stateCounter = ((after ^ 0x1d) + ((after & 0x1d) << 1)) % 128;
                        slot2 = nextSlot;
                    }
                    // nextSlot is slot2 + 1, and the CDCVM key takes the entry at slot2, matching
                    // the layout built in the first pass.
                    int nextSlot = ((slot2 ^ 1 | slot2 & 1) << 1) - (slot2 & ~1 | ~slot2 & 1);
                    suk.setLocalCdcvmKey(encryptedKeys[slot2]);
                    // Adds one: stepped is index2 - 22, and adding 0x17 (23) gives index2 + 1.
                    int stepped = (index2 ^ 0xffffffea) + ((index2 & ~0x15) << 1);
                    index2 = (stepped ^ 0x17) + ((stepped & 0x17) << 1);
                    int after = stateIndex;
                    int shared2 = after & 0x4b;
                    int merged2 = -(-(after ^ 0x4b | shared2));
                    stateCounter = ((shared2 & merged2) + (merged2 | shared2)) % 128;
                    slot2 = nextSlot;
                }
                int last = stateCounter;
                int first = last & 0x65;
                stateIndex = (first + (last ^ 0x65 | first)) % 128;
                int second = last & 0x47;
                int result = second + (last ^ 0x47 | second);
                stateIndex = result % 128;
                if (result % 2 == 0) {
                    throw null;
                }
                // Returns total, the number of keys kept under the limit and flagged, not the
                // number of arrays encrypted.
                return total;
            }
        } catch (Throwable tttt) {
            throw rethrow(tttt);
        }
    }

    /**
     * Needs a Boolean back. Of the dispatch branches that take a CbpsSuk, only selector 2 returns
     * one, so a null result would fail with NullPointerException on unboxing.
     */
    private static boolean isSukConsumed(final CbpsSuk suk) {
        return (Boolean) dispatch(new Object[]{suk}, 1438127060, -1438127058, (int) System.currentTimeMillis());
    }

    /**
     * The result is ignored. Both key routines call this only after a key's application cryptogram
     * key has been settled, and decryptStoredKeys calls it only after testing the flag in its
     * second pass.
     */
    private static void consumeSuk(final CbpsSuk suk) {
        dispatch(new Object[]{suk}, 2087335038, -2087335033, (int) System.currentTimeMillis());
    }

    /**
     * Selector-1 routine: returns the provisioning data's maximum consecutive count without CVM,
     * narrowed to int and boxed as an Integer for fetchKeyCountFor.
     */
    private static Object readMaxConsecutiveWithoutCvm(Object[] params) {
        ProvisioningData pdata = (ProvisioningData) params[0];
        int state = stateCounter;
        int common = state & 0x65;
        // Equals state + 0x65 reduced modulo 128. For state 100: 100 + 101 = 201, which becomes
        // 73.
        stateIndex = (common + (state ^ 0x65 | common)) % 128;
        final int max = (int) pdata.getMaxConsecutiveNumberWithoutCvm();
        int after = stateCounter;
        int flipped = after ^ 0x13;
        int carry = -(-((after & 0x13) << 1));
        int next = (flipped ^ carry) + ((carry & flipped) << 1);
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 45 / 0;
            return max;
        }
        return max;
    }

    /**
     * Selector-2 routine: reads a boolean for the key's card through PageCache.dispatch, passing
     * Boolean.FALSE with the same card and integer that selector 5 passes with Boolean.TRUE.
     */
    private static Object readJsonFlag(Object[] args) {
        final CbpsSuk sukk = (CbpsSuk) args[0];
        int index = stateIndex;
        stateCounter = (((index ^ 0xb | index & 0xb) << 1) - ~-(0xb & ~index | index & ~0xb) - 1) % 128;
        boolean flag = (Boolean) PageCache.dispatch(new Object[]{sukk.getCard(), 1841213413, Boolean.FALSE},
                -266217537, 266217573, 1841213413);
        int next = stateCounter + 37;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 83 / 0;
        }
        return flag;
    }

    /**
     * Hands the provisioning data, replenishment data and scheme from tokenData to the superclass.
     * A null cipher provider is rejected with NullPointerException before it is stored, so later
     * get() calls always have a provider to call.
     */
    TapAndGoCard(@NonNull CharSequence provisioningBlob,
            @NonNull TokenData tokenData,
            @NonNull PrivateKeyCipherProvider cipher) {
        super(provisioningBlob, tokenData.getProvisioningData(),
                tokenData.getReplenishmentData(), tokenData.getScheme());
        Objects.requireNonNull(cipher);
        this.cipherProvider = cipher;
    }

    /**
     * Each operation calls get() afresh, and a null return is handled as no cipher being available
     * at that moment.
     */
    interface PrivateKeyCipherProvider {

        BlockCipher get();
    }

    /**
     * Drops keys whose expiry lies strictly before currentTime and marks the card dirty if any
     * were dropped. The returned value is positive exactly when a key was removed.
     */
    final int removeExpiredKeys(long currentTime) {
        return ((Integer) dispatch(new Object[]{this, Long.valueOf(currentTime)}, -222298407, 222298407,
                System.identityHashCode(this))).intValue();
    }

    /**
     * Throws ex unchanged: the cast to T is unchecked and erased, so checked exceptions escape
     * methods that do not declare them. The RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    /**
     * Hands out the head key as an AccountRecord built from asn (read through
     * AccountRecord.dispatch), its usable application cryptogram key and its decrypted CDCVM key,
     * then removes the key and sets dirty. Returns null when the list is empty, or when the head
     * key is unflagged and no cipher is available; in that case the key stays in the list.
     */
    @Override
    public AccountRecord nextSuk() {
        try {
            int state = stateCounter;
            int both = state & 0x1b;
            int either = state ^ 0x1b | both;
            stateIndex = (((both | either) << 1) - (either ^ both)) % 128;
            BlockCipher cipher = this.cipherProvider.get();
            final ListCodec<CbpsSuk> uskList = this.replenishmentData.getSingleUseKeys();
            if (uskList.isEmpty()) {
                int current = stateCounter;
                int flipped = current & ~0x43 | ~current & 0x43;
                int carry = -(-((current & 0x43) << 1));
                int sum = (flipped & carry) + (carry | flipped);
                int next = sum % 128;
                stateIndex = next;
                if (sum % 2 == 0) {
                    throw null;
                }
                int common = next & 0x59;
                int doubled = (next ^ 0x59 | common) << 1;
                int negated = -((next | 0x59) & ~common);
                stateCounter = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                return null;
            }
            final CbpsSuk suk = uskList.get(0);
            final int asn = ((Integer) AccountRecord.dispatch(new Object[]{suk}, 1451136723, -1451136723,
                    (int) System.currentTimeMillis())).intValue();
            boolean consumed = isSukConsumed(suk);
            if (!consumed && cipher == null) {
                int current = stateCounter;
                int common = current & 0x4d;
                int merged = -(-(0x4d ^ current | common));
                int sum = ((common | merged) << 1) - (merged ^ common);
                stateIndex = sum % 128;
                if (sum % 2 == 0) {
                    BufferWiper.dispatch(new Object[]{null}, -1821864722, 1821864723,
                            (int) System.currentTimeMillis());
                    BufferWiper.dispatch(new Object[]{null}, -1821864722, 1821864723,
                            (int) System.currentTimeMillis());
                    throw null;
                }
                // Both wipe calls receive null here, because no key buffers have been read yet.
                BufferWiper.dispatch(new Object[]{null}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{null}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                return null;
            }
            byte[] encryptedAck = null;
            byte[] encryptedCdcvm = null;
            byte[] appCryptogram = null;
            byte[] cdCvm = null;
            AccountRecord bundle;
            try {
                if (consumed) {
                    // the application cryptogram key is already usable; only the CDCVM key needs decrypting
                    int step = stateIndex + 11;
                    stateCounter = step % 128;
                    appCryptogram = suk.getApplicationCryptogramKey();
                    if (step % 2 != 0) {
                        throw null;
                    }
                    // With no cipher on a flagged key, cdCvm stays null and the record is built
                    // with a null CDCVM key.
                    if (cipher != null) {
                        int current = stateIndex;
                        int common = current & 0x41;
                        int sum = common + (current ^ 0x41 | common);
                        stateCounter = sum % 128;
                        encryptedCdcvm = suk.getLocalCdcvmKey();
                        cdCvm = cipher.decrypt(encryptedCdcvm);
                        if (sum % 2 != 0) {
                            int trap = 77 / 0;
                        }
                        int after = stateIndex;
                        int shared = after & 0x2d;
                        int merged = after ^ 0x2d | shared;
                        stateCounter = ((shared & merged) + (merged | shared)) % 128;
                    }
                } else {
                    // Unflagged key: both stored keys are decrypted in one decryptAll call whose
                    // results keep input order. plain[0] is the application cryptogram key and
                    // plain[1] the CDCVM key.
                    encryptedAck = suk.getApplicationCryptogramKey();
                    encryptedCdcvm = suk.getLocalCdcvmKey();
                    final byte[][] plain = cipher.decryptAll(new byte[][]{encryptedAck, encryptedCdcvm});
                    appCryptogram = plain[0];
                    cdCvm = plain[1];
                    int current = stateIndex;
                    int low = current & 3;
                    stateCounter = (((current | 3) & ~low) - ~(low << 1) - 1) % 128;
                }
                // The key leaves the list only after decryption has succeeded; a throw above
                // leaves it in place.
                uskList.remove(0);
                this.dirty = true;
                bundle = new AccountRecord(asn, appCryptogram, cdCvm);
            } catch (Exception failure) {
                BufferWiper.dispatch(new Object[]{appCryptogram}, -1821864722, 1821864723,
                        (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{cdCvm}, -1821864722, 1821864723,
                        (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{encryptedAck}, -1821864722, 1821864723,
                        (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{encryptedCdcvm}, -1821864722, 1821864723,
                        (int) System.currentTimeMillis());
                throw failure;
            } catch (Throwable error) {
                BufferWiper.dispatch(new Object[]{encryptedAck}, -1821864722, 1821864723,
                        (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{encryptedCdcvm}, -1821864722, 1821864723,
                        (int) System.currentTimeMillis());
                throw error;
            }
            // On success only the encrypted inputs are wiped; the plain arrays have been handed to
            // the returned AccountRecord.
            BufferWiper.dispatch(new Object[]{encryptedAck}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{encryptedCdcvm}, -1821864722, 1821864723,
                    (int) System.currentTimeMillis());
            int current = stateIndex;
            int next = ((current | 0x61) << 1) - (current ^ 0x61);
            stateCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return bundle;
        } catch (Throwable sds) {
            // Lets any failure, including checked exceptions from the cipher, leave nextSuk
            // unchanged and unwrapped.
            throw rethrow(sds);
        }
    }

    /**
     * Routes this card alone through dispatch to one of the card-only routines, decryptStoredKeys
     * or encryptStoredKeys, each of which returns an Integer count.
     */
    final int decryptKeys() {
        return ((Integer) dispatch(new Object[]{this}, -1074441989, 1074441993, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Uses a different key triple from decryptKeys, so it reaches the other card-only routine and
     * unboxes that routine's Integer count.
     */
    final int encryptKeys() {
        return ((Integer) dispatch(new Object[]{this}, 631307712, -631307709, System.identityHashCode(this)))
                .intValue();
    }
}
