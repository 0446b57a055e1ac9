/*
 * Extends BaseFragmentInterface with one callback that supplies BasketItem entries for an adapter.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.BasketItem;
import pec.fragment.ref.BaseFragmentInterface;

public interface ResendOrderFragmentInterface extends BaseFragmentInterface {

    void setAdapter(ArrayList<BasketItem> items);
}
