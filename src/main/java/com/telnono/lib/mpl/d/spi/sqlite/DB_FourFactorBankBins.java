package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.FourFactorBankBinsDAO;
import com.telnono.lib.mpl.d.model.BankBins;

import java.util.ArrayList;

/**
 * Bank bin DAO that forwards every call to AppDatabase without filtering locally.
 */
public class DB_FourFactorBankBins implements FourFactorBankBinsDAO {
    @Override
    public int getBinMinimumAmount(String maskedCardNo) {
        return AppDatabase.getInstance().getBinMinimumAmount(maskedCardNo);
    }

    @Override
    public ArrayList<BankBins> getBins() {
        return AppDatabase.getInstance().getBins();
    }

    @Override
    public ArrayList<BankBins> getOtpActiveFourFactorBins() {
        return AppDatabase.getInstance().getOtpActiveFourFactorBins();
    }

    @Override
    public ArrayList<BankBins> getTransferActiveFourFactorBins() {
        return AppDatabase.getInstance().getTransferActiveFourFactorBins();
    }

    @Override
    public void insertBins(ArrayList<BankBins> bins) {
        AppDatabase.getInstance().insertBins(bins);
    }
}
