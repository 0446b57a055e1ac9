/*
 * Encrypts a PGP session key with a block cipher chosen by id, using the supplied key bytes and an
 * IV of zero bytes; constructors without a digest use a new DefaultDigestCalculator, and those
 * without a cipher id leave it to the base class.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.openpgp.PGPException;

public class PgpAesEncryptor extends PgpEncryptorBase {
  public PgpAesEncryptor(char[] publicKey) { this(publicKey, new DefaultDigestCalculator()); }

  public PgpAesEncryptor(char[] publicKey, int cipherId) {
    super(publicKey, new DefaultDigestCalculator(), cipherId);
  }

  public PgpAesEncryptor(char[] publicKey, DigestCalculator digest) {
    super(publicKey, digest);
  }

  public PgpAesEncryptor(char[] publicKey, DigestCalculator digest, int cipherId) {
    super(publicKey, digest, cipherId);
  }

  @Override
  protected byte[] wrapSessionKey(int cipherId, byte[] pubKey, byte[] sessKeyBin)
      throws PGPException {
    try {
      var bc = AlgorithmRegistry.getBlockCipher(cipherId);
      byte[] iv = new byte[bc.getBlockSize()];
      var cipher = CryptoUtils3.initCipherWithIv(true, bc, pubKey, iv);
      byte[] buf = new byte[sessKeyBin.length];
      // processBytes returns how many bytes it wrote and doFinal continues at that offset; buf is
      // sized to the input, so a 32-byte session key yields a 32-byte result. Cipher errors become
      // PGPException with the cause kept.
      cipher.doFinal(buf, cipher.processBytes(sessKeyBin, 0, sessKeyBin.length, buf, 0));
      return buf;
    } catch (InvalidCipherTextException ex) {
      throw new PGPException("encryption failed: " + ex.getMessage(), ex);
    }
  }

  @Override
  public PgpEncryptorBase setRandom(SecureRandom random) {
    super.setRandom(random);
    return this;
  }
}
