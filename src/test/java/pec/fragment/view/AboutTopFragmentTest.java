package pec.fragment.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.activity.view.SplashActivity;
import start.Start;
import stubs.GatewayHandlers;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the drawer slides in as it draws
public class AboutTopFragmentTest {

    /** Registers 09121234567 the way a new user does and returns the activity showing home. */
    public static MainActivity home() throws Exception {
        return home("09121234567");
    }

    /** Registers this mobile number (its own party on the stand-in, so its payments stay apart) and returns home. */
    public static MainActivity home(String mobile) throws Exception {
        StubServer.startForApp();
        for (Class<?> single : new Class<?>[]{pec.database.Dao.class, pec.database.system.DatabaseHelper.class}) {
            java.lang.reflect.Field instance = single.getDeclaredField("instance"); // a fresh app's database
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Activity main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        for (String step : new String[]{"type:edtMobile=" + mobile, "tap:btnRegister", "tap:linearOk"}) Start.settle(Start.apply(main, step), 300);
        for (int i = 0; i < 50 && GatewayHandlers.sentCode(mobile) == null; i++) Start.settle(main, 100);
        Start.settle(Start.apply(main, "type:edtMobile=sms:" + mobile), 1000);
        for (int i = 0; i < 50 && !(current(main) instanceof FrontFragment); i++) Start.settle(main, 200);
        assertTrue(current(main) instanceof FrontFragment);
        if (Start.find(main, "confirmButton") != null) Start.settle(Start.apply(main, "tap:confirmButton"), 300); // what's new
        return (MainActivity) main;
    }

    /** Opens the drawer from home and taps the row with this title. */
    public static void drawerItem(MainActivity main, String title) {
        drawerItem(main, ((FrontFragment) current(main)).getView().findViewById(R.id.btn_drawer), title); // the home on top
    }

    /** Opens the drawer with this button, lets it slide in and taps the row with this title. */
    public static void drawerItem(MainActivity main, android.view.View button, String title) {
        button.performClick();
        android.view.View decor = main.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) { // frames drive the drawer's slide
            decor.draw(frame);
            Start.settle(main, 100);
        }
        ((android.view.View) Start.find(main, title).getParent()).performClick(); // the row holding the title
        Start.settle(main, 1000);
    }

    public static Object current(Activity main) {
        return ((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void drawerShowsScoreAndOpensAbout() throws Exception {
        MainActivity main = home();
        drawerItem(main, main.getString(R.string.about_top));
        assertEquals(main.getString(R.string.sliding_points) + " 0", ((TextView) main.findViewById(R.id.txtScore)).getText().toString());
        assertTrue(current(main) instanceof AboutTopFragment);
        assertEquals("نسخه: 4.0.1", ((TextView) main.findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void homeHelpOpensItsDialog() throws Exception {
        MainActivity main = home();
        Start.settle(Start.apply(main, "tap:imgHelp"), 1000);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals(main.getString(R.string.help), ((TextView) help.findViewById(R.id.txtHeader)).getText().toString());
    }
}
