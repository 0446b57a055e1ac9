package o;

import com.android.volley.DefaultRetryPolicy;

/** The wallet requests' retry settings: timeout in ms, retries, backoff multiplier. */
public class CalrerexRetryPolicy extends DefaultRetryPolicy {

    public CalrerexRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
