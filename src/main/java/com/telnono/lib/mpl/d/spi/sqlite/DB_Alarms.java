/*
 * Adapts the alarm data-access interface to the AppRepository singleton, with each method making a
 * single forwarding call and keeping no state here.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.AlarmsDAO;
import com.telnono.lib.mpl.d.model.Alarm;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

public class DB_Alarms implements AlarmsDAO {
    @Override
    public ArrayList<Alarm> getAllAlarms() {
        return AppRepository.getInstance().getAlarms();

    }

    @Override
    public Alarm getPurchaseAlarm(Purchase purchase) {
        return AppRepository.getInstance().getAlarmByPurchase(purchase);
    }

    @Override
    public void insertUpdateAlarm(Alarm alarm) {
        // One repository call, saveAlarm, serves both the insert case and the update case that the
        // method name covers.
        AppRepository.getInstance().saveAlarm(alarm);
    }
}
