/*
 * Core-layer names for the last message id and mobile number preference keys.
 */
package core.prefs;

import pec.database.stats.Preferenses;

public class PrefKeys {
    public static final String LAST_MESSAGE_ID = Preferenses.MessageId;
    public static final String MOBILE_NO = Preferenses.Mobile;
}
