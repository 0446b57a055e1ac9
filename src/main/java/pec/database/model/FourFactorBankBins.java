/*
 * Plain record with public mutable fields: an id, a number string and an integer minimum amount.
 */
package pec.database.model;

public class FourFactorBankBins {
    public int id;
    public String number;
    public int min_amount;
}
