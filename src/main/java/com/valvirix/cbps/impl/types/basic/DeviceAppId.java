/*
 * Wraps a PageCache store as a message with five fields: a nested device id, app type, app id, app
 * version and client id. It also converts that message to and from a DataBuffer. Apart from
 * getDeviceId, the field accessors forward to PageCache.dispatch2 with the delegate and one fixed
 * int key per field. The same key ties each accessor family to one field number in readFrom and
 * writeTo. readFrom decodes field numbers into the delegate, and writeTo walks the delegate's
 * entries in index order, emitting each recognised key with its number. Two static counters are
 * rewritten on most calls.
 */
package com.valvirix.cbps.impl.types.basic;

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
 * All state lives in the delegate, so two wrappers built over the same PageCache see each other's
 * writes.
 */
public final class DeviceAppId implements Encodable2, Element {

    // Counters stirred by the protected control flow; they hold no data.
    private static int currentState = 0;
    private static int nextState = 1;
    /**
     * Backing store for every field and never null: the no-arg constructor makes one and the other
     * constructor rejects null. equals, hashCode, toString and json all defer to it.
     */
    private final PageCache delegate;

    /**
     * Starts from its own fresh PageCache, so the new message shares nothing with other instances.
     */
    public DeviceAppId() {
        this.delegate = new PageCache();
    }

    /**
     * Wraps the given store without copying it, so later writes through this object land in that
     * same PageCache. A null argument throws NullPointerException before the field is assigned.
     */
    public DeviceAppId(PageCache delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Hands this object to CloseHelper.close; the delegate is not touched here directly.
     */
    @Override
    public void close() {
        CloseHelper.close(this);
    }

    /**
     * The argument must really be a PageCache because it is cast before the overload below runs;
     * any other JsonValue fails with ClassCastException. The result is a new wrapper, not this
     * instance.
     */
    @Override
    public final Element construct(JsonValue jsonValue) {
        int i = currentState;
        int i2 = i & 59;
        int i3 = -(-(i ^ 59 | i2));
        nextState = ((i2 & i3) + (i3 | i2)) % 128;
        DeviceAppId construct = construct((PageCache) jsonValue);
        int i4 = currentState + 26;
        int i5 = ~i4 + (i4 << 1);
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return construct;
    }

    /**
     * Builds a separate wrapper around the given store and leaves this instance unchanged. A null
     * store fails with NullPointerException in the single-argument constructor.
     */
    public final DeviceAppId construct(PageCache pageCache) {
        DeviceAppId deviceAppId = new DeviceAppId(pageCache);
        int i = nextState;
        currentState = ((i & 58) + (i | 58) - 1) % 128;
        return deviceAppId;
    }

    /**
     * Returns the live backing store itself, not a copy, so a caller that changes it changes this
     * message too.
     */
    public final PageCache delegate() {
        int i = nextState;
        int i2 = i & 1;
        int i3 = ((i | 1) & ~i2) - ~-(-(i2 << 1)) - 1;
        currentState = i3 % 128;
        if (i3 % 2 != 0) {
            PageCache pageCache = this.delegate;
            int i4 = 59 / 0;
            return pageCache;
        }
        return this.delegate;
    }

    /**
     * Equality goes by exact class and then by the delegates: two distinct wrappers are equal when
     * their PageCache objects are equal, which matches hashCode below.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = currentState;
        int i2 = i & 25;
        int i3 = ~i2 & (i | 25);
        int i4 = -(-(i2 << 1));
        int i5 = (i3 & i4) + (i4 | i3);
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        // Identity short-circuits to true without consulting the delegate.
        if (this == obj) {
            int i6 = (i & 54) + (i | 54);
            nextState = (~i6 + (i6 << 1)) % 128;
            return true;
        }
        if (obj != null) {
            int i6 = i & 41;
            int i7 = ((i | 41) & ~i6) - ~(i6 << 1) - 1;
            nextState = i7 % 128;
            if (i7 % 2 == 0) {
                obj.getClass();
                throw null;
            }
            // Exact class comparison: null and every other type fall through to the false result
            // at the end.
            if (DeviceAppId.class == obj.getClass()) {
                boolean equals = this.delegate.equals(((DeviceAppId) obj).delegate);
                int i8 = nextState;
                int i9 = (i8 ^ 99) + ((i8 & 99) << 1);
                currentState = i9 % 128;
                if (i9 % 2 != 0) {
                    int i10 = 81 / 0;
                }
                return equals;
            }
        }
        int i6 = nextState;
        int i7 = i6 & 65;
        int i8 = (i6 ^ 65 | i7) << 1;
        int i9 = -((i6 | 65) & ~i7);
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        currentState = i10 % 128;
        if (i10 % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Reads the key -979784159 through the operation pair 308722771 and -308722762, which
     * getClientId also uses for byte arrays. The trailing argument repeats the key.
     */
    public final byte[] getAppId() {
        int i = currentState;
        int i2 = (i ^ 101) + ((i & 101) << 1);
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] args = {this.delegate, -979784159};
            byte[] result = (byte[]) PageCache.dispatch2(args, 308722771, -308722762, -979784159);
            int i3 = 61 / 0;
            return result;
        }
        Object[] args = {this.delegate, -979784159};
        return (byte[]) PageCache.dispatch2(args, 308722771, -308722762, -979784159);
    }

    /**
     * Shares its dispatch operation with getAppVersion; only the key differs. Key 1282088511 is
     * the one readFrom fills from field 2 and writeTo emits as field 2.
     */
    public final String getAppType() {
        int i = currentState;
        nextState = ((i & 117) - ~-(-(i | 117)) - 1) % 128;
        Object[] args = {this.delegate, 1282088511};
        String str = (String) PageCache.dispatch2(args, -294506830, 294506862, 1282088511);
        int i2 = nextState;
        currentState = ((i2 ^ 45) + ((i2 & 45) << 1)) % 128;
        return str;
    }

    /**
     * Key -1261995068 is the one that field 4 maps to in both readFrom and writeTo.
     */
    public final String getAppVersion() {
        int i = currentState;
        nextState = ((i ^ 3) + ((i & 3) << 1)) % 128;
        Object[] args = {this.delegate, -1261995068};
        String str = (String) PageCache.dispatch2(args, -294506830, 294506862, -1261995068);
        int i2 = currentState;
        nextState = (((i2 | 86) << 1) - (i2 ^ 86) - 1) % 128;
        return str;
    }

    /**
     * Same byte-array read as getAppId, keyed by 1491835735, which field 5 maps to in readFrom and
     * writeTo.
     */
    public final byte[] getClientId() {
        currentState = (nextState + 59) % 128;
        Object[] args = {this.delegate, 1491835735};
        byte[] result = (byte[]) PageCache.dispatch2(args, 308722771, -308722762, 1491835735);
        int i = nextState + 3;
        currentState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Never returns null, because it wraps whatever delegate.getOrCreate gives for key 1678673211.
     * readFrom relies on this for field 1, so nested fields are decoded into the store held under
     * that key.
     */
    public final DeviceId getDeviceId() {
        PageCache pageCache = this.delegate.getOrCreate(1678673211);
        DeviceId deviceId = new DeviceId(pageCache);
        int i = currentState;
        nextState = (((i | 95) << 1) - (i ^ 95)) % 128;
        return deviceId;
    }

    /**
     * Delegates to the PageCache, so equal delegates give equal hashes, as equals requires.
     */
    @Override
    public final int hashCode() {
        int i = nextState;
        int i2 = i & 77;
        int i3 = (i ^ 77 | i2) << 1;
        int i4 = -((i | 77) & ~i2);
        currentState = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        int hashCode = this.delegate.hashCode();
        int i5 = currentState + 83;
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 49 / 0;
        }
        return hashCode;
    }

    /**
     * The message's JSON form is the backing store itself, fetched through delegate(); no
     * conversion or copy takes place.
     */
    @Override
    public final JsonValue json() {
        int i = nextState;
        currentState = ((i ^ 31) + ((i & 31) << 1)) % 128;
        PageCache pageCache = delegate();
        int i2 = nextState;
        int i3 = i2 & ~63 | ~i2 & 63;
        int i4 = -(-((i2 & 63) << 1));
        currentState = ((i3 & i4) + (i4 | i3)) % 128;
        return pageCache;
    }

    /**
     * The opt accessors use the operation pair -1095451774 and 1095451804 instead of the get pair,
     * on the same key as getAppId. Any difference for an absent value comes from that operation,
     * not from this class.
     */
    public final byte[] optAppId() {
        int i = nextState;
        int i2 = (i | 101) << 1;
        int i3 = -(101 & ~i | i & ~101);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        currentState = i4 % 128;
        if (i4 % 2 != 0) {
            Object[] args = {this.delegate, -979784159};
            byte[] result = (byte[]) PageCache.dispatch2(args, -1095451774, 1095451804, -979784159);
            int i5 = 22 / 0;
            return result;
        }
        Object[] args = {this.delegate, -979784159};
        return (byte[]) PageCache.dispatch2(args, -1095451774, 1095451804, -979784159);
    }

    /**
     * Same opt operation as optAppVersion, applied to the field 2 key.
     */
    public final String optAppType() {
        int i = currentState;
        nextState = ((i & 94) + (i | 94) - 1) % 128;
        Object[] args = {this.delegate, 1282088511};
        String str = (String) PageCache.dispatch2(args, -113510719, 113510737, 1282088511);
        int i2 = nextState;
        int i3 = i2 & 119;
        currentState = (i3 - ~-(-(i2 ^ 119 | i3)) - 1) % 128;
        return str;
    }

    public final String optAppVersion() {
        int i = nextState;
        int i2 = i & 87;
        int i3 = i ^ 87 | i2;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        currentState = i4 % 128;
        String str;
        if (i4 % 2 != 0) {
            Object[] args = {this.delegate, -1261995068};
            str = (String) PageCache.dispatch2(args, -113510719, 113510737, -1261995068);
            int i5 = 24 / 0;
        } else {
            Object[] args = {this.delegate, -1261995068};
            str = (String) PageCache.dispatch2(args, -113510719, 113510737, -1261995068);
        }
        int i5 = nextState;
        currentState = ((i5 ^ 97) - ~-(-((i5 & 97) << 1)) - 1) % 128;
        return str;
    }

    /**
     * Opt read of the field 5 key, using the same operation as optAppId and optClientId's
     * byte-array return type.
     */
    public final byte[] optClientId() {
        int i = nextState;
        int i2 = i & 15;
        int i3 = i ^ 15 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        currentState = i4 % 128;
        if (i4 % 2 != 0) {
            Object[] args = {this.delegate, 1491835735};
            byte[] result = (byte[]) PageCache.dispatch2(args, -1095451774, 1095451804, 1491835735);
            throw null;
        }
        Object[] args = {this.delegate, 1491835735};
        return (byte[]) PageCache.dispatch2(args, -1095451774, 1095451804, 1491835735);
    }

    /**
     * Unlike getDeviceId, this looks up the nested store with operation 1749838292 and can return
     * null. It therefore reports absence instead of always producing a wrapper.
     */
    public final DeviceId optDeviceId() {
        int i = nextState + 121;
        currentState = i % 128;
        if (i % 2 != 0) {
            Object[] args = {this.delegate, 1678673211};
            PageCache pageCache = (PageCache) PageCache.dispatch2(args, 1749838292, -1749838273, 1678673211);
            throw null;
        }
        Object[] args = {this.delegate, 1678673211};
        PageCache pageCache = (PageCache) PageCache.dispatch2(args, 1749838292, -1749838273, 1678673211);
        // No nested store was found, so null is returned instead of a DeviceId around nothing.
        if (pageCache == null) {
            int i2 = nextState;
            int i3 = (i2 & ~73 | ~i2 & 73) + ((i2 & 73) << 1);
            currentState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 36 / 0;
            }
            return null;
        }
        DeviceId deviceId = new DeviceId(pageCache);
        int i2 = nextState;
        int i3 = i2 & 113;
        int i4 = i3 + (i2 ^ 113 | i3);
        currentState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return deviceId;
    }

    /**
     * Raw accessors return the stored JsonValue without conversion. All five use operation
     * -259198221 and 259198234 and differ only by key.
     */
    public final JsonValue rawAppId() {
        int i = nextState;
        int i2 = ((i | 33) << 1) - (i ^ 33);
        currentState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] args = {this.delegate, -979784159};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, -979784159);
            throw null;
        }
        Object[] args = {this.delegate, -979784159};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, -979784159);
        int i3 = nextState;
        int i4 = (i3 ^ 93 | i3 & 93) << 1;
        int i5 = -(93 & ~i3 | i3 & ~93);
        currentState = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        return result;
    }

    public final JsonValue rawAppType() {
        int i = currentState;
        int i2 = i & 83;
        int i3 = ((i | 83) & ~i2) + (i2 << 1);
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] args = {this.delegate, 1282088511};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, 1282088511);
            throw null;
        }
        Object[] args = {this.delegate, 1282088511};
        return (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, 1282088511);
    }

    public final JsonValue rawAppVersion() {
        int i = nextState;
        int i2 = (i & 66) + (i | 66) - 1;
        currentState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] args = {this.delegate, -1261995068};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, -1261995068);
            throw null;
        }
        Object[] args = {this.delegate, -1261995068};
        return (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, -1261995068);
    }

    public final JsonValue rawClientId() {
        int i = nextState;
        int i2 = ((i ^ 83 | i & 83) << 1) - ~-(~i & 83 | i & ~83) - 1;
        currentState = i2 % 128;
        JsonValue result;
        if (i2 % 2 != 0) {
            Object[] args = {this.delegate, 1491835735};
            result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, 1491835735);
            int i3 = 28 / 0;
        } else {
            Object[] args = {this.delegate, 1491835735};
            result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, 1491835735);
        }
        int i3 = nextState;
        int i4 = i3 & ~83 | ~i3 & 83;
        int i5 = -(-((i3 & 83) << 1));
        currentState = ((i4 & i5) + (i5 | i4)) % 128;
        return result;
    }

    /**
     * Raw read of the nested device id entry, returned as a plain JsonValue rather than wrapped in
     * DeviceId.
     */
    public final JsonValue rawDeviceId() {
        int i = currentState;
        int i2 = -2 - ~(((i | 44) << 1) - (i ^ 44));
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] args = {this.delegate, 1678673211};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, 1678673211);
            int i3 = 98 / 0;
            return result;
        }
        Object[] args = {this.delegate, 1678673211};
        return (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, 1678673211);
    }

    /**
     * A first call on the buffer yields a count. When the count is zero or more, exactly that many
     * fields are read. When it is negative, fields are read until a second buffer call returns
     * true. Each field begins with a number read as a long and cast to int.
     */
    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        int i = nextState;
        currentState = ((i ^ 47) + ((i & 47) << 1)) % 128;
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
        int i2 = nextState;
        int i3 = i2 & 111;
        int i4 = -(-(i2 | 111));
        currentState = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        // Counts fields decoded so far; it is only compared with the count when the count is
        // non-negative.
        int i5 = 0;
        while (true) {
            readField: {
                if (intValue >= 0) {
                    int i6 = currentState;
                    int i7 = i6 & 63;
                    int i8 = ((i6 | 63) & ~i7) + (i7 << 1);
                    nextState = i8 % 128;
                    if (i8 % 2 == 0) {
                        throw null;
                    }
                    // Another field remains while fewer than the count have been read. With a
                    // count of 2, fields are read at i5 0 and 1, and the method returns when i5
                    // reaches 2.
                    if (i5 < intValue) {
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        break readField;
                    }
                } else if (!(Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759, System.identityHashCode(dataBuffer))) {
                    // With a negative count, a false answer from the buffer means another field is
                    // read; true falls through to the return below.
                    break readField;
                }
                int i6 = nextState;
                int i7 = (i6 ^ 65) + ((i6 & 65) << 1);
                currentState = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = 99 / 0;
                }
                return;
            }
            // Field numbers: 1 device id, 2 app type, 3 app id, 4 app version, 5 client id.
            int fieldNumber = (int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer))).longValue();
            // Dispatch on the field number. Numbers other than 1 to 5 match no branch, so nothing
            // is stored for them and only the counter advances.
            if (fieldNumber != 1) {
                if (fieldNumber != 2) {
                    // Fields 3 and 5 are decoded with codec operation 1044636992, and fields 2 and
                    // 4 with -241019805. writeTo pairs the same fields with its own two codec
                    // operations, so both sides must be changed together.
                    if (fieldNumber == 3) {
                        PageCache pageCache = this.delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, 1044636992, -1044636982, (int) System.currentTimeMillis());
                        // Stores the decoded value under the field's key with store operation
                        // 2116549048, the same one rawAppId(JsonValue) uses. A repeated field
                        // number calls the store again with the later value; what happens to the
                        // earlier one is up to PageCache.
                        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -979784159, value}, 2116549048, -2116549025, -979784159);
                        int i6 = nextState;
                        int i7 = i6 & 125;
                        currentState = (((i6 | 125) & ~i7) - ~-(-(i7 << 1)) - 1) % 128;
                    } else if (fieldNumber == 4) {
                        PageCache pageCache = this.delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -1261995068, value}, 2116549048, -2116549025, -1261995068);
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                    } else if (fieldNumber == 5) {
                        PageCache pageCache = this.delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, 1044636992, -1044636982, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 1491835735, value}, 2116549048, -2116549025, 1491835735);
                        int i6 = currentState;
                        int i7 = i6 & 51;
                        int i8 = -(i6 ^ 51 | i7);
                        int i9 = -i8;
                        nextState = ((i7 ^ i9) + ((i9 & i7) << 1)) % 128;
                    }
                } else {
                    PageCache pageCache = this.delegate;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 1282088511, value}, 2116549048, -2116549025, 1282088511);
                    int i6 = currentState;
                    int i7 = i6 & 117;
                    int i8 = (i6 ^ 117 | i7) << 1;
                    int i9 = (i6 | 117) & ~i7;
                    int i10 = -i9;
                    nextState = ((i8 ^ i10) + ((i10 & i8) << 1)) % 128;
                }
            } else {
                // Field 1 is a nested message. A DeviceId over the store from getOrCreate decodes
                // it, so its contents go into the entry under the device id key rather than being
                // returned.
                getDeviceId().readFrom(dataBuffer);
                int i6 = nextState;
                int i7 = i6 ^ 91;
                int i8 = (i6 & 91 | i7) << 1;
                int i9 = -i7;
                currentState = ((i8 ^ i9) + ((i8 & i9) << 1)) % 128;
            }
            // Advances the field counter by one. i6 becomes i5 + 2, and ~i6 + 2 * i6 equals i6 -
            // 1, so from i5 = 0 the values go 0, then 2, then 1.
            int i6 = (i5 ^ 2) + ((i5 & 2) << 1);
            i5 = ~i6 + (i6 << 1);
            int i7 = nextState;
            int i8 = i7 & 113;
            int i9 = i7 ^ 113 | i8;
            currentState = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
        }
    }

    /**
     * Stores an already-built JsonValue under the app id key with the same operation readFrom uses
     * for field 3.
     */
    public final void rawAppId(JsonValue value) {
        int i = nextState;
        int i2 = (i & 89) + (i | 89);
        currentState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] args = {this.delegate, -979784159, value};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, -979784159);
            throw null;
        }
        Object[] args = {this.delegate, -979784159, value};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, -979784159);
    }

    /**
     * The ByteString overloads use a separate store operation, 457508261, which every raw setter
     * taking a ByteString shares; only the key varies.
     */
    public final void rawAppId(ByteString bytes) {
        currentState = (nextState + 19) % 128;
        Object[] args = {this.delegate, -979784159, bytes};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, -979784159);
        int i = nextState + 23;
        currentState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same store operation as rawAppId(JsonValue), here for the field 2 key, matching how readFrom
     * stores field 2.
     */
    public final void rawAppType(JsonValue value) {
        int i = currentState;
        int i2 = i & 17;
        int i3 = i2 + (i ^ 17 | i2);
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] args = {this.delegate, 1282088511, value};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, 1282088511);
            throw null;
        }
        Object[] args = {this.delegate, 1282088511, value};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, 1282088511);
        int i4 = currentState;
        int i5 = (i4 & 46) + (i4 | 46) - 1;
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 21 / 0;
        }
    }

    public final void rawAppType(ByteString bytes) {
        int i = nextState;
        int i2 = i & 21;
        int i3 = i2 - ~-(-(i ^ 21 | i2)) - 1;
        currentState = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] args = {this.delegate, 1282088511, bytes};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, 1282088511);
            throw null;
        }
        Object[] args = {this.delegate, 1282088511, bytes};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, 1282088511);
    }

    /**
     * Stores a JsonValue under the field 4 key with the operation readFrom uses for field 4.
     */
    public final void rawAppVersion(JsonValue value) {
        int i = currentState + 1;
        nextState = i % 128;
        if (i % 2 == 0) {
            Object[] args = {this.delegate, -1261995068, value};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, -1261995068);
            int i2 = 71 / 0;
        } else {
            Object[] args = {this.delegate, -1261995068, value};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, -1261995068);
        }
        int i2 = currentState;
        nextState = (((i2 | 69) << 1) - (i2 ^ 69)) % 128;
    }

    public final void rawAppVersion(ByteString bytes) {
        int i = currentState;
        int i2 = (i & 101) - ~(i | 101) - 1;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] args = {this.delegate, -1261995068, bytes};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, -1261995068);
            throw null;
        }
        Object[] args = {this.delegate, -1261995068, bytes};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, -1261995068);
        currentState = (nextState + 117) % 128;
    }

    /**
     * Stores a JsonValue under the field 5 key with the same store operation as the other raw
     * JsonValue setters.
     */
    public final void rawClientId(JsonValue value) {
        int i = nextState;
        int i2 = -2 - ~((i ^ 46) + ((i & 46) << 1));
        currentState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] args = {this.delegate, 1491835735, value};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, 1491835735);
            throw null;
        }
        Object[] args = {this.delegate, 1491835735, value};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, 1491835735);
        int i3 = currentState;
        int i4 = ((i3 | 53) << 1) - (i3 ^ 53);
        nextState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 67 / 0;
        }
    }

    public final void rawClientId(ByteString bytes) {
        int i = nextState;
        int i2 = i ^ 11;
        int i3 = (i & 11 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 & i4) + (i3 | i4);
        currentState = i5 % 128;
        if (i5 % 2 != 0) {
            Object[] args = {this.delegate, 1491835735, bytes};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, 1491835735);
            int i6 = 69 / 0;
            return;
        }
        Object[] args = {this.delegate, 1491835735, bytes};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, 1491835735);
    }

    /**
     * Raw store of a JsonValue as the nested device id entry. It bypasses the DeviceId wrapper
     * that setDeviceId unwraps with jsonData().
     */
    public final void rawDeviceId(JsonValue value) {
        int i = nextState;
        int i2 = (i ^ 51) + ((i & 51) << 1);
        currentState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] args = {this.delegate, 1678673211, value};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, 1678673211);
            throw null;
        }
        Object[] args = {this.delegate, 1678673211, value};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, 1678673211);
    }

    /**
     * ByteString store under the device id key, with the operation shared by the other raw setters
     * taking a ByteString.
     */
    public final void rawDeviceId(ByteString bytes) {
        int i = currentState;
        int i2 = (i ^ 113) + ((i & 113) << 1);
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] args = {this.delegate, 1678673211, bytes};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, 1678673211);
            int i3 = 11 / 0;
            return;
        }
        Object[] args = {this.delegate, 1678673211, bytes};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, 1678673211);
    }

    /**
     * Byte-array setter with operation 12276464, shared with setClientId. The array reference is
     * placed in the args as given.
     */
    public final void setAppId(byte[] appId) {
        int i = currentState;
        nextState = ((i & ~77 | ~i & 77) + ((i & 77) << 1)) % 128;
        Object[] args = {this.delegate, -979784159, appId};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 12276464, -12276440, -979784159);
        int i2 = nextState;
        int i3 = i2 & 79;
        currentState = (i3 + (i2 ^ 79 | i3)) % 128;
    }

    /**
     * CharSequence setter; setAppVersion uses the same operation, -1925167351, with the field 4
     * key.
     */
    public final void setAppType(CharSequence charSequence) {
        int i = currentState;
        nextState = (((i ^ 93 | i & 93) << 1) - ~-(93 & ~i | i & ~93) - 1) % 128;
        Object[] args = {this.delegate, 1282088511, charSequence};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, -1925167351, 1925167393, 1282088511);
        int i2 = currentState;
        nextState = ((i2 ^ 120) + ((i2 & 120) << 1) - 1) % 128;
    }

    public final void setAppVersion(CharSequence charSequence) {
        int i = nextState;
        currentState = (((i | 47) << 1) - (i ^ 47)) % 128;
        Object[] args = {this.delegate, -1261995068, charSequence};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, -1925167351, 1925167393, -1261995068);
        int i2 = currentState;
        int i3 = i2 & 41;
        int i4 = i2 ^ 41 | i3;
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Byte-array setter for the field 5 key, with the same operation as setAppId.
     */
    public final void setClientId(byte[] clientId) {
        int i = currentState;
        int i2 = (i & 15) + (i | 15);
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] args = {this.delegate, 1491835735, clientId};
            JsonValue result = (JsonValue) PageCache.dispatch2(args, 12276464, -12276440, 1491835735);
            throw null;
        }
        Object[] args = {this.delegate, 1491835735, clientId};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 12276464, -12276440, 1491835735);
    }

    /**
     * A null deviceId stores null under the device id key. Otherwise the value stored is
     * deviceId.jsonData().
     */
    public final void setDeviceId(DeviceId deviceId) {
        int i = nextState;
        int i2 = i & 21;
        int i3 = i2 + (i ^ 21 | i2);
        currentState = i3 % 128;
        PageCache pageCache;
        PageCache value;
        resolved: {
            if (i3 % 2 != 0) {
                pageCache = this.delegate;
                int i4 = 19 / 0;
                if (deviceId != null) {
                    value = deviceId.jsonData();
                    int i5 = currentState;
                    nextState = (-2 - ~(((i5 | 6) << 1) - (i5 ^ 6))) % 128;
                    break resolved;
                }
            } else {
                pageCache = this.delegate;
                if (deviceId != null) {
                    value = deviceId.jsonData();
                    int i5 = currentState;
                    nextState = (-2 - ~(((i5 | 6) << 1) - (i5 ^ 6))) % 128;
                    break resolved;
                }
            }
            int i4 = i & 23;
            int i5 = i4 + (i ^ 23 | i4);
            currentState = i5 % 128;
            int i6 = i5 % 2;
            value = null;
            if (i6 != 0) {
                throw null;
            }
        }
        // Both the null and non-null cases end in this one store call, which uses the operation
        // that rawDeviceId(JsonValue) uses.
        Object[] args = {pageCache, 1678673211, value};
        JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, 1678673211);
        int i4 = nextState;
        int i5 = (i4 ^ 27 | i4 & 27) << 1;
        int i6 = -(~i4 & 27 | i4 & ~27);
        currentState = ((i5 & i6) + (i6 | i5)) % 128;
    }

    /**
     * The text form is the delegate's toString, with nothing added.
     */
    @Override
    public final String toString() {
        int i = nextState;
        int i2 = i ^ 17;
        int i3 = (i & 17) << 1;
        currentState = ((i2 & i3) + (i3 | i2)) % 128;
        String str = this.delegate.toString();
        int i4 = nextState;
        currentState = ((i4 ^ 53) + ((i4 & 53) << 1)) % 128;
        return str;
    }

    /**
     * An entry count read from the store decides the output. Zero writes a single 0 and returns.
     * Otherwise there is one buffer call before the entries, one field per recognised entry in the
     * store's index order, and one buffer call after.
     */
    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int i = nextState;
        int i2 = i & ~119 | ~i & 119;
        int i3 = (i & 119) << 1;
        currentState = ((i2 & i3) + (i3 | i2)) % 128;
        PageCache pageCache = this.delegate;
        int intValue = ((Integer) PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866, System.identityHashCode(pageCache))).intValue();
        // Empty store: only the value 0 is written, through a different buffer call from the field
        // path, and neither the before nor the after call is made.
        if (intValue == 0) {
            int i4 = currentState;
            int i5 = i4 & 41;
            int i6 = i4 ^ 41 | i5;
            nextState = ((i5 & i6) + (i6 | i5)) % 128;
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            int i7 = nextState + 93;
            currentState = i7 % 128;
            if (i7 % 2 != 0) {
                throw null;
            }
            return;
        }
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        nextState = (currentState + 115) % 128;
        int i4 = 0;
        // Walks entries 0 to count minus 1 by index. Output follows the store's order, not
        // field-number order, so field 5 may come before field 1.
        while (i4 < intValue) {
            int i5 = nextState;
            int i6 = i5 & ~39 | ~i5 & 39;
            int i7 = (i5 & 39) << 1;
            currentState = ((i6 & i7) + (i7 | i6)) % 128;
            // Fetches entry i4 as a TouchPair; its getHash value is the field key that selects the
            // case below.
            TouchPair touchPair = (TouchPair) PageCache.dispatch2(new Object[]{this.delegate, i4}, -476052109, 476052115, i4);
            // Each case writes the field number as a long, then the value. The key-to-number pairs
            // match readFrom's branches one for one.
            switch (touchPair.getHash()) {
                case -1261995068: {
                    // Key -1261995068 becomes field 4, written with codec operation 1204756384,
                    // which field 2 also uses.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 4L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                            System.identityHashCode(touchPair)), dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i8 = currentState + 17;
                    nextState = i8 % 128;
                    break;
                }
                case -979784159: {
                    // Field 3 here and field 5 below share codec operation 398408985.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                            System.identityHashCode(touchPair)), dataBuffer}, 398408985, -398408968, (int) System.currentTimeMillis());
                    int i8 = nextState;
                    int i9 = i8 ^ 5;
                    int i10 = (i8 & 5) << 1;
                    currentState = ((i9 & i10) + (i10 | i9)) % 128;
                    break;
                }
                case 1282088511: {
                    DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                            System.identityHashCode(touchPair)), dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i8 = currentState;
                    int i9 = i8 & 21;
                    int i10 = -(-(i8 ^ 21 | i9));
                    nextState = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
                    break;
                }
                case 1491835735: {
                    DataBuffer.dispatch(new Object[]{dataBuffer, 5L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                            System.identityHashCode(touchPair)), dataBuffer}, 398408985, -398408968, (int) System.currentTimeMillis());
                    int i8 = nextState;
                    currentState = ((i8 & 79) + (i8 | 79)) % 128;
                    break;
                }
                // The device id entry is turned back into a PageCache through JsonValue.dispatch.
                // When that gives null, the entry is skipped entirely and no field number is
                // written.
                case 1678673211: {
                    JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                            System.identityHashCode(touchPair));
                    PageCache devicePageCache = (PageCache) JsonValue.dispatch(new Object[]{value}, 1821810299, -1821810299,
                            System.identityHashCode(value));
                    if (devicePageCache != null) {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        // Nested message: a temporary DeviceId writes the nested store's own
                        // fields into the same buffer, right after field number 1.
                        new DeviceId(devicePageCache).writeTo(dataBuffer);
                        int i8 = currentState;
                        int i9 = i8 & 115;
                        int i10 = ((i8 | 115) & ~i9) + (i9 << 1);
                        nextState = i10 % 128;
                    }
                    break;
                }
                // Entries with unrecognised keys are not written, so values stored under other
                // keys directly in the PageCache are absent from the output.
                default:
                    break;
            }
            // Index step: ((i4 | 2) << 1) - (i4 ^ 2) equals i4 + 2, and the final minus 1 gives i4
            // + 1. From 0 it yields (2 << 1) - 2 - 1 = 1.
            i4 = ((i4 | 2) << 1) - (i4 ^ 2) - 1;
            int i8 = currentState;
            nextState = ((i8 & 85) + (i8 | 85)) % 128;
        }
        // Buffer call made after all entries; it is reached only when the count was non-zero.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int i5 = currentState;
        int i6 = i5 & 9;
        nextState = (((i5 | 9) & ~i6) + (i6 << 1)) % 128;
    }
}
