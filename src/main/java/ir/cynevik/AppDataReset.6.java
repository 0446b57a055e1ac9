package ir.cynevik;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.github.io.ApiRequest;
import com.github.io.ApiResponse;
import com.github.io.AppUtils;
import com.github.io.ErrorResponseListener;
import com.github.io.LaunchGuardActivity;
import com.github.io.RequestType;
import com.github.io.ResultCallback6;
import com.github.io.ViewCallback;

public class AppDataReset extends LaunchGuardActivity implements ViewCallback {

    // Hides the soft keyboard from the currently focused view, if there is one.
    public void hideKeyboard(Context context) {
        String __s = "\u06e4\u06e7\u06dc\u06df\u06e0\u06d7\u06e4\u06e6\u06ec\u06e7\u06d8\u06df\u06e4\u06e4\u06d7\u06eb\u06e5\u06e1\u06d8\u06e0\u06e5\u06e8\u06e4\u06eb\u06df\u06e4\u06eb\u06d9\u06e1\u06da\u06d6\u06d8\u06d8\u06da\u06e8\u06e2\u06ec\u06e2\u06e1\u06da\u06eb\u06d9\u06e2\u06e0\u06e7\u06e7\u06d6\u06d8\u06d6\u06eb\u06e8\u06d8\u06dc\u06e6\u06e0\u06dc\u06db\u06e1";
        View v = null;
        InputMethodManager imm = null;
        l1: while (true) {
            // Each pass hashes __s, mixes in these fixed constants and switches on the result. A
            // case picks the next step by assigning a new string to __s. Changing any constant or
            // any string remaps every case, so they must be changed together.
            switch (__s.hashCode() ^ 0x133 ^ 0x37 ^ 0x3af ^ 0xbc9c05cf) {
                // These are the only exits from the method. Nothing is returned, so a caller
                // cannot tell whether the keyboard was hidden.
                case -1541294441:
                case 1942020992:
                    return;
                case -1532472253:
                    __s = "\u06e7\u06e6\u06d7\u06db\u06d8\u06e1\u06d8\u06d7\u06e5\u06dc\u06e4\u06dc\u06e6\u06d8\u06ec\u06e7\u06d6\u06db\u06e2\u06e8\u06d8\u06d7\u06e0\u06e1\u06e1\u06e0\u06d8\u06d9\u06e0\u06e7\u06e1\u06ec\u06dc\u06d8\u06e6\u06e4\u06e7\u06e2\u06e1\u06df";
                    continue;
                case -980209005: {
                    String __s1 = "\u06d8\u06e6\u06e1\u06d8\u06da\u06d9\u06e8\u06d8\u06e5\u06df\u06e7\u06eb\u06d8\u06d8\u06e0\u06e7\u06ec\u06d6\u06dc\u06db\u06d9\u06ec\u06d8\u06e0\u06d8\u06e4\u06eb\u06d9\u06dc\u06d8\u06e5\u06d7\u06d8\u06d9\u06e0\u06dc\u06d8\u06dc\u06df\u06d6\u06d8";
                    // This inner dispatcher follows the same rule with its own constant. Labelled
                    // continue l1 hands control back to the outer switch, and unlabelled continue
                    // stays here.
                    l2: while (true) {
                        switch (__s1.hashCode() ^ 0x35d06926) {
                            case -984359699:
                                __s1 = "\u06d9\u06e5\u06e2\u06d8\u06e4\u06e6\u06d8\u06eb\u06e2\u06e1\u06e8\u06d7\u06dc\u06d8\u06d6\u06eb\u06d6\u06d8\u06d7\u06df\u06e6\u06d8\u06d6\u06eb\u06e5\u06df\u06db\u06e2\u06da\u06d6\u06e6\u06eb\u06e7";
                                continue;
                            case -65991752:
                                __s = "\u06d9\u06e2\u06e4\u06e1\u06e2\u06da\u06d8\u06e0\u06ec\u06e2\u06e6\u06e8\u06e6\u06d8\u06e2\u06e2\u06da\u06e8\u06dc\u06e7\u06e6\u06db\u06e6\u06d8\u06d6\u06e6\u06d6\u06df\u06ec\u06e7\u06eb\u06d6\u06e7\u06d8\u06e6\u06e0\u06e6\u06da\u06e4\u06dc\u06d8\u06e4\u06e0\u06eb\u06d9\u06d6\u06e7\u06e1\u06e6\u06d8\u06df\u06d6\u06d7\u06d6\u06e1\u06d8";
                                continue l1;
                            case 1726695035:
                                __s = "\u06d7\u06d8\u06dc\u06d8\u06e4\u06e1\u06d8\u06e0\u06e5\u06eb\u06db\u06e7\u06d8\u06d8\u06e7\u06e7\u06e2\u06da\u06e0\u06d8\u06d8\u06e2\u06d9\u06e1\u06d8\u06dc\u06d7\u06d9\u06d9\u06e0\u06db\u06db\u06e7\u06e7\u06da\u06ec\u06e7\u06e2\u06e4";
                                continue l1;
                            case 1807702237: {
                                String __s2 = "\u06d9\u06ec\u06db\u06e8\u06d7\u06e8\u06d8\u06e5\u06e8\u06dc\u06e4\u06e6\u06e0\u06da\u06df\u06d8\u06e1\u06e1\u06ec\u06e2\u06e4\u06eb\u06e1\u06df\u06db\u06e4\u06ec\u06d7\u06e0\u06e5\u06e1\u06d8";
                                // The innermost dispatcher uses continue l2 to resume the middle
                                // switch rather than the outer one.
                                while (true) {
                                    switch (__s2.hashCode() ^ 0x6336b5) {
                                        case -1376892185:
                                            // The next state depends on whether a focused view was
                                            // found, so the null and non-null cases take different
                                            // paths.
                                            __s2 = v == null
                                                    ? "\u06e4\u06e2\u06dc\u06eb\u06e1\u06df\u06d9\u06e6\u06ec\u06d6\u06e1\u06d6\u06e5\u06db\u06dc\u06d8\u06da\u06db\u06eb\u06eb\u06d6\u06e2\u06e1\u06d7\u06e1\u06e6\u06da\u06d7\u06db\u06e2\u06d7\u06eb\u06d9\u06d8\u06e8\u06d6\u06db\u06e6\u06e8\u06e8\u06e8\u06da\u06dc\u06d8"
                                                    : "\u06e2\u06e1\u06e1\u06d8\u06db\u06e6\u06d8\u06da\u06da\u06dc\u06e1\u06e7\u06df\u06e4\u06d6\u06e7\u06d8\u06e2\u06e0\u06d8\u06df\u06e8\u06da\u06da\u06db\u06e6\u06d8\u06e4\u06e8\u06d7\u06d7\u06e8\u06e2\u06e0\u06d6\u06da\u06db\u06e2\u06d7";
                                            continue;
                                        case -1140534341:
                                            __s1 = "\u06e0\u06df\u06da\u06e1\u06d8\u06eb\u06df\u06ec\u06d8\u06d8\u06d7\u06d8\u06e7\u06df\u06e0\u06e5\u06d8\u06d9\u06eb\u06da\u06e7\u06ec\u06e1\u06d8\u06e5\u06da\u06d6\u06e0\u06df\u06d7\u06e1\u06e6\u06e2\u06e0\u06d8\u06e7\u06d8\u06db\u06e7\u06d6";
                                            continue l2;
                                        case 874747130:
                                            __s2 = "\u06da\u06e5\u06e0\u06d7\u06e0\u06d9\u06df\u06e0\u06e6\u06d7\u06ec\u06e6\u06df\u06e5\u06e0\u06e0\u06d9\u06dc\u06e7\u06dc\u06da\u06e2\u06e8\u06db\u06d8\u06d6\u06d6\u06dc\u06db\u06e5";
                                            continue;
                                        case 2036167550:
                                            __s1 = "\u06eb\u06df\u06e0\u06da\u06e4\u06e4\u06eb\u06da\u06e5\u06db\u06eb\u06dc\u06ec\u06d6\u06d8\u06dc\u06d9\u06d8\u06dc\u06e4\u06eb\u06e0\u06e4\u06e0\u06d7\u06eb\u06e1\u06d8\u06e5\u06d6\u06e6\u06d8\u06e5\u06e2\u06e2\u06d8\u06e0\u06d7\u06e6\u06eb\u06e6\u06ec\u06d6\u06e8\u06d7\u06d8\u06db\u06e7\u06d9\u06e8\u06d8";
                                            continue l2;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            default:
                                continue;
                        }
                    }
                }
                case -775759182:
                    // The cast throws ClassCastException if context is not an Activity.
                    // getCurrentFocus returns null when no view in the window holds focus.
                    v = ((Activity) context).getCurrentFocus();
                    __s = "\u06e5\u06e8\u06e7\u06d8\u06da\u06e7\u06e0\u06db\u06e5\u06eb\u06e4\u06e5\u06d8\u06d7\u06e0\u06dc\u06eb\u06df\u06d8\u06d8\u06eb\u06e1\u06da\u06d8\u06df\u06d8\u06d8\u06d6\u06e7\u06d6\u06df\u06e2\u06d8\u06ec\u06d9\u06e5\u06d8\u06dc\u06dc\u06e8\u06d6\u06e5\u06dc\u06e8\u06e8\u06e5";
                    continue;
                case 28426463:
                    __s = "\u06ec\u06d9\u06e5\u06d8\u06e7\u06e1\u06e0\u06df\u06e7\u06e0\u06ec\u06e8\u06e6\u06e4\u06eb\u06e7\u06da\u06e1\u06d6\u06dc\u06e1\u06e6\u06da\u06e2\u06e4\u06e4\u06e4\u06e7\u06e2\u06df\u06e4\u06e0\u06eb\u06d8\u06e8\u06db\u06da\u06eb\u06df\u06e6\u06eb\u06e4\u06db\u06e6\u06e8\u06d7\u06e4\u06d8\u06e4";
                    continue;
                case 779180275:
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    imm = (InputMethodManager) context.getSystemService("input_method");
                    __s = "\u06e4\u06e5\u06d6\u06d8\u06d8\u06e1\u06da\u06e8\u06e4\u06d9\u06e4\u06e5\u06db\u06e5\u06ec\u06d9\u06e1\u06e7\u06e2\u06d6\u06d7\u06d9\u06da\u06e5\u06e6\u06e0\u06e7\u06d7\u06dc\u06d6\u06e6\u06e6\u06d7\u06dc\u06e1\u06e7\u06e5\u06df\u06eb\u06e1\u06e5\u06ec\u06d6\u06d8";
                    continue;
                case 1539991504: {
                    // Both imm and v are dereferenced here, so this step needs the states that
                    // assign them to have run first. A null v throws NullPointerException. The
                    // flag 0 requests no special hide behaviour.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    __s = "\u06d9\u06d9\u06d7\u06eb\u06e1\u06e6\u06e6\u06d6\u06e1\u06d8\u06e8\u06d6\u06d7\u06d9\u06dc\u06da\u06ec\u06e4\u06d8\u06dc\u06e7\u06db\u06d7\u06e6\u06ec\u06df\u06da\u06db\u06d6\u06d9\u06e8";
                    continue;
                }
                // A value that matches no case leaves __s unchanged, so every string assigned to
                // __s must hash to a listed case. Otherwise the loop never exits.
                default:
                    continue;
            }
        }
    }

    // Sends the request and, on a result, logs out and clears the app's stored data.
    public void wipeAppData() {
        // This uses the same dispatch scheme as hideKeyboard, with its own constants. It exits
        // only through the case that returns.
        String __s = "\u06d6\u06e8\u06df\u06d9\u06db\u06e4\u06df\u06e1\u06d6\u06d8\u06ec\u06ec\u06e8\u06d8\u06e2\u06e2\u06e5\u06d7\u06e1\u06eb\u06e8\u06e5\u06e4\u06e2\u06d9\u06d8\u06d9\u06d8\u06e4\u06d7\u06d6\u06e8\u06ec\u06e1\u06e6\u06e7\u06eb\u06e4\u06e6\u06e0\u06d7\u06e2\u06e0\u06e0";
        while (true) {
            switch (__s.hashCode() ^ 0x1e1 ^ 0x1a6 ^ 0xcc ^ 0x1bbc7b19) {
                case -1898711750:
                    // The loading indicator is shown from this method. The callbacks below do not
                    // hide it in the shown code.
                    showLoading();
                    __s = "\u06e6\u06d6\u06d6\u06d8\u06d8\u06e8\u06e6\u06d7\u06d6\u06ec\u06e0\u06d6\u06dc\u06d8\u06e0\u06db\u06e5\u06e4\u06d6\u06dc\u06e4\u06da\u06e6\u06eb\u06e5\u06d9\u06da\u06e4\u06db\u06e0\u06e6\u06df\u06d6\u06e2\u06da\u06e6\u06d9\u06e0\u06ec\u06ec\u06db\u06d6\u06d7\u06e7\u06e6\u06da\u06db\u06da\u06e7\u06e1\u06d8\u06db\u06e4\u06e8\u06d6\u06e8\u06e6\u06d8";
                    continue;
                case -1757948282: {
                    // This keeps a reference to the activity. Inside the anonymous callback,
                    // "this" would mean the callback, and logout and getSystemService need the
                    // activity.
                    AppDataReset reset = this;
                    // The listener wraps the callback and receives the activity as well. The
                    // callback methods run only when the request reports start or result.
                    new ApiRequest(this, RequestType.CLEAR_USER_DATA, new ErrorResponseListener(this, new ResultCallback6<Object>() {
                        @Override
                        public void onStart() {
                            // Each callback method runs its own dispatch loop with separate
                            // constants, so states are not shared with the outer method.
                            String __s = "\u06d9\u06ec\u06e5\u06dc\u06e6\u06db\u06d6\u06e0\u06df\u06db\u06e4\u06e1\u06e6\u06d9\u06dc\u06d8\u06e1\u06e1\u06db\u06e2\u06e7\u06d8\u06d8\u06d6\u06e5\u06e6\u06d8\u06e6\u06d9\u06dc\u06d9\u06e1\u06d8\u06eb\u06dc\u06db\u06ec\u06da\u06ec\u06ec\u06df\u06d6\u06e0\u06e8\u06d7\u06ec\u06e1\u06e8";
                            while (true) {
                                switch (__s.hashCode() ^ 0x1d4 ^ 0xea ^ 0x211 ^ 0xc51957fd) {
                                    case -1840417806:
                                        reset.showError();
                                        __s = "\u06d9\u06e6\u06eb\u06d9\u06e0\u06e1\u06e1\u06e5\u06df\u06e4\u06e1\u06e4\u06e6\u06d6\u06e7\u06d8\u06e4\u06e4\u06d7\u06e8\u06d6\u06ec\u06e6\u06e6\u06e5\u06da\u06e7\u06dc\u06d8\u06e6\u06e5\u06df\u06e8\u06d8\u06e1\u06d8\u06d9\u06e4\u06e8\u06d8\u06d6\u06dc\u06e2\u06d8\u06eb\u06ec\u06e8\u06df\u06df\u06eb\u06e2\u06e1\u06e6\u06e5\u06d9\u06e6\u06e8\u06dc\u06d8";
                                        continue;
                                    case 772878222:
                                        __s = "\u06e8\u06e6\u06d9\u06db\u06d9\u06da\u06e2\u06d9\u06dc\u06d7\u06e8\u06e2\u06d9\u06e8\u06e7\u06dc\u06d9\u06d7\u06d8\u06dc\u06e6\u06d8\u06eb\u06e0\u06da\u06dc\u06d8\u06dc\u06e0\u06e4\u06ec\u06d6\u06e8\u06d9\u06e4\u06e6\u06e4\u06ec\u06d8\u06e1\u06df\u06e6\u06d8\u06d8\u06e5\u06e5\u06e4\u06ec\u06e6\u06e5";
                                        continue;
                                    case 1606499495:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onResult(ApiResponse<Object> response) {
                            String __s = "\u06eb\u06da\u06dc\u06da\u06e0\u06eb\u06d7\u06dc\u06eb\u06e8\u06e7\u06d6\u06d8\u06e5\u06e7\u06e8\u06da\u06d6\u06e4\u06e4\u06eb\u06d9\u06d9\u06d8\u06d9\u06d6\u06d9\u06d7\u06e6\u06e0\u06df\u06e5\u06e1\u06e6\u06ec\u06e1\u06e0\u06e0\u06eb\u06d8\u06e0\u06dc\u06e5\u06ec\u06ec\u06df\u06e5\u06d7\u06e7";
                            while (true) {
                                switch (__s.hashCode() ^ 0x1a3 ^ 0x3f6 ^ 0x136 ^ 0xbd995ca) {
                                    case -2019052185:
                                        // Logout is given the activity as its Context.
                                        AppUtils.logout(reset);
                                        __s = "\u06e4\u06eb\u06e4\u06ec\u06da\u06eb\u06db\u06db\u06e5\u06d8\u06eb\u06e1\u06e1\u06d8\u06dc\u06dc\u06e1\u06eb\u06e2\u06e1\u06e4\u06d9\u06e6\u06d9\u06df\u06dc\u06dc\u06e8\u06e5\u06d8\u06e4\u06df\u06e0\u06e1\u06e1\u06e6\u06d8\u06e5\u06df\u06e0\u06e5\u06e6\u06e4\u06d7\u06df\u06e8\u06d8\u06d7\u06e2\u06d6\u06d8\u06e8\u06e1\u06da";
                                        continue;
                                    case -1681618476:
                                        __s = "\u06df\u06d6\u06e2\u06dc\u06e0\u06dc\u06d8\u06dc\u06e7\u06dc\u06e6\u06eb\u06d9\u06df\u06da\u06e8\u06d8\u06db\u06e5\u06e6\u06d8\u06da\u06d7\u06e2\u06da\u06d6\u06e1\u06d8\u06d9\u06d7\u06dc\u06d8\u06d7\u06e6\u06dc\u06e7\u06ec\u06dc\u06da\u06db";
                                        continue;
                                    case -1383182628: {
                                        ((ActivityManager) reset.getSystemService("activity"))
                                                .clearApplicationUserData();
                                        __s = "\u06d7\u06e1\u06e7\u06e4\u06dc\u06e8\u06d8\u06dc\u06ec\u06e4\u06db\u06e8\u06e6\u06d8\u06e4\u06d7\u06d6\u06e2\u06ec\u06e0\u06db\u06e7\u06d9\u06e4\u06d9\u06ec\u06d8\u06d7\u06e8\u06e0\u06e7\u06e4\u06e0\u06d8\u06da\u06d6\u06d6\u06d8";
                                        continue;
                                    }
                                    case -1308922546:
                                        reset.showError();
                                        __s = "\u06e2\u06e4\u06dc\u06d8\u06d9\u06df\u06dc\u06d8\u06df\u06e1\u06eb\u06e0\u06e0\u06da\u06e6\u06e7\u06e5\u06d8\u06db\u06df\u06e5\u06d6\u06e7\u06d8\u06d9\u06d8\u06dc\u06d6\u06ec\u06d8\u06d8\u06db\u06e1\u06dc";
                                        continue;
                                    case -1078328932:
                                        return;
                                    case 1457319265:
                                        __s = "\u06d8\u06ec\u06e8\u06d8\u06e1\u06e0\u06e6\u06ec\u06e8\u06db\u06dc\u06df\u06e4\u06e7\u06d7\u06d6\u06e2\u06da\u06da\u06d6\u06d8\u06d8\u06d8\u06ec\u06dc\u06e4\u06d7\u06d6\u06dc\u06e7\u06e2\u06d6\u06d8\u06d8\u06d7\u06da\u06dc\u06eb\u06e8\u06e7\u06e0\u06e8\u06e4\u06d9\u06e4";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    })).send();
                    // The request is sent before this assignment, so the method can reach its
                    // return while the callbacks are still pending.
                    __s = "\u06ec\u06e0\u06e6\u06db\u06e7\u06d8\u06d8\u06d6\u06d9\u06d6\u06da\u06e2\u06e4\u06d9\u06da\u06d8\u06e4\u06da\u06ec\u06d9\u06df\u06e4\u06e4\u06e0\u06e5\u06e1\u06df\u06e5\u06d8\u06e5\u06df\u06e0\u06d9\u06d6\u06ec\u06dc\u06eb\u06d7\u06e4\u06e7\u06d6\u06e1\u06d7\u06df";
                    continue;
                }
                case -649508479:
                    return;
                case 1630148357:
                    __s = "\u06df\u06d6\u06e5\u06d8\u06e6\u06e4\u06e8\u06e4\u06db\u06da\u06e5\u06db\u06d6\u06d7\u06eb\u06da\u06dc\u06e2\u06e4\u06e6\u06d6\u06dc\u06e6\u06db\u06e6\u06d7\u06d7\u06e7\u06da\u06ec\u06e6\u06db\u06e5\u06d8\u06d8\u06da\u06e6\u06d9\u06e8\u06e8\u06e7\u06d8\u06e1\u06eb\u06da\u06e6\u06ec\u06d8\u06e5\u06e2\u06d6\u06db\u06e4\u06e8\u06ec\u06eb\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
