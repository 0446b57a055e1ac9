/*
 * Declares Purchase storage: existence by transId, count, lookup by int id but delete by String
 * id, insert, and listing all or by an int type.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.Purchase;

public interface PurchaseDAO {
    boolean isExist(String transId);

    int count();

    Purchase getById(int purchaseId);

    void insert(Purchase purchase);

    ArrayList<Purchase> getAll();

    void delete(String purchaseId);

    ArrayList<Purchase> getAllByType(int purchaseType);
}
