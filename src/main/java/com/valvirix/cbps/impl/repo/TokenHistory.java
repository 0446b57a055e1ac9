package com.valvirix.cbps.impl.repo;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.ListCodec;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkLogItem;

import java.util.Objects;

public final class TokenHistory
	/**
	 * Wraps a {@code PageCache} that holds the logged
	 * {@code CbpsSdkLogItem} entries of a token.
	 */
	implements
		Encodable2,
		Element
{
	/**
	 * The key for the list of token-based log items.
	 */
	private static final int LOGS = 1606149049;

	@Override
	public void close()
	{
		CloseHelper.close(this);
	}

	@Override
	public final Element construct(
		final JsonValue v)
	{
		// A value that is not a PageCache throws ClassCastException.
		return this.construct((PageCache)v);
	}

	@Override
	public final boolean equals(
		final Object o)
	{
		if (this == o) return true;
		if (o == null || this.getClass() != o.getClass()) return false;
		// Equality depends only on the store, matching hashCode, so two histories over equal
		// stores are equal.
		return this.store.equals(((TokenHistory)o).store);
	}

	/**
	 * A view of the stored log entries.
	 *
	 * @return the log items
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final ListCodec<CbpsSdkLogItem> getLogs()
	{
		// Each call builds a new view over the same store and key.
		return new ListCodec<CbpsSdkLogItem>
			(
				this.store, TokenHistory.LOGS, new CbpsSdkLogItem(PageCache.EMPTY)
			);
	}

	@Override
	public final int hashCode()
	{
		return this.store.hashCode();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final PageCache json()
	{
		return this.getStore();
	}

	/**
	 * Represents the raw list of stored logs.
	 * Use {@link #getLogs()} to view the logs as a list of
	 * {@code CbpsSdkLogItem} elements.
	 *
	 * @return the raw log list
	 */
	public final ListMessage rawLogs()
	{
		return new ListMessage(this.store, TokenHistory.LOGS);
	}

	@Override
	public final void readFrom(
		final DataBuffer d)
	{
		// A negative length means reading on until the end check is true.
		final int length = (Integer)DataBuffer.dispatch(new Object[]{d}, 815120687, -815120665, System.identityHashCode(d));
		// With a non-negative length, exactly that many tagged entries are read.
		for (var at = 0; length >= 0 ? at < length : !(Boolean)DataBuffer.dispatch(new Object[]{d}, -1014706746, 1014706759, System.identityHashCode(d)); at++)
		{
			var sub = (int)((Long)DataBuffer.dispatch(new Object[]{d}, 1223668793, -1223668793, System.identityHashCode(d))).longValue();
			// Only tag 20 fills the log list; any other tag is passed over here.
			switch (sub)
			{
				case 20:
					{
						// Entries are read through a fresh LOGS view of this store.
						this.getLogs().readFrom(d);
						break;
					}
			}
		}
	}

	@Override
	public final String toString()
	{
		return this.store.toString();
	}

	@Override
	public final void writeTo(
		final DataBuffer d)
	{
		final int sz;
		// An empty store is written as a single zero.
		{
			var p = this.store;
			// sz is the pair count of the store and bounds the loop below.
			if ((sz = (Integer)PageCache.invoke(new Object[]{p}, 206574900, -206574866, System.identityHashCode(p))) == 0)
			{
				DataBuffer.dispatch(new Object[]{d, 0}, 2027605755, -2027605748, 0);
				return;
			}
		}
		// Only the log list is written, under tag 20.
		{
			DataBuffer.dispatch(new Object[]{d}, 1208310311, -1208310305, System.identityHashCode(d));
			for (var at = 0; at < sz; at++)
			{
				var pair = (TouchPair)PageCache.invoke(new Object[]{this.store, at}, -476052109, 476052115, at);
				// Keys other than LOGS are not written.
				switch (pair.getHash())
				{
					case TokenHistory.LOGS:
						{
							var value = (JsonValue)TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair));
							var elements = (ElementList)JsonValue.dispatch(new Object[]{value}, -1741918908, 1741918916, System.identityHashCode(value));
							// A null log list writes no tag at all, so it reads back as if absent.
							if (elements != null)
							{
								DataBuffer.dispatch(new Object[]{d, 20L}, -1172939656, 1172939670, System.identityHashCode(d));
								new ListCodec<CbpsSdkLogItem>(elements, new CbpsSdkLogItem(PageCache.EMPTY)).writeTo(d);
							}
							break;
						}
				}
			}
			DataBuffer.dispatch(new Object[]{d}, -1564088360, 1564088362, System.identityHashCode(d));
		}
	}

	/**
	 * This instance is left unchanged; the result wraps the given store.
	 */
	public final TokenHistory construct(
		final PageCache store)
	{
		return new TokenHistory(store);
	}

	public TokenHistory()
	{
		this.store = new PageCache();
	}

	public TokenHistory(
		final PageCache store)
	{
		super();
		// Rejecting null here keeps store non-null, which equals, hashCode, toString and writeTo
		// rely on.
		this.store = Objects.requireNonNull(store);
	}

	/**
	 * Retrieve the underlying representation of this
	 * ({@link TokenHistory}).
	 *
	 * @return the underlying store
	 */
	private final PageCache getStore()
	{
		return this.store;
	}

	/**
	 * Replaces the stored token logs with the list of the given
	 * {@code entries}; a null argument stores null.
	 *
	 * @param entries the new log entries
	 */
	public final void rawLogs(
		final ListMessage entries)
	{
		final ElementList elements;
		if (entries == null)
		{
			elements = null;
		}
		else
		{
			elements = entries.getElements();
		}
		PageCache.invoke(new Object[]{this.store, TokenHistory.LOGS, elements}, 2116549048, -2116549025, TokenHistory.LOGS);
	}

	/**
	 * A map associating the key to a set of {@code CbpsSdkLogItem} objects.<br><br> <code>
	 *  Key                   | Type       | Description
	 * :----------------------|:-----------|:------------------------------------------------------------------------------------------------
	 * TokenHistory.LOGS      | ElementList| The list of log items.
	 * </code>
	 */
	private final PageCache store;
}
