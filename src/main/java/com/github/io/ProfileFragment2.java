/*
 * Shows and edits a user profile form, tied to a province list and a city list from the server.
 * onViewCreated builds the spinners and requests provinces. Their arrival starts a city request,
 * restores locally stored profile values and then requests the server profile. The server profile
 * overwrites the form and is saved back locally. The submit button validates the birth date parts,
 * the national code and the city choice, then sends the form with the ids at the current spinner
 * positions. The fields provinces, cities, provinceId and cityId are shared by all these
 * callbacks, and spinner indexes map straight to list indexes.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.SpinnerView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.ArrayList;

public class ProfileFragment2 extends BaseFragment {
    /**
     * Cities of the province loaded last, in the same order as the city spinner's items, so a
     * spinner index addresses an entry here directly.
     */
    private ArrayList<Province4> cities;
    private ProfileOldBinding binding;
    private SpinnerView provinceSpinner;
    private SpinnerView citySpinner;
    /**
     * Provinces from the server, in the same order as the province spinner's items.
     */
    private ArrayList<ResultItem> provinces;
    /**
     * -1 means no id known yet; loadSavedProfile and loadProfile replace them with stored or
     * server values, and submitProfile with the ids picked in the spinners.
     */
    private int provinceId = -1, cityId = -1;
    /**
     * Province id of the most recent city request; a city response for any other province is
     * dropped.
     */
    private int pendingCityProvinceId = -1;

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            // Order matters: init builds the spinners and hideProgress wires the header views
            // before loadProvinces, whose callback fills those spinners. The lists are created
            // here, before any request can answer.
            super.onViewCreated(view, savedInstanceState);
            showError(getClass().getSimpleName());
            init();
            hideProgress();
            provinces = new ArrayList<>();
            cities = new ArrayList<>();
            loadProvinces();
          }

        /**
         * Wires the click listeners, creates both spinners and sets up input alignment; it reads
         * binding, so it can only run after onCreateView.
         */
        @Override
        public void init() {
                //base click listeners
                binding.labelView.setOnClickListener(view -> {
                        FragmentNavigator.showFragment(getContext2(), new TermsFragment());
                    });
                binding.titleView.setOnClickListener(v -> {
                        // Opens the system app-details settings screen for this package, addressed
                        // with the "package:" URI scheme.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getContext2().getPackageName())));
                    });
                binding.helperText.setOnClickListener(v -> UiHelper.openService(getContext2(), 10, "", ""));
                // Any exception from validation or request building, such as non-numeric text in a
                // date field, is caught here and shown as a generic error toast.
                binding.frameThree.setOnClickListener(v -> {
                        try {
                                submitProfile();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastHelper.showToast(getActivityCompat(), getString(R.string.err_response), AppConstants5.MessageType.ERROR);
                            }
                    });

                //spinners
                provinceSpinner = new SpinnerView(getContext());
                // The spinners are built in code and placed into the layout's frames: provinces in
                // frameTwo, cities in frameOne.
                provinceSpinner.setTxtHint(getString(R.string.state));
                provinceSpinner.setUnderLineColor(R.color.transparent);
                binding.frameTwo.addView(provinceSpinner);
                citySpinner = new SpinnerView(getContext());
                citySpinner.setTxtHint(getString(R.string.city));
                citySpinner.setUnderLineColor(R.color.transparent);
                binding.frameOne.addView(citySpinner);

                //textwatchers
                binding.noteInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                        @Override
                        public void afterTextChanged(Editable s) {
                                // Text is aligned left while the field has content and right while
                                // it is empty.
                                if (binding.noteInput.getText().toString().length() > 0) {
                                        binding.noteInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                                    } else {
                                        binding.noteInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                                    }
                            }
                    });
                binding.cityInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                        @Override
                        public void afterTextChanged(Editable s) {
                                // Same alignment rule as noteInput, applied to the field that
                                // loadSavedProfile fills with the stored MOBILE value.
                                if (binding.cityInput.getText().toString().length() > 0) {
                                        binding.cityInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                                    } else {
                                        binding.cityInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                                    }

                            }
                    });
                // Both radio buttons get the normal app font.
                binding.radioNo.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
                binding.radioYes.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));

               }

        /**
         * Requests the province list. Its callback fills the province spinner, then
         * setupProvinceSpinner starts a city request and loadSavedProfile restores local values
         * and asks for the server profile.
         */
        private void loadProvinces() {
                dismissDialog();
                new ApiRequest(getContext2(), RequestType.C66, new ErrorResponseListener(getContext2(), new ResultCallback6<ArrayList<ResultItem>>() {
                            @Override
                            public void onStart() {
                                    hideLoading();
                                }

                            @Override
                            public void onResult(ApiResponse<ArrayList<ResultItem>> response) {
                                    hideLoading();
                                    // Clearing before refilling keeps a repeated response from
                                    // duplicating entries; titles are copied in list order so
                                    // spinner positions match list positions.
                                    provinces.clear();
                                    provinces.addAll(response.data);
                                    ArrayList<String> data = new ArrayList<>();
                                    for (int n = 0; n < provinces.size(); n++) {
                                            data.add(provinces.get(n).title);
                                        }
                                    provinceSpinner.setItems(data);
                                    setupProvinceSpinner();
                                    loadSavedProfile();
                                }
                        })).send();
               }

        /**
         * Fetches the cities of one province, sent as the ProvinceID parameter.
         * pendingCityProvinceId is set before sending, so requests for province 5 then 7 leave 7
         * pending, and a late answer for 5 is ignored.
         */
        private void loadCities(int provinceId) {
                dismissDialog();
                pendingCityProvinceId = provinceId;
                ApiRequest request = new ApiRequest(getContext2(), RequestType.C77, new ErrorResponseListener(getContext2(), new ResultCallback6<ArrayList<Province4>>() {
                    @Override
                    public void onStart() {
                            hideLoading();
                        }

                    @Override
                    public void onResult(ApiResponse<ArrayList<Province4>> response) {
                            hideLoading();
                            // Only the response for the most recently requested province is used.
                            if (provinceId != pendingCityProvinceId) return;
                            // As with provinces, the spinner items follow list order;
                            // selectCityItem then reselects cityId when one is known.
                            cities.clear();
                            cities.addAll(response.data);
                            ArrayList<String> data = new ArrayList<String>();
                            for (int n = 0; n < cities.size(); n++) {
                                    data.add(cities.get(n).title);
                                }
                            citySpinner.setItems(data);
                            selectCityItem();
                        }
                }));
                request.addParam("ProvinceID", provinceId);
                request.send();

            }

        /**
         * Does nothing while cityId is -1. Otherwise findCityIndex falls back to index 0 when the
         * id is not in the new list, so the first city gets selected.
         */
        private void selectCityItem() {
                if (cityId != -1) {
                        citySpinner.setSelection(findCityIndex(cityId, cities));
                    }
            }

        /**
         * Runs once the province list has arrived. With no known provinceId it loads the cities of
         * the first province, so it expects at least one province in the list.
         */
        private void setupProvinceSpinner() {
                if (provinceId != -1) {
                        provinceSpinner.setSelection(findProvinceIndex(provinceId, provinces));
                        loadCities(provinceId);
                    } else {
                        loadCities(provinces.get(0).id);
                    }

                // When the user picks a province, the city selection is cleared and that
                // province's cities are requested. cityId is kept, so if the id is absent from the
                // new list, selectCityItem picks index 0.
                provinceSpinner.setListener(new ValueCallback3() {
                        @Override
                        public void onIndexSelected(int index) {
                                citySpinner.setSelection(-1);
                                loadCities(provinces.get(index).id);
                            }
                    });
            }

        /**
         * Fills the form from locally stored values before the server answers: PROFILE_NAME goes
         * into postalInput and PROFILE_FAMILY into emailInput. The stored MOBILE value goes into
         * cityInput.
         */
        private void loadSavedProfile() {
                binding.postalInput.setText(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.PROFILE_NAME));
                binding.emailInput.setText(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.PROFILE_FAMILY));
                String note = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE);
                String birth = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.PROFILE_BIRTH_DATE);
                // The birth date is stored as eight characters, year, month and day; 13990705
                // splits into 1399, 07 and 05. Any other length leaves the three fields untouched.
                if (birth != null && birth.length() == 8) {
                        binding.stateInput.setText(birth.substring(0, 4));
                        binding.addressInput.setText(birth.substring(4, 6));
                        binding.phoneInput.setText(birth.substring(6, 8));
                    }
                // The stored sex value is a child index of radioGroup and defaults to 1. The
                // instanceof check skips a missing child or one that is not a radio button.
                View sexView = binding.radioGroup.getChildAt(Dao.getInstance(getContext2()).Preferences.getInteger(Preferenses.ProfileSex,1));
                if (sexView instanceof RadioButton) ((RadioButton) sexView).setChecked(true);
                // Stored ids default to 0 rather than -1; an id that matches no entry maps to
                // index 0 in the find methods.
                provinceId = Dao.getInstance(getContext2()).Preferences.getInteger(Preferenses.ProfileState,0);
                cityId = Dao.getInstance(getContext2()).Preferences.getInteger(Preferenses.ProfileCity,0);
                binding.cityInput.setText(note);
                // The server profile is requested last, so its answer overwrites the local values
                // set above.
                loadProfile();
        }

        /**
         * Requests the server profile and writes its values into the form. Then savePrefs stores
         * them locally and the CheckProfile flag is set.
         */
        private void loadProfile() {
        dismissDialog();

        ApiRequest request = new ApiRequest(getContext2(), RequestType.C3,
                new ErrorResponseListener(getContext2(), new ResultCallback6<ProfileData>() {

                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ProfileData> response) {
                        hideLoading();
                        binding.postalInput.setText(response.data.firstName);
                        binding.emailInput.setText(response.data.lastName);

                        // birthDate is read as yyyymmdd text. If it is null or too short, a
                        // substring throws and the exception is ignored; fields filled before the
                        // failure keep their new text and the rest keep earlier values.
                        try {
                            binding.stateInput.setText(response.data.birthDate.toString().substring(0, 4));
                            binding.addressInput.setText(response.data.birthDate.toString().substring(4, 6));
                            binding.phoneInput.setText(response.data.birthDate.toString().substring(6, 8));

                        } catch(Exception e) {

                        }


                        // When provinces are loaded, the server province is selected and its
                        // cities are fetched. cityId is set first so the city callback can
                        // reselect it. Otherwise only the ids are kept for later.
                        if (provinces.size() > 0) {
                            provinceId = response.data.provinceId;
                            provinceSpinner.setSelection(findProvinceIndex(provinceId, provinces));
                            cityId = response.data.cityId;
                            loadCities(response.data.provinceId);

                        } else {
                            provinceId = response.data.provinceId;
                            cityId = response.data.cityId;
                        }

                        // A sex value of 1 checks radioNo; every other value checks radioYes.
                        if (response.data.sex == 1) binding.radioNo.setChecked(true);
                        else binding.radioYes.setChecked(true);
                            // The national code is shown formatted, and the field is disabled when
                            // the formatted text has exactly 10 characters.
                            if (response.data.nationalCode != null) {
                                binding.noteInput.setText(StringUtils.formatNumber(getContext2(), response.data.nationalCode));
                            if (StringUtils.formatNumber(getContext2(),response.data.nationalCode).length() == 10)
                                binding.noteInput.setEnabled(false);
                        }
                        // refcode
                        if (response.data.refCode != null) {
                                binding.extraInput.setText(response.data.refCode);
                            // A reference code that the server marks as not editable is disabled
                            // and drawn on a gray background.
                            if (!response.data.refCodeEditable) {
                                    binding.extraInput.setEnabled(false);
                                    binding.extraInput.setBackgroundColor(getContext2().getResources().getColor(R.color.gray));
                            }
                        }
                        // savePrefs reads back from the form, so it has to run after all the
                        // fields above are filled.
                        savePrefs();
                        Dao.getInstance(getContext2()).Preferences.setBoolean(Preferenses.CheckProfile,true);
                    }
                }));
        request.send();
    }

    /**
     * Persists the current name fields, the date from buildBirthDate (empty text when invalid),
     * the province and city ids, and the checked radio index.
     */
    private void savePrefs() {
        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.PROFILE_NAME, binding.postalInput.getText().toString());
        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.PROFILE_FAMILY, binding.emailInput.getText().toString());
        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.PROFILE_BIRTH_DATE, buildBirthDate());
        Dao.getInstance(getContext2()).Preferences.setInteger(Preferenses.ProfileState,provinceId);
        Dao.getInstance(getContext2()).Preferences.setInteger(Preferenses.ProfileCity,cityId);
        Dao.getInstance(getContext2()).Preferences.setInteger(Preferenses.ProfileSex,getSexIndex());
    }

        /**
         * Linear search for an id's position in the list; -1, or an id not in the list, gives 0.
         * For ids 4, 9 and 12, id 9 gives 1 and id 30 gives 0.
         */
        public int findProvinceIndex(int provinceId, ArrayList<ResultItem> provinces) {
                int count = provinces.size();
                if (provinceId == -1) return 0;
                for (int n = 0; n < count; n++) {
                        if (provinces.get(n).id == provinceId) return n;
                    }
                return 0;
            }

        /**
         * Same rule as findProvinceIndex, applied to cities; an empty list also gives 0.
         */
        public int findCityIndex(int cityId, ArrayList<Province4> cities) {
                int count = cities.size();
                if (cityId == -1) return 0;
                for (int n = 0; n < count; n++) {
                        if (cities.get(n).id == cityId) return n;
                    }
                return 0;
        }

/**
 * Builds yyyymmdd from the three date fields, or returns an empty string. A two-digit year gets
 * the 13 prefix and a one-digit month or day gets a leading zero, so 99, 7 and 5 become 13990705.
 * A three-digit year, a month outside 1 to 12 or a day outside 1 to 31 gives empty text.
 */
private String buildBirthDate() {
        String year = binding.stateInput.getText().toString();
        String month = binding.addressInput.getText().toString();
        String day = binding.phoneInput.getText().toString();
        if (year.length() >= 2 && month.length() >= 1 && day.length() >= 1) {
            // Non-numeric text in any of the three fields throws NumberFormatException here, and
            // it propagates to the caller.
            Integer.valueOf(year);
            int monthi = Integer.valueOf(month);
            int dayi = Integer.valueOf(day);
            if (year.length() != 3 && monthi >= 1 && monthi <= 12 && dayi >= 1 && dayi <= 31) {
                // A year of four or more digits is kept as typed.
                if (year.length() == 2) year = "13" + year;
                if (month.length() == 1) month = "0" + month;
                if (day.length() == 1) day = "0" + day;
                return (year + month + day).trim();
            }
        }
        return "";
    }

/**
 * Returns the position of the checked button within radioGroup, the same index loadSavedProfile
 * uses to restore the choice. With nothing checked, no view is found and the result is -1.
 */
public int getSexIndex() {
        View radioText = binding.radioGroup.findViewById(binding.radioGroup.getCheckedRadioButtonId());
        return binding.radioGroup.indexOfChild(radioText);
    }

        /**
         * Validates in order and stops at the first failure, marking that field with an error. The
         * checks are: each date part is non-empty, then the combined date, the national code and
         * the city selection. Only then does it build and send the update request.
         */
        private void submitProfile() throws Exception {
                if (TextUtils.isEmpty(binding.stateInput.getText().toString())) {
                        binding.stateInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                        binding.stateInput.requestFocus();
                        return;
                    }

                if (TextUtils.isEmpty(binding.addressInput.getText().toString())) {
                        binding.addressInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                        binding.addressInput.requestFocus();
                        return;
                    }

                if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
                        binding.phoneInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                        binding.phoneInput.requestFocus();
                        return;
                    }

                // When the combined date is invalid, the parts are parsed again to find which
                // field to flag. For example, 1399, 13 and 5 pass the year test and mark the month
                // field.
                if (buildBirthDate().equals("")) {
                        String year = binding.stateInput.getText().toString();
                        String month = binding.addressInput.getText().toString();
                        String day = binding.phoneInput.getText().toString();
                        Integer.valueOf(year);
                        int monthi = Integer.valueOf(month);
                        int dayi = Integer.valueOf(day);
                        if (year.length() < 2 || year.length() == 3) {
                                binding.stateInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                                binding.stateInput.requestFocus();
                                return;
                            }
                        if (month.length() < 1 || monthi < 1 || monthi > 12) {
                                binding.addressInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                                binding.addressInput.requestFocus();
                                return;
                            }
                        if (day.length() < 1 || dayi < 1 || dayi > 31) {
                                binding.phoneInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                                binding.phoneInput.requestFocus();
                                return;
                            }
                    }

                if (!Analytics2.isValidNationalCode(binding.noteInput.getText().toString())) {
                        binding.noteInput.setError("کد ملی را وارد نمایید.");
                        binding.noteInput.requestFocus();
                        return;
                    }
                // The city index must address an entry of cities; otherwise a toast is shown and
                // nothing is sent.
                if (citySpinner.getSelectedItem() < 0 || citySpinner.getSelectedItem() >= cities.size()) {
                        ToastHelper.showToast(getActivityCompat(), getString(R.string.city), AppConstants5.MessageType.ERROR);
                        return;
                    }
                dismissDialog();
                ApiRequest request = new ApiRequest(getContext2(), RequestType.C4,
                        new ErrorResponseListener(getContext2(), new ResultCallback6<Boolean>() {
                            @Override
                            public void onStart() {
                                    hideLoading();
                                }

                            @Override
                            public void onResult(ApiResponse<Boolean> response) {
                                    hideLoading();
                                    // Local values are saved only when the server reports success.
                                    // The confirmation flag and the message dialog follow any
                                    // answer.
                                    if (response.data) {
                                        savePrefs();
                                        Dao.getInstance(getContext2()).Preferences.setBoolean(Preferenses.CheckProfile,true);
                                    }
                                    DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.NATIONAL_CODE_BIRTH_DAY_CONFIRMED,"true");
                                     // The dialog shows the server's message, and both of its
                                     // buttons call showProgress.
                                     ErrorDialog dialog = ErrorDialog.newInstance(response.message);
                                     dialog.setListener(new DialogCallback() {
                                                   @Override
                                                     public void onConfirm() {
                                                            showProgress();
                                                        }

                                                   @Override
                                                     public void onCancel() {
                                                            showProgress();
                                                        }
                                              });
                                     dialog.show(getActivity().getSupportFragmentManager(), "check");
                                }
                        }));

                request.addParam("FName", binding.postalInput.getText().toString());
                // The mobile number comes from stored configuration, not from any form field.
                request.addParam("MobNo", DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));
                request.addParam("LName", binding.emailInput.getText().toString());
                request.addParam("Birth", buildBirthDate());
                request.addParam("Sex", getSexIndex());
                request.addParam("NationalCode", binding.noteInput.getText().toString());
                request.addParam("RefCode", binding.extraInput.getText().toString());
                // Ids come from the current spinner positions, and the fields are updated only
                // when the lookups succeed. The city index is checked before the request is
                // built, so a missing city selection never sends the request.
                try {
                        // If the province lookup throws, the catch skips both ids and the request
                        // is still sent below.
                        request.addParam("ProvinceID", provinces.get(provinceSpinner.getSelectedItem()).id);
                        provinceId = provinces.get(provinceSpinner.getSelectedItem()).id;
                        request.addParam("CityID", cities.get(citySpinner.getSelectedItem()).id);
                        cityId = cities.get(citySpinner.getSelectedItem()).id;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                request.send();
            }

        /**
         * The same value is passed to the help dialog as its second argument.
         */
        @Override
        public int getLayoutId() {
                return 5;
            }

        /**
         * Sets up header views found in the inflated layout: the close icon calls onSuccess, and
         * the help icon opens the profile help dialog. The title text is set and made visible.
         */
        @Override
        public void hideProgress() {
                ImageView imgClose = binding.getRoot().findViewById(R.id.imgClose);
                imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                onSuccess();
                            }
                    });

                View help = binding.getRoot().findViewById(R.id.imgHelp);
                help.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                HelpDialog2.newInstance(HelpType.PROFILE, getLayoutId()).show(getParentFragmentManager(), "hlp");
                            }
                    });
                help.setVisibility(View.VISIBLE);
                TextViewPersian txtTitle = binding.getRoot().findViewById(R.id.txtTitle);
                txtTitle.setText(getString(R.string.profile_title));
                txtTitle.setVisibility(View.VISIBLE);
            }

        /**
         * Inflates fragment_profile_old without attaching it and keeps the binding. Every other
         * method reads this field, so this has to run before onViewCreated.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                binding = ProfileOldBinding.bind(inflater.inflate(R.layout.fragment_profile_old, container, false));
                return binding.getRoot();
            }

}
