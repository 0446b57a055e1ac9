/*
 * Holds the algorithm, IV, key and round count used to set up a digest-based seed generator. The
 * arrays are stored as passed and handed back by the getters without copying.
 */
package com.github.io;

class CipherConfig {
    private final CipherAlgorithm algorithm;
    private final byte[] iv;
    private final int rounds;
    private final byte[] key;

    public CipherConfig(CipherAlgorithm algorithm, byte[] iv, int rounds, byte[] key) {
        this.algorithm = algorithm;
        this.iv = iv;
        this.rounds = rounds;
        this.key = key;
    }

    DigestSeedGenerator createEngine() {
        // The digest comes from the algorithm's digest id, and the round count is applied after
        // construction.
        DigestSeedGenerator gen = new DigestSeedGenerator(iv, key, DigestFactory.create(algorithm.getDigestId()));
        gen.setRounds(rounds);
        return gen;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getKey() {
        return key;
    }

    public CipherAlgorithm getAlgorithm() {
        return algorithm;
    }

    public int getRounds() {
        return rounds;
    }
}
