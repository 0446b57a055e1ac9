/*
 * Volley error callback for the card-blocking request: on any failure it hides the fragment's
 * loading indicator and shows nothing else to the user.
 */
package pec.fragment.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class BlockCardErrorListener implements Response.ErrorListener {
    private ParsiCardBlockingCardFragment fragment;

    BlockCardErrorListener(ParsiCardBlockingCardFragment parsiCardBlockingCardFragment) {
        this.fragment = parsiCardBlockingCardFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.fragment.hideLoading();
    }
}
