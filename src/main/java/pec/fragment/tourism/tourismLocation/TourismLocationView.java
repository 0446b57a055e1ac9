/*
 * Callbacks the location presenter drives: the loading indicator, location search dialog, origin
 * and foreign price lists with their visibility, the add-new layout, error text, running total and
 * navigation to confirmation.
 */
package pec.fragment.tourism.tourismLocation;

import android.os.Bundle;

import java.util.ArrayList;

import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.fragment.tourism.AmountTypeDto;

interface TourismLocationView {

	void showProgressLoading();

	void hideProgressLoading();

	/**
	 * Receives title/id pairs built from the loaded locations.
	 */
	void showLocationSearchDialog(ArrayList<TypicalPolyMorphismDto> dtoArrayList);

	void updateLocationHint(String title);

	void updateIraniAdapter(ArrayList<AmountTypeDto> amountTypeDtos);

	void showAddNewLayout();

	void hideOriginList();

	void showError(String text);

	/**
	 * The Bundle carries the filled container under the key "POJO".
	 */
	void goToConfirmTourismTicket(Bundle bundle);

	/**
	 * Receives the sum of amount times voucher count over the selected entries in both lists.
	 */
	void updateTotalPrice(int totalPrice);

	void hideAddNewLayout();

	void updateForeignListAdapter(ArrayList<AmountTypeDto> amountTypeForeginList);

	void showForeginList();

	void showOriginList();

	void hideForeginList();

	void updateProvinceTitle(String name);
}
