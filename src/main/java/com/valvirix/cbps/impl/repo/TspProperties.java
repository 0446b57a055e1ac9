package com.valvirix.cbps.impl.repo;

import com.app.bytes.Channel;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;

/**
 * The TSP part of the stored Properties: the token table and the current session key, under their
 * field keys (the fields' name hashes, as in HceProperties and the other records).
 */
public final class TspProperties extends Channel {

    private static final int TOKENS = 1808806484;
    private static final int SESSION_KEY = 2082420384;

    public TspProperties() {
    }

    public TspProperties(PageCache delegate) {
        super(delegate);
    }

    @Override
    public TspProperties construct(PageCache json) {
        return new TspProperties(json);
    }

    @Override
    public TspProperties construct(JsonValue value) {
        return construct((PageCache) value);
    }

    public PageCache json_2() {
        return json();
    }

    /** A view of the token table; changes made through it show up in these properties. */
    public Tokens getTokens() {
        return new Tokens(json(), TOKENS);
    }

    public byte[] optSessionKey() {
        return (byte[]) PageCache.dispatch2(new Object[]{json(), SESSION_KEY}, 1045590603, -1045590575, SESSION_KEY);
    }

    public void setSessionKey(byte[] sessionKey) {
        PageCache.dispatch2(new Object[]{json(), SESSION_KEY, sessionKey}, -328193955, 328193969, SESSION_KEY);
    }
}
