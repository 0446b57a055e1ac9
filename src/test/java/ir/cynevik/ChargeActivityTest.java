package ir.cynevik;

import android.content.Intent;

import com.telnono.lib.binding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Version B's launcher, as the start command runs it (-Dstart.version=B). */
@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

    // The launcher loads its database library, then the start's licence check compares the app's signature with the one the
    // native Sec library holds; its stand-in holds none, so the check refuses: its own message, and the activity finishes.
    @Test
    public void startRefusesAtItsLicenceCheck() throws Exception {
        stubs.StubServer.startForApp();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).stream()
                .anyMatch(info -> info.activityInfo.name.equals(ChargeActivity.class.getName())));
        ActivityController<ChargeActivity> start = Robolectric.buildActivity(ChargeActivity.class).create();
        ChargeActivity activity = start.get();
        System.out.println("DIAG finishing=" + activity.isFinishing() + " toasts=" + ShadowToast.shownToastCount()
                + " latest=" + ShadowToast.getTextOfLatestToast());
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) System.out.println("DIAG toast " + t);
        System.out.println("DIAG m1..m8 shown: " + ShadowToast.showedToast("m1") + ShadowToast.showedToast("m2") + ShadowToast.showedToast("m3")
                + ShadowToast.showedToast("m4") + ShadowToast.showedToast("m5") + ShadowToast.showedToast("m6") + ShadowToast.showedToast("m7") + ShadowToast.showedToast("m8"));
        System.out.println("DIAG sig=[" + com.github.io.Analytics2.getExpectedSignature() + "] state="
                + com.github.io.SignatureVerifier2.verifySignature(activity, com.github.io.Analytics2.getExpectedSignature()));
        start.destroy();
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        System.out.println("DIAG after idle toasts=" + ShadowToast.shownToastCount() + " latest=" + ShadowToast.getTextOfLatestToast()
                + " next=" + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.m3), ShadowToast.getTextOfLatestToast());
    }
}
