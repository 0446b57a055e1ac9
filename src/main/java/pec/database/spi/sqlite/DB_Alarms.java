/*
 * Forwards alarm writes and lookups to DatabaseHelper.getInstance(). A single insertUpdateAlarm
 * call covers writing an alarm, and getPurchaseAlarm hands the whole Purchase to the helper for
 * the lookup.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.AlarmsDAO;
import pec.database.model.Alarm;
import pec.database.model.Purchase;

public class DB_Alarms implements AlarmsDAO {
    @Override
    public void insertUpdateAlarm(Alarm alarm) {
        DatabaseHelper.getInstance().insertUpdateAlarm(alarm);
    }

    @Override
    public Alarm getPurchaseAlarm(Purchase purchase) {
        return DatabaseHelper.getInstance().getPurchaseAlarm(purchase);
    }

    @Override
    public ArrayList<Alarm> getAllAlarms() {
        return DatabaseHelper.getInstance().getAllAlarms();
    }
}
