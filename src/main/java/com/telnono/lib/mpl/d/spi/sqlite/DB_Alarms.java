package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.AlarmsDAO;
import com.telnono.lib.mpl.d.model.Alarm;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

/**
 * Alarm DAO that forwards every call to the shared AppDatabase instance and keeps no state of its
 * own.
 */
public class DB_Alarms implements AlarmsDAO {
    @Override
    public ArrayList<Alarm> getAllAlarms() {
        return AppDatabase.getInstance().getAllAlarms();

    }

    @Override
    public Alarm getPurchaseAlarm(Purchase purchase) {
        return AppDatabase.getInstance().getPurchaseAlarm(purchase);
    }

    @Override
    public void insertUpdateAlarm(Alarm alarm) {
        AppDatabase.getInstance().insertUpdateAlarm(alarm);
    }
}
