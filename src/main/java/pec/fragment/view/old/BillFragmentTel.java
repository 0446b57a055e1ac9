/*
 * Screen for looking up and paying a landline phone bill. onCreateView inflates the layout, then
 * onViewCreated calls bindView and setHeader, which find the views that onClick and the two select
 * methods use later. An inquiry tap sends the phone number and city code to the bill-info service.
 * Its response fills the end-of-period and mid-period panels and chooses selectedBill. A payment
 * tap opens a payment dialog for selectedBill; confirming it sends the payment request with that
 * bill's ids and the numbers saved from the inquiry, while the again image clears the result for a
 * new inquiry.
 */
package pec.fragment.view.old;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsBill;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.BillInfoResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BillFragmentTel extends BaseFragment implements View.OnClickListener {
    private View rootView;
    EditTextPersian zipCodeInput;
    EditTextPersian telInput;
    RelativeLayout infoLayout;
    TextViewPersian inquiryButton;
    TextViewPersian paymentButton;
    ImageView againImage;
    private RelativeLayout actionLayout;
    /**
     * Bills from the last successful inquiry, split by TypeId: 1 goes to endBillInfo, any other
     * value to betweenBillInfo. The again image sets both to null.
     */
    BillInfoResponse betweenBillInfo;
    BillInfoResponse endBillInfo;
    RelativeLayout betweenLayout;
    TextViewPersian betweenPriceText;
    private ImageView betweenRadioImage;
    private ImageView helpImage;
    RelativeLayout endPanel;
    private TextViewPersian endCurrencyLabel;
    private TextViewPersian endPriceLabel;
    private TextViewPersian betweenCurrencyLabel;
    private TextViewPersian betweenPriceLabel;
    private ImageView endRadioImage;
    TextViewPersian endPriceText;

    private TextViewPersian titleText;
    /**
     * Bill that the payment button pays. It is null until a successful inquiry, then set by the
     * inquiry loop, selectEnd or selectBetween.
     */
    BillInfoResponse selectedBill;
    /**
     * Values sent with the last successful inquiry. The payment request reuses these instead of
     * reading the input fields again.
     */
    private Long inquiredTelNo;
    private Long inquiredProvinceCode;

    @Override
    public int getServiceIdCode() {
        return 100;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BILL_TEL");
        // Both calls read rootView, which onCreateView sets; the framework runs onCreateView
        // before onViewCreated.
        bindView();
        setHeader();
    }

    @Override
    public void bindView() {
        final BillFragmentTel self = this;
        this.zipCodeInput = (EditTextPersian) rootView.findViewById(R.id.edtCode);
        // Prefills the city code saved after the last successful inquiry, or an empty string if
        // none was saved.
        this.zipCodeInput.setText(Dao.getInstance().Preferences.getString(Preferenses.ZipCode, ""));
        this.zipCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Flags the field when its whole text is a single 0, because the city code is
                // expected without its leading zero. The text itself is kept.
                if (editable.length() == 1 & editable.toString().equals("0"))
                    self.zipCodeInput.setError("کد شهر را بدون صفر وارد کنید");
            }
        });
        this.telInput = (EditTextPersian) rootView.findViewById(R.id.edtTel);
        this.inquiryButton = (TextViewPersian) rootView.findViewById(R.id.btnEstelam);
        this.paymentButton = (TextViewPersian) rootView.findViewById(R.id.btn_payment);
        this.againImage = (ImageView) rootView.findViewById(R.id.imgAgain);
        // The again image and the info layout stay hidden until an inquiry succeeds, and the
        // response handler shows them.
        this.againImage.setVisibility(View.INVISIBLE);
        this.infoLayout = (RelativeLayout) rootView.findViewById(R.id.rlInfo);
        this.infoLayout.setVisibility(View.GONE);
        this.inquiryButton.setOnClickListener(this);
        this.paymentButton.setOnClickListener(this);
        this.againImage.setOnClickListener(this);
        // The action bar is a child layout inside the included action view, so it is looked up in
        // two steps.
        this.actionLayout = (RelativeLayout) rootView.findViewById(R.id.action).findViewById(R.id.rl_action);
        Resources resources = getResources();
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.view.old.BillFragmentTel");
        this.actionLayout.setBackgroundColor(resources.getColor(R.color.about_back_color));

        this.endPanel = (RelativeLayout) rootView.findViewById(R.id.lr_end);
        this.endPanel.setOnClickListener(this);

        this.betweenLayout = (RelativeLayout) rootView.findViewById(R.id.lr_beetween);
        this.betweenLayout.setOnClickListener(this);


        endCurrencyLabel = (TextViewPersian) rootView.findViewById(R.id.txtRial);
        betweenCurrencyLabel = (TextViewPersian) rootView.findViewById(R.id.txtRial2);
        endPriceLabel = (TextViewPersian) rootView.findViewById(R.id.lablePrice);
        betweenPriceLabel = (TextViewPersian) rootView.findViewById(R.id.lablePrice2);
        endRadioImage = (ImageView) rootView.findViewById(R.id.imageView4);
        betweenRadioImage = (ImageView) rootView.findViewById(R.id.imageView2);
        endPriceText = (TextViewPersian) rootView.findViewById(R.id.txtPriceEnd);
        betweenPriceText = (TextViewPersian) rootView.findViewById(R.id.txtPriceBetween);
    }

    @Override
    public void setHeader() {
        final BillFragmentTel self = this;
        ((ImageView) this.rootView.findViewById(R.id.imgClose)).setVisibility(View.VISIBLE);
        ((ImageView) this.rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                self.onBack();
            }
        });
        this.titleText = (TextViewPersian) this.rootView.findViewById(R.id.txtTitle);
        this.titleText.setText("پرداخت قبض تلفن");
        this.titleText.setVisibility(View.VISIBLE);
        this.helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        helpImage.setVisibility(View.VISIBLE);
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HelpDialog(getActivity()).addHelp(HelpType.BILL_TEL_PAY, self.getServiceIdCode());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bill_tel, container, false);
        return this.rootView;
    }

    public void onClick(View view) {
        // Set only when both fields are non-empty, so a request is sent only then.
        boolean checker = false;
        switch (view.getId()) {
            case R.id.btnEstelam:
                // The city code is checked first, so when both fields are empty only the city code
                // field shows an error.
                if (TextUtils.isEmpty(zipCodeInput.getText() + "")) {
                    this.zipCodeInput.setError("ورود کد شهر الزامی است");
                } else if (TextUtils.isEmpty(telInput.getText() + "")) {
                    this.telInput.setError("شماره تلفن مورد نظر را وارد کنید");
                } else {
                    checker = true;
                }
                if (checker) {
                    closeKeyboard();
                    ((MainActivity) getActivity()).startLoading();
                    // Parsed before the request so the response handler can store exactly what was
                    // sent. Long.valueOf needs plain digits and throws NumberFormatException
                    // otherwise.
                    final Long inquiryTelNo = Long.valueOf(telInput.getText() + "");
                    final Long inquiryProvinceCode = Long.valueOf(zipCodeInput.getText() + "");
                    WebserviceManager webserviceManager = new WebserviceManager(getActivity(), Operation.GET_TEL_BILL_INFO, new Response.Listener() {
                        @Override
                        public void onResponse(Object o) {
                            UniqueResponse response;
                            response = (UniqueResponse) o;
                            ((MainActivity) getActivity()).stopLoading();

                            closeKeyboard();

                            // Status 0 counts as success; any other status shows the server's
                            // Message in a dialog and leaves the screen as it was.
                            if (response.Status == 0) {
                                // Starts as an empty bill, so selectedBill is not null after a
                                // success even when no returned bill gets selected. For example,
                                // two bills that both have a TypeId other than 1 leave this empty
                                // object selected.
                                selectedBill = new BillInfoResponse();
                                // Saved only on success, so a later payment matches the bills on
                                // screen even if the fields are edited afterwards.
                                inquiredTelNo = inquiryTelNo;
                                inquiredProvinceCode = inquiryProvinceCode;

                                // Example: a list with one type-1 bill and one other bill shows
                                // both panels and selects the end bill in either order, because
                                // selectBetween runs only for a one-item list. A list with just a
                                // mid-period bill selects that bill at once.
                                for (final BillInfoResponse billInfo : ((List<BillInfoResponse>) response.Data)) {
                                    if (billInfo.TypeId == 1) {
                                        endPriceText.setText(Util.Convert.textToNumber(String.valueOf(billInfo.Amount)));
                                        selectedBill = billInfo;
                                        endBillInfo = selectedBill;
                                        endPanel.setVisibility(View.VISIBLE);
                                        selectEnd();
                                    }
                                        else

                                    {
                                        betweenLayout.setVisibility(View.VISIBLE);
                                        betweenBillInfo = billInfo;
                                        // a lone mid-period bill is selected right away
                                        if (((List) response.Data).size() == 1) {
                                            selectBetween();
                                        }
                                        betweenPriceText.setText(Util.Convert.textToNumber(String.valueOf(billInfo.Amount)));
                                    }

                                }

                                inquiryButton.setVisibility(View.GONE);
                                infoLayout.setVisibility(View.VISIBLE);
                                paymentButton.setFocusable(true);
                                paymentButton.requestFocus();
                                againImage.setVisibility(View.VISIBLE);
                                // Stores the city code that bindView prefills the next time the
                                // screen opens.
                                Dao.getInstance().Preferences.setString(Preferenses.ZipCode, String.valueOf(zipCodeInput.getText()));


                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.Message);
                            }
                        }
                    });
                    // These are parsed from the same field texts as inquiryTelNo and
                    // inquiryProvinceCode above, so the request carries the values the handler
                    // will store.
                    webserviceManager.addParams("TelNo", Long.valueOf(telInput.getText() + ""));
                    webserviceManager.addParams("ProvinceCode", Long.valueOf(zipCodeInput.getText() + ""));
                    webserviceManager.start();
                }
                return;
            case R.id.btn_payment:
                // The dialog gets the amount of the current selection. The payment is sent only
                // from the OK callback that receives a price string and a card.
                new PayDialog(getContext(), Long.valueOf(this.selectedBill.Amount), new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener(String priceStr, Card selectedCard) {
                        ((MainActivity) getContext()).startLoading();
                        // The only extra transaction field is the bill type, with the phone label
                        // as its value. It goes to PaymentResponse with the amount and card for
                        // the transaction record.
                        ArrayList<TransactionFields> transactionFields = new ArrayList<>();
                        transactionFields.add(new TransactionFields(TransactionFieldsBill.billType.order, TransactionFieldsBill.billType.name, TransactionFieldsBill.billType.title, "تلفن"));

                        WebserviceManager paymentWebserviceManager = new WebserviceManager(getActivity(), Operation.GET_TEL_BILL_PAYMENT,
                                new pec.webservice.responses.PaymentResponse(getActivity(), selectedCard, String.valueOf(selectedBill.Amount), TransactionType.BILL, false, null, transactionFields, new PaymentStatusResponse() {
                                    @Override
                                    public void OnSuccessResponse() {
                                        ((MainActivity) getContext()).stopLoading();
                                    }

                                    @Override
                                    public void OnFailureResponse() {
                                        ((MainActivity) getContext()).stopLoading();
                                    }
                                }));
                        // BillId and PayId come from the selected bill. TelNo and ProvinceCode are
                        // the values sent with the inquiry that returned these bills.
                        paymentWebserviceManager.addParams("BillId", selectedBill.BillID);
                        paymentWebserviceManager.addParams("PayId", selectedBill.PayID);
                        // The user's mobile number from preferences, or an empty string if none is
                        // stored.
                        paymentWebserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                        paymentWebserviceManager.addParams("PayInfo", priceStr);
                        paymentWebserviceManager.addParams("TelNo", inquiredTelNo);
                        paymentWebserviceManager.addParams("ProvinceCode", inquiredProvinceCode);

                        paymentWebserviceManager.start();
                    }

                    // The dialog interface requires these other callbacks, but the payment dialog
                    // flow does nothing in them.
                    @Override
                    public void OnOkButtonClickedListener() {
                    }

                    @Override
                    public void OnOkButtonClickedListener(String o, String o1) {

                    }


                    @Override
                    public void OnCancelButtonClickedListener() {
                    }
                });
                return;
            case R.id.imgAgain:
                // Only the phone number is cleared; the city code stays for the next inquiry.
                this.telInput.setText("");

             this.infoLayout.setVisibility(View.GONE);
              this.inquiryButton.setVisibility(View.VISIBLE);
              this.againImage.setVisibility(View.GONE);
                this.endPanel.setVisibility(View.GONE);
                this.betweenLayout.setVisibility(View.GONE);
                // The next successful inquiry replaces selectedBill at the start of its handler.
                this.endBillInfo = null;
                this.betweenBillInfo = null;
                return;
            case R.id.lr_end:
                selectEnd();
                return;

            case R.id.lr_beetween:
                selectBetween();
                return;



            default:
                return;
        }
    }


    /**
     * Hides the keyboard for both inputs, because focus can be in either one.
     */
    public void closeKeyboard() {
        Util.UI.hideKeyboard(getActivity(), this.zipCodeInput);
        Util.UI.hideKeyboard(getActivity(), this.telInput);
    }

    /**
     * Marks the end-of-period bill as chosen: its texts get the selected color and its radio image
     * the selected drawable, while the mid-period texts and radio get the unselected look.
     * selectBetween mirrors this. Together they work as a two-option radio group whose choice is
     * held in selectedBill.
     */
    final void selectEnd(){
        this.endPriceLabel.setTextColor(Color.parseColor("#1c3c6f"));
        this.endCurrencyLabel.setTextColor(Color.parseColor("#1c3c6f"));
        this.endPriceText.setTextColor(Color.parseColor("#1c3c6f"));
        this.endRadioImage.setBackgroundResource(R.drawable.radiobutton_selected);
        this.betweenRadioImage.setBackgroundResource(R.drawable.radiobutton_default_gray);
        this.betweenPriceLabel.setTextColor(Color.parseColor("#717171"));
        this.betweenCurrencyLabel.setTextColor(Color.parseColor("#717171"));
        this.betweenPriceText.setTextColor(Color.parseColor("#717171"));
        // If the last inquiry returned no type-1 bill, endBillInfo is null and selectedBill
        // becomes null too.
        selectedBill=endBillInfo;
    }

    final void selectBetween(){

        this.betweenPriceLabel.setTextColor(Color.parseColor("#1c3c6f"));
        this.betweenCurrencyLabel.setTextColor(Color.parseColor("#1c3c6f"));
        this.betweenPriceText.setTextColor(Color.parseColor("#1c3c6f"));
        this.betweenRadioImage.setBackgroundResource(R.drawable.radiobutton_selected);
        this.endRadioImage.setBackgroundResource(R.drawable.radiobutton_default_gray);
        this.endPriceLabel.setTextColor(Color.parseColor("#717171"));
        this.endCurrencyLabel.setTextColor(Color.parseColor("#717171"));
        this.endPriceText.setTextColor(Color.parseColor("#717171"));
        // Likewise null when no mid-period bill was returned.
        selectedBill=betweenBillInfo;

    }

}
