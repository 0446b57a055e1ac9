package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.responses.SearchListFavDto;
import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.FavDAO;

import java.util.ArrayList;

/**
 * Favorites DAO that forwards every call to AppDatabase.
 */
public class DB_Favorites implements FavDAO {
    @Override
    public void delete(SearchListFavDto dto) {
        AppDatabase.getInstance().deleteFavorite(dto);
    }

    @Override
    public ArrayList<SearchListFavDto> getAllFavorites(int catId) {
        return AppDatabase.getInstance().getFavorites(catId);
    }

    @Override
    public void insert(SearchListFavDto dto) {
        AppDatabase.getInstance().insertFavorite(dto);
    }
}
