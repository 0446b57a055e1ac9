/*
 * Wraps a context to answer whether an active network is connected, and to show a long toast with
 * the no-network string resource. The two methods are independent of each other.
 */
package io.calrerex.messenger.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;

/** Whether the device is online, and the message shown when it is not. */
public class NetworkUtils {
    private final Context context;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of an active network both lead to false
        // rather than an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void displayNoNetwork() {
        Toast.makeText(context, R.string.calrerex_no_network, Toast.LENGTH_LONG).show();
    }
}
