package o;

import common.PaymentDialog;
import pec.activity.interfaces.TopMenuWebViewActivityView;

/**
 * Opens the redirect URL of a paid web token in the top-menu page.
 */
public class PaymentListener implements PaymentDialog.ResultListener {

    private final TopMenuWebViewActivityView view;

    public PaymentListener(TopMenuWebViewActivityView view) {
        this.view = view;
    }

    @Override
    public void onResult(String result) {
        view.loadCallbackWebViewUrl(result);
    }
}
