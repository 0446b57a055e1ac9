/*
 * Declares an interface with no methods, so any class can implement it without adding code.
 */
package com.telnono.lib.mpl.d.interfaces;

public interface ValidCardTransferBankBinsDAO {
}
