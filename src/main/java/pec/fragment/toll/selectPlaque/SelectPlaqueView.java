/*
 * Contract for the plate selection screen: list updates, loading and error display, and one
 * navigation method for each destination service.
 */
package pec.fragment.toll.selectPlaque;

import android.os.Bundle;

import java.util.ArrayList;

import pec.core.model.PlaqueDto;
import pec.fragment.toll.TollContainerPOJO;
import pec.model.elite.EliteGetBalance;

public interface SelectPlaqueView {
    void showProgressLoading();

    void hideProgressLoading();

    void updatePlaqueList(ArrayList<PlaqueDto> items);

    void showErrorMsg(String msg);

    void onAddNewPlaque(Bundle bundle);

    void goToTollService(Bundle bundle);

    void goToEliteService(TollContainerPOJO pojo);
    /**
     * Receives an elite balance reply plus the plate parts, which the fragment forwards to the
     * charging screen.
     */
    void showTagData(EliteGetBalance data, int plaquePart1, String plaqueLetter, int plaquePart2, int plaqueDigit, String plaqueId);


    void goToCpayService(TollContainerPOJO pojo);

    void goToAniroService(String pan);

    void goToZoneService(TollContainerPOJO pojo);

    void showLastPurchased();

    void hideLastPurchased();

    void updateLastPurchasedTitle(String title);

    void goToConfirm(Bundle bundle);
}
