/*
 * Collects the personal and policy details for one or more people in a life insurance request,
 * checks them, asks the server for a price, and builds the lists handed back to the main insurance
 * fragment. onViewCreated binds the views, attaches input filters and focus jumps, and wires the
 * profile picker that pre-fills the form. The duration, payment method and price increment pickers
 * load their options from the server on first use, and the selection callbacks store both the
 * shown title and the id. Both the confirm and add-more buttons validate the form, request a
 * price, then add the person to three parallel lists and sync the profile locally and on the
 * server. Add-more clears the form for another person, while confirm passes the lists to
 * mainFragment in a Bundle. Instances must come from newInstance, because brand and mainFragment
 * are read without null checks.
 */
package pec.fragment.view;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Locale;

import tracker.ResourceTracker;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.InsurancePaymentMethodDialog;
import pec.core.dialog.InsurancePriceIncrementDialog;
import pec.core.dialog.InsuranceSelectDurationDialog;
import pec.core.dialog.interfaces.InsuranceContinueInterface;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.InsuranceEmptyFormDialog;
import pec.core.dialog.old.ProfilesDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.core.model.responses.InsuranceLifeInfo;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Logger;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.system.DatabaseHelper;
import pec.fragment.adapter.InsuranceLifeNameAdapter;
import pec.fragment.interfaces.InsuranceLifeAddressInterface;
import pec.fragment.interfaces.ProfileSelectInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.responses.LifeInsurancePrice;
import pec.webservice.responses.LifeInsuranceInfoResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Acts as the click listener for its own views and is passed as the callback target to the option
 * dialogs and the name adapter, which report back through onDurationSelected,
 * onPaymentMethodSelected, onPriceIncrementSelected and onAddressEdited.
 */
public class InsuranceLifeAddressFragment extends BaseChildFragment implements View.OnClickListener, InsuranceLifeAddressInterface, InsuranceLifeEditAddressFragment.LifeEditEventListener {
    /**
     * Request codes passed to loadInsuranceInfo; their values 1, 2 and 3 must match the case
     * labels in its switch so the right dialog reopens after loading.
     */
    private final int durationKind = 1;
    private final int paymentKind = 2;
    private final int incrementKind = 3;
    /**
     * Filled from the local database when a profile with an address id is picked in the profiles
     * dialog.
     */
    tempInsuranceAddress savedAddress = null;
    EditTextPersian nationalCodeEdit, emailEdit;
    TextViewPersian birthDateText, priceIncrementText, birthDayTitleText;
    private TextViewPersian companyNameText;
    InsuranceLifeMainFragment mainFragment;
    private TextViewPersianBold confirmButton, addMoreButton;
    private RelativeLayout rootLayout;
    private AppCompatImageView addNameButton;
    /**
     * Every locally stored profile, loaded once in onViewCreated.
     */
    private ArrayList<Profile> profiles = new ArrayList<>();
    /**
     * selectedProfiles, brands and lives are parallel lists: entry i of each describes the same
     * person, so every add and remove below touches all three at the same index.
     */
    ArrayList<Profile> selectedProfiles = new ArrayList<>();
    ArrayList<InsuranceLifeBrand> brands = new ArrayList<>();
    ArrayList<InsuranceLife> lives = new ArrayList<>();
    InsuranceLifeNameAdapter nameAdapter;
    private RecyclerView recyclerView;
    /**
     * The brand chosen before this screen; each successful price request replaces it with a fresh
     * copy that carries that person's price.
     */
    InsuranceLifeBrand brand;
    String brandImage, price;
    EditTextPersian mobileEdit1;
    ScrollView scrollView;
    /**
     * Server ids of the options picked in the three dialogs; they are what the price request
     * sends, while the text views hold only the titles.
     */
    int durationId, paymentMethodId, priceIncrementId;
    String brandId, brandName;
    EditTextPersian lastNameEdit1;
    TextViewPersian durationText1;
    EditTextPersian firstNameEdit1;
    EditTextPersian avgMonthlyPriceEdit1;
    private ArrayList<InsuranceLifeInfo> durations = new ArrayList<>();
    private ArrayList<InsuranceLifeInfo> paymentMethods = new ArrayList<>();
    private ArrayList<InsuranceLifeInfo> priceIncrements = new ArrayList<>();
    TextViewPersian paymentMethodText;
    /**
     * Smallest allowed average monthly fee, set from the info response; it stays 0 until
     * loadInsuranceInfo has succeeded once, so until then the minimum check in validateForm lets
     * any positive amount through.
     */
    private long minimumFee;
    /**
     * editingProfile is the picked profile that the next successful price request edits in place
     * instead of creating a new Profile; selectedProfile is kept so updatePassenger can fall back
     * to its birthday.
     */
    Profile editingProfile=null,selectedProfile=null;


    /**
     * Inflates the layout through the inflater returned by the base class's getTheme for the
     * hosting activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_life_address, container, false);
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    /**
     * Sets the collaborators directly on the new instance; onViewCreated needs brand for the
     * company name, and the confirm flow needs mainFragment to hand over its results.
     */
    public static InsuranceLifeAddressFragment newInstance(InsuranceLifeMainFragment mainFragment,InsuranceLifeBrand brand) {
        InsuranceLifeAddressFragment fragment = new InsuranceLifeAddressFragment();
        fragment.mainFragment = mainFragment;
        fragment.brand = brand;
        return fragment;
    }


    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    /**
     * Finds every view, routes clicks for the pickers and buttons to onClick, attaches the input
     * watchers, fills the company name, and sets up the list of added people and the profile
     * picker.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstNameEdit1 = (EditTextPersian) view.findViewById(R.id.first_name);
        lastNameEdit1 = (EditTextPersian) view.findViewById(R.id.last_name);
        companyNameText = (TextViewPersian) view.findViewById(R.id.tvInsuranceCompanyName);
        nationalCodeEdit = (EditTextPersian) view.findViewById(R.id.national_code);
        birthDateText = (TextViewPersian) view.findViewById(R.id.birth_date);
        emailEdit = (EditTextPersian) view.findViewById(R.id.email);
        addNameButton = (AppCompatImageView) view.findViewById(R.id.add_name);
        mobileEdit1 = (EditTextPersian) view.findViewById(R.id.mobile);
        durationText1 = (TextViewPersian) view.findViewById(R.id.insuranceDurationText);
        paymentMethodText = (TextViewPersian) view.findViewById(R.id.insurancePaymentMethodText);
        priceIncrementText = (TextViewPersian) view.findViewById(R.id.insurancePriceIncText);
        avgMonthlyPriceEdit1 = (EditTextPersian) view.findViewById(R.id.insuranceAvgMonthlyPrice);
        confirmButton = (TextViewPersianBold) view.findViewById(R.id.confirm);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root);
        addMoreButton = (TextViewPersianBold) view.findViewById(R.id.addMore);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        birthDayTitleText = (TextViewPersian) view.findViewById(R.id.tvBirthDay_title);

        birthDateText.setOnClickListener(this);
        durationText1.setOnClickListener(this);
        paymentMethodText.setOnClickListener(this);
        priceIncrementText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        addMoreButton.setOnClickListener(this);

        // Rejects a first name that holds any punctuation, symbol or surrogate character, or that
        // is made only of Latin letters and digits. For example, "Ali" is cleared, a Persian name
        // followed by "!" is cleared because '!' is OTHER_PUNCTUATION, and a plain Persian name is
        // kept.
        firstNameEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears any earlier error on every edit, so the message only stays while the last
                // edit was rejected.
                firstNameEdit1.setError(null);
                boolean validate = false;
                // punctuation and symbols are not allowed in a name
                for (int i = 0; i < s.toString().length(); i++) {
                    if (Character.getType(s.toString().charAt(i)) == Character.SURROGATE ||
                            Character.getType(s.toString().charAt(i)) == Character.OTHER_SYMBOL ||
                            Character.getType(s.toString().charAt(i)) == Character.MODIFIER_SYMBOL ||
                            Character.getType(s.toString().charAt(i)) == Character.MATH_SYMBOL ||
                            Character.getType(s.toString().charAt(i)) == Character.CURRENCY_SYMBOL ||
                            Character.getType(s.toString().charAt(i)) == Character.CONNECTOR_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.DASH_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.END_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.INITIAL_QUOTE_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.FINAL_QUOTE_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.OTHER_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.START_PUNCTUATION
                            )
                        validate = true;
                }
                // The regex has to match the whole text, so it only catches input made only of
                // ASCII letters and digits; the loop catches symbols anywhere in the text.
                if (validate || s.toString().matches("[A-Za-z0-9]+")) {
                    firstNameEdit1.setFocusableInTouchMode(true);
                    firstNameEdit1.requestFocus();
                    // setText("") runs this watcher again on empty text, which matches nothing and
                    // only clears the error; setError comes after it so the message survives that
                    // nested call.
                    firstNameEdit1.setText("");
                    firstNameEdit1.setError("نام را فارسی بنویسید");
                }
            }
        });

        // Applies the same character rules as the first name field, with its own error message.
        lastNameEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                lastNameEdit1.setError(null);
                boolean validate = false;
                // punctuation and symbols are not allowed in a name
                for (int i = 0; i < s.toString().length(); i++) {
                    if (Character.getType(s.toString().charAt(i)) == Character.SURROGATE ||
                            Character.getType(s.toString().charAt(i)) == Character.OTHER_SYMBOL ||
                            Character.getType(s.toString().charAt(i)) == Character.MODIFIER_SYMBOL ||
                            Character.getType(s.toString().charAt(i)) == Character.MATH_SYMBOL ||
                            Character.getType(s.toString().charAt(i)) == Character.CURRENCY_SYMBOL ||
                            Character.getType(s.toString().charAt(i)) == Character.CONNECTOR_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.DASH_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.END_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.INITIAL_QUOTE_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.FINAL_QUOTE_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.OTHER_PUNCTUATION ||
                            Character.getType(s.toString().charAt(i)) == Character.START_PUNCTUATION
                            )
                        validate = true;
                }
                if (validate || s.toString().matches("[A-Za-z0-9]+")) {
                    lastNameEdit1.setFocusableInTouchMode(true);
                    lastNameEdit1.requestFocus();
                    lastNameEdit1.setText("");

                    lastNameEdit1.setError("نام خانوادگی را فارسی بنویسید");
                }
            }
        });

        nationalCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Once ten characters, the length of a national code, are typed, focus moves on to
                // the email field.
                if (s.length() == 10)
                    emailEdit.requestFocus();
            }
        });

        mobileEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At eleven characters, the length validateForm requires for a mobile number,
                // focus jumps to the average fee if it is still empty; otherwise the keyboard is
                // hidden.
                if (s.length() == 11)
                    if (avgMonthlyPriceEdit1.getText().toString().equals("")) {
                        avgMonthlyPriceEdit1.requestFocus();
                    } else {
                        Util.UI.hideKeyboard(getContext());
                    }
            }
        });


        // Formats the fee as it is typed; code that reads this field strips commas before parsing
        // or sending it.
        avgMonthlyPriceEdit1.addTextChangedListener(new TextWatcherNumber(avgMonthlyPriceEdit1));

        // brand must already be set through newInstance, or this line throws.
        companyNameText.setText(brand.getName());

        profiles.addAll(DatabaseHelper.getInstance().getProfiles());
        // The adapter is given the selected profiles and their insurance records, together with
        // this fragment as its callback target, and draws one row per added person.
        nameAdapter = new InsuranceLifeNameAdapter(getContext(),selectedProfiles,this,lives,brand);
        recyclerView.setAdapter(nameAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        addNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a stored profile fills the personal fields from it. A field stored as
                // null or as the literal text "null" is left as it was.
                ProfilesDialog profilesDialog = new ProfilesDialog(getContext(), new ProfileSelectInterface() {
                    @Override
                    public void selected(Profile profile) {
                        selectedProfile=profile;
                        // The address id is boxed, so it is checked for null before intValue
                        // unboxes it.
                        if (profile.getAddressID()!= null)
                            savedAddress = DatabaseHelper.getInstance().getInsuranceAddressItem(profile.getAddressID().intValue());
                        // The compact name is expected to hold first and last name joined by a
                        // hyphen, the form the confirm and add-more flows store, so index 1
                        // exists.
                        if (profile.getName() != null && ! profile.getName().equals("null")) {
                            firstNameEdit1.setText(profile.getNameCompact().split("-")[0]);
                            lastNameEdit1.setText(profile.getNameCompact().split("-")[1]);
                        }
                        if (profile.getNationalCode() != null && ! profile.getNationalCode().equals("null"))
                            nationalCodeEdit.setText(profile.getNationalCode());
                        if (profile.getEmail() != null && ! profile.getEmail().equals("null"))
                            emailEdit.setText(profile.getEmail());
                        if (profile.getMobile() != null && ! profile.getMobile().equals("null"))
                            mobileEdit1.setText(profile.getMobile());
                        // Without a stored birthday the view scrolls to the birth date title so
                        // the user sees the field still to be filled; clearing the fee's focus
                        // keeps it from pulling the scroll back.
                        if (profile.getBirthday() != null && ! profile.getBirthday().equals("null"))
                            birthDateText.setText(profile.getBirthday());
                        else{
                            avgMonthlyPriceEdit1.clearFocus();
                            scrollView.scrollTo(0,birthDayTitleText.getTop());
                        }
                        // The policy fields belong to whoever was entered before, so they are
                        // emptied for the newly picked person.
                        avgMonthlyPriceEdit1.setText("");
                        durationText1.setText("");
                        paymentMethodText.setText("");
                        priceIncrementText.setText("");
                        // The next successful price request updates this profile object instead of
                        // building a new one.
                        editingProfile=profile;

                    }
                });
                profilesDialog.showDialog();

            }
        });

    }

    /**
     * Removes every added person whose national code equals the one currently in the form, taking
     * the same index out of all three parallel lists so they stay aligned.
     */
    public void removeProfile() {
        for (int i = 0; i < selectedProfiles.size(); i++) {
            if (selectedProfiles.get(i).getNationalCode().equals(nationalCodeEdit.getText().toString())) {
                selectedProfiles.remove(i);
                brands.remove(i);
                lives.remove(i);
            }
        }
    }

    /**
     * Registers the person on the server with the birthday converted from Shamsi to Gregorian; the
     * response only hides the loading indicator.
     */
    private void addPassenger(Profile profile) {
        showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.PASSENGER_ADD_PERSON, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                hideLoading();
            }
        });
        // Splits the hyphen-joined compact name back into first and last name.
        webserviceManager.addParams("FirstName", profile.getNameCompact().split("-")[0]);
        webserviceManager.addParams("LastName", profile.getNameCompact().split("-")[1]);
        webserviceManager.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(profile.getBirthday()));
        webserviceManager.addParams("NationalCode", profile.getNationalCode());
        webserviceManager.addParams("PersonMobileNo", profile.getMobile());
        webserviceManager.addParams("Email", profile.getEmail());
        webserviceManager.start();
    }

    /**
     * Sends the person's current details to the server as an update; as with adding, the response
     * is not inspected.
     */
    private void updatePassenger(Profile profile) {
        showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.PASSENGER_UPDATE_PERSON, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                hideLoading();
            }
        });
        webserviceManager.addParams("FirstName", profile.getNameCompact().split("-")[0]);
        webserviceManager.addParams("LastName", profile.getNameCompact().split("-")[1]);
        // The birth date sent falls back in order. First the profile's own date, converted from
        // Shamsi to Gregorian. Then selectedProfile's date, converted the same way. Finally the
        // literal "null".
        if (profile.getBirthday() != null && !profile.getBirthday().equals("null")) {
            webserviceManager.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(profile.getBirthday()));
        } else if (selectedProfile != null && selectedProfile.getBirthday() != null && !selectedProfile.getBirthday().equals("null")) {
            webserviceManager.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(selectedProfile.getBirthday()));
        } else {
            webserviceManager.addParams("BirthDate", "null");
        }
        webserviceManager.addParams("NationalCode", profile.getNationalCode());
        webserviceManager.addParams("PersonMobileNo", profile.getMobile());
        webserviceManager.addParams("Email", profile.getEmail());
        webserviceManager.start();
    }

    /**
     * Dispatches clicks by view id for the pickers and by reference for the two buttons. A tap on
     * the root layout matches no branch, so it only clears the fee error.
     */
    @Override
    public void onClick(View view) {
        // Runs for every click, so any tap removes a stale error on the fee field.
        avgMonthlyPriceEdit1.setError(null);
        if (view.getId() == birthDateText.getId())
            showDatePicker(birthDateText);
        else if (view.getId() == durationText1.getId())
            showDurationDialog();
        else if (view.getId() == paymentMethodText.getId())
            showPaymentMethodDialog();
        else if (view.getId() == priceIncrementText.getId())
            showPriceIncrementDialog();
        else if (view == confirmButton) {
            // If the form fails validation but at least one person was already added, the user may
            // continue with the people already listed. validateForm marks the first bad field each
            // time it runs, and with an empty list an invalid form runs it twice and then does
            // nothing more.
            if (!validateForm() && selectedProfiles.size() > 0) {
                InsuranceEmptyFormDialog emptyFormDialog = new InsuranceEmptyFormDialog(getContext(), new InsuranceContinueInterface() {
                    @Override
                    public void continueForward() {

                        // Empties every field and its error so the half-filled entry is dropped
                        // before the lists are handed on.
                        avgMonthlyPriceEdit1.setText("");
                        avgMonthlyPriceEdit1.setError(null);
                        durationText1.setText("");
                        durationText1.setError(null);
                        priceIncrementText.setText("");
                        priceIncrementText.setError(null);
                        firstNameEdit1.setText("");
                        firstNameEdit1.setError(null);
                        lastNameEdit1.setText("");
                        lastNameEdit1.setError(null);
                        birthDateText.setText("");
                        birthDateText.setError(null);
                        paymentMethodText.setText("");
                        paymentMethodText.setError(null);
                        mobileEdit1.setText("");
                        mobileEdit1.setError(null);
                        nationalCodeEdit.setText("");
                        nationalCodeEdit.setError(null);
                        emailEdit.setText("");
                        emailEdit.setError(null);

                        // The three parallel lists travel under fixed keys; the receiving side
                        // must read the same key names.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("myProfile", selectedProfiles);
                        bundle.putSerializable("lifeData", lives);
                        bundle.putSerializable("InsuranceLifeBrand", brands);
                        mainFragment.onUserPersonalData(bundle,InsuranceLifeAddressFragment.this);
                    }
                });
                emptyFormDialog.showDialog();
            } else if (validateForm()) {
                // Asks the server for a price using the fee without commas and the selected
                // duration and payment type ids.
                showLoadingDialog();
                WebserviceManager webserviceManager = new WebserviceManager
                        (getContext(), Operation.GET_LIFE_INSURANCE_PRICE, new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                // The response object is cast on the assumption that this
                                // operation always delivers a UniqueResponse carrying a
                                // LifeInsurancePrice.
                                UniqueResponse response_with_data = (UniqueResponse) response;
                                hideLoadingDialog();
                                // Only status 0 is handled; any other status just closes the
                                // loading dialog, with no message.
                                if (response_with_data.Status == 0) {
                                    brandId = brand.getId();
                                    brandName = brand.getName();
                                    brandImage = brand.getImage();
                                    price = ((LifeInsurancePrice) response_with_data.Data).getPrice();
                                    // A new brand object replaces the shared one, so each person's
                                    // entry in brands keeps its own real price. Later requests
                                    // read the id, name and image from this copy.
                                    brand = new InsuranceLifeBrand();
                                    brand.setName(brandName);
                                    brand.setId(brandId);
                                    brand.setRealPrice(((LifeInsurancePrice) response_with_data.Data).getPrice());
                                    brand.setImage(brandImage);

                                    // Stored as first-last so the hyphen split used elsewhere
                                    // recovers both parts.
                                    String names = firstNameEdit1.getText().toString() + "-" + lastNameEdit1.getText().toString();
                                    Profile newProf = new Profile(nationalCodeEdit.getText().toString(), emailEdit.getText().toString(),
                                            mobileEdit1.getText().toString(), names);
                                    // When a picked profile is being edited, that same object is
                                    // updated in place, so any list already holding it sees the
                                    // new values.
                                    if (editingProfile!=null) {
                                        newProf = editingProfile;
                                        newProf.setNationalCode(nationalCodeEdit.getText().toString());
                                        newProf.setEmail(emailEdit.getText().toString());
                                        newProf.setMobile(mobileEdit1.getText().toString());
                                        newProf.setName(names);
                                    }

                                    // The birthday is kept in the picker's Shamsi yyyy/MM/dd form;
                                    // conversion happens only when sending it to the server.
                                    newProf.setBirthday(birthDateText.getText().toString());
                                    InsuranceLife newLife = new InsuranceLife();
                                    newLife.setAvgMonthlyPrice(avgMonthlyPriceEdit1.getText().toString());
                                    newLife.setInsuranceDuration(durationText1.getText().toString());
                                    newLife.setPaymentMethod(paymentMethodText.getText().toString());
                                    newLife.setPriceIncement(priceIncrementText.getText().toString());
                                    newLife.setPaymentMethodId(String.valueOf(paymentMethodId));
                                    newLife.setDurationMethodId(String.valueOf(durationId));
                                    newLife.setPriceIncrementId(String.valueOf(priceIncrementId));
                                    // A national code already in the list is not added again, but
                                    // the sync and hand-over below still run.
                                    boolean isAdd = false;
                                    for (int j = 0; j < selectedProfiles.size(); j++) {
                                        if (selectedProfiles.get(j).getNationalCode().equals(newProf.getNationalCode())) {
                                            isAdd = true;
                                        }
                                    }
                                    if (!isAdd) {
                                        selectedProfiles.add(newProf);
                                        lives.add(newLife);
                                        brands.add(brand);
                                    }
                                    // Syncs every added person, updating those already in the
                                    // local database and adding the rest, on the server and
                                    // locally.
                                    for (int j = 0; j < selectedProfiles.size(); j++) {
                                        if (DatabaseHelper.getInstance().getProfileItem(selectedProfiles.get(j).getNationalCode()) != null) {
                                            updatePassenger(selectedProfiles.get(j));
                                            DatabaseHelper.getInstance().updateProfileItem(selectedProfiles.get(j));
                                        } else {
                                            addPassenger(selectedProfiles.get(j));
                                            DatabaseHelper.getInstance().insertProfileItem(selectedProfiles.get(j));
                                        }
                                    }
                                    // The form's person is synced once more by national code. For
                                    // someone new and already added to the list, the loop above
                                    // has just inserted them, so this lookup finds the record and
                                    // sends an update.
                                    if (DatabaseHelper.getInstance().getProfileItem(nationalCodeEdit.getText().toString()) != null) {
                                        updatePassenger(newProf);
                                        DatabaseHelper.getInstance().updateProfileItem(newProf);
                                    } else {
                                        addPassenger(newProf);
                                        DatabaseHelper.getInstance().insertProfileItem(newProf);
                                    }
                                    // Hands the lists and this fragment to mainFragment, which
                                    // takes over the flow from here.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("myProfile", selectedProfiles);
                                    bundle.putSerializable("lifeData", lives);
                                    bundle.putSerializable("InsuranceLifeBrand", brands);
                                    mainFragment.onUserPersonalData(bundle, InsuranceLifeAddressFragment.this);

                                }
                            }
                        });
                // The same three request parameters as in the confirm branch, so both buttons
                // quote the same way.
                webserviceManager.addParams("AvarageInsuranceFee", avgMonthlyPriceEdit1.getText().toString().replaceAll(",", ""));
                webserviceManager.addParams("InsuranceDuration", durationId);
                webserviceManager.addParams("PaymentType", paymentMethodId);
                webserviceManager.start();
            }
        } else if (view == addMoreButton) {
            // Add-more quotes and records the current person, then clears the form for the next
            // one, staying on this screen.
            if (validateForm()){
                showLoadingDialog();
                WebserviceManager webserviceManager = new WebserviceManager
                        (getContext(), Operation.GET_LIFE_INSURANCE_PRICE, new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                UniqueResponse response_with_data = (UniqueResponse) response;
                                hideLoadingDialog();
                                // Status 0 builds the entry exactly as the confirm flow does; any
                                // other status shows the server's message.
                                if (response_with_data.Status == 0) {
                                    brandId = brand.getId();
                                    brandName = brand.getName();
                                    brandImage = brand.getImage();
                                    price = ((LifeInsurancePrice) response_with_data.Data).getPrice();
                                    // Replaces brand with a priced copy, so each listed person
                                    // keeps their own quote.
                                    brand = new InsuranceLifeBrand();
                                    brand.setName(brandName);
                                    brand.setId(brandId);
                                    brand.setRealPrice(((LifeInsurancePrice) response_with_data.Data).getPrice());
                                    brand.setImage(brandImage);
                                    String names = firstNameEdit1.getText().toString() + "-" + lastNameEdit1.getText().toString();
                                    Profile newProf = new Profile(nationalCodeEdit.getText().toString(), emailEdit.getText().toString(),
                                            mobileEdit1.getText().toString(), names);
                                    if (editingProfile!=null) {
                                        newProf = editingProfile;
                                        newProf.setNationalCode(nationalCodeEdit.getText().toString());
                                        newProf.setEmail(emailEdit.getText().toString());
                                        newProf.setMobile(mobileEdit1.getText().toString());
                                        newProf.setName(names);
                                    }
                                    InsuranceLife newLife = new InsuranceLife();
                                    newLife.setAvgMonthlyPrice(avgMonthlyPriceEdit1.getText().toString());
                                    newLife.setInsuranceDuration(durationText1.getText().toString());
                                    newLife.setPaymentMethod(paymentMethodText.getText().toString());
                                    newLife.setPriceIncement(priceIncrementText.getText().toString());
                                    newLife.setPaymentMethodId(String.valueOf(paymentMethodId));
                                    newLife.setDurationMethodId(String.valueOf(durationId));
                                    newLife.setPriceIncrementId(String.valueOf(priceIncrementId));

                                    // The profile is saved locally and sent to the server at
                                    // once, so confirm later sends it as an update.
                                    newProf.setBirthday(birthDateText.getText().toString());
                                    // A national code already stored locally is sent as an update;
                                    // otherwise it is added, and the local database is changed the
                                    // same way.
                                    if (DatabaseHelper.getInstance().getProfileItem(nationalCodeEdit.getText().toString()) != null) {
                                        updatePassenger(newProf);
                                        DatabaseHelper.getInstance().updateProfileItem(newProf);
                                    } else {
                                        addPassenger(newProf);
                                        DatabaseHelper.getInstance().insertProfileItem(newProf);
                                    }
                                    // A national code already in the list shows a toast and leaves
                                    // the form filled so the user can change it; nothing is added.
                                    boolean isImplicated = false;
                                    for (int j = 0; j < selectedProfiles.size(); j++) {
                                        if (selectedProfiles.get(j).getNationalCode().equals(newProf.getNationalCode())) {
                                            isImplicated = true;
                                        }
                                    }
                                    if (isImplicated) {
                                        Toast.makeText(getContext(), "فردی با این کد ملی ثبت شده است", Toast.LENGTH_SHORT).show();
                                    }
                                    if (!isImplicated) {
                                        boolean isAdd = false;
                                        // Reached only when no match was found, so this second
                                        // scan finds none either and the entry is always added.
                                        for (int j = 0; j < selectedProfiles.size(); j++) {
                                            if (selectedProfiles.get(j).getNationalCode().equals(newProf.getNationalCode())) {
                                                isAdd = true;
                                            }
                                        }
                                        if (!isAdd) {
                                            selectedProfiles.add(newProf);
                                            lives.add(newLife);
                                            brands.add(brand);
                                        }
                                        // Passing null clears every form field for the next
                                        // person.
                                        onAddressEdited(null,null);
                                        nameAdapter.notifyDataSetChanged();
                                        // Resetting the edit target makes the next entry build a
                                        // new Profile unless another stored profile is picked.
                                        editingProfile = null;
                                        scrollView.scrollTo(0,0);
                                    }

                                } else {
                                    // Shows the server's message when the price request returns a
                                    // non-zero status.
                                    DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response_with_data.Message);
                                }
                            }
                        });
                // The fee is sent without grouping commas, as in the confirm branch.
                webserviceManager.addParams("AvarageInsuranceFee", avgMonthlyPriceEdit1.getText().toString().replaceAll(",", ""));
                webserviceManager.addParams("InsuranceDuration", durationId);
                webserviceManager.addParams("PaymentType", paymentMethodId);
                webserviceManager.start();
            }
        }
    }

    /**
     * Opens the increment picker from the cached list, or fetches the options first;
     * loadInsuranceInfo calls this method again once the options have arrived.
     */
    private void showPriceIncrementDialog() {
        // An empty list means the options have not been loaded yet.
        if (priceIncrements.size() == 0)
            loadInsuranceInfo(incrementKind);
        else {
            InsurancePriceIncrementDialog priceIncrementDialog = new InsurancePriceIncrementDialog(getContext(), this, priceIncrements);
            priceIncrementDialog.showDialog();
        }
        // Clears the required-field error as soon as the picker is opened.
        priceIncrementText.setError(null);
        priceIncrementText.clearFocus();
    }

    /**
     * Same lazy-load pattern as the increment picker, for payment methods.
     */
    private void showPaymentMethodDialog() {
        if (paymentMethods.size() == 0)
            loadInsuranceInfo(paymentKind);
        else {
            InsurancePaymentMethodDialog paymentMethodDialog = new InsurancePaymentMethodDialog(getContext(), this, paymentMethods);
            paymentMethodDialog.showDialog();
        }
        paymentMethodText.setError(null);
        paymentMethodText.clearFocus();
    }

    /**
     * Same lazy-load pattern, for policy durations.
     */
    private void showDurationDialog() {
        if (durations.size() == 0)
            loadInsuranceInfo(durationKind);
        else {
            InsuranceSelectDurationDialog durationDialog = new InsuranceSelectDurationDialog(getContext(), this, durations);
            durationDialog.showDialog();
        }
        durationText1.setError(null);
        durationText1.clearFocus();
    }


    /**
     * Opens a Shamsi date picker that writes the picked date into txtDate as yyyy/MM/dd and
     * refuses dates after today.
     */
    final void showDatePicker(final TextView txtDate) {
        // The current Shamsi date is read as strings and parsed to ints; it sets the default date
        // and is the upper bound for a valid pick.
        final int currentYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
        final int currentMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
        final int currentDay = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
        PersianCalendar persianCalendar = new PersianCalendar();
        // Defaults the picker to the same day twenty years back; for today 1402/05/10 it opens on
        // 1382/05/10.
        persianCalendar.setPersianDate(currentYear - 20, currentMonth, currentDay);
        birthDateText.setError(null);
        birthDateText.clearFocus();
        ResourceTracker.track(R.color.primary_text_default_material_dark, "pec.fragment.view.InsuranceLifeAddressFragment");
        // setMinYear(1300) is the earliest year offered, and the today button is hidden.
        PersianDatePickerDialog picker = new PersianDatePickerDialog(getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300)
                .setInitDate(persianCalendar, true)
                .setActionTextColor(getAppContext().getResources().getColor(R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Reads today again at selection time, so the check uses the date when the
                        // user confirms, not when the picker opened.
                        int currentYear1 = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                        int currentMonth1 = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                        int currentDay1 = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
                        int ye = persianCalendar.getPersianYear();
                        int mth = persianCalendar.getPersianMonth();
                        int da = persianCalendar.getPersianDay();
                        // a birth date after today is rejected
                        if (ye > currentYear1 || (ye == currentYear1 && mth > currentMonth1) || (ye == currentYear1 && mth == currentMonth1 && da > currentDay1)) {
                            // A future date shows a message dialog instead of filling the field.
                            MessageButtonDialog messageDialog = new MessageButtonDialog();
                            ResourceTracker.track(R.string.pick_date_after_today_error, "pec.fragment.view.InsuranceLifeAddressFragment");
                            messageDialog.setMessage(getAppContext().getResources().getString(R.string.pick_date_after_today_error));
                            ResourceTracker.track(R.string.pick_date_select_again_text, "pec.fragment.view.InsuranceLifeAddressFragment");
                            messageDialog.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
                            messageDialog.setListener(new MessageButtonDialogListener() {
                                @Override
                                public void onOkButtonClicked() {
                                    // OK reopens the picker for the same field, so the user keeps
                                    // choosing until a date not after today is picked.
                                    showDatePicker(txtDate);
                                }
                            });
                            Util.UI.ShowDialogs(messageDialog, getAppContext());
                        } else {
                            // Pads to four-digit year and two-digit month and day, so 1380/3/7
                            // becomes "1380/03/07"; the parse below and validateForm depend on
                            // this shape.
                            txtDate.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay()));
                        }
                    }
                    @Override
                    public void onDismissed() {

                    }
                });
        // An existing date takes the place of the twenty-years-back default. The text must be
        // three slash-separated integers, as written above or copied from a stored profile.
        if (!txtDate.getText().toString().isEmpty()) {
            String[] mDate = txtDate.getText().toString().split("/");
            PersianCalendar initDate = new PersianCalendar();
            initDate.setPersianDate(Integer.parseInt(mDate[0]), Integer.parseInt(mDate[1]), Integer.parseInt(mDate[2]));
            picker.setInitDate(initDate);
        }
        picker.show();
    }

    /**
     * Fetches the options for the chosen insurance brand and then reopens the dialog that asked
     * for them, chosen by kind.
     */
    private void loadInsuranceInfo(final int kind) {
        showLoadingDialog();
        WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.GET_LIFE_INSURANCE_INFO, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse response_with_data = (UniqueResponse) response;
                hideLoadingDialog();
                if (response_with_data.Status == 0) {
                    // A single response fills all three option lists and the minimum fee, so
                    // opening any other picker afterwards uses the cached lists without a new
                    // request.
                    durations.addAll(((LifeInsuranceInfoResponse) response_with_data.Data).getDuration());
                    priceIncrements.addAll(((LifeInsuranceInfoResponse) response_with_data.Data).getIncrementList());
                    paymentMethods.addAll(((LifeInsuranceInfoResponse) response_with_data.Data).getPaymentMethod());
                    minimumFee = ((LifeInsuranceInfoResponse) response_with_data.Data).getInsuranceFee();
                    // The case labels match durationKind, paymentKind and incrementKind; each case
                    // re-enters a show method, which now finds its list filled.
                    switch (kind) {
                        case 1:
                            showDurationDialog();
                            break;
                        case 2:
                            showPaymentMethodDialog();
                            break;
                        case 3:
                            showPriceIncrementDialog();
                            break;
                    }
                }
            }
        });
        // Options depend on the brand, so the brand id is the request key.
        webserviceManager.addParams("insuranceId", brand.getId());
        webserviceManager.start();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking it with an error
     * and focus and returning false. It returns true, hiding the keyboard, only when every check
     * passes.
     */
    private boolean validateForm() {
        if (firstNameEdit1.getText().toString().length() < 3) {
            firstNameEdit1.setError("نام را صحیح وارد کنید");
            firstNameEdit1.setFocusableInTouchMode(true);
            firstNameEdit1.requestFocus();
            return false;
        }
        if (lastNameEdit1.getText().toString().length() < 3) {
            lastNameEdit1.setError("نام خانوادگی را صحیح وارد کنید");
            lastNameEdit1.setFocusableInTouchMode(true);
            lastNameEdit1.requestFocus();
            return false;
        }
        // Only the exact text "0" is caught here; an empty fee is caught further down, and other
        // small amounts are caught by the minimum fee check.
        if (avgMonthlyPriceEdit1.getText().toString().equals("0")) {
            avgMonthlyPriceEdit1.setError("مبلغ را به درستی وارد کنید");
            avgMonthlyPriceEdit1.setFocusableInTouchMode(true);
            avgMonthlyPriceEdit1.requestFocus();
            return false;
        }
        // A code that is not ten characters or fails the check digit is rejected.
        if (!checkNationalCode(nationalCodeEdit.getText().toString())) {
            nationalCodeEdit.setError("کد ملی را صحیح وارد کنید");
            nationalCodeEdit.setFocusableInTouchMode(true);
            nationalCodeEdit.requestFocus();
            return false;
        }
        // Birthday can only come from the picker, so an empty text means no date was chosen; the
        // keyboard is hidden because there is nothing to type.
        if (birthDateText.getText().toString().isEmpty()) {
            birthDateText.setError("تاریخ تولد را انتخاب کنید");
            birthDateText.setFocusableInTouchMode(true);
            birthDateText.requestFocus();
            Util.UI.hideKeyboard(getContext());
            return false;
        }
        // Uses the platform's email pattern, in addition to a minimum length of two characters.
        if (emailEdit.getText().toString().length() < 2 || !Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches()) {
            emailEdit.setFocusableInTouchMode(true);
            emailEdit.requestFocus();
            emailEdit.setError("آدرس ایمیل را صحیح وارد کنید");
            return false;
        }
        // Needs exactly eleven characters starting with "09"; for example "09123456789" passes and
        // "9123456789" fails on length.
        if (mobileEdit1.getText().toString().length() != 11 || !mobileEdit1.getText().toString().startsWith("09")) {
            mobileEdit1.setError("شماره موبایل را صحیح وارد کنید");
            mobileEdit1.setFocusableInTouchMode(true);
            mobileEdit1.requestFocus();
            return false;
        }
        // Comma-grouped input is stripped before parsing, so "1,500,000" is compared as 1500000
        // against minimumFee.
        if (avgMonthlyPriceEdit1.getText().toString().isEmpty()) {
            avgMonthlyPriceEdit1.setError("مبلغ میانگین حق بیمه ماهیانه مد نظر خود را انتخاب کنید");
            avgMonthlyPriceEdit1.setFocusableInTouchMode(true);
            avgMonthlyPriceEdit1.requestFocus();
            return false;
        } else if (Long.parseLong(avgMonthlyPriceEdit1.getText().toString().replaceAll(",", "")) < minimumFee) {
            avgMonthlyPriceEdit1.setError("مبلغ میانگین حق بیمه ماهیانه کمتر از حد مجاز است");
            avgMonthlyPriceEdit1.setFocusableInTouchMode(true);
            avgMonthlyPriceEdit1.requestFocus();
            return false;
        }
        // The three picker fields are checked only for a shown title; their ids come from the
        // selection callbacks.
        if (durationText1.getText().toString().isEmpty()) {
            durationText1.setError("مدت بیمه‌نامه را انتخاب کنید");
            durationText1.setFocusableInTouchMode(true);
            durationText1.requestFocus();
            return false;
        }

        if (paymentMethodText.getText().toString().isEmpty()) {
            paymentMethodText.setError("روش پرداخت حق بیمه را انتخاب کنید");
            paymentMethodText.setFocusableInTouchMode(true);
            paymentMethodText.requestFocus();
            return false;
        }

        if (priceIncrementText.getText().toString().isEmpty()) {
            priceIncrementText.setError("نرخ افزایش سالانه حق بیمه را انتخاب کنید");
            priceIncrementText.setFocusableInTouchMode(true);
            priceIncrementText.requestFocus();
            return false;
        }
        // Reached only when every check has passed.
        Util.UI.hideKeyboard(getContext());
        return true;
    }

    // national code check digit: weighted sum of the first nine digits modulo 11
    public boolean checkNationalCode(String ebcode) {
        // Copies the characters into a list and logs each one; the list is then read by index
        // below.
        ArrayList<Character> ncodevac = new ArrayList<Character>();
        for (int i = 0; i < ebcode.length(); i++) {
            ncodevac.add(ebcode.charAt(i));
            Logger.e("thjmvc", "checkNationalCode: " + ncodevac.get(i));
        }
        // Any length other than ten, including empty input, returns false.
        if (ebcode.length() == 10) {
            int sum1 = 0;
            for (int j = 0; j < 9; j++) {
                sum1 += (Integer.parseInt(String.valueOf(ncodevac.get(j))) * (10 - j));
            }
            // Digits one to nine are weighted 10 down to 2. For example, for 123456789 the sum is
            // 210, and 210 % 11 is 1.
            int remind = sum1 % 11;
            int check = Integer.parseInt(String.valueOf(ncodevac.get(9)));
            // A remainder below 2 must equal the last digit, otherwise the last digit must be 11
            // minus the remainder. So "1234567891" passes, and for 000000001 the sum is 2, the
            // remainder 2, and the check digit 9, so "0000000019" passes.
            if ((remind < 2 && remind == check) || (remind >= 2 && 11 - remind == check))
                return true;
        }
        return false;
    }

    /**
     * Called by the duration dialog; the title is shown and saved in the InsuranceLife record,
     * while the id is sent with the price request.
     */
    @Override
    public void onDurationSelected(InsuranceLifeInfo duration) {
        durationText1.setText(duration.getTitle());
        durationId = duration.getId();
    }

    /**
     * Called by the payment method dialog; the id becomes the PaymentType request parameter.
     */
    @Override
    public void onPaymentMethodSelected(InsuranceLifeInfo payment) {
        paymentMethodText.setText(payment.getTitle());
        paymentMethodId = payment.getId();
    }

    /**
     * Called by the increment dialog; the id is stored in the InsuranceLife record but is not part
     * of the price request.
     */
    @Override
    public void onPriceIncrementSelected(InsuranceLifeInfo priceIncrement) {
        priceIncrementText.setText(priceIncrement.getTitle());
        priceIncrementId = priceIncrement.getId();

    }

    /**
     * Refills the form from a person and their insurance record, or clears every field when
     * profile is null, as add-more does after each entry.
     */
    @Override
    public void onAddressEdited(Profile profile,InsuranceLife insuranceLife) {
        if (profile!=null) {
            firstNameEdit1.setText(profile.getNameCompact().split("-")[0]);
            lastNameEdit1.setText(profile.getNameCompact().split("-")[1]);
            nationalCodeEdit.setText(profile.getNationalCode());
            emailEdit.setText(profile.getEmail());
            mobileEdit1.setText(profile.getMobile());
            // profile.getBirthday() must be non-null here; the literal "null" leaves the date
            // field as it was.
            if (!profile.getBirthday().equals("null")) birthDateText.setText(profile.getBirthday());
            // Only the shown titles are restored; durationId, paymentMethodId and priceIncrementId
            // keep whatever was last picked in a dialog.
            avgMonthlyPriceEdit1.setText(insuranceLife.getAvgMonthlyPrice());
            durationText1.setText(insuranceLife.getInsuranceDuration());
            paymentMethodText.setText(insuranceLife.getPaymentMethod());
            priceIncrementText.setText(insuranceLife.getPriceIncement());
        }else{
            firstNameEdit1.setText("");
            lastNameEdit1.setText("");
            nationalCodeEdit.setText("");
            emailEdit.setText("");
            mobileEdit1.setText("");
            birthDateText.setText("");
            avgMonthlyPriceEdit1.setText("");
            durationText1.setText("");
            paymentMethodText.setText("");
            priceIncrementText.setText("");
        }

    }
}
