package pec.fragment.view;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class GiftCardExploreTest {
    @Test
    public void explore() throws Exception {
        Activity main = CardServiceScreens.register(System.getProperty("explore.mobile", "09120000801"));
        System.out.println("== home\n " + CardServiceScreens.texts(CardServiceScreens.top(main)));
        for (String s : System.getProperty("explore.steps", "").split(";")) {
            if (s.trim().isEmpty()) continue;
            try {
                CardServiceScreens.step(main, s.trim());
            } catch (Throwable t) {
                System.out.println("STEP FAILED " + s + ": " + t);
                t.printStackTrace(System.out);
                break;
            }
            System.out.println("== " + s + "\n " + CardServiceScreens.texts(CardServiceScreens.top(main)));
            System.out.println("   fragments " + ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }
}
