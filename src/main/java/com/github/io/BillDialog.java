/*
 * Runs a dialog for adding, editing or confirming the removal of a bill. Each entry point inflates
 * its own layout, wires listeners and then calls showDialog. The add and edit paths share
 * initViews, the two text watchers and validateBillFields. Typing in either id field refreshes a
 * preview through updateBillPreview. Pressing OK validates the fields, writes a Bills row through
 * DaoRegistry, notifies the caller and closes the dialog. The remove path uses a separate layout
 * and on OK only forwards the ids to its callback, while tapping the scan area in the add path
 * asks for the camera permission through Dexter.
 */
package com.github.io;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.karumi.dexter.Dexter;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Bills;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;

@Deprecated
public class BillDialog extends BaseDialog {
    /**
     * These view fields are set only by initViews and stay null until showAddDialog or
     * showEditDialog runs. The watchers and updateBillPreview read them, so watchers can only work
     * on a dialog whose views were inflated first.
     */
    private FrameLayout scanFrame;
    private Context context;
    private LinearLayout dateLayout;
    private LinearLayout detailLayout, textLayout, okLayout;
    private ImageView logoImage;
    private EditTextPersian billIdEdit, paymentIdEdit, monthEdit, dayEdit, yearEdit;
    private TextViewPersian billTypeText, priceText, titleText;
    private View rootView;
    /**
     * Assigned only by showRemoveDialog; the add and edit paths use the callbacks passed to them
     * directly.
     */
    PaymentCallback callback;

    public BillDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_add_bill, null);

        scanFrame = rootView.findViewById(R.id.frmScan);
        billIdEdit = rootView.findViewById(R.id.edtBillId);
        paymentIdEdit = rootView.findViewById(R.id.edtPaymentId);
        dayEdit = rootView.findViewById(R.id.edtDay);
        monthEdit = rootView.findViewById(R.id.edtMonth);
        yearEdit = rootView.findViewById(R.id.edtYear);

        billTypeText = rootView.findViewById(R.id.txtBillType);
        priceText = rootView.findViewById(R.id.txtBillPrice);
        logoImage = rootView.findViewById(R.id.imgLogo);
        okLayout = rootView.findViewById(R.id.linearOk);
        detailLayout = rootView.findViewById(R.id.liDetail);
        textLayout = rootView.findViewById(R.id.linearText2);
        dateLayout = rootView.findViewById(R.id.linear_date);
        titleText = rootView.findViewById(R.id.txt5);

        // Each show call inflates a fresh view tree and replaces the content, so listeners
        // attached during an earlier show do not carry over.
        setContentView(rootView);

    }

    public void showAddDialog(Fragment fragment, PaymentCallback paymentCallback) {
        initViews();

        dateLayout.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.VISIBLE);
        // Year and month are prefilled with today's values, but the day is left blank, so the
        // first OK press without a day stops at the day error.
        yearEdit.setText(String.valueOf(new CurrentDate().getYear()));
        monthEdit.setText(String.valueOf(new CurrentDate().getMonth()));
        titleText.setText(context.getResources().getString(R.string.bill_add));

        billIdEdit.addTextChangedListener(new BillIdWatcher());
        paymentIdEdit.addTextChangedListener(new PaymentIdWatcher());

        scanFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCameraPermission(fragment);

            }
        });

        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run top to bottom and stop at the first failure, so at most one field
                // error appears per press. The empty-text checks come before any parseInt on the
                // same field.
                if (dayEdit.getText().toString().equals("")) {
                    dayEdit.setError(context.getString(R.string.bill_dialog_err_day));
                    dayEdit.requestFocus();
                } else if (monthEdit.getText().toString().equals("")) {
                    monthEdit.setError(context.getString(R.string.bill_dialog_err_month));
                    monthEdit.requestFocus();
                } else if (yearEdit.getText().toString().equals("")) {
                    yearEdit.setError(context.getString(R.string.bill_dialog_err_year));
                    yearEdit.requestFocus();
                } else if (Integer.parseInt(yearEdit.getText().toString()) == new CurrentDate().getYear()
                        && Integer.parseInt(monthEdit.getText().toString()) == new CurrentDate().getMonth()
                        && Integer.valueOf(dayEdit.getText().toString()) < new CurrentDate().getDay()) {
                    dayEdit.setError(context.getString(R.string.day_invalid));
                    dayEdit.requestFocus();
                } else if (Integer.parseInt(yearEdit.getText().toString()) == new CurrentDate().getYear()
                        && Integer.valueOf(monthEdit.getText().toString()) < new CurrentDate().getMonth()) {
                    monthEdit.setError(context.getString(R.string.day_invalid));
                    monthEdit.requestFocus();
                } else if (Integer.valueOf(yearEdit.getText().toString()) < new CurrentDate().getYear()) {
                    yearEdit.setError(context.getString(R.string.day_invalid));
                    yearEdit.requestFocus();
                } else if (validateBillFields(billIdEdit, paymentIdEdit,yearEdit,monthEdit,dayEdit)) {
                    Bills bills = new Bills();
                    bills.bill_id = billIdEdit.getText().toString();
                    bills.payment_id = paymentIdEdit.getText().toString();
                    // New bills are always stored as unpaid and not automatic.
                    bills.payed = 0;
                    bills.year = Integer.parseInt(yearEdit.getText().toString());
                    bills.month = Integer.parseInt(monthEdit.getText().toString());
                    bills.day = Integer.parseInt(dayEdit.getText().toString());
                    bills.isAutomatic = 0;

                    // The row is inserted before paymentCallback is notified, so the caller sees
                    // the new bill if it reloads.
                    DaoRegistry.getInstance(context).billsDao.insert(bills);

                    paymentCallback.onDismiss();

                    animateCloseAndDismiss();

                }
            }
        });

        showDialog();
    }


    /**
     * The edit path hides the scan area and prefills every field from the given bills object. On
     * OK it applies only validateBillFields, without the past-date checks that the add path runs.
     */
    public void showEditDialog(Bills bills, BillsCallback billsCallback) {
        initViews();

        dateLayout.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.VISIBLE);
        scanFrame.setVisibility(View.GONE);

        // A zero year, month or day is treated as unset and left blank, so validation will ask for
        // it.
        if (bills.year != 0) {
            yearEdit.setText(String.valueOf(bills.year));

        }
        if (bills.month != 0) {
            monthEdit.setText(String.valueOf(bills.month));
        }
        if (bills.day != 0) {
            dayEdit.setText(String.valueOf(bills.day));
        }

        billIdEdit.setText(bills.bill_id);
        paymentIdEdit.setText(bills.payment_id);
        titleText.setText(context.getResources().getString(R.string.bill_edit));

        billIdEdit.addTextChangedListener(new BillIdWatcher());
        paymentIdEdit.addTextChangedListener(new PaymentIdWatcher());

        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateBillFields(billIdEdit, paymentIdEdit,yearEdit,monthEdit,dayEdit)) {
                    Bills updatedBills = new Bills();
                    updatedBills.bill_id = billIdEdit.getText().toString();
                    updatedBills.payment_id = paymentIdEdit.getText().toString();
                    updatedBills.payed = 0;
                    updatedBills.year = Integer.parseInt(yearEdit.getText().toString());
                    updatedBills.month = Integer.parseInt(monthEdit.getText().toString());
                    updatedBills.day = Integer.parseInt(dayEdit.getText().toString());
                    updatedBills.isAutomatic = 0;

                    // the stored row is looked up by its original bill id
                    DaoRegistry.getInstance(context).billsDao.edit(updatedBills, bills.bill_id);

                    // The caller receives the newly built object, not the original bills instance.
                    billsCallback.onBillsLoaded(updatedBills);

                    animateCloseAndDismiss();

                }
            }
        });

        showDialog();
    }

    /**
     * Inflates its own layout and never calls initViews, so the add/edit field views and watchers
     * play no part here.
     */
    public void showRemoveDialog(String billId, String paymentId, PaymentCallback paymentCallback) {
        callback = paymentCallback;

        rootView = LayoutInflater.from(context).inflate(R.layout.bill_remove_dialog, null);
        LinearLayout cancelLayout = rootView.findViewById(R.id.linearCancel);
        LinearLayout okLayout = rootView.findViewById(R.id.linearOk);

        TextViewPersian typeText = rootView.findViewById(R.id.txt1);
        TextViewPersian payment_idText = rootView.findViewById(R.id.txt2);
        TextViewPersian bill_idText = rootView.findViewById(R.id.txt3);
        TextViewPersian priceText = rootView.findViewById(R.id.txt4);

        typeText.setVisibility(View.VISIBLE);
        payment_idText.setVisibility(View.VISIBLE);
        bill_idText.setVisibility(View.VISIBLE);
        priceText.setVisibility(View.VISIBLE);

        // The type name and the shown amount are derived by Bill from the id strings themselves.
        typeText.setText(Bill.getBillTypeName(context, billId));
        payment_idText.setText(context.getResources().getString(R.string.bill_payment) + ": " + paymentId);
        bill_idText.setText(context.getResources().getString(R.string.bill_id) + ": " + billId);
        priceText.setText(context.getResources().getString(R.string.price) + ": " + AmountFormatter.format(Bill.getAmountInRials(paymentId)) + "ریال");

        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This handler does not dismiss the dialog; it only hands both ids to the
                // callback.
                paymentCallback.onPayInfo(billId, paymentId);
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateCloseAndDismiss();
            }
        });

        setContentView(rootView);

        // Registers paymentCallback to be told when this dialog is dismissed.
        setDismissListener(paymentCallback);

        showDialog();
    }


    /**
     * When the bill id reaches exactly 13 characters, this watcher hides the keyboard and moves
     * focus to the payment id. Every change refreshes the preview.
     */
    public class BillIdWatcher implements TextWatcher {
        String previousText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            previousText = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (billIdEdit.getText().toString().length() == 13) {
                UiHelper.hideKeyboardFor(context, billIdEdit);
                paymentIdEdit.requestFocus();

            }

            updateBillPreview(detailLayout, priceText, billTypeText, logoImage);
        }
    }

    /**
     * At exactly 13 characters this watcher hides the keyboard by passing billIdEdit, and it does
     * not move focus. Every change refreshes the preview.
     */
    public class PaymentIdWatcher implements TextWatcher {
        String previousText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            previousText = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (paymentIdEdit.getText().toString().length() == 13) {
                UiHelper.hideKeyboardFor(context, billIdEdit);

            }
            updateBillPreview(detailLayout, priceText, billTypeText, logoImage);
        }
    }

    /**
     * Returns true only when all checks pass; otherwise it marks the first failing field. The
     * order is bill id of exactly 13 characters, payment id of at least 6, year of exactly 4, then
     * non-empty month and day, then numeric ranges. For example, year "140" fails the length check
     * before its value is looked at.
     */
    private boolean validateBillFields(EditTextPersian billIdEdit, EditTextPersian paymentIdEdit, EditTextPersian yearEdit, EditTextPersian monthEdit, EditTextPersian dayEdit) {
        if (billIdEdit.getText().toString().length() != 13) {
            billIdEdit.setError(context.getResources().getString(R.string.bill_dialog_err_bill_id));
            billIdEdit.requestFocus();
            return false;
        } else if (paymentIdEdit.getText().toString().length() < 6) {
            paymentIdEdit.setError(context.getResources().getString(R.string.bill_dialog_err_payment_id));
            paymentIdEdit.requestFocus();
            return false;

        } else if (yearEdit.getText().toString().length() != 4) {
            yearEdit.setError(context.getResources().getString(R.string.bill_dialog_err_year));
            yearEdit.requestFocus();
            return false;
        } else if (monthEdit.getText().toString().length() < 1) {
            monthEdit.setError(context.getResources().getString(R.string.bill_dialog_err_month));
            monthEdit.requestFocus();
            return false;
        } else if (dayEdit.getText().toString().length() < 1) {
            dayEdit.setError(context.getResources().getString(R.string.bill_dialog_err_day));
            dayEdit.requestFocus();
            return false;
        } else {
            // The length checks above guarantee that none of these texts is empty when parsed.
            int year = Integer.parseInt(yearEdit.getText().toString());
            int month = Integer.parseInt(monthEdit.getText().toString());
            int day = Integer.parseInt(dayEdit.getText().toString());
            // The year must lie between 1394 and 1494 inclusive. The day is checked only against 1
            // to 31, regardless of month.
            if (year < 1394 || year > 1494) {
                yearEdit.setError(context.getResources().getString(R.string.bill_dialog_err_year_invalid));
                yearEdit.requestFocus();
                return false;
            } else if (month < 1 || month > 12) {
                monthEdit.setError(context.getResources().getString(R.string.bill_dialog_err_month_invalid));
                monthEdit.requestFocus();
                return false;
            } else if (day < 1 || day > 31) {
                dayEdit.setError(context.getResources().getString(R.string.bill_dialog_err_day_invalid));
                dayEdit.requestFocus();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The detail area is shown only when the payment id has at least 8 characters and the bill id
     * exactly 13. For example, a 13-character bill id with a 7-character payment id keeps it
     * hidden. The price comes from the payment id, while the type name and logo come from the bill
     * id.
     */
    private void updateBillPreview(LinearLayout detailLayout, TextViewPersian priceText, TextViewPersian billTypeText, ImageView logoImage) {
        if (paymentIdEdit.getText().toString().length() >= 8 && billIdEdit.getText().toString().length() == 13) {
            detailLayout.setVisibility(View.VISIBLE);
            String price = String.valueOf(paymentIdEdit.getText());
            priceText.setText(Bill.getAmountInRials(price) + " "+context.getResources().getString(R.string.rial));
            billTypeText.setText(Bill.getBillTypeName(context, billIdEdit.getText().toString()));
            String billType = billIdEdit.getText().toString();
            logoImage.setImageResource(Bill.getBillDrawable(billType));
        } else {
            detailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empty body; nothing in this class calls it.
     */
    void onCameraReady(Fragment fragment) {
    }

    /**
     * Casts getContext to Activity, so the dialog must be built with an Activity context for this
     * to work. The listener receives this dialog and the fragment to act on the result.
     */
    private void requestCameraPermission(Fragment fragment) {
        Dexter.withActivity((Activity) getContext())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new CameraPermissionListener(this
                        , fragment))
                .check();

    }

    /**
     * Both confirm and cancel handlers are empty, so the message dialog only informs the user. It
     * is shown through UiHelper.showLoadingDialog on the same Activity.
     */
    void showPermissionError() {
        MessageDialogFragment dialogFragment = new MessageDialogFragment();
        dialogFragment.setMessage(((Activity) getContext()).getResources().getString(R.string.permission_error));
        dialogFragment.setConfirmText(((Activity) getContext()).getResources().getString(R.string.permission_error_button));
        dialogFragment.setListener(new DialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });

        UiHelper.showLoadingDialog(dialogFragment, (Activity) getContext());
    }

    /**
     * Empty body; results are not handled here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
