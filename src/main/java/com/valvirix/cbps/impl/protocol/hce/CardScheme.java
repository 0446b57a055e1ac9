package com.valvirix.cbps.impl.protocol.hce;

import com.app.bytes.Channel;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.valvirix.cbps.impl.protocol.basic.TokenStatus;

/**
 * A token's card risk state kept in TokenData: the ATC, the counters checked against the CVM
 * limits, the consumer's CVM limit, and whether the token is blocked and with what status.
 * Fields sit under their name hashes, through the same PageCache selectors as CbpsHceScheme,
 * CbpsModuleState and TokenUpdate use for values of these types.
 */
public final class CardScheme extends Channel {

    private static final int ATC = 2123565203;
    private static final int BLOCKED = 257141012;
    private static final int TOKEN_STATUS = -2096993864;
    private static final int CONSUMER_CVM_LIMIT = -653455188;
    private static final int CUMULATIVE_AMOUNT = -1434880225;
    private static final int CONSECUTIVE_COUNT = -536087864;

    public CardScheme() {
    }

    public CardScheme(PageCache delegate) {
        super(delegate);
    }

    @Override
    public CardScheme construct(PageCache json) {
        return new CardScheme(json);
    }

    @Override
    public CardScheme construct(JsonValue value) {
        return construct((PageCache) value);
    }

    public PageCache json_2() {
        return json();
    }

    public int optAtc(int def) {
        return ((Integer) PageCache.dispatch(new Object[]{json(), ATC, def}, 1124669014, -1124668994, ATC)).intValue();
    }

    public void setAtc(int value) {
        PageCache.dispatch(new Object[]{json(), ATC, (long) value}, 711052233, -711052208, ATC);
    }

    /** An absent flag reads as not blocked. */
    public boolean isBlocked() {
        return ((Boolean) PageCache.dispatch2(new Object[]{json(), BLOCKED, false}, -266217537, 266217573, BLOCKED)).booleanValue();
    }

    public void setBlocked(boolean blocked) {
        PageCache.dispatch2(new Object[]{json(), BLOCKED, blocked}, -998178901, 998178941, BLOCKED);
    }

    public void rawBlocked(JsonValue value) {
        PageCache.dispatch(new Object[]{json(), BLOCKED, value}, 2116549048, -2116549025, BLOCKED);
    }

    /** The stored status, or def when none is stored or it names no TokenStatus. */
    public TokenStatus optTokenStatus(TokenStatus def) {
        if (PageCache.dispatch(new Object[]{json(), TOKEN_STATUS}, -259198221, 259198234, TOKEN_STATUS) == null) {
            return def;
        }
        TokenStatus status = TokenStatus.byName(((Integer) PageCache.dispatch2(new Object[]{json(), TOKEN_STATUS},
                1418429785, -1418429783, TOKEN_STATUS)).intValue());
        return status != null ? status : def;
    }

    public void setTokenStatus(TokenStatus status) {
        PageCache.dispatch2(new Object[]{json(), TOKEN_STATUS, status == null ? null : status.name()}, -901054084, 901054088,
                TOKEN_STATUS);
    }

    public long getConsumerCvmLimit() {
        return getLong(CONSUMER_CVM_LIMIT);
    }

    public void setConsumerCvmLimit(long value) {
        setLong(CONSUMER_CVM_LIMIT, value);
    }

    public long getCumulativeAmount() {
        return getLong(CUMULATIVE_AMOUNT);
    }

    public void setCumulativeAmount(long value) {
        setLong(CUMULATIVE_AMOUNT, value);
    }

    public int getConsecutiveCount() {
        return ((Integer) PageCache.dispatch(new Object[]{json(), CONSECUTIVE_COUNT}, -1953940871, 1953940876,
                CONSECUTIVE_COUNT)).intValue();
    }

    public void setConsecutiveCount(int value) {
        setLong(CONSECUTIVE_COUNT, value);
    }

    private long getLong(int key) {
        return ((Long) PageCache.dispatch(new Object[]{json(), key}, -58677266, 58677307, key)).longValue();
    }

    private void setLong(int key, long value) {
        PageCache.dispatch(new Object[]{json(), key, value}, 711052233, -711052208, key);
    }
}
