/*
 * Runnable that parses id as the amount for a PaymentFlow, passes url with an empty title, and on
 * success tells the page the payment for url succeeded. Cancel goes through
 * PichackWebViewActivity_12_4, and a non-numeric amount makes parseLong throw.
 */
package pec.activity.web;

import common.PaymentFlow;

public class PichackWebViewActivity_12
implements Runnable {
    final PichackWebViewActivity webActivity;
    private String id;
    final String url;

    PichackWebViewActivity_12(PichackWebViewActivity pichackWebViewActivity, String string, String string2) {
        this.webActivity = pichackWebViewActivity;
        this.id = string;
        this.url = string2;
    }

    @Override
    public void run() {
        new PaymentFlow(this.webActivity, Long.valueOf(Long.parseLong(this.id)), new PichackWebViewActivity_12_4(this), this.webActivity.getServiceId(), this.url, "", result -> PichackWebViewActivity.access$4300(this.webActivity, this.url, true));
    }
}
