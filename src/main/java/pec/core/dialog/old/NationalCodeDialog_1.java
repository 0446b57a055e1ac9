package pec.core.dialog.old;

import android.view.View;

import pec.core.tools.Util;

final class NationalCodeDialog_1 implements android.view.View.OnClickListener {
	private NationalCodeDialog dialog;

	NationalCodeDialog_1(NationalCodeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// With no callback the click does nothing and the dialog stays open.
		if(dialog.callback != null) {
			if(dialog.nationalCodeInput.getText().toString().length() > 9 && dialog.checkNationalCode(dialog.nationalCodeInput.getText().toString())) {
				dialog.callback.OnSaveButtonClick(dialog.nationalCodeInput.getText().toString());
				Util.UI.hideKeyboard(dialog.context, dialog.nationalCodeInput);
				dialog.dismiss();
			} else {
				dialog.nationalCodeInput.setError("کد ملی را صحیح وارد کنید");
				// Makes the field focusable in touch mode so requestFocus can take effect.
				dialog.nationalCodeInput.setFocusableInTouchMode(true);
				dialog.nationalCodeInput.requestFocus();
			}
		}
	}
}
