package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.ListMessage;
import com.app.bytes.Element;
import com.app.bytes.PageCache;
import com.app.bytes.DataBuffer;
import com.app.bytes.MessageCodec2;
import com.app.bytes.JsonValue;
import com.app.bytes.ByteString;
import com.app.bytes.ElementList;
import com.app.bytes.TouchPair;
import com.app.bytes.ListCodec;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * All claim state lives in the wrapped PageCache. Equality, hashing and text form all
 * follow that delegate, so two claims over equal machines are equal.
 */
public final class CbpsSdkClaim implements Encodable2, Element {
    private final PageCache delegate;

    public CbpsSdkClaim() {
        this.delegate = new PageCache();
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue pin) {
        // The element must be a PageCache, or the cast throws ClassCastException.
        return construct((PageCache) pin);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required, so a claim never equals a bare PageCache even
        // when that machine is its own delegate.
        if (obj != null && CbpsSdkClaim.class == obj.getClass()) {
            return this.delegate.equals(((CbpsSdkClaim) obj).delegate);
        }
        return false;
    }

    /**
     * A new view is built on every call, and it reads and writes the delegate directly.
     */
    public final ListCodec<CbpsSdkError> getErrors() {
        return new ListCodec<>(this.delegate, -752368150, new CbpsSdkError(PageCache.EMPTY));
    }

    public final ListCodec<CbpsSdkLogItem> getHistory() {
        return new ListCodec<>(this.delegate, 247201842, new CbpsSdkLogItem(PageCache.EMPTY));
    }

    public final int getLastAtc() {
        return ((Integer) PageCache.dispatch2(new Object[]{this.delegate, 72070537}, -1953940871, 1953940876, 72070537)).intValue();
    }

    public final String getPan() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, -450685269}, -294506830, 294506862, -450685269);
    }

    public final int getPsn() {
        return ((Integer) PageCache.dispatch2(new Object[]{this.delegate, 533224450}, -1953940871, 1953940876, 533224450)).intValue();
    }

    public final String getPushId() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, -1041148776}, -294506830, 294506862, -1041148776);
    }

    public final CbpsSdkPushIdType getPushIdType() {
        // This throws NullPointerException when the stored value maps to no CbpsSdkPushIdType,
        // because optPushIdType(null) then returns null.
        return Objects.requireNonNull(optPushIdType(null));
    }

    public final String getTur() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -294506830, 294506862, 1259044443);
    }

    public final CbpsSdkClaimType getType() {
        // This throws NullPointerException when the stored value maps to no CbpsSdkClaimType.
        return Objects.requireNonNull(optType(null));
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        // Hashing on the delegate keeps this consistent with equals.
        return this.delegate.hashCode();
    }

    @Override
    public final JsonValue json() {
        return json_2();
    }

    public final int optLastAtc(int i) {
        return ((Integer) PageCache.dispatch2(new Object[]{this.delegate, 72070537, i}, 1124669014, -1124668994, 72070537)).intValue();
    }

    public final String optPan() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, -450685269}, -113510719, 113510737, -450685269);
    }

    public final int optPsn(int i) {
        return ((Integer) PageCache.dispatch2(new Object[]{this.delegate, 533224450, i}, 1124669014, -1124668994, 533224450)).intValue();
    }

    public final String optPushId() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, -1041148776}, -113510719, 113510737, -1041148776);
    }

    /**
     * The argument is returned only when the stored value maps to no constant. It is never written
     * back.
     */
    public final CbpsSdkPushIdType optPushIdType(CbpsSdkPushIdType cbpsSdkPushIdType) {
        CbpsSdkPushIdType cbpsSdkPushIdType2 = CbpsSdkPushIdType.byName(((Integer) PageCache.dispatch2(new Object[]{this.delegate, 147840285}, 1418429785, -1418429783, 147840285)).intValue());
        if (cbpsSdkPushIdType2 != null) {
            return cbpsSdkPushIdType2;
        }
        return cbpsSdkPushIdType;
    }

    public final String optTur() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -113510719, 113510737, 1259044443);
    }

    /**
     * The argument is returned only when the stored value maps to no constant. It is never written
     * back.
     */
    public final CbpsSdkClaimType optType(CbpsSdkClaimType cbpsSdkClaimType) {
        CbpsSdkClaimType cbpsSdkClaimType2 = CbpsSdkClaimType.byName(((Integer) PageCache.dispatch2(new Object[]{this.delegate, 2045916435}, 1418429785, -1418429783, 2045916435)).intValue());
        if (cbpsSdkClaimType2 != null) {
            return cbpsSdkClaimType2;
        }
        return cbpsSdkClaimType;
    }

    /**
     * This wraps the delegate under the errors key. Unlike getErrors, it gives no typed access to
     * the elements.
     */
    public final ListMessage rawErrors() {
        return new ListMessage(this.delegate, -752368150);
    }

    public final ListMessage rawHistory() {
        return new ListMessage(this.delegate, 247201842);
    }

    /**
     * This returns the stored element itself, without converting it to int.
     */
    public final JsonValue rawLastAtc() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 72070537}, -259198221, 259198234, 72070537);
    }

    public final JsonValue rawPan() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -450685269}, -259198221, 259198234, -450685269);
    }

    public final JsonValue rawPsn() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 533224450}, -259198221, 259198234, 533224450);
    }

    public final JsonValue rawPushId() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -1041148776}, -259198221, 259198234, -1041148776);
    }

    public final JsonValue rawPushIdType() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 147840285}, -259198221, 259198234, 147840285);
    }

    public final JsonValue rawTur() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -259198221, 259198234, 1259044443);
    }

    public final JsonValue rawType() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 2045916435}, -259198221, 259198234, 2045916435);
    }

    @Override
    public final void readFrom(DataBuffer stream) {
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665, System.identityHashCode(stream))).intValue();
        // A negative count means fields are read until the stream reports its end
        for (int i = 0; ; i++) {
            if (intValue >= 0) {
                if (i >= intValue) {
                    break;
                }
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{stream}, -1014706746, 1014706759, System.identityHashCode(stream))) {
                break;
            }
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793, System.identityHashCode(stream))).longValue()) {
                case 1:
                    // An index with no matching constant leaves the stored type unchanged rather
                    // than clearing it.
                    CbpsSdkClaimType byIndex = CbpsSdkClaimType.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793, System.identityHashCode(stream))).longValue());
                    if (byIndex != null) {
                        PageCache.dispatch2(new Object[]{this.delegate, 2045916435, byIndex.name()}, -901054084, 901054088, 2045916435);
                    }
                    break;
                case 2:
                    JsonValue tur = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int) System.currentTimeMillis());
                    PageCache.dispatch2(new Object[]{this.delegate, 1259044443, tur}, 2116549048, -2116549025, 1259044443);
                    break;
                case 3:
                    // The value is read as a long and truncated to int before being widened again
                    // for storage. For example, 4294967301 (2^32 + 5) is stored as 5.
                    int lastAtc = (int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793, System.identityHashCode(stream))).longValue();
                    PageCache.dispatch2(new Object[]{this.delegate, 72070537, (long) lastAtc}, 711052233, -711052208, 72070537);
                    break;
                case 4:
                    JsonValue pan = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int) System.currentTimeMillis());
                    PageCache.dispatch2(new Object[]{this.delegate, -450685269, pan}, 2116549048, -2116549025, -450685269);
                    break;
                case 5:
                    int psn = (int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793, System.identityHashCode(stream))).longValue();
                    PageCache.dispatch2(new Object[]{this.delegate, 533224450, (long) psn}, 711052233, -711052208, 533224450);
                    break;
                case 6:
                    CbpsSdkPushIdType byIndex2 = CbpsSdkPushIdType.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793, System.identityHashCode(stream))).longValue());
                    if (byIndex2 != null) {
                        PageCache.dispatch2(new Object[]{this.delegate, 147840285, byIndex2.name()}, -901054084, 901054088, 147840285);
                    }
                    break;
                case 7:
                    JsonValue pushId = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int) System.currentTimeMillis());
                    PageCache.dispatch2(new Object[]{this.delegate, -1041148776, pushId}, 2116549048, -2116549025, -1041148776);
                    break;
                case 8:
                    // Each call to getErrors builds a new list over the delegate, so reading into
                    // it fills the delegate's errors field.
                    getErrors().readFrom(stream);
                    break;
                case 9:
                    getHistory().readFrom(stream);
                    break;
                default:
                    break;
            }
        }
    }

    public final void setLastAtc(int i) {
        PageCache.dispatch2(new Object[]{this.delegate, 72070537, (long) i}, 711052233, -711052208, 72070537);
    }

    public final void setPan(CharSequence sequence) {
        PageCache.dispatch2(new Object[]{this.delegate, -450685269, sequence}, -1925167351, 1925167393, -450685269);
    }

    public final void setPsn(int i) {
        PageCache.dispatch2(new Object[]{this.delegate, 533224450, (long) i}, 711052233, -711052208, 533224450);
    }

    public final void setPushId(CharSequence sequence) {
        PageCache.dispatch2(new Object[]{this.delegate, -1041148776, sequence}, -1925167351, 1925167393, -1041148776);
    }

    public final void setPushIdType(CbpsSdkPushIdType cbpsSdkPushIdType) {
        // A null type is stored as 0 rather than removing the field.
        int value = cbpsSdkPushIdType == null ? 0 : cbpsSdkPushIdType.name();
        PageCache.dispatch2(new Object[]{this.delegate, 147840285, value}, -901054084, 901054088, 147840285);
    }

    public final void setTur(CharSequence sequence) {
        PageCache.dispatch2(new Object[]{this.delegate, 1259044443, sequence}, -1925167351, 1925167393, 1259044443);
    }

    public final void setType(CbpsSdkClaimType cbpsSdkClaimType) {
        // A null type is stored as 0 rather than removing the field.
        int value = cbpsSdkClaimType == null ? 0 : cbpsSdkClaimType.name();
        PageCache.dispatch2(new Object[]{this.delegate, 2045916435, value}, -901054084, 901054088, 2045916435);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    /**
     * The tags written here must match the case numbers in readFrom: type 1, tur 2, lastAtc 3, pan
     * 4, psn 5, pushIdType 6, pushId 7, errors 8, history 9. Renumbering one side alone makes old
     * data load into the wrong field.
     */
    @Override
    public final void writeTo(DataBuffer stream) {
        PageCache machine = this.delegate;
        int intValue = ((Integer) PageCache.dispatch2(new Object[]{machine}, 206574900, -206574866, System.identityHashCode(machine))).intValue();
        // An empty delegate is written as a bare count of 0 and nothing else, so no end marker
        // follows it.
        if (intValue == 0) {
            DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
            return;
        }
        DataBuffer.dispatch(new Object[]{stream}, 1208310311, -1208310305, System.identityHashCode(stream));
        // Fields come out in the delegate's own order, not in tag order, so readers must accept
        // tags in any order.
        for (int i = 0; i < intValue; i++) {
            TouchPair pair = (TouchPair) PageCache.dispatch2(new Object[]{this.delegate, i}, -476052109, 476052115, i);
            switch (pair.getHash()) {
                case -1041148776:
                    DataBuffer.dispatch(new Object[]{stream, 7L}, -1172939656, 1172939670, System.identityHashCode(stream));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair)), stream}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    break;
                // Errors are written only when the stored element yields a page. Otherwise neither
                // the tag nor the list is written.
                case -752368150: {
                    JsonValue errors = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair));
                    ElementList page = (ElementList) JsonValue.dispatch(new Object[]{errors}, -1741918908, 1741918916, System.identityHashCode(errors));
                    if (page != null) {
                        DataBuffer.dispatch(new Object[]{stream, 8L}, -1172939656, 1172939670, System.identityHashCode(stream));
                        new ListCodec<>(page, new CbpsSdkError(PageCache.EMPTY)).writeTo(stream);
                    }
                    break;
                }
                case -450685269:
                    DataBuffer.dispatch(new Object[]{stream, 4L}, -1172939656, 1172939670, System.identityHashCode(stream));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair)), stream}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    break;
                case 72070537: {
                    JsonValue lastAtc = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair));
                    int intValue2 = ((Integer) JsonValue.dispatch(new Object[]{lastAtc}, 1668574130, -1668574118, System.identityHashCode(lastAtc))).intValue();
                    DataBuffer.dispatch(new Object[]{stream, 3L}, -1172939656, 1172939670, System.identityHashCode(stream));
                    DataBuffer.dispatch(new Object[]{stream, (long) intValue2}, -1172939656, 1172939670, System.identityHashCode(stream));
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    break;
                }
                // The enum is written by index(), not by its stored name() value. A stored value
                // with no matching constant is left out of the stream entirely.
                case 147840285: {
                    JsonValue pushIdType = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair));
                    CbpsSdkPushIdType byName = CbpsSdkPushIdType.byName(((Integer) JsonValue.dispatch(new Object[]{pushIdType}, 133283821, -133283820, System.identityHashCode(pushIdType))).intValue());
                    if (byName != null) {
                        DataBuffer.dispatch(new Object[]{stream, 6L}, -1172939656, 1172939670, System.identityHashCode(stream));
                        DataBuffer.dispatch(new Object[]{stream, (long) byName.index()}, -1172939656, 1172939670, System.identityHashCode(stream));
                    }
                    break;
                }
                case 247201842: {
                    JsonValue history = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair));
                    ElementList page2 = (ElementList) JsonValue.dispatch(new Object[]{history}, -1741918908, 1741918916, System.identityHashCode(history));
                    if (page2 != null) {
                        DataBuffer.dispatch(new Object[]{stream, 9L}, -1172939656, 1172939670, System.identityHashCode(stream));
                        new ListCodec<>(page2, new CbpsSdkLogItem(PageCache.EMPTY)).writeTo(stream);
                    }
                    break;
                }
                case 533224450: {
                    JsonValue psn = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair));
                    int intValue3 = ((Integer) JsonValue.dispatch(new Object[]{psn}, 1668574130, -1668574118, System.identityHashCode(psn))).intValue();
                    DataBuffer.dispatch(new Object[]{stream, 5L}, -1172939656, 1172939670, System.identityHashCode(stream));
                    DataBuffer.dispatch(new Object[]{stream, (long) intValue3}, -1172939656, 1172939670, System.identityHashCode(stream));
                    break;
                }
                case 1259044443:
                    DataBuffer.dispatch(new Object[]{stream, 2L}, -1172939656, 1172939670, System.identityHashCode(stream));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair)), stream}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    break;
                case 2045916435: {
                    JsonValue type = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair));
                    CbpsSdkClaimType byName2 = CbpsSdkClaimType.byName(((Integer) JsonValue.dispatch(new Object[]{type}, 133283821, -133283820, System.identityHashCode(type))).intValue());
                    if (byName2 != null) {
                        DataBuffer.dispatch(new Object[]{stream, 1L}, -1172939656, 1172939670, System.identityHashCode(stream));
                        DataBuffer.dispatch(new Object[]{stream, (long) byName2.index()}, -1172939656, 1172939670, System.identityHashCode(stream));
                    }
                    break;
                }
                default:
                    break;
            }
        }
        DataBuffer.dispatch(new Object[]{stream}, -1564088360, 1564088362, System.identityHashCode(stream));
    }

    public final CbpsSdkClaim construct(PageCache machine) {
        return new CbpsSdkClaim(machine);
    }

    /**
     * This returns the live delegate, not a copy, so changes made through it show up in this
     * claim.
     */
    public final PageCache json_2() {
        return this.delegate;
    }

    public final void rawErrors(ListMessage record) {
        PageCache machine = this.delegate;
        // A null record stores a null page for the errors field.
        ElementList page = (record == null) ? null : record.getElements();
        PageCache.dispatch2(new Object[]{machine, -752368150, page}, 2116549048, -2116549025, -752368150);
    }

    public final void rawHistory(ListMessage record) {
        PageCache machine = this.delegate;
        // A null record stores a null page for the history field.
        ElementList page = (record == null) ? null : record.getElements();
        PageCache.dispatch2(new Object[]{machine, 247201842, page}, 2116549048, -2116549025, 247201842);
    }

    public final void rawLastAtc(JsonValue element) {
        PageCache.dispatch2(new Object[]{this.delegate, 72070537, element}, 2116549048, -2116549025, 72070537);
    }

    public final void rawPan(JsonValue element) {
        PageCache.dispatch2(new Object[]{this.delegate, -450685269, element}, 2116549048, -2116549025, -450685269);
    }

    public final void rawPsn(JsonValue element) {
        PageCache.dispatch2(new Object[]{this.delegate, 533224450, element}, 2116549048, -2116549025, 533224450);
    }

    public final void rawPushId(JsonValue element) {
        PageCache.dispatch2(new Object[]{this.delegate, -1041148776, element}, 2116549048, -2116549025, -1041148776);
    }

    public final void rawPushIdType(JsonValue element) {
        PageCache.dispatch2(new Object[]{this.delegate, 147840285, element}, 2116549048, -2116549025, 147840285);
    }

    public final void rawTur(JsonValue element) {
        PageCache.dispatch2(new Object[]{this.delegate, 1259044443, element}, 2116549048, -2116549025, 1259044443);
    }

    public final void rawType(JsonValue element) {
        PageCache.dispatch2(new Object[]{this.delegate, 2045916435, element}, 2116549048, -2116549025, 2045916435);
    }

    /**
     * The machine is kept as is, not copied, so this claim and any other holder of the machine see
     * each other's changes.
     */
    public CbpsSdkClaim(PageCache machine) {
        Objects.requireNonNull(machine);
        this.delegate = machine;
    }

    public final void rawLastAtc(ByteString store) {
        PageCache.dispatch2(new Object[]{this.delegate, 72070537, store}, 457508261, -457508246, 72070537);
    }

    public final void rawPan(ByteString store) {
        PageCache.dispatch2(new Object[]{this.delegate, -450685269, store}, 457508261, -457508246, -450685269);
    }

    public final void rawPsn(ByteString store) {
        PageCache.dispatch2(new Object[]{this.delegate, 533224450, store}, 457508261, -457508246, 533224450);
    }

    public final void rawPushId(ByteString store) {
        PageCache.dispatch2(new Object[]{this.delegate, -1041148776, store}, 457508261, -457508246, -1041148776);
    }

    public final void rawTur(ByteString store) {
        PageCache.dispatch2(new Object[]{this.delegate, 1259044443, store}, 457508261, -457508246, 1259044443);
    }

    public final void rawType(ByteString store) {
        PageCache.dispatch2(new Object[]{this.delegate, 2045916435, store}, 457508261, -457508246, 2045916435);
    }

    public final void rawPushIdType(ByteString store) {
        PageCache.dispatch2(new Object[]{this.delegate, 147840285, store}, 457508261, -457508246, 147840285);
    }
}
