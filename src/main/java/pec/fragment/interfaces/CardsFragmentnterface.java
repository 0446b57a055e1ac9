/*
 * View contract that adds only initializeTabs, an argument-free hook, to BaseFragmentInterface.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface CardsFragmentnterface extends BaseFragmentInterface {

    void initializeTabs();
}
