/*
 * View contract that receives type names through showTypes, while showMobile and showBargh each
 * take a boolean to switch their section.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragmentInterface;

public interface BillingAddNewItemFragmentnterface extends BaseFragmentInterface {
    void showTypes(ArrayList<String> types);

    void showMobile(boolean show);

    void showBargh(boolean show);
}
