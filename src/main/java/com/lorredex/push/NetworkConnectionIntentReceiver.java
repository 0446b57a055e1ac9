/*
 * Listens for connectivity-change broadcasts and hands each one to a listener while holding a
 * partial wake lock. The constructor registers the receiver at once unless the context is null, so
 * creating an instance starts delivery, and unregister stops it using the context kept from
 * construction.
 */
package com.lorredex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.PowerManager;

public class NetworkConnectionIntentReceiver extends BroadcastReceiver {
	private UYC listener;
    private Context context;
	
	public NetworkConnectionIntentReceiver(Context context,UYC listener){
		this.listener = listener;
		this.context = context;
        // With a null context nothing is registered, and a later unregister only prints the
        // exceptions it catches.
        if(context == null){
            return;
        }

        // Tries the application context first and falls back to the given context only if that
        // registration throws.
        try {
            context.getApplicationContext().registerReceiver(this,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
            try { // fall back to the given context
                context.registerReceiver(this,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }catch (Exception e2){
                e2.printStackTrace();
            }
        }
	}
	
	@Override
	public void onReceive(Context _context,Intent intent){
		PowerManager pm = (PowerManager) _context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wakelock;
		// The partial wake lock keeps the CPU running only while onChange runs, so the listener's
		// work must finish inside that call.
		wakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "BROKER");
		wakelock.acquire();
		listener.onChange(_context,intent);
		wakelock.release();
	}

	/**
	 * Follows the same order as registration, application context first and then the given
	 * context, with failures only printed.
	 */
	public void unregister(){
        try {
            context.getApplicationContext().unregisterReceiver(this);
        }catch(Exception e){
            e.printStackTrace();
            try { // fall back to the given context
                context.unregisterReceiver(this);
            }catch (Exception e2){
                e2.printStackTrace();
            }
        }
	}
	
}
