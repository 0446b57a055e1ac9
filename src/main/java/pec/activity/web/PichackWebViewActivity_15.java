/*
 * Runnable that parses id into a PaymentFlow, passes url with an empty title and adds the extra
 * title argument at the end. On success it tells the page the payment for url succeeded; cancel
 * goes to PichackWebViewActivity_15_5. The activity fills it with totalPrice, name and email, in
 * that order.
 */
package pec.activity.web;

import common.PaymentFlow;

public class PichackWebViewActivity_15
implements Runnable {
    final PichackWebViewActivity webActivity;
    private String id;
    final String url;
    private String title;

    PichackWebViewActivity_15(PichackWebViewActivity pichackWebViewActivity, String string, String string2, String string3) {
        this.webActivity = pichackWebViewActivity;
        this.id = string;
        this.url = string2;
        this.title = string3;
    }

    @Override
    public void run() {
        new PaymentFlow(this.webActivity, Long.valueOf(Long.parseLong(this.id)), new PichackWebViewActivity_15_5(this), this.webActivity.getServiceId(), this.url, "", result -> PichackWebViewActivity.access$4300(this.webActivity, this.url, true), this.title);
    }
}
