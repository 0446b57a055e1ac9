package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public interface CardsCallback extends BaseCallbacks
{
    void showCardList(ArrayList<Card> listData);
}
