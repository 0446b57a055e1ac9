/*
 * Turns the app's HceService on as the preferred card-emulation service and off again. enableHce
 * stores the NFC adapter in a field that disableHce reads. Unsetting the preferred service
 * therefore happens only if enableHce found an adapter in this same instance, while stopping the
 * service happens either way.
 */
package com.github.io;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.telnono.lib.mpl.co.service.HceService;

public class PaymentRequester {
    private NfcAdapter nfcAdapter;

    private Intent hceIntent;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void enableHce(Activity activity, String nfcParameter, int networkParameter) {
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);

        if (nfcAdapter != null) {
            try {
                CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);

                ComponentName cn = new ComponentName(activity, HceService.class);
                activity.getPackageManager().setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                cardEmulation.setPreferredService(activity, cn);

                hceIntent = new Intent(activity, HceService.class);
                hceIntent.putExtra("nfc_parameter", nfcParameter);
                hceIntent.putExtra("network_parameter", networkParameter);
                activity.startService(hceIntent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void disableHce(Activity activity) {
        try {
            if (nfcAdapter != null) {
                CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
                cardEmulation.unsetPreferredService(activity);
            }
            // Stops the service even when no adapter was stored, since it is built from a fresh
            // intent rather than the one saved by enableHce.
            hceIntent = new Intent(activity, HceService.class);
            activity.stopService(hceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
