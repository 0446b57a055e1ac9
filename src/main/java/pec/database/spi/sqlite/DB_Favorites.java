/*
 * Adds, removes and lists SearchListFavDto favourites through DatabaseHelper.getInstance(). delete
 * receives the whole DTO rather than an id, and getAllFavorites forwards its int query unchanged.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.core.model.responses.SearchListFavDto;
import pec.database.interfaces.FavDAO;

public class DB_Favorites implements FavDAO {

    @Override
    public void insert(SearchListFavDto dto) {
        DatabaseHelper.getInstance().insertFav(dto);
    }

    @Override
    public void delete(SearchListFavDto dto) {
        DatabaseHelper.getInstance().deleteFav(dto);
    }

    @Override
    public ArrayList<SearchListFavDto> getAllFavorites(int query) {
        return DatabaseHelper.getInstance().getAllFav(query);
    }
}
