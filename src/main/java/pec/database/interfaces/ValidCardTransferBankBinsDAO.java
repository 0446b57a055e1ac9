package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.ValidCardTransferBankBins;

/**
 * The bins whose cards card to card transfer accepts, replaced as a whole.
 */
public interface ValidCardTransferBankBinsDAO {
    void insertBins(ArrayList<ValidCardTransferBankBins> bins);
    ArrayList<ValidCardTransferBankBins> getBins();
}
