/*
 * Declares the view side of a package-selection screen over BaseFragmentInterface. Titles,
 * sub-types, mobile, price, operator logo, SIM type and errors are pushed into the view.
 * Sub-types, the confirm button and the price view each get a visible and invisible pair, and the
 * two getters read the current selections back.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.fragment.data.Internet3GOperatorTypes;
import pec.fragment.data.Internet3GSimTypes;
import pec.fragment.ref.BaseFragmentInterface;

public interface ThreeGSelectTypeFragmentnterface extends BaseFragmentInterface {
    void showBoltonTypes(ArrayList<String> titles);

    void showBoltonSubTypes(ArrayList<String> subTypes);

    /**
     * The two getters are the only methods here that return a value; both give int selections
     * rather than the strings shown.
     */
    int getSubTypeSelection();

    int getTypeSelection();

    void visibleSubTypes();

    void invisibleSubTypes();

    void visibleConfirmButton();

    void invisibleConfirmButton();

    void showMobile(String mobile);

    void showPrice(String price);

    void showOperatorLogo(Internet3GOperatorTypes operatorType);

    void visiblePriceView();

    void invisiblePriceView();

    void showSimType();

    void showSimTypeText(Internet3GSimTypes simType);

    void showError(String message);

    void hideSimType();
}
