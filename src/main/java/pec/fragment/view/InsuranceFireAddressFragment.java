/*
 * Collects a person's details and an address, validates them, saves them to the local database,
 * sends the person to a web service and reports the result to a listener. The form can be
 * prefilled from a stored profile picked in a dialog. State, city and district come from chooser
 * dialogs, and each choice clears the choices that depend on it. Pressing confirm runs a fixed
 * chain of checks that stops at the first failure. On success it inserts the address, creates or
 * updates the matching profile, starts an add or update request, and passes the address, the
 * profile and the place model to the listener given to newInstance.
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
import java.util.List;

import tracking.ResourceTracker;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.old.InsuranceChooseCityDialog;
import pec.core.dialog.old.InsuranceChooseDistrictDialog;
import pec.core.dialog.old.InsuranceChooseStateDialog;
import pec.core.dialog.old.ProfilesDialog;
import pec.core.model.District;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.responses.CitiesResponse;
import pec.core.model.responses.StatesResponse;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.system.DatabaseHelper;
import pec.fragment.interfaces.AddCityInterface;
import pec.fragment.interfaces.AddDistrictInterface;
import pec.fragment.interfaces.AddStateInterface;
import pec.fragment.interfaces.InsuranceFireInterface;
import pec.fragment.interfaces.ProfileSelectInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * The state box, city box, confirm button, root layout and district box all share onClick, which
 * tells them apart by reference or view id. Text watchers, the focus listener and the profile
 * button are wired separately in onViewCreated.
 */
public class InsuranceFireAddressFragment extends BaseChildFragment implements View.OnClickListener {
    EditTextPersian telNumber;
    /**
     * Built only when confirm succeeds; it is inserted into the database and handed to the
     * listener.
     */
    private tempInsuranceAddress newAddress;
    TextViewPersian stateBox;
    /**
     * Set by the state dialog. Its id selects which cities the city dialog offers and is stored in
     * the new address.
     */
    StatesResponse selectedState;
    EditTextPersian telPrefix;
    TextViewPersian cityBox;
    CitiesResponse selectedCity;
    /**
     * Address linked to the profile picked in the profiles dialog. It stays null until a profile
     * is picked and is only used to prefill fields.
     */
    tempInsuranceAddress savedAddress = null;
    private Profile profile;
    private InsuranceFireInterface fireListener;
    private PlaceInsuranceModel placeModel;
    private TextViewPersianBold confirmButton;
    private RelativeLayout rootLayout;
    /**
     * Profile picked in the profiles dialog. On save it only serves as a birthday fallback when a
     * new person is added.
     */
    Profile selectedProfile = null;
    TextViewPersian districtBox;
    /**
     * Set only through the district dialog. It can still be null at save time and is stored as it
     * is.
     */
    District selectedDistrict;
    EditTextPersian postalCode, nationalCode, lastName, name, mobile, email, addressField;
    private AppCompatImageView addNameButton;
    /**
     * A new state invalidates the earlier city and district, so both boxes and their selections
     * are cleared before the state is recorded.
     */
    private AddStateInterface stateAddedListener = new AddStateInterface() {
        @Override
        public void statesAdded(StatesResponse state) {
            stateBox.setText(state.getTitle());
            Util.UI.hideKeyboard(getContext());
            cityBox.setText("");
            selectedCity = null;
            districtBox.setText("");
            selectedDistrict = null;
            selectedState = state;
        }
    };
    /**
     * A new city invalidates the earlier district, so the district box and selection are cleared.
     */
    private AddCityInterface cityAddedListener = new AddCityInterface() {
        @Override
        public void cityAdded(CitiesResponse city) {
            cityBox.setText(city.getTitle());
            selectedCity = city;
            Util.UI.hideKeyboard(getContext());
            districtBox.setText("");
            selectedDistrict = null;
        }
    };

    /**
     * The listener and model are set straight on the fields rather than through arguments. The
     * confirm path calls fireListener, so it must not be null.
     */
    public static InsuranceFireAddressFragment newInstance(InsuranceFireInterface fireListener, PlaceInsuranceModel model) {
        InsuranceFireAddressFragment fragment = new InsuranceFireAddressFragment();
        fragment.fireListener = fireListener;
        fragment.placeModel = model;
        return fragment;
    }

    /**
     * Finds every view, then attaches the listeners. The watchers also run when setText is called
     * from the profiles dialog, so prefilled values go through the same checks as typed ones.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addNameButton = (AppCompatImageView) view.findViewById(R.id.add_name);

        name = (EditTextPersian) view.findViewById(R.id.name);
        lastName = (EditTextPersian) view.findViewById(R.id.lastname);
        nationalCode = (EditTextPersian) view.findViewById(R.id.national_code);
        email = (EditTextPersian) view.findViewById(R.id.email);
        mobile = (EditTextPersian) view.findViewById(R.id.mobile);
        telNumber = (EditTextPersian) view.findViewById(R.id.number);

        stateBox = (TextViewPersian) view.findViewById(R.id.fragment_gift_card_add_address_state_box);
        cityBox = (TextViewPersian) view.findViewById(R.id.fragment_gift_card_add_address_city_box);

        postalCode = (EditTextPersian) view.findViewById(R.id.postal);
        addressField = (EditTextPersian) view.findViewById(R.id.address);

        confirmButton = (TextViewPersianBold) view.findViewById(R.id.confirm);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root);
        districtBox = (TextViewPersian) view.findViewById(R.id.district);
        telPrefix = (EditTextPersian) view.findViewById(R.id.prenumber);
        // Each time the address field gains focus, its error slot shows a guidance message from
        // resources with no icon. onClick clears all errors again on the next click.
        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ResourceTracker.track(R.string.error_insurance_fire_address, "pec.fragment.view.InsuranceFireAddressFragment$7");
                    addressField.setError(getAppContext().getString(R.string.error_insurance_fire_address), null);
                }
            }
        });


        stateBox.setOnClickListener(this);
        cityBox.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        districtBox.setOnClickListener(this);

        addNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefills the form from a stored profile and the address stored under that
                // profile's address id.
                new ProfilesDialog(getContext(), new ProfileSelectInterface() {
                    @Override
                    public void selected(Profile profile) {
                        selectedProfile = profile;
                        savedAddress = DatabaseHelper.getInstance().getInsuranceAddressItem(profile.getAddressID());
                        // The compact name holds first and last name joined by "-", as built on
                        // confirm. The name watchers clear any text with dash punctuation, so
                        // index 0 and index 1 recover the two parts.
                        name.setText(profile.getNameCompact().split("-")[0]);
                        lastName.setText(profile.getNameCompact().split("-")[1]);
                        nationalCode.setText(profile.getNationalCode());
                        // A missing email or mobile can be stored as the literal text "null".
                        // Those values are left out of the fields.
                        if (!profile.getEmail().equals("null"))
                            email.setText(profile.getEmail());
                        if (!profile.getMobile().equals("null"))
                            mobile.setText(profile.getMobile());

                        if (savedAddress != null) {
                            // Any stored address part equal to the fixed placeholder string is
                            // skipped, leaving that field as it was.
                            if (!savedAddress.getPostal().equals("ثبت نشده"))
                                postalCode.setText(savedAddress.getPostal());
                            if (!savedAddress.getAddress().equals("ثبت نشده"))
                                addressField.setText(savedAddress.getAddress());
                            if (!savedAddress.getTelPrefix().equals("ثبت نشده"))
                                telPrefix.setText(savedAddress.getTelPrefix());
                            if (!savedAddress.getTelNumber().equals("ثبت نشده"))
                                telNumber.setText(savedAddress.getTelNumber());
                        }


                    }
                }).showDialog();
            }
        });


        // Once the national code reaches 10 characters, which is the length checkNationalCode
        // accepts, focus jumps to the email field.
        nationalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 10) {
                    email.requestFocus();
                }
            }
        });


        // At 11 characters, the length the confirm check requires, focus moves to the landline
        // field if it is empty. Otherwise the keyboard is hidden.
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    if (telNumber.getText().toString().equals("")) telNumber.requestFocus();
                    else Util.UI.hideKeyboard(getContext());
                }
            }
        });


        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error is cleared on every edit, so a message only stays while the text that
                // caused it is being replaced.
                name.setError(null);

                boolean isPersianWi = false;

                // flag symbols and punctuation in the typed text
                for (int i = 0; i < s.toString().length(); i++) {
                    int ltype = Character.getType(s.toString().charAt(i));
                    if (ltype == Character.SURROGATE || ltype == Character.OTHER_SYMBOL || ltype == Character.MODIFIER_SYMBOL ||
                            ltype == Character.MATH_SYMBOL || ltype == Character.CURRENCY_SYMBOL || ltype == Character.CONNECTOR_PUNCTUATION ||
                            ltype == Character.DASH_PUNCTUATION || ltype == Character.END_PUNCTUATION ||
                            ltype == Character.INITIAL_QUOTE_PUNCTUATION || ltype == Character.FINAL_QUOTE_PUNCTUATION ||
                            ltype == Character.OTHER_PUNCTUATION || ltype == Character.START_PUNCTUATION) {
                        isPersianWi = true;
                    }
                }

                // Text is rejected if any character is in a symbol, punctuation or surrogate
                // category, or if it consists only of ASCII letters and digits. For example, "Ali"
                // and "علی!" are cleared, while "علی" is kept.
                if (isPersianWi || s.toString().matches("[A-Za-z0-9]+")) {
                    name.setFocusableInTouchMode(true);
                    name.requestFocus();
                    // setText("") calls this watcher again with empty text. That passes both
                    // tests, because "+" needs at least one character, so there is no loop. The
                    // inner call clears the error before the outer call sets the message below, so
                    // the message stays.
                    name.setText("");
                    name.setError("نام را فارسی بنویسید");
                }
            }
        });

        // Applies the same character rules as the first-name watcher, with its own message.
        lastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                lastName.setError(null);
                boolean isPersianWi = false;

                for (int i = 0; i < s.toString().length(); i++) {
                    int ltype = Character.getType(s.toString().charAt(i));
                    if (ltype == Character.SURROGATE || ltype == Character.OTHER_SYMBOL || ltype == Character.MODIFIER_SYMBOL ||
                            ltype == Character.MATH_SYMBOL || ltype == Character.CURRENCY_SYMBOL || ltype == Character.CONNECTOR_PUNCTUATION ||
                            ltype == Character.DASH_PUNCTUATION || ltype == Character.END_PUNCTUATION ||
                            ltype == Character.INITIAL_QUOTE_PUNCTUATION || ltype == Character.FINAL_QUOTE_PUNCTUATION ||
                            ltype == Character.OTHER_PUNCTUATION || ltype == Character.START_PUNCTUATION) {
                        isPersianWi = true;
                    }
                }

                if (isPersianWi || s.toString().matches("[A-Za-z0-9]+")) {
                    lastName.setFocusableInTouchMode(true);
                    lastName.requestFocus();
                    lastName.setText("");
                    lastName.setError("نام خانوادگی را فارسی بنویسید");
                }
            }
        });

        addressField.addTextChangedListener(new AddressWatcher(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates with the inflater returned by the base class's getTheme, without attaching to the
     * container. onViewCreated then finds the views in this layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_fire_address, container, false);
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    // validates a 10-digit code against its check digit
    public boolean checkNationalCode(String code) {
        // Copies the characters so the check below can index them. The length test that follows
        // decides the result before any digit is read.
        boolean res = false;
        List<Character> chars2 = new ArrayList<>();

        for (int i = 0; i < code.length(); i++) {
            chars2.add(code.charAt(i));
        }

        if (code.length() == 10) {
            int sum = 0;
            // Weights the first nine digits from 10 down to 2. For "1111111111", the sum is
            // 10+9+...+2 = 54.
            for (int i = 0; i < 9; i++) {
                sum += Integer.parseInt(String.valueOf(chars2.get(i))) * (10 - i);
            }
            // In that example, 54 % 11 = 10.
            int rem = sum % 11;

            int main = Integer.parseInt(String.valueOf(chars2.get(9)));

            // A remainder below 2 must equal the check digit itself; otherwise the check digit
            // must be 11 minus the remainder. In the example, 11 − 10 = 1 matches the last digit,
            // so the code is accepted.
            if ((rem < 2 && rem == main) || (rem >= 2 && (11 - rem == main))) {
                res = true;
            } else {
                res = false;
            }


        } else {
            res = false;
        }
        return res;
    }

    /**
     * Hides the keyboard and clears every field's error first, so only the message from this click
     * is shown. A tap on the root layout matches no branch and does only that.
     */
    @Override
    public void onClick(View v) {
        // Becomes true only in the innermost else, when every confirm check has passed.
        boolean d = false;
        Util.UI.hideKeyboard(getContext());

        nationalCode.setError(null);
        stateBox.setError(null);
        cityBox.setError(null);
        mobile.setError(null);
        name.setError(null);
        lastName.setError(null);
        email.setError(null);
        postalCode.setError(null);
        districtBox.setError(null);
        telNumber.setError(null);
        addressField.setError(null);


        if (v == cityBox) {
            if (stateBox.getText().equals("")) {
                stateBox.setError("ابتدا استان را انتخاب نمایید");
            } else {
                // The city dialog is loaded for selectedState's id, so a state must first have
                // been picked through the state dialog.
                new InsuranceChooseCityDialog(getContext(), getActivity(), cityAddedListener, selectedState.getId(), this);
            }
        } else if (v == stateBox) {
            new InsuranceChooseStateDialog(getContext(), getActivity(), stateAddedListener, this);
        } else if (v == confirmButton) {

            // Checks run in this order: first name, last name, national code, email, mobile,
            // state, city, postal code, landline, district and address. Only the first failure
            // gets focus and an error.
            if (name.getText().toString().trim().length() < 2) {
                name.setFocusableInTouchMode(true);
                name.requestFocus();
                name.setError("نام را صحیح وارد کنید");
                d = false;


            } else if (lastName.getText().toString().trim().length() < 2) {
                lastName.setFocusableInTouchMode(true);
                lastName.requestFocus();
                lastName.setError("نام خانوادگی را صحیح وارد کنید");
                d = false;
            } else if (!checkNationalCode(nationalCode.getText().toString())) {
                nationalCode.setError("کد ملی را صحیح وارد کنید");
                nationalCode.setFocusableInTouchMode(true);
                nationalCode.requestFocus();
                d = false;
            } else if (!(email.getText().toString().length() < 2) && Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                // The mobile must be exactly 11 characters and start with "09". For example,
                // "09123456789" passes, while "9123456789" falls to the mobile error.
                if (mobile.getText().toString().length() == 11 && mobile.getText().toString().startsWith("09")) {
                    if (stateBox.getText().toString().equals("")) {
                        stateBox.setFocusableInTouchMode(true);
                        stateBox.requestFocus();
                        stateBox.setError("استان را انتخاب کنید");
                        d = false;
                        Util.UI.hideKeyboard(getContext());
                    } else if (cityBox.getText().toString().equals("")) {
                        cityBox.setFocusableInTouchMode(true);
                        cityBox.requestFocus();
                        cityBox.setError("شهر را انتخاب کنید");
                        d = false;
                        Util.UI.hideKeyboard(getContext());
                    } else if (postalCode.getText().toString().length() != 10) {
                        postalCode.setFocusableInTouchMode(true);
                        postalCode.requestFocus();
                        postalCode.setError("کد پستی معتبر نیست");
                        d = false;

                    } else if (telNumber.getText().toString().length() < 8) {
                        telNumber.setFocusableInTouchMode(true);
                        telNumber.requestFocus();
                        telNumber.setError("تعداد شماره های وارد شده کافی نیست");
                        d = false;

                    } else if ((telNumber.getText().toString().length() >= 8 && telNumber.getText().toString().length() < 11) || !telNumber.getText().toString().startsWith("0")) {
                        telNumber.setFocusableInTouchMode(true);
                        telNumber.requestFocus();
                        telNumber.setError("کد شهر را در ابتدای شماره ثابت وارد کنید");
                        d = false;

                    } else if (districtBox.getText().toString().equals("") && cityBox.getText().toString().equals("تهران")) {
                        districtBox.setFocusableInTouchMode(true);
                        districtBox.requestFocus();
                        districtBox.setError("برای شهر تهران باید منطقه شهرداری را وارد کنید");
                        d = false;
                        Util.UI.hideKeyboard(getContext());
                    } else if (addressField.getText().toString().length() <= 0) {
                        addressField.setFocusableInTouchMode(true);
                        addressField.requestFocus();
                        addressField.setError("آدرس را وارد کنید");
                        d = false;
                    } else {
                        d = true;
                        Util.UI.hideKeyboard(getContext());

                    }
                } else {
                    mobile.setFocusableInTouchMode(true);
                    mobile.requestFocus();
                    mobile.setError("شماره موبایل را صحیح وارد کنید");
                    d = false;
                }
            } else {
                email.setFocusableInTouchMode(true);
                email.requestFocus();
                email.setError("آدرس ایمیل را صحیح وارد کنید");
                d = false;
            }

            if (d) {
                if (savedAddress == null) {
                    newAddress = new tempInsuranceAddress(cityBox.getText().toString(), stateBox.getText().toString(), selectedCity.getId(),
                            selectedState.getId(), postalCode.getText().toString(), addressField.getText().toString(), telNumber.getText().toString(), telPrefix.getText().toString());

                } else {
                    newAddress = new tempInsuranceAddress(cityBox.getText().toString(), stateBox.getText().toString(), selectedCity.getId(),
                            selectedState.getId(), postalCode.getText().toString(), addressField.getText().toString(), telNumber.getText().toString(), telPrefix.getText().toString());
                }
                // The district may be null when the city did not require one.
                newAddress.setDistrict(selectedDistrict);
                // The address is inserted first so that the profile below can be linked to its
                // database id.
                DatabaseHelper.getInstance().insertInsuranceAddress(newAddress);
                // Looked up only to carry the stored birthday into the new profile. If no profile
                // matches, the birthday is null.
                Profile storedProfile = DatabaseHelper.getInstance().getProfileItem(nationalCode.getText().toString());
                // Links the profile to the id of the last entry in getInsuranceAddresses(), so the
                // insert above must come before this read. The compact name joins the two name
                // fields with "-".
                profile = new Profile(nationalCode.getText().toString(), DatabaseHelper.getInstance().getInsuranceAddresses().get(DatabaseHelper.getInstance().getInsuranceAddresses().size() - 1).getID(),
                        email.getText().toString(), mobile.getText().toString(), name.getText().toString() + "-" + lastName.getText().toString(), storedProfile != null ? storedProfile.getBirthday() : null);
                // If a profile already exists under this national code, it is updated both locally
                // and on the server; otherwise it is added in both places.
                if (DatabaseHelper.getInstance().getProfileItem(nationalCode.getText().toString()) != null) {
                    DatabaseHelper.getInstance().updateProfileItem(profile);
                    // This local shadows the field of the same name. Code below reaches the
                    // dialog-picked profile only through this.selectedProfile.
                    final Profile selectedProfile = profile;
                    showLoading();
                    // The response is only used to hide the loading indicator. Nothing here reads
                    // its content.
                    WebserviceManager manager = new WebserviceManager(getContext(), Operation.PASSENGER_UPDATE_PERSON, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            hideLoading();
                        }
                    });
                    manager.addParams("FirstName", selectedProfile.getNameCompact().split("-")[0]);
                    manager.addParams("LastName", selectedProfile.getNameCompact().split("-")[1]);
                    // A stored birthday is converted with convertShamsiStrToMiladi before it is
                    // sent. A null birthday, or the text "null", is sent as the literal "null".
                    if (selectedProfile.getBirthday() != null && !selectedProfile.getBirthday().equals("null"))
                        manager.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(selectedProfile.getBirthday()));
                    else
                        manager.addParams("BirthDate", "null");
                    manager.addParams("NationalCode", selectedProfile.getNationalCode());
                    manager.addParams("PersonMobileNo", selectedProfile.getMobile());
                    manager.addParams("Email", selectedProfile.getEmail());
                    manager.start();
                } else {
                    // New national code: the profile is inserted locally and sent as an add
                    // request with the same parameters as an update.
                    DatabaseHelper.getInstance().insertProfileItem(profile);
                    final Profile selectedProfile = profile;
                    showLoading();
                    WebserviceManager manager = new WebserviceManager(getContext(), Operation.PASSENGER_ADD_PERSON, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            hideLoading();
                        }
                    });
                    manager.addParams("FirstName", selectedProfile.getNameCompact().split("-")[0]);
                    manager.addParams("LastName", selectedProfile.getNameCompact().split("-")[1]);
                    // When this profile has no birthday, the birthday of the profile picked in the
                    // dialog is used if it has the same national code, converted the same way. The
                    // literal string "null" is the last resort.
                    if (selectedProfile.getBirthday() != null && !selectedProfile.getBirthday().equals("null"))
                        manager.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(selectedProfile.getBirthday()));
                    else if (this.selectedProfile != null && this.selectedProfile.getBirthday() != null && !this.selectedProfile.getBirthday().equals("null")
                            && selectedProfile.getNationalCode().equals(this.selectedProfile.getNationalCode()))
                        manager.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(this.selectedProfile.getBirthday()));
                    else
                        manager.addParams("BirthDate", "null");
                    manager.addParams("NationalCode", selectedProfile.getNationalCode());
                    manager.addParams("PersonMobileNo", selectedProfile.getMobile());
                    manager.addParams("Email", selectedProfile.getEmail());
                    manager.start();
                }
                // Called right after the request is started, without waiting for its response, so
                // the listener receives the locally built address and profile.
                fireListener.onAddressConfirmClicked(newAddress, profile, placeModel);
                Util.UI.hideKeyboard(getContext());

            }

        } else if (v.getId() == districtBox.getId()) {
            // Does nothing until a city has been picked in the city dialog.
            if (selectedCity != null) {
                // Only the city whose id is 87 opens the district dialog. For any other city, the
                // box shows an error explaining that no district is needed.
                if (selectedCity.getId() != 87) {
                    districtBox.requestFocus();
                    districtBox.setFocusableInTouchMode(true);
                    districtBox.setError("منطقه شهرداری فقط برای شهر تهران مورد نیاز است");
                } else {
                    new InsuranceChooseDistrictDialog(getContext(), getActivity(), new AddDistrictInterface() {
                        @Override
                        public void districtAdded(District district) {
                            // The district is recorded only through this callback. Text typed
                            // elsewhere cannot set selectedDistrict.
                            districtBox.setText(district.getDistrict());
                            selectedDistrict = district;
                        }
                    }, this).showDialog();

                }

            }
        }
    }

}
