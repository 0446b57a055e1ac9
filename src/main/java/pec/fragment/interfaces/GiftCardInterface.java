/*
 * View contract that loads a HomeProductResponseModel, redeclares the base bindView and adds a
 * recycler setup hook.
 */
package pec.fragment.interfaces;

import pec.core.model.HomeProductResponseModel;
import pec.fragment.ref.BaseFragmentInterface;

public interface GiftCardInterface extends BaseFragmentInterface {

    void loadData(HomeProductResponseModel models);

    @Override
    void bindView();

    void initRv();
}
