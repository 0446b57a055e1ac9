/*
 * Basket view contract, not based on BaseFragmentInterface: it covers toolbar setup, BasketItem
 * loading and recycler setup.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.BasketItem;

public interface BasketInterface {

    void setToolbar();

    void dataLoad(ArrayList<BasketItem> basketItems);

    void initRv();
}
