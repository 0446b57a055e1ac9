/*
 * Collects card details for an insurance payment and, when they pass checks, hands the order on to
 * InsuranceDoneDialog. The constructor only stores the order data: brand, addresses, profile, car
 * model and category. showDialog inflates and shows the layout, then wires the pay and exit
 * buttons and the card number watchers. Pressing pay checks the card number and the password,
 * fills a PayInfo from the form, and opens the done dialog with the stored order data and the card
 * number as typed. The card field starts with a fixed prefix, and a watcher puts it back whenever
 * it is erased.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import support.ResourceTracker;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.custom_view.text_watchers.CardNumberTextWatcher;
import pec.core.model.Address;
import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.model.responses.CarCategory;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.database.model.Profile;

public class InsuranceCardPayDialog extends ParsianDialog {
    Context context;
    InsuranceBrandModel brandModel;
    tempInsuranceAddress insuranceAddress;
    Profile profile;
    Address address;
    CarModelType carModelType;
    String carModelCode;
    CarCategory carCategory;

    private View rootView;
    private ImageView bankLogo;

    EditTextPersian cardNumberInput,passInput,cvvInput,expiryMonthInput,expiryYearInput;
    private TextViewPersian payButton;
    private ImageView exitButton;

    public InsuranceCardPayDialog(Context context,
                                  InsuranceBrandModel brandModel,
                                  tempInsuranceAddress insuranceAddress,
                                  Profile profile,
                                  Address address,
                                  CarModelType carModelType,
                                  String carModelCode,
                                  CarCategory carCategory) {

        super(context);
        this.context = context;
        this.brandModel = brandModel;
        this.insuranceAddress = insuranceAddress;
        this.profile = profile;
        this.address = address;
        this.carModelType = carModelType;
        this.carModelCode = carModelCode;
        this.carCategory = carCategory;

    }

    public void showDialog() {

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_card_pay,null);
        setParentView(rootView);
        show();

        cardNumberInput = (EditTextPersian) rootView.findViewById(R.id.card_pay_cardno);
        passInput = (EditTextPersian) rootView.findViewById(R.id.card_pay_pass);
        cvvInput = (EditTextPersian) rootView.findViewById(R.id.card_pay_cvv);
        expiryMonthInput = (EditTextPersian) rootView.findViewById(R.id.card_pay_exp_m);
        expiryYearInput = (EditTextPersian) rootView.findViewById(R.id.card_pay_exp);
        payButton = (TextViewPersian) rootView.findViewById(R.id.pay);
        bankLogo = (ImageView) rootView.findViewById(R.id.ivBankLogo);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // matches("") is true only for an empty string, so a card or password field
                // holding any characters at all gets past this first gate.
                if ((cardNumberInput.getText().toString().matches("")) || (passInput.getText().toString().matches(""))) {
                    Toast.makeText(getContext(), "اطلاعات وارد شده را کنترل کنید", Toast.LENGTH_SHORT).show();
                }
                else {
                    boolean validInput = false;
                    // A number starting with * skips the check-digit test. Otherwise dashes are
                    // removed and the digits must pass PanCalCheckDigit2, or the field shows an
                    // error and takes focus.
                    if(!cardNumberInput.getText().toString().startsWith("*") && !CardClass.PanCalCheckDigit2(String.valueOf(cardNumberInput.getText()).replaceAll("-", ""))){
                        validInput = false;

                        ResourceTracker.track(R.string.err_card_invalid, "pec.core.dialog.old.InsuranceCardPayDialog");
                        cardNumberInput.setError(getContext().getResources().getString(R.string.err_card_invalid));
                        cardNumberInput.requestFocus();
                    }else{
                        validInput = true;
                    }

                    if(validInput){

                        // The password is checked only if the card passed. Four or more characters
                        // are accepted, zero characters get the missing-password error, and one to
                        // three characters get the invalid-key error.
                        if(passInput.getText().length() > 3){
                            validInput = true;
                        }else if(passInput.getText().toString().length() == 0){
                            ResourceTracker.track(R.string.err_enter_ramz, "pec.core.dialog.old.InsuranceCardPayDialog");
                            passInput.setError(getContext().getResources().getString(R.string.err_enter_ramz));
                            passInput.requestFocus();
                            validInput = false;

                        }else{
                            ResourceTracker.track(R.string.err_key_invalid, "pec.core.dialog.old.InsuranceCardPayDialog");
                            passInput.setError(getContext().getResources().getString(R.string.err_key_invalid));
                            passInput.requestFocus();
                            validInput = false;

                        }
                    }

                    if(validInput){
                        // The card dialog closes before the done dialog is created, so the two are
                        // not on screen together.
                        dismiss();

                        Card card = new Card();
                        card.number = cardNumberInput.getText().toString();

                        PayInfo payInfo = new PayInfo();

                        if(cvvInput.getText().toString() != null)
                            payInfo.CV = String.valueOf(cvvInput.getText());
                        else
                            payInfo.CV = null;


                        if(expiryMonthInput.getText().toString() != null)
                            payInfo.ExpM = String.valueOf(expiryMonthInput.getText());
                        else
                            payInfo.ExpM = null;


                        // Year handling: empty input gives null, up to two characters is kept as
                        // typed, and longer input drops its first two characters, so 1403 becomes
                        // 03.
                        if(expiryYearInput != null && !TextUtils.isEmpty(String.valueOf(expiryYearInput.getText()))) {
                            if(expiryYearInput.getText().toString().length() <= 2)
                                payInfo.ExpY = expiryYearInput.getText().toString();
                            else
                                payInfo.ExpY = String.valueOf(expiryYearInput.getText()).substring(2);
                        } else {
                            payInfo.ExpY = null;
                        }

                        // The PAN is built from the number with dashes removed, while the done
                        // dialog below receives the raw field text with its dashes.
                        payInfo.PAN = CardClass.getPureNumber(cardNumberInput.getText().toString().replace("-","")) ;
                        payInfo.Pin2 = passInput.getText().toString();


                        Util.Convert.EncryptJson(payInfo);

                        InsuranceDoneDialog insuranceDoneDialog = new InsuranceDoneDialog(context, brandModel, insuranceAddress, profile, address,cardNumberInput.getText().toString(), carModelType,carModelCode,carCategory);
                        insuranceDoneDialog.showDialog();


                    }

                }


            }
        });

        exitButton = (ImageView) rootView.findViewById(R.id.dialog_card_pay_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The formatting and bank-logo watchers are attached before the prefix is set, so they
        // process it. The third watcher is attached after, so the initial setText does not pass
        // through it.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, bankLogo));
        cardNumberInput.setText("6221-06");
        cardNumberInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // With dashes every four digits, as in the prefix 6221-06, 19 characters is a full
                // 16-digit number plus three dashes, so focus moves on to the password.
                if (s.length()==19)
                    passInput.requestFocus();
                // Keep the fixed card prefix in place
                if(s.toString().length() < 7 && !s.toString().replace("-","").startsWith("622106")){
                    cardNumberInput.setText("6221-06");
                    cardNumberInput.setSelection(7);
                    cardNumberInput.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

    }
}
