/*
 * Stores and reads four-factor bank bins through DatabaseHelper.getInstance(). A whole list is
 * inserted in one call. Reads return all bins, only the transfer-active or otp-active subsets, or
 * one bin's minimum amount, matching the BankBins flags and min_amount.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.FourFactorBankBinsDAO;
import pec.database.model.BankBins;

public class DB_FourFactorBankBins implements FourFactorBankBinsDAO {

    /**
     * Needs no setup, since every call fetches the helper itself.
     */
    public DB_FourFactorBankBins() {

    }

    @Override
    public ArrayList<BankBins> getBins() {
        return DatabaseHelper.getInstance().getFourFactorBins();
    }

    @Override
    public void insertBins(ArrayList<BankBins> binsArr) {
        DatabaseHelper.getInstance().insertFourFactorBins(binsArr);
    }

    /**
     * The bin arrives as a String and the helper returns the matching int minimum amount.
     */
    @Override
    public int getBinMinimumAmount(String bin) {
        return DatabaseHelper.getInstance().getBinMinimumAmount(bin);
    }

    @Override
    public ArrayList<BankBins> getTransferActiveFourFactorBins() {
        return DatabaseHelper.getInstance().getTransferActiveFourFactorBins();
    }

    @Override
    public ArrayList<BankBins> getOtpActiveFourFactorBins() {
        return DatabaseHelper.getInstance().getOtpActiveFourFactorBins();
    }
}
