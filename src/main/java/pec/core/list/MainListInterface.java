/*
 * Callbacks from the main result list, for picking a row or toggling its favorite.
 */
package pec.core.list;

import pec.core.model.responses.SearchListFavDto;

public interface MainListInterface<E> {

    void onItemSelected(SearchListFavDto<E> item);

    void onItemFavClicked(SearchListFavDto<E> item);

}
