package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.BasketItem;
import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.BasketDAO;

import java.util.ArrayList;

/**
 * Basket DAO. Each method is a one-line forward to the AppDatabase singleton, so missing ids and
 * duplicates are handled only there.
 */
public class DB_Basket implements BasketDAO {
    @Override
    public void delete(int id) {
        AppDatabase.getInstance().deleteBasket(id);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllBaskets();
    }

    @Override
    public ArrayList<BasketItem> getBaskets() {
        return AppDatabase.getInstance().getBaskets();
    }

    @Override
    public void insert(BasketItem item) {
        AppDatabase.getInstance().insertBasket(item);
    }

    @Override
    public boolean isBasketExist(String cardNo, String phoneNo) {
        return AppDatabase.getInstance().isBasketExist(cardNo, phoneNo);
    }

    @Override
    public void update(BasketItem item) {
        AppDatabase.getInstance().updateBasket(item);
    }

    @Override
    public void updateQuantity(int id, int quantity, int position) {
        AppDatabase.getInstance().updateBasketQuantity(id, quantity, position);
    }
}
