/*
 * Runnable that starts a PaymentFlow with the parsed amount, url, title and the extra string last,
 * and opens any callback URL it returns with loadCallbackWebViewUrl. The activity passes amount,
 * additionalData, title and caption, so title holds additionalData, url holds the title and extra
 * holds the caption.
 */
package pec.activity.web;

import common.PaymentFlow;

public class PichackWebViewActivity_17
implements Runnable {
    final PichackWebViewActivity webActivity;
    private String id;
    final String title;
    final String url;
    private String extra;

    PichackWebViewActivity_17(PichackWebViewActivity pichackWebViewActivity, String string, String string2, String string3, String string4) {
        this.webActivity = pichackWebViewActivity;
        this.id = string;
        this.title = string2;
        this.url = string3;
        this.extra = string4;
    }

    @Override
    public void run() {
        new PaymentFlow(this.webActivity, Long.valueOf(Long.parseLong(this.id)), new PichackWebViewActivity_17_4(this), this.webActivity.getServiceId(), this.url, this.title, callbackUrl -> this.webActivity.loadCallbackWebViewUrl(callbackUrl), this.extra);
    }
}
