/*
 * Hands out one Bouncy Castle JCA provider, created once when the class loads, and reports that
 * provider's name.
 */
package com.github.io;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class BouncyCastleSecurityProvider extends SecurityProviderSource
{
	private static final Provider provider = new BouncyCastleProvider();

	@Override
	public Provider getProvider()
	{
		return provider;
	}

	@Override
	public String getProviderName()
	{
		return getProvider().getName();
	}
}
