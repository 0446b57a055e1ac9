package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.PurchaseDAO;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

/**
 * Purchase store over the AppDatabase singleton. Key types differ: getById takes an int, while
 * delete and isExist take a String purchase id.
 */
public class DB_Purchase implements PurchaseDAO {

    @Override
    public int count() {
        return AppDatabase.getInstance().getPurchaseCount();
    }

    @Override
    public void delete(String purchaseId) {
        AppDatabase.getInstance().deletePurchase(purchaseId);
    }

    @Override
    public ArrayList<Purchase> getAll() {
        return AppDatabase.getInstance().getAllPurchases();
    }

    @Override
    public ArrayList<Purchase> getAllByType(int type) {
        return AppDatabase.getInstance().getPurchasesByType(type);
    }

    @Override
    public Purchase getById(int id) {
        return AppDatabase.getInstance().getPurchaseById(id);
    }

    @Override
    public void insert(Purchase purchase) {
        AppDatabase.getInstance().insertPurchase(purchase);
    }

    @Override
    public boolean isExist(String purchaseId) {
        return AppDatabase.getInstance().isPurchaseExist(purchaseId);
    }
}
