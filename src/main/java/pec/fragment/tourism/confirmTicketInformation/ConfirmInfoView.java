/*
 * Callbacks that the confirmation presenter and fragment use to show progress, list ticket types
 * and add result or payment fragments.
 */
package pec.fragment.tourism.confirmTicketInformation;

import android.os.Bundle;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragment;
import pec.fragment.tourism.AmountTypeDto;

public interface ConfirmInfoView {

    void showProgressLoading();

    void hideProgressLoading();

    void showError(String errorMessage);

    void setData(ArrayList<AmountTypeDto> data);

    void replaceTicketResultFragment(Bundle bundle);

    void showNewPayment(BaseFragment fragment);
}
