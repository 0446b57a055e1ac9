/*
 * Mobile number entry screen with contact and own-number shortcuts. onCreateView inflates the
 * layout into rootView, then onViewCreated runs init, which needs that view. init builds the
 * suggestion list, connects the autocomplete input and its text watcher, and registers the
 * buttons. Once the input reaches 11 characters it is validated and an operator logo is looked up.
 * Numbers picked from contacts come back through onActivityResult and are written into the input.
 */
package com.github.io;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.OperatorType;
import com.telnono.lib.mpl.d.model.Phone;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MobileUssdInquiryFragment extends BaseFragment implements View.OnClickListener {
    View rootView;
    LinearLayout phoneLayout;
    AutoCompleteTextViewPersian phoneInput;
    ArrayList<String> phoneNumbers;
    ImageView operatorLogo;
    ImageView closeButton;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {
        // All lookups go through rootView, so init only works after onCreateView has assigned it.
        operatorLogo = rootView.findViewById(R.id.imgOperatorLogo);
        phoneLayout = rootView.findViewById(R.id.linearPhone);
        phoneInput = rootView.findViewById(R.id.edtPhoneNumber);

        ImageView btnContact = rootView.findViewById(R.id.imgContact);
        ImageView btnForMe = rootView.findViewById(R.id.imgForMe);
        TextViewPersian btnInquiry = rootView.findViewById(R.id.txt_inquiry);

        // Anchors the suggestion dropdown to the surrounding phone layout instead of to the input
        // itself.
        phoneInput.setDropDownAnchor(R.id.linearPhone);
        PhoneNumberAdapter adapter = new PhoneNumberAdapter(getActivity(), buildPhoneSuggestions(), null);
        phoneInput.setAdapter(adapter);

        // Any touch opens the suggestions and clears a shown error. Returning false lets the input
        // still handle the touch normally, for focus and cursor placement.
        phoneInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                phoneInput.showDropDown();
                phoneInput.setError(null);
                return false;
            }
        });

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the 11th character is typed, the keyboard is hidden, the number is
                // validated and the operator drawable is looked up.
                if (phoneInput.getText() != null && phoneInput.getText().length() == 11) {
                    UiHelper.hideKeyboardFor(getActivity(), phoneInput);
                    validatePhoneNumber();
                    int res = OperatorType.getDrawable(String.valueOf(phoneInput.getText()));
                    // A drawable id of 0 means no operator matched, and the logo keeps its
                    // previous state.
                    if (res != 0) {
                        operatorLogo.setVisibility(View.VISIBLE);
                        operatorLogo.setImageResource(res);
                    }
                }

                // With fewer than 4 characters the logo is hidden. Between 4 and 10 characters it
                // keeps whatever state it had.
                if (phoneInput.getText() != null && phoneInput.getText().length() < 4) {
                    operatorLogo.setVisibility(View.INVISIBLE);
                }
            }
        });


        btnContact.setOnClickListener(this);
        btnForMe.setOnClickListener(this);
        btnInquiry.setOnClickListener(this);
    }

    /**
     * Returns false and focuses the input with an error message when the text is empty or maps to
     * OperatorType.NONE; otherwise clears the error and returns true.
     */
    private boolean validatePhoneNumber() {
        String phoneLocal = String.valueOf(phoneInput.getText());
        if (TextUtils.isEmpty(phoneLocal)) {
            phoneInput.setError(getResources().getString(R.string.err_charge_enter_number));
            phoneInput.requestFocus();
            return false;
        } else if (OperatorType.fromPhoneNumber(phoneLocal) == OperatorType.NONE) {
            phoneInput.setError(getResources().getString(R.string.err_charge_invalid_number));
            phoneInput.requestFocus();
            return false;
        } else {
            phoneInput.setError(null);
            return true;
        }
    }

    /**
     * Rebuilds phoneNumbers on each call: the stored user number, if any, at index 0, followed by
     * every stored contact number in DAO order. Duplicates are kept.
     */
    private ArrayList<String> buildPhoneSuggestions() {
        phoneNumbers = new ArrayList<>();
        ArrayList<Phone> phones = getPhoneContacts();
        List<String> temp = new ArrayList<>();
        for (int i = 0; i < phones.size(); i++) {
            temp.add(phones.get(i).number);
        }

        if (new UserProfileStore(getActivity()).getUserNumber() != null)//User main number check
            phoneNumbers.add(0, new UserProfileStore(getActivity()).getUserNumber());
        phoneNumbers.addAll(temp);

        return phoneNumbers;

    }

    private ArrayList<Phone> getPhoneContacts() {
        return DaoRegistry.getInstance(getContext2()).phoneDao.getPhones();
    }

    @Override
    public void hideProgress() {
        closeButton = rootView.findViewById(R.id.imgClose);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // The resolver works from the request code, result code and intent; a null result leaves
        // the current input unchanged.
        String phone = new ContactPhoneResolver(getActivity(), reqCode, resultCode, data).getPhoneNumber();
        if (phone != null)
            phoneInput.setText(phone);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgContact) {
            // Opens the system phone-number picker with request code 0. The chosen number arrives
            // in onActivityResult.
            Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(i, 0);
        } else if (id == R.id.imgForMe) {
            // Fills the input with the number saved under PrefKeys.MOBILE in the configuration
            // store. The text watcher then validates it if it has 11 characters.
            phoneInput.setText(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_inquiry_mobile_ussd, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // showError runs first, then init wires the views, and hideProgress runs last.
        showError(this.getClass().getSimpleName());
        init();
        hideProgress();
    }
}
