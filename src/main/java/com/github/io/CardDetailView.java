package com.github.io;

import java.util.ArrayList;

/** The contract CardDetailFragment3 fulfils for its callers. */
public interface CardDetailView {

    void showCardList(ArrayList<CardItem> cardList);
    void onCardsLoaded(ArrayList<ChildCard> cards);
    void onCardItemSelected(CardItem cardItem);
}
