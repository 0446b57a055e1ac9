/*
 * Caches Passphrase entries by key id in front of a KeyRingSource. Secret and public key lookups
 * go through a PgpKeyRingProvider built from the key store and this cache.
 */
package com.github.io;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.openpgp.PGPException;

public class KeyRingCache implements KeyLookup, KeyRingSource {
  private final Map<Long, Passphrase> keyRingCache = new HashMap<>();
  private final KeyLookup keyLookup;
  private final KeyRingSource keyRingSource;

  public KeyRingCache(@NullSafeWhen Map<Long, Passphrase> keyRingCache, @NullSafeWhen PgpKeyStore keyStore, @UnknownNullness KeyRingSource keyRingSource) {
    super();
    // Copies the entries, so later edits to the caller's map go unseen.
    this.keyRingCache.putAll(keyRingCache);
    this.keyLookup = new PgpKeyRingProvider(keyStore, this);
    this.keyRingSource = keyRingSource;
  }

  @UnknownNullness
  @Override
  public PgpSecretKey getSecretKey(@NullSafeWhen Long keyId) throws PGPException {
    return keyLookup.getSecretKey(keyId);
  }

  @UnknownNullness
  @Override
  public PgpDecryptor getPublicKey(@NullSafeWhen Long keyId) {
    return keyLookup.getPublicKey(keyId);
  }

  @UnknownNullness
  @Override
  public Passphrase getKeyRing(@NullSafeWhen Long keyId) {
    // Only an active cached entry is served; otherwise the source decides. A non-null answer
    // replaces the entry, and null is returned without being cached.
    Passphrase keyRing = keyRingCache.get(keyId);
    if (keyRing != null && keyRing.isActive()) {
      return keyRing;
    }
    keyRing = keyRingSource.getKeyRing(keyId);
    if (keyRing != null) {
      keyRingCache.put(keyId, keyRing);
    }
    return keyRing;
  }

  public void put(@NullSafeWhen Long keyRing, @UnknownNullness Passphrase passphrase) {
    keyRingCache.put(keyRing, passphrase);
  }

  public void remove(@NullSafeWhen Long keyId) {
    // keyId must be cached, since clear runs on its entry before removal.
    keyRingCache.get(keyId).clear();
    keyRingCache.remove(keyId);
  }
}
