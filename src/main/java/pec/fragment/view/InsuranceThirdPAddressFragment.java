/*
 * Collects a policy holder's first and last name, national code, email, mobile and landline
 * number, plus a state and city chosen from dialogs, for a third-party insurance flow. On confirm
 * it saves the details locally, reports them to the server and hands them to a listener.
 * onViewCreated wires text watchers that reject non-Persian names and move focus between fields.
 * The state and city dialogs report back through callbacks, and a state must be chosen before a
 * city. Confirm checks the fields in a fixed order, inserts an address row, builds a Profile
 * linked to the newest address, updates or inserts that profile keyed by national code, starts a
 * web request, and then calls the listener. Picking a saved profile in ProfilesDialog prefills the
 * fields through selected().
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.old.InsuranceChooseCityDialog;
import pec.core.dialog.old.InsuranceChooseStateDialog;
import pec.core.dialog.old.ProfilesDialog;
import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.CarCategory;
import pec.core.model.responses.CitiesResponse;
import pec.core.model.responses.StatesResponse;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.system.DatabaseHelper;
import pec.fragment.interfaces.AddCityInterface;
import pec.fragment.interfaces.AddStateInterface;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.interfaces.ProfileSelectInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * Acts as the click handler for the state box, city box, confirm button and add-national-code
 * icon, and as the callback ProfilesDialog uses to return a chosen profile.
 */
public class InsuranceThirdPAddressFragment extends BaseChildFragment implements View.OnClickListener, ProfileSelectInterface {

    private RelativeLayout rootLayout;
    private View rootView;

    /**
     * Profile built on the last successful confirm; it is what gets sent to the server and passed
     * to the listener.
     */
    private Profile savedProfile;

    private CarCategory carCategory;

    private CarModelType carModel;
    /**
     * Profile last picked from ProfilesDialog. Its birthday is used as a fallback when updating an
     * existing person on the server.
     */
    private Profile selectedProfile = null;

    private InsuranceBrandModel insuranceModel;

    private TextViewPersian cityBox;
    private TextViewPersian stateBox;
    private TextViewPersianBold confirmButton;

    private EditTextPersian postalInput, addressInput, numberInput, nationalCodeInput, emailInput, mobileInput,nameInput,lastNameInput;

    /**
     * Set by stateCallback and read when the city dialog opens, which needs this state's id.
     */
    private StatesResponse selectedState;
    private CitiesResponse selectedCity;

    /**
     * Address row built on confirm; it is inserted into the database before the profile, so the
     * profile can point at its id.
     */
    private tempInsuranceAddress insuranceAddress;
    /**
     * Receives the collected data on confirm; it stays null when the no-argument factory is used,
     * which is why onClick checks it.
     */
    private InsuranceThirdPInterface listener;

    private AppCompatImageView addNationalCodeButton;
    /**
     * Becomes true once selected() runs; confirm reads it when building the address.
     */
    private boolean profileSelected = false;
    /**
     * Fields are set directly rather than through arguments, so they live only in this instance
     * and are not restored if the system recreates the fragment.
     */
    public static InsuranceThirdPAddressFragment newInstance(InsuranceThirdPInterface listener, InsuranceBrandModel insuranceModel, CarModelType carModel, CarCategory carCategory) {
        InsuranceThirdPAddressFragment mInstance = new InsuranceThirdPAddressFragment();
        mInstance.listener = listener;
        mInstance.insuranceModel = insuranceModel;
        mInstance.carModel = carModel;
        mInstance.carCategory = carCategory;
        return mInstance;
    }

    /**
     * Leaves listener, carModel and carCategory null; only insuranceModel can still arrive,
     * through the arguments bundle read in onViewCreated.
     */
    public static InsuranceThirdPAddressFragment newInstance() {
        return new InsuranceThirdPAddressFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An "insuranceCoversModel" argument, when present, replaces the model passed to
        // newInstance.
        if (getArguments() != null) {
            insuranceModel = (InsuranceBrandModel) getArguments().getSerializable("insuranceCoversModel");
        }
        cityBox = (TextViewPersian) view.findViewById(R.id.fragment_gift_card_add_address_city_box);
        stateBox = (TextViewPersian) view.findViewById(R.id.fragment_gift_card_add_address_state_box);
        confirmButton = (TextViewPersianBold) view.findViewById(R.id.confirm);
        nationalCodeInput = (EditTextPersian) view.findViewById(R.id.national_code);
        emailInput = (EditTextPersian) view.findViewById(R.id.email);
        mobileInput = (EditTextPersian) view.findViewById(R.id.mobile);
        numberInput = (EditTextPersian) view.findViewById(R.id.number);
        postalInput = (EditTextPersian) view.findViewById(R.id.postal);
        addressInput = (EditTextPersian) view.findViewById(R.id.address);
        nameInput = (EditTextPersian) view.findViewById(R.id.name);
        addNationalCodeButton = (AppCompatImageView) view.findViewById(R.id.add_national_code);
        lastNameInput = (EditTextPersian) view.findViewById(R.id.lastName);
        // The root click handler below swallows taps that fall between the fields.
        addNationalCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        rootLayout = (RelativeLayout) view.findViewById(R.id.root);

        // Consumes clicks on the root so they don't reach views underneath
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        cityBox.setOnClickListener(this);
        stateBox.setOnClickListener(this);

        nationalCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A complete national code is 10 characters, so focus jumps to email as soon as
                // the tenth is typed.
                if (s.length() == 10) {
                    emailInput.requestFocus();
                }

            }
        });

        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An 11-character mobile is complete; focus moves to the landline only if that
                // field is still empty, otherwise the keyboard is closed.
                if (s.length() == 11) {
                    if (numberInput.getText().toString().equals("")) {
                        numberInput.requestFocus();

                    } else {
                        Util.UI.hideKeyboard(getContext());
                    }
                }

            }
        });

        // Rejects names that contain symbols or punctuation, or that are made up only of ASCII
        // letters and digits.
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clears the previous error on each edit so a corrected name no longer shows it.
                nameInput.setError(null);
                boolean error = false;

                // Any character whose Unicode category is one of the listed symbol, punctuation or
                // surrogate types flags an error. Spaces and letters from any script pass, so "Ali
                // Reza" fails only on the regex below, while "A.b" fails here because '.' is
                // OTHER_PUNCTUATION.
                for (int y = 0; y < s.toString().length(); y++) {
                    switch (Character.getType(s.toString().charAt(y))) {
                        case Character.MATH_SYMBOL:
                        case Character.OTHER_SYMBOL:
                        case Character.DASH_PUNCTUATION:
                        case Character.OTHER_PUNCTUATION:
                        case Character.CURRENCY_SYMBOL:
                        case Character.SURROGATE:
                        case Character.MODIFIER_SYMBOL:
                        case Character.INITIAL_QUOTE_PUNCTUATION:
                        case Character.CONNECTOR_PUNCTUATION:
                        case Character.FINAL_QUOTE_PUNCTUATION:
                        case Character.END_PUNCTUATION:
                        case Character.START_PUNCTUATION:
                            error = true;
                    }
                }

                // The regex needs the whole text to be ASCII letters and digits, so "Ali" is
                // rejected but mixed text that also holds a Persian letter passes.
                if (error || s.toString().matches("[A-Za-z0-9]+")) {
                    nameInput.setFocusableInTouchMode(true);
                    nameInput.requestFocus();
                    // setText re-enters this watcher with empty text, which clears the error and
                    // finds nothing to flag, so the error has to be set after the text is cleared
                    // to stay visible.
                    nameInput.setText("");
                    nameInput.setError("نام را فارسی بنویسید");
                }

            }
        });

        // Applies the same character rules as the first-name watcher, with its own error message.
        lastNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                lastNameInput.setError(null);
                boolean error = false;

                for (int y = 0; y < s.toString().length(); y++) {
                    switch (Character.getType(s.toString().charAt(y))) {
                        case Character.MATH_SYMBOL:
                        case Character.OTHER_SYMBOL:
                        case Character.DASH_PUNCTUATION:
                        case Character.OTHER_PUNCTUATION:
                        case Character.CURRENCY_SYMBOL:
                        case Character.SURROGATE:
                        case Character.MODIFIER_SYMBOL:
                        case Character.INITIAL_QUOTE_PUNCTUATION:
                        case Character.CONNECTOR_PUNCTUATION:
                        case Character.FINAL_QUOTE_PUNCTUATION:
                        case Character.END_PUNCTUATION:
                        case Character.START_PUNCTUATION:
                            error = true;
                    }
                }

                if (error || s.toString().matches("[A-Za-z0-9]+")) {
                    lastNameInput.setFocusableInTouchMode(true);
                    lastNameInput.requestFocus();
                    lastNameInput.setText("");
                    lastNameInput.setError("نام خانوادگی را فارسی بنویسید");
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through getTheme so the layout uses the activity's theme; onViewCreated then
        // looks up the views from this layout.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_third_pinsurance_address, container, false);

        return rootView;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onClick(View v) {
        boolean passNationalCode = false;
        boolean passName = false;
        boolean passLastName = false;
        boolean passEmail = false;
        boolean passMobile = false;
        boolean passNumber = false;
        // Every click first hides the keyboard and clears all field errors, so only the error from
        // the current check is shown.
        Util.UI.hideKeyboard(getContext());
        stateBox.setError(null);
        cityBox.setError(null);
        mobileInput.setError(null);
        nameInput.setError(null);
        lastNameInput.setError(null);
        emailInput.setError(null);
        postalInput.setError(null);
        numberInput.setError(null);
        nationalCodeInput.setError(null);
        // The city list depends on the chosen state, so the city box shows an error on the state
        // box until a state name has been set.
        if (v == cityBox) {
            if (stateBox.getText().toString().equals("")) {
                stateBox.setFocusableInTouchMode(true);
                stateBox.requestFocus();
                stateBox.setError("ابتدا استان را انتخاب نمایید");
            } else {
                // Assumes selectedState is set whenever the state box has text, which holds
                // because only stateCallback writes that text.
                InsuranceChooseCityDialog insuranceChooseCityDialog = new InsuranceChooseCityDialog(getContext(), getActivity(), cityCallback, selectedState.getId(), this);
                insuranceChooseCityDialog.showDialog();
            }
        } else if (v == stateBox) {
            // Choosing a state goes through stateCallback, which also resets any city already
            // picked.
            InsuranceChooseStateDialog insuranceChooseStateDialog = new InsuranceChooseStateDialog(getContext(), getActivity(), stateCallback, this);
            insuranceChooseStateDialog.showDialog();
        } else if (v == confirmButton) {
            // Checks run in order and stop at the first failure, so only one field gets an error
            // per tap. Names need at least 3 characters.
            if (nameInput.getText().toString().length() < 3) {
                nameInput.setFocusableInTouchMode(true);
                nameInput.requestFocus();
                nameInput.setError("نام را صحیح وارد کنید");
                passName = false;
            }
            else if (lastNameInput.getText().toString().length() < 3) {
            lastNameInput.setFocusableInTouchMode(true);
            lastNameInput.requestFocus();
            lastNameInput.setError("نام خانوادگی را صحیح وارد کنید");
                passLastName = false;
        }
            else if (!checkNationalCode(nationalCodeInput.getText().toString())) {
                nationalCodeInput.setError("کد ملی را صحیح وارد کنید");
                nationalCodeInput.setFocusableInTouchMode(true);
                nationalCodeInput.requestFocus();
                passNationalCode = false;
            }
            else if (emailInput.getText().toString().length() < 2 || !Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
            emailInput.setFocusableInTouchMode(true);
            emailInput.requestFocus();
            emailInput.setError("آدرس ایمیل را صحیح وارد کنید");
                passEmail = false;
        }
             else if (mobileInput.getText().toString().length() != 11 || !mobileInput.getText().toString().startsWith("09")) {
            mobileInput.setFocusableInTouchMode(true);
            mobileInput.requestFocus();
            mobileInput.setError("شماره موبایل را صحیح وارد کنید");
                    passMobile = false;
        }
        else if (numberInput.getText().toString().length() < 8) {
                numberInput.setFocusableInTouchMode(true);
                numberInput.requestFocus();
                numberInput.setError("تعداد شماره های وارد شده کافی نیست");
                passNumber = false;
            } else if ((numberInput.getText().toString().length() >= 8 && numberInput.getText().toString().length() < 11) || !numberInput.getText().toString().startsWith("0")) {
                numberInput.setFocusableInTouchMode(true);
                numberInput.requestFocus();
                numberInput.setError("کد شهر را در ابتدای شماره ثابت وارد کنید");
                passNumber = false;
        }else{
            passNationalCode = true;
            passName = true;
            passEmail = true;
            passLastName = true;
            passMobile = true;
            passNumber = true;

    }

        // Holds only when the final else above ran, so any failed check skips saving.
        if (passNationalCode && passName && passLastName && passEmail && passNumber && passMobile) {


            // Both branches build the same address: placeholder text for the unused fields, -1 for
            // the two numeric fields, and the typed landline number.
            if(profileSelected){
                insuranceAddress = new tempInsuranceAddress(



                        "ثبت نشده",
                        "ثبت نشده",
                        -1,
                        -1,
                        "ثبت نشده",
                        "ثبت نشده",
                        numberInput.getText().toString(),
                        "");

            }else{
                insuranceAddress = new tempInsuranceAddress(



                        "ثبت نشده",
                        "ثبت نشده",
                        -1,
                        -1,
                        "ثبت نشده",
                        "ثبت نشده",
                        numberInput.getText().toString(),
                        "");

            }

            // The new row is then taken to be the last element of getInsuranceAddresses(), and its
            // id is linked to the profile below.
            DatabaseHelper.getInstance().insertInsuranceAddress(insuranceAddress);
            // First and last name are stored joined by "-" and split again on "-" wherever the
            // name is read back.
            savedProfile = new Profile(
                    nationalCodeInput.getText().toString(),
                    DatabaseHelper.getInstance().getInsuranceAddresses().get(DatabaseHelper.getInstance().getInsuranceAddresses().size() - 1).getID(),
                    emailInput.getText().toString(),
                    mobileInput.getText().toString(),
                    nameInput.getText().toString() + "-" +lastNameInput.getText().toString() ,
                    null);


                // The national code decides whether this person already exists locally; the
                // matching server operation follows, update or add.
                if (DatabaseHelper.getInstance().getProfileItem(nationalCodeInput.getText().toString()) != null) {
                    DatabaseHelper.getInstance().updateProfileItem(savedProfile);
                    final Profile profile = savedProfile;
                    showLoading();
                    // The response listener only hides the loading indicator; nothing waits for
                    // it, so the listener call below runs before the server answers.
                    WebserviceManager wm = new WebserviceManager(this.getContext(), Operation.PASSENGER_UPDATE_PERSON, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            hideLoading();
                        }
                    });
                    // Index 1 relies on the "-" joined in when the profile was built, so the first
                    // name itself must not contain "-".
                    wm.addParams("FirstName", profile.getNameCompact().split("-")[0]);
                    wm.addParams("LastName", profile.getNameCompact().split("-")[1]);
                    // Birthday text "null" counts as missing. It then falls back to the picked
                    // profile's Shamsi birthday converted to Miladi, and otherwise sends the
                    // literal "null".
                    if (profile.getBirthday() == null || profile.getBirthday().equals("null")) {
                        if (selectedProfile != null && selectedProfile.getBirthday() !=null && !selectedProfile.getBirthday().equals("null")) {
                            wm.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(selectedProfile.getBirthday()));
                        } else {
                            wm.addParams("BirthDate", "null");
                        }
                    } else {
                        wm.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(profile.getBirthday()));
                    }

                    wm.addParams("NationalCode", profile.getNationalCode());
                    wm.addParams("PersonMobileNo", profile.getMobile());
                    wm.addParams("Email", profile.getEmail());

                    wm.start();
                } else {
                    // A new national code is inserted locally and sent with PASSENGER_ADD_PERSON,
                    // which carries no BirthDate.
                    DatabaseHelper.getInstance().insertProfileItem(savedProfile);
                    final Profile profile = savedProfile;
                    showLoading();
                    WebserviceManager wm = new WebserviceManager(this.getContext(), Operation.PASSENGER_ADD_PERSON, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            hideLoading();
                        }
                    });
                    wm.addParams("FirstName", profile.getNameCompact().split("-")[0]);
                    wm.addParams("LastName", profile.getNameCompact().split("-")[1]);

                    wm.addParams("NationalCode", profile.getNationalCode());
                    wm.addParams("PersonMobileNo", profile.getMobile());
                    wm.addParams("Email", profile.getEmail());

                    wm.start();
                }

                // This bundle is filled but not passed on; the listener call receives the same
                // objects directly.
                Bundle arg = new Bundle();
                arg.putSerializable("myAddress", insuranceAddress);
                arg.putSerializable("myProfile", savedProfile);
                arg.putSerializable("insuranceCoversModel", insuranceModel);
                arg.putSerializable("carModel", carModel);

                // Hands off the saved address and profile together with the car and insurance data
                // given to newInstance.
                if (listener != null) {
                    listener.onAddressAdded(insuranceModel, insuranceAddress, savedProfile, carModel, carCategory);
                }

        }

        } else if (v == addNationalCodeButton) {
            ProfilesDialog dialog = new ProfilesDialog(getContext(), this);
            dialog.showDialog();

        }
    }



    /**
     * Validates a 10-digit national code by its check digit. Each of the first nine digits is
     * weighted 10 down to 2, and the sum is taken mod 11. For example, for "1234567891" the sum is
     * 210 and 210 % 11 = 1. Since 1 < 2 the last digit must equal 1, so the code passes.
     */
    public boolean checkNationalCode(String code) {
        boolean result = false;
        ArrayList<Character> nationalCode = new ArrayList<>();

        for (int i = 0; i < code.length(); i++) {
            nationalCode.add(code.charAt(i));
        }

        // Any length other than 10, including empty, returns false before any digit is parsed; a
        // 10-character code with a non-digit makes Integer.parseInt throw NumberFormatException.
        if (code.length() != 10) {
            result = false;
        } else {
            int sum = 0;

            for (int i = 0; i < 9; i++) {
                sum = sum + (Integer.parseInt(String.valueOf(nationalCode.get(i))) * (10 - i));
            }

            int result1 = sum % 11;
            int count = Integer.parseInt(String.valueOf(nationalCode.get(9)));

            // A remainder of 0 or 1 is itself the check digit; for remainders of 2 to 10 the check
            // digit is 11 minus the remainder, for example remainder 7 needs digit 4.
            if ((result1 < 2 && result1 == count) || (result1 >= 2 && 11 - result1 == count)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }


    /**
     * Called by the city dialog; it shows the city's title and stores the choice.
     */
    private AddCityInterface cityCallback = new AddCityInterface() {
        @Override
        public void cityAdded(CitiesResponse city) {
            cityBox.setText(city.getTitle());
            selectedCity = city;
            Util.UI.hideKeyboard(getContext());
        }
    };

    /**
     * Called by the state dialog. Changing the state empties the city, since the old city may not
     * belong to the new state.
     */
    private AddStateInterface stateCallback = new AddStateInterface() {
        @Override
        public void statesAdded(StatesResponse state) {
            stateBox.setText(state.getTitle());
            selectedCity = null;
            cityBox.setText("");
            selectedState = state;
        }
    };

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void bindView() {

    }


    /**
     * Fills the form from a saved profile. Each setText fires the watchers above, so a 10-digit
     * national code moves focus to email and an ASCII-only name gets cleared with an error.
     */
    @Override
    public void selected(Profile thisProfile) {

        selectedProfile = thisProfile;
        profileSelected = true;
        nationalCodeInput.setText(thisProfile.getNationalCode());
        // Expects the compact name to hold a "-" between first and last name, as confirm stores
        // it.
        nameInput.setText(thisProfile.getNameCompact().split("-")[0]);
        lastNameInput.setText(thisProfile.getNameCompact().split("-")[1]);
        // Mobile and email stored as the text "null" are treated as absent and leave the fields as
        // they are.
        if (!thisProfile.getMobile().equals("null"))
            mobileInput.setText(thisProfile.getMobile());
        if (!thisProfile.getEmail().equals("null"))
            emailInput.setText(thisProfile.getEmail());
        // Loads the address linked to the profile and copies its landline number; a missing
        // address leaves the number field unchanged.
        tempInsuranceAddress insuranceAddress = DatabaseHelper.getInstance().getInsuranceAddressItem(thisProfile.getAddressID().intValue());
        if (insuranceAddress != null) {


            numberInput.setText(insuranceAddress.getTelNumber());
        }
    }
}
