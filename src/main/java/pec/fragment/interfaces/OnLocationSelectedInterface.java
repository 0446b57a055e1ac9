/*
 * One-method callback that receives a Google Maps LatLng location when one is selected.
 */
package pec.fragment.interfaces;

import com.google.android.gms.maps.model.LatLng;

public interface OnLocationSelectedInterface {
    void onLocationSelected(LatLng location);
}
