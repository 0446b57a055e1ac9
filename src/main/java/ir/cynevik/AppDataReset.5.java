package ir.cynevik;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.github.io.ApiRequest;
import com.github.io.ApiResponse;
import com.github.io.DaoRegistry;
import com.github.io.ErrorResponseListener;
import com.github.io.LaunchGuardActivity;
import com.github.io.PrefKeys;
import com.github.io.RequestType;
import com.github.io.ResultCallback6;
import com.github.io.ViewCallback;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Implements ViewCallback, and showError is its override.
 */
public class AppDataReset extends LaunchGuardActivity implements ViewCallback {

    ImageView headerImage, closeIcon;
    FrameLayout frameContainer;
    /**
     * Public, so other classes can read or change it; showError always sets it to false.
     */
    public boolean drawerOpened;
    public LinearLayout contentLayout;
    TextViewPersian messageText;

    // Hides the header image, close icon and container, clears their animations and resets the drawer flag.
    @Override
    public void showError() {
        // The header image, close icon and container must already be assigned when this runs, or
        // the first case that touches one of them throws a NullPointerException.
        String state = "\u06df\u06db\u06e5\u06e2\u06e2\u06e2\u06d7\u06e8\u06e7\u06d8\u06d6\u06e6\u06e1\u06d8\u06dc\u06d8\u06e4\u06eb\u06e1\u06ec\u06e2\u06e5\u06da\u06e6\u06e0\u06e1\u06d8\u06e5\u06e7\u06dc\u06d8\u06e0\u06d8\u06db\u06e7\u06e5\u06e8\u06d8\u06e2\u06e1\u06e7\u06d9\u06e7\u06e6\u06e7\u06e4\u06e2\u06da\u06e8\u06d6\u06da\u06e7\u06e4\u06e2\u06d6\u06d8\u06e1\u06ec\u06e6";
        // The loop only ends when a state reaches the case that returns. A state whose mixed hash
        // matches no case leaves the string unchanged and loops forever.
        while (true) {
            // The case is picked from the hash of the current state string mixed with fixed
            // constants, and each case sets the next string. So the order of steps comes from
            // these strings, not from the order of the cases, and editing any string or constant
            // reroutes the method.
            switch (state.hashCode() ^ 0x28 ^ 0x277 ^ 0x160 ^ 0x5552d376) {
                case -1978897984:
                    headerImage.clearAnimation();
                    state = "\u06d7\u06d8\u06db\u06d9\u06e7\u06ec\u06dc\u06eb\u06d6\u06e6\u06e1\u06d7\u06df\u06ec\u06d6\u06e2\u06eb\u06db\u06df\u06e8\u06e8\u06dc\u06d8\u06d6\u06e7\u06da\u06d7\u06dc\u06e0\u06e5\u06d8\u06e5\u06da\u06d7\u06e8\u06ec\u06e1\u06d8\u06e1\u06ec\u06e8\u06e5\u06d8\u06e6\u06dc\u06d9\u06e4\u06e6\u06e0";
                    break;
                case -1034847785:
                    // Keeps the drawer flag in line with the now hidden views, so code reading
                    // drawerOpened sees it closed.
                    drawerOpened = false;
                    state = "\u06d8\u06e7\u06d7\u06e7\u06e2\u06d6\u06d8\u06e8\u06d8\u06da\u06e6\u06e2\u06e1\u06e7\u06e6\u06e6\u06dc\u06e2\u06e2\u06e5\u06dc\u06dc\u06d8\u06df\u06dc\u06d8\u06d8\u06d6\u06e1\u06e1\u06dc\u06e1\u06e1\u06d8\u06e0\u06e4\u06e8\u06d8\u06e7\u06d9\u06e5\u06ec\u06e7\u06df\u06d9\u06e0\u06d9\u06d9\u06e2\u06e8\u06d7\u06ec\u06d6";
                    break;
                case -515369083:
                    headerImage.setVisibility(View.GONE);
                    state = "\u06e8\u06eb\u06e2\u06d9\u06d9\u06e6\u06d8\u06db\u06eb\u06dc\u06e1\u06df\u06ec\u06db\u06e6\u06d8\u06df\u06e6\u06dc\u06d7\u06df\u06d6\u06eb\u06d7\u06ec\u06d8\u06e6\u06e4\u06d8\u06ec\u06e8\u06d8\u06d9\u06e5\u06e7\u06d8\u06d6\u06e2\u06db\u06e0\u06d7\u06eb\u06db\u06e7\u06db\u06e7\u06e6\u06d6\u06dc\u06dc\u06df";
                    break;
                case 227312481:
                    closeIcon.clearAnimation();
                    state = "\u06e2\u06e4\u06db\u06e7\u06d7\u06d8\u06e2\u06d9\u06e7\u06e5\u06d9\u06d9\u06e6\u06e1\u06df\u06e2\u06e8\u06e8\u06ec\u06eb\u06e8\u06d8\u06df\u06eb\u06da\u06d6\u06d6\u06e5\u06e0\u06dc\u06d9\u06d9\u06da\u06e7\u06e2\u06d9\u06d8\u06db\u06e1\u06e1\u06e8\u06d7\u06e4";
                    break;
                case 1187864969:
                    frameContainer.setVisibility(View.GONE);
                    state = "\u06e2\u06da\u06d9\u06e8\u06df\u06d6\u06ec\u06d8\u06e7\u06e2\u06d6\u06ec\u06db\u06df\u06eb\u06e7\u06d6\u06e6\u06d6\u06e5\u06e1\u06df\u06da\u06d6\u06df\u06d8\u06df\u06e2\u06ec\u06d7\u06db\u06e8\u06d6\u06e1\u06d6\u06d9\u06d8\u06d7\u06e7\u06d7\u06e0\u06d9\u06d6\u06ec\u06e4\u06e5\u06e1\u06e6\u06d8";
                    break;
                case 1241034731:
                    return;
                case 1463999523:
                    closeIcon.setVisibility(View.GONE);
                    state = "\u06ec\u06d9\u06da\u06eb\u06dc\u06d9\u06ec\u06e1\u06df\u06d8\u06e1\u06e8\u06d8\u06d7\u06dc\u06d8\u06ec\u06d8\u06da\u06e0\u06e5\u06e6\u06d8\u06db\u06e6\u06e6\u06d8\u06e4\u06d7\u06e2\u06e5\u06df\u06ec\u06ec\u06e1\u06e5\u06d8\u06ec\u06e0\u06dc\u06dc\u06e8\u06db\u06e0\u06dc\u06e5";
                    break;
                case 2013460393:
                    state = "\u06dc\u06e2\u06e7\u06e8\u06eb\u06dc\u06d8\u06d8\u06e6\u06e8\u06eb\u06df\u06d8\u06e8\u06dc\u06e2\u06db\u06d6\u06df\u06e8\u06e1\u06ec\u06d8\u06ec\u06d9\u06d8\u06e2\u06eb\u06d8\u06d7\u06e0\u06e0\u06d7\u06eb\u06e6\u06df\u06d9\u06ec\u06e4\u06df\u06d9\u06d9";
                    break;
            }
        }
    }

    // Sends the stored mobile number and shows the returned text.
    public void requestCharge() {
        // Starts null and is only assigned in the case that builds the request, so that case must
        // run before the cases that add the parameter and send it, or they throw a
        // NullPointerException.
        ApiRequest request = null;
        String state = "\u06d6\u06df\u06d9\u06db\u06db\u06dc\u06d8\u06e1\u06d7\u06e1\u06d8\u06e6\u06ec\u06e5\u06d8\u06e6\u06e0\u06da\u06d9\u06d6\u06e5\u06d8\u06e5\u06df\u06e4\u06d9\u06e0\u06d6\u06e8\u06e6\u06e2\u06e8\u06d9\u06d8\u06d8\u06df\u06d9\u06d9\u06e4\u06ec\u06df\u06dc\u06d8\u06e1\u06e7\u06e8\u06d6\u06d8\u06e7\u06e6\u06dcO\u06d9\u06e4\u06e5\u06e8\u06e6\u06e4";
        while (true) {
            // Same dispatch as in showError: each case stores the next state string, and only the
            // returning case leaves the loop.
            switch (state.hashCode() ^ 0x151 ^ 0xee ^ 0x314 ^ 0x6036950e) {
                case -1449590058:
                    return;
                case -747542813:
                    // The result callback is wrapped in an ErrorResponseListener tied to this
                    // activity, and the request is built with the MOBILE_INFO type.
                    request = new ApiRequest(this, RequestType.MOBILE_INFO, new ErrorResponseListener(this,
                            new ResultCallback6<String>() {
                                @Override
                                public void onStart() {
                                    // Only steps through its states to the return; starting the
                                    // request has no effect on this screen.
                                    String state = "\u06d6\u06e4\u06e4\u06d7\u06da\u06e8\u06d8\u06df\u06e1\u06d6\u06ec\u06eb\u06e6\u06d8\u06d9\u06df\u06e2\u06e1\u06db\u06e5\u06d8\u06ec\u06df\u06df\u06e0\u06e4\u06e5\u06da\u06da\u06d6\u06e5\u06dc\u06e2\u06d6\u06e6\u06e0\u06e2\u06d9";
                                    while (true) {
                                        switch (state.hashCode() ^ 0x3de ^ 0x371 ^ 0x51 ^ 0xf962fdb4) {
                                            case 1400832467:
                                                return;
                                            case 1958753082:
                                                state = "\u06d7\u06e5\u06e4\u06e0\u06e2\u06e0\u06e5\u06df\u06df\u06e8\u06e2\u06d7\u06e2\u06e7\u06e8\u06da\u06e5\u06e0\u06d6\u06e4\u06e1\u06dc\u06db\u06d6\u06d9\u06dc\u06d7\u06e2\u06d6\u06e1\u06e2\u06e0\u06d6\u06db\u06e4\u06e6\u06db\u06d6\u06dc\u06da\u06db\u06e6\u06d8\u06e1\u06da";
                                                break;
                                        }
                                    }
                                }

                                @SuppressLint("DefaultLocale")
                                @Override
                                public void onResult(ApiResponse<String> response) {
                                    // The states before and after setting the text only lead to
                                    // the return; the text is the only change on a result.
                                    String state = "\u06eb\u06df\u06df\u06e4\u06d7\u06e0\u06db\u06e5\u06eb\u06da\u06d8\u06d7\u06dc\u06d9\u06e0\u06dc\u06d8\u06eb\u06e1\u06dc\u06d8\u06eb\u06eb\u06d6\u06d8\u06dc\u06e0\u06e2\u06da\u06e5\u06e7\u06d8\u06e0\u06df\u06d8\u06d8\u06d8\u06d6\u06df\u06d8\u06e4\u06d8\u06d8\u06df\u06ec\u06e0";
                                    while (true) {
                                        switch (state.hashCode() ^ 0x160 ^ 0x33e ^ 0x213 ^ 0x5fe21177) {
                                            case -1673268908:
                                                return;
                                            case 137925407:
                                                state = "\u06d9\u06e1\u06e2\u06e4\u06e8\u06e1\u06d8\u06db\u06d9\u06d8\u06da\u06e5\u06eb\u06ec\u06e5\u06e2\u06e4\u06e5\u06eb\u06e8\u06eb\u06ec\u06e0\u06dc\u06d8\u06d8\u06d6\u06eb\u06eb\u06e0\u06e7\u06e2\u06dc\u06d6\u06e2\u06dc\u06da\u06e8";
                                                break;
                                            case 1223226428:
                                                state = "\u06e1\u06e2\u06d9\u06d7\u06e1\u06eb\u06e1\u06d7\u06dc\u06d6\u06e4\u06d8\u06da\u06e4\u06e2\u06e4\u06e8\u06dc\u06d8\u06e8\u06e7\u06e0\u06e6\u06e0\u06df\u06e0\u06e4\u06e8\u06e8\u06e1\u06e4\u06d7\u06e5\u06ec\u06db\u06e5\u06da\u06d8\u06e2\u06d7\u06e2\u06e4\u06ec";
                                                break;
                                            case 1825771690:
                                                // Shows the response data as returned, with no
                                                // formatting or check of its own.
                                                messageText.setText(response.data);
                                                state = "\u06e0\u06e4\u06e2\u06db\u06e4\u06df\u06db\u06da\u06d6\u06e5\u06d6\u06da\u06d8\u06da\u06d8\u06d8\u06e8\u06d8\u06db\u06e7\u06e4\u06e1\u06d8\u06e8\u06db\u06d7\u06df\u06e6\u06d6\u06e7\u06d6\u06e1\u06d9\u06e2\u06da\u06e7\u06dc\u06d6\u06e6\u06e5\u06e7\u06d7\u06d8\u06d8\u06df\u06db\u06db\u06d9\u06db\u06db\u06e0\u06d9\u06e4\u06d7\u06e4\u06d9";
                                                break;
                                        }
                                    }
                                }
                            }));
                    state = "\u06e4\u06e0\u06db\u06d8\u06e8\u06ec\u06d8\u06e5\u06e7\u06e7\u06df\u06e4\u06d9\u06e7\u06df\u06e7\u06da\u06d6\u06d8\u06d8\u06d9\u06d6\u06d8\u06df\u06e0\u06d8\u06d8\u06e7\u06d9\u06da\u06dc\u06d7\u06e4\u06d9\u06df\u06e5\u06eb\u06d6\u06d8\u06d8\u06e8\u06da\u06d6\u06e8\u06e1\u06e4\u06e8\u06d8\u06e6\u06d6\u06e8";
                    break;
                case -468330023:
                    state = "\u06eb\u06d7\u06e8\u06e1\u06db\u06e1\u06e8\u06ec\u06e8\u06d8\u06e1\u06e6\u06e7\u06d6\u06df\u06dc\u06e7\u06dc\u06e0\u06e6\u06e5\u06d6\u06da\u06eb\u06e6\u06d7\u06ec\u06e5\u06d8\u06d6\u06ec\u06e5\u06d8\u06df\u06dc\u06d8\u06d8\u06eb\u06d7\u06d9";
                    break;
                case -210730570:
                    // The mobile number is read from the stored configuration each time and sent
                    // under the parameter name "MobileNo", so a changed stored number is picked up
                    // on the next request.
                    request.addParam("MobileNo", DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.MOBILE));
                    state = "\u06dc\u06e5\u06d8\u06ec\u06ec\u06d6\u06e2\u06e5\u06e2\u06eb\u06d6\u06dc\u06d9\u06d6\u06df\u06da\u06e7\u06eb\u06e6\u06ec\u06dc\u06d8\u06df\u06e8\u06dc\u06d8\u06e1\u06dc\u06eb\u06e4\u06db\u06e5";
                    break;
                case 531021087:
                    // Fires the request built above. The text is only updated later, in onResult.
                    request.send();
                    state = "\u06d8\u06e2\u06d8\u06df\u06df\u06e1\u06d8\u06e2\u06e5\u06e0\u06dc\u06d6\u06da\u06df\u06eb\u06db\u06d9\u06e5\u06ec\u06eb\u06d8\u06e1\u06e4\u06db\u06ec\u06eb\u06e1\u06d8\u06d8\u06e4\u06da\u06df\u06e8\u06e6\u06e6\u06ec\u06e5\u06d8\u06e0\u06da\u06e5\u06d8\u06db\u06da\u06e6\u06d7\u06d7\u06e6\u06dc\u06dc\u06e1\u06d8";
                    break;
            }
        }
    }
}
