/*
 * Keeps favourite items through the AppRepository singleton. Reads are filtered by category id,
 * while deletes take the whole FavoriteItem rather than an id.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.FavoriteItem;
import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.FavDAO;

import java.util.ArrayList;

public class DB_Favorites implements FavDAO {
    @Override
    public void delete(FavoriteItem dto) {
        AppRepository.getInstance().deleteFavorite(dto);
    }

    @Override
    public ArrayList<FavoriteItem> getAllFavorites(int catId) {
        return AppRepository.getInstance().getFavorites(catId);
    }

    @Override
    public void insert(FavoriteItem dto) {
        AppRepository.getInstance().insertFavorite(dto);
    }
}
