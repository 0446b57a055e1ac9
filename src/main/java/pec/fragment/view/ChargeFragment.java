/*
 * Runs the mobile top-up purchase screen: the user enters, picks or recalls a phone number,
 * selects an operator and a price, and taps buy to hand off to ChargePresenter's payment step.
 * onViewCreated creates the presenter and calls init, and from then on the presenter drives the
 * screen through the ChargeFragmentInterface callbacks, such as filling the price spinner, the
 * saved numbers, the repeat purchases, the operator highlight and the top-up message. The number's
 * leading digits pick the operator logo and the operator selection as the user types, and the
 * operator buttons set both the charge type and the operator. The click handlers and the text
 * watcher use view fields that are assigned in bindView, so they only work once bindView has run.
 */
package pec.fragment.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import com.karumi.dexter.Dexter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.old.PhoneNumberAdapter;
import pec.core.adapter.refactor.PurchaseAdapter;
import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.ContactHelper;
import pec.core.interfaces.PurchaseItemClickListener;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Purchase;
import pec.database.stats.Preferenses;
import pec.fragment.data.ChargeChargeTypes;
import pec.fragment.data.ChargeOperatorTypes;
import pec.fragment.interfaces.ChargeFragmentInterface;
import pec.fragment.presenter.ChargePresenter;
import pec.fragment.ref.BaseFragment;

/**
 * Acts as the view for ChargePresenter, as the click handler for its own buttons and as the click
 * listener for the repeat-purchase list, where it receives the chosen Purchase.
 */
public class ChargeFragment extends BaseFragment implements ChargeFragmentInterface, View.OnClickListener, PurchaseItemClickListener<Purchase>
{
    private View rootView;
    private Spinner priceSpinner;
    /**
     * myPhone and contacts fill the number field, and the three operator buttons are highlighted
     * one at a time by setOperatorSelectionColor.
     */
    private ImageView operatorLogo, myPhone, hamrahAvalButton, rightelAvalButton, irancellButton, contacts;
    private AutoCompleteTextViewPersian mobileNumber;
    private TextViewPersian buyButton, repeatPurchaseTitle, topUpMessage;
    private ChargePresenter presenter;
    private RecyclerView repeatRecycler;

    /**
     * The purchase is kept in a plain field, not in the fragment arguments, and is applied in
     * onViewCreated once the presenter exists.
     */
    public static ChargeFragment newInstance(Purchase purchase){
        ChargeFragment fragment = new ChargeFragment();
        fragment.purchase = purchase;
        return fragment;
    }

    /**
     * Stays null for a plain new screen; when it is non-null, onViewCreated prefills the screen
     * from it.
     */
    private Purchase purchase = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LayoutInflater themeInflater = getTheme(getActivity(), inflater);
        // The layout is inflated with the inflater returned by getTheme, and the root is kept
        // because bindView and setHeader look up every child view through it.
        rootView = themeInflater.inflate(R.layout.fragment_charge, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("CHARGE_FRAGMENT");

        /** Presenter */
        presenter = new ChargePresenter(this);
        // init must run before the purchase below is applied, because OnItemClickListener calls
        // the presenter.
        presenter.init();

        /** Load the purchase passed to newInstance. */
        if (purchase != null)
        {
            // Uses the same path as tapping a repeat-purchase row, so a passed-in purchase fills
            // the screen exactly as that tap would.
            OnItemClickListener(purchase);
        }
    }

    @Override
    public void bindView()
    {
        /** SERVICE TEXT VIEW */
        ServiceTextView serviceTextView = (ServiceTextView)rootView.findViewById(R.id.desc);
        // The service id from getServiceIdCode (104) selects what this text view shows; showHelp
        // uses the same id.
        serviceTextView.setServiceLinear(getServiceIdCode());

        priceSpinner = (Spinner) rootView.findViewById(R.id.chargePricesSpinner);

        operatorLogo = (ImageView)rootView.findViewById(R.id.operatorLogo);

        myPhone = (ImageView)rootView.findViewById(R.id.myPhone);
        myPhone.setOnClickListener(this);

        contacts = (ImageView)rootView.findViewById(R.id.contacts);
        contacts.setOnClickListener(this);

        mobileNumber = (AutoCompleteTextViewPersian) rootView.findViewById(R.id.mobileNumber);
        // The watcher is attached only here, and OnItemClickListener detaches and reattaches it
        // around programmatic fills.
        mobileNumber.addTextChangedListener(mobileTextWatcher);

        irancellButton = (ImageView) rootView.findViewById(R.id.irancellButton);
        irancellButton.setOnClickListener(this);

        hamrahAvalButton = (ImageView) rootView.findViewById(R.id.hamrahAvalButton);
        hamrahAvalButton.setOnClickListener(this);

        rightelAvalButton = (ImageView) rootView.findViewById(R.id.rightelAvalButton);
        rightelAvalButton.setOnClickListener(this);

        buyButton = (TextViewPersian) rootView.findViewById(R.id.buyButton);
        buyButton.setOnClickListener(this);

        repeatPurchaseTitle = (TextViewPersian) rootView.findViewById(R.id.repeatPurchaseTitle);

        repeatRecycler = (RecyclerView) rootView.findViewById(R.id.repeatRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        repeatRecycler.setLayoutManager(layoutManager);

        topUpMessage = (TextViewPersian) rootView.findViewById(R.id.irancellTopUpMessage);

        // The ripple background is set only when the version check passes; otherwise the layout's
        // own background stays.
        if (Util.System.checkAndroidVersion(19))
            buyButton.setBackgroundResource(R.drawable.ripple);
    }

    @Override
    public void setHeader()
    {
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        // The close and help buttons use lambdas, so they do not go through onClick.
        imgClose.setOnClickListener(v -> closeFragment());

        TextViewPersian txtTitle = (TextViewPersian)rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("\u062e\u0631\u06cc\u062f \u0634\u0627\u0631\u0698");

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> showHelp());

        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v)
    {
        // Views are matched by reference against the bound fields, so a view that is not bound
        // here falls through every branch and does nothing.
        if (v == myPhone)
        {
            /** Fill in the user's own number from preferences. */
            String myNumber = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");
            // setText fires the text watcher, which updates the logo and operator selection; the
            // next line then picks the charge type from the same prefix. A missing preference
            // gives an empty string, which hides the logo and leaves the charge type unchanged.
            mobileNumber.setText(myNumber);

            setMyNumberChargeType(mobileNumber.getText().toString());
        }
        else if (v == contacts)
        {
            // The READ_CONTACTS result goes to ChargeFragment_3. It calls pickContact or
            // showPermissionError after a short delay.
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.READ_CONTACTS)
                    .withListener(new ChargeFragment_3(this)).check();
        }
        else if (v == irancellButton)
        {
            // Each operator button sets the charge type and then the operator, overriding whatever
            // the typed prefix chose.
            presenter.setChargeType(ChargeChargeTypes.IrancellNormal);
            presenter.setOperatorSelection(ChargeOperatorTypes.Irancell);
        }
        else if (v == hamrahAvalButton)
        {
            presenter.setChargeType(ChargeChargeTypes.HamrahAval);
            presenter.setOperatorSelection(ChargeOperatorTypes.HamrahAval);
        }
        else if (v == rightelAvalButton)
        {
            presenter.setChargeType(ChargeChargeTypes.Rightel);
            presenter.setOperatorSelection(ChargeOperatorTypes.Rightel);
        }
        else if (v == buyButton)
        {
            // Checks run in order and stop at the first failure. "0912345678" (10 characters)
            // fails the length check, "19123456789" fails the "09" prefix check, and "09123456789"
            // passes on to the price check.
            boolean goNext = true;

            // Check Mobile
            if (mobileNumber.getText().toString().length() < 11 || !mobileNumber.getText().toString().startsWith("09"))
            {
                goNext = false;
                mobileNumber.setError(getActivity().getResources().getString(R.string.err_insert_mobile));
                mobileNumber.requestFocus();
            }

            // Check Spinner
            if (goNext)
            {
                // Position 0 of the price spinner counts as no price chosen, so a real price must
                // be at position 1 or later.
                if (priceSpinner.getSelectedItemPosition() == 0)
                {
                    goNext = false;
                    showToast(getResources().getString(R.string.charge_no_price_error));
                }
            }

            // Next
            if (goNext)
            {
                // Reached only when both checks pass; the presenter reads the number and price
                // back through getPhoneNumber and getChargeSelection.
                presenter.goToPayment();
            }
        }
    }

    /** Shows a dialog telling that the contacts permission was denied. */
    void showPermissionError()
    {
        MessageButtonDialog dialog = new MessageButtonDialog();
        dialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
        dialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
        // The listener does nothing, so the button only closes the dialog.
        dialog.setListener(() -> {});
        Util.UI.ShowDialogs(dialog, getAppContext());
    }

    /** Opens the contact picker; the result arrives in onActivityResult. */
    void pickContact()
    {
        Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // The request code is 0, but onActivityResult does not check it and hands every result to
        // ContactHelper.
        startActivityForResult(pickContact, 0);
    }

    public void setMyNumberChargeType(String mobile)
    {
        // Maps a prefix to a charge type: 091 and 099 map to HamrahAval, 093 and 090 to
        // IrancellNormal, and 092 to Rightel. Any other prefix, or fewer than four characters,
        // leaves the current charge type unchanged.
        if ((mobile.length() >= 4 && mobile.startsWith("091")) || (mobile.length() >= 4 && mobile.startsWith("099")))
        {
            presenter.setChargeType(ChargeChargeTypes.HamrahAval);
        }
        else if ((mobile.length() >= 4 && mobile.startsWith("093")) || (mobile.length() >= 4 && mobile.startsWith("090")))
        {
            presenter.setChargeType(ChargeChargeTypes.IrancellNormal);
        }
        else if (mobile.length() >= 4 && mobile.startsWith("092"))
        {
            presenter.setChargeType(ChargeChargeTypes.Rightel);
        }
    }

    @Override
    public String getPhoneNumber()
    {
        return mobileNumber.getText().toString();
    }

    @Override
    public int getChargeSelection()
    {
        // Returns the raw spinner position, including the placeholder at 0.
        return priceSpinner.getSelectedItemPosition();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        ContactHelper contacts = new ContactHelper(getActivity(),reqCode,resultCode,data);
        // A null number keeps the previous text, but the logo is still refreshed from whatever the
        // field now holds.
        if (contacts.getNumber() != null)
            mobileNumber.setText(contacts.getNumber());
        updateOperatorLogo(mobileNumber.getText().toString());
    }

    /**
     * Shared by bindView and OnItemClickListener, which must add and remove this same instance.
     */
    private TextWatcher mobileTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clears any validation error from the buy button as soon as the user edits the
            // number.
            mobileNumber.setError(null);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The logo and operator update from four characters on; below four the logo is only
            // hidden, and the last operator selection is kept.
            if (mobileNumber.getText().toString().length() >= 4)
                updateOperatorLogo(mobileNumber.getText().toString());
            if (mobileNumber.getText().toString().length() < 4)
                operatorLogo.setVisibility(View.GONE);

            // Only an exact length of 11 triggers this, so typing a twelfth character does not
            // reopen the spinner. The keyboard is hidden and the price list is opened so the user
            // can go straight to choosing a price.
            if (mobileNumber.getText().toString().length() == 11)
            {
                Util.UI.hideKeyboard(getActivity());

                try {
                    // performClick opens the spinner's popup; any exception it throws is printed
                    // and swallowed, so typing continues.
                    priceSpinner.performClick();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Unlike setMyNumberChargeType, this also shows a logo. A prefix not listed here, such as 094,
     * leaves both the logo and the operator selection as they were.
     */
    private void updateOperatorLogo(String mobile)
    {
        if (mobile.length() >= 4 && mobile.startsWith("091"))
        {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
            presenter.setOperatorSelection(ChargeOperatorTypes.HamrahAval);
        }
        else if ((mobile.length() >= 4 && mobile.startsWith("093")) || (mobile.length() >= 4 && mobile.startsWith("090")))
        {
            operatorLogo.setImageResource(R.drawable.mtn_icon);
            operatorLogo.setVisibility(View.VISIBLE);
            presenter.setOperatorSelection(ChargeOperatorTypes.Irancell);
        }
        else if (mobile.length() >= 4 && mobile.startsWith("092"))
        {
            operatorLogo.setImageResource(R.drawable.rightel_logo);
            operatorLogo.setVisibility(View.VISIBLE);
            presenter.setOperatorSelection(ChargeOperatorTypes.Rightel);
        }
        else if ((mobile.length() >= 4 && mobile.startsWith("099")))
        {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
            presenter.setOperatorSelection(ChargeOperatorTypes.HamrahAval);
        }
    }

    @Override
    public void setOperatorSelectionColor(ChargeOperatorTypes chargeOperatorTypes)
    {
        // Highlights the chosen operator with its brand colour and a light tint, and resets the
        // other two to a transparent background with a grey tint. Any value not matched here
        // changes nothing.
        if (chargeOperatorTypes == ChargeOperatorTypes.Irancell)
        {
            // Get Topup message
            presenter.setTopUpMessage();

            // Irancell
            irancellButton.setBackgroundColor(getResources().getColor(R.color.irancell));
            irancellButton.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));

            // HamrahAval
            hamrahAvalButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            hamrahAvalButton.setColorFilter(getResources().getColor(R.color.dark_gray));

            // Rightel
            rightelAvalButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            rightelAvalButton.setColorFilter(getResources().getColor(R.color.dark_gray));
        }

        else if (chargeOperatorTypes == ChargeOperatorTypes.HamrahAval)
        {
            topUpMessage.setVisibility(View.GONE);

            // Irancell
            irancellButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            irancellButton.setColorFilter(getResources().getColor(R.color.dark_gray));

            // HamrahAval
            hamrahAvalButton.setBackgroundColor(getResources().getColor(R.color.hamrah_aval));
            hamrahAvalButton.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));

            // Rightel
            rightelAvalButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            rightelAvalButton.setColorFilter(getResources().getColor(R.color.dark_gray));
        }

        else if (chargeOperatorTypes == ChargeOperatorTypes.Rightel)
        {
            topUpMessage.setVisibility(View.GONE);

            // Irancell
            irancellButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            irancellButton.setColorFilter(getResources().getColor(R.color.dark_gray));

            // HamrahAval
            hamrahAvalButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            hamrahAvalButton.setColorFilter(getResources().getColor(R.color.dark_gray));

            // Rightel
            rightelAvalButton.setBackgroundColor(getResources().getColor(R.color.rightel));
            rightelAvalButton.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
        }


    }

    @Override
    public void setTopUpMessage(String message)
    {
        // Both null and empty mean there is no message, so the view is hidden rather than left
        // showing old text.
        if (message == null || message.equals(""))
        {
            topUpMessage.setVisibility(View.GONE);
        }
        else
        {
            topUpMessage.setVisibility(View.VISIBLE);
            topUpMessage.setText(message);
        }
    }

    @Override
    public void showError(String errorText)
    {
        DialogWebserviceResponse failedPopUp = new DialogWebserviceResponse(getAppContext(), false, false);
        // Shows the error text in the failed-payment dialog.
        failedPopUp.DialogWebserviceFailedPaymentResponse(errorText);
    }

    @Override
    public void fillPriceSpinner(ArrayList<String> data)
    {
        // The list is expected to include the placeholder entry at index 0 that the buy check
        // treats as no price chosen.
        Util.UI.fillWhiteSpinnerCenter(getActivity(), priceSpinner, data);
    }

    @Override
    public void setSavedPhones(ArrayList<String> data)
    {
        /** Fill History Adapter. */
        PhoneNumberAdapter adapter = new PhoneNumberAdapter(getActivity(), data);
        // The adapter offers the saved numbers as suggestions while the user types.
        mobileNumber.setAdapter(adapter);
        mobileNumber.setOnFocusChangeListener((v, hasFocus) -> {
            // When the field loses focus while the fragment is still attached, the suggestion
            // dropdown is shown and any error is cleared; the isAdded and activity checks keep
            // this from running after detachment.
            if (v.getId() == R.id.mobileNumber && !hasFocus && isAdded() && getActivity() != null)
            {
                ((AutoCompleteTextViewPersian) v).showDropDown();
                ((AutoCompleteTextViewPersian) v).setError(null);
            }
        });
    }

    @Override
    public void showMobile(String showMobile)
    {
        mobileNumber.setText(showMobile);
    }

    @Override
    public void setPriceSelection(int index)
    {
        priceSpinner.setSelection(index);
    }

    @Override
    public void showRepeatPurchases(ArrayList<Purchase> result)
    {
        // The list is always shown, even when empty; only the title is hidden when there are no
        // purchases.
        repeatRecycler.setVisibility(View.VISIBLE);

        PurchaseAdapter pAdapter = new PurchaseAdapter(getContext(), result, this);
        repeatRecycler.setAdapter(pAdapter);

        //set Last Buy
        if (result.size() == 0)
        {
            repeatPurchaseTitle.setVisibility(View.GONE);
        }
        else
        {
            repeatPurchaseTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnItemClickListener(Purchase model)
    {
        // The watcher is detached so that the presenter's fill does not hide the keyboard, open
        // the price spinner or change the operator from the prefix; it is reattached right after.
        mobileNumber.removeTextChangedListener(mobileTextWatcher);
        presenter.putRepeatPurchaseValuesToView(model);
        mobileNumber.addTextChangedListener(mobileTextWatcher);
    }

    @Override
    public int getServiceIdCode()
    {
        // A fixed id shared by the service text view and the help dialog.
        return 104;
    }

    private void closeFragment() {
        finish();
    }

    private void showHelp() {
        HelpDialog mHelpDialog = new HelpDialog(getActivity());
        // Asks HelpDialog to add the charge help for this service id.
        mHelpDialog.addHelp(HelpType.CHARGE, getServiceIdCode());
    }

}
