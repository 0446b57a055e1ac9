package pec.activity.web;

import android.os.Build;

final class PichackWebViewActivity_6
implements Runnable {
    private PichackWebViewActivity activity;
    private boolean success;
    private String url;

    PichackWebViewActivity_6(PichackWebViewActivity pichackWebViewActivity, String string, boolean bl) {
        this.activity = pichackWebViewActivity;
        this.url = string;
        this.success = bl;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PichackWebViewActivity.access$4200(this.activity).evaluateJavascript(new StringBuilder().append("paymentResponse('").append(this.url).append("','").append(this.success).append("')").toString(), null);
            return;
        }
        PichackWebViewActivity.access$4200(this.activity).loadUrl(new StringBuilder().append("javascript:paymentResponse('").append(this.url).append("','").append(this.success).append("')").toString());
    }
}
