/*
 * Contract through which the presenter drives the gate-toll screen: toggling the empty message,
 * gate list and loading state, resetting the price, opening the city search dialogs, setting city
 * names, showing errors, and opening the confirm screen with the POJO from the fragment's
 * arguments.
 */
package pec.fragment.toll.gatePlaque;

import android.os.Bundle;

import java.util.ArrayList;

import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.fragment.toll.TollContainerPOJO;
import pec.webservice.responses.TollDataResponse;

public interface GatePlaqueView {

  void showEmptyTextView(String msg);

  void hideEmptyTextView();

  void showGateList();

  void hideGateList();

  void clearPrice();

  void showProgressLoading();

  void hideProgressLoading();

  void updateGateTollList(ArrayList<TollDataResponse.TollListResponse.Toll> list);

  void refreshAdapter();

  void showErrorMsg(String s);

  void goToConfirmPlaque(Bundle args);

  TollContainerPOJO getBundlePOJO();

  void showSearchDialogForSource(ArrayList<TypicalPolyMorphismDto> list);

  void showSearchDialogForDest(ArrayList<TypicalPolyMorphismDto> list);

  void updateSource(String name);

  void updateDest(String name);

  void showNoTollMessage();

  void viewIsReady();
}
