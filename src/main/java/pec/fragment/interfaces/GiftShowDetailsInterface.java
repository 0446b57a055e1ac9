/*
 * Standalone contract for recycler setup, variable setup and loading BasketItem lists.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.BasketItem;

public interface GiftShowDetailsInterface {
    void setupRecycler();

    void setVariables();

    void loadData(ArrayList<BasketItem> data);
}
