/*
 * View contract that shows a list of repeat Purchase items and exposes tryAgain without arguments.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Purchase;
import pec.fragment.ref.BaseFragmentInterface;

public interface FeedContract extends BaseFragmentInterface {

    void tryAgain();

    void showRepeatPurchases(ArrayList<Purchase> items);
}
