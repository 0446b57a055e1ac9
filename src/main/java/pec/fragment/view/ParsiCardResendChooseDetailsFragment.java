/*
 * Lets the user choose where a card should be delivered (state, city, an optional district, and a
 * branch or representative office), then sends a resend or renewal request to the web service.
 * Each picker box opens a dialog whose callback writes the choice into its text box and a shared
 * field. Choosing a new state or city resets the later choices, so the branch that is sent matches
 * the current area. A radio button must be checked before the branch dialog opens, and submitting
 * needs a selected branch plus the card data passed to newInstance.
 */
package pec.fragment.view;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.InsuranceChooseBranchDialog;
import pec.core.dialog.old.InsuranceChooseCityDialog;
import pec.core.dialog.old.InsuranceChooseDistrictDialog;
import pec.core.dialog.old.InsuranceChooseStateDialog;
import pec.core.model.Branch;
import pec.core.model.District;
import pec.core.model.responses.CitiesResponse;
import pec.core.model.responses.StatesResponse;
import pec.fragment.interfaces.AddBranchInterface;
import pec.fragment.interfaces.AddCityInterface;
import pec.fragment.interfaces.AddDistrictInterface;
import pec.fragment.interfaces.AddStateInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ParsiCardResendChooseDetailsFragment extends BaseFragment implements View.OnClickListener{
    private TextViewPersian submitButton;
    private TextViewPersian branchBox;
    private TextViewPersian stateBox;
    private TextViewPersian cityBox;
    private TextViewPersian districtBox;
    /**
     * Each radio button's listener sets shobeSelected, which decides both the kind of list the
     * branch dialog shows and the format of the Description sent.
     */
    private RadioButton shobeRadio, representativeRadio;
    private ImageView closeButton;

    CitiesResponse citiesResponse = null;
    StatesResponse statesResponse = null;
    Branch selectedBranch;
    RelativeLayout districtLayout;
    /**
     * branchEnabled stays false until either radio button is first checked, and nothing here sets
     * it back to false.
     */
    boolean branchEnabled, shobeSelected;
    /**
     * Starts as null and becomes "0" once a state or city is clicked. It is overwritten by the
     * district dialog and passed to the branch dialog.
     */
    String districtId;

    private int requestType;
    /**
     * pan, pin2 and requestType are filled only by newInstance and are not written to a Bundle, so
     * the no-argument constructor leaves them null and 0.
     */
    private String pan, pin2, requestDetails;

    private ArrayList<Branch> branches = new ArrayList<>();


    /**
     * Use this factory rather than the bare constructor, because only this path sets the card data
     * that callAPI sends.
     */
    public static ParsiCardResendChooseDetailsFragment newInstance(String pan, String pin2, int requestType){
        ParsiCardResendChooseDetailsFragment detailsFragment = new ParsiCardResendChooseDetailsFragment();
        detailsFragment.pan = pan;
        detailsFragment.pin2 = pin2;
        detailsFragment.requestType = requestType;
        return detailsFragment;
    }


    public ParsiCardResendChooseDetailsFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater)
                .inflate(R.layout.fragment_resend_choose_details2, container, false);
    }
    @Override
    public int getServiceIdCode() {
        // Fixed service code this screen reports to BaseFragment.
        return 119;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        submitButton = (TextViewPersian) view.findViewById(R.id.submit);
        submitButton.setOnClickListener(this);

        cityBox = (TextViewPersian) view.findViewById(R.id.fragment_gift_card_add_address_city_box);
        cityBox.setOnClickListener(this);

        stateBox = (TextViewPersian) view.findViewById(R.id.fragment_gift_card_add_address_state_box);
        stateBox.setOnClickListener(this);

        districtBox = (TextViewPersian) view.findViewById(R.id.district);
        districtBox.setOnClickListener(this);

        branchBox = (TextViewPersian) view.findViewById(R.id.branch);
        branchBox.setOnClickListener(this);

        districtLayout = (RelativeLayout) view.findViewById(R.id.rldistrict);

        closeButton = (ImageView) view.findViewById(R.id.imgClose);
        shobeRadio = (RadioButton) view.findViewById(R.id.shobe);
        representativeRadio = (RadioButton) view.findViewById(R.id.namayandegi);

        // The same asset font is loaded separately for each radio button.
        shobeRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        representativeRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));

        shobeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checked event is handled; the false event from the other button is
                // ignored. Clearing selectedBranch forces a new pick from the new list type, so a
                // representative can't be submitted with the branch format.
                if (isChecked){
                    shobeSelected = true;
                    branchEnabled = true;
                    selectedBranch = null;
                    branchBox.setText("");
                    branchBox.setHint("شعبه مورد نظر را انتخاب کنید");
                }
            }
        });

        representativeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    branchBox.setHint("نمایندگی مورد نظر را انتخاب کنید");
                    shobeSelected = false;
                    branchEnabled = true;
                    selectedBranch = null;
                    branchBox.setText("");
                }
            }
        });

        closeButton.setOnClickListener(this);

        // A requestType of 1 shows one title, and every other value shows the other.
        if (requestType == 1){
            ((TextViewPersian)view.findViewById(R.id.txtTitle)).setText("تمدید کارت");
        }else{
            ((TextViewPersian)view.findViewById(R.id.txtTitle)).setText("صدور مجدد کارت");
        }

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {
    }

    @Override
    public void onClick(View view) {
        // Old errors are cleared on every click, so only the error from this click can remain.
        cityBox.setError(null);
        stateBox.setError(null);
        districtBox.setError(null);
        branchBox.setError(null);

        if (view.getId() == cityBox.getId()) {
            // The city dialog needs statesResponse.getId(), so the user is pointed to the state
            // box first.
            if (stateBox.getText().equals("")) {
                stateBox.setFocusableInTouchMode(true);
                stateBox.requestFocus();
                stateBox.setError("ابتدا استان را انتخاب کنید");
            } else {

                // A new city makes the earlier district and branch stale, so both are dropped
                // before the city dialog opens.
                districtId = "0";
                selectedBranch = null;

                InsuranceChooseCityDialog insuranceChooseCityDialog = new InsuranceChooseCityDialog(getContext(), getActivity(), cityListener, statesResponse.getId(), this);
                insuranceChooseCityDialog.showDialog();
            }
        } else if (view.getId() == stateBox.getId()) {
            // The branch and district are reset as soon as the dialog opens, even if the user then
            // leaves without picking a state.
            InsuranceChooseStateDialog insuranceChooseStateDialog = new InsuranceChooseStateDialog(getContext(), getActivity(), stateListener, this);
            insuranceChooseStateDialog.showDialog();

            selectedBranch = null;
            districtId = "0";
        } else if (view.getId() == districtBox.getId()) {
            // The callback keeps the district's id as a string because the branch dialog takes
            // districtId in that form.
            InsuranceChooseDistrictDialog insuranceChooseDistrictDialog = new InsuranceChooseDistrictDialog(getContext(), getActivity(), new AddDistrictInterface() {
                @Override
                public void districtAdded(District district) {
                    districtBox.setText(district.getDistrict());
                    districtId = String.valueOf(district.getId());
                }
            }, this);
            insuranceChooseDistrictDialog.showDialog();
        }  else if (view.getId() == branchBox.getId()) {
            // The branch dialog gets the current state, city, list type and district to narrow its
            // results. Its callback stores the chosen Branch for submit.
            if (branchEnabled) {
                InsuranceChooseBranchDialog insuranceChooseBranchDialog = new InsuranceChooseBranchDialog(getContext(), getActivity(), new AddBranchInterface() {
                    @Override
                    public void branchAdded(Branch branch) {
                        branchBox.setText(branch.getTitle());
                        selectedBranch = branch;
                    }
                }, this, statesResponse, citiesResponse,shobeSelected,districtId);
                insuranceChooseBranchDialog.showDialog();
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "لطفا محل دریافت کارت را انتخاب کنید");
            }
        }  else if (view.getId() == submitButton.getId()) {
            // Submit is refused while no branch is chosen, which also keeps callAPI from reading
            // selectedBranch when it is null.
            if (selectedBranch == null){
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "لطفا شعبه یا نمایندگی را انتخاب کنید");
                return;
            }
            callAPI();
        }

        // This is a separate check after the if-else chain, so a click on the close image reaches
        // onBack.
        if(view.getId() == R.id.imgClose){
            onBack();
        }
    }

    public void callAPI(){
        // Joins the four box texts with commas, for example "A, B, C, D". Empty boxes still leave
        // their separators.
        requestDetails = stateBox.getText().toString() + ", " + cityBox.getText().toString() + ", " + districtBox.getText().toString() + ", " + branchBox.getText().toString();
        showLoading();
        // Only a success listener is given. It hides the loader, shows the server's Message and
        // closes the screen.
        WebserviceManager webserviceManager = new WebserviceManager(getAppContext(), Operation.RESEND_GIFT_CARD, new Response.Listener() {
            @Override
            public void onResponse(Object object) {
                UniqueResponse response1 = (UniqueResponse) object;
                hideLoading();
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response1.Message);
                finish();
            }
        });
        // The card number and second PIN are sent together as one nested CardInfo object.
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN", pan);
        cardInfo.addProperty("Pin2", pin2);

        webserviceManager.addParams("CardInfo", cardInfo);
        webserviceManager.addParams("RequestType", requestType);
        // For a branch, the Description is a prefix plus the branch title. For a representative,
        // it is a different prefix plus the id, so id 42 gives "ن 42".
        if (shobeSelected)
            webserviceManager.addParams("Description", "ش " + selectedBranch.getTitle());
        else
            webserviceManager.addParams("Description", "ن " + selectedBranch.getId());
        webserviceManager.start();
    }

    /**
     * Stores the chosen state and clears the city, because the old city belonged to the previous
     * state.
     */
    AddStateInterface stateListener = new AddStateInterface() {
        @Override
        public void statesAdded(StatesResponse states) {
            stateBox.setText(states.getTitle());
            statesResponse = states;

            // The district row is hidden when the state title differs from the fixed title. It is
            // never shown here; only the city listener shows it.
            if ( !stateBox.getText().toString().equals("تهران")) {
                districtLayout.setVisibility(View.GONE);
            }
            citiesResponse = null;
            cityBox.setText("");
        }
    };
    /**
     * Shows the district row only when the city title equals the fixed title, and hides it for
     * every other city.
     */
    AddCityInterface cityListener = new AddCityInterface() {
        @Override
        public void cityAdded(CitiesResponse city) {
            cityBox.setText(city.getTitle());
            citiesResponse = city;

            if (city.getTitle().equals("تهران")) {
                districtLayout.setVisibility(View.VISIBLE);
            }else{
                districtLayout.setVisibility(View.GONE);
            }
        }
    };
}
