package ir.cynevik;

import android.content.Intent;

import com.telnono.lib.binding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Version B's launcher, as the start command runs it (-Dstart.version=B). */
@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

    // The launcher loads its database library, then the start's licence check compares the app's signature with the one the
    // native Sec library holds; its stand-in holds none, so the check refuses: its own message (the one toast), and finish().
    @Test
    public void startRefusesAtItsLicenceCheck() throws Exception {
        stubs.StubServer.startForApp();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).stream()
                .anyMatch(info -> info.activityInfo.name.equals(ChargeActivity.class.getName())));
        ChargeActivity activity = Robolectric.buildActivity(ChargeActivity.class).create().get();
        assertTrue(activity.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.m3), ShadowToast.getTextOfLatestToast());
    }
}
