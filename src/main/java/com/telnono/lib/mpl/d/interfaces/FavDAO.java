/*
 * Declares storage for FavoriteItem records, read back by favoriteTypeId; delete takes the item
 * itself rather than an id.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.github.io.FavoriteItem;

import java.util.ArrayList;

public interface FavDAO {

    void insert(FavoriteItem item);
    void delete(FavoriteItem item);
    ArrayList<FavoriteItem> getAllFavorites(int favoriteTypeId);

}
