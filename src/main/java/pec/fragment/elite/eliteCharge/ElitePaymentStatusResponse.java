/*
 * Payment-result callback for the elite pay operation. It hides loading on either outcome and, on
 * success, also calls Util.Fragments.removeAllUntilFirstMatch with CarFragment.
 */
package pec.fragment.elite.eliteCharge;

import pec.core.interfaces.PaymentStatusResponse;
import pec.core.tools.Util;
import pec.fragment.toll.car.CarFragment;

final class ElitePaymentStatusResponse implements PaymentStatusResponse {
    /**
     * The presenter is only used to reach its current view, which can be null by the time a result
     * arrives.
     */
    private EliteChargingPresenter presenter;

    ElitePaymentStatusResponse(EliteChargingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void OnSuccessResponse() {
        if (presenter.getView() != null) {
            presenter.getView().hideLoading();
            Util.Fragments.removeAllUntilFirstMatch(presenter.getView().getAppContext(), CarFragment.class, null);
        }
    }

    @Override
    public final void OnFailureResponse() {
        if (presenter.getView() != null) {
            presenter.getView().hideLoading();
        }
    }
}
