/*
 * Handles Dexter's answer to the camera permission request made from QrPayFragment. Both outcomes
 * post their work on a Handler to run 200 ms later. A grant starts a QR-only ZXing scan tied to
 * the fragment, so the result reaches QrPayFragment.onActivityResult. A denial shows a
 * MessageButtonDialog with the permission error text and a PermissionDeniedDialogListener.
 * Exceptions inside either posted task are caught and dropped, leaving the screen as it was.
 */
package pec.fragment.view.old;

import android.os.Handler;

import com.google.zxing.integration.android.IntentIntegrator;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.dialog.views.MessageButtonDialog;
import pec.core.tools.Util;

final class QrPermissionListener implements PermissionListener
{
    final QrPayFragment fragment;

    QrPermissionListener(QrPayFragment qrPayFragment)
    {
        this.fragment = qrPayFragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response)
    {
        // new Handler() binds to the looper of the thread Dexter calls back on, and the scan
        // starts only after the 200 ms delay.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // forSupportFragment sends the scan activity's result to the fragment's
                    // onActivityResult rather than its activity's; the desired formats are limited
                    // to QR codes.
                    IntentIntegrator integrator = IntentIntegrator.forSupportFragment(fragment);
                    integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                    integrator.initiateScan();
                }
                catch (Exception ignored)
                {
                }
            }
        }, 200);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response)
    {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {

                try
                {
                    MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
                    ResourceTracker.track(R.string.permission_error, "pec.fragment.view.old.QrPayFragment");
                    // The message and button texts are read through the fragment's app context.
                    messageButtonDialog.setMessage(fragment.getAppContext().getResources().getString(R.string.permission_error));
                    ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.old.QrPayFragment");
                    messageButtonDialog.setButtonText(fragment.getAppContext().getResources().getString(R.string.permission_error_button));
                    messageButtonDialog.setListener(new PermissionDeniedDialogListener(fragment));
                    Util.UI.ShowDialogs(messageButtonDialog, fragment.getAppContext());
                }
                catch (Exception ignored)
                {
                }
            }
        }, 200);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token)
    {
        // Lets Dexter go straight on to the system permission prompt without showing any rationale
        // first.
        token.continuePermissionRequest();
    }
}
