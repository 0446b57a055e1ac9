package o;

import android.content.Context;

import pec.core.service.CyneVikBillingServiceStub;

/**
 * The binder CyneVikBillingService hands to a bound app: the billing stub for this context.
 */
public class BillingBinder extends CyneVikBillingServiceStub {

    public BillingBinder(Context context) {
        super(context);
    }
}
