package pec.activity.view;

import common.PaymentCallback;

final class PurchaseReceiveActivity_5
        implements PaymentCallback
{

    @Override
    public void OnSuccessResponse() {

    }

    @Override
    public void OnFailureResponse(String value)
    {
    }
}
