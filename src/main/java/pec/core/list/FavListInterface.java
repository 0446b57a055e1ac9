/*
 * Callbacks from the favorites strip, for deleting a favorite or picking one.
 */
package pec.core.list;

import pec.core.model.responses.SearchListFavDto;

public interface FavListInterface<E> {
    void onDeleteItemFromFav(SearchListFavDto<E> item);

    void onItemSelected(SearchListFavDto<E> item);
}
