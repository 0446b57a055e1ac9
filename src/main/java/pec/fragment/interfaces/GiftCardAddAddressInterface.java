/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package pec.fragment.interfaces;

public interface GiftCardAddAddressInterface {
}
