/*
 * Supplies RSA key generation parameters from an RsaKeySize. The key size comes from the config,
 * and the public exponent is fixed at F4, which is 65537. The algorithm is reported as RSA_GENERAL
 * and the name as "RSA".
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;

public class RsaKeyGenSpecProvider implements AlgorithmParamsSpec {

    private final RsaKeySize config;

    RsaKeyGenSpecProvider(@NullSafeWhen RsaKeySize config) {
        this.config = config;
    }

    public static RsaKeyGenSpecProvider of(@NullSafeWhen RsaKeySize config) {
        return new RsaKeyGenSpecProvider(config);
    }

    @Override
    public AlgorithmParameterSpec getParameterSpec() {
        return new RSAKeyGenParameterSpec(config.getKeySize(), RSAKeyGenParameterSpec.F4);
    }

    @Override
    public AlgorithmType getAlgorithm() {
        return AlgorithmType.RSA_GENERAL;
    }

    @Override
    public String getName() {
        return "RSA";
    }
}
