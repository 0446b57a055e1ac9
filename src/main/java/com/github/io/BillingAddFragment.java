/*
 * Android fragment form that adds a billing item of one of three kinds: a phone number, a bill id
 * with an optional national code, or another bill id. The built BillingItem goes to presenter118
 * for saving. The type spinner sets both the presenter's payment mode and typee, and submitBill
 * switches on typee to choose which fields to validate and how to fill the item. The camera and
 * contacts buttons first ask for a runtime permission; on grant, a barcode scan fills the bill id
 * field, or a picked contact fills the number field through onActivityResult. Text watchers keep
 * the operator logo and the bill logo in step with what is typed, and every view lookup reads
 * rootView, so onCreateView has to run before init.
 */
package com.github.io;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.model.utility.StructBill;

import java.util.ArrayList;

/**
 * Implements ItemsView so that presenter118, which is constructed with this fragment, can call
 * back into it to fill the spinner and toggle the input sections.
 */
@Deprecated
public class BillingAddFragment extends BaseFragment implements ItemsView {
    /**
     * Assigned in onCreateView; init and hideProgress look up all their views through it, so it
     * must be set before either runs.
     */
    View rootView;
    /**
     * Created in onViewCreated; the spinner listener passes it the selected position, and
     * submitBill hands it each finished item.
     */
    BillingTypePresenter2 presenter118;
    AutoCompleteTextViewPersian mobileField;
    private TextViewPersian barcodeButton;
    private EditTextPersian billIdField;
    private ImageView billLogo;
    private ImageView myPhoneButton;
    private ImageView operatorLogo;
    /**
     * Starts at -1 and afterwards holds the raw spinner position, so both "nothing selected yet"
     * and position 0 lead submitBill to the select-service toast.
     */
    private int typee = -1;  //1 mobile , 2 ghabz , 3 others
    private EditTextPersian mobileTitleField;
    private EditTextPersian titleGhabzField;
    private View mobileLayout;
    private View bargeLayout;
    private EditTextPersian nationalCodeField;
    private Spinner typeSpinner;
    private ImageView contactsButton;
    private TextViewPersian submitButton;

    /**
     * On grant, opens the scanner 200 ms later through a Handler bound to the calling thread's
     * looper; on denial, shows the permission error after the same delay. Exceptions in either
     * delayed step are swallowed, so a failure there leaves the screen unchanged.
     */
    private void requestCameraPermission() {
        // Captured because inside the anonymous listener "this" is the listener, while scanBill
        // needs the fragment to show and hide the scanner over.
        final BaseFragment fragment = this;
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    scanBill(fragment);
                                } catch (Exception ignored) {
                                }
                            }
                        }, 200);

                    }


                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    showPermissionError();
                                } catch (Exception ignored) {
                                }
                            }
                        }, 200);

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale
                        // first.
                        token.continuePermissionRequest();
                    }


                }).check();
    }


    /**
     * Same flow as the camera request, except that a grant opens the contact picker, whose result
     * comes back in onActivityResult under request code 0.
     */
    private void requestContactsPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    pickContact();
                                } catch (Exception ignored) {
                                }
                            }
                        }, 200);

                    }


                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    showPermissionError();
                                } catch (Exception ignored) {
                                }
                            }
                        }, 200);

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }


                }).check();
    }

    private boolean validateBillId() {
        // Accepts lengths 6 to 13 inclusive, so 5 or 14 characters set the error and move focus
        // here. Only the length is checked, not whether the characters are digits.
        if (billIdField.getText().toString().length() > 13 || billIdField.getText().toString().length() < 6) {
            billIdField.setError(getString(R.string.bill_dialog_err_bill_id));
            billIdField.requestFocus();
            return false;
        }


        return true;
    }

    private void pickContact() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // Request code 0 is the value onActivityResult matches to read the chosen phone number.
        startActivityForResult(contactPickerIntent, 0);
    }

    /**
     * Shows a BarcodeScannerFragment over the given fragment, and both callbacks hide it first. An
     * error clears the bill id field and removes the logo by setting resource 0.
     */
    private void scanBill(BaseFragment fragment) {
        final BarcodeScannerFragment barcodeScannerFragment = new BarcodeScannerFragment();
        barcodeScannerFragment.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onError(String message) {
                BarcodeScannerFragment.hideScanner(fragment);
                billIdField.setText("");
                billLogo.setImageResource(0);
            }

            @Override
            public void onResult(ScanResult scanResult) {
                BarcodeScannerFragment.hideScanner(fragment);

                String barcode = scanResult.getResult();

                // a bill barcode holds the 13-digit bill id followed by the 13-digit payment id
                if (barcode == null || barcode.length() != 26) {
                    // Any other length returns quietly, leaving the fields as they were and
                    // showing no error.
                    return;
                }
                StructBill structBill = new StructBill();
                structBill.setBillId(barcode.substring(0, 13));
                structBill.setPaymentId(barcode.substring(13, 26));


                try {
                    // setText fires the billIdField watcher, which at 13 characters also sets the
                    // logo and hides the keyboard.
                    billIdField.setText(structBill.billId);
                    billLogo.setImageResource(Bill.getBillDrawable(structBill.billId));
                } catch (android.content.res.Resources.NotFoundException e) {
                    // A missing drawable is only logged, and the bill id text stays in the field.
                    e.printStackTrace();
                }

            }
        });

        BarcodeScannerFragment.showScanner(fragment, barcodeScannerFragment);
    }


    /**
     * Needs at least 4 characters. Prefixes 091 and 099 map to mci_logo, 093 and 090 to mtn_icon,
     * and 092 to rightel_logo. Any other prefix, or fewer characters, hides the logo.
     */
    private void updateOperatorLogoFor(String phone) {

        // Every branch repeats the four-character minimum, so "091" alone falls to the final else
        // and hides the logo, while "0912" shows mci_logo and "0935" shows mtn_icon.
        if (phone.length() >= 4 && phone.startsWith("091")) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (phone.length() >= 4 && (phone.startsWith("093") || phone.startsWith("090"))) {
            operatorLogo.setImageResource(R.drawable.mtn_icon);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (phone.length() >= 4 && phone.startsWith("092")) {
            operatorLogo.setImageResource(R.drawable.rightel_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (phone.length() >= 4 && phone.startsWith("099")) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        } else {
            operatorLogo.setVisibility(View.GONE);
        }
    }

    private void showPermissionError() {
        final ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        errorDialog.setListener(new DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
        errorDialog.show(getParentFragmentManager(), "check");
    }

    private void submitBill() {
        // Each branch below validates in a fixed order and stops at the first failure, which has
        // already set an error and focus. It then builds an active BillingItem, fills the fields
        // that do not apply to that kind with "", and passes it to saveBillingItem. A typee above
        // 3 saves nothing.
        if (typee < 1) {
            ToastHelper.showToast(getActivityCompat() ,
                    getString(R.string.err_select_service),
                    AppConstants5.MessageType.ERROR);
            return;
        }
        if (typee == 1) {
            // For example, "09123456789" with a title of two or more characters is saved as
            // MOBILE, "02112345678" as PHONE, and "9123" gets the wrong-number toast. A number
            // starting 09 with a title under two characters fails both conditions, so the title
            // error is set and the wrong-number toast also appears.
            if (mobileField.getText().toString().startsWith("09")
                    && validateTitle(mobileTitleField, mobileTitleField.getText().toString())) {
                // Adds the 11-character minimum on top of the 09 prefix already checked.
                if (validateMobile(mobileField, mobileField.getText().toString())) {
                    BillingItem billingItem = new BillingItem();
                    billingItem.type = AppConstants5.PaymentKind.MOBILE.getCode();
                    billingItem.isActive = true;
                    billingItem.name = mobileTitleField.getText().toString().trim();
                    billingItem.phone = mobileField.getText().toString();
                    billingItem.shenaseh = "";
                    billingItem.n_code = "";
                    presenter118.saveBillingItem(billingItem);
                }
            } else if (mobileField.getText().toString().startsWith("0")
                    && validateTitle(mobileTitleField, mobileTitleField.getText().toString())) {
                if (validatePhone(mobileField, mobileField.getText().toString())) {
                    BillingItem billingItem = new BillingItem();
                    billingItem.type = AppConstants5.PaymentKind.PHONE.getCode();
                    billingItem.isActive = true;
                    billingItem.name = mobileTitleField.getText().toString().trim();
                    billingItem.phone = mobileField.getText().toString();
                    billingItem.shenaseh = "";
                    billingItem.n_code = "";
                    presenter118.saveBillingItem(billingItem);
                }
            } else {
                ToastHelper.showToast(getActivityCompat(),
                        getString(R.string.err_wrong_num),
                        AppConstants5.MessageType.ERROR);
            }
        } else if (typee == 2) {
            boolean numberCodeCorrect = true;
            // The national code is optional: an empty field skips the check, while any non-empty
            // text must pass the checksum before the bill id and title are looked at.
            if (nationalCodeField.getText().length() > 0) {
               numberCodeCorrect = validateNationalCode(nationalCodeField, nationalCodeField.getText().toString());
            }
            if (numberCodeCorrect) {
                if (validateBillId()) {
                    if (validateTitle(titleGhabzField, titleGhabzField.getText().toString())) {
                        BillingItem billingItem = new BillingItem();
                        billingItem.type = AppConstants5.PaymentKind.GHABZ.getCode();
                        billingItem.isActive = true;
                        billingItem.name = titleGhabzField.getText().toString().trim();
                        billingItem.phone = "";
                        billingItem.shenaseh = billIdField.getText().toString();
                        // Stored as typed, so it is "" when the user left the field empty.
                        billingItem.n_code = nationalCodeField.getText().toString();
                        presenter118.saveBillingItem(billingItem);
                    }
                }
            }

        } else if (typee == 3) {

            // Same as the typee 2 branch, but without a national code and with the OTHERS kind.
            if (validateBillId()) {
                if (validateTitle(titleGhabzField, titleGhabzField.getText().toString())) {
                    BillingItem billingItem = new BillingItem();
                    billingItem.type = AppConstants5.PaymentKind.OTHERS.getCode();
                    billingItem.isActive = true;
                    billingItem.name = titleGhabzField.getText().toString().trim();
                    billingItem.phone = "";
                    billingItem.shenaseh = billIdField.getText().toString();
                    billingItem.n_code = "";
                    presenter118.saveBillingItem(billingItem);
                }
            }

        }

    }

    @Override
    public int getLayoutId() {
        // The value is passed to HelpDialog.show in hideProgress; the layout actually inflated
        // comes from R.layout in onCreateView.
        return 100;
    }

    @Override
    public void setupViews() {
        init();
    }

    /**
     * Looks up each view and attaches its listener. Both input sections start hidden until
     * setLoadingVisible or setEmptyVisible shows them. Listeners that use fields assigned further
     * down, such as mobileField in the myPhone button listener, read them only when tapped, after
     * init has finished.
     */
    @Override
    public void init() {

        mobileTitleField = rootView.findViewById(R.id.mobile_title);
        titleGhabzField = rootView.findViewById(R.id.title_ghabz);
        billLogo = rootView.findViewById(R.id.bill_logo);
        mobileLayout = rootView.findViewById(R.id.mobile_lay);
        bargeLayout = rootView.findViewById(R.id.bargh_lay);
        bargeLayout.setVisibility(View.GONE);
        mobileLayout.setVisibility(View.GONE);


        operatorLogo = rootView.findViewById(R.id.operatorLogo);

        submitButton = rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                submitBill();

            }
        });
        contactsButton = rootView.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requestContactsPermission();

            }
        });
        typeSpinner = rootView.findViewById(R.id.typesSpinner);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The presenter gets the same raw position that typee stores, so both follow one
                // numbering.
                presenter118.setPaymentMode(position);
                typee = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        myPhoneButton = rootView.findViewById(R.id.myPhone);
        myPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills in the value stored under PrefKeys.MOBILE; setText fires the watcher
                // below, which updates the operator logo.
                mobileField.setText(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));
            }
        });
        mobileField = rootView.findViewById(R.id.mobileNumber);
        mobileField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears a validation error left by submitBill.
                mobileField.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At four characters or more the logo follows the prefix; fewer than four hides
                // it.
                if (mobileField.getText().toString().length() >= 4) {
                    updateOperatorLogoFor(mobileField.getText().toString());

                }
                if (mobileField.getText().toString().length() < 4) {
                    operatorLogo.setVisibility(View.GONE);
                }

            }
        });
        barcodeButton = rootView.findViewById(R.id.barcodeReader);
        barcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestCameraPermission();

            }
        });
        billIdField = rootView.findViewById(R.id.edtBillId);
        nationalCodeField = rootView.findViewById(R.id.national_code_ghabz);


        billIdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable cs) {
                // Only exactly 13 characters looks up the logo and hides the keyboard. Lengths 1
                // to 12 keep whatever logo was shown, and an empty field clears it with resource
                // 0.
                if ((billIdField.getText().toString().length() == 13)) {
                    billLogo.setImageResource(Bill.getBillDrawable(billIdField.getText().toString()));
                    UiHelper.hideKeyboardFor(getActivity(), billIdField);
                } else if (billIdField.getText().toString().length() == 0) {
                    billLogo.setImageResource(0);
                }
            }
        });

    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Despite the method name, the flag controls the number section: true shows mobileLayout
        // and false removes it from the layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        mobileLayout.setVisibility(visibility);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // The flag controls the bill section: true shows bargeLayout and false removes it.
        if (visible) {
            bargeLayout.setVisibility(View.VISIBLE);
        }else {
            bargeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        // Sets up the header: the close button calls showProgress, and the title gets the
        // add-new-billing text. The help button is wired to open BILL_PAY help, then hidden, so it
        // cannot be tapped.
        final BillingAddFragment fragment = this;
        ImageView backBtn = rootView.findViewById(R.id.imgClose);
        backBtn.setOnClickListener(view -> fragment.showProgress());

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.add_new_billing));

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(view -> {
            new HelpDialog(fragment.getActivity())
                    .show(HelpType.BILL_PAY, fragment.getLayoutId());
        });
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);

    }

    @Override
    public void showItems(ArrayList<String> items) {
        // The order of these items fixes the positions that the spinner listener stores in typee.
        UiHelper.setCenteredSpinnerItems(getActivity() ,typeSpinner ,items);
    }


    /**
     * Sets the error and focus on the given TextView when the check fails. Expects exactly 10
     * decimal digits; any other character among them fails the check.
     */
    public boolean validateNationalCode(TextView editText, String nationalCode) {

        // Built before the length check, but only read after it, when the string is known to hold
        // exactly ten digits.
        ArrayList<Character> charArray = new ArrayList<>();
        for (int i = 0; i < nationalCode.length(); i++) {
            charArray.add(nationalCode.charAt(i));
        }

        if (nationalCode.length() != 10 || !TextUtils.isDigitsOnly(nationalCode)) {
            editText.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            editText.requestFocus();
            return false;
        }
        // weighted checksum of the first nine digits, checked against the tenth
        int y = 0;
        // For example, 0012345679 gives weights 10 down to 2 and 0+0+8+14+18+20+20+18+14 = 112;
        // 112 % 11 = 2, so the tenth digit must be 11 - 2 = 9 and the code passes, while
        // 0012345678 fails.
        for (int i = 0; i < 9; i++) {
            y += Integer.parseInt(String.valueOf(charArray.get(i))) * (10 - i);
        }
        y = y % 11;
        int ye = Integer.parseInt(String.valueOf(charArray.get(9)));
        // A remainder of 0 or 1 must equal the check digit itself; a remainder of 2 or more must
        // equal 11 minus the remainder.
        if (((y < 2) && (y == ye)) || ((y >= 2) && ((11 - y) == ye))) {
            return true;
        } else {
            editText.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            editText.requestFocus();
            return false;
        }

    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Case 0 is the contact-picker result. When no number is resolved the field keeps its
        // text, and the logo is recomputed from whatever text it holds. Case 0 runs on into
        // default, which only breaks.
        switch (reqCode) {
            case 0:
                ContactPhoneResolver resolver = new ContactPhoneResolver(getActivity(), reqCode, resultCode, data);
                if (resolver.getPhoneNumber() != null)
                    mobileField.setText(resolver.getPhoneNumber());
                updateOperatorLogoFor(mobileField.getText().toString());
            default:
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The wrapped inflater builds the view, and assigning it to rootView is what init and
        // hideProgress rely on later.
        inflater = wrapInflater(getActivity() ,inflater);
        return rootView = inflater.inflate(R.layout.fragment_billing_add_new_item, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        // Built only after the view exists; load then starts the presenter, whose ItemsView
        // callbacks such as showItems touch views looked up in init.
        presenter118 = new BillingTypePresenter2(this);

        presenter118.load();

   }

    boolean validateMobile(TextView editText, String mobileNumber) {

        // Passes with 11 or more characters starting with 09, so "09123456789" passes and the
        // 10-character "0912345678" fails. There is no upper bound and no digit check.
        if (!(mobileNumber.length() >= 11 && mobileNumber.startsWith("09"))) {
            editText.setError(getActivity().getResources().getString(R.string.err_insert_mobile));
            editText.requestFocus();
            return false;
        }
        return true;

    }

    boolean validatePhone(TextView editText, String mobileNumber) {

        // The same rule as validateMobile, except that any leading 0 is accepted.
        if (!(mobileNumber.length() >= 11 && mobileNumber.startsWith("0"))) {
            editText.setError(getActivity().getResources().getString(R.string.err_insert_phone));
            editText.requestFocus();
            return false;
        }
        return true;

    }

    boolean validateTitle(TextView editText, String title) {

        // Counts the untrimmed text, so two spaces pass here, even though submitBill saves the
        // trimmed, now empty, name.
        if (!(title.length() >= 2)) {
            editText.setError(getActivity().getResources().getString(R.string.err_title));
            editText.requestFocus();
            return false;
        }
        return true;

    }

}
