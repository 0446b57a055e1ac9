package pec.database.spi.sqlite;

import pec.database.interfaces.ValidCardTransferBankBinsDAO;

/**
 * Declares no methods, so ValidCardTransferBankBinsDAO cannot leave any method abstract.
 */
public class DB_ValidCardTransferBankBins implements ValidCardTransferBankBinsDAO {
}
