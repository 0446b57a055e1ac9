package pec.fragment.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a request error, only the loading indicator is hidden. No message is shown and the entered
 * code stays in the field.
 */
final class ReceiptRegisterInvitational_6 implements Response.ErrorListener
{
    private ReceiptRegisterInvitational fragment;

    ReceiptRegisterInvitational_6(ReceiptRegisterInvitational fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        fragment.hideLoading();
    }
}
