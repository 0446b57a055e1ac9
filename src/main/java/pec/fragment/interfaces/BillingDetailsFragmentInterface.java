/*
 * Marker contract for the billing details view that adds no members to BaseFragmentInterface.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface BillingDetailsFragmentInterface extends BaseFragmentInterface {

}
