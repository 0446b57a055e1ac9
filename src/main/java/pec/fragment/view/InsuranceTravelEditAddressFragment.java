/*
 * Shows an edit form for one traveller's profile in a travel-insurance flow: first and last name,
 * national code, birth date, email, mobile, landline and a passport photo. onViewCreated finds the
 * views, attaches input watchers and click handlers, and fills the fields from the passed Profile
 * and its stored address. Confirm checks the fields in a fixed order, stores an address row,
 * updates or inserts the profile both locally and through a web request, and then replaces the
 * entry in the shared profiles and insuranceCovers lists, which are kept aligned by index. Photo
 * capture runs through PictureUtils, so activity and permission results must be forwarded to it.
 * The fragment must be built with newInstance, because onViewCreated reads the fields that
 * newInstance sets.
 */
package pec.fragment.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.responses.CitiesResponse;
import pec.core.model.responses.StatesResponse;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Logger;
import pec.core.tools.PictureUtils;
import pec.core.tools.SelectPhotoDialog;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.system.DatabaseHelper;
import pec.fragment.adapter.InsuranceTravelNameAdapter;
import pec.fragment.interfaces.AddCityInterface;
import pec.fragment.interfaces.AddStateInterface;
import pec.fragment.interfaces.ImageReadyInterface;
import pec.fragment.interfaces.PassportChangeInterface;
import pec.fragment.interfaces.ProfileSelectInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * Acts as the click listener for the birth date field, the confirm button and the root layout.
 * Receives uploaded image URIs through ImageReadyInterface.
 */
public class InsuranceTravelEditAddressFragment extends BaseFragment implements View.OnClickListener,ImageReadyInterface {
    /**
     * The profile being edited. It must be non-null before onViewCreated, which calls its getters
     * without a null check.
     */
    Profile profile;
    private EditTextPersian nationalCodeEdit,telNumberEdit,mobileEdit;
    EditTextPersian emailEdit,lastNameEdit,firstNameEdit;
    private TextViewPersian birthDateView;
    private TextViewPersianBold confirmButton,removeProfileButton;
    /**
     * Kept in step with profiles by index: every removal or move here happens at the same index as
     * in profiles.
     */
    ArrayList<InsuranceTravelCoversModel> insuranceCovers;
    InsuranceTravelNameAdapter nameAdapter;
    ProfileSelectInterface profileSelectListener;
    PassportChangeInterface passportChangeListener;
    /**
     * Passport picture passed in by the caller and shown when the view is created. It is replaced
     * by the new URI after each take or choose.
     */
    Uri passportPicUri = null;
    /**
     * Set only by setPicture. The view shows thumbnailTopCartUri.
     */
    public Uri topCartUri,thumbnailTopCartUri;
    private AppCompatImageView passportDocImage;
    private ImageView closeImage;
    private File pictureFile;
    /**
     * Loaded from the database when the profile has an address id. Only its telephone number is
     * read, to prefill the landline field.
     */
    private tempInsuranceAddress address = null;
    private RelativeLayout rootLayout;
    /**
     * The caller's list, changed in place here, so the caller sees removals and replacements
     * without any copy back.
     */
    ArrayList<Profile> profiles;
    /**
     * Assigned by addStateListener.
     */
    private StatesResponse states;
    /**
     * Assigned by addCityListener.
     */
    private CitiesResponse cities;
    /**
     * Stores the collaborators straight into fields instead of an arguments bundle. The lists,
     * adapter and listeners are the caller's own objects, shared with it.
     */
    public static InsuranceTravelEditAddressFragment newInstance(Profile profile, InsuranceTravelNameAdapter nameAdapter, ArrayList<Profile> profiles, ProfileSelectInterface profileSelectInterface, Uri passportUri, ArrayList<InsuranceTravelCoversModel> insuranceCovers, PassportChangeInterface passportChangeInterface) {
        InsuranceTravelEditAddressFragment fragment = new InsuranceTravelEditAddressFragment();
        fragment.profile = profile;
        fragment.nameAdapter = nameAdapter;
        fragment.profiles = profiles;
        fragment.profileSelectListener = profileSelectInterface;
        fragment.passportPicUri=passportUri;
        fragment.insuranceCovers = insuranceCovers;
        fragment.passportChangeListener = passportChangeInterface;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the themed inflater returned by BaseFragment's getTheme, so the layout
        // uses that theme instead of the raw inflater's.
        return getTheme(getActivity(),inflater).inflate(R.layout.fragment_insurance_travel_edit_address, container, false);
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeProfileButton = (TextViewPersianBold)view.findViewById(R.id.removeProfile);
        firstNameEdit = (EditTextPersian)view.findViewById(R.id.first_name);
        lastNameEdit = (EditTextPersian)view.findViewById(R.id.last_name);
        nationalCodeEdit = (EditTextPersian)view.findViewById(R.id.national_code);
        birthDateView = (TextViewPersian)view.findViewById(R.id.birth_date);
        emailEdit = (EditTextPersian)view.findViewById(R.id.email);
        mobileEdit = (EditTextPersian)view.findViewById(R.id.mobile);
        telNumberEdit = (EditTextPersian)view.findViewById(R.id.number);
        confirmButton = (TextViewPersianBold)view.findViewById(R.id.confirm);
        rootLayout = (RelativeLayout)view.findViewById(R.id.root);
        passportDocImage = (AppCompatImageView)view.findViewById(R.id.passport_doc_top_img);
        closeImage = (ImageView)view.findViewById(R.id.imgClose);

        // The root layout also routes to onClick. A tap on the background therefore clears all
        // field error marks without doing anything else.
        birthDateView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);

        // After each edit, the first name is rejected if any character is a symbol or punctuation,
        // or if the whole text is Latin letters and digits. For example, "Ali" is cleared and
        // marked, while Persian text is kept. Mixed text such as Persian plus one Latin letter
        // passes, because the regex must match the whole string.
        firstNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Set when any UTF-16 unit is a symbol, punctuation or surrogate. Emoji are stored
                // as surrogate pairs, so they count as rejected.
                boolean arabic = false;
                firstNameEdit.setError(null);
                // reject symbols and punctuation, or Latin-only input
                for (int ii = 0; ii < s.toString().length(); ii++) {
                    int type = Character.getType(s.toString().charAt(ii));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.MODIFIER_SYMBOL || type == Character.MATH_SYMBOL || type == Character.CURRENCY_SYMBOL ||
                            type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION ||
                            type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION) {
                        arabic = true;
                    }
                }
                if (arabic || s.toString().matches("[A-Za-z0-9]+")) {
                    firstNameEdit.setFocusableInTouchMode(true);
                    firstNameEdit.requestFocus();
                    // setText("") fires this watcher again with empty text. That inner pass clears
                    // the error and matches nothing, so it ends. The setError on the next line
                    // then runs last and stays visible.
                    firstNameEdit.setText("");
                    firstNameEdit.setError("نام را فارسی بنویسید");
                }
            }
        });

        // Same rule as the first name watcher, applied to the last name with its own error text.
        lastNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean arabic = false;
                lastNameEdit.setError(null);
                // reject symbols and punctuation, or Latin-only input
                for (int ii = 0; ii < s.toString().length(); ii++) {
                    int type = Character.getType(s.toString().charAt(ii));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.MODIFIER_SYMBOL || type == Character.MATH_SYMBOL || type == Character.CURRENCY_SYMBOL ||
                            type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION ||
                            type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION) {
                        arabic = true;
                    }
                }
                if (arabic || s.toString().matches("[A-Za-z0-9]+")) {
                    lastNameEdit.setFocusableInTouchMode(true);
                    lastNameEdit.requestFocus();
                    lastNameEdit.setText("");
                    lastNameEdit.setError("نام خانوادگی را فارسی بنویسید");
                }
            }
        });

        // Moves focus to email once ten characters are typed, which is the only length
        // checkNationalCode accepts.
        nationalCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable etext) {
                if (etext.length() == 10){
                    emailEdit.requestFocus();
                }
            }
        });

        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable etext) {
            }
        });

        // A null address id leaves address null, and then the landline field stays empty.
        if (profile.getAddressID() != null){
            address = DatabaseHelper.getInstance().getInsuranceAddressItem(profile.getAddressID());
        }

        // Values equal to the literal string "null" count as missing, like real nulls. The same
        // check guards each field below.
        if (profile.getName() != null && !profile.getName().equals("null")){
            // The compact name is stored as first-hyphen-last, for example "Sara-Karimi" fills
            // "Sara" and "Karimi". It needs at least one hyphen, or index 1 is out of range.
            firstNameEdit.setText(profile.getNameCompact().split("-")[0]);
            lastNameEdit.setText(profile.getNameCompact().split("-")[1]);
        }
        if (profile.getNationalCode() != null && !profile.getNationalCode().equals("null")){
            nationalCodeEdit.setText(profile.getNationalCode());
        }
        if (profile.getEmail() != null && !profile.getEmail().equals("null")){
            emailEdit.setText(profile.getEmail());
        }
        if (profile.getMobile() != null && !profile.getMobile().equals("null")){
            mobileEdit.setText(profile.getMobile());
        }
        if (profile.getBirthday() != null && !profile.getBirthday().equals("null")){
            // The birthday is shown as stored. showDatePicker later parses it as three
            // slash-separated numbers.
            birthDateView.setText(profile.getBirthday());
        }

        if (address != null){
            telNumberEdit.setText(address.getTelNumber());
        }
        if (passportPicUri != null) {
            // The same URI is passed as both full and thumbnail, and there is no bitmap.
            // setPicture only uses the thumbnail URI for display.
            setPicture(passportPicUri, passportPicUri, null);
        }
        // Removes the entries whose national code matches the edited profile from profiles, and
        // the entry at the same index from insuranceCovers. It then reports an empty placeholder
        // selection, refreshes the list and closes the form.
        removeProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int ii=0;ii<profiles.size();ii++){
                    if(profile.getNationalCode().equals(profiles.get(ii).getNationalCode())){
                        profiles.remove(ii);
                        insuranceCovers.remove(ii);
                    }
                }
                // Placeholder profile with empty strings and -1, passed in place of a real
                // selection after removal.
                profileSelectListener.selected(new Profile("",-1,"","","",""));
                nameAdapter.notifyDataSetChanged();
                finish();
            }
        });
        // Opens a dialog offering camera or gallery. Both paths crop to a rectangle and report the
        // new picture back through PictureUtils callbacks.
        passportDocImage.setOnClickListener(v -> {
            SelectPhotoDialog photoDialog = new SelectPhotoDialog(getAppContext(),
                    new SelectPhotoDialog.PhotoDialogListener() {
                        @Override
                        public void takePhoto() {
                            // The callback shows the picture and remembers its thumbnail URI. It
                            // then passes the URI and the index of the matching entry in profiles
                            // (0 if none matches) to passportChangeListener, and refreshes the
                            // adapter.
                            pictureUtils.takePicture(InsuranceTravelEditAddressFragment.this, CropImageView.CropShape.RECTANGLE, (topCartUri, thumbnailTopCartUri, bitmap) -> {
                                InsuranceTravelEditAddressFragment.this.setPicture(topCartUri, thumbnailTopCartUri, bitmap);
                                passportPicUri = thumbnailTopCartUri;
                                int index = 0;
                                for (int ii=0;ii< profiles.size(); ii++){
                                    if (profiles.get(ii).getNationalCode()==profile.getNationalCode()){
                                        index = ii;
                                    }
                                }
                                passportChangeListener.passportChanged(thumbnailTopCartUri,index);
                                nameAdapter.notifyDataSetChanged();
                            });
                        }

                        @Override
                        public void choosePhoto() {
                            pictureUtils.selectPicture(InsuranceTravelEditAddressFragment.this, CropImageView.CropShape.RECTANGLE, (cropUri, fullSizeUri, bitmap) -> {
                                // The gallery result can arrive after the fragment is detached.
                                // The UI update and listener calls run only while it is still
                                // added.
                                if(isAdded()){
                                    setPicture(cropUri,fullSizeUri,bitmap);
                                    passportPicUri = fullSizeUri;
                                    int index = 0;
                                    for (int ii=0;ii< profiles.size(); ii++){
                                        if (profiles.get(ii).getNationalCode()==profile.getNationalCode()){
                                            index = ii;
                                        }
                                    }
                                    passportChangeListener.passportChanged(fullSizeUri,index);
                                    nameAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
            photoDialog.show();
        });

        closeImage.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Stores both URIs. Once the view exists, it shows the thumbnail and keeps a File for its
     * path. Called before onViewCreated, passportDocImage is still null, so only the URIs are
     * stored.
     */
    public void setPicture(Uri topCartUri, Uri thumbnailTopCartUri, Bitmap bitmap) {
        this.topCartUri = topCartUri;
        this.thumbnailTopCartUri = thumbnailTopCartUri;
        this.topCartUri = topCartUri;
        this.thumbnailTopCartUri = thumbnailTopCartUri;
        if (passportDocImage != null) {

            passportDocImage.setImageURI(this.thumbnailTopCartUri);
            pictureFile = new File(this.thumbnailTopCartUri.getPath());
        }
    }

    @Override
    public void onClick(View v) {
        // Every click handled here first clears the error marks, so a stale message never outlives
        // the next tap.
        firstNameEdit.setError(null);
        lastNameEdit.setError(null);
        emailEdit.setError(null);
        mobileEdit.setError(null);
        telNumberEdit.setError(null);

        if (v.getId() == birthDateView.getId()) {
            // Clears a literal "null" so that showDatePicker skips parsing and opens on its
            // default date.
            if (birthDateView.getText().toString().equals("null")){
                birthDateView.setText("");
            }
            showDatePicker(birthDateView);

        } else if (v == confirmButton) {

            // The else-if chain marks and focuses only the first failing field, checked in this
            // order: first name, last name, national code, birth date, email, mobile, landline.
            boolean isValid = true;
            if (firstNameEdit.getText().toString().length() < 2) {
                firstNameEdit.setFocusableInTouchMode(true);
                firstNameEdit.requestFocus();
                firstNameEdit.setError("نام را صحیح وارد کنید");
                isValid = false;
            } else if (lastNameEdit.getText().toString().length() < 3) {
                lastNameEdit.setFocusableInTouchMode(true);
                lastNameEdit.requestFocus();
                lastNameEdit.setError("نام خانوادگی را صحیح وارد کنید");
                isValid = false;
            } else if (!checkNationalCode(nationalCodeEdit.getText().toString())) {
                nationalCodeEdit.setError("کد ملی را صحیح وارد کنید");
                nationalCodeEdit.setFocusableInTouchMode(true);
                nationalCodeEdit.requestFocus();
                isValid = false;
            } else if (birthDateView.getText().toString().isEmpty()) {
                birthDateView.setFocusableInTouchMode(true);
                birthDateView.requestFocus();
                birthDateView.setError("تاریخ تولد را وارد کنید");
                isValid = false;
            } else if (emailEdit.getText().toString().length() < 2 || !Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches()) {
                emailEdit.setFocusableInTouchMode(true);
                emailEdit.requestFocus();
                emailEdit.setError("آدرس ایمیل را صحیح وارد کنید");
                isValid = false;
            } else if (!(mobileEdit.getText().toString().length() == 11 && mobileEdit.getText().toString().startsWith("09"))) {
                mobileEdit.setFocusableInTouchMode(true);
                mobileEdit.requestFocus();
                mobileEdit.setError("شماره موبایل را صحیح وارد کنید");
                isValid = false;
            } else if(telNumberEdit.getText().toString().length() < 8){
                telNumberEdit.setFocusableInTouchMode(true);
                telNumberEdit.requestFocus();
                telNumberEdit.setError("تعداد شماره های وارد شده کافی نیست");
                isValid = false;
            } else if (telNumberEdit.getText().toString().length() >= 8 && telNumberEdit.getText().toString().length() < 11 || !telNumberEdit.getText().toString().startsWith("0")) {
                telNumberEdit.setFocusableInTouchMode(true);
                telNumberEdit.requestFocus();
                telNumberEdit.setError("کد شهر را در ابتدای شماره ثابت وارد کنید");
                isValid = false;
            }

            if (isValid){
                tempInsuranceAddress tempAddress = null;
                if (address == null){
                    tempAddress = new tempInsuranceAddress("ثبت نشده", "ثبت نشده", -1, -1, "ثبت نشده", "ثبت نشده", telNumberEdit.getText().toString(), "");
                } else {
                    tempAddress = new tempInsuranceAddress("ثبت نشده", "ثبت نشده", -1, -1, "ثبت نشده", "ثبت نشده", telNumberEdit.getText().toString(), "");
                }
                // The address row holds placeholder text and -1 ids. Only the entered telephone
                // number is real data.
                DatabaseHelper.getInstance().insertInsuranceAddress(tempAddress);

                // Joined with a hyphen to match the split used when prefilling and when building
                // the request parameters.
                String fullName = firstNameEdit.getText().toString() + "-" + lastNameEdit.getText().toString();

                Profile tempProfile = new Profile(nationalCodeEdit.getText().toString(), emailEdit.getText().toString(), mobileEdit.getText().toString(), fullName, birthDateView.getText().toString());

                // A profile already stored under this national code is updated; otherwise it is
                // inserted. Each branch sends the matching web request and shows a loading state
                // that the response hides.
                if (DatabaseHelper.getInstance().getProfileItem(nationalCodeEdit.getText().toString()) != null){
                    showLoading();
                    WebserviceManager updateRequest = new WebserviceManager(getContext(), Operation.PASSENGER_UPDATE_PERSON, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            hideLoading();
                        }
                    });
                    // The update request sends name, national code, mobile and email but no birth
                    // date. The local update below runs right after the request starts, without
                    // waiting for the response.
                    updateRequest.addParams("FirstName", tempProfile.getNameCompact().split("-")[0]);
                    updateRequest.addParams("LastName", tempProfile.getNameCompact().split("-")[1]);
                    updateRequest.addParams("NationalCode", tempProfile.getNationalCode());
                    updateRequest.addParams("PersonMobileNo", tempProfile.getMobile());
                    updateRequest.addParams("Email", tempProfile.getEmail());
                    updateRequest.start();

                    DatabaseHelper.getInstance().updateProfileItem(tempProfile);
                }else {
                    // The local insert happens before the add request is sent, so the profile is
                    // stored even if the request fails.
                    DatabaseHelper.getInstance().insertProfileItem(tempProfile);

                    showLoading();
                    WebserviceManager addNewProfile = new WebserviceManager(getContext(), Operation.PASSENGER_ADD_PERSON, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            hideLoading();
                        }
                    });
                    addNewProfile.addParams("FirstName", tempProfile.getNameCompact().split("-")[0]);
                    addNewProfile.addParams("LastName", tempProfile.getNameCompact().split("-")[1]);
                    // The birth date is kept in the Shamsi calendar locally and converted to
                    // Gregorian only for the add request.
                    addNewProfile.addParams("BirthDate", Util.DateAndTime.convertShamsiStrToMiladi(tempProfile.getBirthday()));
                    addNewProfile.addParams("NationalCode", tempProfile.getNationalCode());
                    addNewProfile.addParams("PersonMobileNo", tempProfile.getMobile());
                    addNewProfile.addParams("Email", tempProfile.getEmail());
                    addNewProfile.start();
                }

                // Replaces the first matching entry: the new profile and its cover are appended,
                // then the old index is removed. For example, with profiles [A,B,C] and covers
                // [a,b,c], editing B gives [A,C,B'] and [a,c,b], still aligned. With no match,
                // both lists stay as they are.
                for (int ii=0;ii<profiles.size();ii++){
                    if (profiles.get(ii).getNationalCode().equals(tempProfile.getNationalCode())){
                        profiles.add(tempProfile);
                        profiles.remove(ii);
                        insuranceCovers.add(insuranceCovers.get(ii));
                        insuranceCovers.remove(ii);
                        break;
                    }
                }
                nameAdapter.notifyDataSetChanged();
                finish();
            }
        }
    }

    /**
     * Stores the latest states response in the states field.
     */
    private AddStateInterface addStateListener = new AddStateInterface() {
        @Override
        public void statesAdded(StatesResponse message) {
            states = message;
        }
    };

    /**
     * Stores the latest cities response in the cities field.
     */
    private AddCityInterface addCityListener = new AddCityInterface() {
        @Override
        public void cityAdded(CitiesResponse message) {
            cities = message;
        }
    };

    /**
     * Opens a Persian date picker, by default on today's Shamsi month and day twenty years back.
     * If the field already holds a date, it opens on that date instead. A chosen date is written
     * to the field as zero-padded year/month/day.
     */
    final void showDatePicker(TextView menu) {
        // ShamsiCalendar gives the current Shamsi date parts as strings, parsed here to ints.
        int currentYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
        int currentMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
        int currentDay = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());

        PersianCalendar initDate = new PersianCalendar();
        // For example, on 1402/06/15 the picker opens on 1382/06/15.
        initDate.setPersianDate(currentYear - 20, currentMonth, currentDay);

        ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.InsuranceTravelEditAddressFragment");
        PersianDatePickerDialog picker = new PersianDatePickerDialog(getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300)
                .setInitDate(initDate, true)
                .setActionTextColor(getAppContext().getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Today is read again at selection time, not captured when the picker
                        // opened, so the comparison uses the current date.
                        int cYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                        int cMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                        int cDay = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
                        int selYear = persianCalendar.getPersianYear();
                        int selMonth = persianCalendar.getPersianMonth();
                        int selDay = persianCalendar.getPersianDay();
                        // a birth date after today is rejected
                        if (selYear > cYear || (selYear == cYear && (selMonth > cMonth || (selMonth == cMonth && selDay > cDay)))) {
                            showErrorDialog(menu);
                        } else {
                            // Writes, for example, 1370/05/09. showDatePicker splits this same
                            // slash format when it reopens.
                            menu.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay()));
                        }
                    }

                    @Override
                    public void onDismissed() {

                    }
                });


        // Both an empty field and a literal "null" keep the default initial date. Any other text
        // must be three slash-separated integers, or Integer.parseInt throws.
        if (!menu.getText().toString().isEmpty()) {
            if (!menu.getText().toString().equals("null")) {
                String date = menu.getText().toString();
                PersianCalendar currentDate = new PersianCalendar();
                currentDate.setPersianDate(Integer.parseInt(date.split("/")[0]), Integer.parseInt(date.split("/")[1]), Integer.parseInt(date.split("/")[2]));
                picker.setInitDate(currentDate);
            }
        }
        picker.show();
    }

    /**
     * Shows a message dialog whose OK button reopens the date picker on the same field. Picking a
     * future date keeps looping through this dialog until a valid date is chosen or the picker is
     * dismissed.
     */
    final void showErrorDialog(TextView menu) {
        MessageButtonDialog errorDialog = new MessageButtonDialog();
        ResourceTracker.track(R.string.pick_date_after_today_error, "pec.fragment.view.InsuranceTravelEditAddressFragment");
        errorDialog.setMessage(getAppContext().getResources().getString(R.string.pick_date_after_today_error));
        ResourceTracker.track(R.string.pick_date_select_again_text, "pec.fragment.view.InsuranceTravelEditAddressFragment");
        errorDialog.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
        errorDialog.setListener(new MessageButtonDialogListener() {
            @Override
            public void onOkButtonClicked() {
                showDatePicker(menu);
            }
        });
        Util.UI.ShowDialogs(errorDialog, getAppContext());
    }

    // validates a national code by its check digit
    public boolean checkNationalCode(String code) {
        // Returns false for any length other than ten, including empty input. At length ten, every
        // character must be a digit, because Integer.parseInt throws otherwise.
        boolean result = false;
        ArrayList<Character> numbers = new ArrayList<>();

        for (int i = 0; i < code.length(); i++) {
            numbers.add(code.charAt(i));
            Logger.e("thjmvc", "checkNationalCode: " + numbers.get(i));

        }

        if (code.length() == 10) {
            int sum = 0;
            // The first nine digits are weighted 10 down to 2. For "1234567891" the products are
            // 10+18+24+28+30+30+28+24+18, giving a sum of 210.
            for (int i = 0; i < 9; i++) {
                sum = sum + Integer.parseInt(String.valueOf(numbers.get(i))) * (10 - i);
            }
            int modNum = sum % 11;
            int numAt10 = Integer.parseInt(String.valueOf(numbers.get(9)));
            // If the remainder is below 2, the last digit must equal it; otherwise it must equal
            // 11 minus the remainder. For the example, 210 % 11 is 1, so the last digit must be 1,
            // and "1234567891" passes.
            if ((modNum < 2 && modNum == numAt10) || (modNum >= 2 && (11 - modNum) == numAt10)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands camera, gallery and crop results to pictureUtils, which then invokes the callbacks
        // registered in takePhoto or choosePhoto.
        pictureUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results so pictureUtils can go on with the capture it started after
        // asking for permission.
        pictureUtils.onRequestPermission(this, requestCode);
    }

    /**
     * Created with the fragment and shared by the photo dialog callbacks and the two forwarders
     * above. All of them must use this same instance.
     */
    PictureUtils pictureUtils = new PictureUtils();

    @Override
    public void imageUploaded(Uri uri) {
        // Only replaces the stored thumbnail URI. It does not redraw the passport image or change
        // passportPicUri.
        thumbnailTopCartUri = uri;
    }
}
