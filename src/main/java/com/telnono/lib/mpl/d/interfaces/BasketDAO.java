/*
 * Declares storage for BasketItem entries, including a quantity update keyed by basket id and an
 * existence check by productCode and productCorporn.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.co.model.BasketItem;

import java.util.ArrayList;

public interface BasketDAO {

    ArrayList<BasketItem> getBaskets();
    void insert(BasketItem item);
    void update(BasketItem item);
    /**
     * All three arguments are ints in the order quantity, value, basketId, so swapped arguments
     * still compile without error.
     */
    void updateQuantity(int quantity, int value, int basketId);
    void delete(int id);
    void deleteAll();
    boolean isBasketExist(String productCode, String productCorporn);

}
