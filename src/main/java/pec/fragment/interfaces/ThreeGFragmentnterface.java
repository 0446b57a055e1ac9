/*
 * Declares view callbacks over BaseFragmentInterface. They show a type-selection fragment, show or
 * hide a SIM-type selector, mark the current Internet3GSimTypes value and highlight the chosen
 * Internet3GOperatorTypes operator.
 */
package pec.fragment.interfaces;

import pec.fragment.data.Internet3GOperatorTypes;
import pec.fragment.data.Internet3GSimTypes;
import pec.fragment.ref.BaseFragmentInterface;

public interface ThreeGFragmentnterface extends BaseFragmentInterface {

    void showSelectTypeFragment();

    void hideSelectSimTyoe();

    void selectSimType(Internet3GSimTypes currentSimType);

    void showSelectSimType();

    void setOperatorSelectionColor(Internet3GOperatorTypes operatorType);
}
