/*
 * Declares storage for Purchase records, with reads of all, by type or by id, and a count.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

public interface PurchaseDAO {

    void insert(Purchase purchase);
    void delete(String id);
    boolean isExist(String id);
    ArrayList<Purchase> getAll();
    ArrayList<Purchase> getAllByType(int type);
    /**
     * Takes an int id, while delete and isExist take a String id.
     */
    Purchase getById(int id);
    int count();

}
