/*
 * Single callback that receives the row the user picked on the search screen.
 */
package pec.core.list;

import pec.core.model.responses.SearchListFavDto;

public interface SearchItemSelectedInterface<E> {
    void onItemSelected(SearchListFavDto<E> item);


}
