package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Purchase;
import pec.database.model.TrafficPlanNumberPlateChars;
import pec.database.model.TrafficPlanTypes;
import pec.fragment.ref.BaseFragmentInterface;

/**
 * Declares the view side of a purchase form over BaseFragmentInterface. The view shows lists of
 * TrafficPlanTypes and number-plate characters, and getters return the current plate, type and
 * date texts. Setters restore a selection by int index or number string, and show, hide, enable
 * and disable pairs drive the buttons, result area and fields.
 */
public interface TrafficPlanPurchaseFragmentnterface extends BaseFragmentInterface {
    void showTypes(ArrayList<TrafficPlanTypes> types);

    void showTimePick(String pickName);

    void showNumberPlates(ArrayList<TrafficPlanNumberPlateChars> numberPlates);

    void hideEstelamButton();

    void showResultsLinear();

    void showResultAmount(String amount);

    void showResultTime(String time);

    void showBuyButton();

    void hideRetryButton();

    void hideBuyButton();

    void resetNumberPlateSelection(ArrayList<TrafficPlanNumberPlateChars> numberPlates);

    void hideResultsLinear();

    void disableFields();

    void enableFields();

    void resetTimePickText();

    String getNumberPlateText();

    String getTypeText();

    String getDateText();

    void showEstelamButton();

    void showRetryButton();

    /**
     * The type and number plate are restored by int index, while the first, second and Iran
     * numbers arrive as strings.
     */
    void setType(int selectedType);

    void setNumberPlate(int selectedNumberPlate);

    void setFirstNumber(String selectedFirstNumber);

    void setSecondNumber(String selectedSecondNumber);

    void setIranNumber(String selectedIranNumber);

    /**
     * Receives Purchase records, a separate list from the types and plates shown above.
     */
    void showRepeatRecycler(ArrayList<Purchase> purchases);
}
