package pec.fragment.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ReceiptServicesFragment_6 implements Response.ErrorListener {
    private ReceiptServicesFragment fragment;

    ReceiptServicesFragment_6(ReceiptServicesFragment fragment) {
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
