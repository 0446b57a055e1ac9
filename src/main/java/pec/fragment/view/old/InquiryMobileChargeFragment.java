/*
 * Lets the user enter a mobile number for a charge inquiry, suggesting the user's own number and
 * stored phones, and can fill the field from the contacts picker or the saved mobile preference.
 * onCreateView inflates rootView, which onViewCreated then needs for bindView and setHeader. A
 * text watcher validates the number through OperatorType once it reaches 11 characters, showing
 * any error on the field, and shows the operator's logo. The same watcher runs when a contact or
 * saved number is written into the field, so those paths are validated too.
 */
package pec.fragment.view.old;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import tracking.ResourceTracker;

import pec.core.adapter.old.PhoneNumberAdapter;
import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import pec.core.custom_view.old.TextViewRezvan;
import pec.core.helper.ContactHelper;
import pec.core.model.old.OperatorType;
import pec.core.model.old.User;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Phone;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;

public class InquiryMobileChargeFragment extends BaseFragment implements View.OnClickListener {
    ImageView operatorLogo;
    AutoCompleteTextViewPersian phoneInput;
    private View rootView;
    private LinearLayout phoneLayout;
    /**
     * Rebuilt by each loadPhoneNumbers call and handed to the suggestion adapter.
     */
    private ArrayList<String> phoneNumbers;
    private ImageView closeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(
                R.layout.fragment_inquiry_mobile_ussd, container, false);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("INQUIRY_MOBILE_CHARGE");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {

        return 0;
    }

    @Override
    public void bindView() {
        operatorLogo = (ImageView) rootView.findViewById(R.id.imgOperatorLogo);
        phoneLayout = (LinearLayout) rootView.findViewById(R.id.linearPhone);
        phoneInput = (AutoCompleteTextViewPersian) rootView.findViewById(R.id.edtPhoneNumber);
        ImageView imgContact = (ImageView) rootView.findViewById(R.id.imgContact);
        ImageView imgForMe = (ImageView) rootView.findViewById(R.id.imgForMe);
        TextViewRezvan txtInquiry = (TextViewRezvan) rootView.findViewById(R.id.txt_inquiry);
        // Anchors the suggestion dropdown to the whole phone row rather than just the text field.
        phoneInput.setDropDownAnchor(R.id.linearPhone);
        PhoneNumberAdapter adapter = new PhoneNumberAdapter(getActivity(), loadPhoneNumbers());
        phoneInput.setAdapter(adapter);

        final InquiryMobileChargeFragment fragment = this;
        phoneInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch opens the full suggestion list and clears a previous validation error;
                // returning false lets the field still handle the touch for focus and cursor
                // placement.
                fragment.phoneInput.showDropDown();
                fragment.phoneInput.setError(null);
                return false;
            }
        });

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence c, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable p) {
                if (fragment.phoneInput.getText() != null) {
                    // Only an exact length of 11 triggers this: typing the eleventh digit hides
                    // the keyboard, validates and sets the logo, while 10 or 12 characters do
                    // neither.
                    if (fragment.phoneInput.getText().length() == 11) {
                        Util.UI.hideKeyboard(getActivity(), phoneInput);
                        mobileValidate(String.valueOf(fragment.phoneInput.getText()));

                        // The logo is shown even when validation fails, as long as the operator is recognised
                        int operatorLogoResource = OperatorType.getOperatorLogo(String.valueOf(fragment.phoneInput.getText()));
                        if (operatorLogoResource != 0) {
                            operatorLogo.setVisibility(View.VISIBLE);
                            operatorLogo.setImageResource(operatorLogoResource);
                        }
                    }

                }
                // Below 4 characters the logo hides; from 4 to 10 it keeps whatever was last
                // shown, so deleting from 11 down to 5 characters leaves the old logo visible.
                // INVISIBLE keeps its layout space.
                if (fragment.phoneInput.getText() != null) {
                    if (fragment.phoneInput.getText().length() < 4)
                        operatorLogo.setVisibility(View.INVISIBLE);
                }
            }


            // Checks emptiness first, then whether OperatorType recognises the number; each
            // failure records the message id with this class name, sets it as the field error and
            // focuses the field, while success clears the error.
            private boolean mobileValidate(String mobile) {

                if (TextUtils.isEmpty(mobile)) {
                    ResourceTracker.track(R.string.err_charge_enter_number, "pec.fragment.view.old.InquiryMobileChargeFragment");
                    fragment.phoneInput.setError(getResources().getString(R.string.err_charge_enter_number));
                    fragment.phoneInput.requestFocus();
                    return false;
                }

                if (OperatorType.getType(mobile) == OperatorType.NONE) {
                    ResourceTracker.track(R.string.err_charge_invalid_number, "pec.fragment.view.old.InquiryMobileChargeFragment");
                    fragment.phoneInput.setError(getResources().getString(R.string.err_charge_invalid_number));
                    fragment.phoneInput.requestFocus();
                    return false;
                }

                fragment.phoneInput.setError(null);

                return true;
            }
        });


        imgContact.setOnClickListener(this);
        imgForMe.setOnClickListener(this);
        txtInquiry.setOnClickListener(this);
    }


    @Override
    public void setHeader() {

        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgContact:

                // Picks one phone entry from contacts with request code 0; the chosen number comes
                // back through onActivityResult.
                Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(contactIntent, 0);

                break;
            case R.id.imgForMe:
                // Fills in the saved mobile number, or an empty string when none is saved; setting
                // the text runs the watcher, so an 11-character value is validated at once.
                phoneInput.setText(Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                break;

        }
    }


    /**
     * The user's own number, when not null, goes first, and stored phone numbers follow in the
     * order the database returns them; nothing removes duplicates, so a number stored both ways
     * appears twice.
     */
    private ArrayList<String> loadPhoneNumbers() {
        phoneNumbers = new ArrayList<>();
        ArrayList<Phone> phones = Dao.getInstance().Phone.getPhones();
        List<String> mobileNumbers = new ArrayList<>();

        for (int i = 0; i < phones.size(); i++) {
            mobileNumbers.add(phones.get(i).number);
        }

        if (new User(getActivity()).getNumber() != null) {
            phoneNumbers.add(0, new User(getActivity()).getNumber());
        }


        phoneNumbers.addAll(mobileNumbers);


        return phoneNumbers;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // ContactHelper reads the picked number from the result data; when it gives null, the
        // field keeps its current text.
        ContactHelper contactHelper = new ContactHelper(this.getActivity(), reqCode, resultCode, data);
        if (contactHelper.getNumber() != null)
            phoneInput.setText(contactHelper.getNumber());
    }

}
