package pec.core.dialog.old;

import android.view.View;

final class LayoutSelectDialog_3 implements android.view.View.OnClickListener {
	private LayoutSelectDialog dialog;

	LayoutSelectDialog_3(LayoutSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The callback runs before dismiss, while the dialog is still showing.
		dialog.listener.OnOkButtonClickedListener();
		dialog.dismiss();
	}
}
