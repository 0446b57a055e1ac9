/*
 * Keeps the list of bank BINs for card transfer: insertBins writes a whole list and getBins reads
 * it back, with no state held in the class.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.model.ValidCardTransferBankBins;
import pec.database.system.DatabaseHelper;

import pec.database.interfaces.ValidCardTransferBankBinsDAO;

/**
 * Every method delegates to the shared DatabaseHelper.
 */
public class DB_ValidCardTransferBankBins implements ValidCardTransferBankBinsDAO {
    /**
     * The whole list goes to insertValidCardTransferBins in one call.
     */
    @Override
    public void insertBins(ArrayList<ValidCardTransferBankBins> bins) {
        DatabaseHelper.getInstance().insertValidCardTransferBins(bins);
    }

    @Override
    public ArrayList<ValidCardTransferBankBins> getBins() {
        return DatabaseHelper.getInstance().getValidCardTransferBins();
    }
}
