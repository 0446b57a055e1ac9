package pec.core.classes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.core.service.fcm_services.MyFirebaseMessagingService;
import pec.database.Dao;
import pec.database.stats.Configuration;
import start.Start;

import static org.junit.Assert.assertEquals;
import static pec.fragment.view.AboutTopFragmentTest.drawerItem;
import static pec.fragment.view.AboutTopFragmentTest.home;
import static pec.fragment.view.old.FriendFragmentTest.party;

/** A new push token (the host's onNewToken) is registered (RegisterToken) the next time home opens; a refused one is sent again. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the drawer slides in as it draws
public class SendTokensTest {

    @Test
    public void newTokenIsRegisteredWhenHomeOpensAgain() throws Exception {
        MainActivity main = home();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-token-1");
        backHome(main);
        assertEquals("push-token-1", party().deviceTokens.get("1"));
        assertEquals("true", Dao.getInstance().Configuration.get(Configuration.isFcmTokenSent));
    }

    @Test
    public void refusedTokenStaysUnsentAndIsSentAgain() throws Exception {
        MainActivity main = home();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken(""); // the server refuses an empty token
        backHome(main);
        assertEquals("false", Dao.getInstance().Configuration.get(Configuration.isFcmTokenSent));
        service.onNewToken("push-token-2");
        Start.settle(Robolectric.buildActivity(MainActivity.class).setup().get(), 2000); // the app opened again
        assertEquals("push-token-2", party().deviceTokens.get("1"));
    }

    /** Opens About from the drawer and closes it: home opens again and checks its config. */
    public static void backHome(MainActivity main) {
        drawerItem(main, main.getString(R.string.about_top));
        Start.settle(Start.apply(main, "tap:imgClose"), 2000);
    }
}
