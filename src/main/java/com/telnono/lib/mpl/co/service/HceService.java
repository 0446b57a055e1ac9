package com.telnono.lib.mpl.co.service;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.valvirix.cbps.CbpsSdk;
import com.valvirix.cbps.PaymentNetwork;
import com.valvirix.cbps.PaymentService;

/**
 * The card emulation service of tap-to-pay. PaymentRequester makes it the preferred payment service and starts it
 * with the card's token reference ("nfc_parameter") and the network option ("network_parameter": 0 while the
 * screen's NFC option switch is on, else 1); each command APDU of the terminal is then answered by the payment
 * SDK for that card. A deactivated link ends the SDK's APDU exchange.
 */
public class HceService extends HostApduService {

    /** Status word "conditions of use not satisfied": no card was handed over, or the SDK is not ready. */
    private static final byte[] SW_CONDITIONS_NOT_SATISFIED = {(byte) 0x69, (byte) 0x85};

    private String tokenReference;
    private int network = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            tokenReference = intent.getStringExtra("nfc_parameter");
            network = intent.getIntExtra("network_parameter", 1);
        }
        return START_NOT_STICKY;
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        PaymentService service = CbpsSdk.getPaymentService();
        if (service == null || tokenReference == null) return SW_CONDITIONS_NOT_SATISFIED;
        return service.processApdu(tokenReference, commandApdu, network == 0 ? PaymentNetwork.MIR : PaymentNetwork.SHETAB);
    }

    @Override
    public void onDeactivated(int reason) {
        PaymentService service = CbpsSdk.getPaymentService();
        if (service != null) service.completeApduProcessing();
    }
}
