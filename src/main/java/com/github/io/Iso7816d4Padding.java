package com.github.io;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Pads with one 0x80 byte then zeros: a block of 8 holding 5 data bytes ends 80 00 00, and unpad
 * reports 3.
 */
public class Iso7816d4Padding
	implements BlockPadding
{
	
    @Override
	public void init(final SecureRandom random)
		throws IllegalArgumentException
	{
		/*
		 * nothing to do.
		 */
	}

    @Override
	public String getPaddingName()
	{
		return "ISO7816-4";
	}
	
	/*
	 * add the pad bytes to the passed in block, returning the
	 * number of bytes added.
	 */
    @Override
	public int addPadding(
			byte[]	in,
			int		inOff)
	{
		// inOff must be below in.length, because the 0x80 byte is always written and at least one
		// byte is added.
		int added = (in.length - inOff);

		in[inOff]	 = -128;	// 10000000;
		inOff++;

		while (inOff < in.length)
		{
			in[inOff] = 0;	
			inOff++;
		}

		return added;

	}
	
	/*
	 * return the number of pad bytes present in the block.
	 */
    @Override
	public int unpad(byte[] in)
		throws InvalidCipherTextException
	{
		int	found = in.length;
		int pos = in.length -1;

		// The scan stops at index 0, so an all-zero block ends on a zero byte and throws.
		while (pos > 0 && in[pos] == 0)
		{
			pos--;
		}

		if (in[pos] == -128)	// 10000000;
		{
			found = in.length - pos;
		}
		else
		{
			throw new InvalidCipherTextException("pad block corrupted");
		}

		return found;
	}	
}
