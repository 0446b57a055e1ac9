/*
 * Runnable that starts a PaymentFlow with the parsed amount, passing url and title through. When
 * the flow hands back a callback URL, the activity opens it with loadCallbackWebViewUrl; cancel
 * goes through PichackWebViewActivity_14_1.
 */
package pec.activity.web;

import common.PaymentFlow;

public class PichackWebViewActivity_14
implements Runnable {
    final PichackWebViewActivity webActivity;
    private String id;
    final String title;
    final String url;

    PichackWebViewActivity_14(PichackWebViewActivity pichackWebViewActivity, String string, String string2, String string3) {
        this.webActivity = pichackWebViewActivity;
        // The activity passes amount, caption and title in that order, so caption is stored in
        // title and title in url.
        this.id = string;
        this.title = string2;
        this.url = string3;
    }

    @Override
    public void run() {
        new PaymentFlow(this.webActivity, Long.valueOf(Long.parseLong(this.id)), new PichackWebViewActivity_14_1(this), this.webActivity.getServiceId(), this.url, this.title, callbackUrl -> this.webActivity.loadCallbackWebViewUrl(callbackUrl));
    }
}
