/*
 * View contract for choosing a gift price. It fills the VIP and fixed-price spinners with String
 * lists, shows the price and pay controls, sets the price and updates a basket item.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragmentInterface;

public interface GiftPriceFragmentInterface extends BaseFragmentInterface {
    void fillVipSpinner(ArrayList<String> items);

    void showVipSpinner();

    void showPrice();

    void showPayButton();

    void setPrice(String price);

    void updateBasketItem();

    void fillPriceSpinner(ArrayList<String> fixedPrices);
}
