/*
 * Adapts McElieceEngine to the KeyPairGenerator API under the name McEliece-CCA2. Each initialize
 * call creates a new engine and configures it with a random source and an nD0, built either with
 * no arguments or from a McElieceParameterSpec's m, t and digest. generateKeyPair takes the
 * engine's pair and wraps the two parts in the CCA2 key classes. engine starts null, so an
 * initialize call must come before generateKeyPair.
 */
package com.github.io;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class McElieceCca2KeyPairGenerator extends KeyPairGenerator
{
   private McElieceEngine engine;

   public McElieceCca2KeyPairGenerator()
   {
      super("McEliece-CCA2");
   }

   @Override
   public KeyPair generateKeyPair()
   {
      ItemPair pair = this.engine.generateKeyPair();
      McEliecePrivateKeyParams priv = (McEliecePrivateKeyParams)pair.getSecond();
      McEliecePublicKeyParams pub = (McEliecePublicKeyParams)pair.getFirst();
      return new KeyPair(new McElieceCca2PublicKeyImpl(pub), new McElieceCca2PrivateKeyImpl(priv));
   }

   @Override
   public void initialize(int keysize, SecureRandom random)
   {
      this.engine = new McElieceEngine();
      McElieceKeyGenParams params = new McElieceKeyGenParams(random, new nD0());
      this.engine.init(params);
   }

   @Override
   public void initialize(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException
   {
      this.engine = new McElieceEngine();
      // Any spec other than a McElieceParameterSpec fails with ClassCastException, not
      // InvalidAlgorithmParameterException.
      McElieceParameterSpec ecc = (McElieceParameterSpec)params;
      McElieceKeyGenParams elieceParams = new McElieceKeyGenParams(RandomSources.getSecureRandom(), new nD0(ecc.getM(), ecc.getT(), ecc.getDigest()));
      this.engine.init(elieceParams);
   }

   @Override
   public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException
   {
      this.engine = new McElieceEngine();
      McElieceParameterSpec ecc = (McElieceParameterSpec)params;
      McElieceKeyGenParams elieceParams = new McElieceKeyGenParams(random, new nD0(ecc.getM(), ecc.getT(), ecc.getDigest()));
      this.engine.init(elieceParams);
   }
}
