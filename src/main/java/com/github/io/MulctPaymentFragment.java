/*
 * Collects a traffic-fine bill ID and payment ID, checks them, and pays the amount through a
 * payment dialog and an API request. onCreateView inflates rootView, and onViewCreated then calls
 * init, which looks up the views and attaches validation and text watchers, before hideProgress
 * sets up the header. Pressing pay runs the checks, then submitPayment opens PayDialogFragment;
 * either of its two callbacks leads to payBill, which builds and sends the request. The barcode
 * button only asks for camera permission through Dexter and shows an error dialog if it is denied.
 */
package com.github.io;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsBill;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * Every place that needs a service number calls getLayoutId, so the value 106 is also the service
 * id given to the pay dialog and the transaction task, and the key for the title and help lookups.
 */
public class MulctPaymentFragment extends BaseFragment {
  @Override
  public int getLayoutId() {
    return 106;
  }
  
  LinearLayout billIdLayout;
  
  EditTextPersian billIdInput;
  
  MainButtonPersian barcodeButton;
  
  LinearLayout paymentIdLayout;
  
  EditTextPersian paymentIdInput;
  
  TextViewPersian priceView;
  
  View rootView;
  
  RelativeLayout detailLayout;
  
  LinearLayout parentLayout;
  
  MainButtonPersian payButton;
  
  TextViewPersian titleView;
  
  /**
   * Static bridge used from the pay dialog callback, so that the anonymous class forwards its
   * arguments unchanged to the private payBill.
   */
  static void startPayment(MulctPaymentFragment paramMulctPaymentFragment, String paramString1, String paramString2, String paramString3, String paramString4, Card paramCard) {
    paramMulctPaymentFragment.payBill(paramString1, paramString2, paramString3, paramString4, paramCard);
  }
  
  /**
   * Static bridge used from the delayed Runnable in requestCameraPermission to reach the private
   * showPermissionDialog.
   */
  static void showPermissionError(MulctPaymentFragment paramMulctPaymentFragment) {
    paramMulctPaymentFragment.showPermissionDialog();
  }
  
  private void requestCameraPermission() {
    // Dexter checks the CAMERA permission and, if it is missing, asks the user; the answer comes
    // back through the listener below.
    Dexter.withActivity(getActivity())
      .withPermission("android.permission.CAMERA")
      .withListener(new PermissionListener() {
          @Override
          public void onPermissionDenied(PermissionDeniedResponse param1PermissionDeniedResponse) {
            (new Handler())
              .postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    // Runs 200 ms after the denial on a new Handler; any exception thrown while
                    // showing the dialog is caught and dropped, so a late callback cannot crash
                    // the app.
                    try {
                      MulctPaymentFragment.showPermissionError(MulctPaymentFragment.this);
                    } catch (Exception exception) {}
                  }
                },  200L);
          }
          
          @Override
          public void onPermissionGranted(PermissionGrantedResponse param1PermissionGrantedResponse) {
            (new Handler())
              .postDelayed(new Runnable() {
                  @Override
                  public void run() {}
                },  200L);
          }
          
          @Override
          public void onPermissionRationaleShouldBeShown(PermissionRequest param1PermissionRequest, PermissionToken param1PermissionToken) {
            // Continuing the request lets the system permission prompt appear without this code
            // showing a rationale first.
            param1PermissionToken.continuePermissionRequest();
          }
        }).check();
  }
  
  private void submitPayment() {
    // The amount is taken from the payment ID field via Bill.getAmountInRials and parsed with
    // Long.parseLong; a result that is not a whole number throws NumberFormatException here,
    // before any dialog opens.
    final long amount = Long.parseLong(Bill.getAmountInRials(String.valueOf(this.paymentIdInput.getText())));
    (new PayDialogFragment.PayDialogBuilder())
      .setAmount(amount)
      .setServiceId(106)
      .setCardTitle(this.billIdInput.getText().toString())
      .setWalletTitle(this.paymentIdInput.getText().toString())
      .setPaymentCallback(new PaymentCallback() {
          @Override
          public void onDismiss() {}
          
          @Override
          public void onCancel() {}
          
          @Override
          public void onPayInfo(String param1String1, String param1String2) {}
          
          @Override
          public void onCardPay(String param1String, Card param1Card) {
            // Card payments pass the amount captured above, but the bill and payment IDs are read
            // again from the fields when the callback fires.
            MulctPaymentFragment.startPayment(MulctPaymentFragment.this, String.valueOf(amount), String.valueOf(MulctPaymentFragment.this.billIdInput.getText()), String.valueOf(MulctPaymentFragment.this.paymentIdInput.getText()), param1String, param1Card);
          }
        })
      .setResultListener((paramString, paramResponse) -> payBill(String.valueOf(amount), String.valueOf(this.billIdInput.getText()), String.valueOf(this.paymentIdInput.getText()), paramString, null))
      .build()
      .show(getChildFragmentManager(), "PayDialogFragment");
  }
  
  /**
   * Arguments are, in order: amount, bill ID, payment ID, pay info from the dialog and the card,
   * which is null on the result-listener path. The payment ID is converted again first; if that
   * throws, a toast is shown and nothing is dismissed or sent.
   */
  private void payBill(String paramString1, String paramString2, String paramString3, String paramString4, final Card card) {
    String str;
    try {
      str = Bill.getAmountInRials(paramString3);
    } catch (Exception exception) {
      ToastHelper.show(getActivityCompat(), "خطا در خواندن شناسه پرداخت", AppConstants5.MessageType.ERROR);
      return;
    } 
    // The pay dialog is dismissed only after the payment ID has been read successfully, so on an
    // error the user keeps the dialog open.
    dismissDialog();
    ArrayList arrayList = buildTransactions(paramString2);
    // Both outcomes of the transaction task only hide the loading indicator; this fragment shows
    // no success or error message of its own.
    ApiRequest apiRequest = new ApiRequest(getContext2(), RequestType.PAY_BILL, new PayTransactionTask(getContext2(), card, str, 106, false, null, arrayList, new PaymentCallback3() {
            @Override
            public void onError(String param1String) {
              MulctPaymentFragment.this.hideLoading();
            }
            
            @Override
            public void onSuccess() {
              MulctPaymentFragment.this.hideLoading();
            }
          }));
    // The bill ID, payment ID, amount and pay info from the dialog go out as request parameters.
    // TypeId is fixed at 4, and SourceValue repeats the payment ID.
    apiRequest.addParam("BillId", paramString2);
    apiRequest.addParam("PayId", paramString3);
    apiRequest.addParam("Amount", paramString1);
    apiRequest.addParam("PayInfo", paramString4);
    apiRequest.addParam("TypeId", Integer.valueOf(4));
    apiRequest.addParam("SourceValue", paramString3);
    apiRequest.send();
  }
  
  @NonNull
  private ArrayList<TransactionFields> buildTransactions(String paramString) {
    ArrayList<TransactionFields> arrayList = new ArrayList();
    arrayList.add(new TransactionFields((TransactionFieldsBill.billType).order, (TransactionFieldsBill.billType).name, (TransactionFieldsBill.billType).title, Bill.getBillTypeName(getContext2(), paramString).substring(4)));
    return arrayList;
  }
  
  private void showPermissionDialog() {
    // Both callbacks are empty, so confirming or cancelling only closes the dialog.
    ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
    errorDialog.setCallback(new DialogCallback() {
          @Override
          public void onConfirm() {}
          
          @Override
          public void onCancel() {}
        });
    errorDialog.show(getParentFragmentManager(), "check");
  }
  
  @Override
  public void hideProgress() {
    ((ImageView)this.rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View param1View) {
            MulctPaymentFragment.this.showProgress();
          }
        });
    TextViewPersian textViewPersian = (TextViewPersian)this.rootView.findViewById(R.id.txtTitle);
    textViewPersian.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
    ImageView imageView = (ImageView)this.rootView.findViewById(R.id.imgHelp);
    imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View param1View) {
            HelpDialog2.newInstance(HelpType.MULCT, MulctPaymentFragment.this.getLayoutId()).show(MulctPaymentFragment.this.getParentFragmentManager(), "hlp");
          }
        });
    imageView.setVisibility(View.VISIBLE);
    textViewPersian.setVisibility(View.VISIBLE);
  }
  
  @Override
  public void init() {
    ((ServiceTextView)this.rootView.findViewById(R.id.desc)).setServiceLinear(getLayoutId());
    this.barcodeButton = (MainButtonPersian)this.rootView.findViewById(R.id.barcodeReader);
    this.barcodeButton.setCustomClickListener(paramView -> requestCameraPermission());
    this.billIdLayout = (LinearLayout)this.rootView.findViewById(R.id.linearBillId);
    this.paymentIdLayout = (LinearLayout)this.rootView.findViewById(R.id.linearPaymentId);
    this.priceView = (TextViewPersian)this.rootView.findViewById(R.id.txtBillPrice);
    this.detailLayout = (RelativeLayout)this.rootView.findViewById(R.id.linearDetail);
    this.titleView = (TextViewPersian)this.rootView.findViewById(R.id.txtTitle);
    this.titleView.setText(getString(R.string.mulct_title));
    this.parentLayout = (LinearLayout)this.rootView.findViewById(R.id.parent);
    this.paymentIdInput = (EditTextPersian)this.rootView.findViewById(R.id.edtPaymentId);
    this.billIdInput = (EditTextPersian)this.rootView.findViewById(R.id.edtBillId);
    this.payButton = (MainButtonPersian)this.rootView.findViewById(R.id.frmPay);
    // Checks run in order and stop at the first failure, which sets an error and moves focus to
    // that field. The bill ID must be non-empty, at least 13 characters and pass
    // Bill.isValidBillCode; the payment ID must be 6 to 13 characters. For example, a 12-character
    // bill ID fails the length check, and a 5-character payment ID fails the second range check.
    this.payButton.setCustomClickListener(paramView -> {
          if (this.billIdInput.getText().toString().length() == 0) {
            this.billIdInput.setError(getString(R.string.service_payment_enter_bill_id));
            this.billIdInput.requestFocus();
            return;
          } 
          if (this.billIdInput.getText().toString().length() < 13) {
            this.billIdInput.setError(getString(R.string.bill_dialog_err_bill_id));
            this.billIdInput.requestFocus();
            return;
          } 
          if (this.billIdInput.getText().toString().length() >= 13 && !Bill.isValidBillCode(this.billIdInput.getText().toString())) {
            this.billIdInput.setError(getString(R.string.bill_dialog_err_bill_id));
            this.billIdInput.requestFocus();
            return;
          } 
          if (this.paymentIdInput.getText().toString().length() == 0) {
            this.paymentIdInput.setError(getString(R.string.service_payment_enter_payment_id));
            this.paymentIdInput.requestFocus();
            return;
          } 
          if (this.paymentIdInput.getText().toString().length() > 13) {
            this.paymentIdInput.setError(getString(R.string.bill_dialog_err_payment_id));
            this.paymentIdInput.requestFocus();
            return;
          } 
          if (this.paymentIdInput.getText().toString().length() < 6) {
            this.paymentIdInput.setError(getString(R.string.bill_dialog_err_payment_id));
            this.paymentIdInput.requestFocus();
            return;
          } 
          submitPayment();
        });
    // Acts only when the bill ID is exactly 13 characters. It hides the keyboard, then moves focus
    // to the payment ID if the code is valid or marks the field if not. Typing a 14th character
    // does not run the check again.
    this.billIdInput.addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable param1Editable) {
            if (MulctPaymentFragment.this.billIdInput.getText().toString().length() == 13) {
              UiHelper.hideKeyboardFor(MulctPaymentFragment.this.getActivity(), MulctPaymentFragment.this.billIdInput);
              if (Bill.isValidBillCode(MulctPaymentFragment.this.billIdInput.getText().toString())) {
                MulctPaymentFragment.this.paymentIdInput.requestFocus();
              } else {
                MulctPaymentFragment.this.billIdInput.setError(MulctPaymentFragment.this.getString(R.string.bill_id_registered_invalid));
                MulctPaymentFragment.this.billIdInput.requestFocus();
              } 
            } 
          }
          
          @Override
          public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
          
          @Override
          public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
        });
    this.paymentIdInput.addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable param1Editable) {
            // At six or more characters the detail panel appears with a price line made from the
            // price label, the formatted amount and the rial label. Going back below six clears
            // the text and hides the panel again.
            if (MulctPaymentFragment.this.paymentIdInput.getText().toString().length() >= 6) {
              MulctPaymentFragment.this.detailLayout.setVisibility(View.VISIBLE);
              MulctPaymentFragment.this.priceView.setText(MulctPaymentFragment.this.getActivity().getResources().getString(R.string.price) + " " + AmountFormatter.format(Bill.getAmountInRials(MulctPaymentFragment.this.paymentIdInput.getText().toString())) + " " + MulctPaymentFragment.this
                  .getActivity().getResources().getString(R.string.rial));
            } else {
              MulctPaymentFragment.this.priceView.setText("");
              MulctPaymentFragment.this.detailLayout.setVisibility(View.GONE);
            } 
          }
          
          @Override
          public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
          
          @Override
          public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
        });
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    // The view is inflated through wrapInflater with the activity, and kept in rootView because
    // init and hideProgress find all their views from it.
    this.rootView = wrapInflater(getActivity(), paramLayoutInflater).inflate(R.layout.fragment_mulct, paramViewGroup, false);
    return this.rootView;
  }
  
  @Override
  public void onViewCreated(View paramView, @Nullable Bundle paramBundle) {
    super.onViewCreated(paramView, paramBundle);
    showError(getClass().getSimpleName());
    // init must come before hideProgress: both read rootView, and hideProgress sets txtTitle after
    // init has given it the fine title, so the service title is the one that stays.
    init();
    hideProgress();
  }
}
