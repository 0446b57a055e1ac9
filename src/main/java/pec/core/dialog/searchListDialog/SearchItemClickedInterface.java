/*
 * Callback that receives the item a user picked from a search list.
 */
package pec.core.dialog.searchListDialog;

import pec.core.model.responses.TypicalPolyMorphismDto;

public interface SearchItemClickedInterface<E> {
    void onTypeSelected(TypicalPolyMorphismDto<E> type);
}
