package pec.database.interfaces;

import java.util.ArrayList;

import pec.core.model.responses.SearchListFavDto;

public interface FavDAO {

    void insert(SearchListFavDto dto);
    void delete(SearchListFavDto dto);
    /**
     * Favorites are read per type id; no method returns all types at once.
     */
    ArrayList<SearchListFavDto> getAllFavorites(int favoriteTypeId);

}
