/*
 * Handles a click by showing the activity's progress indicator and sending a rules request. The
 * reply goes to a RulesResponseCallback wrapped in an ErrorResponseListener, and both are built
 * with the activity's context. The callback reaches the activity later only through this
 * listener's activity field, so the listener and the request callback share that one reference.
 */
package ir.cynevik;

import android.view.View;

import com.github.io.ApiRequest;
import com.github.io.ErrorResponseListener;
import com.github.io.RequestType;

class ChargeClickListener implements View.OnClickListener {
    /**
     * RulesResponseCallback reads this through its owner field, so it must stay set for as long as
     * a rules request can still be answered.
     */
    final ChargeActivity activity;

    ChargeClickListener(ChargeActivity activity) {
        this.activity = activity;
    }

    // Control flow is a state machine keyed on the hash of the current state string.
    @Override
    public void onClick(View view) {
        // The loop runs until the state reaches the case that returns. Every other case does at
        // most one action and replaces the state string. The default case leaves the state
        // unchanged.
        String state = "\u06db\u06e5\u06e5\u06e4\u06ec\u06d8\u06e4\u06d8\u06d8\u06d8\u06e6\u06eb\u06e6\u06ec\u06eb\u06ec\u06d7\u06e5\u06e6\u06e1\u06e6\u06eb\u06dc\u06df\u06e7\u06dc\u06e8\u06d8\u06e7\u06e5\u06d8\u06d8\u06e0\u06ec\u06e7\u06e6\u06e6\u06e8\u06e7\u06e4\u06dc\u06df\u06e5\u06e6\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x31d ^ 0x2e6 ^ 0x4e ^ 0x86aab58c) {
                case -1603055148:
                    // send() only starts the request. The outcome arrives later in
                    // RulesResponseCallback, which calls hideProgress on this same activity to
                    // undo the showProgress call made in this loop.
                    new ApiRequest(this.activity.getContext(), RequestType.RULES, new ErrorResponseListener(this.activity.getContext(), new RulesResponseCallback(this))).send();
                    state = "\u06eb\u06eb\u06e7\u06e5\u06e1\u06e1\u06d8\u06e4\u06d6\u06d7\u06d7\u06e5\u06d8\u06d8\u06dc\u06df\u06e6\u06d8\u06e0\u06d9\u06d6\u06eb\u06e8\u06e7\u06d8\u06e5\u06e1\u06e8\u06d6\u06d6\u06eb\u06db\u06e5\u06e7\u06d8\u06da\u06e4\u06e1\u06d8\u06e4\u06d9\u06db\u06df\u06e0\u06e8\u06d7\u06e8\u06e1";
                    break;
                // This is the only exit from the loop.
                case -1575537010:
                    return;
                case -1435618817:
                    state = "\u06e5\u06e6\u06db\u06ec\u06e6\u06d8\u06d6\u06dc\u06db\u06d6\u06d8\u06e7\u06eb\u06e7\u06e4\u06d9\u06e2\u06e0\u06db\u06df\u06dc\u06d8\u06dc\u06e0\u06d7\u06e8\u06db\u06df\u06eb\u06d9\u06e0\u06e8\u06e5\u06d7\u06e7\u06eb\u06db\u06e8\u06dc\u06d9\u06d6\u06e7\u06e6\u06e5\u06d8\u06e1\u06dc\u06e7\u06d8";
                    break;
                case 272656059:
                    this.activity.showProgress();
                    state = "\u06e6\u06eb\u06e6\u06d8\u06e5\u06e2\u06d9\u06e0\u06e6\u06e2\u06d9\u06df\u06ec\u06e6\u06da\u06d9\u06db\u06e8\u06d7\u06e7\u06e5\u06e1\u06d8\u06e0\u06db\u06dc\u06e4\u06e4\u06e5\u06e6\u06e5\u06d8\u06da\u06d8\u06ec\u06d8\u06e6\u06e4\u06e0\u06ec\u06ec\u06e1\u06e0\u06d6\u06d8";
                    break;
                case 1546678360:
                    state = "\u06e6\u06e4\u06e6\u06d8\u06d7\u06df\u06d8\u06df\u06da\u06db\u06e5\u06dc\u06e2\u06e1\u06d8\u06e4\u06e5\u06d6\u06d8\u06e5\u06d8\u06e4\u06ec\u06eb\u06d8\u06d8\u06e7\u06e1\u06e0\u06e6\u06ec\u06e7";
                    break;
                default:
                    break;
            }
        }
    }
}
