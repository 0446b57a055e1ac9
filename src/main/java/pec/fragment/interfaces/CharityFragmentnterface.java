/*
 * View contract for a charity payment. Paired show and hide methods switch the VIP spinner, the
 * repeat-purchase list, the selected charity, the price, and the search and pay controls. getPrice
 * and setPrice read and write the amount as a String, and spinner items and repeat purchases
 * arrive as lists.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Purchase;
import pec.fragment.ref.BaseFragmentInterface;

public interface CharityFragmentnterface extends BaseFragmentInterface {
    void fillVipSpinner(ArrayList<String> items);

    void showVipSpinner();

    void hideVipSpinner();

    void showRepeatPurchases(ArrayList<Purchase> purchases);

    void showRepeatRecycler();

    void hideRepeatRecycler();

    void showSelectedCharity();

    void hideSelectedCharity();

    void setSelectedCharityTitle(String title);

    void showPrice();

    void hidePrice();

    void showSearchButton();

    void hideSearchButton();

    void showPayButton();

    void hidePayButton();

    String getPrice();

    void setPrice(String price);

    void showError(String error);
}
