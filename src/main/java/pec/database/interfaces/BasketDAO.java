/*
 * Declares storage for BasketItem rows: insert, full update, a quantity update that takes id,
 * position and price, delete by int id, listing, clearing all, and an existence check by
 * identifier and type.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.core.model.BasketItem;

public interface BasketDAO {
    void insert(BasketItem basketItem);

    void updateQuantity(int id, int position, int price);

    void delete(int id);

    ArrayList<BasketItem> getBaskets();

    boolean isBasketExist(String identifier, String type);

    void deleteAll();

    void update(BasketItem basketItem);
}
