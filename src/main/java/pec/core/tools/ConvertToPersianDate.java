package pec.core.tools;

import java.util.Date;

/**
 * Today's solar (Shamsi) date.
 */
public class ConvertToPersianDate {

    /** {year, month, day}, month and day 1-based. */
    public static Integer[] getChurrentPersianTime() {
        SolarCalendar solar = new SolarCalendar(new Date());
        return new Integer[]{solar.getYear(), solar.getMonth(), solar.getDate()};
    }
}
