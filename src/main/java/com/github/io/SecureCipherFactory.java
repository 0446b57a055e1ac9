package com.github.io;

import java.security.SecureRandom;

public class SecureCipherFactory implements KeyPairGenerator3 {
	
	private SecureRandom random;
	
	private Digest2 params;
	
	/**
	 * initialise the key pair generator.
	 *
	 * @param schnorrParams the parameters the key pair is to be initialised with.
	 */
	@Override
	public void init(final CipherInitParams schnorrParams) {
		random = schnorrParams.getRandom();
		params = ((CipherParamsWrapper) schnorrParams).getDigest();
	}
	
	/**
	 * Return a key pair containing the generated keys.
	 */
	@Override
	public ItemPair createCipherPair() {
		// The layer is 11 and the tweak and counter are 0 before the tree root is built.
		final ChainCalculator.AddressState state = new ChainCalculator.AddressState();
		final byte[] keyBuffer = new byte[1088];
		random.nextBytes(keyBuffer);
		// Holds 1024 bytes copied from keyBuffer, starting at offset 32, and 32 more bytes that
		// stay zero until buildTreeRoot runs.
		final byte[] preImage = new byte[1056];
		System.arraycopy(keyBuffer, 32, preImage, 0, 1024);
		state.layer = 11;
		state.tweak = 0L;
		state.counter = 0L;
		ChainCalculator.buildTreeRoot(new XSalsaCipher(params), preImage, 1024, 5,
				keyBuffer, state, preImage, 0
		);
		// The same keyBuffer array goes into both halves of the pair.
		return new ItemPair(
				new BlockEncryptor(preImage, params.getAlgorithmName()),
				new OctetValue(keyBuffer, params.getAlgorithmName())
		);
	}
}
