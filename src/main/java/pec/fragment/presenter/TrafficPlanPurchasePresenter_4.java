package pec.fragment.presenter;

import pec.core.interfaces.PaymentStatusResponse;

/**
 * Final step after the purchase call.
 */
final class TrafficPlanPurchasePresenter_4  implements PaymentStatusResponse
{

    private TrafficPlanPurchasePresenter presenter;

    TrafficPlanPurchasePresenter_4(TrafficPlanPurchasePresenter presenter){
        this.presenter = presenter;
    }


    public void OnSuccessResponse()
    {
        presenter.view.hideLoading();
        // Closes the screen only on success.
        presenter.view.finish();
    }

    public void OnFailureResponse()
    {
        // On failure, the buy and retry buttons and the countdown stay as they were.
        presenter.view.hideLoading();
    }
}
