/*
 * On any broadcast, asks the RtmqConnector singleton, which must already be initialized, to send
 * its disconnect-extras request to the service.
 */
package ir.quavilin.rtmq.connector;

import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class DestroyExtrasReceiver extends WakefulBroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		RtmqConnector.getInstance().disconnectExtras();
	}
}
