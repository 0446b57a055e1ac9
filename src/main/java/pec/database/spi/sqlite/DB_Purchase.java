/*
 * Purchase record store covering counting, insert, an existence check and delete by order id, full
 * or type-filtered listing, and lookup by int id, all forwarded to DatabaseHelper.getInstance().
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.PurchaseDAO;
import pec.database.model.Purchase;

public class DB_Purchase implements PurchaseDAO {
    @Override
    public int count() {
        return DatabaseHelper.getInstance().getPurchasesCount();
    }

    @Override
    public void insert(Purchase item) {
        DatabaseHelper.getInstance().insertPurchase(item);
    }

    @Override
    public boolean isExist(String orderId) {
        return DatabaseHelper.getInstance().isPurchaseExist(orderId);
    }

    @Override
    public ArrayList<Purchase> getAll() {
        return DatabaseHelper.getInstance().getAllPurchase();
    }

    /**
     * Uses the int overload of getAllPurchase, while getAll calls the no-argument one.
     */
    @Override
    public ArrayList<Purchase> getAllByType(int type) {
        return DatabaseHelper.getInstance().getAllPurchase(type);
    }

    @Override
    public Purchase getById(int id) {
        return DatabaseHelper.getInstance().getPurchaseById(id);
    }

    /**
     * Deletion is keyed by the String orderId, the same key isExist checks, not by the int id that
     * getById uses.
     */
    @Override
    public void delete(String orderId) {
        DatabaseHelper.getInstance().deletePurchase(orderId);
    }
}
