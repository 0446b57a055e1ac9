package helper.old;

import pec.core.helper.CurrentDate;

/** The three settings a bill is matched on: today's year, month and day. */
public class SettingsReader extends CurrentDate {
    public int getFirstSetting() {
        return getYear();
    }

    public int getSecondSetting() {
        return getMonth();
    }

    public int getThirdSetting() {
        return getDay();
    }
}
