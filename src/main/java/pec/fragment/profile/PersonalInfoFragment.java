/*
 * Shows and edits the user's profile in four collapsible sections (identity, travel, contact, car)
 * and sends the identity fields to the server after a confirmation dialog. onViewCreated calls
 * bindView, which wires every view and shares the same presenter instance across all the pickers.
 * bindView also measures each section's natural height, fills the form from User and stored
 * preferences, collapses all four sections and starts the province and plaque requests. Taps on
 * headers, pickers and buttons are routed through onClick; dialog and request results come back
 * through the static handlers, each of which receives this fragment. Phone and mobile rows can be
 * added and removed at run time, and each change is added to or subtracted from the contact
 * section's stored height.
 */
package pec.fragment.profile;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.old.User;
import pec.core.tools.ShamsiCalendar;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.profile.data.Asset;
import pec.fragment.profile.dialog.SelectionDialog;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.PlaqueInfoResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Acts as the click listener for every tappable view in the form and as the view side of
 * PersonalInfoPresenter. Sections are numbered 0 identity, 1 travel, 2 contact, 3 car, and that
 * numbering is shared by open, close, animateSection and the height listener.
 */
public class PersonalInfoFragment extends BaseFragment implements View.OnClickListener, PersonalInfoView {

    /**
     * Created in bindView; every picker tap and every dialog selection goes through this single
     * instance, so no handler may run before bindView.
     */
    private PersonalInfoPresenter presenter;
    /**
     * The inflated layout; bindView looks up every view from it, so it must be set in onCreateView
     * before onViewCreated runs.
     */
    private View rootView;
    private ProgressBar progressBar;
    private TextViewPersian progressValueText;
    private RelativeLayout saveButton;
    private RelativeLayout identityHolder, travelHolder, contactHolder, carHolder;
    private RelativeLayout identityInfoHolder, travelInfoHolder, contactInfoHolder, carInfoHolder;
    private RelativeLayout addPhoneButton, addMobileButton;

    private LinearLayout phonesHolder, mobilesHolder;
    private TextViewPersian identityTitle, travelTitle, contactTitle, carTitle;

    private EditTextPersian nationalCodeEdit, firstNameEdit, lastNameEdit;
    private EditTextPersian addressEdit, cityEdit, stateEdit, postalCodeEdit, emailEdit;
    private EditTextPersian birthDateEdit, nationalityEdit, genderEdit;

    private EditTextPersian insuranceDateEdit;
    private EditTextPersian bodyInsuranceDateEdit, bodyInsuranceCompanyEdit;
    private EditTextPersian thirdPartyCompanyEdit;

    private TextViewPersian letterText;

    /**
     * Natural full heights of the four content holders, measured in bindView at screen width; open
     * uses them and animateSection animates to them.
     */
    private int identityHeight;
    private int travelHeight;
    /**
     * Unlike the other three heights, this one changes after bindView: each added phone or mobile
     * row adds its measured height and each removed row subtracts it.
     */
    private int contactHeight;
    private int carHeight;

    /**
     * Current expanded state of each section; animateSection reads it to pick the animation
     * direction, and open and close are the only places that change it.
     */
    private boolean identityExpanded;
    private boolean travelExpanded;
    private boolean contactExpanded;
    private boolean carExpanded;

    /**
     * True while bindView adds the first row of each list, so that row keeps the layout's default
     * star and delete button. The add buttons set it to false, and because it is one flag per
     * list, later DEL handling in onPhoneKey and onMobileKey then treats every row the same way.
     */
    private boolean initialPhoneLoad;
    private boolean initialMobileLoad;

    /**
     * Gender code read from User; bindView matches it against SEX_FEMALE and SEX_MALE to fill the
     * gender field.
     */
    private int gender;

    /**
     * One flag per list rather than per row: it records whether a star in that list was last
     * filled, and togglePhoneDefault or toggleMobileDefault flips it on each tap.
     */
    private boolean phoneDefaultSet;
    private boolean mobileDefaultSet;

    /**
     * Read from preferences in bindView with 0 as the default when nothing is stored.
     */
    private int stateId;
    private int cityId;

    /**
     * Builds the fragment with no arguments bundle; all state is loaded later in bindView.
     */
    public static PersonalInfoFragment newInstance() {
        return new PersonalInfoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view to the container itself.
        rootView = inflater.inflate(R.layout.fragment_profile_personal_info, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // bindView runs before setHeader and needs the rootView kept by onCreateView.
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(PersonalInfoFragment.class.getSimpleName());
        bindView();
        setHeader();
    }

    @Override
    public void onClick(View v) {
        // Each case maps a view id to one action; an id with no case here is ignored.
        switch (v.getId()) {
            case R.id.btn_save:
                AlertDialog.Builder builder;
                // On API 21 and later the dialog uses the platform Material alert theme; older
                // devices get the builder's default theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(getActivity());
                }
                // Yes runs onSaveConfirmed, which sends the update; No runs onSaveDeclined.
                // Nothing is saved until the positive button is pressed.
                builder.setTitle("آیا همراه دارید؟")
                        .setPositiveButton(getActivity().getResources().getString(R.string.alarm_disable_yes), (dialog, which) -> onSaveConfirmed(PersonalInfoFragment.this))
                        .setNegativeButton(getActivity().getResources().getString(R.string.alarm_disable_no), (dialog, which) -> onSaveDeclined())
                        .show();
                break;
            case R.id.holder_identity:
                // Passes the current expanded flag, so a tap on an open header closes it and a tap
                // on a closed one opens it.
                animateSection(identityExpanded, identityHeight, 0);
                break;
            case R.id.holder_travel:
                animateSection(travelExpanded, travelHeight, 1);
                break;
            case R.id.holder_contact:
                animateSection(contactExpanded, contactHeight, 2);
                break;
            case R.id.holder_car:
                animateSection(carExpanded, carHeight, 3);
                break;
            case R.id.edt_state:
                presenter.showProvinces();
                break;
            case R.id.edt_city:
                // The city list is only offered once the province field holds non-blank text,
                // which is set by onStateSelected after a province is picked.
                String state = stateEdit.getText().toString().trim();
                if (!state.equals("") && !state.isEmpty()) {
                    presenter.showCities();
                }
                break;
            case R.id.edt_nationality:
                presenter.showNationalities();
                break;
            case R.id.edt_gender:
                presenter.showGenders();
                break;
            case R.id.btn_add_phone:
                // Clearing the flag before adding makes the new row show its outlined star and
                // delete button.
                initialPhoneLoad = false;
                addPhoneField();
                break;
            case R.id.btn_add_mobile:
                initialMobileLoad = false;
                addMobileField();
                break;
            case R.id.edt_birthday:
                // The same date picker serves three fields; the chosen date is written into
                // whichever field is passed here.
                presenter.showDatePicker(birthDateEdit);
                break;
            case R.id.txt_spinner_letter:
                presenter.showLetters();
                break;
            case R.id.edt_insurance_date:
                presenter.showDatePicker(insuranceDateEdit);
                break;
            case R.id.edt_insurance_badaneh_date:
                presenter.showDatePicker(bodyInsuranceDateEdit);
                break;
            case R.id.line_edt_insurance_company:
                presenter.showThirdPartyInsurancesCompanies();
                break;
            case R.id.edt_insurance_badaneh_company:
                presenter.showBodyInsurancesCompanies();
                break;
        }
    }

    @Override
    public int getServiceIdCode() {
        // Returns 0 for this screen.
        return 0;
    }

    @Override
    public void bindView() {
        // The presenter's view, context and lists are set directly instead of through a
        // constructor, so this block must run before any click can reach the presenter.
        presenter = new PersonalInfoPresenter();
        presenter.view = this;
        presenter.context = getActivity();
        // The numbers are starting capacities only; every list starts empty and is filled later by
        // the requests or by the lines further down.
        presenter.provinces = new ArrayList<>(30);
        presenter.cities = new ArrayList<>(2);
        presenter.genders = new ArrayList<>(2);
        presenter.nationalities = new ArrayList<>(2);
        presenter.letters = new ArrayList<>(10);
        presenter.carTypes = new ArrayList<>(2);
        presenter.thirdPartyInsurances = new ArrayList<>(5);
        presenter.bodyInsurances = new ArrayList<>(5);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressValueText = (TextViewPersian) rootView.findViewById(R.id.txt_progress_value);
        saveButton = (RelativeLayout) rootView.findViewById(R.id.btn_save);
        identityHolder = (RelativeLayout) rootView.findViewById(R.id.holder_identity);
        travelHolder = (RelativeLayout) rootView.findViewById(R.id.holder_travel);
        contactHolder = (RelativeLayout) rootView.findViewById(R.id.holder_contact);
        carHolder = (RelativeLayout) rootView.findViewById(R.id.holder_car);

        identityInfoHolder = (RelativeLayout) rootView.findViewById(R.id.holder_identity_info);
        travelInfoHolder = (RelativeLayout) rootView.findViewById(R.id.holder_travel_info);
        contactInfoHolder = (RelativeLayout) rootView.findViewById(R.id.holder_contact_info);
        carInfoHolder = (RelativeLayout) rootView.findViewById(R.id.holder_car_info);

        identityTitle = (TextViewPersian) identityHolder.findViewById(R.id.txt_title);
        travelTitle = (TextViewPersian) travelHolder.findViewById(R.id.txt_title);
        contactTitle = (TextViewPersian) contactHolder.findViewById(R.id.txt_title);
        carTitle = (TextViewPersian) carHolder.findViewById(R.id.txt_title);

        addressEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_address);
        birthDateEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_birthday);
        cityEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_city);
        lastNameEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_last_name);
        firstNameEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_name);
        nationalCodeEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_national_code);
        nationalityEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_nationality);
        postalCodeEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_postal_code);
        stateEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_state);
        genderEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_gender);

        emailEdit = (EditTextPersian) contactInfoHolder.findViewById(R.id.edt_email);

        addPhoneButton = (RelativeLayout) contactInfoHolder.findViewById(R.id.btn_add_phone);
        addMobileButton = (RelativeLayout) contactInfoHolder.findViewById(R.id.btn_add_mobile);

        phonesHolder = (LinearLayout) contactInfoHolder.findViewById(R.id.holder_phones);
        mobilesHolder = (LinearLayout) contactInfoHolder.findViewById(R.id.holder_mobiles);

        // Each list starts with one row. The flag is set to true first so this row keeps its
        // default look, unlike rows added with the add buttons.
        initialPhoneLoad = true;
        addPhoneField();
        initialMobileLoad = true;
        addMobileField();

        letterText = (TextViewPersian) carInfoHolder.findViewById(R.id.txt_spinner_letter);

        insuranceDateEdit = (EditTextPersian) carInfoHolder.findViewById(R.id.edt_insurance_date);
        bodyInsuranceDateEdit = (EditTextPersian) carInfoHolder.findViewById(R.id.edt_insurance_badaneh_date);

        thirdPartyCompanyEdit = (EditTextPersian) carInfoHolder.findViewById(R.id.edt_insurance_company);
        bodyInsuranceCompanyEdit = (EditTextPersian) carInfoHolder.findViewById(R.id.edt_insurance_badaneh_company);

        // Measuring at the exact screen width with an unspecified height gives the holder's
        // natural content height. For example, content that needs 520 px at that width stores
        // identityHeight = 520, which is the target when the section opens.
        identityInfoHolder.measure(
                View.MeasureSpec.makeMeasureSpec(getActivity().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        identityHeight = identityInfoHolder.getMeasuredHeight();

        travelInfoHolder.measure(
                View.MeasureSpec.makeMeasureSpec(getActivity().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        travelHeight = travelInfoHolder.getMeasuredHeight();

        // The phone and mobile rows added above are already children here, so this measurement
        // includes them and replaces the running total that addPhoneField and addMobileField kept
        // in contactHeight.
        contactInfoHolder.measure(
                View.MeasureSpec.makeMeasureSpec(getActivity().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contactHeight = contactInfoHolder.getMeasuredHeight();

        carInfoHolder.measure(
                View.MeasureSpec.makeMeasureSpec(getActivity().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        carHeight = carInfoHolder.getMeasuredHeight();

        // All of these listeners point at onClick, which tells them apart by view id.
        saveButton.setOnClickListener(this);
        identityHolder.setOnClickListener(this);
        travelHolder.setOnClickListener(this);
        contactHolder.setOnClickListener(this);
        carHolder.setOnClickListener(this);
        stateEdit.setOnClickListener(this);
        cityEdit.setOnClickListener(this);
        nationalityEdit.setOnClickListener(this);
        genderEdit.setOnClickListener(this);
        addPhoneButton.setOnClickListener(this);
        addMobileButton.setOnClickListener(this);
        birthDateEdit.setOnClickListener(this);
        letterText.setOnClickListener(this);
        insuranceDateEdit.setOnClickListener(this);
        bodyInsuranceDateEdit.setOnClickListener(this);
        thirdPartyCompanyEdit.setOnClickListener(this);
        bodyInsuranceCompanyEdit.setOnClickListener(this);

        // User supplies the progress, names, national id, birth date and gender shown below;
        // email, birth date and the state and city ids come from preferences instead.
        User user = User.getInstance(getActivity());
        ((TextViewPersian) travelHolder.findViewById(R.id.txt_title)).setText("اطلاعات مسافرتی");
        ((TextViewPersian) travelHolder.findViewById(R.id.txt_description)).setText("ورود این اطلاعات برای استفاده در تمامی خدمات تاپ و برخی سرویسهای دیگر الزامی است.");

        ((TextViewPersian) contactHolder.findViewById(R.id.txt_title)).setText("اطلاعات تماس");
        ((TextViewPersian) contactHolder.findViewById(R.id.txt_description)).setText("ورود این اطلاعات برای استفاده در تمامی خدمات تاپ و برخی سرویسها نظیر بیمه، بلیت هواپیما و پرداخت قبض ضروری است.");

        ((TextViewPersian) carHolder.findViewById(R.id.txt_title)).setText("اطلاعات خودرو");
        ((TextViewPersian) carHolder.findViewById(R.id.txt_description)).setText("ورود این اطلاعات برای استفاده در سرویس خرید بیمه و خدمات خودرو الزامی است.");

        // The same percentage drives both the bar and its number label.
        progressBar.setProgress(user.getPercentage());
        progressValueText.setText(user.getPercentage() + "");

        // Each field is only filled when User has a value, so a null leaves the layout's initial
        // text in place.
        if (user.getFirstName() != null)
            firstNameEdit.setText(user.getFirstName());

        if (user.getLastName() != null)
            lastNameEdit.setText(user.getLastName());

        if (user.getNationalId() != null)
            nationalCodeEdit.setText(user.getNationalId());

        if (user.getBirthDate() != null)
            birthDateEdit.setText(user.getBirthDate());


        emailEdit.setText(Dao.getInstance().Preferences.getString(Preferenses.ProfileEmail, ""));
        // Written after the User birth date, so the field ends up showing the stored preference,
        // which is an empty string when nothing was saved.
        birthDateEdit.setText(Dao.getInstance().Preferences.getString(Preferenses.ProfileBirthDate, ""));

        gender = user.getGender();
        stateId = Dao.getInstance().Preferences.getInteger(Preferenses.ProfileState, 0);
        cityId = Dao.getInstance().Preferences.getInteger(Preferenses.ProfileCity, 0);

        // Codes that match neither constant, such as SEX_NONE (-1), leave the gender field
        // unchanged.
        switch (gender) {
            case SEX_FEMALE:
                genderEdit.setText("زن");
                break;
            case SEX_MALE:
                genderEdit.setText("مرد");
                break;
        }

        // animateSection reuses this single animator for every section, so it must exist before
        // the first header tap.
        heightAnimator = new ValueAnimator();
        heightAnimator.setDuration(ANIMATION_DURATION);

        // Collapsing happens after every height has been measured, so the stored heights keep the
        // full content size while all four sections start at height 0 with down arrows.
        close(0);
        close(1);
        close(2);
        close(3);

        // Load provinces, fill the fixed gender and nationality lists and request plaque info
        presenter.view.showLoading();
        // Loading is shown first; the province response is cast to UniqueResponse and handed to
        // the presenter's static handler together with the presenter.
        new WebserviceManager(presenter.context, Operation.PROFILE_GET_PROVINCES, response -> PersonalInfoPresenter.onProvincesLoaded(presenter, (UniqueResponse) response)).start();

        // The values "0" and "1" line up with SEX_FEMALE and SEX_MALE. Female is added first, so
        // it is listed first in the gender dialog.
        Asset female = new Asset<>(presenter.context.getString(R.string.female), "0");
        Asset male = new Asset<>(presenter.context.getString(R.string.male), "1");
        presenter.genders.add(female);
        presenter.genders.add(male);

        // These two fixed entries are the full content of the nationality dialog; unlike
        // provinces, they are not fetched from the server.
        Asset iranian = new Asset<>(presenter.context.getString(R.string.profile_nationality_iran), "0");
        Asset nonIranian = new Asset<>(presenter.context.getString(R.string.profile_nationality_not_iran), "1");
        presenter.nationalities.add(iranian);
        presenter.nationalities.add(nonIranian);

        // Plaque info has both a success and a failure callback. No other request here takes a
        // failure handler. Loading is hidden by the request callbacks.
        WebserviceManager plaqueInfoManager = new WebserviceManager(presenter.context, Operation.TOLL_GET_PLAQUE_INFO,
                response -> PersonalInfoPresenter.onPlaqueInfoLoaded(presenter, (UniqueResponse) response), error -> PersonalInfoPresenter.onRequestFailed(presenter));
        // Runs after the province request has already been started, so the two responses can
        // arrive in either order.
        plaqueInfoManager.start();
    }

    @Override
    public void setHeader() {
    }

    /**
     * Same measurement as in bindView: exact screen width, unspecified height. The phone and
     * mobile row code uses it to get a row's natural height.
     */
    private int measureHeight(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(getActivity().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredHeight();
    }

    /**
     * Gives the section's holder its stored full height, switches the title's end arrow to up and
     * marks the section expanded. Any number outside 0 to 3 does nothing.
     */
    public void open(int section) {
        switch (section) {
            case 0:
                LayoutParams lp1 = identityInfoHolder.getLayoutParams();
                lp1.height = identityHeight;
                identityInfoHolder.setLayoutParams(lp1);

                // The start drawable stays the same circle; only the end arrow changes, up when
                // open and down when closed.
                identityTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_red_circle, 0, R.drawable.ic_arrow_up_orange, 0);
                identityExpanded = true;
                break;
            case 1:
                LayoutParams lp2 = travelInfoHolder.getLayoutParams();
                lp2.height = travelHeight;
                travelInfoHolder.setLayoutParams(lp2);

                travelTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_red_circle, 0, R.drawable.ic_arrow_up_orange, 0);
                travelExpanded = true;
                break;
            case 2:
                LayoutParams lp3 = contactInfoHolder.getLayoutParams();
                lp3.height = contactHeight;
                contactInfoHolder.setLayoutParams(lp3);

                contactTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_red_circle, 0, R.drawable.ic_arrow_up_orange, 0);
                contactExpanded = true;
                break;
            case 3:
                LayoutParams lp4 = carInfoHolder.getLayoutParams();
                lp4.height = carHeight;
                carInfoHolder.setLayoutParams(lp4);

                carTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_red_circle, 0, R.drawable.ic_arrow_up_orange, 0);
                carExpanded = true;
                break;
        }
    }

    /**
     * Mirror of open: height 0, down arrow and the flag cleared. bindView calls it once for each
     * section to start collapsed.
     */
    public void close(int section) {
        switch (section) {
            case 0:
                LayoutParams lp1 = identityInfoHolder.getLayoutParams();
                lp1.height = 0;
                identityInfoHolder.setLayoutParams(lp1);

                identityTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_red_circle, 0, R.drawable.ic_arrow_down_orange, 0);
                identityExpanded = false;
                break;
            case 1:
                LayoutParams lp2 = travelInfoHolder.getLayoutParams();
                lp2.height = 0;
                travelInfoHolder.setLayoutParams(lp2);

                travelTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_red_circle, 0, R.drawable.ic_arrow_down_orange, 0);
                travelExpanded = false;
                break;
            case 2:
                LayoutParams lp3 = contactInfoHolder.getLayoutParams();
                lp3.height = 0;
                contactInfoHolder.setLayoutParams(lp3);

                contactTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_red_circle, 0, R.drawable.ic_arrow_down_orange, 0);
                contactExpanded = false;
                break;
            case 3:
                LayoutParams lp4 = carInfoHolder.getLayoutParams();
                lp4.height = 0;
                carInfoHolder.setLayoutParams(lp4);

                carTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_red_circle, 0, R.drawable.ic_arrow_down_orange, 0);
                carExpanded = false;
                break;
        }
    }

    /**
     * Tells the shared heightUpdateListener which holder to resize; animateSection sets it just
     * before starting the animator.
     */
    private int animatedSection;
    /**
     * Gender codes compared with User.getGender in bindView.
     */
    public static final int SEX_NONE = -1;
    public static final int SEX_FEMALE = 0;
    public static final int SEX_MALE = 1;
    /**
     * Animation length in milliseconds, applied once to heightAnimator in bindView.
     */
    public static final int ANIMATION_DURATION = 400;

    /**
     * On each frame, writes the animator's current integer into the height of the holder chosen by
     * animatedSection; setLayoutParams makes that new height take effect.
     */
    private ValueAnimator.AnimatorUpdateListener heightUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            switch (animatedSection) {
                case 0:
                    LayoutParams lp1 = identityInfoHolder.getLayoutParams();
                    lp1.height = ((Integer) animation.getAnimatedValue()).intValue();
                    identityInfoHolder.setLayoutParams(lp1);
                    break;
                case 1:
                    LayoutParams lp2 = travelInfoHolder.getLayoutParams();
                    lp2.height = ((Integer) animation.getAnimatedValue()).intValue();
                    travelInfoHolder.setLayoutParams(lp2);
                    break;
                case 2:
                    LayoutParams lp3 = contactInfoHolder.getLayoutParams();
                    lp3.height = ((Integer) animation.getAnimatedValue()).intValue();
                    contactInfoHolder.setLayoutParams(lp3);
                    break;
                case 3:
                    LayoutParams lp4 = carInfoHolder.getLayoutParams();
                    lp4.height = ((Integer) animation.getAnimatedValue()).intValue();
                    carInfoHolder.setLayoutParams(lp4);
                    break;
            }
        }
    };

    private ValueAnimator heightAnimator;

    /**
     * toggle is the section's current expanded flag. If it is open, height animates from its full
     * size to 0; if it is closed, from 0 to its full size. For example, an open identity section
     * of 520 px animates 520 to 0 over 400 ms.
     */
    private void animateSection(boolean toggle, int height, int section) {
        animatedSection = section;

        if (toggle) { // From open to close
            heightAnimator.setIntValues(height, 0);
            heightAnimator.addUpdateListener(heightUpdateListener);
            heightAnimator.start();

            // The flag and arrow change straight away, before the animation finishes, so a second
            // tap during the animation reverses direction using the new flag.
            close(section);
        } else {
            heightAnimator.setIntValues(0, height);
            heightAnimator.addUpdateListener(heightUpdateListener);
            heightAnimator.start();

            open(section);
        }
    }

    @Override
    public void showProvinces(ArrayList<? extends Asset> assets) {
        // The picked asset goes to onStateSelected with this fragment; a cancel goes to a handler
        // that does nothing.
        new SelectionDialog(getAppContext(), assets, "انتخاب استان", asset -> PersonalInfoFragment.onStateSelected(PersonalInfoFragment.this, asset), PersonalInfoFragment::onProvinceDialogCanceled).showDialog();
    }

    public static void onProvinceDialogCanceled() {

    }

    @Override
    public void showCities(ArrayList<? extends Asset> assets) {
        // Reached only through the presenter after onClick has checked that a province is set; a
        // selection goes to onCitySelected.
        new SelectionDialog(getAppContext(), assets, "انتخاب شهر", asset -> PersonalInfoFragment.onCitySelected(PersonalInfoFragment.this, asset), PersonalInfoFragment::onCityDialogCanceled).showDialog();
    }

    @Override
    public void showNationalities(ArrayList<Asset> assets) {
        new SelectionDialog(getAppContext(), assets, "ملیت را انتخاب کنید", asset -> PersonalInfoFragment.onNationalitySelected(PersonalInfoFragment.this, asset), PersonalInfoFragment::onNationalityDialogCanceled).showDialog();
    }

    @Override
    public void showGenders(ArrayList<Asset> assets) {
        new SelectionDialog(getAppContext(), assets, "جنسیت را انتخاب کنید", asset -> PersonalInfoFragment.onGenderSelected(PersonalInfoFragment.this, asset), PersonalInfoFragment::onGenderDialogCanceled).showDialog();
    }

    @Override
    public void showCarTypes(ArrayList<PlaqueInfoResponse.CarType> carTypes) {
    }

    @Override
    public void showLetters(ArrayList<Asset> letters) {
        // Unlike the other pickers, closing this dialog without a choice resets the letter label
        // through onLetterDialogClosed.
        new SelectionDialog(getAppContext(), letters, "حرف پلاک را انتخاب کنید", asset -> PersonalInfoFragment.onLetterSelected(PersonalInfoFragment.this, asset), () -> PersonalInfoFragment.onLetterDialogClosed(PersonalInfoFragment.this)).showDialog();
    }

    @Override
    public void showBodyInsuranceCompanies(ArrayList<Asset> companies) {
        new SelectionDialog(getAppContext(), companies, "نام شرکت بیمه را وارد کنید", asset -> PersonalInfoFragment.onBodyInsuranceCompanySelected(PersonalInfoFragment.this, asset), PersonalInfoFragment::onBodyInsuranceCompanyCanceled).showDialog();
    }

    @Override
    public void showThirdPartyInsuranceCompanies(ArrayList<Asset> companies) {
        new SelectionDialog(getAppContext(), companies, "نام شرکت بیمه را وارد کنید", asset -> PersonalInfoFragment.onThirdPartyCompanySelected(PersonalInfoFragment.this, asset), PersonalInfoFragment::onThirdPartyCompanyCanceled).showDialog();
    }

    @Override
    public void showDatePicker(final TextView target) {
        // Reports the picked date through the listener below as year/month/day in the Persian
        // calendar, with 1300 as the lowest year offered.
        new PersianDatePickerDialog(getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setMaxYear(0)
                .setMinYear(1300)
                .setActionTextColor(getAppContext().getResources().getColor(R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        Integer currentShamsiYear = ShamsiCalendar.getCurrentShamsiYear();
                        Integer currentShamsiMonth = ShamsiCalendar.getCurrentShamsiMonth();
                        Integer currentShamsiDay = ShamsiCalendar.getCurrentShamsiday();
                        int selectedYear = persianCalendar.getPersianYear();
                        int selectedMonth = persianCalendar.getPersianMonth();
                        int selectedDay = persianCalendar.getPersianDay();
                        // Pads to a four-digit year and two-digit month and day, so year 1370,
                        // month 5, day 9 becomes 1370/05/09. Because it is formatted with the
                        // default locale, the digits use that locale's digits.
                        String finalDate = String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(),
                                persianCalendar.getPersianMonth(),
                                persianCalendar.getPersianDay());
                        // Overwrites the whole text of the field that was passed to
                        // showDatePicker.
                        target.setText(finalDate);
                    }

                    @Override
                    public void onDismissed() {

                    }
                }).show();
    }

    /**
     * Inflates one contact row into phonesHolder, wires its star, delete button, text watcher and
     * key listener, then grows the contact section by the row's height so the new row is visible.
     */
    private RelativeLayout addPhoneField() {
        // The counter is incremented before use, so the first phone row gets id 1. The mobile
        // counter is separate, so a phone row and a mobile row can have the same id.
        phoneIdCounter++;

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the row can be set up fully before the addView call
        // below.
        final RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.item_profile_contact_edt, phonesHolder, false);
        layout.setId(phoneIdCounter);

        ImageView deleteButton = (ImageView) layout.findViewById(R.id.img_del);
        final EditTextPersian phoneEdit = (EditTextPersian) layout.findViewById(R.id.edt_phone);

        final TextViewPersian defaultButton = (TextViewPersian) layout.findViewById(R.id.btn_make_default);
        defaultButton.setOnClickListener(view -> PersonalInfoFragment.togglePhoneDefault(PersonalInfoFragment.this, defaultButton));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-blank text hides the delete button. INVISIBLE keeps the button's space,
                // so the row height measured below does not change.
                String text = phoneEdit.getText().toString().trim();
                if (!text.equals("")) {
                    deleteButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        phoneEdit.addTextChangedListener(textWatcher);
        // The key listener can show the delete button again once the field is empty; see
        // onPhoneKey.
        phoneEdit.setOnKeyListener((v, keyCode, event) -> PersonalInfoFragment.onPhoneKey(PersonalInfoFragment.this, phoneEdit, deleteButton, keyCode));

        deleteButton.setOnClickListener(v -> PersonalInfoFragment.removePhoneField(PersonalInfoFragment.this, layout));

        phonesHolder.addView(layout);

        // Rows from the add button get an outlined star and a visible delete button; the first row
        // from bindView keeps the layout's defaults.
        if (!initialPhoneLoad) {
            defaultButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_orange_line, 0);
            deleteButton.setVisibility(View.VISIBLE);
        }

        // The row's measured height is added to the running total and applied directly to the
        // holder, so the contact section grows without going through open(2).
        contactHeight += measureHeight(layout);
        LayoutParams lp3 = contactInfoHolder.getLayoutParams();
        lp3.height = contactHeight;
        contactInfoHolder.setLayoutParams(lp3);

        return layout;
    }

    /**
     * Same steps as addPhoneField, but for mobilesHolder with its own counter and flag; the shared
     * row layout gets a different hint and title here.
     */
    private RelativeLayout addMobileField() {
        mobileIdCounter++;

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.item_profile_contact_edt, mobilesHolder, false);
        layout.setId(mobileIdCounter);

        ImageView deleteButton = (ImageView) layout.findViewById(R.id.img_del);
        final EditTextPersian mobileEdit = (EditTextPersian) layout.findViewById(R.id.edt_phone);
        mobileEdit.setHint("تلفن همراه را وارد کنید");
        final TextViewPersian defaultButton = (TextViewPersian) layout.findViewById(R.id.btn_make_default);
        TextViewPersian title = (TextViewPersian) layout.findViewById(R.id.txt_phone);
        title.setText("تلفن همراه");
        defaultButton.setOnClickListener(view -> toggleMobileDefault(PersonalInfoFragment.this, defaultButton));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = mobileEdit.getText().toString().trim();
                if (!text.equals("")) {
                    deleteButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mobileEdit.addTextChangedListener(textWatcher);
        mobileEdit.setOnKeyListener((v, keyCode, event) -> PersonalInfoFragment.onMobileKey(PersonalInfoFragment.this, mobileEdit, deleteButton, keyCode));
        deleteButton.setOnClickListener(v -> PersonalInfoFragment.removeMobileField(PersonalInfoFragment.this, layout));
        mobilesHolder.addView(layout);

        if (!initialMobileLoad) {
            defaultButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_orange_line, 0);
            deleteButton.setVisibility(View.VISIBLE);
        }

        contactHeight += measureHeight(layout);
        LayoutParams lp3 = contactInfoHolder.getLayoutParams();
        lp3.height = contactHeight;
        contactInfoHolder.setLayoutParams(lp3);

        return layout;
    }

    /**
     * Shows the province name and passes the asset to the presenter; the city picker in onClick
     * only opens once this field holds text.
     */
    public static void onStateSelected(PersonalInfoFragment personalInfoFragment, Asset asset) {
        personalInfoFragment.stateEdit.setText(asset.getName());
        personalInfoFragment.presenter.onProvinceSelected(asset);
    }

    public static void onCitySelected(PersonalInfoFragment personalInfoFragment, Asset asset) {
        personalInfoFragment.cityEdit.setText(asset.getName());
        personalInfoFragment.presenter.onCitySelected(asset);
    }

    public static void onCityDialogCanceled() {

    }

    public static void onNationalitySelected(PersonalInfoFragment personalInfoFragment, Asset asset) {
        personalInfoFragment.nationalityEdit.setText(asset.getName());
    }

    public static void onNationalityDialogCanceled() {

    }

    public static void onGenderSelected(PersonalInfoFragment personalInfoFragment, Asset asset) {
        personalInfoFragment.genderEdit.setText(asset.getName());
    }

    public static void onGenderDialogCanceled() {

    }

    /**
     * The presenter is told first, then the label is set. Names longer than 4 characters use 10 sp
     * and others 14 sp, so a 6-character name is shown at 10 sp.
     */
    public static void onLetterSelected(PersonalInfoFragment personalInfoFragment, Asset asset) {
        personalInfoFragment.presenter.onLetterItemSelected(asset);
        personalInfoFragment.letterText.setText(asset.getName());
        if (asset.getName().length() > 4) {
            personalInfoFragment.letterText.setTextSize(10);
        } else {
            personalInfoFragment.letterText.setTextSize(14);
        }
    }

    /**
     * Dismissing the letter picker puts back a fixed label but keeps the current text size.
     */
    public static void onLetterDialogClosed(PersonalInfoFragment personalInfoFragment) {
        personalInfoFragment.letterText.setText("الف");
    }

    public static void onBodyInsuranceCompanySelected(PersonalInfoFragment personalInfoFragment, Asset asset) {
        personalInfoFragment.bodyInsuranceCompanyEdit.setText(asset.getName());
    }

    public static void onBodyInsuranceCompanyCanceled() {

    }

    public static void onThirdPartyCompanySelected(PersonalInfoFragment personalInfoFragment, Asset asset) {
        personalInfoFragment.thirdPartyCompanyEdit.setText(asset.getName());
    }

    public static void onThirdPartyCompanyCanceled() {

    }

    /**
     * Stages the identity fields the screen shows from User, sends them as UPDATE_PROFILE and
     * commits them once the server answers true, as OldProfileFragment does with its own fields.
     */
    public static void onSaveConfirmed(PersonalInfoFragment personalInfoFragment) {
        // The edits go into User's editor and are committed only in onProfileUpdated, after the
        // server answers true.
        User.Editor editor = User.getInstance(personalInfoFragment.getActivity()).getEditor();
        editor.setFirstName(personalInfoFragment.firstNameEdit.getText().toString());
        editor.setLastName(personalInfoFragment.lastNameEdit.getText().toString());
        editor.setNationalId(personalInfoFragment.nationalCodeEdit.getText().toString());
        WebserviceManager manager = new WebserviceManager(personalInfoFragment.getActivity(), Operation.UPDATE_PROFILE, response -> PersonalInfoFragment.onProfileUpdated(personalInfoFragment, editor, (UniqueResponse) response));
        JSONObject payload = editor.getJSONObject();
        // Each key of the editor's JSON becomes one request parameter with the same name, so
        // whatever the editor holds is sent, not only the three fields set above.
        for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
            String key = keys.next();
            manager.addParams(key, payload.opt(key));
        }
        // Loading stays visible until onProfileUpdated hides it.
        personalInfoFragment.showLoading();
        manager.start();
    }

    /**
     * Loading is always hidden. The staged edits are saved only when Data is Boolean true, and the
     * server's message is shown whether it succeeded or not.
     */
    public static void onProfileUpdated(PersonalInfoFragment personalInfoFragment, User.Editor editor, UniqueResponse response) {
        personalInfoFragment.hideLoading();
        if ((Boolean) response.Data) {
            editor.saveUserInfo();
        }
        DialogWebserviceResponse.showDialogWebserviceResponse(personalInfoFragment.getActivity(), response.Message);
    }

    /**
     * Declining saves and sends nothing: the dialog closes and the form keeps what was typed.
     */
    public static void onSaveDeclined() {

    }

    /**
     * When no star in the phone list is marked, every row's star is outlined and the tapped one
     * filled. When one is marked, the next tap on any star outlines only that star and clears the
     * flag.
     */
    public static void togglePhoneDefault(PersonalInfoFragment personalInfoFragment, TextViewPersian defaultButton) {
        if (!personalInfoFragment.phoneDefaultSet) {
            for (int i = 0; i < personalInfoFragment.phonesHolder.getChildCount(); i++) {
                View child = personalInfoFragment.phonesHolder.getChildAt(i);
                TextViewPersian star = (TextViewPersian) child.findViewById(R.id.btn_make_default);
                star.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_orange_line, 0);
            }

            defaultButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_orange_fill, 0);
            personalInfoFragment.phoneDefaultSet = true;
        } else {
            defaultButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_orange_line, 0);
            personalInfoFragment.phoneDefaultSet = false;
        }
    }

    /**
     * On DEL with an empty field, the delete button is shown again, unless the first-row flag is
     * still set. It returns false so the field still handles the key itself.
     */
    public static boolean onPhoneKey(PersonalInfoFragment personalInfoFragment, EditTextPersian phoneEdit, ImageView deleteButton, int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            String text = phoneEdit.getText().toString().trim();

            if (text.equals("")) {
                if (!personalInfoFragment.initialPhoneLoad) {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
        }

        return false;
    }

    /**
     * The row is measured and its height subtracted before it is removed, so contactHeight keeps
     * matching the section content used by open(2).
     */
    public static void removePhoneField(PersonalInfoFragment personalInfoFragment, RelativeLayout layout) {
        personalInfoFragment.contactHeight -= personalInfoFragment.measureHeight(layout);
        LayoutParams lp3 = personalInfoFragment.contactInfoHolder.getLayoutParams();
        lp3.height = personalInfoFragment.contactHeight;
        personalInfoFragment.contactInfoHolder.setLayoutParams(lp3);
        personalInfoFragment.phonesHolder.removeView(layout);
    }

    /**
     * Same logic as togglePhoneDefault, applied to mobilesHolder with its own flag.
     */
    public static void toggleMobileDefault(PersonalInfoFragment personalInfoFragment, TextViewPersian defaultButton) {

        if (!personalInfoFragment.mobileDefaultSet) {
            for (int i = 0; i < personalInfoFragment.mobilesHolder.getChildCount(); i++) {
                View child = personalInfoFragment.mobilesHolder.getChildAt(i);
                TextViewPersian star = (TextViewPersian) child.findViewById(R.id.btn_make_default);
                star.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_orange_line, 0);
            }

            defaultButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_orange_fill, 0);
            personalInfoFragment.mobileDefaultSet = true;
        } else {
            defaultButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_orange_line, 0);
            personalInfoFragment.mobileDefaultSet = false;
        }
    }

    /**
     * Mobile counterpart of onPhoneKey, controlled by initialMobileLoad; returning false lets the
     * field handle the key.
     */
    public static boolean onMobileKey(PersonalInfoFragment personalInfoFragment, EditTextPersian mobileEdit, ImageView deleteButton, int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            String text = mobileEdit.getText().toString().trim();

            if (text.equals("")) {
                if (!personalInfoFragment.initialMobileLoad) {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
        }

        return false;
    }

    /**
     * Mobile counterpart of removePhoneField: the section shrinks by the row's height, then the
     * row leaves mobilesHolder.
     */
    public static void removeMobileField(PersonalInfoFragment personalInfoFragment, RelativeLayout layout) {
        personalInfoFragment.contactHeight -= personalInfoFragment.measureHeight(layout);
        LayoutParams lp3 = personalInfoFragment.contactInfoHolder.getLayoutParams();
        lp3.height = personalInfoFragment.contactHeight;
        personalInfoFragment.contactInfoHolder.setLayoutParams(lp3);
        personalInfoFragment.mobilesHolder.removeView(layout);
    }
    private int pendingCount = 0;
    /**
     * Ids given to phone and mobile rows; they only count up, so removing a row never frees its id
     * for reuse.
     */
    private int phoneIdCounter = 0;
    private int mobileIdCounter = 0;
}
