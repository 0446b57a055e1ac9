/*
 * Button listener for the permission-error dialog that GoogleMapFragment_4.onPermissionDenied
 * shows, built with the map fragment.
 */
package pec.fragment.view.old;

import pec.core.dialog.interfaces.MessageButtonDialogListener;

final class GoogleMapFragment_1 implements MessageButtonDialogListener {
    private GoogleMapFragment fragment;

    GoogleMapFragment_1(GoogleMapFragment googleMapFragment) {
        fragment = googleMapFragment;
    }

    /**
     * Pressing OK triggers no further action.
     */
    @Override
    public final void onOkButtonClicked() {
    }
}
