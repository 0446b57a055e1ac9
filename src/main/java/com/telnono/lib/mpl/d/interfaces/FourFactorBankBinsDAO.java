/*
 * Declares storage for BankBins: a bulk insert, reads of all bins or only those active for otp or
 * for transfer, and a minimum amount looked up per bin string.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.BankBins;

import java.util.ArrayList;

public interface FourFactorBankBinsDAO {

    ArrayList<BankBins> getOtpActiveFourFactorBins();
    ArrayList<BankBins> getTransferActiveFourFactorBins();
    ArrayList<BankBins> getBins();
    int getBinMinimumAmount(String bin);

    void insertBins(ArrayList<BankBins> bankBins);

}
