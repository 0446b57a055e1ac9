/*
 * Lets the user register an electricity bill for automatic payment, either by typing its
 * 13-character bill id or by scanning a barcode. On view creation the saved automatic bills are
 * read through Dao and listed with BillManagementAdapter. The payment button accepts the typed id
 * only if Bill does not flag it as invalid and BillType classifies it as electric; otherwise it
 * marks the field with an error. The scan button asks for camera permission through Dexter and,
 * once granted, starts a ZXing scan. The scan result comes back in onActivityResult, where the
 * bill-id half fills the input field.
 */
package pec.fragment.view.old;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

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

import tracking.ResourceTracker;

import pec.core.adapter.old.BillManagementAdapter;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.old.Bill;
import pec.core.model.old.BillType;
import pec.core.model.old.HelpType;
import pec.core.model.utility.StructBill;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Bills;
import pec.fragment.ref.BaseFragment;

public class BillAutomaticManagementFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    //header
    private ImageView closeButton;
    private TextViewPersian titleView;

    //BODY LIST STATE
    private LinearLayout containerLayout;
    private ListView billList;
    private TextViewPersian scanButton, paymentButton;
    /**
     * Bill id entry: the payment check reads it, the watcher below watches its length, and the
     * scan result writes into it.
     */
    EditTextPersian billIdInput;
    private TextViewPersian messageView;

    //hold current bill management step
    private int currentStep;

    private BillManagementAdapter billAdapter;
    /**
     * List handed to the adapter; it is loaded once in onViewCreated.
     */
    private ArrayList<Bills> bills;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through the inflater returned by getTheme rather than the one passed in.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_auotomatic_bill_management, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("BILL_AUTOPAYMENT");

        bindView();
        setHeader();
        // The step counter starts at 1; bindView also sets it to 1, so either way the fragment
        // begins at step 1.
        currentStep = 1;
        containerLayout.setVisibility(View.VISIBLE);
        // Only the bills the DAO returns as automatic are listed, each drawn with
        // item_automatic_bill_management.
        bills = Dao.getInstance().Bill.getAutomaticBills();
        billAdapter = new BillManagementAdapter(getActivity(), bills, R.layout.item_automatic_bill_management);
        billList.setAdapter(billAdapter);
    }

    @Override
    public int getServiceIdCode() {
        // Service id 100 is passed to the help dialog for this screen.
        return 100;
    }

    @Override
    public void bindView() {
        //[START] bind list view


        billIdInput = (EditTextPersian) rootView.findViewById(R.id.et_id);
        paymentButton = (TextViewPersian) rootView.findViewById(R.id.b_payment);
        paymentButton.setOnClickListener(this);

        scanButton = (TextViewPersian) rootView.findViewById(R.id.b_scan);
        scanButton.setOnClickListener(this);
        billList = (ListView) rootView.findViewById(R.id.lst_auto);
        containerLayout=(LinearLayout)rootView.findViewById(R.id.r5);
        messageView=(TextViewPersian)rootView.findViewById(R.id.tv_msg);
        // The notice is built as a SpannableString so that one phrase inside it can be coloured.
        SpannableString spannable = new SpannableString("کاربر گرامی لطفا فقط شناسه قبض برق خود را وارد کنید");
        StringBuilder label = new StringBuilder();
        label.append("کاربر گرامی لطفا فقط");
        // The red span starts one character past the prefix, skipping the following space, and
        // runs for the length of the phrase. The prefix has 20 characters and the phrase 13, so
        // indices 21 to 33 are coloured (end index 34, exclusive). Changing either string without
        // the other shifts the highlight.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#d32036")), label.toString().length() + 1, label.toString().length() + 1 + "شناسه قبض برق".toString().length(), 0);
        messageView.setText(spannable);
        
        //[END] bind list view


        //this watcher hides the keyboard once a full bill id has been typed
        billIdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Thirteen characters is a full bill id, the same length as the bill-id half of a
                // scanned code, so the keyboard closes once the id is complete. Because the check
                // is for equality, any other length leaves the keyboard open.
                if (billIdInput.getText().toString().length() == 13) {
                    //this method hide the keyboard
                    Util.UI.hideKeyboard(getActivity(), billIdInput);
                }
            }
        });


        currentStep = 1;
    }

    @Override
    public void setHeader() {
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        titleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleView.setText("صدور قبض");

        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpDialog dialog = new HelpDialog(getActivity());
                dialog.addHelp(HelpType.BILL_AUTOMATIC_MANAGEMENT, getServiceIdCode());
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_payment:
                // Accepted only when Bill does not flag the id as invalid and BillType classifies
                // it as electric; any other id falls through to the error below.
                if (!Bill.isBillIdInvalid(billIdInput.getText().toString()) && BillType.getType(billIdInput.getText().toString()) == BillType.ELECTRIC) {


                    // The record is marked automatic, with an empty payment id, an unpaid flag and
                    // zeroed date fields.
                    Bills bill = new Bills();
                    bill.bill_id = billIdInput.getText().toString();
                    bill.payment_id = "";
                    bill.payed = 0;
                    bill.year = 0;
                    bill.month = 0;
                    bill.day = 0;
                    bill.isAutomatic = 1;

                    getActivity();

                     break;
                }
                ResourceTracker.track(R.string.bill_dialog_err_bill_id, "pec.fragment.view.old.BillAutomaticManagementFragment");
                // The error is shown on the field itself, and focus moves there so the user can
                // correct the id.
                billIdInput.setError(getActivity().getResources().getString(R.string.bill_dialog_err_bill_id));
                billIdInput.requestFocus();
                break;

            case R.id.b_scan:
                // Camera permission is requested before scanning; the result arrives later in the
                // listener callbacks.
                Dexter.withActivity(this.getActivity())
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // After 200 ms the scan is started from this fragment and limited to
                            // one-dimensional barcode formats, so its result returns to this
                            // fragment's onActivityResult.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(BillAutomaticManagementFragment.this);
                                        integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                                        integrator.initiateScan();


                                    } catch (Exception e) {

                                    }
                                }
                            },200);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // On denial an error dialog appears after 200 ms. Unlike the location
                            // screen, this fragment stays open.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                MessageButtonDialog dialog = new MessageButtonDialog();
                                ResourceTracker.track(R.string.permission_error, "pec.fragment.view.old.BillAutomaticManagementFragment");
                                dialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                                ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.old.BillAutomaticManagementFragment");
                                dialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                                dialog.setListener(new MessageButtonDialogListener() {
                                    @Override
                                    public void onOkButtonClicked() {

                                    }
                                });
                                Util.UI.ShowDialogs(dialog, getAppContext());
                            }catch (Exception e) {

                            }
                                }
                            },200);

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // No rationale is shown; the system prompt simply continues.
                            token.continuePermissionRequest();
                        }
                    }).check();
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that are not from the scanner, and those
        // are passed to the superclass unchanged.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, intent);
        } else {
            String contents = result.getContents();
            // Only a 26-character code is used: indices 0 to 12 become the bill id and 13 to 25
            // the payment id. A cancelled scan, which gives null contents, or a code of any other
            // length is ignored.
            if (contents != null && contents.length() == 26) {
                StructBill structBill = new StructBill();
                structBill.setBillId(contents.substring(0, 13));
                structBill.setPaymentId(contents.substring(13, 26));

                // Only the bill id goes into the input; the parsed payment id stays in structBill.
                // Setting the text also fires the watcher, which hides the keyboard because the id
                // has 13 characters.
                billIdInput.setText(structBill.billId);

            }
        }
    }


}
