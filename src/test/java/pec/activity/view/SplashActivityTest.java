/*
 * Starts the launcher screen, advances the main looper's clock by 2500 ms, and expects
 * MainActivity to be the next activity the application started.
 */
package pec.activity.view;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import pec.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherHandsOverToMainActivity() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // idleFor runs only the tasks that fall due within 2500 ms. A later hand-over leaves no
        // started activity, and next is then null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
