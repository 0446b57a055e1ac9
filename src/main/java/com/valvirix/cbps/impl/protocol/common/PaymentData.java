package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Channel;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;

/**
 * The payment part of a QrPaymentRq: the service provider and the QR payload, each kept as its
 * own table under its field key (the keys are the fields' name hashes, as in the other records).
 */
public final class PaymentData extends Channel {

    private static final int SERVICE_PROVIDER = 2074390905;
    private static final int PAYLOAD = 1120944743;

    public PaymentData() {
    }

    public PaymentData(PageCache delegate) {
        super(delegate);
    }

    @Override
    public PaymentData construct(PageCache json) {
        return new PaymentData(json);
    }

    @Override
    public PaymentData construct(JsonValue value) {
        return construct((PageCache) value);
    }

    public PageCache getDelegate() {
        return json();
    }

    public void setServiceProvider(ServiceProviderData serviceProvider) {
        PageCache.dispatch(new Object[]{json(), SERVICE_PROVIDER, serviceProvider == null ? null : serviceProvider.jsonData()},
                2116549048, -2116549025, SERVICE_PROVIDER);
    }

    public void setPayload(QrPayload payload) {
        PageCache.dispatch(new Object[]{json(), PAYLOAD, payload == null ? null : payload.json_2()},
                2116549048, -2116549025, PAYLOAD);
    }
}
