package com.github.io;

import org.bouncycastle.crypto.prng.EntropySource;

import java.security.SecureRandom;

/**
 * Строитель для {@link CipherStream}.
 * 
 * Хранит nonce и размеры и создаёт потоки на основе MAC, дайджеста или блочного движка.
 */
public class CipherStreamBuilder {
  /**
   * Null until setNonce is called. While it is null, every factory receives null.
   */
  private byte[] nonce;
  /**
   * Both sizes default to 256 until a setter changes them.
   */
  private int chunkSize = 256;
  private int poolSize = 256;
  private final SecureRandom random;
  private final ItemProvider bufferPool;

  /**
   * Uses the shared secure random with a non-concurrent pool.
   */
  public CipherStreamBuilder() {
    this(RandomSources.getSecureRandom(), false);
  }

  /**
   * Создаёт поток на основе MAC.
   * @param mac — MAC
   * @param key — байты, передаваемые движку
   * @param random — флаг, передаваемый в {@link CipherStream}
   */
  public CipherStream createFromSeed(MessageAuthCode mac, byte[] key, boolean random) {
    // Each call takes a fresh item of poolSize from the pool. The nonce and chunkSize are captured
    // now, so later setter calls do not affect this stream.
    return new CipherStream(this.random, this.bufferPool.get(this.poolSize), 
      new CipherStreamBuilder.SeedEngineFactory(mac, key, this.nonce, this.chunkSize), random);
  }

  /**
   * Создаёт поток на основе дайджеста.
   * @param digest — дайджест
   * @param key — байты, передаваемые движку
   * @param random — флаг, передаваемый в {@link CipherStream}
   */
  public CipherStream createFromDigest(Digest2 digest, byte[] key, boolean random) {
    return new CipherStream(this.random, this.bufferPool.get(this.poolSize), 
      new CipherStreamBuilder.DigestEngineFactory(digest, key, this.nonce, this.chunkSize), random);
  }

  /**
   * Создаёт поток на основе блочного движка.
   * @param params — блочный движок
   * @param keySize — размер, передаваемый движку
   * @param key — байты, передаваемые движку
   * @param encrypt — флаг, передаваемый в {@link CipherStream}
   */
  public CipherStream createFromKeyParams(BlockCipherEngine2 params, int keySize, byte[] key, boolean encrypt) {
    return new CipherStream(this.random, this.bufferPool.get(this.poolSize), 
      new CipherStreamBuilder.KeyParamsEngineFactory(params, keySize, key, this.nonce, this.chunkSize), encrypt);
  }

  /**
   * Задаёт размер, запрашиваемый у пула.
   * @param poolSize — размер
   * @return текущий строитель для цепочки вызовов
   */
  public CipherStreamBuilder setPoolSize(int poolSize) {
    this.poolSize = poolSize;
    return this;
  }

  /**
   * Задаёт nonce для всех создаваемых потоков (сохраняется копия).
   * @param nonce — вектор
   * @return текущий строитель для цепочки вызовов
   */
  public CipherStreamBuilder setNonce(byte[] nonce) {
    // Each call replaces the array with a new copy, so streams built earlier keep the previous
    // nonce. All streams built afterwards share this one copy.
    this.nonce = org.bouncycastle.util.Arrays.clone(nonce);
    return this;
  }

  /**
   * Задаёт размер блока, передаваемый движкам.
   * @param chunkSize — размер блока
   * @return текущий строитель для цепочки вызовов
   */
  public CipherStreamBuilder setChunkSize(int chunkSize) {
    this.chunkSize = chunkSize;
    return this;
  }

  /**
   * Инициализирует строитель заданным пулом; источник случайности не задаётся.
   * @param sourceBuffers — пул
   */
  public CipherStreamBuilder(ItemProvider sourceBuffers) {
    // Streams built by this builder receive a null random source.
    this.random = null;
    this.bufferPool = sourceBuffers;
  }

  /**
   * @param random — источник случайности
   * @param concurrent — флаг, передаваемый в {@link SecureRandomPool}
   */
  public CipherStreamBuilder(SecureRandom random, boolean concurrent) {
    this.random = random;
    this.bufferPool = new SecureRandomPool(random, concurrent);
  }

  /**
   * Фабрика движка на основе MAC.
   */
  private static class SeedEngineFactory implements ResultConverter {
    private final MessageAuthCode seedSource;
    private final byte[] seed;
    private final byte[] nonce;
    private final int chunkSize;

    /**
     * The key and nonce arrays are stored by reference. If a caller changes them afterwards,
     * engines created later by transform see the change.
     */
    public SeedEngineFactory(MessageAuthCode seedSource, byte[] seed, byte[] nonce, int chunkSize) {
      this.seedSource = seedSource;
      this.seed = seed;
      this.nonce = nonce;
      this.chunkSize = chunkSize;
    }

    @Override
    public SignatureVerifier transform(EntropySource pool) {
      return new SeedEngine(seedSource, chunkSize, pool, nonce, seed);
    }
  }

  /**
   * Фабрика движка на основе дайджеста.
   */
  private static class DigestEngineFactory implements ResultConverter {
    private final Digest2 digest;
    private final byte[] seed;
    private final byte[] nonce;
    private final int chunkSize;

    public DigestEngineFactory(Digest2 digest, byte[] seed, byte[] nonce, int chunkSize) {
      this.digest = digest;
      this.seed = seed;
      this.nonce = nonce;
      this.chunkSize = chunkSize;
    }

    @Override
    public SignatureVerifier transform(EntropySource pool) {
      return new DigestEngine(digest, chunkSize, pool, nonce, seed);
    }
  }

  /**
   * Фабрика движка на основе блочного движка.
   */
  private static class KeyParamsEngineFactory implements ResultConverter {
    private final BlockCipherEngine2 keyParams;
    private final int keySize;
    private final byte[] key;
    private final byte[] nonce;
    private final int chunkSize;

    public KeyParamsEngineFactory(BlockCipherEngine2 keyParams, int keySize, byte[] key, byte[] nonce, int chunkSize) {
      this.keyParams = keyParams;
      this.keySize = keySize;
      this.key = key;
      this.nonce = nonce;
      this.chunkSize = chunkSize;
    }

    @Override
    public SignatureVerifier transform(EntropySource pool) {
      // Argument order differs from the other factories: keySize comes before chunkSize.
      return new ParamsEngine(keyParams, keySize, chunkSize, pool, nonce, key);
    }
  }
}
