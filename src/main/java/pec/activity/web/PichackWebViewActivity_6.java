package pec.activity.web;

import android.os.Build;

final class PichackWebViewActivity_6
implements Runnable {
    private PichackWebViewActivity activity;
    private boolean success;
    private String reference;

    PichackWebViewActivity_6(PichackWebViewActivity activity, String reference, boolean success) {
        this.activity = activity;
        this.reference = reference;
        this.success = success;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PichackWebViewActivity.findWebView(this.activity).evaluateJavascript(new StringBuilder().append("paymentResponse('").append(this.reference).append("','").append(this.success).append("')").toString(), null);
            return;
        }
        PichackWebViewActivity.findWebView(this.activity).loadUrl(new StringBuilder().append("javascript:paymentResponse('").append(this.reference).append("','").append(this.success).append("')").toString());
    }
}
