/*
 * Implements PurchaseDAO with no state of its own: every method forwards its argument unchanged to
 * the matching call on the AppRepository singleton and returns that call's result.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.PurchaseDAO;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

public class PurchaseDaoImpl implements PurchaseDAO {
    @Override
    public int count() {
        return AppRepository.getInstance().countPurchases();
    }

    @Override
    public void delete(String key) {
        AppRepository.getInstance().deletePurchase(key);
    }

    @Override
    public ArrayList<Purchase> getAll() {
        return AppRepository.getInstance().getPurchases();
    }

    @Override
    public ArrayList<Purchase> getAllByType(int type) {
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
    public boolean isExist(String key) {
        return AppRepository.getInstance().hasPurchase(key);
    }
}
