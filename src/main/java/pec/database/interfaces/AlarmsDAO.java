/*
 * Declares one insert-or-update call for an Alarm, listing every alarm, and looking up an Alarm
 * from a Purchase.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.Alarm;
import pec.database.model.Purchase;

public interface AlarmsDAO {
    void insertUpdateAlarm(Alarm alarm);

    ArrayList<Alarm> getAllAlarms();

    Alarm getPurchaseAlarm(Purchase purchase);
}
