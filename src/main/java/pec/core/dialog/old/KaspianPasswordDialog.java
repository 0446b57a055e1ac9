/*
 * Collects a username, a password and a local password of at least seven characters, sends them as
 * a login request through WebserviceManager, and handles the response. showDialog inflates the
 * layout and wires the pay and exit buttons to listener objects that are given this dialog.
 * validateAndLogin, dismissDialog and onLoginResult are static, take the dialog as an argument and
 * read its private fields directly. The dialog is dismissed as soon as the request starts, so
 * onLoginResult works only through the stored context, flag and front fragment, never through the
 * dialog's views.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import o.KaspianExitClickListener;
import o.KaspianLoginCallback;
import o.KaspianPayClickListener;
import o.ResourceTracker;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.KaspianLogin;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.FrontFragmentnterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class KaspianPasswordDialog extends ParsianDialog {
	private Context context;
	/**
	 * Decides whether a successful login goes on to open a FingerPrintDialog with the local
	 * password.
	 */
	private final boolean fingerprintEnabled;
	private EditTextPersian usernameInput;
	private EditTextPersian passwordInput;
	private EditTextPersian localPasswordInput;

	private TextViewPersian payButton;
	private ImageView exitButton;

	/**
	 * Owns the loading indicator, which is shown before the request and hidden again in
	 * onLoginResult.
	 */
	private final FrontFragmentnterface frontFragment;


	public KaspianPasswordDialog(Context context, FrontFragmentnterface frontFragment, boolean fingerprintEnabled) {
		super(context);
		this.context = context;
		this.fingerprintEnabled = fingerprintEnabled;
		this.frontFragment = frontFragment;
	}

	public void showDialog() {
		parentView = LayoutInflater.from(context).inflate(R.layout.dialog_kaspian_pass, null);
		setParentView(parentView);
		Util.UI.hideKeyboard(context);

		// The input views are looked up only after show(), so these fields stay null until
		// showDialog has run.
		show();

		exitButton = (ImageView) parentView.findViewById(R.id.dialog_card_pay_exit);
		usernameInput = (EditTextPersian) parentView.findViewById(R.id.username);
		passwordInput = (EditTextPersian) parentView.findViewById(R.id.password);
		localPasswordInput = (EditTextPersian) parentView.findViewById(R.id.pass_local);

		payButton = (TextViewPersian) parentView.findViewById(R.id.pay);

		// Create Listener
		payButton.setOnClickListener(new KaspianPayClickListener(this));
		exitButton.setOnClickListener(new KaspianExitClickListener(this));
	}

	/**
	 * Checks the fields in order and stops at the first failure: an empty username, then an empty
	 * password, then a local password shorter than seven characters. The length is raw, so spaces
	 * count: "123456" fails and "1234567" passes. Only the failing field gets the error text and
	 * focus.
	 */
	public static void validateAndLogin(KaspianPasswordDialog kaspianPasswordDialog) {
		boolean ok = true;

		if (kaspianPasswordDialog.usernameInput.getText().toString().length() == 0) {
			Resources resources = kaspianPasswordDialog.getContext().getResources();
			ResourceTracker.track(R.string.err_username_invalid, "pec.core.dialog.old.KaspianPasswordDialog");
			kaspianPasswordDialog.usernameInput.setError(resources.getString(R.string.err_username_invalid));
			kaspianPasswordDialog.usernameInput.requestFocus();
			ok = false;
		}

		if (ok) {
			if (kaspianPasswordDialog.passwordInput.getText().toString().length() == 0) {
				Resources resources = kaspianPasswordDialog.getContext().getResources();
				ResourceTracker.track(R.string.err_key_invalid, "pec.core.dialog.old.KaspianPasswordDialog");
				kaspianPasswordDialog.passwordInput.setError(resources.getString(R.string.err_key_invalid));
				kaspianPasswordDialog.passwordInput.requestFocus();
				ok = false;
			}
			if (ok) {
				if (kaspianPasswordDialog.localPasswordInput.getText().toString().length() < 7) {
					Resources resources = kaspianPasswordDialog.getContext().getResources();
					ResourceTracker.track(R.string.err_local_pass_invalid, "pec.core.dialog.old.KaspianPasswordDialog");
					kaspianPasswordDialog.localPasswordInput.setError(resources.getString(R.string.err_local_pass_invalid));
					kaspianPasswordDialog.localPasswordInput.requestFocus();
					ok = false;
				}
				if (ok) {
					final String username = kaspianPasswordDialog.usernameInput.getText().toString();
					final String password = kaspianPasswordDialog.passwordInput.getText().toString();
					final String localPassword = kaspianPasswordDialog.localPasswordInput.getText().toString();

					// The loading indicator goes up before the request, and the callback is built
					// with this dialog and the local password.
					kaspianPasswordDialog.frontFragment.showLoading();
					WebserviceManager ws = new WebserviceManager(kaspianPasswordDialog.context, Operation.KASPIAN_LOGIN, new KaspianLoginCallback(kaspianPasswordDialog, localPassword));
					ws.addParams("LocalPassword", localPassword);
					ws.addParams("UserName", username);
					ws.addParams("Password", password);
					ws.start();
					// The dialog closes right after start(), without waiting for the response.
					kaspianPasswordDialog.dismiss();
				}
			}
		}
	}

	public static void dismissDialog(KaspianPasswordDialog kaspianPasswordDialog) {
		kaspianPasswordDialog.dismiss();
	}

	/**
	 * Hides the loading indicator first on both paths. Status 0 counts as success: a toast is
	 * shown, Data is cast to KaspianLogin and its Token is saved under Configuration.mb_token, and
	 * a FingerPrintDialog opens only when fingerprintEnabled is set. Any other status shows
	 * response.Message in a DialogWebserviceResponse.
	 */
	public static void onLoginResult(KaspianPasswordDialog kaspianPasswordDialog, String localPassword, UniqueResponse response) {
		kaspianPasswordDialog.frontFragment.hideLoading();
		if (response.Status == 0) {
			Toast.makeText(kaspianPasswordDialog.context, "تایید شد", Toast.LENGTH_SHORT).show();
			Dao.getInstance().Configuration.set(Configuration.mb_token, ((KaspianLogin) response.Data).Token);
			if (kaspianPasswordDialog.fingerprintEnabled) {
				new FingerPrintDialog(kaspianPasswordDialog.context, localPassword).showDialog();
			}
		} else {
			DialogWebserviceResponse.showDialogWebserviceResponse(kaspianPasswordDialog.context, response.Message);
		}

	}
}
