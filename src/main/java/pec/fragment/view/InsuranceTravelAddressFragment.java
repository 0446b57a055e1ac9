/*
 * Collects personal data for each traveller on a travel insurance order and builds up the
 * passenger list that is handed back to InsuranceTravelMainFragment. onViewCreated wires the form
 * fields, input filters, profile picker, passport photo capture and date picker. The confirm and
 * add-more clicks run validateForm, store the address and profile through DatabaseHelper, send the
 * passenger to the web service, and append to the passengers, covers, prices and passportUris
 * lists that InsuranceTravelNameAdapter displays. Adding an entry then calls
 * requestInsurancePrice, whose price dialog writes the chosen price back into prices and into the
 * cover model. newInstance must be used so that mainFragment, insuranceModel and travelData are
 * set before the view is created.
 */
package pec.fragment.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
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
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import tracking.ResourceTracker;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.interfaces.InsuranceContinueInterface;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.InsuranceEmptyFormDialog;
import pec.core.dialog.old.ProfilesDialog;
import pec.core.dialog.old.TravelInsurancePriceDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.core.model.TravelInsurancePrice;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.PictureUtils;
import pec.core.tools.SelectPhotoDialog;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.system.DatabaseHelper;
import pec.fragment.adapter.InsuranceTravelNameAdapter;
import pec.fragment.interfaces.PassportChangeInterface;
import pec.fragment.interfaces.ProfileSelectInterface;
import pec.fragment.interfaces.TravelInsurancePriceAdded;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Acts as its own click listener for the form views, as the PassportChangeInterface for the
 * adapter's picture changes, and as the InsuranceContinueInterface for the empty-form dialog
 * opened from the confirm button.
 */
public class InsuranceTravelAddressFragment extends BaseChildFragment implements View.OnClickListener, PassportChangeInterface, InsuranceContinueInterface {

    /**
     * Set by setPicture from the picture flow; thumbnailTopCartUri is the value appended to or
     * replaced in passportUris for the passenger being saved.
     */
    public Uri topCartUri;
    public Uri thumbnailTopCartUri;
    EditTextPersian mobileField;
    EditTextPersian lastNameField;
    EditTextPersian firstNameField;
    EditTextPersian nationalCodeField;
    EditTextPersian emailField;
    EditTextPersian phoneNumberField;
    InsuranceTravelMainFragment mainFragment;
    InsuranceTravelNameAdapter nameAdapter;
    String birthDate;
    String insurancePrice;
    private AppCompatImageView addNameButton;
    TextViewPersian birthDateView;
    private TextViewPersianBold confirmButton;
    private RelativeLayout rootLayout;
    private TextViewPersianBold addMoreButton;
    private RecyclerView recyclerView;
    private AppCompatImageView cameraImage;
    private AppCompatImageView passportTopImage;
    private AppCompatImageView passportBorderImage;
    private TextViewPersian insuranceNameView;
    private InsuranceTravelCoversModel insuranceModel;
    /**
     * Step selectors for requestInsurancePrice: firstStep shows a forced price dialog whose
     * callback also reports to mainFragment and clears the form, while secondStep only updates the
     * price and the list.
     */
    private final int firstStep = 1;
    private final int secondStep = 2;
    private ScrollView scrollView;
    /**
     * Loaded in fillFormFromProfile when the chosen profile has an address ID other than null or
     * -1, and used there to prefill the phone number.
     */
    private tempInsuranceAddress existingAddress = null;
    private ArrayList<Profile> savedProfiles = new ArrayList<>();
    /**
     * The passengers, covers, passportUris and prices lists are shared by reference with the
     * adapter and mainFragment, so they are changed in place rather than replaced; most save paths
     * append to all four together so index i refers to the same traveller.
     */
    ArrayList<Profile> passengers = new ArrayList<>();
    ArrayList<tempInsuranceAddress> addresses = new ArrayList<>();
    ArrayList<Uri> passportUris = new ArrayList<>();
    ArrayList<String> prices = new ArrayList<>();
    /**
     * Given to the adapter so that picking a profile from a list row fills the form the same way
     * as the add-name button does.
     */
    private ProfileSelectInterface profileSelectListener = new ProfileSelectInterface() {
        @Override
        public void selected(Profile profile) {
            currentProfile = profile;
            fillFormFromProfile(profile);
        }
    };
    /**
     * The address record built on each save; it is written to the database before the profile that
     * refers to it.
     */
    private tempInsuranceAddress addressData;
    /**
     * Non-null only after a passport picture has been set; validateForm requires it, and
     * fillFormFromProfile(null) clears it so the next traveller needs a new picture.
     */
    private File topCartFile;
    PictureUtils pictureUtils = new PictureUtils();
    /**
     * The profile last picked from a dialog; updatePassenger falls back to its birthday when the
     * profile being sent has none.
     */
    Profile currentProfile;
    /**
     * The profile built from the form on the latest save; requestInsurancePrice reads its name for
     * the price dialog, so a save must happen before a price response arrives.
     */
    Profile selectedProfile;
    TravelData travelData;
    ArrayList<InsuranceTravelCoversModel> covers = new ArrayList<>();

    /**
     * Assigns the collaborators straight to fields rather than through an arguments Bundle, so
     * onViewCreated depends on this factory having been used on the same instance.
     */
    public static InsuranceTravelAddressFragment newInstance(InsuranceTravelMainFragment fragment, InsuranceTravelCoversModel insuranceModel, TravelData travelData) {
        InsuranceTravelAddressFragment frag = new InsuranceTravelAddressFragment();
        frag.mainFragment = fragment;
        frag.insuranceModel = insuranceModel;
        frag.travelData = travelData;

        return frag;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_travel_address, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addNameButton = (AppCompatImageView) view.findViewById(R.id.add_name);
        firstNameField = (EditTextPersian) view.findViewById(R.id.first_name);
        lastNameField = (EditTextPersian) view.findViewById(R.id.last_name);
        nationalCodeField = (EditTextPersian) view.findViewById(R.id.national_code);
        birthDateView = (TextViewPersian) view.findViewById(R.id.birth_date);
        emailField = (EditTextPersian) view.findViewById(R.id.email);
        mobileField = (EditTextPersian) view.findViewById(R.id.mobile);
        phoneNumberField = (EditTextPersian) view.findViewById(R.id.number);
        confirmButton = (TextViewPersianBold) view.findViewById(R.id.confirm);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root);
        addMoreButton = (TextViewPersianBold) view.findViewById(R.id.addMore);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        cameraImage = (AppCompatImageView) view.findViewById(R.id.ivCamera);
        passportTopImage = (AppCompatImageView) view.findViewById(R.id.passport_doc_top_img);
        passportBorderImage = (AppCompatImageView) view.findViewById(R.id.ivPassportBorder);
        insuranceNameView = (TextViewPersian) view.findViewById(R.id.insuranceName);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        // insuranceModel must be non-null here; it was set by newInstance.
        insuranceNameView.setText(insuranceModel.getName());
        birthDateView.setOnClickListener(InsuranceTravelAddressFragment.this);
        confirmButton.setOnClickListener(InsuranceTravelAddressFragment.this);
        rootLayout.setOnClickListener(InsuranceTravelAddressFragment.this);
        addMoreButton.setOnClickListener(InsuranceTravelAddressFragment.this);
        // A complete ten-digit national code hides the keyboard; the code itself is only checked
        // later by checkNationalCode.
        nationalCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 10)
                    Util.UI.hideKeyboard(getContext());
            }
        });

        mobileField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Normalize an international "98" prefix to a local leading zero
                if (s.length() > 11 && s.toString().startsWith(("98"))) {
                    // For example, typing "989121234567" (12 chars) becomes "09121234567"; setText
                    // fires this watcher again, and with 11 chars the next branch runs.
                    EditTextPersian mob = mobileField;
                    mob.setText(s.toString().replaceFirst("98", "0"));
                }
                // At 11 chars focus moves to the phone field while it is empty, otherwise the
                // keyboard is hidden since the form is likely complete.
                if (s.length() == 11) {
                    if (phoneNumberField.getText().toString().equals(""))
                        phoneNumberField.requestFocus();
                    else
                        Util.UI.hideKeyboard(getContext());
                }
            }
        });


        firstNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                boolean persianChar = false;

                // The error is cleared first so that the setText("") below, which re-enters this
                // watcher with an empty string, clears the old error before the new one is set
                // after it returns.
                firstNameField.setError(null);

                // Reject symbols and punctuation as well as Latin-only input
                for (int i = 0; i < s.toString().length(); i++) {

                    int type = Character.getType(s.toString().charAt(i));

                    // Any character in one of these symbol or punctuation classes marks the text
                    // for rejection; for example "a-b" is rejected because '-' is
                    // DASH_PUNCTUATION, while spaces are not in the list.
                    if (type == Character.CURRENCY_SYMBOL || type == Character.MATH_SYMBOL || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION ||
                            type == Character.DASH_PUNCTUATION || type == Character.CONNECTOR_PUNCTUATION || type == Character.SURROGATE || type == Character.END_PUNCTUATION ||
                            type == Character.OTHER_PUNCTUATION || type == Character.OTHER_SYMBOL || type == Character.START_PUNCTUATION || type == Character.MODIFIER_SYMBOL) {

                        persianChar = true;
                    }
                }

                // The regex must match the whole text, so pure Latin or digit input such as "Ali"
                // is cleared, but mixed text with a space or Persian letters passes; the empty
                // string fails the regex, so clearing the field does not loop.
                if (persianChar || s.toString().matches("[A-Za-z0-9]+")) {

                    firstNameField.setFocusableInTouchMode(true);
                    firstNameField.requestFocus();

                    firstNameField.setText("");
                    firstNameField.setError("نام را فارسی بنویسید");
                }
            }
        });


        // Same filtering as the first-name watcher, with the last-name error message.
        lastNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                boolean persianChar = false;

                lastNameField.setError(null);

                // Reject symbols and punctuation as well as Latin-only input
                for (int i = 0; i < s.toString().length(); i++) {

                    int type = Character.getType(s.toString().charAt(i));

                    if (type == Character.CURRENCY_SYMBOL || type == Character.MATH_SYMBOL || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION ||
                            type == Character.DASH_PUNCTUATION || type == Character.CONNECTOR_PUNCTUATION || type == Character.SURROGATE || type == Character.END_PUNCTUATION ||
                            type == Character.OTHER_PUNCTUATION || type == Character.OTHER_SYMBOL || type == Character.START_PUNCTUATION || type == Character.MODIFIER_SYMBOL) {

                        persianChar = true;
                    }
                }

                if (persianChar || s.toString().matches("[A-Za-z0-9]+")) {

                    lastNameField.setFocusableInTouchMode(true);
                    lastNameField.requestFocus();

                    lastNameField.setText("");
                    lastNameField.setError("نام خانوادگی را فارسی بنویسید");
                }
            }
        });


        // Snapshot of the locally stored profiles; submitForm refreshes it after saving a profile.
        savedProfiles.addAll(DatabaseHelper.getInstance().getProfiles());
        // The adapter gets the same list objects held here, so the notifyDataSetChanged calls
        // after list changes are what refresh the rows.
        nameAdapter = new
                InsuranceTravelNameAdapter(getContext(), passengers, profileSelectListener, this.passportUris, this.covers, this);

        recyclerView.setAdapter(nameAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Lets the user pick a saved profile to prefill the form; the chosen profile also becomes
        // currentProfile.
        addNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ProfilesDialog(getContext(), new ProfileSelectInterface() {
                    @Override
                    public void selected(Profile profile) {
                        currentProfile = profile;
                        fillFormFromProfile(profile);
                    }
                }).showDialog();
            }
        });

        // Both the camera and gallery paths crop to a rectangle and end in setPicture; results
        // arrive through onActivityResult and onRequestPermissionsResult, which forward to
        // pictureUtils.
        passportTopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectPhotoDialog(getAppContext(), new SelectPhotoDialog.PhotoDialogListener() {
                    @Override
                    public void takePhoto() {
                        pictureUtils.takePicture(InsuranceTravelAddressFragment.this, CropImageView.CropShape.RECTANGLE, new PictureUtils.OnPictureReadyListener() {
                            @Override
                            public void onPictureReady(Uri topUri, Uri topThumbnail, Bitmap topCartBitmap) {
                                setPicture(topUri, topThumbnail, topCartBitmap);
                            }
                        });
                    }

                    @Override
                    public void choosePhoto() {
                        pictureUtils.selectPicture(InsuranceTravelAddressFragment.this, CropImageView.CropShape.RECTANGLE, new PictureUtils.OnPictureReadyListener() {
                            @Override
                            public void onPictureReady(Uri topUri, Uri topThumbnail, Bitmap topCartBitmap) {
                                // The gallery callback can arrive after the fragment has been
                                // detached, in which case the picture is dropped.
                                if (!isAdded()) {
                                    return;
                                }
                                setPicture(topUri, topThumbnail, topCartBitmap);
                            }
                        });
                    }
                }).show();
            }
        });
        // The date view starts with the date from travelData, which is also the birthDate sent
        // with price requests until the user picks a birth date.
        birthDate = travelData.getDate();
        birthDateView.setText(birthDate);
    }

    /**
     * Records both URIs; the view update and topCartFile are skipped when the view has not been
     * bound yet, so validateForm will still report a missing passport.
     */
    public void setPicture(Uri topCartUri, Uri topCartthumbnail, Bitmap topCartBitmap) {
        this.topCartUri = topCartUri;
        thumbnailTopCartUri = topCartthumbnail;

        if (passportTopImage != null) {
            passportTopImage.setImageURI(thumbnailTopCartUri);
            // The file is built from the thumbnail's path and only serves as the marker that a
            // passport picture exists.
            topCartFile = new File(thumbnailTopCartUri.getPath());
            cameraImage.setVisibility(View.GONE);
            passportBorderImage.setVisibility(View.GONE);
        }
    }

    /**
     * With null it clears the form for the next traveller; with a profile it fills each field
     * whose stored value is neither null nor the text "null".
     */
    final void fillFormFromProfile(Profile profile) {
        if (profile == null) {
            phoneNumberField.setText("");
            firstNameField.setText("");
            lastNameField.setText("");
            // The shown date is copied into birthDate before the view is cleared, so a price
            // request queued by the caller still sends the date of the traveller just saved.
            birthDate = birthDateView.getText().toString();
            birthDateView.setText("");
            emailField.setText("");
            mobileField.setText("");
            nationalCodeField.setText("");
            passportTopImage.setImageResource(R.drawable.insurance_doc_upload_img_background);
            cameraImage.setVisibility(View.VISIBLE);
            topCartFile = null;
        } else {
            // The passport image is reset here, but topCartFile is left as it was, so a picture
            // chosen earlier still counts for validateForm.
            cameraImage.setVisibility(View.VISIBLE);
            passportTopImage.setImageResource(R.drawable.insurance_doc_upload_img_background);
            phoneNumberField.setText("");
            // An address ID of null or -1 means the profile has no stored address.
            if (profile.getAddressID() != null && profile.getAddressID() != -(1)) {

                existingAddress = DatabaseHelper.getInstance().getInsuranceAddressItem(
                        profile.getAddressID());
            } else {
                phoneNumberField.setText("");
            }
            if (profile.getNameCompact() != null) {

                if (!profile.getNameCompact().equals("null") && !profile.getNameCompact().trim().equals("")) {
                    // Names are stored as "first-last"; a non-blank value without a '-' would make
                    // index 1 out of range.
                    firstNameField.setText(profile.getNameCompact().split("-")[0]);
                    lastNameField.setText(profile.getNameCompact().split("-")[1]);
                }
            }
            if (profile.getNationalCode() != null && (!profile.getNationalCode().equals("null"))) {
                nationalCodeField.setText(profile.getNationalCode());
            }

            if (profile.getEmail() != null && (!profile.getEmail().equals("null"))) {
                emailField.setText(profile.getEmail());
            }
            if (profile.getMobile() != null && (!profile.getMobile().equals("null"))) {
                mobileField.setText(profile.getMobile());
            }
            if (profile.getBirthday() != null && (!profile.getBirthday().equals("null"))) {
                birthDateView.setText(profile.getBirthday());
                birthDate = birthDateView.getText().toString();
            }
            // The phone is filled only when a stored address was found for this profile's ID;
            // existingAddress keeps its value from any earlier profile.
            if (existingAddress != null && profile.getAddressID() != null && profile.getAddressID() != -1) {
                phoneNumberField.setText(existingAddress.getTelNumber());
            }
        }
    }

    /**
     * Registers the passenger on the server; the response is only used to close the loading
     * indicator, so a failure is not reported here.
     */
    private void addPassenger(Profile newProfile) {
        showLoading();
        final WebserviceManager wsm = new WebserviceManager(getContext(), Operation.PASSENGER_ADD_PERSON, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                hideLoading();
            }
        });

        wsm.addParams("FirstName", newProfile.getNameCompact().split("-")[0]);
        wsm.addParams("LastName", newProfile.getNameCompact().split("-")[1]);
        // Birthdays are kept as Shamsi strings and converted to Miladi only for the web service.
        wsm.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(newProfile.getBirthday()));
        wsm.addParams("NationalCode", newProfile.getNationalCode());
        wsm.addParams("PersonMobileNo", newProfile.getMobile());
        wsm.addParams("Email", newProfile.getEmail());

        wsm.start();
    }

    /**
     * Same request shape as addPassenger but with PASSENGER_UPDATE_PERSON, used when the national
     * code already exists locally.
     */
    private void updatePassenger(Profile newProfile) {
        showLoading();
        final WebserviceManager wsm = new WebserviceManager(getContext(), Operation.PASSENGER_UPDATE_PERSON, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                hideLoading();
            }
        });

        wsm.addParams("FirstName", newProfile.getNameCompact().split("-")[0]);
        wsm.addParams("LastName", newProfile.getNameCompact().split("-")[1]);
        // When the new profile has no birthday, the current profile's birthday is sent, converted
        // the same way. If there is none, the literal string "null" is sent.
        if (newProfile.getBirthday() == null || (newProfile.getBirthday().equals("null"))) {
            if (currentProfile != null && currentProfile.getBirthday() != null && !currentProfile.getBirthday().equals("null")) {
                wsm.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(currentProfile.getBirthday()));
            } else
                wsm.addParams("BirthDate", "null");
        } else
            wsm.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(newProfile.getBirthday()));
        wsm.addParams("NationalCode", newProfile.getNationalCode());
        wsm.addParams("PersonMobileNo", newProfile.getMobile());
        wsm.addParams("Email", newProfile.getEmail());

        wsm.start();
    }

    /**
     * Errors on all fields are cleared before any branch, so only the checks that run for this
     * click leave messages behind.
     */
    @Override
    public void onClick(View view) {
        firstNameField.setError(null);
        lastNameField.setError(null);
        emailField.setError(null);
        mobileField.setError(null);
        birthDateView.setError(null);
        nationalCodeField.setError(null);

        // A stored date equal to the text "null" is cleared so the picker opens on its default
        // date instead of trying to parse it.
        if (view.getId() == birthDateView.getId()) {
            if (birthDateView.getText().toString().equals("null")) {
                birthDateView.setText("");
                birthDate = birthDateView.getText().toString();
            }
            showDatePicker(birthDateView);
        } else if (view == confirmButton) {
            // When passengers have been added and the national code is empty, the user is offered
            // to continue; continueForward then clears the form and hands the lists to
            // mainFragment.
            if (passengers.size() > 0 && nationalCodeField.getText().toString().trim().equals("")) {
                new InsuranceEmptyFormDialog(getContext(), InsuranceTravelAddressFragment.this).showDialog();
                return;
            }
            if (!validateForm()) return;

            // An already added passenger with the same national code is replaced
            for (int i = 0; i < passengers.size(); i++) {
                // A passenger already in the list with the same national code is replaced in place
                // rather than added again, keeping its index in covers and passportUris.
                if (nationalCodeField.getText().toString().equals(passengers.get(i).getNationalCode())) {
                    String nameCompact = firstNameField.getText().toString() + "-" + lastNameField.getText().toString();
                    // The address ID is taken from the last stored insurance address, which
                    // requires at least one to exist.
                    passengers.set(i, new Profile(nationalCodeField.getText().toString(), DatabaseHelper.getInstance().getInsuranceAddresses()
                                    .get(DatabaseHelper.getInstance().getInsuranceAddresses().size() - 1).getID(),
                            emailField.getText().toString(), mobileField.getText().toString(), nameCompact, birthDateView.getText().toString()));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("myAddress", addressData);
                    bundle.putSerializable("myProfile", selectedProfile);
                    // covers is read at the same index as passengers, relying on both lists having
                    // been appended together.
                    final InsuranceTravelCoversModel model = covers.get(i);

                    showLoadingDialog();
                    // The price request is posted 100 ms later while the loading dialog shows; the
                    // request runs on the main thread once the delay ends.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            // The switch subject is the constant firstStep, so this runs
                            // requestInsurancePrice with firstStep.
                            switch (firstStep) {
                                case firstStep:
                                    requestInsurancePrice(model, firstStep);
                                    break;
                                case secondStep:
                                    requestInsurancePrice(model, secondStep);
                                    break;
                            }
                        }
                    }, 100);


                    // The passenger's passport picture is replaced with the one currently on the
                    // form.
                    passportUris.set(i, thumbnailTopCartUri);

                    firstNameField.setError(null);
                    lastNameField.setError(null);
                    emailField.setError(null);
                    mobileField.setError(null);
                    birthDateView.setError(null);
                    nationalCodeField.setError(null);
                    return;
                }
            }

            // Both branches build the same placeholder address with -1 IDs; only the phone number
            // comes from the form.
            if (existingAddress == null) {

                addressData = new tempInsuranceAddress("ثبت نشده", "ثبت نشده", -(1),
                        -(1), "ثبت نشده", "ثبت نشده", phoneNumberField.getText().toString(), "");
            } else {
                addressData = new tempInsuranceAddress("ثبت نشده", "ثبت نشده", -(1),
                        -1, "ثبت نشده", "ثبت نشده", phoneNumberField.getText().toString(), "");
            }
            // The address is stored before the profile so that getInsuranceAddresses returns it as
            // the last entry for the replacement branch above.
            DatabaseHelper.getInstance().insertInsuranceAddress(addressData);
            String nameCompact = firstNameField.getText().toString() + "-" + lastNameField.getText().toString();
            this.selectedProfile = new Profile(nationalCodeField.getText().toString(), emailField.getText().toString(), mobileField.getText().toString(), nameCompact, birthDateView.getText().toString());
            // The new passenger is appended before the loop so it is also sent to the server
            // below.
            passengers.add(selectedProfile);
            // Every passenger in the list, not only the new one, is sent: profiles whose national
            // code is already stored locally are updated, the others inserted, both locally and on
            // the server.
            for (int i = 0; i < passengers.size(); i++) {
                if (isProfileRegistered(passengers.get(i))) {
                    updatePassenger(passengers.get(i));
                    DatabaseHelper.getInstance().updateProfileItem(passengers.get(i));
                } else {
                    addPassenger(passengers.get(i));
                    DatabaseHelper.getInstance().insertProfileItem(passengers.get(i));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("myAddress", addressData);
            bundle.putSerializable("myProfile", selectedProfile);


            // A fresh cover per passenger lets each carry its own real price, while copying the
            // selected insurance's id, image, name and popularity.
            final InsuranceTravelCoversModel model = new InsuranceTravelCoversModel();
            model.setId(insuranceModel.getId());
            model.setImage(insuranceModel.getImage());
            model.setName(insuranceModel.getName());
            model.setPopularity(insuranceModel.getPopularity());
            model.setDiscount(false);
            covers.add(model);
            // The discounted price is the placeholder until the price dialog replaces it at this
            // cover's index.
            prices.add(insuranceModel.getDiscountedPrice());

            showLoadingDialog();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();
                    switch (firstStep) {
                        case firstStep:
                            requestInsurancePrice(model, firstStep);
                            break;
                        case secondStep:
                            requestInsurancePrice(model, secondStep);
                            break;
                    }
                }
            }, 100);
            // Appended last so passengers, covers, prices and passportUris all grow by one in this
            // path.
            passportUris.add(thumbnailTopCartUri);

            firstNameField.setError(null);
            lastNameField.setError(null);
            emailField.setError(null);
            mobileField.setError(null);
            birthDateView.setError(null);
            nationalCodeField.setError(null);
        } else if (view == addMoreButton) {
            submitForm();

        }
    }

    /**
     * Linear scan of the stored profiles comparing national codes; the form's profile counts as
     * registered when any stored one matches.
     */
    private static boolean isProfileRegistered(Profile profile) {
        for (Profile dbProfile : DatabaseHelper.getInstance().getProfiles()) {
            if (dbProfile.getNationalCode().equals(profile.getNationalCode())) return true;
        }
        return false;
    }

    /**
     * Handles the add-more button: a valid form saves another traveller and keeps the form open,
     * while an invalid form with passengers already added offers to finish with the current list.
     */
    private void submitForm() {
        // validateForm runs here and may run again in the else branch; when the form is invalid
        // and the list is empty, only its field errors are shown.
        if (!validateForm() && passengers.size() > 0) {
            new InsuranceEmptyFormDialog(getContext(), new InsuranceContinueInterface() {
                @Override
                public void continueForward() {
                    firstNameField.setError(null);
                    firstNameField.setText("");
                    lastNameField.setError(null);
                    lastNameField.setText("");
                    emailField.setError(null);
                    emailField.setText("");
                    mobileField.setError(null);
                    mobileField.setText("");
                    birthDateView.setError(null);
                    // The date is kept in birthDate before clearing, because the delayed price
                    // request below reads birthDate.
                    birthDate = birthDateView.getText().toString();
                    birthDateView.setText("");
                    nationalCodeField.setError(null);
                    nationalCodeField.setText("");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("myProfile", selectedProfile);


                    final InsuranceTravelCoversModel model = new InsuranceTravelCoversModel();
                    model.setId(insuranceModel.getId());
                    model.setImage(insuranceModel.getImage());
                    model.setName(insuranceModel.getName());
                    model.setPopularity(insuranceModel.getPopularity());
                    model.setDiscount(false);
                    covers.add(model);
                    prices.add(insuranceModel.getDiscountedPrice());

                    showLoadingDialog();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            switch (firstStep) {
                                case firstStep:
                                    requestInsurancePrice(model, firstStep);
                                    break;
                                case secondStep:
                                    requestInsurancePrice(model, secondStep);
                                    break;
                            }
                        }
                    }, 100);

                    mainFragment.onUserPersonalData(covers, travelData, passengers, addresses, passportUris, prices);
                }
            }).showDialog();
        } else if (this.validateForm()) {
            // The address is built only from the phone field; all other parts are placeholders and
            // IDs are -1.
            addressData = new tempInsuranceAddress("ثبت نشده", "ثبت نشده", -(1),
                    -(1), "ثبت نشده", "ثبت نشده", phoneNumberField.getText().toString(), "");
            DatabaseHelper.getInstance().insertInsuranceAddress(addressData);
            String nameCompact = firstNameField.getText().toString() + "-" + lastNameField.getText().toString();
            this.selectedProfile = new Profile(nationalCodeField.getText().toString(), emailField.getText().toString(), mobileField.getText().toString(), nameCompact, birthDateView.getText().toString());
            // The stored profile lookup by national code decides between an update and an insert,
            // both in the database and on the server.
            if (DatabaseHelper.getInstance().getProfileItem(nationalCodeField.getText().toString()) != null) {
                updatePassenger(selectedProfile);
                DatabaseHelper.getInstance().updateProfileItem(selectedProfile);
            } else {
                DatabaseHelper.getInstance().insertProfileItem(selectedProfile);
                addPassenger(selectedProfile);
            }
            // Reloaded so later picker lists include the profile just saved.
            savedProfiles = DatabaseHelper.getInstance().getProfiles();

            boolean isChaos = false;

            // A traveller whose national code is already in passengers is not added again; the
            // toast below reports it and nothing else changes.
            for (int j = 0; j < passengers.size(); j++) {
                if (passengers.get(j).getNationalCode().equals(selectedProfile.getNationalCode()))
                    isChaos = true;
            }

            if (isChaos) {
                Toast.makeText(getContext(), "فردی با این کد ملی ثبت شده است", Toast.LENGTH_SHORT).show();
            }

            if (!isChaos) {
                // All four lists grow by one here; setRealPrice starts the cover at the
                // insurance's real price until the dialog updates it.
                passengers.add(selectedProfile);
                final InsuranceTravelCoversModel model = new InsuranceTravelCoversModel();
                model.setId(insuranceModel.getId());
                model.setImage(insuranceModel.getImage());
                model.setName(insuranceModel.getName());
                model.setPopularity(insuranceModel.getPopularity());
                model.setRealPrice(insuranceModel.getRealPrice());
                model.setDiscount(false);
                covers.add(model);
                passportUris.add(thumbnailTopCartUri);
                prices.add(insuranceModel.getDiscountedPrice());
                // Clearing the form copies the shown birth date into birthDate first, so the price
                // request posted below still uses this traveller's date.
                fillFormFromProfile(null);
                new Random().nextInt(610);

                // Scrolls back to the top so the cleared form is ready for the next traveller.
                scrollView.fullScroll(ScrollView.FOCUS_UP);

                showLoadingDialog();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        // The switch subject is the constant secondStep, so this path uses the
                        // non-forced dialog that only updates the price.
                        switch (secondStep) {
                            case firstStep:
                                requestInsurancePrice(model, firstStep);
                                break;
                            case secondStep:
                                requestInsurancePrice(model, secondStep);
                                break;
                        }
                    }
                }, 100);


            } else {
                Toast.makeText(getContext(), "فردی با این کد ملی ثبت شده است", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks the server for the price of model's insurance for the current birthDate and opens a
     * price dialog; Status 0 means success, and any other status shows the server message.
     */
    final void requestInsurancePrice(final InsuranceTravelCoversModel model, final int step) {
        WebserviceManager wsm = new WebserviceManager(getContext(), Operation.GET_TRAVEL_INSURANCE_PRICE, new Response.Listener() {
            @Override
            public void onResponse(Object response) {

                UniqueResponse mResponse = (UniqueResponse) response;


                hideLoading();

                if (mResponse.Status == 0) {
                    TravelInsurancePrice price = (TravelInsurancePrice) mResponse.Data;
                    // Kept in a field so the dialog shows the most recent server price.
                    insurancePrice = price.getPrice();


                    // The firstStep dialog is forced; its callback stores the price, refreshes the
                    // list, reports all lists to mainFragment and clears the form.
                    if (step == firstStep) {
                        TravelInsurancePriceDialog dialog = new TravelInsurancePriceDialog(getContext(), selectedProfile.getName(), new TravelInsurancePriceAdded() {
                            @Override
                            public void setNewPrice(String newPrice) {
                                // covers.indexOf(model) finds the model's current position, so the
                                // price lands on the right row even if more covers were appended
                                // meanwhile; prices must be at least that long.
                                prices.set(covers.indexOf(model), newPrice);
                                model.setRealPrice(newPrice);
                                nameAdapter.notifyDataSetChanged();
                                mainFragment.onUserPersonalData(covers, travelData, passengers, addresses, passportUris, prices);
                                fillFormFromProfile(null);

                            }
                        }, insurancePrice);
                        dialog.setForce(true);
                        dialog.showDialog();

                    } else if (step == secondStep) {
                        // The secondStep dialog only writes the price into prices and the model
                        // and refreshes the list.
                        TravelInsurancePriceDialog dialog = new TravelInsurancePriceDialog(getContext(), selectedProfile.getName(), new TravelInsurancePriceAdded() {
                            @Override
                            public void setNewPrice(String newPrice) {
                                prices.set(covers.indexOf(model), newPrice);
                                model.setRealPrice(newPrice);
                                nameAdapter.notifyDataSetChanged();
                            }
                        }, insurancePrice);
                        dialog.showDialog();
                    }

                } else {

                    DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), mResponse.Message);
                }


            }
        });
        wsm.addParams("insuranceId", model.getId());
        // birthDate is sent as the Shamsi string held in the field, unlike addPassenger, which
        // converts it to Miladi.
        wsm.addParams("birthDate", birthDate);
        wsm.start();
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void setHeader() {
    }

    /**
     * Opens a Persian-calendar picker whose chosen date is written to dateView and birthDate after
     * checking it is not in the future.
     */
    private void showDatePicker(final TextView dateView) {
        int persianYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
        int persianMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
        int persianDay = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());

        PersianCalendar initDate = new PersianCalendar();
        // By default the picker starts twenty years before today's Shamsi date, for example
        // 1383/05/10 when today is 1403/05/10.
        initDate.setPersianDate(persianYear - 20, persianMonth, persianDay);

        // Years before 1300 cannot be picked.
        PersianDatePickerDialog picker = new PersianDatePickerDialog(getAppContext())
                .setPositiveButtonString("\u062a\u0627\u06cc\u06cc\u062f")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300)
                .setInitDate(initDate, true);
        ResourceTracker.track(R.color.primary_text_default_material_dark, "pec.fragment.view.InsuranceTravelAddressFragment");
        picker = picker
                .setActionTextColor(getAppContext().getResources().getColor(R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Today is read again when a date is chosen, so the future-date check uses
                        // the time of selection.
                        int persianYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                        int persianMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                        int persianDay = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());

                        int selectedYear = persianCalendar.getPersianYear();
                        int selectedMonth = persianCalendar.getPersianMonth();
                        int selectedDay = persianCalendar.getPersianDay();


                        // A birth date after today is rejected
                        if (selectedYear > persianYear
                                || (selectedYear == persianYear && selectedMonth > persianMonth)
                                || (selectedYear == persianYear && selectedMonth == persianMonth && selectedDay > persianDay)) {
                            final MessageButtonDialog dialog = new MessageButtonDialog();
                            ResourceTracker.track(R.string.pick_date_after_today_error, "pec.fragment.view.InsuranceTravelAddressFragment");
                            dialog.setMessage(getAppContext().getResources().getString(R.string.pick_date_after_today_error));
                            ResourceTracker.track(R.string.pick_date_select_again_text, "pec.fragment.view.InsuranceTravelAddressFragment");
                            dialog.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
                            dialog.setListener(new MessageButtonDialogListener() {
                                @Override
                                public void onOkButtonClicked() {
                                    // After the error message the picker is opened again on the
                                    // same view.
                                    showDatePicker(dateView);
                                }
                            });
                            Util.UI.ShowDialogs(dialog, getAppContext());
                        } else {
                            // The date is zero-padded as year/month/day, for example year 1370,
                            // month 5, day 3 gives "1370/05/03".
                            birthDate = String.format(
                                    Locale.getDefault(), "%04d/%02d/%02d",
                                    persianCalendar.getPersianYear(),
                                    persianCalendar.getPersianMonth(),
                                    persianCalendar.getPersianDay());

                            dateView.setText(birthDate);
                        }
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
        // A date already in the view replaces the default start date; it is split on '/' into
        // year, month and day, so it must be in the format written above.
        if (!dateView.getText().toString().isEmpty() && !dateView.getText().toString().equals("null")) {
            String initDateStr = dateView.getText().toString();
            PersianCalendar initDateNew = new PersianCalendar();
            initDateNew.setPersianDate(Integer.parseInt(initDateStr.split("/")[0]),
                    Integer.parseInt(initDateStr.split("/")[1]), Integer.parseInt(initDateStr.split("/")[2]));
            picker.setInitDate(initDateNew);

        }
        picker.show();
    }

    // Validates the check digit of a ten-digit national code
    public boolean checkNationalCode(String text) {
        // Each character of the code is collected so its digits can be parsed one by one; a
        // non-digit among the first ten makes Integer.parseInt throw NumberFormatException.
        ArrayList<Character> codeArray = new ArrayList<Character>();
        int sum = 0;
        for (int i = 0; i < text.length(); i++) {
            char charValue = text.charAt(i);
            codeArray.add(charValue);
        }

        // Any length other than ten returns false, including the empty string.
        if (text.length() == 10) {
            // The first nine digits are weighted 10 down to 2; for "1234567891" the sum is
            // 1×10+2×9+…+9×2 = 210.
            for (int i = 0; i < 9; i++) {
                int temp = Integer.parseInt(String.valueOf(codeArray.get(i)));
                sum = sum + (temp * (10 - i));
            }
            int temp1 = sum % 11;
            int temp2 = Integer.parseInt(String.valueOf(codeArray.get(9)));
            // A remainder below 2 must equal the last digit, otherwise the last digit must be 11
            // minus the remainder: 210 % 11 = 1 accepts "1234567891", and for "0000000124" the sum
            // is 1×3+2×2 = 7, so 11−7 = 4 matches.
            if ((temp1 < 2 && temp1 == temp2) || (temp1 >= 2 && (11 - temp1) == temp2)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, focusing that field and
     * showing its message; it returns true only when every check passes.
     */
    private boolean validateForm() {
        // First names need at least two characters and last names at least three.
        if (firstNameField.getText().toString().length() < 2) {
            firstNameField.setFocusableInTouchMode(true);
            firstNameField.requestFocus();

            firstNameField.setError("نام را صحیح وارد کنید");
        } else if (lastNameField.getText().toString().length() < 3) {
            lastNameField.setFocusableInTouchMode(true);
            lastNameField.requestFocus();

            lastNameField.setError("نام خانوادگی را صحیح وارد کنید");
        } else if (!checkNationalCode(nationalCodeField.getText().toString())) {
            nationalCodeField.setError("کد ملی را صحیح وارد کنید");
            nationalCodeField.setFocusableInTouchMode(true);
            nationalCodeField.requestFocus();

        } else if (birthDateView.getText().toString().isEmpty()) {
            birthDateView.setFocusableInTouchMode(true);
            birthDateView.requestFocus();

            birthDateView.setError("تاریخ تولد را وارد کنید");
            Util.UI.hideKeyboard(getContext());
        } else if (emailField.getText().toString().length() < 2 || !Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches()) {
            emailField.setFocusableInTouchMode(true);
            emailField.requestFocus();

            emailField.setError("آدرس ایمیل را صحیح وارد کنید");

        } else if (mobileField.getText().toString().replaceAll(" ", "").replaceAll("\\+98", "0").length() != 11 ||
                !mobileField.getText().toString().replaceAll(" ", "").replaceAll("\\+98", "0").startsWith("09")) {
            // Reached when the mobile, with spaces removed and "+98" replaced by "0", is not 11
            // characters starting with "09"; for example "+98 912 123 4567" becomes "09121234567"
            // and passes.
            mobileField.setFocusableInTouchMode(true);
            mobileField.requestFocus();

            mobileField.setError("شماره موبایل را صحیح وارد کنید");
        } else if (phoneNumberField.getText().toString().length() < 8) {
            // Reached when the landline has fewer than 8 characters.
            phoneNumberField.setFocusableInTouchMode(true);
            phoneNumberField.requestFocus();

            phoneNumberField.setError("تعداد شماره های وارد شده کافی نیست");
        } else if ((phoneNumberField.getText().toString().length() >= 8 && phoneNumberField.getText().toString().length() < 11) || !phoneNumberField.getText().toString().startsWith("0")) {
            phoneNumberField.setFocusableInTouchMode(true);
            phoneNumberField.requestFocus();

            phoneNumberField.setError("کد شهر را در ابتدای شماره ثابت وارد کنید");
        } else if (topCartFile == null) {
            // A passport picture is required; topCartFile is set only by setPicture.
            passportTopImage.setFocusableInTouchMode(true);
            passportTopImage.requestFocus();

            Toast.makeText(getContext(), "تصویر پاسپورت را بارگذاری کنید", Toast.LENGTH_SHORT).show();
        } else {
            Util.UI.hideKeyboard(getContext());
            return true;
        }
        return false;
    }

    /**
     * Forwarded so pictureUtils can finish the camera, gallery and crop flows started from the
     * passport image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Forwarded so pictureUtils can continue a photo request once permissions are answered.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        pictureUtils.onRequestPermission(this, requestCode);
    }

    /**
     * Called by the adapter when a row's picture changes; pos must not exceed passportUris.size(),
     * or the add call throws IndexOutOfBoundsException.
     */
    @Override
    public void passportChanged(Uri uri, int pos) {
        // The picture at pos is replaced; pos equal to the size appends.
        if (pos < passportUris.size()) passportUris.set(pos, uri);
        else passportUris.add(pos, uri);
    }

    /**
     * Called by the empty-form dialog from the confirm button: clears the form without saving it
     * and passes the current lists to mainFragment.
     */
    @Override
    public void continueForward() {
        firstNameField.setError(null);
        firstNameField.setText("");
        lastNameField.setError(null);
        lastNameField.setText("");
        emailField.setError(null);
        emailField.setText("");
        mobileField.setError(null);
        mobileField.setText("");
        birthDateView.setError(null);
        // The shown date is kept in birthDate before the view is cleared, as in the other
        // form-clearing paths.
        birthDate = birthDateView.getText().toString();
        birthDateView.setText("");
        nationalCodeField.setError(null);
        nationalCodeField.setText("");
        mainFragment.onUserPersonalData(covers, travelData, passengers, addresses, passportUris, prices);
    }
}
