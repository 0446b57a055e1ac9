package com.github.io;

import java.util.ArrayList;

public interface CardsCallback extends BaseCallbacks
{
    void showCardList(ArrayList<CardInfo6> listData);
}
