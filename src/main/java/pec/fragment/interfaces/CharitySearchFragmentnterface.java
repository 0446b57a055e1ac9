/*
 * View contract for charity search. The simple and advanced modes each have show, hide, select and
 * deselect methods. Three spinners are filled with type, city and area strings and are shown or
 * hidden one by one. putValueToCharityFragment hands a chosen title onward with its int code.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.CharityListObject;
import pec.fragment.ref.BaseFragmentInterface;

public interface CharitySearchFragmentnterface extends BaseFragmentInterface {
    void fillAutoCompleteView(ArrayList<CharityListObject> objects);

    void showSimpleSearch();

    void showAdvancedSearch();

    void hideSimpleSearch();

    void hideAdvancedSearch();

    void selectSimpleSearch();

    void selectAdvancedSearch();

    void deselectAdvancedSearch();

    void deselectSimpleSearch();

    void showSpinner1();

    void showSpinner2();

    void showSpinner3();

    void hideSpinner1();

    void hideSpinner2();

    void hideSpinner3();

    void fillSpinner1(ArrayList<String> type);

    void fillSpinner2(ArrayList<String> city);

    void fillSpinner3(ArrayList<String> area);

    void putValueToCharityFragment(String title, int code);
}
