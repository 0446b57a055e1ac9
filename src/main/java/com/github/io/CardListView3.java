/*
 * Callbacks a card list screen implements to receive loaded, filtered, pending, updated or
 * searched card lists, plus empty, error and loading states and actions on a single card.
 */
package com.github.io;

import java.util.ArrayList;

public interface CardListView3 extends BaseCallbacks {
    void onCardAction(SourceItem cardDetail, int position, boolean selected, boolean refresh);
    
    void showCardsFiltered(ArrayList<SourceItem> cardList);
    
    void showCardsLoaded(ArrayList<SourceItem> cardList);
    
    void showCardsPending(ArrayList<SourceItem> cardList);
    
    void showCardsUpdated(ArrayList<SourceItem> cardList);
    
    void showEmpty();

    void showError();
    
    void showLoading();
    
    void showSearchResults(ArrayList<SourceItem> cardList);

}
