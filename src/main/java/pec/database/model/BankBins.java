/*
 * Plain record for one bank bin, with two boolean flags and an integer minimum amount.
 */
package pec.database.model;

public class BankBins {
    public int id;
    public String number;
    public boolean isTransferActive;
    public boolean isOtpActive;
    public int min_amount;
}
