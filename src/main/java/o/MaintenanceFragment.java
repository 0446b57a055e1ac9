package o;

import ir.quavilin.cynevik.R;

/** Status -5: the service is under maintenance. */
public class MaintenanceFragment extends StatusMessageFragment {
    @Override
    int getMessage() {
        return R.string.maintenance_message;
    }
}
