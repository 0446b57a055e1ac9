/*
 * Declares a padding scheme: addPadding fills a block from inOff, and unpad counts pad bytes or
 * throws InvalidCipherTextException.
 */
package com.github.io;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface BlockPadding
{
    String getPaddingName();
    void init(SecureRandom random)
		throws IllegalArgumentException;
    int addPadding(
		 byte[] in,
			int inOff);
	int	unpad(
			byte[] in)
			throws InvalidCipherTextException;
}
