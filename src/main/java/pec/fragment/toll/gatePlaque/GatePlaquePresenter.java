/*
 * Fetches the toll lists for the chosen plaque's vehicle class and walks the user through picking
 * a source, then a destination city, then its tolls, before handing the selection to the confirm
 * screen. getTollList fills tollListResponses and sourceList. onSourceItemSelected narrows to that
 * source's cities, and onDestItemSelected narrows to that city's tolls and marks them all enabled.
 * submit copies the enabled tolls into the shared TollContainerPOJO. The steps must run in that
 * order, because each one reads the list the step before it set.
 */
package pec.fragment.toll.gatePlaque;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import pec.core.interfaces.NewStatusResponse;
import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.core.tools.Logger;
import pec.fragment.toll.TollContainerPOJO;
import pec.model.trainTicket.TypicalDto;
import pec.webservice.responses.TollDataResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

class GatePlaquePresenter {
    /**
     * Taken from the view in initialize and used both to build the request and to carry the result
     * forward, so it must be set before getTollList runs.
     */
    TollContainerPOJO tollContainerPOJO;
    GatePlaqueView view;
    private Bundle currentBundle;
    private Context context;
    /**
     * One entry per toll list returned by the server: its Title, and its Id as a string that
     * onSourceItemSelected parses back to an int.
     */
    ArrayList<TypicalDto> sourceList;
    ArrayList<TypicalDto> destList;

    /**
     * Destination cities of the selected source, replaced whenever a source is picked.
     */
    ArrayList<TollDataResponse.TollListResponse.City> cities;
    /**
     * Tolls of the selected destination; each toll's isEnabled flag is what submit and
     * isAnyTollSelected treat as selected.
     */
    ArrayList<TollDataResponse.TollListResponse.Toll> tolls;
    private TollDataResponse tollDataResponse;
    ArrayList<TollDataResponse.TollListResponse> tollListResponses;

    GatePlaquePresenter(GatePlaqueView view, Context context) {
        this.view = view;
        this.context = context;
        this.currentBundle = new Bundle();

        sourceList = new ArrayList<TypicalDto>();
        destList = new ArrayList<TypicalDto>();
        cities = new ArrayList<>();
        tolls = new ArrayList<>();
        tollListResponses = new ArrayList<>();
    }

    /**
     * The fetch runs only while sourceList is empty, so calling initialize again after the list
     * has loaded reuses it instead of requesting it a second time.
     */
    final void initialize() {

        tollContainerPOJO = view.getBundlePOJO();

        if (sourceList.size() == 0) {
            getTollList();
        }

        // On first entry tolls is still empty, so the gate list starts hidden until a destination
        // is chosen.
        if (!isAnyTollSelected())
            view.hideGateList();

    }

    private void getTollList() {
        // Captures the presenter so the anonymous callback can write its fields explicitly.
        GatePlaquePresenter outer = this;

        WebserviceManager getTollListWebserviceManager = new WebserviceManager(context, Operation.TOLL_GET_TOLL_LIST,
                new TollDataResponse(new NewStatusResponse<TollDataResponse>() {
                    @Override
                    public void OnSuccessResponse(UniqueResponse<TollDataResponse> tollDataResponseUniqueResponse) {
                        // Both lists are cleared so a repeated response replaces the entries
                        // rather than appending duplicates.
                        outer.sourceList.clear();
                        outer.destList.clear();
                        outer.view.hideProgressLoading();
                        outer.tollDataResponse = tollDataResponseUniqueResponse.Data;

                        outer.view.showEmptyTextView(outer.tollDataResponse.comment);
                        // The credit message rides on the shared POJO so later screens can read
                        // it.
                        outer.tollContainerPOJO.setCreditMessage(outer.tollDataResponse.creditMessage);
                        outer.tollListResponses = new ArrayList<TollDataResponse.TollListResponse>(outer.tollDataResponse.tollListResponse);

                        for (TollDataResponse.TollListResponse tollListResponse : outer.tollListResponses) {
                            outer.sourceList.add(new TypicalDto(tollListResponse.Title, String.valueOf(tollListResponse.Id)));
                        }
                    }

                    @Override
                    public void OnFailureResponse(String message) {
                        outer.view.hideProgressLoading();
                        outer.view.showErrorMsg(message);
                    }
                }));

        // Progress is shown before start, and each callback hides it on its own path.
        view.showProgressLoading();

        // The request is keyed by the plaque's class id, so getDto() must already hold a plaque.
        getTollListWebserviceManager.addParams("Id", tollContainerPOJO.getDto().getClassId());
        getTollListWebserviceManager.start();
    }

    //region SOURCE
    public void onSearchDialogSourceClick() {
        view.showSearchDialogForSource(new ArrayList<>(sourceList));
    }

    public void onSourceItemSelected(TypicalPolyMorphismDto item) {
        // The loop does not break, so the last list whose Id matches wins; if none matches, cities
        // keeps its previous value.
        for (TollDataResponse.TollListResponse tollListResponse : tollListResponses) {
            if (Integer.parseInt(item.getId()) == tollListResponse.Id) {
                cities = tollListResponse.DestinationCityList;
            }
        }
        // Resetting tolls drops any earlier gate choice, so submit finds nothing until a new
        // destination is picked.
        tolls = new ArrayList<>();
        view.hideGateList();
        view.updateSource(item.getName());
    }
    //endregion

    //region DEST
    public void OnSearchDialogDestClick() {
        // destList is rebuilt from the current cities on every open, and the dialog gets a copy of
        // it.
        destList.clear();

        for (int i = 0; i < cities.size(); i++) {
            destList.add(new TypicalDto(cities.get(i).Title, String.valueOf(cities.get(i).Id)));
        }

        view.showSearchDialogForDest(new ArrayList<>(destList));
    }

    public void onDestItemSelected(TypicalPolyMorphismDto item) {
        // If no city id matches, tolls keeps whatever it held before, which is empty right after a
        // source change.
        for (int i = 0; i < cities.size(); i++) {
            if (Integer.parseInt(item.getId()) == cities.get(i).Id) {
                tolls = cities.get(i).TollList;
            }
        }
        if (tolls.size() == 0) {
            view.showNoTollMessage();
        } else {
            for (int i = 0; i < tolls.size(); i++) {
                // Every toll starts enabled. These are the same Toll objects held in
                // tollListResponses, so the flag sticks to them.
                tolls.get(i).isEnabled = true;
            }

            view.showProgressLoading();
            view.clearPrice();
            view.updateDest(item.getName());
            view.hideEmptyTextView();
            view.showGateList();
            view.updateGateTollList(tolls);
            view.hideProgressLoading();
        }
    }
    //endregion

    //region GATE
    public void onGateItemSelected(TollDataResponse.TollListResponse.Toll item) {
        Logger.i("Log", "onGateItemSelected: ");
    }

    public void onHorizontalGateItemSelected() {
        Logger.i("Log", "onHorizontalGateItemSelected: ");
    }
    //endregion

    public void submit() {
        // Nothing happens when no toll is enabled; otherwise the POJO goes out under the "POJO"
        // key.
        ArrayList<TollDataResponse.TollListResponse.Toll> selectedTolls = new ArrayList<>();
        filterSelectedTolls(selectedTolls);
        if (selectedTolls.size() != 0) {
            tollContainerPOJO.setTollList(selectedTolls);
            Bundle bundle = new Bundle();
            bundle.putSerializable("POJO", tollContainerPOJO);
            view.goToConfirmPlaque(bundle);
        }
    }

    /**
     * Appends to the caller's list without clearing it first.
     */
    void filterSelectedTolls(ArrayList<TollDataResponse.TollListResponse.Toll> selectedTolls) {
        for (TollDataResponse.TollListResponse.Toll toll : tolls) {
            if (toll.isEnabled) {
                selectedTolls.add(toll);
            }
        }
    }

    /**
     * Returns true at the first enabled toll; an empty tolls list gives false.
     */
    private boolean isAnyTollSelected() {
        boolean isAnyTollSelected = false;
        for (TollDataResponse.TollListResponse.Toll toll : tolls) {
            if (toll.isEnabled) {
                isAnyTollSelected = true;
                return isAnyTollSelected;
            }
        }
        return isAnyTollSelected;
    }
}
