/*
 * Collects where the card from a Card_Reissue request should be received and sends that request.
 * newInstance and onCreate carry the card number, second PIN and request type through the fragment
 * arguments. onViewCreated looks up the views, routes their clicks to onClick, and lets two radio
 * buttons choose between a branch and a representative office. The state and city callbacks update
 * the address views and the district row, and onClick checks the selection before
 * submitResendRequest builds the request, which needs selectedBranch set; the radios and the state
 * and city clicks clear it.
 */
package com.github.io;

import com.github.io.AppConstants5.MessageType;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.Branch;

import java.util.ArrayList;

@Deprecated
public class ResendCardDetailsFragment extends BaseFragment implements View.OnClickListener {
    TextViewPersian submitButton;
    ImageView closeButton;
    TextViewPersian cityView;
    RelativeLayout districtLayout;
    TextViewPersian stateView;
    TextViewPersian branchView;
    TextViewPersian districtView;
    RadioButton branchRadio;
    RadioButton representativeRadio;

    /**
     * selectedCity and selectedState hold the last picks from the callbacks; choosing a new state
     * sets selectedCity back to null.
     */
    Province4 selectedCity = null;
    String selectedCityId;
    Province selectedState = null;

    ArrayList<Branch> branches = new ArrayList<>();

    private String pan;
    private String pin2;
    private int requestType;
    /**
     * isBranch records which radio was last checked; branchSelected becomes true once either radio
     * is checked and is never set back to false in this class.
     */
    boolean isBranch;
    boolean branchSelected;
    /**
     * Needed by submitResendRequest; the radios and the state and city clicks reset it to null,
     * and submit is refused while it is null.
     */
    Branch selectedBranch;
    String description;
    boolean flagY;
    boolean flagZ;


    /**
     * These values are also kept in the fragment arguments, so a fragment recreated by the system
     * restores them in onCreate.
     */
    public static ResendCardDetailsFragment newInstance(String pan, String pin2, int requestType) {
        ResendCardDetailsFragment fragment = new ResendCardDetailsFragment();
        // The fields are assigned directly as well as stored in the arguments, so they hold values
        // even before onCreate reads them back.
        fragment.pan = pan;
        fragment.pin2 = pin2;
        fragment.requestType = requestType;
        Bundle args = new Bundle();
        args.putString("pan", pan);
        args.putString("pin2", pin2);
        args.putInt("requestType", requestType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 119;
    }

    @Override
    public void init() {

    }

    /**
     * Receives a chosen state: shows its title, keeps it, hides the district row unless the shown
     * title equals the compared name, and clears the city because it belonged to the previous
     * state.
     */
    ResultCallback9 stateSelectListener = new ResultCallback9() {
        @Override
        public void onResult(Province province) {
            stateView.setText(province.getTitle());
            selectedState = province;
            // Compares the text just set from the province title, so it acts on the same value as
            // province.getTitle().
            if (!stateView.getText().toString().equals("تهران")) {
                districtLayout.setVisibility(View.GONE);
            }
            selectedCity = null;
            cityView.setText("");
        }
    };
    /**
     * Receives a chosen city and shows the district row only when its title equals the same name
     * the state callback checks, hiding the row otherwise.
     */
    ResultCallback5 citySelectListener = new ResultCallback5() {
        @Override
        public void onResult(Province4 city) {
            cityView.setText(city.getTitle());
            selectedCity = city;
            if (city.getTitle().equals("تهران")) {
                districtLayout.setVisibility(View.VISIBLE);
            } else {
                districtLayout.setVisibility(View.GONE);
            }
        }
    };

    public void submitResendRequest() {
        // Joins the four shown texts with ", " in the order state, city, district, branch; an
        // empty view still adds its piece, e.g. "A, B, , D".
        description = stateView.getText()
                .toString() + ", " + cityView.getText()
                .toString() + ", " + districtView.getText()
                .toString() + ", " + branchView.getText()
                .toString();
        dismissDialog();
        // The callback is wrapped in ErrorResponseListener, so only onStart and onResult are
        // handled here; on a result the server message is shown as a success toast and the
        // returned Integer is posted as a RequestSubmitEvent through MainThreadDispatcher.
        ApiRequest request = new ApiRequest(getContext2(), RequestType.Card_Reissue, new ErrorResponseListener(getContext2(), new ResultCallback6<Integer>() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Integer> response) {
                hideLoading();
                ToastHelper.show(getActivityCompat(), response.message, MessageType.SUCCESSFUL);
                MainThreadDispatcher.getInstance().post(new RequestSubmitEvent(response.data));
            }
        }));

        // Card number and second PIN go in a nested CardInfo object, while RequestType and
        // Description are top-level params.
        JsonObject cardInfo = new JsonObject();

        cardInfo.addProperty("PAN", pan);
        cardInfo.addProperty("Pin2", pin2);
        request.addParam("CardInfo", cardInfo);
        request.addParam("RequestType", requestType);
        // the prefix tells a branch from a representative office
        if (isBranch) {
            // A branch is described by its title and a representative office by its id, each after
            // its own prefix.
            request.addParam("Description", "ش " + selectedBranch.getTitle());
        } else {
            request.addParam("Description", "ن " + selectedBranch.getId());

        }
        // selectedBranch must be non-null by this point; the submit path in onClick checks it
        // before calling.
        request.send();
    }

    @Override
    public void onClick(View v) {
        // Errors on all four fields are cleared first, so a message from an earlier tap is not
        // left on a field.
        cityView.setError(null);
        stateView.setError(null);
        districtView.setError(null);
        branchView.setError(null);

        if (v.getId() == cityView.getId()) {
            // A city can only be picked after a state; otherwise focus and an error go to the
            // state field and the stored selections stay unchanged.
            if (stateView.getText().equals("")) {
                stateView.setFocusableInTouchMode(true);
                stateView.requestFocus();
                stateView.setError("ابتدا استان را انتخاب کنید");
            } else {
                // Picking a city resets the stored city id to "0" and drops the chosen branch,
                // which may belong to another city.
                selectedCityId = "0";
                selectedBranch = null;
            }

        } else if (v.getId() == stateView.getId()) {
            selectedBranch = null;
            selectedCityId = "0";

        } else if (v.getId() == districtView.getId()) {

        } else if (v.getId() == branchView.getId()) {
            // Before either radio is checked, tapping the branch field only shows a toast.
            if (!branchSelected) {
                ToastHelper.show(getActivityCompat(), "لطفا محل دریافت کارت را انتخاب کنید", MessageType.ERROR);
            }
        } else if (v.getId() == submitButton.getId()) {

            // Submit goes ahead only once a branch or office object is set.
            if (selectedBranch == null) {
                ToastHelper.show(getActivityCompat(), "لطفا شعبه یا نمایندگی را انتخاب کنید", MessageType.ERROR);
            } else {
                submitResendRequest();
            }

        }

        // Checked outside the chain above, so the close button ends the screen through onSuccess
        // whatever else matched.
        if (v.getId() == R.id.imgClose) {
            onSuccess();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the arguments are missing, the fields keep whatever newInstance assigned.
        Bundle args = getArguments();
        if (args != null) {
            pan = args.getString("pan");
            pin2 = args.getString("pin2");
            requestType = args.getInt("requestType");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LayoutInflater wrappedInflater = wrapInflater(getActivity(), inflater);
        return wrappedInflater.inflate(R.layout.fragment_resend_choose_details2, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        submitButton = view.findViewById(R.id.submit);
        submitButton.setOnClickListener(this);

        cityView = view.findViewById(R.id.fragment_gift_card_add_address_city_box);
        cityView.setOnClickListener(this);

        stateView = view.findViewById(R.id.fragment_gift_card_add_address_state_box);
        stateView.setOnClickListener(this);

        districtView = view.findViewById(R.id.district);
        districtView.setOnClickListener(this);

        branchView = view.findViewById(R.id.branch);
        branchView.setOnClickListener(this);

        districtLayout = view.findViewById(R.id.rldistrict);

        closeButton = view.findViewById(R.id.imgClose);
        branchRadio = view.findViewById(R.id.shobe);
        representativeRadio = view.findViewById(R.id.namayandegi);
        // Both radios use the iransans.ttf asset; each call builds its own Typeface from the
        // assets.
        branchRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        representativeRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        branchRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the newly checked radio reacts; the other radio's unchecked callback does
                // nothing, so one switch runs just one reset.
                if (b) {
                    isBranch = true;
                    branchSelected = true;
                    selectedBranch = null;
                    branchView.setText("");
                    branchView.setHint("شعبه مورد نظر را انتخاب کنید");
                }

            }
        });
        representativeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    branchView.setHint("نمایندگی مورد نظر را انتخاب کنید");
                    isBranch = false;
                    branchSelected = true;
                    selectedBranch = null;
                    branchView.setText("");
                }

            }
        });

        closeButton.setOnClickListener(this);

        // requestType 1 selects one title and any other value selects the other.
        if (requestType == 1) {
            ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("تمدید کارت");
        } else {
            ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("صدور مجدد کارت");
        }


    }


}
