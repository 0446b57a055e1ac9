package pec.fragment.toll.car;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pec.core.tools.Util;
import pec.fragment.TicketSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The car services menu, opened through its factory. */
@RunWith(RobolectricTestRunner.class)
public class CarFragmentTest {

    @Test
    public void factoryOpensTheCarServicesMenu() throws Exception {
        TicketSteps s = TicketSteps.home();
        Util.Fragments.addFragment(s.main, CarFragment.newInstance());
        s.steps("wait:500");
        assertTrue(s.top() instanceof CarFragment);
        assertEquals("خدمات خودرو", s.text("txtTitle"));
    }
}
