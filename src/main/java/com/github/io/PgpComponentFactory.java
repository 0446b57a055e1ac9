/*
 * Declares a lookup that yields a PgpComponent for an algorithm number and option, which may fail
 * with PGPException.
 */
package com.github.io;

import org.bouncycastle.openpgp.PGPException;

public interface PgpComponentFactory {
    PgpComponent get(int algorithm, int option) throws PGPException;
}
