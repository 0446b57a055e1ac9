package pec.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Broadcasts reach this receiver, but it does nothing with them.
     */
    @Override
    public void onReceive ( Context context , Intent intent ) {
    }
}
