/*
 * Works out expiry dates and expiry instants for a SUK and for a token's provisioning data. Each
 * package-level getter calls the public dispatch with a key pair whose sum picks a branch. The
 * millisecond branches call back into dispatch to get the date, convert it through the
 * effective-millis branch, and close it. Both date branches turn a raw JSON value into a
 * ByteString and then into a PersianDate.
 */
package com.valvirix.cbps.impl;

import com.app.bytes.TokenCodec;
import com.app.bytes.PersianDate;
import com.app.bytes.ByteString;
import com.app.bytes.JsonValue;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.cbps.impl.protocol.hce.CbpsSuk;

class TspExpiryPolicy {

    /**
     * 1032796244 + -1032796242 = 2, so this runs sukExpiryMillis.
     */
    static long getExpiryMillis(CbpsSuk cbpsSuk) {
        return ((Long) dispatch(new Object[]{cbpsSuk}, 1032796244, -1032796242, (int) System.currentTimeMillis())).longValue();
    }

    static PersianDate getSukExpiryDate(CbpsSuk cbpsSuk) {
        // -776238498 + 776238501 = 3, the SUK expiry date branch.
        return (PersianDate) dispatch(new Object[]{cbpsSuk}, -776238498, 776238501, (int) System.currentTimeMillis());
    }

    static PersianDate getTokenExpiryDate(ProvisioningData provisioningData) {
        // The keys sum to 0, which matches no case, so the default tokenExpiryDate runs.
        return (PersianDate) dispatch(new Object[]{provisioningData}, 1918956572, -1918956572, (int) System.currentTimeMillis());
    }

    static long getTokenExpiryMillis(ProvisioningData provisioningData) {
        // The keys sum to 1, so this runs tokenExpiryMillis.
        return ((Long) dispatch(new Object[]{provisioningData}, 1552713899, -1552713898, (int) System.currentTimeMillis())).longValue();
    }

    static long getEffectiveMillis(PersianDate persianDate) {
        // The keys sum to 4, so this runs effectiveMillis.
        return ((Long) dispatch(new Object[]{persianDate}, 76337174, -76337170, (int) System.currentTimeMillis())).longValue();
    }

    public static Object dispatch(Object[] args, int key, int key2, int salt) {
        // The bitwise terms cancel bit by bit for any salt, so salt never changes the branch, and
        // the sum wraps as int arithmetic.
        int notKey2 = ~key2;
        int notSalt = ~salt;
        // The selector works out to key + key2
        int selector = key * 934 + key2 * -932 + (~(~key | notSalt) | notKey2) * -933
                + (~(notSalt | notKey2) | ~(notKey2 | key)) * 933 + ~(key | key2) * 933;
        switch (selector) {
            case 1:
                return tokenExpiryMillis(args);
            case 2:
                return sukExpiryMillis(args);
            case 3:
                CbpsSuk cbpsSuk = (CbpsSuk) args[0];
                JsonValue expiryDate = cbpsSuk.rawExpiryDate();
                // The raw expiry becomes a ByteString through JsonValue's dispatcher, then a
                // PersianDate through TokenCodec; tokenExpiryDate uses the same chain.
                return (PersianDate) TokenCodec.dispatch(new Object[]{(ByteString) JsonValue.dispatch(new Object[]{expiryDate},
                        -213662060, 213662063, System.identityHashCode(expiryDate))}, 1454496174, -1454496173,
                        (int) System.currentTimeMillis());
            case 4:
                return effectiveMillis(args);
            default:
                // Reached for selector 0 and for any other sum that matches no case.
                return tokenExpiryDate(args);
        }
    }

    private static Object sukExpiryMillis(Object[] args) {
        CbpsSuk cbpsSuk = (CbpsSuk) args[0];
        // The date is closed when the block exits, after its effective millis have been read, so
        // the caller receives only the long.
        try (PersianDate expiryDate = (PersianDate) dispatch(new Object[]{cbpsSuk}, -776238498, 776238501,
                (int) System.currentTimeMillis())) {
            return ((Long) dispatch(new Object[]{expiryDate}, 76337174, -76337170, (int) System.currentTimeMillis())).longValue();
        }
    }

    private static Object tokenExpiryMillis(Object[] args) {
        ProvisioningData provisioningData = (ProvisioningData) args[0];
        try (PersianDate expiryDate = (PersianDate) dispatch(new Object[]{provisioningData}, 1918956572, -1918956572,
                (int) System.currentTimeMillis())) {
            return ((Long) dispatch(new Object[]{expiryDate}, 76337174, -76337170, (int) System.currentTimeMillis())).longValue();
        }
    }

    private static Object tokenExpiryDate(Object[] args) {
        ProvisioningData provisioningData = (ProvisioningData) args[0];
        JsonValue expireDate = provisioningData.getTokenInfo().rawExpireDate();
        return (PersianDate) TokenCodec.dispatch(new Object[]{(ByteString) JsonValue.dispatch(new Object[]{expireDate}, -213662060,
                213662063, System.identityHashCode(expireDate))}, 1454496174, -1454496173, (int) System.currentTimeMillis());
    }

    // Works on a copy of the date and moves the expiry 5 seconds earlier
    private static Object effectiveMillis(Object[] args) {
        PersianDate persianDate = (PersianDate) args[0];
        // Working on a copy leaves the caller's date unchanged, and the copy is closed on exit.
        try (PersianDate copy = persianDate.copy()) {
            copy.nextDay();
            // If the date after nextDay converts to 1,000,000 ms, the result is 995,000 ms.
            return copy.toMillis() - 5000L;
        }
    }
}
