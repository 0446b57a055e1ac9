package pec.activity.web;

import common.PaymentFlow;

public class PichackWebViewActivity_17
implements Runnable {
    final PichackWebViewActivity webActivity;
    private String amount;
    final String callbackUrl;
    final String token;
    private String extra;

    PichackWebViewActivity_17(PichackWebViewActivity webActivity, String amount, String callbackUrl, String token, String extra) {
        this.webActivity = webActivity;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
        this.token = token;
        this.extra = extra;
    }

    @Override
    public void run() {
        new PaymentFlow(this.webActivity, Long.valueOf(Long.parseLong(this.amount)), new PichackWebViewActivity_17_4(this), this.webActivity.getServiceId(), this.token, this.callbackUrl, callbackUrl -> this.webActivity.loadCallbackWebViewUrl(callbackUrl), this.extra);
    }
}
