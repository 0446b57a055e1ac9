/*
 * Shows a screen where the user types a bill identifier and registers it for automatic handling,
 * accepting only identifiers whose type resolves to electric. onViewCreated runs init to bind the
 * fields, colour part of the prompt and watch the input, then hideProgress to wire the header
 * icons and title. The payment button validates the identifier and builds a Bills record for
 * submitBill. The scan button asks for camera permission through Dexter and routes the outcome,
 * after a short delay, to static helpers that call back into the fragment.
 */
package com.github.io;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Bills;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.BillType;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

public class AutomaticBillFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root of the inflated layout, set in onCreateView; init and hideProgress look up every view
     * through it, so they can only run after inflation.
     */
    View rootView;
    int inputReady;
    EditTextPersian billIdField;
    ListView autoCompleteList;
    LinearLayout suggestionsLayout;
    TextViewPersian paymentButton;
    TextViewPersian scanButton;
    TextViewPersian titleText;
    ImageView closeImage;
    TextViewPersian billMessageText;

    private ArrayList<Bills> billList;
    private BillArrayAdapter helpPresenter;

    /**
     * Sets up the header rather than any progress indicator: the close icon calls onSuccess, the
     * title shows the bill text, and the help icon opens a HelpDialog for automatic bill
     * management with this screen's layout id.
     */
    @Override
    public void hideProgress() {

        closeImage = rootView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSuccess();
            }
        });

        titleText = rootView.findViewById(R.id.txtTitle);
        titleText.setText(getString(R.string.bill_call));


        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpDialog helpDialog = new HelpDialog(getActivity());
                helpDialog.show(HelpType.BILL_AUTOMATIC_MANAGEMENT, getLayoutId());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 100;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the inflater returned by wrapInflater and keeps the root so init and
        // hideProgress can find their views later.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_auotomatic_bill_management, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        init();
        hideProgress();
        showStep(1);
    }

    private void showStep(int step) {
    }

    @Override
    public void init() {

        billIdField = (EditTextPersian) rootView.findViewById(R.id.et_id);
        paymentButton = (TextViewPersian) rootView.findViewById(R.id.b_payment);
        paymentButton.setOnClickListener(this);

        scanButton = (TextViewPersian) rootView.findViewById(R.id.b_scan);
        scanButton.setOnClickListener(this);

        autoCompleteList = (ListView) rootView.findViewById(R.id.lst_auto);
        suggestionsLayout = (LinearLayout) rootView.findViewById(R.id.r5);
        billMessageText = (TextViewPersian) rootView.findViewById(R.id.tv_msg);

        // The prompt is the three string resources joined by single spaces; the span offsets below
        // rely on exactly one space after the first part.
        String wholeText = getString(R.string.bill_enter_electric_part1) + " " + getString(R.string.bill_enter_electric_part2) + " " + getString(R.string.bill_enter_electric_part3);

        // Highlight the second part of the message
        Spannable wordToSpan = new SpannableString(wholeText);
        // Colours only the second part: the span starts after part1 and its space and ends after
        // part2. For example, part1 of length 5 and part2 of length 4 give the range 6 to 10, and
        // part2 occupies indices 6 to 9 because the end is exclusive.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#d32036")), getString(R.string.bill_enter_electric_part1).toString().length() + 1, getString(R.string.bill_enter_electric_part1).toString().length() + getString(R.string.bill_enter_electric_part2).toString().length() + 1, 0);
        billMessageText.setText(wordToSpan);

        inputReady = 1;

        billIdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the field's current text; the keyboard is hidden only when the identifier
                // is exactly 13 characters long, so shorter or longer input leaves it open.
                String billId = billIdField.getText().toString();
                if (billId.length() == 13) {
                    UiHelper.hideKeyboardFor(getActivity(), billIdField);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.b_payment) {

            // Rejects the input when Bill reports an invalid identifier length or when the type
            // derived from the identifier is not ELECTRIC. The error is set on the field and focus
            // moves there so the user can correct it.
            if (Bill.isBillIdLengthInvalid(billIdField.getText().toString()) || BillType.fromBillId(billIdField.getText().toString()) != BillType.ELECTRIC) {
                billIdField.setError(getActivity().getResources().getString(R.string.bill_dialog_err_bill_id));
                billIdField.requestFocus();
            } else {

                // Builds a record with only the identifier filled in: an empty payment id, unpaid,
                // all date fields zero and isAutomatic set to 1.
                Bills b = new Bills();
                b.bill_id = billIdField.getText().toString();
                b.payment_id = "";
                b.payed = 0;
                b.year = 0;
                b.month = 0;
                b.day = 0;
                b.isAutomatic = 1;
                submitBill(b, getActivity());
            }

        } else if (id == R.id.b_scan) {

            requestCameraPermission();

        }
    }


    /**
     * These static entry points take the fragment explicitly and are invoked from the delayed
     * runnables in requestCameraPermission.
     */
    static void onCameraPermissionGranted(AutomaticBillFragment reference) {

        reference.onCameraPermitted();

    }

    static void onCameraPermissionDenied(AutomaticBillFragment reference) {

        reference.showPermissionError();
    }

    /**
     * Shows an ErrorDialog with the permission message; both callbacks do nothing, so the dialog
     * only informs the user.
     */
    private void showPermissionError() {
        ErrorDialog d1 = ErrorDialog.newInstance(getString(R.string.permission_error));
        d1.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
        d1.show(getParentFragmentManager(), "check");
    }

    private void onCameraPermitted() {
    }

    private void requestCameraPermission() {
        // Asks Dexter for the CAMERA permission; check() starts the request, and every outcome
        // arrives through the listener.
        Dexter.withActivity(getActivity()).withPermission(android.Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        // Delivers the granted outcome 200 ms later through a Handler on the
                        // current thread's Looper instead of calling back immediately; the denied
                        // branch does the same.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    onCameraPermissionGranted(AutomaticBillFragment.this);
                                } catch (Exception ex) {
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
                                    onCameraPermissionDenied(AutomaticBillFragment.this);
                                } catch (Exception ex) {
                                }
                            }
                        }, 200L);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                        // Continues the request right away, so the system dialog appears without a
                        // custom explanation.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void submitBill(Bills bill, Context context) {
    }

}
