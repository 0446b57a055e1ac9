package com.github.io;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.Certificate;

/**
 * Signature operations.  This interface defines the operations offered by algorithms
 * for use in signing and verifying data.
 */
public interface SignatureOperations {

    /**
     * Initiates signature verification.
     *
     * @param key The public key used to initiate the verification process.
     */
    void initVerify(PublicKey key) throws InvalidKeyException;

    /**
     * Initiates signature verification.
     *
     * @param certificate The certificate used to initiate the verification process.
     */
    void initVerify(Certificate certificate) throws InvalidKeyException;

    /**
     * Initiates signature generation.
     *
     * @param key The private key used to initiate the signature generation process.
     */
    void initSign(PrivateKey key)
            throws InvalidKeyException;

    /**
     * Initiates signature generation with a random number generator.
     *
     * @param key The private key used to initiate the signature generation process.
     * @param random The random number generator.
     */
    void initSign(PrivateKey key, SecureRandom random)
            throws InvalidKeyException;

    /**
     * Performs data update to the digest.
     *
     * @param input The single byte to update.
     */
    void update(byte input)
            throws SignatureException;

    /**
     * Performs data update to the digest.
     *
     * @param input The byte[] containing the data update.
     */
    void update(byte[] input)
            throws SignatureException;

    /**
     * Performs data update to the digest.
     *
     * @param input The data block to use to do the update process.
     * @param offset The offset within the data block.
     * @param size The size to end the update at.
     */
    void update(byte[] input, int offset, int size)
            throws SignatureException;

    /**
     * Performs data update to the digest.
     *
     * @param input The data block updated.
     */
    void update(ByteBuffer input) throws SignatureException;

    /**
     * Returns the generated signature.
     *
     * @return The signature.
     */
    byte[] sign() throws SignatureException;

    /**
     * Writes the generated signature into the output data block.
     *
     * @param output The output data block the signature is written to.
     * @param offset The offset in the output data block to write.
     * @param size The size of the output block.
     */
    int sign(byte[] output, int offset, int size)
            throws SignatureException;

    /**
     * Verifies the signature.
     *
     * @param signature The signature to verify.
     *
     * @return True if successful.
     */
    boolean verify(byte[] signature) throws SignatureException;

    /**
     * Verifies the signature.
     *
     * @param signature The signature bytes to verify.
     * @param offset The offset in the signature bytes block.
     * @param length The length of the signature.
     *
     * @return True if successful.
     */
    boolean verify(byte[] signature, int offset, int length) throws SignatureException;

    /**
     * Returns the algorithm in use.
     *
     * @return The algorithm.
     */
    String getAlgorithm();

    /**
     * Returns whether the instance has been set up by one of the init methods.
     */
    boolean isInitialized();

    /**
     * Returns the private key being used.
     *
     * @return The private key.
     */
    PrivateKey getPrivateKey();
}
