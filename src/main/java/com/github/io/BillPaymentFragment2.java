/*
 * Fragment screen for starting a bill or phone payment. A spinner picks the kind of payment, and
 * the chosen position decides which fields submit reads and which presenter call it makes. Text
 * watchers on the bill id and payment id fields update the bill logo, the price text and whether a
 * payment id is shown. The barcode scanner fills both fields at once and so runs the same
 * watchers. Contact and camera actions first pass a runtime permission check, then open the picker
 * or scanner after a short delay. The presenter is created in onViewCreated after onCreateView
 * inflates the layout, and the view-contract callbacks toggle the loading and retry layouts, fill
 * the spinner and open the inquiry detail screen.
 */
package com.github.io;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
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
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.BillType;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.model.utility.StructBill;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements both the billing view contract and the item callback, and passes itself to the
 * presenter it creates.
 */
@Deprecated
public class BillPaymentFragment2 extends BaseFragment implements BillingContractView, BillingCallback2 {
    /**
     * Assigned only in onViewCreated; the spinner listener, submit and refreshPaymentFields all
     * call it, so they depend on that step having run.
     */
    BillingTypePresenter presenter61;
    View rootView;

    AutoCompleteTextViewPersian mobileInput;
    private ImageView billLogo;

    private View mobileLayout;
    private EditTextPersian paymentIdInput;
    private TextViewPersian priceText;
    /**
     * Spinner position last selected; it is -1 until the first selection, and any value below 1
     * makes submit show an error instead of sending.
     */
    private int selectedType = -1;
    private View bargainLayout;
    private TextViewPersian submitButton;
    private ImageView contactsButton;
    private Spinner typesSpinner;
    private ImageView myPhoneButton;
    private ImageView operatorLogo;
    private TextViewPersian barcodeButton;
    private EditTextPersian billIdInput;

    /**
     * Asks for permission to read contacts. On grant the contact picker opens 200 ms later through
     * a handler; on denial an error dialog appears after the same delay.
     */
    private void initiateContactsPicker() {
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.READ_CONTACTS).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    public void run() {
                        try {
                            pickContact();
                        } catch (Exception e) {
                        }
                    }
                };
                handler.postDelayed(runnable, 200);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    public void run() {
                        try {
                            showPermissionDialog();
                        } catch (Exception e) {
                        }
                    }
                };
                handler.postDelayed(runnable, 200);

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues the request rather than showing a custom rationale, so the outcome
                // still arrives as granted or denied.
                token.continuePermissionRequest();

            }
        }).check();
    }


    /**
     * Same flow as the contact picker but for camera permission; a grant opens the barcode scanner
     * with this fragment as host.
     */
    private void callCameraGallery() {
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    public void run() {
                        try{
                            scanBarcode(BillPaymentFragment2.this);
                        }catch (Exception e){}
                    }
                };
                handler.postDelayed(runnable, 200);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    public void run() {
                        try {
                            showPermissionDialog();
                        } catch (Exception e) {
                        }
                    }
                };
                handler.postDelayed(runnable, 200);

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

   /**
    * Accepts any string of at least 11 characters that starts with 09, and longer strings also
    * pass. On failure the error is set on the given view, which also takes focus. For example
    * 0912345678 fails on length, while 09123456789 passes.
    */
   boolean validateMobile(TextView textView, String number) {

        if ((number.length() < 11) || (!number.startsWith("09")))
        {
            textView.setError(getActivity().getResources().getString(R.string.err_insert_mobile));
            textView.requestFocus();
            return false;
        }
        else
        {
            return true;
        }


    }

     /**
      * Looser than validateMobile: only a leading 0 and at least 11 characters are required, so
      * every string validateMobile accepts is accepted here too.
      */
     boolean validatePhone(TextView textView, String number) {

        if ((number.length() < 11) || (!number.startsWith("0")))
        {
            textView.setError(getActivity().getResources().getString(R.string.err_insert_phone));
            textView.requestFocus();
            return false;
        }
        else
        {
            return true;
        }


    }

    /**
     * Checks a 10-digit code by its last digit. The first nine digits are weighted 10 down to 2
     * and summed, and with r as the sum mod 11, the last digit must equal r when r is below 2 and
     * 11 minus r otherwise. For 0123456789 the sum is 156 and r is 2, so the last digit must be 9,
     * which it is. A length other than 10 fails before any digit is read, and a non-digit
     * character makes parseInt throw NumberFormatException.
     */
    public boolean validateNationalCode(TextView editText, String nationalCode) {
        ArrayList<Character> numbers = new ArrayList<Character>();
        for (int i = 0; i < nationalCode.length(); i++) {
            numbers.add(nationalCode.charAt(i));
        }
        //toolenasas bayad 10 ragham bashad
        if (nationalCode.length() != 10) {
            editText.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            editText.requestFocus();
            return false;
        }
        int controlNumber = Integer.parseInt(String.valueOf(numbers.get(9)));
        int i = 0;
        int j = 10;
        int mysum = 0;
        // Runs nine times: j counts down from 10 to 2 while i - 1 indexes digits 0 to 8, so the
        // tenth digit is never part of the sum.
        while (j != 1) {
            i++;
            mysum += (Integer.parseInt(String.valueOf(numbers.get(i - 1))) * j--);
        }
        String remain = String.valueOf(mysum % 11);
        if ((Integer.parseInt(remain) < 2 && Integer.parseInt(remain) == controlNumber) || (Integer.parseInt(remain) >= 2 && 11 - Integer.parseInt(remain) == controlNumber)) {
            return true;
        } else {
            editText.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            editText.requestFocus();
            return false;
        }
    }

    /**
     * Request code 0 is the value onActivityResult matches to read the picked number back.
     */
    private void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the contact picker started in pickContact. A cancelled pick leaves
        // the mobile input as it was.
        if (requestCode == 0) {
            String number = new ContactPhoneResolver(getActivity(), requestCode, resultCode, data).getPhoneNumber();
            if (number != null) {
                mobileInput.setText(number);
            }
        }
    }

    /**
     * Shows the scanner inside the given fragment. Both the result and the error callback hide it
     * first, so the scanner closes whatever the outcome.
     */
    private void scanBarcode(final BaseFragment fragment) {

        final BarcodeScannerFragment scanner = new BarcodeScannerFragment();
        scanner.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onResult(ScanResult comp) {

                BarcodeScannerFragment.hideScanner(fragment);
                String barcode = comp.getContents();
                // Only a 26-character result is used; anything else, including null, closes the
                // scanner and leaves the fields untouched.
                if ((barcode == null) || (barcode.length() != 26)) {
                    return;
                }

                // barcode holds the bill id (13 chars) followed by the payment id (13 chars)
                StructBill bill = new StructBill();
                bill.setBillId(barcode.substring(0, 13));
                bill.setPaymentId(barcode.substring(13, 26));
                try {
                    // The bill id goes in first. At 13 characters its watcher runs
                    // refreshPaymentFields, which can clear the payment id field, so setting the
                    // payment id afterwards keeps it from being wiped.
                    billIdInput.setText(bill.billId);
                    // This fires the payment id watcher, which writes a formatted price. The next
                    // line then writes the same formatted amount again.
                    paymentIdInput.setText(bill.paymentId);
                    priceText.setText(String.format("%s %s %s", getActivity().getResources().getString(R.string.price), AmountFormatter.format(Bill.getAmountInRials(bill.paymentId)), getActivity().getResources().getString(R.string.rial)));

                    billLogo.setImageResource(Bill.getBillDrawable(bill.billId));


                } catch (Resources.NotFoundException e) {
                    // A missing resource skips the remaining steps, and fields already set keep
                    // their values.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                BarcodeScannerFragment.hideScanner(fragment);
                // Emptying the bill id also fires its watcher's empty case, and resource 0 clears
                // the logo image.
                billIdInput.setText("");
                paymentIdInput.setText("");
                priceText.setText("");
                billLogo.setImageResource(0);

            }
        });
        BarcodeScannerFragment.showScanner(fragment, scanner);
    }

    /**
     * The first matching prefix wins. If no prefix matches, the logo is hidden.
     */
    private void updateOperatorLogoByPrefix(String number) {
        //MCI
        if (number.length() >= 4 && number.startsWith("091")) {
            // This method and its caller both require at least four characters, so a bare 091
            // never shows a logo.
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
            return;
        }
        //MTN
        if (number.length() >= 4 && (number.startsWith("093") || number.startsWith("090"))) {
            // For 0935… the first test fails and this one matches, so later prefixes are never
            // checked.
            operatorLogo.setImageResource(R.drawable.mtn_icon);
            operatorLogo.setVisibility(View.VISIBLE);
            return;
        }
        //RIGHTEL
        if (number.length() >= 4 && number.startsWith("092")) {
            operatorLogo.setImageResource(R.drawable.rightel_logo);
            operatorLogo.setVisibility(View.VISIBLE);
            return;
        }
        //MCI
        if (number.length() >= 4 && number.startsWith("099")) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
            return;
        }
        // Reached for prefixes such as 094, or for numbers that do not start with 09.
        operatorLogo.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return 100;
    }

    /**
     * Both listener callbacks are empty, so the dialog only informs, and dismissing it changes
     * nothing in this fragment.
     */
    private void showPermissionDialog() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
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

    /**
     * The bill id needs at least 6 characters. The payment id is checked only while visible, which
     * refreshPaymentFields controls, and must then be 6 to 13 characters long, with an empty field
     * getting its own message. For example, a 5-character payment id passes the first two checks
     * and fails the third.
     */
    private boolean validateInputs() {
        if (billIdInput.getText().toString().length() < 6) {
            billIdInput.setError(getString(R.string.bill_dialog_err_bill_id));
            billIdInput.requestFocus();
            return false;
        }

        if (paymentIdInput.getVisibility() == View.VISIBLE) {
            if (paymentIdInput.getText().toString().length() == 0) {
                paymentIdInput.setError(getString(R.string.service_payment_enter_payment_id));
                paymentIdInput.requestFocus();
                return false;
            }

            if (paymentIdInput.getText().toString().length() > 13) {
                paymentIdInput.setError(getString(R.string.bill_dialog_err_payment_id));
                paymentIdInput.requestFocus();
                return false;
            }

            if (paymentIdInput.getText().toString().length() < 6) {
                paymentIdInput.setError(getString(R.string.bill_dialog_err_payment_id));
                paymentIdInput.requestFocus();
                return false;
            }
        }

        return true;
    }

    /**
     * Called when the bill id reaches 13 characters. The bill type derived from the id is compared
     * with the first entry of the presenter's inquiry list: a match hides the payment id and
     * price, and anything else shows both and clears them. An empty list, or any exception on the
     * way, leaves visibility as it was.
     */
    private void refreshPaymentFields() {
        try {
            BillType billType = BillType.fromBillId(billIdInput.getText().toString());
            // only the first listed type is compared
            Iterator<Integer> iterator = presenter61.getResponse().inquiryList.iterator();
            if (iterator.hasNext()) {
                int k = iterator.next();
                if (billType.type == k) {
                    paymentIdInput.setVisibility(View.GONE);
                    priceText.setVisibility(View.GONE);
                    return;
                }

                paymentIdInput.setVisibility(View.VISIBLE);
                priceText.setVisibility(View.VISIBLE);
                priceText.setText("");
                paymentIdInput.setText("");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Spinner position 0 and the initial -1 both stop here with an error toast. Positions 1 to 3
     * each build an active BillingItem, with the fields their path does not use set to empty
     * strings.
     */
    private void submit() {
        if (selectedType < 1) {
            ToastHelper.show(getActivityCompat(), getString(R.string.err_select_service), AppConstants5.MessageType.ERROR);
            return;
        }

        // Position 1 takes a phone number. The 09 test must come before the 0 test, because every
        // 09 number also starts with 0.
        if (selectedType == 1) {
            if (mobileInput.getText().toString().startsWith("09")) {
                if (validateMobile(mobileInput, mobileInput.getText().toString())) {
                    BillingItem item = new BillingItem();
                    item.type = AppConstants5.PaymentKind.MOBILE.getCode();
                    item.isActive = true;
                    item.name = "";
                    item.phone = mobileInput.getText().toString();
                    item.shenaseh = "";
                    item.n_code = "";
                    // Numbers the presenter reports as matching, or any case where the mobile kind
                    // code is not 1, are sent directly. Other numbers open the mobile charge
                    // screen with the number copied into name.
                    if (presenter61.isMciNumber(item.phone) || item.type != 1) {
                        presenter61.sendBillPayment(item);
                    } else {
                        item.name = mobileInput.getText().toString();
                        FragmentNavigator.showFragment(getContext2(), BillMobileChargeFragment.newInstance(item));
                    }
                }
            } else if (mobileInput.getText().toString().startsWith("0")) {
                if (validatePhone(mobileInput, mobileInput.getText().toString())) {
                    BillingItem item = new BillingItem();
                    item.type = AppConstants5.PaymentKind.PHONE.getCode();
                    item.isActive = true;
                    item.name = "";
                    item.phone = mobileInput.getText().toString();
                    item.shenaseh = "";
                    item.n_code = "";
                    presenter61.sendBillPayment(item);
                }
            } else {
                ToastHelper.show(getActivityCompat(), getString(R.string.err_wrong_num), AppConstants5.MessageType.ERROR);
            }
        } else if (selectedType == 2) {
            if (validateInputs()) {
                BillingItem item = new BillingItem();
                item.type = AppConstants5.PaymentKind.GHABZ.getCode();
                item.isActive = true;
                item.name = "";
                item.phone = "";
                item.shenaseh = billIdInput.getText().toString();
                item.n_code = "";
                if (paymentIdInput.getVisibility() == View.VISIBLE) {
                    presenter61.confirmPayment(item,billIdInput.getText().toString(),paymentIdInput.getText().toString());
                } else {
                    presenter61.sendBillPayment(item);
                }
            }
        } else if (selectedType == 3) {
            if (validateInputs()) {
                BillingItem item = new BillingItem();
                item.type = AppConstants5.PaymentKind.OTHERS.getCode();
                item.isActive = true;
                item.name = "";
                item.phone = "";
                item.shenaseh = billIdInput.getText().toString();
                item.n_code = "";
                if (paymentIdInput.getVisibility() == View.VISIBLE) {
                    presenter61.confirmPayment(item,billIdInput.getText().toString(),paymentIdInput.getText().toString());
                } else {
                    presenter61.sendBillPayment(item);
                }
            }
        }
    }

    /**
     * Wires the header: the close icon calls showProgress and the title text is set. The help icon
     * gets a click listener but is then hidden, so it receives no taps while gone.
     */
    @Override
    public void hideProgress() {
       final BillPaymentFragment2 fragment = this;


        ((ImageView)rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> {
            fragment.showProgress();
        });

        TextViewPersian txtTitle=rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.m104);
        ImageView img=rootView.findViewById(R.id.imgHelp);
        img.setOnClickListener(v -> {
            HelpDialog helpDialog=new HelpDialog(fragment.getActivity());
            helpDialog.show(HelpType.BILL_PAY,fragment.getLayoutId());
        });



        img.setVisibility(View.GONE);

        txtTitle.setVisibility(View.VISIBLE);


    }

    /**
     * Needs rootView from onCreateView. Looks up the views, hides the mobile and bargain layouts
     * until setLoading or setRetryVisible shows them, and attaches the click, selection and text
     * listeners that drive the rest of the screen.
     */
    @Override
    public void init() {

        billLogo = rootView.findViewById(R.id.bill_logo);
        mobileLayout = rootView.findViewById(R.id.mobile_lay);

        priceText = rootView.findViewById(R.id.txtBillPrice);
        paymentIdInput = rootView.findViewById(R.id.payId);
        bargainLayout = rootView.findViewById(R.id.bargh_lay);
        bargainLayout.setVisibility(View.GONE);
        mobileLayout.setVisibility(View.GONE);
        operatorLogo = rootView.findViewById(R.id.operatorLogo);
        submitButton =rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        contactsButton = rootView.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiateContactsPicker();
            }
        });


        typesSpinner = rootView.findViewById(R.id.typesSpinner);
        typesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The presenter is told first, so selectedType still holds the previous position
                // while applyBillingMode runs.
                presenter61.applyBillingMode(i);
                selectedType = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        myPhoneButton = rootView.findViewById(R.id.myPhone);
        myPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the input with the stored mobile number. mobileInput is read only at click
                // time, so assigning it a few lines below is enough.
                mobileInput.setText(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));
            }
        });
        mobileInput = rootView.findViewById(R.id.mobileNumber);
        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears a validation error left by submit.
                mobileInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At four or more characters the prefix decides the logo; below four it is hidden.
                if (mobileInput.getText().toString().length() >= 4) {
                    updateOperatorLogoByPrefix(mobileInput.getText().toString());
                }
                if (mobileInput.getText().toString().length() < 4) {
                    operatorLogo.setVisibility(View.GONE);
                }
            }
        });
        barcodeButton = rootView.findViewById(R.id.barcodeReader);
        barcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCameraGallery();
            }
        });

        billIdInput = rootView.findViewById(R.id.edtBillId);

        billIdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exactly 13 characters sets the logo, hides the keyboard and refreshes the
                // payment fields. An emptied field clears the logo, payment id and price; any
                // other length leaves them as they were.
                if (billIdInput.getText().toString().length() == 13) {
                    billLogo.setImageResource(Bill.getBillDrawable(billIdInput.getText().toString()));
                    UiHelper.hideKeyboardFor(BillPaymentFragment2.this.getActivity(), billIdInput);
                    refreshPaymentFields();
                } else if (billIdInput.getText().toString().length() == 0) {
                    billLogo.setImageResource(0);
                    paymentIdInput.setText("");
                    priceText.setText("");
                }
            }
        });

        paymentIdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // From six characters on, the price is recomputed from the payment id, and shorter
                // input clears it. An exception while formatting is printed, and the previous
                // price text stays.
                if (paymentIdInput.getText().toString().length() >= 6) {
                    {
                        try{
                            priceText.setText(String.format("%s %s %s", getActivity().getResources().getString(R.string.price), AmountFormatter.format(Bill.getAmountInRials(paymentIdInput.getText().toString())), getActivity().getResources().getString(R.string.rial)));

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                } else {
                    priceText.setText("");
                }
            }
        });
    }



    @Override
    public void setLoading(boolean isLoading) {
        // The loading flag controls the mobile layout, which init hides at start.
        if (isLoading) {
            mobileLayout.setVisibility(View.VISIBLE);
        } else {
            mobileLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemSelected2(BillData billData,BillingItem item, String amount) {
        FragmentNavigator.showFragment(getContext2(), BillInquiryDetailFragment.newInstance(billData, item, 0, amount));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView, which init and hideProgress search for their views, so this must run
        // before either of them.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_inquiry_item, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // presenter61 is non-null only from here on, so spinner selections and submit need this
        // step first.
        presenter61 = new BillingTypePresenter(this);
        presenter61.refresh();
    }

    @Override
    public void setRetryVisible(boolean isVisible) {
        if (isVisible) {
            bargainLayout.setVisibility(View.VISIBLE);
        } else {
            bargainLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultsLoaded(ArrayList<String> items) {
        // The spinner's positions are the values selectedType takes and submit compares against,
        // so the item order matters.
        UiHelper.setCenteredSpinnerItems(getActivity(), typesSpinner, items);
    }


}
