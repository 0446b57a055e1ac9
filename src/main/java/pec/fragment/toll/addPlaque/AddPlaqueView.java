/*
 * Lists what the presenter needs from the screen: loading and message display, filling the letter
 * dialog and car type list, reading the three plate fields, moving on to the gate screen, and
 * closing.
 */
package pec.fragment.toll.addPlaque;

import android.os.Bundle;

import java.util.ArrayList;

import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.webservice.responses.PlaqueInfoResponse;

public interface AddPlaqueView {
    void showProgressLoading();

    void hideProgressLoading();

    void showError(String errorMessage);

    void showMessage(String message);

    void goToGatePlaque(Bundle bundle);

    void fillSpinnerData(ArrayList<TypicalPolyMorphismDto> letters);

    /**
     * The three getters return the raw field text, which the presenter both validates and parses.
     */
    String getCode();

    String getPart1();

    String getPart2();

    void fillCarTypeAdapter(ArrayList<PlaqueInfoResponse.CarType> carTypes);

    void dismiss();
}
