package ir.norrivio.raadcore;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Receives a result that another fragment (e.g. a dialog) hands back.
 */
public interface OnFragmentInteraction {
    void onFragmentResult(Fragment fragment, Bundle result);
}
