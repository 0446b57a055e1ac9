/*
 * Android service that maps action strings, sent through performAction, onto calls on the instance
 * from GKV.getInstance(this). Each start also picks a sticky or non-sticky restart mode from
 * AdpPushClient. performAction drops the request when the SDK is disabled, or on Android O and
 * later when the app is not in the foreground. Low memory, task removal and destruction all call
 * AOP on that instance, and the first two also dismiss the AdpPushClient.
 */
package com.lorredex.push;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class PushService extends Service {
    private static final String TAG = PushService.class.getName();
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    /**
     * Passing Integer.MAX_VALUE asks for no limit on the number of entries, and the match is by
     * this class's full name.
     */
    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (PushService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void performAction(Context context,String action){
        if(AdpPushClient.isDisabledSdk()) return;
        Intent intent = new Intent(context,PushService.class);
        intent.setAction(action);
        HGC.d(TAG, "PushService action "+action);

        try {
            // From Android O a background startService throws IllegalStateException, so the start
            // is skipped rather than attempted when the app is not in the foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !AdpPushClient.get().isForeground()) {
                return;
            }
            context.startService(intent);
        } catch (Exception e) {
            HGC.w(TAG, "Couldn\'t start service in foreground (" + AdpPushClient.get().isForeground() + ") with action " + action);
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HGC.d(TAG,"Creating Chabok PushService");
        GKV.getInstance(this).NZV();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        HGC.i(TAG,"@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ onStartCommand "+ flags + ", "+ startId );
        // Actions match exactly and case-sensitively. A null intent, as the system delivers when
        // recreating a sticky service, or a missing action takes the same path as START, while an
        // unknown action is only logged.
        if(intent != null && intent.getAction() != null) {
            HGC.i(TAG,"PushService action "+intent.getAction() + ", foreground:"+AdpPushClient.get().isForeground()+", screenOn:"+GKV.MRR());
            switch (intent.getAction()) {
                case "START":
                    GKV.getInstance(this).OJW();

                    break;
                case "KEEP_ALIVE":
                    GKV.getInstance(this).YCE();
                    break;
                case "RECONNECT":
                    GKV.getInstance(this).VMB();
                    break;
                case "DISCONNECT":
                    GKV.getInstance(this).cancelReconnect();
                    GKV.getInstance(this).XTU();
                    // The static NZV_3 field can be null, so it is checked before
                    // disconnectExistingClient is called.
                    GKV.OJW client = GKV.NZV_3;
                    if (client != null) {
                        client.disconnectExistingClient();
                    }
                    break;
                case "RESTART":
                    GKV.getInstance(this).HUI();
                    break;
                case "BackgroundTimeExceeded":
                    GKV.getInstance(this).AOP();
                    break;
                default:
                    HGC.w(TAG,"Unrecognized action "+ intent.getAction());
                    break;
            }
        }else {
            HGC.i(TAG,"Start PushService with empty action");
            GKV.getInstance(this).OJW();
        }

        // Read on every start, so a change in shouldBeSticky applies from the next command.
        // START_STICKY lets the system recreate the service after it is killed and call
        // onStartCommand with a null intent.
        if(AdpPushClient.get().shouldBeSticky()) {
            HGC.d(TAG,"service is sticky");
            return Service.START_STICKY;
        } else {
            HGC.d(TAG, "service is not sticky");
            return Service.START_NOT_STICKY;
        }
    }

    @Override
    public void onLowMemory() {
        HGC.w(TAG,"push service low memory...");
        GKV.getInstance(this).AOP();
        AdpPushClient.get().dismiss();
        super.onLowMemory();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        HGC.w(TAG,"PushService removed: "+ rootIntent.getAction() + rootIntent );
        GKV.getInstance(this).AOP();
        AdpPushClient.get().dismiss();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int level) {
        // Unlike onLowMemory, trimming only logs the level and does no cleanup.
        HGC.w(TAG,"push service trim memory "+level);
        super.onTrimMemory(level);
    }

    @Override
    public void onDestroy() {
        HGC.i(TAG,"destroying push service");
        GKV.getInstance(this).AOP();
        super.onDestroy();
    }
}
