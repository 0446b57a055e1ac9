/*
 * Lists the calls the presenter makes on the province screen through its view field: loading
 * state, errors, map images, the search dialog, the title and navigation.
 */
package pec.fragment.tourism.provinceList;

import android.os.Bundle;

import java.util.ArrayList;

import pec.core.model.responses.TypicalPolyMorphismDto;

public interface ProvinceListView{

    void showProgressLoading();

    void hideProgressLoading();

    void showError(String message);

    void setRootMap(int resId);

    void setItemMap(int resId);

    void showSearchListDialog(ArrayList<TypicalPolyMorphismDto> provinceList);

    void goToTourismLocation(Bundle arguments);

    void updateProvinceTitle(String provinceName);

    void viewIsReady();
}
