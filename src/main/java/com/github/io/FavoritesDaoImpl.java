/*
 * Implements FavDAO by passing each call unchanged to the AppRepository singleton, so it keeps no
 * state. Deletes, inserts and type-filtered queries all go through the instance that getInstance()
 * returns.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.FavDAO;

import java.util.ArrayList;

public class FavoritesDaoImpl implements FavDAO {
    public FavoritesDaoImpl() {
    }

    @Override
    public void delete(FavoriteItem dbFavoriteItem) {
        AppRepository.getInstance().deleteFavorite(dbFavoriteItem);
    }

    @Override
    public ArrayList<FavoriteItem> getAllFavorites(int type_id) {
        return AppRepository.getInstance().getFavorites(type_id);
    }

    @Override
    public void insert(FavoriteItem dbFavoriteItem) {
        AppRepository.getInstance().insertFavorite(dbFavoriteItem);
    }
}
