/*
 * Maps the basket data-access interface onto the AppRepository singleton, with each of its seven
 * methods making one repository call with its arguments unchanged, so results on missing ids or
 * empty tables are whatever the repository returns.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.BasketItem;
import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.BasketDAO;

import java.util.ArrayList;

public class DB_Basket implements BasketDAO {
    @Override
    public void delete(int id) {
        AppRepository.getInstance().deleteBasketItem(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearBasket();
    }

    @Override
    public ArrayList<BasketItem> getBaskets() {
        return AppRepository.getInstance().getBasketItems();
    }

    @Override
    public void insert(BasketItem item) {
        AppRepository.getInstance().insertBasketItem(item);
    }

    @Override
    public boolean isBasketExist(String cardNo, String phoneNo) {
        // Existence is decided by the card number and phone number as a pair, and both are passed
        // as given.
        return AppRepository.getInstance().basketExists(cardNo, phoneNo);
    }

    @Override
    public void update(BasketItem item) {
        AppRepository.getInstance().updateBasketItem(item);
    }

    @Override
    public void updateQuantity(int id, int quantity, int position) {
        // The id, quantity and position values go to updateBasket unchanged and in this order.
        AppRepository.getInstance().updateBasket(id, quantity, position);
    }
}
