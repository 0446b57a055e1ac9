/*
 * Adds nothing to DataFlow; a TypedSupplier of T is a DataFlow of T under another name.
 */
package com.github.io;

public interface TypedSupplier<T> extends DataFlow<T> { }
