/*
 * Adds no methods of its own beyond those inherited from BaseFragmentInterface.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface PurchaseListFragmentInterface extends BaseFragmentInterface {
}
