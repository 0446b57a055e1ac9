/*
 * Creates signature verifiers for a pair of key and hash algorithm ids. get stores the ids in a
 * factory, and decryptPacket gets a digest from AlgorithmRegistry and initialises it for the given
 * public key. It returns a verifier whose stream feeds that digest and whose verify checks a tag
 * against it.
 */
package com.github.io;

import java.io.OutputStream;

import org.bouncycastle.openpgp.PGPException;

public class SignatureVerifierProvider implements PgpKeyLookup {
  /**
   * Shared by every factory this provider returns, because the inner class reads the outer
   * instance's field.
   */
  private KeyParamsFactory keyParamsFactory = new KeyParamsFactory();

  @Override
  public PgpKeyDecryptor get(int publicKeyAlgID, int hashAlgId) throws PGPException {
      return new VerifierFactory(publicKeyAlgID, hashAlgId);
  }

  private class VerifierFactory implements PgpKeyDecryptor {
    private int algorithm;
    private int hashAlgorithm;

    public VerifierFactory(int algorithm, int hashAlgorithm)
    {
      this.algorithm = algorithm;
      this.hashAlgorithm = hashAlgorithm;
    }

    @Override
    public SignatureVerifier decryptPacket(final PgpPublicKey publicKey) throws PGPException {
      final SignatureSigner digest = AlgorithmRegistry.getDigest(algorithm, hashAlgorithm);

      // Initialised before the verifier is returned, so the stream and verify work on a ready
      // digest.
      digest.init(false, keyParamsFactory.getKeyParams(publicKey));

      return new SignatureVerifier() {
        @Override
        public int getHashAlgorithm() {
          return hashAlgorithm;
        }

        @Override
        public int getAlgorithm() {
          return algorithm;
        }

        @Override
        public long getKeyId() {
          return publicKey.getKeyId();
        }

        @Override
        public OutputStream getOutputStream() {
          // Each call wraps the same digest, so data from all streams builds up in one state;
          // write all signed data before calling verify.
          return new UpdateOutputStream(digest);
        }

        @Override
        public boolean verify(byte[] tag) {
          return digest.verifySignature(tag);
        }
      };
    }
  }
}
