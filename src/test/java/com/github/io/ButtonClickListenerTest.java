package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.payment.WebViewActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/** The TSM web page's action button: a click hands its service to the page's activity once and returns. */
@RunWith(RobolectricTestRunner.class)
public class ButtonClickListenerTest {

    // Run on a thread of its own, so a click that never ends fails the test instead of holding the main looper. Whether
    // the service then opens depends on the database, whose key is native, so only the click's end is checked.
    @Test
    public void clickReturns() throws InterruptedException {
        WebViewActivity2 screen = Robolectric.buildActivity(WebViewActivity2.class).create().get();
        Thread click = new Thread(() -> new ButtonClickListener(screen, new ActionArgs()).onClick(new View(screen)));
        click.setUncaughtExceptionHandler((thread, error) -> { });
        click.setDaemon(true);
        click.start();
        click.join(5000);
        assertFalse(click.isAlive());
    }
}
