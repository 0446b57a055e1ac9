/*
 * Carries no data; toString only returns the fixed class label.
 */
package pec.bus;

public class TransactionDeleted {
    @Override
    public String toString() {
        return "TransactionDeleted";
    }
}
