package com.github.io;

/** The contract AddressAdapter fulfils for its callers. */
public interface DeleteListener {
}
