/*
 * Drives TransActivity as an outside caller would. Before each test, the app is registered through
 * the splash and sign-up screens against a local server, and a MainLib activity is opened as the
 * caller. One test pays the caller's preset amount and expects RESULT_OK with a transaction extra.
 * The other starts TransActivity with amount 0 and expects RESULT_CANCELED carrying the order
 * token and an error message. After each test, the singletons' static instance fields are set to
 * null so the next test builds them anew.
 */
package pec.activity.trans;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.selreria.mylibrary.MainLib;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import ir.quavilin.cynevik.R;
import pec.activity.view.SplashActivity;
import pec.core.classes.SyncConfig;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.database.system.DatabaseHelper;
import start.Start;
import stubs.GatewayHandlers;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An outside app (MainLib) starts TransActivity by class name and gets the payment's result back. */
@RunWith(RobolectricTestRunner.class)
public class TransActivityTest {

    MainLib caller;

    @Before
    public void registerAndOpenCaller() throws Exception {
        // The server starts first and the caller opens last, because registration talks to the
        // server and the payment dialog later needs the key that registration stores.
        StubServer.startForApp();
        register();
        caller = Robolectric.setupActivity(MainLib.class);
    }

    /** The app's singletons outlive a test: the next test starts on a fresh database, as a new install. */
    @After
    public void forgetApp() throws Exception {
        for (Class<?> single : new Class<?>[]{Dao.class, DatabaseHelper.class, SyncConfig.class}) {
            // Each listed class must declare a static field named instance, or getDeclaredField
            // throws NoSuchFieldException and the teardown fails.
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            // For a static field, the target object passed to set is null.
            instance.set(null, null);
        }
    }

    void register() {
        // Start.settle returns an activity that is assigned back to main, so main follows
        // whichever screen each step leaves.
        Activity main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        Start.settle(Start.apply(main, "type:edtMobile=09121234567"), 100);
        Start.settle(Start.apply(main, "tap:btnRegister"), 100);
        Start.settle(Start.apply(main, "tap:linearOk"), 1000);
        // The code typed here is the one the server sent for this mobile number, so the number
        // must match the one typed at the start.
        main = Start.settle(Start.apply(main, "type:edtMobile=" + GatewayHandlers.sentCode("09121234567")), 2000);
        // the payment dialog encrypts with the key that sign-up stores; a busy machine may answer late
        for (int i = 0; i < 20 && Dao.getInstance().Preferences.getString(Preferenses.Modules, null) == null; i++)
            main = Start.settle(main, 1000);
    }

    @Test
    public void paidTokenReturnsOkWithTheTransaction() {
        TransActivity trans = open();
        pay(trans);

        ShadowActivity result = shadowOf(trans);
        // The activity must be finishing before its result is handed back to the caller.
        assertTrue(trans.isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // receiveResult passes the activity's result code and intent to the caller as if
        // TransActivity had returned to it.
        shadowOf(caller).receiveResult(new Intent(caller, TransActivity.class), result.getResultCode(), result.getResultIntent());
        // The caller's toast must start with "0 -1 ", where -1 is the value of Activity.RESULT_OK.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("0 -1 "));
        assertTrue(result.getResultIntent().getStringExtra("transaction") != null);
    }

    @Test
    public void refusedPaymentReturnsCanceledWithTheTokenAndMessage() {
        // This request uses the same action and service id as the caller's button but an amount of
        // 0, so the payment is refused. The order token goes in under the key Token and must come
        // back unchanged under token.
        Intent request = new Intent(caller, TransActivity.class).putExtra("Action", 0).putExtra("ServiceId", 138)
                .putExtra("Amount", 0).putExtra("Token", "ORDER-7");
        TransActivity trans = Robolectric.buildActivity(TransActivity.class, request).setup().get();
        pay(trans);

        assertTrue(trans.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(trans).getResultCode());
        assertEquals("ORDER-7", shadowOf(trans).getResultIntent().getStringExtra("token"));
        assertEquals("The amount is not valid", shadowOf(trans).getResultIntent().getStringExtra("error"));
    }

    /** Fills the payment dialog with a card and its second PIN and confirms. */
    void pay(TransActivity trans) {
        // The latest dialog is the payment dialog that TransActivity opened. The CVV, day and
        // month inputs are each an edt view inside a wrapper view.
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.autoTxt)).setText("6037991234567893");
        ((EditText) pay.findViewById(R.id.edt2)).setText("123456");
        ((EditText) pay.findViewById(R.id.edt_cvv).findViewById(R.id.edt)).setText("321");
        ((EditText) pay.findViewById(R.id.edt_day).findViewById(R.id.edt)).setText("07");
        ((EditText) pay.findViewById(R.id.edt_month).findViewById(R.id.edt)).setText("05");
        pay.findViewById(R.id.txtDone).performClick();
        // Settling for two seconds lets the confirmation's work finish before the result is read.
        Start.settle(trans, 2000);
    }

    /** The caller's first button: Action 0, ServiceId 138, Amount 10000, Token. */
    TransActivity open() {
        // Clicking the button should start TransActivity, and settling for 100 ms returns the
        // activity now on top.
        caller.findViewById(R.id.btn).performClick();
        Activity top = Start.settle(caller, 100);
        assertTrue(top instanceof TransActivity);
        return (TransActivity) top;
    }
}
