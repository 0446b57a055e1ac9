/*
 * Plain record pairing an integer id with a number string, with no behaviour.
 */
package pec.database.model;

public class ValidCardTransferBankBins {
    public int id;
    public String number;
}
