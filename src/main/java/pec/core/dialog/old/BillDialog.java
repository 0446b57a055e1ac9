/*
 * Builds the dialogs for adding an unpaid bill, editing a stored one and showing one bill's
 * details. The add and edit paths share initViews, which inflates the add-bill layout and binds
 * its fields, and both attach two text watchers that show a price, type and logo preview once the
 * bill id has 13 characters and the payment id at least 8. Adding also offers a camera barcode
 * scan, whose result comes back through activityResult and is split into the two ids. On a valid
 * OK press the add path inserts a Bills row and the edit path updates one, then the listener is
 * told and the dialog is closed.
 */
package pec.core.dialog.old;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.CurrentDate;
import pec.core.interfaces.SmartDialogBillManagementClickListener;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.Bill;
import pec.core.model.utility.StructBill;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Bills;

/**
 * All views are built on demand by the public entry methods, so the fields below stay null until
 * addUnPayBill or editUnPayBill has called initViews, or until showBillDetail has inflated its own
 * layout.
 */
public class BillDialog extends ParsianDialog {
    /**
     * Kept for inflating layouts, reading string resources and hiding the keyboard, since each of
     * these runs after the constructor has returned.
     */
    private Context context;

    private EditTextPersian billIdInput;
    private EditTextPersian paymentIdInput;
    /**
     * Preview panel holding the price, type and logo; the text watchers toggle it between VISIBLE
     * and GONE.
     */
    private LinearLayout detailLayout;

    private TextViewPersian billPriceView;
    private TextViewPersian billTypeView;

    /**
     * Row of day, month and year fields, made visible by both the add and edit paths.
     */
    private LinearLayout dateLayout;

    private EditTextPersian monthInput;
    private EditTextPersian dayInput;
    private ImageView logoImage;

    private View dialogView;

    private LinearLayout okLayout;

    private LinearLayout textLayout2;

    /**
     * Set only by showBillDetail; the add and edit paths use their own listener parameters
     * instead.
     */
    private SmartDialogButtonClickListener buttonListener;

    /**
     * Tap target that starts the camera scan in the add path; the edit path hides it.
     */
    private FrameLayout scanFrame;
    private EditTextPersian yearInput;
    private TextViewPersian titleView;

    public BillDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each call inflates a fresh copy of the add-bill layout and rebinds every field to it, so it
     * must run before any field is touched, and a second call on the same instance replaces the
     * earlier views.
     */
    private void initViews() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_bill, null);
        scanFrame = (FrameLayout) dialogView.findViewById(R.id.frmScan);
        billIdInput = (EditTextPersian) dialogView.findViewById(R.id.edtBillId);
        paymentIdInput = (EditTextPersian) dialogView.findViewById(R.id.edtPaymentId);
        dayInput = (EditTextPersian) dialogView.findViewById(R.id.edtDay);
        monthInput = (EditTextPersian) dialogView.findViewById(R.id.edtMonth);
        yearInput = (EditTextPersian) dialogView.findViewById(R.id.edtYear);
        billTypeView = (TextViewPersian) dialogView.findViewById(R.id.txtBillType);
        billPriceView = (TextViewPersian) dialogView.findViewById(R.id.txtBillPrice);
        logoImage = (ImageView) dialogView.findViewById(R.id.imgLogo);
        okLayout = (LinearLayout) dialogView.findViewById(R.id.linearOk);
        detailLayout = (LinearLayout) dialogView.findViewById(R.id.liDetail);
        textLayout2 = (LinearLayout) dialogView.findViewById(R.id.linearText2);
        dateLayout = (LinearLayout) dialogView.findViewById(R.id.linear_date);
        titleView = (TextViewPersian) dialogView.findViewById(R.id.txt5);

        // Hands the inflated view to the parent dialog, which owns the window that show() opens.
        setParentView(dialogView);
    }

    public void addUnPayBill(final Fragment fragment, final SmartDialogButtonClickListener listener) {

        // Captured so the anonymous listeners below can reach this dialog's fields and context.
        final BillDialog dialog = this;

        initViews();

        dateLayout.setVisibility(View.VISIBLE);
        textLayout2.setVisibility(View.VISIBLE);

        // Prefills year and month from CurrentDate and leaves the day empty, so the user must at
        // least type a day before OK passes.
        yearInput.setText(new CurrentDate().getYear() + "");
        monthInput.setText(new CurrentDate().getMonth() + "");

        // Each string resource is passed to ResourceTracker with the class name just before it is
        // read; the same pattern repeats throughout the file.
        ResourceTracker.track(R.string.bill_add, "pec.core.dialog.old.BillDialog");
        titleView.setText(context.getResources().getString(R.string.bill_add));

        // Both watchers are attached so the preview refreshes whichever of the two id fields
        // changes.
        billIdInput.addTextChangedListener(new edtBillTextWatcher());
        paymentIdInput.addTextChangedListener(new edtPaymentTextWatcher());

        scanFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the dialog's context to Activity for Dexter, so this dialog must be
                // created with an Activity context or the tap throws a ClassCastException.
                Dexter.withActivity((Activity) dialog.getContext())
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The new Handler binds to the current thread's looper, the main
                                // thread for this permission callback, and runs the scan 200 ms
                                // later. Any exception from starting the scan is swallowed, so a
                                // failed start simply leaves the dialog as it was.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {

                                            // The scan is started from the fragment, so ZXing
                                            // returns its result to that fragment; the fields fill
                                            // only if that result is then passed to
                                            // activityResult.
                                            IntentIntegrator scanIntegrator = IntentIntegrator.forSupportFragment(fragment);
                                            // Limits the scanner to one-dimensional barcode
                                            // formats.
                                            scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                                            scanIntegrator.initiateScan();
                                        } catch (Exception ignored) {

                                        }
                                    }
                                }, 200);

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // On denial a one-button message dialog shows the permission error
                                // after the same 200 ms delay; its OK handler is empty, so
                                // pressing OK only dismisses it.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            MessageButtonDialog messageDialog = new MessageButtonDialog();
                                            ResourceTracker.track(R.string.permission_error, "pec.core.dialog.old.BillDialog");
                                            messageDialog.setMessage(((Activity) dialog.getContext()).getResources().getString(R.string.permission_error));
                                            ResourceTracker.track(R.string.permission_error_button, "pec.core.dialog.old.BillDialog");
                                            messageDialog.setButtonText(((Activity) dialog.getContext()).getResources().getString(R.string.permission_error_button));
                                            messageDialog.setListener(new MessageButtonDialogListener() {
                                                @Override
                                                public void onOkButtonClicked() {

                                                }
                                            });
                                            Util.UI.ShowDialogs(messageDialog, (Activity) dialog.getContext());
                                        } catch (Exception ignored){

                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the request lets the system permission prompt appear
                                // again instead of leaving the request pending.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });

        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stays false unless every check in the inner validation chain passes; only then
                // is the bill saved.
                boolean flag = false;
                CurrentDate today = new CurrentDate();

                // The first three branches only check that each date field is non-empty. They must
                // come first because the branches after them parse the same fields with
                // Integer.valueOf.
                if (dialog.dayInput.getText().toString().equals("")) {
                    ResourceTracker.track(R.string.bill_dialog_err_day, "pec.core.dialog.old.BillDialog$2");
                    dayInput.setError(context.getString(R.string.bill_dialog_err_day));
                    dayInput.requestFocus();
                } else if (dialog.monthInput.getText().toString().equals("")) {
                    ResourceTracker.track(R.string.bill_dialog_err_month, "pec.core.dialog.old.BillDialog$2");
                    monthInput.setError(context.getString(R.string.bill_dialog_err_month));
                    monthInput.requestFocus();
                } else if (dialog.yearInput.getText().toString().equals("")) {
                    ResourceTracker.track(R.string.bill_dialog_err_year, "pec.core.dialog.old.BillDialog$2");
                    yearInput.setError(context.getString(R.string.bill_dialog_err_year));
                    yearInput.requestFocus();
                } else if (Integer.valueOf(dialog.yearInput.getText().toString()).intValue() == today.getYear()
                        && Integer.valueOf(dialog.monthInput.getText().toString()).intValue() == today.getMonth()
                        && Integer.valueOf(dialog.dayInput.getText().toString()).intValue() < today.getDay()) {
                    ResourceTracker.track(R.string.day_invalid, "pec.core.dialog.old.BillDialog$2");
                    dayInput.setError(context.getString(R.string.day_invalid));
                    dayInput.requestFocus();
                } else if (Integer.valueOf(dialog.yearInput.getText().toString()).intValue() == today.getYear()
                        && Integer.valueOf(dialog.monthInput.getText().toString()).intValue() < today.getMonth()) {
                    ResourceTracker.track(R.string.day_invalid, "pec.core.dialog.old.BillDialog$2");
                    monthInput.setError(context.getString(R.string.day_invalid));
                    monthInput.requestFocus();
                } else if (Integer.valueOf(dialog.yearInput.getText().toString()).intValue() < today.getYear()) {
                    ResourceTracker.track(R.string.day_invalid, "pec.core.dialog.old.BillDialog$2");
                    yearInput.setError(context.getString(R.string.day_invalid));
                    yearInput.requestFocus();
                } else {
                    // Format checks shared with the edit path: the bill id must be exactly 13
                    // characters, the payment id at least 6, and the year exactly 4 digits. Month
                    // and day are tested again here although the branches above already required
                    // them.
                    if (billIdInput.getText().toString().length() != 13) {
                        ResourceTracker.track(R.string.bill_dialog_err_bill_id, "pec.core.dialog.old.BillDialog");
                        billIdInput.setError(context.getResources().getString(R.string.bill_dialog_err_bill_id));
                        billIdInput.requestFocus();
                    } else if (paymentIdInput.getText().toString().length() < 6) {
                        ResourceTracker.track(R.string.bill_dialog_err_payment_id, "pec.core.dialog.old.BillDialog");
                        paymentIdInput.setError(context.getResources().getString(R.string.bill_dialog_err_payment_id));
                        paymentIdInput.requestFocus();
                    } else if (yearInput.getText().toString().length() != 4) {
                        ResourceTracker.track(R.string.bill_dialog_err_year, "pec.core.dialog.old.BillDialog");
                        yearInput.setError(context.getResources().getString(R.string.bill_dialog_err_year));
                        yearInput.requestFocus();
                    } else if (monthInput.getText().toString().length() <= 0) {
                        ResourceTracker.track(R.string.bill_dialog_err_month, "pec.core.dialog.old.BillDialog");
                        monthInput.setError(context.getResources().getString(R.string.bill_dialog_err_month));
                        monthInput.requestFocus();
                    } else if (dayInput.getText().toString().length() <= 0) {
                        ResourceTracker.track(R.string.bill_dialog_err_day, "pec.core.dialog.old.BillDialog");
                        dayInput.setError(context.getResources().getString(R.string.bill_dialog_err_day));
                        dayInput.requestFocus();
                    } else {
                        int year = Integer.parseInt(yearInput.getText().toString());
                        int month = Integer.parseInt(monthInput.getText().toString());
                        int day = Integer.parseInt(dayInput.getText().toString());

                        // Years 1394 through 1494 inclusive are accepted, so 1393 and 1495 fail.
                        // Months must be 1 to 12, and days 1 to 31 for every month, so day 31
                        // passes even in a month with fewer days.
                        if (year < 1394 || year > 1494) {
                            ResourceTracker.track(R.string.bill_dialog_err_year_invalid, "pec.core.dialog.old.BillDialog");
                            yearInput.setError(context.getResources().getString(R.string.bill_dialog_err_year_invalid));
                            yearInput.requestFocus();
                        } else if (month <= 0 || month > 12) {
                            ResourceTracker.track(R.string.bill_dialog_err_month_invalid, "pec.core.dialog.old.BillDialog");
                            monthInput.setError(context.getResources().getString(R.string.bill_dialog_err_month_invalid));
                            monthInput.requestFocus();
                        } else if (day <= 0 || day > 31) {
                            ResourceTracker.track(R.string.bill_dialog_err_day_invalid, "pec.core.dialog.old.BillDialog");
                            dayInput.setError(context.getResources().getString(R.string.bill_dialog_err_day_invalid));
                            dayInput.requestFocus();
                        } else
                            flag = true;
                    }

                    if (flag) {
                        // Builds a new record marked unpaid (payed 0) and not automatic
                        // (isAutomatic 0) from the field text, then inserts it through the shared
                        // Dao before telling the listener and closing the dialog.
                        Bills b = new Bills();
                        b.bill_id = billIdInput.getText().toString();
                        b.payment_id = paymentIdInput.getText().toString();
                        b.payed = 0;
                        b.year = Integer.parseInt(yearInput.getText().toString());
                        b.month = Integer.parseInt(monthInput.getText().toString());
                        b.day = Integer.parseInt(dayInput.getText().toString());
                        b.isAutomatic = 0;
                        Dao.getInstance().Bill.insert(b);

                        // Called only after the insert, so the listener runs once the new row has
                        // been handed to the Dao.
                        listener.OnOkButtonClickedListener();
                        cancelDialog();
                    }
                }
            }
        });
        // The dialog opens only after every view and listener is in place.
        show();
    }

    /**
     * Prefills the add layout from an existing record and, on a valid OK press, writes the edited
     * values back and passes the new record to the listener.
     */
    public void editUnPayBill(final Bills bill, final SmartDialogBillManagementClickListener listener) {
        final BillDialog dialog = this;
        initViews();

        dateLayout.setVisibility(View.VISIBLE);
        textLayout2.setVisibility(View.VISIBLE);
        // Scanning is not offered while editing, so only the stored or typed ids are used.
        scanFrame.setVisibility(View.GONE);

        // A stored zero means the date part was never set, so the field is left empty and the user
        // must fill it before OK passes.
        if (bill.year != 0)
            yearInput.setText(String.valueOf(bill.year));

        if (bill.month != 0)
            monthInput.setText(String.valueOf(bill.month));

        if (bill.day != 0)
            dayInput.setText(String.valueOf(bill.day));

        billIdInput.setText(bill.bill_id);
        paymentIdInput.setText(bill.payment_id);

        ResourceTracker.track(R.string.bill_edit, "pec.core.dialog.old.BillDialog");
        titleView.setText(context.getResources().getString(R.string.bill_edit));

        // New watchers are added after the ids are set, so setting the stored text does not
        // trigger them and the preview stays hidden until the user edits a field.
        billIdInput.addTextChangedListener(new edtBillTextWatcher());
        paymentIdInput.addTextChangedListener(new edtPaymentTextWatcher());

        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean flag = false;

                // Unlike the add path there is no check against today's date, so an already past
                // due date can be saved here; only the format and range checks run.
                if (billIdInput.getText().toString().length() != 13) {
                    ResourceTracker.track(R.string.bill_dialog_err_bill_id, "pec.core.dialog.old.BillDialog");
                    billIdInput.setError(context.getResources().getString(R.string.bill_dialog_err_bill_id));
                    billIdInput.requestFocus();
                } else if (paymentIdInput.getText().toString().length() < 6) {
                    ResourceTracker.track(R.string.bill_dialog_err_payment_id, "pec.core.dialog.old.BillDialog");
                    paymentIdInput.setError(context.getResources().getString(R.string.bill_dialog_err_payment_id));
                    paymentIdInput.requestFocus();
                } else if (yearInput.getText().toString().length() != 4) {
                    ResourceTracker.track(R.string.bill_dialog_err_year, "pec.core.dialog.old.BillDialog");
                    yearInput.setError(context.getResources().getString(R.string.bill_dialog_err_year));
                    yearInput.requestFocus();
                } else if (monthInput.getText().toString().length() <= 0) {
                    ResourceTracker.track(R.string.bill_dialog_err_month, "pec.core.dialog.old.BillDialog");
                    monthInput.setError(context.getResources().getString(R.string.bill_dialog_err_month));
                    monthInput.requestFocus();
                } else if (dayInput.getText().toString().length() <= 0) {
                    ResourceTracker.track(R.string.bill_dialog_err_day, "pec.core.dialog.old.BillDialog");
                    dayInput.setError(context.getResources().getString(R.string.bill_dialog_err_day));
                    dayInput.requestFocus();
                } else {
                    int year = Integer.parseInt(yearInput.getText().toString());
                    int month = Integer.parseInt(monthInput.getText().toString());
                    int day = Integer.parseInt(dayInput.getText().toString());

                    // Same ranges as the add path: years 1394 to 1494, months 1 to 12, days 1 to
                    // 31.
                    if (year < 1394 || year > 1494) {
                        ResourceTracker.track(R.string.bill_dialog_err_year_invalid, "pec.core.dialog.old.BillDialog");
                        yearInput.setError(context.getResources().getString(R.string.bill_dialog_err_year_invalid));
                        yearInput.requestFocus();
                    } else if (month <= 0 || month > 12) {
                        ResourceTracker.track(R.string.bill_dialog_err_month_invalid, "pec.core.dialog.old.BillDialog");
                        monthInput.setError(context.getResources().getString(R.string.bill_dialog_err_month_invalid));
                        monthInput.requestFocus();
                    } else if (day <= 0 || day > 31) {
                        ResourceTracker.track(R.string.bill_dialog_err_day_invalid, "pec.core.dialog.old.BillDialog");
                        dayInput.setError(context.getResources().getString(R.string.bill_dialog_err_day_invalid));
                        dayInput.requestFocus();
                    } else
                        flag = true;
                }


                if (flag) {
                    // The record is rebuilt from the fields and reset to unpaid and not automatic,
                    // whatever values the stored bill had for these.
                    Bills b = new Bills();
                    b.bill_id = billIdInput.getText().toString();
                    b.payment_id = paymentIdInput.getText().toString();
                    b.payed = 0;
                    b.year = Integer.parseInt(yearInput.getText().toString());
                    b.month = Integer.parseInt(monthInput.getText().toString());
                    b.day = Integer.parseInt(dayInput.getText().toString());
                    b.isAutomatic = 0;
                    // The original bill id is passed apart from the new values, because the user
                    // may have changed the bill id field, and the listener then gets the rebuilt
                    // record.
                    Dao.getInstance().Bill.edit(b, bill.bill_id);

                    listener.OnOkButtonClickedListener(b);
                    dialog.cancelDialog();
                }


            }
        });

        show();
    }

    /**
     * Fills both id fields from a barcode scan. parseActivityResult returns null for a result that
     * is not a scan, and any exception, such as unbound fields, is swallowed, so an unusable
     * result changes nothing.
     */
    public void activityResult(int requestCode, int resultCode, Intent intent) {
        try {
            IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

            if (scanningResult != null) {
                String scanData = scanningResult.getContents();

                // Only a 26-character code is used: characters 0 to 12 become the bill id and 13
                // to 25 the payment id. Any other length, or no content when the scan was
                // cancelled, is ignored.
                if (scanData != null && scanData.length() == 26) {

                    StructBill bill = new StructBill();

                    bill.setBillId(scanData.substring(0, 13));
                    bill.setPaymentId(scanData.substring(13, 26));

                    // Setting the text fires the attached watchers, so a full scan also moves
                    // focus and shows the preview.
                    billIdInput.setText(bill.billId);
                    paymentIdInput.setText(bill.paymentId);

                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows a bill's type, payment id, bill id and price in a separate layout. It inflates that
     * layout itself and does not call initViews, so it does not use the add and edit fields.
     */
    public void showBillDetail(final String billId, final String paymentId, final SmartDialogButtonClickListener listener) {
        final BillDialog dialog = this;
        this.buttonListener = listener;

        dialogView = LayoutInflater.from(context).inflate(R.layout.bill_remove_dialog, null);

        LinearLayout cancelLayout = (LinearLayout) dialogView.findViewById(R.id.linearCancel);
        LinearLayout okButtonLayout = (LinearLayout) dialogView.findViewById(R.id.linearOk);
        TextViewPersian typeText = (TextViewPersian) dialogView.findViewById(R.id.txt1);
        TextViewPersian paymentText = (TextViewPersian) dialogView.findViewById(R.id.txt2);
        TextViewPersian billIdText = (TextViewPersian) dialogView.findViewById(R.id.txt3);
        TextViewPersian priceText = (TextViewPersian) dialogView.findViewById(R.id.txt4);

        typeText.setVisibility(View.VISIBLE);
        paymentText.setVisibility(View.VISIBLE);
        billIdText.setVisibility(View.VISIBLE);
        priceText.setVisibility(View.VISIBLE);

        // The type name comes from the bill id, and the price from the payment id, formatted by
        // Util.Convert.textToNumber and followed by a fixed currency suffix.
        typeText.setText(Bill.getBillTypeName(context, billId));
        ResourceTracker.track(R.string.bill_payment, "pec.core.dialog.old.BillDialog");
        paymentText.setText(context.getResources().getString(R.string.bill_payment) + ": " + paymentId);
        ResourceTracker.track(R.string.bill_id, "pec.core.dialog.old.BillDialog");
        billIdText.setText(context.getResources().getString(R.string.bill_id) + ": " + billId);
        ResourceTracker.track(R.string.price, "pec.core.dialog.old.BillDialog");
        priceText.setText(context.getResources().getString(R.string.price) + ": " + Util.Convert.textToNumber(Bill.getBillPrice(paymentId)) + "ریال");

        // OK only passes both ids to the listener and does not close the dialog; closing is left
        // to cancel or to the listener.
        okButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnOkButtonClickedListener(billId, paymentId);
            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancelDialog();
            }
        });

        setParentView(dialogView);
        // The listener is also handed to the parent dialog through setListener.
        setListener(listener);
        show();

    }

    /**
     * Watches the bill id field. When it reaches 13 characters it hides the keyboard and moves
     * focus to the payment id field, then refreshes the preview from both fields.
     */
    public class edtBillTextWatcher implements TextWatcher {
        private BillDialog dialog;
        private String previousText;

        public edtBillTextWatcher() {
            // Bound to the enclosing dialog, so it reads the current fields of whichever instance
            // created it.
            dialog = BillDialog.this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Records the text before each change in previousText.
            previousText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the fields directly rather than the Editable argument, so the result is the
            // same whichever field fired the watcher.
            if (dialog.billIdInput.getText().toString().length() == 13) {
                Util.UI.hideKeyboard(dialog.context, dialog.billIdInput);
                dialog.paymentIdInput.requestFocus();
            }

            // The preview needs both ids. A 13-character bill id with an 8-character payment id
            // shows it; deleting one payment digit to leave 7 hides it again.
            if (dialog.paymentIdInput.getText().toString().length() >= 8 && dialog.billIdInput.getText().toString().length() == 13) {
                dialog.detailLayout.setVisibility(View.VISIBLE);
                // Price, type name and logo are looked up from the ids on every qualifying change,
                // so the preview always matches the current text.
                String price = Bill.getBillPrice(String.valueOf(dialog.paymentIdInput.getText())) + " ";
                ResourceTracker.track(R.string.notification_title2, "pec.core.dialog.old.BillDialog");
                dialog.billPriceView.setText(price + dialog.context.getResources().getString(R.string.notification_title2));
                dialog.billTypeView.setText(Bill.getBillTypeName(dialog.context, dialog.billIdInput.getText().toString()));
                dialog.logoImage.setImageResource(Bill.getBillLogo(dialog.billIdInput.getText().toString()));
            } else {
                dialog.detailLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Watches the payment id field: at exactly 13 characters it hides the keyboard, and it
     * refreshes the preview under the same rule as the bill id watcher.
     */
    public class edtPaymentTextWatcher implements TextWatcher {
        private BillDialog dialog;
        private String previousText;

        public edtPaymentTextWatcher() {
            dialog = BillDialog.this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Focus is not moved here, and the bill id field is passed as the view for hiding the
            // keyboard.
            if (dialog.paymentIdInput.getText().toString().length() == 13)
                Util.UI.hideKeyboard(dialog.context, dialog.billIdInput);

            // Same test as in the bill id watcher: a 13-character bill id and a payment id of at
            // least 8 characters show the preview, anything else hides it.
            if (dialog.paymentIdInput.getText().toString().length() >= 8 && dialog.billIdInput.getText().toString().length() == 13) {
                dialog.detailLayout.setVisibility(View.VISIBLE);
                String price = Bill.getBillPrice(String.valueOf(dialog.paymentIdInput.getText())) + " ";
                ResourceTracker.track(R.string.notification_title2, "pec.core.dialog.old.BillDialog");
                dialog.billPriceView.setText(price + dialog.context.getResources().getString(R.string.notification_title2));
                dialog.billTypeView.setText(Bill.getBillTypeName(dialog.context, dialog.billIdInput.getText().toString()));
                dialog.logoImage.setImageResource(Bill.getBillLogo(dialog.billIdInput.getText().toString()));
            } else {
                dialog.detailLayout.setVisibility(View.GONE);
            }
        }
    }
}
