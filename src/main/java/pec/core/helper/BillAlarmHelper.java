/*
 * Schedules a wake-up alarm that starts BillAlarmHandlerService right away and then about once a
 * day.
 */
package pec.core.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import pec.core.service.BillAlarmHandlerService;

public class BillAlarmHelper {
	private Context context ;
	public BillAlarmHelper(Context context) {
		this.context = context;
	}
	public void setAlarm(){
		AlarmManager am =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(context, BillAlarmHandlerService.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so calling setAlarm
		// again replaces the existing alarm instead of adding a second one.
		PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		// From KitKat on, the inexact variant lets the system batch this alarm with others.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			
			am.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, pi);
		}else{
			am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() ,AlarmManager.INTERVAL_DAY , pi);
		}
	}

}
