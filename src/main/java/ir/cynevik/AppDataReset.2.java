package ir.cynevik;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.github.io.ErrorResponseListener;
import com.github.io.ApiResponse;
import com.github.io.TransactionHelper;
import com.github.io.TransactionListResponse;
import com.github.io.ApiRequest;
import com.github.io.ResultCallback6;
import com.github.io.AppUtils;
import com.github.io.LaunchGuardActivity;
import com.github.io.ViewCallback;
import com.github.io.RequestType;

/**
 * Activity that pulls transaction history page by page. Each response stores its transactions and
 * may trigger another loadPages call.
 */
public class AppDataReset extends LaunchGuardActivity implements ViewCallback {
    public boolean switchOn;
    public RecyclerView recyclerView;
    public LinearLayout container;
    /**
     * Starts at 1. Each request sends whatever value this field holds at the moment the PageNo
     * step runs.
     */
    private int pageNo = 1;

    // Requests the current page of transactions; the response handler stores them and may request the next page.
    public void loadPages() {
        // Stays null until the step that constructs the ApiRequest runs. Both addParam and send
        // dereference it, so the step order must reach construction before either of them.
        ApiRequest request = null;
        // The selector string picks which step runs next. Each step assigns a new selector, and
        // that assignment alone fixes the order of the steps.
        String s = "\u06e2\u06d9\u06df\u06e5\u06d8\u06d9\u06e6\u06e5\u06e8\u06d8\u06db\u06e5\u06eb\u06e0\u06e7\u06e0\u06e2\u06d9\u06e1\u06db\u06e0\u06da\u06e1\u06e4\u06e7\u06d7\u06e1\u06d8\u06eb\u06d7\u06e4\u06eb\u06eb\u06da\u06e4\u06e5\u06d8\u06d8\u06dc\u06e2\u06eb\u06e5\u06eb\u06d6\u06da\u06d7\u06db\u06da\u06e1\u06e5\u06d8";
        while (true) {
            // The three small literals and the large one fold into one mask. 0xbd ^ 0x276 ^ 0x1d8
            // = 0x313, and 0x5dbc54d1 ^ 0x313 = 0x5dbc57c2. Changing any literal changes the value
            // every case label must match.
            switch (s.hashCode() ^ 0xbd ^ 0x276 ^ 0x1d8 ^ 0x5dbc54d1) {
                case -1400586294:
                    // Sends the request built by this call. Each call to loadPages creates and
                    // sends its own ApiRequest, never one from an earlier call.
                    request.send();
                    s = "\u06d7\u06e4\u06e5\u06da\u06eb\u06d8\u06e1\u06e1\u06e1\u06d8\u06da\u06e0\u06d8\u06eb\u06ec\u06e8\u06d6\u06db\u06d9\u06d6\u06e8\u06e8\u06e1\u06d8\u06d9\u06d6\u06e1\u06d8\u06d9\u06ec\u06eb";
                    continue;
                case -1102244910:
                    // The only way out of this method's loop.
                    return;
                case 27853090:
                    // Attaches the page number as it stands now. Later changes to pageNo affect
                    // only requests built afterwards.
                    request.addParam("PageNo", pageNo);
                    s = "\u06db\u06e1\u06d8\u06d8\u06dc\u06db\u06d8\u06e1\u06eb\u06e1\u06db\u06e8\u06d6\u06ec\u06e1\u06dc\u06e1\u06d6\u06e1\u06d8\u06e5\u06e1\u06df\u06d9\u06e2\u06e1\u06d6\u06e8\u06eb\u06da\u06e0\u06e5\u06d7\u06ec\u06d9\u06d7\u06d7\u06d7\u06d8\u06eb\u06d7\u06dc\u06e4\u06ec\u06ec\u06e4\u06e0\u06e4\u06d7\u06e7";
                    continue;
                case 808617880:
                    {
                        // Inside the anonymous callback, `this` is the callback object. This alias
                        // lets the callback reach the activity.
                        AppDataReset activity = this;
                        // The result callback is wrapped in an ErrorResponseListener bound to this
                        // activity before being given to the request. Every call builds a new
                        // callback, so no state survives between pages except what is stored on
                        // the activity.
                        request = new ApiRequest(this, RequestType.TRANSACTION_HISTORY, new ErrorResponseListener(this, new ResultCallback6<TransactionListResponse>() {
                            @Override
                            public void onStart() {
                                String s1 = "\u06e0\u06e2\u06dc\u06db\u06e6\u06dc\u06d8\u06e6\u06db\u06dc\u06d8\u06dc\u06d8\u06e1\u06d8\u06db\u06e7\u06d6\u06d8\u06e7\u06eb\u06d6\u06d6\u06d8\u06d6\u06d8\u06d6\u06e7\u06e5\u06d8\u06e6\u06e0\u06da\u06ec\u06db\u06e4\u06e1\u06d8\u06df\u06eb\u06d6\u06e6\u06e8\u06eb\u06d7\u06df\u06e8\u06d6\u06e4\u06da\u06dc\u06d8\u06e4\u06d9\u06d8";
                                while (true) {
                                    // Same dispatch scheme as loadPages, with its own mask. 0x123
                                    // ^ 0x1bb ^ 0x20d = 0x295, and 0xe6dcbaca ^ 0x295 =
                                    // 0xe6dcb85f.
                                    switch (s1.hashCode() ^ 0x123 ^ 0x1bb ^ 0x20d ^ 0xe6dcbaca) {
                                        case -1922760696:
                                            activity.showError();
                                            s1 = "\u06e4\u06da\u06d7\u06e5\u06d7\u06e6\u06ec\u06db\u06dc\u06d8\u06e5\u06e5\u06e5\u06d8\u06d8\u06d6\u06db\u06e1\u06dc\u06da\u06d8\u06e8\u06d8\u06d8\u06eb\u06d8\u06df\u06e0\u06da\u06e4\u06d7\u06e2\u06d8";
                                            continue;
                                        case -337887690:
                                            s1 = "\u06da\u06df\u06e4\u06dc\u06e1\u06ec\u06eb\u06d6\u06d6\u06eb\u06df\u06d7\u06e8\u06e2\u06ec\u06e6\u06df\u06d8\u06e8\u06e1\u06d8\u06e4\u06e7\u06e7\u06d9\u06d6\u06e5\u06d8\u06e1\u06ec\u06e4";
                                            continue;
                                        case 299531597:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onResult(ApiResponse<TransactionListResponse> response) {
                                // Stays null until the step that assigns the activity to it runs.
                                // The increment step dereferences it, so that assignment has to
                                // come first in the step order.
                                AppDataReset self = null;
                                String s1 = "\u06db\u06db\u06e1\u06e5\u06ec\u06e8\u06d8\u06d9\u06d9\u06dc\u06d8\u06e5\u06ec\u06d8\u06d8\u06e0\u06e4\u06e0\u06d6\u06e0\u06e4\u06db\u06e7\u06db\u06e2\u06e4\u06d8\u06ec\u06ec\u06df\u06e4\u06eb\u06e5\u06d8\u06e4\u06e2\u06dc\u06d8\u06e5\u06e2";
                                // The nested loops below leave through `continue flow`, which
                                // re-dispatches this outer loop on the selector they just set.
                                flow: while (true) {
                                    // Mask folds to 0x63ab5c38. 0x28b ^ 0x2ef ^ 0x1b0 = 0x1d4, and
                                    // 0x63ab5dec ^ 0x1d4 = 0x63ab5c38.
                                    switch (s1.hashCode() ^ 0x28b ^ 0x2ef ^ 0x1b0 ^ 0x63ab5dec) {
                                        case -2082419072:
                                            {
                                                String s2 = "\u06e2\u06e8\u06e6\u06d7\u06dc\u06dc\u06d8\u06e1\u06d8\u06d8\u06d8\u06d7\u06e4\u06e1\u06dc\u06da\u06d8\u06d6\u06e0\u06e5\u06e5\u06e4\u06e2\u06ec\u06e5\u06d7\u06e0\u06df\u06d8\u06d8\u06d7\u06e2\u06e2";
                                                // Chooses the next outer step from the stored state.
                                                // The innermost loop makes the comparison, then
                                                // hands its result back here through `continue
                                                // pageCheck`.
                                                pageCheck: while (true) {
                                                    switch (s2.hashCode() ^ 0x767f7320) {
                                                        case 48518112:
                                                            {
                                                                String s3 = "\u06da\u06d8\u06e5\u06dc\u06db\u06e8\u06e5\u06e0\u06dc\u06d8\u06e2\u06e5\u06e4\u06e5\u06e1\u06e6\u06d8\u06e7\u06d7\u06e5\u06d8\u06e0\u06e4\u06e5\u06d8\u06d9\u06e6\u06e0\u06e1\u06e1\u06d6\u06db\u06e5\u06e5\u06d8";
                                                                while (true) {
                                                                    switch (s3.hashCode() ^ 0xd5f9d9e7) {
                                                                        case 618800183:
                                                                            // Strictly below 5 takes the first selector. A state
                                                                            // of exactly 5 or more takes the second.
                                                                            s3 = AppDataReset.getState(activity) < 5
                                                                                    ? "\u06d7\u06e0\u06d6\u06d8\u06db\u06e0\u06dc\u06e2\u06e6\u06da\u06d7\u06d6\u06da\u06eb\u06d9\u06e4\u06eb\u06da\u06e5\u06d6\u06d6\u06da\u06d8\u06d7\u06e5\u06d8\u06e1\u06ec\u06d8\u06e2\u06e7\u06e6"
                                                                                    : "\u06d6\u06e4\u06d7\u06d7\u06e2\u06d8\u06d8\u06e8\u06d7\u06d8\u06d8\u06eb\u06da\u06ec\u06eb\u06e1\u06e1\u06d8\u06e8\u06d6\u06e1\u06da\u06e1\u06e2\u06e0\u06e7\u06e5\u06d8\u06e5\u06da\u06d9\u06e0\u06db\u06eb\u06ec\u06e8\u06d8\u06dc\u06ec\u06e4\u06db\u06e8\u06e7\u06e0\u06e1\u06d8\u06d8\u06e4\u06e2\u06db\u06e1\u06e2\u06dc\u06d8";
                                                                            continue;
                                                                        case 1353430699:
                                                                            s2 = "\u06eb\u06dc\u06e2\u06e6\u06e7\u06d8\u06df\u06e7\u06e5\u06e6\u06e1\u06db\u06e1\u06e7\u06d9\u06d9\u06d7\u06d8\u06da\u06e4\u06db\u06df\u06d9\u06e1\u06e7\u06e1\u06e7\u06e0\u06e6\u06e8\u06e1\u06d8\u06e0\u06e1\u06db";
                                                                            continue pageCheck;
                                                                        case 1643986120:
                                                                            s3 = "\u06d8\u06dc\u06d7\u06e2\u06e5\u06ec\u06eb\u06ec\u06e5\u06df\u06df\u06d6\u06e5\u06db\u06eb\u06e5\u06d9\u06e5\u06d7\u06db\u06e6\u06d8\u06ec\u06df\u06e5\u06e8\u06e2\u06d6\u06d8\u06dc\u06e8\u06e6\u06d8\u06eb\u06d6\u06d6\u06d8\u06e0\u06e2\u06d9\u06d7\u06e4\u06d9\u06eb\u06e2\u06e8\u06e5\u06da\u06dc\u06e4\u06d6\u06d8\u06dc\u06ec\u06e1\u06d8\u06d8\u06db\u06d6\u06d8";
                                                                            continue;
                                                                        case 2122325007:
                                                                            s2 = "\u06e4\u06eb\u06e6\u06dc\u06e2\u06eb\u06e7\u06dc\u06e6\u06e6\u06eb\u06d7\u06e6\u06db\u06e6\u06d8\u06e8\u06e2\u06e0\u06e1\u06eb\u06e1\u06d8\u06d8\u06e6\u06d6\u06e8\u06e1\u06d8\u06db\u06eb\u06dc\u06d8\u06d6\u06e6\u06e0\u06e8\u06ec\u06e1\u06d8\u06e7\u06da\u06e6\u06d8\u06d6\u06e8\u06dc\u06d8";
                                                                            continue pageCheck;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        case 246992776:
                                                            s1 = "\u06ec\u06e0\u06d9\u06e7\u06db\u06df\u06d9\u06ec\u06d7\u06e1\u06e1\u06e7\u06d8\u06e8\u06e7\u06e8\u06e7\u06d8\u06e1\u06d8\u06e0\u06d6\u06dc\u06d8\u06e8\u06db\u06dc\u06e6\u06dc\u06dc\u06e6\u06da\u06e7\u06da\u06db\u06e1\u06d8\u06e8\u06d7\u06d9\u06e0\u06df\u06da\u06d9\u06d8\u06d7";
                                                            continue flow;
                                                        case 804286754:
                                                            s2 = "\u06e4\u06eb\u06ec\u06dc\u06da\u06dc\u06e5\u06d6\u06e7\u06e5\u06e5\u06e2\u06e5\u06d9\u06eb\u06d8\u06e2\u06e5\u06d8\u06d9\u06e0\u06d6\u06d8\u06e6\u06d7\u06e4\u06e7\u06eb\u06e6\u06d8\u06da\u06e0\u06e5\u06d7\u06e2\u06da\u06e5\u06ec\u06dc\u06d8\u06db\u06e8\u06e6\u06e6\u06e8\u06e1\u06e5\u06e5\u06e8\u06d8\u06e5\u06e4\u06da";
                                                            continue;
                                                        case 1073444641:
                                                            s1 = "\u06d6\u06d6\u06e2\u06d6\u06eb\u06db\u06e5\u06db\u06e2\u06df\u06e6\u06e2\u06dc\u06dc\u06db\u06d6\u06e8\u06d7\u06e1\u06e5\u06d8\u06db\u06dc\u06e6\u06da\u06ec\u06e6\u06d8\u06ec\u06db\u06df";
                                                            continue flow;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case -1901376888:
                                            s1 = "\u06e8\u06e2\u06dc\u06d8\u06d8\u06e6\u06eb\u06e2\u06e0\u06d6\u06d8\u06e1\u06df\u06e5\u06d8\u06eb\u06da\u06db\u06eb\u06d9\u06da\u06e6\u06e5\u06d9\u06e8\u06e7\u06d9\u06dc\u06d8\u06d6\u06d6\u06e8\u06d8\u06d7\u06df\u06e6\u06ec\u06df\u06eb\u06d8\u06d7\u06d7\u06d6\u06d7\u06e7\u06e7\u06da\u06d6\u06d8\u06e8\u06e6\u06e7";
                                            continue;
                                        case -1664806211:
                                            // Puts the stored state back to 1.
                                            AppDataReset.setState(activity, 1);
                                            s1 = "\u06d6\u06e2\u06eb\u06d6\u06df\u06d8\u06d8\u06d6\u06e0\u06dc\u06e7\u06dc\u06e2\u06e1\u06d8\u06e0\u06da\u06e2\u06e8\u06eb\u06df\u06df\u06ec\u06db\u06e6\u06d8\u06da\u06d7\u06dc\u06d8\u06e8\u06e6\u06df\u06e7\u06ec\u06d6\u06d8\u06eb\u06e6\u06e8\u06d8\u06db\u06ec\u06e2\u06eb\u06d8\u06db";
                                            continue;
                                        case -1172558883:
                                            // Clears the flag, so a later isSwitchOn check in this
                                            // handler sees false.
                                            AppDataReset.setSwitchOn(activity, false);
                                            s1 = "\u06e0\u06d7\u06d6\u06d8\u06d8\u06e2\u06d9\u06db\u06e6\u06e1\u06d8\u06dc\u06e8\u06e5\u06d8\u06e6\u06db\u06df\u06eb\u06df\u06e0\u06da\u06e6\u06e8\u06e4\u06d7\u06e4\u06d8\u06e8\u06e0\u06ec\u06d6\u06db\u06d6\u06e6\u06e6\u06e6\u06da\u06d6\u06d8\u06d7\u06d9\u06db\u06e1\u06d7\u06dc\u06db\u06db\u06e6\u06d8\u06d7\u06d8\u06ec";
                                            continue;
                                        case -821280570:
                                            self = activity;
                                            s1 = "\u06df\u06e0\u06df\u06e4\u06d7\u06e0\u06d9\u06da\u06e8\u06e2\u06e0\u06d6\u06d8\u06eb\u06d8\u06e7\u06e4\u06d9\u06e6\u06d8\u06e2\u06e1\u06d8\u06d6\u06d8\u06dc\u06d8\u06e5\u06da\u06dc\u06d8\u06ec\u06eb\u06e7";
                                            continue;
                                        case -455887792:
                                            s1 = "\u06e2\u06da\u06e4\u06e6\u06d8\u06dc\u06eb\u06e2\u06d9\u06d8\u06e1\u06e5\u06d8\u06d9\u06df\u06e8\u06e6\u06e8\u06df\u06e2\u06ec\u06e5\u06d8\u06e5\u06db\u06d8\u06e1\u06e8\u06e6\u06e6\u06e1\u06eb\u06e7\u06e4\u06e5\u06d8\u06e8\u06dc\u06e1\u06e4\u06d8\u06d7\u06d7\u06d6\u06d6\u06d8";
                                            continue;
                                        case -345817935:
                                            // Read-modify-write on the stored state, for example 3
                                            // becomes 4. It depends on self having been assigned.
                                            AppDataReset.setState(self, AppDataReset.getState(self) + 1);
                                            s1 = "\u06e2\u06da\u06d9\u06e1\u06d9\u06e4\u06da\u06db\u06eb\u06e0\u06db\u06e5\u06d8\u06e1\u06e7\u06e0\u06d7\u06e8\u06db\u06d9\u06e0\u06e7\u06dc\u06e4\u06e6\u06dc\u06da\u06d8\u06e4\u06df\u06ec\u06e1\u06d9\u06eb\u06e1\u06e7\u06e5\u06db\u06e2\u06e6\u06d8\u06da\u06d8\u06e5\u06d8\u06db\u06e4\u06e6\u06d8\u06e1\u06e8\u06e1";
                                            continue;
                                        case -311341732:
                                            // Copies the server's hasMore flag. The switchCheck
                                            // branch later tests this flag to decide whether to
                                            // continue.
                                            AppDataReset.setSwitchOn(activity, response.result.hasMore);
                                            s1 = "\u06d9\u06e8\u06e7\u06df\u06d9\u06ec\u06e2\u06ec\u06dc\u06d6\u06da\u06dc\u06e0\u06d9\u06dc\u06e1\u06da\u06d9\u06dc\u06d9\u06ec\u06e8\u06df\u06d6\u06da\u06e5\u06d8\u06db\u06eb\u06e5\u06d8\u06d7\u06e5\u06e4\u06e5\u06e4\u06d9\u06e7\u06df\u06d9\u06ec\u06d9\u06e1\u06e1\u06d7\u06e5\u06d8\u06d9\u06e2";
                                            continue;
                                        case -267595132:
                                            // Hides the progress indicator shown for this request.
                                            AppUtils.hideProgress(activity);
                                            s1 = "\u06da\u06e8\u06e6\u06db\u06e8\u06e0\u06eb\u06d7\u06d8\u06d8\u06e5\u06df\u06ec\u06e0\u06df\u06e2\u06ec\u06d7\u06e1\u06d7\u06e8\u06da\u06d8\u06e4\u06dc\u06d8\u06e2\u06da\u06d8\u06d8\u06df\u06d9\u06d9\u06d8\u06e5\u06e6\u06d8\u06eb\u06db\u06e6\u06d8\u06e6\u06d7\u06d6\u06d8\u06e6\u06e5\u06e8\u06e7\u06d6\u06ec\u06dc\u06d7\u06df\u06e4\u06e1\u06d8\u06e8\u06da\u06e1\u06d8";
                                            continue;
                                        case -101410428:
                                            // A duration of 0 is the value of Toast.LENGTH_SHORT.
                                            Toast.makeText(activity,
                                                    "\u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f.",
                                                    0).show();
                                            s1 = "\u06dc\u06d6\u06e7\u06d8\u06d6\u06db\u06db\u06e0\u06e6\u06e6\u06d8\u06e2\u06d6\u06da\u06eb\u06e7\u06df\u06e8\u06e5\u06e5\u06db\u06e4\u06e2\u06d8\u06d7\u06e0\u06ec\u06e4\u06d6\u06dc\u06e1\u06d8\u06dc\u06e0\u06e4\u06da\u06e8\u06eb\u06e4\u06e7\u06e1\u06d8\u06da\u06e2\u06d8\u06d7\u06d7\u06d6\u06d8\u06dc\u06ec\u06e7\u06db\u06df\u06e1\u06e6\u06eb\u06e2";
                                            continue;
                                        // Two separate selectors end the handler.
                                        case 640245909:
                                        case 1405897369:
                                            return;
                                        case 1259404495:
                                            // Starts the next request from inside this callback.
                                            // The chain keeps going until some response's steps
                                            // reach a return without passing through this call.
                                            activity.loadPages();
                                            s1 = "\u06ec\u06e0\u06d9\u06e7\u06db\u06df\u06d9\u06ec\u06d7\u06e1\u06e1\u06e7\u06d8\u06e8\u06e7\u06e8\u06e7\u06d8\u06e1\u06d8\u06e0\u06d6\u06dc\u06d8\u06e8\u06db\u06dc\u06e6\u06dc\u06dc\u06e6\u06da\u06e7\u06da\u06db\u06e1\u06d8\u06e8\u06d7\u06d9\u06e0\u06df\u06da\u06d9\u06d8\u06d7";
                                            continue;
                                        case 1318585402:
                                            // Stores this page's transactions before any decision
                                            // about fetching more.
                                            TransactionHelper.insertTransactions(activity, response.result.transactions);
                                            s1 = "\u06dc\u06d8\u06e1\u06d8\u06e1\u06df\u06d7\u06d9\u06e1\u06ec\u06da\u06e8\u06dc\u06d8\u06d6\u06ec\u06d6\u06d8\u06e6\u06ec\u06e5\u06d8\u06e7\u06db\u06df\u06e4\u06e4\u06d6\u06eb\u06dc\u06db\u06d9\u06d7";
                                            continue;
                                        case 1580456340:
                                            {
                                                String s2 = "\u06ec\u06d8\u06d9\u06ec\u06eb\u06d9\u06dc\u06e4\u06e0\u06e7\u06d9\u06d8\u06d8\u06e5\u06d8\u06da\u06e0\u06da\u06eb\u06e7\u06d6\u06d8\u06d6\u06d8\u06d7\u06e8\u06d8\u06e6\u06d9\u06e0\u06e5\u06d7\u06db\u06e5\u06d8\u06e7\u06d6\u06d8\u06d8";
                                                // Branches on the inverse of isSwitchOn. Each
                                                // outcome sets an outer selector and jumps back to
                                                // flow.
                                                switchCheck: while (true) {
                                                    switch (s2.hashCode() ^ 0x2b4d2329) {
                                                        case -1650402088:
                                                            s1 = "\u06d8\u06dc\u06d6\u06e6\u06d8\u06e0\u06e2\u06e5\u06d8\u06d8\u06e7\u06db\u06df\u06e7\u06d9\u06e6\u06d8\u06d6\u06e8\u06e5\u06d9\u06ec\u06eb\u06e5\u06d7\u06e2\u06e6\u06e5\u06eb\u06d6";
                                                            continue flow;
                                                        case -1599326040:
                                                            {
                                                                String s3 = "\u06e8\u06da\u06df\u06e8\u06e0\u06d7\u06e7\u06e5\u06e4\u06dc\u06dc\u06e6\u06d7\u06e2\u06e1\u06d8\u06ec\u06d9\u06d7\u06e5\u06d8\u06df\u06e7\u06da\u06e4\u06e2\u06d8\u06d6\u06da\u06d8\u06d8\u06d8\u06e7\u06e8\u06d8\u06e6\u06e8\u06df\u06e5\u06db\u06e6\u06d8\u06da\u06eb\u06e8\u06d8\u06eb\u06e7\u06e2\u06e4\u06e0\u06d8";
                                                                while (true) {
                                                                    switch (s3.hashCode() ^ 0xca6e997b) {
                                                                        case -2062363080:
                                                                            s2 = "\u06df\u06d6\u06e6\u06e8\u06db\u06df\u06ec\u06e4\u06e4\u06d9\u06ec\u06dc\u06d8\u06e6\u06d7\u06d7\u06e1\u06d7\u06e7\u06dc\u06e6\u06ec\u06d9\u06d8\u06e1\u06d8\u06d7\u06e7\u06e1\u06d8\u06d7\u06da\u06d7\u06e7\u06d9\u06e6\u06d8\u06d6\u06d7\u06e5\u06d8\u06e0\u06e4\u06df\u06e7\u06da\u06e1\u06e1\u06db\u06e5\u06d8\u06d9\u06e7\u06da\u06da\u06df\u06df\u06e2\u06db\u06e0";
                                                                            continue switchCheck;
                                                                        case -1842900565:
                                                                            s2 = "\u06df\u06da\u06d6\u06df\u06eb\u06e2\u06e2\u06e4\u06e4\u06d7\u06e0\u06df\u06dc\u06d9\u06dc\u06e8\u06d8\u06df\u06dc\u06d6\u06d8\u06d7\u06d7\u06df\u06e8\u06e2\u06d7\u06db\u06e4\u06d7";
                                                                            continue switchCheck;
                                                                        case -1249708335:
                                                                            s3 = "\u06e4\u06e5\u06e4\u06e1\u06e4\u06e6\u06d8\u06d7\u06d8\u06e5\u06e1\u06eb\u06df\u06d9\u06dc\u06e8\u06e4\u06e7\u06e8\u06d8\u06e0\u06e4\u06e8\u06d8\u06e6\u06d7\u06e0\u06eb\u06e1\u06d7\u06e4\u06db\u06e0\u06ec\u06eb\u06e8\u06e7\u06d8\u06e7\u06d8\u06e5\u06ec\u06df\u06df\u06db\u06e0";
                                                                            continue;
                                                                        case 148380371:
                                                                            // The negation matters. A false flag takes the first
                                                                            // selector, a true flag takes the second.
                                                                            s3 = !AppDataReset.isSwitchOn(activity)
                                                                                    ? "\u06e1\u06d8\u06e5\u06d8\u06eb\u06e4\u06e8\u06eb\u06d9\u06e1\u06d9\u06d6\u06eb\u06ec\u06e8\u06e2\u06dc\u06df\u06d6\u06d8\u06dc\u06da\u06e7\u06db\u06e8\u06e1\u06e4\u06db\u06da\u06e1\u06d8\u06d9\u06da\u06ec\u06e4\u06d7\u06e8\u06d8"
                                                                                    : "\u06e8\u06e1\u06e6\u06e8\u06e2\u06e0\u06d7\u06d9\u06d8\u06db\u06d6\u06e8\u06d8\u06da\u06e7\u06dc\u06d7\u06e1\u06eb\u06da\u06eb\u06e1\u06e6\u06e8\u06d8\u06e6\u06e4\u06e8\u06d8\u06e5\u06e6\u06e8\u06d8\u06e0\u06eb\u06e2\u06e6\u06da\u06dc";
                                                                            continue;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        case 226459802:
                                                            s1 = "\u06dc\u06e4\u06d6\u06e6\u06e4\u06da\u06e7\u06df\u06dc\u06e6\u06e2\u06d7\u06da\u06e4\u06e8\u06d8\u06db\u06e6\u06d6\u06e0\u06df\u06d9\u06e4\u06e4\u06da\u06e4\u06e5\u06d9\u06eb\u06df\u06df\u06d8\u06e7\u06e5\u06e1\u06d7\u06e2\u06d9\u06d6\u06db\u06e4\u06d9\u06d6";
                                                            continue flow;
                                                        case 419181578:
                                                            s2 = "\u06eb\u06e0\u06e2\u06eb\u06e4\u06e6\u06d8\u06d6\u06e1\u06da\u06d8\u06ec\u06eb\u06e5\u06e2\u06db\u06dc\u06e8\u06e6\u06db\u06e7\u06e1\u06da\u06dc\u06df\u06e4\u06e6\u06e5\u06d7\u06e1\u06d7\u06e4\u06da\u06da\u06d9\u06e7\u06da\u06eb\u06e2\u06d6\u06d8\u06d6\u06eb\u06da\u06e4\u06dc\u06dc\u06d8\u06e1\u06da\u06e8\u06d8";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case 2057403863:
                                            activity.showError();
                                            s1 = "\u06e5\u06e0\u06eb\u06e4\u06e2\u06ec\u06dc\u06eb\u06e6\u06ec\u06e4\u06d6\u06db\u06d9\u06d6\u06d8\u06ec\u06da\u06e5\u06eb\u06e6\u06e5\u06d8\u06e0\u06d6\u06e6\u06d8\u06e2\u06d7\u06e5\u06da\u06dc\u06e7\u06e0\u06db\u06e8\u06d8\u06e8\u06e2\u06d9\u06d6\u06e4\u06e7\u06e4\u06db\u06e2\u06e4\u06df\u06e5\u06e8\u06e7\u06d6\u06e2\u06df\u06db\u06e5\u06e6\u06e5";
                                            continue;
                                        // An unmatched selector leaves s1 unchanged, so the loop
                                        // would spin forever. Every selector assigned above must
                                        // hash to one of these labels.
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }));
                        // Construction is done. The outer loop moves on to the steps that use the
                        // request.
                        s = "\u06d6\u06d6\u06e0\u06e8\u06da\u06d8\u06db\u06db\u06e8\u06d8\u06da\u06d8\u06ec\u06d6\u06df\u06d8\u06e0\u06e8\u06db\u06d8\u06da\u06ec\u06e1\u06e2\u06e5\u06dc\u06d8\u06ec\u06d7\u06e0\u06e8\u06db\u06e4\u06eb\u06e5\u06e0\u06e2\u06e0\u06e5\u06eb\u06db\u06e0\u06db\u06e7\u06d8\u06eb";
                        continue;
                    }
                case 2034151250:
                    s = "\u06db\u06dc\u06e7\u06d8\u06e7\u06e6\u06d8\u06d8\u06e8\u06e2\u06d6\u06d8\u06e4\u06e5\u06df\u06e4\u06e8\u06e7\u06e4\u06e5\u06d7\u06da\u06dc\u06e1\u06e7\u06e2\u06ec\u06e5\u06e7\u06d8\u06eb\u06e7\u06db\u06e7\u06dc\u06e1\u06e2\u06d9\u06e8\u06db\u06ec\u06da\u06e1\u06dc\u06d8\u06d8\u06e1\u06e4\u06e8\u06d8\u06e7\u06d9\u06df";
                    continue;
                // As in the callbacks, a selector that matches no label repeats forever on the
                // calling thread.
                default:
                    continue;
            }
        }
    }
}
