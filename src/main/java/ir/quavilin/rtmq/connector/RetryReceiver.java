/*
 * On broadcast, passes a non-empty intent data string to RtmqConnector.retry and otherwise
 * restarts the service through start. Both paths need the connector singleton initialized.
 */
package ir.quavilin.rtmq.connector;

import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;
import android.text.TextUtils;

public class RetryReceiver extends WakefulBroadcastReceiver {
	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (intent != null && !TextUtils.isEmpty(intent.getDataString()))
			RtmqConnector.getInstance().retry(intent.getDataString());
		else
			RtmqConnector.getInstance().start();
	}
}
