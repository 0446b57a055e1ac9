/*
 * Specializes ChunkedFilter for TokenDescriptor entries; every constructor hands the superclass a
 * TokenDescriptor over an empty PageCache, and both construct methods build a new Tokens around a
 * given PageCache.
 */
package com.valvirix.cbps.impl.repo;

import com.app.bytes.ChunkedFilter;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;

public final class Tokens
	extends ChunkedFilter<TokenDescriptor>
{
	@Override
	public final Element construct(
		final JsonValue v)
	{
		// The cast throws ClassCastException if v is not a PageCache.
		return this.construct((PageCache)v);
	}

	@Override
	public final Tokens construct(
		final PageCache page)
	{
		return new Tokens(page);
	}

	public Tokens()
	{
		super(new TokenDescriptor(PageCache.EMPTY));
	}

	public Tokens(
		final PageCache page)
	{
		super(page, new TokenDescriptor(PageCache.EMPTY));
	}

	public Tokens(
		final PageCache page,
		final int test)
	{
		super(page, test, new TokenDescriptor(PageCache.EMPTY));
	}
}
