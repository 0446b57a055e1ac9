/*
 * View contract whose one method, onDataLoaded, receives a list of MainGiftCardModel entries.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.responses.MainGiftCardModel;
import pec.fragment.ref.BaseFragmentInterface;

public interface GiftCardListInterface extends BaseFragmentInterface {

    void onDataLoaded(ArrayList<MainGiftCardModel> list);
}
