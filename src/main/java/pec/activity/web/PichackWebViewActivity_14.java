package pec.activity.web;

import common.PaymentFlow;

public class PichackWebViewActivity_14
implements Runnable {
    final PichackWebViewActivity webActivity;
    private String amount;
    final String callbackUrl;
    final String token;

    PichackWebViewActivity_14(PichackWebViewActivity webActivity, String amount, String callbackUrl, String token) {
        this.webActivity = webActivity;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
        this.token = token;
    }

    @Override
    public void run() {
        new PaymentFlow(this.webActivity, Long.valueOf(Long.parseLong(this.amount)), new PichackWebViewActivity_14_1(this), this.webActivity.getServiceId(), this.token, this.callbackUrl, callbackUrl -> this.webActivity.loadCallbackWebViewUrl(callbackUrl));
    }
}
