package ir.norrivio.raadcore.app;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import ir.quavilin.cynevik.R;
import o.SocketClient;

import static org.junit.Assert.assertTrue;

/** The tab host's socket: connected at the first start and kept while the screen is rebuilt. */
@RunWith(RobolectricTestRunner.class)
public class NavigationBarActivityTest {

    public static class SocketActivity extends NavigationBarActivity {
        @Override
        protected boolean isSocketServiceEnabled() {
            return true;
        }

        /** The bar and its button row, which the layout here leaves out. */
        @Override
        public void setContentView(int layoutResID) {
            RelativeLayout bar = new RelativeLayout(this);
            bar.setId(R.id.nav_bar);
            LinearLayout buttons = new LinearLayout(this);
            buttons.setId(R.id.nav_bar_buttons);
            bar.addView(buttons);
            setContentView(bar);
        }
    }

    @Test
    public void socketStaysConnectedAfterRotation() {
        Robolectric.buildActivity(SocketActivity.class).setup().recreate();
        assertTrue((Boolean) ReflectionHelpers.getField(SocketClient.getInstance(), "connected"));
    }
}
