package pec.core.dialog.old;

import android.view.View;

/**
 * Listener for the dialog_exit view of LayoutSelectDialog.
 */
final class LayoutSelectDialog_1 implements android.view.View.OnClickListener {
	private LayoutSelectDialog dialog;

	LayoutSelectDialog_1(LayoutSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
	}
}
