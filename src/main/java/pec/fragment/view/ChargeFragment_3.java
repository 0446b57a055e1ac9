package pec.fragment.view;

import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Dexter listener for the contacts permission. It forwards the outcome to the fragment's
 * package-private methods.
 */
public final class ChargeFragment_3 implements PermissionListener{
    ChargeFragment_3(ChargeFragment fragment) {
        this.fragment=fragment;
    }
    private final ChargeFragment fragment;
    @Override public final void onPermissionGranted(PermissionGrantedResponse response){
        // Posted 200 ms later on a Handler bound to the calling thread's looper, instead of being
        // called directly.
        new Handler().postDelayed(
            this::pickContact,
        200L);
    }
    @Override public final void onPermissionDenied(PermissionDeniedResponse response){
        new Handler().postDelayed(
            this::showPermissionError,
        200L);
    }
    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permission,
            PermissionToken token){
        // Always continues the request without showing a rationale.
        token.continuePermissionRequest();
    }
    final void pickContact(){
        // Any exception, such as one from a fragment that is no longer attached, is dropped
        // silently.
        try {
            fragment.pickContact();
        } catch (Exception e) {}
    }
    final void showPermissionError(){
        try {
            fragment.showPermissionError();
        } catch (Exception e) {}
    }
}
