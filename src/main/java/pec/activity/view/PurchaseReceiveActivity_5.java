/*
 * Response listener whose success and failure callbacks both do nothing.
 */
package pec.activity.view;

import o.ResponseListener;

final class PurchaseReceiveActivity_5
        implements ResponseListener
{

    @Override
    public void OnSuccessResponse() {

    }

    @Override
    public void OnFailureResponse(String value)
    {
    }
}
