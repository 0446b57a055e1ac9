/*
 * Loads tourism locations and their ticket services, lets the user pick ticket amounts, totals
 * them and passes the selection to a confirmation screen. loadTourismLocation and
 * getLocationServiceList each start a web request with the given Id. Their callbacks fill
 * tourismLocationList or the origin and foreign amount lists, and every callback path hides the
 * progress indicator. calculateTotalPrice and submit read the selected flag and voucherCount of
 * the items in both amount lists. The list fields and containerPOJO are never assigned here and
 * must be set before use.
 */
package pec.fragment.tourism.tourismLocation;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import pec.core.tools.Logger;
import pec.fragment.tourism.AmountTypeDto;
import pec.fragment.tourism.TourismContainerPOJO;
import pec.fragment.tourism.TourismLocationDto;
import pec.model.trainTicket.TypicalDto;
import pec.webservice.responses.TourismResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class TourismLocationPresenter {

	TourismLocationView view;
	Context context;

	ArrayList<TourismLocationDto> tourismLocationList;
	ArrayList<AmountTypeDto> amountTypeOriginList;
	ArrayList<AmountTypeDto> amountTypeForeginList;
	ArrayList<AmountTypeDto> selectedList;
	TourismLocationDto currentLocationDto;

	TourismContainerPOJO containerPOJO;
	/**
	 * Holds the sum of amount × voucherCount over the selected items in both lists. Only
	 * calculateTotalPrice updates it, and submit forwards whatever value it holds at that moment.
	 */
	int totalPrice = 0;

	TourismLocationPresenter() {
	}

	void loadTourismLocation(int id) {
		WebserviceManager wsManager = new WebserviceManager(context, Operation.TOURISM_LOCATION_LIST, uniqueResponse -> onLocationReceived((UniqueResponse) uniqueResponse), error -> onLocationFailed(error));
		wsManager.addParams("Id", id);
		wsManager.start();
	}

	public void onLocationReceived(UniqueResponse uniqueResponse) {
		// A null Data only hides the loader and leaves the previous location list in place.
		if (uniqueResponse.Data != null) {
			originDataIsReady((ArrayList<TourismResponse>) uniqueResponse.Data);
		} else {
			view.hideProgressLoading();
		}
	}

	public void onLocationFailed(VolleyError error) {
		view.hideProgressLoading();

	}

	private void originDataIsReady(ArrayList<TourismResponse> tourismResponses) {

		// The list is cleared first so each response replaces it. Each entry copies the
		// description, id, image URL, title and address of one response item.
		tourismLocationList.clear();

		for (int i = 0; i < tourismResponses.size(); i++) {

			TourismLocationDto model = new TourismLocationDto();
			model.setDesc(tourismResponses.get(i).Description);
			model.setId(tourismResponses.get(i).Id);
			model.setImageUrl(tourismResponses.get(i).ImageUrl);
			model.setTitle(tourismResponses.get(i).Title);
			model.setLocationAddress(tourismResponses.get(i).LocationAddress);
			tourismLocationList.add(model);

		}

		view.hideProgressLoading();

	}

	void getLocationServiceList(int id) {


		// Unlike loadTourismLocation, this request shows the loader itself before it starts.
		view.showProgressLoading();

		WebserviceManager wsManager = new WebserviceManager(context, Operation.TOURISM_SERVICE_LIST, uniqueResponse -> onServiceListReceived((UniqueResponse) uniqueResponse), error -> onServiceListFailed(error));
		wsManager.addParams("Id", id);
		wsManager.start();
	}

	public void onServiceListReceived(UniqueResponse uniqueResponse) {
		if (uniqueResponse.Data != null) {
			locationServiceListIsReady((ArrayList<TourismResponse>) uniqueResponse.Data);
		} else {
			view.hideProgressLoading();
		}
	}

	public void onServiceListFailed(VolleyError error) {
		view.hideProgressLoading();

	}

	/**
	 * Sorts each service's amount types by voucher type. The first literal goes to the origin
	 * list, and the second goes to the foreign list with isForeginer set. Any other type is
	 * dropped. Kept items take the service Title as voucher type and start at count 1. The lists
	 * are cleared first, so a new response replaces the previous services.
	 */
	private void locationServiceListIsReady(ArrayList<TourismResponse> tourismResponses) {

		amountTypeOriginList.clear();
		amountTypeForeginList.clear();

		for (int i = 0; i < tourismResponses.size(); i++) {

			for (AmountTypeDto amountTypeDto : tourismResponses.get(i).AmountTypeList) {

				if (amountTypeDto.getVoucherType().equals("\u0627\u06cc\u0631\u0627\u0646\u06cc")) {
					amountTypeDto.setVoucherType(tourismResponses.get(i).Title);
					amountTypeDto.voucherCount = 1;

					// ModelId is copied only when the service's ModelId is 1. Otherwise the item
					// keeps its own value, which submit uses to tell the main ticket from the
					// others.
					if (tourismResponses.get(i).ModelId == 1) {
						amountTypeDto.ModelId = tourismResponses.get(i).ModelId;

					}

					amountTypeOriginList.add(amountTypeDto);

				} else if (amountTypeDto.getVoucherType().equals("\u062e\u0627\u0631\u062c\u06cc")) {
					amountTypeDto.setVoucherType(tourismResponses.get(i).Title);
					amountTypeDto.voucherCount = 1;
					if (tourismResponses.get(i).ModelId == 1) {
						amountTypeDto.ModelId = tourismResponses.get(i).ModelId;
					}
					amountTypeDto.isForeginer = true;
					amountTypeForeginList.add(amountTypeDto);

				}
			}
		}

		// After filling, only the origin list is shown and bound to an adapter. The foreign list
		// is bound when showingForeignList runs.
		view.showOriginList();
		view.showAddNewLayout();
		view.updateIraniAdapter(amountTypeOriginList);

		view.hideProgressLoading();
	}

	public void onSearchDialogClicked() {

		// Builds title/id pairs from the loaded locations, so id 12 becomes "12".
		ArrayList<TypicalDto> dtoList = new ArrayList<>();
		for (int i = 0; i < tourismLocationList.size(); i++) {
			dtoList.add(new TypicalDto(tourismLocationList.get(i).getTitle(), String.valueOf(tourismLocationList.get(i).getId())));
		}
		view.showLocationSearchDialog(new ArrayList<>(dtoList));

	}


	public void submit() {

		// The list is cleared on each call so repeated submits do not keep items from earlier
		// attempts.
		selectedList.clear();

		int maxOriginIranCount = 0;
		int maxSubOriginCount = 0;
		int maxForeignCount = 0;
		int maxSubForeignCount = 0;
		boolean hasVal = false;

		for (AmountTypeDto amountTypeDto : amountTypeOriginList) {
			if (amountTypeDto.isSelected()) {

				selectedList.add(amountTypeDto);

				// An item with ModelId 1 sets the main count, and the other items keep the largest
				// count among them. Example: a main count of 2 with another item at 3 gives 2 < 3,
				// so the error shows and nothing is submitted. If no ModelId 1 item is selected,
				// the main count stays 0 and any selected item triggers the error.
				if (amountTypeDto.ModelId == 1) {
					maxOriginIranCount = amountTypeDto.voucherCount;
					hasVal = true;
				} else {
					maxSubOriginCount = Math.max(maxSubOriginCount, amountTypeDto.voucherCount);
					hasVal = true;
				}
			}
		}

		Logger.e("TAG", "submit: " + maxOriginIranCount);
		Logger.e("TAG", "submit: " + maxSubOriginCount);

		if (maxOriginIranCount < maxSubOriginCount) {
			view.showError("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\n\u062a\u0639\u062f\u0627\u062f \u0628\u0644\u06cc\u0637 \u0648\u0631\u0648\u062f\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0628\u0627 \u062a\u0639\u062f\u0627\u062f \u0633\u0627\u06cc\u0631 \u0628\u0644\u06cc\u0637 \u0647\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u062f.");
			return;
		}


		// The foreign list gets the same check, but only after the origin check has passed.
		for (AmountTypeDto amountTypeDto : amountTypeForeginList) {

			if (amountTypeDto.isSelected()) {

				selectedList.add(amountTypeDto);

				if (amountTypeDto.ModelId == 1) {
					maxForeignCount = amountTypeDto.voucherCount;
					hasVal = true;
				} else {
					maxSubForeignCount = Math.max(maxSubForeignCount, amountTypeDto.voucherCount);
					hasVal = true;
				}
			}
		}


		if (maxForeignCount < maxSubForeignCount) {
			view.showError("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\n\u062a\u0639\u062f\u0627\u062f \u0628\u0644\u06cc\u0637 \u0648\u0631\u0648\u062f\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0628\u0627 \u062a\u0639\u062f\u0627\u062f \u0633\u0627\u06cc\u0631 \u0628\u0644\u06cc\u0637 \u0647\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u062f.");
			return;
		}


		// selected items in reverse order
		ArrayList<AmountTypeDto> revertList = new ArrayList<>();

		// Example: origin picks A, B and foreign pick C give selectedList A, B, C, so the reversed
		// list is C, B, A. Foreign items therefore come first.
		for (int i = selectedList.size() - 1; i >= 0; i--) {
			revertList.add(selectedList.get(i));
		}

		// hasVal becomes true once any item in either list is selected. When nothing is selected,
		// an error message is shown instead of navigating.
		if (hasVal) {
			containerPOJO.setTotalAmount(totalPrice);
			containerPOJO.setAmountTypeList(revertList);

			Bundle bundle = new Bundle();
			// The whole container, holding the total and the reversed list, is passed under the
			// key POJO.
			bundle.putSerializable("POJO", containerPOJO);

			view.goToConfirmTourismTicket(bundle);
		} else {
			view.showError("\u0644\u0637\u0641\u0627 \u0628\u0644\u06cc\u0637 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
		}

	}

	final void calculateTotalPrice() {
		totalPrice = 0;

		for (AmountTypeDto amountTypeDto : amountTypeOriginList) {
			// Example: a selected item with amount 50000 and voucherCount 2 adds 100000.
			// Unselected items add nothing, whatever their count.
			totalPrice += (amountTypeDto.isSelected()) ? (amountTypeDto.getAmount() * amountTypeDto.voucherCount) : 0;
		}

		for (AmountTypeDto amountTypeDto : amountTypeForeginList) {
			totalPrice += (amountTypeDto.isSelected()) ? (amountTypeDto.getAmount() * amountTypeDto.voucherCount) : 0;
		}

		view.updateTotalPrice(totalPrice);
	}

	public void showingForeignList() {
		for (AmountTypeDto amountTypeDto : amountTypeForeginList) {


		}

		// Binds the foreign list, switches the view to it, hides the add-new layout and refreshes
		// the total.
		view.updateForeignListAdapter(amountTypeForeginList);
		view.showForeginList();
		view.hideAddNewLayout();
		calculateTotalPrice();
	}

}
