package pec.activity.web;

import common.PaymentFlow;

public class PichackWebViewActivity_15
implements Runnable {
    final PichackWebViewActivity webActivity;
    private String amount;
    final String token;
    private String extra;

    PichackWebViewActivity_15(PichackWebViewActivity webActivity, String amount, String token, String extra) {
        this.webActivity = webActivity;
        this.amount = amount;
        this.token = token;
        this.extra = extra;
    }

    @Override
    public void run() {
        new PaymentFlow(this.webActivity, Long.valueOf(Long.parseLong(this.amount)), new PichackWebViewActivity_15_5(this), this.webActivity.getServiceId(), this.token, "", result -> PichackWebViewActivity.postPaymentResponse(this.webActivity, this.token, true), this.extra);
    }
}
