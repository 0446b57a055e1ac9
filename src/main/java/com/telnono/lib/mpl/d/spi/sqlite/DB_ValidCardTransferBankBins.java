/*
 * Declares a ValidCardTransferBankBinsDAO implementation that adds no members of its own.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.d.interfaces.ValidCardTransferBankBinsDAO;

public class DB_ValidCardTransferBankBins implements ValidCardTransferBankBinsDAO {
}
