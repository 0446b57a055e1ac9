/*
 * Takes a mobile or landline number and starts a bill inquiry for it. The number can be typed,
 * filled from the stored mobile setting, or picked from contacts once Dexter confirms
 * READ_CONTACTS. While typing, the prefix picks an operator logo. On submit, the prefix chooses
 * the mobile or landline path, the length is checked, and a BillingItem goes to
 * BarghPresenter.inquire with code 101. Results return through the BillingListener callbacks,
 * which open a detail or charge fragment. rootView from onCreateView must exist before init or
 * hideProgress run, and presenter only exists after onViewCreated.
 */
package com.github.io;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

/**
 * استعلام قبض تلفن همراه و ثابت.
 * ورود شماره، انتخاب از لیست مخاطبین و تشخیص اپراتور.
 */
public class MobilePhoneBillFragment extends BaseFragment implements BillingListener {

	private View mobileLayout;
	AutoCompleteTextViewPersian mobileNumberInput;
	private IcoMoon contactsButton;
	private IcoMoon myPhoneButton;
	private MainButtonPersian submitButton;
	private ImageView operatorLogo;
	/**
	 * Set in onCreateView; every findViewById in init and hideProgress goes through it.
	 */
	View rootView;
	/**
	 * Assigned only in onViewCreated, so a submit before that point would have no presenter to
	 * call.
	 */
	BarghPresenter presenter;

	@Override
	public int getLayoutId() {
		// The same value is passed to HelpDialog.show in hideProgress.
		return 100;
	}

	@Override
	public void setupViews() {
		init();
	}

	@Override
	public void init() {


		// All lookups below depend on rootView, so init must run after onCreateView.
		mobileLayout = rootView.findViewById(R.id.mobile_lay);

		//شناسایی اپراتور
		operatorLogo = (ImageView) rootView.findViewById(R.id.operatorLogo);

		submitButton = (MainButtonPersian) rootView.findViewById(R.id.submit);
		contactsButton = (IcoMoon) rootView.findViewById(R.id.contacts);
		myPhoneButton = (IcoMoon) rootView.findViewById(R.id.myPhone);
		mobileNumberInput = (AutoCompleteTextViewPersian) rootView.findViewById(R.id.mobileNumber);

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitMobileNumber();
			}
		});

		contactsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestContactsPermission();

			}
		});

		myPhoneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				mobileNumberInput.setText(
						DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE)
				);
			}
		});

		// تشخیص اپراتور همراه اول-ایرانسل-رایتل و...
		mobileNumberInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clears any error left by validateMobile or validatePhone as soon as the text
				// changes.
				mobileNumberInput.setError(null);
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The two checks split on length 4. A longer number refreshes the logo, and
				// deleting back to fewer characters hides it, e.g. going from "0912" to "091".
				if (mobileNumberInput.getText().toString()
						.length() >= 4)
					updateOperatorLogo(mobileNumberInput.getText().toString());

				if (mobileNumberInput.getText().toString()
						.length() < 4)
					operatorLogo.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * درخواست دسترسی به مخاطبین از کاربر.
	 */
	private void requestContactsPermission() {

		// Both the granted and the denied outcome are deferred by 200 ms on a Handler, and an
		// exception thrown by the deferred step is caught and dropped.
		Dexter.withActivity(getActivity())
				.withPermission("android.permission.READ_CONTACTS")
				.withListener(new PermissionListener() {

					@Override
					public void onPermissionDenied(PermissionDeniedResponse response) {

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {

								try {

									showPermissionError();

								} catch (Exception e) {

								}

							}

						}, 200);

					}

					@Override
					public void onPermissionGranted(PermissionGrantedResponse response) {

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {

								try {

									pickContact();

								} catch (Exception e) {

								}

							}

						}, 200);

					}

					@Override
					public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
						// Continuing the request lets the system prompt go ahead without any
						// custom rationale screen.
						token.continuePermissionRequest();
					}

				})
				.check();

	}

	private void pickContact() {

		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		// Request code 0 is the value onActivityResult matches to read the picked number.
		startActivityForResult(intent, 0);

	}

	private void updateOperatorLogo(String number) {

		// Order matters: "0999" must be tested before "099", or it would get mci_logo. A prefix
		// not listed hides the logo, including one shown earlier.
		if (number.length() >= 4 && number.startsWith("091")) {

			operatorLogo.setImageResource(R.drawable.mci_logo);
			operatorLogo.setVisibility(View.VISIBLE);

		} else if (number.length() >= 4 && (number.startsWith("093") || number.startsWith("090"))) {

			operatorLogo.setImageResource(R.drawable.mtn_logo);
			operatorLogo.setVisibility(View.VISIBLE);

		} else if (number.length() >= 4 && number.startsWith("092")) {

			operatorLogo.setImageResource(R.drawable.rightel_logo);
			operatorLogo.setVisibility(View.VISIBLE);

		} else if (number.length() >= 4 && number.startsWith("0999")) {

			operatorLogo.setImageResource(R.drawable.lotus_logo);
			operatorLogo.setVisibility(View.VISIBLE);

		} else if (number.length() >= 4 && number.startsWith("099")) {

			operatorLogo.setImageResource(R.drawable.mci_logo);
			operatorLogo.setVisibility(View.VISIBLE);

		} else if (number.length() >= 4) {

			operatorLogo.setVisibility(View.GONE);

		}

	}

	private void showPermissionError() {

		String error = getString(R.string.permission_error);
		ErrorDialog errorDialog = ErrorDialog.newInstance(error);
		errorDialog.setCallback(new DialogCallback() {

			@Override
			public void onCancel() {

			}

			@Override
			public void onConfirm() {

			}

		});
		// Both callbacks are empty, so the dialog only informs and dismissing it does nothing
		// more.
		errorDialog.show(getParentFragmentManager(), "check");

	}

	private void submitMobileNumber() {

		// Three paths: text starting with "09" is a mobile number, text not starting with "0" gets
		// an error toast, and any other "0" prefix is a landline. An empty field takes the toast
		// path, and "02112345678" is 11 characters, so it passes validatePhone and becomes a PHONE
		// item.
		if (mobileNumberInput.getText().toString().startsWith("09")) {

			if (validateMobile(mobileNumberInput, mobileNumberInput.getText().toString())) {

				// شماره همراه
				BillingItem item = new BillingItem();
				item.type = AppConstants5.PaymentKind.MOBILE.getCode();
				item.isActive = true;
				item.name = "";
				item.phone = mobileNumberInput.getText().toString();
				item.shenaseh = "";
				item.n_code = "";
				item.billTypeId = AppConstants5.OperatorKind.MOBILE.getCode();
				item.isAutoPay = false;
				// Code 101 is the same value onBillingAction passes to BillInquiryDetailFragment.
				// The entered number is the only user data, and the other text fields stay empty.
				presenter.inquire(item, 101);

			}

		} else if (!mobileNumberInput.getText().toString().startsWith("0")) {

			ToastHelper.show(getActivityCompat(), getString(R.string.err_wrong_num), AppConstants5.MessageType.ERROR);

		} else if (validatePhone(mobileNumberInput, mobileNumberInput.getText().toString())) {

			// شماره تلفن
			BillingItem item = new BillingItem();
			item.type = AppConstants5.PaymentKind.PHONE.getCode();
			item.isActive = true;
			item.name = "";
			item.phone = mobileNumberInput.getText().toString();
			item.shenaseh = "";
			item.n_code = "";
			item.billTypeId = AppConstants5.OperatorKind.PHONE.getCode();
			item.isAutoPay = false;
			presenter.inquire(item, 101);

		}

	}

	@Override
	public void hideProgress() {

		// Sets up the header. The close icon calls showProgress, the title is set from a string
		// resource, and the help icon gets a listener but is then hidden.
		final MobilePhoneBillFragment self = this;
		ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
		imgClose.setOnClickListener(v -> self.showProgress());

		TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
		txtTitle.setText(getString(R.string.m104));

		ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
		imgHelp.setOnClickListener(v -> {
			HelpDialog helpDialog = new HelpDialog(self.getActivity());
			helpDialog.show(HelpType.BILL_PAY, getLayoutId());
		});

		imgHelp.setVisibility(View.GONE);
		txtTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * Checksum for a 10-character code. The first nine digits are weighted 10 down to 2, summed,
	 * and reduced mod 11 to r. The last digit must equal r when r is below 2, else 11 − r. For
	 * "0000000019", the sum is 1×2 = 2, so r = 2 and the check digit is 9, which passes. A
	 * non-digit character makes Integer.parseInt throw NumberFormatException.
	 */
	public boolean validateNationalCode(TextView inputLayout, String nationalcode) {

		char ex;
		int finalnumber;
		int second = 0;
		int first = 0;
		ArrayList<Character> digits = new ArrayList<Character>();
		for (int i = 0; i < nationalcode.length(); i++) {
			ex = nationalcode.charAt(i); digits.add(ex);
		}

		if (nationalcode.length() == 10) {
			{
				for (int i = 0; i < 9; i++) {
					second = second + (Integer.parseInt(String.valueOf(digits.get(i))) * (10 - i));
				}

				first = second % 11;
				finalnumber = Integer.parseInt(String.valueOf(digits.get(9)));

				if (((first < 2) && (first == finalnumber)) || (first >= 2) && ((11 - first) == finalnumber)) {
					return true;
				} else {
					inputLayout.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
					inputLayout.requestFocus();
					return false;
				}
			}
		} else {
			inputLayout.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
			inputLayout.requestFocus();
			return false;
		}
	}

	@Override
	public void onBillingAction(BillData response, BillingItem item, String serviceName) {

		// نمایش صفحه نتیجه پس از دریافت اطلاعات استعلام
		FragmentNavigator.showFragment(
				getContext2(),
				BillInquiryDetailFragment.newInstance(response, item, 101, serviceName)
		);

	}

	// اعتبار سنجی تلفن همراه
	boolean validateMobile(TextView inputLayout, String mobile) {

		// Any length of 11 or more with a "09" prefix passes, e.g. "09121234567". Digits
		// themselves are not checked.
		if (mobile.length() >= 11 && mobile.startsWith("09")) {

			return true;

		} else {

			inputLayout.setError(getActivity().getResources().getString(R.string.err_insert_mobile));
			inputLayout.requestFocus();
			return false;

		}

	}

	// اعتبار سنجی تلفن ثابت
	boolean validatePhone(TextView inputLayout, String phone) {

		// Same rule as validateMobile with only a "0" prefix. It is reached only after
		// submitMobileNumber has excluded "09".
		if (phone.length() >= 11 && phone.startsWith("0")) {

			return true;

		} else {

			inputLayout.setError(getActivity().getResources().getString(R.string.err_insert_phone));
			inputLayout.requestFocus();
			return false;

		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// Matches the request code from pickContact. The logo is refreshed from the field's
		// current text even when no number was resolved.
		if (requestCode == 0) {

			ContactPhoneResolver resultHelper = new ContactPhoneResolver(getActivity(), requestCode, resultCode, intent);
			if (resultHelper.getPhoneNumber() != null)
				mobileNumberInput.setText(resultHelper.getPhoneNumber());
			updateOperatorLogo(mobileNumberInput.getText().toString());

		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The wrapped inflater is the one used for the layout, so views inflate through whatever
		// wrapInflater returns.
		inflater = wrapInflater(getActivity(), inflater);

		rootView = inflater.inflate(R.layout.fragment_billing_inquiry_mobile_phone, container, false);

		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		showError(getClass().getSimpleName());

		presenter = new BarghPresenter(this);

		// reset runs on each new view creation, right after the presenter is built.
		presenter.reset();


	}

	@Override
	public void onBillingItem(BillingItem item) {
		// Copies the phone number into name before opening the charge screen.
		item.name = item.phone;
		FragmentNavigator.showFragment(getContext2(), BillMobileChargeFragment.newInstance(item));
	}
}
