/*
 * Click listener tied to the NationalCodeDialog passed to its constructor, which it simply
 * dismisses when tapped.
 */
package pec.core.dialog.old;

import android.view.View;

final class NationalCodeDialog_4 implements android.view.View.OnClickListener {
	private NationalCodeDialog dialog;

	NationalCodeDialog_4(NationalCodeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Closing never calls the callback.
		dialog.dismiss();
	}
}
