/*
 * Stores bank BIN records and answers BIN queries by delegating to the AppRepository singleton.
 * getBins returns the repository's full list, while the OTP and transfer methods return the
 * separate lists produced by getOtpBankBins and getTransferBankBins.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.FourFactorBankBinsDAO;
import com.telnono.lib.mpl.d.model.BankBins;

import java.util.ArrayList;

public class DB_FourFactorBankBins implements FourFactorBankBinsDAO {
    @Override
    public int getBinMinimumAmount(String maskedCardNo) {
        // Takes the card number in masked form and returns, as an int, the minimum amount the
        // repository holds for it.
        return AppRepository.getInstance().getBankMinAmount(maskedCardNo);
    }

    @Override
    public ArrayList<BankBins> getBins() {
        return AppRepository.getInstance().getBankBins();
    }

    @Override
    public ArrayList<BankBins> getOtpActiveFourFactorBins() {
        return AppRepository.getInstance().getOtpBankBins();
    }

    @Override
    public ArrayList<BankBins> getTransferActiveFourFactorBins() {
        return AppRepository.getInstance().getTransferBankBins();
    }

    @Override
    public void insertBins(ArrayList<BankBins> bins) {
        AppRepository.getInstance().saveBankBins(bins);
    }
}
