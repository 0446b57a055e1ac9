package com.github.io;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.cynevik.AlertDialogActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The security screen's no-threat step: with no violation the screen closes and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class ChargeTaskRunnerTest {

    // Run on a thread of its own, so a step that never ends fails the test instead of holding the main looper.
    @Test
    public void screenWithoutViolationCloses() throws InterruptedException {
        AlertDialogActivity screen = Robolectric.buildActivity(AlertDialogActivity.class).create().get();
        Thread step = new Thread(new ChargeTaskRunner(screen));
        step.setDaemon(true);
        step.start();
        step.join(5000);
        assertFalse(step.isAlive());
        assertTrue(screen.isFinishing());
    }
}
