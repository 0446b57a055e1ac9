/*
 * Decryptor that consumes one byte from the stream into firstByte right after the base constructor
 * runs.
 */
package com.github.io;

import java.io.IOException;

public class PrefixedDecryptor extends DecryptorFactory {

		int firstByte;

		PrefixedDecryptor(Asn1Reader inStream)
			throws IOException
		{
			super(inStream);
			this.firstByte = inStream.read();
		}

}
