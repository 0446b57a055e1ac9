/*
 * Details view contract receiving the amount, destination bank, owner name and card text as
 * Strings, with backFragment to leave.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface CardToCardDetailsFragmentnterface extends BaseFragmentInterface {
    void setAmount(String data);

    void setDestinationBankName(String data);

    void setDestinationCardOwnerName(String data);

    void setDestinationCardText(String data);

    void backFragment();
}
