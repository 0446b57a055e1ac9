/*
 * Implements PurchaseDAO as a stateless pass-through to AppRepository for counting, listing,
 * looking up, inserting and deleting purchases. Lookups use two different keys: getById takes an
 * int id, while delete and isExist take a String purchaseId.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.PurchaseDAO;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

public class DB_Purchase implements PurchaseDAO {

    @Override
    public int count() {
        return AppRepository.getInstance().countPurchases();
    }

    @Override
    public void delete(String purchaseId) {
        AppRepository.getInstance().deletePurchase(purchaseId);
    }

    @Override
    public ArrayList<Purchase> getAll() {
        return AppRepository.getInstance().getPurchases();
    }

    @Override
    public ArrayList<Purchase> getAllByType(int type) {
        // The int type goes to getPurchasesByType unchanged, and this method filters nothing
        // itself.
        return AppRepository.getInstance().getPurchasesByType(type);
    }

    @Override
    public Purchase getById(int id) {
        return AppRepository.getInstance().getPurchaseById(id);
    }

    @Override
    public void insert(Purchase purchase) {
        AppRepository.getInstance().insertPurchase(purchase);
    }

    @Override
    public boolean isExist(String purchaseId) {
        return AppRepository.getInstance().hasPurchase(purchaseId);
    }
}
