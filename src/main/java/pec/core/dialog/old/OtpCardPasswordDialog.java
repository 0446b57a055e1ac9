/*
 * Collects a password for one OTP card and checks it. If the check passes, the dialog dismisses
 * itself and passes the trimmed text, the card and the mode to the management fragment's
 * generateOtp. showDialog must be called first: it inflates the layout, shows the dialog, and only
 * then finds and wires the two buttons that onClick compares against.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import o.ResourceTracker;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.database.model.OtpCard;
import pec.fragment.otp.OtpCardManagementFragment;

public class OtpCardPasswordDialog extends ParsianDialog implements
		View.OnClickListener {

	private Context context;
	private OtpCard card;
	private EditTextPersian passwordInput;
	private TextViewPersian okButton;
	private ImageView exitButton;
	private OtpCardManagementFragment cardFragment;
	/**
	 * Not read anywhere else in this class; it is only forwarded unchanged to generateOtp.
	 */
	private int otpMode;

	public OtpCardPasswordDialog(Context context, OtpCard card, int otpMode, OtpCardManagementFragment cardFragment) {
		super(context);
		this.context = context;
		this.card = card;
		this.cardFragment = cardFragment;
		this.otpMode = otpMode;
	}

	public void showDialog() {
		parentView = LayoutInflater.from(context).inflate(R.layout.dialog_otp_card_password, null);
		setParentView(parentView);

		show();

		okButton = (TextViewPersian) parentView.findViewById(R.id.ok);
		passwordInput = (EditTextPersian) parentView.findViewById(R.id.etPassword);

		okButton.setOnClickListener(this);
		exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);
		exitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view == exitButton) {
			dismiss();
		} else if (view == okButton) {
			boolean ok = false;
			// Length, the empty check below and the value passed on all use the trimmed text.
			if (passwordInput.getText().toString().trim().length() >= 7) {
				ok = true;
			} else {
				// Below 7 characters after trimming, input that is empty or only spaces gets the
				// empty-text error. Lengths 1 to 6 get the invalid-key error. In both cases the
				// dialog stays open.
				if (passwordInput.getText().toString().trim().length() == 0) {
					ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.old.OtpCardPasswordDialog");
					passwordInput.setError(context.getString(R.string.dialog_text_empty));
					passwordInput.requestFocus();
				} else {
					ResourceTracker.track(R.string.otp_key_invalid, "pec.core.dialog.old.OtpCardPasswordDialog");
					passwordInput.setError(context.getString(R.string.otp_key_invalid));
					passwordInput.requestFocus();
				}
			}

			if (ok) {
				// The dialog is dismissed before generateOtp runs. With a null fragment a valid
				// password just closes the dialog.
				dismiss();
				if (cardFragment != null)
					cardFragment.generateOtp(card, passwordInput.getText().toString().trim(), otpMode);
			}
		}
	}

}
