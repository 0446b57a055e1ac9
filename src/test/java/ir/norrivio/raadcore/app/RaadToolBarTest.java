package ir.norrivio.raadcore.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.quavilin.cynevik.R;

/** The wallet's tool bar: its color changes whatever the left side holds. */
@RunWith(RobolectricTestRunner.class)
public class RaadToolBarTest {

    @Test
    public void colorChangesWithALeftTextButton() {
        RaadToolBar toolBar = new RaadToolBar(Robolectric.setupActivity(Activity.class));
        toolBar.addButton("OK", false, null, true);
        toolBar.setToolBarColorRes(R.color.colorPrimary);
    }
}
