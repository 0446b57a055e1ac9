/*
 * Click listener that dismisses the Snackbar it was constructed with, so a view inside a snackbar
 * can close that same bar.
 */
package pec.activity.main;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

final class SnackbarDismissListener implements View.OnClickListener {
    private Snackbar snackbar;

    SnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        snackbar.dismiss();
    }
}
