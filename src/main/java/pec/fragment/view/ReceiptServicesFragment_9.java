package pec.fragment.view;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Collection;

import pec.App;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.webservice.system.UniqueResponse;

final class ReceiptServicesFragment_9 implements Response.Listener {
    private ReceiptServicesFragment fragment;

    ReceiptServicesFragment_9(ReceiptServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        // Data is expected to be a collection of POS devices; any other type fails the cast below.
        UniqueResponse response = (UniqueResponse) obj;
        this.fragment.hideLoading();
        if (response.Status == 0) {
            this.fragment.hideLoading();
            if (this.fragment.posDevices == null) {
                this.fragment.posDevices = new ArrayList<>();
            }
            this.fragment.posDevices.clear();
            this.fragment.posDevices.addAll((Collection) response.Data);
            // An empty device list counts as logged out, so the login is reset to "false" and
            // registration opens. A non-zero Status also falls through to registration, but
            // without changing the stored login.
            if (this.fragment.posDevices == null || this.fragment.posDevices.size() == 0) {
                Dao.getInstance().Preferences.setString(Preferenses.ReceiptLogin, "false");
            } else {
                // Only a non-empty list is published app-wide, and it skips the registration step.
                App.setPOSDevices(this.fragment.posDevices);
                return;
            }
        }
        Util.Fragments.addFragment(this.fragment.getContext(), ReceiptRegisterPrimary.newInstance());
    }
}
