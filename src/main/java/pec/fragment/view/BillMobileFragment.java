/*
 * Drives a screen where the user types or picks a mobile number and then either looks up and pays
 * a bill or buys a charge. A text watcher on the number field is the main driver. It shows an
 * operator logo by prefix, asks the presenter whether the number is a bill mobile, and opens the
 * bill lookup panel or the charge price and pay panels. The presenter is created in onViewCreated
 * and then fills and toggles the bill panels through the interface methods here, reading the
 * number, charge price and radio choice back through getters. The show and hide methods change
 * only visibility; resetView brings every panel back to its hidden start state.
 */
package pec.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextViewSeperator;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.ContactHelper;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.interfaces.BillMobileIFragmentnterface;
import pec.fragment.presenter.BillMobilePresenter;
import pec.fragment.ref.BaseFragment;

/**
 * Serves as both the presenter's view and the click listener for every button bound in bindView.
 * The onClick method tells the buttons apart by object identity against these fields.
 */
public class BillMobileFragment extends BaseFragment implements BillMobileIFragmentnterface, View.OnClickListener
{
    //Private
    BillMobilePresenter presenter;
    /**
     * Set once in onCreateView; every findViewById in bindView and setHeader goes through it, so
     * those methods must run after the view is inflated.
     */
    private View rootView;
    //Bills
    private RadioButton mianDoreRadioButton, payanDoreRadioButton;
    private LinearLayout mianDoreLayout, payanDoreLayout, chargePriceLayout, chargePayLayout, billDetailsLayout, smsBillLayout, estelamLayout, payLayout;
    private TextViewPersian mianDorePrice, payanDorePrice, chargePayButton, billPayButton, getSmsButton, estelamButton;
    private RadioGroup billRadioGroup;
    private ImageView retryButton, contactsButton, myPhoneButton;
    private EditTextPersian chargePrice;
    //Self
    AutoCompleteTextViewPersian mobileNumberInput;
    ImageView operatorLogo;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Passing false for attachToRoot leaves attaching to the fragment framework, which adds
        // the returned view to the container itself.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bill_mobile, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BILL_MOBILE");
        // The presenter must exist before init runs, because the text watcher and the click
        // handlers call presenter methods directly.
        presenter = new BillMobilePresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode()
    {
        // This fixed code goes to the help dialog that the header's help icon opens.
        return 100;
    }

    @Override
    public void bindView()
    {
        //bind views
        final BillMobileFragment fragment = this;
        //SMS
        smsBillLayout = (LinearLayout) rootView.findViewById(R.id.smsBillLinear);
        getSmsButton = (TextViewPersian) rootView.findViewById(R.id.getSmsButton);
        getSmsButton.setOnClickListener(this);
        //self
        mobileNumberInput = (AutoCompleteTextViewPersian) rootView.findViewById(R.id.mobileNumber);
        // Every change to the number, whether typed or set through setText from the contact
        // picker, the stored phone or the presenter, runs through this watcher.
        mobileNumberInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Clears any error left by validateMobileNumber as soon as the user edits, so a
                // stale message does not stay on a number being corrected.
                mobileNumberInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // From four characters on, the logo is refreshed on every edit; for example "0912"
                // already picks a logo, though no panel opens yet.
                if (mobileNumberInput.getText().toString().length() >= 4)
                {
                    setOperatorLogo(mobileNumberInput.getText().toString());
                    // Only an 11-character number with one of the four listed prefixes opens a
                    // panel. If the user shortens the number to between 4 and 10 characters,
                    // panels that are already open stay as they are; only going below four
                    // characters resets them.
                    if (mobileNumberInput.getText().toString().length() == 11 && (mobileNumberInput.getText().toString().startsWith("091") || mobileNumberInput.getText().toString().startsWith("093") || mobileNumberInput.getText().toString().startsWith("090") || mobileNumberInput.getText().toString().startsWith("092")))
                    {
                        // The presenter decides the branch. A bill mobile gets the lookup button,
                        // and any other number gets the charge price field and charge pay button
                        // instead.
                        if (presenter.isBillMobile(mobileNumberInput.getText().toString()))
                            showBillEstelamButton();
                        else
                        {
                            showChargePrice();
                            showChargePayButton();
                        }
                    }
                }
                else if (mobileNumberInput.getText().toString().length() < 4)
                {
                    // Under four characters no prefix can be judged, so the logo is hidden and
                    // every panel, the charge price and the presenter's bills are cleared.
                    operatorLogo.setVisibility(View.GONE);
                    // The outer instance is captured in fragment because inside the anonymous
                    // watcher this refers to the watcher.
                    fragment.resetView();
                }
            }
        });
        operatorLogo = (ImageView) rootView.findViewById(R.id.operatorLogo);
        contactsButton = (ImageView) rootView.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(this);
        myPhoneButton = (ImageView) rootView.findViewById(R.id.myPhone);
        myPhoneButton.setOnClickListener(this);
        //Bill
        billDetailsLayout = (LinearLayout) rootView.findViewById(R.id.billDetailsLinear);
        retryButton = (ImageView) rootView.findViewById(R.id.billRetryButton);
        retryButton.setOnClickListener(this);
        mianDoreLayout = (LinearLayout) rootView.findViewById(R.id.billMianDoreLinear);
        mianDorePrice = (TextViewPersian) rootView.findViewById(R.id.billMianDorePrice);
        payanDoreLayout = (LinearLayout) rootView.findViewById(R.id.billPayanDoreLinear);
        payanDorePrice = (TextViewPersian) rootView.findViewById(R.id.billPayanDorePrice);
        billRadioGroup = (RadioGroup) rootView.findViewById(R.id.billRadioGroup);
        mianDoreRadioButton = (RadioButton) rootView.findViewById(R.id.billMianDoreRadioButton);
        payanDoreRadioButton = (RadioButton) rootView.findViewById(R.id.billPayanDoreRadioButton);
        estelamLayout = (LinearLayout) rootView.findViewById(R.id.billEstelamLinear);
        estelamButton = (TextViewPersian) rootView.findViewById(R.id.billEstelamButton);
        estelamButton.setOnClickListener(this);
        payLayout = (LinearLayout) rootView.findViewById(R.id.billPayLinear);
        billPayButton = (TextViewPersian) rootView.findViewById(R.id.billPayButton);
        billPayButton.setOnClickListener(this);
        ResourceTracker.track(R.string.notification_title2, "pec.fragment.view.BillMobileFragment");
        // Both price views get the same wrapper: an empty first text and, as the last, the
        // resource string led by a space.
        new TextViewSeperator(mianDorePrice, "", (" " + getActivity().getResources().getString(R.string.notification_title2)));
        ResourceTracker.track(R.string.notification_title2, "pec.fragment.view.BillMobileFragment");
        new TextViewSeperator(payanDorePrice, "", (" " + getActivity().getResources().getString(R.string.notification_title2)));
        //charge
        chargePriceLayout = (LinearLayout) rootView.findViewById(R.id.chargePriceLinear);
        chargePrice = (EditTextPersian) rootView.findViewById(R.id.chargePrice);
        chargePayLayout = (LinearLayout) rootView.findViewById(R.id.chargePayLinear);
        chargePayButton = (TextViewPersian) rootView.findViewById(R.id.chargePayButton);
        chargePayButton.setOnClickListener(this);
        // Only when this version check passes do the five buttons get the ripple background;
        // otherwise they keep the one from the layout.
        if (Util.System.checkAndroidVersion(19))
        {
            billPayButton.setBackgroundResource(R.drawable.ripple);
            estelamButton.setBackgroundResource(R.drawable.ripple);
            retryButton.setBackgroundResource(R.drawable.ripple);
            getSmsButton.setBackgroundResource(R.drawable.ripple);
            chargePayButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void setHeader()
    {
        //bind view
        final BillMobileFragment fragment = this;
        // The header row is looked up inside the included action view, so its id is resolved under
        // R.id.action and not at the root.
        RelativeLayout bgAction = (RelativeLayout) rootView.findViewById(R.id.action).findViewById(R.id.rl_action);
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.view.BillMobileFragment");
        bgAction.setBackgroundColor(getResources().getColor(R.color.about_back_color));
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("پرداخت قبض موبایل");
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.VISIBLE);
        imgHelp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Opens help for this screen's type along with the same service code that
                // getServiceIdCode returns.
                new HelpDialog(fragment.getActivity()).addHelp(HelpType.BILL_MOBILE_PAY, getServiceIdCode());
            }
        });
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setVisibility(View.VISIBLE);
        imgClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                fragment.finish();
            }
        });
    }

    @Override
    public void onClick(final View v)
    {
        // These identity checks depend on the fields bindView assigned; a click arriving before
        // bindView would match no branch.
        if (v == getSmsButton)
        {
            // Posted 200 ms later on a Handler made on the calling thread, here the UI thread. The
            // dialog shows the permission_error message, and its OK button does nothing. Any
            // exception thrown while building or showing it is caught and dropped.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        final MessageButtonDialog dialog = new MessageButtonDialog();
                        ResourceTracker.track(R.string.permission_error, "pec.fragment.view.BillMobileFragment");
                        dialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                        ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.BillMobileFragment");
                        dialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                        dialog.setListener(new MessageButtonDialogListener()
                        {
                            @Override
                            public void onOkButtonClicked()
                            {
                            }
                        });
                        Util.UI.ShowDialogs(dialog, getAppContext());
                    }
                    catch (Exception e)
                    {
                    }
                }
            }, 200);
        }
        else if (v == myPhoneButton)
        {
            // The reset runs first, then setText fires the watcher for the stored number and
            // rebuilds the panels. If nothing is stored, the empty default gives length 0 and the
            // watcher resets again.
            resetView();
            mobileNumberInput.setText(Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        }
        else if (v == contactsButton)
        {
            //*Code for contact list*/
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            // Request code 0 comes back in onActivityResult, which passes it on to ContactHelper
            // together with the result code and data.
            startActivityForResult(contactPickerIntent, 0);
        }
        else if (v == retryButton)
        {
            // Setting empty text already makes the watcher reset, since 0 is under 4. The explicit
            // resetView that follows clears the panels in any case.
            mobileNumberInput.setText("");
            resetView();
        }
        else if (v == estelamButton)
        {
            // The lookup needs only the length check here; the prefix was already checked by the
            // watcher before it showed this button.
            if (validateMobileNumber())
                presenter.estelam();
        }
        else if (v == billPayButton)
        {
            // Payment goes ahead only when one of the two bill radio buttons is checked; otherwise
            // a message dialog asks for a choice and the presenter is not called.
            boolean valid = mianDoreRadioButton.isChecked() || payanDoreRadioButton.isChecked();
            if (!valid)
                DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(), "لطفا نوع قبض (میان دوره یا پایان دوره) را انتخاب کنید.");
            if (valid)
                presenter.showBillPayment();
        }
        else if (v == chargePayButton)
        {
            // Charge payment needs three checks in order: a number of at least 11 characters, a
            // non-empty price, and a price of at least 10000. For example "5000" gets the error
            // and focus, while "10000" passes. Each failure puts its error on the field that
            // failed.
            boolean valid = validateMobileNumber();
            if (valid)
            {
                // The old price error is cleared before the checks, so only the current failure,
                // if any, is shown.
                chargePrice.setError(null);
                if (chargePrice.getText().length() == 0)
                {
                    valid = false;
                    ResourceTracker.track(R.string.please_insert_charge_price, "pec.fragment.view.BillMobileFragment");
                    chargePrice.setError(getActivity().getResources().getString(R.string.please_insert_charge_price));
                    chargePrice.requestFocus();
                }
                else if (Integer.valueOf(chargePrice.getText().toString()) < 10000)
                {
                    valid = false;
                    ResourceTracker.track(R.string.please_insert_charge_price_correctly, "pec.fragment.view.BillMobileFragment");
                    chargePrice.setError(getActivity().getResources().getString(R.string.please_insert_charge_price_correctly));
                    chargePrice.requestFocus();
                }
            }
            if (valid)
                presenter.showChargePayment();
        }
    }

    /**
     * Hides every panel the watcher or presenter can open, clears the charge amount, and then lets
     * the presenter drop its bill data. The number text itself is left as it is.
     */
    public void resetView()
    {
        chargePrice.setText("");
        hideBillEstelamButton();
        hideBillDetails();
        hideBillPayButton();
        hideChargePrice();
        hideChargePayButton();
        presenter.resetBills();
    }

    /**
     * Checks length only: "0912" fails, and any text of 11 or more characters passes. On failure
     * the error message is set and focus moves to the field.
     */
    private boolean validateMobileNumber()
    {
        boolean valid = true;
        if (mobileNumberInput.getText().toString().length() < 11)
        {
            valid = false;
            ResourceTracker.track(R.string.err_insert_mobile, "pec.fragment.view.BillMobileFragment");
            mobileNumberInput.setError(getActivity().getResources().getString(R.string.err_insert_mobile));
            mobileNumberInput.requestFocus();
        }
        return valid;
    }

    @Override
    public void setPhoneNumber(final String phoneNumber)
    {
        // Setting the text fires the watcher, so the logo and panels follow the number the
        // presenter gives.
        mobileNumberInput.setText(phoneNumber);
    }

    @Override
    public void showNoSmsError()
    {
        DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(),
                "قبض پیامکی برای شما ارسال نشده است .اگر از دوستانتان قبض پیامکی دریافت نمودید به بخش مدیریت قبض مراجعه نمایید .");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The reset runs even when picking was cancelled, so panels for the previous number are
        // cleared either way.
        resetView();
        String number = new ContactHelper(getActivity(), requestCode, resultCode, data).getNumber();
        // A null number from ContactHelper leaves the field unchanged. A found number fires the
        // watcher through setText before the explicit logo refresh below.
        if (number != null)
            mobileNumberInput.setText(number);
        setOperatorLogo(mobileNumberInput.getText().toString());
    }

    public void setOperatorLogo(final String number)
    {
        // Each prefix maps to one logo drawable: 091 to the first, 093 or 090 to the second, 092
        // to the third. For example "0935…" shows the second logo. A number that matches no prefix
        // leaves the logo's image and visibility as they were.
        if (number.length() >= 4 && number.startsWith("091"))
        {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        }
        else if (number.length() >= 4 && (number.startsWith("093") || number.startsWith("090")))
        {
            operatorLogo.setImageResource(R.drawable.mtn_icon);
            operatorLogo.setVisibility(View.VISIBLE);
        }
        else if (number.length() >= 4 && number.startsWith("092"))
        {
            operatorLogo.setImageResource(R.drawable.rightel_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBillEstelamButton()
    {
        // The show and hide pairs below change only the visibility of their layout. The presenter
        // and resetView choose which panels are open.
        estelamLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBillEstelamButton()
    {
        estelamLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBillDetails()
    {
        billDetailsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBillDetails()
    {
        billDetailsLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBillPayButton()
    {
        payLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBillPayButton()
    {
        payLayout.setVisibility(View.GONE);
    }

    @Override
    public void showChargePrice()
    {
        chargePriceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideChargePrice()
    {
        chargePriceLayout.setVisibility(View.GONE);
    }

    @Override
    public void showChargePayButton()
    {
        chargePayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideChargePayButton()
    {
        chargePayLayout.setVisibility(View.GONE);
    }

    @Override
    public void removeRadioButtonSelection()
    {
        billRadioGroup.clearCheck();
    }

    @Override
    public String getMobile()
    {
        return mobileNumberInput.getText().toString();
    }

    @Override
    public void showPayanDoreLinear()
    {
        // The radio button and its layout are shown or hidden together, so a bill option is
        // visible only with its price row.
        payanDoreRadioButton.setVisibility(View.VISIBLE);
        payanDoreLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePayanDoreLinear()
    {
        payanDoreRadioButton.setVisibility(View.GONE);
        payanDoreLayout.setVisibility(View.GONE);
    }

    @Override
    public void setPayanDorePrice(final String value)
    {
        payanDorePrice.setText(value);
    }

    @Override
    public void showMianDoreLinear()
    {
        mianDoreRadioButton.setVisibility(View.VISIBLE);
        mianDoreLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMianDoreLinear()
    {
        mianDoreRadioButton.setVisibility(View.GONE);
        mianDoreLayout.setVisibility(View.GONE);
    }

    @Override
    public void setMianDorePrice(final String value)
    {
        mianDorePrice.setText(value);
    }

    @Override
    public void setRadioButtonSelection(final int selectionId)
    {
        // An input of 2 checks the payanDore button and 1 checks the mianDore button; any other
        // value leaves the group's check unchanged.
        if (selectionId == 2)
            billRadioGroup.check(payanDoreRadioButton.getId());
        else if (selectionId == 1)
            billRadioGroup.check(mianDoreRadioButton.getId());
    }

    @Override
    public String getChargePrice()
    {
        return chargePrice.getText().toString();
    }

    @Override
    public int getBillTypeSelection()
    {
        // Returns 2 when the mianDore button is checked, 1 when the payanDore button is checked,
        // and 0 when neither is, for example after removeRadioButtonSelection.
        return billRadioGroup.getCheckedRadioButtonId() == mianDoreRadioButton.getId() ? 2 : billRadioGroup.getCheckedRadioButtonId() == payanDoreRadioButton.getId() ? 1 : 0;
    }

    @Override
    public void finishParent()
    {
        finish();
        finish();
    }
}
