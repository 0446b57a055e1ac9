/*
 * Gives the stored mobile number's preference key a name in the core layer.
 */
package core.constants;

import pec.database.stats.Preferenses;

public class PrefKeys {
    public static final String MOBILE_NUMBER = Preferenses.Mobile;
}
