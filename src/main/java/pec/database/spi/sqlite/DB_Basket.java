/*
 * Maps BasketDAO onto DatabaseHelper.getInstance() calls one for one, with no state or checks of
 * its own. Lookups by item and user come in two shapes: updateQuantity takes int ids, while
 * isBasketExist takes them as Strings.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.core.model.BasketItem;
import pec.database.interfaces.BasketDAO;

public class DB_Basket implements BasketDAO {
    @Override
    public void insert(BasketItem mItem) {
        DatabaseHelper.getInstance().insertBasketItem(mItem);
    }

    @Override
    public void delete(int basket_item_id) {
        DatabaseHelper.getInstance().deleteBasketItem(basket_item_id);
    }

    @Override
    public void update(BasketItem mItem) {
        DatabaseHelper.getInstance().updateBasketItem(mItem);
    }

    /**
     * The arguments reach the helper in the same order: item_id, then user_id, then quantity.
     */
    @Override
    public void updateQuantity(int item_id , int user_id, int quantity) {
        DatabaseHelper.getInstance().updateQuantity(item_id, user_id, quantity);
    }

    @Override
    public ArrayList<BasketItem> getBaskets() {
        return DatabaseHelper.getInstance().getBasketItems();
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllBasketItems();
    }

    /**
     * Ids arrive as Strings here, unlike the int ids in updateQuantity, so callers holding ints
     * must convert them first.
     */
    @Override
    public boolean isBasketExist(String item_id, String user_id) {
        return DatabaseHelper.getInstance().isBasketExist(item_id, user_id);
    }

}
