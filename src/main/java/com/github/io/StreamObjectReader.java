/*
 * Contract for reading one parsed object or a collection of them, failing with
 * StreamParsingException.
 */
package com.github.io;

import java.util.Collection;

import org.bouncycastle.util.StreamParsingException;

public interface StreamObjectReader
{
	public Collection readCollection()
			throws StreamParsingException;

	public Object read()
			throws StreamParsingException;
}
