/*
 * Shows a card-payment dialog for a gift-card order, collects the card number, second password,
 * CVV and expiry, and sends them encrypted in a purchase request. The caller constructs the dialog
 * and then calls showDialog, which inflates the layout, binds the inputs and wires the listeners.
 * The pay button runs hasRequiredFields, isCardNumberValid and isPassValid in that order, then
 * dismisses the dialog, builds the encrypted PayInfo and hands it to startPurchase. startPurchase
 * drives the given fragment's loading indicator and, when the status is zero, opens a done dialog
 * with the same basket items and bundle.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.custom_view.text_watchers.CardNumberTextWatcher;
import pec.core.model.BasketItem;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.fragment.view.GiftCardFinalizeOrderFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class CardPayDialog extends ParsianDialog {
	EditTextPersian cardNumberInput, passInput, cvvInput, expMonthInput, expYearInput;
	private TextViewPersian payButton;
	private ImageView exitButton, bankLogo;
	Context context;
	private View dialogView;
	/**
	 * Sent unchanged as the Amount parameter of the purchase request.
	 */
	int amount;

	ArrayList<BasketItem> basketItems;
	Bundle bundle;
	GiftCardFinalizeOrderFragment fragment;

	public CardPayDialog(Context context, ArrayList<BasketItem> basketItems, Bundle bundle, int amount, GiftCardFinalizeOrderFragment fragment) {
		super(context);
		this.context = context;
		this.amount = amount;
		this.basketItems = basketItems;
		this.bundle = bundle;
		this.fragment = fragment;
	}

	public void showDialog() {
		dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_card_pay, null);
		setParentView(dialogView);
		show();

		cardNumberInput = (EditTextPersian) dialogView.findViewById(R.id.card_pay_cardno);
		passInput = (EditTextPersian) dialogView.findViewById(R.id.card_pay_pass);
		cvvInput = (EditTextPersian) dialogView.findViewById(R.id.card_pay_cvv);
		expMonthInput = (EditTextPersian) dialogView.findViewById(R.id.card_pay_exp_m);
		expYearInput = (EditTextPersian) dialogView.findViewById(R.id.card_pay_exp);
		payButton = (TextViewPersian) dialogView.findViewById(R.id.pay);
		bankLogo = (ImageView) dialogView.findViewById(R.id.ivBankLogo);

		payButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Checks stop at the first failure. Only the empty-field case shows a toast,
				// because the two validators set an error on their own field and move focus there.
				if (!hasRequiredFields()) {
					Toast.makeText(getContext(), "اطلاعات وارد شده را کنترل کنید", Toast.LENGTH_SHORT).show();
					return;
				}
				if (!isCardNumberValid())
					return;
				if (!isPassValid())
					return;
				dismiss();
				Card card = new Card();
				card.number = cardNumberInput.getText().toString();
				startPurchase(buildPayInfo());
			}
		});

		exitButton = (ImageView) dialogView.findViewById(R.id.dialog_card_pay_exit);
		exitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		// Both formatting and logo watchers are attached before the prefix is written, so the
		// initial text passes through them too.
		cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
		cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, bankLogo));

		// The prefix is set before the prefix-guard watcher below is added, so that watcher does
		// not react to this initial text.
		cardNumberInput.setText("6221-06");
		cardNumberInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Once the text reaches 19 characters, focus moves to the password field. In the
				// dashed format seeded by the prefix, 19 characters is 16 digits plus three
				// dashes, e.g. "6221-0612-3456-7890".
				if (editable.length() == 19) {
					passInput.requestFocus();
				}

				// Keep the fixed card prefix in place
				if (editable.toString().length() < 7) {
					// Example: deleting back to "6221-0" leaves "62210", which lacks the prefix,
					// so the text is reset and the cursor is put at 7, the end of "6221-06". Text
					// of 7 or more characters is not checked here.
					if (!editable.toString().replace("-", "").startsWith("622106")){
						cardNumberInput.setText("6221-06");
						cardNumberInput.setSelection(7);
						cardNumberInput.requestFocus();
					}
				}


			}
		});


	}

	private boolean hasRequiredFields() {
		// matches("") is true only for an empty string, so whitespace-only input counts as filled.
		return !cardNumberInput.getText().toString().matches("") && !passInput.getText().toString().matches("");
	}

	private boolean isCardNumberValid() {
		// Text starting with "*" skips the check-digit test and is accepted as it is.
		if (!cardNumberInput.getText().toString().startsWith("*")){
			// Dashes are removed so the check-digit routine receives digits only.
			if (!CardClass.PanCalCheckDigit2(String.valueOf(cardNumberInput.getText()).replaceAll("-", ""))) {
				ResourceTracker.track(R.string.err_card_invalid, "pec.core.dialog.old.CardPayDialog");
				cardNumberInput.setError(getContext().getResources().getString(R.string.err_card_invalid));
				cardNumberInput.requestFocus();
				return false;
			}
		}

		return true;
	}

	/**
	 * More than three characters is accepted. Empty input gets the enter-password error, and one
	 * to three characters get the invalid-key error.
	 */
	private boolean isPassValid() {
		if (passInput.getText().length() > 3)
			return true;
		if (passInput.getText().toString().length() == 0) {
			ResourceTracker.track(R.string.err_enter_ramz, "pec.core.dialog.old.CardPayDialog");
			passInput.setError(getContext().getResources().getString(R.string.err_enter_ramz));
			passInput.requestFocus();
		} else {
			ResourceTracker.track(R.string.err_key_invalid, "pec.core.dialog.old.CardPayDialog");
			passInput.setError(getContext().getResources().getString(R.string.err_key_invalid));
			passInput.requestFocus();
		}
		return false;
	}

	private String buildPayInfo() {
		PayInfo payInfo = new PayInfo();


		if (cvvInput.getText().toString() != null) {
			payInfo.CV = String.valueOf(cvvInput.getText());
		} else {
			payInfo.CV = null;
		}

		if (expMonthInput.getText().toString() != null) {
			payInfo.ExpM = String.valueOf(expMonthInput.getText());
		} else {
			payInfo.ExpM = null;
		}

		if (expYearInput != null && !TextUtils.isEmpty(String.valueOf(expYearInput.getText()))) {
			// Up to two characters are kept as typed. Longer input drops its first two characters,
			// so "1405" becomes "05".
			if (expYearInput.getText().toString().length() <= 2) {
				payInfo.ExpY = expYearInput.getText().toString();
			} else {
				payInfo.ExpY = String.valueOf(expYearInput.getText()).substring(2);
			}

		} else {
			payInfo.ExpY = null;
		}

		// Dashes are stripped before getPureNumber is applied.
		payInfo.PAN = CardClass.getPureNumber(cardNumberInput.getText().toString().replace("-",""));
		payInfo.Pin2 = passInput.getText().toString();

		// The encrypted JSON string becomes the PayInfo request parameter.
		return Util.Convert.EncryptJson(payInfo);
	}

	private void startPurchase(String payInfo) {


		// Loading is shown before the request and hidden inside the response listener, which runs
		// for every response the manager delivers.
		fragment.showLoading();
		WebserviceManager manager = new WebserviceManager(context, Operation.PURCHASE, new Response.Listener() {
			@Override
			public void onResponse(Object object) {
				final UniqueResponse response = (UniqueResponse) object;
				fragment.hideLoading();
				// Status 0 counts as success. Any other status shows the server's Message in a
				// response dialog built from the application context.
				if (response.Status == 0) {
					new GiftCardDoneDialog(context, basketItems, bundle).showDialog();
				} else {
					DialogWebserviceResponse.showDialogWebserviceResponse(context.getApplicationContext(), response.Message);
				}
			}
		});

		manager.addParams("PayInfo", payInfo);
		manager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
		manager.addParams("Token", null);
		manager.addParams("Amount", amount);
		manager.addParams("TermNo", "44479910");
		manager.start();
	}
}
