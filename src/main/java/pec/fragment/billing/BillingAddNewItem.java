/*
 * Lets the user register a new bill to pay later: a mobile or landline number, or a utility bill
 * with its bill ID and an optional national code. The fragment creates a
 * BillingAddNewItemPresenter in onViewCreated and calls its init; the fragment's overrides
 * (bindView, setHeader, showTypes, showMobile, showBargh) are the callbacks that fill the type
 * spinner and show or hide the input layouts. Each spinner selection is passed to the presenter
 * and also kept in selectedType. The submit button reads selectedType, validates the fields for
 * that type, builds a BillingItem and hands it to presenter.saveBillingItem. Contact picking and
 * barcode scanning both first ask for a runtime permission through Dexter, and their results come
 * back through onActivityResult to fill the number or bill ID fields.
 */
package pec.fragment.billing;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.ResourceTracker;

import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.Constants;
import pec.core.helper.ContactHelper;
import pec.core.model.old.HelpType;
import pec.core.model.utility.StructBill;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.BillingItem;
import pec.database.stats.Preferenses;
import pec.fragment.interfaces.BillingAddNewItemFragmentnterface;
import pec.fragment.ref.BaseFragment;

/**
 * Fragment side of the add-bill screen; every view field below is only valid after bindView has
 * run against the inflated rootView.
 */
public class BillingAddNewItem extends BaseFragment implements BillingAddNewItemFragmentnterface {


    private Spinner            typesSpinner;
    private ImageView          contactsButton;
    private ImageView          myPhoneButton;
    private ImageView          barcodeButton;
    private ImageView          operatorLogo;
    private View               rootView;
    private EditTextPersian    mobileTitle;
    private EditTextPersian    billIdField;
    private EditTextPersian    nationalCodeField;
    private EditTextPersian    ghabzTitle;
    private View               mobileLay;
    private View               barghLay;
    private TextViewPersian    submitButton;
    /**
     * Number entry field; package-private, unlike the other views, and assigned in bindView after
     * the listeners that read it have been registered, which works because those listeners only
     * run later on user action.
     */
    AutoCompleteTextViewPersian mobileNumber;

    /**
     * Spinner position of the chosen bill type, starting at -1 until the spinner reports a
     * selection. The submit handler treats 0 or less as nothing chosen, 1 as a phone number and 2
     * as a utility bill.
     */
    private int  selectedType = -1;

    /**
     * Created fresh in every onViewCreated, so it is null between onCreateView and onViewCreated.
     */
    BillingAddNewItemPresenter presenter;

    @SuppressWarnings ("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because bindView, setHeader and the other callbacks look up their views
        // through rootView, not through the view passed to onViewCreated.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_billing_add_new_item, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BillingAddNewItem");
        // The presenter must be constructed after the view exists, because init may call back into
        // bindView and the other view methods that dereference rootView.
        this.presenter = new BillingAddNewItemPresenter(this);
        this.presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        // Passed to HelpDialog.addHelp in showHelp together with HelpType.BILL_PAY.
        return 100;
    }

    @Override
    public void bindView() {
        mobileTitle = (EditTextPersian) rootView.findViewById(R.id.mobile_title);
        ghabzTitle = (EditTextPersian) rootView.findViewById(R.id.title_ghabz);
        mobileLay = rootView.findViewById(R.id.mobile_lay);
        barghLay = rootView.findViewById(R.id.bargh_lay);
        // Both type-specific layouts start hidden and become visible only when showMobile or
        // showBargh is called with true.
        barghLay.setVisibility(View.GONE);
        mobileLay.setVisibility(View.GONE);


        operatorLogo = (ImageView) rootView.findViewById(R.id.operatorLogo);
        submitButton = (TextViewPersian) rootView.findViewById(R.id.submit);
        /*submit button click listener*/
        submitButton.setOnClickListener(new View.OnClickListener() {
            // Validates by selectedType and saves at most one BillingItem per tap; on any failure
            // it sets an error or shows a toast and leaves all fields as they are.
            @Override
            public void onClick(View v) {
                /* type not selected*/
                if (selectedType <= 0) {
                    // Position 0 (or the initial -1) means no service type is chosen yet, so
                    // nothing is validated or saved.
                    Toast.makeText(getActivity(), "\u0646\u0648\u0639 \u0633\u0631\u0648\u06cc\u0633 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                    /* type of mobile payment selected*/
                } else if (selectedType == 1) {
                    /* common mobile number starting with "09" */
                    if (mobileNumber.getText().toString()
                            .startsWith("09") && validateTitle(mobileTitle, mobileTitle.getText()
                            .toString())) {
                        // Reached only when the text starts with "09" and the title has at least
                        // two characters, so this mainly catches short input. An 11-character
                        // entry beginning 09 passes and is saved; a 10-character one gets the
                        // mobile error.
                        if (mobileNumber.getText()
                                .toString()
                                .length() < 11 || !mobileNumber.getText()
                                .toString()
                                .startsWith("09")) {
                            Resources resources = getActivity().getResources();
                            ResourceTracker.track(R.string.err_insert_mobile, "pec.fragment.billing.BillingAddNewItem");
                            mobileNumber.setError(resources.getString(R.string.err_insert_mobile));
                            mobileNumber.requestFocus();
                        } else {
                            /* save mobile type payment*/
                            BillingItem item = new BillingItem();
                            // A mobile item carries only a name and a number; shenaseh and n_code
                            // are set to empty strings and not left null.
                            item.type = Constants.BillingType.MOBILE.getCode();
                            item.isActive = true;
                            item.name = mobileTitle.getText()
                                    .toString()
                                    .trim();
                            item.phone = mobileNumber.getText().toString();
                            item.shenaseh = "";
                            item.n_code = "";
                            presenter.saveBillingItem(item);
                        }
                        /* common number starting with "0" */
                    } else if (mobileNumber.getText()
                            .toString()
                            .startsWith("0") && validateTitle(mobileTitle, mobileTitle.getText()
                            .toString())) {
                        // Reached for numbers that start with "0" but not "09", because "09"
                        // numbers already matched the branch above. An 11-character entry starting
                        // 021 is saved as a landline; anything shorter gets the phone error.
                        if (mobileNumber.getText()
                                .toString()
                                .length() < 11 || !mobileNumber.getText()
                                .toString()
                                .startsWith("0")) {
                            Resources resources = getActivity().getResources();
                            ResourceTracker.track(R.string.err_insert_phone, "pec.fragment.billing.BillingAddNewItem");
                            mobileNumber.setError(resources.getString(R.string.err_insert_phone));
                            mobileNumber.requestFocus();
                        } else {
                        /* save landline payment*/
                            BillingItem item = new BillingItem();
                            // Same shape as the mobile item, with PHONE as the only difference in
                            // the stored type.
                            item.type = Constants.BillingType.PHONE.getCode();
                            item.isActive = true;
                            item.name = mobileTitle.getText()
                                    .toString()
                                    .trim();
                            item.phone = mobileNumber.getText().toString();
                            item.shenaseh = "";
                            item.n_code = "";
                            presenter.saveBillingItem(item);
                        }
                        /* wrong mobile number or number not entered!*/
                    } else {
                        // Reached when the number doesn't start with "0" or when the title check
                        // above failed.
                        Toast.makeText(getActivity(), "\u0634\u0645\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT)
                                .show();
                    }
                   /* type of electricity bill selected*/
                } else if (selectedType == 2) {
                    // The national code is optional: an empty field skips the checksum and is
                    // saved as an empty n_code.
                    boolean canContinue = true;
                    if (nationalCodeField.getText().length() > 0) {
                        canContinue = checkNationalCode(nationalCodeField, nationalCodeField.getText().toString());
                    }
                    /* electricity bill number validation*/
                    if (canContinue) {
                        // The bill ID check runs only after the national code passed, so at most
                        // one of the two fields gets an error per tap.
                        if (billIdField.getText()
                                .toString()
                                .length() == 0) {
                            billIdField.setError("\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                            billIdField.requestFocus();
                            canContinue = false;
                        } else if (billIdField.getText()
                                .toString()
                                .length() < 13) {
                            // IDs shorter than 13 characters are rejected; longer ones are
                            // accepted unchanged.
                            billIdField.setError("\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
                            billIdField.requestFocus();
                            canContinue = false;
                        }
                    }

                    /* all data is valid and ready for save*/
                    if (canContinue) {
                        // The title is checked last, so its error appears only once both IDs are
                        // acceptable.
                        if (validateTitle(ghabzTitle, ghabzTitle.getText().toString())) {
                            /* save electricity payment*/
                            BillingItem item = new BillingItem();
                            item.type = Constants.BillingType.GHABZ.getCode();
                            item.isActive = true;
                            item.name = ghabzTitle.getText()
                                    .toString()
                                    .trim();
                            item.phone = "";
                            item.shenaseh = billIdField.getText().toString();
                            // n_code is stored as typed, which may be an empty string when the
                            // optional field was left blank.
                            item.n_code = nationalCodeField.getText().toString();
                            presenter.saveBillingItem(item);
                        }
                    }
                }
            }
        });
        contactsButton = (ImageView) rootView.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(new View.OnClickListener() {
            // Asks for READ_CONTACTS; on grant it opens the phone-number picker with request code
            // 0, which onActivityResult uses to tell contact results apart from scanner results.
            @Override
            public void onClick(View v) {
                /*check mobile number permissions(get mobile number from contacts)*/
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.READ_CONTACTS)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                /*onPermission delay*/
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs 200 ms after the permission callback via a Handler
                                        // on the current looper; any exception from starting the
                                        // picker is caught and nothing is shown.
                                        try {
                                        /*intent to get mobile number*/
                                            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                            startActivityForResult(contactPickerIntent, 0);
                                        } catch (Exception e) {
                                        }
                                    }
                                }, 200L);

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            showPermissionErrorDialog();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }, 200L);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                           PermissionToken token) {
                                // Continues straight to the system permission prompt without
                                // showing a rationale of its own.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        });

        /*type spinner*/
        typesSpinner = (Spinner) rootView.findViewById(R.id.typesSpinner);
        // Tells the presenter which layout to show and records the position for the submit
        // handler; reselecting the same position does not trigger this callback.
        typesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.showView(position);
                selectedType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        myPhoneButton = (ImageView) rootView.findViewById(R.id.myPhone);
        myPhoneButton.setOnClickListener(new View.OnClickListener() {
            // Fills the number field from the stored preference under Preferenses.Mobile, or with
            // an empty string when none is stored; setting the text also fires the TextWatcher
            // below.
            @Override
            public void onClick(View v) {
                /*get current user mobile number*/
                mobileNumber.setText(Dao.getInstance().Preferences
                        .getString(Preferenses.Mobile, ""));
            }
        });
        /*insert mobile number*/
        mobileNumber = (AutoCompleteTextViewPersian) rootView.findViewById(R.id.mobileNumber);
        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any validation error on the field is cleared as soon as the user edits it.
                mobileNumber.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Four characters are enough to hold a three-digit prefix plus one digit. Once the
                // text drops below four characters the logo is hidden again.
                if (mobileNumber.getText().toString().length() >= 4) {
                    updateOperatorLogo(mobileNumber.getText().toString());
                }

                if (mobileNumber.getText().toString().length() < 4) {
                    operatorLogo.setVisibility(View.GONE);
                }
            }
        });
        barcodeButton = (ImageView) rootView.findViewById(R.id.barcodeReader);
        barcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*check camera permission*/
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                /*onpermission delay*/
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                        /*start barcode scanner intent*/
                                            IntentIntegrator integrator = IntentIntegrator.forSupportFragment(BillingAddNewItem.this);
                                            // Limits the scanner to one-dimensional barcode
                                            // formats; the scan result returns through
                                            // onActivityResult with the integrator's own request
                                            // code.
                                            integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                                            integrator.initiateScan();
                                        } catch (Exception e) {
                                        }
                                    }
                                }, 200L);

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                        /*if user press deny for camera permission*/
                                            showPermissionErrorDialog();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }, 200L);

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                           PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        });
        // Looked up last in bindView; the submit handler reads these two fields only on a tap,
        // after binding has finished.
        billIdField = (EditTextPersian) rootView.findViewById(R.id.edtBillId);
        nationalCodeField = (EditTextPersian) rootView.findViewById(R.id.national_code_ghabz);
    }

    /*show dialog when a permission is denied*/
    private void showPermissionErrorDialog() {
        // Tells the user a permission was denied; the OK listener is empty, so closing the dialog
        // is its only effect.
        MessageButtonDialog dialog = new MessageButtonDialog();
        Resources resources = getAppContext().getResources();
        ResourceTracker.track(R.string.permission_error, "pec.fragment.billing.BillingAddNewItem");
        dialog.setMessage(resources.getString(R.string.permission_error));
        Resources buttonResources = getAppContext().getResources();
        ResourceTracker.track(R.string.permission_error_button, "pec.fragment.billing.BillingAddNewItem");
        dialog.setButtonText(buttonResources.getString(R.string.permission_error_button));
        dialog.setListener(new MessageButtonDialogListener() {
            @Override
            public void onOkButtonClicked() {
            }
        });
        // Uses the application context, not the activity, for both the strings and for showing the
        // dialog.
        Util.UI.ShowDialogs(dialog, getAppContext());
    }

    @Override
    public void showTypes(ArrayList<String> types) {
        // Filling the spinner may fire onItemSelected for the first position, which sets
        // selectedType to 0 and leaves submit blocked until a real type is chosen.
        Util.UI.fillWhiteSpinnerCenter(getActivity(), typesSpinner, types);
    }

    @Override
    public void showBargh(boolean yesOrNo) {
        // GONE, not INVISIBLE, so the hidden layout takes no space in the form.
        if (yesOrNo) {
            barghLay.setVisibility(View.VISIBLE);
        } else {
            barghLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMobile(boolean yesOrNo) {
        if (yesOrNo) {
            mobileLay.setVisibility(View.VISIBLE);
        } else {
            mobileLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the static close helper, which calls finish on this fragment.
                close(BillingAddNewItem.this);
            }
        });

        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("\u0627\u0641\u0632\u0648\u062f\u0646 \u0642\u0628\u0636 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647\u060c \u062b\u0627\u0628\u062a \u0648 ...");

        ImageView help = (ImageView) rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHelp(BillingAddNewItem.this);
            }
        });
        // The help icon gets a click listener but is then hidden, so showHelp can't be reached
        // from this header while it stays GONE.
        help.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the contact picker started in bindView; every other code is offered to
        // the barcode integrator.
        super.onActivityResult(requestCode, resultCode, data);
        /*get mobile number for phone book activity*/
        if (requestCode == 0) {
            ContactHelper ch = new ContactHelper(getActivity(), requestCode, resultCode, data);
            // A pick that returns no number leaves the field unchanged; the logo update below
            // still runs on whatever text is there.
            if (ch.getNumber() != null)
                mobileNumber.setText(ch.getNumber());
            updateOperatorLogo(mobileNumber.getText().toString());
            /*scan barcode*/
        } else {
            // parseActivityResult returns null for results the integrator doesn't own, and those
            // are passed on to super again.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result == null) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                // Only a 26-character scan is treated as a bill barcode: characters 0 to 12 become
                // the bill ID and 13 to 25 the payment ID. For a 26-digit code, the first 13
                // digits go into billIdField; scans of any other length are ignored.
                String barcode = result.getContents();
                /*check for valid barcode*/
                if (barcode != null && barcode.length() == 26) {
                    StructBill structBill = new StructBill();
                    // Only billId is written into the form; the payment ID is set on the
                    // StructBill and then dropped along with it.
                    structBill.setBillId(barcode.substring(0, 13));
                    structBill.setPaymentId(barcode.substring(13, 26));
                    billIdField.setText(structBill.billId);
                }
            }
        }
    }


    /*methods*/

    /*validate title*/
    private boolean validateTitle(TextView layout, String string) {
        // Fails for titles under two characters, counted before trimming, and puts the error and
        // focus on the given view.
        boolean temp = true;
        if (string.length() < 2) {
            Resources resources = getActivity().getResources();
            ResourceTracker.track(R.string.err_title, "pec.fragment.billing.BillingAddNewItem");
            layout.setError(resources.getString(R.string.err_title));
            layout.requestFocus();
            temp = false;
        }
        return temp;
    }

    /*check for valid national code*/
    public boolean checkNationalCode(TextView textView, String nationalCode) {
        // Checks a 10-digit code with a weighted mod-11 checksum and, on failure, sets the error
        // on textView and focuses it; it returns true only when the check digit matches.
        boolean temp = false;
        ArrayList<Character> nationalLis = new ArrayList<>();
        for (int i = 0; i < nationalCode.length(); i++) {
            nationalLis.add(nationalCode.charAt(i));
        }

        // Any length other than 10 fails here before any digit is parsed.
        if (!(nationalCode.length() == 10)) {
            Resources resources = getActivity().getResources();
            ResourceTracker.track(R.string.error_message_national_code_is_not_correct, "pec.fragment.billing.BillingAddNewItem");
            textView.setError(resources
                    .getString(R.string.error_message_national_code_is_not_correct));
            textView.requestFocus();
        } else {
            // The first nine digits are weighted 10 down to 2. For "1234567891" the sum is
            // 10+18+24+28+30+30+28+24+18 = 210.
            int sum = 0;
            for (int i = 0; i < 9; i++) {
                sum += Integer.parseInt(String.valueOf(nationalLis.get(i))) * (10 - i);
            }

            // The tenth digit is the check digit the sum must match.
            int last = Integer.parseInt((String.valueOf(nationalLis.get(9))));
            // 210 % 11 is 1 for the example above.
            int reminder = sum % 11;
            // A remainder of 0 or 1 must equal the check digit itself; the example has remainder 1
            // and last digit 1, so it passes.
            if (reminder < 2) {
                if (reminder == last) {
                    temp = true;
                } else {
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.error_message_national_code_is_not_correct, "pec.fragment.billing.BillingAddNewItem");
                    textView.setError(resources
                            .getString(R.string.error_message_national_code_is_not_correct));
                    textView.requestFocus();
                }

            } else {
                // Larger remainders need 11 minus the remainder. For "1111111111" the sum is 54,
                // 54 % 11 = 10, 11 - 10 = 1, which matches the last digit 1.
                if (11 - reminder == last) {
                    temp = true;
                } else {
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.error_message_national_code_is_not_correct, "pec.fragment.billing.BillingAddNewItem");
                    textView.setError(resources
                            .getString(R.string.error_message_national_code_is_not_correct));
                    textView.requestFocus();
                }
            }
        }
        return temp;
    }

    /*update operator logo according to mobile number*/
    private void updateOperatorLogo(String mobileNumber) {
        // Picks a drawable by the first three characters: 091 and 099 share one, 093 and 090 share
        // another, and 092 has its own. Any other prefix changes nothing, so a logo already shown
        // stays visible.
        if (mobileNumber.length() >= 4 && (mobileNumber.startsWith("091"))) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (mobileNumber.length() >= 4 && (mobileNumber.startsWith("093") || mobileNumber.startsWith("090"))) {
            operatorLogo.setImageResource(R.drawable.mtn_icon);
            operatorLogo.setVisibility(View.VISIBLE);

        } else if (mobileNumber.length() >= 4 && (mobileNumber.startsWith("092"))) {
            operatorLogo.setImageResource(R.drawable.rightel_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (mobileNumber.length() >= 4 && mobileNumber.startsWith("099")) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        }

    }

    /*click listeners*/
    public static void close(BillingAddNewItem view) {
        // Static helper that calls finish on the given fragment; used by the close button in
        // setHeader.
        view.finish();
    }

    public static void showHelp(BillingAddNewItem view) {
        // Opens the BILL_PAY help in a dialog tied to the fragment's activity, keyed by
        // getServiceIdCode.
        new HelpDialog(view.getActivity()).addHelp(HelpType.BILL_PAY, view.getServiceIdCode());
    }
}
