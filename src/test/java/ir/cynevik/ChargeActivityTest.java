package ir.cynevik;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Version B's launcher, as the start command runs it (-Dstart.version=B). */
@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

    // The launcher loads its database library, then the start's licence check reads the native Sec library, which the host
    // cannot load: the start stops there (the check stays in force).
    @Test
    public void startStopsAtItsLicenceCheck() throws Exception {
        stubs.StubServer.startForApp();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).stream()
                .anyMatch(info -> info.activityInfo.name.equals(ChargeActivity.class.getName())));
        UnsatisfiedLinkError stop = assertThrows(UnsatisfiedLinkError.class,
                () -> Robolectric.buildActivity(ChargeActivity.class).setup());
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("enforceLicenseCheck")));
    }
}
