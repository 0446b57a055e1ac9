/*
 * Service whose onBind returns a BillingBinder for one specific action.
 */
package service.old;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import o.BillingBinder;

public class CyneVikBillingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        IBinder binder = null;

        String action = intent.getAction();
        // Any other action leaves binder null, so the bind request gets no interface.
        switch (action) {
            case "ir.quavilin.cynevik.billing.CyneVikBillingService.BIND":
                binder = new BillingBinder(this);
                break;
        }

        return binder;
    }
}
