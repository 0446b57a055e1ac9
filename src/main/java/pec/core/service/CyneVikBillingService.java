/*
 * Returns a BillingBinder only to clients binding with the billing BIND action; any other action
 * gets no binder.
 */
package pec.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import o.BillingBinder;

public class CyneVikBillingService extends Service
{

    @Override
    public IBinder onBind(Intent intent)
    {
        switch (intent.getAction())
        {
            case "ir.quavilin.cynevik.billing.CyneVikBillingService.BIND":
                return new BillingBinder(this);
        }
        return null;
    }

}
