package pec.fragment.view.old;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pec.activity.main.MainActivity;
import pec.activity.view.SplashActivity;
import pec.fragment.view.FrontFragment;
import start.Start;
import stubs.GatewayHandlers;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterViewFragmentTest {

    Activity main;

    @Before
    public void launch() throws Exception {
        StubServer.startForApp();
        Start.newInstall();
        main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void newUserRegistersAndReachesHome() {
        Start.settle(Start.apply(main, "type:edtMobile=09121234567"), 100);
        Start.settle(Start.apply(main, "tap:btnRegister"), 100);
        Start.settle(Start.apply(main, "tap:linearOk"), 1000);
        String code = null;
        for (int i = 0; i < 30 && code == null; i++) code = GatewayHandlers.sentCode(Start.settle(main, 100) == main ? "09121234567" : "");
        assertNotNull(code);
        Start.settle(Start.apply(main, "type:edtMobile=" + code), 2000);
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(ir.quavilin.cynevik.R.id.container) instanceof FrontFragment);
        RecyclerView tiles = main.findViewById(ir.quavilin.cynevik.R.id.recyclerView);
        View tile = tiles.getChildAt(0).findViewById(ir.quavilin.cynevik.R.id.left_linear);
        assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0);
    }

    // A code with a letter in it fails to parse; the right code typed after it still registers.
    @Test
    public void codeRetypedAfterALetterRegisters() {
        Start.settle(Start.apply(main, "type:edtMobile=09121234567"), 100);
        Start.settle(Start.apply(main, "tap:btnRegister"), 100);
        Start.settle(Start.apply(main, "tap:linearOk"), 1000);
        Start.settle(Start.apply(main, "type:edtMobile=12a4"), 1000);
        Start.settle(Start.apply(main, "type:edtMobile=sms:09121234567"), 2000);
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(ir.quavilin.cynevik.R.id.container) instanceof FrontFragment);
    }

    @Test
    public void malformedMobileIsRefused() {
        for (String mobile : new String[]{"", "0912123456", "19121234567"}) {
            Start.settle(Start.apply(main, "type:edtMobile=" + mobile), 100);
            Start.settle(Start.apply(main, "tap:btnRegister"), 100);
            EditText edit = (EditText) Start.find(main, "edtMobile");
            assertEquals(main.getString(ir.quavilin.cynevik.R.string.interview_mobile_error), String.valueOf(edit.getError()));
            edit.setError(null);
        }
    }
}
