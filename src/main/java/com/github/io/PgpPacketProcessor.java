/*
 * Builds a SignerOutput from an operation code and a PgpSecretKey, possibly throwing PGPException.
 */
package com.github.io;

import org.bouncycastle.openpgp.PGPException;

public interface PgpPacketProcessor
{
	SignerOutput buildProcessor(int operation, PgpSecretKey secKey)
		throws PGPException;
}
