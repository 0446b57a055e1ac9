/*
 * View contract that is handed a list of BillingItem records to display and can be told to
 * refresh.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.BillingItem;
import pec.fragment.ref.BaseFragmentInterface;

public interface BillingMainFragmentInterface extends BaseFragmentInterface {
    void showData(ArrayList<BillingItem> billingItems);

    void refresh();
}
