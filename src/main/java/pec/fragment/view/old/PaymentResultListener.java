/*
 * Gives PaymentResponse a PaymentStatusResponse callback for a QR purchase started in
 * QrPayFragment, holding a reference to that fragment.
 */
package pec.fragment.view.old;

import pec.core.interfaces.PaymentStatusResponse;

final class PaymentResultListener implements PaymentStatusResponse
{
    private QrPayFragment fragment;

    PaymentResultListener(QrPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnSuccessResponse()
    {

    }

    @Override
    public void OnFailureResponse()
    {

    }
}
