/*
 * Collects a title and a phone number, checks them, and hands a new mobile or landline BillingItem
 * to the presenter. The views are found in init, which reads them from rootView, so it depends on
 * onCreateView having stored the inflated layout first. The number can be typed, filled from a
 * stored configuration value, or picked from the device contacts after the READ_CONTACTS
 * permission is granted. Each edit to the number clears its error and refreshes an operator logo
 * chosen by prefix. On submit the prefix picks the branch: "09" for mobile, any other leading "0"
 * for landline, and anything else shows an error toast.
 */
package com.github.io;

import android.Manifest;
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
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.BillingItem;

/**
 * Acts as the view side of a BillAddPresenter: it builds the presenter with itself and sends
 * submitted items to it.
 */
public class BillingAddMobileFragment extends BaseFragment implements BillFragmentContract {
    /**
     * Holds the typed or picked number; both submit branches and the logo update read its text.
     */
    AutoCompleteTextViewPersian phoneInput;
    private EditTextPersian titleInput;
    private MainButtonPersian submitButton;
    /**
     * Set in onCreateView, and every findViewById call in this class goes through it, so it must
     * be set before init or hideProgress run.
     */
    View rootView;
    private IcoMoon contactsButton;
    private IcoMoon myPhoneButton;
    private View mobileLayout;
    private ImageView operatorLogoView;
    BillAddPresenter presenter;


    @Override
    public int getLayoutId() {
        return 100;
    }

    @Override
    public void init() {
        // Only the click listeners below touch phoneInput, and they run after init returns, so
        // phoneInput can be assigned last.
        titleInput = rootView.findViewById(R.id.mobile_title);
        mobileLayout = rootView.findViewById(R.id.mobile_lay);
        operatorLogoView = rootView.findViewById(R.id.operatorLogo);

        submitButton = rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(view -> submitForm());

        contactsButton = rootView.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(view -> requestContactsPermission());

        myPhoneButton = rootView.findViewById(R.id.myPhone);
        // Writes the stored value under PrefKeys.MOBILE into the number field, which fires the
        // text watcher like typed input does.
        myPhoneButton.setOnClickListener(view ->
                phoneInput.setText(DaoRegistry.getInstance(getContext2())
                        .configurationDao.get(PrefKeys.MOBILE))
        );

        phoneInput = rootView.findViewById(R.id.mobileNumber);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any error left by an earlier failed submit as soon as the number changes.
                phoneInput.setError(null);
                updateOperatorLogo(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Shows the operator logo that matches the number's prefix, and hides it when none does
    private void updateOperatorLogo(String inputNumber) {
        // Each branch needs at least four characters, so "091" shows no logo but "0912" does.
        if (inputNumber.length() >= 4 && inputNumber.startsWith("091")) {
            operatorLogoView.setImageResource(R.drawable.mci_logo);
            operatorLogoView.setVisibility(View.VISIBLE);
        } else if (inputNumber.length() >= 4 && (inputNumber.startsWith("093")
                || inputNumber.startsWith("090"))) {
            operatorLogoView.setImageResource(R.drawable.mtn_logo);
            operatorLogoView.setVisibility(View.VISIBLE);
        } else if (inputNumber.length() >= 4 && inputNumber.startsWith("092")) {
            operatorLogoView.setImageResource(R.drawable.rightel_logo);
            operatorLogoView.setVisibility(View.VISIBLE);
        } else if (inputNumber.length() >= 4 && inputNumber.startsWith("0999")) {
            operatorLogoView.setImageResource(R.drawable.lotus_logo);
            operatorLogoView.setVisibility(View.VISIBLE);
        } else if (inputNumber.length() >= 4 && inputNumber.startsWith("099")) {
            operatorLogoView.setImageResource(R.drawable.mci_logo);
            operatorLogoView.setVisibility(View.VISIBLE);
        } else {
            // Hides the logo for short input, for prefixes not listed, and for a field that was
            // cleared.
            operatorLogoView.setVisibility(View.GONE);
        }
    }

    /**
     * Request code that onActivityResult matches to tell the contact pick result apart.
     */
    private static final int PICK_CONTACT = 0;

    private void startContactPicker() {
        // Opens a picker limited to phone-number entries, so the result points at a single number
        // and not a whole contact.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT);
    }

    private void requestContactsPermission() {
        // Each tap asks for READ_CONTACTS, so only a granted permission leads on to the picker.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Both outcomes wait 200 ms on a Handler tied to the calling thread's
                        // looper before acting, and they drop any exception thrown from the
                        // delayed work.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    startContactPicker();
                                } catch (Exception t) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    showPermissionErrorDialog();
                                } catch (Exception t) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes on with the system request without showing any rationale screen
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void showPermissionErrorDialog() {
        // The dialog callbacks are empty, so both buttons just close the dialog.
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        errorDialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
        errorDialog.show(getParentFragmentManager(), "check");
    }

    boolean validateMobileNumber(TextView pTxtView, String pNumber) {
        // Needs at least 11 characters and a "09" start: "0912345678" (10 chars) fails, and
        // "09123456789" passes. On failure the error shows on the given view and focus moves
        // there.
        if (pNumber.length() < 11 || !pNumber.startsWith("09")) {
            pTxtView.setError(getActivity().getResources().getString(R.string.err_insert_mobile));
            pTxtView.requestFocus();
            return false;
        }
        return true;
    }

    boolean validatePhoneNumber(TextView tv, String number) {
        final boolean isValid;
        // Same rule with a bare "0" prefix, using its own error text: "02112345678" passes, and
        // "0211234567" fails on length.
        if (number.length() < 11 || !number.startsWith("0")) {
            tv.setError(getActivity().getResources().getString(R.string.err_insert_phone));
            tv.requestFocus();
            isValid = false;
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * The title needs at least two characters, counted after trimming.
     */
    boolean validateTitle(TextView tv, String title) {
        // "  a " trims to "a", length 1, and fails, while " ab" passes as "ab".
        if (title.trim().length() < 2) {
            tv.setError(getActivity().getResources().getString(R.string.err_title));
            tv.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode) {
            case (PICK_CONTACT):
                // ContactPhoneResolver gets the result code and the intent as they came, so a
                // cancelled pick flows through it too.
                ContactPhoneResolver contactResolver = new ContactPhoneResolver(getActivity(), reqCode, resultCode,
                        data);
                // Only a non-null number replaces the field, so an empty result leaves the current
                // input. Setting the text also runs the watcher, which refreshes the logo.
                if (contactResolver.getPhoneNumber() != null)
                    phoneInput.setText(contactResolver.getPhoneNumber());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflater is wrapped against the activity before use, and the resulting view becomes
        // rootView.
        View view = wrapInflater(getActivity(), inflater)
                .inflate(R.layout.fragment_billing_add_mobile_phone, container, false);
        rootView = view;
        return rootView;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        showError(getClass().getSimpleName());
        // Builds a fresh presenter each time the view is created, so submitBillingItem always
        // reaches the presenter tied to the current view.
        presenter = new BillAddPresenter(this);
        presenter.close();
    }

    private void submitForm() {
        // The "09" test must come before the bare "0" test below, since every mobile number also
        // starts with "0".
        if (phoneInput.getText().toString().startsWith("09")) {
            // The title is checked before the number, so if both are invalid only the title shows
            // an error and takes focus.
            if (validateTitle(titleInput, titleInput.getText().toString())) {
                if (validateMobileNumber(phoneInput, phoneInput.getText().toString())) {

                    BillingItem billingItem = new BillingItem();
                    billingItem.type = AppConstants5.PaymentKind.MOBILE.getCode();
                    billingItem.isActive = true;
                    billingItem.name = titleInput.getText().toString().trim();
                    billingItem.phone = phoneInput.getText().toString();
                    billingItem.shenaseh = "";
                    billingItem.n_code = "";
                    billingItem.billTypeId = AppConstants5.OperatorKind.MOBILE.getCode();
                    billingItem.isAutoPay = false;
                    // Shenaseh and n_code are sent as empty strings, and auto-pay starts switched
                    // off. The landline branch below differs only in the PHONE codes for type and
                    // billTypeId and in its validator.
                    presenter.submitBillingItem(billingItem, 101);
                }
                return;
            }
            return;
        }
        // Here the number starts with "0" but not "09", for example "021…".
        if (phoneInput.getText().toString().startsWith("0")) {
            if (validateTitle(titleInput, titleInput.getText().toString())) {
                if (validatePhoneNumber(phoneInput, phoneInput.getText().toString())) {

                    BillingItem billingItem = new BillingItem();
                    billingItem.type = AppConstants5.PaymentKind.PHONE.getCode();
                    billingItem.isActive = true;
                    billingItem.name = titleInput.getText().toString().trim();
                    billingItem.phone = phoneInput.getText().toString();
                    billingItem.shenaseh = "";
                    billingItem.n_code = "";
                    billingItem.billTypeId = AppConstants5.OperatorKind.PHONE.getCode();
                    billingItem.isAutoPay = false;
                    presenter.submitBillingItem(billingItem, 101);
                }
                return;
            }
            return;
        }
        // Covers empty input and any number not starting with "0".
        ToastHelper.showMessage(getActivityCompat(), getString(R.string.err_wrong_num), AppConstants5.MessageType.ERROR);
    }

    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener((v) -> showProgress());
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("تلفن همراه/تلفن ثابت");
        ImageView help = rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(v -> {
            HelpDialog helpDialog = new HelpDialog(getActivity());
            helpDialog.show(HelpType.BILL_PAY, getLayoutId());
        });
        help.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }
}
