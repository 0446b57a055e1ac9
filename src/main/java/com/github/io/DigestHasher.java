/*
 * Turns a byte array into its digest using the MessageDigest named at construction.
 */
package com.github.io;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestHasher implements ByteTransform
{
	private MessageDigest md;

	public DigestHasher(String technique) throws NoSuchAlgorithmException
	{
		md = MessageDigest.getInstance(technique);
	}

	@Override
	public byte[] transform(byte[] bytes)
	{
		// digest resets md afterwards, so each call hashes only its own input.
		byte[] result = md.digest(bytes);

		return result;
	}
}
