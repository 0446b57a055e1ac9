/*
 * Callback that hands an android Uri to the implementer through imageUploaded.
 */
package pec.fragment.interfaces;

import android.net.Uri;

public interface ImageReadyInterface {
    void imageUploaded(Uri uri);
}
