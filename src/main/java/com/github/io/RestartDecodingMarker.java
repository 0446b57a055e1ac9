/*
 * Stateless marker object whose text form is the fixed "RestartDecoding".
 */
package com.github.io;

public class RestartDecodingMarker {
	public String toString()
	{
		return "RestartDecoding";
	}
	}
