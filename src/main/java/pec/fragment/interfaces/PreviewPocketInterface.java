/*
 * Declares three setup steps (variables, listeners, card texts) and a load pair: loadData, and
 * dataLoaded, which receives the resulting Pocket list.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.Pocket;
import pec.fragment.ref.BaseFragmentInterface;

public interface PreviewPocketInterface extends BaseFragmentInterface {
    void setVariables();

    void setListeners();

    void setCardTexts();

    void dataLoaded(ArrayList<Pocket> pockets);

    void loadData();
}
