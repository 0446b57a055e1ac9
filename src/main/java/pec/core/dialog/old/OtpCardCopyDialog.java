/*
 * Displays an OTP password and copies it to the clipboard when OK is pressed. showDialog puts the
 * password given to the constructor into a text view. onClick tells the two buttons apart by
 * reference: exit only dismisses, while OK dismisses, copies the password and shows a toast.
 */
package pec.core.dialog.old;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import o.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.otp.OtpCardManagementFragment;

public class OtpCardCopyDialog extends ParsianDialog implements
		View.OnClickListener {

	private Context context;
	private String otpPassword;
	private TextViewPersian okButton;
	private TextViewPersian passwordText;
	private ImageView exitButton;
	private OtpCardManagementFragment cardFragment;

	public OtpCardCopyDialog(Context context, String otpPassword,  OtpCardManagementFragment myFragment) {
		super(context);
		this.context = context;
		this.otpPassword = otpPassword;
		this.cardFragment = myFragment;
	}

	public void showDialog() {
		parentView = LayoutInflater.from(context).inflate(R.layout.dialog_otp_card_copy, null);
		setParentView(parentView);

		show();

		okButton = (TextViewPersian) parentView.findViewById(R.id.ok);
		passwordText = (TextViewPersian) parentView.findViewById(R.id.etPassword);

		okButton.setOnClickListener(this);
		exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);
		exitButton.setOnClickListener(this);

		passwordText.setText(otpPassword);
	}

	@Override
	public void onClick(View view) {
		if (view == exitButton) {
			dismiss();
		} else if (view == okButton) {
			dismiss();
			// The clipboard service comes from getContext(), while the toast string is read
			// through the stored context field.
			ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			// The full password goes into a plain-text clip with an empty label, which replaces
			// whatever was on the primary clipboard.
			ClipData clip = ClipData.newPlainText("", otpPassword);
			clipboard.setPrimaryClip(clip);
			Resources resources = context.getResources();
			// Here, as in the other dialogs, ResourceTracker.track is called with the string id
			// and this class name before that string is read.
			ResourceTracker.track(R.string.copied_otp_pass, "pec.core.dialog.old.OtpCardCopyDialog");
			Toast.makeText(getContext(), resources.getString(R.string.copied_otp_pass), Toast.LENGTH_SHORT).show();
		}
	}

}
