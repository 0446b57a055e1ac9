package pec.fragment.toll.CarBill;

import pec.webservice.responses.GetCarBillResponse;

/**
 * Callbacks the presenter uses to drive the bill screen: the plaque, the bill data, errors and the
 * loading indicator.
 */
public interface CarBillView {
    void loadPlaque(int state, String plaque);

    void showCarBill(GetCarBillResponse carBillResponse);

    void viewIsReady();

    void showErrorMsg(String message);

    void showProgressLoading();

    void hideProgressLoading();
    
}
