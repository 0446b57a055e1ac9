/*
 * Every accessor reads or writes one backing table, the one json() returns, keyed by the int
 * constants below; the class keeps no other state. The nested TokenInfo and ReadRecords views are
 * built over entries of that same table. Limits and counts are read through the private getLong
 * helper; the timeouts, EMV byte fields and raw records go through PageCache methods called
 * directly.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Channel;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;

/**
 * A token's provisioning profile (TokenData, CbpsCardProfile, ProvisioningProfile): the card's EMV
 * data (AID, AFL, FCI, PPSE FCI as hex text; AIP, application control, CIACs, DKI, DTTPI, CRM codes
 * kept raw), its CVM limits and reset timeouts, the token info, the readable records and the art
 * work. Fields sit under their name hashes, through the PageCache selectors of the sibling records.
 */
public final class ProvisioningData extends Channel {

    /**
     * These constants serve only as table keys. Each getter passes its own constant to the
     * matching PageCache call, so changing a value moves where that field is read and written.
     */
    private static final int TOKEN_INFO = -1171644634;
    private static final int READABLE_RECORDS = 1722998863;
    private static final int ART_WORK = 1124222114;
    private static final int ISSUER_CVM_LIMIT_1 = 1908815840;
    private static final int ISSUER_CVM_LIMIT_2 = 630817392;
    private static final int MAX_UNITARY_TRANSACTION_AMOUNT = -539366104;
    private static final int MAX_CUMULATIVE_AMOUNT_WITHOUT_CVM = -1996207592;
    private static final int MAX_CONSECUTIVE_NUMBER_WITHOUT_CVM = -1670212400;
    private static final int CVM_RESET_TIMEOUT = 941346490;
    private static final int DUAL_TAP_RESET_TIMEOUT = -1154673045;
    private static final int AFL = 82130697;
    private static final int AID = -1343708555;
    private static final int FCI = 663073109;
    private static final int PPSE_FCI = 628447718;
    private static final int AIP = 1177257913;
    private static final int APPLICATION_CONTROL = 1251663633;
    private static final int CIAC_CVM1 = -1218677585;
    private static final int CIAC_CVM2 = -1091979298;
    private static final int CRM_COUNTRY_CODE = -521028949;
    private static final int CRM_CURRENCY_CODE = 1203904044;
    private static final int DKI = -267881488;
    private static final int DTTPI = 1429518607;

    public ProvisioningData() {
    }

    public ProvisioningData(PageCache data) {
        super(data);
    }

    @Override
    public ProvisioningData construct(PageCache json) {
        return new ProvisioningData(json);
    }

    @Override
    public ProvisioningData construct(JsonValue value) {
        // The cast means only a PageCache value can be wrapped; any other JsonValue makes this
        // call throw ClassCastException.
        return construct((PageCache) value);
    }

    /**
     * json_2, getCard and toJson each return what json() returns, so all three give the same
     * object, and a change made through one shows through the others.
     */
    public PageCache json_2() {
        return json();
    }

    /** The table itself, as CbpsCardProfile stores it under its provisioning data key. */
    public PageCache getCard() {
        return json();
    }

    public PageCache toJson() {
        return json();
    }

    /**
     * Each call builds a new TokenInfo around whatever getOrCreate returns for TOKEN_INFO;
     * getReadableRecords builds its ReadRecords the same way.
     */
    public TokenInfo getTokenInfo() {
        return new TokenInfo(json().getOrCreate(TOKEN_INFO));
    }

    public ReadRecords getReadableRecords() {
        return new ReadRecords(json().getOrCreate(READABLE_RECORDS));
    }

    public String optArtWork() {
        return json().getString(ART_WORK);
    }

    public void setArtWork(CharSequence artWork) {
        json().putString(ART_WORK, artWork);
    }

    public long getIssuerCvmLimit1() {
        return getLong(ISSUER_CVM_LIMIT_1);
    }

    public long getIssuerCvmLimit2() {
        return getLong(ISSUER_CVM_LIMIT_2);
    }

    public long getMaxUnitaryTransactionAmount() {
        return getLong(MAX_UNITARY_TRANSACTION_AMOUNT);
    }

    public long getMaxCumulativeAmountWithoutCvm() {
        return getLong(MAX_CUMULATIVE_AMOUNT_WITHOUT_CVM);
    }

    public long getMaxConsecutiveNumberWithoutCvm() {
        return getLong(MAX_CONSECUTIVE_NUMBER_WITHOUT_CVM);
    }

    /**
     * Both timeouts are read with getLongAsInt rather than getLong, so they come back as int while
     * the CVM limits and counts come back as long.
     */
    public int getCvmResetTimeout() {
        return json().getLongAsInt(CVM_RESET_TIMEOUT);
    }

    public int getDualTapResetTimeout() {
        return json().getLongAsInt(DUAL_TAP_RESET_TIMEOUT);
    }

    public byte[] getAfl() {
        return json().requireDecodedBytes(AFL);
    }

    public byte[] getAid() {
        return json().requireDecodedBytes(AID);
    }

    public byte[] getFci() {
        return json().requireDecodedBytes(FCI);
    }

    public byte[] getPpseFci() {
        return json().requireDecodedBytes(PPSE_FCI);
    }

    /**
     * The AID can be read two ways: getAid decodes it to bytes through requireDecodedBytes, while
     * rawAid returns the stored record as a JsonValue without decoding.
     */
    public JsonValue rawAid() {
        return json().getRecordAt(AID);
    }

    public JsonValue rawAip() {
        return json().getRecordAt(AIP);
    }

    public JsonValue rawApplicationControl() {
        return json().getRecordAt(APPLICATION_CONTROL);
    }

    public JsonValue rawCiacCvm1() {
        return json().getRecordAt(CIAC_CVM1);
    }

    public JsonValue rawCiacCvm2() {
        return json().getRecordAt(CIAC_CVM2);
    }

    public JsonValue rawCrmCountryCode() {
        return json().getRecordAt(CRM_COUNTRY_CODE);
    }

    public JsonValue rawCrmCurrencyCode() {
        return json().getRecordAt(CRM_CURRENCY_CODE);
    }

    public JsonValue rawDki() {
        return json().getRecordAt(DKI);
    }

    public JsonValue rawDttpi() {
        return json().getRecordAt(DTTPI);
    }

    /**
     * The dispatch result is cast to Long and unboxed, so a null result throws
     * NullPointerException and a result of another type throws ClassCastException. The key is
     * passed both inside the argument array and as the last argument.
     */
    private long getLong(int key) {
        return ((Long) PageCache.dispatch(new Object[]{json(), key}, -58677266, 58677307, key)).longValue();
    }
}
