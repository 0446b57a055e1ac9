/*
 * Wraps a PageCache store and encodes or decodes one list-valued entry of CbpsSdkUpdate items,
 * kept under the key -544304585 that rawUpdate, getUpdate and writeTo all use. writeTo walks every
 * entry of the store and encodes only the one with that key. readFrom sends field 1 into a codec
 * from getUpdate. Equality, hashing and toString all delegate to the store.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.ListCodec;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 *
 * Module profile holding the CBPS SDK update entry.
 *
 */
public final class CbpsSdkModuleProfile implements Encodable2, Element {

    public CbpsSdkModuleProfile() {
        // The no-argument form starts from a new PageCache, so the profile is never built without
        // a store.
        this.store = new PageCache();
    }

    public CbpsSdkModuleProfile(PageCache store) {
        // A null store fails here with NullPointerException rather than on a later call.
        this.store = Objects.requireNonNull(store);
    }
    /**
     * store
     * @return store PageCache
     */
    public final PageCache getStore() {
        return store;
    }
    /**
     * construct
     * @param store PageCache
     * @return CbpsSdkModuleProfile
     */
    public final CbpsSdkModuleProfile construct(PageCache store) {
        return new CbpsSdkModuleProfile(store);
    }
    /** {@inheritDoc} */
    @Override
    public final Element construct(JsonValue store) {
        // Any JsonValue that is not a PageCache throws ClassCastException at this cast.
        return construct((PageCache) store);
    }
    /** {@inheritDoc} */
    @Override
    public final JsonValue json() {
        // Returns the same store object this profile holds, so changes made through it are seen by
        // this profile.
        return getStore();
    }
    /** {@inheritDoc} */
    @Override
    public final void writeTo(DataBuffer buffer) {
        int profileSize = (Integer) PageCache.dispatch(new Object[]{store}, 206574900, -206574866,
                System.identityHashCode(store));
        if (profileSize == 0) {
            // With an empty store, only the value 0 is passed to the buffer, and the bracketing
            // calls before and after the loop are skipped.
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            return;
        }

        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        for (int profileIndex = 0; profileIndex < profileSize; profileIndex++) {
            TouchPair profile = (TouchPair) PageCache.dispatch(new Object[]{store, profileIndex}, -476052109, 476052115,
                    profileIndex);

            // Entries whose hash differs from the update key are skipped and write nothing.
            if (profile.getHash() == -544304585) {
                final JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{profile}, 307689326, -307689326,
                        System.identityHashCode(profile));
                final ElementList updateElement = (ElementList) JsonValue.dispatch(new Object[]{value}, -1741918908,
                        1741918916, System.identityHashCode(value));
                // A null element list writes nothing for this entry, not even the value 1L.
                if (updateElement != null) {
                    DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    // The codec is built around the entry's own element list, with a CbpsSdkUpdate
                    // over PageCache.EMPTY passed just as getUpdate does.
                    final ListCodec<CbpsSdkUpdate> update = new ListCodec<>(updateElement, new CbpsSdkUpdate(PageCache.EMPTY));
                    update.writeTo(buffer);
                }

            }
        }
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
    }
    /** {@inheritDoc} */
    @Override
    public final void readFrom(DataBuffer buffer) {
        int fieldCount = (Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
                System.identityHashCode(buffer));
        // a negative count means fields are read until the buffer reports their end
        for (int fieldIndex = 0; fieldCount < 0 || fieldIndex < fieldCount; ++fieldIndex) {
            if (fieldCount < 0 && (Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759,
                    System.identityHashCode(buffer))) {
                break;
            }
            // The field number is cast to int, so a long beyond int range is truncated before the
            // switch.
            final long field = (Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793,
                    System.identityHashCode(buffer));
            // Any field number other than 1 matches no case, and nothing more is read for it here.
            switch ((int) field) {
                case 1:
                    // getUpdate builds a new ListCodec over this store on each call.
                    getUpdate().readFrom(buffer);
                    break;
            }
        }
    }
    /** {@inheritDoc} */
    @Override
    public final String toString() {
        return store.toString();
    }
    /** {@inheritDoc} */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares exact classes and then the stores, so two profiles over equal stores are equal.
        return obj != null && getClass() == obj.getClass() && store.equals(((CbpsSdkModuleProfile) obj).store);
    }
    /** {@inheritDoc} */
    @Override
    public final int hashCode() {
        return store.hashCode();
    }
    /** {@inheritDoc} */
    @Override
    public void close() {
        // Closing is handed entirely to CloseHelper with this profile as its argument.
        CloseHelper.close(this);
    }

    /**
     * rawUpdate
     * @return raw update entry
     */
    public final ListMessage rawUpdate() {
        // Builds a new ListMessage over the live store and the update key on each call.
        return new ListMessage(getStore(), -544304585);
    }
    /**
     * update
     * @return ListCodec
     */
    public final ListCodec<CbpsSdkUpdate> getUpdate() {
        return new ListCodec<>(getStore(), -544304585, new CbpsSdkUpdate(PageCache.EMPTY));
    }
    /**
     * rawUpdate
     * @param update raw update entry, may be null
     */
    public final void rawUpdate(ListMessage update) {
        // A null update passes a null list to the store under the update key.
        ElementList list = (update == null) ? null : update.getElements();
        PageCache.dispatch(new Object[]{store, -544304585, list}, 2116549048, -2116549025, -544304585);
    }
    /**
     * store
     */
    private final PageCache store;

}
