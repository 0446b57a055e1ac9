package com.github.io;

import java.util.ArrayList;

/**
 * View callbacks for a card list. Each show method receives the list to display for that state.
 */
public interface CardListView3 extends BaseCallbacks {
    void onCardAction(CardDetail cardDetail, int position, boolean selected, boolean refresh);
    
    void showCardsFiltered(ArrayList<CardDetail> cardList);
    
    void showCardsLoaded(ArrayList<CardDetail> cardList);
    
    void showCardsPending(ArrayList<CardDetail> cardList);
    
    void showCardsUpdated(ArrayList<CardDetail> cardList);
    
    void showEmpty();

    void showError();
    
    void showLoading();
    
    void showSearchResults(ArrayList<CardDetail> cardList);

}
