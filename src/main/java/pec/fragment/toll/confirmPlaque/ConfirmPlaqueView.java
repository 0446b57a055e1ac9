/*
 * Operations the confirm-plaque screen offers its presenter: loading state, moving on to payment
 * or receipt, failed-payment errors, and filling in the plaque, toll list, total price and credit
 * message.
 */
package pec.fragment.toll.confirmPlaque;

import android.os.Bundle;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.TollDataResponse;

public interface ConfirmPlaqueView {
    void showProgressLoading();

    void hideProgressLoading();

    void goToPayment(BaseFragment dialogFragment);

    void showErrorMsg(String message);

    void goToReceiptPlaque(Bundle bundle);

    /**
     * type is shown as the state value, and plaque is the fully formatted plaque text.
     */
    void loadPlaque(int type, String plaque);

    void loadData(ArrayList<TollDataResponse.TollListResponse.Toll> tollList);

    void updatePrice(String totalPrice);

    void showCreditMessage(String message);
}
