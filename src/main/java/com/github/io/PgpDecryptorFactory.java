/*
 * Creates password-based KeyDecryptor instances whose session-key decryption runs a mode cipher in
 * decrypt mode. The engine is chosen by algorithm number and initialised with the given key and
 * IV. A cipher failure is rethrown as a PGPException that keeps the original cause.
 */
package com.github.io;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.openpgp.PGPException;

public class PgpDecryptorFactory {
  private final DecryptorProvider secretKeyProvider;

  public PgpDecryptorFactory(DecryptorProvider secretKeyProvider) {
    this.secretKeyProvider = secretKeyProvider;
  }

  public KeyDecryptor createDecryptor(char[] password) {
    return new KeyDecryptor(password, secretKeyProvider) {
      @Override
      public byte[] decryptSessionKey(int algorithm, byte[] key, byte[] iv, byte[] encryptedSessionKey, int offset, int len) throws PGPException {
        try {
          // false selects decryption. AlgorithmRegistry maps the algorithm number to the engine.
          ModeCipher envelopeCipher = ModeCipherFactory.initCipherWithIv(false, AlgorithmRegistry.getEngine(algorithm), key, iv);
          byte[] decryptedSessionKey = new byte[len];
          int outputLen = envelopeCipher.processBytes(encryptedSessionKey, offset, len, decryptedSessionKey, 0);
          // doFinal writes its remaining output after the outputLen bytes already produced. The
          // result array is always len bytes long.
          envelopeCipher.doFinal(decryptedSessionKey, outputLen);
          return decryptedSessionKey;
        } catch (InvalidCipherTextException e) {
          throw new PGPException("decryption failed: " + e.getMessage(), e);
        }
      }
    };
  }
}
