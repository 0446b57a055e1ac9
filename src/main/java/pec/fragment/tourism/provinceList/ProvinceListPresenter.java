/*
 * Fetches the province list from the TOURISM operation and drives a province-picker view from it.
 * getProvinceList starts the request. On success each response item becomes a title/id pair in
 * provinceList; on failure the view shows a timeout message. Both paths hide the progress
 * indicator. The view, context and provinceList fields are never assigned in this class, so they
 * must be set before any call.
 */
package pec.fragment.tourism.provinceList;

import android.content.Context;

import com.android.volley.VolleyError;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.fragment.tourism.TourismContainerPOJO;
import pec.model.trainTicket.TypicalDto;
import pec.webservice.responses.TourismResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ProvinceListPresenter {

	ProvinceListView view;
	Context context;
	ArrayList<TypicalPolyMorphismDto> provinceList;
	TourismContainerPOJO containerPOJO;
	TypicalPolyMorphismDto currentProvince;

	ProvinceListPresenter() {
	}

	void getProvinceList() {
		WebserviceManager wsManager = new WebserviceManager(context, Operation.TOURISM, uniqueResponse -> onProvinceListReceived((UniqueResponse) uniqueResponse), error -> onProvinceListFailed(error));
		wsManager.start();
	}

	private void onProvinceListReceived(UniqueResponse uniqueResponse) {
		fillProvinceList((ArrayList<TourismResponse>) uniqueResponse.Data);
	}

	private void onProvinceListFailed(VolleyError error) {
		view.hideProgressLoading();
		view.showError(context.getString(R.string.webservice_timeout_error_normal));
	}

	/**
	 * The list is cleared first so a repeated fetch replaces entries rather than appending. Each
	 * numeric Id is stored as a string, which onProvinceSelected later parses back.
	 */
	private void fillProvinceList(ArrayList<TourismResponse> tourismResponses) {

		provinceList.clear();

		for (int i = 0; i < tourismResponses.size(); i++) {
			provinceList.add(new TypicalDto(tourismResponses.get(i).Title, String.valueOf(tourismResponses.get(i).Id)));
		}

		view.hideProgressLoading();
	}

	public void onProvinceSelected(TypicalPolyMorphismDto selectedProvince) {

		currentProvince = selectedProvince;
		view.updateProvinceTitle(selectedProvince.getName());

		// The id must parse as an integer or a NumberFormatException is thrown. Ids without a
		// case, such as 4, leave the current map image unchanged.
		switch (Integer.parseInt(selectedProvince.getId())) {

			case 2:
				view.setItemMap(R.drawable.item_map_17);
				break;
			case 3:
				view.setItemMap(R.drawable.item_map_15);
				break;
			case 6:
				view.setItemMap(R.drawable.item_map_07);
				break;
			case 9:
				view.setItemMap(R.drawable.item_map_09);
				break;
			case 7:
				view.setItemMap(R.drawable.item_map_31);
				break;
			case 1:
				view.setItemMap(R.drawable.item_map_26);
				break;
			case 10:
				view.setItemMap(R.drawable.item_map_08);
				break;

		}
	}

	public void onShowSearchDialog() {
		// The dialog receives a copy, so adding or removing entries there does not change
		// provinceList.
		view.showSearchListDialog(new ArrayList<>(provinceList));
	}

}
