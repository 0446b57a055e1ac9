package pec.activity.ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.core.classes.SendTokensTest;
import pec.database.Dao;
import pec.database.stats.Configuration;
import start.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static pec.fragment.view.AboutTopFragmentTest.drawerItem;
import static pec.fragment.view.AboutTopFragmentTest.home;

/** With the bank's API active (GetInitialConfig), the drawer switches to the bank's home, whose drawer signs out of the bank. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the drawer slides in as it draws
public class SlidingMenuActivityTest {

    @Test
    public void bankDrawerSignsOutOfTheBank() throws Exception {
        MainActivity main = home();
        Dao.getInstance().Configuration.set(Configuration.mb_token, "bank-session-1"); // signed in to the bank (KaspianPasswordFragment keeps it)
        SendTokensTest.backHome(main); // a screen closed: the drawer is rebuilt from the synced config
        drawerItem(main, main.getString(R.string.mobile_bank_header));
        Start.settle(main, 500);
        assertEquals("kaspian", Dao.getInstance().Configuration.get(Configuration.activeLayout));

        drawerItem(main, main.getString(R.string.drawer_exit_mb));
        Start.settle(Start.apply(main, "tap:linearOk"), 500);
        assertEquals("", Dao.getInstance().Configuration.get(Configuration.mb_token));
        assertNotNull(Start.find(main, "از حساب بانکی خود خارج شدید."));
    }

    @Test
    public void bankDrawerLeadsBackToTheAppsHome() throws Exception {
        MainActivity main = home();
        SendTokensTest.backHome(main);
        drawerItem(main, main.getString(R.string.mobile_bank_header));
        Start.settle(main, 500);
        assertNull(Start.find(main, main.getString(R.string.drawer_exit_mb))); // not signed in: no exit row
        drawerItem(main, main.getString(R.string.top_front_header));
        Start.settle(main, 500);
        assertEquals("", Dao.getInstance().Configuration.get(Configuration.activeLayout));
        assertNotNull(Start.find(main, main.getString(R.string.drawer_transactions_title)));
    }
}
