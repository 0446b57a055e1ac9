/*
 * Builds and shows a card-payment dialog for a fire insurance purchase. The constructor only
 * stores the place, profile, address and covers it is given. showDialog inflates the layout, looks
 * up the card fields, and hands the pay and exit buttons listener objects that each receive this
 * dialog. The view fields stay null until showDialog has run, so nothing may read them before that
 * call.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.custom_view.text_watchers.CardNumberTextWatcher;
import pec.core.model.InsuranceFireCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.tempInsuranceAddress;
import pec.database.model.Profile;

public class InsuranceFireCardPayDialog extends ParsianDialog {
    /**
     * Package-private view references, assigned only in showDialog from the inflated
     * dialog_card_pay layout.
     */
    EditTextPersian cardNumberField, passwordField, cvvField, expMonthField, expiryField;
    private TextViewPersian payButton;
    private ImageView exitButton;
    PlaceInsuranceModel place;
    Profile profile;
    tempInsuranceAddress address;
    InsuranceFireCovers covers;

    private View parentView;
    private ImageView bankLogoView;
    Context context;

    /**
     * Keeps the order data and the context; no views are built here, so the layout is inflated
     * later with this stored context.
     */
    public InsuranceFireCardPayDialog(Context context, PlaceInsuranceModel place, Profile profile, tempInsuranceAddress address, InsuranceFireCovers covers) {
        super(context);
        this.place = place;
        this.profile = profile;
        this.address = address;
        this.covers = covers;
        this.context = context;
    }


    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_card_pay, null);
        setParentView(parentView);
        show();
        cardNumberField = (EditTextPersian) parentView.findViewById(R.id.card_pay_cardno);
        passwordField = (EditTextPersian) parentView.findViewById(R.id.card_pay_pass);
        cvvField = (EditTextPersian) parentView.findViewById(R.id.card_pay_cvv);
        expMonthField = (EditTextPersian) parentView.findViewById(R.id.card_pay_exp_m);
        expiryField = (EditTextPersian) parentView.findViewById(R.id.card_pay_exp);
        payButton = (TextViewPersian) parentView.findViewById(R.id.pay);
        bankLogoView = (ImageView) parentView.findViewById(R.id.ivBankLogo);
        payButton.setOnClickListener(new InsuranceFireCardPayDialog_3(this));
        exitButton = (ImageView) parentView.findViewById(R.id.dialog_card_pay_exit);
        exitButton.setOnClickListener(new InsuranceFireCardPayDialog_4(this));
        // Formatting and bank-logo watchers are attached before setText, so the prefilled value
        // below passes through both of them.
        cardNumberField.addTextChangedListener(new CardNumberTextWatcher(cardNumberField));
        cardNumberField.addTextChangedListener(new BankLogoTextWatcher(cardNumberField, bankLogoView));
        cardNumberField.setText("6221-06");
        // This watcher is added after setText, so it does not see the prefill and reacts only to
        // later edits of the card number.
        cardNumberField.addTextChangedListener(new InsuranceFireCardPayDialog_5(this));

    }
}
