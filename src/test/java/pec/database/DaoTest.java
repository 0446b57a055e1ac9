/*
 * Writes one configuration value and one preference through the Dao singleton and reads both back
 * unchanged.
 */
package pec.database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    @Test
    public void keepsAndReadsBackSettings() {
        Dao.getInstance().Configuration.set(Configuration.latest_app_version, "4.0.1");
        Dao.getInstance().Preferences.setString(Preferenses.Mobile, "09121234567");
        assertEquals("4.0.1", Dao.getInstance().Configuration.get(Configuration.latest_app_version));
        // The default is an empty string, so only the stored value can make this comparison pass.
        assertEquals("09121234567", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
    }
}
