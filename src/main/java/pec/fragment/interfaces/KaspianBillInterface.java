/*
 * Declares three view callbacks over BaseFragmentInterface: filling a deposit-number spinner from
 * strings, showing a local-password dialog, and dismissing.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragmentInterface;

public interface KaspianBillInterface extends BaseFragmentInterface {

    void fillDepositNumSpinner(ArrayList<String> deposits);

    void showLocalPassDialog();

    void dismiss();
}
