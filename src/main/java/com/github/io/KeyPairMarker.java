/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.github.io;

public interface KeyPairMarker
{}
