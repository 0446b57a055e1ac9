/*
 * Marker contract that adds nothing to BaseFragmentInterface, so implementers provide only its
 * members.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface BillParentFragmentInterface extends BaseFragmentInterface {

}
