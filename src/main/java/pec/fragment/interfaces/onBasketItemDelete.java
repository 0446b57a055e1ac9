package pec.fragment.interfaces;

import pec.core.model.Address;

/**
 * Told by AreYouSureDialog that the user confirmed a delete: the row position and either the
 * item's server id or the address to remove.
 */
public interface onBasketItemDelete {
    void onDeleteClicked(int position, long id, Address address);
}
