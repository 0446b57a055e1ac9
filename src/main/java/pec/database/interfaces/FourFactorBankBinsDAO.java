/*
 * Declares bulk insert and reads for BankBins: all bins, a minimum amount per bin string, and two
 * active subsets for transfer and OTP.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.BankBins;

public interface FourFactorBankBinsDAO {
    void insertBins(ArrayList<BankBins> binsArrayList);
    ArrayList<BankBins> getBins();
    int getBinMinimumAmount(String bin);
    ArrayList<BankBins> getTransferActiveFourFactorBins();
    ArrayList<BankBins> getOtpActiveFourFactorBins();
}
