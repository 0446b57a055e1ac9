/*
 * Callback that reports a changed passport Uri together with its int position.
 */
package pec.fragment.interfaces;

import android.net.Uri;

public interface PassportChangeInterface {
    void passportChanged(Uri uri, int position);
}
