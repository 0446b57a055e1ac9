package pec.fragment.view;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pec.core.tools.Util;
import pec.fragment.TicketSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ticket menu, opened through its factory. */
@RunWith(RobolectricTestRunner.class)
public class TicketFragmentTest {

    @Test
    public void factoryOpensTheTicketMenu() throws Exception {
        TicketSteps s = TicketSteps.home();
        Util.Fragments.addFragment(s.main, TicketFragment.newInstance());
        s.steps("wait:500");
        assertTrue(s.top() instanceof TicketFragment);
        assertEquals("خرید بلیت", s.text("txtTitle"));
    }
}
