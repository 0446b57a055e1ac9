/*
 * Declares storage for Alarm records, with insert and update merged into one call and a lookup of
 * the alarm tied to a given Purchase.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.Alarm;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

public interface AlarmsDAO {

    void insertUpdateAlarm(Alarm alarm);
    ArrayList<Alarm> getAllAlarms();
    Alarm getPurchaseAlarm(Purchase item);

}
