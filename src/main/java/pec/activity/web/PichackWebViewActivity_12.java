package pec.activity.web;

import common.PaymentFlow;

public class PichackWebViewActivity_12
implements Runnable {
    final PichackWebViewActivity webActivity;
    private String amount;
    final String token;

    PichackWebViewActivity_12(PichackWebViewActivity webActivity, String amount, String token) {
        this.webActivity = webActivity;
        this.amount = amount;
        this.token = token;
    }

    @Override
    public void run() {
        new PaymentFlow(this.webActivity, Long.valueOf(Long.parseLong(this.amount)), new PichackWebViewActivity_12_4(this), this.webActivity.getServiceId(), this.token, "", result -> PichackWebViewActivity.postPaymentResponse(this.webActivity, this.token, true));
    }
}
