/*
 * Binds CyneVikBillingService with its BIND action and takes the local interface from the binder.
 * It checks that isBillingSupported returns 0 for the service's own package name and 4 for another
 * package, and that a different action binds to nothing.
 */
package service.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A host binds with the BIND action; billing is supported for the app's own package only. */
@RunWith(RobolectricTestRunner.class)
public class CyneVikBillingServiceTest {

    @Test
    public void billingSupportedForOwnPackageOnly() throws Exception {
        CyneVikBillingService service = Robolectric.setupService(CyneVikBillingService.class);
        IBinder binder = service.onBind(new Intent("ir.quavilin.cynevik.billing.CyneVikBillingService.BIND"));
        ir.quavilin.cynevik.billing.CyneVikBillingService billing = (ir.quavilin.cynevik.billing.CyneVikBillingService)
                binder.queryLocalInterface("ir.quavilin.cynevik.billing.CyneVikBillingService");
        // Both calls pass 1 as the first argument and "purchase" as the last, so only the package
        // name differs between them.
        assertEquals(0, billing.isBillingSupported(1, service.getPackageName(), "purchase"));
        assertEquals(4, billing.isBillingSupported(1, "com.other.shop", "purchase"));
        assertNull(service.onBind(new Intent("other.action")));
    }
}
