package pec.fragment.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ReceiptServicesFragment$6 implements Response.ErrorListener {
    private ReceiptServicesFragment fragment;

    ReceiptServicesFragment$6(ReceiptServicesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any request failure hides the loading indicator and closes this screen.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        this.fragment.hideLoading();
        this.fragment.onBack();
    }
}
