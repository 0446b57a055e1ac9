/*
 * Shows a form for entering an insurance delivery address (phone, province, city, postal code,
 * free-text address) and submits it to a web service as either a new record or an edit of an
 * existing one. Province and city come from picker dialogs whose listeners fill
 * provinceId/provinceName and cityId/cityName; the confirm click validates every field and then
 * calls editDelivery or addDelivery. On a success status the address is written to the local
 * insuranceDeliveryDAO and handed to whichever parent choose-details fragment opened this form.
 * The nested AddressTextWatcher clears the address field when it holds symbols or brackets and
 * blocks insertions made only of Latin letters.
 */
package pec.fragment.view;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.InsuranceChooseCityDialog;
import pec.core.dialog.old.InsuranceChooseStateDialog;
import pec.core.model.Address;
import pec.core.model.responses.CitiesResponse;
import pec.core.model.responses.StatesResponse;
import pec.database.Dao;
import pec.fragment.interfaces.AddCityInterface;
import pec.fragment.interfaces.AddStateInterface;
import pec.fragment.interfaces.OnLocationSelectedInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceAddAddressFragment extends BaseFragment implements View.OnClickListener, OnLocationSelectedInterface {
    EditTextPersian telInput,  postalCodeInput, addressInput;
    TextViewPersian stateBox, cityBox;
    private View rootView;
    Address deliveryAddress;
    int provinceId;
    String cityName, provinceName;
    private TextViewPersian confirmView;
    private ImageView backButton;
    private TextViewPersian titleView;
    /**
     * Fragment that opened this form; its hideLoading is called when either submit request
     * answers, and its showLoading when edit mode starts.
     */
    BaseFragment parentFragment;
    /**
     * At most one of these four typed references is set, by newInstance(BaseFragment), matching
     * the parent's concrete type; the submit callbacks push the saved address to whichever is
     * non-null.
     */
    InsuranceThirdPChooseDetailsFragment thirdPartyChooseFragment = null;
    InsuranceFireChooseDetailsFragment fireChooseFragment = null;
    InsuranceTravelChooseDetailsFragment travelChooseFragment = null;
    InsuranceLifeChooseDetailsFragment lifeChooseFragment = null;
    /**
     * Turned on only by getData when the arguments carry source "ivEdit"; it decides whether
     * confirm edits editableAddress or creates a new address.
     */
    private boolean editMode = false;
    Address editableAddress;
    ArrayList<StatesResponse> states = new ArrayList<>();
    ArrayList<CitiesResponse> cities = new ArrayList<>();
    /**
     * Stays -1 until the city listener stores a picked city's id; provinceId likewise keeps its
     * default of 0 until a province is picked.
     */
    int cityId = -1;

    /**
     * Records the parent and its typed reference but sets no arguments, so onViewCreated skips
     * getData and the form opens in add mode.
     */
    public static InsuranceAddAddressFragment newInstance(BaseFragment fragment) {
        InsuranceAddAddressFragment f = new InsuranceAddAddressFragment();
        f.parentFragment=fragment;
        if (fragment instanceof InsuranceThirdPChooseDetailsFragment)
            f.thirdPartyChooseFragment = (InsuranceThirdPChooseDetailsFragment) fragment;
        else if (fragment instanceof InsuranceFireChooseDetailsFragment)
            f.fireChooseFragment = (InsuranceFireChooseDetailsFragment) fragment;
        else if (fragment instanceof InsuranceTravelChooseDetailsFragment)
            f.travelChooseFragment = (InsuranceTravelChooseDetailsFragment) fragment;
        else if (fragment instanceof InsuranceLifeChooseDetailsFragment)
            f.lifeChooseFragment = (InsuranceLifeChooseDetailsFragment) fragment;
        return f;
    }
    /**
     * Sets an empty arguments Bundle; getData then finds no "source" key (getString gives null),
     * so editMode stays false and the address argument is not read.
     */
    public static InsuranceAddAddressFragment newInstance(Address address) {
        InsuranceAddAddressFragment f = new InsuranceAddAddressFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    /**
     * Must run after setVariables, because it writes into the title and input views that
     * setVariables looks up.
     */
    public void getData(Bundle data) {
        if ("ivEdit".equals(data.getString("source"))) {
            ((TextViewPersian) rootView.findViewById(R.id.title)).setText("ویرایش آدرس");
            editMode = true;
            editableAddress = (Address) data.getSerializable("editable");
        }

        if (editMode) {
            // Edit mode prefills phone, postal code and address from the serializable "editable"
            // extra, then starts the states request with an InsuranceAddAddressFragment_2
            // callback.
            parentFragment.showLoading();
            telInput.setText(editableAddress.getTelNumber());
            postalCodeInput.setText(editableAddress.getPostalCode());
            addressInput.setText(editableAddress.getAddress());

            //loadDetails
            new WebserviceManager(getContext(), Operation.GET_STATES_INSURANCE, new InsuranceAddAddressFragment_2(this))
                    .start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Looks up every view from rootView, so it needs onCreateView to have inflated the layout
     * first; it also sets this fragment as the click listener for confirm, both pickers and back.
     */
    public void setVariables(){
        telInput = (EditTextPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_numbercon);
        stateBox = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_state_box);
        cityBox = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_city_box);
        postalCodeInput = (EditTextPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_postal);
        addressInput = (EditTextPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_address);
        confirmView=(TextViewPersian)rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_confirm);
        backButton=(ImageView) rootView.findViewById(ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_backbutton);
        titleView=(TextViewPersian)rootView.findViewById(R.id.title);

        confirmView.setOnClickListener(this);
        stateBox.setOnClickListener(this);
        cityBox.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Watching the address field is also what installs the Latin-letter input filter, since
        // the watcher adds itself as a filter on its first callback.
        addressInput.addTextChangedListener(new AddressTextWatcher(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(ir.quavilin.cynevik.R.layout.fragment_insurance_add_address,container,false);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Every click first clears all five field errors, so only the error from the current
        // validation pass is shown.
        telInput.setError(null);
        cityBox.setError(null);
        postalCodeInput.setError(null);
        stateBox.setError(null);
        addressInput.setError(null);

        if (view.getId()==ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_city_box){
            // Picking a city needs a province first, because the city dialog is built with the
            // selected provinceId.
            if (stateBox.getText().equals("")){
                Toast.makeText(getContext() ,"ابتدا استان را انتخاب کنید",Toast.LENGTH_SHORT).show();
            }
            else {
                InsuranceChooseCityDialog insuranceChooseCityDialog = new InsuranceChooseCityDialog(getContext(),getActivity(), cityListener,provinceId,this);
            }
        }
        else if (view.getId()==ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_state_box){
            InsuranceChooseStateDialog insuranceChooseStateDialog=new InsuranceChooseStateDialog(getContext(),getActivity(),stateListener,this);
        }
        else if (view.getId() == ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_backbutton) {
            finish();
        }
        else if (!check_tel(telInput.getText().toString())){

            telInput.setFocusableInTouchMode(true);
            telInput.requestFocus();
        }
        else if (view.getId() == ir.quavilin.cynevik.R.id.fragment_gift_card_add_address_confirm) {
            // Remaining checks run in order postal code, province, city, address, and stop at the
            // first failure, so only one error is set per click.
            if (!check_postal(String.valueOf(postalCodeInput.getText().toString()))) {
                postalCodeInput.setFocusableInTouchMode(true);
                postalCodeInput.setError("کد پستی شما نامعتبر است");
                postalCodeInput.requestFocus();
            }
            else if (stateBox.getText().toString().equals("")){
                stateBox.setError("استان آدرس را انتخاب نمایید");
            }
            else if (cityBox.getText().toString().equals("")){
                cityBox.setError("شهر آدرس را انتخاب نمایید");
            }
            else if (addressInput.getText().toString().equals("")){
                addressInput.setFocusableInTouchMode(true);
                addressInput.setError("آدرس نباید خالی باشد");
                addressInput.requestFocus();
            }
            else {
                if (editMode) {
                    editDelivery();
                }
                else {
                    addDelivery();
                }
                // finish() runs right after the request starts, not after it answers, so the
                // response callback runs once this form has closed.
                finish();
            }
        }
    }

    private void editDelivery() {
        // The context is captured before the request starts because finish() follows at once; the
        // error dialog in the callback uses this saved context.
        final Context context = getContext();
        WebserviceManager manager = new WebserviceManager(getContext(), Operation.EDIT_DELIVERY_INSURANCE, new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object responseString) {
                UniqueResponse unique_response = (UniqueResponse) responseString;
                parentFragment.hideLoading();
                // Status 0 is handled as success; any other status shows the server's Message in a
                // dialog and leaves local data untouched.
                if (unique_response.Status == 0) {
                    // First and last name are not on this form, so both get a fixed placeholder
                    // string.
                    editableAddress.setFirstName("ثبت نشده");
                    editableAddress.setLastName("ثبت نشده");
                    editableAddress.setAddress(addressInput.getText().toString().trim());
                    editableAddress.setTel(telInput.getText().toString().trim());
                    editableAddress.setPostalCode(postalCodeInput.getText().toString().trim());
                    editableAddress.setCityID(cityId);
                    editableAddress.setProvinceID(provinceId);
                    editableAddress.setCity(cityName);
                    editableAddress.setProvince(provinceName);
                    // The phone prefix is the first three characters of the trimmed number, e.g.
                    // 02112345678 gives 021; substring throws if fewer than three characters
                    // remain.
                    editableAddress.setTelPrefix(telInput.getText().toString().trim().substring(0,3));
                    // The local copy is updated only after the server accepted the edit, keeping
                    // the DAO in step with the remote record.
                    Dao.getInstance().insuranceDeliveryDAO.update(editableAddress);

                    //update third party
                    if (thirdPartyChooseFragment != null) {
                        thirdPartyChooseFragment.update(editableAddress);
                    }

                    //update fire
                    if (fireChooseFragment != null) {
                        fireChooseFragment.update(editableAddress);
                    }

                    //update travel
                    if (travelChooseFragment != null) {
                        travelChooseFragment.update(editableAddress);
                    }

                    //update life
                    if (lifeChooseFragment != null) {
                        lifeChooseFragment.update(editableAddress);
                    }
                }
                else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(context, unique_response.Message);
                }
            }
        });

        //add params
        manager.addParams("ReciverID", editableAddress.getReceiverID());
        manager.addParams("Tel",telInput.getText().toString().trim());
        manager.addParams("ProvinceID", provinceId);
        manager.addParams("CityID", cityId);
        manager.addParams("Address",  addressInput.getText().toString().trim());
        manager.addParams("PostalCode", postalCodeInput.getText().toString().trim());
        manager.addParams("Description","");
        manager.addParams("Province",provinceName);
        manager.addParams("City",cityName);
        manager.start();
    }

    /**
     * Same flow as editDelivery, but the server creates the record and returns its new id in Data.
     */
    private void addDelivery() {
        final Context context = getContext();
        WebserviceManager manager = new WebserviceManager(getContext(), Operation.ADD_DELIVERY_INSURANCE, new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object responseString) {
                UniqueResponse unique_response = (UniqueResponse) responseString;
                parentFragment.hideLoading();
                if (unique_response.Status == 0) {
                    deliveryAddress = new Address();
                    // Data is cast straight to Long, so a success response must carry the new
                    // receiver id as a Long or a ClassCastException is thrown.
                    deliveryAddress.setReceiverID((Long) unique_response.Data);
                    deliveryAddress.setFirstName("ثبت نشده");
                    deliveryAddress.setLastName("ثبت نشده");
                    deliveryAddress.setAddress(addressInput.getText().toString().trim());
                    deliveryAddress.setTel(telInput.getText().toString().trim());
                    deliveryAddress.setPostalCode(postalCodeInput.getText().toString().trim());
                    deliveryAddress.setCityID(cityId);
                    deliveryAddress.setProvinceID(provinceId);
                    deliveryAddress.setCity(cityName);
                    deliveryAddress.setProvince(provinceName);
                    deliveryAddress.setTelPrefix(telInput.getText().toString().trim().substring(0,3));
                    // Stored with insert rather than update because the address is new; it then
                    // goes to the same single parent reference as in editDelivery.
                    Dao.getInstance().insuranceDeliveryDAO.insert(deliveryAddress);

                    //update third party
                    if (thirdPartyChooseFragment != null) {
                        thirdPartyChooseFragment.update(deliveryAddress);
                    }

                    //update fire
                    if (fireChooseFragment != null) {
                        fireChooseFragment.update(deliveryAddress);
                    }

                    //update travel
                    if (travelChooseFragment != null) {
                        travelChooseFragment.update(deliveryAddress);
                    }

                    //update life
                    if (lifeChooseFragment != null) {
                        lifeChooseFragment.update(deliveryAddress);
                    }
                }
                else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(context, unique_response.Message);
                }
            }
        });

        //add params
        manager.addParams("Tel",telInput.getText().toString().trim());
        manager.addParams("ProvinceID", provinceId);
        manager.addParams("CityID", cityId);
        manager.addParams("Address",  addressInput.getText().toString().trim());
        // Unlike the other text fields, the postal code is sent without trim(); the success
        // callback stores the trimmed value locally.
        manager.addParams("PostalCode", postalCodeInput.getText().toString());
        manager.addParams("Description","");
        manager.addParams("Province",provinceName);
        manager.addParams("City",cityName);
        manager.start();
    }

    /**
     * Reads the phone text from telInput itself, replacing the argument, and sets the field's
     * error and focus whenever it returns false.
     */
    public boolean check_tel(String tel) {
        tel = telInput.getText().toString();
        // Under 8 characters fails with an error saying too few digits were entered, e.g. 1234567.
        if (tel.length() < 8) {
            telInput.setFocusableInTouchMode(true);
            telInput.requestFocus();
            telInput.setError("تعداد شماره های وارد شده کافی نیست");

        } else {

            // 8 to 10 characters, or any number not starting with 0, fails with an error asking
            // for the area code first: 12345678 fails here, 02112345678 passes, 12345678901 fails.
            if ( (tel.length() >= 8 && tel.length() < 11) || (!tel.startsWith("0"))) {
                telInput.setFocusableInTouchMode(true);
                telInput.requestFocus();
                telInput.setError("کد شهر را در ابتدای شماره ثابت وارد کنید");


            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only a code of exactly 10 characters, e.g. 1234567890 passes while an empty string
     * or 12345 fails; the characters themselves are not checked.
     */
    public boolean check_postal(String code) {
        if (!code.matches("")
                && code.length() == 10) {
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: views must exist before getData prefills them in edit mode.
        setVariables();
        if (getArguments() != null) {
            getData(getArguments());
        }
        bindView();
        setHeader();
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

    /**
     * Submits straight away, skipping the field checks in onClick, then closes the form the same
     * way confirm does.
     */
    @Override
    public void onLocationSelected(LatLng latLng) {
        //update
        if (editMode) {
            editDelivery();
        }
        else {
            addDelivery();
        }
        finish();
    }

    /**
     * Choosing a province empties the city box so the empty-city check in onClick forces a new
     * city choice for the new province.
     */
    private AddStateInterface stateListener=new AddStateInterface() {
        @Override
        public void statesAdded(StatesResponse statesResponse) {
            // Both provinceName and provinceId are later sent as request parameters and stored on
            // the address.
            provinceName = statesResponse.getTitle();
            cityBox.setText("");
            cityBox.setHint("انتخاب شهر");
            provinceId = statesResponse.getId();
            stateBox.setText((statesResponse.getTitle()));
        }
    };

    /**
     * Stores the city's title and id for the submit methods; the title also becomes the city box
     * text checked on confirm.
     */
    private AddCityInterface cityListener=new AddCityInterface() {
        @Override
        public void cityAdded(CitiesResponse citiesResponse) {
            cityName = citiesResponse.getTitle();
            cityBox.setText(citiesResponse.getTitle());
            cityId = citiesResponse.getId();
        }
    };

    /**
     * Serves as both the text watcher and the input filter of the address field.
     */
    class AddressTextWatcher implements TextWatcher, InputFilter {
        private InsuranceAddAddressFragment fragment;

        AddressTextWatcher(InsuranceAddAddressFragment _fragment) {
            fragment = _fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit clears the previous error and sets this object as the only filter,
            // replacing any filters set before; the first change is made before the filter exists.
            fragment.addressInput.setError(null);
            fragment.addressInput.setFilters(new InputFilter[]{this});

            // reject symbols, brackets, quotes and surrogate characters
            boolean isFound = false;
            // Flags the text if any character falls into one of the listed Unicode categories,
            // e.g. a bracket, a quote mark, a currency sign or a surrogate half of an emoji.
            for (int i = 0; i < s.toString().length(); i++) {
                int type = Character.getType(s.toString().charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.MODIFIER_SYMBOL
                        || type == Character.MATH_SYMBOL || type == Character.CURRENCY_SYMBOL || type == Character.CONNECTOR_PUNCTUATION
                        || type == Character.END_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION
                        || type == Character.START_PUNCTUATION) {
                    isFound = true;
                }
            }

            if (isFound) {
                fragment.addressInput.setFocusableInTouchMode(true);
                fragment.addressInput.requestFocus();
                // The whole text is cleared, not just the flagged character; clearing fires this
                // watcher again, which resets the error, so the error is set after setText to keep
                // it visible.
                fragment.addressInput.setText("");
                fragment.addressInput.setError("آدرس را فارسی بنویسید");
            }

        }

        @Override
        public CharSequence filter(CharSequence source,
                                   int start,
                                   int end,
                                   Spanned dest,
                                   int dstart,
                                   int dend) {
            // Rejects an insertion only when it is made entirely of Latin letters, e.g. typing "a"
            // inserts nothing and shows an error, while "a1" or a Persian letter is kept.
            if (!source.equals("") && source.toString().matches("[A-Za-z]+")) {
                fragment.addressInput.setFocusableInTouchMode(true);
                fragment.addressInput.requestFocus();
                fragment.addressInput.setError("آدرس را فارسی بنویسید");
                return "";
            }

            // Returning source unchanged lets Android insert the typed text as is.
            return source;
        }

    }
}
