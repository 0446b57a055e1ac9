/*
 * Standalone callback that receives a list of DetailsGeneral entries through loadData.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.DetailsGeneral;

public interface GiftChooseDetailsInterface {
    void loadData(ArrayList<DetailsGeneral> data);
}
