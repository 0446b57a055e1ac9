package pec.core.dialog.old;

import android.view.View;

final class LayoutSelectDialog_5 implements android.view.View.OnClickListener {
	private LayoutSelectDialog dialog;

	LayoutSelectDialog_5(LayoutSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The cancel callback fires first, then the dialog is dismissed.
		dialog.listener.OnCancelButtonClickedListener();
		dialog.dismiss();
	}
}
