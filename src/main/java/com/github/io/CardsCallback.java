/*
 * Callback contract that receives a list of child cards to show.
 */
package com.github.io;


import java.util.ArrayList;

public interface CardsCallback extends BaseCallbacks
{
    void showCardList(ArrayList<ChildCard> listData);
}
