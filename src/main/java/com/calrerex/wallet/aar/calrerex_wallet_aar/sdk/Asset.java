/*
 * Holds an asset as an immutable type, code and issuer account id. Instances are built in one of
 * two ways: from a code and an issuer key pair, where the code's length picks the type, or from
 * the raw strings of a balance record. The native asset always carries null code and issuer, and
 * toSdk turns either kind into the Stellar SDK's asset.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.sdk;

import org.stellar.sdk.KeyPair;

/** An asset as the wallet passes it around (the module's SDK layer over org.stellar.sdk.Asset). */
public class Asset {
    private final String type;
    private final String code;
    private final String issuer;

    private Asset(String type, String code, String issuer) {
        this.type = type;
        this.code = code;
        this.issuer = issuer;
    }

    public static Asset createNonNativeAsset(String code, KeyPair issuer) {
        // Codes of up to four characters, e.g. "USD" (3), become credit_alphanum4; "LONGCODE" (8)
        // becomes credit_alphanum12; a null code throws.
        return new Asset(code.length() <= 4 ? "credit_alphanum4" : "credit_alphanum12", code, issuer.getAccountId());
    }

    public static Asset create(String type, String code, String issuer) {
        // Any type other than "native" is kept as given, without checking that it matches the
        // code's length.
        return "native".equals(type) ? new Asset("native", null, null) : new Asset(type, code, issuer);
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getIssuer() {
        return issuer;
    }

    public org.stellar.sdk.Asset toSdk() {
        // The native branch keeps the null code and issuer out of the three-argument create.
        return "native".equals(type) ? org.stellar.sdk.Asset.create("native") : org.stellar.sdk.Asset.create(type, code, issuer);
    }
}
