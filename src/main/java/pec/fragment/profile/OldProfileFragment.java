/*
 * Shows and edits the user's profile: name, family name, email, birth date, gender, province and
 * city, with the mobile number filled in from stored preferences. When the view is created, it
 * requests the province list, then the cities of the chosen province. It fills the fields from
 * preferences, or from the server when nothing is stored and the network is up. Both network
 * callbacks share stateId, cityId, states and cities, so whichever one finishes second applies the
 * selections. Submitting checks each field in turn and sends an update; on success the values are
 * written back to preferences.
 */
package pec.fragment.profile;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.view.Gravity;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collection;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.SpinnerView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.CharityGroupListResponse;
import pec.webservice.models.CityViewModelResponse;
import pec.webservice.models.PartyViewModel;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Handles clicks on the submit button itself; the close and help buttons get their own listeners
 * in setHeader.
 */
public class OldProfileFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;

    private FrameLayout submitButton;
    private LinearLayout bottomLayout;
    /**
     * lastTouchedEdit records the last of the date, family or email fields the user touched;
     * bindView starts it as a detached field, so it is never null.
     */
    EditTextPersian mobileEdit, yearEdit, monthEdit, dayEdit, nameEdit, familyEdit, emailEdit, lastTouchedEdit;
    RadioButton femaleRadio, maleRadio;
    private RadioGroup genderGroup;

    private FrameLayout cityContainer, stateContainer;
    /**
     * -1 means no province or city is known; loadCities and the indexOf helpers treat -1 as that
     * case.
     */
    int stateId = -1, cityId = -1;
    /**
     * Province whose city list was requested last; loadCities compares each reply against it and
     * drops replies for any other province.
     */
    private int pendingCityProvinceId = -1;
    SpinnerView citySpinner;
    SpinnerView stateSpinner;
    /**
     * Both lists hold the items in the same order as their spinners, so a spinner position can
     * index straight into its list.
     */
    ArrayList<CharityGroupListResponse> states;
    ArrayList<CityViewModelResponse> cities;

    private TextViewPersian titleText;
    private ImageView closeImage;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile_old, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("PROFILE");
        bindView();
        setHeader();

        states = new ArrayList<>();
        cities = new ArrayList<>();

        final OldProfileFragment fragment = this;
        ((MainActivity) this.getContext()).startLoading();
        WebserviceManager manager = new WebserviceManager(this.getActivity(), Operation.GET_STATE, new Response.Listener() {
            public final void onResponse(Object object) {
                UniqueResponse response = (UniqueResponse) object;
                // Status 0 is success; any other status only stops the loading spinner and leaves
                // both lists empty.
                if (response.Status == 0) {
                    fragment.states.clear();
                    fragment.states.addAll((Collection) response.Data);
                    ArrayList<String> arStates = new ArrayList<>();

                    // Spinner entries are built in list order, which keeps spinner position i
                    // matching states.get(i).
                    for (int i = 0; i < fragment.states.size(); i++) {
                        arStates.add(fragment.states.get(i).Title);
                    }

                    fragment.stateSpinner.setItems(arStates);
                    // A known stateId, from preferences or from a profile reply that came first,
                    // is selected, and its cities are loaded. Otherwise the cities of the first
                    // province in the list are loaded.
                    if (fragment.stateId != -1) {
                        // indexOfState falls back to position 0 when the id is not in the list.
                        fragment.stateSpinner.setSelection(indexOfState(fragment.stateId, fragment.states));
                        loadCities(fragment.stateId);
                    } else {
                        loadCities(fragment.states.get(0).ID);
                    }
                    fragment.stateSpinner.setListener(new StateItemClickListener(fragment));
                } else {
                    ((MainActivity) fragment.getContext()).stopLoading();
                }
            }
        });
        manager.start();

        String name = Dao.getInstance().Preferences.getString(Preferenses.ProfileName, "");
        String family = Dao.getInstance().Preferences.getString(Preferenses.ProfileFamily, "");
        String email = Dao.getInstance().Preferences.getString(Preferenses.ProfileEmail, "");
        String mobile = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");
        String date = Dao.getInstance().Preferences.getString(Preferenses.ProfileBirthDate, "");
        // Sex defaults to 1, which the code below treats as male.
        int sex = Dao.getInstance().Preferences.getInteger(Preferenses.ProfileSex, 1);
        // The preference default is -1, so a missing value means no province has been chosen yet.
        this.stateId = Dao.getInstance().Preferences.getInteger(Preferenses.ProfileState, -1);
        // cityId defaults to 0 rather than -1, so loadCities still tries to select it and falls
        // back to position 0 when no city has id 0.
        this.cityId = Dao.getInstance().Preferences.getInteger(Preferenses.ProfileCity, 0);
        this.mobileEdit.setText(mobile);
        // The server profile is fetched only when all four stored strings are empty and a network
        // is available; otherwise the stored values are shown, even if some are empty.
        if (name.equals("") && family.equals("") && email.equals("") && date.equals("") && Util.Network.isNetworkConnected(this.getActivity())) {
            WebserviceManager webserviceManager = new WebserviceManager(this.getActivity(), Operation.GET_PARTY, new Response.Listener() {
                public final void onResponse(Object object) {
                    UniqueResponse response = (UniqueResponse) object;
                    ((MainActivity) OldProfileFragment.this.getActivity()).stopLoading();
                    if (response.Status == 0) {
                        OldProfileFragment.this.nameEdit.setText(((PartyViewModel) response.Data).FirstName);
                        OldProfileFragment.this.familyEdit.setText(((PartyViewModel) response.Data).LastName);
                        OldProfileFragment.this.emailEdit.setText(((PartyViewModel) response.Data).Email);
                        // The birth date is read as yyyymmdd digits: for 13701215 the year is
                        // 1370, the month 12 and the day 15.
                        OldProfileFragment.this.yearEdit.setText(((PartyViewModel) response.Data).BirthDate.toString().substring(0, 4));
                        OldProfileFragment.this.monthEdit.setText(((PartyViewModel) response.Data).BirthDate.toString().substring(4, 6));
                        OldProfileFragment.this.dayEdit.setText(((PartyViewModel) response.Data).BirthDate.toString().substring(6, 8));
                        // The province list may not have arrived yet. If it has, the province is
                        // selected and its cities are reloaded here. If not, only the ids are
                        // kept, and the province callback applies them later.
                        if (fragment.states.size() > 0) {
                            OldProfileFragment.this.stateId = ((PartyViewModel) response.Data).ProvinceID;
                            OldProfileFragment.this.stateSpinner.setSelection(indexOfState(OldProfileFragment.this.stateId, OldProfileFragment.this.states));
                            OldProfileFragment.this.cityId = ((PartyViewModel) response.Data).CityID;
                            OldProfileFragment.this.loadCities(((PartyViewModel) response.Data).ProvinceID);
                        } else {
                            OldProfileFragment.this.stateId = ((PartyViewModel) response.Data).ProvinceID;
                            OldProfileFragment.this.cityId = ((PartyViewModel) response.Data).CityID;
                        }
                        if (((PartyViewModel) response.Data).Sex == 1) {
                            OldProfileFragment.this.maleRadio.setChecked(true);
                        } else {
                            OldProfileFragment.this.femaleRadio.setChecked(true);
                        }
                        // The fields are saved after being filled, so the birth date goes through
                        // getBirthDate and is stored in the same normalised form the submit path
                        // uses.
                        Dao.getInstance().Preferences.setString(Preferenses.ProfileName, OldProfileFragment.this.nameEdit.getText().toString());
                        Dao.getInstance().Preferences.setString(Preferenses.ProfileFamily, OldProfileFragment.this.familyEdit.getText().toString());
                        Dao.getInstance().Preferences.setString(Preferenses.ProfileEmail, OldProfileFragment.this.emailEdit.getText().toString());
                        Dao.getInstance().Preferences.setString(Preferenses.ProfileBirthDate, OldProfileFragment.this.getBirthDate());
                        Dao.getInstance().Preferences.setInteger(Preferenses.ProfileState, OldProfileFragment.this.stateId);
                        Dao.getInstance().Preferences.setInteger(Preferenses.ProfileCity, OldProfileFragment.this.cityId);
                        Dao.getInstance().Preferences.setInteger(Preferenses.ProfileSex, OldProfileFragment.this.getSex());
                        // CheckProfile is set on both paths that save a full profile: here and
                        // after a successful update.
                        Dao.getInstance().Preferences.setBoolean(Preferenses.CheckProfile, true);
                    }
                }
            });
            webserviceManager.start();
        } else {
            this.nameEdit.setText(name);
            this.familyEdit.setText(family);
            this.emailEdit.setText(email);
            // The try keeps a short stored date from stopping the rest of the setup. For "139805"
            // the year and month are filled, the day substring throws, and the day stays empty.
            if (date.length() > 0) {
                try {
                    this.yearEdit.setText(date.toString().substring(0, 4));
                    this.monthEdit.setText(date.toString().substring(4, 6));
                    this.dayEdit.setText(date.toString().substring(6, 8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // states was emptied above and is filled only by the province callback, so this runs
            // only if that callback has already finished.
            if (this.states.size() > 0) {
                this.stateSpinner.setSelection(indexOfState(this.stateId, this.states));
                this.loadCities(this.stateId);
            }
            if (sex == 1) {
                this.maleRadio.setChecked(true);
            } else {
                this.femaleRadio.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The default case sits first but only runs for ids other than imgSabt, so only the submit
        // button does anything.
        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.imgSabt: {
                // Any exception in validation or request building, such as NumberFormatException
                // from non-numeric date text, ends in the outer catch, which shows a short toast.
                try {
                    if (TextUtils.isEmpty(yearEdit.getText().toString())) {
                        ResourceTracker.track(R.string.profile_date_error, "pec.fragment.profile.OldProfileFragment");
                        yearEdit.setError(getActivity().getResources().getString(R.string.profile_date_error));
                        yearEdit.requestFocus();
                    } else if (TextUtils.isEmpty(monthEdit.getText().toString())) {
                        ResourceTracker.track(R.string.profile_date_error, "pec.fragment.profile.OldProfileFragment");
                        monthEdit.setError(getActivity().getResources().getString(R.string.profile_date_error));
                        monthEdit.requestFocus();
                    } else if (TextUtils.isEmpty(dayEdit.getText().toString())) {
                        ResourceTracker.track(R.string.profile_date_error, "pec.fragment.profile.OldProfileFragment");
                        dayEdit.setError(getActivity().getResources().getString(R.string.profile_date_error));
                        dayEdit.requestFocus();
                    } else if (this.getBirthDate().equals("")) {

                        String year = yearEdit.getText().toString();
                        String month = monthEdit.getText().toString();
                        String day = dayEdit.getText().toString();
                        // parsed only so that a non-numeric year fails here
                        Integer.valueOf(year);
                        int iMonth = Integer.valueOf(month);
                        int iDay = Integer.valueOf(day);

                        // Years of 0, 1 or 3 characters are rejected, matching getBirthDate; a
                        // 2-character year is later prefixed with 13.
                        if (year.length() < 2 || year.length() == 3) {
                            ResourceTracker.track(R.string.profile_date_error, "pec.fragment.profile.OldProfileFragment");
                            yearEdit.setError(getActivity().getResources().getString(R.string.profile_date_error));
                            yearEdit.requestFocus();
                        } else if (month.length() <= 0 || iMonth < 1 || iMonth > 12) {
                            ResourceTracker.track(R.string.profile_date_error, "pec.fragment.profile.OldProfileFragment");
                            monthEdit.setError(getActivity().getResources().getString(R.string.profile_date_error));
                            monthEdit.requestFocus();
                        } else if (day.length() <= 0 || iDay < 1 || iDay > 31) {
                            ResourceTracker.track(R.string.profile_date_error, "pec.fragment.profile.OldProfileFragment");
                            dayEdit.setError(getActivity().getResources().getString(R.string.profile_date_error));
                            dayEdit.requestFocus();
                        }
                    } else if (TextUtils.isEmpty(emailEdit.getText().toString()) || !Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches()) {
                        ResourceTracker.track(R.string.profile_email_error, "pec.fragment.profile.OldProfileFragment");
                        emailEdit.setError(getActivity().getResources().getString(R.string.profile_email_error));
                        emailEdit.requestFocus();
                    } else if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                        ResourceTracker.track(R.string.name, "pec.fragment.profile.OldProfileFragment");
                        nameEdit.setError(getActivity().getResources().getString(R.string.name));
                        nameEdit.requestFocus();
                    } else if (TextUtils.isEmpty(familyEdit.getText().toString())) {
                        ResourceTracker.track(R.string.profile_family, "pec.fragment.profile.OldProfileFragment");
                        familyEdit.setError(getActivity().getResources().getString(R.string.profile_family));
                        familyEdit.requestFocus();
                    } else if (stateSpinner.getSelectedItemText().equals("")) {
                        stateSpinner.setError("");
                    } else if (citySpinner.getSelectedItemText().equals("")) {
                        citySpinner.setError("");
                    } else {
                        ((MainActivity) getActivity()).startLoading();
                        WebserviceManager webserviceManager = new WebserviceManager(this.getActivity(), Operation.UPDATE_PROFILE, new Response.Listener() {
                            public final void onResponse(Object object) {
                                UniqueResponse response = (UniqueResponse) object;
                                ((MainActivity) OldProfileFragment.this.getActivity()).stopLoading();
                                // Data is cast to Boolean and treated as the success flag.
                                // Preferences change only when it is true, and the server's
                                // Message is shown either way.
                                if ((Boolean) response.Data) {
                                    Dao.getInstance().Preferences.setString(Preferenses.ProfileName, OldProfileFragment.this.nameEdit.getText().toString());
                                    Dao.getInstance().Preferences.setString(Preferenses.ProfileFamily, OldProfileFragment.this.familyEdit.getText().toString());
                                    Dao.getInstance().Preferences.setString(Preferenses.ProfileEmail, OldProfileFragment.this.emailEdit.getText().toString());
                                    Dao.getInstance().Preferences.setString(Preferenses.ProfileBirthDate, OldProfileFragment.this.getBirthDate());
                                    Dao.getInstance().Preferences.setInteger(Preferenses.ProfileState, OldProfileFragment.this.stateId);
                                    Dao.getInstance().Preferences.setInteger(Preferenses.ProfileCity, OldProfileFragment.this.cityId);
                                    Dao.getInstance().Preferences.setInteger(Preferenses.ProfileSex, OldProfileFragment.this.getSex());
                                    Dao.getInstance().Preferences.setBoolean(Preferenses.CheckProfile, true);
                                }
                                DialogWebserviceResponse.showDialogWebserviceResponse(OldProfileFragment.this.getActivity(), response.Message);
                            }
                        });
                        // The request fields are read when it is built, so later edits do not
                        // change what is sent.
                        webserviceManager.addParams("Email", OldProfileFragment.this.emailEdit.getText().toString());
                        webserviceManager.addParams("FName", OldProfileFragment.this.nameEdit.getText().toString());
                        // The mobile number sent comes from preferences, not from mobileEdit.
                        webserviceManager.addParams("MobNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                        webserviceManager.addParams("LName", OldProfileFragment.this.familyEdit.getText().toString());
                        webserviceManager.addParams("Birth", OldProfileFragment.this.getBirthDate());
                        webserviceManager.addParams("Sex", OldProfileFragment.this.getSex());
                        // The selected spinner positions index the province and city lists.
                        // stateId and cityId are set to the same ids before the request starts, so
                        // the success callback saves the ids that were sent.
                        webserviceManager.addParams("ProvinceID", OldProfileFragment.this.states.get(OldProfileFragment.this.stateSpinner.getSelectedItem()).ID);
                        OldProfileFragment.this.stateId = OldProfileFragment.this.states.get(OldProfileFragment.this.stateSpinner.getSelectedItem()).ID;
                        webserviceManager.addParams("CityID", OldProfileFragment.this.cities.get(OldProfileFragment.this.citySpinner.getSelectedItem()).ID);
                        OldProfileFragment.this.cityId = OldProfileFragment.this.cities.get(OldProfileFragment.this.citySpinner.getSelectedItem()).ID;
                        webserviceManager.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this.getActivity(), "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public int getServiceIdCode() {
        // Returns 0; setHeader passes this value to the help dialog.
        return 0;
    }

    @Override
    public void bindView() {
        bottomLayout = (LinearLayout) this.rootView.findViewById(R.id.rlBottom);
        submitButton = (FrameLayout) this.rootView.findViewById(R.id.imgSabt);
        submitButton.setOnClickListener(this);
        nameEdit = (EditTextPersian) this.rootView.findViewById(R.id.edt1);
        familyEdit = (EditTextPersian) this.rootView.findViewById(R.id.edt2);
        // A field that is not added to the layout, so lastTouchedEdit has a value before any
        // touch.
        lastTouchedEdit = new EditTextPersian(this.getActivity());
        yearEdit = (EditTextPersian) this.rootView.findViewById(R.id.edtYear);
        monthEdit = (EditTextPersian) this.rootView.findViewById(R.id.edtMonth);
        dayEdit = (EditTextPersian) this.rootView.findViewById(R.id.edtDay);
        mobileEdit = (EditTextPersian) this.rootView.findViewById(R.id.edt4);
        emailEdit = (EditTextPersian) this.rootView.findViewById(R.id.edt5);
        stateContainer = (FrameLayout) this.rootView.findViewById(R.id.spState);
        // The spinners are created in code and placed into empty FrameLayouts from the layout, so
        // they exist only after bindView runs.
        stateSpinner = new SpinnerView(getContext());
        stateSpinner.setTxtHint("استان");
        stateSpinner.setUnderLineColor(com.karumi.dexter.R.color.design_fab_shadow_end_color);
        this.stateContainer.addView(this.stateSpinner);
        cityContainer = (FrameLayout) this.rootView.findViewById(R.id.spCity);
        citySpinner = new SpinnerView(getContext());
        citySpinner.setTxtHint("شهر");
        citySpinner.setUnderLineColor(com.karumi.dexter.R.color.design_fab_shadow_end_color);
        this.cityContainer.addView(this.citySpinner);
        genderGroup = (RadioGroup) this.rootView.findViewById(R.id.radioGroup);
        maleRadio = (RadioButton) this.rootView.findViewById(R.id.radio_male);
        femaleRadio = (RadioButton) this.rootView.findViewById(R.id.radio_female);
        // When the mobile field has text it is aligned left, and when it is empty it is aligned
        // right; the email field below works the same way.
        this.mobileEdit.addTextChangedListener(new TextWatcher() {
            public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            public final void afterTextChanged(Editable editable) {
                if (OldProfileFragment.this.mobileEdit.getText().toString().length() > 0) {
                    OldProfileFragment.this.mobileEdit.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                } else {
                    OldProfileFragment.this.mobileEdit.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                }
            }
        });
        this.emailEdit.addTextChangedListener(new TextWatcher() {
            public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            public final void afterTextChanged(Editable editable) {
                if (OldProfileFragment.this.emailEdit.getText().toString().length() > 0) {
                    OldProfileFragment.this.emailEdit.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                } else {
                    OldProfileFragment.this.emailEdit.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                }
            }
        });
        // Each touch listener returns false, so the touch still reaches the field for focus and
        // typing after lastTouchedEdit is updated.
        this.familyEdit.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                OldProfileFragment.this.lastTouchedEdit = OldProfileFragment.this.familyEdit;
                return false;
            }
        });
        this.emailEdit.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                OldProfileFragment.this.lastTouchedEdit = OldProfileFragment.this.emailEdit;
                return false;
            }
        });
        this.dayEdit.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                OldProfileFragment.this.lastTouchedEdit = OldProfileFragment.this.dayEdit;
                return false;
            }
        });
        this.monthEdit.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                OldProfileFragment.this.lastTouchedEdit = OldProfileFragment.this.monthEdit;
                return false;
            }
        });
        this.yearEdit.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                OldProfileFragment.this.lastTouchedEdit = OldProfileFragment.this.yearEdit;
                return false;
            }
        });

    }

    @Override
    public void setHeader() {
        // Close hands back navigation to the base fragment's onBack.
        closeImage = (ImageView) this.rootView.findViewById(R.id.imgClose);
        final OldProfileFragment fragment = this;
        closeImage.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                fragment.onBack();
            }
        });
        this.rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The help dialog is given the PROFILE help type and this fragment's service code,
                // which is 0.
                HelpDialog helpDialog = new HelpDialog(fragment.getActivity());
                helpDialog.addHelp(HelpType.PROFILE, fragment.getServiceIdCode());
            }
        });
        titleText = (TextViewPersian) this.rootView.findViewById(R.id.txtTitle);
        titleText.setText("مشخصات کاربری");
    }

    /**
     * Returns the position of the checked button among genderGroup's children, not a fixed code,
     * so reordering the group in the layout changes the value that is saved and sent.
     */
    public int getSex() {
        View getBt = this.genderGroup.findViewById(genderGroup.getCheckedRadioButtonId());
        return this.genderGroup.indexOfChild(getBt);
    }

    /**
     * Builds yyyymmdd from the three fields. It returns "" if the year is shorter than 2 or exactly
     * 3 characters, the month or day is empty, the month is not 1 to 12 or the day is not 1 to 31.
     * Non-numeric text throws NumberFormatException. Examples: year 98, month 5, day 3 gives
     * 13980503; year 1398, month 11, day 21 gives 13981121.
     */
    final String getBirthDate() {
        String year = yearEdit.getText().toString();
        String month = monthEdit.getText().toString();
        String day = dayEdit.getText().toString();

        int yearNum = 0, monthNum = 0, dayNum = 0;

        // Length checks run before parsing, so empty month or day text returns "" without an
        // exception; non-empty non-numeric text still throws below.
        if ((year.length() < 2) || (month.length() <= 0) || (day.length() <= 0)) {
            return "";
        } else {
            yearNum = Integer.valueOf(year);
            monthNum = Integer.valueOf(month);
            dayNum = Integer.valueOf(day);


            // A 4-character or longer year passes as is. For example, year 1398, month 13 and day
            // 1 returns "" because the month is over 12.
            if (year.length() == 3 || monthNum < 1 || monthNum > 12 || dayNum < 1 || dayNum > 31)
                return "";
            else {
                // Only a 2-character year is widened; a 3-character year is rejected above.
                if (year.length() == 2)
                    year = "13" + year;

                if (month.length() == 1)
                    month = "0" + month;

                if (day.length() == 1)
                    day = "0" + day;

                String returnValue = year + month + day;
                // Single-digit month and day are padded to two digits above, so a normal result is
                // 8 characters long.
                return returnValue.trim();
            }
        }

    }

    /**
     * Requests the cities of one province and fills the city spinner with them. The reply is
     * applied only if provinceId is still the latest requested, which keeps city lists from
     * overlapping calls from getting mixed up. After filling, it selects cityId when that is not
     * -1.
     */
    final void loadCities(int provinceId) {
        OldProfileFragment fragment = this;
        // Recorded before the request starts, so a later call replaces it and earlier replies are
        // dropped in the callback.
        pendingCityProvinceId = provinceId;
        WebserviceManager manager = new WebserviceManager(this.getActivity(), Operation.GET_CITY, new Response.Listener() {
            public final void onResponse(Object object) {
                UniqueResponse response = (UniqueResponse) object;
                ((MainActivity) fragment.getContext()).stopLoading();
                if (response.Status == 0) {
                    // Only the response for the most recently requested province is used.
                    if (provinceId != fragment.pendingCityProvinceId) return;
                    fragment.cities.clear();
                    fragment.cities.addAll((Collection) response.Data);
                    ArrayList<String> arState = new ArrayList<>();
                    for (int i = 0; i < fragment.cities.size(); i++) {
                        arState.add(fragment.cities.get(i).Title);
                    }
                    fragment.citySpinner.setItems(arState);
                    // When cityId is not in the new list, indexOfCity selects the first city
                    // (position 0).
                    if (fragment.cityId != -1) {
                        fragment.citySpinner.setSelection(fragment.indexOfCity(fragment.cityId, fragment.cities));
                    }
                }
            }
        });
        manager.addParams("ProvinceID", provinceId);
        manager.start();
    }

    /**
     * Linear search for the position of a province id. It returns 0 for -1, for an id that is not
     * found, or for an empty list: with ids 10, 20 and 30, id 20 gives 1 and id 99 gives 0.
     */
    public int indexOfState(int stateId, ArrayList<CharityGroupListResponse> states) {
        int size = states.size();
        if (stateId != -1) {
            for (int i = 0; i < size; i++) {
                if (states.get(i).ID == stateId) {
                    return i;
                }
            }
        }
        return 0;
    }
    /**
     * Works the same way as indexOfState for city ids, with the same fallback to position 0.
     */
    public int indexOfCity(int cityId, ArrayList<CityViewModelResponse> cities) {
        int size = cities.size();
        if (cityId != -1) {
            for (int i = 0; i < size; i++) {
                if (cities.get(i).ID == cityId) {
                    return i;
                }
            }
        }
        return 0;
    }

}
